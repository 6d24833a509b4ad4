/*
 * Shared composable slots for ConnectScreen, built once when the class loads. Each field wraps a
 * body from ConnectLabels or ConnectButtonLabels in a ComposableLambdaImpl with its own key, so
 * the screen passes the same lambda object on every recomposition instead of making a new one.
 */
package app.lansalin.connect;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The constant composable slots of ConnectScreen's body (its ComposableSingletons): labels over
 * ConnectLabels and button contents over ConnectButtonLabels.
 */
public final class ConnectScreenLambdas {
    /**
     * Function3 slots take one more argument than the Function2 slots before the composer and
     * flags, so they go only where the caller's slot type has that extra parameter. The integer
     * given to ConnectButtonLabels picks which body the instance runs.
     */
    public static final kotlin.jvm.functions.Function3 existingAccountsLabel = new ComposableLambdaImpl(-1164312003, true, new ConnectButtonLabels(3));
    /**
     * Function2 slots take only the composer and the changed flags. The integer given to
     * ConnectLabels picks the body. Each key passed to ComposableLambdaImpl appears once in this
     * class, and a new field needs a key of its own.
     */
    public static final kotlin.jvm.functions.Function2 passwordOptionLabel = new ComposableLambdaImpl(-1164312013, true, new ConnectLabels(13));
    public static final kotlin.jvm.functions.Function2 apiTokenOptionLabel = new ComposableLambdaImpl(-1164312014, true, new ConnectLabels(14));
    public static final kotlin.jvm.functions.Function2 urlWarningContent = new ComposableLambdaImpl(-1164312016, true, new ConnectLabels(16));
    public static final kotlin.jvm.functions.Function2 jmapUrlLabel = new ComposableLambdaImpl(-1164312017, true, new ConnectLabels(17));
    public static final kotlin.jvm.functions.Function2 jmapUrlPlaceholder = new ComposableLambdaImpl(-1164312018, true, new ConnectLabels(18));
    public static final kotlin.jvm.functions.Function3 appPasswordLinkLabel = new ComposableLambdaImpl(-1164312005, true, new ConnectButtonLabels(5));
    public static final kotlin.jvm.functions.Function2 nameLabel = new ComposableLambdaImpl(-1164312019, true, new ConnectLabels(19));
    public static final kotlin.jvm.functions.Function2 emailLabel = new ComposableLambdaImpl(-1164312021, true, new ConnectLabels(21));
    public static final kotlin.jvm.functions.Function2 invalidEmailText = new ComposableLambdaImpl(-1164312020, true, new ConnectLabels(20));
    public static final kotlin.jvm.functions.Function3 discoverButtonLabel = new ComposableLambdaImpl(-1164312006, true, new ConnectButtonLabels(6));
    public static final kotlin.jvm.functions.Function3 primaryImportLabel = new ComposableLambdaImpl(-1164312007, true, new ConnectButtonLabels(7));
    public static final kotlin.jvm.functions.Function3 secondaryImportLabel = new ComposableLambdaImpl(-1164312008, true, new ConnectButtonLabels(8));
    public static final kotlin.jvm.functions.Function3 addAccountLabel = new ComposableLambdaImpl(-1164312002, true, new ConnectButtonLabels(2));

    /**
     * The private constructor stops instances being made, because only the static fields are used.
     */
    private ConnectScreenLambdas() {
    }
}
