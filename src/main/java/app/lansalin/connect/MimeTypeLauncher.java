package app.lansalin.connect;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class MimeTypeLauncher implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ManagedActivityResultLauncher launcher;

    public MimeTypeLauncher(ManagedActivityResultLauncher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each variant's input type must suit the contract the launcher was registered
                // with.
                this.launcher.launch(new String[]{"application/octet-stream", "text/xml", "application/xml", "*/*"});
                break;
            case 1:
                this.launcher.launch(new String[]{"application/json", "application/octet-stream", "text/plain"});
                break;
            case 2:
                this.launcher.launch("image/*");
                break;
            case 3:
                this.launcher.launch("lansalin-settings.json");
                break;
            // Any variant above 3 launches the same JSON-first list as variant 1.
            default:
                this.launcher.launch(new String[]{"application/json", "application/octet-stream", "text/plain"});
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
