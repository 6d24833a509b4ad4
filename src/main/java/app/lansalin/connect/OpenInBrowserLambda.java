package app.lansalin.connect;

/**
 * "Open browser" of ConnectScreens.OAuthCodeStep. Kind 0 hands kind 1 to openUrl (which runs it
 * while the screen is resumed); kind 1 opens the verification page, the one with the code filled in
 * when the server gave it.
 */
public final class OpenInBrowserLambda implements kotlin.jvm.functions.Function0 {
    public final String directUrl;
    public final String url;
    public final kotlin.jvm.functions.Function1 openUrl;
    public final android.content.Context context;
    public final int kind;

    public OpenInBrowserLambda(String directUrl, String url, kotlin.jvm.functions.Function1 openUrl, android.content.Context context, int kind) {
        this.directUrl = directUrl;
        this.url = url;
        this.openUrl = openUrl;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            openUrl.invoke(new OpenInBrowserLambda(directUrl, url, null, context, 1));
        } else {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(directUrl != null ? directUrl : url));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
