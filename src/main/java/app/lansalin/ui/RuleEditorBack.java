package app.lansalin.ui;

/** The rule editor's back press (2) and top-bar back (3) (SettingsScreensKt.EditRuleScreen): the draft goes to onDone. */
public final class RuleEditorBack implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onDone;
    public final androidx.compose.runtime.MutableState draft;

    public RuleEditorBack(kotlin.jvm.functions.Function1 onDone, androidx.compose.runtime.MutableState draft, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        this.onDone.invoke(this.draft.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
