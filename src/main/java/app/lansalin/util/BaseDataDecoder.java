/*
 * Provides an abstract kotlinx-serialization decoder base whose subclasses must supply view
 * lookup, error display and a loaded flag, together with static helpers that keep no state between
 * calls. The helpers cover code-point tests for whitespace and punctuation, a sunrise and sunset
 * calculation that picks DAY, NIGHT or OLED, a SAX parse of a multistatus XML stream into a
 * DavMultiStatus, percent-decoding of UTF-8 text, widget refresh broadcasts, packing two ints into
 * a long, and thin pass-throughs to Compose, kotlinx JSON builders and OkHttp. Only two helpers
 * call others in this class: refreshAllWidgets uses getWidgetIds and createWidgetUpdateIntent, and
 * the sun calculation uses sinDegrees.
 */
package app.lansalin.util;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.outlined.ArchiveKt;
import androidx.compose.material.icons.outlined.DomainKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import app.calendar.attachments.DavLimitedInputStream;
import app.calendar.attachments.DavMultiStatus;
import app.calendar.attachments.DavMultiStatusHandler;
import app.calendar.attachments.EmptyEntityResolver;
import app.lansalin.R;
import app.lansalin.widget.AgendaWidgetProvider;
import app.lansalin.widget.InboxWidgetProvider;
import app.lansalin.widget.UnreadWidgetProvider;
import app.theme.SunTimes;
import app.theme.ThemeMode;

