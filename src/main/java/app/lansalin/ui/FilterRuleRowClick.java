/*
 * Handles a click on one filter rule row: invoking it boxes the stored row index and passes it to
 * onEdit, so the editor opened is the one for the rule at that index.
 */
package app.lansalin.ui;

/** A filter rule row's click (SettingsScreensKt.FilterRulesContent, kind 1): opens that rule's editor. */
public final class FilterRuleRowClick implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEdit;

    public FilterRuleRowClick(int index, int kind, kotlin.jvm.functions.Function1 onEdit) {
        this.index = index;
        this.kind = kind;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke() {
        this.onEdit.invoke(Integer.valueOf(this.index));
        return kotlin.Unit.INSTANCE;
    }
}
