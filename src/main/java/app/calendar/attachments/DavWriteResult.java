/*
 * Result of writing a resource: the URL and href, both required, and the server's etag, which may
 * be null. equals, hashCode and toString cover all three fields.
 */
package app.calendar.attachments;



public final class DavWriteResult {
    public final String etag;
    public final String href;
    public final String url;

    public DavWriteResult(String str, String str2, String str3) {
        // A null url or href is rejected here, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "href");
        this.url = str;
        this.href = str2;
        this.etag = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DavWriteResult)) {
            return false;
        }
        DavWriteResult davWriteResult = (DavWriteResult) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, davWriteResult.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.href, davWriteResult.href) && kotlin.jvm.internal.Intrinsics.areEqual(this.etag, davWriteResult.etag);
    }

    @Override
    public final int hashCode() {
        // url and href are combined with factor 31 as in the other value classes; a null etag adds
        // 0.
        int hashCode = (this.url.hashCode() * 31 + this.href.hashCode()) * 31;
        String str = this.etag;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "DavWriteResult(url=" + this.url + ", href=" + this.href + ", etag=" + this.etag + ")";
    }
}
