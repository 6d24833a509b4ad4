/*
 * Holds one mail account's connection and sign-in settings in final fields: server, username,
 * password, id, protocol, an optional JMAP account id, optional IMAP and SMTP endpoints, OAuth
 * data, the auth type and an optional login. The flag-mask constructor replaces omitted arguments
 * with defaults and delegates to the full constructor, which rejects nulls in the required fields.
 * withId copies an instance under a new id. getEffectiveUsername picks the name to sign in with,
 * equals and hashCode cover every field, and toString masks the password.
 */
package account;

import app.lansalin.AppOutlines;

import kotlin.jvm.internal.Intrinsics;

import app.sync.HtmlFormat;

public final class AccountCredentials {
    public final String server;
    public final String username;
    public final String password;
    public final String id;
    public final MailProtocol protocol;
    /**
     * Nullable; the flag-mask constructor has no parameter for it and always passes null.
     */
    public final String jmapAccountId;
    /**
     * imap, smtp and oauth may each be null and are stored as given.
     */
    public final MailEndpoint imap;
    public final MailEndpoint smtp;
    public final OAuthCredentials oauth;
    public final AuthType authType;
    /**
     * Nullable and stored untrimmed; trimming happens only when getEffectiveUsername reads it.
     */
    public final String login;

    /**
     * Each set bit in i replaces the matching argument with a default: 8 gives id "", 16 protocol
     * JMAP, 64 imap null, 128 smtp null, 256 oauth null, 512 authType BASIC and 1024 login null.
     * Bits 1, 2 and 4 are never checked, so server, username and password are always used as
     * given. For example, i = 24 (8 | 16) yields id "" and protocol JMAP, with the other arguments
     * passed through.
     */
    public AccountCredentials(String str, String str2, String str3, String str4, MailProtocol mailProtocol, MailEndpoint mailEndpoint, MailEndpoint mailEndpoint2, OAuthCredentials oAuthCredentials, AuthType authType, String str6, int i) {
        this(str, str2, str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? MailProtocol.JMAP : mailProtocol, (String) null, (i & 64) != 0 ? null : mailEndpoint, (i & 128) != 0 ? null : mailEndpoint2, (i & 256) != 0 ? null : oAuthCredentials, (i & 512) != 0 ? AuthType.BASIC : authType, (i & 1024) != 0 ? null : str6);
    }

    public AccountCredentials(String server, String username, String password, String id, MailProtocol protocol, String jmapAccountId, MailEndpoint imap, MailEndpoint smtp, OAuthCredentials oauth, AuthType authType, String login) {
        // Only jmapAccountId, imap, smtp, oauth and login may be null; a null in any of the six
        // checked parameters throws before any field is set.
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(authType, "authType");
        this.server = server;
        this.username = username;
        this.password = password;
        this.id = id;
        this.protocol = protocol;
        this.jmapAccountId = jmapAccountId;
        this.imap = imap;
        this.smtp = smtp;
        this.oauth = oauth;
        this.authType = authType;
        this.login = login;
    }

    /**
     * Returns a new instance with every field copied from accountCredentials except id, which
     * becomes str; the original keeps its own final fields.
     */
    public static AccountCredentials withId(AccountCredentials accountCredentials, String str) {
        String str1 = accountCredentials.server;
        String str2 = accountCredentials.username;
        String str3 = accountCredentials.password;
        MailProtocol mailProtocol = accountCredentials.protocol;
        String str4 = accountCredentials.jmapAccountId;
        MailEndpoint mailEndpoint = accountCredentials.imap;
        MailEndpoint mailEndpoint2 = accountCredentials.smtp;
        OAuthCredentials oAuthCredentials = accountCredentials.oauth;
        AuthType authType = accountCredentials.authType;
        String str5 = accountCredentials.login;
        accountCredentials.getClass();
        // These repeat the constructor's null checks, so a null str fails here under the parameter
        // name "id".
        Intrinsics.checkNotNullParameter(str1, "server");
        Intrinsics.checkNotNullParameter(str2, "username");
        Intrinsics.checkNotNullParameter(str3, "password");
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(mailProtocol, "protocol");
        Intrinsics.checkNotNullParameter(authType, "authType");
        return new AccountCredentials(str1, str2, str3, str, mailProtocol, str4, mailEndpoint, mailEndpoint2, oAuthCredentials, authType, str5);
    }

    /**
     * Prefers login, trimmed, when that result is non-empty. Otherwise it
     * falls back to username. A null login and a login that yields "" both give username.
     */
    public final String getEffectiveUsername() {
        String str = this.login;
        if (str != null) {
            // For example, login "  bob " gives "bob", while login "   " trims to "" and falls
            // through to username.
            String obj = kotlin.text.StringsKt.trim((CharSequence) str).toString();
            String str2 = null;
            if (obj != null) {
                if (obj.length() <= 0) {
                    obj = null;
                }
                if (obj != null) {
                    str2 = obj;
                }
            }
            if (str2 != null) {
                return str2;
            }
        }
        return this.username;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares all eleven fields, password included; protocol and authType are enums, so an
        // identity comparison is enough for them.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountCredentials)) {
            return false;
        }
        AccountCredentials accountCredentials = (AccountCredentials) obj;
        if (!Intrinsics.areEqual(this.server, accountCredentials.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, accountCredentials.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, accountCredentials.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, accountCredentials.id)) {
            return false;
        }
        if (this.protocol != accountCredentials.protocol) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jmapAccountId, accountCredentials.jmapAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imap, accountCredentials.imap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smtp, accountCredentials.smtp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oauth, accountCredentials.oauth)) {
            return false;
        }
        if (this.authType != accountCredentials.authType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.login, accountCredentials.login)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same eleven fields as equals, in the same order, multiplying by 31 between
        // steps; the four required strings go through AppOutlines.hashStep, and each nullable
        // field adds 0 when null.
        int iD = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(this.server.hashCode() * 31, 31, this.username), 31, this.password), 31, this.id);
        int iHashCode = (this.protocol.hashCode() + iD) * 31;
        String str = this.jmapAccountId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        MailEndpoint mailEndpoint = this.imap;
        int iHashCode3 = (iHashCode2 + (mailEndpoint == null ? 0 : mailEndpoint.hashCode())) * 31;
        MailEndpoint mailEndpoint2 = this.smtp;
        int iHashCode4 = (iHashCode3 + (mailEndpoint2 == null ? 0 : mailEndpoint2.hashCode())) * 31;
        OAuthCredentials oAuthCredentials = this.oauth;
        int iHashCode5 = (iHashCode4 + (oAuthCredentials == null ? 0 : oAuthCredentials.hashCode())) * 31;
        int iHashCode6 = (this.authType.hashCode() + iHashCode5) * 31;
        String str2 = this.login;
        return iHashCode6 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The password field is never read here; "***" is written in its place, so the password
        // text never appears in the result, while login, oauth and the endpoints print through
        // their own toString.
        StringBuilder sbF = HtmlFormat.builderOf("AccountCredentials(id=", this.id, ", server=", this.server, ", username=");
        HtmlFormat.appendAll(sbF, this.username, ", login=", this.login, ", password=***, protocol=");
        sbF.append(this.protocol);
        sbF.append(", jmapAccountId=");
        sbF.append(this.jmapAccountId);
        sbF.append(", imap=");
        sbF.append(this.imap);
        sbF.append(", smtp=");
        sbF.append(this.smtp);
        sbF.append(", oauth=");
        sbF.append(this.oauth);
        sbF.append(", authType=");
        sbF.append(this.authType);
        sbF.append(")");
        return sbF.toString();
    }
}
