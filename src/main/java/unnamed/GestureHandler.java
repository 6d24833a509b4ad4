/*
 * Pointer input handler that reads a float from the scope's configuration on each invocation. It
 * then runs a suspending body built from that value and the stored state, callback and density,
 * using the caller's continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class GestureHandler implements PointerInputEventHandler {
    public final uf state;
    public final np3 callback;
    public final MutableState density;

    public GestureHandler(uf state, np3 callback, MutableState density) {
        this.state = state;
        this.callback = callback;
        this.density = density;
    }

    @Override
    public final Object invoke(qu3 scope, he0 continuation) {
        // This value is read again on every invocation rather than cached, so it follows the
        // scope's current configuration.
        float viewConfiguration = fg0.a0((ly4) scope).G.d();
        // The stored state, callback and density are handed to the body together with the scope
        // and the value read above.
        Object result = ga5.z(new pr3(scope, this.state, viewConfiguration, this.callback, this.density, null), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends. Any finished result becomes
        // Unit.INSTANCE.
        return result == pf0.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
