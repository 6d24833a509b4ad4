/*
 * One Function2 whose role kind picks. Kind 25 takes the typed name and colour as its two
 * arguments, starts an upsert coroutine in the view model's scope and nulls the pending state. Any
 * other kind replays ClickableSettingItem with the stored title, summary and click handler, using
 * the first argument as the composer.
 */
package app.lansalin.settings;

/**
 * 25: the adopt dialog's confirm (SettingsScreensKt.TagsSettingsScreen): a server keyword found on
 * messages becomes a tag under the typed name and colour (MailTagUpsert kind 0 adds it when absent),
 * and the dialog closes. 16 restarts ClickableSettingItem (the constructor with changed first).
 */
public final class TagAdoptOrItemRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Compose changed bits for the restart path. The adopt constructor sets this to 0 because its
     * branch never reads it.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    public TagAdoptOrItemRestart(app.lansalin.settings.SettingsViewModel viewModel, String keyword, androidx.compose.runtime.MutableState pending, int kind) {
        this.kind = kind;
        this.changed = 0;
        this.first = viewModel;
        this.second = keyword;
        this.third = pending;
    }

    public TagAdoptOrItemRestart(int changed, int kind, String title, String summary, kotlin.jvm.functions.Function0 onClick) {
        this.kind = kind;
        this.changed = changed;
        this.first = title;
        this.second = summary;
        this.third = onClick;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        if (this.kind == 25) {
            app.lansalin.settings.SettingsViewModel viewModel = (app.lansalin.settings.SettingsViewModel) this.first;
            // The coroutine is launched, not awaited, so the dialog state is cleared before the
            // tag is actually written.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new app.lansalin.settings.MailTagUpsert(viewModel, (String) this.second, (String) a, (app.lansalin.sync.TagColor) b, null, 0));
            ((androidx.compose.runtime.MutableState) this.third).setValue(null);
        } else {
            // The second argument is ignored here. updateChangedFlags(changed | 1) sets the low
            // bit, which Compose reads as a forced recomposition.
            app.lansalin.settings.SettingsScreensKt.ClickableSettingItem((String) this.first, (String) this.second, (kotlin.jvm.functions.Function0) this.third,
                    (androidx.compose.runtime.Composer) a, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
