package app.lansalin.ui;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.lansalin.LansalinApplication;
import app.lansalin.sync.SessionState;
import java.util.List;

/**
 * MailTagComposables.loadMailTags, moved out of that file (its tag chips wait on restart groups that don't
 * build): the mail list and its search results read the account's tag definitions through it.
 */
public abstract class MailTagLoader {
    /**
     * Returns the current mail tag definitions. A context whose application is not a
     * LansalinApplication, or a session without mailTags, gives an empty list.
     */
    public static final List loadMailTags(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(localContext);
        boolean contextChanged = composerImpl.changed(context);
        Object remembered = composerImpl.rememberedValue();
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (contextChanged || remembered == emptyMarker) {
            Context applicationContext = context.getApplicationContext();
            boolean isLansalinApp = applicationContext instanceof LansalinApplication;
            // null is stored rather than the empty marker. That way a non-Lansalin context is not
            // looked up again until the context itself changes.
            remembered = null;
            LansalinApplication application;
            if (isLansalinApp) {
                application = (LansalinApplication) applicationContext;
            } else {
                application = null;
            }
            if (application != null) {
                // The cast below requires this container to be a SessionState.
                remembered = application.getContainer().accountStore;
            }
            composerImpl.updateRememberedValue(remembered);
        }
        SessionState sessionState = (SessionState) remembered;
        boolean sessionChanged = composerImpl.changedInstance(sessionState);
        Object tagsFlow = composerImpl.rememberedValue();
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The flow is chosen again only when sessionState changes, so the same flow object is kept
        // across recompositions.
        if (sessionChanged || tagsFlow == emptyMarker) {
            // Fall back to a flow of an empty list when no session is available.
            if (sessionState == null || (tagsFlow = sessionState.getMailTags()) == null) {
                tagsFlow = new app.lansalin.util.ConstantFlow(2, emptyList);
            }
            composerImpl.updateRememberedValue(tagsFlow);
        }
        return (List) androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) tagsFlow, emptyList, null, composerImpl, 48, 2).getValue();
    }
}
