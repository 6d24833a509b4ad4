/*
 * Stores the arguments of one LoaderAnimation.showAnimatedLoader call and replays that call when
 * invoked with a composer. The three Object fields are cast back on every call, so they must hold
 * a Function0, a Modifier and a LansalinMarkChoreography.
 */
package app.lansalin.ui;

/**
 * Recomposes LoaderAnimation.showAnimatedLoader with the captured arguments (ComposeLambda kind 4,
 * moved here so the loader builds without that group's other kinds).
 */
public final class LoaderRestart implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * The flag is third here but goes third to showAnimatedLoader too, after the modifier and
     * before the state.
     */
    public LoaderRestart(Object first, Object second, boolean flag, Object third) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                {
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) first;
                    androidx.compose.ui.Modifier loaderModifier = (androidx.compose.ui.Modifier) second;
                    LansalinMarkChoreography state = (LansalinMarkChoreography) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changed).getClass();
                    // The incoming changed value is only checked for null by getClass() and then
                    // ignored. The flags always come from the constant 1.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    LoaderAnimation.showAnimatedLoader(onClick, loaderModifier, flag, state, composer, changedFlags);
                    return unit;
                }
    }
}
