/*
 * Holds twelve shared label slots, each a Label instance that turns one string resource into a
 * single Text call. Fields typed Function2 act as plain slots taking (composer, changed), and
 * fields typed Function3 act as row slots taking (scope, composer, changed). Both routes reach the
 * same draw method.
 */
package app.lansalin.connect;

import app.lansalin.R;

/**
 * The connect screens' constant composable slots (text-field labels, chip labels, button
 * contents): each draws one string resource as Text.
 */
public final class ConnectComposableSingletons {
    /**
     * Created once when the class loads and shared by every caller; each Label holds only its
     * resource id.
     */
    public static final kotlin.jvm.functions.Function3 openBrowserLabel = new Label(R.string.connect_oauth_open_browser);
    public static final kotlin.jvm.functions.Function3 cancelLabel = new Label(R.string.connect_oauth_cancel);
    public static final kotlin.jvm.functions.Function2 hostLabel = new Label(R.string.connect_server);
    public static final kotlin.jvm.functions.Function2 portLabel = new Label(R.string.connect_port);
    public static final kotlin.jvm.functions.Function2 importEmailLabel = new Label(R.string.connect_email_username);
    public static final kotlin.jvm.functions.Function3 useAppPasswordLabel = new Label(R.string.connect_import_use_app_password);
    public static final kotlin.jvm.functions.Function3 importCloseLabel = new Label(R.string.connect_import_signin_skip);
    /**
     * Same resource as importEmailLabel, but a separate instance.
     */
    public static final kotlin.jvm.functions.Function2 passwordImportEmailLabel = new Label(R.string.connect_email_username);
    public static final kotlin.jvm.functions.Function2 passwordLabel = new Label(R.string.connect_password);
    public static final kotlin.jvm.functions.Function3 passwordCloseLabel = new Label(R.string.connect_import_signin_skip);
    public static final kotlin.jvm.functions.Function2 tlsLabel = new Label(R.string.connect_security_ssl_tls);
    public static final kotlin.jvm.functions.Function2 starttlsLabel = new Label(R.string.connect_security_starttls);

    private ConnectComposableSingletons() {
    }

    /** Text(stringResource(resId)), as a plain slot (composer, changed) or a row slot (scope, composer, changed). */
    static final class Label implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
        /**
         * The string resource id drawn on every call; it is fixed at construction.
         */
        private final int resId;

        Label(int resId) {
            this.resId = resId;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The mask is unboxed and handed to draw, which never reads it. These labels therefore
            // perform no skip check and draw on every invocation.
            draw((androidx.compose.runtime.Composer) composer, (Integer) changed);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The scope argument is ignored, so any receiver, including null, is accepted.
            draw((androidx.compose.runtime.Composer) composer, (Integer) changed);
            return kotlin.Unit.INSTANCE;
        }

        private void draw(androidx.compose.runtime.Composer composer, int changed) {
            // Passes 0 as the changed mask to stringResource, whatever mask the caller supplied.
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, composer, 0);
            // Uses the same default argument tail as the plain labels in ConnectLabels.
            app.theme.ComposeText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
