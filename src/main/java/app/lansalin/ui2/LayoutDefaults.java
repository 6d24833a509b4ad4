package app.lansalin.ui2;

import app.theme.AppColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;

public abstract class LayoutDefaults {
    public static final float maxWidth;
    public static final u0.x_2 sheetShape;
    public static final float sheetPadding;

    static {
        // Units are not shown here. sheetPadding is also the budget the header indicator is
        // subtracted from.
        maxWidth = 600;
        // Id 7 makes SerializerProvider return a fresh a3.e_2(0) each time.
        SerializerProvider provider = new SerializerProvider(7);
        sheetShape = new u0.x_2(provider);
        sheetPadding = 20;
    }

    public static final void DrawHeader(int changed, g1.o_2 modifier, String title, u0.m_2 composer) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(-639072070);
        // The 6 is always ORed in, so skipping depends only on title. 32 means the title changed,
        // 16 means it did not.
        int dirty = changed | 6 | (composerImpl.f(title) ? 32 : 16);
        g1.o_2 restartModifier;
        // 0x13 masks 1|2|16, and 18 is 2|16. The body is skipped only when the title is unchanged,
        // bit 1 is clear, and C() agrees.
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.P();
            restartModifier = modifier;
        } else {
            AppColors colors = (AppColors) composerImpl.k(ThemeKt.LocalColors);
            g1.o_2 headerContainerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, ThemeDimens.contentPadding);
            d2.f0_2 boxMeasurePolicy = z.n_2.e(g1.b_2.k, false);
            int boxKeyHash = composerImpl.P;
            u0.e1_2 boxLocals = composerImpl.m();
            g1.o_2 boxModifier = g1.a_2.c(headerContainerModifier, composerImpl);
            f2.k_2.b.getClass();
            f2.i_2 constructor = f2.j.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.i0();
            }
            f2.h_2 setMeasurePolicy = f2.j.f;
            u0.d_2.W(setMeasurePolicy, boxMeasurePolicy, composerImpl);
            f2.h_2 setLocalMap = f2.j.e;
            u0.d_2.W(setLocalMap, boxLocals, composerImpl);
            f2.h_2 setCompositeKeyHash = f2.j.g;
            // The key hash is written when a node is inserted, or when the cached value differs.
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), boxKeyHash)) {
                m0.a_2.p(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j.d;
            u0.d_2.W(setModifier, boxModifier, composerImpl);
            g1.e_2 centerHorizontally = g1.b_2.t;
            z.s_2 columnMeasurePolicy = z.r_2.a(z.i_2.c, centerHorizontally, composerImpl, 48);
            int columnKeyHash = composerImpl.P;
            u0.e1_2 columnLocals = composerImpl.m();
            g1.l_2 companion = g1.l_2.a;
            g1.o_2 columnModifier = g1.a_2.c(companion, composerImpl);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setMeasurePolicy, columnMeasurePolicy, composerImpl);
            u0.d_2.W(setLocalMap, columnLocals, composerImpl);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), columnKeyHash)) {
                m0.a_2.p(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            u0.d_2.W(setModifier, columnModifier, composerImpl);
            float indicatorSize = LoaderIcons.indicatorSize;
            // Take v as the value of h8.a_2.j. Then scale = ((v*0.3+1)*14.5+40-48)/48. v=0 gives
            // 6.5/48 ≈ 0.135, and v=1 gives 10.85/48 ≈ 0.226.
            float scale = ((h8.a_2.j(0.0F, 0.0F, 1.0F) * 0.3F + 1.0F) * 14.5F + 40.0F - 48.0F) / 48.0F;
            float indicatorHeight = indicatorSize * (!(scale < 0.0F) ? scale : 0.0F);
            Object graphicsBlock = composerImpl.L();
            if (graphicsBlock == u0.l_2.a) {
                graphicsBlock = new LambdaDispatcher(26);
                composerImpl.f0(graphicsBlock);
            }
            LoaderIcons.loaderIndicator(androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.graphics.a_2.a(companion, (e8.c_2) graphicsBlock), indicatorHeight),
                    0.0F, 0.0F, composerImpl, 0, 6);
            // topSpace can go negative. With an indicator height of 24 it would be -4, which is
            // raised to 0 below.
            float topSpace = sheetPadding - indicatorHeight;
            // Keep the remaining top space non-negative
            g1.o_2 titleModifier = androidx.compose.foundation.layout.a_2.o(companion, 0.0F,
                    ((a3.e_2) h8.a_2.h(new a3.e_2(topSpace), new a3.e_2(0))).g, 0.0F, 0.0F, 13);
            o2.i0_2 headerStyle = TextStyles.headerStyle;
            // dirty >> 3 & 0xe moves the title change bits down. For example, 32 becomes 4.
            q0.r5_2.b(title, titleModifier, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composerImpl, dirty >> 3 & 0xe, 0, 65528);
            // These two calls close the column and then the box, opened in that order by Z().
            composerImpl.p(true);
            composerImpl.p(true);
            restartModifier = companion;
        }
        // The restart lambda gets the original changed, not dirty. A restart therefore recomputes
        // the title comparison.
        u0.i1_2 updateScope = composerImpl.u();
        if (updateScope != null) {
            updateScope.d = new HeaderRestartLambda(restartModifier, title, changed);
        }
    }
}
