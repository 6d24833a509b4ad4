package app.intent;

import e8.c_2;

import m1.f_2;

import n1.r0_2;

import q7.c0_2;

public final class GraphicsLayerFloatBlock implements c_2 {
    public final int kind;
    public final t.c_2 valueSource;

    public GraphicsLayerFloatBlock(t.c_2 valueSource, int kind) {
        this.kind = kind;
        this.valueSource = valueSource;
    }

    @Override
    public final Object j(Object o) {
        int kind = this.kind;
        r0_2 layer = (r0_2) o;
        // Kind 0 passes the raw value to s, kind 1 passes it to b, and any other kind derives an
        // offset from the width.
        switch (kind) {
            case 0:
                layer.s(((Number) this.valueSource.d()).floatValue());
                break;
            case 1:
                layer.b(((Number) this.valueSource.d()).floatValue());
                break;
            default: {
                // slides in from the right by the layer's width
                float width = f_2.d(layer.v);
                // At a value of 0 the offset is the full width, and at 1 it is 0; a value of 0.5
                // with a width of 200 gives 100.
                layer.s((1.0F - ((Number) this.valueSource.d()).floatValue()) * width);
                break;
            }
        }
        return c0_2.a;
    }
}
