package app.lansalin.ui;

/** An invite the user has not answered yet; {@link Sent} holds an answer already sent. */
public final class NoResponse implements FormMarker {
    public static final NoResponse INSTANCE = new NoResponse();

    private NoResponse() {
    }

    @Override
    public String toString() {
        return "NoResponse";
    }
}
