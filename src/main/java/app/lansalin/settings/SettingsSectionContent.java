package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.sync2.AppIcon;
import app.lansalin.sync2.DeliveryMode;
import app.lansalin.sync2.NotificationContentLevel;
import app.lansalin.sync2.ThreadAction;
import app.scheduling.ActionRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

/**
 * One Function2 draws one of four settings sections, chosen by kind: 0 is notification content, 1
 * is app icon, 2 is thread action switches, and any other value is delivery mode. valueState must
 * hold the type that branch casts to, or invoke throws ClassCastException.
 */
public final class SettingsSectionContent implements Function2 {
    public final int kind;
    public final Context context;
    public final SettingsViewModel settings;
    public final androidx.compose.runtime.State valueState;

    /**
     * This constructor always sets kind to 2, so valueState must hold a Set of ThreadAction.
     */
    public SettingsSectionContent(Context context, SettingsViewModel settingsViewModel, androidx.compose.runtime.State state) {
        this.kind = 2;
        this.context = context;
        this.settings = settingsViewModel;
        this.valueState = state;
    }

    /**
     * The arguments come in a different order from the other constructor. kind is not checked
     * here: any value other than 0, 1 or 2 draws the delivery mode picker.
     */
    public SettingsSectionContent(SettingsViewModel settingsViewModel, Context context, androidx.compose.runtime.State state, int kind) {
        this.kind = kind;
        this.settings = settingsViewModel;
        this.context = context;
        this.valueState = state;
    }