import java.io.Closeable;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSession;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base decoder (kotlinx-serialization's AbstractDecoder), together with shared UI, JSON and widget helpers.
 */
public abstract class BaseDataDecoder extends AbstractDecoder {

    // Lazily built icon caches.
    public static ImageVector keyboardArrowRightIcon;
    public static ImageVector auxiliaryIcon;
    public static ImageVector addIcon;
    public static ImageVector closeIcon;
    public static ImageVector spareIcon;
    public static ImageVector reserveIcon;
    public static ImageVector extraIcon;
    public static ImageVector archiveIcon;
    public static ImageVector additionalIcon;
    public static ImageVector domainIcon;

    /**
     * Always throws, so a call never returns normally; the void return type lets it stand as a
     * statement.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws the same exception type as throwIllegalState; the two differ only in name.
     */
    public static final void throwStateError(String message) {
        throw new IllegalStateException(message);
    }

    public abstract View findViewById(int id);

    public abstract void showError(Throwable error);

    /**
     * True for whitespace that may break a line, but not for a line feed or a line or paragraph
     * separator. A no-break space (160) also passes, because isWhitespaceOrNbsp accepts it.
     */
    public static final boolean isBreakingWhitespace(int codePoint) {
        if (isWhitespaceOrNbsp(codePoint)) {
            switch (Character.getType(codePoint)) {
                // Character.getType values 13 and 14 are Java's LINE_SEPARATOR and
                // PARAGRAPH_SEPARATOR categories, so U+2028 and U+2029 are excluded here.
                case 13:
                case 14:
                    return false;
                default:
                    // Code point 10, a line feed, is whitespace but is excluded as well; a tab or
                    // ordinary space returns true.
                    return codePoint != 10;
            }
        }
        return false;
    }

    public abstract boolean isLoaded();

    /**
     * Character.isWhitespace leaves out U+00A0 (160), the no-break space, so it is added
     * explicitly.
     */
    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * The seven Character.getType values are Java's dash, start, end, connector, other,
     * initial-quote and final-quote punctuation categories. Symbols and math signs are not
     * included.
     */
    public static final boolean isPunctuationCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 22 || type == 20 || type == 23 || type == 29 || type == 30 || type == 24 || type == 21;
    }

    /**
     * Picks the theme from today's sunrise and sunset, falling back to fixed hours when the sun does not rise or set.
     */
    public static ThemeMode getDayNightThemeForTime(ZonedDateTime ldt) {
        // The date and zone of the given moment drive the whole calculation, so the sun times are
        // for that calendar day in that zone.
        LocalDate date = ldt.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
        ZoneId zone = ldt.getZone();
        Intrinsics.checkNotNullExpressionValue(zone, "getZone(...)");
        Instant noon = date.atTime(12, 0).atZone(zone).toInstant();
        // The zone's standard offset stands in for longitude: 240 seconds of offset per degree, so
        // UTC+1 gives 3600 / 240 = 15 degrees. Daylight saving is ignored because
        // getStandardOffset is used.
        double longitudeOffset = zone.getRules().getStandardOffset(noon).getTotalSeconds() / 240.0;
        // Day count since the J2000 epoch: epoch seconds / 86400 + 2440587.5 turns Unix time into
        // a Julian date, minus 2451545 for J2000, then floored and shifted by longitude / 360 of a
        // day.
        double julianCycle = Math.floor(date.atTime(12, 0).atZone(zone).toEpochSecond() / 86400.0 + 2.4405875E06 - 2.451545E06
                + 0.0008 + 0.5) - longitudeOffset / 360.0;
        double meanAnomaly = (0.98560028 * julianCycle + 357.5291) % 360.0;
        // Java's % keeps the sign of the dividend, so a negative remainder is moved into 0 to 360
        // by adding 360; the same correction follows the ecliptic longitude.
        if (meanAnomaly != 0.0 && Math.signum(meanAnomaly) != Math.signum(360.0)) {
            meanAnomaly += 360.0;
        }
        // Equation of centre, a three-term sine series in the mean anomaly whose terms are added
        // together on the next lines.
        double firstTerm = sinDegrees(meanAnomaly) * 1.9148;
        double two = 2;
        double secondTerm = sinDegrees(two * meanAnomaly) * 0.02 + firstTerm;
        double eclipticLongitude = (sinDegrees(3 * meanAnomaly) * 0.0003 + secondTerm + meanAnomaly + 180.0 + 102.9372) % 360.0;
        if (eclipticLongitude != 0.0 && Math.signum(eclipticLongitude) != Math.signum(360.0)) {
            eclipticLongitude += 360.0;
        }
        double julianDate = julianCycle + 2.451545E06;
        // Solar transit (local noon) as a Julian date, corrected by small sine terms of the mean
        // anomaly and twice the ecliptic longitude.
        double transit = sinDegrees(meanAnomaly) * 0.0053 + julianDate - sinDegrees(two * eclipticLongitude) * 0.0069;
        double sinLongitude = sinDegrees(eclipticLongitude);
        double declination = Math.toDegrees(Math.asin(sinDegrees(23.4397) * sinLongitude));
        // The -0.833 degree altitude stands for sunrise at the horizon; the observer latitude is
        // fixed at 35.23 degrees and is not taken from the device.
        double sinAltitude = sinDegrees(-0.833);
        double sinLatitude = sinDegrees(35.23);
        double numerator = sinAltitude - sinDegrees(declination) * sinLatitude;
        double cosLatitude = Math.cos(Math.toRadians(35.23));
        double hourAngleCos = numerator / (Math.cos(Math.toRadians(declination)) * cosLatitude);
        SunTimes sunTimes;
        // A cosine outside -1..1 means the sun stays above or below the horizon all day, so both
        // times are left null and the fixed-hour fallback below decides.
        if (Math.abs(hourAngleCos) > 1.0) {
            sunTimes = new SunTimes(null, null);
        } else {
            // acos gives the half-day arc in degrees; dividing by 360 turns it into a fraction of
            // a day. For example 90 degrees gives 0.25, so rise and set fall six hours either side
            // of transit.
            double hourAngle = Math.toDegrees(Math.acos(hourAngleCos)) / 360.0;
            // Subtracting 2440587.5 turns the Julian date back into Unix days, and times 86400
            // gives epoch seconds, rounded to whole seconds and shown in the zone's local time.
            LocalTime riseTime = Instant.ofEpochSecond(MathKt.roundToLong((transit - hourAngle - 2.4405875E06) * 86400.0)).atZone(zone)
                    .toLocalTime();
            Intrinsics.checkNotNullExpressionValue(riseTime, "toLocalTime(...)");
            LocalTime setTime = Instant.ofEpochSecond(MathKt.roundToLong((transit + hourAngle - 2.4405875E06) * 86400.0)).atZone(zone)
                    .toLocalTime();
            Intrinsics.checkNotNullExpressionValue(setTime, "toLocalTime(...)");
            sunTimes = new SunTimes(riseTime, setTime);
        }
        ThemeMode night = ThemeMode.NIGHT;
        ThemeMode day = ThemeMode.DAY;
        ThemeMode oled = ThemeMode.OLED;
        LocalTime sunrise = sunTimes.sunrise;
        // Without sun times the hour alone decides: 06:00 to 19:59 is DAY, 20:00 to 22:59 is
        // NIGHT, and anything else is OLED. The same fallback repeats for a null sunset.
        if (sunrise == null) {
            int hour = ldt.getHour();
            if (6 <= hour && hour < 20) {
                return day;
            }
            if (20 <= hour && hour < 23) {
                return night;
            }
            return oled;
        }
        LocalTime sunset = sunTimes.sunset;
        if (sunset == null) {
            int hour = ldt.getHour();
            if (6 <= hour && hour < 20) {
                return day;
            }
            if (20 <= hour && hour < 23) {
                return night;
            }
            return oled;
        }
        // With both times known, before sunrise is OLED, sunrise up to sunset is DAY, sunset up to
        // 23:00 is NIGHT and 23:00 onward is OLED. Example: sunrise 06:40, sunset 18:10, now 21:00
        // gives NIGHT.
        LocalTime lateEvening = LocalTime.of(23, 0);
        LocalTime now = ldt.toLocalTime();
        if (now.compareTo(sunrise) < 0) {
            return oled;
        }
        if (now.compareTo(sunset) < 0) {
            return day;
        }
        if (now.compareTo(lateEvening) < 0) {
            return night;
        }
        return oled;
    }

    /**
     * Resolves the string through Compose so it follows the current configuration; the trailing 0
     * passes no change flags.
     */
    public static final String getStringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static final String getFormattedStringResource(int id, Object[] args, Composer composer) {
        // The format arguments are copied into a new array before being passed on as varargs.
        return StringResources_androidKt.stringResource(id, Arrays.copyOf(args, args.length), composer, 0);
    }

    /**
     * All the sun formulas above take degrees, so this wraps the radian-based Math.sin.
     */
    public static final double sinDegrees(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    public static final void addJsonArrayFrom(kotlinx.serialization.json.JsonArrayBuilder jsonArrayBuilderAddJsonArrayFrom, kotlin.jvm.functions.Function1 blockAction) {
        JsonElementBuildersKt.addJsonArray(jsonArrayBuilderAddJsonArrayFrom, blockAction);
    }

    /**
     * Kotlin's closeFinally closes the resource; when a cause is given, an exception from close is
     * added to it as suppressed, and when the cause is null that exception propagates.
     */
    public static final void closeSuppressed(Closeable $this$closeSuppressed, Throwable thrownCause) {
        CloseableKt.closeFinally($this$closeSuppressed, thrownCause);
    }

    public static final void addJsonObjectFrom(kotlinx.serialization.json.JsonArrayBuilder jsonArrayBuilderAddJsonObjectFrom, kotlin.jvm.functions.Function1 blockAction) {
        JsonElementBuildersKt.addJsonObject(jsonArrayBuilderAddJsonObjectFrom, blockAction);
    }

    public static final void putNumberValue(JsonObjectBuilder $this$putNumberValue, String key, Number value) {
        JsonElementBuildersKt.put($this$putNumberValue, key, value);
    }

    /**
     * Runs one streaming parse: the handler collects the sync token and response entries, and both
     * are read only after parse returns. Any IOException or SAXException during parsing
     * propagates, and no partial result is returned.
     */
    public static DavMultiStatus parseXmlFeed(DavLimitedInputStream input) throws IOException, ParserConfigurationException, SAXException {
        DavMultiStatusHandler handler = new DavMultiStatusHandler();
        SAXParserFactory saxParserFactoryNewInstance = SAXParserFactory.newInstance();
        // Namespace awareness is needed because the handler receives namespaced element names;
        // validation is turned off so no schema or DTD is required.
        saxParserFactoryNewInstance.setNamespaceAware(true);
        saxParserFactoryNewInstance.setValidating(false);
        // Each feature is set in its own try, so a parser that rejects one feature name still gets
        // the others. The failure is dropped and parsing setup continues.
        try {
            saxParserFactoryNewInstance.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Throwable th) { ResultKt.createFailure(th); }
        try {
            saxParserFactoryNewInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Throwable th) { ResultKt.createFailure(th); }
        try {
            saxParserFactoryNewInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Throwable th) { ResultKt.createFailure(th); }
        try {
            saxParserFactoryNewInstance.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Throwable th) { ResultKt.createFailure(th); }
        SAXParser sAXParserNewSAXParser = saxParserFactoryNewInstance.newSAXParser();
        // The reader is given an EmptyEntityResolver, so any external entity lookup that still
        // happens goes through it rather than the default resolver.
        sAXParserNewSAXParser.getXMLReader().setEntityResolver(new EmptyEntityResolver());
        sAXParserNewSAXParser.parse(new InputSource(input), handler);
        return new DavMultiStatus(handler.syncToken, handler.responses);
    }

    public static final void addJsonStringElement(kotlinx.serialization.json.JsonArrayBuilder $this$addJsonStringElement, String value) {
        JsonElementBuildersKt.add($this$addJsonStringElement, value);
    }

    /**
     * Builds an explicit broadcast to one provider with the standard APPWIDGET_UPDATE action and
     * the appWidgetIds extra, the form an AppWidgetProvider reads in onUpdate.
     */
    public static Intent createWidgetUpdateIntent(Context context, Class providerClass, int[] widgetIds) {
        Intent intent = new Intent(context, providerClass).setAction("android.appwidget.action.APPWIDGET_UPDATE")
                .putExtra("appWidgetIds", widgetIds);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }

    /**
     * The application context is used for lookups and broadcasts so the work does not depend on
     * the caller's context. Provider types with no placed widgets are skipped.
     */
    public static void refreshAllWidgets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // With no widget manager available nothing can be refreshed, so the method returns without
        // doing anything.
        if (appWidgetManager == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        int[] inboxIds = getWidgetIds(appWidgetManager, applicationContext, InboxWidgetProvider.class);
        if (inboxIds.length != 0) {
            // Inbox and agenda widgets show lists, so their list views are told to reload data
            // before the update broadcast; the unread widget gets only the broadcast.
            appWidgetManager.notifyAppWidgetViewDataChanged(inboxIds, R.id.widget_list);
            applicationContext.sendBroadcast(createWidgetUpdateIntent(applicationContext, InboxWidgetProvider.class, inboxIds));
        }
        int[] unreadIds = getWidgetIds(appWidgetManager, applicationContext, UnreadWidgetProvider.class);
        if (unreadIds.length != 0) {
            applicationContext.sendBroadcast(createWidgetUpdateIntent(applicationContext, UnreadWidgetProvider.class, unreadIds));
        }
        int[] agendaIds = getWidgetIds(appWidgetManager, applicationContext, AgendaWidgetProvider.class);
        if (agendaIds.length != 0) {
            appWidgetManager.notifyAppWidgetViewDataChanged(agendaIds, R.id.agenda_list);
            applicationContext.sendBroadcast(createWidgetUpdateIntent(applicationContext, AgendaWidgetProvider.class, agendaIds));
        }
    }

    /**
     * High 32 bits hold the first int and low 32 bits the second. The mask stops sign extension:
     * packInts(1, 2) is 4294967298, and packInts(0, -1) is 4294967295 rather than -1.
     */
    public static final long packInts(int $this$packInts, int val2) {
        return ((long) $this$packInts << 32) | ((long) val2 & 4294967295L);
    }

    /**
     * Shows a Compose Dialog with action as its dismiss request and the given properties and
     * content; the final 0 passes no default-argument flags.
     */
    public static final void AndroidViewHost(kotlin.jvm.functions.Function0 action, DialogProperties hostConfig, ComposableLambdaImpl composableContent, Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(action, hostConfig, (kotlin.jvm.functions.Function2) composableContent, composer, changed, 0);
    }

    /**
     * Builds a handshake description from an established TLS session.
     */
    public static okhttp3.Handshake parseHandshake(SSLSession sslSocketSession) throws IOException {
        // Any exception raised while OkHttp reads the session propagates unchanged to the caller.
        return okhttp3.Handshake.Companion.get(sslSocketSession);
    }

    public static final void ThemedSurface(androidx.compose.ui.Modifier modifier, LazyListState listState, PaddingValues contentPadding, Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
            FlingBehavior flingBehavior, boolean scrollEnabled, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        // LazyColumn with its reverseLayout left false; changed and defaults follow LazyColumn's parameters.
        LazyDslKt.LazyColumn(modifier, listState, contentPadding, false, arrangement, alignment, flingBehavior, scrollEnabled, content, composer, changed, defaults);
    }

    public static final void OutlinedThemedSurface(androidx.compose.ui.Modifier modifier, LazyListState listState, PaddingValues contentPadding, Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            FlingBehavior flingBehavior, boolean scrollEnabled, kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        // LazyRow with reverseLayout false and a defaults mask of 0, so every argument given is
        // used as passed.
        LazyDslKt.LazyRow(modifier, listState, contentPadding, false, arrangement, alignment, flingBehavior, scrollEnabled, content, composer, changed, 0);
    }

    public static final Rect getScaledBounds(LayoutCoordinates scaledBounds) {
        // Returns the part of the layout's bounds that stays visible inside its parents, as
        // Compose's selection code computes it.
        return SelectionManagerKt.visibleBounds(scaledBounds);
    }

    public static final List calculateLazyLayoutPinnedIndices(LazyLayoutItemProvider itemProvider, androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList pinnedItemList, androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo beyondBoundsInfo) {
        // Returns the item indices that must stay composed: items pinned in pinnedItemList plus
        // those kept by beyond-bounds layout requests.
        return LazyLayoutBeyondBoundsStateKt.calculateLazyLayoutPinnedIndices(itemProvider, pinnedItemList, beyondBoundsInfo);
    }

    /**
     * Decodes %XX escapes as UTF-8 bytes; escapes that are not valid hex stay as they are.
     */
    public static String decodePercentEncoded(String $this$decodePercentEncoded) {
        Intrinsics.checkNotNullParameter($this$decodePercentEncoded, "raw");
        // Text with no percent sign is returned as the same instance, so no builder is allocated.
        if (!StringsKt.contains($this$decodePercentEncoded, '%', false)) {
            return $this$decodePercentEncoded;
        }
        StringBuilder out = new StringBuilder($this$decodePercentEncoded.length());
        // Decoded bytes are gathered here so that a multi-byte UTF-8 character split over several
        // escapes decodes as one: "%C3%A9" becomes "é" rather than two broken characters.
        ArrayList pendingBytes = new ArrayList<>();
        int i = 0;
        while (i < $this$decodePercentEncoded.length()) {
            char c = $this$decodePercentEncoded.charAt(i);
            // An escape needs two characters after the percent sign; a "%" among the last two
            // characters, as in "a%4", falls through and is kept literally.
            if (c == '%' && i + 2 < $this$decodePercentEncoded.length()) {
                int next = i + 3;
                String hex = $this$decodePercentEncoded.substring(i + 1, next);
                Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
                // A pair that does not parse as hex, such as "%zz", leaves byteValue null, so the
                // percent sign is copied as an ordinary character and scanning goes on after it.
                Integer byteValue = StringsKt.toIntOrNull(hex, 16);
                if (byteValue != null) {
                    pendingBytes.add(Byte.valueOf((byte) byteValue.intValue()));
                    i = next;
                    continue;
                }
            }
            // Pending bytes are flushed before any literal character so the output keeps its
            // order: "a%41b" gives "aAb".
            if (!pendingBytes.isEmpty()) {
                out.append(new String(kotlin.collections.CollectionsKt.toByteArray(pendingBytes), kotlin.text.Charsets.UTF_8));
                pendingBytes.clear();
            }
            out.append(c);
            i++;
        }
        // Bytes from escapes at the very end of the text are still pending when the loop ends and
        // are flushed here.
        if (!pendingBytes.isEmpty()) {
            out.append(new String(kotlin.collections.CollectionsKt.toByteArray(pendingBytes), kotlin.text.Charsets.UTF_8));
            pendingBytes.clear();
        }
        String string = out.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static int[] getWidgetIds(AppWidgetManager appWidgetManager, Context context, Class providerClass) {
        Object widgetIds;
        try {
            // Any exception from the lookup is caught. A failure result and a null array both
            // become an empty array, so callers never get null.
            widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, (Class<?>) providerClass));
        } catch (Throwable th) {
            widgetIds = ResultKt.createFailure(th);
        }
        // The cast is reached only for a successful lookup, so widgetIds is either an int array or
        // null at that point.
        int[] ids = (int[]) (widgetIds instanceof kotlin.Result.Failure ? null : widgetIds);
        return ids == null ? new int[0] : ids;
    }

    public static androidx.compose.foundation.text.modifiers.MinLinesConstrainer getCachedTextStyle(androidx.compose.foundation.text.modifiers.MinLinesConstrainer previousTextStyleCache, LayoutDirection lifecycleOwner, androidx.compose.ui.text.TextStyle textStyleSpan, androidx.compose.ui.unit.Density textScale, androidx.compose.ui.text.font.FontFamily.Resolver createTextStyle) {
        // Passing the previous constrainer lets the library reuse it when the layout direction,
        // style, density and font resolver are unchanged.
        return androidx.compose.foundation.text.modifiers.MinLinesConstrainer.Companion.from(previousTextStyleCache, lifecycleOwner, textStyleSpan, textScale, createTextStyle);
    }

    public static final void putBooleanValue(JsonObjectBuilder jsonObjectBuilderPut, String key, Boolean bool) {
        // A null Boolean is stored as JSON null rather than leaving the key out; the element
        // returned by put is discarded.
        JsonElementBuildersKt.put(jsonObjectBuilderPut, key, bool);
    }

    public static final void putStringValue(JsonObjectBuilder $this$putStringValue, String key, String value) {
        JsonElementBuildersKt.put($this$putStringValue, key, value);
    }

    /**
     * The block fills a new array builder, and the built array is stored under key, replacing any
     * earlier value.
     */
    public static final void putJsonArray(JsonObjectBuilder $this$putJsonArray, String key, kotlin.jvm.functions.Function1 blockAction) {
        JsonElementBuildersKt.putJsonArray($this$putJsonArray, key, blockAction);
    }

    public static final void putJsonObject(JsonObjectBuilder $this$putJsonObject, String key, kotlin.jvm.functions.Function1 builderAction) {
        JsonElementBuildersKt.putJsonObject($this$putJsonObject, key, builderAction);
    }

    /**
     * Each of these getters reads the icon from the Material icons library, which builds it on
     * first access.
     */
    public static final ImageVector getFilledAddIcon() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    public static final ImageVector getFilledCloseIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    public static final ImageVector getKeyboardArrowRightIcon() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static final ImageVector getOutlinedDomainIcon() {
        return DomainKt.getDomain(Icons.Outlined.INSTANCE);
    }

    public static final ImageVector getOutlinedArchiveIcon() {
        return ArchiveKt.getArchive(Icons.Outlined.INSTANCE);
    }
}
