package unnamed;

public interface StartupMarker {
    /**
     * The field is implicitly static final, so initialize runs once, when this interface
     * initializes.
     */
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        // reading the instance forces its class to initialize
        StartupFlags flags = StartupFlags.INSTANCE;
        return true;
    }
}
