/*
 * Handles a picker dialog's choice by closing the dialog through its shared state, then passing
 * the chosen option on to onSelect.
 */
package app.lansalin.ui;

/** A picker dialog's choice (SettingsScreensKt.DropdownPicker, kind 3): the dialog closes and onSelect gets the option. */
public final class PickerOptionSelect implements kotlin.jvm.functions.Function1 {
    /**
     * Kept from the constructor, but invoke behaves the same for every kind.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableState dialogOpen;

    public PickerOptionSelect(kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState dialogOpen, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke(Object option) {
        // Closing first means the dialog state is already false if onSelect throws or reads it.
        this.dialogOpen.setValue(Boolean.FALSE);
        this.onSelect.invoke(option);
        return kotlin.Unit.INSTANCE;
    }
}
