/*
 * A stateless singleton. Any DialogHidden instance equals INSTANCE, hashCode is a fixed constant,
 * and toString prints NoTest instead of the class name.
 */
package app.lansalin.settings;

/** No connection test shown (AccountsViewModel.dialogState's first value and resetDialog's). */
public final class DialogHidden implements ConnectionTestState {
    public static final DialogHidden INSTANCE = new DialogHidden();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof DialogHidden;
    }

    @Override
    public int hashCode() {
        return 1617403397;
    }

    @Override
    public String toString() {
        return "NoTest";
    }
}
