/*
 * Metadata for an uploaded blob, holding its id, content type and size; it is compared and hashed
 * by all three.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Metadados do blob após o upload.
 *
 * blobId – Identificador do blob.
 * type   – Tipo do conteúdo.
 * size   – Tamanho do blob.
 */
public final class UploadedBlob {
    public final String blobId;
    public final String type;
    public final long size;

    /**
     * Parameters come in the order size, blobId, type, which differs from the field order, so
     * positional callers must pass the size first.
     */
    public UploadedBlob(long size, String blobId, String type) {
        this.blobId = blobId;
        this.type = type;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadedBlob)) return false;
        UploadedBlob that = (UploadedBlob) other;
        return Intrinsics.areEqual(this.blobId, that.blobId)
                && Intrinsics.areEqual(this.type, that.type)
                && this.size == that.size;
    }

    @Override
    public int hashCode() {
        // blobId and type are called directly here, so hashing needs both to be non-null even
        // though equals tolerates nulls.
        int r = blobId.hashCode();
        r = 31 * r + type.hashCode();
        // Long.hashCode folds the high 32 bits into the low ones, so a size of 4096 hashes to
        // 4096.
        r = 31 * r + Long.hashCode(size);
        return r;
    }

    @Override
    public String toString() {
        return "UploadedBlob(blobId=" + blobId +
               ", type=" + type +
               ", size=" + size +
               ")";
    }
}
