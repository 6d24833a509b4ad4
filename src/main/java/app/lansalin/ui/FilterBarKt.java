/*
 * Renders a mail filter control with Jetpack Compose: a chip that summarizes the current
 * FilterState and, while a remembered expanded flag is true, a sheet of options below it.
 * FilterBar finds the selected tag in availableTags by keyword, works out the chip's text and
 * tint, and builds the chip-click and sheet-dismiss actions over the same expanded state.
 * FilterSheet places its content inside a dismissable modal, and FilterOption draws one row of it.
 * matchesFilter tests a message against the same four FilterState fields. rememberFilter keeps a
 * FilterState across recreation through the FilterStyle saver and launches one effect built from
 * that state and onFilter.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.lansalin.core.data.settings.MailTag;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.mail.sync.FilterState;
import app.theme.LansalinColors;
import app.theme.Dimens;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static composables, helpers and constants, so it is used by its static members and
 * never instantiated.
 */
public abstract class FilterBarKt {

    /**
     * Despite the name, this is the width and height given to the filter icon in FilterChip and to
     * both icons in FilterOption, not a gap between items.
     */
    public static final float FilterSpacing = 18;
    /**
     * The saver that rememberFilter passes to rememberSaveableState, so a FilterState can be
     * written out and restored when the screen is recreated.
     */
    public static final androidx.compose.runtime.saveable.Saver FilterStyle;

    static {
        FilterStyle = FilterStateSaving.saver;
    }

