/*
 * One response element of a multistatus reply. It holds the href, the properties found keyed by
 * DavProperty, the resource types as "namespace|local" strings such as "DAV:|collection", and the
 * status text. DavClient reads the etag and data from props and skips collections through
 * resourceTypes. It classifies removed and truncated entries by searching status for " 404", "
 * 410" or " 507".
 */
package app.calendar.attachments;


import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DavResponse {
    public final String status;
    public final String href;
    public final Map props;
    public final Set resourceTypes;

    /**
     * Keeps the given map and set themselves, so later changes made through them show up here.
     * href and status are not null-checked, but hashCode needs href to be non-null.
     */
    public DavResponse(String str, HashMap hashMap, HashSet hashSet, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashMap, "props");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashSet, "resourceTypes");
        this.href = str;
        this.props = hashMap;
        this.resourceTypes = hashSet;
        this.status = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DavResponse)) {
            return false;
        }
        DavResponse davResponse = (DavResponse) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.href, davResponse.href) && kotlin.jvm.internal.Intrinsics.areEqual(this.props, davResponse.props) && kotlin.jvm.internal.Intrinsics.areEqual(this.resourceTypes, davResponse.resourceTypes) && kotlin.jvm.internal.Intrinsics.areEqual(this.status, davResponse.status);
    }

    @Override
    public final int hashCode() {
        int propsHash = (this.href.hashCode() * 31 + this.props.hashCode()) * 31;
        int m = (this.resourceTypes.hashCode() + propsHash) * 31;
        String str = this.status;
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.href;
        Map map = this.props;
        Set set = this.resourceTypes;
        String str2 = this.status;
        StringBuilder sb = new StringBuilder("DavResponse(href=");
        sb.append(str);
        sb.append(", props=");
        sb.append(map);
        sb.append(", resourceTypes=");
        sb.append(set);
        sb.append(", status=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
