package app.lansalin.settings

/** Tag-server check states of ScreenScaffold.ServerStatusText (finished: [DoneState]). Checking now. */
object ServerStatus : SettingsState

/** Not checked yet: the row shows no message. */
object ServerIdle : SettingsState

/** The last check failed. */
object ServerFailed : SettingsState
