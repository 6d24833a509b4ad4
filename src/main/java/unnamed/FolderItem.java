/*
 * Immutable folder record with id, name, role, unread count, child list, rename and delete
 * permissions, and a watched flag. The short constructor fills defaults from a bit mask and
 * derives both permissions from the role. copy$default builds a copy in which only name, unread,
 * children and watched can change. Both paths end in the full constructor, which rejects a null
 * id, name or children. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;

public final class FolderItem {
    public final List children;
    public final String id;
    public final boolean mayDelete;
    public final boolean mayRename;
    public final String name;
    public final FolderRole role;
    public final int unread;
    public final boolean watched;

    /**
     * Bit 4 of the mask replaces the role with USER, and bit 16 replaces children with the empty
     * list; unread starts at 0 and watched at false. Both permissions are true exactly when the
     * resulting role is USER, so mask 4 gives a user folder that may be renamed and deleted.
     */
    public FolderItem(String str, String str2, FolderRole folderRole, List list, int i) {
        this(str, str2, (i & 4) != 0 ? FolderRole.USER : folderRole, 0, (i & 16) != 0 ? EmptyList.INSTANCE : list,
                ((i & 4) != 0 ? FolderRole.USER : folderRole) == FolderRole.USER,
                ((i & 4) != 0 ? FolderRole.USER : folderRole) == FolderRole.USER, false);
    }

    /**
     * Bits 2, 8, 16 and 128 of i2 keep the current name, unread, children and watched; a clear bit
     * takes the passed value instead. Id, role, mayRename and mayDelete are always carried over.
     * Example: i2 = 2 | 16 | 128 with i = 5 gives a copy whose unread count is 5 and whose other
     * fields match the original.
     */
    public static FolderItem copy$default(FolderItem folderItem, String str, int i, List list, boolean z, int i2) {
        String str2 = folderItem.id;
        if ((i2 & 2) != 0) {
            str = folderItem.name;
        }
        String str3 = str;
        FolderRole role = folderItem.role;
        if ((i2 & 8) != 0) {
            i = folderItem.unread;
        }
        int i3 = i;
        List list2 = (i2 & 16) != 0 ? folderItem.children : list;
        boolean z2 = folderItem.mayRename;
        boolean z3 = folderItem.mayDelete;
        if ((i2 & 128) != 0) {
            z = folderItem.watched;
        }
        boolean z4 = z;
        // These checks throw NullPointerException for a null id, name, role or children before the
        // copy is built.
        str2.getClass();
        str3.getClass();
        role.getClass();
        list2.getClass();
        return new FolderItem(str2, str3, role, i3, list2, z2, z3, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderItem)) {
            return false;
        }
        FolderItem folderItem = (FolderItem) obj;
        if (!ObjectEquality.areEqual(this.id, folderItem.id) || !ObjectEquality.areEqual(this.name, folderItem.name)
                || this.role != folderItem.role || this.unread != folderItem.unread
                || !ObjectEquality.areEqual(this.children, folderItem.children)
                || this.mayRename != folderItem.mayRename || this.mayDelete != folderItem.mayDelete
                || this.watched != folderItem.watched) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id * 31 and feeds name, role, unread, children, mayRename and
        // mayDelete in that order through the HashUtil helpers with 31 as the multiplier, then
        // adds the hash of watched last.
        return Boolean.hashCode(this.watched) + app.hash.HashUtil.hashBoolean(app.hash.HashUtil.hashBoolean(app.hash.HashUtil.hashList(
                this.children, app.hash.HashUtil.hashInt(this.unread,
                        (this.role.hashCode() + app.hash.HashUtil.hashString(this.id.hashCode() * 31, 31, this.name)) * 31, 31),
                31), 31, this.mayRename), 31, this.mayDelete);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        FolderRole role = this.role;
        int i = this.unread;
        List list = this.children;
        boolean z = this.mayRename;
        boolean z2 = this.mayDelete;
        boolean z3 = this.watched;
        StringBuilder q = app.util.Strings.builder("LansalinFolder(id=", str, ", name=", str2, ", role=");
        q.append(role);
        q.append(", unread=");
        q.append(i);
        q.append(", children=");
        q.append(list);
        q.append(", mayRename=");
        q.append(z);
        q.append(", mayDelete=");
        q.append(z2);
        q.append(", watched=");
        q.append(z3);
        q.append(")");
        return q.toString();
    }

    /**
     * Full constructor reached by both the short constructor and copy$default; id, name and
     * children must be non-null.
     */
    public FolderItem(String str, String str2, FolderRole folderRole, int i, List list, boolean z, boolean z2,
            boolean z3) {
        str.getClass();
        str2.getClass();
        list.getClass();
        this.id = str;
        this.name = str2;
        this.role = folderRole;
        this.unread = i;
        this.children = list;
        this.mayRename = z;
        this.mayDelete = z2;
        this.watched = z3;
    }
}
