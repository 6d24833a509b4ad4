/*
 * A flow collector whose method q handles each emitted value with one of seven branches. The
 * integer given at construction chooses the branch, and each branch casts the shared captured
 * object to the type it needs. Most branches act on that object; one stores the value and stops
 * the collection.
 */
package app.lansalin.ui;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.lansalin.sync.SessionEvent;
import app.lansalin.sync.SessionState;

public final class ScreenActionDispatcher implements kotlinx.coroutines.flow.FlowCollector {
    public final int $r8$classId;
    public final Object $this_with;

    public ScreenActionDispatcher(int i, Object obj) {
        this.$r8$classId = i;
        this.$this_with = obj;
    }

    @Override
    public final Object q(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                b.b_2 heldOffset = (b.b_2) obj;
                androidx.compose.animation.core.Animatable scrollState = (androidx.compose.animation.core.Animatable) this.$this_with;
                // Inverts field c, so 0.25 becomes 0.75, and returns whatever the call on the
                // Animatable returns, which may be a suspension.
                float progress = 1.0f - heldOffset.c;
                return scrollState.e(new Float(progress), continuation);
            case 1:
                float floatValue = ((Number) obj).floatValue();
                ((g2.x1_2) this.$this_with).g.i(floatValue);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.Unit it = (kotlin.Unit) obj;
                i0.p_2 lastOptions = (i0.p_2) this.$this_with;
                // Runs only on API level 34 or newer; on older devices the emitted Unit is
                // consumed with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodManager is24 = lastOptions.m();
                    View contextMenu = (View) lastOptions.g;
                    i0.f_2.a.a(is24, contextMenu);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                SessionEvent last = (SessionEvent) obj;
                SessionState sessionState = (SessionState) this.$this_with;
                sessionState.eventState.i(last);
                return kotlin.Unit.INSTANCE;
            // Keeps the emitted value in the ObjectRef, then throws AbortFlowException, so the
            // collection ends after this one value.
            case 4:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.$this_with).element = obj;
                throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
            case 5:
                Object fs = ((s8.r_2) this.$this_with).j.f(obj, continuation);
                // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result
                // becomes Unit.
                return fs == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fs : kotlin.Unit.INSTANCE;
            default:
                kotlin.Unit it2 = (kotlin.Unit) obj;
                androidx.datastore.core.DataStoreImpl store = (androidx.datastore.core.DataStoreImpl) this.$this_with;
                // The store call is made only when the value from store.m.b() is not a y3.y_2;
                // otherwise the emitted Unit is consumed and Unit is returned.
                if (!(store.m.b() instanceof y3.y_2)) {
                    Object c = androidx.datastore.core.DataStoreImpl.b(store, true, continuation);
                    return c == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? c : kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
