package app.lansalin.settings;

import app.lansalin.MainActivity;
import app.lansalin.R;

import appearance.AppearanceSettings;
import appearance.Density;
import appearance.LabelColor;
import appearance.Motion;
import appearance.Palette;
import appearance.ThemeMode;
import app.intent.SettingsLambda;
import home.HomeContent;
import main.ActivityLambdas;
import shell.RootTheme;
import theme.AppTheme;
import app.lansalin.ui2.LoaderAnimation;
import ui.PaletteColors;

/**
 * One composable body per mode. The types of payload and extra depend on mode, so a mismatched
 * pair fails with ClassCastException on the first call, not at construction.
 */
public final class SettingsComposables implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object payload;
    public final Object extra;

    public SettingsComposables(int mode, Object payload, Object extra) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // e8.e_2
    public final Object g(Object first, Object second) {
        Object extraArg = extra;
        Object payloadArg = payload;
        // L() results are compared against this value to decide whether a new object must be
        // created and stored.
        u0.o0_2 empty = androidx.compose.runtime.Composer.Companion.a;
        kotlin.Unit unit = kotlin.Unit.a;
        switch (mode) {
            case 0:
                AccountSyncViewModel accountSyncViewModel = (AccountSyncViewModel) payloadArg;
                androidx.compose.runtime.State pushAllState = (androidx.compose.runtime.State) extraArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // When the low two bits equal 2 and C() allows it, P() is called and nothing is
                // emitted.
                if ((((Integer) second).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                String title = a.a_2.B0(R.string.settings_push_all_title, composer);
                String subtitle = a.a_2.B0(R.string.settings_push_all_subtitle, composer);
                boolean booleanValue = ((Boolean) pushAllState.getValue()).booleanValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                boolean viewModelChanged = composerImpl2.h(accountSyncViewModel);
                Object setPushAll = composerImpl2.L();
                // The setter is rebuilt only when the view model instance changes or the slot is
                // empty, so recompositions reuse the same reference.
                if (viewModelChanged || setPushAll == empty) {
                    setPushAll = new d3.o_2(1, accountSyncViewModel, AccountSyncViewModel.class, "setPushAllAccounts", "setPushAllAccounts(Z)V", 0, 0, 29);
                    composerImpl2.f0(setPushAll);
                }
                ScreenScaffold.switchRow(title, subtitle, booleanValue, (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionReferenceImpl) setPushAll), false, composerImpl2, 0, 16);
                return unit;
            case 1:
                SettingsState settingsState = (SettingsState) payloadArg;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) extraArg;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                // The incoming flags are only cast. stateScreen receives a0(1) instead of them.
                ScreenScaffold.stateScreen(settingsState, action, composer2, u0.d_2.a0(1));
                return unit;
            case 2:
                AccountSyncViewModel accountSyncViewModel2 = (AccountSyncViewModel) payloadArg;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) extraArg;
                String label = (String) first;
                LabelColor color = (LabelColor) second;
                kotlin.jvm.internal.Intrinsics.f(label, "label");
                kotlin.jvm.internal.Intrinsics.f(color, "color");
                accountSyncViewModel2.getClass();
                // The label update is handed off, and the flag is set to false straight away
                // without waiting for that work to finish.
                q8.a0_2.t(androidx.lifecycle.z0_2.j(accountSyncViewModel2), null, null, new androidx.lifecycle.q0_2(accountSyncViewModel2, label, color, null, 16), 3);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) payloadArg;
                MainActivity mainActivity = (MainActivity) extraArg;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) first;
                int intValue = ((Integer) second).intValue();
                if ((intValue & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl3.C()) {
                        composerImpl3.P();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3;
                boolean stateChanged = composerImpl4.f(mutableState2);
                Object dismissAction = composerImpl4.L();
                if (stateChanged || dismissAction == empty) {
                    // One dismiss callback is remembered per state object and reused across
                    // recompositions.
                    dismissAction = new StateActions(mutableState2, 17);
                    composerImpl4.f0(dismissAction);
                }
                LoaderAnimation.loaderOverlay((kotlin.jvm.functions.Function0) dismissAction, null, (Boolean) mainActivity.contentReady.getValue(), null, composerImpl4, 0);
                return unit;
            case 4:
                AppearanceSettings appearanceSettings = (AppearanceSettings) payloadArg;
                MainActivity mainActivity2 = (MainActivity) extraArg;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if ((intValue2 & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl5.C()) {
                        composerImpl5.P();
                        return unit;
                    }
                }
                // The initial values are SYSTEM theme, dynamic color off, NORMAL density, NONE
                // motion and AUTO palette.
                androidx.compose.runtime.State themeState = u0.d_2.x(appearanceSettings.themeMode, ThemeMode.SYSTEM, null, composer4, 48, 2);
                androidx.compose.runtime.State dynamicColorState = u0.d_2.x(appearanceSettings.dynamicColor, Boolean.FALSE, null, composer4, 48, 2);
                androidx.compose.runtime.MutableState densityState = u0.d_2.x(appearanceSettings.density, Density.NORMAL, null, composer4, 48, 2);
                androidx.compose.runtime.MutableState motionState = u0.d_2.x(appearanceSettings.motion, Motion.NONE, null, composer4, 48, 2);
                androidx.compose.runtime.MutableState paletteState = u0.d_2.x(appearanceSettings.palette, Palette.AUTO, null, composer4, 48, 2);
                RootTheme.rootTheme((ThemeMode) themeState.getValue(), ((Boolean) dynamicColorState.getValue()).booleanValue(), androidx.compose.runtime.internal.ComposableLambdaKt.b(802147340, new SettingsLambda(densityState, motionState, mainActivity2, paletteState, 28), composer4), composer4, 384);
                return unit;
            default:
                MainActivity mainActivity3 = (MainActivity) payloadArg;
                androidx.compose.runtime.State paletteState2 = (androidx.compose.runtime.State) extraArg;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) first;
                int intValue3 = ((Integer) second).intValue();
                if ((intValue3 & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer5;
                    if (composerImpl6.C()) {
                        composerImpl6.P();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer5;
                boolean activityChanged = composerImpl7.h(mainActivity3);
                Object initialValue = composerImpl7.L();
                if (activityChanged || initialValue == empty) {
                    // The initial value comes from ActivityLambdas mode 3, created again only when
                    // the activity instance changes.
                    initialValue = new ActivityLambdas(mainActivity3, 3);
                    composerImpl7.f0(initialValue);
                }
                androidx.compose.runtime.State showState = (androidx.compose.runtime.MutableState) t5.f_2.H(new Object[0], null, (kotlin.jvm.functions.Function0) initialValue, composerImpl7, 0, 6);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.e(androidx.compose.ui.Alignment.Companion.g, false);
                int compositeKey = composerImpl7.P;
                androidx.compose.runtime.PersistentCompositionLocalMap locals = composerImpl7.m();
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.c(androidx.compose.foundation.layout.SizeKt.c, composerImpl7);
                f2.k_2.b.getClass();
                f2.i_2 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                // Opens a layout node. It is created from the factory while O is set, and reused
                // otherwise.
                composerImpl7.Z();
                if (composerImpl7.O) {
                    composerImpl7.l(nodeFactory);
                } else {
                    composerImpl7.i0();
                }
                // Policy, locals, composite key and modifier are written into the node before its
                // content is composed.
                u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, measurePolicy, composerImpl7);
                u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, locals, composerImpl7);
                f2.h_2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                // The composite key is written only on insertion or when it differs from the
                // stored value.
                if (composerImpl7.O || !kotlin.jvm.internal.Intrinsics.a(composerImpl7.L(), Integer.valueOf(compositeKey))) {
                    m0.a_2.p(compositeKey, composerImpl7, compositeKey, setCompositeKey);
                }
                u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, modifier, composerImpl7);
                // The main content is always composed. Only the provided loader-visible value
                // follows the show flag.
                u0.d_2.a(LoaderAnimation.loaderVisibleLocal.a(((Boolean) showState.getValue()).booleanValue()), androidx.compose.runtime.internal.ComposableLambdaKt.b(414256274, new HomeContent(16, mainActivity3), composerImpl7), composerImpl7, 56);
                // Each branch opens and closes its own group with a distinct key, so the shown and
                // hidden layouts never share slots.
                if (((Boolean) showState.getValue()).booleanValue()) {
                    composerImpl7.V(-169405825);
                    Palette palette = (Palette) paletteState2.getValue();
                    kotlin.jvm.internal.Intrinsics.f(palette, "palette");
                    // Mode 3 receives the same showState, so its dismiss callback controls this
                    // flag.
                    AppTheme.appTheme(PaletteColors.colorScheme(palette, composerImpl7), false, androidx.compose.runtime.internal.ComposableLambdaKt.b(879671931, new SettingsComposables(3, showState, mainActivity3), composerImpl7), composerImpl7, 432, 0);
                    composerImpl7.p(false);
                } else {
                    composerImpl7.V(-168282416);
                    composerImpl7.p(false);
                }
                // Closes the node opened above. It must pair with that opening call.
                composerImpl7.p(true);
                return unit;
        }
    }

    /**
     * flags is ignored. This constructor always builds mode 1.
     */
    public SettingsComposables(SettingsState payload, kotlin.jvm.functions.Function0 extra, int flags) {
        this.mode = 1;
        this.payload = payload;
        this.extra = extra;
    }
}
