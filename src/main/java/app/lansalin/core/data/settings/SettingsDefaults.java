/*
 * Exposes one static value, made once at class initialization by FlowCollectKt.lazyOf over a
 * TypeDispatchFunction.
 */
package app.lansalin.core.data.settings;

import unnamed.FlowCollectKt;
import unnamed.PageLoadingView;
import unnamed.TypeDispatchFunction;

public abstract class SettingsDefaults {
    public static final PageLoadingView lazyValue = FlowCollectKt.lazyOf(
            new TypeDispatchFunction((byte) 10));
}
