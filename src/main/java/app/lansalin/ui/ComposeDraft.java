/*
 * A value wrapper that carries one message draft as a LansalinMarker and takes its equality, hash
 * and text form from that draft.
 */
package app.lansalin.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a draft. Equality and hash follow draft only, so two wrappers around equal drafts are
 * equal.
 */
public final class ComposeDraft implements LansalinMarker {
    public final MessageDraft draft;

    public ComposeDraft(MessageDraft draft) {
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof ComposeDraft)) {
            return false;
        }
        ComposeDraft composeDraft = (ComposeDraft) other;
        boolean areEqual = Intrinsics.areEqual(
            this.draft, composeDraft.draft);
        return areEqual;
    }

    @Override
    public final int hashCode() {
        // A null draft makes this throw NullPointerException, while equals still accepts null
        // drafts through areEqual.
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return "Compose(draft=" + this.draft + ")";
    }
}
