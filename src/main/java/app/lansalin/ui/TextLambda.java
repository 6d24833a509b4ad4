/*
 * Captures every argument for a labeled icon item when built, then renders that item through
 * invoke each time a composer calls it. All fields are final, so repeated invocations pass
 * identical values.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Forwards its stored arguments to SearchUi.LabeledIconItem. unusedFlags is accepted but never
 * stored.
 */
public final class TextLambda implements Function2 {

    public final String text;
    /**
     * Despite its name, this holds the ImageVector passed as LabeledIconItem's second argument.
     */
    public final ImageVector textStyle;
    public final long color;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int maxLines;

    public TextLambda(String text, ImageVector textStyle, long color, Function0 onClick, Modifier modifier, boolean enabled, int unusedFlags, int maxLines) {
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o1 must be a Composer and o2 a non-null Integer, or the cast or unboxing below throws.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The caller's flags are unboxed and dropped. LabeledIconItem gets flags derived from a
        // fixed constant instead.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // maxLines is passed last, after the flags, unlike its place among the fields.
        SearchUi.LabeledIconItem(text, textStyle, color, onClick, modifier, enabled, composer, updated, maxLines);
        return Unit.INSTANCE;
    }
}
