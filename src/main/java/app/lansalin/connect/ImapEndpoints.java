/*
 * Holds the IMAP and SMTP host, port and implicit-TLS flag as one immutable value. Equality,
 * hashing and the text form are all built from the same five fields, so equal instances hash
 * alike.
 */
package app.lansalin.connect;

/**
 * Value type for mail server endpoints. Host and port fields may be null.
 */
public final class ImapEndpoints {
    public final String imapHost;

    /**
     * Boxed, so null can stand for no port; equals compares ports by value, not by reference.
     */
    public final Integer imapPort;

    public final String smtpHost;

    public final Integer smtpPort;
    public final boolean smtpImplicitTls;

    public ImapEndpoints(String imapHost, Integer imapPort, String smtpHost, Integer smtpPort, boolean smtpImplicitTls) {
        this.imapHost = imapHost;
        this.imapPort = imapPort;
        this.smtpHost = smtpHost;
        this.smtpPort = smtpPort;
        this.smtpImplicitTls = smtpImplicitTls;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also rejects null, and because the class is final, no subclass can
        // make equality asymmetric.
        if (!(o instanceof ImapEndpoints)) return false;
        ImapEndpoints that = (ImapEndpoints) o;
        // Null-safe comparison of every field, matching the fields used in hashCode.
        return  kotlin.jvm.internal.Intrinsics.areEqual(imapHost,   that.imapHost)
                && kotlin.jvm.internal.Intrinsics.areEqual(imapPort,   that.imapPort)
                && kotlin.jvm.internal.Intrinsics.areEqual(smtpHost,   that.smtpHost)
                && kotlin.jvm.internal.Intrinsics.areEqual(smtpPort,   that.smtpPort)
                && smtpImplicitTls == that.smtpImplicitTls;
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0, so equal objects with null fields still hash alike.
        int result = (imapHost   != null ? imapHost.hashCode()   : 0);
        // Each step multiplies the running result by 31 and then adds the next field's hash; with
        // imapHost null and imapPort 993, the result so far is 31*0+993 = 993.
        result = 31 * result + (imapPort   != null ? imapPort.hashCode()   : 0);
        result = 31 * result + (smtpHost   != null ? smtpHost.hashCode()   : 0);
        result = 31 * result + (smtpPort   != null ? smtpPort.hashCode()   : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(smtpImplicitTls);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImapEndpoints(");
        // Null hosts or ports print as the text null, since StringBuilder.append(Object) writes
        // null that way.
        sb.append("imapHost=").append(imapHost);
        sb.append(", imapPort=").append(imapPort);
        sb.append(", smtpHost=").append(smtpHost);
        sb.append(", smtpPort=").append(smtpPort);
        sb.append(", smtpImplicitTls=").append(smtpImplicitTls);
        sb.append(")");
        return sb.toString();
    }
}
