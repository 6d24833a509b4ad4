/*
 * Composable title for the tag delete dialog: unless the group can be skipped, it formats a string
 * resource with the tag's label as its only argument and draws it as text.
 */
package app.lansalin.settings;

/** The tag delete confirmation's title (SettingsScreensKt.TagsSettingsScreen, kind 12): "Delete <tag>?". */
public final class TagDeleteTitle implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final app.lansalin.core.data.settings.MailTag tag;

    public TagDeleteTitle(int kind, app.lansalin.core.data.settings.MailTag tag) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label fills the resource's first format argument. For example, a tag labelled
            // Work yields the title with Work in that slot.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_tags_delete_title, new Object[]{this.tag.label}, composer, 0);
            app.theme.ComposeText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
