/*
 * Draws the navigation menus with the Compose composer API and formats the sync status sentence
 * shown in them. SyncMenuSection builds the header row and places MenuGlyphButton in it;
 * AccountModeSheet wraps its content in a slide-out panel; AppearanceSettings lays out MenuItem
 * options; FolderList hands each top-level folder to FolderItem, which recurses into children;
 * SmartFolderItem and InboxFolders draw single rows. Each composable opens a restart group, folds
 * the caller's changed bits and its own comparisons into a dirty mask, skips its body when every
 * group reads unchanged and the composer allows skipping, and on exit registers a restart object
 * carrying its arguments. Remembered click actions, the transition and the timestamp sit in
 * composer slots that are read in a fixed order, so the sequence of rememberedValue calls inside a
 * body must stay the same on every pass.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.lansalin.menu.GlyphContent;
import app.theme.Dimens;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeMode;
import app.theme.ThemeSpacing;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable pieces of the navigation menus: the header row, circular glyph buttons, appearance
 * options, the folder tree, smart folders, inbox rows and the sync status text.
 */
public abstract class NavigationMenus {

    /**
     * Spacing steps shared by the composables below. compactSpacing sizes the status dot,
     * mediumSpacing is the indent added per folder depth, tinySpacing pads the inside of the
     * appearance option row, and largeSpacing is the height of the status pill.
     */
    public static final float compactSpacing = 8;
    public static final float mediumSpacing = 16;
    public static final float tinySpacing = 4;
    public static final float largeSpacing = 28;
    /**
     * One fully rounded shape built from Dimens.radiusFull. The appearance option row and every
     * MenuItem use it for both background and clip, so changing it changes both together.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape rowShape = app.theme.ComposeLayout.rounded(Dimens.radiusFull);

    /**
     * The three smart folders in a fixed order: SCHEDULED, SNOOZED, DRAFTS. SmartFolderItem draws
     * one row for whichever of these it is given.
     */
    public static final List smartFolders = kotlin.collections.CollectionsKt.listOf(new ConnectionState[]{
            ConnectionState.SCHEDULED, ConnectionState.SNOOZED, ConnectionState.DRAFTS});

