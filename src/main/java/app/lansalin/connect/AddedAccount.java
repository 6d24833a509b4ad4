/*
 * Immutable pair of an account id and a created flag, compared by value on both fields.
 */
package app.lansalin.connect;

public final class AddedAccount {
    public final String id;
    public final boolean created;

    public AddedAccount(String id, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.created = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddedAccount)) {
            return false;
        }
        AddedAccount addedAccount = (AddedAccount) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, addedAccount.id) && this.created == addedAccount.created;
    }

    public final int hashCode() {
        // Adds the flag's hash to 31 times the id's hash, so two instances that are equal under
        // equals always hash alike.
        return Boolean.hashCode(this.created) + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "AddedAccount(id=" + this.id + ", created=" + this.created + ')';
    }
}
