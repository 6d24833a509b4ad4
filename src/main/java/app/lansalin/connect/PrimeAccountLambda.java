/*
 * A one-argument suspend lambda that saves an account through the AccountStore in the view model's
 * AppContainer and reports the outcome as an AddedAccount. Origin 0 always creates an account.
 * Origin 1 updates the password of a given stored account and makes it current, or creates an
 * account when the stored account is null. invoke builds a fresh copy bound to the given
 * continuation and runs its body at once, returning the AddedAccount. The AddedAccount flag is
 * true on both create paths and false on the update path.
 */
package app.lansalin.connect;

import account.AccountStore;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.launch.AppContainer;

public final class PrimeAccountLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    // 0: create a new account, 1: update an existing account or create one.
    public final int origin;
    // The extra createAccount argument for origin 0, the existing account for origin 1.
    public final Object payload;
    /**
     * Supplies the AppContainer whose settingsStore does the work.
     */
    public final ConnectViewModel viewModel;
    /**
     * The string slots mean different things per origin. Origin 0 passes first, second and third
     * to createAccount in that order. Origin 1 uses first as the password and, when creating,
     * passes second, third and then first.
     */
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public PrimeAccountLambda(StoredAccount storedAccount, ConnectViewModel connectViewModel, String str, String str2, String str3, String str4, kotlin.coroutines.Continuation completion) {
        // Arity 1: the only argument is the continuation.
        super(1, completion);
        this.origin = 1;
        this.payload = storedAccount;
        this.viewModel = connectViewModel;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance from this one's fields, so this instance is never
        // changed, and the call returns the body's result directly.
        switch (this.origin) {
            case 0:
                {
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
                    String payload = (String) this.payload;
                    return new PrimeAccountLambda(this.viewModel, this.first, this.second, this.third, this.fourth, payload, completion).invokeSuspend(kotlin.Unit.INSTANCE);
                }
            default:
                {
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
                    StoredAccount storedAccount = (StoredAccount) this.payload;
                    String third = this.third;
                    String fourth = this.fourth;
                    return new PrimeAccountLambda(storedAccount, this.viewModel, this.first, this.second, third, fourth, completion).invokeSuspend(kotlin.Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.origin) {
            case 0:
                {
                    kotlin.ResultKt.throwOnFailure(obj);
                    AccountStore accountStore = this.viewModel.services.settingsStore;
                    // Only fourth is trimmed; the other strings reach the store as given. Example:
                    // "  Work " becomes "Work".
                    String trimmed = kotlin.text.StringsKt.trim(this.fourth).toString();
                    String payload = (String) this.payload;
                    // The store's return value is used as the new account's id. The extra string
                    // in payload goes in as the last string argument.
                    String strCreateAccount = AccountStore.createAccount(accountStore, this.first, this.second, this.third, trimmed, null, 0, null, null, 0, null, payload, 4080);
                    return new AddedAccount(strCreateAccount, true);
                }
            default:
                {
                    AppContainer appContainer = this.viewModel.services;
                    kotlin.ResultKt.throwOnFailure(obj);
                    StoredAccount storedAccount = (StoredAccount) this.payload;
                    AddedAccount addedAccount;
                    // A non-null stored account takes the update path. The password is replaced
                    // first, then the account is made current, and no account is created.
                    if (storedAccount != null) {
                        String str = storedAccount.id;
                        appContainer.settingsStore.updatePassword(str, this.first);
                        appContainer.settingsStore.setCurrentAccount(str);
                        addedAccount = new AddedAccount(str, false);
                    } else {
                        AccountStore accountStore = appContainer.settingsStore;
                        String trimmed = kotlin.text.StringsKt.trim(this.fourth).toString();
                        // Here first comes third in the argument list, unlike origin 0, and the
                        // final mask differs, so the two create paths fill createAccount
                        // differently.
                        String strCreateAccount = AccountStore.createAccount(accountStore, this.second, this.third, this.first, trimmed, null, 0, null, null, 0, null, null, 8144);
                        addedAccount = new AddedAccount(strCreateAccount, true);
                    }
                    return addedAccount;
                }
        }
    }

    /**
     * Fixes origin 0. The fifth string becomes payload, which createAccount later receives.
     */
    public PrimeAccountLambda(ConnectViewModel connectViewModel, String str, String str2, String str3, String str4, String str5, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.origin = 0;
        this.viewModel = connectViewModel;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.payload = str5;
    }
}
