/*
 * Immutable snapshot of storage usage for the settings UI: a loading flag, database, attachment
 * and total byte counts, and two lists holding per-account and quota breakdowns. It provides
 * value-based equality, hashing and a readable string form.
 */
package app.lansalin.settings;

import java.util.List;

public final class StorageUiState {
    public final long attachmentBytes;

    public final long databaseBytes;
    public final boolean loading;
    public final List perAccount;
    public final List quotas;
    /**
     * Stored as given; the constructor does not check that it equals databaseBytes plus
     * attachmentBytes.
     */
    public final long totalBytes;

    public StorageUiState(boolean loading, long databaseBytes, long attachmentBytes, long totalBytes, List perAccount, List quotas) {
        // Both lists must be non-null; a null list throws here, which lets hashCode call
        // quotas.hashCode() without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(perAccount, "perAccount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quotas, "quotas");
        this.loading = loading;
        this.databaseBytes = databaseBytes;
        this.attachmentBytes = attachmentBytes;
        this.totalBytes = totalBytes;
        this.perAccount = perAccount;
        this.quotas = quotas;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageUiState)) {
            return false;
        }
        StorageUiState storageUiState = (StorageUiState) obj;
        // Equal only when all six fields match; the lists are compared with their own equals, so
        // element order and element equality both matter.
        if (this.loading != storageUiState.loading || this.databaseBytes != storageUiState.databaseBytes || this.attachmentBytes != storageUiState.attachmentBytes || this.totalBytes != storageUiState.totalBytes || !kotlin.jvm.internal.Intrinsics.areEqual(this.perAccount, storageUiState.perAccount) || !kotlin.jvm.internal.Intrinsics.areEqual(this.quotas, storageUiState.quotas)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Feeds loading, the three byte counts and perAccount through the SharedOutlines helpers
        // with factor 31, then adds the quotas hash, so every field that equals compares also
        // contributes to the hash.
        return this.quotas.hashCode() + app.util.SharedOutlines.combineList(this.perAccount, app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(Boolean.hashCode(this.loading) * 31, 31, this.databaseBytes), 31, this.attachmentBytes), 31, this.totalBytes), 31);
    }

    public final String toString() {
        return "StorageUiState(loading=" + this.loading + ", databaseBytes=" + this.databaseBytes + ", attachmentBytes=" + this.attachmentBytes + ", totalBytes=" + this.totalBytes + ", perAccount=" + this.perAccount + ", quotas=" + this.quotas + ")";
    }
}
