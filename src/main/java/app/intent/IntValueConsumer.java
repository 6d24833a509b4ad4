package app.intent;

import a3.j;

import e8.c_2;

import q7.c0_2;

import app.sync2.y0_2;

public final class IntValueConsumer implements c_2 {
    public final int kind;
    public final y0_2 state;

    public IntValueConsumer(y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object j(Object o) {
        // Kinds 0, 1 and the default expect a j, and kinds 2 and 3 expect an Integer; any other
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                // upper 32 bits of the packed value
                this.state.i((int) (((j) o).a >> 32));
                break;
            case 1:
                // lower 32 bits of the packed value
                this.state.i((int) (((j) o).a & 0xffffffffL));
                break;
            case 2:
                this.state.i(((Integer) o).intValue());
                break;
            case 3:
                this.state.i(((Integer) o).intValue());
                break;
            default:
                // The default branch behaves like kind 0 and keeps the upper 32 bits.
                this.state.i((int) (((j) o).a >> 32));
                break;
        }
        return c0_2.a;
    }
}
