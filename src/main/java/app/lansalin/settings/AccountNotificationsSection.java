/*
 * Composes an account's notification settings: a switch bound to a held Boolean state, an optional
 * note for an unwatched account, and a push status line. Whether the account is unwatched depends
 * on the stored account and the view model's AccountStore. The switch handler is an
 * AccountNotificationsToggle, remembered per state, view model and account id. While the switch is
 * on, the push status is read into a remembered state once per account id. A LaunchedEffect then
 * runs a PushStatusRefresh that holds that state, and the state's current PushStatus is turned
 * into one text line. Each branch opens its own replace group with a fixed key, so the slot layout
 * stays aligned between compositions.
 */
package app.lansalin.settings;

import android.content.Context;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.lansalin.AppOutlines;

import account.AccountStore;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.ui.PushScreenKt;
import app.symevik.Connecting;
import app.symevik.Direct;
import app.symevik.Distributed;
import app.symevik.NotWatched;
import app.symevik.Periodic;
import app.symevik.PushStatus;

import shared.PushUtils;

/**
 * The account page's notifications section (app/intent/SettingsLambda kind 25, moved here; the group delegates):
 * the account's notifications switch, a note when push does not watch the account, and its push status while
 * notifications are on.
 */
public final class AccountNotificationsSection implements kotlin.jvm.functions.Function2 {
    /**
     * invoke reads these as follows: arg1 is the account id String, arg2 the StoredAccount, arg3
     * the AccountsViewModel and arg4 the MutableState holding the switch's Boolean.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The arguments are stored out of order: value1 goes to arg2, value2 to arg3, value3 to arg1,
     * and value4 stays in arg4. A caller must pass the StoredAccount, the view model, the account
     * id and the switch state, in that order.
     */
    public AccountNotificationsSection(Object value1, Object value2, Object value3, Object value4) {
        this.arg2 = value1;
        this.arg3 = value2;
        this.arg1 = value3;
        this.arg4 = value4;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        final Object fourth = this.arg4;
        final Object first = this.arg1;
        final Object second = this.arg2;
        final Object third = this.arg3;
                StoredAccount storedAccount = (StoredAccount) second;
                AccountsViewModel accountsViewModel = (AccountsViewModel) third;
                String accountId = (String) first;
                State notificationsEnabled = (MutableState) fourth;
                Composer composer = (Composer) param1;
                // When the low two bits of the flags equal 2 and the composer is skipping, nothing
                // is emitted and Unit is returned.
                if ((((Integer) param2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                boolean unwatched;
                // An account that polls (requiresPolling, as PushUtils.getPushStatus reads it) is never unwatched. Another is unwatched when push is not
                // set for all accounts and it is not the current account; e.g. a second remote
                // account while push covers only the current one.
                if (!storedAccount.requiresPolling()) {
                    // getClass throws NullPointerException on a null view model before its
                    // repository is read.
                    accountsViewModel.getClass();
                    AccountStore accountStore = accountsViewModel.accountRepository;
                    String currentId = accountStore.getCurrentId();
                    unwatched = !accountStore.isPushForAllAccounts() && !accountId.equals(currentId);
                } else {
                    unwatched = false;
                }
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_account_notifications_title, composer, 0);
                String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_account_notifications_subtitle, composer, 0);
                boolean enabled = ((Boolean) notificationsEnabled.getValue()).booleanValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A new state object, view model instance or account id rebuilds the toggle, so it
                // writes through the current captures.
                boolean changed = composerImpl.changed(notificationsEnabled) | composerImpl.changedInstance(accountsViewModel) | composerImpl.changed(accountId);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new AccountNotificationsToggle(accountsViewModel, accountId, notificationsEnabled);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The fifth argument is !unwatched, and the note below is shown only for unwatched
                // accounts.
                ScreenScaffold.SwitchSettingItem(stringResource, stringResource2, enabled, (kotlin.jvm.functions.Function1) rememberedValue, !unwatched, composerImpl, 0, 0);
                if (unwatched) {
                    // The note and no-note branches use different group keys, so switching between
                    // them replaces the group instead of reusing its slots.
                    composerImpl.startReplaceGroup(-1521056556);
                    String note = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_account_notifications_unwatched_note, composerImpl, 0);
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long color = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // The note is drawn in the small body style and the theme's onSurfaceVariant
                    // colour, using the same text call as the status line below.
                    app.theme.ComposeText.text(note, app.theme.ComposeLayout.padding(modifierCompanion, 16, 4), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 65528);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure the same when no note is shown.
                    composerImpl.startReplaceGroup(-1520695623);
                    composerImpl.endReplaceGroup();
                }
                // Push status is read and shown only while notifications are on for this account.
                if (((Boolean) notificationsEnabled.getValue()).booleanValue()) {
                    composerImpl.startReplaceGroup(-1520500137);
                    // The current Android Context is used for reading the status, for the refresh
                    // action and for the app label in the distributed text.
                    Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                    boolean changed2 = composerImpl.changed(accountId);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // getPushStatus runs once per accountId and its result is kept in a state.
                        // Switching to another account reads it again.
                        rememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(PushUtils.getPushStatus(context, accountId), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The same remembered MutableState is both read below and handed to the
                    // refresh action.
                    State pushStatusState = (MutableState) rememberedValue2;
                    Boolean value = (Boolean) notificationsEnabled.getValue();
                    // Throws when the notifications state holds null, before the value is passed
                    // on with accountId.
                    value.getClass();
                    // The refresh action is rebuilt when the status state, the context or the
                    // account id changes.
                    boolean changed3 = composerImpl.changed(pushStatusState) | composerImpl.changedInstance(context) | composerImpl.changed(accountId);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new PushStatusRefresh(context, accountId, (MutableState) pushStatusState);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // LaunchedEffect restarts its coroutine when the account id or the switch
                    // value changes. It cancels the previous run when the section leaves
                    // composition.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(accountId, value, (kotlin.jvm.functions.Function2) rememberedValue3, composerImpl, 0);
                    // Reading the value here subscribes this composition to the state, so a later
                    // write to pushStatusState recomposes the section with the new text.
                    PushStatus pushStatus = (PushStatus) pushStatusState.getValue();
                    String status;
                    // Each of the five PushStatus variants maps to its own text. Any other value
                    // throws, so a new variant needs a branch here.
                    if (pushStatus instanceof Distributed) {
                        composerImpl.startReplaceGroup(-1573033081);
                        // The distributed text names the app behind the endpoint, looked up
                        // through getAppLabel.
                        status = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_push_status_up, new Object[]{PushScreenKt.getAppLabel(context, ((Distributed) pushStatus).endpoint)}, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(pushStatus, Direct.INSTANCE)) {
                        // The four singleton variants go through stringResourceInGroup, each with
                        // its own group key and string resource.
                        status = AppOutlines.stringResourceInGroup(composerImpl, -1573028643, R.string.settings_push_status_direct, composerImpl, false);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(pushStatus, Connecting.INSTANCE)) {
                        status = AppOutlines.stringResourceInGroup(composerImpl, -1573025375, R.string.settings_push_status_connecting, composerImpl, false);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(pushStatus, Periodic.INSTANCE)) {
                        status = AppOutlines.stringResourceInGroup(composerImpl, -1573022049, R.string.settings_push_status_periodic, composerImpl, false);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(pushStatus, NotWatched.INSTANCE)) {
                        status = AppOutlines.stringResourceInGroup(composerImpl, -1573018718, R.string.settings_push_status_not_watched, composerImpl, false);
                    } else {
                        // An empty group with its own key is opened and closed before the
                        // exception is thrown.
                        composerImpl.startReplaceGroup(-1573035994);
                        composerImpl.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // The status line uses the same small body style and onSurfaceVariant colour
                    // as the note.
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long color = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    app.theme.ComposeText.text(status, app.theme.ComposeLayout.padding(modifierCompanion, 16, 4), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 65528);
                    composerImpl.endReplaceGroup();
                } else {
                    // With the switch off, this empty group takes the place of the status group,
                    // so the status slots are dropped.
                    composerImpl.startReplaceGroup(-1518530087);
                    composerImpl.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
    }
}
