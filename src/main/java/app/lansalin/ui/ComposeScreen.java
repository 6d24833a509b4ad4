/*
 * Bundles every reference a composable body needs into one Function3 that the Compose runtime can
 * call with a BoxWithConstraintsScope, a Composer and an Integer of change flags. The constructor
 * fills each final field once. Later, invoke casts its three arguments, unboxes the flags and
 * makes one call to HomeScreenKt.ConstrainedContent with the stored fields followed by those three
 * values. The MutableState holders, callbacks and collections are shared by reference with the
 * code that built this object. Any value written through them during ConstrainedContent is
 * therefore seen by that code too, and the other way round.
 */
package app.lansalin.ui;

import android.content.Context;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

/**
 * Holds every value the compose screen needs and passes them all, unchanged, to
 * HomeScreenKt.ConstrainedContent each time f runs. Nothing is computed or cached here. The object
 * only carries references.
 */
public final class ComposeScreen implements kotlin.jvm.functions.Function3 {
    /**
     * Fields are declared in the order ConstrainedContent takes them, and the call in f reads them
     * in that same order. To add, remove or move one, change the field, the constructor parameter,
     * the assignment and the call argument together.
     */
    public final PaneSelection scope;
    /**
     * The Animatable is held as one object whose value can move between calls. ConstrainedContent
     * may see a different animated value on each invoke even though this reference never changes.
     */
    public final androidx.compose.animation.core.Animatable navigator;
    /**
     * pendingItems, recipientSet and attachmentSet are raw collections, so their element types are
     * not checked at compile time.
     */
    public final List pendingItems;
    /**
     * Most state fields share the type u0.t0_2, and scrollState and lastSavedState share u0.y0_2.
     * An argument in the wrong slot among these still compiles, so check the order by name, not by
     * type.
     */
    public final androidx.compose.runtime.MutableState draftState;
    /**
     * Only the holder is stored, not its current value. Whatever ConstrainedContent reads from
     * sendState and the MutableState fields below reflects the latest write made anywhere, not the
     * value at construction.
     */
    public final androidx.compose.runtime.MutableState sendState;
    public final androidx.compose.runtime.MutableState sendingFlag;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState validationState;
    public final androidx.compose.runtime.MutableState busyState;
    /**
     * repository and resources go in the tenth and eleventh slots of the call. Their types differ
     * from the neighbouring MutableState fields, so swapping either one with a state field fails
     * to compile.
     */
    public final MailContent repository;
    public final AttachmentStager resources;
    public final androidx.compose.runtime.MutableState previewState;
    /**
     * onSend is never called in this class. Only ConstrainedContent receives it, so when and how
     * often it runs depends on that function alone.
     */
    public final kotlin.jvm.functions.Function1 onSend;
    public final LansalinMarker dispatcher;
    public final androidx.compose.runtime.MutableState selectionState;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * onDismiss is a Function0 and takes no argument, unlike onSelect just above it. Handing it a
     * Function1 at construction does not compile.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * accountId is stored as given. Nothing here checks it for null or empty.
     */
    public final String accountId;
    public final androidx.compose.runtime.MutableState attachState;
    public final androidx.compose.runtime.MutableState saveState;
    public final androidx.compose.runtime.MutableState discardState;
    /**
     * The CoroutineScope belongs to the caller, and this object never cancels it. Any coroutine
     * started with it inside ConstrainedContent lives for that scope's lifetime, not for this
     * object's.
     */
    public final kotlinx.coroutines.CoroutineScope sessionStore;
    /**
     * Holding the Context keeps it reachable for as long as this object itself is reachable.
     */
    public final Context context;
    public final kotlin.jvm.functions.Function2 onAttach;
    public final kotlin.jvm.functions.Function1 onBodyChange;
    /**
     * attachment is the only LansalinFolder field, so passing any other type in its slot, such as
     * the Function1 before it, fails to compile.
     */
    public final LansalinFolder attachment;
    public final androidx.compose.runtime.MutableState recipientState;
    public final androidx.compose.runtime.MutableState subjectState;
    public final androidx.compose.runtime.MutableState bodyState;
    public final androidx.compose.runtime.MutableState quotedState;
    public final androidx.compose.runtime.MutableState signatureState;
    /**
     * scrollState is a MutableIntState, not a MutableState. A mix-up between it and any
     * MutableState field is caught at compile time, unlike mix-ups among the MutableState fields
     * themselves.
     */
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState keyboardState;
    public final androidx.compose.runtime.MutableState menuState;
    /**
     * contentRenderer is the only Function3 field, so a callback of another arity passed in its
     * place fails to compile. It is forwarded here, not called.
     */
    public final kotlin.jvm.functions.Function3 contentRenderer;
    /**
     * onRecipientAdded takes two arguments and onRecipientRemoved takes one. Because their arities
     * differ, swapping the pair at construction fails to compile.
     */
    public final kotlin.jvm.functions.Function2 onRecipientAdded;
    public final kotlin.jvm.functions.Function1 onRecipientRemoved;
    public final kotlin.jvm.functions.Function1 onAttachmentClicked;
    /**
     * recipientSet is forwarded as the same Set object. Items its owner adds or removes show up in
     * the next invoke without rebuilding this class.
     */
    public final Set recipientSet;
    /**
     * onTitleChange, onFieldFocus, onSubmit and onCancel are all Function0, as is onDismiss. Among
     * these five, only position keeps them apart.
     */
    public final kotlin.jvm.functions.Function0 onTitleChange;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function0 onFieldFocus;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * theme and colors share the type app.agenda.DavSyncClient. Swapping them in the constructor
     * or in the call still compiles, and only position tells them apart.
     */
    public final app.agenda.DavSyncClient theme;
    /**
     * onPreview and onCollapse are Function1, while onExpand and onReorder are Function2. Because
     * these four alternate in arity, swapping two adjacent ones fails to compile, but swapping
     * onPreview with onCollapse does not.
     */
    public final kotlin.jvm.functions.Function1 onPreview;
    public final kotlin.jvm.functions.Function2 onExpand;
    public final kotlin.jvm.functions.Function1 onCollapse;
    public final kotlin.jvm.functions.Function2 onReorder;
    public final app.agenda.DavSyncClient colors;
    /**
     * The twelve MutableState fields from sheetState to borderState form one unbroken run, both in
     * the field list and in the call. Keep the run together when adding or removing one, so both
     * lists stay aligned.
     */
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.runtime.MutableState tooltipState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState pressedState;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState resizeState;
    public final androidx.compose.runtime.MutableState layoutState;
    public final androidx.compose.runtime.MutableState measureState;
    public final androidx.compose.runtime.MutableState alignState;
    public final androidx.compose.runtime.MutableState paddingState;
    public final androidx.compose.runtime.MutableState marginState;
    public final androidx.compose.runtime.MutableState borderState;
    /**
     * clipboard is typed app.theme.LansalinColors and sits between borderState and logger. Its
     * type differs from both neighbours, so a one-slot shift here fails to compile.
     */
    public final app.theme.LansalinColors clipboard;
    public final ScreenLogger logger;
    public final kotlin.jvm.functions.Function1 onCopy;
    /**
     * animator is written with its fully qualified name even though the class is in this same
     * package, app.lansalin.ui. The qualifier changes nothing about which class is meant.
     */
    public final app.lansalin.ui.LansalinSnoozedContent animator;
    public final kotlin.jvm.functions.Function1 onPaste;
    public final kotlin.jvm.functions.Function1 onUndo;
    public final kotlin.jvm.functions.Function1 onRedo;
    public final kotlin.jvm.functions.Function1 onAutosave;
    /**
     * spanState is typed FilterState rather than MutableState, and onSpanChange right after it is
     * a Function2. Both pass through to the call untouched.
     */
    public final app.mail.sync.FilterState spanState;
    public final kotlin.jvm.functions.Function2 onSpanChange;
    public final LansalinFolderContent mailAccount;
    public final kotlin.jvm.functions.Function1 onSaved;
    public final kotlin.jvm.functions.Function1 onDiscarded;
    public final Set attachmentSet;
    public final SheetAction sendQueue;
    /**
     * sendQueue and sendPolicy have distinct types, SheetAction and MailboxSyncer, so these two
     * slots cannot be swapped without a compile error.
     */
    public final MailboxSyncer sendPolicy;
    /**
     * draftDate is final, so it stays at the value given at construction for the life of this
     * object.
     */
    public final LocalDate draftDate;
    /**
     * timeState, countState, rateState, limitState and retryState are MutableState holders
     * interleaved with onCountChange, snackbarHost and fileResolver. Swapping one of them with an
     * adjacent non-state field fails to compile, for example countState with onCountChange.
     */
    public final androidx.compose.runtime.MutableState timeState;
    public final androidx.compose.runtime.MutableState countState;
    public final kotlin.jvm.functions.Function2 onCountChange;
    public final androidx.compose.runtime.MutableState rateState;
    public final androidx.compose.runtime.MutableState limitState;
    public final MessageSender snackbarHost;
    public final androidx.compose.runtime.MutableState retryState;
    public final CallbackState fileResolver;
    /**
     * lastSavedState is the final field and the last captured argument in the call, immediately
     * before the three values that invoke receives.
     */
    public final androidx.compose.runtime.MutableIntState lastSavedState;

