/*
 * Immutable value describing one mail folder: id, display name, mailbox role, unread count, child
 * list, rename and delete permissions, and a watched flag. A secondary constructor fills defaults
 * from a bit mask and derives both permissions from the role. copy builds a modified instance
 * using the same mask style. equals, hashCode and toString all cover the same eight fields.
 */
package app.lansalin.ui;

import app.animation.IntHashing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.support.BoolHashCombiner;
import java.util.List;

public final class LansalinFolder
{
    public final String id;
    public final String name;
    public final MailboxType role;
    public final int unread;
    /**
     * Stored as given without copying, so the list's own equality decides folder equality.
     */
    public final List children;
    public final boolean mayRename;
    public final boolean mayDelete;
    public final boolean watched;

    /**
     * A null id, name, role or children fails the Kotlin parameter checks. unread has no range
     * check, so negative values are kept.
     */
    public LansalinFolder(String id, String name, MailboxType role, int unread, List children, boolean mayRename, boolean mayDelete, boolean watched)
    {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(children, "children");
        this.id = id;
        this.name = name;
        this.role = role;
        this.unread = unread;
        this.children = children;
        this.mayRename = mayRename;
        this.mayDelete = mayDelete;
        this.watched = watched;
    }

    // Only user folders may be renamed or deleted.
    public LansalinFolder(String id, String name, MailboxType role /*=USER*/, List children, int i)
    {
        // Bit 4 of i replaces role with USER and bit 16 replaces children with an empty list;
        // unread always starts at 0 and watched at false. Example: i = 20 gives a USER folder with
        // no children and both permissions true, while i = 16 with any non-USER role gives both
        // permissions false.
        this(id, name,
                        ((i & 4) != 0) ? MailboxType.USER : role,
                        0,
                        ((i & 16) != 0) ? CollectionsKt.emptyList() : children,

                        (((i & 4) != 0) ? MailboxType.USER : role) == MailboxType.USER,
                        (((i & 4) != 0) ? MailboxType.USER : role) == MailboxType.USER,
            false
        );
    }

    /**
     * A set mask bit keeps the source folder's value: 2 for name, 8 for unread, 16 for children,
     * 128 for watched. id, role and both permissions are always carried over. Example: copy(f,
     * null, 5, null, true, 18) keeps f's name and children and sets unread to 5 and watched to
     * true. A null name or children without its bit fails the checks below.
     */
    public static LansalinFolder copy(LansalinFolder folder, String name, int unread, List children, boolean watched, int mask)
    {
        String id = folder.id;

        if((mask & 2) != 0)
        {
            name = folder.name;
        }

        MailboxType role = folder.role;

        if((mask & 8) != 0)
        {
            unread = folder.unread;
        }

        if((mask & 16) != 0)
        {
            children = folder.children;
        }

        boolean mayRename = folder.mayRename;
        boolean mayDelete = folder.mayDelete;

        if((mask & 128) != 0)
        {
            watched = folder.watched;
        }

        folder.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(children, "children");

        return new LansalinFolder(id, name, role, unread, children, mayRename, mayDelete, watched);
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        else if(!(other instanceof LansalinFolder))
        {
            return false;
        }
        else
        {
            LansalinFolder folder = (LansalinFolder)other;

            // Fields are compared in declaration order. role is compared by identity, while id,
            // name and children go through Intrinsics.areEqual.
            if(!Intrinsics.areEqual(this.id, folder.id))
            {
                return false;
            }
            else if(!Intrinsics.areEqual(this.name, folder.name))
            {
                return false;
            }
            else if(this.role != folder.role)
            {
                return false;
            }
            else if(this.unread != folder.unread)
            {
                return false;
            }
            else if(!Intrinsics.areEqual(this.children, folder.children))
            {
                return false;
            }
            else if(this.mayRename != folder.mayRename)
            {
                return false;
            }
            else if(this.mayDelete != folder.mayDelete)
            {
                return false;
            }
            else
            {
                return this.watched == folder.watched;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        // Builds a 31-multiplier chain over the same eight fields equals compares, starting from
        // id.hashCode() * 31; watched's hash is added last with no further multiply.
        int nameHash = app.lansalin.AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.name);
        int roleHash = (this.role.hashCode() + nameHash) * 31;
        int unreadHash = IntHashing.combineInt(this.unread, roleHash, 31);
        int flagsHash = BoolHashCombiner.combineBoolean(BoolHashCombiner.combineBoolean(BoolHashCombiner.combineObject(this.children, unreadHash, 31), 31, this.mayRename), 31, this.mayDelete);

        return Boolean.hashCode(this.watched) + flagsHash;
    }

    @Override
    public final String toString()
    {
        // Produces text like LansalinFolder(id=a, name=Inbox, role=USER, unread=0, children=[],
        // mayRename=true, mayDelete=true, watched=false), with children printed by the list's own
        // toString.
        StringBuilder sb = new StringBuilder("LansalinFolder(id=");

        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", mayRename=");
        sb.append(this.mayRename);
        sb.append(", mayDelete=");
        sb.append(this.mayDelete);
        sb.append(", watched=");
        sb.append(this.watched);
        sb.append(")");

        return sb.toString();
    }
}
