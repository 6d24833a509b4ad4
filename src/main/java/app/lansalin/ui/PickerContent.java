/*
 * Wraps 90 values captured by a composable caller into one two-argument function object, which
 * Compose calls with a Composer and an Integer of changed bits. The constructor only stores
 * references in final fields, but the MutableState and MutableIntState objects those fields point
 * to can still change between calls. On each invoke that is not skipped, every field except
 * modifier goes into one ComposeScreen constructor call. That object is wrapped by
 * rememberComposableLambda under the fixed key -877302951 and passed with modifier to z.b_2.a. The
 * field list, the constructor parameters and the ComposeScreen argument list must therefore stay
 * in the same order.
 */
package app.lansalin.ui;

import android.content.Context;

import app.theme.LansalinColors;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

/**
 * Holds the values captured for one composable block. When invoked through g, it builds
 * ComposeScreen from all of them except modifier, which goes to z.b_2.a instead.
 */
public final class PickerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Many fields share a type (u0.t0_2, e8.c_2, e8.a_2, e8.e_2). Swapping two of them here, in
     * the constructor or in the ComposeScreen call still compiles and silently wires the wrong
     * value.
     */
    public final androidx.compose.ui.Modifier modifier;
    /**
     * uiMarker is the first argument ComposeScreen receives, because modifier is left out of that
     * call.
     */
    public final PaneSelection uiMarker;
    /**
     * scrollState is the only Animatable field, so moving it to another type's position fails to
     * compile.
     */
    public final androidx.compose.animation.core.Animatable scrollState;
    /**
     * list is a raw List, so a list of any element type is accepted here; this class never reads
     * its elements.
     */
    public final List list;
    /**
     * mutableState through mutableState6 are six MutableState fields in a row, told apart only by
     * position.
     */
    public final androidx.compose.runtime.MutableState mutableState;
    public final androidx.compose.runtime.MutableState mutableState2;
    public final androidx.compose.runtime.MutableState mutableState3;
    public final androidx.compose.runtime.MutableState mutableState4;
    public final androidx.compose.runtime.MutableState mutableState5;
    public final androidx.compose.runtime.MutableState mutableState6;
    public final MailContent mailContent;
    public final AttachmentStore attachmentStore;
    public final androidx.compose.runtime.MutableState mutableState7;
    /**
     * The blockAction fields are raw Function1 values, so any one-argument lambda fits any
     * blockAction slot without a type error.
     */
    public final kotlin.jvm.functions.Function1 blockAction;
    public final AppMarker appMarker;
    public final androidx.compose.runtime.MutableState mutableState8;
    public final kotlin.jvm.functions.Function1 blockAction2;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * label is the only String field.
     */
    public final String label;
    public final androidx.compose.runtime.MutableState mutableState9;
    public final androidx.compose.runtime.MutableState mutableState10;
    public final androidx.compose.runtime.MutableState mutableState11;
    /**
     * coroutineScope and context are each the only field of their type, so their positions are
     * checked by the compiler.
     */
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final Context context;
    public final kotlin.jvm.functions.Function2 function2;
    public final kotlin.jvm.functions.Function1 blockAction3;
    public final AppFolder appFolder;
    public final androidx.compose.runtime.MutableState mutableState12;
    public final androidx.compose.runtime.MutableState mutableState13;
    public final androidx.compose.runtime.MutableState mutableState14;
    public final androidx.compose.runtime.MutableState mutableState15;
    public final androidx.compose.runtime.MutableState mutableState16;
    /**
     * readableState is a MutableIntState, not a MutableState, so it cannot be swapped with
     * mutableState16 or mutableState17 without a compile error.
     */
    public final androidx.compose.runtime.MutableIntState readableState;
    public final androidx.compose.runtime.MutableState mutableState17;
    public final androidx.compose.runtime.MutableState mutableState18;
    public final androidx.compose.runtime.MutableState mutableState19;
    /**
     * composeFunction3 is the only Function3 and is passed through without being called here.
     */
    public final kotlin.jvm.functions.Function3 composeFunction3;
    public final kotlin.jvm.functions.Function2 function22;
    public final kotlin.jvm.functions.Function1 blockAction4;
    public final kotlin.jvm.functions.Function1 blockAction5;
    /**
     * set and set2 are raw Sets of the same type, 37 fields apart, so exchanging them still
     * compiles.
     */
    public final Set set;
    public final kotlin.jvm.functions.Function0 action2;
    public final kotlin.jvm.functions.Function1 blockAction6;
    public final kotlin.jvm.functions.Function0 action3;
    public final kotlin.jvm.functions.Function0 action4;
    public final kotlin.jvm.functions.Function0 action5;
    /**
     * davSyncClient and davSyncClient2 share the type g7.h_2 and sit five fields apart; only their
     * order keeps them apart.
     */
    public final g7.h_2 davSyncClient;
    public final kotlin.jvm.functions.Function1 blockAction7;
    public final kotlin.jvm.functions.Function2 function23;
    public final kotlin.jvm.functions.Function1 blockAction8;
    public final kotlin.jvm.functions.Function2 function24;
    public final g7.h_2 davSyncClient2;
    /**
     * mutableState20 through mutableState31 form the longest run of one type: twelve MutableState
     * fields in a row.
     */
    public final androidx.compose.runtime.MutableState mutableState20;
    public final androidx.compose.runtime.MutableState mutableState21;
    public final androidx.compose.runtime.MutableState mutableState22;
    public final androidx.compose.runtime.MutableState mutableState23;
    public final androidx.compose.runtime.MutableState mutableState24;
    public final androidx.compose.runtime.MutableState mutableState25;
    public final androidx.compose.runtime.MutableState mutableState26;
    public final androidx.compose.runtime.MutableState mutableState27;
    public final androidx.compose.runtime.MutableState mutableState28;
    public final androidx.compose.runtime.MutableState mutableState29;
    public final androidx.compose.runtime.MutableState mutableState30;
    public final androidx.compose.runtime.MutableState mutableState31;
    /**
     * colors is captured once at construction; invoke does not read a composition local for it, so
     * ComposeScreen sees the LansalinColors passed in here.
     */
    public final LansalinColors colors;
    public final ScheduleState scheduleState;
    public final kotlin.jvm.functions.Function1 blockAction9;
    public final SnoozedContent snoozedContent;
    public final kotlin.jvm.functions.Function1 blockAction10;
    public final kotlin.jvm.functions.Function1 blockAction11;
    public final kotlin.jvm.functions.Function1 blockAction12;
    public final kotlin.jvm.functions.Function1 blockAction13;
    public final h6.y0_2 filterState;
    public final kotlin.jvm.functions.Function2 function25;
    public final FolderContent folderContent;
    public final kotlin.jvm.functions.Function1 blockAction14;
    public final kotlin.jvm.functions.Function1 blockAction15;
    public final Set set2;
    public final SheetAction sheetAction;
    public final CalendarViewMode mailboxSyncer;
    /**
     * initialDate is the only LocalDate field.
     */
    public final LocalDate initialDate;
    public final androidx.compose.runtime.MutableState mutableState32;
    public final androidx.compose.runtime.MutableState mutableState33;
    public final kotlin.jvm.functions.Function2 function26;
    public final androidx.compose.runtime.MutableState mutableState34;
    public final androidx.compose.runtime.MutableState mutableState35;
    public final MessageSender messageSender;
    public final androidx.compose.runtime.MutableState mutableState36;
    public final CallbackState callbackState;
    /**
     * readableState2 is the second MutableIntState and the last argument of both this constructor
     * and ComposeScreen's.
     */
    public final androidx.compose.runtime.MutableIntState readableState2;

    /**
     * Assigns each argument unchanged to the field of the same name, with no null check. Callers
     * must keep this exact order, since most neighbouring parameters have identical types.
     */
    public PickerContent(androidx.compose.ui.Modifier modifier, PaneSelection uiMarker, androidx.compose.animation.core.Animatable scrollState, List list, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2,
            androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, MailContent mailContent,
            AttachmentStore attachmentStore, androidx.compose.runtime.MutableState mutableState7, kotlin.jvm.functions.Function1 blockAction, AppMarker appMarker, androidx.compose.runtime.MutableState mutableState8,
            kotlin.jvm.functions.Function1 blockAction2, kotlin.jvm.functions.Function0 action, String label, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11,
            kotlinx.coroutines.CoroutineScope coroutineScope, Context context, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 blockAction3, AppFolder appFolder, androidx.compose.runtime.MutableState mutableState12,
            androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableIntState readableState,
            androidx.compose.runtime.MutableState mutableState17, androidx.compose.runtime.MutableState mutableState18, androidx.compose.runtime.MutableState mutableState19, kotlin.jvm.functions.Function3 composeFunction3, kotlin.jvm.functions.Function2 function22,
            kotlin.jvm.functions.Function1 blockAction4, kotlin.jvm.functions.Function1 blockAction5, Set set, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function1 blockAction6, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4,
            kotlin.jvm.functions.Function0 action5, g7.h_2 davSyncClient, kotlin.jvm.functions.Function1 blockAction7, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function1 blockAction8, kotlin.jvm.functions.Function2 function24,
            g7.h_2 davSyncClient2, androidx.compose.runtime.MutableState mutableState20, androidx.compose.runtime.MutableState mutableState21, androidx.compose.runtime.MutableState mutableState22, androidx.compose.runtime.MutableState mutableState23,
            androidx.compose.runtime.MutableState mutableState24, androidx.compose.runtime.MutableState mutableState25, androidx.compose.runtime.MutableState mutableState26, androidx.compose.runtime.MutableState mutableState27, androidx.compose.runtime.MutableState mutableState28,
            androidx.compose.runtime.MutableState mutableState29, androidx.compose.runtime.MutableState mutableState30, androidx.compose.runtime.MutableState mutableState31, LansalinColors colors, ScheduleState scheduleState,
            kotlin.jvm.functions.Function1 blockAction9, SnoozedContent snoozedContent, kotlin.jvm.functions.Function1 blockAction10, kotlin.jvm.functions.Function1 blockAction11, kotlin.jvm.functions.Function1 blockAction12,
            kotlin.jvm.functions.Function1 blockAction13, h6.y0_2 filterState, kotlin.jvm.functions.Function2 function25, FolderContent folderContent, kotlin.jvm.functions.Function1 blockAction14,
            kotlin.jvm.functions.Function1 blockAction15, Set set2, SheetAction sheetAction, CalendarViewMode mailboxSyncer, LocalDate initialDate,
            androidx.compose.runtime.MutableState mutableState32, androidx.compose.runtime.MutableState mutableState33, kotlin.jvm.functions.Function2 function26, androidx.compose.runtime.MutableState mutableState34, androidx.compose.runtime.MutableState mutableState35,
            MessageSender messageSender, androidx.compose.runtime.MutableState mutableState36, CallbackState callbackState, androidx.compose.runtime.MutableIntState readableState2) {
        // modifier is stored first, yet it is the one field that invoke hands to z.b_2.a rather
        // than to ComposeScreen.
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
        // Only this assignment and readableState2's accept a MutableIntState, which gives two
        // fixed points when checking the order of the run of MutableState parameters.
        this.readableState = readableState;
        this.mutableState17 = mutableState17;
        this.mutableState18 = mutableState18;
        this.mutableState19 = mutableState19;
        this.composeFunction3 = composeFunction3;
        this.function22 = function22;
        this.blockAction4 = blockAction4;
        this.blockAction5 = blockAction5;
        // The reference itself is stored with no copy, so ComposeScreen receives the very Set the
        // caller passed in, and later changes to it by the caller stay visible.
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
        // Every field is set by this point. Nulls are stored as given, because none of the 90
        // assignments checks its argument.
        this.readableState2 = readableState2;
    }

    /**
     * changedArg must be an Integer, or the cast throws ClassCastException. The block is skipped
     * only when the low two bits of changedArg equal 2 and getSkipping() agrees. Otherwise content is
     * rebuilt and handed to z.b_2.a.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This cast is not checked first; any composerArg that is not a Composer throws
        // ClassCastException before any group work starts.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Declared with no initializer; Java's definite assignment rules accept it because the
        // only use comes after the assignment inside the && condition.
        androidx.compose.runtime.ComposerImpl composerImpl;
        // Because && short-circuits, composerImpl is assigned only when the bit test passes, so it
        // is used only inside the skip branch.
        if ((((Integer) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Example: changedArg 2 gives 2 & 3 = 2, so the skip is allowed if getSkipping() is
            // true; 3 or 0 forces a rebuild. When skipped, no new ComposeScreen is created on this
            // pass, and the group's earlier output stays in place.
            composerImpl.skipToGroupEnd();
        } else {
            // Arguments must follow ComposeScreen's constructor order exactly. They match this
            // class's field order, minus modifier.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-877302951, true,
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
                    function26, mutableState34, mutableState35, messageSender, mutableState36, callbackState, readableState2), composer, 0);
            // modifier is kept apart from the other captures and is applied here, not inside
            // ComposeScreen.
            z.b_2.a(modifier, null, content, composer, 3072);
        }
        // Returned whether or not the block was skipped.
        return kotlin.Unit.INSTANCE;
    }
}
