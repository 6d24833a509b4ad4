package unnamed;

/**
 * The variant picks the types handed to the dispatcher; variant 1 and variants 5 and above deliver
 * the same list.
 */
public final class MimeTypeRequester implements Task {
    public final byte variant;
    public final LauncherDispatcher dispatcher;

    public MimeTypeRequester(LauncherDispatcher dispatcher, byte variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object run() {
        byte b = this.variant;
        LauncherDispatcher launcherDispatcher = this.dispatcher;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                launcherDispatcher.deliver(new String[]{"application/octet-stream", "text/xml", "application/xml", "*/*"});
                return unit;
            case 1:
                launcherDispatcher.deliver(new String[]{"application/json", "application/octet-stream", "text/plain"});
                return unit;
            case 2:
                // A single wildcard string rather than an array.
                launcherDispatcher.deliver("image/*");
                return unit;
            case 3:
                launcherDispatcher.deliver(new String[]{"text/x-vcard", "text/vcard", "*/*"});
                return unit;
            case 4:
                // This variant delivers a file name, not a MIME type.
                launcherDispatcher.deliver("lansalin-settings.json");
                return unit;
            default:
                launcherDispatcher.deliver(new String[]{"application/json", "application/octet-stream", "text/plain"});
                return unit;
        }
    }
}
