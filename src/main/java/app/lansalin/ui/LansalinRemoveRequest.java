/*
 * Value holder for a removal request: a set of ids, a nonce, a MailAction and an optional moveTo
 * target, with equality, hashing and text built from all four.
 */
package app.lansalin.ui;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class LansalinRemoveRequest {
    public final Set ids;
    public final int nonce;
    public final MailAction action;
    public final String moveTo;

    public LansalinRemoveRequest(Set set, int i, MailAction mailAction, String str) {
        this.ids = set;
        this.nonce = i;
        this.action = mailAction;
        this.moveTo = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinRemoveRequest)) {
            return false;
        }
        LansalinRemoveRequest other = (LansalinRemoveRequest) obj;
        // Two requests with the same ids, action and target but different nonces are not equal;
        // action is compared by identity.
        return Intrinsics.areEqual(this.ids, other.ids) && this.nonce == other.nonce && this.action == other.action && Intrinsics.areEqual(this.moveTo, other.moveTo);
    }

    @Override
    public int hashCode() {
        // ids and action must be non-null for hashing, while a null moveTo contributes 0.
        int iHashCode = this.ids.hashCode() * 31;
        int combined = app.util.IntOutlines.combineInt(this.nonce, iHashCode, 31);
        int result = (this.action.hashCode() + combined) * 31;
        String str = this.moveTo;
        return result + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "LansalinRemoveRequest(ids=" + this.ids + ", nonce=" + this.nonce + ", action=" + this.action + ", moveTo=" + this.moveTo + ')';
    }
}
