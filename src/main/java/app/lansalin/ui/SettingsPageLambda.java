/*
 * Keeps one of five sets of captured arguments and, when Compose calls it with a composer, hands
 * them to the matching composable. Each constructor fixes kind and spreads its seven values across
 * the shared slots. invoke reads those slots back in the order the target expects. Kinds 0 to 2
 * call a composable directly and return Unit. Kinds 3 and 4 build another Function2 and pass it
 * the same composer and changed value.
 */
package app.lansalin.ui;

import android.content.Context;

import app.lansalin.R;

import app.lansalin.launch.EmailOpenTarget;
import app.lansalin.launch.MailtoDraft;

import app.lansalin.settings.DispatchingCallback;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.settings.SwipeAction;



import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.runtime.State;


import java.util.List;
import java.util.Set;

/**
 * Composable content for the settings pages; {@link #kind} selects which content is rendered.
 */
public final class SettingsPageLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 push settings, 1 contacts, 2 multi-choice item, 3 app
     * settings rows, and any other value the message reading content; only the Context constructor
     * sets 4.
     */
    public final int kind;
    /**
     * The seven slots have no fixed meaning; which argument lands in which slot depends on the
     * constructor, so any change to a constructor's assignments must be matched in the invoke
     * branch for that kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 4: captures the context, view model and five State holders in parameter order for
     * MessageReadingContent.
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
     * Kind 3: onNotifications goes into first rather than fourth, and invoke passes first as the
     * fourth argument, so the rows still receive the callbacks in parameter order.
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
     * Kind 1: the slots are filled out of order, destination in sixth and onBack in second; flags
     * is not stored.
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
     * Kind 2: stores the arguments in order, first through seventh; flags is not stored.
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
     * Kind 0: openTarget sits in fifth and the two later actions in third and fourth; invoke reads
     * them back as first, second, fifth, third, sixth, fourth, seventh, which restores parameter
     * order.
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
        // Copies the slots into locals so that every branch casts from the same set of values.
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object seventh = this.seventh;
        switch (this.kind) {
            case 0:
                // The cast fails at once if Compose hands over anything but a Composer.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                // A fixed value from updateChangedFlags is passed instead of the incoming changed,
                // and the trailing 0 is the default mask.
                PushScreenKt.PushSettingsContent((MailtoDraft) first, (kotlin.jvm.functions.Function0) second, (EmailOpenTarget) fifth, (kotlin.jvm.functions.Function0) third, (Destination) sixth, (kotlin.jvm.functions.Function0) fourth, (AccountViewModel) seventh, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                // ContactsScreen gets no default mask, only the updated changed flags.
                ContactScreensKt.ContactsScreen((Destination) sixth, (kotlin.jvm.functions.Function1) first, (androidx.compose.ui.Modifier) third, (kotlin.jvm.functions.Function1) fourth, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function2) fifth, (String) seventh, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                // Arguments are passed in slot order because kind 2 stored them in order.
                SettingsScreensKt.MultiChoiceSettingItem((String) first, (List) second, (Set) third, (kotlin.jvm.functions.Function1) fourth, (String) fifth, (kotlin.jvm.functions.Function2) sixth, (String) seventh, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                // Rebuilds the callbacks in parameter order and delegates, so the incoming changed
                // value reaches AppSettingsRows unaltered.
                return new app.lansalin.settings.AppSettingsRows((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) fourth, (kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) fifth, (kotlin.jvm.functions.Function0) sixth, (kotlin.jvm.functions.Function0) seventh).invoke(composerObject, changed);
            default:
                // Every kind that is not 0 to 3 ends here, with the seven slots passed in order
                // and uncast.
                return new app.lansalin.settings.MessageReadingContent(first, second, third, fourth, fifth, sixth, seventh).invoke(composerObject, changed);
        }
    }
}
