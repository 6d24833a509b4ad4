/*
 * Range operation whose attach step takes the key stored in the node's first object slot and moves
 * it from the state holder's pending keys to its active keys.
 */
package unnamed;

public final class CanvasNodeType extends RangeOperation {
    public static final CanvasNodeType instance = new CanvasNodeType(0, 1, 1);

    public CanvasNodeType(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void attach(Node node, ComposeSlotWriter composeSlotWriter, LayoutContext layoutContext, StateHolder stateHolder, ItemProvider itemProvider) {
        Key key = (Key) node.getObject(0);
        stateHolder.pendingKeys.remove(key);
        stateHolder.activeKeys.add(key);
    }

}
