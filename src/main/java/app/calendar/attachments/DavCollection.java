/*
 * Value object for one discovered collection: its URL, which is required, its service kind, and an
 * optional display name and color. equals and hashCode cover all four fields. kind is compared by
 * identity, since it is an enum, and a null name or color equals only another null.
 */
package app.calendar.attachments;


public final class DavCollection {
    public final String color;
    public final DavServiceKind kind;
    public final String displayName;
    public final String url;

    public DavCollection(String str, DavServiceKind davServiceKind, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
        this.kind = davServiceKind;
        this.displayName = str2;
        this.color = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DavCollection)) {
            return false;
        }
        DavCollection davCollection = (DavCollection) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, davCollection.url) && this.kind == davCollection.kind && kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, davCollection.displayName) && kotlin.jvm.internal.Intrinsics.areEqual(this.color, davCollection.color);
    }

    @Override
    public final int hashCode() {
        // 31-based hash over url, kind, displayName and color, in that order; a null field
        // contributes 0.
        int hashCode = (this.kind.hashCode() + (this.url.hashCode() * 31)) * 31;
        String str = this.displayName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.color;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DavCollection(url=");
        sb.append(this.url);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(")");
        return sb.toString();
    }
}
