/*
 * A size-change callback that takes a reported IntSize, converts its height to Dp using the stored
 * density, and writes the result into the shared MutableState, where other code can read the
 * latest measured height. Each call overwrites the previous height.
 */
package app.lansalin.ui;

public final class DensityStateUpdater implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.ui.unit.Density density;
    public final androidx.compose.runtime.MutableState state;

    public DensityStateUpdater(androidx.compose.ui.unit.Density density, androidx.compose.runtime.MutableState mutableState, int mode) {
        this.mode = mode;
        this.density = density;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both modes behave identically: the height is converted to dp through density and stored,
        // replacing the previous value.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // The argument must be an IntSize or the cast throws, and only its height is used
                // while the width is ignored.
                androidx.compose.ui.unit.Dp dp = app.theme.ComposeDrawing.toDp(this.density, app.theme.ComposeDrawing.height((androidx.compose.ui.unit.IntSize) obj));
                mutableState.setValue(dp);
                break;
            default:
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                androidx.compose.ui.unit.Dp dp2 = app.theme.ComposeDrawing.toDp(this.density, app.theme.ComposeDrawing.height((androidx.compose.ui.unit.IntSize) obj));
                mutableState2.setValue(dp2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
