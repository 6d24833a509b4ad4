package app.lansalin.settings;

import app.lansalin.core.data.settings.MailTag;

/**
 * settings/MailTagFilterContent (excluded) with its names joined. 0 composes the delete
 * confirmation's button: the tag is removed (SettingsWriteCoroutines kind 18 = b/ui2 ActionTask 19)
 * and the confirmation closes. 1 receives the edited label and colour: the tag is rewritten under
 * its keyword (MailTagUpsert kind 1) and the editor closes.
 */
public final class TagDeleteAndSaveActions implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final MailTag tag;
    public final androidx.compose.runtime.MutableState keywordState;

    public TagDeleteAndSaveActions(SettingsViewModel settingsViewModel, MailTag mailTag, androidx.compose.runtime.MutableState mutableState, int i) {
        kind = i;
        viewModel = settingsViewModel;
        tag = mailTag;
        keywordState = mutableState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsViewModel model = this.viewModel;
                    MailTag mailTag = this.tag;
                    kotlin.jvm.functions.Function0 onClick = () -> {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new SettingsWriteCoroutines(model, mailTag.keyword, null, 18));
                        keywordState.setValue(null);
                        return kotlin.Unit.INSTANCE;
                    };
                    androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                            (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda61, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String label = (String) arg0;
                app.lansalin.sync.TagColor color = (app.lansalin.sync.TagColor) arg1;
                // The upsert keys on the tag's existing keyword: an edit changes the label and colour, never the keyword.
                String keyword = this.tag.keyword;
                SettingsViewModel model = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new MailTagUpsert(model, keyword, label, color, null, 1));
                keywordState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
