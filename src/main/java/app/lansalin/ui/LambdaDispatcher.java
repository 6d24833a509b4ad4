package app.lansalin.ui;

/**
 * ui2's R8-merged one-argument lambdas, by kind (no body of the group is in either build; each
 * kind is written from its call site). 3 to 7, MailListUi's row updates: the message as unread (3), read (4, and 7
 * when it is opened), starred (5), not starred (6); 13: a plain-text reply's quoted line (MessageTextUtils); 14: a
 * sample message's id (SampleMailbox.findMessage lists the known ids).
 */
public final class LambdaDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3:
            case 4:
            case 7:
                // Mask 16777087 keeps every field but unread.
                return LansalinMessage.copy((LansalinMessage) value, this.kind == 3, null, false, null, null, false, null, null, null, false, null, 16777087);
            case 5:
            case 6:
                // Mask 16252927 keeps every field but starred.
                return LansalinMessage.copy((LansalinMessage) value, false, null, false, null, null, false, null, null, null, this.kind == 5, null, 16252927);
            case 13:
                return "> " + value;
            case 14:
                return ((LansalinMessage) value).id;
            default:
                throw new IllegalArgumentException("LambdaDispatcher kind " + this.kind);
        }
    }
}
