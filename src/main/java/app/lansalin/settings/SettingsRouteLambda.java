/*
 * Four-argument callback that builds one of several settings route objects from two captured
 * values and forwards its four arguments to that object's invoke, returning the result. Kind 0
 * selects privacy, 1 the image allowlist, 2 appearance, 3 reading, 4 notifications, and any other
 * kind SwipeEndIcon.
 */
package app.lansalin.settings;


public final class SettingsRouteLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    /**
     * Both captured values are untyped and are passed in the same order to whichever route is
     * chosen, so their meaning depends on kind.
     */
    public final Object captured0;
    public final Object captured1;

    public SettingsRouteLambda(int kind, Object captured0, Object captured1) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        // A new route object is created on every call; no route instance is kept between
        // invocations.
        switch (this.kind) {
            case 0:
                return new PrivacyRoute(this.captured0, this.captured1).invoke(obj1, obj2, obj3, obj4);
            case 1:
                return new ImageAllowlistRoute(this.captured0, this.captured1).invoke(obj1, obj2, obj3, obj4);
            case 2:
                return new AppearanceRoute(this.captured0, this.captured1).invoke(obj1, obj2, obj3, obj4);
            case 3:
                return new ReadingRoute(this.captured0, this.captured1).invoke(obj1, obj2, obj3, obj4);
            case 4:
                return new NotificationsRoute(this.captured0, this.captured1).invoke(obj1, obj2, obj3, obj4);
            default:
                return new app.lansalin.ui.SwipeEndIcon(captured0, captured1).invoke(obj1, obj2, obj3, obj4);
        }
    }
}
