package app.lansalin.ui2;

import java.util.List;

/**
 * kind decides the casts. Kinds 0 and 1 need a graphics layer, a u0.x0_2 and a u0.d2_2. Any other
 * kind needs a draw scope, an e8.c_2 and an n1.v_2, and a mismatch throws ClassCastException.
 */
public final class DrawLambda implements e8.c_2 {
    public final int kind;
    public final float factor;
    public final Object first;
    public final Object second;

    public DrawLambda(float f, Object first, Object second, int i) {
        this.kind = i;
        this.factor = f;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                n1.r0_2 layer = (n1.r0_2) obj;
                f8.q_2.f(layer, "$this$graphicsLayer");
                layer.b(h8.a_2.j(((u0.x0_2) this.first).h() / this.factor, 0.0f, 1.0f));
                layer.g(((Number) ((u0.d2_2) this.second).getValue()).floatValue());
                layer.h(((Number) ((u0.d2_2) this.second).getValue()).floatValue());
                break;
            case 1:
                n1.r0_2 mirroredLayer = (n1.r0_2) obj;
                f8.q_2.f(mirroredLayer, "$this$graphicsLayer");
                // The value is negated before the division, e.g. 30 with factor 60 gives -0.5 here
                // and 0.5 in kind 0. A zero factor does not throw; float division yields infinity
                // or NaN.
                mirroredLayer.b(h8.a_2.j((-((u0.x0_2) this.first).h()) / this.factor, 0.0f, 1.0f));
                mirroredLayer.g(((Number) ((u0.d2_2) this.second).getValue()).floatValue());
                mirroredLayer.h(((Number) ((u0.d2_2) this.second).getValue()).floatValue());
                break;
            default:
                p1.d_2 drawScope = (p1.d_2) obj;
                f8.q_2.f(drawScope, "$this$drawBehind");
                // The larger of the two size values times factor, e.g. 200 and 100 with factor 0.5
                // give a radius of 100.
                float radius = Math.max(m1.f_2.d(drawScope.f()), m1.f_2.b(drawScope.f())) * this.factor;
                long center = ((m1.c_2) ((e8.c_2) this.first).j(new m1.f_2(drawScope.f()))).a;
                List colors = r7.l_2.E(new n1.v_2[]{(n1.v_2) this.second, new n1.v_2(n1.v_2.f)});
                p1.d_2.n(drawScope, a4.l_2.k(colors, center, radius), radius, center, 0.0f, 120);
                break;
        }
        return q7.c0_2.a;
    }
}
