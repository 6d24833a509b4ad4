/*
 * Gathers static helpers for several layers of the app: a date-text tokenizer and parser
 * (findTokenEnd feeding parseDateToMillis), a lookup for a system emoji font provider, a close
 * routine that picks a release call by resource type, bit tests on two floats packed into one
 * long, and Compose helpers for constraints, remembered modifiers, springs and text direction.
 * Settings-import helpers forward unchanged to K9SettingsImport. Throwables reaching the outer
 * catch in createViewModel and closeResource leave through rethrowUnchecked unchanged. The only
 * shared state is the public static ImageVector fields, which start null and which the icon
 * getters here neither read nor write.
 */
package app.lansalin.settings;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.graphics.Brush;

import account.AccountImportResult;
import account.AccountSkip;
import account.AuthType;
import account.ConnectionSecurity;
import account.ImportResult;
import account.ImportedAccount;
import account.MailProtocol;
import account.SkipReason;
import account.Skipped;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.lansalin.AppOutlines;
import androidx.lifecycle.ViewModel;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.account.StoredIdentity;

import c0.r_2;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

import d4.v_2;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import kotlin.jvm.internal.Intrinsics;

import f9.j;

import g0.v0_2;

import androidx.compose.ui.Modifier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import androidx.compose.ui.graphics.SolidColor;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import kotlin.Unit;

import androidx.compose.animation.core.SpringSpec;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathNode;

import app.sync.o0_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import v3.g_2;

/**
 * Being abstract, the class cannot be instantiated directly; every helper is static, and a
 * subclass must supply accepts and create for g_2.
 */
public abstract class SettingsUtils implements g_2 {
    /**
     * Public, mutable and initially null; any code can assign them, so a reader must not assume a
     * cached icon is present.
     */
    public static ImageVector keyboardArrowLeftCache = null;
    public static ImageVector iconCacheB = null;
    public static ImageVector iconCacheC = null;
    public static ImageVector iconCacheD = null;
    public static ImageVector iconCacheE = null;
    public static ImageVector personCache = null;
    public static ImageVector iconCacheG = null;
    public static ImageVector iconCacheH = null;
    public static ImageVector iconCacheI = null;
    public static ImageVector outlinedEventCache = null;

    // Returns the first date character at or after pos, or the first delimiter when findDelimiter is set.
    public static int findTokenEnd(int pos, int end, String input, boolean findDelimiter) {
        char ch;
        while (pos < end) {
            ch = input.charAt(pos);
            // Characters counted as part of a token are control characters other than tab,
            // anything at or above 127, digits, ASCII letters and the colon; everything else,
            // including space, tab, comma and slash, is a delimiter. Comparing that test with
            // !findDelimiter flips the search with one expression. Example: for "12 Jun" from 0
            // with findDelimiter true the loop stops at 2, the space.
            if (((ch < ' ' && ch != '\t') || ch >= 127 || ('0' <= ch && ch < ':') || ('a' <= ch && ch < '{') || ('A' <= ch && ch < '[') || ch == ':') == (!findDelimiter)) {
                return pos;
            }
            pos++;
        }
        return end;
    }

    /**
     * Returns null when no system-flagged provider answers the load-emoji-font intent or its
     * package cannot be found; otherwise the config asks that provider's authority for the font
     * named emojicompat-emoji-font.
     */
    public static FontRequestEmojiCompatConfig createEmojiFontConfig(Context context) {
        Brush.Companion signatureHelper;
        // Both branches build a helper whose g method supplies the provider package's signatures;
        // only the helper's class depends on whether the device runs API 28 or later.
        if (Build.VERSION.SDK_INT >= 28) {
            signatureHelper = new androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28(10);
        } else {
            signatureHelper = new Brush.Companion(10);
        }
        PackageManager packageManager = context.getPackageManager();
        o0.b_2.h(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Providers are examined in the order the package manager lists them, and entries without
        // providerInfo are skipped. When the loop runs out, providerInfo is reset to null so a
        // non-system provider seen last is not used.
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo providerInfo;
        while (true) {
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            }
            providerInfo = it.next().providerInfo;
            if (providerInfo == null) {
                continue;
            }
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            // Only a provider from a system app is trusted.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        androidx.core.provider.FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = signatureHelper.g(packageManager, packageName);
                ArrayList certificates = new ArrayList();
                for (Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                // All signatures go into one list, and the singleton wrapper makes it the only
                // certificate set the request carries.
                fontRequest = new androidx.core.provider.FontRequest(authority, packageName, "emojicompat-emoji-font", (List) Collections.singletonList(certificates));
            } catch (PackageManager.NameNotFoundException e10) {
                // After logging, fontRequest stays null, so the method returns null instead of
                // throwing.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e10);
            }
        }
        if (fontRequest == null) {
            return null;
        }
        return new FontRequestEmojiCompatConfig(new v_2(context, fontRequest));
    }

