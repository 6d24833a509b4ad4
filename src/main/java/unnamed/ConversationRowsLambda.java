/*
 * Composes one of four settings screens, picked by the kind byte. Every branch casts the third
 * argument to Composer and remembers a SettingsSectionNavigator built from the share utilities,
 * the owner and a branch-specific code. It then passes that navigator as a Task to the screen
 * function. The remembered navigator is rebuilt only when shareUtils or owner changed, or when
 * nothing has been remembered yet. Kind 0 leads to showScreen (code 17), kind 1 to
 * showLicenseSetting (12), kind 2 to showVacationScreen (11), and any other kind to
 * showStorageScreen (14).
 */
package unnamed;

public final class ConversationRowsLambda implements Function4 {
    public final byte kind;
    public final Owner6 owner;

    public ConversationRowsLambda(Owner6 owner6, byte b) {
        this.kind = b;
        this.owner = owner6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Empty empty = ComposerConstants.EMPTY;
        Owner6 owner6 = this.owner;
        ShareArgs shareArgs = (ShareArgs) obj;
        ShareUtils shareUtils = (ShareUtils) obj2;
        Context5 context5 = (Context5) obj3;
        ((Integer) obj4).getClass();
        shareArgs.getClass();
        shareUtils.getClass();
        switch (b) {
            case 0: {
                Composer composer = (Composer) context5;
                // Both comparisons always run, because the operator is the non-short-circuit |.
                // This keeps the composer's change checks in the same order on every pass.
                boolean changed = composer.changed(shareUtils) | composer.changed(owner6);
                Object rememberedValue = composer.rememberedValue();
                // EMPTY marks a slot with no remembered value yet, so the navigator is created on
                // the first composition and reused afterwards.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SettingsSectionNavigator(shareUtils, owner6, (byte) 17);
                    composer.updateRememberedValue(rememberedValue);
                }
                SettingsComposables.showScreen((Task) rememberedValue, null, composer, 0);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) context5;
                boolean changed = composer.changed(shareUtils) | composer.changed(owner6);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SettingsSectionNavigator(shareUtils, owner6, (byte) 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                AppHelpers.showLicenseSetting((Task) rememberedValue, composer, 0);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) context5;
                boolean changed = composer.changed(shareUtils) | composer.changed(owner6);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SettingsSectionNavigator(shareUtils, owner6, (byte) 11);
                    composer.updateRememberedValue(rememberedValue);
                }
                SettingsComposables.showVacationScreen((Task) rememberedValue, null, composer, 0);
                return unit;
            }
            // Handles every kind other than 0, 1 and 2, including negative byte values.
            default: {
                Composer composer = (Composer) context5;
                boolean changed = composer.changed(shareUtils) | composer.changed(owner6);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SettingsSectionNavigator(shareUtils, owner6, (byte) 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                StorageSettings.showStorageScreen((Task) rememberedValue, null, composer, 0);
                return unit;
            }
        }
    }
}
