package app.lansalin.ui2;

import android.content.Context;

import theme.AppColors;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

/**
 * Holds the values captured for one composable block. When invoked through g, it builds
 * ComposeScreen from all of them except modifier, which goes to z.b_2.a instead.
 */
public final class PickerContent implements e8.e_2 {
    /**
     * Many fields share a type (u0.t0_2, e8.c_2, e8.a_2, e8.e_2). Swapping two of them here, in
     * the constructor or in the ComposeScreen call still compiles and silently wires the wrong
     * value.
     */
    public final g1.o_2 modifier;
    public final UiMarker2 uiMarker;
    public final t.c_2 scrollState;
    public final List list;
    public final u0.t0_2 mutableState;
    public final u0.t0_2 mutableState2;
    public final u0.t0_2 mutableState3;
    public final u0.t0_2 mutableState4;
    public final u0.t0_2 mutableState5;
    public final u0.t0_2 mutableState6;
    public final MailContent mailContent;
    public final AttachmentStore attachmentStore;
    public final u0.t0_2 mutableState7;
    public final e8.c_2 blockAction;
    public final AppMarker appMarker;
    public final u0.t0_2 mutableState8;
    public final e8.c_2 blockAction2;
    public final e8.a_2 action;
    public final String label;
    public final u0.t0_2 mutableState9;
    public final u0.t0_2 mutableState10;
    public final u0.t0_2 mutableState11;
    public final q8.y_2 coroutineScope;
    public final Context context;
    public final e8.e_2 function2;
    public final e8.c_2 blockAction3;
    public final AppFolder appFolder;
    public final u0.t0_2 mutableState12;
    public final u0.t0_2 mutableState13;
    public final u0.t0_2 mutableState14;
    public final u0.t0_2 mutableState15;
    public final u0.t0_2 mutableState16;
    public final u0.y0_2 readableState;
    public final u0.t0_2 mutableState17;
    public final u0.t0_2 mutableState18;
    public final u0.t0_2 mutableState19;
    public final e8.f_2 composeFunction3;
    public final e8.e_2 function22;
    public final e8.c_2 blockAction4;
    public final e8.c_2 blockAction5;
    public final Set set;
    public final e8.a_2 action2;
    public final e8.c_2 blockAction6;
    public final e8.a_2 action3;
    public final e8.a_2 action4;
    public final e8.a_2 action5;
    public final g7.h_2 davSyncClient;
    public final e8.c_2 blockAction7;
    public final e8.e_2 function23;
    public final e8.c_2 blockAction8;
    public final e8.e_2 function24;
    public final g7.h_2 davSyncClient2;
    public final u0.t0_2 mutableState20;
    public final u0.t0_2 mutableState21;
    public final u0.t0_2 mutableState22;
    public final u0.t0_2 mutableState23;
    public final u0.t0_2 mutableState24;
    public final u0.t0_2 mutableState25;
    public final u0.t0_2 mutableState26;
    public final u0.t0_2 mutableState27;
    public final u0.t0_2 mutableState28;
    public final u0.t0_2 mutableState29;
    public final u0.t0_2 mutableState30;
    public final u0.t0_2 mutableState31;
    public final AppColors colors;
    public final ScheduleState scheduleState;
    public final e8.c_2 blockAction9;
    public final SnoozedContent snoozedContent;
    public final e8.c_2 blockAction10;
    public final e8.c_2 blockAction11;
    public final e8.c_2 blockAction12;
    public final e8.c_2 blockAction13;
    public final h6.y0_2 filterState;
    public final e8.e_2 function25;
    public final FolderContent folderContent;
    public final e8.c_2 blockAction14;
    public final e8.c_2 blockAction15;
    public final Set set2;
    public final SheetAction sheetAction;
    public final MailboxSyncer mailboxSyncer;
    public final LocalDate initialDate;
    public final u0.t0_2 mutableState32;
    public final u0.t0_2 mutableState33;
    public final e8.e_2 function26;
    public final u0.t0_2 mutableState34;
    public final u0.t0_2 mutableState35;
    public final MessageSender messageSender;
    public final u0.t0_2 mutableState36;
    public final CallbackState callbackState;
    public final u0.y0_2 readableState2;

