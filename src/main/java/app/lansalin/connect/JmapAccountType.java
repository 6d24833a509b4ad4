package app.lansalin.connect;

/**
 * The JMAP entry of the account-type chooser.
 */
public final class JmapAccountType implements AccountType {
    public static final JmapAccountType INSTANCE = new JmapAccountType();

    private JmapAccountType() {
    }

    @Override
    public final String toString() {
        return "Jmap";
    }
}
