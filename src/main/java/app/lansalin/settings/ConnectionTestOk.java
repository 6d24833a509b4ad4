/*
 * A stateless singleton. equals accepts any instance of this class and hashCode is a fixed
 * constant, so every instance matches INSTANCE.
 */
package app.lansalin.settings;

/** The connection test succeeded. */
public final class ConnectionTestOk implements ConnectionTestState {
    public static final ConnectionTestOk INSTANCE = new ConnectionTestOk();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ConnectionTestOk;
    }

    @Override
    public int hashCode() {
        return 1229470571;
    }

    @Override
    public String toString() {
        return "Ok";
    }
}
