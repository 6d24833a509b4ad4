package app.lansalin.ui2;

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
        // Both modes behave identically: the height is converted through density.s0 and stored,
        // replacing the previous value.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // For example, packed (100L << 32) | 200 keeps 200 as the pixel height.
                long packed = ((androidx.compose.ui.unit.IntSize) obj).a;
                // Low 32 bits of the packed size hold the height in pixels
                androidx.compose.ui.unit.Dp dp = new androidx.compose.ui.unit.Dp(this.density.s0((int) (4294967295L & packed)));
                mutableState.setValue(dp);
                break;
            default:
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                long packed2 = ((androidx.compose.ui.unit.IntSize) obj).a;
                androidx.compose.ui.unit.Dp dp2 = new androidx.compose.ui.unit.Dp(this.density.s0((int) (4294967295L & packed2)));
                mutableState2.setValue(dp2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
