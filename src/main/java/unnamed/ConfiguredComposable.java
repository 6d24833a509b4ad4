/*
 * Captures every argument of one Closeables.render call, including the change and default masks,
 * so the call can be replayed later as a BinaryFunction taking a composer. On invoke the first
 * argument is cast to ComposeContext and the stored masks are converted with ChangeMasks.toMask.
 * render then runs with the captured values, and UnitValue is returned.
 */
package unnamed;

public final class ConfiguredComposable implements BinaryFunction {
    public final String label;
    public final UnaryFunction onAction;
    public final UiModifier modifier;
    public final boolean selected;
    public final boolean expanded;
    public final RetryPolicy leading;
    public final RetryPolicy center;
    public final RetryPolicy trailing;
    public final RetryPolicy supporting;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final BorderSpec border;
    public final ColorSet colors;
    public final boolean visible;
    public final int changed;
    public final short changed1;
    public final short defaults;

    public ConfiguredComposable(final String label, final UnaryFunction onAction, final UiModifier modifier, final boolean selected, final boolean expanded, final RetryPolicy leading, final RetryPolicy center, final RetryPolicy trailing, final RetryPolicy supporting, final boolean enabled, final ShapeSpec shape, final BorderSpec border, final ColorSet colors, final boolean visible, final int changed, final int changed1, final int defaults) {
        this.label = label;
        this.onAction = onAction;
        this.modifier = modifier;
        this.selected = selected;
        this.expanded = expanded;
        this.leading = leading;
        this.center = center;
        this.trailing = trailing;
        this.supporting = supporting;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.visible = visible;
        this.changed = changed;
        // Narrowing keeps only the low 16 bits; for example 0x12345 becomes 0x2345, and the same
        // holds for defaults.
        this.changed1 = (short)changed1;
        this.defaults = (short)defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeContext composer = (ComposeContext) o;
        ((Integer) o2).getClass();
        // The second argument is only cast to Integer and null-checked, because the masks come
        // from the stored fields. OR-ing 0x1 sets the lowest bit before conversion, so a changed
        // value of 0x10 becomes 0x11.
        final int changedMask = ChangeMasks.toMask(this.changed | 0x1);
        final int changedMask1 = ChangeMasks.toMask(this.changed1);
        Closeables.render(this.label, this.onAction, this.modifier, this.selected, this.expanded, this.leading, this.center, this.trailing, this.supporting, this.enabled, this.shape, this.border, this.colors, this.visible, composer, changedMask, changedMask1, this.defaults);
        return UnitValue.INSTANCE;
    }
}
