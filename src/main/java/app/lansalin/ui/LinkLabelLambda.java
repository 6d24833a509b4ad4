/*
 * Replays SearchUi.UppercaseLabel with the stored text, modifier, weight, flags and index whenever
 * Compose invokes it with a composer.
 */
package app.lansalin.ui;

public final class LinkLabelLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final float weight;
    public final int flags;
    public final int index;


    public LinkLabelLambda(String text, androidx.compose.ui.Modifier modifier, float weight, int flags, int index) {
        this.text = text;
        this.modifier = modifier;
        this.weight = weight;
        this.flags = flags;
        this.index = index;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before updateChangedFlags; for example, stored 6
        // becomes 7 first.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SearchUi.UppercaseLabel(this.text, this.modifier, this.weight, composer, updatedFlags, this.index);
        return kotlin.Unit.INSTANCE;
    }
}
