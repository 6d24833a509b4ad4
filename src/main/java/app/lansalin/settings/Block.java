package app.lansalin.settings;

/** The account page's sign-in state while a sign-in runs (AccountActionTask 2 sets it before launching): a progress indicator shows and a second tap starts nothing. */
public final class Block implements CalendarEvent {
    public static final Block INSTANCE = new Block();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof Block;
    }

    @Override
    public int hashCode() {
        return 64279661;
    }

    @Override
    public String toString() {
        return "SigningIn";
    }
}
