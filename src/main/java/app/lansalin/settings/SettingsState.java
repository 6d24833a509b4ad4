package app.lansalin.settings;

/** A tag-server scan state of the settings screen (DoneState, ServerStatus...). */
public interface SettingsState {
}
