/*
 * Function1 that appends an outgoing message to a named mailbox on the ImapConnection it is given.
 * The message is first rendered by MimeBuilder.buildMessage. Variant 0 adds the \Seen flag, and
 * every other variant adds \Draft. It returns Unit.
 */
package app.mail.sync;

import app.mail.mime.ImapConnection;
import app.mail.mime.MimeBuilder;
import app.mail.mime.OutgoingMessage;

public final class ImapFlagSetter implements kotlin.jvm.functions.Function1 {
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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OutgoingMessage outgoingMessage = this.message;
        String str = this.mailbox;
        // The argument must be an ImapConnection, or the cast throws ClassCastException.
        ImapConnection sqlConnection = (ImapConnection) obj;
        switch (b) {
            case 0:
                sqlConnection.getClass();
                sqlConnection.append(str, MimeBuilder.buildMessage(outgoingMessage), "\\Seen");
                return unit;
            default:
                sqlConnection.getClass();
                sqlConnection.append(str, MimeBuilder.buildMessage(outgoingMessage), "\\Draft");
                return unit;
        }
    }
}
