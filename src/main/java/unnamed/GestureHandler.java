package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureHandler implements PointerInputEventHandler {
    public final uf state;
    public final np3 callback;
    public final fd3 density;

    public GestureHandler(uf state, np3 callback, fd3 density) {
        this.state = state;
        this.callback = callback;
        this.density = density;
    }

    @Override
    public final Object invoke(qu3 scope, he0 continuation) {
        float viewConfiguration = fg0.a0((ly4) scope).G.d();
        Object result = ga5.z(new pr3(scope, this.state, viewConfiguration, this.callback, this.density, null), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends. Any finished result becomes
        // sc5.a.
        return result == pf0.COROUTINE_SUSPENDED ? result : sc5.a;
    }
}
