/*
 * Serves two roles chosen by switching_field, both bound to one SettingsViewModel, MailTag and
 * MutableState. Variant 0 is composable content that draws a button whose click handler is an
 * ActionTask over those three values; that handler is kept across passes until the model or the
 * tag changes. The other variant takes a label and a color, starts a MailTagUpsert for the tag's
 * keyword on the model, and then sets the shared state to null.
 */
package app.lansalin.settings;

import app.lansalin.core.data.settings.MailTag;
import app.lansalin.labels.ImmutableColorVector;
import app.lansalin.ui.ActionTask;

import q0.i4_2;

public final class MailTagFilterContent implements kotlin.jvm.functions.Function2 {
    public final int switching_field;
    public final SettingsViewModel viewModel;
    public final MailTag tag;
    /**
     * Shared with variant 0's ActionTask and set to null by the other variant right after it hands
     * off the upsert.
     */
    public final androidx.compose.runtime.MutableState keywordState;

    public MailTagFilterContent(SettingsViewModel settingsViewModel, MailTag mailTag, androidx.compose.runtime.MutableState mutableState, int i) {
        switching_field = i;
        viewModel = settingsViewModel;
        tag = mailTag;
        keywordState = mutableState;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        switch (switching_field) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    androidx.compose.runtime.ComposerImpl skipping;
                    // arg1 carries the Compose changed flags; only when their low two bits are 2
                    // and C() is true does P() replace the body.
                    if ((((Integer) arg1).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).C()) {
                        skipping.P();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        SettingsViewModel model = this.viewModel;
                        boolean modelChanged = composerImpl.h(model);
                        MailTag mailTag = this.tag;
                        // Uses | rather than || so that h runs for both the model and the tag on
                        // every pass, and the number of h calls never depends on the first result.
                        boolean changed = modelChanged | composerImpl.h(mailTag);
                        Object onClick = composerImpl.L();
                        // Recreate the click handler only when its inputs changed.
                        if (changed || onClick == androidx.compose.runtime.Composer.Companion.a) {
                            onClick = new ActionTask(model, mailTag, keywordState, 19);
                            composerImpl.f0(onClick);
                        }
                        i4_2.h((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, SettingsScreensKt.tagButtonLabel,
                                composerImpl, 805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String label = (String) arg0;
                    ImmutableColorVector color = (ImmutableColorVector) arg1;
                    kotlin.jvm.internal.Intrinsics.f(label, "label");
                    kotlin.jvm.internal.Intrinsics.f(color, "color");
                    String keyword = this.tag.keyword;
                    SettingsViewModel model = this.viewModel;
                    kotlin.jvm.internal.Intrinsics.f(keyword, "keyword");
                    // The keyword comes from the captured tag, not from keywordState, so clearing
                    // the state on the next line does not change which tag is upserted; no result
                    // of the upsert is checked before the clearing.
                    q8.a0_2.t(androidx.lifecycle.z0_2.j(model), null, null,
                            new MailTagUpsert(model, keyword, label, color, null, 1), 3);
                    keywordState.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