    /**
     * Builds the model through its no-argument constructor, so a class whose constructors all take
     * arguments fails with NoSuchMethodException. The three reflection failures are wrapped in a
     * RuntimeException naming the class; anything else, such as an InvocationTargetException from
     * the constructor or a ClassCastException when the object is no ViewModel, reaches the outer
     * catch and is rethrown as it is.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            try {
                // Passing null as the varargs array means an empty parameter list for both
                // getDeclaredConstructor and newInstance.
                Object instance = modelClass.getDeclaredConstructor(null).newInstance(null);
                return (ViewModel) instance;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This and the other settings-import helpers hold no logic of their own; each passes its
     * arguments to the same-named method of K9SettingsImport and returns its result, so behaviour
     * changes belong there.
     */
    public static ConnectionSecurity parseConnectionSecurity(String str, ConnectionSecurity connectionSecurity) {
        return app.lansalin.settings.K9SettingsImport.parseConnectionSecurity(str, connectionSecurity);
    }

    public static String getValueByKey(Element element, String key) {
        return app.lansalin.settings.K9SettingsImport.getValueByKey(element, key);
    }

    public static boolean isSecureSecurityMode(String str) {
        return app.lansalin.settings.K9SettingsImport.isSecureSecurityMode(str);
    }

    /**
     * A null resource returns at once. Otherwise the release call is chosen by runtime type,
     * checked in a fixed order, so an object matching two branches gets only the first one's
     * treatment.
     */
    public static final void closeResource(androidx.sqlite.SQLiteStatement resource, Throwable cause) {
        try {
            if (resource != null) {
                // When a cause is pending, the resource is closed through AppOutlines.close, and any close
                // failure goes to q7.a_2.a together with the cause. Nothing is thrown from here in
                // that case.
                if (cause != null) {
                    try {
                        AppOutlines.close(resource);
                        return;
                    } catch (Throwable closeError) {
                        q7.a_2.a(cause, closeError);
                        return;
                    }
                }
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    // The common ForkJoinPool is left running, and an already terminated service
                    // is not touched.
                    ExecutorService service = (ExecutorService) resource;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day steps until termination. The first interrupt
                            // escalates to shutdownNow, later ones are absorbed, and the loop
                            // keeps waiting either way, so the method does not return before the
                            // service has terminated.
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // The interrupt status was cleared when InterruptedException was
                            // thrown, so it is set again for callers.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else {
                    // Any other type reaching this point gets an IllegalArgumentException, which
                    // leaves through the outer catch unchanged.
                    if (!((Object) resource instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                    }
                    ((MediaDrm) (Object) resource).release();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Both lookups go through the composer; the first read's value is discarded and only the
     * second, cast to Context, supplies the Resources.
     */
    public static final Resources getLocalResources(androidx.compose.runtime.Composer composer) {
        ((ComposerImpl) composer).k(AndroidCompositionLocals_androidKt.a);
        return ((Context) ((ComposerImpl) composer).k(AndroidCompositionLocals_androidKt.b)).getResources();
    }

    public static ArrayList<Element> getChildElements(Element element) {
        return app.lansalin.settings.K9SettingsImport.getChildElements(element);
    }

    public static String getChildText(Element element, String str) {
        return app.lansalin.settings.K9SettingsImport.getChildText(element, str);
    }

    /**
     * The first float fills the high 32 bits and the second the low 32; masking with 0xFFFFFFFF
     * stops sign extension of the second int from overwriting the high half. Example:
     * packFloats(1f, 2f) gives 0x3F80000040000000.
     */
    public static final long packFloats(float f, float f2) {
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }

    /**
     * Copies in 8 KiB chunks until read returns -1; a zero-length read writes nothing and the loop
     * continues. Neither stream is closed here.
     */
    public static void copyStream(InputStream inputStream, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int read = inputStream.read(buffer);
        while (read >= 0) {
            byteArrayOutputStream.write(buffer, 0, read);
            read = inputStream.read(buffer);
        }
    }

    /**
     * The mask clears the top bit of each 32-bit half, so the sign of both packed values is
     * ignored in the comparison; isUnspecifiedSize is the exact opposite test on the same
     * constant.
     */
    public static final boolean isSpecifiedSize(long packedSize) {
        return (packedSize & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecifiedSize(long packedSize) {
        return (packedSize & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Maps ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; every other action becomes 0.
     */
    public static final int mapKeyAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }

    public abstract boolean accepts(e2.g_2 arg);

    public abstract Object create(e2.g_2 arg);

    /**
     * Scans input up to end one token at a time and fills each field from the first token matching
     * its pattern; a field once set is not tried again, so a later token of that kind is checked
     * against the remaining patterns or ignored. Missing or out-of-range fields end in
     * IllegalArgumentException with the message Failed requirement.
     */
    public static long parseDateToMillis(int end, String input) {
        Matcher matcher = j.n.matcher(input);
        int year = -1;
        int dayOfMonth = -1;
        int month = -1;
        int hour = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;
        // Each pass starts at the next token character and ends at the next delimiter; resuming
        // from tokenEnd + 1 skips that delimiter, and findTokenEnd skips any further ones.
        for (int pos = findTokenEnd(0, end, input, false); pos < end; pos = findTokenEnd(tokenEnd + 1, end, input, false)) {
            tokenEnd = findTokenEnd(pos + 1, end, input, true);
            // matches() tests the whole region, so a pattern must cover the token from pos to
            // tokenEnd, not just a prefix.
            matcher.region(pos, tokenEnd);
            if (hour == -1 && matcher.usePattern(j.n).matches()) {
                String hourText = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(hourText, "group(...)");
                hour = Integer.parseInt(hourText);
                String minuteText = matcher.group(2);
                Intrinsics.checkNotNullExpressionValue(minuteText, "group(...)");
                minute = Integer.parseInt(minuteText);
                String secondText = matcher.group(3);
                Intrinsics.checkNotNullExpressionValue(secondText, "group(...)");
                second = Integer.parseInt(secondText);
            } else if (dayOfMonth == -1 && matcher.usePattern(j.m).matches()) {
                String dayText = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(dayText, "group(...)");
                dayOfMonth = Integer.parseInt(dayText);
            } else {
                Pattern pattern = j.l;
                if (month == -1 && matcher.usePattern(pattern).matches()) {
                    String monthText = matcher.group(1);
                    Intrinsics.checkNotNullExpressionValue(monthText, "group(...)");
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                    String monthName = monthText.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(monthName, "toLowerCase(...)");
                    String monthNames = pattern.pattern();
                    Intrinsics.checkNotNullExpressionValue(monthNames, "pattern(...)");
                    // The month number is the value StringsKt.l0 returns for the lowercased name
                    // within the pattern's own source text, divided by 4 with integer division, so
                    // a result of 4 to 7 gives month 1.
                    month = StringsKt.l0(monthNames, monthName, 0, false, 6) / 4;
                } else if (year == -1 && matcher.usePattern(j.k).matches()) {
                    String yearText = matcher.group(1);
                    Intrinsics.checkNotNullExpressionValue(yearText, "group(...)");
                    year = Integer.parseInt(yearText);
                }
            }
        }
        // Two-digit years are widened: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to
        // 2069, so 21 gives 2021 and 99 gives 1999. A year still -1 or below 1601 fails the first
        // requirement.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year = year + 2000;
        }
        // Checks run in order: year, month found, day 1 to 31, hour 0 to 23, minute 0 to 59,
        // second 0 to 59. Every failure throws the same message, which therefore does not name the
        // bad field.
        if (year >= 1601) {
            if (month == -1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (1 <= dayOfMonth && dayOfMonth < 32) {
                if (hour < 0 || hour >= 24) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (minute < 0 || minute >= 60) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (second >= 0 && second < 60) {
                    // The zone comes from okhttp3.internal.Util.a. With leniency off, a date the
                    // range checks let through but the calendar rejects, such as day 31 in a
                    // 30-day month, makes getTimeInMillis throw IllegalArgumentException instead
                    // of rolling over.
                    Calendar calendar = new GregorianCalendar(okhttp3.internal.Util.a);
                    calendar.setLenient(false);
                    // Calendar fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, zero-based MONTH (hence
                    // month - 1), DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND;
                    // milliseconds are zeroed so the current time's fraction does not leak in.
                    calendar.set(1, year);
                    calendar.set(2, month - 1);
                    calendar.set(5, dayOfMonth);
                    calendar.set(11, hour);
                    calendar.set(12, minute);
                    calendar.set(13, second);
                    calendar.set(14, 0);
                    return calendar.getTimeInMillis();
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // available() only sizes the first buffer, at least 8 KiB; the output grows as needed, and
        // the stream is read to its end but not closed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    public static final long computeConstraints(long constraints, boolean z10, int i, float f) {
        int maxWidth;
        // The maximum width is Integer.MAX_VALUE unless z10 is set or i equals 2, and
        // Constraints.d also holds for the incoming constraints.
        if (!z10 && i != 2 || !androidx.compose.ui.unit.Constraints.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = androidx.compose.ui.unit.Constraints.h(constraints);
        }
        if (androidx.compose.ui.unit.Constraints.j(constraints) != maxWidth) {
            // When Constraints.j differs from that maximum, v0_2.n(f) is clamped into the range
            // from Constraints.j to the maximum; coerceIn throws IllegalArgumentException if
            // Constraints.j exceeds it.
            maxWidth = kotlin.ranges.RangesKt.coerceIn(v0_2.n(f), androidx.compose.ui.unit.Constraints.j(constraints), maxWidth);
        }
        int maxHeight = androidx.compose.ui.unit.Constraints.g(constraints);
        // Math.min(0, 262142) is always 0, so the minimum width passed on is 0; bounded widths are
        // capped at 262142.
        int minWidth = Math.min(0, 262142);
        int cappedWidth = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxWidth, 262142);
        // The height limit comes from q9.g_2.i of the capped width, or of 0 when width is
        // unbounded; the height maximum is the smaller of that limit and the Constraints.g value,
        // unless that value is Integer.MAX_VALUE, which stays unbounded.
        int heightLimit = q9.g_2.i(cappedWidth == Integer.MAX_VALUE ? minWidth : cappedWidth);
        int cappedHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : Integer.MAX_VALUE;
        return q9.g_2.b(minWidth, cappedWidth, Math.min(heightLimit, 0), cappedHeight);
    }

    /**
     * These icon getters return the material icons library's own icons.
     */
    public static final ImageVector getAutoMirroredKeyboardArrowLeft() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt.getKeyboardArrowLeft(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static final ImageVector getOutlinedEventIcon() {
        return androidx.compose.material.icons.outlined.EventKt.getEvent(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /**
     * The result depends only on the key code; action, repeat count and meta state are ignored.
     */
    public static final long packSizeToLongKey(KeyEvent keyEvent) {
        return o0.f_2.e(keyEvent.getKeyCode());
    }

    public static final ImageVector getFilledPerson() {
        return androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * When enabled, remembers an r_2 built from state, options, callback and mode and applies it
     * to modifier through k; when disabled, modifier comes back as given. Each branch opens a
     * replace group with its own key, so toggling enabled swaps groups instead of mixing
     * remembered slots.
     */
    public static final Modifier rememberCachedModifier(Modifier modifier, LazyLayoutBeyondBoundsState state, androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo options, LayoutDirection callback, androidx.compose.foundation.gestures.Orientation mode, boolean enabled, androidx.compose.runtime.Composer composer, int changedFlags) {
        if (enabled) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1890632411);
            // Each three-bit slice of changedFlags describes one parameter: the composer is asked
            // only when the slice leaves the answer open, and a slice already marking a change
            // counts directly. The non-short-circuit | makes every changed call run, since
            // skipping one would leave its slot out of step on the next recomposition.
            boolean changed = ((((changedFlags & 112) ^ 48) > 32 && composerImpl.changed(state)) || (changedFlags & 48) == 32)
                    | ((((changedFlags & 896) ^ 384) > 256 && composerImpl.changed(options)) || (changedFlags & 384) == 256)
                    | ((((changedFlags & 7168) ^ 3072) > 2048 && composerImpl.changed(false)) || (changedFlags & 3072) == 2048)
                    | ((((changedFlags & 57344) ^ 24576) > 16384 && composerImpl.changed(callback)) || (changedFlags & 24576) == 16384)
                    | !((((changedFlags & 458752) ^ 196608) <= 131072 || !composerImpl.changed(mode)) && (changedFlags & 196608) != 131072);
            Object remembered = composerImpl.rememberedValue();
            // A fresh r_2 replaces the remembered one when any input changed or nothing is stored
            // yet; otherwise the same instance is reused.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new r_2(state, options, callback, mode);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier result = modifier.k((r_2) remembered);
            composerImpl.endReplaceGroup();
            return result;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startReplaceGroup(-1890658823);
        composerImpl2.endReplaceGroup();
        return modifier;
    }

    /**
     * Damping ratio 0.9, stiffness 300, no visibility threshold.
     */
    public static SpringSpec defaultSpringSpec() {
        return androidx.compose.animation.core.AnimationSpecKt.spring(0.9f, 300.0f, null);
    }

    /**
     * The state holds Unit.INSTANCE, with o0_2.i passed as its mutation policy.
     */
    public static MutableState createDefaultTextStyle() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, o0_2.i);
    }

    // True when neither of the two packed floats is infinite or NaN.
    public static final boolean isFiniteFloats(long packed) {
        // The masked xor leaves each 32-bit half zero exactly when that half's exponent bits are
        // all ones, the encoding of infinity and NaN.
        long exponentBits = packed & 0x7f8000007f800000L ^ 0x7f8000007f800000L;
        // Zero-lane test: 4294967297 is 1 in both halves, and the subtraction sets a half's top
        // bit under the complement mask only when that half was zero, since exponent bits never
        // reach bit 31. Example: 1f gives 0x3F800000 ^ 0x7F800000 = 0x40000000, nonzero, so
        // finite; infinity gives 0, so false.
        return (~exponentBits & (exponentBits - 4294967297L) & 0x8000000080000000L) == 0L;
    }

    /**
     * For non-empty text, an offset sharing a line with offset i - 1, or with i + 1 when not at
     * the end, resolves through layoutResult.a; an offset alone on its line, or any offset in
     * empty text, falls to layoutResult.i. Example: in "ab" on one line, offset 0 has no
     * predecessor but offset 1 shares its line, so a(0) is used.
     */
    public static final androidx.compose.ui.text.style.ResolvedTextDirection resolveCursorRange(TextLayoutResult layoutResult, int i) {
        TextLayoutInput layoutInput = layoutResult.a;
        if (layoutInput.a.g.length() != 0) {
            int line = layoutResult.e(i);
            if (i != 0 && line == layoutResult.e(i - 1)) {
                return layoutResult.a(i);
            }
            if (i != layoutInput.a.g.length() && line == layoutResult.e(i + 1)) {
                return layoutResult.a(i);
            }
        }
        return layoutResult.i(i);
    }

    /**
     * The parser and IO exceptions from K9SettingsImport pass through as declared; nothing is
     * caught here.
     */
    public static ImportResult parseSettingsFile(InputStream inputStream) throws IOException, ParserConfigurationException, SAXException {
        return app.lansalin.settings.K9SettingsImport.parseSettingsFile(inputStream);
    }

    public static AccountImportResult parseAccount(Element element) {
        return app.lansalin.settings.K9SettingsImport.parseAccount(element);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves with its type and stack trace
        // intact; the RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
