/*
 * Calls one of five composables with arguments captured at construction, so that invoke needs only
 * a composer and an int. The mode picks the target: a week view, a sync state display, a message
 * action bar, a definitions dialog, or an attachment row for any other mode. The five Object-typed
 * slots are generic, and both their meaning and their cast depend on the mode. The flags field
 * carries the stored flag value into each call.
 */
package app.lansalin.ui;

import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import java.time.LocalDate;
import java.util.List;

public final class ScreenContentLambda implements Function2 {
    // Selects which screen content is recomposed
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The only slot typed as a function; it is cast to Function0, Function1 or Function2 depending
     * on the mode.
     */
    public final Function fourth;
    public final Object fifth;
    /**
     * Used differently per mode: as a separate argument in modes 0, 1 and the default, and folded
     * into the changed value in modes 2 and 3.
     */
    public final int flags;

    /**
     * General form that accepts any mode; its single function argument is stored in fourth.
     */
    public ScreenContentLambda(Object first, Object second, Function0 action, Object third, Object fifth, int defaults, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.fourth = action;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changedFlags;
        switch (this.mode) {
            case 0:
                LocalDate selectedDate = (LocalDate) this.first;
                LocalDate weekStart = (LocalDate) this.second;
                Function1 onNavigate = (Function1) this.third;
                Function1 onSelected = (Function1) this.fourth;
                String title = (String) this.fifth;
                Composer composer = (Composer) p1;
                int passedFlags = this.flags;
                // Mode 0 derives the changed value from the constant 49 rather than from flags,
                // and flags goes to WeekView as its second argument.
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                CalendarScreensKt.WeekView(selectedDate, passedFlags, weekStart, onSelected, title, onNavigate, composer, changedFlags);
                break;
            case 1:
                SyncStatus syncStatus = (SyncStatus) this.first;
                Long timestamp = (Long) this.second;
                Function0 onClick = (Function0) this.fourth;
                Modifier contentFormat = (Modifier) this.third;
                String label = (String) this.fifth;
                Composer composer2 = (Composer) p1;
                int passedFlags2 = this.flags;
                // Here flags is the last argument, and the changed value comes from 1.
                EmptyState.showSyncState(syncStatus, timestamp, onClick, contentFormat, label, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), passedFlags2);
                break;
            case 2:
                LansalinMessage lansalinMessage = (LansalinMessage) this.first;
                LansalinFolder lansalinFolder = (LansalinFolder) this.second;
                Function0 onAction = (Function0) this.third;
                Function1 onArchive = (Function1) this.fourth;
                Function0 onMoreAction = (Function0) this.fifth;
                Composer composer3 = (Composer) p1;
                int passedFlags3 = this.flags;
                // Bit 1 is forced on before the update, so flags 0 becomes 1 and flags 6 becomes
                // 7.
                AccountOption.MessageActionBar(lansalinMessage, lansalinFolder, onAction, onArchive, onMoreAction, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(passedFlags3 | 1));
                break;
            case 3:
                List definitions = (List) this.first;
                List availableDefinitions = (List) this.second;
                Function2 onAdd = (Function2) this.fourth;
                Function0 onConfirm = (Function0) this.third;
                Function0 onDismiss = (Function0) this.fifth;
                Composer composer4 = (Composer) p1;
                int passedFlags4 = this.flags;
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(passedFlags4 | 1);
                ComposeWidgets.DefinitionsDialog(definitions, availableDefinitions, onAdd, onConfirm, onDismiss, composer4, changedFlags);
                break;
            default:
                LansalinAttachment lansalinAttachment = (LansalinAttachment) this.first;
                Modifier contentFormat2 = (Modifier) this.second;
                Function0 onOpen = (Function0) this.fourth;
                Function0 onDownload = (Function0) this.third;
                Function0 onRemove = (Function0) this.fifth;
                Composer composer5 = (Composer) p1;
                int passedFlags5 = this.flags;
                // Works like mode 1: the changed value comes from 1 and flags is the final
                // argument.
                AccountOption.AttachmentRow(lansalinAttachment, contentFormat2, onOpen, onDownload, onRemove, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), passedFlags5);
                break;
        }
        // Every mode returns Unit after its call.
        return Unit.INSTANCE;
    }

    /**
     * Message action bar form: the first action goes to third, the Function1 to fourth and the
     * second action to fifth.
     */
    public ScreenContentLambda(LansalinMessage lansalinMessage, LansalinFolder lansalinFolder, Function0 action, Function1 blockAction, Function0 action2, int flags) {
        this.mode = 2;
        this.first = lansalinMessage;
        this.second = lansalinFolder;
        this.third = action;
        this.fourth = blockAction;
        this.fifth = action2;
        this.flags = flags;
    }

    /**
     * Week view form: onSelected is stored in fourth and onNavigate in third, and the call in
     * invoke reads them back in WeekView's own order.
     */
    public ScreenContentLambda(LocalDate selectedDate, int flags, LocalDate weekStart, Function1 onSelected, String title, Function1 onNavigate, int defaults) {
        this.mode = 0;
        this.first = selectedDate;
        this.flags = flags;
        this.second = weekStart;
        this.fourth = onSelected;
        this.fifth = title;
        this.third = onNavigate;
    }

    /**
     * Definitions dialog form: onAdd goes to fourth because only that slot is typed as a function,
     * and the confirm action goes to third.
     */
    public ScreenContentLambda(List definitions, List availableDefinitions, Function2 onAdd, Function0 action, Function0 onDismiss, int flags) {
        this.mode = 3;
        this.first = definitions;
        this.second = availableDefinitions;
        this.fourth = onAdd;
        this.third = action;
        this.fifth = onDismiss;
        this.flags = flags;
    }
}
