/*
 * Draws the body of the filter rule editor inside a settings column: a name field, a conditions
 * section, an actions section and a delete button. Each of them reads the current FilterRule from
 * the shared draft state and writes its edits back into that state, and the new value recomposes
 * the body. The mailbox and tag lists feed only the actions section, and onDelete goes straight to
 * the button.
 */
package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;

/**
 * The rule editor's body (SettingsScreensKt.EditRuleScreen, in the sub-screen scaffold): the
 * rule's name, its conditions, its actions and the delete button, all editing the draft (it goes
 * out when the editor is left). ui/ScreenContentLambda2 kind 3 (excluded) is the same body.
 */
public final class RuleEditorContent implements kotlin.jvm.functions.Function3 {
    public final java.util.List mailboxes;
    public final java.util.List tags;
    public final kotlin.jvm.functions.Function0 onDelete;
    /**
     * Holds the FilterRule being edited. It is read on each composition of the body and replaced
     * whole on each edit.
     */
    public final androidx.compose.runtime.MutableState draft;

    public RuleEditorContent(java.util.List mailboxes, java.util.List tags, kotlin.jvm.functions.Function0 onDelete, androidx.compose.runtime.MutableState draft) {
        this.mailboxes = mailboxes;
        this.tags = tags;
        this.onDelete = onDelete;
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // The 0x11 mask keeps the force bit and the unchanged bit of the scope. A value of 16
        // means nothing changed and no rerun is forced, so the body is skipped while the composer
        // is skipping.
        if ((((Integer) n).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.runtime.MutableState draft = this.draft;
        // Setter shared by the conditions and actions sections. They hand over a complete new
        // FilterRule, which replaces the draft.
        kotlin.jvm.functions.Function1 update = rule -> {
            draft.setValue(rule);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) (cc, nn) -> {
            androidx.compose.runtime.Composer columnComposer = (androidx.compose.runtime.Composer) cc;
            FilterRule rule = (FilterRule) draft.getValue();
            kotlin.jvm.functions.Function1 rename = name -> {
                // Reads the draft again when the edit happens, not the rule captured at
                // composition. The mask 510 has every bit set except bit 0, so only the name comes
                // from the arguments and the other eight fields keep their current values.
                draft.setValue(FilterRule.copy$default((FilterRule) draft.getValue(), (String) name, false, null, null, null, false, false, null, false, 510));
                return kotlin.Unit.INSTANCE;
            };
            SettingsScreensKt.LabeledTextField(rule.name, androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_name, columnComposer, 0), false, rename, columnComposer, 0);
            SettingsScreensKt.FilterConditionsSection(rule, update, columnComposer, 0);
            // Gets the same update setter as the conditions section, so both sections edit one
            // draft.
            SettingsScreensKt.FilterActionsSection(rule, this.mailboxes, this.tags, update, columnComposer, 0);
            androidx.compose.material3.ButtonKt.TextButton(this.onDelete, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 16, 8), false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda4, columnComposer, 805306416, 508);
            return kotlin.Unit.INSTANCE;
        };
        app.lansalin.settings.SettingsLambdaContentKt.settingsColumn(true, body, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
