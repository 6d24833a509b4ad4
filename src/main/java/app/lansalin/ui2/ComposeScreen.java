package app.lansalin.ui2;

import android.content.Context;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

/**
 * Holds every value the compose screen needs and passes them all, unchanged, to
 * HomeScreenKt.ConstrainedContent each time f runs. Nothing is computed or cached here. The object
 * only carries references.
 */
public final class ComposeScreen implements e8.f_2 {
    /**
     * Fields are declared in the order ConstrainedContent takes them, and the call in f reads them
     * in that same order. To add, remove or move one, change the field, the constructor parameter,
     * the assignment and the call argument together.
     */
    public final UiMarker2 scope;
    public final t.c_2 navigator;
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
    public final u0.t0_2 draftState;
    public final u0.t0_2 sendState;
    public final u0.t0_2 sendingFlag;
    public final u0.t0_2 errorState;
    public final u0.t0_2 validationState;
    public final u0.t0_2 busyState;
    public final MailContent repository;
    public final AttachmentStager resources;
    public final u0.t0_2 previewState;
    public final e8.c_2 onSend;
    public final LansalinMarker dispatcher;
    public final u0.t0_2 selectionState;
    public final e8.c_2 onSelect;
    public final e8.a_2 onDismiss;
    /**
     * accountId is stored as given. Nothing here checks it for null or empty.
     */
    public final String accountId;
    public final u0.t0_2 attachState;
    public final u0.t0_2 saveState;
    public final u0.t0_2 discardState;
    public final q8.y_2 sessionStore;
    public final Context context;
    public final e8.e_2 onAttach;
    public final e8.c_2 onBodyChange;
    public final LansalinFolder attachment;
    public final u0.t0_2 recipientState;
    public final u0.t0_2 subjectState;
    public final u0.t0_2 bodyState;
    public final u0.t0_2 quotedState;
    public final u0.t0_2 signatureState;
    public final u0.y0_2 scrollState;
    public final u0.t0_2 focusState;
    public final u0.t0_2 keyboardState;
    public final u0.t0_2 menuState;
    public final e8.f_2 contentRenderer;
    public final e8.e_2 onRecipientAdded;
    public final e8.c_2 onRecipientRemoved;
    public final e8.c_2 onAttachmentClicked;
    public final Set recipientSet;
    public final e8.a_2 onTitleChange;
    public final e8.c_2 onQueryChange;
    public final e8.a_2 onFieldFocus;
    public final e8.a_2 onSubmit;
    public final e8.a_2 onCancel;
    /**
     * theme and colors share the type app.agenda.DavSyncClient. Swapping them in the constructor
     * or in the call still compiles, and only position tells them apart.
     */
    public final app.agenda.DavSyncClient theme;
    public final e8.c_2 onPreview;
    public final e8.e_2 onExpand;
    public final e8.c_2 onCollapse;
    public final e8.e_2 onReorder;
    public final app.agenda.DavSyncClient colors;
    public final u0.t0_2 sheetState;
    public final u0.t0_2 tooltipState;
    public final u0.t0_2 hoverState;
    public final u0.t0_2 pressedState;
    public final u0.t0_2 dragState;
    public final u0.t0_2 resizeState;
    public final u0.t0_2 layoutState;
    public final u0.t0_2 measureState;
    public final u0.t0_2 alignState;
    public final u0.t0_2 paddingState;
    public final u0.t0_2 marginState;
    public final u0.t0_2 borderState;
    public final app.theme.LansalinColors clipboard;
    public final ScreenLogger logger;
    public final e8.c_2 onCopy;
    public final app.lansalin.ui2.LansalinSnoozedContent animator;
    public final e8.c_2 onPaste;
    public final e8.c_2 onUndo;
    public final e8.c_2 onRedo;
    public final e8.c_2 onAutosave;
    public final app.mail.sync.FilterState spanState;
    public final e8.e_2 onSpanChange;
    public final LansalinFolderContent mailAccount;
    public final e8.c_2 onSaved;
    public final e8.c_2 onDiscarded;
    public final Set attachmentSet;
    public final SheetAction sendQueue;
    public final MailboxSyncer sendPolicy;
    /**
     * draftDate is final, so it stays at the value given at construction for the life of this
     * object.
     */
    public final LocalDate draftDate;
    public final u0.t0_2 timeState;
    public final u0.t0_2 countState;
    public final e8.e_2 onCountChange;
    public final u0.t0_2 rateState;
    public final u0.t0_2 limitState;
    public final MessageSender snackbarHost;
    public final u0.t0_2 retryState;
    public final CallbackState fileResolver;
    public final u0.y0_2 lastSavedState;

