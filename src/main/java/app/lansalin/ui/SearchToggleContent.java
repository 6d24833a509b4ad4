/*
 * Renders the contents of a search bar that switches between a collapsed and an expanded form,
 * driven by the expanded flag Compose passes in. It lays out a vertically centered row that fills
 * the available height and always shows a tinted search icon. When expanded, it adds a text field
 * bound to the label string and onQueryChange, plus a close icon whose click runs a remembered
 * CloseSearchAction. That action is built from onQueryChange, the keyboard controller and the
 * query state.
 */
package app.lansalin.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import compat.BoolHashCombiner;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.IconKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SearchToggleContent implements Function4 {
    public final LansalinColors colors;
    public final FocusRequester modifier;
    /**
     * Text the field displays; edits go to onQueryChange, so new text appears only after the
     * caller supplies an updated string.
     */
    public final String label;
    public final Function1 onQueryChange;
    public final MutableState queryState;
    public final SoftwareKeyboardController closeHandler;
    public final State iconTintState;

    public SearchToggleContent(LansalinColors colors, FocusRequester modifier, String label, Function1 onQueryChange, MutableState queryState, SoftwareKeyboardController closeHandler, State iconTintState) {
        this.colors = colors;
        this.modifier = modifier;
        this.label = label;
        this.onQueryChange = onQueryChange;
        this.queryState = queryState;
        this.closeHandler = closeHandler;
        this.iconTintState = iconTintState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object expandedArg, Object composerArg, Object changedArg) {
        boolean expanded = (Boolean) expandedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // If the caller left the expanded bits empty, the composer is asked, and the mask gets 32
        // when expanded changed or 16 when it did not; the body is skipped only when the resulting
        // mask shows no change and skipping is allowed.
        if ((((changed & 48) == 0 ? changed | (composer.changed(expanded) ? 32 : 16) : changed) & 145) != 144 || !composer.getSkipping()) {
            Modifier rowModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F), ThemeDimens.horizontalPadding, 0.0f, 2);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created; on recomposition the existing one
            // is reused. The endNode call at the bottom closes it after every child has been
            // emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only when inserting or when the
            // remembered value differs from the current hash, so an unchanged hash is not
            // rewritten on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                BoolHashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            ImageVector searchIcon = androidx.compose.material.icons.outlined.SearchKt.getSearch(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            // Only the collapsed icon carries a content description; once expanded it is passed
            // null.
            String description = expanded ? null : "Search mail";
            long tint = app.theme.ComposeColors.value((Color) this.iconTintState.getValue());
            float iconSize = SearchUi.horizontalPadding;
            Modifier.Companion base = Modifier.Companion;
            app.theme.ComposeLayout.icon(searchIcon, description, app.theme.ComposeLayout.size(base, iconSize), tint, composer, 384, 0);
            if (expanded) {
                // Distinct replace-group keys for the two branches keep the text field's and close
                // icon's remembered slots apart from the empty collapsed branch.
                composer.startReplaceGroup(479694099);
                LansalinColors lansalinColors = this.colors;
                TextStyle queryStyle = FormAdapters.withColor(TextStyles.bodySmall, lansalinColors.textPrimary);
                SolidColor cursorFill = FormAdapters.solidColor(lansalinColors.accent);
                KeyboardOptions keyboardConfig = app.theme.ComposeWidgets.keyboardOptions(0, 0, 3, 119);
                float startPadding = ThemeDimens.iconGap;
                // The same start padding sits before both the text field and the close icon. The
                // field's width is fixed to SearchUi.maxWidth, and the stored FocusRequester is
                // attached so requests on it target this field.
                Modifier fieldModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(app.theme.ComposeLayout.width(app.theme.ComposeLayout.padding(base, startPadding, 0.0f, 0.0f, 0.0f, 14), SearchUi.maxWidth), this.modifier);
                String query = this.label;
                // Remembered under a fixed key, so the decoration lambda keeps one instance across
                // recompositions while SearchFieldContent receives the current query and colors.
                ComposableLambda decoration = ComposableLambdaKt.rememberComposableLambda(1633568503, true, new SearchFieldContent(query, lansalinColors), composer, 0);
                Function1 onQueryChange = this.onQueryChange;
                BasicTextFieldKt.BasicTextField(query, onQueryChange, fieldModifier, false, false, queryStyle, keyboardConfig, null, true, 0, 0, null, null, null, cursorFill, (Function3) decoration, composer, 102236160, 0, 16024);
                ImageVector closeIcon = androidx.compose.material.icons.outlined.CloseKt.getClose(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                long closeTint = lansalinColors.textSecondary;
                Modifier closeModifier = app.theme.ComposeLayout.size(app.theme.ComposeLayout.padding(base, startPadding, 0.0f, 0.0f, 0.0f, 14), iconSize);
                MutableState queryState = this.queryState;
                // The close action is rebuilt when queryState, onQueryChange or the keyboard
                // controller changes, so a click acts on the current ones. The non-short-circuit
                // OR makes all three changed checks run every time, which keeps the composer's
                // slot reads in a fixed order.
                boolean inputsChanged = composer.changed(queryState) | composer.changed(onQueryChange);
                SoftwareKeyboardController closeHandler = this.closeHandler;
                boolean anyChanged = inputsChanged | composer.changed(closeHandler);
                Object onClose = composer.rememberedValue();
                if (anyChanged || onClose == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClose = new CloseSearchAction(onQueryChange, closeHandler, queryState, 0);
                    composer.updateRememberedValue(onClose);
                }
                app.theme.ComposeLayout.icon(closeIcon, "Close search", app.theme.ComposeLayout.clickable(closeModifier, false, null, null, (Function0) onClose, 7), closeTint, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(481539219);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
