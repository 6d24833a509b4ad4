/*
 * Builds the filter sheet's body as a three-argument composable lambda. The constructor keeps the
 * filter state, the change callback, the tag list and the dismiss action; invoke casts them back
 * and runs the private body. The body draws a title, three toggle rows (unread, starred,
 * attachments), one chip per tag when the list has any, and a clear row only while the filter is
 * not the default. Each click handler is cached in the composer's slot table and rebuilt only when
 * the callback, the filter state or the tag it captures changes.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.lansalin.core.data.settings.MailTag;
import app.mail.sync.FilterState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * FilterBarKt.FilterSheet's content (its `ErrorMessage(filter, onFilter, availableTags, onDismiss, 2)`):
 * ScreenContentLambda2's kind 2, moved here with names mended (the other build's twin is in
 * unnamed/ComposableContent). A row turns its filter on or off and the sheet stays open; Clear filters
 * closes it.
 */
public final class FilterSheetContent implements Function3 {
    /**
     * Held untyped. invoke casts them to FilterState, Function1, List and Function0 in this order,
     * so a wrong argument throws ClassCastException only when the sheet is composed.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind is accepted but not stored; only the four captured values matter.
     */
    public FilterSheetContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The body is skipped only when changed masked with 17 equals 16 and the composer reports it
     * may skip. For example, changed 16 can skip, while 17 or 0 always runs. On a skip,
     * skipToGroupEnd keeps the previous output.
     */
    private Object filterSheetContent(FilterState filterState, Function1 blockAction, List list, Function0 action, Composer composer, int changed) {
        if ((changed & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The subtitle switches with filterState.isDefault(), the same test that decides below
        // whether the clear row appears.
        ActionWrappers.TitleRow("Filter mail", androidx.compose.material.icons.outlined.FilterListKt.getFilterList(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, !filterState.isDefault() ? "Tap a lit row to turn it off" : "Combine as many as you like", composer, 6, 4);
        ActionWrappers.Divider(null, composer, 0);
        ImageVector unreadIcon = widgets.UnreadIcon.get();
        boolean unread = filterState.unread;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // Bitwise | rather than || makes both changed checks run every time. Each check reads and
        // writes a composer slot, so skipping one would shift every later slot read.
        boolean invalid = composerImpl2.changed(blockAction) | composerImpl2.changedInstance(filterState);
        Object onUnread = composerImpl2.rememberedValue();
        // The cached handler is reused unless an input changed or nothing is stored yet, which
        // shows as the empty marker.
        if (invalid || onUnread == Composer.Companion.getEmpty()) {
            // Kind 2 flips only the unread flag of the captured filter and hands the copy to
            // blockAction.
            onUnread = new FilterToggleAction(blockAction, filterState, 2);
            composerImpl2.updateRememberedValue(onUnread);
        }
        FilterBarKt.FilterOption("Unread", unreadIcon, unread, (Function0) onUnread, composerImpl2, 6);
        ImageVector starIcon = androidx.compose.material.icons.outlined.StarKt.getStar(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
        boolean starred = filterState.flagged;
        invalid = composerImpl2.changed(blockAction) | composerImpl2.changedInstance(filterState);
        Object onStarred = composerImpl2.rememberedValue();
        if (invalid || onStarred == Composer.Companion.getEmpty()) {
            // Kind 0 flips only the flagged (starred) field.
            onStarred = new FilterToggleAction(blockAction, filterState, 0);
            composerImpl2.updateRememberedValue(onStarred);
        }
        FilterBarKt.FilterOption("Starred", starIcon, starred, (Function0) onStarred, composerImpl2, 6);
        ImageVector attachmentIcon = androidx.compose.material.icons.outlined.AttachmentKt.getAttachment(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
        boolean attachments = filterState.attachments;
        invalid = composerImpl2.changed(blockAction) | composerImpl2.changedInstance(filterState);
        Object onAttachments = composerImpl2.rememberedValue();
        if (invalid || onAttachments == Composer.Companion.getEmpty()) {
            // Kind 1 flips only the attachments field.
            onAttachments = new FilterToggleAction(blockAction, filterState, 1);
            composerImpl2.updateRememberedValue(onAttachments);
        }
        FilterBarKt.FilterOption("Attachments", attachmentIcon, attachments, (Function0) onAttachments, composerImpl2, 6);
        // Both branches open a replaceable group, each with its own key, so the composer can tell
        // a tag list that appears from one that disappears. The empty branch still opens and
        // closes its group.
        if (!list.isEmpty()) {
            composerImpl2.startReplaceableGroup(376079575);
            ActionWrappers.Divider(null, composerImpl2, 0);
            for (MailTag tag : (List<MailTag>) list) {
                String label = tag.label;
                String keyword = tag.keyword;
                // A blank label falls back to the keyword. For example, label "  " with keyword
                // "work" gives the title "work".
                String title = StringsKt.isBlank(label) ? keyword : label;
                // Turns the tag's resolved ARGB int into Compose's packed Color value.
                long parseColor = androidx.compose.ui.graphics.ColorKt.Color(tag.resolveColor().argb);
                // The chip is lit only when its keyword equals the active one. areEqual accepts
                // nulls, so with no active keyword no chip is lit.
                boolean areEqual = Intrinsics.areEqual(keyword, filterState.activeKeyword);
                // The tag is part of the key as well, so each chip's handler is rebuilt if its tag
                // object changes.
                invalid = composerImpl2.changed(blockAction) | composerImpl2.changedInstance(filterState) | composerImpl2.changedInstance(tag);
                Object rememberedValue = composerImpl2.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // Each chip gets its own handler, capturing that tag together with the current
                    // filter and callback.
                    rememberedValue = new FilterTagAction(blockAction, filterState, tag);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                TagChips.TagChip(title, parseColor, areEqual, (Function0) rememberedValue, composerImpl2, 0);
            }
            composerImpl2.endReplaceableGroup();
        } else {
            composerImpl2.startReplaceableGroup(376922372);
            composerImpl2.endReplaceableGroup();
        }
        // Shown only for a non-default filter, using the same test as the subtitle. Its own group
        // keys keep the slots aligned when the row comes and goes.
        if (!filterState.isDefault()) {
            composerImpl2.startReplaceableGroup(376970732);
            ActionWrappers.Divider(null, composerImpl2, 0);
            ImageVector filterListOffIcon = androidx.compose.material.icons.outlined.FilterListOffKt.getFilterListOff(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            // The clear handler depends only on the two callbacks, not on the filter state.
            invalid = composerImpl2.changed(action) | composerImpl2.changed(blockAction);
            Object rememberedValue2 = composerImpl2.rememberedValue();
            if (invalid || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ResetAction(action, blockAction);
                composerImpl2.updateRememberedValue(rememberedValue2);
            }
            ActionWrappers.IconLabelItem("Clear filters", filterListOffIcon, (Function0) rememberedValue2, null, null, null, 0.0f, null, composerImpl2, 6, 248);
            composerImpl2.endReplaceableGroup();
        } else {
            composerImpl2.startReplaceableGroup(377547332);
            composerImpl2.endReplaceableGroup();
        }
        ActionWrappers.VerticalSpacer(0, composerImpl2);
        return Unit.INSTANCE;
    }

    /**
     * scope is ignored; composer and changed arrive boxed and are cast back before the body runs.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return filterSheetContent((FilterState) first, (Function1) second, (List) third, (Function0) fourth, (Composer) composer, ((Integer) changed).intValue());
    }
}
