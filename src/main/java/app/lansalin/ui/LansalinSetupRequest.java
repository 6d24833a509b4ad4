/*
 * Holds server, email, login and password strings plus a SyncSelection, with field-wise equality,
 * hashing and a text form.
 */
package app.lansalin.ui;

import app.lansalin.AppOutlines;
import app.lansalin.core.data.account.SyncSelection;
import kotlin.jvm.internal.Intrinsics;

/**
 * All five fields are final, so a request keeps the values it was constructed with.
 */
public final class LansalinSetupRequest {
    public final String server;
    public final String email;
    public final String login;
    public final String password;
    public final SyncSelection sync;

    /**
     * The four strings are null-checked and throw on null; sync is not checked, so a null sync is
     * accepted here.
     */
    public LansalinSetupRequest(String server, String email, String login, String password, SyncSelection sync) {
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        this.server = server;
        this.email = email;
        this.login = login;
        this.password = password;
        this.sync = sync;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinSetupRequest)) {
            return false;
        }
        LansalinSetupRequest lansalinSetupRequest = (LansalinSetupRequest) obj;
        // Fields are compared in declaration order and the first mismatch ends the check; sync is
        // compared with Intrinsics.areEqual, so two null syncs count as equal.
        return Intrinsics.areEqual(this.server, lansalinSetupRequest.server) && Intrinsics.areEqual(this.email, lansalinSetupRequest.email) && Intrinsics.areEqual(this.login, lansalinSetupRequest.login) && Intrinsics.areEqual(this.password, lansalinSetupRequest.password) && Intrinsics.areEqual(this.sync, lansalinSetupRequest.sync);
    }

    public int hashCode() {
        // server, email, login and password are folded through AppOutlines.hashStep, then sync's hash is added.
        // sync.hashCode() is called directly, so hashing needs a non-null sync.
        int result = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(this.server.hashCode() * 31, 31, this.email), 31, this.login), 31, this.password);
        return this.sync.hashCode() + result;
    }

    @Override
    public String toString() {
        // The text is assembled through StringOutlines helpers in field order, and sync is
        // appended last, appearing as null when it is null.
        StringBuilder builder = app.util.StringOutlines.startBuilder("LansalinSetupRequest(server=", this.server, ", email=", this.email, ", login=");
        app.util.StringOutlines.appendAll(builder, this.login, ", password=", this.password, ", sync=");
        return builder.append(this.sync).append(")").toString();
    }
}
