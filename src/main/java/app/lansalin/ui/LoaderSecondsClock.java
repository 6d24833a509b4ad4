package app.lansalin.ui;

/**
 * The loader mark's clock: the spin animation's current value (contacts.sync.TaskDispatcher kind 6,
 * moved here so the loader builds without that group's other kinds).
 */
public final class LoaderSecondsClock implements kotlin.jvm.functions.Function0 {
    public final Object capture;

    public LoaderSecondsClock(Object capture) {
        this.capture = capture;
    }

    @Override
    public final Object invoke() {
        Object obj = this.capture;
                    return ((Number) ((androidx.compose.animation.core.Animatable) obj).getValue()).floatValue();
    }
}
