package app.lansalin.settings;

/** Initial value of SettingsViewModel.connectFailure: no failure reported. */
public final class ConnectFailure {
    public static final ConnectFailure INSTANCE = new ConnectFailure();

    private ConnectFailure() {
    }

    @Override
    public String toString() {
        return "ConnectFailure";
    }
}
