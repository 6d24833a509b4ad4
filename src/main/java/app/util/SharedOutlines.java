package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Code R8 moved out of the app's classes into one static holder: hashCode steps of data classes,
 * string concatenation, PathBuilder sequences of the icons, the composite-key update of
 * Layout nodes, JMAP method-call builders and the blocking OkHttp call.
 */
public final class SharedOutlines {

    private SharedOutlines() {
    }

    /** One hashCode step for a float field: (hash + value's hash) times the multiplier. */
    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineList(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Starts a JMAP method call [name, ...] for the calls array it will be added to. */
    public static JsonArrayBuilder beginCall(JsonArrayBuilder calls, String paramName, String method) {
        Intrinsics.checkNotNullParameter(calls, paramName);
        JsonArrayBuilder call = new JsonArrayBuilder();
        JsonElementBuildersKt.add(call, method);
        return call;
    }

    /** The "using" array of a JMAP request with two capabilities. */
    public static JsonArrayBuilder stringArrayOf(String first, String second) {
        JsonArrayBuilder using = new JsonArrayBuilder();
        JsonElementBuildersKt.add(using, first);
        JsonElementBuildersKt.add(using, second);
        return using;
    }

    public static PathBuilder createPath(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /** Runs the request on the client and waits for its response. */
    public static Response execute(OkHttpClient client, OkHttpClient callClient, Request request) {
        try {
            return callClient.newCall(request).execute();
        } catch (IOException e) {
            throw SharedOutlines.<RuntimeException>rethrow(e);
        }
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Sets the composite key hash on the node being composed (Updater.set outline). */
    @SuppressWarnings("unchecked")
    public static void updateCompositeKeyHash(int hash, Composer composer, int keyHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(keyHash), setter);
    }

    public static void lineToVerticalClose(PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.close();
    }

    public static void lineToLineToClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    public static void appendAll(StringBuilder sb, int a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void lineToHorizontalVerticalClose(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        path.close();
    }

    public static void moveToHorizontalVertical(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    public static void lineToVerticalHorizontal(PathBuilder path, float x, float y, float dy, float dx) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.horizontalLineToRelative(dx);
    }

    /** Kotlin throws checked exceptions unchanged; this lets the Java outline do the same. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