    static {
        // Badge counts per smart folder; the resulting map is not kept.
        Integer two = 2;
        kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
                new kotlin.Pair(ConnectionState.SCHEDULED, two),
                new kotlin.Pair(ConnectionState.SNOOZED, two),
                new kotlin.Pair(ConnectionState.DRAFTS, DraftStore.drafts.size())});
    }

    /**
     * Header row made of the glyph button, a weighted title box, an animated sync status and an
     * optional actions box, in that order. onOpenMenu and sync must be non-null; title, actions
     * and onBack may be null. The row builds its own full-width padded modifier, and the modifier
     * parameter only travels back into the restart object when the body is skipped.
     */
    public static final void SyncMenuSection(kotlin.jvm.functions.Function0 onOpenMenu, SyncStatus sync, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 actions, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        // Kotlin's parameter check throws a NullPointerException naming the parameter, before any
        // composer group is opened, so a null here leaves the composer untouched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenMenu, "onOpenMenu");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sync, "sync");
        // The composer is cast to ComposerImpl; a different Composer implementation would fail
        // here with a ClassCastException.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup at the end of the method on
        // both the skip path and the drawing path.
        composerImpl.startRestartGroup(-1781570887);
        // Each parameter owns a 3-bit group. It is set to the higher bit (4, 32, 256, ...) when
        // composerImpl's check for it returns true, and to the lower bit (2, 16, 128, ...)
        // otherwise.
        int dirty = changed | (composerImpl.changedInstance(onOpenMenu) ? 4 : 2) | (composerImpl.changed(sync.ordinal()) ? 32 : 16) | 0x180
                | (composerImpl.changedInstance(title) ? 2048 : 1024) | (composerImpl.changedInstance(actions) ? 16384 : 8192)
                | (composerImpl.changedInstance(onBack) ? 131072 : 65536);
        androidx.compose.ui.Modifier resultModifier;
        // 74898 is 0x12492, every group holding its lower bit with bit 1 clear. Only then is
        // composerImpl.getSkipping() consulted and the body skipped, handing back the modifier as passed.
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The row stretches to the full available width and is inset with the theme's
            // horizontal padding and icon gap.
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float horizontalPadding = ThemeDimens.horizontalPadding;
            float iconGap = ThemeDimens.iconGap;
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(fillWidth, horizontalPadding, horizontalPadding, horizontalPadding, iconGap);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The row places children from the start edge and centres them vertically, so the
            // button, title, status and actions share one centre line.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node is started, because each is written into the node right after it exists.
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On the first composition createNode builds a new layout node; on later passes
            // useNode reuses the existing one. This row node stays open until the final endNode of
            // the else branch, after the actions box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or when the stored hash
            // differs, which avoids rewriting it on every pass.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composerImpl);
            // Without onBack the button calls onOpenMenu and shows the non-back glyph. With onBack
            // it calls onBack and animates to the back state.
            MenuGlyphButton(0, onBack == null ? onOpenMenu : onBack, null, composerImpl, onBack != null);
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill lets the title take the width left over after the button and the
            // actions box.
            androidx.compose.ui.Modifier titleModifier = app.theme.ComposeLayout.padding(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : 1.0F, true), iconGap, 0.0F, 0.0F, 0.0F, 14);
            // The title box aligns its content to the top start and does not propagate minimum
            // constraints (the false argument).
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int titleHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, titleModifier);
            // A second node, nested inside the row, holds the title slot; it is closed by the
            // endNode that follows the title replace group.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, titlePolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, titleLocals, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), titleHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(titleHash, composerImpl, titleHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, titleMaterialized, composerImpl);
            // Both branches open a replace group with a distinct key, so switching title between
            // null and non-null swaps one group for the other instead of misaligning later slots.
            if (title == null) {
                composerImpl.startReplaceGroup(613940790);
            } else {
                composerImpl.startReplaceGroup(1543825195);
                // dirty >> 9 & 0xe moves title's 1024/2048 bits down to 2/4. For example, 2048 >>
                // 9 = 4.
                title.invoke(composerImpl, dirty >> 9 & 0xe);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            boolean syncing;
            // The status content animates in for every state except SYNCED and animates out once
            // synced.
            if (sync != SyncStatus.SYNCED) {
                syncing = true;
            } else {
                syncing = false;
            }
            // Enter and exit both use a spring with damping ratio 0.85 and stiffness 380, so
            // appearing and disappearing move at the same pace.
            androidx.compose.animation.EnterTransition fadeIn = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(0.85F, 380.0F, null), 0.0F);
            androidx.compose.animation.core.SpringSpec expandSpec = androidx.compose.animation.core.AnimationSpecKt.spring(0.85F, 380.0F, null);
            androidx.compose.ui.Alignment.Horizontal expandEdge = androidx.compose.ui.Alignment.Companion.getEnd();
            // The horizontal expansion grows from the end edge, with clipping on, and starts from
            // a width of 0 because the lambda returns 0 for every full width.
            androidx.compose.animation.EnterTransition enterTransition = fadeIn.plus(androidx.compose.animation.EnterExitTransitionKt.expandHorizontally(expandSpec, expandEdge, true, (kotlin.jvm.functions.Function1<Integer, Integer>) width -> 0));
            androidx.compose.animation.ExitTransition fadeOut = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(0.85F, 380.0F, null), 0.0F);
            androidx.compose.animation.core.SpringSpec shrinkSpec = androidx.compose.animation.core.AnimationSpecKt.spring(0.85F, 380.0F, null);
            androidx.compose.ui.Alignment.Horizontal shrinkEdge = androidx.compose.ui.Alignment.Companion.getEnd();
            // The exit mirrors the entry: a fade out plus a shrink toward the end edge down to
            // width 0. The status content is a remembered composable lambda built from
            // SyncStatusContent with the current sync value.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(syncing, null, enterTransition, fadeOut.plus(androidx.compose.animation.EnterExitTransitionKt.shrinkHorizontally(shrinkSpec, shrinkEdge, true, (kotlin.jvm.functions.Function1<Integer, Integer>) width -> 0)), null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1056822005, true, new SyncStatusContent(4, sync), composerImpl, 0), composerImpl, 1572870, 18);
            // The actions box is created only for non-null actions. The two V keys keep the two
            // shapes of this call apart.
            if (actions != null) {
                composerImpl.startReplaceGroup(-222780923);
                // The actions box gets its own padding taken from ThemeDimens.verticalPadding, and
                // reuses the top-start box policy of the title.
                androidx.compose.ui.Modifier actionsModifier = app.theme.ComposeLayout.padding(companion, ThemeDimens.verticalPadding, 0.0F, 0.0F, 0.0F, 14);
                androidx.compose.ui.layout.MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int actionsHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier actionsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, actionsModifier);
                // This third node sits inside the row after the status animation and is closed by
                // the endNode just after actions is invoked.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(setMeasurePolicy, actionsPolicy, composerImpl);
                app.theme.ComposeNodes.set(setLocals, actionsLocals, composerImpl);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), actionsHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(actionsHash, composerImpl, actionsHash, setHash);
                }
                app.theme.ComposeNodes.set(setModifier, actionsMaterialized, composerImpl);
                // dirty >> 12 & 0xe moves actions' 8192/16384 bits down to 2/4. For example, 16384
                // >> 12 = 4.
                actions.invoke(composerImpl, dirty >> 12 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-222657915);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node opened before the glyph button; all three child parts must be
            // closed first.
            composerImpl.endNode();
            resultModifier = companion;
        }
        // The recompose action gets the original changed value and the passed modifier when
        // skipped, or the companion when drawn.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup gives null when there is no scope to restart; then nothing is registered
        // for a later recomposition.
        if (scope != null) {
            scope.updateScope(new MenuRestart(onOpenMenu, sync, resultModifier, title, actions, onBack, changed));
        }
    }

    /**
     * Circular outlined button whose glyph animates between the two showBack states. Its modifier
     * parameter is never applied to the button.
     */
    public static final void MenuGlyphButton(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, boolean showBack) {
        // The composer is cast to ComposerImpl, the same as in every other composable here.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1445899754);
        // onClick, the modifier group (always filled with 0x30) and showBack each take three bits.
        // With onClick and showBack unchanged, dirty & 0x93 is 2 | 16 | 128 = 146 and the body may
        // be skipped; if showBack changed, 256 replaces 128 and the body runs.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed | 0x30 | (composerImpl.changed(showBack) ? 256 : 128);
        androidx.compose.ui.Modifier resultModifier;
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // Colors come from the LocalColorScheme composition local, so the button follows the
            // active theme.
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            float size = ThemeSpacing.buttonSize;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sized = app.theme.ComposeLayout.size(companion, size);
            // The fill is the surface color at 14 percent alpha and the border the surfaceBorder
            // color at 35 percent, the same pairing used by the appearance option row and the
            // status pill.
            long background = app.theme.ComposeColors.withAlpha(0.14F, colors.surface);
            androidx.compose.foundation.shape.RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // The chain runs size, background, border, clip, then clickable, all on the circle
            // shape, with onClick as the click handler.
            androidx.compose.ui.Modifier buttonModifier = app.theme.ComposeLayout.clickable(androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(sized, background,
                    circle), ThemeSpacing.borderWidth, app.theme.ComposeColors.withAlpha(0.35F, colors.surfaceBorder), circle), circle), false, null, null, onClick, 7);
            // The box centres its single child, so the animated glyph sits in the middle of the
            // circle.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxMaterialized, composerImpl);
            // showBack is boxed because AnimatedContent takes its target as an object; a change of
            // this value starts the glyph animation.
            Boolean targetState = showBack;
            // The transition object is made only while the stored value is the u0.l_2.a marker,
            // and is reused afterwards.
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                transitionSpec = new GlyphTransition(2);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // dirty >> 6 & 0xe moves showBack's 128/256 bits down to 2/4 for the animated target.
            // For example, 256 >> 6 = 4.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState, null, (kotlin.jvm.functions.Function1) transitionSpec, null, "menuGlyph", null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1869645375, true, new GlyphContent(1, colors), composerImpl, 0), composerImpl,
                    dirty >> 6 & 0xe | 0x186180, 42);
            // Closes the button box; the restart group is closed right after.
            composerImpl.endNode();
            resultModifier = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // LaunchAction variant 1 carries onClick, the result modifier, showBack and the
            // original changed value; SelectAllButton registers variant 0 with the same argument
            // shape.
            scope.updateScope(new LaunchAction(onClick, resultModifier, showBack, changed, 1));
        }
    }

    /**
     * Wraps SlideOutPanelContent in SlideOutPanel.AnimatedPanel. onDismiss goes to the panel, and
     * every other argument goes to the content.
     */
    public static final void AccountModeSheet(String account, SyncStatus sync, ThemeMode mode, boolean autoMode, kotlin.jvm.functions.Function1 onSelectMode, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, Long lastSynced, Map badgeCounts, int accountCount, List folders, kotlin.jvm.functions.Function1 onSelectFolder, kotlin.jvm.functions.Function0 onManageFolders, UnifiedInboxState inbox, kotlin.jvm.functions.Function1 onSelectInbox,
            androidx.compose.runtime.Composer composer, int changed) {
        // Six parameters are checked for null. lastSynced, badgeCounts, folders, onSelectFolder,
        // onManageFolders, inbox, onSelectInbox and modifier are passed on without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sync, "sync");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelectMode, "onSelectMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-868329581);
        // dirty holds the first ten parameter groups in three-bit steps: account 2/4, sync 16/32,
        // mode 128/256, autoMode 1024/2048, onSelectMode, onSelect and onDismiss, the modifier
        // group fixed at 0xc00000, then lastSynced and badgeCounts.
        int dirty = changed | (composerImpl.changed(account) ? 4 : 2);
        dirty |= composerImpl.changed(sync.ordinal()) ? 32 : 16;
        dirty |= composerImpl.changed(mode.ordinal()) ? 256 : 128;
        dirty |= composerImpl.changed(autoMode) ? 2048 : 1024;
        dirty |= composerImpl.changedInstance(onSelectMode) ? 16384 : 8192;
        dirty = dirty | (composerImpl.changedInstance(onSelect) ? 131072 : 65536) | (composerImpl.changedInstance(onDismiss) ? 1048576 : 524288) | 0xc00000
                | (composerImpl.changed(lastSynced) ? 67108864 : 33554432) | (composerImpl.changed(badgeCounts) ? 536870912 : 268435456);
        // The remaining six parameters spill into dirty1, starting again at 2/4. The negated tests
        // give the same bits as the others: an unchanged accountCount yields 2, a changed one 4.
        int dirty1 = (!composerImpl.changed(accountCount) ? 2 : 4) | (!composerImpl.changed(folders) ? 16 : 32) | (composerImpl.changedInstance(onSelectFolder) ? 256 : 128)
                | (composerImpl.changedInstance(onManageFolders) ? 2048 : 1024) | (composerImpl.changed(inbox) ? 16384 : 8192) | (composerImpl.changedInstance(onSelectInbox) ? 131072 : 65536);
        androidx.compose.ui.Modifier resultModifier;
        // The mask covers nine groups of dirty and six of dirty1. The body is skipped only when
        // each group holds its lower bit: 306783378 is 0x12492492 and 74898 is 0x12492.
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // The colors are read here once and handed to the panel content, rather than read
            // inside it.
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            Object now = composerImpl.rememberedValue();
            if (now == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The time is read from the clock only on the first pass, stored with
                // composerImpl.f0 and read back on later passes. AccountSheetContent therefore
                // keeps receiving that first reading rather than a fresh one.
                now = System.currentTimeMillis();
                composerImpl.updateRememberedValue(now);
            }
            // The remembered time comes back as a boxed Long and is unboxed through Number.
            long nowMillis = ((Number) now).longValue();
            // dirty >> 18 & 0xe moves onDismiss's 524288/1048576 bits down to 2/4. For example,
            // 1048576 >> 18 = 4.
            SlideOutPanel.AnimatedPanel(onDismiss,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-57538167, true,
                    new SlideOutPanelContent(mode, autoMode, onSelectMode, badgeCounts, accountCount, onSelect, inbox, folders, onSelectInbox,
                    onSelectFolder, onManageFolders, colors, account, sync, lastSynced, nowMillis), composerImpl, 0),
                    composerImpl, dirty >> 18 & 0xe | 0x1b0);
            // The result is the empty Modifier companion, so the caller's modifier is only
            // returned when the body was skipped.
            resultModifier = androidx.compose.ui.Modifier.Companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object keeps all sixteen arguments and the original changed value, not
            // dirty, so a restart compares every parameter afresh.
            scope.updateScope(new InputFieldUpdater(account, sync, mode, autoMode, onSelectMode, onSelect, onDismiss, resultModifier, lastSynced,
                    badgeCounts, accountCount, folders, onSelectFolder, onManageFolders, inbox, onSelectInbox, changed));
        }
    }

    /**
     * Header with the icon and the "Appearance" title, an auto-mode caption, then one row holding
     * "Auto" and one item per ThemeMode.
     */
    public static final void AppearanceSettings(ThemeMode mode, boolean autoMode, kotlin.jvm.functions.Function1 onSelectMode, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(390277039);
        // mode is compared by ordinal, autoMode by value and onSelectMode by instance. With all
        // three unchanged, dirty & 0x93 is 2 | 16 | 128 = 146, the value the skip test below looks
        // for.
        int dirty = changed | (composerImpl.changed(mode.ordinal()) ? 4 : 2) | (composerImpl.changed(autoMode) ? 32 : 16)
                | (composerImpl.changedInstance(onSelectMode) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float horizontalPadding = ThemeDimens.horizontalPadding;
            float verticalPadding = ThemeDimens.verticalPadding;
            // The outer column fills the width and is padded by the theme's horizontal and
            // vertical padding.
            androidx.compose.ui.Modifier columnModifier = app.theme.ComposeLayout.padding(fillWidth, horizontalPadding, verticalPadding);
            // The column stacks its children from the top and aligns them to the start edge:
            // header row, spacer, option row.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, columnLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composerImpl);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The header row centres the icon, title and caption vertically and packs them from
            // the start.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int headerHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, headerPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, headerLocals, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), headerHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(headerHash, composerImpl, headerHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, headerMaterialized, composerImpl);
            androidx.compose.ui.graphics.vector.ImageVector brightnessIcon = androidx.compose.material.icons.outlined.Brightness4Kt.getBrightness4(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            long iconTint = colors.textSecondary;
            float iconSize = 20;
            // The icon is 20 units square and tinted with textSecondary; iconSize is reused below
            // to line up the option row.
            app.theme.ComposeLayout.icon(brightnessIcon, null, app.theme.ComposeLayout.size(companion, iconSize), iconTint, composerImpl, 432, 0);
            float iconGap = ThemeDimens.iconGap;
            androidx.compose.ui.Modifier titlePadding = app.theme.ComposeLayout.padding(companion, iconGap, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Weight 1 with fill makes the title take all width left after the icon, so the
            // caption, when present, is pushed to the end of the header.
            androidx.compose.ui.Modifier titleModifier = rowScope.weight(titlePadding, 1.0F, true);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyles.titleMedium;
            // The title uses textPrimary and the titleMedium style.
            app.theme.ComposeText.text("Appearance", titleModifier, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 65528);
            // The caption appears only in auto mode and names the mode in effect, for example
            // "Auto · Night".
            if (autoMode) {
                composerImpl.startReplaceGroup(1383070218);
                // Ordinal 0 is Day, 1 is Night and 2 is OLED. Any other ordinal throws. The loop
                // below repeats this mapping, so both places must change together.
                int ordinal = mode.ordinal();
                String modeLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        modeLabel = "OLED";
                    } else {
                        modeLabel = "Night";
                    }
                } else {
                    modeLabel = "Day";
                }
                String autoLabel = "Auto · ".concat(modeLabel);
                androidx.compose.ui.text.TextStyle captionStyle = TextStyles.captionStyle;
                app.theme.ComposeText.text(autoLabel, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 65530);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1383252281);
                composerImpl.endReplaceGroup();
            }
            // Closes the header row; the spacer and option row that follow are children of the
            // column.
            composerImpl.endNode();
            // A spacer of the theme's vertical padding separates the header from the option row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(companion, verticalPadding), composerImpl, 0);
            // Start padding of 20 + iconGap lines the option row up with the title, which sits
            // after the 20-wide icon and the same gap.
            androidx.compose.ui.Modifier optionsPadding = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    iconSize + iconGap, 0.0F, 0.0F, 0.0F, 14);
            long background = app.theme.ComposeColors.withAlpha(0.14F, colors.surface);
            androidx.compose.foundation.shape.RoundedCornerShape shape = rowShape;
            // The options pill gets the same 14 percent surface fill and 35 percent border as the
            // glyph button, on rowShape, and is padded inside by tinySpacing.
            androidx.compose.ui.Modifier optionsModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(optionsPadding, background,
                    shape), ThemeSpacing.borderWidth, app.theme.ComposeColors.withAlpha(0.35F, colors.surfaceBorder), shape), tinySpacing);
            // The option row centres its items vertically; each item takes weight 1, so all four
            // share the width equally.
            androidx.compose.ui.layout.MeasurePolicy optionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int optionsHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap optionsLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier optionsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, optionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, optionsPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, optionsLocals, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), optionsHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(optionsHash, composerImpl, optionsHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, optionsMaterialized, composerImpl);
            int onSelectBits = dirty & 0x380;
            // 256 in the 0x380 group means onSelectMode was reported different. The cached Auto
            // action is then rebuilt; otherwise the stored one is reused.
            boolean onSelectChanged = onSelectBits == 256;
            // The remembered slot read here is the first of the option row; the loop below then
            // reads one more slot per mode, in order.
            Object onAuto = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (onSelectChanged || onAuto == empty) {
                onAuto = new MenuPick(14, onSelectMode);
                composerImpl.updateRememberedValue(onAuto);
            }
            // "Auto" is selected exactly when autoMode is set. dirty & 0x70 forwards autoMode's
            // bits, which sit in the same group as MenuItem's selected, and 6 fills MenuItem's
            // label group so the constant label is not compared.
            MenuItem("Auto", autoMode, (kotlin.jvm.functions.Function0) onAuto, rowScope.weight(companion, 1.0F, true), composerImpl, dirty & 0x70 | 6);
            // The loop runs inside its own replace group, so the slots it uses stay grouped
            // together across passes.
            composerImpl.startReplaceGroup(-655595795);
            // Options come in ThemeMode declaration order, one MenuItem each; with three modes the
            // row holds four items including Auto.
            java.util.Iterator modes = java.util.Arrays.asList(ThemeMode.values()).iterator();
            while (modes.hasNext()) {
                ThemeMode option = (ThemeMode) modes.next();
                int ordinal = option.ordinal();
                String optionLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        optionLabel = "OLED";
                    } else {
                        optionLabel = "Night";
                    }
                } else {
                    optionLabel = "Day";
                }
                // While auto mode is on, no explicit mode is highlighted, not even the one in
                // effect.
                boolean selected = !autoMode && option == mode;
                // The non-short-circuit | runs composerImpl.d for every option on every pass. The
                // number and order of these calls stay the same each time.
                boolean keyChanged = onSelectBits == 256 | composerImpl.changed(option.ordinal());
                Object onOption = composerImpl.rememberedValue();
                if (keyChanged || onOption == empty) {
                    // Each option's action captures both onSelectMode and the option, and is
                    // stored in its own slot, so a click on "Night" passes the Night mode.
                    onOption = new MenuSelect(15, onSelectMode, option);
                    composerImpl.updateRememberedValue(onOption);
                }
                // Passing 0 as changed makes MenuItem compare every parameter, including the
                // label.
                MenuItem(optionLabel, selected, (kotlin.jvm.functions.Function0) onOption, rowScope.weight(companion, 1.0F, true), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // The first endNode closes the option row and the second closes the column.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // MenuRestart variant 1 keeps mode, autoMode, onSelectMode and the original changed
            // value.
            scope.updateScope(new MenuRestart(mode, autoMode, onSelectMode, changed, 1));
        }
    }

    /**
     * The DoneAll button. With allSelected it uses the accent gradient fill, the n1.v_2.f border,
     * the onAccent tint and the "Clear selection" description. Otherwise it uses the surface-based
     * fill, the outline border and "Select all".
     */
    public static final void SelectAllButton(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, boolean allSelected) {
        // Only onClick is null-checked; allSelected is a primitive and modifier is not read in the
        // body.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1830150708);
        androidx.compose.ui.Modifier resultModifier;
        // The dirty mask is built inline and used only for the skip test: onClick 2/4, the
        // modifier group fixed at 0x30, and allSelected 128/256. Unchanged inputs give 146.
        if (((changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | 0x30 | (composerImpl.changed(allSelected) ? 256 : 128)) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            float size = ThemeSpacing.buttonSize;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The fill is chosen before the rest of the chain: the accent gradient from
            // SearchUi.buildGradient when all are selected, otherwise the surface color at 14
            // percent alpha, both on a circle.
            androidx.compose.ui.Modifier sized = app.theme.ComposeLayout.size(companion, size)
                    .then(allSelected ? androidx.compose.foundation.BackgroundKt.background(companion, SearchUi.buildGradient(0.32F, colors.accent), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F)
                    : app.theme.ComposeLayout.background(companion, app.theme.ComposeColors.withAlpha(0.14F, colors.surface), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()));
            float borderWidth = ThemeSpacing.borderWidth;
            // When all are selected the border keeps its width but is transparent, so the button
            // size does not shift between the two states.
            long borderColor = allSelected ? app.theme.ComposeColors.getTransparent() : app.theme.ComposeColors.withAlpha(0.35F, colors.surfaceBorder);
            androidx.compose.foundation.shape.RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // The border, clip and click handler are all on the circle shape, applied after the
            // size and fill.
            androidx.compose.ui.Modifier buttonModifier = app.theme.ComposeLayout.clickable(androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.border(sized, borderWidth, borderColor, circle), circle), false, null, null,
                    onClick, 7);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxMaterialized, composerImpl);
            androidx.compose.ui.graphics.vector.ImageVector doneAllIcon = androidx.compose.material.icons.outlined.DoneAllKt.getDoneAll(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            // The description and tint switch together with allSelected, so the icon reads "Clear
            // selection" in onAccent or "Select all" in textSecondary.
            String description = allSelected ? "Clear selection" : "Select all";
            long tint = allSelected ? colors.onAccent : colors.textSecondary;
            // The icon is 20 units square, the same as the appearance header icon.
            app.theme.ComposeLayout.icon(doneAllIcon, description, app.theme.ComposeLayout.size(companion, 20), tint, composerImpl, 384, 0);
            composerImpl.endNode();
            resultModifier = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // LaunchAction variant 0 carries onClick, the result modifier, allSelected and the
            // original changed value.
            scope.updateScope(new LaunchAction(onClick, resultModifier, allSelected, changed, 0));
        }
    }

    /**
     * A fixed-height pill, largeSpacing (28) tall, with a dot of compactSpacing (8) coloured by
     * sync.resolveColor, followed by sync.label.
     */
    public static final void SyncStatusHeader(SyncStatus sync, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sync, "sync");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-434943526);
        // Here the caller's modifier is compared with changed(), unlike the buttons above, because
        // this body applies it. Unchanged sync and modifier give 2 | 16 = 18 under the mask 0x13.
        if ((((composerImpl.changed(sync.ordinal()) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            androidx.compose.foundation.shape.RoundedCornerShape pillShape = app.theme.ComposeLayout.rounded(Dimens.radiusFull);
            // The chain starts from the caller's modifier, fixes the height to largeSpacing, then
            // adds the translucent surface fill and border on a fully rounded shape and padding
            // from ThemeDimens.verticalPadding.
            androidx.compose.ui.Modifier headerModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(modifier,
                    NavigationMenus.largeSpacing), app.theme.ComposeColors.withAlpha(0.14F, colors.surface), pillShape), ThemeSpacing.borderWidth, app.theme.ComposeColors.withAlpha(0.35F, colors.surfaceBorder), pillShape),
                    ThemeDimens.verticalPadding, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The pill is a row that centres the dot and label vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized, composerImpl);
            float dotSize = compactSpacing;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The dot is a circle compactSpacing wide, colored by sync.resolveColor, which is
            // given the composer and so is resolved during composition.
            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.size(companion, dotSize), sync.resolveColor(composerImpl),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composerImpl, 0);
            String label = sync.label;
            // The label sits smallGap after the dot and uses the caption style in textSecondary.
            androidx.compose.ui.Modifier labelModifier = app.theme.ComposeLayout.padding(companion, ThemeDimens.smallGap, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.text.TextStyle captionStyle = TextStyles.captionStyle;
            app.theme.ComposeText.text(label, labelModifier, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 65528);
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // MenuRestart variant 13 keeps sync, the modifier and the original changed value.
            scope.updateScope(new MenuRestart(sync, modifier, changed, 13));
        }
    }

    /**
     * Draws one folder row at an indent for its depth, then calls itself for every child at depth
     * + 1.
     */
    public static final void FolderItem(LansalinFolder folder, int depth, boolean unifiedInbox, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1062458711);
        int dirty;
        // A nonzero folder group in changed means the caller already knows the folder's state, so
        // no comparison is made. Otherwise bit 8 picks changedInstance, and without it changed()
        // is used.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(folder) : composerImpl.changedInstance(folder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later group is compared only when the caller left it empty; FolderList and the
        // recursive call fill some of these groups to skip the comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(depth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(unifiedInbox) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, the lower bit of each of the four groups. When the body is
        // skipped, the whole subtree of children is skipped with it.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Drafts, and the inbox when the unified inbox is shown, are listed elsewhere.
            if (folder.role == MailboxType.DRAFTS || (unifiedInbox && folder.role == MailboxType.INBOX)) {
                composerImpl.startReplaceGroup(2094222987);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2093763443);
                // The name, icon and unread count are read from the folder on every pass the body
                // runs; the icon comes from AccountOption.folderIcon for the folder's role.
                String name = folder.name;
                androidx.compose.ui.graphics.vector.ImageVector icon = AccountOption.folderIcon(folder.role);
                int unread = folder.unread;
                Number unreadCount = unread;
                String badge = null;
                // A zero or negative unread count gives no badge.
                if (unread <= 0) {
                    unreadCount = null;
                }
                if (unreadCount != null) {
                    // The badge text joins the positive count with " unread".
                    badge = app.lansalin.AppOutlines.concat(unreadCount.intValue(), " unread");
                }
                // The indent grows by 16 per level: depth 0 gives 0, depth 2 gives 32.
                float indent = mediumSpacing * depth;
                // The click action is rebuilt when onSelect's group reads 2048 or the folder is
                // reported different. Which folder test applies depends on bit 8, matching how
                // dirty was built above.
                boolean actionChanged = (dirty & 0x1c00) == 2048
                        | ((dirty & 0xe) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(folder)));
                Object onClick = composerImpl.rememberedValue();
                if (actionChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The action captures onSelect and this folder, so a click reports the folder
                    // it was drawn for.
                    onClick = new FieldAction(onSelect, folder, 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The row gets the name, icon, badge and indent; the highlight argument is null,
                // so folder rows are drawn without one.
                ModalHost.IconLabelItem(name, icon, (kotlin.jvm.functions.Function0) onClick, null, badge, null, indent, null, composerImpl, 0, 168);
                composerImpl.endReplaceGroup();
            }
            // Children are drawn even when this folder's own row was left out above. Subfolders of
            // Drafts, or of a hidden Inbox, still appear one level deeper.
            Iterator children = folder.children.iterator();
            // The recursion ends at folders whose children list is empty. Each child's group nests
            // inside this call's restart group.
            while (children.hasNext()) {
                // The child receives 8 in its folder group, so it tests the folder with
                // composerImpl.h instead of composerImpl.f. It keeps this call's unifiedInbox
                // (0x380) and onSelect (0x1c00) bits. Its depth group is left 0, so depth is
                // checked again.
                FolderItem((LansalinFolder) children.next(), depth + 1, unifiedInbox, onSelect, composerImpl, dirty & 0x380 | 8 | dirty & 0x1c00);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // MoveSheetContent keeps the folder, depth, unifiedInbox, onSelect and the original
            // changed value for a restart.
            scope.updateScope(new MoveSheetContent(folder, depth, unifiedInbox, onSelect, changed));
        }
    }

    /**
     * Draws every top-level folder as a tree through FolderItem, then a "Manage folders" row.
     * folders holds the top-level entries only; their children are reached through FolderItem's
     * recursion.
     */
    public static final void FolderList(List folders, boolean unifiedInbox, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onManageFolders, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1113549705);
        // folders and unifiedInbox are compared with changed(), while onSelect and onManageFolders
        // are compared by instance. Unchanged inputs give 1170 under the mask 0x493.
        int dirty = changed | (composerImpl.changed(folders) ? 4 : 2) | (composerImpl.changed(unifiedInbox) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128)
                | (composerImpl.changedInstance(onManageFolders) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // An empty list renders nothing, not even the "Manage folders" row. It registers
            // variant 0 of DeferredListAction and returns.
            if (folders.isEmpty()) {
                // The early return closes the restart group itself, because the closing call at
                // the end of the method is not reached from here.
                androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DeferredListAction(folders, unifiedInbox, onSelect, onManageFolders, changed, 0));
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-674396815);
            // Every top-level folder starts at depth 0, so it has no indent.
            for (LansalinFolder folder : (List<LansalinFolder>) folders) {
                // Shifting left by 3 moves unifiedInbox's 16/32 onto 128/256 and onSelect's
                // 128/256 onto 1024/2048, which are FolderItem's groups for the same parameters.
                // 0x38 fills the depth group and sets bit 8, so each top-level folder is tested
                // with composerImpl.h.
                int shifted = dirty << 3;
                // For example, an unchanged unifiedInbox puts 16 in dirty; shifted left by 3 it
                // becomes 128, the unchanged bit of FolderItem's unifiedInbox group.
                FolderItem(folder, 0, unifiedInbox, onSelect, composerImpl, shifted & 0x380 | 0x38 | shifted & 0x1c00);
            }
            composerImpl.endReplaceGroup();
            androidx.compose.ui.graphics.vector.ImageVector manageIcon = androidx.compose.material.icons.outlined.CreateNewFolderKt.getCreateNewFolder(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            // The manage icon tint is textSecondary, read from the theme here rather than passed
            // in.
            long tint = ((LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme)).textSecondary;
            // dirty >> 3 & 0x380 moves onManageFolders' 1024/2048 bits down to 128/256. For
            // example, 2048 >> 3 = 256.
            ModalHost.IconLabelItem("Manage folders", manageIcon, onManageFolders, null, null, app.theme.ComposeColors.box(tint), 0.0F, null, composerImpl,
                    dirty >> 3 & 0x380 | 6, 216);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DeferredListAction variant 1 is the restart for the drawn list, against variant 0
            // for the empty one; both carry the same arguments.
            scope.updateScope(new DeferredListAction(folders, unifiedInbox, onSelect, onManageFolders, changed, 1));
        }
    }

    /**
     * A smart-folder row whose subtitle depends on the folder kind.
     */
    public static final void SmartFolderItem(ConnectionState smartFolder, Map badgeCounts, int accountCount, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1192540237);
        // smartFolder is compared by ordinal unless the caller fills its group, badgeCounts with
        // changed() and onSelect by instance. Unchanged inputs give 1170 under the mask 0x493.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(smartFolder.ordinal()) ? 4 : 2) : changed) | (composerImpl.changed(badgeCounts) ? 32 : 16)
                | (composerImpl.changed(accountCount) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The label and icon come straight from the enum constant.
            String label = smartFolder.label;
            androidx.compose.ui.graphics.vector.ImageVector icon = smartFolder.icon;
            String subtitle;
            // SCHEDULED counts accounts, not items. 1 gives "1 account", and any other number, 0
            // included, takes the plural wording.
            switch (smartFolder) {
                case SCHEDULED:
                    subtitle = accountCount == 1 ? "1 account" : app.lansalin.AppOutlines.concat(accountCount, " accounts");
                    break;
                default: {
                    // A count shows only when the folder has a unit and a positive entry in
                    // badgeCounts. A missing key, zero or a negative value gives no subtitle. A
                    // count of 3 with unit u gives "3 u".
                    String unit = smartFolder.unit;
                    // badgeCounts is read only on this path, for folders whose unit is non-null;
                    // SCHEDULED never reads it.
                    if (unit != null) {
                        // Map values are cast to Integer before the positive check.
                        Number count = (Integer) badgeCounts.get(smartFolder);
                        if (count != null) {
                            if (count.intValue() <= 0) {
                                count = null;
                            }
                            if (count != null) {
                                subtitle = count.intValue() + " " + unit;
                                break;
                            }
                        }
                    }
                    subtitle = null;
                    break;
                }
            }
            // The click action is rebuilt when onSelect's group reads 2048 or smartFolder's reads
            // 4.
            boolean actionChanged = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4;
            Object onClick = composerImpl.rememberedValue();
            if (actionChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The action captures onSelect and the smart folder, so a click reports which
                // folder was chosen.
                onClick = new MenuSelect(14, onSelect, smartFolder);
                composerImpl.updateRememberedValue(onClick);
            }
            // The row has no indent and no highlight; the subtitle, possibly null, takes the badge
            // position.
            ModalHost.IconLabelItem(label, icon, (kotlin.jvm.functions.Function0) onClick, null, subtitle, null, 0.0F, null, composerImpl, 0, 232);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SmartFolderItemRestart(smartFolder, badgeCounts, accountCount, onSelect, changed));
        }
    }

    /**
     * The "All inboxes" and "Inbox" rows. The folders parameter is not read here.
     */
    public static final void InboxFolders(UnifiedInboxState inbox, List folders, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1032048865);
        // Only inbox and onSelect are compared. folders has no bits in dirty, and the mask 0x83
        // skips its group, so unchanged inputs give 2 | 128 = 130.
        int dirty = changed | (composerImpl.changed(inbox) ? 4 : 2) | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        if ((dirty & 0x83) == 130 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            androidx.compose.ui.graphics.vector.ImageVector allInboxIcon = androidx.compose.material.icons.outlined.AllInboxKt.getAllInbox(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            // The total unread count and the active flag both come from the inbox state; active
            // decides which row is highlighted.
            int totalUnread = inbox.unread;
            boolean allInboxes = inbox.active;
            Number unreadCount = totalUnread;
            // The badge shows only for a positive total.
            if (totalUnread <= 0) {
                unreadCount = null;
            }
            // The badge text joins the positive total with " unread".
            String badge = unreadCount != null ? app.lansalin.AppOutlines.concat(unreadCount.intValue(), " unread")
                    : null;
            androidx.compose.ui.graphics.Color allHighlight;
            // Exactly one of the two rows gets the accent highlight: "All inboxes" when allInboxes
            // is set, "Inbox" otherwise.
            if (allInboxes) {
                long accent = colors.accent;
                allHighlight = app.theme.ComposeColors.box(accent);
            } else {
                allHighlight = null;
            }
            int onSelectBits = dirty & 0x380;
            // Both row actions are rebuilt only when onSelect's 0x380 group reads 256. inbox has
            // no say in it.
            boolean allChanged = onSelectBits == 256;
            // The "All inboxes" action takes the first remembered slot and the "Inbox" action the
            // next, so the two reads must stay in this order.
            Object onAll = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (allChanged || onAll == empty) {
                onAll = new MenuPick(12, onSelect);
                composerImpl.updateRememberedValue(onAll);
            }
            // The "All inboxes" row shows the unread badge and, when active, the accent color in
            // the highlight position.
            ModalHost.IconLabelItem("All inboxes", allInboxIcon, (kotlin.jvm.functions.Function0) onAll, null, badge, allHighlight, 0.0F, null, composerImpl, 6, 200);
            androidx.compose.ui.graphics.vector.ImageVector inboxIcon = androidx.compose.material.icons.outlined.InboxKt.getInbox(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            String inboxLabel = inbox.accountLabel;
            // A blank account label, for example one holding only spaces, gives no subtitle
            // instead of an empty line.
            String subtitle = !kotlin.text.StringsKt.isBlank(inboxLabel) ? inboxLabel : null;
            androidx.compose.ui.graphics.Color inboxHighlight;
            if (allInboxes) {
                inboxHighlight = null;
            } else {
                long accent = colors.accent;
                inboxHighlight = app.theme.ComposeColors.box(accent);
            }
            boolean inboxChanged = onSelectBits == 256;
            Object onInbox = composerImpl.rememberedValue();
            if (inboxChanged || onInbox == empty) {
                // The Inbox action is a different MenuPick variant from the All inboxes one,
                // though it captures the same onSelect.
                onInbox = new MenuPick(13, onSelect);
                composerImpl.updateRememberedValue(onInbox);
            }
            ModalHost.IconLabelItem("Inbox", inboxIcon, (kotlin.jvm.functions.Function0) onInbox, null, subtitle, inboxHighlight, 0.0F, null, composerImpl, 6, 200);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // MenuRestart variant 10 keeps the original changed value, inbox, folders and
            // onSelect.
            scope.updateScope(new MenuRestart(changed, 10, inbox, folders, onSelect));
        }
    }

    /**
     * A rounded clickable label. Selected items fill with accent and use onAccent text; unselected
     * ones use n1.v_2.f behind textSecondary.
     */
    public static final void MenuItem(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-955010714);
        // The label group may arrive filled from the caller, as AppearanceSettings does for
        // "Auto"; selected is compared by value, onClick by instance and modifier with changed().
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(label) ? 4 : 2) : changed) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            // An unselected item has a transparent fill, so only the surrounding pill of the
            // option row shows behind it.
            long background = selected ? colors.accent : app.theme.ComposeColors.getTransparent();
            androidx.compose.foundation.shape.RoundedCornerShape shape = rowShape;
            // The chain starts from the caller's modifier, which carries the row weight, then adds
            // the fill and clip on rowShape, the click handler, and padding of smallGap.
            androidx.compose.ui.Modifier itemModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.background(modifier,
                    background, shape), shape), false, null, null, onClick, 7), 0.0F, ThemeDimens.smallGap, 1);
            // The box centres the label inside the item.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, itemModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxMaterialized, composerImpl);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.labelMedium;
            // dirty & 0xe forwards label's own bits to the text call.
            app.theme.ComposeText.text(label, null, selected ? colors.onAccent : colors.textSecondary, 0L, null, 0L, app.theme.ComposeText.align(3), 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty & 0xe, 0,
                    65018);
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // MenuRestart here keeps the label, selected, onClick, modifier and the original
            // changed value.
            scope.updateScope(new MenuRestart(label, selected, onClick, modifier, changed));
        }
    }

    /**
     * Builds the sync status sentence from the status and the minutes since lastSynced. A null
     * lastSynced drops the time part.
     */
    public static final String formatSyncStatus(SyncStatus syncStatus, Long lastSynced, long now) {
        String c;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncStatus, "sync");
        // Without lastSynced there is no age text, and each status falls back to its wording
        // without a time.
        if (lastSynced != null) {
            // Whole minutes, truncated. 90 min (5,400,000 ms) gives 90, then "1 hr ago". 119 min
            // also gives "1 hr ago". From 1440 min on it counts days, so 2,880 min gives "2 d
            // ago". A lastSynced later than now gives zero or less, which reads "just now".
            long longValue = (now - lastSynced.longValue()) / 60000;
            // The boundaries are exclusive at the top: 59 min gives "59 min ago", 60 gives "1 hr
            // ago", 1439 gives "23 hr ago", and 1440 gives "1 d ago".
            c = longValue < 1 ? "just now" : longValue < 60 ? longValue + " min ago" : longValue < 1440 ? (longValue / 60) + " hr ago" : (longValue / 1440) + " d ago";
        } else {
            c = null;
        }
        // Ordinal 0 is the synced wording. Ordinal 1 ignores lastSynced entirely. Ordinal 2 is
        // offline. Any further SyncStatus constant throws, so a new constant needs a branch here.
        int ordinal = syncStatus.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // With an age, for example 5 minutes, this reads "Offline · synced 5 min ago".
                    return c == null ? "Offline · never synced" : "Offline · synced ".concat(c);
                }
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Ordinal 1 returns the same sentence whatever the age, so any age worked out above is
            // not used.
            return "Syncing all accounts";
        }
        // With an age under one minute this reads "Synced just now"; with no lastSynced it is just
        // "Synced".
        return c == null ? "Synced" : "Synced ".concat(c);
    }

}
