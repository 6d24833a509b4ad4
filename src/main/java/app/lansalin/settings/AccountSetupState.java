package app.lansalin.settings;

/**
 * An account setup state (IdleState, NeedsInteractionState...). The same family as the account page's sign-in
 * states (AccountIdListProvider's cancel puts IdleState into errorState, whose values the page reads as CalendarEvent).
 */
public interface AccountSetupState extends CalendarEvent {
}
