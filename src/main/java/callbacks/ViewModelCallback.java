/*
 * Wraps one ConnectViewModel operation, chosen by the action code, as a no-argument function bound
 * to that view model. The constructor passes the matching method name and JVM signature to
 * FunctionReferenceImpl. invoke switches on the same code and reads the view model back through
 * getBoundReceiver. Each case only changes state on the view model or on the OAuth launcher it
 * holds, then returns Unit.
 */
package callbacks;

import app.lansalin.connect.ConnectViewModel;
import app.lansalin.connect.Listing;

/**
 * The connect screen's bound view-model references (ConnectScreen's ViewModelCallback): 6
 * cancelOAuth, 7 leaveImportListing, 8 resumeImportSignIn. b/ActionRunner's cases 6-8 and its
 * view-model constructor, moved here so the connect screen builds without that group's other
 * cases.
 */
public final class ViewModelCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int action;

    public ViewModelCallback(ConnectViewModel connectViewModel, int action) {
        // Code 7 gives leaveImportListing, 8 gives resumeImportSignIn, and any other code is named
        // cancelOAuth.
        super(0, connectViewModel, ConnectViewModel.class, action != 7 ? action != 8 ? "cancelOAuth" : "resumeImportSignIn" : "leaveImportListing", action != 7 ? action != 8 ? "cancelOAuth()V" : "resumeImportSignIn()V" : "leaveImportListing()V", 0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
            switch (this.action) {
                case 6: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.getBoundReceiver();
                    kotlinx.coroutines.Job oauthJob = connectViewModel.signInJob;
                    // The view model's sign-in job and the launcher's job are each cancelled if
                    // present and then cleared. After that, the launcher's event bus is reset to
                    // LoadingEvent and the screen state to IdleState.
                    if (oauthJob != null) {
                        oauthJob.cancel(null);
                    }
                    connectViewModel.signInJob = null;
                    app.lansalin.connect.OAuthLauncher oauthFlow = connectViewModel.services.syncEngine;
                    kotlinx.coroutines.Job flowJob = oauthFlow.job;
                    if (flowJob != null) {
                        flowJob.cancel(null);
                    }
                    oauthFlow.job = null;
                    oauthFlow.eventBus.setValue(app.lansalin.connect.LoadingEvent.INSTANCE);
                    connectViewModel.connectState.setValue(app.lansalin.connect.IdleState.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                }
                case 7: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.getBoundReceiver();
                    Listing listing = connectViewModel.getCurrentAccountList();
                    // Resets to EmptyListing when there is no listing at all, or when the listing
                    // has no selection.
                    if ((listing != null ? listing.selected : null) == null) {
                        connectViewModel.accountsState.setValue(app.lansalin.connect.EmptyListing.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 8:
                    ((ConnectViewModel) this.getBoundReceiver()).ensureAccountList();
                    return kotlin.Unit.INSTANCE;
            }
            // Any code other than 6, 7 or 8 does nothing.
            return kotlin.Unit.INSTANCE;
    }
}
