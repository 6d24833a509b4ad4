/*
 * A numbered-line prefix that records the item number and the prefix length that getLength reports
 * for LinePrefix.
 */
package app.lansalin.ui;

public final class OrderedItem implements LinePrefix {
    public final int number;
    public final int length;

    public OrderedItem(int i, int i2) {
        this.number = i;
        this.length = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderedItem)) {
            return false;
        }
        OrderedItem orderedItem = (OrderedItem) obj;
        return this.number == orderedItem.number && this.length == orderedItem.length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * number + length, so number 3 with length 2 hashes to 95; toString prints the
        // label Ordered, not the class name.
        return Integer.hashCode(this.length) + (Integer.hashCode(this.number) * 31);
    }

    @Override
    public final String toString() {
        return "Ordered(number=" + this.number + ", length=" + this.length + ")";
    }
}
