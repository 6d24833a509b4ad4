/*
 * Value object that pairs an owner with a long key; two instances are equal when owner.equals
 * agrees and the keys match, and hashCode mixes the same two values.
 */
package unnamed;

public final class BackHandlerInfo extends CoroutineRunner {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long j, Object obj) {
        this.owner = obj;
        this.compositeKey = j;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo otherObject = (BackHandlerInfo) other;
        if (!owner.equals(otherObject.owner)) {
            return false;
        }
        return compositeKey == otherObject.compositeKey;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // owner must be non-null, or both equals and hashCode throw NullPointerException;
        // compositeKey 5 with an owner hashing to 2 gives 2 * 31 + 5 = 67.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    public String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ')';
    }
}
