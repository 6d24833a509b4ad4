package app.lansalin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Code R8 moved out of the app's classes into a static holder: hashCode steps, string building
 * of toString and labels, and the first-use bodies of remember blocks.
 */
public final class AppOutlines {

    private AppOutlines() {
    }

    /** One hashCode step for a String field: (hash + value's hash) times the multiplier. */
    public static int hashStep(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(int count, String suffix) {
        return count + suffix;
    }

    public static String concat(String a, float value, String b) {
        return a + value + b;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, String a, String b, String c, String end) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(end);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** A string resource read inside its own replace group. */
    public static String stringResourceInGroup(Composer composer, int key, int resId, Composer groupComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, groupComposer, 0);
        if (isNode) {
            groupComposer.endNode();
        } else {
            groupComposer.endReplaceGroup();
        }
        return text;
    }

    /** First use of remember { FocusRequester() }. */
    public static FocusRequester rememberFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** First use of rememberCoroutineScope(): the scope's canceller, stored in the slot. */
    public static CompositionScopedCoroutineScopeCanceller rememberScope(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    public static void close(AutoCloseable resource) throws Exception {
        resource.close();
    }
}
