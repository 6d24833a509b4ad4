/*
 * Zero-argument factory whose result is picked by classId: 0 makes a Triple array and 1 or 2 a
 * List array, each as long as the captured Flow array, while any other id clears the captured
 * MutableState to null.
 */
package app.agenda;

import kotlin.jvm.functions.Function0;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class ArrayFactory implements Function0 {
    public final int classId;
    public final Object captured;

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // A captured array of three flows gives a new Triple[3] whose entries all start as
                // null.
                return new Triple[((Flow[]) captured).length];
            case 1:
                return new List[((Flow[]) captured).length];
            case 2:
                return new List[((Flow[]) captured).length];
            default:
                ((androidx.compose.runtime.MutableState) captured).setValue(null);
                return Unit.INSTANCE;
        }
    }

    public ArrayFactory(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }
}
