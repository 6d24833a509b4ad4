package app.lansalin.symevik;

/// @brief Nothing to do.
public final class NoOpEvent extends PendingAction {}