    /**
     * Assigns each argument unchanged to the field of the same name, with no null check. Callers
     * must keep this exact order, since most neighbouring parameters have identical types.
     */
    public PickerContent(g1.o_2 modifier, UiMarker2 uiMarker, t.c_2 scrollState, List list, u0.t0_2 mutableState, u0.t0_2 mutableState2,
            u0.t0_2 mutableState3, u0.t0_2 mutableState4, u0.t0_2 mutableState5, u0.t0_2 mutableState6, MailContent mailContent,
            AttachmentStore attachmentStore, u0.t0_2 mutableState7, e8.c_2 blockAction, AppMarker appMarker, u0.t0_2 mutableState8,
            e8.c_2 blockAction2, e8.a_2 action, String label, u0.t0_2 mutableState9, u0.t0_2 mutableState10, u0.t0_2 mutableState11,
            q8.y_2 coroutineScope, Context context, e8.e_2 function2, e8.c_2 blockAction3, AppFolder appFolder, u0.t0_2 mutableState12,
            u0.t0_2 mutableState13, u0.t0_2 mutableState14, u0.t0_2 mutableState15, u0.t0_2 mutableState16, u0.y0_2 readableState,
            u0.t0_2 mutableState17, u0.t0_2 mutableState18, u0.t0_2 mutableState19, e8.f_2 composeFunction3, e8.e_2 function22,
            e8.c_2 blockAction4, e8.c_2 blockAction5, Set set, e8.a_2 action2, e8.c_2 blockAction6, e8.a_2 action3, e8.a_2 action4,
            e8.a_2 action5, g7.h_2 davSyncClient, e8.c_2 blockAction7, e8.e_2 function23, e8.c_2 blockAction8, e8.e_2 function24,
            g7.h_2 davSyncClient2, u0.t0_2 mutableState20, u0.t0_2 mutableState21, u0.t0_2 mutableState22, u0.t0_2 mutableState23,
            u0.t0_2 mutableState24, u0.t0_2 mutableState25, u0.t0_2 mutableState26, u0.t0_2 mutableState27, u0.t0_2 mutableState28,
            u0.t0_2 mutableState29, u0.t0_2 mutableState30, u0.t0_2 mutableState31, AppColors colors, ScheduleState scheduleState,
            e8.c_2 blockAction9, SnoozedContent snoozedContent, e8.c_2 blockAction10, e8.c_2 blockAction11, e8.c_2 blockAction12,
            e8.c_2 blockAction13, h6.y0_2 filterState, e8.e_2 function25, FolderContent folderContent, e8.c_2 blockAction14,
            e8.c_2 blockAction15, Set set2, SheetAction sheetAction, MailboxSyncer mailboxSyncer, LocalDate initialDate,
            u0.t0_2 mutableState32, u0.t0_2 mutableState33, e8.e_2 function26, u0.t0_2 mutableState34, u0.t0_2 mutableState35,
            MessageSender messageSender, u0.t0_2 mutableState36, CallbackState callbackState, u0.y0_2 readableState2) {
        this.modifier = modifier;
        this.uiMarker = uiMarker;
        this.scrollState = scrollState;
        this.list = list;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
        this.mutableState3 = mutableState3;
        this.mutableState4 = mutableState4;
        this.mutableState5 = mutableState5;
        this.mutableState6 = mutableState6;
        this.mailContent = mailContent;
        this.attachmentStore = attachmentStore;
        this.mutableState7 = mutableState7;
        this.blockAction = blockAction;
        this.appMarker = appMarker;
        this.mutableState8 = mutableState8;
        this.blockAction2 = blockAction2;
        this.action = action;
        this.label = label;
        this.mutableState9 = mutableState9;
        this.mutableState10 = mutableState10;
        this.mutableState11 = mutableState11;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.function2 = function2;
        this.blockAction3 = blockAction3;
        this.appFolder = appFolder;
        this.mutableState12 = mutableState12;
        this.mutableState13 = mutableState13;
        this.mutableState14 = mutableState14;
        this.mutableState15 = mutableState15;
        this.mutableState16 = mutableState16;
        this.readableState = readableState;
        this.mutableState17 = mutableState17;
        this.mutableState18 = mutableState18;
        this.mutableState19 = mutableState19;
        this.composeFunction3 = composeFunction3;
        this.function22 = function22;
        this.blockAction4 = blockAction4;
        this.blockAction5 = blockAction5;
        this.set = set;
        this.action2 = action2;
        this.blockAction6 = blockAction6;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.davSyncClient = davSyncClient;
        this.blockAction7 = blockAction7;
        this.function23 = function23;
        this.blockAction8 = blockAction8;
        this.function24 = function24;
        this.davSyncClient2 = davSyncClient2;
        this.mutableState20 = mutableState20;
        this.mutableState21 = mutableState21;
        this.mutableState22 = mutableState22;
        this.mutableState23 = mutableState23;
        this.mutableState24 = mutableState24;
        this.mutableState25 = mutableState25;
        this.mutableState26 = mutableState26;
        this.mutableState27 = mutableState27;
        this.mutableState28 = mutableState28;
        this.mutableState29 = mutableState29;
        this.mutableState30 = mutableState30;
        this.mutableState31 = mutableState31;
        this.colors = colors;
        this.scheduleState = scheduleState;
        this.blockAction9 = blockAction9;
        this.snoozedContent = snoozedContent;
        this.blockAction10 = blockAction10;
        this.blockAction11 = blockAction11;
        this.blockAction12 = blockAction12;
        this.blockAction13 = blockAction13;
        this.filterState = filterState;
        this.function25 = function25;
        this.folderContent = folderContent;
        this.blockAction14 = blockAction14;
        this.blockAction15 = blockAction15;
        this.set2 = set2;
        this.sheetAction = sheetAction;
        this.mailboxSyncer = mailboxSyncer;
        this.initialDate = initialDate;
        this.mutableState32 = mutableState32;
        this.mutableState33 = mutableState33;
        this.function26 = function26;
        this.mutableState34 = mutableState34;
        this.mutableState35 = mutableState35;
        this.messageSender = messageSender;
        this.mutableState36 = mutableState36;
        this.callbackState = callbackState;
        this.readableState2 = readableState2;
    }

