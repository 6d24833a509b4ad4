/*
 * Pairs a media type with a base64 string, compared and hashed by value.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCardPhoto {
    public final String mediaType;
    public final String base64;

    /**
     * Neither argument is checked. equals tolerates null fields through areEqual, but hashCode
     * calls methods on both, so hashing needs them non-null.
     */
    public ContactCardPhoto(String mediaType, String base64) {
        this.mediaType = mediaType;
        this.base64 = base64;
    }

    @Override
public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ContactCardPhoto)) return false;
    ContactCardPhoto photo = (ContactCardPhoto) other;
    return Intrinsics.areEqual(mediaType, photo.mediaType) &&
           Intrinsics.areEqual(base64, photo.base64);
}

@Override
public int hashCode() {
    // Uses the same scheme as the other models: 31 times the mediaType hash plus the base64 hash.
    int result = mediaType.hashCode();
    result = 31 * result + base64.hashCode();
    return result;
}

@Override
public String toString() {
    return "ContactCardPhoto(mediaType=" + mediaType + ", base64=" + base64 + ")";
}
}
