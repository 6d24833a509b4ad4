/*
 * Wraps one accessibility action as an int id plus an action object, which is either a supplied
 * platform action or a new AccessibilityNodeInfo.AccessibilityAction built from the id and label.
 * Equality and hashing look only at the action object, while toString names the action by its id.
 * A static initializer builds one instance per known action when the class loads and keeps only
 * the focus and scroll actions in fields. Version checks pass null instead of a newer platform
 * action on older SDKs, so the constructor builds a plain action from the id.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityAction {

    /**
     * Kept apart from the action object so toString can name the action; equals and hashCode
     * ignore it.
     */
    public final int id;
    /**
     * Never null after construction, because the constructor builds an action when none is
     * supplied.
     */
    public final Object action;

    public AccessibilityAction(int id, String label) {
        this((Object)null, id, label, (Class) null);
    }

    /**
     * With compatAction2 null, a platform action is built from id and label, and label may be
     * null. Otherwise the given object is used as is and id comes from the argument, not from that
     * object.
     */
    public AccessibilityAction(Object compatAction2, int id, String label, Class clickActionHandler) {
        this.id = id;
        if (compatAction2 == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.action = compatAction2;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        Object otherAction = ((AccessibilityAction) obj).action;
        Object currentActionObj = this.action;
        if (currentActionObj == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!currentActionObj.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.action;
        return obj != null ? obj.hashCode() : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder actionName = new StringBuilder("AccessibilityActionCompat: ");
        String name = ActionNames.nameOf(id);
        if (name.equals("ACTION_UNKNOWN")) {
            Object actionObj = this.action;

            if (((AccessibilityNodeInfo.AccessibilityAction) actionObj).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) actionObj).getLabel().toString();
            }
        }

        return actionName.append(name).toString();
    }

    /**
     * Instance for id 64, the accessibility-focus bit.
     */
    public static final AccessibilityAction actionAccessibilityFocus;

    public static final AccessibilityAction actionFocus;

    /**
     * Forward and backward use the bit ids 4096 and 8192; up, left, down and right wrap the
     * platform's predefined actions under android.R.id values.
     */
    public static final AccessibilityAction actionScrollForward;
    public static final AccessibilityAction actionScrollBackward;
    public static final AccessibilityAction actionScrollUp;
    public static final AccessibilityAction actionScrollLeft;
    public static final AccessibilityAction actionScrollDown;
    public static final AccessibilityAction actionScrollRight;

    // Every known action is constructed; only some are kept in fields.
    static {
        // These ids are single bits, doubling from 1 up to 2097152, and each action is built from
        // its id alone with a null label.
        new AccessibilityAction(null, 1, null, null);
        new AccessibilityAction(null, 2, null, null);
        new AccessibilityAction(null, 4, null, null);
        new AccessibilityAction(null, 8, null, null);
        new AccessibilityAction(null, 16, null, null);
        new AccessibilityAction(null, 32, null, null);
        actionAccessibilityFocus = new AccessibilityAction(null, 64, null, null);
        actionFocus = new AccessibilityAction(null, 128, null, null);
        // Actions 256 and 512 take movement-granularity arguments, and 1024 and 2048 take
        // HTML-element arguments.
        new AccessibilityAction(null, 256, null, MovementGranularityArguments.class);
        new AccessibilityAction(null, 512, null, MovementGranularityArguments.class);
        new AccessibilityAction(null, 1024, null, HtmlElementArguments.class);
        new AccessibilityAction(null, 2048, null, HtmlElementArguments.class);
        actionScrollForward = new AccessibilityAction(null, 4096, null, null);
        actionScrollBackward = new AccessibilityAction(null, 8192, null, null);
        new AccessibilityAction(null, 16384, null, null);
        new AccessibilityAction(null, 32768, null, null);
        new AccessibilityAction(null, 65536, null, null);
        new AccessibilityAction(null, 131072, null, SelectionArguments.class);
        new AccessibilityAction(null, 262144, null, null);
        new AccessibilityAction(null, 524288, null, null);
        new AccessibilityAction(null, 1048576, null, null);
        new AccessibilityAction(null, 2097152, null, TextArguments.class);
        // From here on each id is an android.R.id value, paired with the platform's matching
        // predefined action object where one is passed.
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionArguments.class);
        actionScrollUp = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null);
        actionScrollLeft = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null);
        actionScrollDown = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null);
        actionScrollRight = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null);
        // For each gated entry, an SDK below the threshold passes null, so the constructor makes a
        // new action from the resource id with no label. For example, on SDK 28 the page-up entry
        // becomes new AccessibilityAction(accessibilityActionPageUp, null).
        int sdkInt = Build.VERSION.SDK_INT;
        new AccessibilityAction(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityAction(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityAction(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityAction(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, ProgressArguments.class);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, null, MoveWindowArguments.class);
        new AccessibilityAction(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityAction(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityAction(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityAction(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityAction(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityAction(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityAction(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityAction(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null);
        new AccessibilityAction(sdkInt >= 34 ? Api34Actions.scrollInDirection() : null,
                android.R.id.accessibilityActionScrollInDirection, null, null);
        int sdkLevel = BuildInfo.sdkLevel;
        // The extended-selection action is used only when SDK_INT is at least 36 and SDK_INT_FULL
        // is at least 3600001; otherwise the constructor builds a plain action from the raw id.
        new AccessibilityAction(sdkInt >= 36 && (sdkInt < 36 ? sdkInt * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION : null, 16908383, null, null);
    }
}
