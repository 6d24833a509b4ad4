/*
 * Exposes the LansalinSwipeConfig constructor as one shared four-argument function reference.
 * invoke casts its first three arguments to SwipeAction and builds a new config from them in the
 * same order.
 */
package app.lansalin.ui;

import app.lansalin.sync.SwipeAction;

public final class SwipeSettingsFactory extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function4 {
    /**
     * This shared instance uses arity 4, which covers the three SwipeAction arguments plus a
     * trailing continuation that invoke ignores.
     */
    public static final SwipeSettingsFactory INSTANCE = new SwipeSettingsFactory(4, 4, LansalinSwipeConfig.class, kotlin.jvm.internal.CallableReference.NO_RECEIVER, "<init>", "<init>(Lapp/lansalin/core/data/settings/SwipeAction;Lapp/lansalin/core/data/settings/SwipeAction;Lapp/lansalin/core/data/settings/SwipeAction;)V");

    public SwipeSettingsFactory(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        // An argument of another type fails its cast with ClassCastException, while null passes
        // the cast unchanged.
        return new LansalinSwipeConfig((SwipeAction) first, (SwipeAction) second, (SwipeAction) third);
    }
}
