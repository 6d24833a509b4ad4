/*
 * Holds window bounds, kept as a RectState, together with a density. getBounds builds a new Rect
 * on every call, so changes to the returned Rect never reach the stored bounds.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final RectState _bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float f) {
        this._bounds = new RectState(bounds);
        this.density = f;
    }

    public final Rect getBounds() {
        RectState rectState = this._bounds;
        rectState.getClass();
        return new Rect(rectState.left, rectState.top, rectState.right, rectState.bottom);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls2 = obj != null ? obj.getClass() : null;
        // Requires the exact class, so subclasses never compare equal; the bounds are compared
        // with areEqual and the density with ==.
        if (!WindowMetrics.class.equals(cls2)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        if (!Objects2.areEqual(this._bounds, windowMetrics._bounds)) {
            return false;
        }
        return this.density == windowMetrics.density;
    }

    public int hashCode() {
        // Combines the bounds hash times 31 with the density hash, using the same two fields that
        // equals compares.
        return Float.hashCode(this.density) + (this._bounds.hashCode() * 31);
    }

    public String toString() {
        return "WindowMetrics(_bounds=" + this._bounds + ", density=" + this.density + ")";
    }

    /**
     * Stores the given RectState itself, while the Rect constructor wraps its Rect in a new
     * RectState.
     */
    public WindowMetrics(RectState _bounds, float density) {
        this._bounds = _bounds;
        this.density = density;
    }
}
