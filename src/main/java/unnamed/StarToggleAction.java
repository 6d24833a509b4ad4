/*
 * Zero-argument action whose behaviour is chosen by mode. Mode 1, set by the three-argument
 * constructor, passes either EmptyListFlow.EMPTY or the stored set to a callback, depending on
 * starred. Mode 0 looks up the string key in a holder's store under its lock. Any other mode flips
 * a MutableState and reports STAR or UNSTAR.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StarToggleAction implements Action {
    public final byte mode;
    public final boolean starred;
    public final Object target;
    public final Object value;

    public StarToggleAction(Callback target, boolean starred, Set value) {
        mode = 1;
        this.target = target;
        this.starred = starred;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                boolean starred = this.starred;
                ComposeStateHolder holder = (ComposeStateHolder) this.target;
                String key = (String) this.value;
                if (starred) {
                    StoreHolder store = (StoreHolder) holder.store;
                    // The entries map is read only while holding store.lock, and only when starred
                    // is true.
                    synchronized (store.lock) {
                        StoreValue entry = (StoreValue) store.entries.get(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Callback callback = (Callback) this.target;
                boolean dest = this.starred;
                Set value = (Set) this.value;
                // When starred is true the callback gets EMPTY and the stored set is ignored.
                callback.invoke(dest ? EmptyListFlow.EMPTY : value);
                return Unit.INSTANCE;
            }
            default: {
                boolean starred = this.starred;
                Callback callback3 = (Callback) this.target;
                ((MutableState) this.value).setValue(!starred);
                callback3.invoke(!starred ? Starred.STAR : Starred.UNSTAR);
                return Unit.INSTANCE;
            }
        }
    }

    public StarToggleAction(byte mode, Object target, Object value, boolean starred) {
        this.mode = mode;
        this.starred = starred;
        this.target = target;
        this.value = value;
    }
}
