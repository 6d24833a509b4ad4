/*
 * Settings state value carrying one flag, complete. Equality and hashing depend only on that flag,
 * so two DoneState(true) instances compare equal and can replace each other as state values.
 */
package app.lansalin.settings;

public final class DoneState implements SettingsState {
    public final boolean complete;

    public DoneState(boolean complete) {
        this.complete = complete;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneState)) {
            return false;
        }
        return this.complete == ((DoneState) other).complete;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.complete);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Done(complete=" + this.complete + ")";
    }
}
