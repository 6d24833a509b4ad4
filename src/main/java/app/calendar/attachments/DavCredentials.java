/*
 * Holds a required username and password and turns them into an HTTP Basic Authorization header
 * value for DavClient requests.
 */
package app.calendar.attachments;



import java.util.Base64;

public final class DavCredentials {
    public final String password;
    public final String username;

    public DavCredentials(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "password");
        this.username = str;
        this.password = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DavCredentials)) {
            return false;
        }
        DavCredentials davCredentials = (DavCredentials) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.username, davCredentials.username) && kotlin.jvm.internal.Intrinsics.areEqual(this.password, davCredentials.password);
    }

    @Override
    public final int hashCode() {
        // equals and hashCode use both fields, so the same username with a different password is a
        // different value.
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DavCredentials(username=" + this.username + ", password=" + this.password + ")";
    }

    /**
     * Joins username and password with ":", encodes the result as UTF-8 and then as standard
     * Base64. Example: user a and password b give "a:b", then "Basic YTpi".
     */
    public final String authorizationHeader() {
        Base64.Encoder encoder = Base64.getEncoder();
        String password = this.password;
        byte[] bytes = (this.username + ":" + password).getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return "Basic " + encoder.encodeToString(bytes);
    }
}