    /**
     * Every argument is stored as given, with no null check and no copy. All fields are final, so
     * the references never change after this runs, though the objects they point to may.
     */
    public ComposeScreen(UiMarker2 scope, t.c_2 navigator, List pendingItems, u0.t0_2 draftState, u0.t0_2 sendState, u0.t0_2 sendingFlag, u0.t0_2 errorState, u0.t0_2 validationState, u0.t0_2 busyState, MailContent repository, AttachmentStager resources, u0.t0_2 previewState, e8.c_2 onSend, LansalinMarker dispatcher, u0.t0_2 selectionState, e8.c_2 onSelect, e8.a_2 onDismiss, String accountId, u0.t0_2 attachState, u0.t0_2 saveState, u0.t0_2 discardState, q8.y_2 sessionStore, Context context, e8.e_2 onAttach, e8.c_2 onBodyChange, LansalinFolder attachment, u0.t0_2 recipientState, u0.t0_2 subjectState, u0.t0_2 bodyState, u0.t0_2 quotedState, u0.t0_2 signatureState, u0.y0_2 scrollState, u0.t0_2 focusState, u0.t0_2 keyboardState, u0.t0_2 menuState, e8.f_2 contentRenderer, e8.e_2 onRecipientAdded, e8.c_2 onRecipientRemoved, e8.c_2 onAttachmentClicked, Set recipientSet, e8.a_2 onTitleChange, e8.c_2 onQueryChange, e8.a_2 onFieldFocus, e8.a_2 onSubmit, e8.a_2 onCancel, app.agenda.DavSyncClient theme, e8.c_2 onPreview, e8.e_2 onExpand, e8.c_2 onCollapse, e8.e_2 onReorder, app.agenda.DavSyncClient colors, u0.t0_2 sheetState, u0.t0_2 tooltipState, u0.t0_2 hoverState, u0.t0_2 pressedState, u0.t0_2 dragState, u0.t0_2 resizeState, u0.t0_2 layoutState, u0.t0_2 measureState, u0.t0_2 alignState, u0.t0_2 paddingState, u0.t0_2 marginState, u0.t0_2 borderState, app.theme.LansalinColors clipboard, ScreenLogger logger, e8.c_2 onCopy, app.lansalin.ui2.LansalinSnoozedContent animator, e8.c_2 onPaste, e8.c_2 onUndo, e8.c_2 onRedo, e8.c_2 onAutosave, app.mail.sync.FilterState spanState, e8.e_2 onSpanChange, LansalinFolderContent mailAccount, e8.c_2 onSaved, e8.c_2 onDiscarded, Set attachmentSet, SheetAction sendQueue, MailboxSyncer sendPolicy, LocalDate draftDate, u0.t0_2 timeState, u0.t0_2 countState, e8.e_2 onCountChange, u0.t0_2 rateState, u0.t0_2 limitState, MessageSender snackbarHost, u0.t0_2 retryState, CallbackState fileResolver, u0.y0_2 lastSavedState) {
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
        this.draftDate = draftDate;
        this.timeState = timeState;
        this.countState = countState;
        this.onCountChange = onCountChange;
        this.rateState = rateState;
        this.limitState = limitState;
        this.snackbarHost = snackbarHost;
        this.retryState = retryState;
        this.fileResolver = fileResolver;
        this.lastSavedState = lastSavedState;
    }

    /**
     * Each call reads every field again and forwards it. The three arguments supplied by the
     * caller go last, after all captured values.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue;
        // Arguments of any other type throw ClassCastException here, before anything is forwarded.
        androidx.compose.foundation.layout.c_2 layoutScope = (androidx.compose.foundation.layout.c_2) scopeArg;
        u0.m_2 composer = (u0.m_2) composerArg;
        // changedArg must be a non-null Integer, or unboxing throws NullPointerException.
        intValue = ((Integer) changedArg).intValue();
        HomeScreenKt.ConstrainedContent(this.scope, this.navigator, this.pendingItems, this.draftState, this.sendState, this.sendingFlag, this.errorState, this.validationState, this.busyState, this.repository, this.resources, this.previewState, this.onSend, this.dispatcher, this.selectionState, this.onSelect, this.onDismiss, this.accountId, this.attachState, this.saveState, this.discardState, this.sessionStore, this.context, this.onAttach, this.onBodyChange, this.attachment, this.recipientState, this.subjectState, this.bodyState, this.quotedState, this.signatureState, this.scrollState, this.focusState, this.keyboardState, this.menuState, this.contentRenderer, this.onRecipientAdded, this.onRecipientRemoved, this.onAttachmentClicked, this.recipientSet, this.onTitleChange, this.onQueryChange, this.onFieldFocus, this.onSubmit, this.onCancel, this.theme, this.onPreview, this.onExpand, this.onCollapse, this.onReorder, this.colors, this.sheetState, this.tooltipState, this.hoverState, this.pressedState, this.dragState, this.resizeState, this.layoutState, this.measureState, this.alignState, this.paddingState, this.marginState, this.borderState, this.clipboard, this.logger, this.onCopy, this.animator, this.onPaste, this.onUndo, this.onRedo, this.onAutosave, this.spanState, this.onSpanChange, this.mailAccount, this.onSaved, this.onDiscarded, this.attachmentSet, this.sendQueue, this.sendPolicy, this.draftDate, this.timeState, this.countState, this.onCountChange, this.rateState, this.limitState, this.snackbarHost, this.retryState, this.fileResolver, this.lastSavedState, layoutScope, composer, intValue);
        // The same constant is returned on every call, whatever ConstrainedContent did.
        return q7.c0_2.a;
    }
}
