package app.lansalin.ui2;

public final class DensityStateUpdater implements e8.c_2 {
    public final int mode;
    public final a3.b_2 density;
    public final u0.t0_2 state;

    public DensityStateUpdater(a3.b_2 density, u0.t0_2 mutableState, int mode) {
        this.mode = mode;
        this.density = density;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        // Both modes behave identically: the height is converted through density.s0 and stored,
        // replacing the previous value.
        switch (this.mode) {
            case 0:
                u0.t0_2 mutableState = this.state;
                // For example, packed (100L << 32) | 200 keeps 200 as the pixel height.
                long packed = ((a3.j) obj).a;
                // Low 32 bits of the packed size hold the height in pixels
                a3.e_2 dp = new a3.e_2(this.density.s0((int) (4294967295L & packed)));
                mutableState.setValue(dp);
                break;
            default:
                u0.t0_2 mutableState2 = this.state;
                long packed2 = ((a3.j) obj).a;
                a3.e_2 dp2 = new a3.e_2(this.density.s0((int) (4294967295L & packed2)));
                mutableState2.setValue(dp2);
                break;
        }
        return q7.c0_2.a;
    }
}
