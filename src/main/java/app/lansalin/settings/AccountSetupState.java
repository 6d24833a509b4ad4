package app.lansalin.settings;

/** An account setup state (IdleState, NeedsInteractionState...). */
public interface AccountSetupState {
}
