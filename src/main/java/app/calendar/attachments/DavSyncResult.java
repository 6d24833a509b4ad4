/*
 * Outcome of one sync pass: changed holds DavItems, removed holds hrefs, token is the next sync
 * token or null, and fullResync flags that incremental results cannot be relied on. syncCollection
 * clears the token and sets fullResync after a 507 reply, or sets fullResync when its caller asks
 * for it. fetchChanges always returns no token and fullResync false.
 */
package app.calendar.attachments;

import java.util.ArrayList;

public final class DavSyncResult {
    public final ArrayList changed;
    public final boolean fullResync;
    public final ArrayList removed;
    public final String token;

    public DavSyncResult(ArrayList arrayList, ArrayList arrayList2, String str, boolean z) {
        this.changed = arrayList;
        this.removed = arrayList2;
        this.token = str;
        this.fullResync = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DavSyncResult) {
                DavSyncResult davSyncResult = (DavSyncResult) obj;
                // The lists are compared with ArrayList.equals, element by element in order.
                if (this.changed.equals(davSyncResult.changed) && this.removed.equals(davSyncResult.removed) && kotlin.jvm.internal.Intrinsics.areEqual(this.token, davSyncResult.token)) {
                    return this.fullResync == davSyncResult.fullResync;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.removed.hashCode() + (this.changed.hashCode() * 31)) * 31;
        String str = this.token;
        return Boolean.hashCode(this.fullResync) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "DavSyncResult(changed=" + this.changed + ", removed=" + this.removed + ", token=" + this.token + ", fullResync=" + this.fullResync + ")";
    }
}
