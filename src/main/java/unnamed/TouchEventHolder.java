/*
 * Holds a touch listener, a gesture helper and an attached flag for a visitable node, plus a
 * Command created with this holder.
 */
package unnamed;

public final class TouchEventHolder implements Visitable {

    public TouchListener onTouchEvent;

    public GestureHelper gestureDetector;

    public boolean attached;

    public final app.mail.sync.Command touchHandler = new app.mail.sync.Command(this);

    public final Function1 getOnTouchEvent() {
        // Reading the listener before it is assigned throws an uninitialized-property exception
        // instead of returning null.
        TouchListener onTouchEvent = this.onTouchEvent;
        if (onTouchEvent == null) {
            Parameters.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        return onTouchEvent;
    }
}
