/*
 * Supplies the save button's content: each call either skips, when Compose allows it, or composes
 * saveLabel from the captured state's saving flag.
 */
package app.lansalin.settings;

/** The filters' save button content (SettingsScreensKt.FilterRulesContent, kind 7): a spinner while saving, else "Save". */
public final class FiltersSaveButtonContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final app.lansalin.settings.FiltersUiState state;

    public FiltersSaveButtonContent(int kind, app.lansalin.settings.FiltersUiState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // The label is skipped only when n under mask 17 is exactly 16 and the composer reports
        // skipping. For example, n = 17 masks to 17, so the label is composed again.
        if ((((Integer) n).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.lansalin.settings.SettingsLambdaContentKt.saveLabel(this.state.saving, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
