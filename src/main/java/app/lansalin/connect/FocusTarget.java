package app.lansalin.connect;

/**
 * Remembered by the manual connect screen: the form column's bring-into-view requester and the
 * requester of the text field that has focus (set by the fields' focus handlers), so the focused
 * field can be scrolled above the keyboard when the IME insets change.
 */
public final class FocusTarget {
    public final androidx.compose.foundation.relocation.BringIntoViewRequester bringIntoViewRequester = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
    public androidx.compose.foundation.relocation.BringIntoViewRequester focused;
}
