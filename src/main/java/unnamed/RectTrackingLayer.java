/*
 * Modifier that, while attached, claims its RegistrationHolder. When the holder has a callback, it
 * also registers itself with the owning layout's rect tree at the node's tree depth. Detaching
 * releases both the claim and the registration.
 */
package unnamed;

public final class RectTrackingLayer extends BaseModifier {
    public RectNodeRegistration registration;
    public final RegistrationHolder owner;

    public RectTrackingLayer(RegistrationHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAttach() {
        RegistrationHolder owner = this.owner;
        owner.current = this;
        // Without a callback only the claim is made, and registration stays null.
        if (owner.callback != null) {
            NodeAction action = new NodeAction(this, owner, (byte) 7);
            TreeNode requireOwner = NodeUtils.requireTreeNode(this);
            int depth = requireOwner.depth;
            IfStateHolder ownerHolder = LayoutNodeUtils.requireOwner(requireOwner).getRectManager();
            RectTree rectTree = ownerHolder.tree;
            IntMap rectList = rectTree.registrations;
            RectNodeRegistration rectNodeRegistration = new RectNodeRegistration(rectTree, depth, this, action);
            // Registrations at one depth form a linked list headed in the map. A new registration
            // becomes the head when the depth is empty; otherwise it is appended at the tail.
            RectNodeRegistration rectNodeRegistration2 = (RectNodeRegistration) rectList.get(depth);
            if (rectNodeRegistration2 == null) {
                rectList.put(depth, rectNodeRegistration);
                rectNodeRegistration2 = rectNodeRegistration;
            }
            if (rectNodeRegistration2 != rectNodeRegistration) {
                while (true) {
                    RectNodeRegistration rectNodeRegistration3 = rectNodeRegistration2.next;
                    if (rectNodeRegistration3 == null) {
                        break;
                    }
                    rectNodeRegistration2 = rectNodeRegistration3;
                }
                rectNodeRegistration2.next = rectNodeRegistration;
            }
            TreeNode nodeOwner = NodeUtils.requireTreeNode(this.node);
            // Skipped when rectId is -4; otherwise bits 63 and 60 of the word two slots past the
            // node's index are set, and the other bits are kept.
            if (nodeOwner.rectId != -4) {
                LongStore longStore = ownerHolder.store;
                int d = ownerHolder.indexOf(nodeOwner);
                long[] jArr = (long[]) longStore.data;
                int i = d + 2;
                jArr[i] = jArr[i] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }
            // Marks the manager dirty and invalidates it so the new registration is taken into
            // account.
            ownerHolder.dirty = true;
            ownerHolder.invalidate();
            this.registration = rectNodeRegistration;
        }
    }

    @Override
    public final void onDetach() {
        RegistrationHolder registrationHolder = this.owner;
        // Cleared only while it still points here, so a newer layer's claim on the same holder
        // survives.
        if (registrationHolder.current == this) {
            registrationHolder.current = null;
        }
        RectNodeRegistration rectNodeRegistration = this.registration;
        if (rectNodeRegistration != null) {
            rectNodeRegistration.unregister();
        }
        this.registration = null;
    }
}
