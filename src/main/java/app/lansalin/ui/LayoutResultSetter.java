package app.lansalin.ui;

/**
 * A field's onTextLayout: keeps the latest layout in the field's state (StateSetter kind 1, moved:
 * that group's other kinds belong to other screens).
 */
public final class LayoutResultSetter implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState state;

    public LayoutResultSetter(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        androidx.compose.ui.text.TextLayoutResult textLayout = (androidx.compose.ui.text.TextLayoutResult) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textLayout, "it");
        this.state.setValue(textLayout);
        return kotlin.Unit.INSTANCE;
    }
}
