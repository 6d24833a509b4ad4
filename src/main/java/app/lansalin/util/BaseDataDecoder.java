package app.lansalin.util;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.ui.unit.LayoutDirection;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.R;
import app.lansalin.widget.AgendaWidgetProvider;
import app.lansalin.widget.InboxWidgetProvider;
import app.lansalin.widget.UnreadWidgetProvider;

import b9.g0_2;
import b9.g1_2;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import c0.j0_2;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlinx.serialization.json.JsonObjectBuilder;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import e3.e_2;
import androidx.compose.ui.window.DialogProperties;
import e3.u_2;

import f2.h_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.calendar.attachments.DavLimitedInputStream;
import feed.EmptyEntityResolver;
import feed.FeedHandler;
import feed.FeedResult;

import androidx.compose.foundation.text.TextLayoutResultProxy;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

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
import java.util.NoSuchElementException;
import java.util.UUID;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import l5.s_2;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.graphics.Color;

import kotlin.text.StringsKt;

import o2.d0_2;
import androidx.compose.ui.text.TextRange;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.theme.SunTimes;
import theme.ThemeMode;
import theme.ThemeSchedule;
import theme.ThemeSchedules;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;
import app.sync2.o0_2;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.gestures.FlingBehavior;

import x1.c_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;

/**
 * Base decoder that reads every value through typed accessors, together with shared UI, JSON and widget helpers.
 */
public abstract class BaseDataDecoder implements Decoder, kotlinx.serialization.encoding.CompositeDecoder {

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
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        // Generics are erased, so the cast does nothing at run time and the original checked
        // exception is thrown undeclared. The RuntimeException return type only lets callers write
        // "throw rethrowUnchecked(...)"; the method never returns.
        throw (T) exception;
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public void failUntypedRead() {
        // Every typed read that a subclass does not override ends here and throws a
        // SerializationException naming the concrete class.
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwStateError(String message) {
        throw new IllegalStateException(message);
    }

    @Override // a9.a_2
    public kotlinx.serialization.encoding.CompositeDecoder b(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // No nested state is kept: structures are read from this same decoder, and p() at the end
        // does nothing beyond its null check.
        return this;
    }

    @Override // a9.a_2
    public int B(SerialDescriptor serialDescriptor, int index) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // The element variants ignore the descriptor and index and read the next value, so
        // elements must be decoded in the order the stream holds them.
        return z();
    }

    @Override
    public double K() {
        failUntypedRead();
        // Unreachable, because failUntypedRead always throws; this line only gives the method an
        // ending the compiler accepts.
        throw null;
    }

    @Override
    public abstract short F();

    @Override
    public char k() {
        failUntypedRead();
        throw null;
    }

    @Override
    public float I() {
        failUntypedRead();
        throw null;
    }

    @Override // a9.a_2
    public Decoder H(g1_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Inline elements are read through u(), which also returns this decoder.
        return u(descriptor.j(index));
    }

