/*
 * Multi-purpose two-argument lambda in which mode picks one of six behaviours, and payload and
 * extra hold that mode's inputs. Modes 0, 1, 3 and 4 and the default are composable bodies that
 * take a composer and changed flags; mode 2 is a plain callback taking a tag label and a colour.
 * The default mode builds the activity's root box and shows HomeContent. While a saved flag is
 * true, it overlays a themed loader, which is itself a mode 3 SettingsComposables sharing that
 * flag. Mode 4 collects appearance flows and feeds them to the root theme.
 */
package app.lansalin.settings;

import app.lansalin.MainActivity;
import app.lansalin.R;

import app.lansalin.sync.ListDensity;
import app.lansalin.sync.TagColor;
import app.lansalin.sync.PreviewLines;
import app.lansalin.sync.Palette;
import app.lansalin.sync.SessionState;
import app.intent.StyledContent;
import app.lansalin.ui.HomeContent;
import app.lansalin.launch.IntentCleanupAction;
import shell.RootTheme;
import app.theme.ThemeKt;
import app.lansalin.ui.LoaderAnimation;
import app.lansalin.ui.LansalinHost;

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
    public final Object invoke(Object first, Object second) {
        Object extraArg = extra;
        Object payloadArg = payload;
        // Sentinel that rememberedValue returns for a slot holding nothing yet; each remember step
        // below compares against it.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            // Mode 0 draws a switch row for pushing all accounts. payload is the SettingsViewModel
            // and extra the boolean state shown by the switch.
            case 0:
                SettingsViewModel accountSyncViewModel = (SettingsViewModel) payloadArg;
                androidx.compose.runtime.State pushAllState = (androidx.compose.runtime.State) extraArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // Low two bits equal to 2 mean no argument changed; when the composer is also
                // skipping, the body is left as it was.
                if ((((Integer) second).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_push_all_title, composer, 0);
                String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_push_all_subtitle, composer, 0);
                boolean booleanValue = ((Boolean) pushAllState.getValue()).booleanValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                boolean viewModelChanged = composerImpl2.changedInstance(accountSyncViewModel);
                Object setPushAll = composerImpl2.rememberedValue();
                // The function reference to setPushAllAccounts is recreated only when the view
                // model instance changes. This keeps the switch's callback identity stable across
                // recompositions.
                if (viewModelChanged || setPushAll == empty) {
                    setPushAll = new app.scheduling.PushAllAccountsRef(1, accountSyncViewModel, SettingsViewModel.class, "setPushAllAccounts", "setPushAllAccounts(Z)V", 0);
                    composerImpl2.updateRememberedValue(setPushAll);
                }
                ScreenScaffold.SwitchSettingItem(title, subtitle, booleanValue, (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionReferenceImpl) setPushAll), false, composerImpl2, 0, 16);
                return unit;
            // Mode 1 draws the server status text for a SettingsState, with an action, and acts as
            // its own restart body.
            case 1:
                SettingsState settingsState = (SettingsState) payloadArg;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) extraArg;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                // The incoming changed value is only null-checked. The call always passes flags
                // derived from 1, which makes the status text recompose instead of skipping.
                ScreenScaffold.ServerStatusText(settingsState, action, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Mode 2 is not composable: first is a label and second a TagColor, and both must be
            // non-null.
            case 2:
                SettingsViewModel accountSyncViewModel2 = (SettingsViewModel) payloadArg;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) extraArg;
                String label = (String) first;
                TagColor color = (TagColor) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "color");
                accountSyncViewModel2.getClass();
                // The save runs as a SettingsSaveCoroutines body on the view model's scope, built
                // with the view model, label and colour. It finishes after this lambda has
                // returned.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(accountSyncViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsSaveCoroutines(accountSyncViewModel2, label, color, null, 16));
                // The flag is set to false at once, without waiting for the save to finish or
                // succeed.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Mode 3 is the loader overlay: payload is its visibility state and extra the
            // activity.
            case 3:
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) payloadArg;
                MainActivity mainActivity = (MainActivity) extraArg;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) first;
                int intValue = ((Integer) second).intValue();
                if ((intValue & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3;
                boolean stateChanged = composerImpl4.changed(mutableState2);
                Object dismissAction = composerImpl4.rememberedValue();
                if (stateChanged || dismissAction == empty) {
                    // The dismiss action is a StateActions built over the same visibility state,
                    // remembered per state instance.
                    dismissAction = new StateActions(mutableState2, 17);
                    composerImpl4.updateRememberedValue(dismissAction);
                }
                LoaderAnimation.showAnimatedLoader((kotlin.jvm.functions.Function0) dismissAction, null, (Boolean) mainActivity.contentReady.getValue(), null, composerImpl4, 0);
                return unit;
            // Mode 4 themes the app: payload is the appearance SessionState and extra the
            // activity.
            case 4:
                SessionState appearanceSettings = (SessionState) payloadArg;
                MainActivity mainActivity2 = (MainActivity) extraArg;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if ((intValue2 & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // The initial values are dynamic color off, NORMAL density, NONE motion and AUTO
                // palette; the palette (the home menu's Appearance pick) is the theme.
                androidx.compose.runtime.State dynamicColorState = androidx.compose.runtime.SnapshotStateKt.collectAsState(appearanceSettings.getDynamicColor(), Boolean.FALSE, null, composer4, 48, 2);
                androidx.compose.runtime.State densityState = androidx.compose.runtime.SnapshotStateKt.collectAsState(appearanceSettings.getListDensity(), ListDensity.NORMAL, null, composer4, 48, 2);
                androidx.compose.runtime.State motionState = androidx.compose.runtime.SnapshotStateKt.collectAsState(appearanceSettings.getPreviewLines(), PreviewLines.NONE, null, composer4, 48, 2);
                androidx.compose.runtime.State paletteState = androidx.compose.runtime.SnapshotStateKt.collectAsState(appearanceSettings.getPalette(), Palette.AUTO, null, composer4, 48, 2);
                // Only the palette and dynamic-colour values reach the root theme directly. The
                // density, preview-lines and palette states go to StyledContent as State objects,
                // so that content reads them itself.
                RootTheme.rootTheme((Palette) paletteState.getValue(), ((Boolean) dynamicColorState.getValue()).booleanValue(), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(802147340, true, new StyledContent(mainActivity2, densityState, motionState, paletteState), composer4, 0), composer4, 384);
                return unit;
            // The default mode is the activity's root layout: payload is the activity and extra
            // the palette state used by the overlay.
            default:
                MainActivity mainActivity3 = (MainActivity) payloadArg;
                androidx.compose.runtime.State paletteState2 = (androidx.compose.runtime.State) extraArg;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) first;
                int intValue3 = ((Integer) second).intValue();
                if ((intValue3 & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer5;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer5;
                boolean activityChanged = composerImpl7.changedInstance(mainActivity3);
                Object initialValue = composerImpl7.rememberedValue();
                // The initial value producer is remembered per activity instance, so
                // rememberSaveable receives the same one across recompositions.
                if (activityChanged || initialValue == empty) {
                    // The initial value comes from IntentCleanupAction kind 3, created again only when
                    // the activity instance changes.
                    initialValue = new IntentCleanupAction(mainActivity3, 3);
                    composerImpl7.updateRememberedValue(initialValue);
                }
                // The show flag is saved with rememberSaveable, so it survives configuration
                // changes. With an empty key array, it is only reset when this call leaves
                // composition.
                androidx.compose.runtime.State showState = androidx.compose.runtime.saveable.RememberSaveableKt.<androidx.compose.runtime.MutableState<Boolean>>rememberSaveable(new Object[0], null, null, (kotlin.jvm.functions.Function0<androidx.compose.runtime.MutableState<Boolean>>) initialValue, composerImpl7, 0, 6);
                // The box aligns children to the top start without propagating minimum
                // constraints, and its modifier fills the whole available size.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int compositeKey = composerImpl7.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap locals = composerImpl7.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl7, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f));
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // A layout node is emitted inline. It is created on first composition and reused
                // afterwards, and its measure policy, locals, key hash and modifier are set before
                // any child is composed.
                composerImpl7.startReusableNode();
                if (composerImpl7.getInserting()) {
                    composerImpl7.createNode(nodeFactory);
                } else {
                    composerImpl7.useNode();
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composerImpl7);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composerImpl7);
                kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only when inserting or when the stored value
                // differs, so an unchanged node is not updated again.
                if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(compositeKey))) {
                    app.util.SharedOutlines.updateCompositeKeyHash(compositeKey, composerImpl7, compositeKey, setCompositeKey);
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier, composerImpl7);
                // HomeContent is composed under a local that exposes whether the loader is
                // visible, so it can react to the overlay.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(LoaderAnimation.loaderVisibleLocal.provides(((Boolean) showState.getValue()).booleanValue()), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(414256274, true, new HomeContent(mainActivity3), composerImpl7, 0), composerImpl7, 56);
                // The overlay is composed after the home content, so in the top-start box it is
                // drawn above it. It is themed from the palette in extra and uses a mode 3
                // SettingsComposables that shares showState, which lets its dismiss action hide
                // it.
                if (((Boolean) showState.getValue()).booleanValue()) {
                    composerImpl7.startReplaceGroup(-169405825);
                    Palette palette = (Palette) paletteState2.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, "palette");
                    ThemeKt.ThemeProvider(LansalinHost.rememberTheme(palette, composerImpl7), false, (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(879671931, true, new SettingsComposables(3, showState, mainActivity3), composerImpl7, 0), composerImpl7, 432, 0);
                    composerImpl7.endReplaceGroup();
                } else {
                    // An empty group stands in for the hidden overlay, so the group structure
                    // matches in both branches.
                    composerImpl7.startReplaceGroup(-168282416);
                    composerImpl7.endReplaceGroup();
                }
                composerImpl7.endNode();
                return unit;
        }
    }

    /**
     * Shortcut for mode 1, with payload as the SettingsState and extra as the status action.
     */
    public SettingsComposables(SettingsState payload, kotlin.jvm.functions.Function0 extra, int flags) {
        this.mode = 1;
        this.payload = payload;
        this.extra = extra;
    }
}
