/*
 * Holds the observable state of one text input: focus, scroll offset, layout coordinates, IME
 * action, line and edit flags, cursor and selection positions, and the three selection handles,
 * most of them kept in MutableState2 cells created by StateFlowFactory. The constructor starts
 * everything empty, unfocused and disabled, with both positions at TextRange.DEFAULT, and the
 * getters and setters read or replace those cells.
 */
package unnamed;

public final class TextInputState {

    public final RecomposeScope scope;
    public final MutableState2 focusedFlag;
    public final MutableState2 scrollOffset;  // Dp
    public final MutableState2 layoutCoordinates;

    public final MutableState2 imeAction;

    public final InputViewHolder textState;

    public AnnotatedText inputSession;

    public final MutableState2 singleLine;

    public final MutableState2 readOnly;

    public final MutableState2 enabled;

    public final MutableState2 hasFocusRequest;

    public boolean isDirty;

    public final MutableState2 showCursor;

    public final PlatformContext platform;

    public final MutableState2 composingFlag;

    public final MutableState2 selectionFlag;

    public Density density;

    public final UndoManager undoManager;

    public final InputLock lock;

    public Function1 onValueChange;

    public DirtyRecordSyncer host;

    public final SelectionHandle startHandle;

    public final SelectionHandle endHandle;

    public final SelectionHandle cursorHandle;

    public long lastTapTime;

    public final MutableState2 cursorPosition;

    public final MutableState2 selectionPosition;

    public LayoutResult layoutResult;

    public TextInputState(DirtyRecordSyncer host, RecomposeScope scope,  PlatformContext platform) {
        super();
        this.host = host;
        this.scope = scope;
        this.platform = platform;
        // The holder's value and edit buffer both start from the same empty text and default
        // selection, so they agree before any edit.
        InputViewHolder holder = new InputViewHolder((byte) 15, false);
        AnnotatedText emptyText = AnnotatedTexts.EMPTY;
        long initialSelection = TextRange.DEFAULT;
        InputValue value = new InputValue(emptyText, initialSelection, null);
        holder.value = value;
        holder.buffer = new EditBuffer(emptyText, value.selection);
        this.textState = holder;
        this.focusedFlag = StateFlowFactory.create(Boolean.FALSE);
        this.scrollOffset = StateFlowFactory.create(new Dp(0.0f));
        this.layoutCoordinates = StateFlowFactory.create(null);
        this.imeAction = StateFlowFactory.create(ImeAction.None);
        this.singleLine = StateFlowFactory.create(Boolean.FALSE);
        this.readOnly = StateFlowFactory.create(Boolean.FALSE);
        this.enabled = StateFlowFactory.create(Boolean.FALSE);
        this.hasFocusRequest = StateFlowFactory.create(Boolean.FALSE);
        // Starts true, while every flag cell below except showCursor starts false.
        this.isDirty = true;
        this.showCursor = StateFlowFactory.create(Boolean.TRUE);
        this.undoManager = new UndoManager(platform);
        this.selectionFlag = StateFlowFactory.create(Boolean.FALSE);
        this.composingFlag = StateFlowFactory.create(Boolean.FALSE);
        this.onValueChange = new MailboxFunction((byte) 4);
        // Each handle keeps a reference to this state; the distinct bytes 1, 2 and 3 are passed to
        // the start, end and cursor handles.
        this.startHandle = new SelectionHandle(this, (byte) 1);
        this.endHandle = new SelectionHandle(this, (byte) 2);
        this.cursorHandle = new SelectionHandle(this, (byte) 3);
        this.lock = InputLocks.create();
        // No tap has been recorded yet, so the time is AnimationUtils.UNSPECIFIED.
        this.lastTapTime = AnimationUtils.UNSPECIFIED;
        // Both cells start from the same default range as the holder's value; the setters below
        // also store TextRange wrappers rather than bare longs.
        this.cursorPosition = StateFlowFactory.create(new TextRange(initialSelection));
        this.selectionPosition = StateFlowFactory.create(new TextRange(initialSelection));
    }

    public final ImeAction getImeAction() {
        return (ImeAction) imeAction.getValue();
    }

    public final LayoutResult getAttachedLayout() {
        LayoutResult layoutResult = this.layoutResult;
        // A stored layout that is missing or no longer valid is reported as null, so callers see
        // null rather than a stale layout.
        if (layoutResult == null || !layoutResult.isValid()) {
            layoutResult = null;
        }
        return layoutResult;
    }

    public final boolean isFocused() {
        // Unboxes the stored Boolean; a null in the cell would throw NullPointerException.
        return (Boolean) focusedFlag.getValue();
    }

    public final LayoutCoordinates getLayoutCoordinates() {
        return (LayoutCoordinates) layoutCoordinates.getValue();
    }

    public final void setCursorPosition(long selection) {
        cursorPosition.setValue(new TextRange(selection));
    }

    public final void setSelection(long selection) {
        selectionPosition.setValue(new TextRange(selection));
    }
}
