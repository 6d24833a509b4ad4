/*
 * Draws the support card's contents as a composable lambda. After the skip check it emits four
 * layout nodes by hand: an outer column, a header row, a circular badge box and a clickable button
 * row. Each goes through the same create-or-reuse sequence with one node factory and shared setter
 * functions. The captured colours, shape and callback are cast on every call, and text styles come
 * from the current Material3 typography. Node starts and ends must stay paired in order, because
 * the composer nests each child under the most recently started node.
 */
package app.lansalin.settings;

import app.lansalin.R;
import app.theme.LansalinColors;
import theme.Dimens;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;

/**
 * The settings root's support card body (ui/SettingsLambda kind 18, moved here so the root builds
 * before that group's other kinds; the group delegates): a heart badge with the support title, the
 * body text and a button row that runs onSupport.
 */
public final class SupportCardContent implements kotlin.jvm.functions.Function2 {
    /**
     * state is cast to LansalinColors on every call, so any other type fails with a
     * ClassCastException.
     */
    public final Object state;
    /**
     * callback holds the RoundedCornerShape that clips the button row, not a function.
     */
    public final Object callback;
    /**
     * extra is the onSupport action, reached only through the button row's clickable modifier.
     */
    public final Object extra;

    /**
     * Arguments are stored without checks; their types matter only when invoke casts them.
     */
    public SupportCardContent(Object state, Object callback, Object extra) {
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateValue = state;
        Object extraValue = this.extra;
        Object callbackValue = callback;
                    LansalinColors colors = (LansalinColors) stateValue;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) callbackValue;
                    kotlin.jvm.functions.Function0 onSupport = (kotlin.jvm.functions.Function0) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // A low-bit value of 2 means nothing asks for recomposition, and then a
                    // skipping composer leaves the whole card as it was.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Builds, in order, an outer node padded by paddingLarge, a header row with
                    // the heart badge and the support title, the body text, and a row whose
                    // modifier carries onSupport with the coffee icon and summary.
                    float paddingLarge = Dimens.paddingLarge;
                    // Every modifier in the card starts from Modifier.Companion. Only the outer
                    // column adds padding, so the header row has none of its own.
                    androidx.compose.ui.Modifier columnModifier = app.theme.ComposeLayout.padding(baseModifier, paddingLarge);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The compound key hash read here identifies this position in the composition
                    // and is written into the node once it is started.
                    int columnKey = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // One node factory serves all four nodes, since each is a plain ComposeUiNode
                    // differing only in measure policy and modifier.
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // This Z()/O/W/p sequence repeats for headerPolicy, boxPolicy and
                    // buttonPolicy. Each repetition reads its own key, locals and materialized
                    // modifier just before its Z().
                    composerImpl.startReusableNode();
                    // On the first composition a fresh node is created. On later passes the
                    // existing node at this slot is reused and only its properties are reapplied
                    // below.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter functions fetched here are reused unchanged for the header, badge
                    // and button nodes.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composer);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // app.util.SharedOutlines.updateCompositeKeyHash runs when O is set or when L() differs from columnKey. Otherwise it
                    // is not called.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // Header and button rows both use start arrangement with vertical centring.
                    // The badge and title therefore share one centre line, as do the cafe icon and
                    // summary.
                    androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int headerKey = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.theme.ComposeNodes.set(setMeasurePolicy, headerPolicy, composer);
                    app.theme.ComposeNodes.set(setLocals, headerLocals, composer);
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), headerKey)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(headerKey, composerImpl, headerKey, setKeyHash);
                    }
                    app.theme.ComposeNodes.set(setModifier, headerMaterialized, composer);
                    // The badge is sized to Dimens.badgeSize and given colors.selection
                    // before the heart is placed on it.
                    androidx.compose.ui.Modifier badgeModifier = androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.size(baseModifier, Dimens.badgeSize), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    // colors.selection fills the badge, while the heart drawn on it uses
                    // colors.accent, so the two colours must contrast for the icon to show.
                    long badgeBackground = colors.selection;
                    // The background takes a rectangle shape because the clip applied just before
                    // already makes the badge circular.
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.ui.Modifier badgeWithBackground = app.theme.ComposeLayout.background(badgeModifier, badgeBackground, rectangleShape);
                    // The box centres its single child, the heart, inside the badge. false leaves
                    // minimum constraints unpropagated, so the heart keeps its own size instead of
                    // stretching to the badge.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int boxKey = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, badgeWithBackground);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.theme.ComposeNodes.set(setMeasurePolicy, boxPolicy, composer);
                    app.theme.ComposeNodes.set(setLocals, boxLocals, composer);
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxKey)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(boxKey, composerImpl, boxKey, setKeyHash);
                    }
                    app.theme.ComposeNodes.set(setModifier, boxMaterialized, composer);
                    androidx.compose.ui.graphics.vector.ImageVector favoriteIcon = androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // The heart is drawn at paddingLarge and has a null content description, so
                    // accessibility services treat it as decorative next to the title.
                    app.theme.ComposeLayout.icon(favoriteIcon, null, app.theme.ComposeLayout.size(baseModifier, paddingLarge), colors.accent, composer, 48, 0);
                    // The four p(true) calls in this case match its four Z() calls one for one.
                    // This one follows the badge content, the next follows the title, and the last
                    // two follow the button row and the outer column.
                    composerImpl.endNode();
                    float paddingMedium = Dimens.paddingMedium;
                    // A horizontal spacer of paddingMedium separates the badge from the title
                    // inside the header row.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(baseModifier, paddingMedium), composer, 0);
                    String supportTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_about_support, composer, 0);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    androidx.compose.runtime.ComposerImpl localsComposer = (androidx.compose.runtime.ComposerImpl) composer;
                    // Typography is read through the composition local, so the title follows
                    // whatever Material3 theme is provided above this card.
                    app.theme.ComposeText.text(supportTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) localsComposer.consume(typographyLocal)).getTitleMedium(), composer, 0, 0, 65534);
                    composerImpl.endNode();
                    // After the header row closes, a vertical paddingMedium spacer separates it
                    // from the body text.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, paddingMedium), composer, 0);
                    // The body text alone uses colors.textSecondary. The title keeps the default
                    // colour.
                    String supportBody = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_support_card_body, composer, 0);
                    TextStyle bodyStyle = ((Typography) localsComposer.consume(typographyLocal)).getBodyMedium();
                    app.theme.ComposeText.text(supportBody, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    // paddingLarge above the button row gives it more room than the paddingMedium
                    // gap between header and body.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(baseModifier, paddingLarge), composer, 0);
                    // Modifier order matters: the clip comes first, so the accent background is
                    // drawn inside the shape, and then the clickable carrying onSupport is added.
                    // Padding comes last in the chain, so it sits inside the clipped, filled and
                    // clickable area, and the icon and summary are inset by paddingLarge and
                    // paddingMedium.
                    androidx.compose.ui.Modifier buttonModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(app.theme.ComposeLayout.background(androidx.compose.ui.draw.ClipKt.clip(baseModifier,
                            shape), colors.accent, rectangleShape), false, null, app.theme.ComposeDrawing.role(0), onSupport, 3), paddingLarge, paddingMedium);
                    // The button row looks up its own row measure policy with the same arrangement
                    // and alignment as the header.
                    androidx.compose.ui.layout.MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int buttonKey = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap buttonLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.theme.ComposeNodes.set(setMeasurePolicy, buttonPolicy, composer);
                    app.theme.ComposeNodes.set(setLocals, buttonLocals, composer);
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), buttonKey)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(buttonKey, composerImpl, buttonKey, setKeyHash);
                    }
                    app.theme.ComposeNodes.set(setModifier, buttonMaterialized, composer);
                    // The cafe icon is sized to paddingLarge like the heart, so both icons on the
                    // card match.
                    androidx.compose.ui.graphics.vector.ImageVector cafeIcon = androidx.compose.material.icons.filled.LocalCafeKt.getLocalCafe(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // The icon and summary use colors.onAccent because the row behind them is
                    // filled with colors.accent.
                    app.theme.ComposeLayout.icon(cafeIcon, null, app.theme.ComposeLayout.size(baseModifier, paddingLarge), colors.onAccent, composer, 48, 0);
                    // The gap between the cafe icon and the summary is paddingSmall rather than
                    // the paddingMedium used in the header.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(baseModifier, Dimens.paddingSmall), composer, 0);
                    String supportSummary = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_about_support_summary, composer, 0);
                    // The summary uses labelLarge, while the title and body use titleMedium and
                    // bodyMedium from the same typography.
                    TextStyle summaryStyle = ((Typography) localsComposer.consume(typographyLocal)).getLabelLarge();
                    app.theme.ComposeText.text(supportSummary, null, colors.onAccent, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // invoke holds no state of its own between calls; everything that persists
                    // lives in the composer's slot table.
                    return unit;
    }
}