    @Override // a9.a_2
    public boolean f(SerialDescriptor serialDescriptor, int index) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return h();
    }

    @Override // a9.a_2
    public void p(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
    }

    @Override
    public boolean h() {
        failUntypedRead();
        throw null;
    }

    @Override
    public String G() {
        failUntypedRead();
        throw null;
    }

    @Override // a9.a_2
    public String i(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return G();
    }

    @Override
    public int l(SerialDescriptor enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        failUntypedRead();
        throw null;
    }

    @Override // a9.a_2
    public long n(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return e();
    }

    @Override // a9.a_2
    public double o(g1_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return K();
    }

    @Override // a9.a_2
    public char q(g1_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return k();
    }

    @Override // a9.a_2
    public byte s(g1_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return D();
    }

    @Override // a9.a_2
    public Object t(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // The value is read unless both the deserializer descriptor's h() and this decoder's j()
        // are false. j() returns true here, so only a subclass overriding j() can make this return
        // null without reading.
        if (!deserializer.getDescriptor().h() && !j()) {
            return null;
        }
        return g(deserializer);
    }

    @Override // a9.a_2
    public short v(g1_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return F();
    }

    @Override // a9.a_2
    public float w(g1_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return I();
    }

    @Override // a9.a_2
    public Object y(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // previousValue is ignored and the element is always decoded afresh.
        return g(deserializer);
    }

    public abstract View findViewById(int id);

    @Override
    public boolean j() {
        return true;
    }

    @Override
    public abstract byte D();

    @Override
    public Decoder u(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return this;
    }

    @Override
    public abstract long e();

    @Override
    public abstract int z();

    public abstract void showError(Throwable error);

    public abstract void handle(t5.i_2 value);

    public static final boolean isBreakingWhitespace(int codePoint) {
        // True for whitespace and U+00A0, except the line-separator and paragraph-separator
        // categories (13 and 14) and '\n' (10).
        if (isWhitespaceOrNbsp(codePoint)) {
            switch (Character.getType(codePoint)) {
                case 13:
                case 14:
                    return false;
                default:
                    return codePoint != 10;
            }
        }
        return false;
    }

    public abstract boolean isLoaded();

    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        // Character.isWhitespace is false for U+00A0 (160), so the no-break space is added
        // explicitly.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isPunctuationCodePoint(int codePoint) {
        // These are the seven Character punctuation categories: 20 dash, 21 start, 22 end, 23
        // connector, 24 other, 29 initial quote and 30 final quote. Symbols such as '+' or '$' are
        // not counted.
        int type = Character.getType(codePoint);
        return type == 22 || type == 20 || type == 23 || type == 29 || type == 30 || type == 24 || type == 21;
    }

    /**
     * Picks the theme from today's sunrise and sunset, falling back to fixed hours when the sun does not rise or set.
     */
    public static ThemeMode getDayNightThemeForTime(ZonedDateTime ldt) {
        LocalDate date = ldt.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
        ZoneId zone = ldt.getZone();
        Intrinsics.checkNotNullExpressionValue(zone, "getZone(...)");
        Instant noon = date.atTime(12, 0).atZone(zone).toInstant();
        // Longitude comes from the zone's standard offset, not from a location. Offset seconds
        // divided by 240 gives degrees, because the sun moves one degree every 240 seconds. For
        // example, UTC+9 gives 32400 / 240 = 135 degrees. Daylight saving has no effect because
        // the standard offset is used.
        double longitudeOffset = zone.getRules().getStandardOffset(noon).getTotalSeconds() / 240.0;
        // Epoch seconds / 86400 + 2440587.5 turns noon of the date into a Julian date. Subtracting
        // 2451545 counts days from the year-2000 reference. floor(x + 0.5) rounds that count to a
        // whole day, and then the longitude correction (degrees / 360, a fraction of a day) is
        // taken off.
        double julianCycle = Math.floor(date.atTime(12, 0).atZone(zone).toEpochSecond() / 86400.0 + 2.4405875E06 - 2.451545E06
                + 0.0008 + 0.5) - longitudeOffset / 360.0;
        double meanAnomaly = (0.98560028 * julianCycle + 357.5291) % 360.0;
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up by 360 to
        // land in [0, 360). For example, -10 % 360 is -10, which becomes 350.
        if (meanAnomaly != 0.0 && Math.signum(meanAnomaly) != Math.signum(360.0)) {
            meanAnomaly += 360.0;
        }
        double firstTerm = sinDegrees(meanAnomaly) * 1.9148;
        double two = 2;
        double secondTerm = sinDegrees(two * meanAnomaly) * 0.02 + firstTerm;
        double eclipticLongitude = (sinDegrees(3 * meanAnomaly) * 0.0003 + secondTerm + meanAnomaly + 180.0 + 102.9372) % 360.0;
        // Same sign correction as for the mean anomaly.
        if (eclipticLongitude != 0.0 && Math.signum(eclipticLongitude) != Math.signum(360.0)) {
            eclipticLongitude += 360.0;
        }
        double julianDate = julianCycle + 2.451545E06;
        double transit = sinDegrees(meanAnomaly) * 0.0053 + julianDate - sinDegrees(two * eclipticLongitude) * 0.0069;
        double sinLongitude = sinDegrees(eclipticLongitude);
        // 23.4397 degrees is the tilt of Earth's axis, so this gives the sun's declination for the
        // day.
        double declination = Math.toDegrees(Math.asin(sinDegrees(23.4397) * sinLongitude));
        // Sunrise and sunset are the moments the sun's centre is 0.833 degrees below the horizon.
        double sinAltitude = sinDegrees(-0.833);
        // The latitude is fixed at 35.23 degrees for every zone; only the longitude follows the
        // zone.
        double sinLatitude = sinDegrees(35.23);
        double numerator = sinAltitude - sinDegrees(declination) * sinLatitude;
        double cosLatitude = Math.cos(Math.toRadians(35.23));
        double hourAngleCos = numerator / (Math.cos(Math.toRadians(declination)) * cosLatitude);
        SunTimes sunTimes;
        // A cosine outside [-1, 1] means the sun stays above or below the horizon all day. Both
        // times are then null, and the fixed-hour fallback below decides.
        if (Math.abs(hourAngleCos) > 1.0) {
            sunTimes = new SunTimes(null, null);
        } else {
            // Dividing by 360 turns the hour angle into a fraction of a day. For example, 90
            // degrees gives 0.25, so sunrise falls 6 hours before the transit and sunset 6 hours
            // after.
            double hourAngle = Math.toDegrees(Math.acos(hourAngleCos)) / 360.0;
            // Subtracting 2440587.5 and multiplying by 86400 reverses the Julian-date conversion
            // above and gives epoch seconds.
            LocalTime riseTime = Instant.ofEpochSecond(h8.a_2.Q((transit - hourAngle - 2.4405875E06) * 86400.0)).atZone(zone)
                    .toLocalTime();
            Intrinsics.checkNotNullExpressionValue(riseTime, "toLocalTime(...)");
            LocalTime setTime = Instant.ofEpochSecond(h8.a_2.Q((transit + hourAngle - 2.4405875E06) * 86400.0)).atZone(zone)
                    .toLocalTime();
            Intrinsics.checkNotNullExpressionValue(setTime, "toLocalTime(...)");
            sunTimes = new SunTimes(riseTime, setTime);
        }
        ThemeMode night = ThemeMode.NIGHT;
        ThemeMode day = ThemeMode.DAY;
        ThemeMode oled = ThemeMode.OLED;
        LocalTime sunrise = sunTimes.sunrise;
        // Without sun times, 06:00–19:59 is DAY, 20:00–22:59 is NIGHT and every other hour is
        // OLED.
        if (sunrise == null) {
            int hour = ldt.getHour();
            ThemeSchedule schedule = ThemeSchedules.defaultSchedule;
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
            ThemeSchedule schedule = ThemeSchedules.defaultSchedule;
            if (6 <= hour && hour < 20) {
                return day;
            }
            if (20 <= hour && hour < 23) {
                return night;
            }
            return oled;
        }
        LocalTime lateEvening = LocalTime.of(23, 0);
        LocalTime now = ldt.toLocalTime();
        // The order of these checks matters. Before sunrise is OLED, then DAY until sunset, NIGHT
        // until 23:00, and OLED after that. If sunset is at or after 23:00, NIGHT is never
        // returned.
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

    public static final String getStringResource(int id, Composer composer) {
        return c_2.C(composer).getString(id);
    }

    public static final String getFormattedStringResource(int id, Object[] args, Composer composer) {
        // The format arguments are passed as a copy of args.
        return c_2.C(composer).getString(id, Arrays.copyOf(args, args.length));
    }

    public static final double sinDegrees(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    public static final void addJsonArrayFrom(kotlinx.serialization.json.JsonArrayBuilder jsonArrayBuilderAddJsonArrayFrom, kotlin.jvm.functions.Function1 blockAction) {
        Intrinsics.checkNotNullParameter(jsonArrayBuilderAddJsonArrayFrom, "<this>");
        kotlinx.serialization.json.JsonArrayBuilder jsonArrayBuilder = new kotlinx.serialization.json.JsonArrayBuilder();
        // The block fills a fresh builder, and the finished array is added as one element only
        // after the block returns. If the block throws, the outer array is left unchanged.
        blockAction.j(jsonArrayBuilder);
        jsonArrayBuilderAddJsonArrayFrom.a.add(new kotlinx.serialization.json.JsonArray(jsonArrayBuilder.a));
    }

    public static final void closeSuppressed(Closeable $this$closeSuppressed, Throwable thrownCause) {
        // A null closeable is ignored. When thrownCause is set, a failure from close is handed to
        // q7.a_2.a together with the cause and is not thrown, so the caller's own exception keeps
        // propagating. Without a cause, any close failure is rethrown, checked ones included.
        try {
            if ($this$closeSuppressed == null) {
                return;
            }
            if (thrownCause != null) {
                try {
                    $this$closeSuppressed.close();
                    return;
                } catch (Throwable closeError) {
                    q7.a_2.a(thrownCause, closeError);
                    return;
                }
            }
            $this$closeSuppressed.close();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final void addJsonObjectFrom(kotlinx.serialization.json.JsonArrayBuilder jsonArrayBuilderAddJsonObjectFrom, kotlin.jvm.functions.Function1 blockAction) {
        Intrinsics.checkNotNullParameter(jsonArrayBuilderAddJsonObjectFrom, "<this>");
        Intrinsics.checkNotNullParameter(blockAction, "builderAction");
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        // As with arrays, the object is added only after the block has finished filling it.
        blockAction.j(jsonObjectBuilder);
        kotlinx.serialization.json.JsonObject jsonObject = jsonObjectBuilder.a();
        jsonArrayBuilderAddJsonObjectFrom.a.add(jsonObject);
    }

    public static final void putNumberValue(JsonObjectBuilder $this$putNumberValue, String key, Number value) {
        Intrinsics.checkNotNullParameter($this$putNumberValue, "<this>");
        g0_2 jsonDefaults = kotlinx.serialization.json.JsonElementKt.a;
        $this$putNumberValue.b(key, new kotlinx.serialization.json.JsonLiteral(value, false));
    }

    public static FeedResult parseXmlFeed(DavLimitedInputStream input) throws IOException, ParserConfigurationException, SAXException {
        FeedHandler handler = new FeedHandler();
        SAXParserFactory saxParserFactoryNewInstance = SAXParserFactory.newInstance();
        saxParserFactoryNewInstance.setNamespaceAware(true);
        saxParserFactoryNewInstance.setValidating(false);
        // Each feature is set in its own try, so a parser that rejects one feature name still gets
        // the others. The failure is passed to q7.a_2.b and parsing setup continues.
        try {
            // A feed containing any DOCTYPE declaration is rejected with a SAXException.
            saxParserFactoryNewInstance.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Throwable th) { q7.a_2.b(th); }
        try {
            // This and the next two settings keep the parser from reading external entities and
            // DTDs that the document names. The EmptyEntityResolver set below applies in addition
            // to them.
            saxParserFactoryNewInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Throwable th) { q7.a_2.b(th); }
        try {
            saxParserFactoryNewInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Throwable th) { q7.a_2.b(th); }
        try {
            saxParserFactoryNewInstance.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Throwable th) { q7.a_2.b(th); }
        SAXParser sAXParserNewSAXParser = saxParserFactoryNewInstance.newSAXParser();
        sAXParserNewSAXParser.getXMLReader().setEntityResolver(new EmptyEntityResolver());
        sAXParserNewSAXParser.parse(new InputSource(input), handler);
        return new FeedResult(handler.title, handler.entries);
    }

    public static final void addJsonStringElement(kotlinx.serialization.json.JsonArrayBuilder $this$addJsonStringElement, String value) {
        Intrinsics.checkNotNullParameter($this$addJsonStringElement, "<this>");
        kotlinx.serialization.json.JsonPrimitive element = kotlinx.serialization.json.JsonElementKt.a(value);
        Intrinsics.checkNotNullParameter(element, "element");
        $this$addJsonStringElement.a.add(element);
    }

    public static Intent createWidgetUpdateIntent(Context context, Class providerClass, int[] widgetIds) {
        // The action and the "appWidgetIds" extra match AppWidgetManager's update broadcast, so
        // the provider handles it as an update for exactly these ids.
        Intent intent = new Intent(context, providerClass).setAction("android.appwidget.action.APPWIDGET_UPDATE")
                .putExtra("appWidgetIds", widgetIds);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }

    public static void refreshAllWidgets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // getInstance can return null where app widgets are not supported; in that case nothing is
        // refreshed.
        if (appWidgetManager == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        int[] inboxIds = getWidgetIds(appWidgetManager, applicationContext, InboxWidgetProvider.class);
        // An empty id array sends nothing. The inbox and agenda widgets have list views, so their
        // collection data is invalidated before the update broadcast. The unread widget only gets
        // the broadcast.
        if (inboxIds.length != 0) {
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

    public static final long packInts(int $this$packInts, int val2) {
        // The first int fills the upper 32 bits. The second is masked to 32 bits first so a
        // negative value does not sign-extend over the upper half. For example, packInts(1, -1) is
        // 0x00000001FFFFFFFF.
        return ((long) $this$packInts << 32) | ((long) val2 & 4294967295L);
    }

    public static final void AndroidViewHost(kotlin.jvm.functions.Function0 action, DialogProperties hostConfig, ComposableLambdaImpl composableContent, Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.X(-2032877254);
        // Each parameter has three bits in changed: 4 marks it as changed and 2 as unchanged. They
        // are filled in here only when the caller left that group empty.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(hostConfig) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(composableContent) ? 256 : 128;
        }
        // 146 means all three parameters are unchanged and bit 0 is clear. In that case, if the
        // composer allows skipping, the body is skipped.
        if ((dirty & 147) != 146 || !composerImpl.C()) {
            View view = (View) composerImpl.k(AndroidCompositionLocals_androidKt.f);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.k(CompositionLocalsKt.f);
            LayoutDirection lifecycleOwner = (LayoutDirection) composerImpl.k(CompositionLocalsKt.l);
            CompositionContext compositionReference = u0.d_2.R(composerImpl);
            MutableState mutableState = u0.d_2.S(composableContent, composerImpl);
            Object[] inputs = new Object[0];
            UUID dialogId = (UUID) t5.f_2.H(inputs, null, e_2.i, composerImpl, 3072, 6);
            boolean changedInstance = composerImpl.f(view) | composerImpl.f(density);
            Object rememberedValue = composerImpl.L();
            o0_2 emptySlot = Composer.Companion.a;
            // The hosted composition is rebuilt only on first composition or when the host view or
            // density changes. A new action or hostConfig reuses it and reaches it through the
            // effect below.
            if (changedInstance || rememberedValue == emptySlot) {
                u_2 viewComposition = new u_2(action, hostConfig, view, lifecycleOwner, density, dialogId);
                e3.d_2 viewUpdater = new e3.d_2(mutableState, 1);
                ComposableLambdaImpl blockAction = new ComposableLambdaImpl(488261145, viewUpdater, true);
                e3.q_2 composeView = viewComposition.m;
                // The parent context is set before c() because a composition can only be created
                // with a parent reference or an attached window; the check below throws otherwise.
                composeView.setParentCompositionContext(compositionReference);
                composeView.p.setValue(blockAction);
                composeView.r = true;
                if (composeView.j_2 == null && !composeView.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                composeView.c();
                composerImpl.f0(viewComposition);
                rememberedValue = viewComposition;
            }
            u_2 viewComposition2 = (u_2) rememberedValue;
            boolean changed2 = composerImpl.h(viewComposition2);
            Object rememberedValue2 = composerImpl.L();
            if (changed2 || rememberedValue2 == emptySlot) {
                rememberedValue2 = new e3.a_2(viewComposition2, 0);
                composerImpl.f0(rememberedValue2);
            }
            u0.d_2.c(viewComposition2, (kotlin.jvm.functions.Function1) rememberedValue2, composerImpl);
            // The effect is keyed on the composition, action, hostConfig and lifecycleOwner. Dirty
            // bits 4 and 32 mark action and hostConfig as changed.
            boolean changed3 = composerImpl.h(viewComposition2) | ((dirty & 14) == 4) | ((dirty & 112) == 32) | composerImpl.f(lifecycleOwner);
            Object rememberedValue3 = composerImpl.L();
            if (changed3 || rememberedValue3 == emptySlot) {
                rememberedValue3 = new e3.b_2(viewComposition2, action, hostConfig, lifecycleOwner, 0);
                composerImpl.f0(rememberedValue3);
            }
            u0.d_2.j((kotlin.jvm.functions.Function0) rememberedValue3, composerImpl);
        } else {
            composerImpl.P();
        }
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            // The restart lambda recomposes with the same arguments and the original changed
            // flags.
            scope.d = new c0.w0_2(action, hostConfig, composableContent, changed, 5);
        }
    }

    /**
     * Builds a handshake description from an established TLS session.
     */
    public static okhttp3.Handshake parseHandshake(SSLSession sslSocketSession) throws IOException {
        String cipherSuite = sslSocketSession.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        // These suite names are reported when no cipher suite was negotiated. They are rejected as
        // an IOException, so the session counts as an I/O failure instead of producing a
        // handshake.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        okhttp3.CipherSuite cipherSuite2 = okhttp3.CipherSuite.b.d(cipherSuite);
        String protocol = sslSocketSession.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        // A protocol of "NONE" is rejected as an I/O failure in the same way.
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        okhttp3.TlsVersion tlsVersion = f9.b_2.e(protocol);
        List peerCertificates;
        try {
            peerCertificates = okhttp3.internal.Util.k(sslSocketSession.getPeerCertificates());
        } catch (SSLPeerUnverifiedException e) {
            // An unverified peer is not an error here; its certificate list becomes r7.u_2.g.
            peerCertificates = kotlin.collections.EmptyList.g;
        }
        return new okhttp3.Handshake(tlsVersion, cipherSuite2, okhttp3.internal.Util.k(sslSocketSession.getLocalCertificates()), new f9.o_2(0, peerCertificates));
    }

    public static final void ThemedSurface(androidx.compose.ui.Modifier modifier, LazyListState listState, PaddingValues contentPadding, Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
            FlingBehavior flingBehavior, boolean scrollEnabled, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.X(-740714857);
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.f(modifier) ? 4 : 2) : changed;
        int stateBits;
        LazyListState state = listState;
        // In defaults, bit 2 means listState was omitted, bit 4 contentPadding and bit 0x40
        // flingBehavior.
        if ((defaults & 2) == 0) {
            if (composerImpl.f(listState)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            stateBits = 16;
        }
        int dirtyWithState = dirty | stateBits;
        int paddingDefault = defaults & 4;
        int dirtyWithPadding;
        PaddingValues padding = contentPadding;
        if (paddingDefault != 0) {
            dirtyWithPadding = dirtyWithState | 0x180;
        } else {
            dirtyWithPadding = dirtyWithState | (composerImpl.f(contentPadding) ? 256 : 128);
        }
        int dirtyAll = dirtyWithPadding | 0x32c00;
        int flingBits;
        FlingBehavior fling = flingBehavior;
        if ((defaults & 0x40) == 0) {
            if (composerImpl.f(flingBehavior)) {
                flingBits = 1048576;
            } else {
                flingBits = 524288;
            }
        } else {
            flingBits = 524288;
        }
        int dirtyFinal = dirtyAll | flingBits | 0xc00000 | (composerImpl.h(content) ? 67108864 : 33554432);
        Arrangement.Horizontal resolvedArrangement;
        androidx.compose.ui.Alignment.Horizontal resolvedAlignment;
        if ((0x2492493 & dirtyFinal) == 38347922 && composerImpl.C()) {
            composerImpl.P();
            resolvedArrangement = arrangement;
            resolvedAlignment = alignment;
        } else {
            app.lansalin.R();
            int passed;
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 2) != 0) {
                    dirtyFinal &= ~0x70;
                }
                resolvedArrangement = arrangement;
                resolvedAlignment = alignment;
                passed = (defaults & 0x40) != 0 ? dirtyFinal & ~0x38e000 : dirtyFinal & ~0xe000;
            } else {
                // An omitted listState is created here and its changed bits are cleared, since the
                // value did not come from the caller.
                if ((defaults & 2) != 0) {
                    state = LazyListStateKt.a(0, composerImpl, 3);
                    dirtyFinal &= ~0x70;
                }
                // An omitted padding becomes zero on all four sides.
                if (paddingDefault != 0) {
                    float zero = 0;
                    padding = new PaddingValuesImpl(zero, zero, zero, zero);
                }
                z.c_2 topArrangement = Arrangement.c;
                passed = dirtyFinal & ~0xe000;
                resolvedAlignment = androidx.compose.ui.Alignment.Companion.s;
                if ((defaults & 0x40) != 0) {
                    fling = o0.b_2.m(composerImpl);
                    passed = dirtyFinal & ~0x38e000;
                }
                scrollEnabled = true;
                resolvedArrangement = topArrangement;
            }
            composerImpl.q();
            h8.a_2.b(modifier, state, padding, true, fling, scrollEnabled, resolvedAlignment, resolvedArrangement, null, null, content, composerImpl,
                    passed & 0xe | 0x6000 | passed & 0x70 | passed & 0x380 | 0xc00 | passed >> 3 & 0x70000 | 0x6180000,
                    passed >> 18 & 0x380, 3200);
        }
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            scope.d = new a0.b_2(modifier, state, padding, resolvedArrangement, resolvedAlignment, fling, scrollEnabled, content, changed, defaults);
        }
    }

    public static final boolean isWordBoundary(androidx.compose.ui.text.TextLayoutResult $this$isWordBoundary, int offset) {
        int line = $this$isWordBoundary.e(offset);
        // At the offset given by h(line) or d(line, false), offset - 1 is not used; i(offset) is
        // compared with a(offset) instead. Elsewhere, a change of a(...) between offset - 1 and
        // offset marks the boundary.
        if (offset != $this$isWordBoundary.h(line) && offset != $this$isWordBoundary.d(line, false)
                ? $this$isWordBoundary.a(offset) != $this$isWordBoundary.a(offset - 1)
                : $this$isWordBoundary.i(offset) != $this$isWordBoundary.a(offset)) {
            return true;
        }
        return false;
    }

    public static final void OutlinedThemedSurface(androidx.compose.ui.Modifier modifier, LazyListState listState, PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            FlingBehavior flingBehavior, boolean scrollEnabled, kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.X(-1724297413);
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.f(listState) ? 32 : 16) | 0x32d80
                | (composerImpl.f(flingBehavior) ? 1048576 : 524288) | 0xc00000 | (composerImpl.h(content) ? 67108864 : 33554432);
        PaddingValues padding;
        androidx.compose.foundation.layout.Arrangement.Vertical resolvedArrangement;
        androidx.compose.ui.Alignment.Vertical resolvedAlignment;
        if ((0x2492493 & dirty) == 38347922 && composerImpl.C()) {
            composerImpl.P();
            padding = contentPadding;
            resolvedArrangement = arrangement;
            resolvedAlignment = alignment;
        } else {
            app.lansalin.R();
            int passed;
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                passed = dirty & ~0xe000;
                padding = contentPadding;
                resolvedArrangement = arrangement;
                resolvedAlignment = alignment;
            } else {
                float zero = 0;
                PaddingValuesImpl noPadding = new PaddingValuesImpl(zero, zero, zero, zero);
                z.k0_2 startArrangement = Arrangement.a;
                passed = dirty & ~0xe000;
                resolvedAlignment = androidx.compose.ui.Alignment.Companion.p;
                scrollEnabled = true;
                resolvedArrangement = startArrangement;
                padding = noPadding;
            }
            composerImpl.q();
            h8.a_2.b(modifier, listState, padding, false, flingBehavior, scrollEnabled, null, null, resolvedAlignment, resolvedArrangement, content, composerImpl,
                    passed & 0xe | 0x6000 | passed & 0x70 | 0xd80 | 0x70000 & passed >> 3 | 0x180000, 6 | passed >> 18 & 0x380, 896);
        }
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            scope.d = new a0.c_2(modifier, listState, padding, resolvedArrangement, resolvedAlignment, flingBehavior, scrollEnabled, content, changed);
        }
    }

    public static final void LabeledContent(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl composableContent, Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.X(-1177876616);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(composableContent) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composerImpl.C()) {
            e3.f_2 measurePolicy = e3.f_2.b;
            int compoundKeyHash = composerImpl.P;
            PersistentCompositionLocalMap localMap = composerImpl.m();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.c(modifier, composerImpl);
            f2.i_2 nodeConstructor = ComposeUiNode.Companion.b;
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composerImpl.Z();
            // When inserting, a new node is created with nodeConstructor. Otherwise the existing
            // node is reused and only the setters below update it.
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(ComposeUiNode.Companion.f, measurePolicy, composerImpl);
            u0.d_2.W(ComposeUiNode.Companion.e, localMap, composerImpl);
            h_2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            // The compound key hash is written only on insert or when it differs from the stored
            // one.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), compoundKeyHash)) {
                m0.a_2.p(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            u0.d_2.W(ComposeUiNode.Companion.d, materializedModifier, composerImpl);
            composableContent.g(composerImpl, contentChanged >> 6 & 0xe);
            // Closes the node opened by Z(), after the content has been emitted into it.
            composerImpl.p(true);
        } else {
            composerImpl.P();
        }
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            scope.d = new a0.m_2(modifier, composableContent, changed, 4);
        }
    }

    public static final Rect getScaledBounds(LayoutCoordinates scaledBounds) {
        Rect bounds = LayoutCoordinatesKt.e(scaledBounds);
        // Only the top-left and bottom-right corners are mapped through d, and the result is built
        // from those two points.
        long topLeft = scaledBounds.d(c_2.a(bounds.a, bounds.b));
        long bottomRight = scaledBounds.d(c_2.a(bounds.c, bounds.d));
        return new Rect(androidx.compose.ui.geometry.Offset.d(topLeft), androidx.compose.ui.geometry.Offset.e(topLeft), androidx.compose.ui.geometry.Offset.d(bottomRight), androidx.compose.ui.geometry.Offset.e(bottomRight));
    }

    public static final Rect rectFromOffsetAndSize(long offset, long size) {
        float left = androidx.compose.ui.geometry.Offset.d(offset);
        float top = androidx.compose.ui.geometry.Offset.e(offset);
        float x = androidx.compose.ui.geometry.Offset.d(offset);
        // For example, offset (10, 20) and size (30, 40) give left 10, top 20, right 40 and bottom
        // 60.
        float right = androidx.compose.ui.geometry.Size.d(size) + x;
        float y = androidx.compose.ui.geometry.Offset.e(offset);
        float bottom = androidx.compose.ui.geometry.Size.b(size) + y;
        return new Rect(left, top, right, bottom);
    }

    /**
     * Returns the indices to keep: first the pinned items that lie outside the beyond-bounds
     * range, then every index of that range in ascending order. Pinned items inside the range are
     * skipped, so no index appears twice.
     */
    public static final List calculateLazyLayoutPinnedIndices(LazyLayoutItemProvider itemProvider, androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList pinnedItemList, androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo beyondBoundsInfo) {
        androidx.compose.runtime.collection.MutableVector intervals = beyondBoundsInfo.a;
        // When there are no intervals and nothing is pinned, r7.u_2.g is returned at once.
        if (!intervals.m() && pinnedItemList.g.isEmpty()) {
            return kotlin.collections.EmptyList.g;
        }
        ArrayList list = new ArrayList<>();
        boolean hasIntervals = intervals.m();
        int index = 0;
        kotlin.ranges.IntProgression range;
        if (hasIntervals) {
            Object emptyRange = kotlin.ranges.IntRange.j;
            // Guards the read of element 0 below.
            if (intervals.l()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] startContent = intervals.g;
            // The range runs from the smallest interval start to the largest interval end,
            // including any gaps between the intervals.
            int start = ((LazyLayoutBeyondBoundsInfo.Interval) startContent[0]).a;
            int startSize = intervals.i;
            if (startSize > 0) {
                int position = 0;
                do {
                    int intervalStart = ((LazyLayoutBeyondBoundsInfo.Interval) startContent[position]).a;
                    if (intervalStart < start) {
                        start = intervalStart;
                    }
                } while (++position < startSize);
            }
            if (start < 0) {
                throw new IllegalArgumentException("negative minIndex");
            }
            if (intervals.l()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] endContent = intervals.g;
            int end = ((LazyLayoutBeyondBoundsInfo.Interval) endContent[0]).b;
            int endSize = intervals.i;
            if (endSize > 0) {
                int position = 0;
                do {
                    int intervalEnd = ((LazyLayoutBeyondBoundsInfo.Interval) endContent[position]).b;
                    if (intervalEnd > end) {
                        end = intervalEnd;
                    }
                } while (++position < endSize);
            }
            // The end is clamped to the last item index. If the item count is now below the start,
            // last < start and the range adds nothing. For example, intervals 3..5 and 4..8 with 7
            // items give 3..6, and a pinned item at 1 then yields [1, 3, 4, 5, 6].
            int last = Math.min(end, itemProvider.b() - 1);
            range = new kotlin.ranges.IntRange(start, last, 1);
        } else {
            range = kotlin.ranges.IntRange.j;
        }
        int pinnedCount = pinnedItemList.g.size();
        for (; index < pinnedCount; index++) {
            j0_2 pinnedItem = (j0_2) pinnedItemList.get(index);
            Object key = pinnedItem.a;
            int itemIndex = s_2.t(pinnedItem.c.h(), itemProvider, key);
            int rangeFirst = range.g;
            // Pinned indices outside 0 until the item count are dropped.
            if ((itemIndex > range.h || rangeFirst > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.b()) {
                list.add(Integer.valueOf(itemIndex));
            }
        }
        int current = range.g;
        int rangeLast = range.h;
        if (current <= rangeLast) {
            while (true) {
                list.add(Integer.valueOf(current));
                if (current == rangeLast) {
                    return list;
                }
                current++;
            }
        }
        return list;
    }

    /**
     * Decodes %XX escapes as UTF-8 bytes; escapes that are not valid hex stay as they are.
     */
    public static String decodePercentEncoded(String $this$decodePercentEncoded) {
        Intrinsics.checkNotNullParameter($this$decodePercentEncoded, "raw");
        // Input without any '%' is returned as the same string, unchanged.
        if (!kotlin.text.StringsKt.b0($this$decodePercentEncoded, '%')) {
            return $this$decodePercentEncoded;
        }
        StringBuilder out = new StringBuilder($this$decodePercentEncoded.length());
        ArrayList pendingBytes = new ArrayList<>();
        int i = 0;
        while (i < $this$decodePercentEncoded.length()) {
            char c = $this$decodePercentEncoded.charAt(i);
            // An escape needs two characters after the '%', so a '%' in the last two positions is
            // copied as text. For example, in "a%20b" the '%' at index 1 passes 1 + 2 < 5, so "20"
            // is read.
            if (c == '%' && i + 2 < $this$decodePercentEncoded.length()) {
                int next = i + 3;
                String hex = $this$decodePercentEncoded.substring(i + 1, next);
                Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
                Integer byteValue = StringsKt.P(16, hex);
                // When the two characters do not parse, the '%' is copied like any other
                // character. Scanning resumes right after it, so those two characters are examined
                // again.
                if (byteValue != null) {
                    // Bytes are collected rather than appended one by one, so a multi-byte
                    // sequence such as "%C3%A9" is decoded as a whole. Values 128–255 wrap to
                    // negative bytes, which keeps their bit pattern.
                    pendingBytes.add(Byte.valueOf((byte) byteValue.intValue()));
                    i = next;
                    continue;
                }
            }
            // Pending bytes are flushed before each literal character so the output keeps the
            // input order. A byte sequence that is invalid in the charset is replaced by new
            // String with the charset's replacement character.
            if (!pendingBytes.isEmpty()) {
                out.append(new String(kotlin.collections.CollectionsKt.y0(pendingBytes), kotlin.text.Charsets.a));
                pendingBytes.clear();
            }
            out.append(c);
            i++;
        }
        // Escapes at the very end of the input are still pending here and are flushed now.
        if (!pendingBytes.isEmpty()) {
            out.append(new String(kotlin.collections.CollectionsKt.y0(pendingBytes), kotlin.text.Charsets.a));
            pendingBytes.clear();
        }
        String string = out.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static int[] getWidgetIds(AppWidgetManager appWidgetManager, Context context, Class providerClass) {
        Object widgetIds;
        try {
            // Any exception from the lookup is caught. A q7.k_2 result and a null array both
            // become an empty array, so callers never get null.
            widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, (Class<?>) providerClass));
        } catch (Throwable th) {
            widgetIds = q7.a_2.b(th);
        }
        int[] ids = (int[]) (widgetIds instanceof kotlin.Result.Failure ? null : widgetIds);
        return ids == null ? new int[0] : ids;
    }

    public static androidx.compose.foundation.text.modifiers.MinLinesConstrainer getCachedTextStyle(androidx.compose.foundation.text.modifiers.MinLinesConstrainer previousTextStyleCache, LayoutDirection lifecycleOwner, androidx.compose.ui.text.TextStyle textStyleSpan, androidx.compose.ui.unit.Density textScale, androidx.compose.ui.text.font.FontFamily.Resolver createTextStyle) {
        // The caller's previous cache is checked first, then the static j0.b_2.h. A hit needs the
        // same lifecycleOwner and createTextStyle instances, an equal span and an equal density.
        if (previousTextStyleCache != null && lifecycleOwner == previousTextStyleCache.a && Intrinsics.areEqual(textStyleSpan, previousTextStyleCache.b)
                && textScale.a() == previousTextStyleCache.c.g && createTextStyle == previousTextStyleCache.d) {
            return previousTextStyleCache;
        }
        androidx.compose.foundation.text.modifiers.MinLinesConstrainer textStyleCache = androidx.compose.foundation.text.modifiers.MinLinesConstrainer.h;
        if (textStyleCache != null && lifecycleOwner == textStyleCache.a && Intrinsics.areEqual(textStyleSpan, textStyleCache.b)
                && textScale.a() == textStyleCache.c.g && createTextStyle == textStyleCache.d) {
            return textStyleCache;
        }
        androidx.compose.ui.text.TextStyle resolvedSpan = o0.b_2.w(textStyleSpan, lifecycleOwner);
        float density = textScale.a();
        float fontScale = textScale.u();
        a3.c_2 dpSize = new a3.c_2(density, fontScale);
        // A miss replaces the static entry, so only the most recent combination is kept there.
        return androidx.compose.foundation.text.modifiers.MinLinesConstrainer.h = new androidx.compose.foundation.text.modifiers.MinLinesConstrainer(lifecycleOwner, resolvedSpan, dpSize, createTextStyle);
    }

    public static final void putBooleanValue(JsonObjectBuilder jsonObjectBuilderPut, String key, Boolean bool) {
        Intrinsics.checkNotNullParameter(jsonObjectBuilderPut, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        g0_2 jsonDefaults = kotlinx.serialization.json.JsonElementKt.a;
        jsonObjectBuilderPut.b(key, new kotlinx.serialization.json.JsonLiteral(bool, false));
    }

    public static final void putStringValue(JsonObjectBuilder $this$putStringValue, String key, String value) {
        Intrinsics.checkNotNullParameter($this$putStringValue, "<this>");
        $this$putStringValue.b(key, kotlinx.serialization.json.JsonElementKt.a(value));
    }

    public static final void putJsonArray(JsonObjectBuilder $this$putJsonArray, String key, kotlin.jvm.functions.Function1 blockAction) {
        Intrinsics.checkNotNullParameter($this$putJsonArray, "<this>");
        kotlinx.serialization.json.JsonArrayBuilder jsonArrayBuilder = new kotlinx.serialization.json.JsonArrayBuilder();
        blockAction.j(jsonArrayBuilder);
        $this$putJsonArray.b(key, new kotlinx.serialization.json.JsonArray(jsonArrayBuilder.a));
    }

    public static final void putJsonObject(JsonObjectBuilder $this$putJsonObject, String key, kotlin.jvm.functions.Function1 builderAction) {
        Intrinsics.checkNotNullParameter($this$putJsonObject, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        builderAction.j(jsonObjectBuilder);
        $this$putJsonObject.b(key, jsonObjectBuilder.a());
    }

    public static final ImageVector getFilledAddIcon() {
        // The icon is built on first use and kept in the static field; later calls return that
        // same instance.
        ImageVector imageVector = addIcon;
        if (imageVector != null) {
            return imageVector;
        }
        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
        androidx.compose.ui.graphics.SolidColor solidColor = new androidx.compose.ui.graphics.SolidColor(Color.b);
        f6.h0_2 pathBuilder = new f6.h0_2(4);
        pathBuilder.n(19.0f, 13.0f);
        pathBuilder.k(-6.0f);
        pathBuilder.t(6.0f);
        pathBuilder.k(-2.0f);
        pathBuilder.t(-6.0f);
        pathBuilder.j(5.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.k(6.0f);
        pathBuilder.s(5.0f);
        pathBuilder.k(2.0f);
        pathBuilder.t(6.0f);
        pathBuilder.k(6.0f);
        pathBuilder.t(2.0f);
        pathBuilder.g();
        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(imageVectorBuilder, pathBuilder.g, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector built = imageVectorBuilder.b();
        addIcon = built;
        return built;
    }

    public static final ImageVector getFilledCloseIcon() {
        ImageVector imageVector = closeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
        androidx.compose.ui.graphics.SolidColor solidColor = new androidx.compose.ui.graphics.SolidColor(Color.b);
        f6.h0_2 pathBuilder = new f6.h0_2(4);
        pathBuilder.n(19.0f, 6.41f);
        pathBuilder.l(17.59f, 5.0f);
        pathBuilder.l(12.0f, 10.59f);
        pathBuilder.l(6.41f, 5.0f);
        pathBuilder.l(5.0f, 6.41f);
        pathBuilder.l(10.59f, 12.0f);
        pathBuilder.l(5.0f, 17.59f);
        pathBuilder.l(6.41f, 19.0f);
        pathBuilder.l(12.0f, 13.41f);
        pathBuilder.l(17.59f, 19.0f);
        m0.a_2.s(pathBuilder, 19.0f, 17.59f, 13.41f, 12.0f);
        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(imageVectorBuilder, pathBuilder.g, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector built = imageVectorBuilder.b();
        closeIcon = built;
        return built;
    }

    public static final ImageVector getKeyboardArrowRightIcon() {
        ImageVector imageVector = keyboardArrowRightIcon;
        if (imageVector != null) {
            return imageVector;
        }
        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
        androidx.compose.ui.graphics.SolidColor solidColor = new androidx.compose.ui.graphics.SolidColor(Color.b);
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(8.59f, 16.59f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(13.17f, 12.0f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(8.59f, 7.41f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(10.0f, 6.0f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(6.0f, 6.0f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, 6.0f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.41f, -1.41f));
        arrayList.add(androidx.compose.ui.graphics.vector.PathNode.Close.c);
        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(imageVectorBuilder, arrayList, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector built = imageVectorBuilder.b();
        keyboardArrowRightIcon = built;
        return built;
    }

    public static final long roundOffset(long $this$roundOffset) {
        int x = Math.round(androidx.compose.ui.geometry.Offset.d($this$roundOffset));
        // Both values are rounded to ints and packed as in packInts: x goes in the upper 32 bits
        // and the other value is masked into the lower 32 bits.
        return Math.round(androidx.compose.ui.geometry.Offset.e($this$roundOffset)) & 4294967295L | ((long) x << 32);
    }

    public static final long roundOffsetRange(androidx.compose.foundation.text.LegacyTextFieldState textLayout, Rect rangeRect, Rect relativeRangeRect, int bounds) {
        long startRange = computeTextOffsetIndex(textLayout, rangeRect, bounds);
        // If either rectangle yields h0_2.b, h0_2.b is returned and nothing is combined.
        if (TextRange.b(startRange)) {
            return TextRange.b;
        }
        long endRange = computeTextOffsetIndex(textLayout, relativeRangeRect, bounds);
        if (TextRange.b(endRange)) {
            return TextRange.b;
        }
        // The start is the upper half of the first result and the end is the lower half of the
        // second. The range therefore runs from where rangeRect begins to where relativeRangeRect
        // ends.
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 4294967295L);
        return o0.a_2.d(min, Math.max(end, end));
    }

    public static final long computeTextOffsetIndex(androidx.compose.foundation.text.LegacyTextFieldState textLayout, Rect rect, int granularity) {
        TextLayoutResultProxy layoutResult = textLayout.d();
        androidx.compose.ui.text.MultiParagraph multiParagraph;
        if (layoutResult != null) {
            multiParagraph = layoutResult.a.b;
        } else {
            multiParagraph = null;
        }
        LayoutCoordinates coordinates = textLayout.c();
        // Without both a layout result and coordinates there is nothing to hit-test, so h0_2.b is
        // returned.
        if (multiParagraph != null && coordinates != null) {
            return multiParagraph.f(rect.h(coordinates.H(0L)), granularity, d0_2.b);
        }
        return TextRange.b;
    }

    /**
     * Returns the line under the position, allowing the touch slop around it, or -1 when outside.
     */
    public static final int getLineForPosition(androidx.compose.ui.text.MultiParagraph multiParagraph, long position, ViewConfiguration viewConfiguration) {
        float slop;
        // A null viewConfiguration means no slop, so only positions inside the line's bounds
        // count, edges included.
        if (viewConfiguration != null) {
            slop = viewConfiguration.f();
        } else {
            slop = 0.0f;
        }
        int line = multiParagraph.c(androidx.compose.ui.geometry.Offset.e(position));
        // The result is -1 when y is below d(line) - slop or above b(line) + slop, or when x is
        // below -slop or above multiParagraph.d + slop.
        if (!(androidx.compose.ui.geometry.Offset.e(position) < multiParagraph.d(line) - slop) && !(androidx.compose.ui.geometry.Offset.e(position) > multiParagraph.b(line) + slop)
                && !(androidx.compose.ui.geometry.Offset.d(position) < -slop) && !(androidx.compose.ui.geometry.Offset.d(position) > multiParagraph.d + slop)) {
            return line;
        }
        return -1;
    }

    public static final ImageVector getOutlinedDomainIcon() {
        ImageVector imageVector = domainIcon;
        if (imageVector != null) {
            return imageVector;
        }
        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Domain", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
        androidx.compose.ui.graphics.SolidColor solidColor = new androidx.compose.ui.graphics.SolidColor(Color.b);
        f6.h0_2 pathBuilder = new f6.h0_2(4);
        pathBuilder.n(12.0f, 7.0f);
        pathBuilder.l(12.0f, 3.0f);
        m0.a_2.z(pathBuilder, 2.0f, 3.0f, 18.0f, 20.0f);
        m0.a_2.s(pathBuilder, 22.0f, 7.0f, 12.0f, 7.0f);
        pathBuilder.n(6.0f, 19.0f);
        m0.a_2.z(pathBuilder, 4.0f, 19.0f, -2.0f, 2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.g();
        pathBuilder.n(6.0f, 15.0f);
        m0.a_2.z(pathBuilder, 4.0f, 15.0f, -2.0f, 2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.g();
        pathBuilder.n(6.0f, 11.0f);
        pathBuilder.l(4.0f, 11.0f);
        m0.a_2.w(pathBuilder, 4.0f, 9.0f, 2.0f, 2.0f);
        pathBuilder.n(6.0f, 7.0f);
        pathBuilder.l(4.0f, 7.0f);
        m0.a_2.w(pathBuilder, 4.0f, 5.0f, 2.0f, 2.0f);
        pathBuilder.n(10.0f, 19.0f);
        m0.a_2.z(pathBuilder, 8.0f, 19.0f, -2.0f, 2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.g();
        pathBuilder.n(10.0f, 15.0f);
        m0.a_2.z(pathBuilder, 8.0f, 15.0f, -2.0f, 2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.g();
        pathBuilder.n(10.0f, 11.0f);
        pathBuilder.l(8.0f, 11.0f);
        m0.a_2.w(pathBuilder, 8.0f, 9.0f, 2.0f, 2.0f);
        pathBuilder.n(10.0f, 7.0f);
        pathBuilder.l(8.0f, 7.0f);
        m0.a_2.w(pathBuilder, 8.0f, 5.0f, 2.0f, 2.0f);
        m0.a_2.y(pathBuilder, 20.0f, 19.0f, -8.0f, -2.0f);
        pathBuilder.k(2.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.k(-2.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.k(2.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.k(-2.0f);
        m0.a_2.w(pathBuilder, 12.0f, 9.0f, 8.0f, 10.0f);
        m0.a_2.y(pathBuilder, 18.0f, 11.0f, -2.0f, 2.0f);
        pathBuilder.k(2.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.g();
        pathBuilder.n(18.0f, 15.0f);
        pathBuilder.k(-2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.k(2.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.g();
        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(imageVectorBuilder, pathBuilder.g, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector built = imageVectorBuilder.b();
        domainIcon = built;
        return built;
    }

    public static final ImageVector getOutlinedArchiveIcon() {
        ImageVector imageVector = archiveIcon;
        if (imageVector != null) {
            return imageVector;
        }
        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Archive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
        androidx.compose.ui.graphics.SolidColor solidColor = new androidx.compose.ui.graphics.SolidColor(Color.b);
        f6.h0_2 pathBuilder = new f6.h0_2(4);
        pathBuilder.n(20.54f, 5.23f);
        pathBuilder.m(-1.39f, -1.68f);
        pathBuilder.h(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f);
        pathBuilder.l(6.0f, 3.0f);
        pathBuilder.i(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f);
        pathBuilder.l(3.46f, 5.23f);
        pathBuilder.h(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f);
        pathBuilder.l(3.0f, 19.0f);
        pathBuilder.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.k(14.0f);
        pathBuilder.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.l(21.0f, 6.5f);
        pathBuilder.i(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f);
        pathBuilder.g();
        pathBuilder.n(6.24f, 5.0f);
        pathBuilder.k(11.52f);
        pathBuilder.m(0.81f, 0.97f);
        pathBuilder.l(5.44f, 5.97f);
        pathBuilder.m(0.8f, -0.97f);
        pathBuilder.g();
        pathBuilder.n(5.0f, 19.0f);
        pathBuilder.l(5.0f, 8.0f);
        pathBuilder.k(14.0f);
        pathBuilder.t(11.0f);
        pathBuilder.l(5.0f, 19.0f);
        pathBuilder.g();
        pathBuilder.n(13.45f, 10.0f);
        pathBuilder.k(-2.9f);
        pathBuilder.t(3.0f);
        pathBuilder.l(8.0f, 13.0f);
        pathBuilder.m(4.0f, 4.0f);
        pathBuilder.m(4.0f, -4.0f);
        pathBuilder.k(-2.55f);
        pathBuilder.g();
        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(imageVectorBuilder, pathBuilder.g, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector built = imageVectorBuilder.b();
        archiveIcon = built;
        return built;
    }
}
