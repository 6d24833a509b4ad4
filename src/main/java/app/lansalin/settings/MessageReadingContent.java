/*
 * Draws the reading page's message section in Compose as two controls. A dropdown offers the four
 * message text sizes, shows the size held in the third slot's State and hands a choice to the view
 * model's setMessageTextSize. A multi-choice item offers OPEN, MOVE, DELETE and ARCHIVE, marks
 * those whose flag State is true and passes each check change to MarkReadChoice. Labels for both
 * controls come from ReadingLabels built on the captured Context.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.sync.MessageTextSize;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.collections.SetsKt;

import java.util.List;

/**
 * The reading page's message section (ui/SettingsPageLambda kind 4, moved here so the page builds before that
 * group's other kinds; the group delegates): the message text size and when a message is marked read. The
 * slots keep the group's names: first the context, second the view model, third the text size, fourth to
 * seventh the mark-read flags for opening, deleting, archiving and moving.
 */
public final class MessageReadingContent implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public MessageReadingContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object seventh = this.seventh;
            androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerObject;
            // Skip recomposition when nothing changed
            if ((((Integer) changed).intValue() & 3) == 2) {
                androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer6;
                if (composerImpl5.getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            // The sizes are listed from smallest to largest, SMALL, NORMAL, LARGE, HUGE, and the
            // dropdown shows them in that order.
            String stringResource17 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_text_size_title, composer6, 0);
            MessageTextSize messageTextSize6 = MessageTextSize.HUGE;
            MessageTextSize[] messageTextSizeArr2 = new MessageTextSize[4];
            MessageTextSize messageTextSize7 = MessageTextSize.SMALL;
            messageTextSizeArr2[0] = messageTextSize7;
            MessageTextSize messageTextSize8 = MessageTextSize.NORMAL;
            messageTextSizeArr2[1] = messageTextSize8;
            MessageTextSize messageTextSize9 = MessageTextSize.LARGE;
            messageTextSizeArr2[2] = messageTextSize9;
            messageTextSizeArr2[3] = messageTextSize6;
            List listOf3 = kotlin.collections.ArraysKt.asList(messageTextSizeArr2);
            // Reading the State here subscribes this group, so a changed size recomposes it.
            MessageTextSize messageTextSize10 = (MessageTextSize) ((State) third).getValue();
            androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer6;
            // Remember slots are matched by call order, so the four remembered values below must
            // keep this order: size labels, size setter, mark-read labels, mark-read handler.
            // Labels are rebuilt when the Context instance changes, and handlers when the view
            // model instance changes.
            boolean changedInstance5 = composerImpl6.changedInstance((Context) first);
            Object rememberedValue5 = composerImpl6.rememberedValue();
            if (changedInstance5 || rememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue5 = new ReadingLabels((Context) first, 6);
                composerImpl6.updateRememberedValue(rememberedValue5);
            }
            boolean changedInstance6 = composerImpl6.changedInstance((SettingsViewModel) second);
            Object rememberedValue6 = composerImpl6.rememberedValue();
            if (changedInstance6 || rememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The callback gets the view model plus the setMessageTextSize name and signature,
                // and serves as the size picker's select handler.
                rememberedValue6 = new DispatchingCallback(1, (SettingsViewModel) second, SettingsViewModel.class, "setMessageTextSize", "setMessageTextSize(Lapp/lansalin/core/data/settings/MessageTextSize;)V", 0, 0, 10);
                composerImpl6.updateRememberedValue(rememberedValue6);
            }
            SettingsScreensKt.DropdownPicker(stringResource17, listOf3, messageTextSize10, (kotlin.jvm.functions.Function1) rememberedValue5, (kotlin.jvm.functions.Function1) rememberedValue6, null, composerImpl6, 48, 32);
            String stringResource18 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_mark_read_title, composerImpl6, 0);
            SwipeAction[] swipeActionArr2 = new SwipeAction[4];
            SwipeAction swipeAction5 = SwipeAction.OPEN;
            swipeActionArr2[0] = swipeAction5;
            SwipeAction swipeAction6 = SwipeAction.MOVE;
            swipeActionArr2[1] = swipeAction6;
            SwipeAction swipeAction7 = SwipeAction.DELETE;
            swipeActionArr2[2] = swipeAction7;
            SwipeAction swipeAction8 = SwipeAction.ARCHIVE;
            swipeActionArr2[3] = swipeAction8;
            // The options appear as OPEN, MOVE, DELETE, ARCHIVE, but the flags are read in slot
            // order, so the option at a position does not match the slot at that position.
            List listOf4 = kotlin.collections.ArraysKt.asList(swipeActionArr2);
            kotlin.collections.builders.SetBuilder selectionSet2 = new kotlin.collections.builders.SetBuilder();
            // Each true flag adds its option: fourth to OPEN, fifth to DELETE, sixth to ARCHIVE,
            // seventh to MOVE. For example, fourth and sixth true with the others false gives the
            // selection {OPEN, ARCHIVE}; all false gives an empty set.
            if (((Boolean) ((State) fourth).getValue()).booleanValue()) {
                selectionSet2.add(swipeAction5);
            }
            if (((Boolean) ((State) fifth).getValue()).booleanValue()) {
                selectionSet2.add(swipeAction7);
            }
            if (((Boolean) ((State) sixth).getValue()).booleanValue()) {
                selectionSet2.add(swipeAction8);
            }
            if (((Boolean) ((State) seventh).getValue()).booleanValue()) {
                selectionSet2.add(swipeAction6);
            }
            // Building finishes the set, so the item receives a read-only selection.
            kotlin.collections.builders.SetBuilder builtSelection = (kotlin.collections.builders.SetBuilder) SetsKt.build(selectionSet2);
            String stringResource19 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_mark_read_never, composerImpl6, 0);
            String stringResource20 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_mark_read_hint, composerImpl6, 0);
            boolean changedInstance7 = composerImpl6.changedInstance((Context) first);
            Object rememberedValue7 = composerImpl6.rememberedValue();
            if (changedInstance7 || rememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue7 = new ReadingLabels((Context) first, 7);
                composerImpl6.updateRememberedValue(rememberedValue7);
            }
            boolean changedInstance8 = composerImpl6.changedInstance((SettingsViewModel) second);
            Object rememberedValue8 = composerImpl6.rememberedValue();
            if (changedInstance8 || rememberedValue8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue8 = new MarkReadChoice((SettingsViewModel) second);
                composerImpl6.updateRememberedValue(rememberedValue8);
            }
            // The item gets the "never" text and the hint from resources, the label function, and
            // MarkReadChoice, which launches the setting write for the toggled option.
            SettingsScreensKt.MultiChoiceSettingItem(stringResource18, listOf4, builtSelection, (kotlin.jvm.functions.Function1) rememberedValue7, stringResource19, (kotlin.jvm.functions.Function2) rememberedValue8, stringResource20, composerImpl6, 48);
            return Unit.INSTANCE;
    }
}
