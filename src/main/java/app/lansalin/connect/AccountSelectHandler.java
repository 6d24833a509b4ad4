package app.lansalin.connect;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.jmap.DeviceAuthorization;

import java.util.Iterator;

/**
 * Callback whose behaviour depends on kind. Kind 0 selects a pending account, kinds 1 and 2 push
 * the text into the service's form password, and any other kind attaches a device approval to the
 * current target.
 */
public final class AccountSelectHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ConnectViewModel service;

    public AccountSelectHandler(ConnectViewModel accountService, int i) {
        this.kind = i;
        this.service = accountService;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StoredAccount stored = (StoredAccount) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stored, "it");
                String id = stored.id;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                ConnectViewModel accountService = this.service;
                Listing currentAccountList = accountService.getCurrentAccountList();
                if (currentAccountList != null) {
                    Iterator it = currentAccountList.pending.iterator();
                    // This is a linear search for the first pending entry with a matching id. If
                    // nothing matches, obj ends as null and no selection is made.
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        } else {
                            obj = it.next();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((PendingAccount) obj).id, id)) {
                                break;
                            }
                        }
                    }
                    PendingAccount pendingAccount = (PendingAccount) obj;
                    if (pendingAccount != null) {
                        // The new sign-in target is built from the pending account alone, with
                        // every flag false and no approval.
                        accountService.accountsState.setValue(Listing.withSelected(currentAccountList, new SignInTarget(pendingAccount, false, null, null, false, false)));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                kotlinx.coroutines.flow.MutableStateFlow inputState = this.service.form.password;
                inputState.setValue(it2);
                return kotlin.Unit.INSTANCE;
            case 2:
                String it3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                kotlinx.coroutines.flow.MutableStateFlow inputState2 = this.service.form.password;
                inputState2.setValue(it3);
                return kotlin.Unit.INSTANCE;
            default:
                DeviceAuthorization approval = (DeviceAuthorization) obj;
                ConnectViewModel accountService2 = this.service;
                Listing currentAccountList2 = accountService2.getCurrentAccountList();
                // Without a current list, or without a selected target, the approval is dropped
                // and state is left untouched.
                if (currentAccountList2 != null) {
                    SignInTarget signInTarget = currentAccountList2.selected;
                    if (signInTarget != null) {
                        // The existing target is copied with the approval's three values attached,
                        // so the user can be shown the code and where to enter it.
                        accountService2.accountsState.setValue(Listing.withSelected(currentAccountList2, SignInTarget.copy(signInTarget, false, null, new Approval(approval.userCode, approval.verificationUri, approval.verificationUriComplete), false, 53)));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
