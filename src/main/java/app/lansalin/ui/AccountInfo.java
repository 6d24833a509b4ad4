/*
 * Immutable value for an account: a required id, an optional label and an int color, compared
 * field by field and printed as Account(id=…, label=…, color=…).
 */
package app.lansalin.ui;

public final class AccountInfo {
    public final String id;
    public final String label;
    public final int color;

    public AccountInfo(int color, String id, String label) {
        // Only id is null-checked; label may be null, and equals copes with that because areEqual
        // treats two nulls as equal.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.label = label;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, accountInfo.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, accountInfo.label) && this.color == accountInfo.color;
    }

    @Override
    public final int hashCode() {
        // Folds id and then label through the 31-multiplier step and adds the color hash last,
        // using the same three fields that equals compares.
        return Integer.hashCode(this.color) + app.lansalin.AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return app.util.StringOutlines.startBuilder("Account(id=", this.id, ", label=", this.label, ", color=").append(this.color).append(")").toString();
    }
}
