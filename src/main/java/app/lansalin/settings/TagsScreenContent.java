/*
 * Draws the tags settings body through settingsColumn. It shows a note, an empty-state note when
 * there are no tags, one clickable row per tag, an add button, and a second section of server
 * keywords that have no tag. Rows open nothing themselves: a click only writes the shared
 * MutableStates editingTag or pendingServerName. Both lists are read from their States inside the
 * body, so each composition draws their current values.
 */
package app.lansalin.settings;

import app.lansalin.core.data.settings.MailTag;

import java.util.List;

/**
 * The tags screen's body (SettingsScreensKt.TagsSettingsScreen, kind 3, in the sub-screen
 * scaffold): the note, one row per tag (opens its editor), add a tag, and the keywords found on the
 * server that have no tag yet (each opens the adopt dialog). app/intent/SettingsLambda 26/27
 * (excluded) are the two sections' bodies; their server check (SettingsViewModel's
 * connectFailure state, syncState here) has no body in this build and is left out.
 */
public final class TagsScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final androidx.compose.runtime.State tags;
    /**
     * Holds the server keywords that have no tag, as Strings. An empty list hides the second
     * section and selects the plain empty note.
     */
    public final androidx.compose.runtime.State unknown;
    /**
     * A tag row's click sets this to that row's MailTag.
     */
    public final androidx.compose.runtime.MutableState editingTag;
    public final androidx.compose.runtime.MutableState showNewDialog;
    public final app.lansalin.settings.SettingsViewModel viewModel;
    public final androidx.compose.runtime.State syncState;
    /**
     * An unknown-keyword row's click sets this to that row's keyword.
     */
    public final androidx.compose.runtime.MutableState pendingServerName;

    public TagsScreenContent(androidx.compose.runtime.State tags, androidx.compose.runtime.State unknown, androidx.compose.runtime.MutableState editingTag,
            androidx.compose.runtime.MutableState showNewDialog, app.lansalin.settings.SettingsViewModel viewModel, androidx.compose.runtime.State syncState,
            androidx.compose.runtime.MutableState pendingServerName, int kind) {
        this.kind = kind;
        this.tags = tags;
        this.unknown = unknown;
        this.editingTag = editingTag;
        this.showNewDialog = showNewDialog;
        this.viewModel = viewModel;
        this.syncState = syncState;
        this.pendingServerName = pendingServerName;
    }

    /**
     * Draws one string resource in the theme's bodyMedium style and onSurfaceVariant colour,
     * padded by 16 and 8. Every note in the body is drawn through here.
     */
    private static void note(int text, androidx.compose.runtime.Composer composer) {
        androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
        long color = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
        app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(text, composer, 0), app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 16, 8),
                color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
    }

    @Override
    public final Object invoke(Object scope, Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // Skips the body when bit 4 of the flags is set, bit 0 is clear and the composer is
        // skipping. For example, n = 16 gives 16 & 17 = 16 and skips, while n = 17 or n = 0 draws.
        if ((((Integer) n).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) (cc, nn) -> {
            androidx.compose.runtime.Composer column = (androidx.compose.runtime.Composer) cc;
            List tagList = (List) this.tags.getValue();
            List unknownList = (List) this.unknown.getValue();
            note(app.lansalin.R.string.settings_tags_note, column);
            // This note appears only when there are no tags. It is settings_tags_empty_adoptable
            // when server keywords are waiting and settings_tags_empty otherwise; no tags with two
            // unknown keywords selects the adoptable note.
            if (tagList.isEmpty()) {
                note(unknownList.isEmpty() ? app.lansalin.R.string.settings_tags_empty : app.lansalin.R.string.settings_tags_empty_adoptable, column);
            }
            for (Object item : tagList) {
                MailTag tag = (MailTag) item;
                // Each row's lambda captures its own tag, so tapping the third row sets editingTag
                // to the third tag.
                kotlin.jvm.functions.Function0 edit = () -> {
                    this.editingTag.setValue(tag);
                    return kotlin.Unit.INSTANCE;
                };
                // The row's second line is settings_tags_keyword formatted with the tag's server
                // keyword.
                String keyword = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_tags_keyword, new Object[]{tag.keyword}, column, 0);
                SettingsScreensKt.ClickableTextRow(tag.label, androidx.compose.ui.graphics.ColorKt.Color(tag.resolveColor().argb), keyword, edit, column, 0);
            }
            androidx.compose.material3.ButtonKt.TextButton(new app.lansalin.ui.DialogOpenSetter(this.showNewDialog, 16), app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 8, 0.0F, 2),
                    false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda59, column, 805306422, 508);
            if (!unknownList.isEmpty()) {
                note(app.lansalin.R.string.settings_tags_unknown_note, column);
                for (Object item : unknownList) {
                    String keyword = (String) item;
                    kotlin.jvm.functions.Function0 adopt = () -> {
                        this.pendingServerName.setValue(keyword);
                        return kotlin.Unit.INSTANCE;
                    };
                    // These keywords have no tag colour, so TagColor.forKeyword gives each one a
                    // colour that stays the same for the same keyword. The second line is empty.
                    SettingsScreensKt.ClickableTextRow(keyword, androidx.compose.ui.graphics.ColorKt.Color(app.lansalin.sync.TagColor.forKeyword(keyword).argb), "", adopt, column, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        app.lansalin.settings.SettingsLambdaContentKt.settingsColumn(true, body, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
