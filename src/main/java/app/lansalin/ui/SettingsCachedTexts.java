package app.lansalin.ui;

/**
 * SettingsScreensKt's cached text/icon lambdas (SettingsCachedTexts kinds 3-20) and SettingsDivider's restart (21,
 * the two-int constructor). Bodies known from their use sites: 4 the unsaved-changes dialog's title,
 * 19 the tag delete confirmation's text; 5-11 are ui/LambdaDispatcher2's kinds 5-11 (the same texts in the same
 * order: the identities section's field labels, the account page's sign-out dialog title and message). The other kinds have no use site in this build (nor a
 * body in either build): they throw, as the R8 groups here do for a kind with no body.
 */
public final class SettingsCachedTexts implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;

    public SettingsCachedTexts(int kind) {
        this(0, kind);
    }

    public SettingsCachedTexts(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        if (this.kind == 21) {
            app.lansalin.settings.SettingsScreensKt.SettingsDivider(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
            return kotlin.Unit.INSTANCE;
        }
        int text;
        switch (this.kind) {
            case 4:
                text = app.lansalin.R.string.settings_save_changes_title;
                break;
            case 5:
            case 7:
                text = app.lansalin.R.string.settings_display_name_label;
                break;
            case 6:
            case 9:
                text = app.lansalin.R.string.settings_signature_label;
                break;
            case 8:
                text = app.lansalin.R.string.settings_email_address_label;
                break;
            case 10:
                text = app.lansalin.R.string.settings_sign_out_title;
                break;
            case 11:
                text = app.lansalin.R.string.settings_sign_out_message;
                break;
            case 19:
                text = app.lansalin.R.string.settings_tags_delete_body;
                break;
            default:
                throw new IllegalStateException("SettingsCachedTexts: no body for kind " + this.kind);
        }
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(text, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
