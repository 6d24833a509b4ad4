/*
 * A single-argument callback in which the integer passed last to the constructor picks one of
 * eight branches in invoke, and each branch writes into the first MutableState. Branch 0 handles a
 * Destination choice. The other branches store a String or a ConnectionSecurity, then pass the
 * second and third states to SettingsScreens.endEditing.
 */
package app.lansalin.ui;

import account.ConnectionSecurity;
import app.lansalin.settings.SettingsScreens;

public final class PickerStateUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction: values 0 to 6 run their own case, and any other value runs the
     * default String branch.
     */
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState $selection;
    public final androidx.compose.runtime.MutableState $visible;
    public final androidx.compose.runtime.MutableState $picked;

    public PickerStateUpdater(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int i) {
        this.$r8$classId = i;
        this.$selection = mutableState;
        this.$visible = mutableState2;
        this.$picked = mutableState3;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$r8$classId) {
            case 0:
                Destination picked = (Destination) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picked, "picked");
                // FOLDERS does not become the picked destination: it clears the first state to
                // null and sets the second to true, leaving the third untouched. Any other
                // destination goes only into the third state.
                if (picked == Destination.FOLDERS) {
                    this.$selection.setValue(null);
                    this.$visible.setValue(Boolean.TRUE);
                } else {
                    this.$picked.setValue(picked);
                }
                // Returns directly, so branch 0 never calls endEditing.
                return kotlin.Unit.INSTANCE;
            case 1:
                String it = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                StringBuilder sb = new StringBuilder();
                // Keeps only the characters that Character.isDigit accepts, so "8a0-8" is stored
                // as "808" and an input without digits stores an empty string.
                for (int i = 0; i < it.length(); i++) {
                    char charAt = it.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                this.$selection.setValue(sb2);
                // Runs after the value is stored, in every branch except 0.
                SettingsScreens.endEditing(this.$visible, this.$picked);
                break;
            case 2:
                ConnectionSecurity it2 = (ConnectionSecurity) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                // Branches 2 and 5 store the ConnectionSecurity value as given.
                this.$selection.setValue(it2);
                SettingsScreens.endEditing(this.$visible, this.$picked);
                break;
            case 3:
                String it3 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                // Branches 3, 6 and the default store the text unchanged, with no digit filter.
                this.$selection.setValue(it3);
                SettingsScreens.endEditing(this.$visible, this.$picked);
                break;
            case 4:
                String it4 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                StringBuilder sb3 = new StringBuilder();
                // Applies the same digit filter as branch 1.
                for (int i2 = 0; i2 < it4.length(); i2++) {
                    char charAt2 = it4.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb3.append(charAt2);
                    }
                }
                String sb4 = sb3.toString();
                this.$selection.setValue(sb4);
                SettingsScreens.endEditing(this.$visible, this.$picked);
                break;
            case 5:
                ConnectionSecurity it5 = (ConnectionSecurity) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                this.$selection.setValue(it5);
                SettingsScreens.endEditing(this.$visible, this.$picked);
                break;
            case 6:
                String it6 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                this.$selection.setValue(it6);
                SettingsScreens.endEditing(this.$visible, this.$picked);
                break;
            default:
                String it7 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                this.$selection.setValue(it7);
                SettingsScreens.endEditing(this.$visible, this.$picked);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
