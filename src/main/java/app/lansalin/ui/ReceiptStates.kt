package app.lansalin.ui

// The read receipt of an open message (MoveReceipt.state): asked for by the sender, being sent, sent.

/** The sender asked for a read receipt and none was sent yet (or the last try failed). */
object ReceiptAsked : UiEvent

/** The read receipt is being sent. */
object ReceiptPending : UiEvent

/** The read receipt went out. */
object ReceiptDone : UiEvent
