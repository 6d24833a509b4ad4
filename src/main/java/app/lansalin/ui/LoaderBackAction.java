package app.lansalin.ui;

/**
 * The loader's back action: marks the mark as finished (StateSetterAction mode 10, moved here so
 * the loader builds without that group's other modes).
 */
public final class LoaderBackAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState $state;

    public LoaderBackAction(androidx.compose.runtime.MutableState mutableState) {
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                this.$state.setValue(Boolean.TRUE);
                return unit;
    }
}
