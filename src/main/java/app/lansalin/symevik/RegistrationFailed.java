/*
 * Holds a failed instance and its reason. Dispatch logs both as a warning, then marks the instance
 * failed.
 */
package app.lansalin.symevik;

import service.FailureReason;

/// @brief SymeVik registration failed.
public final class RegistrationFailed extends PendingAction {
    public final FailureReason error;
    public final String instance;

    public RegistrationFailed(FailureReason reason, String instance) {
        this.error = reason;
        this.instance = instance;
    }
}
