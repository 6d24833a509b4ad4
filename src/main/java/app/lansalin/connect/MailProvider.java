/*
 * Holds the incoming and outgoing server settings of one mail preset, together with an oauth flag,
 * an optional app password link and an optional logo resource. The flag and the link are not
 * passed in but derived from the defaults bit mask in the constructor. equals, hashCode and
 * toString cover the same ten fields in declaration order, so equal providers produce equal
 * hashes; the nullable link and logo add 0 to the hash when absent.
 */
package app.lansalin.connect;

import account.ConnectionSecurity;

import app.lansalin.AppOutlines;

import kotlin.jvm.internal.Intrinsics;

public final class MailProvider {
    public final String name;
    public final String imapHost;
    /**
     * Ports are kept as strings exactly as given, e.g. "993".
     */
    public final String imapPort;
    public final ConnectionSecurity imapSecurity;
    public final String smtpHost;
    public final String smtpPort;
    public final ConnectionSecurity smtpSecurity;
    public final boolean oauth;
    public final String appPasswordUrl;
    public final Integer logoRes;

    public MailProvider(String name, String imapHost, String imapPort, ConnectionSecurity imapSecurity, String smtpHost, String smtpPort, ConnectionSecurity smtpSecurity, Integer logoRes, int defaults) {
        // Bit 0x80 turns oauth off, bit 0x100 drops the app password link.
        boolean oauth = (defaults & 128) == 0;
        String appPasswordUrl = (defaults & 256) != 0 ? null : "https://myaccount.google.com/apppasswords";
        this.name = name;
        this.imapHost = imapHost;
        this.imapPort = imapPort;
        this.imapSecurity = imapSecurity;
        this.smtpHost = smtpHost;
        this.smtpPort = smtpPort;
        this.smtpSecurity = smtpSecurity;
        this.oauth = oauth;
        this.appPasswordUrl = appPasswordUrl;
        this.logoRes = logoRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailProvider)) {
            return false;
        }
        MailProvider mailProvider = (MailProvider) obj;
        // Strings and the logo go through Intrinsics.areEqual, which treats two nulls as equal;
        // the two security values are compared by reference.
        return Intrinsics.areEqual(this.name, mailProvider.name) && Intrinsics.areEqual(this.imapHost, mailProvider.imapHost) && Intrinsics.areEqual(this.imapPort, mailProvider.imapPort) && this.imapSecurity == mailProvider.imapSecurity && Intrinsics.areEqual(this.smtpHost, mailProvider.smtpHost) && Intrinsics.areEqual(this.smtpPort, mailProvider.smtpPort) && this.smtpSecurity == mailProvider.smtpSecurity && this.oauth == mailProvider.oauth && Intrinsics.areEqual(this.appPasswordUrl, mailProvider.appPasswordUrl) && Intrinsics.areEqual(this.logoRes, mailProvider.logoRes);
    }

    public final int hashCode() {
        // Fields are folded in the order name, imap host, imap port, imap security, smtp host,
        // smtp port, smtp security, oauth, link, logo, each fold passing 31, covering exactly the
        // fields equals compares.
        int imapHash = AppOutlines.hashStep(AppOutlines.hashStep(this.name.hashCode() * 31, 31, this.imapHost), 31, this.imapPort);
        int smtpHash = AppOutlines.hashStep(AppOutlines.hashStep((this.imapSecurity.hashCode() + imapHash) * 31, 31, this.smtpHost), 31, this.smtpPort);
        int hashCode = app.util.SharedOutlines.combineBoolean((this.smtpSecurity.hashCode() + smtpHash) * 31, 31, this.oauth);
        String url = this.appPasswordUrl;
        int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        Integer logo = this.logoRes;
        return hashCode2 + (logo == null ? 0 : logo.hashCode());
    }

    public final String toString() {
        ConnectionSecurity imapSecurity = this.imapSecurity;
        ConnectionSecurity smtpSecurity = this.smtpSecurity;
        String url = this.appPasswordUrl;
        Integer logo = this.logoRes;
        StringBuilder builder = app.util.StringOutlines.startBuilder("MailProvider(name=", this.name, ", imapHost=", this.imapHost, ", imapPort=");
        builder.append(this.imapPort);
        builder.append(", imapSecurity=");
        builder.append(imapSecurity);
        builder.append(", smtpHost=");
        app.util.StringOutlines.appendAll(builder, this.smtpHost, ", smtpPort=", this.smtpPort, ", smtpSecurity=");
        builder.append(smtpSecurity);
        builder.append(", oauth=");
        builder.append(this.oauth);
        builder.append(", appPasswordUrl=");
        builder.append(url);
        builder.append(", logoRes=");
        builder.append(logo);
        builder.append(")");
        return builder.toString();
    }
}
