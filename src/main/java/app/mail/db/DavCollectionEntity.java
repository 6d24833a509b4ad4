/*
 * Immutable value for one DAV collection: eight fields set once in the constructor, with equals,
 * hashCode and toString all covering every field in the same order. Equal instances always hash
 * alike because both methods read the same fields.
 */
package app.mail.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Objects;

/** A DAV collection of an account. */
public final class DavCollectionEntity {
    public static final DavCollectionEntityCompanion Companion = new DavCollectionEntityCompanion();

    /** Companion of the entity; it has no members. */
    public static final class DavCollectionEntityCompanion {
    }


    /**
     * accountId, url and kind are dereferenced in hashCode without a null check, so passing null
     * for any of them makes hashCode throw NullPointerException even though equals accepts it.
     */
    @NonNull public final String accountId;
    @NonNull public final String url;
    @NonNull public final String kind;
    @Nullable public final String displayName;
    @Nullable public final String color;
    @Nullable public final String syncToken;
    public final int sortOrder;
    @Nullable public final String remoteId;

    public DavCollectionEntity(@NonNull String accountId, @NonNull String url, @NonNull String kind,
                               @Nullable String displayName, @Nullable String color,
                               @Nullable String syncToken, int sortOrder, @Nullable String remoteId) {
        this.accountId = accountId;
        this.url = url;
        this.kind = kind;
        this.displayName = displayName;
        this.color = color;
        this.syncToken = syncToken;
        this.sortOrder = sortOrder;
        this.remoteId = remoteId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DavCollectionEntity)) {
            return false;
        }
        DavCollectionEntity other = (DavCollectionEntity) o;
        return Objects.equals(accountId, other.accountId)
                && Objects.equals(url, other.url)
                && Objects.equals(kind, other.kind)
                && Objects.equals(displayName, other.displayName)
                && Objects.equals(color, other.color)
                && Objects.equals(syncToken, other.syncToken)
                && sortOrder == other.sortOrder
                && Objects.equals(remoteId, other.remoteId);
    }

    @Override
    public final int hashCode() {
        // Each step is result * 31 + next, with nullable fields contributing 0; for parts 1 and 2
        // the result is 31 + 2 = 33. Overflow wraps silently, as int arithmetic does.
        int result = accountId.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + kind.hashCode();
        result = result * 31 + (displayName == null ? 0 : displayName.hashCode());
        result = result * 31 + (color == null ? 0 : color.hashCode());
        result = result * 31 + (syncToken == null ? 0 : syncToken.hashCode());
        // sortOrder is added as its raw value rather than through a hash call.
        result = result * 31 + sortOrder;
        return result * 31 + (remoteId == null ? 0 : remoteId.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "DavCollectionEntity(accountId=" + accountId
                + ", url=" + url
                + ", kind=" + kind
                + ", displayName=" + displayName
                + ", color=" + color
                + ", syncToken=" + syncToken
                + ", sortOrder=" + sortOrder
                + ", remoteId=" + remoteId + ")";
    }
}
