/*
 * Decides whether a lazy list has items beyond the current interval in a numbered direction, and
 * measures its child unchanged. hasBeyondBoundsItems first refuses codes that do not fit the
 * orientation field. It then asks isForwardDirection whether to compare the interval against the
 * last item index or the first. Codes 3 and 4 depend on the layout direction of the node this
 * modifier is attached to. The item count is read from itemProvider on each call.
 */
package unnamed;

public final class LazyListBeyondBounds extends BaseModifier implements MeasureNode {
    public static final EmptyScope emptyScope = new EmptyScope();
    public LazyItemProvider itemProvider;
    public BeyondBoundsInfo state;
    public Orientation orientation;

    public final boolean hasBeyondBoundsItems(ItemInterval interval, int direction) {
        boolean z = true;
        // Codes 5 and 6 are refused for a horizontal list and 3 and 4 for a vertical one; 1 and 2
        // pass for either, and any other code goes through Preconditions.fail before returning
        // false.
        if (direction != 5 && direction != 6) {
            if (direction != 3 && direction != 4) {
                if (direction != 1 && direction != 2) {
                    Preconditions.fail("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }
            } else if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (this.orientation == Orientation.Horizontal) {
            return false;
        }
        if (isForwardDirection(direction)) {
            // With 10 items the last index is 9, so a forward interval ending at 9 gives false and
            // one ending at 8 gives true; backward only needs a start above 0.
            if (interval.end >= this.itemProvider.getItemCount() - 1) {
                z = false;
            }
        } else if (interval.start <= 0) {
            z = false;
        }
        return z;
    }

    /**
     * Maps 2 and 6 to true and 1 and 5 to false; 3 is forward only when the layout direction
     * ordinal is 1, and 4 only when it is 0.
     */
    public final boolean isForwardDirection(int direction) {
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 5) {
                    if (direction != 6) {
                        int ordinal;
                        if (direction == 3) {
                            ordinal = NodeUtils.requireLayoutNode(this).layoutDirection.ordinal();
                            if (ordinal == 0) {
                                return false;
                            }
                            if (ordinal == 1) {
                                return true;
                            }
                            Errors2.noWhenBranchMatched();
                            return false;
                        } else if (direction == 4) {
                            ordinal = NodeUtils.requireLayoutNode(this).layoutDirection.ordinal();
                            if (ordinal == 0) {
                                return true;
                            }
                            if (ordinal == 1) {
                                return false;
                            }
                            Errors2.noWhenBranchMatched();
                            return false;
                        } else {
                            Preconditions.fail("Lazy list does not support beyond bounds layout for the specified direction");
                            return false;
                        }
                    }
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public final LayoutResult measure(Density measureScope, MeasureTarget measurable, long constraints) {
        // The child takes the incoming constraints, and the layout uses exactly its width and
        // height with an empty map.
        Placeable placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlaceLambda(placeable, (byte) 6));
    }
}
