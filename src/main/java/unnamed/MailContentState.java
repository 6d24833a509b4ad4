/*
 * Immutable snapshot of mail content state: the humans list, the current bundle, a loading flag,
 * the opened attachment, remote-image settings, a search query, the draft being edited and a
 * threads map. equals and hashCode cover all nine fields, so two states with the same contents
 * compare equal and hash alike, and toString prints every field.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MailContentState {
    /**
     * humans, imageAllowlist and threads are dereferenced in hashCode, and humans in equals too,
     * so they must not be null; bundle, open, search and draftEdit may be null.
     */
    public final List humans;
    public final MailBundle bundle;
    public final boolean loading;
    public final AttachmentInfo open;
    public final Set imageAllowlist;
    public final boolean blockRemoteImages;
    public final app.agenda.EventQuery search;
    public final ComposeDraft draftEdit;
    public final Map threads;

    public MailContentState(List humans, MailBundle bundle, boolean loading, AttachmentInfo open, Set imageAllowlist, boolean blockRemoteImages,
                            app.agenda.EventQuery search, ComposeDraft draftEdit, Map threads) {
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

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MailContentState)) {
                return false;
            }
            MailContentState other = (MailContentState) obj;
            // Compares fields in declaration order and stops at the first mismatch. Nullable
            // fields go through Parameters.areEqual, so two nulls count as equal.
            if (!this.humans.equals(other.humans) || !Parameters.areEqual(this.bundle, other.bundle) || this.loading != other.loading || !Parameters.areEqual(this.open, other.open) || !Parameters.areEqual(this.imageAllowlist, other.imageAllowlist) || this.blockRemoteImages != other.blockRemoteImages || !Parameters.areEqual(this.search, other.search) || !Parameters.areEqual(this.draftEdit, other.draftEdit) || !Parameters.areEqual(this.threads, other.threads)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern: each step adds a field's hash, or 0 for null, and
        // multiplies by 31, with the two booleans folded in through HashUtil.combine.
        int result = humans.hashCode() * 31;
        int combine = app.hash.HashUtil.combine((result + (this.bundle == null ? 0
                : this.bundle.hashCode())) * 31, 31, this.loading);
        AttachmentInfo attachmentInfo = this.open;
        int result2 = (combine + (attachmentInfo == null ? 0 : attachmentInfo.hashCode())) * 31;
        int combine2 = app.hash.HashUtil.combine((imageAllowlist.hashCode() + result2) * 31, 31, this.blockRemoteImages);
        app.agenda.EventQuery eventQuery = this.search;
        int result3 = (combine2 + (eventQuery == null ? 0 : eventQuery.hashCode())) * 31;
        int result4 = (result3 + (this.draftEdit != null ? this.draftEdit.hashCode() : 0)) * 31;
        return threads.hashCode() + result4;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order under the LansalinMailContent label.
        return "LansalinMailContent(humans=" + this.humans + ", bundle=" + this.bundle + ", loading=" + this.loading + ", open=" + this.open + ", imageAllowlist=" + this.imageAllowlist + ", blockRemoteImages=" + this.blockRemoteImages + ", search=" + this.search + ", draftEdit=" + this.draftEdit + ", threads=" + this.threads + ")";
    }
}
