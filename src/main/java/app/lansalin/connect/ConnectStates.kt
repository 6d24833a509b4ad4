package app.lansalin.connect

// Connect screen states (UiState), account-list states (AccountsState) and the device sign-in
// engine's events (ConnectEvent, ResetOrError) that have no class of their own in the tree.

/** Nothing in progress. */
object IdleState : UiState

/** Checking the address or server before signing in. */
object Verifying : UiState

/** Signing in. */
object ConnectingState : UiState

/** The account was added. */
object Connected : UiState

/** No account is listed and none has saved credentials. */
object EmptyListing : AccountsState

/** No account is listed, but a stored account still has saved credentials. */
object SavedCredentials : AccountsState

/** The engine's resting event: leaves the screen state as it is. */
object LoadingEvent : ConnectEvent

/** A device sign-in started. */
object ConnectStartedEvent : ConnectEvent

/** The provider approved; the account is being added. */
object ConnectingEvent : ConnectEvent

/** The device sign-in ended (the account was added): back to idle. */
object ResetEvent : ResetOrError

// The view model's names for the state types and objects above.
typealias ConnectState = UiState
typealias AccountListState = AccountsState
typealias ConnectIdle = IdleState
typealias Connecting = ConnectingState

/** A failure with its message and the steps that led to it. */
fun ConnectFailure(message: String, details: List<Any?>) = ErrorState(message, details)
