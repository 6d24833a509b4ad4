/*
 * Composable bodies for a modal card with a title, the caller's content and Cancel/confirm
 * buttons, chosen by index. The default mode (any index other than 0) draws a ContentBox limited
 * to MaxDialogWidth and fills it with a remembered lambda that is a copy of this object with index
 * 0. Mode 0 then emits two layout nodes in turn: a padded column holding the title, a spacer and
 * the content, followed by a full-width, end-aligned row holding the two buttons. All fields pass
 * unchanged from the outer mode to the inner one.
 */
package app.lansalin.ui;

import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;

public final class ModalCardContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 draws the card interior; any other value draws the outer box.
     */
    public final int index;
    public final LansalinColors colors;
    public final String title;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final String confirmLabel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    /**
     * Passed only to the confirm button.
     */
    public final boolean confirmEnabled;
    /**
     * Selects colors.destructive instead of colors.accent for the confirm label.
     */
    public final boolean destructive;

    public ModalCardContent(LansalinColors colors, String title, androidx.compose.runtime.internal.ComposableLambdaImpl content, kotlin.jvm.functions.Function0 onCancel, String confirmLabel, kotlin.jvm.functions.Function0 onConfirm, boolean confirmEnabled, boolean destructive, int index) {
        this.index = index;
        this.colors = colors;
        this.title = title;
        this.content = content;
        this.onCancel = onCancel;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.confirmEnabled = confirmEnabled;
        this.destructive = destructive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    // Unboxes the changed flags; a null value would throw here.
                    int changed = (Integer) obj3;
                    // The receiver scope is only checked; the content below is given
                    // ColumnScopeInstance.INSTANCE instead.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$LansalinModalCard");
                    androidx.compose.runtime.ComposerImpl skippingComposer;
                    // Skips only when the changed bits masked with 0x11 equal 16 and the
                    // composer's getSkipping() returns true. Otherwise the whole card is emitted again.
                    if ((changed & 0x11) == 16 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        // Column with the title and the caller's content
                        float cardPadding = ThemeDimens.cardPadding;
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // The padding applies to the column only, so the button row below is not
                        // inset by cardPadding.
                        androidx.compose.ui.Modifier paddedModifier = app.theme.ComposeLayout.padding(modifier, cardPadding);
                        // Children stack from the top and align to the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        // The key hash and composition locals are read before the node is started
                        // and are written into it below.
                        int columnHash = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        // materializeModifier resolves composed modifiers against this composer
                        // before the result is stored on the node.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode() here is matched by a endNode() further down. The column is closed
                        // before the button row opens, so the row becomes a sibling of the column,
                        // not a child.
                        composerImpl.startReusableNode();
                        // When inserting is set, a new node is created from nodeFactory. Otherwise useNode()
                        // reuses the existing one.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters write through ComposeNodes.set in a fixed order: measure
                        // policy, composition locals, key hash, then modifier; the row below
                        // repeats the same sequence with its own values.
                        kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on a fresh insertion or when the remembered
                        // value differs from columnHash; otherwise the stored hash is left as it
                        // is.
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.theme.ComposeNodes.set(setModifier, columnModifier, composer);
                        androidx.compose.ui.text.TextStyle titleStyle = TextStyles.titleLarge;
                        LansalinColors colors = this.colors;
                        long textColor = colors.textPrimary;
                        // The title is drawn with the titleLarge style and the colors'
                        // textPrimary; the other arguments are zero, null or false values passed
                        // with the mask 65530.
                        app.theme.ComposeText.text(this.title, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                        // sectionSpacing separates the title from the content.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifier, ThemeDimens.sectionSpacing), composer, 0);
                        // Flags value 6 is passed to the content lambda for its own skip checks.
                        Integer contentChanged = 6;
                        // The caller's content is composed inside the open column node, after the
                        // title and the spacer.
                        this.content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, contentChanged);
                        composerImpl.endNode();
                        // Row with the cancel and confirm buttons
                        androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        float buttonRowPadding = ThemeDimens.buttonRowPadding;
                        // Full-width row padded by buttonRowPadding, with 0 given as the second
                        // padding value.
                        androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(fullWidth, buttonRowPadding, 0.0F, buttonRowPadding, buttonRowPadding, 2);
                        // End arrangement pushes both buttons to the trailing edge and centers
                        // them vertically; 54 is the changed mask for this call.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowHash = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // Reuses nodeFactory and the setters fetched for the column, since both
                        // nodes are the same ComposeUiNode kind.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
                        app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
                        // Same rule as for the column: rowHash is written only on insertion or
                        // when the remembered value differs.
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                        }
                        app.theme.ComposeNodes.set(setModifier, materializedRow, composer);
                        // Cancel runs onCancel with fixed text, and its color argument is 0L,
                        // unlike the confirm button.
                        ActionWrappers.ClickableLabel("Cancel", this.onCancel, null, false, 0L, composer, 6, 28);
                        // buttonSpacing keeps a fixed gap between Cancel and the confirm label.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, ThemeDimens.buttonSpacing), composer, 0);
                        // A destructive value of true picks colors.destructive; false picks
                        // colors.accent.
                        long confirmColor = this.destructive ? colors.destructive : colors.accent;
                        // confirmLabel, onConfirm and confirmEnabled come straight from the
                        // constructor, with mask values 0 and 4.
                        ActionWrappers.ClickableLabel(this.confirmLabel, this.onConfirm, null, this.confirmEnabled, confirmColor, composer, 0, 4);
                        composerImpl.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Default mode: the outer frame, which receives the surrounding PaddingValues.
            default:
                {
                    androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = (Integer) obj3;
                    // The padding values are only null-checked; the box does not apply them.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "it");
                    androidx.compose.runtime.ComposerImpl skippingComposer;
                    // Uses the same skip test as mode 0.
                    if ((changed & 0x11) == 16 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        // The box is given MaxDialogWidth as its width and is then asked to fill
                        // that width.
                        float cardWidth = ActionWrappers.MaxDialogWidth;
                        // rememberComposableLambda with key 382102526 keeps one composable lambda
                        // at this call site across recompositions; the new mode-0 copy carries the
                        // current field values into it.
                        ActionWrappers.ContentBox(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.theme.ComposeLayout.width(androidx.compose.ui.Modifier.Companion,
                                cardWidth), 1.0F), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(382102526, true, new ModalCardContent(this.colors, this.title, this.content, this.onCancel, this.confirmLabel, this.onConfirm, this.confirmEnabled, this.destructive, 0), composer, 0), composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