    @Override
    public final Object invoke(Object c, Object updateChangedFlags) {
        String title;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
                // A branch returns early without emitting anything only when the low two bits of
                // the flags equal 2 and C() returns true. In every other case the whole section is
                // built again.
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource = a.a_2.B0(R.string.settings_notif_content_title, composer);
                // The order of this array is the order of the dropdown entries.
                NotificationContentLevel[] notificationContentLevelArr$iv$iv = new NotificationContentLevel[]{NotificationContentLevel.SENDER_AND_SUBJECT, NotificationContentLevel.SENDER_ONLY, NotificationContentLevel.NONE};
                List list = kotlin.collections.ArraysKt.E(notificationContentLevelArr$iv$iv);
                NotificationContentLevel content = (NotificationContentLevel) this.valueState.getValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                boolean c2 = composerImpl2.h(this.settings);
                Object rememberedValue = composerImpl2.L();
                u0.o0_2 empty = androidx.compose.runtime.Composer.Companion.a;
                // A new setter is built only when h(settings) returns true or L() returns the
                // u0.l_2.a sentinel. Otherwise the stored object is reused, so later passes hand
                // DropdownPicker the same instance.
                if (c2 || rememberedValue == empty) {
                    Object dispatchingCallback = new DispatchingCallback(1, this.settings, SettingsViewModel.class, "setNotificationContent", "setNotificationContent(Lapp/lansalin/core/data/settings/NotificationContent;)V", 0, 0, 0);
                    composerImpl2.f0(dispatchingCallback);
                    rememberedValue = dispatchingCallback;
                }
                Function1 blockAction = (Function1) rememberedValue;
                boolean c3 = composerImpl2.h(this.context);
                Object rememberedValue2 = composerImpl2.L();
                // The next two blocks are keyed on context only, so they rebuild when the context
                // changes, not when settings does. The codes 19 and 20 must stay tied to their
                // argument positions below.
                if (c3 || rememberedValue2 == empty) {
                    Object deletePurgeEmailsAction = new DeletePurgeEmailsAction(this.context, 19);
                    composerImpl2.f0(deletePurgeEmailsAction);
                    rememberedValue2 = deletePurgeEmailsAction;
                }
                Function1 blockAction2 = (Function1) rememberedValue2;
                boolean c4 = composerImpl2.h(this.context);
                Object rememberedValue3 = composerImpl2.L();
                if (c4 || rememberedValue3 == empty) {
                    Object deletePurgeEmailsAction2 = new DeletePurgeEmailsAction(this.context, 20);
                    composerImpl2.f0(deletePurgeEmailsAction2);
                    rememberedValue3 = deletePurgeEmailsAction2;
                }
                // The setter is the fifth argument, after the code 19 action, not the fourth. The
                // three L()/f0 blocks above run in this fixed order on every pass; each cast to
                // Function1 assumes L() returns the object the block at that position stored.
                SettingsScreensKt.DropdownPicker(stringResource, list, content, blockAction2, blockAction, (Function1) rememberedValue3, composerImpl2, 48, 0);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) c;
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl3.C()) {
                        composerImpl3.P();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource2 = a.a_2.B0(R.string.settings_app_icon_title, composer2);
                // Same pattern as case 0: the array order sets the dropdown order, and codes 12
                // and 13 take the same argument slots that 19 and 20 take there.
                AppIcon[] appIconArr$iv$iv = new AppIcon[]{AppIcon.LIGHT, AppIcon.DARK, AppIcon.AUTO, AppIcon.OLED};
                List list2 = kotlin.collections.ArraysKt.E(appIconArr$iv$iv);
                AppIcon appIcon = (AppIcon) this.valueState.getValue();
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer2;
                boolean c5 = composerImpl4.h(this.settings);
                Object rememberedValue4 = composerImpl4.L();
                u0.o0_2 empty2 = androidx.compose.runtime.Composer.Companion.a;
                if (c5 || rememberedValue4 == empty2) {
                    Object actionRef = new ActionRef(1, this.settings, SettingsViewModel.class, "setAppIcon", "setAppIcon(Lapp/lansalin/core/data/settings/AppIcon;)V", 0, 0, 24);
                    composerImpl4.f0(actionRef);
                    rememberedValue4 = actionRef;
                }
                Function1 blockAction3 = (Function1) rememberedValue4;
                boolean c6 = composerImpl4.h(this.context);
                Object rememberedValue5 = composerImpl4.L();
                if (c6 || rememberedValue5 == empty2) {
                    Object deletePurgeEmailsAction3 = new DeletePurgeEmailsAction(this.context, 12);
                    composerImpl4.f0(deletePurgeEmailsAction3);
                    rememberedValue5 = deletePurgeEmailsAction3;
                }
                Function1 blockAction4 = (Function1) rememberedValue5;
                boolean c7 = composerImpl4.h(this.context);
                Object rememberedValue6 = composerImpl4.L();
                if (c7 || rememberedValue6 == empty2) {
                    Object deletePurgeEmailsAction4 = new DeletePurgeEmailsAction(this.context, 13);
                    composerImpl4.f0(deletePurgeEmailsAction4);
                    rememberedValue6 = deletePurgeEmailsAction4;
                }
                SettingsScreensKt.DropdownPicker(stringResource2, list2, appIcon, blockAction4, blockAction3, (Function1) rememberedValue6, composerImpl4, 48, 0);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) c;
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl5.C()) {
                        composerImpl5.P();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer3;
                // The V call opens a group that p(false) after the loop closes. An early return or
                // throw added inside the loop would leave the two unpaired.
                composerImpl6.V(1974110692);
                // Rows appear in enum declaration order, one switch for each constant.
                for (ThreadAction threadAction : (Iterable<ThreadAction>) ThreadAction.entries) {
                    // Ordinals 0 to 9 each map to a title. An ordinal with no case reaches default
                    // and throws, so a new ThreadAction constant needs its own case here, or this
                    // section fails when drawn.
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
                            throw new g5.c_2(0);
                    }
                    // The switch is on only when the stored set holds this action. An empty set
                    // shows every row off.
                    boolean contains = ((Set) this.valueState.getValue()).contains(threadAction);
                    // The bitwise | makes both h and d run on every row. The callback is rebuilt
                    // when either the view model or this row's ordinal changes.
                    boolean c8 = composerImpl6.h(this.settings) | composerImpl6.d(threadAction.ordinal());
                    Object rememberedValue7 = composerImpl6.L();
                    if (c8 || rememberedValue7 == androidx.compose.runtime.Composer.Companion.a) {
                        // Each row's callback is bound to its own threadAction, so toggling one
                        // row never changes another.
                        Object argsHolder = new ArgsHolder(0, this.settings, threadAction);
                        composerImpl6.f0(argsHolder);
                        rememberedValue7 = argsHolder;
                    }
                    // Thread rows pass null as the subtitle, unlike the other switches, which
                    // supply one.
                    ScreenScaffold.SwitchSettingItem(title, null, contains, (Function1) rememberedValue7, false, composerImpl6, 0, 18);
                }
                composerImpl6.p(false);
                // The caption comes after p(false), so it is outside the group opened before the
                // loop.
                String stringResource3 = a.a_2.B0(R.string.settings_thread_actions_caption, composerImpl6);
                androidx.compose.ui.text.TextStyle style$iv = ((androidx.compose.material3.Typography) composerImpl6.k(androidx.compose.material3.TypographyKt.a)).l;
                long captionColor = ((androidx.compose.material3.ColorScheme) composerImpl6.k(androidx.compose.material3.ColorSchemeKt.a)).s;
                androidx.compose.material3.TextKt.b(stringResource3, androidx.compose.foundation.layout.PaddingKt.l(androidx.compose.ui.Modifier.Companion.a, 16, 8), captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style$iv, composerImpl6, 48, 0, 65528);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) c;
                if ((((Number) updateChangedFlags).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl8.C()) {
                        composerImpl8.P();
                        return Unit.INSTANCE;
                    }
                }
                String stringResource4 = a.a_2.B0(R.string.settings_delivery_mode_title, composer4);
                // Only two delivery modes are offered, in this order. valueState must hold one of
                // them to match an entry.
                DeliveryMode[] deliveryModeArr$iv$iv = new DeliveryMode[]{DeliveryMode.INSTANT, DeliveryMode.BATTERY_SAVER};
                List list3 = kotlin.collections.ArraysKt.E(deliveryModeArr$iv$iv);
                DeliveryMode deliveryMode = (DeliveryMode) this.valueState.getValue();
                androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer4;
                boolean c9 = composerImpl9.h(this.settings);
                Object rememberedValue8 = composerImpl9.L();
                u0.o0_2 empty4 = androidx.compose.runtime.Composer.Companion.a;
                if (c9 || rememberedValue8 == empty4) {
                    Object actionRef2 = new ActionRef(1, this.settings, SettingsViewModel.class, "setDeliveryMode", "setDeliveryMode(Lapp/lansalin/core/data/settings/DeliveryMode;)V", 0, 0, 28);
                    composerImpl9.f0(actionRef2);
                    rememberedValue8 = actionRef2;
                }
                Function1 blockAction5 = (Function1) rememberedValue8;
                boolean c10 = composerImpl9.h(this.context);
                Object rememberedValue9 = composerImpl9.L();
                if (c10 || rememberedValue9 == empty4) {
                    Object deletePurgeEmailsAction5 = new DeletePurgeEmailsAction(this.context, 9);
                    composerImpl9.f0(deletePurgeEmailsAction5);
                    rememberedValue9 = deletePurgeEmailsAction5;
                }
                Function1 blockAction6 = (Function1) rememberedValue9;
                boolean c11 = composerImpl9.h(this.context);
                Object rememberedValue10 = composerImpl9.L();
                // Codes 9 and 10 take the same slots that 19 and 20 take in case 0, with the
                // setter again fifth.
                if (c11 || rememberedValue10 == empty4) {
                    Object deletePurgeEmailsAction6 = new DeletePurgeEmailsAction(this.context, 10);
                    composerImpl9.f0(deletePurgeEmailsAction6);
                    rememberedValue10 = deletePurgeEmailsAction6;
                }
                SettingsScreensKt.DropdownPicker(stringResource4, list3, deliveryMode, blockAction6, blockAction5, (Function1) rememberedValue10, composerImpl9, 48, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
