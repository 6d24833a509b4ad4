/*
 * Auth state for a signed-in account, identified only by its account id. equals and hashCode use
 * that id alone, so two instances for the same account are interchangeable, which matters when
 * they are set on a StateFlow.
 */
package app.lansalin.ui;

import app.sync.HtmlFormat;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedState implements AuthState {
    public final String accountId;

    public AuthenticatedState(String str) {
        this.accountId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticatedState)) {
            return false;
        }
        AuthenticatedState authenticatedState = (AuthenticatedState) obj;
        return Intrinsics.areEqual(this.accountId, authenticatedState.accountId);
    }

    @Override
    public final int hashCode() {
        return this.accountId.hashCode();
    }

    @Override
    public final String toString() {
        return HtmlFormat.wrap("Authenticated(accountId=", this.accountId, ")");
    }
}
