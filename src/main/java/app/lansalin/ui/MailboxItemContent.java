/*
 * Renders one entry of a mixed list, which can be a message thread, a contact or a calendar event,
 * picking the composable by the item's runtime type. The constructor captures the shared list
 * state and handlers. The four-argument invoke then receives the item, its selected flag, the
 * composer and the caller's change bits. From those bits it decides whether to skip the body.
 * Otherwise each branch opens its own replace group and builds its callbacks in the composer's
 * remembered slots, rebuilding each one only when something it captures reports a change. It then
 * passes them with isSelected to MessageItem, ContactItem or EventScreen. Any other item type
 * throws NoWhenBranchMatchedException.
 */
package app.lansalin.ui;

import app.contacts.sync.DispatchLambda;
import java.util.Locale;
import java.util.Set;

/**
 * One instance serves as the item-content lambda for the list. Every field is either captured into
 * a per-item callback or passed straight through.
 */
public final class MailboxItemContent implements kotlin.jvm.functions.Function4 {
    public final kotlin.jvm.functions.Function1 sourceResolver;
    /**
     * Nullable. When null or restricted, thread senders are checked against its allowed addresses.
     * Its detail is used only for the message whose id it carries.
     */
    public final MailContent filterState;
    /**
     * Nullable; when null, threads are rendered with no extra item content.
     */
    public final kotlin.jvm.functions.Function3 contentFactory;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState pressedState;
    public final ComposeOptions selectedItem;
    public final kotlinx.coroutines.CoroutineScope stateHolder;
    public final androidx.compose.animation.core.Animatable listState;
    public final kotlin.jvm.functions.Function2 itemActionHandler;
    public final kotlin.jvm.functions.Function1 threadPrimaryHandler;
    public final kotlin.jvm.functions.Function1 threadSecondaryHandler;
    /**
     * Passed unchanged to every MessageItem.
     */
    public final Set expandedIds;
    public final kotlin.jvm.functions.Function0 threadAction;
    public final kotlin.jvm.functions.Function1 threadDetailHandler;
    public final kotlin.jvm.functions.Function0 threadLeadingAction;
    public final kotlin.jvm.functions.Function0 threadCenterAction;
    public final kotlin.jvm.functions.Function0 threadTrailingAction;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState focusState;
    public final kotlin.jvm.functions.Function1 badgeProvider;
    /**
     * Captured by the secondary action of contacts and events; a change rebuilds that action.
     */
    public final boolean isCompact;
    public final androidx.compose.runtime.MutableState contactState;
    public final g7.h_2 eventSource;
    public final kotlin.jvm.functions.Function1 eventPrimaryHandler;
    public final kotlin.jvm.functions.Function2 eventPrimaryCallback;
    public final kotlin.jvm.functions.Function1 eventSecondaryHandler;
    public final kotlin.jvm.functions.Function2 eventSecondaryCallback;
    public final androidx.compose.runtime.MutableState toggleState;
    /**
     * Written by the contact sheet callback, which is built once per slot.
     */
    public final androidx.compose.runtime.MutableState contactSheetState;
    /**
     * Written by the note-sheet callback, which exists only for events with a non-empty note.
     */
    public final androidx.compose.runtime.MutableState eventSheetState;

