/*
 * Holds three strings: a user code, a verification URI and an optional complete URI. Equality,
 * hashing and text form are all built field by field. The complete URI is the only field allowed
 * to be null, and every method handles that case.
 */
package app.lansalin.settings;

import app.lansalin.AppOutlines;
import kotlin.jvm.internal.Intrinsics;
import app.sync.HtmlFormat;

public final class Approval implements CalendarEvent {
    public final String userCode;
    public final String verificationUri;
    public final String verificationUriComplete;

    /**
     * The first two arguments fail fast with a null check. The third is stored without a check and
     * may stay null.
     */
    public Approval(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "userCode");
        Intrinsics.checkNotNullParameter(str2, "verificationUri");
        this.userCode = str;
        this.verificationUri = str2;
        this.verificationUriComplete = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Approval)) {
            return false;
        }
        Approval approval = (Approval) obj;
        return Intrinsics.areEqual(this.userCode, approval.userCode) && Intrinsics.areEqual(this.verificationUri, approval.verificationUri) && Intrinsics.areEqual(this.verificationUriComplete, approval.verificationUriComplete);
    }

    /**
     * userCode's hash times 31 goes to AppOutlines.hashStep together with the multiplier 31 and
     * verificationUri. The nullable third field then adds 0 when absent, so two approvals with a
     * null complete URI still hash alike.
     */
    public final int hashCode() {
        int hash = AppOutlines.hashStep(this.userCode.hashCode() * 31, 31, this.verificationUri);
        String str = this.verificationUriComplete;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The literal segments and the first two values go to HtmlFormat.builderOf. The nullable
        // third value and the closing parenthesis are then handed to AppOutlines.finish.
        StringBuilder builder = HtmlFormat.builderOf("Approval(userCode=", this.userCode, ", verificationUri=", this.verificationUri, ", verificationUriComplete=");
        return AppOutlines.finish(builder, this.verificationUriComplete, ")");
    }
}
