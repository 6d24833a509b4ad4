/*
 * Holds one immutable snapshot of mail screen state: people, bundle, open message, search, the
 * draft being edited, image settings and threads. equals, hashCode and toString are value-based
 * over all nine fields. Two snapshots built from equal fields compare equal and hash alike, so
 * callers can detect unchanged state by equality.
 */
package app.lansalin.ui;

import app.ui.MailBundle;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import util.BoolHashCombiner;

public final class MailContent {
    /**
     * Stored as Object but assigned only from the constructor's List parameter, which is what lets
     * getHumans cast it back safely.
     */
    public final Object humans;
    /**
     * May be null; hashCode counts a null bundle as 0, and equals compares it with the
     * null-tolerant areEqual.
     */
    public final MailBundle bundle;
    public final boolean loading;
    public final OpenMessage open;
    public final Set imageAllowlist;
    public final boolean blockRemoteImages;
    public final SearchContent search;
    public final MessageDraft draftEdit;
    public final Map threads;

    public MailContent(List humans, MailBundle bundle, boolean loading, OpenMessage open, Set imageAllowlist,
            boolean blockRemoteImages, SearchContent search, MessageDraft draftEdit, Map threads) {
        // humans has no check here, but hashCode and equals call methods on it directly, so
        // callers must pass a non-null list.
        Intrinsics.checkNotNullParameter(imageAllowlist, "imageAllowlist");
        Intrinsics.checkNotNullParameter(threads, "threads");
        this.humans = humans;
        this.bundle = bundle;
        this.loading = loading;
        this.open = open;
        this.imageAllowlist = imageAllowlist;
        this.blockRemoteImages = blockRemoteImages;
        this.search = search;
        this.draftEdit = draftEdit;
        this.threads = threads;
    }

    public final MessageDraft getDraftEdit() {
        return this.draftEdit;
    }

    public final List getHumans() {
        return (List) this.humans;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, with the running total multiplied by 31 before
        // the next field is added. A nullable field adds 0 when it is null. The two booleans go
        // through BoolHashCombiner.combine.
        int result = this.humans.hashCode() * 31;
        MailBundle bundle = this.bundle;
        int withLoading = BoolHashCombiner.combine((result + (bundle == null ? 0 : bundle.hashCode())) * 31, 31, this.loading);
        OpenMessage open = this.open;
        int withOpen = (withLoading + (open == null ? 0 : open.hashCode())) * 31;
        int withBlock = BoolHashCombiner.combine((this.imageAllowlist.hashCode() + withOpen) * 31, 31, this.blockRemoteImages);
        SearchContent search = this.search;
        int withSearch = (withBlock + (search == null ? 0 : search.hashCode())) * 31;
        MessageDraft draftEdit = this.draftEdit;
        int withDraft = (withSearch + (draftEdit != null ? draftEdit.hashCode() : 0)) * 31;
        return this.threads.hashCode() + withDraft;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true at once. Otherwise every field must match, booleans by
        // value and the rest by equals, so two distinct snapshots with identical content are
        // equal.
        if (this != object) {
            if (object instanceof MailContent) {
                MailContent other = (MailContent) object;
                if (this.humans.equals(other.humans) && Intrinsics.areEqual(this.bundle, other.bundle)
                        && this.loading == other.loading && Intrinsics.areEqual(this.open, other.open)
                        && Intrinsics.areEqual(this.imageAllowlist, other.imageAllowlist)
                        && this.blockRemoteImages == other.blockRemoteImages
                        && Intrinsics.areEqual(this.search, other.search)
                        && Intrinsics.areEqual(this.draftEdit, other.draftEdit)
                        && Intrinsics.areEqual(this.threads, other.threads)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed name is LansalinMailContent rather than the class name, so logs show that
        // prefix.
        stringBuilder.append("LansalinMailContent(humans=");
        stringBuilder.append(this.humans);
        stringBuilder.append(", bundle=");
        stringBuilder.append(this.bundle);
        stringBuilder.append(", loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", open=");
        stringBuilder.append(this.open);
        stringBuilder.append(", imageAllowlist=");
        stringBuilder.append(this.imageAllowlist);
        stringBuilder.append(", blockRemoteImages=");
        stringBuilder.append(this.blockRemoteImages);
        stringBuilder.append(", search=");
        stringBuilder.append(this.search);
        stringBuilder.append(", draftEdit=");
        stringBuilder.append(this.draftEdit);
        stringBuilder.append(", threads=");
        stringBuilder.append(this.threads);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
