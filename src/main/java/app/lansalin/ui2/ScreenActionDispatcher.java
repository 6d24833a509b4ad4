package app.lansalin.ui2;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.lansalin.sync2.SessionEvent;
import app.lansalin.sync2.SessionState;

/**
 * Flow collector whose behaviour and the type of the captured object both depend on the class id.
 */
public final class ScreenActionDispatcher implements t8.i_2 {
    public final int $r8$classId;
    public final Object $this_with;

    public ScreenActionDispatcher(int i, Object obj) {
        this.$r8$classId = i;
        this.$this_with = obj;
    }

    @Override
    public final Object q(Object obj, u7.c_2 continuation) {
        switch (this.$r8$classId) {
            case 0:
                b.b_2 heldOffset = (b.b_2) obj;
                t.c_2 scrollState = (t.c_2) this.$this_with;
                // Inverts the offset: c = 0.25 gives a progress of 0.75.
                float progress = 1.0f - heldOffset.c;
                return scrollState.e(new Float(progress), continuation);
            case 1:
                float floatValue = ((Number) obj).floatValue();
                ((g2.x1_2) this.$this_with).g.i(floatValue);
                return q7.c0_2.a;
            case 2:
                q7.c0_2 it = (q7.c0_2) obj;
                i0.p_2 lastOptions = (i0.p_2) this.$this_with;
                // Runs only on API level 34 and higher; on older levels the element is just
                // consumed.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodManager is24 = lastOptions.m();
                    View contextMenu = (View) lastOptions.g;
                    i0.f_2.a.a(is24, contextMenu);
                }
                return q7.c0_2.a;
            case 3:
                SessionEvent last = (SessionEvent) obj;
                SessionState sessionState = (SessionState) this.$this_with;
                sessionState.eventState.i(last);
                return q7.c0_2.a;
            case 4:
                ((f8.c0_2) this.$this_with).g = obj;
                throw new u8.a_2(this);
            case 5:
                Object fs = ((s8.r_2) this.$this_with).j.f(obj, continuation);
                // Passes the suspension marker through so the caller suspends; otherwise returns
                // unit.
                return fs == v7.a_2.COROUTINE_SUSPENDED ? fs : q7.c0_2.a;
            default:
                q7.c0_2 it2 = (q7.c0_2) obj;
                y3.x_2 store = (y3.x_2) this.$this_with;
                // Calls through only when store.m.b() is not a y3.y_2.
                if (!(store.m.b() instanceof y3.y_2)) {
                    Object c = y3.x_2.b(store, true, continuation);
                    return c == v7.a_2.COROUTINE_SUSPENDED ? c : q7.c0_2.a;
                }
                return q7.c0_2.a;
        }
    }
}
