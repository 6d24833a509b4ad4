/*
 * Carries a new endpoint's registration and its instance. Dispatch looks up the account and
 * registers the endpoint.
 */
package app.lansalin.symevik;

import events.EndpointInfo;

/// @brief A SymeVik endpoint became available.
public final class PushEndpointUpdate extends PendingAction {
    public final EndpointInfo registration;
    public final String instance;

    public PushEndpointUpdate(EndpointInfo registration, String instance) {
        this.registration = registration;
        this.instance = instance;
    }
}
