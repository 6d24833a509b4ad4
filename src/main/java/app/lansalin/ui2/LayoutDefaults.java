package app.lansalin.ui2;

import app.theme.AppColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;

public abstract class LayoutDefaults {
    public static final float maxWidth;
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal sheetShape;
    public static final float sheetPadding;

    static {
        // Units are not shown here. sheetPadding is also the budget the header indicator is
        // subtracted from.
        maxWidth = 600;
        // Id 7 makes SerializerProvider return a fresh a3.e_2(0) each time.
        SerializerProvider provider = new SerializerProvider(7);
        sheetShape = new androidx.compose.runtime.DynamicProvidableCompositionLocal(provider);
        sheetPadding = 20;
    }

    public static final void DrawHeader(int changed, androidx.compose.ui.Modifier modifier, String title, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.X(-639072070);
        // The 6 is always ORed in, so skipping depends only on title. 32 means the title changed,
        // 16 means it did not.
        int dirty = changed | 6 | (composerImpl.f(title) ? 32 : 16);
        androidx.compose.ui.Modifier restartModifier;
        // 0x13 masks 1|2|16, and 18 is 2|16. The body is skipped only when the title is unchanged,
        // bit 1 is clear, and C() agrees.
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.P();
            restartModifier = modifier;
        } else {
            AppColors colors = (AppColors) composerImpl.k(ThemeKt.LocalColors);
            androidx.compose.ui.Modifier headerContainerModifier = androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.SizeKt.c, ThemeDimens.contentPadding);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.e(androidx.compose.ui.Alignment.Companion.k, false);
            int boxKeyHash = composerImpl.P;
            androidx.compose.runtime.PersistentCompositionLocalMap boxLocals = composerImpl.m();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.c(headerContainerModifier, composerImpl);
            f2.k_2.b.getClass();
            f2.i_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b;
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.i0();
            }
            f2.h_2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.f;
            u0.d_2.W(setMeasurePolicy, boxMeasurePolicy, composerImpl);
            f2.h_2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.e;
            u0.d_2.W(setLocalMap, boxLocals, composerImpl);
            f2.h_2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
            // The key hash is written when a node is inserted, or when the cached value differs.
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.a(composerImpl.L(), boxKeyHash)) {
                m0.a_2.p(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            f2.h_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.d;
            u0.d_2.W(setModifier, boxModifier, composerImpl);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.t;
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, centerHorizontally, composerImpl, 48);
            int columnKeyHash = composerImpl.P;
            androidx.compose.runtime.PersistentCompositionLocalMap columnLocals = composerImpl.m();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion.a;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.c(companion, composerImpl);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setMeasurePolicy, columnMeasurePolicy, composerImpl);
            u0.d_2.W(setLocalMap, columnLocals, composerImpl);
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.a(composerImpl.L(), columnKeyHash)) {
                m0.a_2.p(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            u0.d_2.W(setModifier, columnModifier, composerImpl);
            float indicatorSize = LoaderIcons.indicatorSize;
            // Take v as the value of h8.a_2.j. Then scale = ((v*0.3+1)*14.5+40-48)/48. v=0 gives
            // 6.5/48 ≈ 0.135, and v=1 gives 10.85/48 ≈ 0.226.
            float scale = ((h8.a_2.j(0.0F, 0.0F, 1.0F) * 0.3F + 1.0F) * 14.5F + 40.0F - 48.0F) / 48.0F;
            float indicatorHeight = indicatorSize * (!(scale < 0.0F) ? scale : 0.0F);
            Object graphicsBlock = composerImpl.L();
            if (graphicsBlock == androidx.compose.runtime.Composer.Companion.a) {
                graphicsBlock = new LambdaDispatcher(26);
                composerImpl.f0(graphicsBlock);
            }
            LoaderIcons.loaderIndicator(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(companion, (kotlin.jvm.functions.Function1) graphicsBlock), indicatorHeight),
                    0.0F, 0.0F, composerImpl, 0, 6);
            // topSpace can go negative. With an indicator height of 24 it would be -4, which is
            // raised to 0 below.
            float topSpace = sheetPadding - indicatorHeight;
            // Keep the remaining top space non-negative
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.PaddingKt.o(companion, 0.0F,
                    ((androidx.compose.ui.unit.Dp) h8.a_2.h(new androidx.compose.ui.unit.Dp(topSpace), new androidx.compose.ui.unit.Dp(0))).g, 0.0F, 0.0F, 13);
            androidx.compose.ui.text.TextStyle headerStyle = TextStyles.headerStyle;
            // dirty >> 3 & 0xe moves the title change bits down. For example, 32 becomes 4.
            androidx.compose.material3.TextKt.b(title, titleModifier, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composerImpl, dirty >> 3 & 0xe, 0, 65528);
            // These two calls close the column and then the box, opened in that order by Z().
            composerImpl.p(true);
            composerImpl.p(true);
            restartModifier = companion;
        }
        // The restart lambda gets the original changed, not dirty. A restart therefore recomputes
        // the title comparison.
        androidx.compose.runtime.RecomposeScopeImpl updateScope = composerImpl.u();
        if (updateScope != null) {
            updateScope.d = new HeaderRestartLambda(restartModifier, title, changed);
        }
    }
}
