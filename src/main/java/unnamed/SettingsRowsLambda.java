/*
 * Composes settings rows, with the kind byte choosing which group of rows. Kind 0 renders a form
 * driven by a StoreAction. Kind 1 shows the app-lock switch and an optional notice that the lock
 * is unavailable. Kind 2 shows the strip-tracking and confirm-links switches. Kind 3 shows the
 * conversation-view and unarchive-on-reply switches. Every other kind shows the two signature
 * switches. Each branch first decodes the composer flags and may skip its group entirely.
 * Otherwise it reads the current values from the two MutableStates, remembers the store callbacks
 * keyed on settingsStore alone, and hands both to the row composables.
 */
package unnamed;

import app.lansalin.R;

public final class SettingsRowsLambda implements Function2 {
    /**
     * Any value other than 0 to 3 falls to the signature rows.
     */
    public final byte kind;
    public final SettingsStore settingsStore;
    /**
     * Kind 0 reads this as a String and every other kind reads it as a Boolean. A state holding
     * the other type makes the cast throw ClassCastException.
     */
    public final MutableState firstState;
    /**
     * Kinds 1 to 4 read this as a Boolean. Kind 0 only passes it to StoreAction and never reads it
     * here.
     */
    public final MutableState secondState;

    public SettingsRowsLambda(SettingsStore settingsStore, MutableState mutableState, MutableState mutableState2, byte b) {
        this.kind = b;
        this.settingsStore = settingsStore;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Unit unit = Unit.INSTANCE;
        Empty empty = ComposerConstants.EMPTY;
        SettingsStore settingsStore = this.settingsStore;
        MutableState mutableState = this.firstState;
        MutableState mutableState2 = this.secondState;
        // Every branch treats the first argument as the Composer and the second as an Integer flag
        // word.
        switch (this.kind) {
            case 0:
                Context5 context5 = (Context5) obj;
                int intValue = ((Integer) obj2).intValue();
                // Flags 2 give active false and i 0. Flags 3 give active true and i 1. Flags 0
                // give active true and i 0. Both values go to shouldExecute.
                boolean active = (intValue & 3) != 2 ? true : false;
                i = intValue & 1;
                Composer composer = (Composer) context5;
                // When shouldExecute returns false, the branch composes nothing and calls
                // skipToGroupEnd instead.
                if (composer.shouldExecute(i, active)) {
                    boolean changed = composer.changed(settingsStore);
                    Object rememberedValue = composer.rememberedValue();
                    // The StoreAction is keyed only on settingsStore. It holds the MutableState
                    // objects themselves, so new values in those states do not rebuild it. It is
                    // rebuilt only when the store changes.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StoreAction(settingsStore, mutableState, mutableState2, (byte) 27);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The third argument is true only when the first state's text is non-blank.
                    // Empty or whitespace-only text such as "  " gives false. The trailing ints
                    // are passed through unchanged.
                    EmptySerializers.render((Task) rememberedValue, null, !StringUtils.isBlank((String) mutableState.getValue()), null, null, null, ComposeUtils2.appendTwoDigits, composer, 805306368, 506);
                } else {
                    // Flags that call for skipping leave the previously composed content of this
                    // group in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Context5 context52 = (Context5) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean active2 = (intValue2 & 3) != 2;
                i = intValue2 & 1;
                Composer composer2 = (Composer) context52;
                if (composer2.shouldExecute(i, active2)) {
                    // Labels are looked up through the composer on each pass, so they follow the
                    // current resources.
                    String stringResource = ModifierFactory.stringResource(R.string.settings_app_lock_title, composer2);
                    String stringResource2 = ModifierFactory.stringResource(R.string.settings_app_lock_subtitle, composer2);
                    // The switch shows the current value of firstState. The row composable itself
                    // does not store the value.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    boolean changed2 = composer2.changed(settingsStore);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // The setter reference is built once for each settingsStore and wraps
                        // setAppLock. switchRow receives it as its Function1, and it stays the
                        // same across recompositions unless the store changes.
                        rememberedValue2 = new SettingsSetterReference(1, settingsStore, SettingsStore.class, "setAppLock", "setAppLock(Z)V", 0, (byte) 9);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    MathUtil.switchRow(stringResource, stringResource2, booleanValue, (Function1) rememberedValue2, false, composer2, 0, 16);
                    // secondState decides whether the unavailable notice appears under the switch.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        // Each branch opens a replaceable group with its own key and closes it.
                        // The composer therefore treats the shown and hidden notice as distinct
                        // groups. The empty else group keeps the start and end calls balanced.
                        composer2.startReplaceableGroup(476597030);
                        String stringResource3 = ModifierFactory.stringResource(R.string.settings_app_lock_unavailable, composer2);
                        // The text style and the color come from composition locals, so the notice
                        // follows whatever theme values are provided above this composable.
                        ScrollState scrollState = ((AppTypography) composer2.consume(LocalAppTypography.KEY)).textStyle;
                        long j = ((AppColors) composer2.consume(LocalAppColors.KEY)).textColor;
                        // The notice text uses a padding modifier built through
                        // ColorConverter.padding. The remaining literals are passed through as
                        // given.
                        TextRenderer2.render(stringResource3, ColorConverter.padding(Theme.INSTANCE, 16.0f, 0.0f, 2), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, scrollState, composer2, 48, 0, 131064);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(476915679);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Context5 context53 = (Context5) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean active3 = (intValue3 & 3) != 2 ? true : false;
                i = intValue3 & 1;
                Composer composer3 = (Composer) context53;
                if (composer3.shouldExecute(i, active3)) {
                    // Both switch rows in this branch compose one after the other. rememberedValue
                    // takes no key, so each setter is matched by call order. Inserting, removing
                    // or reordering rows changes which remembered slot each row reads.
                    String stringResource4 = ModifierFactory.stringResource(R.string.settings_strip_tracking_title, composer3);
                    String stringResource5 = ModifierFactory.stringResource(R.string.settings_strip_tracking_subtitle, composer3);
                    boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                    boolean changed3 = composer3.changed(settingsStore);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        // Wraps setStripTrackingParams, and is rebuilt only when settingsStore
                        // changes.
                        rememberedValue3 = new SettingsSetterReference(1, settingsStore, SettingsStore.class, "setStripTrackingParams", "setStripTrackingParams(Z)V", 0, (byte) 10);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    MathUtil.switchRow(stringResource4, stringResource5, booleanValue2, (Function1) rememberedValue3, false, composer3, 0, 16);
                    String stringResource6 = ModifierFactory.stringResource(R.string.settings_confirm_links_title, composer3);
                    String stringResource7 = ModifierFactory.stringResource(R.string.settings_confirm_links_subtitle, composer3);
                    // secondState drives the second switch, confirm links, with a setter
                    // remembered in its own slot.
                    boolean booleanValue3 = ((Boolean) mutableState2.getValue()).booleanValue();
                    boolean changed4 = composer3.changed(settingsStore);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new SettingsSetterReference(1, settingsStore, SettingsStore.class, "setConfirmLinks", "setConfirmLinks(Z)V", 0, (byte) 11);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    MathUtil.switchRow(stringResource6, stringResource7, booleanValue3, (Function1) rememberedValue4, false, composer3, 0, 16);
                } else {
                    // Skipping drops both switch rows for this pass.
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Context5 context54 = (Context5) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean active4 = (intValue4 & 3) != 2 ? true : false;
                i = intValue4 & 1;
                Composer composer4 = (Composer) context54;
                if (composer4.shouldExecute(i, active4)) {
                    // Same two-row pattern: firstState drives the conversation-view switch and
                    // secondState drives the unarchive-on-reply switch.
                    String stringResource8 = ModifierFactory.stringResource(R.string.settings_conversation_title, composer4);
                    String stringResource9 = ModifierFactory.stringResource(R.string.settings_conversation_subtitle, composer4);
                    boolean booleanValue4 = ((Boolean) mutableState.getValue()).booleanValue();
                    boolean changed5 = composer4.changed(settingsStore);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        // Wraps setConversationView, and is rebuilt only when settingsStore
                        // changes.
                        rememberedValue5 = new SettingsSetterReference(1, settingsStore, SettingsStore.class, "setConversationView", "setConversationView(Z)V", 0, (byte) 13);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    MathUtil.switchRow(stringResource8, stringResource9, booleanValue4, (Function1) rememberedValue5, false, composer4, 0, 16);
                    String stringResource10 = ModifierFactory.stringResource(R.string.settings_unarchive_on_reply_title, composer4);
                    String stringResource11 = ModifierFactory.stringResource(R.string.settings_unarchive_on_reply_subtitle, composer4);
                    boolean booleanValue5 = ((Boolean) mutableState2.getValue()).booleanValue();
                    boolean changed6 = composer4.changed(settingsStore);
                    Object rememberedValue6 = composer4.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        // Wraps setUnarchiveOnReply, and is remembered in the slot after the
                        // conversation-view setter.
                        rememberedValue6 = new SettingsSetterReference(1, settingsStore, SettingsStore.class, "setUnarchiveOnReply", "setUnarchiveOnReply(Z)V", 0, (byte) 14);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    MathUtil.switchRow(stringResource10, stringResource11, booleanValue5, (Function1) rememberedValue6, false, composer4, 0, 16);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                // Any kind other than 0 to 3 lands here.
                Context5 context55 = (Context5) obj;
                int intValue5 = ((Integer) obj2).intValue();
                boolean active5 = (intValue5 & 3) != 2 ? true : false;
                i = intValue5 & 1;
                Composer composer5 = (Composer) context55;
                if (composer5.shouldExecute(i, active5)) {
                    // firstState drives the signature-on-replies switch, and secondState drives
                    // the signature-delimiter switch below it.
                    String stringResource12 = ModifierFactory.stringResource(R.string.settings_signature_on_replies_title, composer5);
                    String stringResource13 = ModifierFactory.stringResource(R.string.settings_signature_on_replies_subtitle, composer5);
                    boolean booleanValue6 = ((Boolean) mutableState.getValue()).booleanValue();
                    boolean changed7 = composer5.changed(settingsStore);
                    Object rememberedValue7 = composer5.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        // Wraps setSignatureOnReplies, and is rebuilt only when settingsStore
                        // changes.
                        rememberedValue7 = new SettingsSetterReference(1, settingsStore, SettingsStore.class, "setSignatureOnReplies", "setSignatureOnReplies(Z)V", 0, (byte) 19);
                        composer5.updateRememberedValue(rememberedValue7);
                    }
                    MathUtil.switchRow(stringResource12, stringResource13, booleanValue6, (Function1) rememberedValue7, false, composer5, 0, 16);
                    String stringResource14 = ModifierFactory.stringResource(R.string.settings_signature_delimiter_title, composer5);
                    String stringResource15 = ModifierFactory.stringResource(R.string.settings_signature_delimiter_subtitle, composer5);
                    boolean booleanValue7 = ((Boolean) mutableState2.getValue()).booleanValue();
                    boolean changed8 = composer5.changed(settingsStore);
                    Object rememberedValue8 = composer5.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        // Wraps setSignatureDelimiter, and is remembered in the slot after the
                        // signature-on-replies setter.
                        rememberedValue8 = new SettingsSetterReference(1, settingsStore, SettingsStore.class, "setSignatureDelimiter", "setSignatureDelimiter(Z)V", 0, (byte) 20);
                        composer5.updateRememberedValue(rememberedValue8);
                    }
                    MathUtil.switchRow(stringResource14, stringResource15, booleanValue7, (Function1) rememberedValue8, false, composer5, 0, 16);
                } else {
                    // Skipping drops both signature rows for this pass.
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
