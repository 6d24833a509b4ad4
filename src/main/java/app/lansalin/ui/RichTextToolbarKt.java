/*
 * Draws a sideways-scrolling row of round rich-text formatting buttons, plus a dialog that adds,
 * edits or removes a link. RichTextToolbar builds each vector icon once, caches it in a static
 * field, and hands it with a label, an active flag and a callback to ToolbarIconButton, or hands
 * text to ToolbarTextButton. Both wrappers wrap their content in a remembered lambda and pass it
 * to ToolbarButton, which sizes, clips, highlights and centers the button and makes it clickable.
 * Every composable packs per-argument change results into int words, three bits per argument.
 * Callers move those bits into each callee's slot layout, so a button whose slots all read
 * unchanged or static can be skipped. LinkDialog keeps the typed text in remembered state, turns
 * it into a URL or null on every pass, and hands a remembered confirm action and content lambda to
 * DialogsKt.AppDialog.
 */
package app.lansalin.ui;

import common.RestartLambda;
import app.theme.LansalinColors;
import app.theme.Dimens;
import theme.Radius;
import theme.Spacing;
import app.theme.ThemeKt;

/**
 * Composable toolbar buttons for rich-text formatting, plus the dialog that sets or removes a
 * link.
 */
public abstract class RichTextToolbarKt {
    /**
     * Passed to ComposeLayout.size in ToolbarButton, the path both the icon and the text buttons
     * end in, so every toolbar button gets this size. With the circle clip applied after it, each
     * button is a circle of this diameter.
     */
    public static final float ButtonSize = 40;
    public static final float ButtonSpacing = 20;

