/*
 * Supplies shared layout constants and a header composable that shows a title below a small
 * loading indicator, centred in a padded, full-size box. DrawHeader works directly against the
 * Compose runtime. It opens a restart group and uses the change bits to decide whether the body
 * can be skipped. Otherwise it builds a Box node that holds a Column node, then emits the
 * indicator and the title into that column. The title's top padding comes from sheetPadding minus
 * the indicator's computed height.
 */
package app.lansalin.ui;

import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;

public abstract class LayoutDefaults {
    /**
     * Width limit of 600; nothing in this class reads it.
     */
    public static final float maxWidth;
    /**
     * Composition local whose default value comes from the provider built in the static block.
     */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal sheetShape;
    /**
     * Spacing budget of 20; DrawHeader subtracts the indicator height from it to get the title's
     * top padding.
     */
    public static final float sheetPadding;

    static {
        maxWidth = 600;
        SerializerProvider provider = new SerializerProvider(7);
        sheetShape = new androidx.compose.runtime.DynamicProvidableCompositionLocal(provider);
        sheetPadding = 20;
    }

    /**
     * The composer is cast to ComposerImpl without a check. The modifier argument is only handed
     * back to the restart lambda when the body is skipped.
     */
    public static final void DrawHeader(int changed, androidx.compose.ui.Modifier modifier, String title, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Opens a restart group under a fixed key. Both paths reach endRestartGroup below, and the
        // two calls must stay paired.
        composerImpl.startRestartGroup(-639072070);
        // Bit 6 is always set for the modifier slot. The title slot gets 32 if the composer
        // reports a new title, otherwise 16. With changed 0 and the same title, dirty is 22, and
        // 22 & 0x13 is 18, so skipping is allowed. With a new title, dirty is 38, which masks to
        // 2, so the body runs.
        int dirty = changed | 6 | (composerImpl.changed(title) ? 32 : 16);
        androidx.compose.ui.Modifier restartModifier;
        // 0x13 masks 1|2|16, and 18 is 2|16. The body is skipped only when the title is unchanged,
        // bit 1 is clear, and getSkipping() agrees.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // Reads the current colour scheme; the title is drawn in its textSecondary colour.
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            // The container fills all available space (fraction 1.0), then applies the theme's
            // content padding inside it.
            androidx.compose.ui.Modifier headerContainerModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ThemeDimens.contentPadding);
            // Centre alignment places the column in the middle of the box; false means minimum
            // constraints are not passed to the child.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, headerContainerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition a new UI node is created from the shared constructor; later
            // compositions reuse the existing node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, boxMeasurePolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocalMap, boxLocals, composerImpl);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered hash differs.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, boxModifier, composerImpl);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            // The column node starts while the box node is still open, which makes it the box's
            // child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, columnMeasurePolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocalMap, columnLocals, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, columnModifier, composerImpl);
            float indicatorSize = LoaderIcons.indicatorSize;
            // If the leading call yielded 0, this is (14.5 + 40 − 48) / 48 = 6.5 / 48, about
            // 0.135. If it yielded 1, this is (1.3 × 14.5 + 40 − 48) / 48 = 10.85 / 48, about
            // 0.226.
            float scale = ((h8.a_2.j(0.0F, 0.0F, 1.0F) * 0.3F + 1.0F) * 14.5F + 40.0F - 48.0F) / 48.0F;
            // A negative scale becomes 0, so the indicator height never drops below zero.
            float indicatorHeight = indicatorSize * (!(scale < 0.0F) ? scale : 0.0F);
            // The graphics-layer block is created only when its slot is empty, so later
            // recompositions reuse the same instance.
            Object graphicsBlock = composerImpl.rememberedValue();
            if (graphicsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                graphicsBlock = new LambdaDispatcher(26);
                composerImpl.updateRememberedValue(graphicsBlock);
            }
            LoaderIcons.loaderIndicator(app.theme.ComposeLayout.padding(androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(companion, (kotlin.jvm.functions.Function1) graphicsBlock), indicatorHeight),
                    0.0F, 0.0F, composerImpl, 0, 6);
            // An indicator height of 6 leaves 14; a height of 25 gives −5.
            float topSpace = sheetPadding - indicatorHeight;
            // Keep the remaining top space non-negative
            androidx.compose.ui.Modifier titleModifier = app.theme.ComposeLayout.padding(companion, 0.0F,
                    ((androidx.compose.ui.unit.Dp) h8.a_2.h(new androidx.compose.ui.unit.Dp(topSpace), new androidx.compose.ui.unit.Dp(0))).g, 0.0F, 0.0F, 13);
            androidx.compose.ui.text.TextStyle headerStyle = TextStyles.headerStyle;
            // dirty >> 3 & 0xe moves the title's change bits into the text call's first slot; with
            // dirty 38 this gives 4.
            app.theme.ComposeText.text(title, titleModifier, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composerImpl, dirty >> 3 & 0xe, 0, 65528);
            // These two calls close the column and then the box, opened in that order by startReusableNode().
            composerImpl.endNode();
            composerImpl.endNode();
            // On this path the restart lambda receives the empty Modifier companion, not the
            // caller's modifier.
            restartModifier = companion;
        }
        // A non-null scope lets the runtime recompose just this header with the same title and
        // changed bits.
        androidx.compose.runtime.ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new HeaderRestartLambda(restartModifier, title, changed));
        }
    }
}