    /**
     * Stores the references it is given and does no validation.
     */
    public MailboxItemContent(kotlin.jvm.functions.Function1 sourceResolver, MailContent filterState, kotlin.jvm.functions.Function3 contentFactory,
            androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState pressedState, ComposeOptions selectedItem,
            kotlinx.coroutines.CoroutineScope stateHolder, androidx.compose.animation.core.Animatable listState, kotlin.jvm.functions.Function2 itemActionHandler, kotlin.jvm.functions.Function1 threadPrimaryHandler,
            kotlin.jvm.functions.Function1 threadSecondaryHandler, Set expandedIds, kotlin.jvm.functions.Function0 threadAction, kotlin.jvm.functions.Function1 threadDetailHandler,
            kotlin.jvm.functions.Function0 threadLeadingAction, kotlin.jvm.functions.Function0 threadCenterAction, kotlin.jvm.functions.Function0 threadTrailingAction,
            androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState focusState, kotlin.jvm.functions.Function1 badgeProvider, boolean isCompact,
            androidx.compose.runtime.MutableState contactState, g7.h_2 eventSource, kotlin.jvm.functions.Function1 eventPrimaryHandler, kotlin.jvm.functions.Function2 eventPrimaryCallback,
            kotlin.jvm.functions.Function1 eventSecondaryHandler, kotlin.jvm.functions.Function2 eventSecondaryCallback, androidx.compose.runtime.MutableState toggleState,
            androidx.compose.runtime.MutableState contactSheetState, androidx.compose.runtime.MutableState eventSheetState) {
        this.sourceResolver = sourceResolver;
        this.filterState = filterState;
        this.contentFactory = contentFactory;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.pressedState = pressedState;
        this.selectedItem = selectedItem;
        this.stateHolder = stateHolder;
        this.listState = listState;
        this.itemActionHandler = itemActionHandler;
        this.threadPrimaryHandler = threadPrimaryHandler;
        this.threadSecondaryHandler = threadSecondaryHandler;
        this.expandedIds = expandedIds;
        this.threadAction = threadAction;
        this.threadDetailHandler = threadDetailHandler;
        this.threadLeadingAction = threadLeadingAction;
        this.threadCenterAction = threadCenterAction;
        this.threadTrailingAction = threadTrailingAction;
        this.hoverState = hoverState;
        this.focusState = focusState;
        this.badgeProvider = badgeProvider;
        this.isCompact = isCompact;
        this.contactState = contactState;
        this.eventSource = eventSource;
        this.eventPrimaryHandler = eventPrimaryHandler;
        this.eventPrimaryCallback = eventPrimaryCallback;
        this.eventSecondaryHandler = eventSecondaryHandler;
        this.eventSecondaryCallback = eventSecondaryCallback;
        this.toggleState = toggleState;
        this.contactSheetState = contactSheetState;
        this.eventSheetState = eventSheetState;
    }

