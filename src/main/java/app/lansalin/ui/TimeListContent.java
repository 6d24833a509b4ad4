/*
 * Draws the body of a time-list sheet: a title row with the outlined schedule icon, a divider, a
 * lazy list sized through ModalPieces.heightIn with 320, and a trailing spacer. The seven
 * constructor values sit in Object fields and are cast back to their real types on every invoke,
 * so a value of the wrong type fails there with ClassCastException. The list's item builder, a
 * TimeListItems, is kept in the composition's remembered slot and passed to ModalPieces.lazyColumn
 * together with the caller's LazyListState.
 */
package app.lansalin.ui;

import app.theme.LansalinColors;
import java.time.LocalTime;
import java.util.List;

/**
 * showTimePicker's content, the time list sheet: ScreenContent5's case 1, moved out with names mended so
 * the picker builds without that group's week grid and settings cases; the group delegates here.
 */
public final class TimeListContent implements kotlin.jvm.functions.Function3 {
    public final Object title;
    public final Object state;
    public final Object content;
    public final Object selectedDate;
    public final Object onClick;
    public final Object date;
    public final Object callback;

    /**
     * title holds the sheet title, selectedDate the time, date the action and callback the colors.
     */
    public TimeListContent(String str, androidx.compose.foundation.lazy.LazyListState listState, List list, LocalTime localTime, kotlin.jvm.functions.Function1 blockAction, kotlin.jvm.functions.Function0 action, LansalinColors lansalinColors) {
        this.title = str;
        this.state = listState;
        this.content = list;
        this.selectedDate = localTime;
        this.onClick = blockAction;
        this.date = action;
        this.callback = lansalinColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                String str = (String) this.title;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.state;
                List list = (List) this.content;
                LocalTime localTime = (LocalTime) this.selectedDate;
                kotlin.jvm.functions.Function1 blockAction = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.date;
                LansalinColors lansalinColors = (LansalinColors) this.callback;
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // Compose's change bitmask for this call; only bits 1 and 16 are tested below.
                int changed = ((Integer) obj3).intValue();
                // The scope is required to be non-null; a null argument throws before anything is
                // drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LansalinCenterSheet");
                // The whole body is skipped only when bit 1 is clear, bit 16 is set and the
                // composer is skipping. For example, changed 16 can skip, while 17 or 0 always
                // draws.
                if ((changed & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ModalHost.TitleRow(str, androidx.compose.material.icons.outlined.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, null, composer, 0, 12);
                    ModalHost.Divider(null, composer, 0);
                    androidx.compose.ui.Modifier modifier = ModalPieces.heightIn(androidx.compose.ui.Modifier.Companion, 320);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // TimeListItems is rebuilt when any of its five inputs changes: list and
                    // localTime are checked with h, the callbacks and colors with f. Otherwise the
                    // stored instance is passed to the list.
                    boolean invalid = composerImpl.changedInstance(list) | composerImpl.changedInstance(localTime) | composerImpl.changed(blockAction) | composerImpl.changed(action) | composerImpl.changed(lansalinColors);
                    Object remembered = composerImpl.rememberedValue();
                    // Empty marks a slot with nothing remembered yet, as on the first composition,
                    // so a builder is created then even when no input reported a change.
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        TimeListItems timeListItems = new TimeListItems(list, localTime, blockAction, action, lansalinColors, 4);
                        composerImpl.updateRememberedValue(timeListItems);
                        remembered = timeListItems;
                    }
                    // Passing the caller's listState keeps the scroll position outside this
                    // lambda, so it survives the builder being replaced.
                    ModalPieces.lazyColumn(modifier, listState, (kotlin.jvm.functions.Function1) remembered, composerImpl);
                    ModalHost.VerticalSpacer(0, composerImpl);
                }
                return kotlin.Unit.INSTANCE;
    }
}
