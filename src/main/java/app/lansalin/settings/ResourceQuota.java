/*
 * Immutable value describing one resource's usage: its type, the amount used and an optional
 * limit, which is null when none was given. Equality compares all three fields, treating two null
 * limits as equal, and hashCode mixes the same fields so that equal values hash alike.
 */
package app.lansalin.settings;

public final class ResourceQuota {
    public final String resourceType;
    public final long used;
    public final Long limit;

    public ResourceQuota(String resourceType, long used, Long limit) {
        // resourceType must be non-null; limit may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceType, "resourceType");
        this.resourceType = resourceType;
        this.used = used;
        this.limit = limit;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceQuota)) {
            return false;
        }
        ResourceQuota resourceQuota = (ResourceQuota) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resourceType, resourceQuota.resourceType) || this.used != resourceQuota.used || !kotlin.jvm.internal.Intrinsics.areEqual(this.limit, resourceQuota.limit)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The type's hash times 31 is combined with used through combineLong. The limit's hash is
        // then added, or 0 when the limit is null.
        int hash = app.util.SharedOutlines.combineLong(this.resourceType.hashCode() * 31, 31, this.used);
        Long limit = this.limit;
        return hash + (limit == null ? 0 : limit.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "QuotaUi(resourceType=" + this.resourceType + ", used=" + this.used + ", limit=" + this.limit + ")";
    }
}
