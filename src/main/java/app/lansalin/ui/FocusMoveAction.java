package app.lansalin.ui;

/**
 * The contact form's keyboard "next" between list fields. Kind 2: from row index's label to the
 * same row's value. Kind 3: to the first field of a list (TaskDispatcher kind 3, moved). Kind 0:
 * from row index's value to the next row's label, or to the note after the last row.
 */
public final class FocusMoveAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final int kind;
    public final java.util.List targets;
    public final java.util.List rows;
    public final androidx.compose.ui.focus.FocusRequester last;

    public FocusMoveAction(int index, int kind, java.util.List targets) {
        this(index, kind, null, targets, null);
    }

    public FocusMoveAction(int index, int kind, java.util.List rows, java.util.List targets, androidx.compose.ui.focus.FocusRequester last) {
        this.index = index;
        this.kind = kind;
        this.rows = rows;
        this.targets = targets;
        this.last = last;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            ((androidx.compose.ui.focus.FocusRequester) this.targets.get(this.index)).requestFocus();
        } else if (this.kind == 3) {
            ((androidx.compose.ui.focus.FocusRequester) kotlin.collections.CollectionsKt.first(this.targets)).requestFocus();
        } else if (this.index + 1 < this.rows.size()) {
            ((androidx.compose.ui.focus.FocusRequester) this.targets.get(this.index + 1)).requestFocus();
        } else {
            this.last.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
