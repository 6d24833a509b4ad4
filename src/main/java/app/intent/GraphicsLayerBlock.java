package app.intent;

import e8.c_2;

import m1.f_2;

import n1.o0_2;
import n1.r0_2;

import p1.d_2;

import q7.c0_2;

import app.sync2.d2_2;

public final class GraphicsLayerBlock implements c_2 {
    public final int kind;
    public final d2_2 valueState;

    public GraphicsLayerBlock(d2_2 valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object j(Object o) {
        // Kinds 0 to 9 expect an r0_2 layer and return c0_2.a; any other kind expects a d_2 scope
        // and returns a float.
        switch (this.kind) {
            case 0: {
                r0_2 layer = (r0_2) o;
                // g and h always receive the same value in these branches.
                layer.g(((Number) this.valueState.getValue()).floatValue());
                layer.h(((Number) this.valueState.getValue()).floatValue());
                return c0_2.a;
            }
            case 1: {
                r0_2 layer = (r0_2) o;
                layer.b(((Number) this.valueState.getValue()).floatValue());
                return c0_2.a;
            }
            case 2: {
                r0_2 layer = (r0_2) o;
                layer.b(((Number) this.valueState.getValue()).floatValue());
                // Maps 0..1 onto 0.85..1.0, so a value of 0 gives 0.85 and a value of 0.5 gives
                // 0.925.
                layer.g(((Number) this.valueState.getValue()).floatValue() * 0.15F + 0.85F);
                layer.h(((Number) this.valueState.getValue()).floatValue() * 0.15F + 0.85F);
                layer.p(o0_2.j(1.0F, 0.5F));
                return c0_2.a;
            }
            case 3: {
                r0_2 layer = (r0_2) o;
                layer.g(((Number) this.valueState.getValue()).floatValue());
                layer.h(((Number) this.valueState.getValue()).floatValue());
                return c0_2.a;
            }
            case 4: {
                r0_2 layer = (r0_2) o;
                layer.g(((Number) this.valueState.getValue()).floatValue());
                layer.h(((Number) this.valueState.getValue()).floatValue());
                return c0_2.a;
            }
            case 5: {
                r0_2 layer = (r0_2) o;
                layer.g(((Number) this.valueState.getValue()).floatValue());
                layer.h(((Number) this.valueState.getValue()).floatValue());
                return c0_2.a;
            }
            case 6: {
                r0_2 layer = (r0_2) o;
                layer.b(((Number) this.valueState.getValue()).floatValue());
                return c0_2.a;
            }
            case 7: {
                r0_2 layer = (r0_2) o;
                layer.g(((Number) this.valueState.getValue()).floatValue());
                layer.h(((Number) this.valueState.getValue()).floatValue());
                return c0_2.a;
            }
            case 8: {
                r0_2 layer = (r0_2) o;
                layer.b(((Number) this.valueState.getValue()).floatValue());
                // Maps 0..1 onto 0.96..about 1.0, so a value of 0.5 gives 0.98.
                float scale = ((Number) this.valueState.getValue()).floatValue() * 0.04000002F + 0.96F;
                layer.g(scale);
                layer.h(scale);
                return c0_2.a;
            }
            case 9: {
                r0_2 layer = (r0_2) o;
                // slides in from the left by the layer's width
                float offset = -f_2.d(layer.v);
                // At a value of 1 the offset is 0; at a value of 0 it is the full negative width,
                // for example -300 when the width is 300.
                layer.s((1.0F - ((Number) this.valueState.getValue()).floatValue()) * offset);
                return c0_2.a;
            }
            default: {
                d_2 scope = (d_2) o;
                float width = f_2.d(scope.f());
                // The result is the remaining fraction of the scope width; with a value of 0.25
                // and a width of 400 it returns 300.
                return (1.0F - ((Number) this.valueState.getValue()).floatValue()) * width;
            }
        }
    }
}