    /**
     * Every argument is stored as given, with no null check and no copy. All fields are final, so
     * the references never change after this runs, though the objects they point to may.
     */
    public ComposeScreen(PaneSelection scope, androidx.compose.animation.core.Animatable navigator, List pendingItems, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableState sendState, androidx.compose.runtime.MutableState sendingFlag, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState validationState, androidx.compose.runtime.MutableState busyState, MailContent repository, AttachmentStager resources, androidx.compose.runtime.MutableState previewState, kotlin.jvm.functions.Function1 onSend, LansalinMarker dispatcher, androidx.compose.runtime.MutableState selectionState, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, String accountId, androidx.compose.runtime.MutableState attachState, androidx.compose.runtime.MutableState saveState, androidx.compose.runtime.MutableState discardState, kotlinx.coroutines.CoroutineScope sessionStore, Context context, kotlin.jvm.functions.Function2 onAttach, kotlin.jvm.functions.Function1 onBodyChange, LansalinFolder attachment, androidx.compose.runtime.MutableState recipientState, androidx.compose.runtime.MutableState subjectState, androidx.compose.runtime.MutableState bodyState, androidx.compose.runtime.MutableState quotedState, androidx.compose.runtime.MutableState signatureState, androidx.compose.runtime.MutableIntState scrollState, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState keyboardState, androidx.compose.runtime.MutableState menuState, kotlin.jvm.functions.Function3 contentRenderer, kotlin.jvm.functions.Function2 onRecipientAdded, kotlin.jvm.functions.Function1 onRecipientRemoved, kotlin.jvm.functions.Function1 onAttachmentClicked, Set recipientSet, kotlin.jvm.functions.Function0 onTitleChange, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function0 onFieldFocus, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function0 onCancel, app.agenda.DavSyncClient theme, kotlin.jvm.functions.Function1 onPreview, kotlin.jvm.functions.Function2 onExpand, kotlin.jvm.functions.Function1 onCollapse, kotlin.jvm.functions.Function2 onReorder, app.agenda.DavSyncClient colors, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState tooltipState, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState pressedState, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState resizeState, androidx.compose.runtime.MutableState layoutState, androidx.compose.runtime.MutableState measureState, androidx.compose.runtime.MutableState alignState, androidx.compose.runtime.MutableState paddingState, androidx.compose.runtime.MutableState marginState, androidx.compose.runtime.MutableState borderState, app.theme.LansalinColors clipboard, ScreenLogger logger, kotlin.jvm.functions.Function1 onCopy, app.lansalin.ui.LansalinSnoozedContent animator, kotlin.jvm.functions.Function1 onPaste, kotlin.jvm.functions.Function1 onUndo, kotlin.jvm.functions.Function1 onRedo, kotlin.jvm.functions.Function1 onAutosave, app.mail.sync.FilterState spanState, kotlin.jvm.functions.Function2 onSpanChange, LansalinFolderContent mailAccount, kotlin.jvm.functions.Function1 onSaved, kotlin.jvm.functions.Function1 onDiscarded, Set attachmentSet, SheetAction sendQueue, MailboxSyncer sendPolicy, LocalDate draftDate, androidx.compose.runtime.MutableState timeState, androidx.compose.runtime.MutableState countState, kotlin.jvm.functions.Function2 onCountChange, androidx.compose.runtime.MutableState rateState, androidx.compose.runtime.MutableState limitState, MessageSender snackbarHost, androidx.compose.runtime.MutableState retryState, CallbackState fileResolver, androidx.compose.runtime.MutableIntState lastSavedState) {
        // The assignments follow the field order. Because every field is final, each must be
        // assigned exactly once in this constructor, so forgetting one or assigning one twice is a
        // compile error.
        this.scope = scope;
        this.navigator = navigator;
        this.pendingItems = pendingItems;
        this.draftState = draftState;
        this.sendState = sendState;
        this.sendingFlag = sendingFlag;
        this.errorState = errorState;
        this.validationState = validationState;
        this.busyState = busyState;
        this.repository = repository;
        this.resources = resources;
        this.previewState = previewState;
        this.onSend = onSend;
        this.dispatcher = dispatcher;
        this.selectionState = selectionState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.accountId = accountId;
        this.attachState = attachState;
        this.saveState = saveState;
        this.discardState = discardState;
        this.sessionStore = sessionStore;
        this.context = context;
        this.onAttach = onAttach;
        this.onBodyChange = onBodyChange;
        this.attachment = attachment;
        this.recipientState = recipientState;
        this.subjectState = subjectState;
        this.bodyState = bodyState;
        this.quotedState = quotedState;
        this.signatureState = signatureState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.keyboardState = keyboardState;
        this.menuState = menuState;
        this.contentRenderer = contentRenderer;
        this.onRecipientAdded = onRecipientAdded;
        this.onRecipientRemoved = onRecipientRemoved;
        this.onAttachmentClicked = onAttachmentClicked;
        this.recipientSet = recipientSet;
        this.onTitleChange = onTitleChange;
        this.onQueryChange = onQueryChange;
        this.onFieldFocus = onFieldFocus;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.theme = theme;
        this.onPreview = onPreview;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onReorder = onReorder;
        this.colors = colors;
        this.sheetState = sheetState;
        this.tooltipState = tooltipState;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.dragState = dragState;
        this.resizeState = resizeState;
        this.layoutState = layoutState;
        this.measureState = measureState;
        this.alignState = alignState;
        this.paddingState = paddingState;
        this.marginState = marginState;
        this.borderState = borderState;
        this.clipboard = clipboard;
        this.logger = logger;
        this.onCopy = onCopy;
        this.animator = animator;
        this.onPaste = onPaste;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onAutosave = onAutosave;
        this.spanState = spanState;
        this.onSpanChange = onSpanChange;
        this.mailAccount = mailAccount;
        this.onSaved = onSaved;
        this.onDiscarded = onDiscarded;
        this.attachmentSet = attachmentSet;
        this.sendQueue = sendQueue;
        this.sendPolicy = sendPolicy;
        // LocalDate is immutable, so the date itself stays fixed as well as the reference. Showing
        // a different date needs a new ComposeScreen.
        this.draftDate = draftDate;
        this.timeState = timeState;
        this.countState = countState;
        this.onCountChange = onCountChange;
        this.rateState = rateState;
        this.limitState = limitState;
        this.snackbarHost = snackbarHost;
        this.retryState = retryState;
        this.fileResolver = fileResolver;
        // Once this last assignment runs, the object is fully built. A null passed for any
        // reference reaches ConstrainedContent unchanged on the first invoke.
        this.lastSavedState = lastSavedState;
    }

