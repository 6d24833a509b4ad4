/*
 * Value pair of a non-null string and an int, equal when both parts match, printed as
 * WorkGenerationalId.
 */
package unnamed;

public final class dl5 {
    public final String a;
    public final int b;

    public dl5(String str, int i) {
        // A null string is rejected here with NullPointerException.
        str.getClass();
        this.a = str;
        this.b = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof dl5)) {
            return false;
        }
        dl5 other = (dl5) obj;
        if (ObjectEquality.areEqual(this.a, other.a) && this.b == other.b) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the string's hash times 31 with the int's hash, for example "a" and 2 give 97 *
        // 31 + 2 = 3009.
        return Integer.hashCode(this.b) + (this.a.hashCode() * 31);
    }

    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.a + ", generation=" + this.b + ')';
    }
}
