package app.lansalin.ui2;

import app.agenda.DavSyncClient;
import app.mail.sync.FilterState;
import e8.a_2;
import e8.c_2;
import e8.e_2;
import e8.f_2;
import g1.o_2;
import java.util.Set;
import q7.c0_2;
import app.sync2.d_2;
import app.sync2.m_2;

/**
 * Holds every argument of HomeScreenKt.AppScaffold and forwards them unchanged on each g call.
 */
public final class ScreenHandler implements e_2 {
    public final o_2 contentFormat;
    public final Destination destination;
    public final Set selection;
    public final ScreenConfig screenConfig;
    public final SheetAction sheetAction;
    public final float spacing;
    public final MessageSender messageSender;
    public final AttachmentStager attachmentStager;
    /**
     * dayViewModel and eventViewModel share a type, so swapping them compiles but wires the wrong
     * client.
     */
    public final DavSyncClient dayViewModel;
    public final DavSyncClient eventViewModel;
    public final c_2 onClose;
    public final e_2 areaContent;
    public final c_2 onAreaChange;
    public final e_2 filter;
    public final MailContent mailContent;
    public final e_2 swipeMap;
    public final c_2 onSwipe;
    public final c_2 onDrag;
    public final c_2 onRelease;
    public final c_2 onHover;
    public final FilterState mailboxFilters;
    public final e_2 listState;
    public final c_2 onOpen;
    public final c_2 onDismiss;
    public final c_2 onRefresh;
    public final a_2 onTap;
    public final a_2 onLongTap;
    public final a_2 onScroll;
    public final f_2 entries;
    public final a_2 onBack;
    public final LansalinFolderContent folderContent;
    public final c_2 onFolderSelect;
    public final e_2 stream;
    public final c_2 vm;
    public final c_2 onCancel;
    public final LansalinCalendarContent calendarContent;
    public final LansalinContactContent contactContent;
    public final String unlockKey;
    public final ContentLoader loader;
    public final c_2 onLoad;
    public final LansalinSnoozedContent snoozedContent;
    public final e_2 nav;
    public final c_2 onSuccess;
    public final c_2 onPay;
    public final c_2 onRetry;
    public final c_2 onRecipients;
    public final LansalinMarker marker;
    public final a_2 onDone;
    public final Set commitErrors;

    /**
     * Constructor and g must list arguments in AppScaffold's order. Many parameters share types
     * (c_2, a_2, e_2, Set), so a misplaced argument still compiles.
     */
    public ScreenHandler(o_2 contentFormat, Destination destination, Set selection, ScreenConfig screenConfig, SheetAction sheetAction, float spacing, MessageSender messageSender, AttachmentStager attachmentStager, DavSyncClient dayViewModel, DavSyncClient eventViewModel, c_2 onClose, e_2 areaContent, c_2 onAreaChange, e_2 filter, MailContent mailContent, e_2 swipeMap, c_2 onSwipe, c_2 onDrag, c_2 onRelease, c_2 onHover, FilterState mailboxFilters, e_2 listState, c_2 onOpen, c_2 onDismiss, c_2 onRefresh, a_2 onTap, a_2 onLongTap, a_2 onScroll, f_2 entries, a_2 onBack, LansalinFolderContent folderContent, c_2 onFolderSelect, e_2 stream, c_2 vm, c_2 onCancel, LansalinCalendarContent calendarContent, LansalinContactContent contactContent, String unlockKey, ContentLoader loader, c_2 onLoad, LansalinSnoozedContent snoozedContent, e_2 nav, c_2 onSuccess, c_2 onPay, c_2 onRetry, c_2 onRecipients, LansalinMarker marker, a_2 onDone, Set commitErrors, int flags) {
        this.contentFormat = contentFormat;
        this.destination = destination;
        // Stored by reference, so later caller changes to this set show up in the next g call;
        // commitErrors behaves the same way.
        this.selection = selection;
        this.screenConfig = screenConfig;
        this.sheetAction = sheetAction;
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
        this.commitErrors = commitErrors;
    }

    /**
     * num is only cast to Integer and its value is ignored; a non-Integer argument throws
     * ClassCastException.
     */
    @Override
    public final Object g(Object composer, Object num) {
        ((Integer) num).intValue();
        // Keep this order in step with the constructor and with AppScaffold's signature.
        // Reordering any same-typed pair changes which callback or client fills each slot.
        HomeScreenKt.AppScaffold(this.contentFormat, this.destination, this.selection, this.screenConfig, this.sheetAction, this.spacing, this.messageSender, this.attachmentStager, this.dayViewModel, this.eventViewModel, this.onClose, this.areaContent, this.onAreaChange, this.filter, this.mailContent, this.swipeMap, this.onSwipe, this.onDrag, this.onRelease, this.onHover, this.mailboxFilters, this.listState, this.onOpen, this.onDismiss, this.onRefresh, this.onTap, this.onLongTap, this.onScroll, this.entries, this.onBack, this.folderContent, this.onFolderSelect, this.stream, this.vm, this.onCancel, this.calendarContent, this.contactContent, this.unlockKey, this.loader, this.onLoad, this.snoozedContent, this.nav, this.onSuccess, this.onPay, this.onRetry, this.onRecipients, this.marker, this.onDone, this.commitErrors, (m_2) composer, d_2.a0(1));
        return c0_2.a;
    }
}
