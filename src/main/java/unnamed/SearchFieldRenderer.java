/*
 * Composable lambda that renders a text field by passing its captured text, modifier, enabled and
 * single-line flags, action, placeholder and color state straight to ContentStyle.render.
 */
package unnamed;

public final class SearchFieldRenderer implements Function2 {
    public final MutableState colors;
    public final boolean enabled;
    public final Task onAction;
    public final ChainableModifier parentModifier;
    public final String placeholder;
    public final boolean singleLine;
    public final String text;

    public SearchFieldRenderer(String str, ChainableModifier modifier, boolean z, boolean z2, Task onAction, String placeholder, MutableState mutableState, int i) {
        this.text = str;
        this.parentModifier = modifier;
        this.enabled = z;
        this.singleLine = z2;
        this.onAction = onAction;
        this.placeholder = placeholder;
        this.colors = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The incoming change flags get only a null check, and the flags passed on come from
        // ResultKt.computeFlags(49) instead.
        ContentStyle.render(text, parentModifier, enabled, singleLine, onAction, placeholder, colors, composer, ResultKt.computeFlags(49));
        return Unit.INSTANCE;
    }
}
