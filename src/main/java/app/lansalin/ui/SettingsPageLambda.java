package app.lansalin.ui;

import android.content.Context;

import app.lansalin.R;

import app.lansalin.launch.EmailOpenTarget;
import app.lansalin.launch.MailtoDraft;

import app.lansalin.settings.DispatchingCallback;
import app.lansalin.settings.LabelFormatter;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.settings.SwipeAction;

import sync2.MessageTextSize;

import app.lansalin.ui2.ContactScreensKt;
import app.lansalin.ui2.Destination;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.runtime.State;

import app.lansalin.task.x_2;

import java.util.List;
import java.util.Set;

/**
 * Composable content for the settings pages; {@link #kind} selects which content is rendered.
 */
public final class SettingsPageLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructor used: 0 push settings content, 1 contacts screen, 2 multi-choice
     * field, 3 settings menu rows, 4 text size and mark-as-read fields. g sends any value outside
     * 0 to 3 to the kind 4 branch.
     */
    public final int kind;
    /**
     * The seven slots mean different things per kind, and several constructors fill them out of
     * argument order. g casts each slot back using the same mapping, so a constructor and its
     * branch in g must change together.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 4. Holds the context for option labels, the view model that receives changes, and five
     * state holders read with getValue: the current text size and four booleans, one per action
     * that marks a message read.
     */
    public SettingsPageLambda(Context context, SettingsViewModel viewModel, State textSize, State markOnOpen, State markOnDelete, State markOnArchive, State markOnMove) {
        this.kind = 4;
        this.first = context;
        this.second = viewModel;
        this.third = textSize;
        this.fourth = markOnOpen;
        this.fifth = markOnDelete;
        this.sixth = markOnArchive;
        this.seventh = markOnMove;
    }

    /**
     * Kind 3. onNotifications is stored in first, not fourth; the notifications row in g reads it
     * from first.
     */
    public SettingsPageLambda(kotlin.jvm.functions.Function0 onAppearance, kotlin.jvm.functions.Function0 onReading, kotlin.jvm.functions.Function0 onTags, kotlin.jvm.functions.Function0 onNotifications, kotlin.jvm.functions.Function0 onPrivacy, kotlin.jvm.functions.Function0 onStorage, kotlin.jvm.functions.Function0 onBackup) {
        this.kind = 3;
        this.second = onAppearance;
        this.third = onReading;
        this.fourth = onTags;
        this.first = onNotifications;
        this.fifth = onPrivacy;
        this.sixth = onStorage;
        this.seventh = onBackup;
    }

    /**
     * Kind 1. onItem goes to first, onBack to second and destination to sixth. g puts them back in
     * ContactsScreen's parameter order. flags is not stored, so it has no effect on what g
     * renders.
     */
    public SettingsPageLambda(Destination destination, kotlin.jvm.functions.Function1 onItem, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onValue, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 content, String label, int flags) {
        this.kind = 1;
        this.sixth = destination;
        this.first = onItem;
        this.third = modifier;
        this.fourth = onValue;
        this.second = onBack;
        this.fifth = content;
        this.seventh = label;
    }

    /**
     * Kind 2. Stored in argument order and forwarded in that order to MultiChoiceField.
     */
    public SettingsPageLambda(String title, List options, Set selected, kotlin.jvm.functions.Function1 labelOf, String noneLabel, kotlin.jvm.functions.Function2 onCheckedChange, String hint, int flags) {
        this.kind = 2;
        this.first = title;
        this.second = options;
        this.third = selected;
        this.fourth = labelOf;
        this.fifth = noneLabel;
        this.sixth = onCheckedChange;
        this.seventh = hint;
    }

    /**
     * Kind 0. openTarget lands in fifth and the second and third actions in third and fourth. g
     * restores the parameter order when calling PushSettingsContent.
     */
    public SettingsPageLambda(MailtoDraft mailtoDraft, kotlin.jvm.functions.Function0 firstAction, EmailOpenTarget openTarget, kotlin.jvm.functions.Function0 secondAction, Destination destination, kotlin.jvm.functions.Function0 thirdAction, AccountViewModel accountViewModel, int flags) {
        this.kind = 0;
        this.first = mailtoDraft;
        this.second = firstAction;
        this.fifth = openTarget;
        this.third = secondAction;
        this.sixth = destination;
        this.fourth = thirdAction;
        this.seventh = accountViewModel;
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
        switch (this.kind) {
            case 0:
                // The cast and getClass below throw ClassCastException when changed is not an
                // Integer and NullPointerException when it is null, before anything is drawn.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                PushScreenKt.PushSettingsContent((MailtoDraft) first, (kotlin.jvm.functions.Function0) second, (EmailOpenTarget) fifth, (kotlin.jvm.functions.Function0) third, (Destination) sixth, (kotlin.jvm.functions.Function0) fourth, (AccountViewModel) seventh, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                ContactScreensKt.ContactsScreen((Destination) sixth, (kotlin.jvm.functions.Function1) first, (androidx.compose.ui.Modifier) third, (kotlin.jvm.functions.Function1) fourth, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function2) fifth, (String) seventh, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                SettingsScreensKt.MultiChoiceField((String) first, (List) second, (Set) third, (kotlin.jvm.functions.Function1) fourth, (String) fifth, (kotlin.jvm.functions.Function2) sixth, (String) seventh, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                return new app.lansalin.settings.AppSettingsRows((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) fourth, (kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) fifth, (kotlin.jvm.functions.Function0) sixth, (kotlin.jvm.functions.Function0) seventh).invoke(composerObject, changed);
            default:
                // Kind 4, and any unknown kind. Renders a dropdown for message text size, then a
                // multi-choice field for which actions mark a message read.
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerObject;
                // Skip recomposition when nothing changed
                if ((((Integer) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer6;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource17 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_text_size_title, composer6, 0);
                MessageTextSize messageTextSize6 = MessageTextSize.HUGE;
                // The dropdown lists options in array order: SMALL, NORMAL, LARGE, HUGE. HUGE is
                // fetched first but placed last, so the fetch order does not affect what is shown.
                MessageTextSize[] messageTextSizeArr2 = new MessageTextSize[4];
                MessageTextSize messageTextSize7 = MessageTextSize.SMALL;
                messageTextSizeArr2[0] = messageTextSize7;
                MessageTextSize messageTextSize8 = MessageTextSize.NORMAL;
                messageTextSizeArr2[1] = messageTextSize8;
                MessageTextSize messageTextSize9 = MessageTextSize.LARGE;
                messageTextSizeArr2[2] = messageTextSize9;
                messageTextSizeArr2[3] = messageTextSize6;
                List listOf3 = kotlin.collections.ArraysKt.asList(messageTextSizeArr2);
                // The selected entry is whatever the text size state holds when this branch runs.
                MessageTextSize messageTextSize10 = (MessageTextSize) ((State) third).getValue();
                androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer6;
                // Each of the four blocks below reuses the value L returned unless h reports true
                // for its key or L returned u0.l_2.a. Only then is a new value built and passed to
                // f0. All four blocks follow this shape and call L in a fixed sequence, so keep
                // them unconditional and in this order.
                boolean changedInstance5 = composerImpl6.changedInstance((Context) first);
                Object rememberedValue5 = composerImpl6.rememberedValue();
                if (changedInstance5 || rememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue5 = new LabelFormatter((Context) first, 6);
                    composerImpl6.updateRememberedValue(rememberedValue5);
                }
                boolean changedInstance6 = composerImpl6.changedInstance((SettingsViewModel) second);
                Object rememberedValue6 = composerImpl6.rememberedValue();
                if (changedInstance6 || rememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Wraps the view model's setMessageTextSize, naming it by method name and
                    // descriptor string. It is rebuilt under the same condition as the formatter
                    // above, keyed on the view model instead of the context.
                    rememberedValue6 = new DispatchingCallback(1, (SettingsViewModel) second, SettingsViewModel.class, "setMessageTextSize", "setMessageTextSize(Lapp/lansalin/core/data/settings/MessageTextSize;)V", 0, 0, 10);
                    composerImpl6.updateRememberedValue(rememberedValue6);
                }
                SettingsScreensKt.DropdownPicker(stringResource17, listOf3, messageTextSize10, (kotlin.jvm.functions.Function1) rememberedValue5, (kotlin.jvm.functions.Function1) rememberedValue6, null, composerImpl6, 48, 32);
                String stringResource18 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_mark_read_title, composerImpl6, 0);
                // The field lists OPEN, MOVE, DELETE, ARCHIVE in that order. The flags below are
                // checked in a different order, which does not change this list.
                SwipeAction[] swipeActionArr2 = new SwipeAction[4];
                SwipeAction swipeAction5 = SwipeAction.OPEN;
                swipeActionArr2[0] = swipeAction5;
                SwipeAction swipeAction6 = SwipeAction.MOVE;
                swipeActionArr2[1] = swipeAction6;
                SwipeAction swipeAction7 = SwipeAction.DELETE;
                swipeActionArr2[2] = swipeAction7;
                SwipeAction swipeAction8 = SwipeAction.ARCHIVE;
                swipeActionArr2[3] = swipeAction8;
                List listOf4 = kotlin.collections.ArraysKt.asList(swipeActionArr2);
                // The selection comes from four separate boolean states: fourth adds OPEN, fifth
                // adds DELETE, sixth adds ARCHIVE, seventh adds MOVE. Example: markOnOpen and
                // markOnMove true, the other two false, gives OPEN and MOVE. With all four false
                // nothing is added.
                kotlin.collections.builders.SetBuilder selectionSet2 = new kotlin.collections.builders.SetBuilder();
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
                kotlin.collections.builders.SetBuilder builtSelection = SetsKt.j(selectionSet2);
                // Goes in MultiChoiceField's noneLabel position, next to the hint text.
                String stringResource19 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_mark_read_never, composerImpl6, 0);
                String stringResource20 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_mark_read_hint, composerImpl6, 0);
                boolean changedInstance7 = composerImpl6.changedInstance((Context) first);
                Object rememberedValue7 = composerImpl6.rememberedValue();
                if (changedInstance7 || rememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Same shape as the text size formatter but built with 7 instead of 6. The two
                    // formatters are held in separate remembered values.
                    rememberedValue7 = new LabelFormatter((Context) first, 7);
                    composerImpl6.updateRememberedValue(rememberedValue7);
                }
                boolean changedInstance8 = composerImpl6.changedInstance((SettingsViewModel) second);
                Object rememberedValue8 = composerImpl6.rememberedValue();
                if (changedInstance8 || rememberedValue8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Check changes go to a ScreenLambda with selector 8 bound to the view model.
                    // It is built again only under the same condition as the blocks above.
                    rememberedValue8 = new ScreenLambda(8, (SettingsViewModel) second);
                    composerImpl6.updateRememberedValue(rememberedValue8);
                }
                SettingsScreensKt.MultiChoiceField(stringResource18, listOf4, builtSelection, (kotlin.jvm.functions.Function1) rememberedValue7, stringResource19, (kotlin.jvm.functions.Function2) rememberedValue8, stringResource20, composerImpl6, 48);
                return Unit.INSTANCE;
        }
    }
}
