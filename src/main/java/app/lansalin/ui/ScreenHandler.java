/*
 * Captures the arguments for HomeScreenKt.AppScaffold so Compose can replay the screen call later.
 * The constructor copies each argument into a public final field and does no checks. Each
 * invoke(composer, num) reads every field and passes it in the same order to AppScaffold, adding
 * the composer and a changed-flags value of updateChangedFlags(1). The fields are never
 * reassigned, so repeated calls replay identical references. The two Set fields are shared with
 * the caller rather than copied.
 */
package app.lansalin.ui;

import app.agenda.DavSyncClient;
import app.mail.sync.FilterState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument of HomeScreenKt.AppScaffold and forwards them unchanged on each g call.
 */
public final class ScreenHandler implements Function2 {
    /**
     * All fields are written only in the constructor, so every invoke sees the same references and
     * the handler can be called any number of times.
     */
    public final Modifier contentFormat;
    public final Destination destination;
    public final Set selection;
    public final ScreenConfig screenConfig;
    public final SheetAction sheetAction;
    /**
     * spacing is a primitive float copied by value, so unlike the Set fields it cannot change
     * after construction.
     */
    public final float spacing;
    public final MessageSender messageSender;
    public final AttachmentStager attachmentStager;
    /**
     * dayViewModel and eventViewModel share a type, so swapping them compiles but wires the wrong
     * client.
     */
    public final DavSyncClient dayViewModel;
    /**
     * The Function0 to Function3 fields are raw types with no parameter types, so the compiler
     * cannot catch a lambda of the wrong argument type stored in one of these slots.
     */
    public final DavSyncClient eventViewModel;
    public final Function1 onClose;
    public final Function2 areaContent;
    public final Function1 onAreaChange;
    public final Function2 filter;
    public final MailContent mailContent;
    public final Function2 swipeMap;
    public final Function1 onSwipe;
    public final Function1 onDrag;
    public final Function1 onRelease;
    public final Function1 onHover;
    public final FilterState mailboxFilters;
    public final Function2 listState;
    public final Function1 onOpen;
    public final Function1 onDismiss;
    public final Function1 onRefresh;
    public final Function0 onTap;
    public final Function0 onLongTap;
    public final Function0 onScroll;
    public final Function3 entries;
    public final Function0 onBack;
    public final LansalinFolderContent folderContent;
    public final Function1 onFolderSelect;
    public final Function2 stream;
    public final Function1 vm;
    public final Function1 onCancel;
    public final LansalinCalendarContent calendarContent;
    public final LansalinContactContent contactContent;
    /**
     * unlockKey is the only String field and is passed through as-is; no null or empty check is
     * made here.
     */
    public final String unlockKey;
    public final ContentLoader loader;
    public final Function1 onLoad;
    public final LansalinSnoozedContent snoozedContent;
    public final Function2 nav;
    public final Function1 onSuccess;
    public final Function1 onPay;
    public final Function1 onRetry;
    public final Function1 onRecipients;
    public final LansalinMarker marker;
    public final Function0 onDone;
    /**
     * selection and commitErrors are both raw Sets in separate slots, so swapping them in the
     * constructor call compiles but exchanges their meanings in AppScaffold.
     */
    public final Set commitErrors;

