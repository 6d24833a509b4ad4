/*
 * Composes the action rows of a filter rule, or re-enters FilterActionsSection when used as its
 * restart lambda, depending on which constructor built it. The move-target and tag pickers each
 * build a value list that starts with null, meaning none. The rule's current value is appended if
 * it is not already in the list, so it can still be shown as selected. Every control reports
 * changes through a FilterRuleUpdateLambda built over onUpdate and the current rule, with its own
 * kind: 0 move, 1 mark read, 2 flag, 3 tag, 4 stop.
 */
package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.settings.MailTag;

import java.util.ArrayList;
import java.util.List;

/**
 * The rule editor's actions (SettingsScreensKt.FilterActionsSection): the four-value constructor is
 * its content (move to a folder, mark read, flag, add a tag, stop), the five-value one its restart.
 * The same body as settings/FilterRuleEditorLambda (excluded), with the pickers' labels as lambdas.
 */
public final class FilterActionsContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 composes the rows, and 1 re-invokes FilterActionsSection with the saved arguments.
     */
    public final int kind;
    public final FilterRule rule;
    public final List folders;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final List tags;
    /**
     * These are the changed flags captured for a restart; the content constructor stores 0.
     */
    public final int changed;

    public FilterActionsContent(FilterRule rule, List folders, kotlin.jvm.functions.Function1 onUpdate, List tags) {
        this.kind = 0;
        this.rule = rule;
        this.folders = folders;
        this.onUpdate = onUpdate;
        this.tags = tags;
        this.changed = 0;
    }

    public FilterActionsContent(FilterRule rule, List folders, List tags, kotlin.jvm.functions.Function1 onUpdate, int changed) {
        this.kind = 1;
        this.rule = rule;
        this.folders = folders;
        this.tags = tags;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        if (this.kind == 1) {
            // The saved flags are passed with bit 0 set through updateChangedFlags, the form
            // Compose expects when a group is restarted.
            SettingsScreensKt.FilterActionsSection(this.rule, this.folders, this.tags, this.onUpdate, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        // When nothing changed and the composer is skipping, the whole group is skipped.
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        FilterRule rule = this.rule;
        String none = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_move_none, composer, 0);
        // the folders by path (as fileinto names them); a move target missing from them stays a choice
        String moveTo = rule.moveTo;
        ArrayList folderValues = new ArrayList();
        folderValues.add(null);
        for (Object folder : this.folders) {
            String path = SettingsScreensKt.mailboxPath((app.lansalin.core.jmap.model.Mailbox) folder, this.folders);
            // Folders whose mailboxPath is null are left out of the choices.
            if (path != null) {
                folderValues.add(path);
            }
        }
        // For example, if moveTo is "Archive/Old" and no folder resolves to that path, it is
        // appended after the known paths.
        if (moveTo != null && !folderValues.contains(moveTo)) {
            folderValues.add(moveTo);
        }
        // null shows the move-none text, and any other value is shown as its path string
        // unchanged.
        kotlin.jvm.functions.Function1 folderLabel = value -> value == null ? none : (String) value;
        SettingsScreensKt.DropdownPicker(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_move_to, composer, 0), folderValues, moveTo,
                folderLabel, new FilterRuleUpdateLambda(this.onUpdate, rule, 0), null, composer, 0, 32);
        SettingsScreensKt.SettingsSwitchRow(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_mark_read, composer, 0), rule.markRead,
                new FilterRuleUpdateLambda(this.onUpdate, rule, 1), composer, 0);
        SettingsScreensKt.SettingsSwitchRow(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_flag, composer, 0), rule.flag,
                new FilterRuleUpdateLambda(this.onUpdate, rule, 2), composer, 0);
        // the current tag stays a choice when it is not among the known tags; no tags, no picker
        String addTag = rule.addTag;
        // Entries are each tag's keyword in list order after the leading null, and duplicates are
        // not removed.
        ArrayList tagValues = new ArrayList();
        tagValues.add(null);
        for (Object tag : this.tags) {
            tagValues.add(((MailTag) tag).keyword);
        }
        if (addTag != null && !tagValues.contains(addTag)) {
            tagValues.add(addTag);
        }
        // For example, with no tags and addTag null the list is [null], so no picker is shown.
        // With no tags and addTag "work" the list is [null, "work"], so the picker appears.
        if (tagValues.size() > 1) {
            String noTag = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_tag_none, composer, 0);
            List tags = this.tags;
            // A non-null keyword is shown through tagDisplayName, which looks it up in the known
            // tags.
            kotlin.jvm.functions.Function1 tagLabel = value -> value == null ? noTag : SettingsScreensKt.tagDisplayName((String) value, tags);
            SettingsScreensKt.DropdownPicker(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_add_tag, composer, 0), tagValues, addTag,
                    tagLabel, new FilterRuleUpdateLambda(this.onUpdate, rule, 3), null, composer, 0, 32);
        }
        SettingsScreensKt.SettingsSwitchRow(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_stop, composer, 0), rule.stop,
                new FilterRuleUpdateLambda(this.onUpdate, rule, 4), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
