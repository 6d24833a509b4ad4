package app.lansalin.ui2;

/**
 * Calls AccountOption.MessageRow again with the arguments captured at construction.
 */
public final class DetailRenderer implements e8.e_2 {
    public final LansalinMessage $message;
    public final g1.o_2 $modifier;
    public final boolean $enabled;
    public final float $weight;
    public final int $unread;
    public final int $defaults;

    public DetailRenderer(LansalinMessage message, g1.o_2 modifier, boolean enabled, float weight, int unread, int defaults) {
        this.$message = message;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$weight = weight;
        this.$unread = unread;
        this.$defaults = defaults;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        u0.m_2 $composer = (u0.m_2) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming flags are discarded. The stored $unread is used instead, with bit 1 forced
        // on, so 4 becomes 5 and 5 stays 5.
        int $changed = u0.d_2.a0(this.$unread | 1);
        AccountOption.MessageRow(this.$message, this.$modifier, this.$enabled, this.$weight, $composer, $changed, this.$defaults);
        return q7.c0_2.a;
    }
}
