package app.core

/** App-wide switches read by the UI. */
object AppFlags {
    /** When true, a mailto draft addressed to another account does not switch to that account. */
    @JvmStatic
    var isAccountSwitchDisabled = false
}
