/*
 * Ties a host view to owner.getManager(), turning focus changes into exited and entered
 * notifications keyed by a layout node id. The constructor marks the view important for autofill
 * and requires a non-null AutofillId. On losing focus only the node id is reported. On gaining
 * focus the node must also be present in the Layout2 tracker and not have status -4. The tracker's
 * packed corner array then supplies the bounds sent with the entered call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillTracker extends AbstractTracker implements FocusChangeListener {
    public final RDNBuilder owner;
    public final FocusStateHolder state;
    public final AndroidViewsHost view;
    public final Layout2 tracker;
    public final String packageName;
    public final Rect bounds;
    public final AutofillId autofillId;
    public boolean visibilityTracked;
    public final EventQueue eventQueue;

    public AutofillTracker(final RDNBuilder owner, final FocusStateHolder focusStateHolder, final AndroidViewsHost view, final Layout2 tracker, final String packageName) {
        this.owner = owner;
        this.state = focusStateHolder;
        this.view = view;
        this.tracker = tracker;
        this.packageName = packageName;
        this.bounds = new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES; it is set before getAutofillId is read.
        view.setImportantForAutofill(1);
        final AutofillId autofillId = view.getAutofillId();
        if (autofillId != null) {
            this.autofillId = autofillId;
            this.eventQueue = new EventQueue();
            return;
        }
        // Construction fails through OidHelper.illegalState when the view reports no AutofillId,
        // so a built tracker always holds one.
        throw app.util.OidHelper.illegalState("Required value was null.");
    }

    @Override
    public final void onFocusChanged(final FocusTarget previous, final FocusTarget current) {
        final AndroidViewsHost view = this.view;
        final RDNBuilder owner = this.owner;
        if (previous != null) {
            final UiNode node = NodeUtils.getLayoutNode(previous);
            if (node != null) {
                final FocusNode focusNode = node.getFocusNode();
                // Only nodes whose focus node passes Deferreds.isFocusable are reported; a focus
                // change on any other node sends nothing.
                if (focusNode != null && Deferreds.isFocusable(focusNode)) {
                    final int id = node.id;
                    owner.getManager().notifyViewExited(view, id);
                }
            }
        }
        if (current != null) {
            final UiNode node = NodeUtils.getLayoutNode(current);
            if (node != null) {
                final FocusNode focusNode = node.getFocusNode();
                if (focusNode != null && Deferreds.isFocusable(focusNode)) {
                    final int id = node.id;
                    final Layout2 tracker = this.tracker;
                    final UiNode trackedNode = (UiNode) tracker.nodes.get(id);
                    // A node missing from tracker.nodes, or one with status -4, gets no entered
                    // call.
                    if (trackedNode != null && trackedNode.status != -4) {
                        final BoundsStore store = tracker.bounds;
                        // indexOf gives the slot of the first corner; index holds top-left and
                        // index + 1 holds bottom-right.
                        final int index = tracker.indexOf(trackedNode);
                        // Each corner is packed as x in the high and y in the low 32 bits
                        final long[] packed = (long[]) store.values;
                        final long topLeft = packed[index];
                        final long bottomRight = packed[index + 1];
                        // Example: topLeft (10L << 32) | 20 and bottomRight (110L << 32) | 70 give
                        // Rect(10, 20, 110, 70); the int cast keeps the low 32 bits as y.
                        final Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        owner.getManager().notifyViewEntered(view, id, rect);
                    }
                }
            }
        }
    }
}
