package unnamed;

public interface SettingsInitializer {
    /**
     * Interface fields are implicitly public static final and run in order when the interface
     * initializes. zeroConstant is always 0.
     */
    int zeroConstant = computeZero();

    static int computeZero() {
        return 0;
    }

    boolean initialized = initialize();

    // Runs once during interface initialization; the branch results are not kept.
    static boolean initialize() {
        Oid root = OidRegistry.BASE;
        Oid emailHeaders = OidFactory.ROOT.append("16");
        emailHeaders.append("2");
        emailHeaders.append("4");
        OidRegistry.SECONDARY.append("13").append("3");
        OidRegistry.TERTIARY.append("31");
        return true;
    }
}
