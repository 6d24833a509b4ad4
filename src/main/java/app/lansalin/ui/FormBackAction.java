package app.lansalin.ui;

/**
 * The form scaffold's back press: the same as its close action (BackHandler is enabled only when
 * there is one).
 */
public final class FormBackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 dismiss;

    public FormBackAction(kotlin.jvm.functions.Function0 dismiss) {
        this.dismiss = dismiss;
    }

    @Override
    public final Object invoke() {
        if (this.dismiss != null) {
            this.dismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
