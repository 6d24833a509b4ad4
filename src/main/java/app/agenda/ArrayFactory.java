package app.agenda;

import e8.Function0;
import q7.Triple;
import q7.Unit;
import t8.Flow;

import java.util.List;

/**
 * Ids 0 to 2 return a new all-null array sized to the captured Flow array; for example, three
 * flows give a length-3 array. Any other id instead clears the captured state holder.
 */
public final class ArrayFactory implements Function0 {
    public final int classId;
    public final Object captured;

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return new Triple[((Flow[]) captured).length];
            case 1:
                return new List[((Flow[]) captured).length];
            case 2:
                return new List[((Flow[]) captured).length];
            default:
                ((u0.t0_2) captured).setValue(null);
                return Unit.INSTANCE;
        }
    }

    public ArrayFactory(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }
}
