/*
 * Connects a hosted Android view with its layout node, with the kind byte choosing the step. Kind
 * 0 runs when the node is positioned. It rebinds the view, refreshes the stored screen location
 * and position, and re-dispatches window insets when either has moved. Kind 1 attaches the holder
 * to an AndroidViewsHost. Any other kind only rebinds.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewLayoutCallback implements Function1 {
    public final byte kind;
    public final ViewHolderInfo holder;
    public final LayoutNode layoutNode;

    public ViewLayoutCallback(ViewHolderInfo holder, LayoutNode layoutNode, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object arg) {

        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final Measure it = (Measure) arg;
                ViewUtils.bind(this.holder, this.layoutNode);
                this.holder.owner.needsLayout = true;
                // Saves the old screen coordinates before getLocationOnScreen overwrites the
                // shared location array, so movement can be detected.
                final int left = this.holder.location[0];
                final int top = this.holder.location[1];
                final View view = this.holder.view;
                view.getLocationOnScreen(this.holder.location);
                final long previousPosition = this.holder.position;
                final long p = it.getPosition();
                this.holder.position = p;
                final Insets2 v = this.holder.insets;
                // Insets are recomputed and dispatched only when insets exist and the screen
                // location or the position has changed. A platform value of null skips dispatch.
                if (v != null && (left != this.holder.location[0] || top != this.holder.location[1] || !Offsets.equal(previousPosition, p))) {
                    final Insets2 insets = this.holder.computeInsets(v);
                    final WindowInsets platform = insets.toPlatform();
                    if (platform != null) {
                        view.dispatchApplyWindowInsets(platform);
                    }
                }
                return unit;
            }
            case 1: {
                final View childView = this.holder.view;

                Object androidOwner = (AndroidViewsHost) arg;
                androidOwner = (androidOwner instanceof AndroidViewsHost ? androidOwner : null);
                // Records the holder and the layout node in both lookup maps and adds the holder
                // to the host's handler view.
                if (androidOwner != null) {
                    ((AndroidViewsHost) androidOwner).getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, layoutNode);
                    ((AndroidViewsHost) androidOwner).getAndroidViewsHandler$ui().addView(holder);
                    ((AndroidViewsHost) androidOwner).getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, holder);
                    // Sets importantForAccessibility to 1, which is
                    // View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    holder.setImportantForAccessibility(1);
                    Views.bindView(holder, new Attach((AndroidViewsHost) androidOwner, layoutNode, (AndroidViewsHost) androidOwner));
                }
                // Adds the child view only when the holder is not already its parent, so repeated
                // attaches do not add it twice.
                if (childView.getParent() != holder) {
                    this.holder.addView(childView);
                }
                return unit;
            }
            default:
                ViewUtils.bind(this.holder, this.layoutNode);
                return unit;
        }
    }
}