    /**
     * Arguments arrive boxed and are cast. The item must be a ComposeOptions, selected a Boolean,
     * changed an Integer, and the composer a ComposerImpl, otherwise a ClassCastException is
     * thrown.
     */
    @Override
    public final Object n(Object item, Object selected, Object composer, Object changed) {
        ComposeOptions current = (ComposeOptions) item;
        boolean isSelected = (Boolean) selected;
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
        int changedFlags = (Integer) changed;
        kotlin.jvm.internal.Intrinsics.f(current, "current");
        // Track which arguments changed so that unchanged items can be skipped
        int dirty;
        // If the caller left the item bits (mask 6) at zero, one of two composer checks runs on
        // current, chosen by bit 8. A true result sets 4 and a false result sets 2; for example,
        // changedFlags 0 with a true check gives dirty 4.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? ((androidx.compose.runtime.ComposerImpl) composerRef).f(current) : ((androidx.compose.runtime.ComposerImpl) composerRef).h(current)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Does the same for isSelected in the 0x30 slot, using 32 or 16. For example, changedFlags
        // 128 with neither argument changed gives 128 | 2 | 16 = 146, which matches the skip test
        // below.
        int flags = (changedFlags & 0x30) == 0 ? dirty | (((androidx.compose.runtime.ComposerImpl) composerRef).changed(isSelected) ? 32 : 16) : dirty;
        androidx.compose.runtime.ComposerImpl skipping;
        // 0x93 masks 1|2|16|128, and 146 is 2|16|128. The body is skipped only when both arguments
        // report unchanged, bit 1 is clear, and getSkipping() agrees.
        if ((flags & 0x93) == 146 && (skipping = (androidx.compose.runtime.ComposerImpl) composerRef).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            // Fields are copied to locals once; whichever branch runs captures these same
            // references in its callbacks.
            androidx.compose.runtime.MutableState selection = selectedState;
            androidx.compose.runtime.MutableState expansion = expandedState;
            androidx.compose.runtime.MutableState press = pressedState;
            ComposeOptions selectedOption = selectedItem;
            kotlinx.coroutines.CoroutineScope scope = stateHolder;
            androidx.compose.animation.core.Animatable list = listState;
            androidx.compose.runtime.MutableState toggle = toggleState;
            // Sentinel for a slot that has never been written; each remembered value is compared
            // with it to detect first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (current instanceof ThreadData) {
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composerRef;
                // Each branch opens a group with its own key. Each one closes it with endReplaceGroup()
                // before leaving, including the branch that throws.
                composerImpl.startReplaceGroup(-373425927);
                LansalinMessage message = ((ThreadData) current).message;
                String messageId = message.id;
                // The resolver runs on every composition of this branch and is not remembered. Its
                // result becomes the message's action callback.
                kotlin.jvm.functions.Function1 messageActions = (kotlin.jvm.functions.Function1) sourceResolver.invoke(message);
                MailContent filter = filterState;
                boolean allowed;
                // With no filter or a restricted one, the lowercased sender must appear in the
                // allowed set. A null filter or null set becomes an empty set, so allowed is
                // false. An unrestricted filter allows every sender.
                if (filter == null || filter.restricted) {
                    Set addresses;
                    if (filter == null || (addresses = filter.allowedAddresses) == null) {
                        addresses = kotlin.collections.EmptySet.INSTANCE;
                    }
                    // Locale.ROOT makes the lowercasing independent of the device language, so set
                    // lookups behave the same everywhere.
                    String sender = message.sender().toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sender, "toLowerCase(...)");
                    if (!addresses.contains(sender)) {
                        allowed = false;
                    } else {
                        allowed = true;
                    }
                } else {
                    allowed = true;
                }
                // Detail data only applies when it belongs to this message
                MessageDetail detail = filter != null ? filter.detail : null;
                if (detail != null && !kotlin.jvm.internal.Intrinsics.a(detail.id, messageId)) {
                    detail = null;
                }
                // Each of these four values stays null when no detail matches this message.
                String detailText = detail != null ? detail.text : null;
                Invite invite = detail != null ? detail.invite : null;
                MoveReceipt moveReceipt = detail != null ? detail.moveReceipt : null;
                ThreadExtras extras = detail != null ? detail.extras : null;
                // Reading the state during composition subscribes this item, so a toggle change
                // recomposes it.
                boolean toggled = (Boolean) toggle.getValue();
                kotlin.jvm.functions.Function3 factory = this.contentFactory;
                kotlin.jvm.functions.Function2 itemContent;
                // The null and non-null cases use different keys, so switching between them
                // replaces the group instead of reusing its slots. The empty group keeps both
                // cases group-shaped.
                if (factory == null) {
                    composerImpl.startReplaceGroup(-369741888);
                    composerImpl.endReplaceGroup();
                    itemContent = null;
                } else {
                    composerImpl.startReplaceGroup(-369741887);
                    boolean factoryChanged = composerImpl.changed(factory);
                    // Item content is rebuilt when the item bits equal 4, when bit 8 is set and
                    // the composer check on current is true, or when the factory changed.
                    boolean contentInvalid = ((flags & 0xe) == 4 || (flags & 8) != 0 && composerImpl.h(current)) | factoryChanged;
                    Object contentCached = composerImpl.rememberedValue();
                    // Remembered slots are read in a fixed order within each group. Adding,
                    // removing or conditionally skipping a read would shift every later read onto
                    // the wrong stored value.
                    if (contentInvalid || contentCached == empty) {
                        contentCached = new ComposableBodyGroup(14, factory, current);
                        composerImpl.updateRememberedValue(contentCached);
                    }
                    itemContent = (kotlin.jvm.functions.Function2) contentCached;
                    composerImpl.endReplaceGroup();
                }
                // A value of 32 in the 0x70 bits means isSelected changed; the click action
                // captures isSelected, so it must be rebuilt.
                boolean statesChanged = (flags & 0x70) == 32 | composerImpl.changed(selection) | composerImpl.changed(expansion) | composerImpl.changed(press);
                int currentFlags = flags & 0xe;
                // The click action captures the three interaction states, the item,
                // selectedOption, scope and list; a change in any of them invalidates it.
                boolean clickInvalid = statesChanged | (currentFlags == 4 || (flags & 8) != 0 && composerImpl.h(current))
                        | composerImpl.h(selectedOption) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(list);
                Object clickCached = composerImpl.rememberedValue();
                if (clickInvalid || clickCached == empty) {
                    // The trailing argument is 0 here, 1 for contacts and 2 for events. It is the
                    // only argument that differs between the three constructions.
                    SelectItemAction action = new SelectItemAction(isSelected, current, toggle, selection, expansion, press, selectedOption, scope, list, 0);
                    composerImpl.f0(action);
                    clickCached = action;
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickCached;
                kotlin.jvm.functions.Function2 actionHandler = this.itemActionHandler;
                boolean actionInvalid = composerImpl.changed(actionHandler) | (currentFlags == 4 || (flags & 8) != 0 && composerImpl.h(current));
                Object actionCached = composerImpl.rememberedValue();
                if (actionInvalid || actionCached == empty) {
                    // Binds the item action handler to this item; it is rebuilt when either the
                    // handler or the item changes.
                    actionCached = new DispatchLambda(22, actionHandler, current);
                    composerImpl.updateRememberedValue(actionCached);
                }
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) actionCached;
                Object toggleCached = composerImpl.rememberedValue();
                // Built only when the slot is empty, so later compositions keep the first instance
                // bound to toggle.
                if (toggleCached == empty) {
                    toggleCached = new ToggleStateAction(toggle, 4);
                    composerImpl.updateRememberedValue(toggleCached);
                }
                kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleCached;
                kotlin.text.Regex pattern = LansalinMessage.NON_ALNUM_PATTERN;
                // flags << 9 & 0xe000 moves the isSelected change bits from 0x70 up to 0xe000.
                // For example, 32 becomes 0x4000.
                MailboxItemContentKt.MessageItem(message, onClick, messageActions, null, isSelected, allowed, onAction,
                        threadPrimaryHandler, threadSecondaryHandler, detailText, this.expandedIds, itemContent,
                        threadAction, invite, threadDetailHandler, threadLeadingAction, threadCenterAction,
                        moveReceipt, threadTrailingAction, extras, toggled, onToggle,
                        composerImpl, flags << 9 & 0xe000);
                // Closes the thread group, balancing the startReplaceGroup at the top of this
                // branch.
                composerImpl.endReplaceGroup();
            } else {
                // Hover, focus, badges and compact are needed only by contact and event items.
                androidx.compose.runtime.MutableState hover = hoverState;
                androidx.compose.runtime.MutableState focus = focusState;
                kotlin.jvm.functions.Function1 badges = badgeProvider;
                boolean compact = isCompact;
                if (current instanceof ContactHolder) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composerRef;
                    composerImpl.startReplaceGroup(-1397390808);
                    Contact contact = ((ContactHolder) current).contact;
                    // Uses the same invalidation inputs as the thread click action.
                    boolean clickInvalid = (flags & 0x70) == 32 | composerImpl.changed(selection) | composerImpl.changed(expansion) | composerImpl.changed(press)
                            | ((flags & 0xe) == 4 || (flags & 8) != 0 && composerImpl.h(current)) | composerImpl.h(selectedOption) | composerImpl.changedInstance(scope)
                            | composerImpl.changedInstance(list);
                    Object clickCached = composerImpl.rememberedValue();
                    if (clickInvalid || clickCached == empty) {
                        SelectItemAction action = new SelectItemAction(isSelected, current, toggle, selection, expansion, press, selectedOption, scope, list, 1);
                        composerImpl.f0(action);
                        clickCached = action;
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickCached;
                    // The secondary action captures hover, selection, focus, badges, compact,
                    // scope and list; a change to any of them rebuilds it.
                    boolean secondaryInvalid = composerImpl.changed(hover) | composerImpl.changed(selection) | composerImpl.changed(focus) | composerImpl.changed(badges)
                            | composerImpl.changed(compact) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(list);
                    Object secondaryCached = composerImpl.rememberedValue();
                    if (secondaryInvalid || secondaryCached == empty) {
                        // Trailing argument 1 for contacts; events pass 0.
                        ItemSecondaryAction action = new ItemSecondaryAction(badges, compact, scope, hover, selection, focus, list, 1);
                        composerImpl.f0(action);
                        secondaryCached = action;
                    }
                    kotlin.jvm.functions.Function1 onSecondary = (kotlin.jvm.functions.Function1) secondaryCached;
                    androidx.compose.runtime.MutableState contactStateRef = contactState;
                    // Rebuilt only when a different contactState object is supplied.
                    boolean contactChanged = composerImpl.changed(contactStateRef);
                    Object contactCached = composerImpl.rememberedValue();
                    if (contactChanged || contactCached == empty) {
                        contactCached = new StateUpdateAction(contactStateRef, 16);
                        composerImpl.updateRememberedValue(contactCached);
                    }
                    kotlin.jvm.functions.Function1 onContactUpdate = (kotlin.jvm.functions.Function1) contactCached;
                    // Built once for this slot, with no inputs that trigger a rebuild.
                    Object sheetCached = composerImpl.rememberedValue();
                    if (sheetCached == empty) {
                        sheetCached = new StateUpdateAction(contactSheetState, 17);
                        composerImpl.updateRememberedValue(sheetCached);
                    }
                    // 0x380000 & flags << 15 moves isSelected's bits from 0x70 into ContactItem's
                    // slot. With flags 32 this gives 0x100000, which is then ORed with the
                    // constant 0x6008.
                    ContactItemKt.ContactItem(contact, onClick, onSecondary, onContactUpdate, (kotlin.jvm.functions.Function1) sheetCached, null, isSelected,
                            composerImpl, 0x6008 | 0x380000 & flags << 15);
                    composerImpl.endReplaceGroup();
                } else {
                    // Only ThreadData, ContactHolder and EventHolder are handled. Any other type
                    // opens and closes an empty group so the composer stays balanced, then throws.
                    if (!(current instanceof EventHolder)) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composerRef;
                        composerImpl.startReplaceGroup(-1397517365);
                        composerImpl.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composerRef;
                    composerImpl.startReplaceGroup(-367865147);
                    CalendarEvent event = ((EventHolder) current).event;
                    // null check on the event source
                    eventSource.getClass();
                    kotlin.jvm.functions.Function1 onSheetOpen;
                    // EventScreen gets a note-sheet callback only when the note has at least one
                    // character; otherwise it gets null. Separate keys keep the two cases' slots
                    // apart.
                    if (event.note.length() > 0) {
                        composerImpl.startReplaceGroup(-366093032);
                        Object sheetCached = composerImpl.rememberedValue();
                        if (sheetCached == empty) {
                            sheetCached = new StateUpdateAction(eventSheetState, 18);
                            composerImpl.updateRememberedValue(sheetCached);
                        }
                        onSheetOpen = (kotlin.jvm.functions.Function1) sheetCached;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-366011223);
                        composerImpl.endReplaceGroup();
                        onSheetOpen = null;
                    }
                    boolean selectedChanged = (flags & 0x70) == 32;
                    // Uses the same inputs as the thread and contact click actions, with trailing
                    // value 2.
                    boolean clickInvalid = composerImpl.changed(selection) | selectedChanged | composerImpl.changed(expansion) | composerImpl.changed(press)
                            | ((flags & 0xe) == 4 || (flags & 8) != 0 && composerImpl.h(current)) | composerImpl.h(selectedOption) | composerImpl.changedInstance(scope)
                            | composerImpl.changedInstance(list);
                    Object clickCached = composerImpl.rememberedValue();
                    if (clickInvalid || clickCached == empty) {
                        SelectItemAction action = new SelectItemAction(isSelected, current, toggle, selection, expansion, press, selectedOption, scope, list, 2);
                        composerImpl.f0(action);
                        clickCached = action;
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickCached;
                    boolean secondaryInvalid = composerImpl.changed(hover) | composerImpl.changed(selection) | composerImpl.changed(focus) | composerImpl.changed(badges)
                            | composerImpl.changed(compact) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(list);
                    Object secondaryCached = composerImpl.rememberedValue();
                    if (secondaryInvalid || secondaryCached == empty) {
                        // Trailing argument 0 for events, unlike the 1 used for contacts.
                        ItemSecondaryAction action = new ItemSecondaryAction(badges, compact, scope, hover, selection, focus, list, 0);
                        composerImpl.f0(action);
                        secondaryCached = action;
                    }
                    kotlin.jvm.functions.Function1 onSecondary = (kotlin.jvm.functions.Function1) secondaryCached;
                    // The press updater is rebuilt only when a different press state object is
                    // supplied.
                    boolean pressChanged = composerImpl.changed(press);
                    Object pressCached = composerImpl.rememberedValue();
                    if (pressChanged || pressCached == empty) {
                        pressCached = new StateUpdateAction(press, 15);
                        composerImpl.updateRememberedValue(pressCached);
                    }
                    // The constant 8 is ORed into the passed flags. The isSelected bits are
                    // shifted by 12 to 0x70000, the slot of its sixth argument.
                    EventScreensKt.EventScreen(event, onClick, onSecondary, (kotlin.jvm.functions.Function1) pressCached, null, isSelected, onSheetOpen,
                            eventPrimaryHandler, eventPrimaryCallback, eventSecondaryHandler, eventSecondaryCallback,
                            composerImpl, 8 | flags << 12 & 0x70000);
                    composerImpl.endReplaceGroup();
                }
            }
        }
        // Every path that does not throw returns Unit, since Function4 must produce an Object.
        return kotlin.Unit.INSTANCE;
    }
}