    /**
     * Builds a content lambda from icon, label and active, then draws it inside ToolbarButton.
     * Slots in changed are icon, label, active, onClick and modifier, three bits each, starting at
     * bit 1.
     */
    public static final void ToolbarIconButton(androidx.compose.ui.graphics.vector.ImageVector icon, String label, boolean active, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Every composable here casts composer to ComposerImpl and calls it directly. A Composer
        // of any other class fails this cast with a ClassCastException before a group is opened.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // This group is closed by the endRestartGroup call near the end of the method. Both the
        // skip branch and the body branch fall through to that call, so the group is closed on
        // either path.
        composerImpl.startRestartGroup(1734762236);
        int dirty;
        // A slot that is already non-zero in changed is taken as the caller's verdict, and that
        // argument is not compared. Only a zero slot gets 4 (changed) or 2 (unchanged) here.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Label occupies bits 4-6 and reads 32 when changed and 16 when not. RichTextToolbar
        // passes 0x30 here for its literal labels, so it never pays for a string comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        // Active occupies bits 7-9. RichTextToolbar copies the result of its own flag comparison
        // into this slot. A toggled style therefore arrives already set to 256, and
        // changed(active) is not called again.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(active) ? 256 : 128;
        }
        // onClick fills slot 3 (bits 10-12). 0x6000 writes 3 into slot 4 (bits 13-15), the
        // modifier slot, so that slot never blocks the skip test below.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024) : dirty) | 0x6000;
        // The body always draws with Modifier.Companion and never reads modifier. resultModifier
        // only records what the restart scope gets: the caller's modifier when the body is
        // skipped, and Modifier.Companion when it ran.
        androidx.compose.ui.Modifier resultModifier;
        // Passes only when bit 0 is clear and bit 1 of each of the five slots is set. Every slot
        // must read 2 or 3 and none 4; 0x2492 is 9362.
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.getSkipping()) {
            // Worked case with changed = 0 and all four compared arguments equal to last time:
            // dirtyAll = 2|16|128|1024|0x6000 = 25746, and 25746 & 0x2493 = 9362, so the body is
            // skipped. If active had changed, 256 would replace 128, giving 25874 & 0x2493 = 9234,
            // and the body runs.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // The value read for ThemeKt.LocalAppColors is cast to LansalinColors. It goes into
            // ToolbarButtonContent together with active, icon and label.
            LansalinColors colors = (LansalinColors) composerImpl.k(ThemeKt.LocalAppColors);
            // rememberComposableLambda keeps one lambda object under this key across passes and
            // updates the block it runs. ToolbarButton therefore receives the same content
            // instance each time. ToolbarTextButton builds the same content type with a different
            // key, its own argument order and 2 as the last argument instead of 3.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(341735639, true, new ToolbarButtonContent(active, colors, icon, label, 3), composerImpl, 0);
            // Shifting right by 6 lines the caller's slots 2-4 (active, onClick, modifier) up with
            // ToolbarButton's slots 0-2. For example, active reported changed sets 256 here, which
            // becomes 4 in slot 0 after the shift.
            int shifted = dirtyAll >> 6;
            androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
            // 0xc00 writes 3 into slot 3 (bits 10-12), the content slot, so content passes
            // ToolbarButton's skip test without a comparison.
            ToolbarButton(shifted & 0x380 | (shifted & 0xe | 0xc00 | shifted & 0x70), content, onClick, defaultModifier, composerImpl, active);
            resultModifier = defaultModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The scope is null when the composer hands back no restart scope. Otherwise it receives a
        // ToolbarButtonRestart with the raw arguments and the incoming changed word, not dirtyAll,
        // so the locally computed comparison results are not stored.
        if (scope != null) {
            scope.updateScope(new ToolbarButtonRestart(icon, label, active, onClick, resultModifier, changed));
        }
    }

    /**
     * The slot order in changed is active, onClick, modifier, content, which differs from the
     * parameter order.
     */
    public static final void ToolbarButton(int changed, androidx.compose.runtime.internal.ComposableLambdaImpl content, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, boolean active) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // ToolbarButton opens its own restart group. The group is nested inside the caller's group
        // because ToolbarButton is only called from inside the wrappers' bodies.
        composerImpl.startRestartGroup(-978449692);
        int dirty;
        // Slot 0 holds active. Both wrappers shift their own active result into this slot, so a
        // toggled flag already reads 4 here and the comparison is not repeated.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // changedInstance compares onClick by instance. A caller that creates a new lambda
            // object on each pass counts as changed here, even if the new lambda does the same
            // thing.
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Both wrappers send 0x6000 >> 6 = 0x180, which is 3 in this slot. The modifier is
            // compared only for a caller that leaves the slot at 0.
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // Skip test over four slots. 0x493 checks bit 0 and bit 1 of slots 0-3, and 1170 (0x492)
        // needs all four low bits set with bit 0 clear.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            // Worked case with the wrappers' usual word, with active and onClick unchanged:
            // 2|16|0x180|0xc00 = 3474, and 3474 & 0x493 = 1170. The skip is then allowed and the
            // box is not rebuilt.
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.k(ThemeKt.LocalAppColors);
            // ButtonSize is combined with the modifier first; clipping, highlight and click
            // handling are chained after it.
            androidx.compose.ui.Modifier sized = app.theme.ComposeLayout.size(modifier, ButtonSize);
            // The same circle shape clips the button and is reused for the tinted background and
            // the border. The highlight therefore follows the clipped outline exactly.
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sized, shape);
            // Modifier.Companion is the empty modifier. For an inactive button,
            // clipped.then(empty) adds nothing to the chain.
            androidx.compose.ui.Modifier empty = androidx.compose.ui.Modifier.Companion;
            // Active buttons get a tinted background and a border in the accent color.
            androidx.compose.ui.Modifier highlighted = clipped.then(active
                    ? app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(empty, app.theme.ComposeColors.withAlpha(0.16F, colors.accent), shape), Dimens.borderWidth, colors.accent, shape) : empty);
            // On the first pass rememberedValue returns the composer's empty marker, so the
            // focus-properties lambda is created and stored. Later passes get the stored object
            // back, and the modifier chain receives the same lambda instance each time.
            Object focusLambda = composerImpl.rememberedValue();
            if (focusLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                focusLambda = new FocusPropertiesLambda(21);
                composerImpl.updateRememberedValue(focusLambda);
            }
            // The click handling is added on top of highlighted and the remembered focus lambda,
            // with onClick as the handler. It is therefore the outermost element of the chain and
            // covers the whole sized circle.
            androidx.compose.ui.Modifier clickable = app.theme.ComposeLayout.clickable(androidx.compose.ui.focus.a_2.a(highlighted, (kotlin.jvm.functions.Function1) focusLambda), false,
                    null, null, onClick, 7);
            // Uses a box policy aligned to center, so the single content child is centered inside
            // the ButtonSize circle.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier resolves the complete chain for this node before the node is
            // opened. The resolved chain is set after the measure policy, the locals and the key
            // hash.
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node sequence must run in this order: startReusableNode, then createNode on
            // first insertion or useNode to reuse the existing node, then the property setters,
            // the content call and endNode. Changing the order would attach properties or the
            // content's children to the wrong node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composerImpl);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash update is called only on insertion, or when the remembered hash differs
            // from the current one, so an unchanged node is not updated again on later passes.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composerImpl);
            // Moves the content slot (bits 10-12) down 9 to bits 1-3 for its one argument, so the
            // callers' 0xc00 arrives as 6.
            content.invoke(composerImpl, dirty >> 9 & 0xe);
            // endNode is reached only in the body branch, matching the node opened there. The skip
            // branch opens no node and so has nothing to close.
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ToolbarButtonFrameRestart receives the caller's original changed word, not dirty,
            // together with the same content, onClick, modifier and active.
            scope.updateScope(new ToolbarButtonFrameRestart(changed, content, onClick, modifier, active));
        }
    }

    /**
     * Text-label counterpart of ToolbarIconButton. The slots in changed are text, label, active
     * and onClick, three bits each starting at bit 1. The modifier slot is forced to 3 as in
     * ToolbarIconButton. In the parameter list, changed comes first and active comes last.
     */
    public static final void ToolbarTextButton(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String text, String label, androidx.compose.runtime.Composer composer, boolean active) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-878003484);
        int dirty;
        if ((changed & 6) == 0) {
            // Slots 0 and 1 hold text and label. When the caller leaves them at 0, each string is
            // compared with the value stored on the last pass, and equal strings read 2 and 16.
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(active) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024) : dirty) | 0x6000;
        androidx.compose.ui.Modifier resultModifier;
        // Same five-slot skip test as in ToolbarIconButton.
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.k(ThemeKt.LocalAppColors);
            // ToolbarButtonContent receives label before text here. This is the reverse of the
            // icon, label order used in ToolbarIconButton, and the last argument is 2 rather than
            // 3.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2125101481, true, new ToolbarButtonContent(active, colors, label, text, 2), composerImpl, 0);
            int shifted = dirtyAll >> 6;
            androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
            // Same remapping as in ToolbarIconButton, with the OR terms in another order.
            ToolbarButton(shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380, content, onClick, defaultModifier, composerImpl, active);
            resultModifier = defaultModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Uses the same ToolbarButtonRestart type as ToolbarIconButton, with text in the first
            // position where ToolbarIconButton puts the icon.
            scope.updateScope(new ToolbarButtonRestart(text, label, active, onClick, resultModifier, changed));
        }
    }

    /**
     * Draws the buttons in a fixed order: bold, italic, underline, strikethrough, bulleted,
     * numbered, quote, H1, H2, link, then clear when showClear is set.
     */
    public static final void RichTextToolbar(boolean boldActive, boolean italicActive, boolean underlineActive, boolean strikeActive,
            boolean bulletedActive, boolean numberedActive, boolean blockquoteActive, boolean heading1Active, boolean heading2Active,
            boolean linkActive, boolean showClear, kotlin.jvm.functions.Function0 onBold, kotlin.jvm.functions.Function0 onItalic, kotlin.jvm.functions.Function0 onUnderline,
            kotlin.jvm.functions.Function0 onStrike, kotlin.jvm.functions.Function0 onBulleted, kotlin.jvm.functions.Function0 onNumbered, kotlin.jvm.functions.Function0 onQuoted, kotlin.jvm.functions.Function0 onHeading1,
            kotlin.jvm.functions.Function0 onHeading2, kotlin.jvm.functions.Function0 onLink, kotlin.jvm.functions.Function0 onClear, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // All eleven callbacks are checked before the restart group opens. A null callback
        // therefore throws with its parameter name and leaves no group half started.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBold, "onBold");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItalic, "onItalic");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUnderline, "onUnderline");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onStrike, "onStrike");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBulleted, "onBulleted");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNumbered, "onNumbered");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onQuoted, "onQuoted");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onHeading1, "onHeading1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onHeading2, "onHeading2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLink, "onLink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClear, "onClear");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The three dirty words below need more than one int because the call has twenty-three
        // compared values and each takes a three-bit slot. The ten flags fill the first word.
        composerImpl.startRestartGroup(801350626);
        // Each style flag gets a three-bit slot from bit 1: 4 when changed, 2 when not. boldActive
        // sits in bits 1-3 and linkActive in bits 28-30. The incoming changed bits are merged into
        // this word only.
        int dirtyFlags = changed | (composerImpl.changed(boldActive) ? 4 : 2) | (composerImpl.changed(italicActive) ? 32 : 16) | (composerImpl.changed(underlineActive) ? 256 : 128) | (composerImpl.changed(strikeActive) ? 2048 : 1024) | (composerImpl.changed(bulletedActive) ? 16384 : 8192) | (composerImpl.changed(numberedActive) ? 131072 : 65536) | (composerImpl.changed(blockquoteActive) ? 1048576 : 524288) | (composerImpl.changed(heading1Active) ? 8388608 : 4194304) | (composerImpl.changed(heading2Active) ? 67108864 : 33554432) | (composerImpl.changed(linkActive) ? 536870912 : 268435456);
        // Slot 0 holds showClear, and slots 1-9 hold onBold through onHeading2, so each callback
        // sits one slot above the flag of the same button.
        int dirtyCallbacks = (composerImpl.changed(showClear) ? 4 : 2) | (composerImpl.changedInstance(onBold) ? 32 : 16) | (composerImpl.changedInstance(onItalic) ? 256 : 128) | (composerImpl.changedInstance(onUnderline) ? 2048 : 1024) | (composerImpl.changedInstance(onStrike) ? 16384 : 8192) | (composerImpl.changedInstance(onBulleted) ? 131072 : 65536) | (composerImpl.changedInstance(onNumbered) ? 1048576 : 524288) | (composerImpl.changedInstance(onQuoted) ? 8388608 : 4194304) | (composerImpl.changedInstance(onHeading1) ? 67108864 : 33554432) | (composerImpl.changedInstance(onHeading2) ? 536870912 : 268435456);
        // onLink and onClear spill into a third word. 384 (3 in bits 7-9) fills the modifier slot
        // so it passes the skip test with no comparison.
        int dirtyExtra = (composerImpl.changedInstance(onLink) ? 4 : 2) | (composerImpl.changedInstance(onClear) ? 32 : 16) | 384;
        // Both the skip branch and the body end at the single endRestartGroup below. Only the body
        // opens the row node, and only the body calls endNode.
        androidx.compose.ui.Modifier resultModifier;
        // Skips only when all three words pass. 0x12492493 tests bit 0 plus bit 1 of ten slots,
        // and 306783378 (0x12492492) means bit 0 clear and every slot at 2 or 3.
        if ((dirtyFlags & 0x12492493) == 306783378 && (dirtyCallbacks & 0x12492493) == 306783378 && (dirtyExtra & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // Reached when any slot reads 4 or bit 0 of changed is set. For example, toggling only
            // boldActive makes bits 1-3 read 4, the word test fails and the row runs again. Every
            // button is still called, but only the bold button's own skip test fails, because the
            // other buttons receive unchanged or static slots and the same cached icons. The
            // scroll state starts at 0 and is remembered, so the row keeps its scroll offset
            // across passes.
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
            // The row is built on Modifier.Companion with horizontal scrolling enabled, not on the
            // modifier parameter. When the buttons are wider than the available space, the row
            // scrolls sideways.
            androidx.compose.ui.Modifier scrolled = androidx.compose.foundation.ScrollKt.horizontalScroll(defaultModifier, scrollState, true, null, false);
            z.k0_2 arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Buttons are placed left to right with Spacing.small between neighbors and centered
            // vertically within the row's height.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(Spacing.small), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, scrolled);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Same node sequence as in ToolbarButton. Every button composed between this setup and
            // endNode becomes a child of this row node, in call order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composerImpl);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composerImpl);
            // Each icon is built once and cached in its static field.
            androidx.compose.ui.graphics.vector.ImageVector boldIcon = o0.f_2.b;
            if (boldIcon == null) {
                // The builder is given a 24 by 24 size and viewport. The path coordinates below
                // are in units of that viewport.
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.FormatBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                // Path commands ending in Relative take offsets from the current point, and the
                // others take absolute viewport coordinates. close() ends the current sub-path,
                // and a following moveTo starts the next one.
                androidx.compose.ui.graphics.vector.PathBuilder path = app.util.SharedOutlines.createPath(15.6F, 10.79F);
                path.curveToRelative(0.97F, -0.67F, 1.65F, -1.77F, 1.65F, -2.79F);
                path.curveToRelative(0.0F, -2.26F, -1.75F, -4.0F, -4.0F, -4.0F);
                app.util.SharedOutlines.lineToVerticalHorizontal(path, 7.0F, 4.0F, 14.0F, 7.04F);
                path.curveToRelative(2.09F, 0.0F, 3.71F, -1.7F, 3.71F, -3.79F);
                path.curveToRelative(0.0F, -1.52F, -0.86F, -2.82F, -2.15F, -3.42F);
                path.close();
                path.moveTo(10.0F, 6.5F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(-3.0F);
                path.close();
                path.moveTo(13.5F, 15.5F);
                app.util.SharedOutlines.lineToVerticalHorizontal(path, 10.0F, 15.5F, -3.0F, 3.5F);
                path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                path.close();
                // The finished path nodes are added with the fill and alpha 1.0. build() then
                // yields the ImageVector, which is stored back in the static field so later passes
                // skip all the path building.
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                boldIcon = builder.build();
                o0.f_2.b = boldIcon;
            }
            // Remaps the bold slots to ToolbarIconButton's layout. boldActive moves up 6 from bits
            // 1-3 to bits 7-9, onBold up 6 from bits 4-6 to bits 10-12, and 0x30 sets the literal
            // label to 3. The icon slot stays 0, so the icon is compared inside.
            ToolbarIconButton(boldIcon, "Bold", boldActive, onBold, null, composerImpl, dirtyFlags << 6 & 0x380 | 0x30 | dirtyCallbacks << 6 & 0x1c00);
            // Each icon below follows the bold pattern: read its static field, build the vector
            // only when the field is null, then write the result back. A set field is returned as
            // is on every later pass.
            androidx.compose.ui.graphics.vector.ImageVector italicIcon = r7.d0_2.a;
            if (italicIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.FormatItalic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(10.0F, 4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(2.21F);
                path.lineToRelative(-3.42F, 8.0F);
                path.horizontalLineTo(6.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(-2.21F);
                path.lineToRelative(3.42F, -8.0F);
                path.horizontalLineTo(18.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(-8.0F);
                path.close();
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                italicIcon = builder.build();
                r7.d0_2.a = italicIcon;
            }
            // Same remapping one slot higher, so the shift drops from 6 to 3. Each later button
            // shifts 3 bits further right.
            ToolbarIconButton(italicIcon, "Italic", italicActive, onItalic, null, composerImpl, dirtyFlags << 3 & 0x380 | 0x30 | dirtyCallbacks << 3 & 0x1c00);
            androidx.compose.ui.graphics.vector.ImageVector underlineIcon = kotlin.collections.CollectionsKt.b;
            if (underlineIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.FormatUnderlined", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                androidx.compose.ui.graphics.vector.PathBuilder path = app.util.SharedOutlines.createPath(12.0F, 17.0F);
                path.curveToRelative(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                path.lineTo(18.0F, 3.0F);
                path.horizontalLineToRelative(-2.5F);
                path.verticalLineToRelative(8.0F);
                path.curveToRelative(0.0F, 1.93F, -1.57F, 3.5F, -3.5F, 3.5F);
                path.reflectiveCurveTo(8.5F, 12.93F, 8.5F, 11.0F);
                path.lineTo(8.5F, 3.0F);
                path.lineTo(6.0F, 3.0F);
                path.verticalLineToRelative(8.0F);
                path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                path.close();
                path.moveTo(5.0F, 19.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(5.0F, 19.0F);
                path.close();
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                underlineIcon = builder.build();
                kotlin.collections.CollectionsKt.b = underlineIcon;
            }
            // The underline slots already sit where ToolbarIconButton expects them:
            // underlineActive in bits 7-9 of dirtyFlags and onUnderline in bits 10-12 of
            // dirtyCallbacks. No shift is needed, only the masks. As with every button here,
            // modifier is passed as null, and the callee never reads it in its body.
            ToolbarIconButton(underlineIcon, "Underline", underlineActive, onUnderline, null, composerImpl, dirtyFlags & 0x380 | 0x30 | dirtyCallbacks & 0x1c00);
            androidx.compose.ui.graphics.vector.ImageVector strikeIcon = o0.d_2.b;
            if (strikeIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.FormatStrikethrough", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(10.0F, 19.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                path.moveTo(5.0F, 4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineTo(5.0F);
                path.close();
                app.util.SharedOutlines.moveToHorizontalVertical(path, 3.0F, 14.0F, 18.0F, -2.0F);
                path.horizontalLineTo(3.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                strikeIcon = builder.build();
                o0.d_2.b = strikeIcon;
            }
            // strikeActive (bits 10-12) and onStrike (bits 13-15) both move down 3, to bits 7-9
            // and 10-12.
            ToolbarIconButton(strikeIcon, "Strikethrough", strikeActive, onStrike, null, composerImpl, dirtyCallbacks >> 3 & 0x1c00 | (dirtyFlags >> 3 & 0x380 | 0x30));
            androidx.compose.ui.graphics.vector.ImageVector bulletedIcon = o0.a_2.b;
            if (bulletedIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.FormatListBulleted", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                androidx.compose.ui.graphics.vector.PathBuilder path = app.util.SharedOutlines.createPath(4.0F, 10.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                path.close();
                path.moveTo(4.0F, 4.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.reflectiveCurveTo(3.17F, 7.5F, 4.0F, 7.5F);
                path.reflectiveCurveTo(5.5F, 6.83F, 5.5F, 6.0F);
                path.reflectiveCurveTo(4.83F, 4.5F, 4.0F, 4.5F);
                path.close();
                path.moveTo(4.0F, 16.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.68F, -1.5F, 1.5F);
                path.reflectiveCurveToRelative(0.68F, 1.5F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(1.5F, -0.68F, 1.5F, -1.5F);
                path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                path.close();
                path.moveTo(7.0F, 19.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                app.util.SharedOutlines.lineToVerticalClose(path, 7.0F, 17.0F, 2.0F);
                app.util.SharedOutlines.moveToHorizontalVertical(path, 7.0F, 13.0F, 14.0F, -2.0F);
                app.util.SharedOutlines.lineToVerticalClose(path, 7.0F, 11.0F, 2.0F);
                path.moveTo(7.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                app.util.SharedOutlines.lineToLineToClose(path, 21.0F, 5.0F, 7.0F, 5.0F);
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                bulletedIcon = builder.build();
                o0.a_2.b = bulletedIcon;
            }
            // bulletedActive (bits 13-15) and onBulleted (bits 16-18) both move down 6, to bits
            // 7-9 and 10-12.
            ToolbarIconButton(bulletedIcon, "Bulleted list", bulletedActive, onBulleted, null, composerImpl, dirtyFlags >> 6 & 0x380 | 0x30 | dirtyCallbacks >> 6 & 0x1c00);
            androidx.compose.ui.graphics.vector.ImageVector numberedIcon = o0.b_2.h;
            if (numberedIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.FormatListNumbered", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(2.0F, 17.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(0.5F);
                app.util.SharedOutlines.lineToVerticalHorizontal(path, 3.0F, 17.5F, 1.0F, 1.0F);
                path.verticalLineToRelative(0.5F);
                path.lineTo(2.0F, 19.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(-4.0F);
                path.lineTo(2.0F, 16.0F);
                path.verticalLineToRelative(1.0F);
                path.close();
                path.moveTo(3.0F, 8.0F);
                path.horizontalLineToRelative(1.0F);
                path.lineTo(4.0F, 4.0F);
                app.util.SharedOutlines.lineToVerticalHorizontal(path, 2.0F, 4.0F, 1.0F, 1.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                path.moveTo(2.0F, 11.0F);
                path.horizontalLineToRelative(1.8F);
                app.util.SharedOutlines.lineToVerticalHorizontal(path, 2.0F, 13.1F, 0.9F, 3.0F);
                path.verticalLineToRelative(-1.0F);
                path.lineTo(3.2F, 13.0F);
                path.lineTo(5.0F, 10.9F);
                path.lineTo(5.0F, 10.0F);
                app.util.SharedOutlines.lineToVerticalClose(path, 2.0F, 10.0F, 1.0F);
                path.moveTo(7.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                app.util.SharedOutlines.lineToLineToClose(path, 21.0F, 5.0F, 7.0F, 5.0F);
                app.util.SharedOutlines.moveToHorizontalVertical(path, 7.0F, 19.0F, 14.0F, -2.0F);
                app.util.SharedOutlines.lineToVerticalClose(path, 7.0F, 17.0F, 2.0F);
                app.util.SharedOutlines.moveToHorizontalVertical(path, 7.0F, 13.0F, 14.0F, -2.0F);
                app.util.SharedOutlines.lineToVerticalClose(path, 7.0F, 11.0F, 2.0F);
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                numberedIcon = builder.build();
                o0.b_2.h = numberedIcon;
            }
            // numberedActive (bits 16-18) and onNumbered (bits 19-21) both move down 9 into the
            // active and onClick slots.
            ToolbarIconButton(numberedIcon, "Numbered list", numberedActive, onNumbered, null, composerImpl, dirtyFlags >> 9 & 0x380 | 0x30 | dirtyCallbacks >> 9 & 0x1c00);
            androidx.compose.ui.graphics.vector.ImageVector quoteIcon = o0.c_2.b;
            if (quoteIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.FormatQuote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(18.62F, 18.0F);
                path.horizontalLineToRelative(-5.24F);
                path.lineToRelative(2.0F, -4.0F);
                path.lineTo(13.0F, 14.0F);
                path.lineTo(13.0F, 6.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(7.24F);
                path.lineTo(18.62F, 18.0F);
                path.close();
                path.moveTo(16.62F, 16.0F);
                path.horizontalLineToRelative(0.76F);
                path.lineTo(19.0F, 12.76F);
                path.lineTo(19.0F, 8.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineToRelative(3.62F);
                path.lineToRelative(-2.0F, 4.0F);
                path.close();
                path.moveTo(8.62F, 18.0F);
                path.lineTo(3.38F, 18.0F);
                path.lineToRelative(2.0F, -4.0F);
                path.lineTo(3.0F, 14.0F);
                path.lineTo(3.0F, 6.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(7.24F);
                path.lineTo(8.62F, 18.0F);
                path.close();
                path.moveTo(6.62F, 16.0F);
                path.horizontalLineToRelative(0.76F);
                path.lineTo(9.0F, 12.76F);
                path.lineTo(9.0F, 8.0F);
                app.util.SharedOutlines.lineToVerticalHorizontal(path, 5.0F, 8.0F, 4.0F, 3.62F);
                path.lineToRelative(-2.0F, 4.0F);
                path.close();
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                quoteIcon = builder.build();
                o0.c_2.b = quoteIcon;
            }
            // blockquoteActive (bits 19-21) and onQuoted (bits 22-24) both move down 12 into the
            // active and onClick slots.
            ToolbarIconButton(quoteIcon, "Quote", blockquoteActive, onQuoted, null, composerImpl, dirtyFlags >> 12 & 0x380 | 0x30 | dirtyCallbacks >> 12 & 0x1c00);
            // ToolbarTextButton takes text and label as its first two slots, so 0x36 sets both
            // literals to 3. heading1Active moves down 15 from bits 22-24 to bits 7-9, and
            // onHeading1 from bits 25-27 to bits 10-12.
            ToolbarTextButton(dirtyFlags >> 15 & 0x380 | 0x36 | dirtyCallbacks >> 15 & 0x1c00, onHeading1, null, "H1", "Heading", composerImpl, heading1Active);
            // heading2Active (bits 25-27) and onHeading2 (bits 28-30) both move down 18 into the
            // active and onClick slots. Text and label are again literals covered by 0x36.
            ToolbarTextButton(dirtyFlags >> 18 & 0x380 | 0x36 | dirtyCallbacks >> 18 & 0x1c00, onHeading2, null, "H2", "Subheading", composerImpl, heading2Active);
            androidx.compose.ui.graphics.vector.ImageVector linkIcon = r7.d0_2.b;
            if (linkIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(17.0F, 7.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(4.0F);
                path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                path.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(4.0F);
                path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                path.close();
                path.moveTo(11.0F, 15.0F);
                path.lineTo(7.0F, 15.0F);
                path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                path.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineTo(11.0F, 7.0F);
                path.lineTo(7.0F, 7.0F);
                path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-2.0F);
                path.close();
                path.moveTo(8.0F, 11.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 13.0F);
                path.close();
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                linkIcon = builder.build();
                r7.d0_2.b = linkIcon;
            }
            // linkActive comes from bits 28-30 of dirtyFlags. onLink comes from bits 1-3 of
            // dirtyExtra, shifted up 9 to bits 10-12.
            ToolbarIconButton(linkIcon, "Link", linkActive, onLink, null, composerImpl, dirtyFlags >> 21 & 0x380 | 0x30 | dirtyExtra << 9 & 0x1c00);
            // The clear button appears only when showClear is true, and it is never shown as
            // active.
            if (showClear) {
                // The two branches open replace groups with different keys. When showClear flips,
                // the composer sees a different group key and replaces that group's content.
                composerImpl.startReplaceGroup(-2044919989);
                androidx.compose.ui.graphics.vector.ImageVector clearIcon = androidx.compose.foundation.ScrollKt.a_3;
                if (clearIcon == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.FormatClear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                    androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                    androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                    path.moveTo(20.0F, 8.0F);
                    path.verticalLineTo(5.0F);
                    path.horizontalLineTo(6.39F);
                    path.lineToRelative(3.0F, 3.0F);
                    path.horizontalLineToRelative(1.83F);
                    path.lineToRelative(-0.55F, 1.28F);
                    path.lineToRelative(2.09F, 2.1F);
                    path.lineTo(14.21F, 8.0F);
                    path.close();
                    path.moveTo(3.41F, 4.86F);
                    path.lineTo(2.0F, 6.27F);
                    path.lineToRelative(6.97F, 6.97F);
                    path.lineTo(6.5F, 19.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.lineToRelative(1.57F, -3.66F);
                    path.lineTo(16.73F, 21.0F);
                    path.lineToRelative(1.41F, -1.41F);
                    path.close();
                    androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                    clearIcon = builder.build();
                    androidx.compose.foundation.ScrollKt.a_3 = clearIcon;
                }
                // active is the literal false and label a literal, so 0x1b0 sets both slots to 3.
                // onClear moves up 6 from bits 4-6 of dirtyExtra.
                ToolbarIconButton(clearIcon, "Plain text", false, onClear, null, composerImpl, dirtyExtra << 6 & 0x1c00 | 0x1b0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2044803708);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node after the optional clear button, so that button, when shown, is
            // the last child in the scrolling row.
            composerImpl.endNode();
            resultModifier = defaultModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object gets every argument, plus resultModifier and the original changed
            // word, but none of the three computed dirty words.
            scope.updateScope(new RichTextToolbarRestart(boldActive, italicActive, underlineActive, strikeActive, bulletedActive,
                    numberedActive, blockquoteActive, heading1Active, heading2Active, linkActive, showClear, onBold, onItalic,
                    onUnderline, onStrike, onBulleted, onNumbered, onQuoted, onHeading1, onHeading2, onLink, onClear,
                    resultModifier, changed));
        }
    }

    /**
     * Dialog to add, edit or remove a link. initialUrl must not be null, since its length is read.
     * An empty initialUrl gives the "Add link" title, anything else "Edit link".
     */
    public static final void LinkDialog(String initialUrl, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        // Both callbacks are checked before the group opens. initialUrl is not checked here, and a
        // null initialUrl fails later at initialUrl.length().
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(674868211);
        // The slots are initialUrl in bits 1-3, onConfirm in bits 4-6 and onDismiss in bits 7-9.
        // Worked case with changed 0 and nothing different: 2|16|128 = 146, and 146 & 0x93 = 146,
        // so the skip test below can pass.
        int dirty = changed | (composerImpl.changed(initialUrl) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.k(ThemeKt.LocalAppColors);
            // Two remembered slots are read on every pass in a fixed order: first the text state,
            // then the focus requester. Keeping this order lines each read up with the value
            // stored there on the previous pass.
            Object textSlot = composerImpl.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The text state is built only when the slot read back equals emptySlot. Otherwise the
            // stored object is reused as the text state.
            if (textSlot == emptySlot) {
                // Start with the current link, cursor at its end.
                int length = initialUrl.length();
                // structuralEqualityPolicy means that writing a TextFieldValue equal to the
                // current one does not count as a state change.
                textSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new androidx.compose.ui.text.input.TextFieldValue(4, o0.a_2.d(length, length), initialUrl), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(textSlot);
            }
            androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) textSlot;
            Object focusSlot = composerImpl.rememberedValue();
            // When the focus slot is empty, a requester comes from
            // AppOutlines.rememberFocusRequester. Otherwise the stored object is cast and reused.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == emptySlot ? app.lansalin.AppOutlines.rememberFocusRequester(composerImpl) : focusSlot);
            androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) composerImpl.k(androidx.compose.ui.platform.CompositionLocalsKt.n);
            // typed is derived from the current value of textState on every pass. Each change to
            // that state therefore produces a fresh url, removing flag and confirm state below.
            String typed = kotlin.text.StringsKt.J0(((androidx.compose.ui.text.input.TextFieldValue) textState.getValue()).a.g).toString();
            kotlin.text.Regex linkPattern = LinkUtils.LINK;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typed, "typed");
            // Text matching the scheme pattern is kept; otherwise text without ':' gets "mailto:" if it
            // matches the e-mail pattern or "https://" if it matches the domain pattern.
            String url = kotlin.text.StringsKt.trim(typed).toString();
            if (url.length() != 0) {
                kotlin.text.Regex schemePattern = LinkUtils.SCHEME;
                schemePattern.getClass();
                // find() accepts a scheme match anywhere in url, not only one spanning the whole
                // string.
                if (!schemePattern.g.matcher(url).find()) {
                    if (!kotlin.text.StringsKt.b0(url, ':')) {
                        if (LinkUtils.EMAIL.d(url)) {
                            url = "mailto:".concat(url);
                        } else if (LinkUtils.DOMAIN.d(url)) {
                            url = "https://".concat(url);
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                }
            } else {
                url = null;
            }
            // Clearing an existing link turns the confirm action into removal.
            boolean removing;
            if (typed.length() == 0 && initialUrl.length() > 0) {
                removing = true;
            } else {
                removing = false;
            }
            androidx.compose.foundation.shape.RoundedCornerShape fieldShape = app.theme.ComposeLayout.rounded(Radius.medium);
            String title = initialUrl.length() == 0 ? "Add link" : "Edit link";
            String confirmLabel = removing ? "Remove" : "Link";
            // Confirm is enabled only for a removal or for text that produced a non-null url.
            boolean confirmEnabled = removing || url != null;
            // The stored confirm action is rebuilt when removing or url changes, or when
            // onConfirm's slot (bits 4-6) reads 32, meaning 4 in that slot. Otherwise the kept
            // action would still hold the earlier url and callback.
            boolean invalid = composerImpl.changed(removing) | composerImpl.changed(url) | (dirty & 0x70) == 32;
            // invalid is built with the single |, not ||, so all three changed calls run on every
            // pass. Each call reads and updates its own remembered slot, and short-circuiting one
            // would shift the slots read after it.
            Object confirmAction = composerImpl.rememberedValue();
            if (invalid || confirmAction == emptySlot) {
                // LinkConfirmAction captures removing, url and onConfirm as they are on this pass,
                // and is cast to Function0 for AppDialog's confirm parameter. The content lambda
                // built next captures the same url, removing and typed values, together with
                // textState, focusRequester, keyboard and fieldShape.
                confirmAction = new LinkConfirmAction(removing, url, onConfirm);
                composerImpl.updateRememberedValue(confirmAction);
            }
            // dirty << 3 moves onDismiss from slot 2 (bits 7-9) to slot 3 (bits 10-12), its place
            // as the fourth argument. 0xc00000 writes 3 into slot 7, the content lambda built
            // inline.
            DialogsKt.AppDialog(title, confirmLabel, (kotlin.jvm.functions.Function0) confirmAction, onDismiss, null, confirmEnabled, removing,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(640976703, true, new LinkDialogContent(colors, removing, url, onConfirm, fieldShape, focusRequester, typed, keyboard, textState), composerImpl, 0), composerImpl,
                    dirty << 3 & 0x1c00 | 0xc00000, 16);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // RestartLambda from common receives the original changed word, the number 9 as given,
            // and the three arguments. The dirty word is not stored.
            scope.updateScope(new RestartLambda(changed, 9, initialUrl, onConfirm, onDismiss));
        }
    }
}
