/*
 * Builds three callbacks selected by mode around a boolean flag and a stored value. Mode 0 passes
 * a string description to a semantics key only while the flag is false. Mode 1 puts one entry into
 * a JSON object builder, keyed by "keywords/" plus the string. It uses Boolean.TRUE when the flag
 * is set and JsonNull when it is not. Mode 2 walks a list of keywords and calls x0 once per
 * keyword with a ComposeLambda of mode 12 that carries the flag.
 */
package app.lansalin.ui;

import java.util.Iterator;
import java.util.List;

import app.lansalin.connect.ComposeLambda;
import kotlinx.serialization.json.JsonNull;

public final class KeywordsLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final boolean enabled;
    public final Object value;

    /**
     * Callers pass mode 0 or 1 here; any other mode sends invoke to the list branch, which casts
     * value to List.
     */
    public KeywordsLambda(int mode, String str, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.value = str;
    }

    /**
     * Fixes mode 2, so invoke reads value as a list whose elements are cast to String.
     */
    public KeywordsLambda(List list, boolean enabled) {
        this.mode = 2;
        this.value = list;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        boolean enabled = this.enabled;
        Object value = this.value;
        switch (mode) {
            case 0: {
                String description = (String) value;
                androidx.compose.ui.semantics.SemanticsConfiguration semanticsScope = (androidx.compose.ui.semantics.SemanticsConfiguration) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Either enabled being true or a null description leaves the configuration
                // untouched.
                if (!enabled && description != null) {
                    kotlin.reflect.KProperty[] properties = androidx.compose.ui.semantics.SemanticsPropertiesKt.a;
                    androidx.compose.ui.semantics.SemanticsPropertyKey key = androidx.compose.ui.semantics.SemanticsProperties.b;
                    kotlin.reflect.KProperty property = androidx.compose.ui.semantics.SemanticsPropertiesKt.a[0];
                    key.a(semanticsScope, description);
                }
                return unit;
            }
            case 1:
                kotlinx.serialization.json.JsonObjectBuilder jsonObjectBuilder = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$putJsonObject");
                String str = (String) value;
                if (enabled) {
                    // For str "news" the key is "keywords/news" in both branches; only the value
                    // and the builder call differ.
                    a.a_2.t0(jsonObjectBuilder, app.lansalin.AppOutlines.concat("keywords/", str), Boolean.TRUE);
                } else {
                    jsonObjectBuilder.b(app.lansalin.AppOutlines.concat("keywords/", str), JsonNull.INSTANCE);
                }
                return unit;
            default:
                List list = (List) value;
                kotlinx.serialization.json.JsonObjectBuilder listBuilder = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listBuilder, "$this$putJsonObject");
                // An empty list adds nothing, and an element that is not a String fails the cast.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String keyword = (String) it.next();
                    a.a_2.x0(listBuilder, keyword, new ComposeLambda(12, enabled));
                }
                return unit;
        }
    }
}
