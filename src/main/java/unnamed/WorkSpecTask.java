/*
 * Holds the arguments of one MessageDetail call and replays them each time it is invoked with a
 * composer context, returning the unit value.
 */
package unnamed;

public final class WorkSpecTask implements BinaryFunction {
    public final boolean $enabled;
    public final short $$changed;
    public final byte $$default;
    public final ChainableModifier extraTags;
    public final String flags;
    public final Task state;
    public final String subtitle;

    public WorkSpecTask(String str, String str2, Task task, ChainableModifier chainableModifier, boolean z, int i, int i2) {
        this.flags = str;
        this.subtitle = str2;
        this.state = task;
        this.extraTags = chainableModifier;
        this.$enabled = z;
        // Narrowed to short and byte, so only the low 16 and 8 bits of the passed ints are kept.
        this.$$changed = (short) i;
        this.$$default = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerContext composerContext = (ComposerContext) obj;
        // Bit 0 is set in the stored flags before updateChangedFlags runs, while the default mask
        // is passed unchanged.
        int changed = SharedUtils.updateChangedFlags(this.$$changed | 1);
        ComposeRecipientsKt.MessageDetail(this.flags, this.subtitle, this.state, this.extraTags, this.$enabled, composerContext, changed, this.$$default);
        return UnitValue.INSTANCE;
    }
}
