package app.lansalin.ui2;

import e8.c_2;
import q7.c0_2;

/**
 * Writes to the shared target, so every holder of that target sees the reset.
 */
public final class ResetFloatAction implements c_2 {
    public final f8.z_2 target;
    public final int mode;

    public ResetFloatAction(f8.z_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object j(Object obj) {
        int mode = this.mode;
        // The argument must be an m1.c_2 or a ClassCastException is thrown; it is not otherwise
        // used.
        m1.c_2 drawScope = (m1.c_2) obj;
        // Both variants reset the captured value to zero.
        switch (mode) {
            case 0:
                this.target.g = 0.0F;
                break;
            default:
                this.target.g = 0.0F;
                break;
        }
        return c0_2.a;
    }
}
