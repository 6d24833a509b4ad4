/*
 * Draws one of three parts of the pending-accounts list, chosen by kind. Kind 1 draws an account
 * row with a remembered click action, kind 2 calls the swipe-to-dismiss item again with its
 * captured callback and content, and kind 3 calls the account row again with its captured account
 * and click callback. What the two captured objects mean depends on kind, so each case's casts
 * hold only if the creator passes the matching pair. p1 is the composer in every case, and only
 * kind 1 reads p2's changed bits.
 */
package app.lansalin.ui;

import app.lansalin.core.data.account.StoredAccount;
import app.intent.AccountAction;
import app.intent.PendingAccounts;
import kotlin.Unit;

/**
 * The pending-accounts list's row content (1) and the restarts of its swipe item (2) and row (3):
 * ui/ComposableBodyGroup's kinds 1-3, moved here so the list builds without that group's other kinds.
 */
public final class SwipeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Any value other than 1, 2 or 3 draws nothing and returns Unit.
     */
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;

    public SwipeLambda(int kind, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The flags argument is not stored, so it has no effect on invoke.
     */
    public SwipeLambda(Object secondArg, Object thirdArg, int flags, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1: {
                StoredAccount account = (StoredAccount) this.secondArg;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // The body is skipped only when p2's low two bits are exactly 2 (for example p2 =
                // 6, since 6 & 3 = 2) and the composer is skipping. Values such as 0 or 3 always
                // draw.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The action is rebuilt if either onSelect or the account changes, so a click
                // never fires with a stale account.
                boolean changed = composerImpl.changed(onSelect) | composerImpl.changedInstance(account);
                Object onClick = composerImpl.rememberedValue();
                // Before anything is remembered, the slot holds the Empty sentinel, so the first
                // composition always creates an AccountAction.
                if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new AccountAction(onSelect, account, 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                PendingAccounts.AccountPendingRow(account, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 2:
                // Fixed flags (49 here, 1 below) pass through updateChangedFlags instead of p2, so
                // a restart does not depend on the caller's bits.
                PendingAccounts.SwipeToDismissItem((kotlin.jvm.functions.Function0) this.secondArg, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                PendingAccounts.AccountPendingRow((StoredAccount) this.secondArg, (kotlin.jvm.functions.Function0) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
