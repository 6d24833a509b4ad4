/*
 * Immutable value type for an attachment's name, size, id and removable flag, with equals,
 * hashCode and toString over all four fields.
 */
package unnamed;

public final class LansalinAttachment {
    public final String name;
    public final String size;
    public final String id;
    public final boolean removable;

    public LansalinAttachment(String name, String size, String id, boolean removable) {
        // getClass throws NullPointerException for a null name or id; size is allowed to be null.
        name.getClass();
        id.getClass();
        this.name = name;
        this.size = size;
        this.id = id;
        this.removable = removable;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LansalinAttachment) {
                LansalinAttachment lansalinAttachment = (LansalinAttachment) obj;
                if (ObjectEquality.equal(this.name, lansalinAttachment.name) && ObjectEquality.equal(this.size, lansalinAttachment.size) && ObjectEquality.equal(this.id, lansalinAttachment.id) && this.removable == lansalinAttachment.removable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Name's hash times 31 is folded with size and then id through HashUtil.combine, and the
        // flag's hash is added last.
        return Boolean.hashCode(this.removable) + app.hash.HashUtil.combine(app.hash.HashUtil.combine(this.name.hashCode() * 31, 31, this.size), 31, this.id);
    }

    public final String toString() {
        String name = this.name;
        String size = this.size;
        String id = this.id;
        boolean removable = this.removable;
        StringBuilder builder = app.util.Strings.builderOf("LansalinAttachment(name=", name, ", size=", size, ", id=");
        builder.append(id);
        builder.append(", removable=");
        builder.append(removable);
        builder.append(")");
        return builder.toString();
    }

    // Bit 2 of the mask means the id was not supplied and defaults to empty.
    public LansalinAttachment(int mask, String name, String size, String id) {
        // For example, mask 5 sets bit 2, so id becomes "" whatever is passed, while mask 3 keeps
        // the given id; removable is always false here.
        this(name, size, (mask & 4) != 0 ? "" : id, false);
    }
}
