/*
 * Turns one option into its display text by calling the wrapped optionLabel function and casting
 * the result to CharSequence.
 */
package app.lansalin.settings;

/** The checked options' summary (SettingsScreensKt.MultiChoiceSettingItem, kind 1): each option by its label. */
public final class OptionLabelTransform implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 optionLabel;

    public OptionLabelTransform(int kind, kotlin.jvm.functions.Function1 optionLabel) {
        this.kind = kind;
        this.optionLabel = optionLabel;
    }

    @Override
    public final Object invoke(Object option) {
        // A label that is not a CharSequence throws ClassCastException here. A null label passes
        // the cast unchanged.
        return (CharSequence) this.optionLabel.invoke(option);
    }
}
