/*
 * buildMailboxTree walks a parent-id to children map from a given parent, depth first. It drops
 * ids already met through a set shared by every recursive call, and sorts each sibling group with
 * one of two comparators, one for the top level and one for nested groups. It maps each mailbox to
 * a LansalinFolder with its type from roleOf, its subtree, two permission flags from shouldInclude
 * and a selected flag. The comparators are built once in the static block before any call.
 */
package app.lansalin.ui;

import app.lansalin.core.jmap.model.Mailbox;
import app.lansalin.core.jmap.model.MailboxRights;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Turns mailboxes grouped by parent id into a tree of LansalinFolder nodes. Root-level and nested
 * siblings are filtered with different value sets.
 */
public abstract class MailboxFolders {

    /**
     * Sorts top-level siblings by three keys in order; a later key decides only when the earlier
     * ones tie.
     */
    public static final java.util.Comparator hiddenFolderNames;

    /**
     * Sorts nested siblings by two keys.
     */
    public static final java.util.Comparator sentFolderNames;

    static {
        hiddenFolderNames = kotlin.comparisons.ComparisonsKt.compareBy(
            new EmailBodyRow(13),
            new EmailBodyRow(14),
            new EmailBodyRow(15));
        sentFolderNames = kotlin.comparisons.ComparisonsKt.compareBy(
            new EmailBodyRow(16),
            new EmailBodyRow(17));
    }

    /**
     * True only when the role is null or blank, the id is not filterName, and the right is not
     * explicitly false; a null right, as when myRights is missing, counts as allowed. Any mailbox
     * with a role such as "inbox" gets false.
     */
    public static boolean shouldInclude(Mailbox mailbox, String filterName, Boolean isHideName) {
        String role = mailbox.role;
        return ((role == null || kotlin.text.StringsKt.isBlank(role))
            && !kotlin.jvm.internal.Intrinsics.areEqual(mailbox.mailboxId, filterName)
            && !kotlin.jvm.internal.Intrinsics.areEqual(isHideName, Boolean.FALSE));
    }

    /**
     * Lowercases with Locale.ROOT so matching does not depend on the device locale. "Spam" and
     * "junk" both map to JUNK; null and unknown roles map to USER.
     */
    public static final MailboxType roleOf(String role) {
        if (role == null) {
            return MailboxType.USER;
        }
        switch (role.toLowerCase(Locale.ROOT)) {
            case "inbox":
                return MailboxType.INBOX;
            case "sent":
                return MailboxType.SENT;
            case "drafts":
                return MailboxType.DRAFTS;
            case "trash":
                return MailboxType.TRASH;
            case "junk":
            case "spam":
                return MailboxType.JUNK;
            case "archive":
                return MailboxType.ARCHIVE;
            default:
                return MailboxType.USER;
        }
    }

    /**
     * Start with the root key null; the recursion passes depth + 1 to each level of children.
     */
    public static final List buildMailboxTree(LinkedHashMap childrenByParent,
                                              LinkedHashSet seen,
                                              String filterName, Set selectedIds,
                                              String parentId, int depth) {
        List empty = kotlin.collections.EmptyList.INSTANCE;
        java.util.Comparator del;
        // Nesting deeper than 12 levels is cut off.
        if (depth > 12) {
            // A call at depth 13 returns no children, so anything nested deeper is dropped.
            return empty;
        }
        // A parent with no entry in the map has no children.
        List<Mailbox> list = (List) childrenByParent.get(parentId);
        if (list == null) {
            list = empty;
        }
        List result = new ArrayList();
        for (Object element : list) {
            // The whole sibling group claims its ids before any subtree is built. An id seen
            // earlier, through a duplicate entry or a cycle, is skipped, and the first occurrence
            // in traversal order wins.
            if (seen.add(((Mailbox) element).mailboxId)) {
                result.add(element);
            }
        }
        if (parentId == null) {
            del = hiddenFolderNames;
        } else {
            del = sentFolderNames;
        }
        Iterable<Mailbox> visibleSiblings = kotlin.collections.CollectionsKt.sortedWith(result, del);
        List out = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(visibleSiblings, 10));
        for (Mailbox mailbox : visibleSiblings) {
            String role = mailbox.role;
            MailboxRights myRights = mailbox.myRights;
            MailboxType type = roleOf(role);
            String id = mailbox.mailboxId;
            String name = mailbox.mailboxName;
            int unread = mailbox.unreadForList;
            // The subtree is built, and adds its ids to seen, before the next sibling recurses, so
            // earlier siblings take shared descendants.
            List children = buildMailboxTree(childrenByParent, seen, filterName,
                selectedIds, id, depth + 1);
            // The same check is run with mayRename and then with mayDelete, which yields two
            // separate flags.
            boolean shouldInclude = shouldInclude(mailbox, filterName,
                myRights != null ? myRights.mayRename : null);
            Boolean mailboxRightsMayDelete = myRights != null ? myRights.mayDelete : null;
            // The last argument marks the folder selected when its id is in selectedIds.
            out.add(new LansalinFolder(
                id,
                name,
                type,
                unread,
                children,
                shouldInclude,
                shouldInclude(mailbox, filterName, mailboxRightsMayDelete),
                selectedIds.contains(mailbox.mailboxId)));
        }
        return out;
    }

}
