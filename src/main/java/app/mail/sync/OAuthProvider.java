/*
 * Describes an OAuth mail provider by its OAuth metadata and its IMAP and SMTP endpoints, with one
 * predefined instance, MICROSOFT; equality and hashing use only those three fields.
 */
package app.mail.sync;

import account.ConnectionSecurity;
import account.MailEndpoint;
import app.lansalin.core.jmap.OAuthMetadata;

public final class OAuthProvider {
    public static final OAuthProviderCompanion Companion = new OAuthProviderCompanion();
    /**
     * Uses IMAP over TLS on port 993 and SMTP with STARTTLS on port 587;
     * OAuthProviderCompanion.findByHost matches hosts against this instance.
     */
    public static final OAuthProvider MICROSOFT = new OAuthProvider(new OAuthMetadata(), new MailEndpoint("outlook.office365.com", 993, ConnectionSecurity.TLS), new MailEndpoint("smtp.office365.com", 587, ConnectionSecurity.STARTTLS));
    public final OAuthMetadata metadata;
    public final MailEndpoint imap;
    public final MailEndpoint smtp;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthProvider)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.metadata, ((OAuthProvider) obj).metadata) && kotlin.jvm.internal.Intrinsics.areEqual(this.imap, ((OAuthProvider) obj).imap) && kotlin.jvm.internal.Intrinsics.areEqual(this.smtp, ((OAuthProvider) obj).smtp);
    }

    public int hashCode() {
        // Adds a fixed constant to the metadata hash before mixing in imap and then smtp, each
        // with factor 31.
        return ((((this.metadata.hashCode() + 1365785603) * 31) + this.imap.hashCode()) * 31) + this.smtp.hashCode();
    }

    public String toString() {
        // The id, client id and scope in this text are fixed literals, not fields, so every
        // instance prints the same values for them.
        return "OAuthProvider(id=microsoft, clientId=YOUR_CLIENT_ID, scope=https://outlook.office.com/IMAP.AccessAsUser.All https://outlook.office.com/SMTP.Send offline_access openid email, metadata=" + this.metadata + ", imap=" + this.imap + ", smtp=" + this.smtp + ")";
    }

    public OAuthProvider(OAuthMetadata metadata, MailEndpoint imap, MailEndpoint smtp) {
        this.metadata = metadata;
        this.imap = imap;
        this.smtp = smtp;
    }
}
