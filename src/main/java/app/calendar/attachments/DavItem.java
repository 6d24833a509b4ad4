/*
 * One resource from a sync or fetch: its href as the server sent it, its etag stripped of quotes,
 * and its calendar or address data. Both the etag and the data may be null. equals, hashCode and
 * toString cover all three fields.
 */
package app.calendar.attachments;



public final class DavItem {
    public final String data;
    public final String etag;
    public final String href;

    public DavItem(String str, String str2, String str3) {
        // href is the only required field; null is rejected here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "href");
        this.href = str;
        this.etag = str2;
        this.data = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DavItem)) {
            return false;
        }
        DavItem davItem = (DavItem) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.href, davItem.href) && kotlin.jvm.internal.Intrinsics.areEqual(this.etag, davItem.etag) && kotlin.jvm.internal.Intrinsics.areEqual(this.data, davItem.data);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.href.hashCode() * 31;
        String str = this.etag;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.data;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DavItem(href=" + this.href + ", etag=" + this.etag + ", data=" + this.data + ")";
    }
}
