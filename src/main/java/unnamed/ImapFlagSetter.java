package unnamed;

/**
 * Variant 0 sets \Seen on the message in the given mailbox, and any other variant sets \Draft.
 */
public final class ImapFlagSetter implements Function1 {
    public final byte variant;
    public final String mailbox;
    public final OutgoingMessage message;

    public ImapFlagSetter(String str, OutgoingMessage outgoingMessage, byte b) {
        this.variant = b;
        this.mailbox = str;
        this.message = outgoingMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        OutgoingMessage outgoingMessage = this.message;
        String str = this.mailbox;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (b) {
            case 0:
                // Throws on a null connection before the message is rendered.
                sqlConnection.getClass();
                // The MIME text is built anew on every call.
                sqlConnection.setFlag(str, MimeMessageBuilder.toMimeString(outgoingMessage), "\\Seen");
                return unit;
            default:
                sqlConnection.getClass();
                sqlConnection.setFlag(str, MimeMessageBuilder.toMimeString(outgoingMessage), "\\Draft");
                return unit;
        }
    }
}