    // FilterBar — collapsible filter chip row
    public static final void FilterBar(FilterState filter,
                                       kotlin.jvm.functions.Function1 onFilter,
                                       androidx.compose.ui.Modifier modifier,
                                       List availableTags,
                                       androidx.compose.runtime.Composer composer,
                                       int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");
        // The four fields are read before any composition work; label starts as the raw keyword
        // and is later overwritten with the text the chip shows.
        boolean withAttachments = filter.attachments;
        boolean starredOnly = filter.flagged;
        boolean unreadOnly = filter.unread;
        String label = filter.activeKeyword;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFilter, "onFilter");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1398347204);
        // Each parameter gets a pair of change bits: filter uses 4 or 2, onFilter 32 or 16,
        // modifier 256 or 128, and availableTags 2048 or 1024, with the higher value meaning the
        // argument differs from the last composition.
        int dirty = changed | (composerImpl.changedInstance(filter) ? 4 : 2) | (composerImpl.changedInstance(onFilter) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(availableTags) ? 2048 : 1024);
        // The body is skipped only when the masked flags equal 1170, which is 2+16+128+1024: every
        // argument carries its unchanged bit, the lowest bit is clear, and the composer allows
        // skipping.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            Object expandedValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                // Starts false, so the sheet is closed on first composition; this is remembered
                // state, not saveable state, so it is reset when the composable leaves and
                // re-enters composition.
                expandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedValue);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) expandedValue;
            // Find the tag whose keyword matches the filter's tag
            Iterator iterator = availableTags.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((MailTag) candidate).keyword, label));
            MailTag selectedTag = (MailTag) candidate;
            String tagName;
            if (selectedTag != null) {
                tagName = selectedTag.label;
                // A blank label, meaning empty or whitespace only, falls back to the keyword so
                // the chip never shows an empty tag name for a matched tag.
                if (kotlin.text.StringsKt.isBlank(tagName)) {
                    tagName = selectedTag.keyword;
                }
            } else {
                tagName = null;
            }
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The outer Row lays its children from the start and centers them vertically; only the
            // chip is emitted inside it.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Creates the layout node on first composition and reuses the existing one afterwards;
            // the policy, locals, key hash and modifier are then written onto that node in this
            // order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids resetting the node on every recomposition.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier, composerImpl);
            // Chooses the chip text in priority order. No filter gives "Filter"; when
            // activeCount() returns 2 the text is "2 filters". With a single active filter the
            // order is unread, starred, attachments, then the tag name. When no tag matched, the
            // raw keyword is kept, or "" if it is null.
            if (filter.isDefault()) {
                label = "Filter";
            } else if (filter.activeCount() > 1) {
                label = app.lansalin.AppOutlines.concat(filter.activeCount(), " filters");
            } else if (unreadOnly) {
                label = "Unread";
            } else if (starredOnly) {
                label = "Starred";
            } else if (withAttachments) {
                label = "Attachments";
            } else if (tagName == null) {
                if (label == null) {
                    label = "";
                }
            } else {
                label = tagName;
            }
            // A non-default filter draws the chip in its selected look.
            boolean active = !filter.isDefault();
            androidx.compose.ui.graphics.Color tagColor;
            if (selectedTag != null) {
                // A tag tint is used only when the tag is the sole criterion among those read
                // here; any of the three flags drops it, so a mixed filter uses the accent color.
                if (unreadOnly || starredOnly || withAttachments) {
                    selectedTag = null;
                }
                if (selectedTag != null) {
                    // The tag's ARGB int is turned into a Compose color long and then boxed,
                    // because FilterChip takes a nullable Color to mean "no tag tint".
                    long color = androidx.compose.ui.graphics.ColorKt.Color(selectedTag.resolveColor().argb);
                    tagColor = app.theme.ComposeColors.box(color);
                } else {
                    tagColor = null;
                }
            } else {
                tagColor = null;
            }
            // Remembered once with no keys, so the same action object, bound to the remembered
            // expanded state, is reused on every recomposition.
            Object openAction = composerImpl.rememberedValue();
            if (openAction == empty) {
                openAction = new StackToggleAction(expanded, 2);
                composerImpl.updateRememberedValue(openAction);
            }
            FilterChip(label, active, (kotlin.jvm.functions.Function0) openAction, null, tagColor, composerImpl, 384);
            // Closes the Row before the sheet is emitted, so the sheet is not a child of the row
            // layout.
            composerImpl.endNode();
            if ((Boolean) expanded.getValue()) {
                // Distinct replace-group keys keep the sheet's remembered slots apart from the
                // empty branch when expanded flips.
                composerImpl.startReplaceGroup(1275302043);
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissAction == empty) {
                    // A second action over the same expanded state, built with a different
                    // selector from the chip's action; it is passed to the sheet as its dismiss
                    // callback.
                    dismissAction = new StackToggleAction(expanded, 3);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                FilterSheet(filter, onFilter, availableTags, (kotlin.jvm.functions.Function0) dismissAction, composerImpl,
                        dirty & 0xe | 0xc00 | dirty & 0x70 | dirty >> 3 & 0x380);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1275489438);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that calls FilterBar again with the same arguments and the
            // caller's original flags, so this scope can recompose alone.
            endRestartGroup.updateScope(new FilterBarRestart(filter, onFilter, modifier, availableTags, changed));
        }
    }

    // FilterChip — individual chip for a filter option
    public static final void FilterChip(String text,
                                        boolean selected,
                                        kotlin.jvm.functions.Function0 onClick,
                                        androidx.compose.ui.Modifier modifier,
                                        androidx.compose.ui.graphics.Color tagColor,
                                        androidx.compose.runtime.Composer composer,
                                        int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1463543497);
        // onClick is never compared here; 0xc00 fills the modifier slot. A skip therefore also
        // needs the caller's 0x80 bit for onClick, which FilterBar's 384 (0x180) supplies.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | 0xc00
                | (composerImpl.changed(tagColor) ? 16384 : 8192);
        androidx.compose.ui.Modifier usedModifier;
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // Theme colors come from the LocalColorScheme composition local, so a chip follows
            // whichever scheme the nearest provider sets.
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            Object shapeValue = composerImpl.rememberedValue();
            if (shapeValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The fully rounded shape is remembered once and shared by the clip and the
                // background.
                shapeValue = app.theme.ComposeLayout.rounded(Dimens.radiusFull);
                composerImpl.updateRememberedValue(shapeValue);
            }
            androidx.compose.foundation.shape.RoundedCornerShape chipShape = (androidx.compose.foundation.shape.RoundedCornerShape) shapeValue;
            // Used for both the icon and the text, so they change color together when selected.
            long contentColor = selected ? colors.onAccent : colors.textSecondary;
            float chipHeight = ThemeSpacing.chipHeight;
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // Selected chips get a translucent background in the tag color, or the accent color
            androidx.compose.ui.Modifier chipModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(
                    androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.height(base, chipHeight), chipShape)
                            .then(selected ? app.theme.ComposeLayout.background(base,
                                    app.theme.ComposeColors.withAlpha(0.32F, tagColor != null ? app.theme.ComposeColors.value(tagColor) : colors.accent),
                                    chipShape) : base),
                    false, null, app.theme.ComposeDrawing.role(0), onClick, 3), ThemeDimens.spacingMd, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // spacedBy puts a spacingSm gap between the icon and the text.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(ThemeDimens.spacingSm), centerVertically, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, chipModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier, composerImpl);
            app.theme.ComposeLayout.icon(androidx.compose.material.icons.outlined.FilterListKt.getFilterList(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, app.theme.ComposeLayout.size(base, FilterBarKt.FilterSpacing),
                    contentColor, composerImpl, 432, 0);
            app.theme.ComposeText.text(text, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, TextStyles.labelMedium,
                    composerImpl, dirty & 0xe, 3072, 57338);
            composerImpl.endNode();
            // After a full pass the restart lambda receives the bare Modifier rather than the
            // caller's modifier; on a skipped pass it receives the caller's modifier unchanged.
            usedModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FilterBarRestart(text, selected, onClick, usedModifier, tagColor, changed));
        }
    }

    // FilterSheet — bottom sheet with all filter options
    public static final void FilterSheet(FilterState filter,
                                         kotlin.jvm.functions.Function1 onFilter,
                                         List availableTags,
                                         kotlin.jvm.functions.Function0 onDismiss,
                                         androidx.compose.runtime.Composer composer,
                                         int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-38922671);
        int dirty;
        // A parameter's bits are compared here only when the caller left its slot at zero;
        // otherwise the caller's verdict is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(filter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onFilter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 chooses identity comparison (changedInstance) over equals comparison
            // (changed) for the tag list.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(availableTags) : composerImpl.changedInstance(availableTags)) ? 256
                    : 128;
        }
        // The dismiss callback is compared by identity; its bits land at 1024 or 2048, in line
        // with the 0x493 mask on the next line.
        int flags = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // flags >> 9 & 0xe moves onDismiss's bits down into the modal's first slot; the
            // content is a remembered composable lambda that carries the filter, the callbacks and
            // the tag list into the modal.
            ModalHost.DismissableModal(onDismiss, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(728359230, true, new FilterSheetContent(filter, onFilter, availableTags, onDismiss, 2), composerImpl, 0),
                    composerImpl, flags >> 9 & 0xe | 0x180, 2);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart re-invokes FilterSheet through a shared lambda class, built with
            // selector 1 and the original arguments and flags.
            endRestartGroup.updateScope(new app.lansalin.connect.ValidationLambda(filter, onFilter, availableTags, onDismiss, changed, 1));
        }
    }

    // FilterOption — row item inside the sheet
    public static final void FilterOption(String text,
                                          androidx.compose.ui.graphics.vector.ImageVector icon,
                                          boolean selected,
                                          kotlin.jvm.functions.Function0 onClick,
                                          androidx.compose.runtime.Composer composer,
                                          int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(2039413880);
        // The text parameter is not compared here, so skipping relies on the caller's changed
        // value supplying text's unchanged bit.
        int flags = changed | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        if ((flags & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // The whole full-width row is clickable, and padding is applied inside it: spacingXl
            // horizontally and spacingMd vertically.
            androidx.compose.ui.Modifier optionModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), false, null, app.theme.ComposeDrawing.role(1), onClick, 3),
                    ThemeDimens.spacingXl, ThemeDimens.spacingMd);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, optionModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier, composerImpl);
            // Both the icon and the text brighten when selected: the icon to the accent color and
            // the text to textPrimary.
            long iconColor = selected ? colors.accent : colors.textSecondary;
            float iconSize = FilterBarKt.FilterSpacing;
            // flags >> 3 & 0xe moves the icon's change bits into the icon call's first slot.
            app.theme.ComposeLayout.icon(icon, null, app.theme.ComposeLayout.size(base, iconSize), iconColor, composerImpl,
                    flags >> 3 & 0xe | 0x1b0, 0);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.bodyMedium;
            long textColor = selected ? colors.textPrimary : colors.textSecondary;
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            app.theme.ComposeText.text(text,
                    app.theme.ComposeLayout.padding(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                    : Float.MAX_VALUE, true), ThemeDimens.spacingLg, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 65528);
            // The check icon is emitted only for the selected option, with separate group keys for
            // each branch so toggling does not disturb neighbouring slots.
            if (selected) {
                composerImpl.startReplaceGroup(756877522);
                androidx.compose.ui.graphics.vector.ImageVector checkIcon = androidx.compose.material.icons.outlined.CheckKt.getCheck(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                long accent = colors.accent;
                app.theme.ComposeLayout.icon(checkIcon, null, app.theme.ComposeLayout.size(base, iconSize), accent,
                        composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(757091174);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FilterBarRestart(text, icon, selected, onClick, changed));
        }
    }

    // Whether an EmailRow matches the current FilterState
    public static final boolean matchesFilter(LansalinMessage $this$matchesFilter,
                                              FilterState filter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$matchesFilter, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");
        // Each flag restricts results only when it is set. For example, filter.unread true and a
        // read message gives false, while with all flags false this condition passes every
        // message. The attachments flag is also met by a pending attachment even when the list is
        // empty.
        if ((!filter.unread || $this$matchesFilter.unread)
                && (!filter.flagged || $this$matchesFilter.starred)
                && (!filter.attachments || !$this$matchesFilter.attachments.isEmpty()
                        || $this$matchesFilter.attachmentPending)) {
            String query = filter.activeKeyword;
            // A null keyword matches every message; otherwise the message's tags must contain the
            // exact keyword.
            if (query == null || kotlin.collections.CollectionsKt.contains($this$matchesFilter.tags, query)) {
                return true;
            }
        }
        return false;
    }

    // Saver-backed FilterState holder for composable use
    public static final androidx.compose.runtime.MutableState rememberFilter(FilterState initial,
                                               kotlin.jvm.functions.Function1 onFilter,
                                               androidx.compose.runtime.Composer composer,
                                               int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initial, "initial");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFilter, "onFilter");
        boolean noChange = false;
        // No keys are passed, so the saveable state is never reset because a key changed.
        Object[] keys = new Object[0];
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        boolean initialChanged = composerImpl.changedInstance(initial);
        Object initValue = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The initializer function is rebuilt when a different initial instance arrives and is
        // handed to rememberSaveableState as its init.
        if (initialChanged || initValue == empty) {
            initValue = FilterStateSaving.initial(initial);
            composerImpl.updateRememberedValue(initValue);
        }
        kotlin.jvm.functions.Function0 init = (kotlin.jvm.functions.Function0) initValue;
        androidx.compose.runtime.MutableState filterState = app.theme.ComposeWidgets.rememberSaveableState(keys, FilterStyle, init, composerImpl);
        // Re-syncs when the state object changes, or by onFilter's bits: when the caller marks it
        // changed (0x20) the result is true without comparing; when the slot is zero, 0x30 is
        // greater than 32, so the instance is compared; when marked unchanged (0x10), 0x20 is not
        // greater than 32, so no comparison happens.
        boolean shouldSync = composerImpl.changed(filterState)
                | ((changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(onFilter) || (changed & 0x30) == 32 ? true
                        : noChange);
        Object syncEffect = composerImpl.rememberedValue();
        if (shouldSync || syncEffect == empty) {
            syncEffect = new SyncEffectLambda(filterState, onFilter, null);
            composerImpl.updateRememberedValue(syncEffect);
        }
        // Keyed on Unit, so the coroutine starts once when this call enters composition and is not
        // restarted when syncEffect is rebuilt later.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) syncEffect, composerImpl, 0);
        // Callers read and write the filter through this state; its value is what the saver writes
        // out and restores.
        return filterState;
    }
}
