package app.lansalin.settings;

/** The rule editor's done (SettingsScreensKt.FiltersContent, kind 10): the edited rule replaces the one at index and the editor closes. */
public final class FilterRuleEditDone implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 onUpdate;
    public final Integer index;
    public final androidx.compose.runtime.MutableState editingIndex;

    public FilterRuleEditDone(kotlin.jvm.functions.Function2 onUpdate, Integer index, androidx.compose.runtime.MutableState editingIndex, int kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.index = index;
        this.editingIndex = editingIndex;
    }

    @Override
    public final Object invoke(Object rule) {
        this.onUpdate.invoke(this.index, rule);
        this.editingIndex.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
