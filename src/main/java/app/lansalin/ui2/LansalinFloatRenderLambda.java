package app.lansalin.ui2;

import e8.a_2;
import e8.e_2;
import g1.o_2;
import q7.c0_2;
import app.sync2.d_2;
import app.sync2.m_2;

/**
 * Captures the renderer, theme and progress once. The fields are final, so a different progress
 * value needs a new instance.
 */
public final class LansalinFloatRenderLambda implements e_2 {
    public final a_2 $renderer;
    public final o_2 $theme;
    public final float $progress;

    public LansalinFloatRenderLambda(a_2 action, o_2 modifier, float f, int i) {
        this.$renderer = action;
        this.$theme = modifier;
        this.$progress = f;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        int flags = d_2.a0(385);
        LoaderAnimation.showSeconds(this.$renderer, this.$theme, this.$progress, composer, flags);
        return c0_2.a;
    }
}
