/*
 * A suspend lambda that creates a mail account from captured form values and returns the new id in
 * AddedAccount with true. invoke(continuation) copies every field into a fresh instance and runs
 * invokeSuspend on it directly, so each call starts from its own state. invokeSuspend trims the
 * user name and passes everything to AccountStore.createAccount on the view model's settings
 * store. The body has no suspension point, so it finishes in one pass on the caller's dispatcher.
 */
package app.lansalin.connect;

import account.AccountStore;
import account.ConnectionSecurity;
import account.MailProtocol;

import app.lansalin.core.data.account.MailProtocol$Companion;

public final class SaveAccountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String displayName;
    public final int flags;
    public final String path;
    public final int port;
    public final ConnectionSecurity protocolOverride;
    public final String secret;
    public final ConnectionSecurity security;
    public final String serverHost;
    public final ConnectViewModel repository;
    public final String userName;

    public SaveAccountCoroutine(ConnectViewModel repository, String displayName, String serverHost, String userName, String secret, int port, ConnectionSecurity security, String path, int flags, ConnectionSecurity protocolOverride, kotlin.coroutines.Continuation continuation) {
        // Arity 1 matches Function1, whose only parameter is the continuation.
        super(1, continuation);
        this.repository = repository;
        this.displayName = displayName;
        this.serverHost = serverHost;
        this.userName = userName;
        this.secret = secret;
        this.port = port;
        this.security = security;
        this.path = path;
        this.flags = flags;
        this.protocolOverride = protocolOverride;
    }

    @Override // e8.c_2
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        int flags = this.flags;
        ConnectionSecurity protocolOverride = this.protocolOverride;
        ConnectViewModel repository = this.repository;
        String displayName = this.displayName;
        String serverHost = this.serverHost;
        String userName = this.userName;
        String secret = this.secret;
        return new SaveAccountCoroutine(repository, displayName, serverHost, userName, secret, this.port, this.security, this.path, flags, protocolOverride, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // w7.a_2
    public final Object invokeSuspend(Object obj) {
        // On the first run the argument is Unit; if it is a Result failure, this rethrows it
        // before any account is created.
        kotlin.ResultKt.throwOnFailure(obj);
        AccountStore accountStore = this.repository.services.settingsStore;
        // Only the user name is trimmed; the display name, host, secret and path are stored as
        // given.
        String name = kotlin.text.StringsKt.trim(this.userName).toString();
        MailProtocol$Companion companion = MailProtocol.Companion;
        String accountId = AccountStore.createAccount(accountStore, "", this.displayName, this.serverHost, name, this.secret, this.port, this.security, this.path, this.flags, this.protocolOverride, null, 4128);
        return new AddedAccount(accountId, true);
    }
}
