/*
 * Shares one Function2 body among three behaviours chosen by the variant byte. Variant 0 draws a
 * switch row whose checked state is the Boolean in the captured MutableState and whose toggle
 * calls SettingsStore.setPushAllAccounts. Variant 1 draws the preset chooser, marked as auto when
 * the state's PresetState has connectionType AUTO. Any other byte is a plain callback taking an
 * address and a Route: it starts a sync coroutine and sets the state to false. The composable
 * variants keep their callbacks in the composer across calls, rebuilding them only when needed.
 */
package unnamed;

import app.lansalin.R;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionLambda implements Function2 {
    /**
     * Picks the switch branch: 0 and 1 are composable bodies, and every other value is the
     * address-and-route callback.
     */
    public final byte variant;
    public final MutableState $this_apply;
    public final SettingsStore $viewModel;

    public SettingsSectionLambda(SettingsStore settingsStore, MutableState mutableState, byte b) {
        this.variant = b;
        this.$viewModel = settingsStore;
        this.$this_apply = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.variant;
        DefaultState defaultState = Empty.EMPTY;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.$this_apply;
        switch (i) {
            case 0:
                Context5 context5 = (Context5) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) context5;
                // S receives intValue & 1 and whether the low two bits differ from 2; when it
                // returns false, nothing is drawn and V() runs instead.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    String stringResource = ComposeUtils.stringResource(R.string.settings_push_all_title, composer);
                    String stringResource2 = ComposeUtils.stringResource(R.string.settings_push_all_subtitle, composer);
                    boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    SettingsStore settingsStore = this.$viewModel;
                    boolean changed = composer.h(settingsStore);
                    Object rememberedValue = composer.P();
                    // A new reference to setPushAllAccounts is built only when changed is true for
                    // the store or the remembered slot still equals Empty.EMPTY. Otherwise the
                    // earlier callback object is reused.
                    if (changed || rememberedValue == defaultState) {
                        rememberedValue = new SettingsFunctionReference(1, settingsStore, SettingsStore.class, "setPushAllAccounts", "setPushAllAccounts(Z)V", 0, (byte) 4);
                        composer.k0(rememberedValue);
                    }
                    MathUtil.showSwitchRow(stringResource, stringResource2, booleanValue, (hg1) ((FunctionReferenceBase) rememberedValue), false, composer, 0, 16);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                Context5 context52 = (Context5) obj;
                int intValue2 = (Integer) obj2;
                ComposerImpl composer2 = (ComposerImpl) context52;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ColourPalette colourPalette = (ColourPalette) composer2.j(ColorSchemes.localPalette);
                    // The state here must hold a PresetState, unlike variant 0, which reads a
                    // Boolean from the same field.
                    boolean z = ((PresetState) mutableState2.getValue()).connectionType == ConnectionType.AUTO;
                    SettingsStore settingsStore2 = this.$viewModel;
                    boolean changed2 = composer2.h(settingsStore2);
                    Object rememberedValue2 = composer2.P();
                    // Each of the two callbacks follows the same remember pattern, so both are
                    // rebuilt together when the store changes.
                    if (changed2 || rememberedValue2 == defaultState) {
                        rememberedValue2 = new PresetLambda(settingsStore2, (byte) 0);
                        composer2.k0(rememberedValue2);
                    }
                    hg1 function1 = (hg1) rememberedValue2;
                    boolean changed3 = composer2.h(settingsStore2);
                    Object rememberedValue3 = composer2.P();
                    if (changed3 || rememberedValue3 == defaultState) {
                        rememberedValue3 = new LansalinPresetReference(1, settingsStore2, SettingsStore.class, "setLansalinPreset", "setLansalinPreset(Lapp/lansalin/core/data/settings/LansalinPreset;)V", 0, (byte) 28);
                        composer2.k0(rememberedValue3);
                    }
                    ActionRunner.showLansalinPreset(colourPalette, z, function1, (hg1) ((FunctionReferenceBase) rememberedValue3), ColorConverter.paddingOf(Theme.DEFAULT, 16.0f, 8.0f), composer2, 0);
                } else {
                    composer2.V();
                }
                return unit;
            default:
                String address = (String) obj;
                Route route = (Route) obj2;
                // Null address or route fails here with NullPointerException, before any coroutine
                // is started.
                address.getClass();
                route.getClass();
                SettingsStore settingsStore3 = this.$viewModel;
                settingsStore3.getClass();
                SyncAllLambda syncAllLambda = new SyncAllLambda(settingsStore3, address, route, null, (byte) 1);
                // The coroutine is launched without waiting for it, so the state becomes false
                // straight away, even while the sync is still running.
                CoroutineHelpers.launch(ng5.a(settingsStore3), null, null, syncAllLambda, 3);
                mutableState2.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
