/*
 * Turns a pending sheet action into a no-argument callback, with `kind` choosing how the three
 * stored objects are read.
 */
package app.lansalin.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.time.LocalTime;

public final class TimePickerSheetAction implements Function0 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object finish;

    /**
     * The objects' types depend on `kind`, and a mismatch throws ClassCastException in `invoke`.
     */
    public TimePickerSheetAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
        this.finish = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // The folder id is written before the sheet state changes, so the new id is already
            // stored when the sheet reacts.
            case 0:
                ((MutableState) this.target).setValue(((FolderRow) this.source).folder.id);
                ((MutableState) this.finish).setValue(SheetAction.SHEET);
                return unit;
            default:
                ((Function1) this.source).invoke((LocalTime) this.target);
                ((Function0) this.finish).invoke();
                return unit;
        }
    }
}
