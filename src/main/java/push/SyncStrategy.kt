package push

/** How an account receives new mail: a poll, a distributor, a JMAP EventSource or IMAP IDLE. */
enum class SyncStrategy { PERIODIC, UNIFIED_PUSH, EVENT_SOURCE, IMAP_IDLE }
