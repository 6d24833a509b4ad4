/*
 * Builds a search screen body as a composable lambda. invoke takes a composer and a change mask
 * and picks a full-size container modifier from the wide and narrow flags. It then emits one
 * column holding a mode-dependent header, a weighted bordered box whose inner full-size box hosts
 * icon, and either a bottom spacer or a row of trailing content. The constructor only stores its
 * ten values, and invoke reads them again on each composition. Each branch opens and closes its
 * own keyed replace group, so the group structure stays balanced whichever path runs.
 */
package app.lansalin.ui;


import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

import java.util.WeakHashMap;

/**
 * Body of the search bar: an optional header, a bordered field that hosts icon, and an optional
 * trailing actions row. wide is tested first, so it wins whenever wide and narrow are both true.
 */
public final class SearchBarContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * When true, the container gets its inset and top padding and no header is drawn. It also
     * cancels every narrow-only size change below, even if narrow is set too.
     */
    public final boolean wide;
    /**
     * Takes effect only when wide is false. The container then gets no inset, the header row is
     * built here, and the trailing spacer or actions padding grows.
     */
    public final boolean narrow;
    /**
     * Drawn in the narrow-only header only when not blank, and passed unchanged to
     * AccountOption.Header when neither flag is set. Wide mode does not read it.
     */
    public final String title;
    /**
     * Read only in the neither-flag branch, where it is forwarded to AccountOption.Header.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * In narrow-only mode it sits at the end of the header row after a spacer. With neither flag
     * it goes to AccountOption.Header, and wide mode ignores it. A null value emits an empty group
     * instead.
     */
    public final kotlin.jvm.functions.Function2 leadingContent;
    /**
     * Shape used for the bordered search field box below.
     */
    public final androidx.compose.foundation.shape.RoundedCornerShape density;
    /**
     * Supplies textPrimary for the title, surface for the field background and outline for the
     * field border.
     */
    public final LansalinColors colors;
    /**
     * Receives the row scope, the composer and a changed value of 6. A null value replaces the
     * whole actions row with a bottom spacer.
     */
    public final kotlin.jvm.functions.Function3 trailingContent;
    /**
     * Drawn under the title inside the narrow-only header's weighted column. A null value emits an
     * empty group, and other modes never read it.
     */
    public final kotlin.jvm.functions.Function2 helperContent;
    /**
     * Content of the innermost box. It is invoked on every non-skipped composition with no null
     * check.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl icon;

    /**
     * Stores the arguments as given, with no checks. Only leadingContent, helperContent and
     * trailingContent are tested for null later, so the other references must be usable when
     * invoke runs.
     */
    public SearchBarContent2(boolean wide,
                             boolean narrow,
                             String title,
                             kotlin.jvm.functions.Function0 onClick,
                             kotlin.jvm.functions.Function2 leadingContent,
                             androidx.compose.foundation.shape.RoundedCornerShape density,
                             LansalinColors colors,
                             kotlin.jvm.functions.Function3 trailingContent,
                             kotlin.jvm.functions.Function2 helperContent,
                             androidx.compose.runtime.internal.ComposableLambdaImpl icon) {
        this.wide = wide;
        this.narrow = narrow;
        this.title = title;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.density = density;
        this.colors = colors;
        this.trailingContent = trailingContent;
        this.helperContent = helperContent;
        this.icon = icon;
    }

    /**
     * composerArg must be a Composer that is also a ComposerImpl, and changedArg must be an
     * Integer, or the casts throw ClassCastException. The result is always Unit, whether the body
     * is skipped or composed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // The value 6 goes to the two lambdas that take a scope argument (icon and
        // trailingContent). The value 0 goes to the plain content lambdas helperContent and
        // leadingContent.
        Integer scopeChanged = 6;
        Integer noChanges = 0;
        androidx.compose.runtime.ComposerImpl skipComposer;
        // Only the low two bits of changed are tested. Value 2 together with getSkipping() true runs skipToGroupEnd() and
        // skips everything below.
        if ((changed & 3) == 2 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // Copying the flags to locals fixes the mode for this whole pass, so the container,
            // header and trailing sections all agree.
            boolean wide = this.wide;
            boolean narrow = this.narrow;
            androidx.compose.ui.Modifier containerModifier;
            // There are three container variants. wide fills the size with inset b and a top
            // offset; narrow fills the size with nothing added; neither fills the size with inset
            // g. Each branch pairs V(key) with endReplaceGroup(), so all three leave the same nesting.
            if (wide) {
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1349441572);
                androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                WeakHashMap insets = androidx.compose.foundation.layout.WindowInsetsHolder.u;
                // Of the four padding values, only the second one, spacingXl, is nonzero.
                containerModifier = app.theme.ComposeLayout.padding(
                        androidx.compose.foundation.layout.WindowInsetsPaddingKt.a(fillMaxSize, z.k0_2.e(composerImpl).b), 0.0F, ThemeDimens.spacingXl, 0.0F, 0.0F,
                        13);
                composerImpl.endReplaceGroup();
            } else if (narrow) {
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // This group is opened and closed empty, and the modifier is built after it. The
                // distinct key still separates this branch from the other two.
                composerImpl.startReplaceGroup(-1349439196);
                composerImpl.endReplaceGroup();
                containerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            } else {
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1349437213);
                androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                WeakHashMap insets = androidx.compose.foundation.layout.WindowInsetsHolder.u;
                // Unlike the wide branch, only the inset is applied here, with no extra padding on
                // top.
                containerModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.a(fillMaxSize, z.k0_2.e(composerImpl).g);
                composerImpl.endReplaceGroup();
            }
            // Outer column: header, search field and trailing actions
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            // Children stack from the top and align to the start edge. The flags value 0 is passed
            // through unchanged.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, containerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node factory is fetched once and reused for every row, column and box this
            // method creates.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // When O is true a new node is made through nodeFactory; otherwise useNode() runs. Every
            // row, column and box below repeats this same pattern.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The four node setters are fetched once here and reused by every nested layout below,
            // including the header row, field boxes and actions row.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on insert or when the stored value differs from columnHash.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, columnModifier, composer);
            // A plain base modifier for the children. containerModifier applies only to the outer
            // column, so none of its inset or padding repeats on the children.
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            String title = this.title;
            kotlin.jvm.functions.Function2 leadingContent = this.leadingContent;
            LansalinColors colors = this.colors;
            // A single row scope instance serves both the header title weight and the trailing
            // content call.
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The header depends on the mode. Narrow-only builds its own row, neither flag
            // delegates to AccountOption.Header, and wide draws no header.
            if (narrow && !wide) {
                composerImpl.startReplaceGroup(1820442029);
                androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.h(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                        ((androidx.compose.ui.unit.Dp) composerImpl.consume(LayoutDefaults.sheetShape)).g, 0.0F, 2);
                float screenPadding = ThemeDimens.spacingXl;
                // The header is padded spacingXl at the start and end, spacingSm at the top and
                // spacingXs at the bottom.
                androidx.compose.ui.Modifier paddedHeader = app.theme.ComposeLayout.padding(headerModifier, screenPadding,
                        ThemeDimens.spacingSm, screenPadding, ThemeDimens.spacingXs);
                androidx.compose.ui.layout.MeasurePolicy headerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int headerRowHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap headerRowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier headerRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedHeader);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(setMeasurePolicy, headerRowPolicy, composer);
                app.theme.ComposeNodes.set(setLocals, headerRowLocals, composer);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), headerRowHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(headerRowHash, composerImpl, headerRowHash, setHash);
                }
                app.theme.ComposeNodes.set(setModifier, headerRowModifier, composer);
                // Weight 1 with fill true makes the title column take all header width left over
                // after the leading content and its spacer.
                androidx.compose.ui.Modifier weightedModifier = rowScope.weight(modifier, 1.0F, true);
                androidx.compose.ui.layout.MeasurePolicy titleColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int titleColumnHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap titleColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier titleColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(setMeasurePolicy, titleColumnPolicy, composer);
                app.theme.ComposeNodes.set(setLocals, titleColumnLocals, composer);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), titleColumnHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(titleColumnHash, composerImpl, titleColumnHash, setHash);
                }
                app.theme.ComposeNodes.set(setModifier, titleColumnModifier, composer);
                // The title Text is emitted only when n0(title) is false. The else branch keeps an
                // empty keyed pair, so both paths have the same shape.
                if (!kotlin.text.StringsKt.isBlank(title)) {
                    composerImpl.startReplaceGroup(1826517796);
                    androidx.compose.ui.text.TextStyle style = TextStyles.labelSmall;
                    app.theme.ComposeText.text(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 2, 0, style,
                            composer, 0, 3120, 55290);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1827083670);
                    composerImpl.endReplaceGroup();
                }
                // helperContent is composed inside the same weighted column, so it stacks directly
                // under the title.
                kotlin.jvm.functions.Function2 helperContent = this.helperContent;
                if (helperContent == null) {
                    composerImpl.startReplaceGroup(1827116653);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1305865236);
                    helperContent.invoke(composer, noChanges);
                    composerImpl.endReplaceGroup();
                }
                // This closes the weighted title column. The row stays open so leadingContent can
                // follow in it.
                composerImpl.endNode();
                // leadingContent follows a spacingMd spacer, after the weighted title column that
                // takes the remaining width.
                if (leadingContent != null) {
                    composerImpl.startReplaceGroup(1629788543);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, ThemeDimens.spacingMd), composer, 0);
                    leadingContent.invoke(composer, noChanges);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1629912512);
                    composerImpl.endReplaceGroup();
                }
                // The first endNode closes the header row, and endReplaceGroup then closes the
                // narrow-only group opened at its start.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (!wide) {
                composerImpl.startReplaceGroup(1824422770);
                // Delegates the whole header with a null modifier and changed 0, so Header
                // computes every change bit itself.
                AccountOption.Header(title, onClick, null, leadingContent, composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Wide mode keeps an empty keyed group in place of a header.
                composerImpl.startReplaceGroup(1824529441);
                composerImpl.endReplaceGroup();
            }
            // Search field container
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 1.0F);
            float screenPadding = ThemeDimens.spacingXl;
            // The field is padded by spacingXl before it is clipped and painted, so the border and
            // background sit inside that inset.
            androidx.compose.ui.Modifier paddedField = app.theme.ComposeLayout.padding(fieldModifier, screenPadding, 0.0F, 2);
            // The density field is applied as the shape for clip, background and border alike, so
            // all three follow one outline.
            androidx.compose.foundation.shape.RoundedCornerShape fieldShape = density;
            // The clip comes first so the surface background is confined to the shape. The border
            // is drawn last, on top, at borderWidth in the outline color.
            androidx.compose.ui.Modifier styledField = app.theme.ComposeLayout.border(
                    app.theme.ComposeLayout.background(androidx.compose.ui.draw.ClipKt.clip(paddedField, fieldShape), colors.surface, fieldShape),
                    ThemeSpacing.borderWidth, colors.outline, fieldShape);
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            // Children of the field box align to the top start, and minimum constraints are not
            // passed on to them.
            androidx.compose.ui.layout.MeasurePolicy fieldBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int fieldBoxHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap fieldBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier fieldBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, styledField);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, fieldBoxPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, fieldBoxLocals, composer);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), fieldBoxHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(fieldBoxHash, composerImpl, fieldBoxHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, fieldBoxModifier, composer);
            // The inner box fills the bordered field, so icon gets the field's whole area and not
            // just its own size.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int innerBoxHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, innerBoxPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, innerBoxLocals, composer);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), innerBoxHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(innerBoxHash, composerImpl, innerBoxHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, innerBoxModifier, composer);
            // icon receives the box scope with a changed value of 6.
            icon.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, scopeChanged);
            // The first endNode() closes the inner fill-size box and the second closes the bordered
            // field box. Each matches one startReusableNode() above.
            composerImpl.endNode();
            composerImpl.endNode();
            // Read from the field only here, after both field boxes are closed, so the actions row
            // becomes a sibling of the field in the outer column.
            kotlin.jvm.functions.Function3 trailingContent = this.trailingContent;
            // With no trailing content, only a spacer follows the field. Its height is
            // screenPadding, or screenPadding + spacingLg + buttonSize in narrow-only mode.
            if (trailingContent == null) {
                composerImpl.startReplaceGroup(1825430332);
                // Narrow-only mode adds spacingLg and buttonSize beneath the field. Wide mode,
                // neither mode, and wide-plus-narrow all use screenPadding alone.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifier,
                        narrow && !wide ? screenPadding + (ThemeDimens.spacingLg + UiExtensions.buttonSize)
                                : screenPadding), composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1826368609);
                androidx.compose.ui.Modifier actionsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                // The same gap sets both the top padding of the actions row and the horizontal
                // spacing between its items.
                float gap = ThemeDimens.spacingLg;
                // In narrow-only mode the end padding grows to iconButtonSize + screenPadding +
                // gap. The top is gap, and the other sides are screenPadding.
                androidx.compose.ui.Modifier paddedActions = app.theme.ComposeLayout.padding(actionsModifier, screenPadding, gap,
                        narrow && !wide ? ThemeSpacing.iconButtonSize + screenPadding + gap : screenPadding,
                        screenPadding);
                // Actions are centered vertically and separated by the gap. The flags value 48 is
                // passed through unchanged.
                androidx.compose.ui.layout.MeasurePolicy actionsRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(gap), centerVertically, composer, 48);
                int actionsRowHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap actionsRowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier actionsRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedActions);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(setMeasurePolicy, actionsRowPolicy, composer);
                app.theme.ComposeNodes.set(setLocals, actionsRowLocals, composer);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), actionsRowHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(actionsRowHash, composerImpl, actionsRowHash, setHash);
                }
                app.theme.ComposeNodes.set(setModifier, actionsRowModifier, composer);
                // Items from trailingContent are laid out in the padded row above, spaced by gap.
                trailingContent.invoke(rowScope, composer, scopeChanged);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // This closes the outer column that was opened before the header.
            composerImpl.endNode();
        }
        // Unit is returned on both the skip path and the compose path, as Function2 requires.
        return kotlin.Unit.INSTANCE;
    }
}
