package app.lansalin.ui2;

/**
 * ui2's R8-merged one-argument lambdas, by kind (no body of the group is in either build; each
 * kind is written from its call site). 13: a plain-text reply's quoted line (MessageTextUtils); 14: a sample message's id
 * (SampleMailbox.findMessage lists the known ids).
 */
public final class LambdaDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13:
                return "> " + value;
            case 14:
                return ((LansalinMessage) value).id;
            default:
                throw new IllegalArgumentException("LambdaDispatcher kind " + this.kind);
        }
    }
}
