/*
 * Holds every argument of one ContentComposables.render call and replays that call when g receives
 * a composer, so the same call can be repeated through the Function2 interface.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
    public final int $changed;
    public final boolean $enabled;
    public final i50 $colors;
    public final b55 $shadow;
    public final wf1 $stateHolder;
    public final boolean $selected;
    public final float $alpha;
    public final yo3 $style;
    public final int $flags;
    public final ClickAction $onClick;
    public final TypographySpec $typography;
    public final ChainableModifier $modifier;
    public final DoubleClickAction $onDoubleClick;
    public final ShapeSpec $shape;

    public ComposeContent(boolean enabled, ChainableModifier modifier, wf1 stateHolder, boolean selected, i50 colors, b55 shadow, TypographySpec typography, ClickAction onClick, DoubleClickAction onDoubleClick, ShapeSpec shape, float alpha, yo3 style, int flags, int changed) {
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$stateHolder = stateHolder;
        this.$selected = selected;
        this.$colors = colors;
        this.$shadow = shadow;
        this.$typography = typography;
        this.$onClick = onClick;
        this.$onDoubleClick = onDoubleClick;
        this.$shape = shape;
        this.$alpha = alpha;
        this.$style = style;
        this.$flags = flags;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        w60 composer = (w60) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument must be an Integer, or the cast or getClass throws, but its value is
        // never used. The stored flags, with bit 0 forced on, and the stored changed word each
        // pass through s14.H before render; a stored $flags of 6 reaches s14.H as 7.
        int flags = s14.H(this.$flags | 1);
        int changed = s14.H(this.$changed);
        ContentComposables.render(this.$enabled, this.$modifier, this.$stateHolder, this.$selected, this.$colors, this.$shadow, this.$typography, this.$onClick, this.$onDoubleClick, this.$shape, this.$alpha, this.$style, composer, flags, changed);
        return Unit.INSTANCE;
    }
}
