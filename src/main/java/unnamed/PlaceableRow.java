/*
 * A final RowBase built from a source and an item array, adding nothing.
 */
package unnamed;

public final class PlaceableRow extends RowBase {
    public PlaceableRow(RowSource source, ArrayIteratorBase[] items) {
        super(source, items);
    }
}
