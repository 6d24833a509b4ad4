package app.lansalin.ui;

/**
 * A contact form field's focus action: nothing happens (DefaultValueProvider kind 14, moved: it
 * only reads ContactEditorScreen.gutter).
 */
public final class ContactFieldFocus implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        final androidx.compose.foundation.shape.RoundedCornerShape gutter2 = ContactEditorScreen.gutter;
        return kotlin.Unit.INSTANCE;
    }
}
