/*
 * Keeps every argument of one homeHost call and replays the call when Compose recomposes that
 * scope. The constructor stores the fourteen homeHost arguments, two change-flag words and a kind.
 * invoke passes them all back unchanged to HomeHostKt.homeHost on the composer it is handed. The
 * Integer argument to invoke is not read, and kind does not change what invoke does.
 */
package app.agenda;

import app.lansalin.launch.EmailOpenTarget;
import app.lansalin.launch.MailtoDraft;
import app.lansalin.ui.Destination;
import app.lansalin.ui.HomeHostKt;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * homeHost's restart lambda (its two endRestartGroup registrations: kind 0 on the early return while the
 * palette loads, 1 at the end; both call homeHost back with the same arguments).
 */
public final class HomeHostRestart implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final String accountId;
    public final List accounts;
    public final Function0 onOpenSettings;
    public final Function0 onNavigate;
    public final Function0 onAddAccount;
    public final MailtoDraft mailto;
    public final Function0 onMailtoHandled;
    public final EmailOpenTarget messageLink;
    public final Function0 onMessageLinkHandled;
    public final Destination launchAction;
    public final Function0 onLaunchActionHandled;
    public final androidx.compose.ui.Modifier modifier;
    public final MailViewModel mailViewModel;
    public final SyncViewModel sessionViewModel;
    /**
     * The caller's change flags are split over two ints because homeHost's fourteen parameters do
     * not fit in one word. changed covers the first group of parameters and changed1 covers the
     * rest.
     */
    public final int changed;
    public final int changed1;
    /**
     * Kept for the caller's bookkeeping only, since invoke never branches on it.
     */
    public final int kind;

    public HomeHostRestart(String accountId, List accounts, Function0 onOpenSettings, Function0 onNavigate, Function0 onAddAccount, MailtoDraft mailto, Function0 onMailtoHandled, EmailOpenTarget messageLink, Function0 onMessageLinkHandled, Destination launchAction, Function0 onLaunchActionHandled, androidx.compose.ui.Modifier modifier, MailViewModel mailViewModel, SyncViewModel sessionViewModel, int changed, int changed1, int kind) {
        this.accountId = accountId;
        this.accounts = accounts;
        this.onOpenSettings = onOpenSettings;
        this.onNavigate = onNavigate;
        this.onAddAccount = onAddAccount;
        this.mailto = mailto;
        this.onMailtoHandled = onMailtoHandled;
        this.messageLink = messageLink;
        this.onMessageLinkHandled = onMessageLinkHandled;
        this.launchAction = launchAction;
        this.onLaunchActionHandled = onLaunchActionHandled;
        this.modifier = modifier;
        this.mailViewModel = mailViewModel;
        this.sessionViewModel = sessionViewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer force) {
        // Or-ing 1 into the first word sets the force bit, so the replayed call recomposes instead
        // of skipping. updateChangedFlags turns the stored flags into the form a restarted call
        // expects. Only changed gets the force bit, because one set bit is enough for the whole
        // call.
        HomeHostKt.homeHost(this.accountId, this.accounts, this.onOpenSettings, this.onNavigate, this.onAddAccount, this.mailto, this.onMailtoHandled, this.messageLink, this.onMessageLinkHandled, this.launchAction, this.onLaunchActionHandled, this.modifier, this.mailViewModel, this.sessionViewModel, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
