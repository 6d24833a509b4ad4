/*
 * One lambda class serving two rendering calls, chosen by the byte stored at construction. The
 * value 0 draws a message row, and any other value draws a message card; both get the same
 * message, task, modifier and composer.
 */
package unnamed;

public final class SwitchableLambda implements Function2 {
    public final byte switching_field;
    public final Message2 message;
    public final Task task;
    public final ChainableModifier modifier;

    public SwitchableLambda(Message2 message2, Task task, ChainableModifier chainableModifier, int i, byte b) {
        this.switching_field = b;
        this.message = message2;
        this.task = task;
        this.modifier = chainableModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        final ChainableModifier chainableModifier = this.modifier;
        final Task task = this.task;
        final Message2 message2 = this.message;
        final Context5 context5 = (Context5) obj;
        switch (b) {
            case 0:
                // Both branches pass updateFlags(1) as the change mask, bit 0 alone, whatever the
                // caller supplies as the second argument.
                final int flags = ResultKt.updateFlags(1);
                ObjectEquality.messageRow(message2, task, chainableModifier, context5, flags);
                return unit;
            default:
                final int flags2 = ResultKt.updateFlags(1);
                NodeUtils.messageCard(message2, task, chainableModifier, context5, flags2);
                return unit;
        }
    }
}
