/*
 * Value object for an attachment kept on the server: its managed id, URL and etag. equals,
 * hashCode and toString cover all three fields.
 */
package app.calendar.attachments;



public final class DavManagedAttachment {
    public final String etag;
    public final String managedId;
    public final String url;

    public DavManagedAttachment(String str, String str2, String str3) {
        this.managedId = str;
        this.url = str2;
        this.etag = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DavManagedAttachment)) {
            return false;
        }
        DavManagedAttachment davManagedAttachment = (DavManagedAttachment) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.managedId, davManagedAttachment.managedId) && kotlin.jvm.internal.Intrinsics.areEqual(this.url, davManagedAttachment.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.etag, davManagedAttachment.etag);
    }

    @Override
    public final int hashCode() {
        // hashCode needs managedId to be non-null, since the constructor does not check it; url
        // and etag may be null and then hash to 0.
        int hashCode = this.managedId.hashCode() * 31;
        String str = this.url;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.etag;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DavManagedAttachment(managedId=" + this.managedId + ", url=" + this.url + ", etag=" + this.etag + ")";
    }
}