    /**
     * Each call reads every field again and forwards it. The three arguments supplied by the
     * caller go last, after all captured values.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // intValue is declared without an initializer and gets its only value from the unboxing
        // below, before the call reads it.
        int intValue;
        // Arguments of any other type throw ClassCastException here, before anything is forwarded.
        androidx.compose.foundation.layout.BoxWithConstraintsScope layoutScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        // A cast has no null check, so a null composerArg or scopeArg passes its cast and reaches
        // ConstrainedContent as null.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg must be a non-null Integer, or unboxing throws NullPointerException.
        intValue = ((Integer) changedArg).intValue();
        // If ConstrainedContent throws, the exception leaves invoke at once and the Unit return
        // below is not reached.
        HomeScreenKt.ConstrainedContent(this.scope, this.navigator, this.pendingItems, this.draftState, this.sendState, this.sendingFlag, this.errorState, this.validationState, this.busyState, this.repository, this.resources, this.previewState, this.onSend, this.dispatcher, this.selectionState, this.onSelect, this.onDismiss, this.accountId, this.attachState, this.saveState, this.discardState, this.sessionStore, this.context, this.onAttach, this.onBodyChange, this.attachment, this.recipientState, this.subjectState, this.bodyState, this.quotedState, this.signatureState, this.scrollState, this.focusState, this.keyboardState, this.menuState, this.contentRenderer, this.onRecipientAdded, this.onRecipientRemoved, this.onAttachmentClicked, this.recipientSet, this.onTitleChange, this.onQueryChange, this.onFieldFocus, this.onSubmit, this.onCancel, this.theme, this.onPreview, this.onExpand, this.onCollapse, this.onReorder, this.colors, this.sheetState, this.tooltipState, this.hoverState, this.pressedState, this.dragState, this.resizeState, this.layoutState, this.measureState, this.alignState, this.paddingState, this.marginState, this.borderState, this.clipboard, this.logger, this.onCopy, this.animator, this.onPaste, this.onUndo, this.onRedo, this.onAutosave, this.spanState, this.onSpanChange, this.mailAccount, this.onSaved, this.onDiscarded, this.attachmentSet, this.sendQueue, this.sendPolicy, this.draftDate, this.timeState, this.countState, this.onCountChange, this.rateState, this.limitState, this.snackbarHost, this.retryState, this.fileResolver, this.lastSavedState, layoutScope, composer, intValue);
        // The same constant is returned on every call, whatever ConstrainedContent did.
        return kotlin.Unit.INSTANCE;
    }
}
