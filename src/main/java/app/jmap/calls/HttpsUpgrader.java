package app.jmap.calls;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HttpsUpgrader {
    public static String upgradeToHttps(String str) {
        if (str != null && StringsKt.startsWith(str, "http://", true)) {
            String substring = str.substring(7);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str = "https://".concat(substring);
        }
        return str;
    }
}
