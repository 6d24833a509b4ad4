/*
 * The idle AccountSetupState as a single shared instance. Any IdleState equals any other, all
 * share one fixed hash code, and toString prints "Idle".
 */
package app.lansalin.settings;

public final class IdleState implements AccountSetupState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IdleState) ? false : true;
    }

    @Override
    public int hashCode() {
        return 280469596;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
