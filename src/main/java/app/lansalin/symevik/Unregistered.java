package app.lansalin.symevik;

/// @brief SymeVik has been unregistered for an endpoint.
public final class Unregistered extends PendingAction {
    /**
     * The key whose stored subscription state dispatch marks FAILED.
     */
    public final String endpoint;

    public Unregistered(String endpoint) {
        this.endpoint = endpoint;
    }
}
