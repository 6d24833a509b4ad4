/*
 * Holds one attendee parsed from calendar data as an immutable value. It keeps a required email,
 * an optional common name and the raw source text, and defines equals and hashCode over all three
 * fields.
 */
package app.calendar.parse;

import app.util.OidHelper;
import app.util.Strings;

import app.util.OidHelper;
import app.util.Strings;

public final class Attendee {
    public final String commonName;
    public final String email;
    public final String raw;

    public Attendee(String str, String str2, String str3) {
        // Rejects a null email at construction, because hashCode dereferences it without a check.
        str.getClass();
        this.email = str;
        this.commonName = str2;
        this.raw = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Attendee) {
                Attendee other = (Attendee) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.email, other.email) && kotlin.jvm.internal.Intrinsics.areEqual(this.commonName, other.commonName) && this.raw.equals(other.raw)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.email.hashCode() * 31;
        String str = this.commonName;
        int i;
        // A null common name contributes 0 to the hash, so with email hash e, name hash n and raw
        // hash r the result is (e*31+n)*31+r.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return this.raw.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return OidHelper.build(Strings.concat("Attendee(email=", this.email, ", cn=", this.commonName, ", raw="), this.raw, ")");
    }
}
