package app.intent;

import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.theme.ComposeDrawing;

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
        // Kinds 0, 1 and the default expect an IntSize, and kinds 2 and 3 expect an Integer; any other
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                // the width
                this.state.setIntValue(ComposeDrawing.width((IntSize) o));
                break;
            case 1:
                // the height
                this.state.setIntValue(ComposeDrawing.height((IntSize) o));
                break;
            case 2:
                this.state.setIntValue(((Integer) o).intValue());
                break;
            case 3:
                this.state.setIntValue(((Integer) o).intValue());
                break;
            default:
                // The default branch behaves like kind 0 and keeps the width.
                this.state.setIntValue(ComposeDrawing.width((IntSize) o));
                break;
        }
        return Unit.INSTANCE;
    }
}
