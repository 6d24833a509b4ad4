package app.lansalin.ui;

/**
 * The compose body after an edit the editor rewrote itself (Enter on a list line): the new body
 * and the selection to put the cursor at.
 */
public final class EditResult {
    public final LansalinBody body;
    public final int start;
    public final int end;

    public EditResult(LansalinBody body, int start, int end) {
        this.body = body;
        this.start = start;
        this.end = end;
    }
}
