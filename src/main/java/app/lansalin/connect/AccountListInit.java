/*
 * A one-step suspend lambda bound to a ConnectViewModel. Calling invoke builds a fresh copy
 * through create with the given completion, then runs its body once, and that body calls
 * ensureAccountList on the view model.
 */
package app.lansalin.connect;

/**
 * The connect screen's first effect (AccountActionLambda2 origin 0, moved here so the connect
 * screens build without that group's other receivers): show the account list once there are
 * accounts.
 */
public final class AccountListInit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object receiver;

    public AccountListInit(ConnectViewModel receiver, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
                    // create ignores the scope and copies only the receiver, so every invocation
                    // runs on its own instance. Unit is returned directly because the body has no
                    // suspension point.
                    AccountListInit lambda = (AccountListInit) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
                return new AccountListInit((ConnectViewModel) receiver, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object receiver = this.receiver;
                // A failed resume result is rethrown here, before the view model is touched.
                kotlin.ResultKt.throwOnFailure(result);
                ((ConnectViewModel) receiver).ensureAccountList();
                return unit;
    }
}
