/*
 * Composes the quiet-hours switch row and, while the enabled State reads true, a start-time row
 * and an end-time row. Each row is wired to a SettingsViewModel setter through a
 * DispatchingCallback remembered in its own slot. The constructor stores its arguments in shuffled
 * fields, and invoke reads them back under the roles they hold. The time rows sit in a replace
 * group whose key differs from the empty group of the off branch, so toggling swaps one group for
 * the other instead of reusing its slots.
 */
package app.lansalin.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import app.lansalin.R;

/**
 * The notifications page's quiet hours rows (app/intent/SettingsLambda kind 20, moved here; the group
 * delegates): the on/off switch and, while on, the start and end times.
 */
public final class QuietHoursContent implements kotlin.jvm.functions.Function2 {
    /**
     * arg1 holds the start-time State, arg2 the view model, arg3 the enabled State and arg4 the
     * end-time State. These are the roles invoke casts them to.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Callers pass the view model, the enabled State, the start State and the end State in that
     * order. The kind argument is not kept.
     */
    public QuietHoursContent(Object value1, Object value2, Object value3, Object value4, int kind) {
        this.arg2 = value1;
        this.arg3 = value2;
        this.arg1 = value3;
        this.arg4 = value4;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Empty is the marker a fresh remember slot returns, so comparing against it detects the
        // first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object fourth = this.arg4;
        final Object first = this.arg1;
        final Object second = this.arg2;
        final Object third = this.arg3;
                SettingsViewModel settingsViewModel = (SettingsViewModel) second;
                State quietHoursEnabled = (State) third;
                State quietHoursStart = (State) first;
                State quietHoursEnd = (State) fourth;
                Composer composer = (Composer) param1;
                // The low two bits equal 2 only when nothing is forced and no input is reported
                // changed. Example: flags 2 skip if the composer is skipping, while flags 0 or 3
                // always run the body.
                if ((((Integer) param2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_quiet_hours_title, composer, 0);
                String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_quiet_hours_subtitle, composer, 0);
                // Reading the State during composition subscribes this scope, so flipping it
                // recomposes the rows.
                boolean enabled = ((Boolean) quietHoursEnabled.getValue()).booleanValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changedInstance = composerImpl.changedInstance(settingsViewModel);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    // Each callback forwards to one SettingsViewModel setter and is keyed only on
                    // the view model. It is kept across changes to the quiet-hours states.
                    rememberedValue = new DispatchingCallback(1, settingsViewModel, SettingsViewModel.class, "setQuietHoursEnabled", "setQuietHoursEnabled(Z)V", 0, 0, 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ScreenScaffold.SwitchSettingItem(stringResource, stringResource2, enabled, (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionReferenceImpl) rememberedValue), false, composerImpl, 0, 16);
                // The start and end rows appear only while quiet hours are enabled. Their values
                // are read only in this branch.
                if (((Boolean) quietHoursEnabled.getValue()).booleanValue()) {
                    // The group key is a constant distinct from the off branch's key, which keeps
                    // the two branches' slots apart.
                    composerImpl.startReplaceGroup(207485841);
                    String stringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_quiet_hours_start, composerImpl, 0);
                    // The value is cast through Number, so any boxed numeric is accepted and
                    // narrowed by intValue.
                    int start = ((Number) quietHoursStart.getValue()).intValue();
                    boolean changedInstance2 = composerImpl.changedInstance(settingsViewModel);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    // Like the switch callback, this one is rebuilt only for a new view model
                    // instance or an Empty slot.
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new DispatchingCallback(1, settingsViewModel, SettingsViewModel.class, "setQuietHoursStart", "setQuietHoursStart(I)V", 0, 0, 2);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    SettingsScreens.TimeRow(stringResource3, start, (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionReferenceImpl) rememberedValue2), composerImpl, 0);
                    String stringResource4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_quiet_hours_end, composerImpl, 0);
                    // The end value is read only while enabled, so changes to it do not recompose
                    // this scope while quiet hours are off.
                    int end = ((Number) quietHoursEnd.getValue()).intValue();
                    boolean changedInstance3 = composerImpl.changedInstance(settingsViewModel);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        rememberedValue3 = new DispatchingCallback(1, settingsViewModel, SettingsViewModel.class, "setQuietHoursEnd", "setQuietHoursEnd(I)V", 0, 0, 3);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    SettingsScreens.TimeRow(stringResource4, end, (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionReferenceImpl) rememberedValue3), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // The off branch still opens and closes an empty group under its own key, so
                    // both branches keep a matching group structure.
                    composerImpl.startReplaceGroup(207986522);
                    composerImpl.endReplaceGroup();
                }
        // Unit is returned on both the skipped and the composed path.
        return unit;
    }
}
