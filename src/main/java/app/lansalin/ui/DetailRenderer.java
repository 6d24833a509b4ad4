/*
 * Replays an AccountOption.MessageRow call with the message, modifier, enabled flag and weight
 * captured at construction, as a Compose lambda taking a composer and a changed value.
 */
package app.lansalin.ui;

public final class DetailRenderer implements kotlin.jvm.functions.Function2 {
    public final LansalinMessage $message;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final float $weight;
    public final int $unread;
    public final int $defaults;

    public DetailRenderer(LansalinMessage message, androidx.compose.ui.Modifier modifier, boolean enabled, float weight, int unread, int defaults) {
        this.$message = message;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$weight = weight;
        this.$unread = unread;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The stored $unread value is ORed with 1 before updateChangedFlags. The changed value
        // passed to invoke is unboxed and then ignored, and $defaults is forwarded unchanged as
        // the last argument.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$unread | 1);
        AccountOption.MessageRow(this.$message, this.$modifier, this.$enabled, this.$weight, $composer, $changed, this.$defaults);
        return kotlin.Unit.INSTANCE;
    }
}
