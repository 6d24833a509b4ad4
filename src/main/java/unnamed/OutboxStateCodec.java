/*
 * Converts MessageSendState values to stored names and back. It also builds an entity adapter and
 * an entity updater bound to this codec and the given client.
 */
package unnamed;

public final class OutboxStateCodec {
    public static final CodecCompanion Companion = new CodecCompanion();
    public final Condition2 client;
    public final OutboxEntityAdapter entityAdapter;
    public final OutboxEntityUpdater entityUpdater;

    public OutboxStateCodec(Condition2 client) {
        this.client = client;
        this.entityAdapter = new OutboxEntityAdapter(this);
        this.entityUpdater = new OutboxEntityUpdater(this);
    }

    /** Converts a send state to the text stored for it. */
    public static String stateToString(app.mail.sync.MessageSendState state) {
        // Maps by ordinal 0 to 4, so a round trip through stateFromString needs the enum order
        // HELD, QUEUED, SENDING, FAILED, EDITING; e.g. ordinal 3 gives FAILED.
        int ordinal = state.ordinal();
        String name;
        if (ordinal == 0) {
            name = "HELD";
        } else if (ordinal == 1) {
            name = "QUEUED";
        } else if (ordinal == 2) {
            name = "SENDING";
        } else if (ordinal == 3) {
            name = "FAILED";
        } else {
            if (ordinal != 4) {
                // Any other ordinal is reported through Errors2.unreachable and returns null.
                Errors2.unreachable();
                return null;
            }

            name = "EDITING";
        }

        return name;
    }

    public static app.mail.sync.MessageSendState stateFromString(String name) {
        // An exact, case-sensitive match; a null name throws NullPointerException from the String
        // switch.
        switch (name) {
            case "HELD":
                return app.mail.sync.MessageSendState.HELD;
            case "QUEUED":
                return app.mail.sync.MessageSendState.QUEUED;
            case "SENDING":
                return app.mail.sync.MessageSendState.SENDING;
            case "FAILED":
                return app.mail.sync.MessageSendState.FAILED;
            case "EDITING":
                return app.mail.sync.MessageSendState.EDITING;
            default:
                // Unknown names, e.g. lowercase "held", log a warning and give null.
                Preconditions.warn("Can't convert value to enum, unknown value: ".concat(name));
                return null;
        }
    }
}
