package app.lansalin.connect;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The constant composable slots of ConnectScreen's body (its ComposableSingletons): labels over
 * ConnectLabels and button contents over ConnectButtonLabels.
 */
public final class ConnectScreenLambdas {
    public static final ComposableLambdaImpl existingAccountsLabel = new ComposableLambdaImpl(-1164312003, true, new ConnectButtonLabels(3));
    public static final ComposableLambdaImpl passwordOptionLabel = new ComposableLambdaImpl(-1164312013, true, new ConnectLabels(13));
    public static final ComposableLambdaImpl apiTokenOptionLabel = new ComposableLambdaImpl(-1164312014, true, new ConnectLabels(14));
    public static final ComposableLambdaImpl urlWarningContent = new ComposableLambdaImpl(-1164312016, true, new ConnectLabels(16));
    public static final ComposableLambdaImpl jmapUrlLabel = new ComposableLambdaImpl(-1164312017, true, new ConnectLabels(17));
    public static final ComposableLambdaImpl jmapUrlPlaceholder = new ComposableLambdaImpl(-1164312018, true, new ConnectLabels(18));
    public static final ComposableLambdaImpl appPasswordLinkLabel = new ComposableLambdaImpl(-1164312005, true, new ConnectButtonLabels(5));
    public static final ComposableLambdaImpl nameLabel = new ComposableLambdaImpl(-1164312019, true, new ConnectLabels(19));
    public static final ComposableLambdaImpl emailLabel = new ComposableLambdaImpl(-1164312021, true, new ConnectLabels(21));
    public static final ComposableLambdaImpl invalidEmailText = new ComposableLambdaImpl(-1164312020, true, new ConnectLabels(20));
    public static final ComposableLambdaImpl discoverButtonLabel = new ComposableLambdaImpl(-1164312006, true, new ConnectButtonLabels(6));
    public static final ComposableLambdaImpl primaryImportLabel = new ComposableLambdaImpl(-1164312007, true, new ConnectButtonLabels(7));
    public static final ComposableLambdaImpl secondaryImportLabel = new ComposableLambdaImpl(-1164312008, true, new ConnectButtonLabels(8));
    public static final ComposableLambdaImpl addAccountLabel = new ComposableLambdaImpl(-1164312002, true, new ConnectButtonLabels(2));

    private ConnectScreenLambdas() {
    }
}
