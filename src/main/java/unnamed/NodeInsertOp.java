/*
 * Range operation that finishes inserting a node. It realizes the holder's fixup list into the
 * node's own child insert scope and closes that scope. Then it inserts the resolved node into the
 * outer insert scope between beginInsert and endInsert. Context slots 0, 1 and 2 must hold the
 * Applier, the NodeRef and the FixupHolder.
 */
package unnamed;

public final class NodeInsertOp extends RangeOperation {
    public static final NodeInsertOp INSTANCE = new NodeInsertOp(0, 3, 1);

    public NodeInsertOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OpContext opContext, ComposeSlotWriter composeSlotWriter, InsertScope insertScope, FixupSink fixupSink, ItemProvider itemProvider) {
        NodeRef nodeRef = (NodeRef) opContext.get(1);
        Applier applier = (Applier) opContext.get(0);
        FixupHolder fixupHolder = (FixupHolder) opContext.get(2);
        InsertScope nodeChildrenInsertScope = nodeRef.open();
        boolean z = true;
        try {
            // An event receiver is built only when an item provider is supplied; otherwise realize
            // is given null.
            ComposeStateHolder eventReceiver = itemProvider != null ? new ComposeStateHolder(itemProvider, insertScope, (byte) 8) : null;
            // Leftover pending fixups only produce a warning; realization still goes ahead.
            if (!fixupHolder.pending.isEmpty()) {
                Diagnostics.warn("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupHolder.fixupList.realize(composeSlotWriter, nodeChildrenInsertScope, fixupSink, eventReceiver);
        } catch (Throwable th) {
            // On failure the child scope is closed with false before the error is rethrown, so it
            // is never left open.
            nodeChildrenInsertScope.endNodeInsert(false);
            throw th;
        }
        // z is always true here, so a normal finish closes the child scope with true.
        nodeChildrenInsertScope.endNodeInsert(z);
        // The node itself enters the outer scope only after its children's scope has been closed.
        insertScope.beginInsert();
        // The getClass call null-checks the applier before resolve uses it.
        applier.getClass();
        Object resolve = nodeRef.resolve(applier);
        insertScope.insertNode(nodeRef, resolve);
        insertScope.endInsert();
    }
}
