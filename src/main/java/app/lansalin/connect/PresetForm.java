/*
 * An immutable set of mail server settings for a connection form. It holds an optional selection,
 * an oauth flag, a host, port text and ConnectionSecurity for both IMAP and SMTP, and an optional
 * app-password link. EMPTY has blank hosts, ports 993 and 465 with TLS, no selection and oauth
 * off. copy replaces only the six server fields picked by a bitmask, and keeps selected, oauth and
 * appPasswordUrl from the source. equals and hashCode cover all nine fields.
 */
package app.lansalin.connect;

import account.ConnectionSecurity;

public final class PresetForm {
    public static final PresetFormCompanion Companion = new PresetFormCompanion();
    /**
     * 511 has bits 1 and 2 set, so the short constructor gives a null selection, and oauth is
     * false because (511 & 2) == 0 is false.
     */
    public static final PresetForm EMPTY = new PresetForm(null, 511);
    /**
     * May be null, meaning nothing is selected. equals and hashCode accept null here.
     */
    public final String selected;
    public final boolean oauth;
    public final String imapHost;
    /**
     * Kept as text, so any string, including an empty one, passes the constructor.
     */
    public final String imapPort;
    public final ConnectionSecurity imapSecurity;
    public final String smtpHost;
    public final String smtpPort;
    public final ConnectionSecurity smtpSecurity;
    /**
     * May be null, unlike the host, port and security fields.
     */
    public final String appPasswordUrl;

    public PresetForm(String str, boolean z6, String str2, String str3, ConnectionSecurity connectionSecurity, String str4, String str5, ConnectionSecurity connectionSecurity2, String str6) {
        // Every non-null field is checked before any assignment, so a null throws
        // NullPointerException before the object is filled.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "imapHost");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "imapPort");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionSecurity, "imapSecurity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "smtpHost");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str5, "smtpPort");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionSecurity2, "smtpSecurity");
        this.selected = str;
        this.oauth = z6;
        this.imapHost = str2;
        this.imapPort = str3;
        this.imapSecurity = connectionSecurity;
        this.smtpHost = str4;
        this.smtpPort = str5;
        this.smtpSecurity = connectionSecurity2;
        this.appPasswordUrl = str6;
    }

    /**
     * For each of bits 4, 8, 16, 32, 64 and 128, a set bit keeps the source's imapHost, imapPort,
     * imapSecurity, smtpHost, smtpPort or smtpSecurity, and a clear bit takes the argument.
     * Example: mask 248 has only bit 4 clear, so just imapHost is replaced. Mask 252 keeps all six
     * fields and yields an equal copy.
     */
    public static PresetForm copy(PresetForm presetForm, String str, String str2, ConnectionSecurity connectionSecurity, String str3, String str4, ConnectionSecurity connectionSecurity2, int i8) {
        String str5 = presetForm.selected;
        boolean z6 = presetForm.oauth;
        String str6 = (i8 & 4) != 0 ? presetForm.imapHost : str;
        String str7 = (i8 & 8) != 0 ? presetForm.imapPort : str2;
        ConnectionSecurity connectionSecurity3 = (i8 & 16) != 0 ? presetForm.imapSecurity : connectionSecurity;
        String str8 = (i8 & 32) != 0 ? presetForm.smtpHost : str3;
        String str9 = (i8 & 64) != 0 ? presetForm.smtpPort : str4;
        ConnectionSecurity connectionSecurity4 = (i8 & 128) != 0 ? presetForm.smtpSecurity : connectionSecurity2;
        String str10 = presetForm.appPasswordUrl;
        presetForm.getClass();
        // If a field's bit is clear and its argument is null, these checks throw
        // NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str6, "imapHost");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str7, "imapPort");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionSecurity3, "imapSecurity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str8, "smtpHost");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str9, "smtpPort");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionSecurity4, "smtpSecurity");
        return new PresetForm(str5, z6, str6, str7, connectionSecurity3, str8, str9, connectionSecurity4, str10);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetForm)) {
            return false;
        }
        PresetForm presetForm = (PresetForm) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selected, presetForm.selected)) {
            return false;
        }
        if (this.oauth != presetForm.oauth) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imapHost, presetForm.imapHost)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imapPort, presetForm.imapPort)) {
            return false;
        }
        // Security values are compared with != as references, not with equals.
        if (this.imapSecurity != presetForm.imapSecurity) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.smtpHost, presetForm.smtpHost)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.smtpPort, presetForm.smtpPort)) {
            return false;
        }
        if (this.smtpSecurity != presetForm.smtpSecurity) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.appPasswordUrl, presetForm.appPasswordUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.selected;
        // Folds the fields in declaration order with multiplier 31, starting from selected's hash,
        // or 0 when selected is null.
        int iHashCode = app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(app.util.SharedOutlines.combineBoolean((str == null ? 0 : str.hashCode()) * 31, 31, this.oauth), 31, this.imapHost), 31, this.imapPort);
        int iHashCode2 = app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep((this.imapSecurity.hashCode() + iHashCode) * 31, 31, this.smtpHost), 31, this.smtpPort);
        int iHashCode3 = (this.smtpSecurity.hashCode() + iHashCode2) * 31;
        String str2 = this.appPasswordUrl;
        // A null appPasswordUrl adds 0.
        return iHashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order. A null field prints as null.
        StringBuilder sb = new StringBuilder("PresetForm(selected=");
        sb.append(this.selected);
        sb.append(", oauth=");
        sb.append(this.oauth);
        sb.append(", imapHost=");
        app.util.StringOutlines.appendAll(sb, this.imapHost, ", imapPort=", this.imapPort, ", imapSecurity=");
        return app.lansalin.AppOutlines.finish(sb.append(this.imapSecurity).append(", smtpHost=").append(this.smtpHost)
                .append(", smtpPort=").append(this.smtpPort).append(", smtpSecurity=").append(this.smtpSecurity).append(", appPasswordUrl="), this.appPasswordUrl,
                ")");
    }

    // Defaults: bit 1 clears the selection, bit 2 clears oauth.
    public PresetForm(String str, int i8) {
        // Example: PresetForm("x", 0) keeps "x" and sets oauth to true, since (0 & 2) == 0.
        // PresetForm("x", 2) keeps "x" with oauth false. Every other field gets the fixed
        // defaults.
        this((i8 & 1) != 0 ? null : str, (i8 & 2) == 0, "", "993", ConnectionSecurity.TLS, "", "465", ConnectionSecurity.TLS, null);
    }
}