    /**
     * Constructor and g must list arguments in AppScaffold's order. Many parameters share types
     * (c_2, a_2, e_2, Set), so a misplaced argument still compiles.
     */
    public ScreenHandler(Modifier contentFormat, Destination destination, Set selection, ScreenConfig screenConfig, SheetAction sheetAction, float spacing, MessageSender messageSender, AttachmentStager attachmentStager, DavSyncClient dayViewModel, DavSyncClient eventViewModel, Function1 onClose, Function2 areaContent, Function1 onAreaChange, Function2 filter, MailContent mailContent, Function2 swipeMap, Function1 onSwipe, Function1 onDrag, Function1 onRelease, Function1 onHover, FilterState mailboxFilters, Function2 listState, Function1 onOpen, Function1 onDismiss, Function1 onRefresh, Function0 onTap, Function0 onLongTap, Function0 onScroll, Function3 entries, Function0 onBack, LansalinFolderContent folderContent, Function1 onFolderSelect, Function2 stream, Function1 vm, Function1 onCancel, LansalinCalendarContent calendarContent, LansalinContactContent contactContent, String unlockKey, ContentLoader loader, Function1 onLoad, LansalinSnoozedContent snoozedContent, Function2 nav, Function1 onSuccess, Function1 onPay, Function1 onRetry, Function1 onRecipients, LansalinMarker marker, Function0 onDone, Set commitErrors, int flags) {
        // None of the assignments checks for null, so a null argument is stored and reaches
        // AppScaffold on the first invoke instead of failing here.
        this.contentFormat = contentFormat;
        this.destination = destination;
        // Stored by reference, so later caller changes to this set show up in the next g call;
        // commitErrors behaves the same way.
        this.selection = selection;
        this.screenConfig = screenConfig;
        this.sheetAction = sheetAction;
        // Copying the float here fixes the value for the lifetime of this handler, so a new
        // spacing needs a new ScreenHandler.
        this.spacing = spacing;
        this.messageSender = messageSender;
        this.attachmentStager = attachmentStager;
        this.dayViewModel = dayViewModel;
        this.eventViewModel = eventViewModel;
        this.onClose = onClose;
        this.areaContent = areaContent;
        this.onAreaChange = onAreaChange;
        this.filter = filter;
        this.mailContent = mailContent;
        this.swipeMap = swipeMap;
        this.onSwipe = onSwipe;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
        this.onHover = onHover;
        this.mailboxFilters = mailboxFilters;
        this.listState = listState;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onScroll = onScroll;
        this.entries = entries;
        this.onBack = onBack;
        this.folderContent = folderContent;
        this.onFolderSelect = onFolderSelect;
        this.stream = stream;
        this.vm = vm;
        this.onCancel = onCancel;
        this.calendarContent = calendarContent;
        this.contactContent = contactContent;
        // The string reference is kept, and since Java strings are immutable the value passed to
        // AppScaffold stays the same across invocations.
        this.unlockKey = unlockKey;
        this.loader = loader;
        this.onLoad = onLoad;
        this.snoozedContent = snoozedContent;
        this.nav = nav;
        this.onSuccess = onSuccess;
        this.onPay = onPay;
        this.onRetry = onRetry;
        this.onRecipients = onRecipients;
        this.marker = marker;
        this.onDone = onDone;
        // commitErrors is the last field assigned, matching its position just before the composer
        // in the AppScaffold call.
        this.commitErrors = commitErrors;
    }

    /**
     * num is only cast to Integer and its value is ignored; a non-Integer argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Keep this order in step with the constructor and with AppScaffold's signature.
        // Reordering any same-typed pair changes which callback or client fills each slot.
        HomeScreenKt.AppScaffold(this.contentFormat, this.destination, this.selection, this.screenConfig, this.sheetAction, this.spacing, this.messageSender, this.attachmentStager, this.dayViewModel, this.eventViewModel, this.onClose, this.areaContent, this.onAreaChange, this.filter, this.mailContent, this.swipeMap, this.onSwipe, this.onDrag, this.onRelease, this.onHover, this.mailboxFilters, this.listState, this.onOpen, this.onDismiss, this.onRefresh, this.onTap, this.onLongTap, this.onScroll, this.entries, this.onBack, this.folderContent, this.onFolderSelect, this.stream, this.vm, this.onCancel, this.calendarContent, this.contactContent, this.unlockKey, this.loader, this.onLoad, this.snoozedContent, this.nav, this.onSuccess, this.onPay, this.onRetry, this.onRecipients, this.marker, this.onDone, this.commitErrors, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        // Function2 must return an Object, and Unit.INSTANCE is the value Kotlin callers expect
        // from a lambda with no result.
        return Unit.INSTANCE;
    }
}
