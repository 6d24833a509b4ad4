/*
 * Renders the actions part of a filter rule editor as a Compose callback. It shows a move-to
 * folder dropdown, switches for mark read and flag, an optional add-tag dropdown and a stop
 * switch. With kind 0 it draws these rows itself; with kind 1 it passes the same captured rule,
 * folders, tags and onUpdate to SettingsScreensKt.ThenSection. Each control gets a
 * FilterRuleUpdateLambda as its change callback, which copies the rule with one field replaced and
 * hands the copy to onUpdate.
 */
package app.lansalin.settings;

import app.calendar.parse.AccountStoreAction;
import app.lansalin.R;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.settings.MailTag;
import shared.AppContainerProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterRuleEditorLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in g: 0 comes from the first constructor and draws the rows directly, 1
     * comes from the second constructor and delegates to ThenSection.
     */
    public final int kind;
    public final FilterRule rule;
    public final List folders;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final List tags;

    /**
     * Fixes kind at 0, the branch that builds every row itself.
     */
    public FilterRuleEditorLambda(FilterRule rule, List folders, kotlin.jvm.functions.Function1 onUpdate, List tags) {
        this.kind = 0;
        this.rule = rule;
        this.folders = folders;
        this.onUpdate = onUpdate;
        this.tags = tags;
    }

    @Override
    public final Object g(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj1;
                // When the low two bits of obj2 equal 2 and composer.C() returns true, the branch
                // calls P() and draws nothing; any other combination renders all rows.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    String none = a.a_2.B0(R.string.settings_filter_move_none, composer);
                    FilterRule rule = this.rule;
                    String moveTo = rule.moveTo;
                    List folders = this.folders;
                    // A moveTo value that is not in folders is kept as an extra option so the
                    // current setting can still be shown; it is null when moveTo is null or
                    // already listed. Example: with folders [Archive, Spam], moveTo "Old" gives
                    // "Old" and moveTo "Spam" gives null.
                    String selectedFolder = moveTo == null || folders.contains(moveTo) ? null : moveTo;
                    String moveToLabel = a.a_2.B0(R.string.settings_filter_move_to, composer);
                    ArrayList folderValues = kotlin.collections.CollectionsKt.q0(kotlin.collections.CollectionsKt.q0(AppContainerProvider.createList(null), folders),
                            kotlin.collections.CollectionsKt.L(selectedFolder));
                    String str = rule.moveTo;
                    boolean invalid = composer.f(none);
                    Object folderLabeler = composer.L();
                    u0.o0_2 empty = androidx.compose.runtime.Composer.Companion.a;
                    // The label callback is built again only when `invalid` is set (the none text
                    // changed) or the value read back equals the empty marker; otherwise the
                    // object read back is used as is.
                    if (invalid || folderLabeler == empty) {
                        folderLabeler = new AccountStoreAction(none, 29);
                        composer.f0(folderLabeler);
                    }
                    kotlin.jvm.functions.Function1 folderLabel = (kotlin.jvm.functions.Function1) folderLabeler;
                    kotlin.jvm.functions.Function1 onUpdate = this.onUpdate;
                    // Callbacks are rebuilt when either onUpdate or rule changes, so each new rule
                    // instance gets callbacks that copy from it; a callback kept from an older
                    // rule would copy that older rule and drop edits made since.
                    invalid = composer.f(onUpdate) | composer.h(rule);
                    Object objx = composer.L();
                    if (invalid || objx == empty) {
                        // Kind 0 makes the callback replace moveTo with the picked value.
                        objx = new FilterRuleUpdateLambda(onUpdate, rule, 0);
                        composer.f0(objx);
                    }
                    // The current rule.moveTo is passed as the selection, even when it is the
                    // extra value added from selectedFolder.
                    SettingsScreensKt.DropdownPicker(moveToLabel, folderValues, str, folderLabel, (kotlin.jvm.functions.Function1) objx, null,
                            composer, 0, 32);

                    // Mark read
                    String markReadLabel = a.a_2.B0(R.string.settings_filter_mark_read, composer);
                    boolean markRead = rule.markRead;
                    invalid = composer.f(onUpdate) | composer.h(rule);
                    objx = composer.L();
                    if (invalid || objx == empty) {
                        // Kind 1 makes the switch callback replace markRead.
                        objx = new FilterRuleUpdateLambda(onUpdate, rule, 1);
                        composer.f0(objx);
                    }
                    SettingsScreensKt.SwitchRow(markReadLabel, markRead, (kotlin.jvm.functions.Function1) objx, composer, 0);

                    // Flag
                    String flagLabel = a.a_2.B0(R.string.settings_filter_flag, composer);
                    boolean flag = rule.flag;
                    invalid = composer.f(onUpdate) | composer.h(rule);
                    objx = composer.L();
                    if (invalid || objx == empty) {
                        // Kind 2 makes the switch callback replace flag.
                        objx = new FilterRuleUpdateLambda(onUpdate, rule, 2);
                        composer.f0(objx);
                    }
                    SettingsScreensKt.SwitchRow(flagLabel, flag, (kotlin.jvm.functions.Function1) objx, composer, 0);

                    // The current tag stays an extra option only when it is not among the known tags
                    String addTagValid = rule.addTag;
                    List tagsList = this.tags;
                    // addTagValid is set to null as soon as one tag's keyword matches rule.addTag.
                    // Example: with keywords [work, home], addTag "home" becomes null and addTag
                    // "old" stays "old" as an extra option.
                    if (addTagValid != null) {
                        for (Object item : tagsList) {
                            if (kotlin.jvm.internal.Intrinsics.a(((MailTag) item).keyword, addTagValid)) {
                                addTagValid = null;
                                break;
                            }
                        }
                    }

                    // The whole add-tag picker is left out when there are no known tags and no
                    // leftover addTag value, because there would be nothing to choose.
                    if (tagsList.isEmpty() && addTagValid == null) {
                        composer.V(-562146255);
                        composer.p(false);
                    } else {
                        composer.V(-562627716);
                        String none2 = a.a_2.B0(R.string.settings_filter_tag_none, composer);
                        String addTagLabel = a.a_2.B0(R.string.settings_filter_add_tag, composer);
                        List noTag = AppContainerProvider.createList(null);
                        // Collects one keyword per MailTag, in the same order as tagsList, to use
                        // as the picker's values.
                        ArrayList keywords = new ArrayList<>(kotlin.collections.CollectionsKt.Q(tagsList, 10));
                        Iterator iterator = tagsList.iterator();
                        while (iterator.hasNext()) {
                            keywords.add(((MailTag) iterator.next()).keyword);
                        }
                        ArrayList tagValues = kotlin.collections.CollectionsKt.q0(kotlin.collections.CollectionsKt.q0(noTag, keywords), kotlin.collections.CollectionsKt.L(addTagValid));
                        String str2 = rule.addTag;
                        // The tag label callback depends on both the tag list and the none text,
                        // so a change to either rebuilds it.
                        invalid = composer.h(tagsList) | composer.f(none2);
                        Object tagLabeler = composer.L();
                        if (invalid || tagLabeler == empty) {
                            tagLabeler = new JmapRequestBlock(0, none2, tagsList);
                            composer.f0(tagLabeler);
                        }
                        kotlin.jvm.functions.Function1 tagLabel = (kotlin.jvm.functions.Function1) tagLabeler;
                        invalid = composer.f(onUpdate) | composer.h(rule);
                        objx = composer.L();
                        if (invalid || objx == empty) {
                            // Kind 3 makes the callback replace addTag with the picked keyword.
                            objx = new FilterRuleUpdateLambda(onUpdate, rule, 3);
                            composer.f0(objx);
                        }
                        SettingsScreensKt.DropdownPicker(addTagLabel, tagValues, str2, tagLabel, (kotlin.jvm.functions.Function1) objx, null,
                                composer, 0, 32);
                        composer.p(false);
                    }

                    // Stop processing
                    String stopLabel = a.a_2.B0(R.string.settings_filter_stop, composer);
                    boolean stop = rule.stop;
                    invalid = composer.f(onUpdate) | composer.h(rule);
                    objx = composer.L();
                    if (invalid || objx == empty) {
                        // Kind 4 makes the switch callback replace stop.
                        objx = new FilterRuleUpdateLambda(onUpdate, rule, 4);
                        composer.f0(objx);
                    }
                    SettingsScreensKt.SwitchRow(stopLabel, stop, (kotlin.jvm.functions.Function1) objx, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj1;
                int changed1 = u0.d_2.a0(3073);
                // Passes the captured fields through unchanged, with the changed value computed by
                // u0.d_2.a0.
                SettingsScreensKt.ThenSection(this.rule, this.folders, this.tags, this.onUpdate, composer2, changed1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Constructor for ThenSection
    public FilterRuleEditorLambda(FilterRule rule, List folders, List tags, kotlin.jvm.functions.Function1 onUpdate, int dummy) {
        this.kind = 1;
        this.rule = rule;
        this.folders = folders;
        this.tags = tags;
        this.onUpdate = onUpdate;
    }
}
