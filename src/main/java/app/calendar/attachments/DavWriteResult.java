package app.calendar.attachments;

import androidx.datastore.preferences.protobuf.m0_2;

import app.sync2.HtmlFormat;

public final class DavWriteResult {
    public final String etag;
    public final String href;
    public final String url;

    /**
     * url and href are required. etag may be null.
     */
    public DavWriteResult(String str, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.f(str, "url");
        kotlin.jvm.internal.Intrinsics.f(str2, "href");
        this.url = str;
        this.href = str2;
        this.etag = str3;
    }

    /**
     * Equality and the hash cover url, href and etag.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DavWriteResult)) {
            return false;
        }
        DavWriteResult davWriteResult = (DavWriteResult) obj;
        return kotlin.jvm.internal.Intrinsics.a(this.url, davWriteResult.url) && kotlin.jvm.internal.Intrinsics.a(this.href, davWriteResult.href) && kotlin.jvm.internal.Intrinsics.a(this.etag, davWriteResult.etag);
    }

    @Override
    public final int hashCode() {
        int hashCode = m0_2.d(this.url.hashCode() * 31, 31, this.href);
        String str = this.etag;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return m0_2.l(HtmlFormat.format("DavWriteResult(url=", this.url, ", href=", this.href, ", etag="), this.etag, ")");
    }
}
