/*
 * Builds settings-section content as composable lambdas, choosing by kind among four layouts: a
 * notification-content dropdown (0), an app-icon dropdown (1), a list of thread-action switches
 * with a caption (2), and a delivery-mode dropdown (any other value). Each branch reads the
 * current choice from valueState, whose type must match the branch. It then hands its picker or
 * switches callbacks that are kept in the composer's remembered slots. Each callback is created
 * either from the view model and the name of one of its setters, or from the Android context.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.sync.AppIcon;
import app.lansalin.sync.DeliveryMode;
import app.lansalin.sync.NotificationContentLevel;
import app.lansalin.sync.ThreadToolbarAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class SettingsSectionContent implements Function2 {
    /**
     * Selects the branch taken in invoke. The first constructor fixes it at 2; the second takes it
     * from the caller.
     */
    public final int kind;
    /**
     * Used for the label lookups in the thread-action branch. It is also the key and the capture
     * of the context-based callbacks in the dropdown branches.
     */
    public final Context context;
    /**
     * Captured by every setter callback. When Compose sees a different instance, the callbacks
     * keyed on it are rebuilt.
     */
    public final SettingsViewModel settings;
    /**
     * Holds the current selection, typed per branch: a NotificationContentLevel for kind 0, an
     * AppIcon for 1, a Set of ThreadToolbarAction for 2, and a DeliveryMode otherwise. Any other
     * type fails with ClassCastException.
     */
    public final androidx.compose.runtime.State valueState;

    /**
     * Constructor for the thread-action section; kind is 2 whatever context and state are given.
     */
    public SettingsSectionContent(Context context, SettingsViewModel settingsViewModel, androidx.compose.runtime.State state) {
        this.kind = 2;
        this.context = context;
        this.settings = settingsViewModel;
        this.valueState = state;
    }

    /**
     * General constructor. Its argument order is view model, context, state, kind, which differs
     * from the first constructor.
     */
    public SettingsSectionContent(SettingsViewModel settingsViewModel, Context context, androidx.compose.runtime.State state, int kind) {
        this.kind = kind;
        this.settings = settingsViewModel;
        this.context = context;
        this.valueState = state;
    }

    /**
     * Called by Compose with the composer and the changed flags; every branch returns Unit,
     * whether it renders or skips.
     */
    @Override
    public final Object invoke(Object c, Object updateChangedFlags) {
        String title;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
                // Compose skip check: low two bits equal to 2 mean nothing changed, so a skipping
                // composer jumps to the group end and emits nothing. For example, flags 6 give 6 &
                // 3 = 2 and may skip, while flags 3 give 3 and always render.
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_notif_content_title, composer, 0);
                // The picker lists its options in this order: sender and subject, sender only,
                // none.
                NotificationContentLevel[] notificationContentLevelArr$iv$iv = new NotificationContentLevel[]{NotificationContentLevel.SENDER_AND_SUBJECT, NotificationContentLevel.SENDER_ONLY, NotificationContentLevel.NONE};
                List list = kotlin.collections.ArraysKt.toList(notificationContentLevelArr$iv$iv);
                // Reading the State during composition subscribes this lambda, so a new stored
                // value recomposes the picker with the new selection.
                NotificationContentLevel content = (NotificationContentLevel) this.valueState.getValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                // The setter callback is rebuilt only when the view-model instance changed or the
                // slot is still empty. Otherwise the stored object is reused, so the picker
                // receives a stable lambda across recompositions.
                boolean c2 = composerImpl2.changedInstance(this.settings);
                Object rememberedValue = composerImpl2.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // On first composition the slot holds Composer.Companion.getEmpty(), so the
                // callback is created and stored; later compositions read the stored object back.
                if (c2 || rememberedValue == empty) {
                    Object dispatchingCallback = new DispatchingCallback(1, this.settings, SettingsViewModel.class, "setNotificationContent", "setNotificationContent(Lapp/lansalin/core/data/settings/NotificationContent;)V", 0, 0, 0);
                    composerImpl2.updateRememberedValue(dispatchingCallback);
                    rememberedValue = dispatchingCallback;
                }
                Function1 blockAction = (Function1) rememberedValue;
                // The two context callbacks use the same check against the context and fill the
                // next two slots. These remember calls are unconditional, which keeps their slot
                // positions the same from one composition to the next.
                boolean c3 = composerImpl2.changedInstance(this.context);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (c3 || rememberedValue2 == empty) {
                    Object deletePurgeEmailsAction = new DeletePurgeEmailsAction(this.context, 19);
                    composerImpl2.updateRememberedValue(deletePurgeEmailsAction);
                    rememberedValue2 = deletePurgeEmailsAction;
                }
                Function1 blockAction2 = (Function1) rememberedValue2;
                boolean c4 = composerImpl2.changedInstance(this.context);
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (c4 || rememberedValue3 == empty) {
                    Object deletePurgeEmailsAction2 = new DeletePurgeEmailsAction(this.context, 20);
                    composerImpl2.updateRememberedValue(deletePurgeEmailsAction2);
                    rememberedValue3 = deletePurgeEmailsAction2;
                }
                // The first context callback goes fourth, the view-model setter fifth and the
                // second context callback sixth; 48 and 0 fill the Compose changed and default
                // parameters.
                SettingsScreensKt.DropdownPicker(stringResource, list, content, blockAction2, blockAction, (Function1) rememberedValue3, composerImpl2, 48, 0);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) c;
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_app_icon_title, composer2, 0);
                // Four icon options in this order: light, dark, auto, OLED.
                AppIcon[] appIconArr$iv$iv = new AppIcon[]{AppIcon.LIGHT, AppIcon.DARK, AppIcon.AUTO, AppIcon.OLED};
                List list2 = kotlin.collections.ArraysKt.toList(appIconArr$iv$iv);
                AppIcon appIcon = (AppIcon) this.valueState.getValue();
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer2;
                boolean c5 = composerImpl4.changedInstance(this.settings);
                Object rememberedValue4 = composerImpl4.rememberedValue();
                Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (c5 || rememberedValue4 == empty2) {
                    // The setter callback here is a SettingsChoiceRef naming setAppIcon,
                    // remembered under the same view-model check as in branch 0.
                    Object actionRef = new SettingsChoiceRef(1, this.settings, SettingsViewModel.class, "setAppIcon", "setAppIcon(Lapp/lansalin/core/data/settings/AppIcon;)V", 0, 0, 24);
                    composerImpl4.updateRememberedValue(actionRef);
                    rememberedValue4 = actionRef;
                }
                Function1 blockAction3 = (Function1) rememberedValue4;
                // Each context callback pairs with its own slot, filled in the same order as in
                // branch 0.
                boolean c6 = composerImpl4.changedInstance(this.context);
                Object rememberedValue5 = composerImpl4.rememberedValue();
                if (c6 || rememberedValue5 == empty2) {
                    Object deletePurgeEmailsAction3 = new DeletePurgeEmailsAction(this.context, 12);
                    composerImpl4.updateRememberedValue(deletePurgeEmailsAction3);
                    rememberedValue5 = deletePurgeEmailsAction3;
                }
                Function1 blockAction4 = (Function1) rememberedValue5;
                boolean c7 = composerImpl4.changedInstance(this.context);
                Object rememberedValue6 = composerImpl4.rememberedValue();
                if (c7 || rememberedValue6 == empty2) {
                    Object deletePurgeEmailsAction4 = new DeletePurgeEmailsAction(this.context, 13);
                    composerImpl4.updateRememberedValue(deletePurgeEmailsAction4);
                    rememberedValue6 = deletePurgeEmailsAction4;
                }
                // Argument layout matches branch 0: first context callback, then the setter, then
                // the second context callback.
                SettingsScreensKt.DropdownPicker(stringResource2, list2, appIcon, blockAction4, blockAction3, (Function1) rememberedValue6, composerImpl4, 48, 0);
                break;
            // Thread-action section: one switch per ThreadToolbarAction entry, checked when that
            // entry is in the selected set, followed by a caption.
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) c;
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer3;
                // A replace group with a fixed key brackets the loop, so the slots of the switch
                // rows stay together and the caption after endReplaceGroup keeps its own position.
                composerImpl6.startReplaceGroup(1974110692);
                // Rows follow getEntries order, which for a Kotlin enum is declaration order.
                for (ThreadToolbarAction threadAction : (Iterable<ThreadToolbarAction>) ThreadToolbarAction.getEntries()) {
                    // Maps ordinals 0 to 9 to labels in turn: forward, archive, reply all, delete,
                    // move, mark unread, star, print, junk, snooze. Any ordinal past 9 throws
                    // NoWhenBranchMatchedException.
                    switch (threadAction.ordinal()) {
                        case 0:
                            title = this.context.getString(R.string.settings_thread_action_forward);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case 1:
                            title = this.context.getString(R.string.settings_thread_action_archive);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case 2:
                            title = this.context.getString(R.string.settings_thread_action_reply_all);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case 3:
                            title = this.context.getString(R.string.settings_thread_action_delete);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case 4:
                            title = this.context.getString(R.string.settings_thread_action_move);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case 5:
                            title = this.context.getString(R.string.settings_thread_action_mark_unread);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case 6:
                            title = this.context.getString(R.string.settings_thread_action_star);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case 7:
                            title = this.context.getString(R.string.settings_thread_action_print);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case 8:
                            title = this.context.getString(R.string.settings_thread_action_junk);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case 9:
                            title = this.context.getString(R.string.settings_thread_action_snooze);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // A membership test against the current set, so an empty set leaves every
                    // switch off.
                    boolean contains = ((Set) this.valueState.getValue()).contains(threadAction);
                    // The toggle is cached per row and rebuilt when the view-model instance
                    // changes or the ordinal recorded in this row's slot differs. Bitwise OR makes
                    // both checks run, so both record their slot values on every pass.
                    boolean c8 = composerImpl6.changedInstance(this.settings) | composerImpl6.changed(threadAction.ordinal());
                    Object rememberedValue7 = composerImpl6.rememberedValue();
                    if (c8 || rememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Each toggle holds the view model and its own action.
                        Object argsHolder = new ThreadActionToggle(this.settings, threadAction);
                        composerImpl6.updateRememberedValue(argsHolder);
                        rememberedValue7 = argsHolder;
                    }
                    // Unlike the switches in the toggle sections, these rows pass null where a
                    // subtitle string goes.
                    ScreenScaffold.SwitchSettingItem(title, null, contains, (Function1) rememberedValue7, false, composerImpl6, 0, 18);
                }
                composerImpl6.endReplaceGroup();
                // The caption sits under the rows, drawn in the theme's small body style and
                // onSurfaceVariant colour, with padding values 16 and 8.
                String stringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_thread_actions_caption, composerImpl6, 0);
                androidx.compose.ui.text.TextStyle style$iv = ((androidx.compose.material3.Typography) composerImpl6.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                long captionColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl6.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.theme.ComposeText.text(stringResource3, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 16, 8), captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style$iv, composerImpl6, 48, 0, 65528);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 shows the delivery-mode picker, so an unexpected kind
            // still renders this branch.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) c;
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_delivery_mode_title, composer4, 0);
                // Two options in this order: instant, then battery saver.
                DeliveryMode[] deliveryModeArr$iv$iv = new DeliveryMode[]{DeliveryMode.INSTANT, DeliveryMode.BATTERY_SAVER};
                List list3 = kotlin.collections.ArraysKt.toList(deliveryModeArr$iv$iv);
                DeliveryMode deliveryMode = (DeliveryMode) this.valueState.getValue();
                androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer4;
                boolean c9 = composerImpl9.changedInstance(this.settings);
                Object rememberedValue8 = composerImpl9.rememberedValue();
                Object empty4 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (c9 || rememberedValue8 == empty4) {
                    // The setter callback targets setDeliveryMode and is rebuilt only when the
                    // view-model instance changes or the slot is empty.
                    Object actionRef2 = new SettingsChoiceRef(1, this.settings, SettingsViewModel.class, "setDeliveryMode", "setDeliveryMode(Lapp/lansalin/core/data/settings/DeliveryMode;)V", 0, 0, 28);
                    composerImpl9.updateRememberedValue(actionRef2);
                    rememberedValue8 = actionRef2;
                }
                Function1 blockAction5 = (Function1) rememberedValue8;
                // The context callbacks follow the same unconditional remember order as the other
                // dropdown branches.
                boolean c10 = composerImpl9.changedInstance(this.context);
                Object rememberedValue9 = composerImpl9.rememberedValue();
                if (c10 || rememberedValue9 == empty4) {
                    Object deletePurgeEmailsAction5 = new DeletePurgeEmailsAction(this.context, 9);
                    composerImpl9.updateRememberedValue(deletePurgeEmailsAction5);
                    rememberedValue9 = deletePurgeEmailsAction5;
                }
                Function1 blockAction6 = (Function1) rememberedValue9;
                boolean c11 = composerImpl9.changedInstance(this.context);
                Object rememberedValue10 = composerImpl9.rememberedValue();
                if (c11 || rememberedValue10 == empty4) {
                    Object deletePurgeEmailsAction6 = new DeletePurgeEmailsAction(this.context, 10);
                    composerImpl9.updateRememberedValue(deletePurgeEmailsAction6);
                    rememberedValue10 = deletePurgeEmailsAction6;
                }
                // Same argument layout as the other pickers: first context callback, setter,
                // second context callback.
                SettingsScreensKt.DropdownPicker(stringResource4, list3, deliveryMode, blockAction6, blockAction5, (Function1) rememberedValue10, composerImpl9, 48, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
