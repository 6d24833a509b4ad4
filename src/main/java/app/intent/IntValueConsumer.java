package app.intent;

import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

public final class IntValueConsumer implements Function1 {
    public final int kind;
    public final MutableIntState state;

    public IntValueConsumer(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0, 1 and the default expect a j, and kinds 2 and 3 expect an Integer; any other
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                // upper 32 bits of the packed value
                this.state.i((int) (((IntSize) o).a >> 32));
                break;
            case 1:
                // lower 32 bits of the packed value
                this.state.i((int) (((IntSize) o).a & 0xffffffffL));
                break;
            case 2:
                this.state.i(((Integer) o).intValue());
                break;
            case 3:
                this.state.i(((Integer) o).intValue());
                break;
            default:
                // The default branch behaves like kind 0 and keeps the upper 32 bits.
                this.state.i((int) (((IntSize) o).a >> 32));
                break;
        }
        return Unit.INSTANCE;
    }
}
