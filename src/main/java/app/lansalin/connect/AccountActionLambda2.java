/*
 * A coroutine lambda that holds four separate bodies and picks one by origin. Origin 0 hands off
 * to AccountListInit for a ConnectViewModel. Origin 1 passes a SettingsWriteCoroutines for an
 * AccountsViewModel to q8.a0_2.t. Origin 2 calls refresh on a SettingsViewModel, and any other
 * origin calls start on a q8.q1_2. invoke first builds a fresh copy through create, then runs
 * invokeSuspend on that copy once with Unit. The type of receiver must match origin, because
 * create and invokeSuspend cast it to the type for that origin without checking.
 */
package app.lansalin.connect;

import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.SettingsViewModel;

public final class AccountActionLambda2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged coroutine bodies runs.
    public final int origin;
    /**
     * The object the chosen body acts on. A receiver whose runtime type does not fit origin throws
     * ClassCastException in create or in invokeSuspend.
     */
    public final Object receiver;

    public AccountActionLambda2(int origin, Object receiver, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches Function2: a scope or flow collector, plus the continuation.
        super(2, completion);
        this.origin = origin;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every case makes a new instance bound to the given completion and runs its body at once.
        // It drops that body's return value, so the caller always gets Unit.
        switch (origin) {
            case 0:
                {
                    AccountActionLambda2 lambda = (AccountActionLambda2) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    AccountActionLambda2 lambda = (AccountActionLambda2) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    AccountActionLambda2 lambda = (AccountActionLambda2) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    // Only origin 3 receives a FlowCollector instead of a CoroutineScope. create
                    // ignores this argument, so the cast only checks its type.
                    AccountActionLambda2 lambda = (AccountActionLambda2) create((kotlinx.coroutines.flow.FlowCollector) scope, (kotlin.coroutines.Continuation) completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is not stored. The copy keeps only origin, receiver and the new
        // completion, and any origin other than 0 to 2 comes out as 3.
        switch (origin) {
            case 0:
                return new AccountActionLambda2(0, (ConnectViewModel) receiver, completion);
            case 1:
                return new AccountActionLambda2(1, (AccountsViewModel) receiver, completion);
            case 2:
                return new AccountActionLambda2(2, (SettingsViewModel) receiver, completion);
            default:
                return new AccountActionLambda2(3, (q8.q1_2) receiver, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int origin = this.origin;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (origin) {
            case 0:
                // Origin 0 forwards the raw result to a new AccountListInit with a null completion
                // and returns whatever that returns. It makes no throwOnFailure check of its own
                // here.
                return new AccountListInit((ConnectViewModel) receiver, null).invokeSuspend(result);
            case 1:
                {
                    // Rethrows the failure if the coroutine resumed with a failed Result, before
                    // any side effect.
                    kotlin.ResultKt.throwOnFailure(result);
                    AccountsViewModel accountsViewModel = (AccountsViewModel) receiver;
                    // getClass() throws NullPointerException if the receiver is null, before it is
                    // passed on.
                    accountsViewModel.getClass();
                    // The SettingsWriteCoroutines gets body number 16, the view model and a null
                    // completion. This body returns Unit as soon as q8.a0_2.t returns.
                    q8.a0_2.t(androidx.lifecycle.z0_2.j(accountsViewModel), null, null, new app.lansalin.settings.SettingsWriteCoroutines(16, accountsViewModel, null), 3);
                    return unit;
                }
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                ((SettingsViewModel) receiver).refresh();
                return unit;
            default:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    ((q8.q1_2) receiver).start();
                    return unit;
                }
        }
    }
}
