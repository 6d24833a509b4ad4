/*
 * Deferred call that, when invoked with a composer, draws labelled text from the stored text,
 * style, task, modifier and label, then returns Unit.
 */
package unnamed;

public final class TextFieldContent2 implements Function2 {
    public final String text;
    public final StyleSpec style;
    public final Task task;
    public final ChainableModifier modifier;
    public final String label;
    public final short changed;
    public final byte defaults;

    public TextFieldContent2(String str, StyleSpec styleSpec, Task task, ChainableModifier chainableModifier,
            String str2, int i, int i2) {
        this.text = str;
        this.style = styleSpec;
        this.task = task;
        this.modifier = chainableModifier;
        this.label = str2;
        // The change mask is narrowed to a short and the defaults mask to a byte, so only the low
        // 16 and 8 bits of the passed ints survive; invoke sets bit 0 of the change mask before
        // updateFlags.
        this.changed = (short) i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context5 context5 = (Context5) obj;
        int flags = ResultKt.updateFlags(this.changed | 1);
        Lists.labeledText(this.text, this.style, this.task, this.modifier, this.label, context5, flags,
                this.defaults);
        return Unit.INSTANCE;
    }
}
