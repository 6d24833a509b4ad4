/*
 * Immutable record of an account being added: id, display label, email, authentication kind and an
 * optional OAuthProvider. Equality, hashing and toString cover all five fields.
 */
package app.lansalin.connect;

import account.AuthType;

import app.lansalin.AppOutlines;

import app.mail.sync.OAuthProvider;

public final class PendingAccount {
    /**
     * Resolves to account.AuthType through the single-type import, which shadows the connect
     * package's enum of the same name.
     */
    public final AuthType authType;
    public final String email;
    public final String id;
    public final String label;
    public final OAuthProvider provider;

    /**
     * The three strings and the auth type are null-checked here; provider may be null.
     */
    public PendingAccount(String id, String label, String email, AuthType authType, OAuthProvider provider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        this.id = id;
        this.label = label;
        this.email = email;
        this.authType = authType;
        this.provider = provider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAccount)) {
            return false;
        }
        PendingAccount pendingAccount = (PendingAccount) obj;
        // authType is compared by reference, and provider with areEqual, so two null providers
        // match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, pendingAccount.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, pendingAccount.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.email, pendingAccount.email) && this.authType == pendingAccount.authType && kotlin.jvm.internal.Intrinsics.areEqual(this.provider, pendingAccount.provider);
    }

    public final int hashCode() {
        // Folds id, label and email through hashStep, adds the authType hash, multiplies by 31,
        // then adds the provider's hash, or 0 when it is null.
        int hashCode = (this.authType.hashCode() + AppOutlines.hashStep(AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.label), 31, this.email)) * 31;
        OAuthProvider oAuthProvider = this.provider;
        return hashCode + (oAuthProvider == null ? 0 : oAuthProvider.hashCode());
    }

    public final String toString() {
        String accountId = this.id;
        String accountLabel = this.label;
        String accountEmail = this.email;
        AuthType type = this.authType;
        OAuthProvider oAuthProvider = this.provider;
        StringBuilder builder = app.util.StringOutlines.startBuilder("PendingAccount(id=", accountId, ", label=", accountLabel, ", email=");
        builder.append(accountEmail);
        builder.append(", authType=");
        builder.append(type);
        builder.append(", provider=");
        builder.append(oAuthProvider);
        builder.append(")");
        return builder.toString();
    }
}