    /**
     * changedArg must be an Integer, or the cast throws ClassCastException. The block is skipped
     * only when the low two bits of changedArg equal 2 and C() agrees. Otherwise content is
     * rebuilt and handed to z.b_2.a.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        u0.m_2 composer = (u0.m_2) composerArg;
        u0.p_2 composerImpl;
        // Because && short-circuits, composerImpl is assigned only when the bit test passes, so it
        // is used only inside the skip branch.
        if ((((Integer) changedArg).intValue() & 3) == 2 && (composerImpl = (u0.p_2) composer).C()) {
            composerImpl.P();
        } else {
            // Arguments must follow ComposeScreen's constructor order exactly. They match this
            // class's field order, minus modifier.
            c1.b_2 content = c1.g_2.b(-877302951,
                    new ComposeScreen(uiMarker, scrollState, list, mutableState, mutableState2, mutableState3, mutableState4, mutableState5,
                    mutableState6, mailContent, attachmentStore, mutableState7, blockAction, appMarker, mutableState8, blockAction2, action,
                    label, mutableState9, mutableState10, mutableState11, coroutineScope, context, function2, blockAction3, appFolder,
                    mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, readableState, mutableState17,
                    mutableState18, mutableState19, composeFunction3, function22, blockAction4, blockAction5, set, action2, blockAction6,
                    action3, action4, action5, davSyncClient, blockAction7, function23, blockAction8, function24, davSyncClient2,
                    mutableState20, mutableState21, mutableState22, mutableState23, mutableState24, mutableState25, mutableState26,
                    mutableState27, mutableState28, mutableState29, mutableState30, mutableState31, colors, scheduleState, blockAction9,
                    snoozedContent, blockAction10, blockAction11, blockAction12, blockAction13, filterState, function25, folderContent,
                    blockAction14, blockAction15, set2, sheetAction, mailboxSyncer, initialDate, mutableState32, mutableState33,
                    function26, mutableState34, mutableState35, messageSender, mutableState36, callbackState, readableState2), composer);
            // modifier is kept apart from the other captures and is applied here, not inside
            // ComposeScreen.
            z.b_2.a(modifier, null, content, composer, 3072);
        }
        // Returned whether or not the block was skipped.
        return q7.c0_2.a;
    }
}
