package app.lansalin.ui;

import java.time.format.DateTimeFormatter;
import kotlin.Unit;

/**
 * The event form's text fields' no-op action: connect.DefaultValueProvider's case 15 (it only touches
 * EventFormKt's date format, loading that class), moved out so the form builds without that group's other
 * cases; the group delegates here.
 */
public final class FormNoAction implements kotlin.jvm.functions.Function0 {
    public FormNoAction(int kind) {
    }

    @Override
    public final Object invoke() {
        final DateTimeFormatter dateFormatter = EventFormKt.dateFormatter;
        return Unit.INSTANCE;
    }
}
