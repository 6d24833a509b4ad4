/*
 * Holds a Key and a Bound together as two public final fields.
 */
package unnamed;

public final class BoundPair {

    public final Key first;
    public final Bound second;

    public BoundPair(Key key, Bound bound) {
        this.first = key;
        this.second = bound;
    }
}
