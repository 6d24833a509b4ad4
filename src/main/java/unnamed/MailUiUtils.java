/*
 * Static helpers for a mail client's Compose screens, kept in one abstract class whose instance
 * methods createIntent, handleResult and createDefaultFlowHandler are the hooks for subclasses.
 * Theme tokens and sizes are static finals assigned once in the static initializer. Vector icons
 * are built on first request and kept in static fields, so later calls get the same object.
 * ThreadActionSetting values become actions, icons and labels through matching switches on
 * ordinal(), and splitActions divides the enabled ones into visible and hidden lists that
 * messageContent passes on to actionMenu. The byte validators build on isDigit, areDigits and
 * parseTwoDigits, and the generic helpers cover array copying, a blocking coroutine runner and
 * shared-flow setup.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The class is abstract only for createIntent and handleResult. Every other member is static, so
 * the UI helpers are called without an instance.
 */
public abstract class MailUiUtils {
   public static ga2 cachedVector;
   /**
    * Starts null. The first getCloseIcon call fills it and nothing in this class clears it, so the
    * close vector is built at most once per stored value.
    */
   public static ga2 closeIcon;
   /**
    * Two rq instances built from -1 and +1 in field initializers, so every user of these names
    * shares the same object.
    */
   public static final rq NEGATIVE_ANCHOR = new rq(-1.0F);
   public static final rq POSITIVE_ANCHOR = new rq(1.0F);
   /**
    * Allocated with 91 entries, indices 0 to 90, all starting at 0. None of the methods in this
    * class write to it.
    */
   public static final float[] ANGLE_TABLE = new float[91];
   /**
    * Shared zero-length result that toArrayCopy returns for an empty collection, so empty copies
    * never allocate a new array.
    */
   public static final Object[] EMPTY_ARRAY = new Object[0];
   /**
    * Assigned in the static block from a p50 built with byte 24; the constructor arguments are
    * passed through as they stand.
    */
   public static final i50 CONTENT_LAMBDA;
   public static final k30 SURFACE_CONTAINER_HIGH;
   public static final float SIZE_568;
   public static final pn4 CORNER_EXTRA_LARGE;
   public static final float SIZE_360;
   public static final float SIZE_40;
   public static final pn4 CORNER_FULL;
   public static final float SIZE_40_2;
   public static final za5 BODY_LARGE;
   public static final k30 PRIMARY;
   public static final k30 ON_PRIMARY;
   public static final k30 PRIMARY_2;
   public static final float SIZE_1;
   public static final k30 PRIMARY_3;
   public static final k30 ON_SURFACE;
   public static final float SIZE_120;
   public static final k30 ON_SURFACE_VARIANT;
   public static final za5 HEADLINE_LARGE;
   public static final k30 ON_SURFACE_VARIANT_2;
   public static final za5 LABEL_LARGE;
   public static final k30 SECONDARY_CONTAINER;
   public static final k30 ON_SECONDARY_CONTAINER;
   public static final k30 ON_SURFACE_VARIANT_3;
   public static final k30 ON_SURFACE_2;
   public static final za5 BODY_LARGE_2;
   public static final float SIZE_36;
   public static final float SIZE_72;
   public static final za5 BODY_LARGE_3;
   public static final k30 PRIMARY_4;
   public static final k30 ON_PRIMARY_2;
   public static final pn4 CORNER_FULL_2;
   public static final k30 ON_SURFACE_VARIANT_4;
   public static final kv0 SHARED_INSTANCE;
   public static final x21 NULL_SYMBOL;
   public static final x21 UNINITIALIZED_SYMBOL;
   public static final StackTraceElement[] EMPTY_STACK_TRACE;
   public static final o54 SHARED_MARKER;
   public static final x21 NO_VALUE_SYMBOL;
   public static final k30 ON_SURFACE_3;
   public static final float ALPHA_038;
   public static final k30 SURFACE_CONTAINER_HIGHEST;
   public static final float ALPHA_038_2;
   public static final pn4 CORNER_FULL_3;
   public static final float SIZE_28;
   public static final float SIZE_24;
   public static final k30 ON_PRIMARY_CONTAINER;
   public static final float SIZE_40_3;
   public static final float SIZE_32;
   public static final float SIZE_2;
   public static final pn4 CORNER_FULL_4;
   public static final float SIZE_52;
   public static final float SIZE_16;
   public static final k30 SURFACE_CONTAINER_HIGHEST_2;
   public static final k30 SURFACE_CONTAINER_HIGHEST_3;
   public static final float SIZE_256;
   public static final za5 BODY_LARGE_4;
   public static final k30 ON_PRIMARY_3;
   public static final float SIZE_8;
   public static final k30 PRIMARY_5;
   public static final float SIZE_48;
   public static final float SIZE_2_2;
   public static final k30 ON_SURFACE_4;
   public static final k30 SURFACE_CONTAINER_HIGH_2;
   public static final pn4 CORNER_SMALL;
   public static final float SIZE_38;
   public static final float SIZE_216;
   public static final k30 OUTLINE;
   public static final float SIZE_1_2;
   public static final k30 TERTIARY_CONTAINER;
   public static final k30 ON_TERTIARY_CONTAINER;
   public static final k30 ON_SURFACE_VARIANT_5;
   public static final float SIZE_80;
   public static final float SIZE_52_2;
   public static final float SIZE_80_2;
   public static final pn4 CORNER_SMALL_2;
   public static final float SIZE_96;
   public static final za5 DISPLAY_LARGE;
   public static final k30 PRIMARY_CONTAINER;
   public static final k30 ON_PRIMARY_CONTAINER_2;
   public static final k30 SURFACE_CONTAINER_HIGHEST_4;
   public static final k30 ON_SURFACE_5;

   static {
      // Each numbered alias below takes an already assigned token rather than a new lookup, so
      // PRIMARY to PRIMARY_5 are one k30 object, as are the ON_SURFACE, ON_SURFACE_VARIANT,
      // SURFACE_CONTAINER_HIGHEST, CORNER_FULL and BODY_LARGE chains. An alias line must stay
      // after the line that assigns its source, because Java rejects reading a blank static final
      // before it is definitely assigned.
      p50 content = new p50((byte) 24);
      CONTENT_LAMBDA = new i50(1764141484, false, content);
      SURFACE_CONTAINER_HIGH = k30.SurfaceContainerHigh;
      // The SIZE_ and ALPHA_ fields are plain float literals. Equal values such as SIZE_40,
      // SIZE_40_2 and SIZE_40_3 are still separate fields, so changing one leaves the others as
      // they are.
      SIZE_568 = 568.0F;
      CORNER_EXTRA_LARGE = pn4.CornerExtraLarge;
      SIZE_360 = 360.0F;
      SIZE_40 = 40.0F;
      CORNER_FULL = pn4.CornerFull;
      SIZE_40_2 = 40.0F;
      BODY_LARGE = za5.BodyLarge;
      PRIMARY = k30.Primary;
      ON_PRIMARY = k30.OnPrimary;
      PRIMARY_2 = PRIMARY;
      SIZE_1 = 1.0F;
      PRIMARY_3 = PRIMARY_2;
      ON_SURFACE = k30.OnSurface;
      SIZE_120 = 120.0F;
      ON_SURFACE_VARIANT = k30.OnSurfaceVariant;
      HEADLINE_LARGE = za5.HeadlineLarge;
      ON_SURFACE_VARIANT_2 = ON_SURFACE_VARIANT;
      LABEL_LARGE = za5.LabelLarge;
      SECONDARY_CONTAINER = k30.SecondaryContainer;
      ON_SECONDARY_CONTAINER = k30.OnSecondaryContainer;
      ON_SURFACE_VARIANT_3 = ON_SURFACE_VARIANT_2;
      ON_SURFACE_2 = ON_SURFACE;
      BODY_LARGE_2 = BODY_LARGE;
      SIZE_36 = 36.0F;
      SIZE_72 = 72.0F;
      BODY_LARGE_3 = BODY_LARGE_2;
      PRIMARY_4 = PRIMARY_3;
      ON_PRIMARY_2 = ON_PRIMARY;
      CORNER_FULL_2 = CORNER_FULL;
      ON_SURFACE_VARIANT_4 = ON_SURFACE_VARIANT_3;
      // Created once here, so every reader of SHARED_INSTANCE and SHARED_MARKER gets the same
      // object for the life of the class.
      SHARED_INSTANCE = new kv0();
      // Three distinct x21 instances labelled NULL, UNINITIALIZED and NO_VALUE, each built with
      // byte 2. Two of them are never the same object even though the constructor arguments match
      // in form.
      NULL_SYMBOL = new x21("NULL", (byte) 2);
      UNINITIALIZED_SYMBOL = new x21("UNINITIALIZED", (byte) 2);
      // Zero-length array shared by all readers instead of allocating an empty trace each time.
      EMPTY_STACK_TRACE = new StackTraceElement[0];
      SHARED_MARKER = new o54();
      NO_VALUE_SYMBOL = new x21("NO_VALUE", (byte) 2);
      ON_SURFACE_3 = ON_SURFACE_2;
      ALPHA_038 = 0.38F;
      SURFACE_CONTAINER_HIGHEST = k30.SurfaceContainerHighest;
      ALPHA_038_2 = 0.38F;
      CORNER_FULL_3 = CORNER_FULL_2;
      SIZE_28 = 28.0F;
      SIZE_24 = 24.0F;
      ON_PRIMARY_CONTAINER = k30.OnPrimaryContainer;
      SIZE_40_3 = 40.0F;
      SIZE_32 = 32.0F;
      SIZE_2 = 2.0F;
      CORNER_FULL_4 = CORNER_FULL_3;
      SIZE_52 = 52.0F;
      SIZE_16 = 16.0F;
      SURFACE_CONTAINER_HIGHEST_2 = SURFACE_CONTAINER_HIGHEST;
      SURFACE_CONTAINER_HIGHEST_3 = SURFACE_CONTAINER_HIGHEST_2;
      SIZE_256 = 256.0F;
      BODY_LARGE_4 = BODY_LARGE_3;
      ON_PRIMARY_3 = ON_PRIMARY_2;
      SIZE_8 = 8.0F;
      PRIMARY_5 = PRIMARY_4;
      SIZE_48 = 48.0F;
      SIZE_2_2 = 2.0F;
      ON_SURFACE_4 = ON_SURFACE_3;
      SURFACE_CONTAINER_HIGH_2 = SURFACE_CONTAINER_HIGH;
      CORNER_SMALL = pn4.CornerSmall;
      SIZE_38 = 38.0F;
      SIZE_216 = 216.0F;
      OUTLINE = k30.Outline;
      SIZE_1_2 = 1.0F;
      TERTIARY_CONTAINER = k30.TertiaryContainer;
      ON_TERTIARY_CONTAINER = k30.OnTertiaryContainer;
      ON_SURFACE_VARIANT_5 = ON_SURFACE_VARIANT_4;
      SIZE_80 = 80.0F;
      SIZE_52_2 = 52.0F;
      SIZE_80_2 = 80.0F;
      CORNER_SMALL_2 = CORNER_SMALL;
      SIZE_96 = 96.0F;
      DISPLAY_LARGE = za5.DisplayLarge;
      PRIMARY_CONTAINER = k30.PrimaryContainer;
      ON_PRIMARY_CONTAINER_2 = ON_PRIMARY_CONTAINER;
      SURFACE_CONTAINER_HIGHEST_4 = SURFACE_CONTAINER_HIGHEST_3;
      ON_SURFACE_5 = ON_SURFACE_4;
   }

   // Below API 29 the accessibility view id is only reachable through reflection.
   public static View findViewByAccessibilityId(View view, int accessibilityId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      if (Build.VERSION.SDK_INT < 29) {
         // The reflected getAccessibilityViewId method is looked up once and stored in x9.U0, so
         // later calls and every recursive visit reuse it instead of repeating Class.forName.
         Method method = x9.U0;
         if (method == null) {
            method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", null);
            x9.U0 = method;
            method.setAccessible(true);
         }

         // The node itself is tested before its children, so a matching ViewGroup is returned in
         // preference to any matching descendant.
         if (wh2.k(method.invoke(view, null), accessibilityId)) {
            return view;
         }

         // Depth-first walk in child index order: the first match found is returned and later
         // siblings are not visited. A reflection failure on any node propagates as one of the
         // declared exceptions and ends the whole search.
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();

            for (int index = 0; index < childCount; index++) {
               View found = findViewByAccessibilityId(group.getChildAt(index), accessibilityId);
               if (found != null) {
                  return found;
               }
            }
         }
      }

      // Reached when nothing matched, and also at once on API 29 or higher, where the method does
      // no search at all.
      return null;
   }

   /**
    * Chains onto the given modifier either a jc1 wrapping element or the fa3.a value, so callers
    * keep one modifier expression whether or not the condition holds.
    */
   public static final ia3 thenIf(ia3 modifier, boolean condition, ec3 element) {
      return modifier.d(condition ? new jc1(element) : fa3.a);
   }

   /**
    * The flow is returned unchanged only when capacity is 0 or -3 and overflow is SUSPEND. Any
    * other combination wraps it in a new iz, for example capacity 64 with SUSPEND, or capacity 0
    * with any other overflow.
    */
   public static final p91 fuse(tn4 flow, ef0 context, int capacity, fu overflow) {
      if (capacity != 0 && capacity != -3 || overflow != fu.SUSPEND) {
         return new iz(flow, context, capacity, overflow);
      }

      return flow;
   }

   /**
    * Returns the cached icon if one exists. Otherwise it builds it, stores it in closeIcon and
    * returns it. attachmentChip's remove button gets its icon from here too, so both uses share
    * one vector.
    */
   public static final ga2 getCloseIcon() {
      ga2 icon = closeIcon;
      if (icon != null) {
         return icon;
      }

      // The builder is named "Outlined.Close" with 24-unit sizes and a false flag in the eighth
      // position; the icons named AutoMirrored in actionIcon pass true there instead.
      fa2 builder = new fa2("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = pe5.a;
      ct4 fill = new ct4(d30.b);
      y01 path = new y01((byte) 2);
      path.l(19.0F, 6.41F);
      path.j(17.59F, 5.0F);
      path.j(12.0F, 10.59F);
      path.j(6.41F, 5.0F);
      path.j(5.0F, 6.41F);
      path.j(10.59F, 12.0F);
      path.j(5.0F, 17.59F);
      path.j(6.41F, 19.0F);
      path.j(12.0F, 13.41F);
      path.j(17.59F, 19.0F);
      path.j(19.0F, 17.59F);
      dc4.j(path, 13.41F, 12.0F, 19.0F, 6.41F);
      // The path's node list is added with the solid fill, and builder.b() produces the ga2 that
      // is both cached and returned by the assignment expression.
      fa2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
      return closeIcon = builder.b();
   }

   /**
    * Reads the "debug.layout" system property through reflection on
    * android.os.SystemProperties.getBoolean, with false as the default.
    */
   public static boolean isLayoutDebugEnabled() {
      try {
         // The class object is cached in x9.O0 after the first successful lookup. A
         // ClassNotFoundException leaves it null, goes to the catch below, and the lookup runs
         // again on the next call.
         if (x9.O0 == null) {
            x9.O0 = Class.forName("android.os.SystemProperties");
         }

         Method method = x9.P0;
         Boolean none = null;
         if (method == null) {
            Class propertiesClass = x9.O0;
            if (propertiesClass != null) {
               // The getBoolean(String, boolean) method is resolved once and cached in x9.P0. If
               // the class is missing the cache is set to null and the call yields a null value
               // instead of failing.
               method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
            } else {
               method = null;
            }

            x9.P0 = method;
         }

         Object value;
         if (method != null) {
            // getBoolean is static, so the receiver is null. Boolean.FALSE is the fallback the
            // property lookup uses when "debug.layout" is unset.
            value = method.invoke(null, "debug.layout", Boolean.FALSE);
         } else {
            value = null;
         }

         // A result that is not a Boolean is turned into null before being passed to wh2.k against
         // Boolean.TRUE.
         return wh2.k(value instanceof Boolean ? (Boolean) value : none, Boolean.TRUE);
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Builds a compose request for replying to one message. It reuses a known contact when one
    * matches, prefixes the subject, and quotes the original under an attribution line that
    * includes the date when it can be parsed.
    */
   public static final ComposeRequest buildReplyRequest(Context context, Message2 message) {
      // getClass() on a null reference throws NullPointerException, so this fails fast on a null
      // context before any lookup runs.
      context.getClass();
      String subject = message.subject;
      List contacts = ContactLookup.KNOWN;
      String senderName = message.senderName;
      // ContactLookup.find gets the sender's display name and address. When it finds nothing, a
      // fresh Item2 is built from the message's own id, sender name, sender address and
      // fromAddress(), so the reply always has one recipient.
      Item2 recipient = ContactLookup.find(senderName, message.senderEmail);
      if (recipient == null) {
         String id = message.id;
         String name = message.senderName;
         String email = message.senderEmail;
         String address = message.fromAddress();
         recipient = new Item2(id, "", name, email, address, null, null, null, null, null, null, null, null, null, 16352);
      }

      // "Re: " is put in front of the subject only when lw4.S returns false for it. For example,
      // "Lunch" becomes "Re: Lunch".
      String replySubject = !lw4.S(subject, "Re: ", true) ? "Re: ".concat(subject) : subject;
      Object requestCompanion = ComposeRequest.Companion;
      Object draftCompanion = ComposeDraft.Companion;
      // The draft title comes from the message_reply string resource, so it follows the app's
      // language rather than the message.
      String title = context.getString(app.lansalin.R.string.message_reply);
      title.getClass();
      List recipients = q04.U(recipient);
      a34 format = QuoteFormatter.FORMAT;
      String date = message.date;
      // The first locale of the current configuration drives date formatting. If that slot is
      // null, the JVM default locale is used instead.
      Locale locale = context.getResources().getConfiguration().getLocales().get(0);
      if (locale == null) {
         locale = Locale.getDefault();
         locale.getClass();
      }

      // formatDateTime returns null when the date cannot be used. That case picks the undated
      // attribution string, which still names the sender and address but has no date or time
      // parts.
      DateTimeParts parts = QuoteFormatter.formatDateTime(date, locale, DateFormat.is24HourFormat(context));
      String attribution;
      if (parts != null) {
         attribution = context.getString(app.lansalin.R.string.gl_compose_quote_attribution, parts.date, parts.time, senderName, message.fromAddress());
      } else {
         attribution = context.getString(app.lansalin.R.string.gl_compose_quote_attribution_undated, senderName, message.fromAddress());
      }

      attribution.getClass();
      // The quote carries both a plain-text and an HTML rendering of the original message, plus
      // the attribution line built above.
      String quotedText = QuoteFormatter.quotedText(message);
      String quotedHtml = QuoteFormatter.quotedHtml(message);
      QuotedContent quote = new QuotedContent(attribution, quotedText, quotedHtml);
      l31 empty = l31.g;
      // The body starts as an empty string, with the quoted block kept separately in
      // QuotedContent.
      ComposeDraft draft = new ComposeDraft(title, recipients, replySubject, "", quote, empty);
      // Focus starts in the body field, because recipients and subject are already filled in.
      app.lansalin.ui.RecipientField focus = app.lansalin.ui.RecipientField.BODY;
      return new ComposeRequest(draft, focus, 4);
   }

   /**
    * Switches on ordinal(), so each case depends on the declaration order of ThreadActionSetting.
    * Reordering its entries changes the mapping here, and actionIcon and actionLabel must change
    * with it. An ordinal outside 0-9 calls app.util.WhenOutlines.noWhenBranchMatched() and returns null.
    */
   public static final MessageAction toMessageAction(ThreadActionSetting action, boolean starred) {
      switch (action.ordinal()) {
         case 0:
            return MessageAction.FORWARD;
         case 1:
            return MessageAction.ARCHIVE;
         case 2:
            return MessageAction.REPLY_ALL;
         case 3:
            return MessageAction.DELETE;
         case 4:
            return MessageAction.MOVE;
         case 5:
            return MessageAction.MARK_UNREAD;
         case 6:
            // A starred message offers UNSTAR and an unstarred one offers STAR. actionIcon and
            // actionLabel make the same choice for ordinal 6.
            if (starred) {
               return MessageAction.UNSTAR;
            }

            return MessageAction.STAR;
         case 7:
            return MessageAction.PRINT;
         case 8:
            return MessageAction.SPAM;
         case 9:
            return MessageAction.SNOOZE;
         default:
            app.util.WhenOutlines.noWhenBranchMatched();
            return null;
      }
   }

   /**
    * Returns the icon for each ThreadActionSetting using the same ordinal cases as
    * toMessageAction. Three cases build their vector here on first use and cache it in a static
    * field; the others get theirs from accessor calls on other classes.
    */
   public static final ga2 actionIcon(ThreadActionSetting action, boolean starred) {
      switch (action.ordinal()) {
         case 0: {
            // The forward icon is cached in fh0.e, so the path below runs only while that field is
            // still null.
            ga2 cached = fh0.e;
            if (cached != null) {
               return cached;
            }

            // The true flag in the eighth builder argument appears only on the two icons named
            // AutoMirrored; every other icon built in this class passes false.
            fa2 builder = new fa2("AutoMirrored.Outlined.Forward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = pe5.a;
            ct4 fill = new ct4(d30.b);
            y01 path = new y01((byte) 2);
            path.l(14.0F, 8.83F);
            path.j(17.17F, 12.0F);
            path.j(14.0F, 15.17F);
            path.q(14.0F);
            path.h(6.0F);
            path.r(-4.0F);
            path.i(8.0F);
            path.q(8.83F);
            path.l(12.0F, 4.0F);
            path.r(4.0F);
            path.h(4.0F);
            path.r(8.0F);
            path.i(8.0F);
            path.r(4.0F);
            path.k(8.0F, -8.0F);
            path.k(-8.0F, -8.0F);
            path.d();
            fa2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
            return fh0.e = builder.b();
         }
         case 1:
            return gx.r();
         case 2: {
            // The reply-all icon is kept in m04.a and is built from two closed subpaths added as
            // one path.
            ga2 cached = m04.a;
            if (cached != null) {
               return cached;
            }

            fa2 builder = new fa2("AutoMirrored.Outlined.ReplyAll", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = pe5.a;
            ct4 fill = new ct4(d30.b);
            y01 path = new y01((byte) 2);
            path.l(7.0F, 8.0F);
            path.j(7.0F, 5.0F);
            path.k(-7.0F, 7.0F);
            path.k(7.0F, 7.0F);
            path.r(-3.0F);
            path.k(-4.0F, -4.0F);
            path.k(4.0F, -4.0F);
            path.d();
            path.l(13.0F, 9.0F);
            path.j(13.0F, 5.0F);
            path.k(-7.0F, 7.0F);
            path.k(7.0F, 7.0F);
            path.r(-4.1F);
            path.g(5.0F, 0.0F, 8.5F, 1.6F, 11.0F, 5.1F);
            path.g(-1.0F, -5.0F, -4.0F, -10.0F, -11.0F, -11.0F);
            path.d();
            fa2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
            return m04.a = builder.b();
         }
         case 3:
            return qg0.G();
         case 4:
            return lg0.s();
         case 5:
            return tg0.F();
         case 6:
            // For ordinal 6, starred messages get the icon from p24.p() and unstarred ones get it
            // from i24.p().
            if (starred) {
               return p24.p();
            }

            return i24.p();
         case 7: {
            ga2 cached = fg0.g;
            if (cached != null) {
               return cached;
            }

            fa2 builder = new fa2("Outlined.Print", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pe5.a;
            long color;
            // The fill colour is kept in a local so the second node list below is painted with the
            // same d30.b value.
            ct4 fill = new ct4(color = d30.b);
            y01 path = new y01((byte) 2);
            path.l(19.0F, 8.0F);
            path.i(-1.0F);
            path.j(18.0F, 3.0F);
            path.j(6.0F, 3.0F);
            path.r(5.0F);
            path.j(5.0F, 8.0F);
            path.g(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
            path.r(6.0F);
            path.i(4.0F);
            path.r(4.0F);
            path.i(12.0F);
            path.r(-4.0F);
            path.i(4.0F);
            path.r(-6.0F);
            path.g(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
            path.d();
            path.l(8.0F, 5.0F);
            path.i(8.0F);
            path.r(3.0F);
            dc4.j(path, 8.0F, 8.0F, 8.0F, 5.0F);
            path.l(16.0F, 17.0F);
            path.r(2.0F);
            path.j(8.0F, 19.0F);
            path.r(-4.0F);
            path.i(8.0F);
            path.r(2.0F);
            path.d();
            path.l(18.0F, 15.0F);
            path.r(-2.0F);
            path.j(6.0F, 13.0F);
            path.r(2.0F);
            path.j(4.0F, 15.0F);
            path.r(-4.0F);
            path.g(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.i(14.0F);
            path.g(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.r(4.0F);
            path.i(-2.0F);
            path.d();
            fa2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
            ct4 dotFill = new ct4(color);
            // After the main outline, a separate node list is added as a second fill group with
            // its own ct4 of the same colour.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new pq3(18.0F, 11.5F));
            nodes.add(new xq3(-1.0F, 0.0F));
            nodes.add(new tq3(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
            nodes.add(new tq3(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
            fa2.a(builder, nodes, dotFill, null, 1.0F, 0, 2, 14336);
            return fg0.g = builder.b();
         }
         case 8:
            return q14.m();
         case 9:
            return k34.n();
         default:
            app.util.WhenOutlines.noWhenBranchMatched();
            return null;
      }
   }

   /**
    * Resolves the label resource for an action through e24.B with the composer. The ordinal cases
    * line up with toMessageAction and actionIcon.
    */
   public static final String actionLabel(ThreadActionSetting action, boolean starred, ComposerImpl composer) {
      action.getClass();
      int resId;
      switch (action.ordinal()) {
         case 0:
            resId = app.lansalin.R.string.settings_thread_action_forward;
            break;
         case 1:
            resId = app.lansalin.R.string.settings_thread_action_archive;
            break;
         case 2:
            resId = app.lansalin.R.string.settings_thread_action_reply_all;
            break;
         case 3:
            resId = app.lansalin.R.string.settings_thread_action_delete;
            break;
         case 4:
            resId = app.lansalin.R.string.settings_thread_action_move;
            break;
         case 5:
            resId = app.lansalin.R.string.settings_thread_action_mark_unread;
            break;
         case 6:
            // For a starred message the label comes from the a11y_unfavourite string instead of
            // the star setting label, matching the UNSTAR action chosen for that case.
            resId = starred ? app.lansalin.R.string.a11y_unfavourite : app.lansalin.R.string.settings_thread_action_star;
            break;
         case 7:
            resId = app.lansalin.R.string.settings_thread_action_print;
            break;
         case 8:
            resId = app.lansalin.R.string.settings_thread_action_junk;
            break;
         case 9:
            resId = app.lansalin.R.string.settings_thread_action_snooze;
            break;
         default:
            app.util.WhenOutlines.noWhenBranchMatched();
            return null;
      }

      return e24.B(resId, composer);
   }

   // At most three actions stay visible; with an overflow menu only two do.
   public static final ActionLayout splitActions(Set enabled, boolean hasUnsubscribe, boolean hasExtraActions) {
      enabled.getClass();
      // The list follows the declaration order of ThreadActionSetting.ENTRIES, not the iteration
      // order of the set. Settings in the set that are not in ENTRIES are dropped.
      a51 entries = ThreadActionSetting.ENTRIES;
      ArrayList selected = new ArrayList<>();
      entries.getClass();
      int index = 0;
      h1 iterator = new h1(entries, (byte) 0);
      while (iterator.hasNext()) {
         Object next;
         Object item = next = iterator.next();
         if (enabled.contains((ThreadActionSetting) next)) {
            selected.add(item);
         }
      }

      int size = selected.size();
      int limit = 3;
      boolean overflow;
      // Overflow is switched on by a fourth selected action, an unsubscribe option or extra
      // actions. For example, two selected actions with hasUnsubscribe true still lower the
      // visible limit to 2.
      if (size <= 3 && !hasUnsubscribe && !hasExtraActions) {
         overflow = false;
      } else {
         overflow = true;
      }

      if (overflow) {
         limit = 2;
      }

      List visible;
      // When the selection fits within the limit the same list object serves as visible, so both
      // lists share storage in that case. Otherwise visible comes from u20.j1(selected, limit).
      if (selected.size() <= limit) {
         visible = selected;
      } else {
         visible = u20.j1(selected, limit);
      }

      // Hidden keeps ENTRIES order and holds every selected action not in visible. With 2 selected
      // and no flags, hidden is empty and overflow is false.
      ArrayList hidden = new ArrayList<>();
      int count = selected.size();
      while (index < count) {
         Object item = selected.get(index);
         index++;
         if (!visible.contains((ThreadActionSetting) item)) {
            hidden.add(item);
         }
      }

      return new ActionLayout(visible, hidden, overflow);
   }

   /**
    * True only for the ASCII codes of '0' through '9'.
    */
   public static boolean isDigit(byte value) {
      return value >= 48 && value <= 57;
   }

   /**
    * Returns false if the range would run past the end of the array, instead of throwing. A count
    * of 0 with offset at most bytes.length returns true.
    */
   public static boolean areDigits(byte[] bytes, int offset, int count) {
      if (offset + count <= bytes.length) {
         for (int index = 0; index < count; index++) {
            if (!isDigit(bytes[offset + index])) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   /**
    * True when either test holds. For example, the no-break space U+00A0 passes isSpaceChar but
    * fails Character.isWhitespace, and tab passes isWhitespace but fails isSpaceChar.
    */
   public static boolean isWhitespaceOrSpace(char value) {
      return Character.isWhitespace(value) || Character.isSpaceChar(value);
   }

   // Accepts "+hhmm" or "-hhmm" at the end of the buffer.
   public static boolean isValidUtcOffset(int offset, byte[] bytes) {
      // The offset must start exactly five bytes before the end, so trailing bytes after the
      // offset, or a short buffer, make the check fail.
      if (offset + 5 == bytes.length) {
         byte sign = bytes[offset];
         // 43 and 45 are the ASCII codes for '+' and '-'.
         if (sign != 43 && sign != 45) {
            return false;
         }

         int digitsStart = offset + 1;
         if (!areDigits(bytes, digitsStart, 4)) {
            return false;
         }

         // Hours are limited to 14 and minutes to 59. For example, "+0530" reads 5 and 30 and
         // passes, while "+1500" fails on the hour.
         if (parseTwoDigits(digitsStart, bytes) <= 14 && parseTwoDigits(offset + 3, bytes) <= 59) {
            return true;
         }
      }

      return false;
   }

   /**
    * Wraps the three arguments in a new zr2 and returns it as a modifier element; each call
    * creates a new object.
    */
   public static final ia3 createElement(ds2 owner, jt anchor, qm3 listener) {
      return new zr2(owner, anchor, listener);
   }

   /**
    * Converts the stops list through u20.m1 when stops are given and returns null when they are
    * omitted. checkGradientArguments states the matching length rules for the same pair of
    * arguments.
    */
   public static final float[] toFloatArray(ArrayList colorStops, List colors) {
      if (colorStops != null) {
         return u20.m1(colorStops);
      }

      return null;
   }

   /**
    * Uses the provider stored for key in locals and falls back to key.b() when there is none.
    * Either one is cast to je5 and asked for the value given the same locals.
    */
   public static final Object resolveLocalValue(vr3 locals, gy3 key) {
      key.getClass();
      Object provider = locals.get(key);
      return ((je5) (provider == null ? key.b() : provider)).a(locals);
   }

   /**
    * Runs block as a coroutine on the calling thread and blocks until it completes, then returns
    * its result or throws its failure.
    */
   public static final Object runBlockingOn(ef0 context, Function2 block) {
      try {
         f8 interceptorKey = f8.N;
         hf0 interceptor = (hf0) context.o(interceptorKey);
         j31 empty = j31.g;
         h51 eventLoop;
         ef0 newContext;
         // With no element under f8.N in the context, a new event loop from l55.a() is added to
         // the context. Otherwise the existing value in l55.a is used and the context is kept.
         if (interceptor == null) {
            eventLoop = l55.a();
            newContext = u73.o(empty, context.m(eventLoop), true);
            CoroutineDispatcher dispatcher = bv0.a;
            // bv0.a is added only when the new context is not already that dispatcher and still
            // has no element under f8.N, so a caller-supplied interceptor is not replaced.
            if (newContext != dispatcher && newContext.o(interceptorKey) == null) {
               newContext = newContext.m(dispatcher);
            }
         } else {
            eventLoop = (h51) l55.a.get();
            newContext = u73.o(empty, context, true);
            CoroutineDispatcher dispatcher = bv0.a;
            if (newContext != dispatcher && newContext.o(interceptorKey) == null) {
               newContext = newContext.m(dispatcher);
            }
         }

         // The coroutine keeps a reference to the current thread and to the event loop, which the
         // waiting loop below depends on.
         tr coroutine = new tr(newContext, Thread.currentThread(), eventLoop);
         coroutine.n0(rf0.DEFAULT, coroutine, block);
         h51 loop = coroutine.k;
         if (loop != null) {
            int marker = h51.l;
            // This call on the loop is paired with loop.L(false) in the finally block, so the two
            // always run together even when waiting throws.
            loop.N(false);
         }

         try {
            while (true) {
               // Each pass asks the loop how long to park. Without a loop the thread parks with no
               // time limit until it is unparked.
               long parkNanos = loop != null ? loop.O() : Long.MAX_VALUE;
               // Waiting ends as soon as the coroutine state is no longer a bd2.
               if (!(coroutine.S() instanceof bd2)) {
                  break;
               }

               LockSupport.parkNanos(coroutine, parkNanos);
               // Thread.interrupted() also clears the flag. The interrupt is passed into the
               // coroutine as an InterruptedException, and the loop keeps waiting until the
               // coroutine's state changes.
               if (Thread.interrupted()) {
                  coroutine.E(new InterruptedException());
               }
            }
         } finally {
            if (loop != null) {
               int marker = h51.l;
               loop.L(false);
            }
         }

         // A completed state of type o40 holds a failure, and its throwable is rethrown to the
         // caller. Any other value is returned as the result.
         Object result = d64.X(coroutine.S());
         o40 failure;
         if (result instanceof o40) {
            failure = (o40) result;
         } else {
            failure = null;
         }

         if (failure != null) {
            throw failure.a;
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The long index is cast to int before masking, so only its low bits count. Wraparound is
    * correct only when slots.length is a power of two: with length 8, index 13 goes to slot 13 & 7
    * = 5, and index -1 goes to slot 7.
    */
   public static final void setRingSlot(Object[] slots, long index, Object value) {
      slots[(int) index & slots.length - 1] = value;
   }

   /**
    * Copies a collection into a new Object[] and copes with collections whose iterator yields more
    * or fewer elements than size() reported.
    */
   public static final Object[] toArrayCopy(Collection collection) {
      collection.getClass();
      int size = collection.size();
      // A zero size, or an iterator with no elements, returns the shared EMPTY_ARRAY rather than a
      // new array.
      if (size != 0) {
         Iterator iterator = collection.iterator();
         if (iterator.hasNext()) {
            Object[] result = new Object[size];
            int index = 0;

            while (true) {
               int next = index + 1;
               result[index] = iterator.next();
               // The array is full. If the iterator still has elements, the array grows instead of
               // dropping them.
               if (next >= result.length) {
                  if (!iterator.hasNext()) {
                     return result;
                  }

                  // Growth is about 1.5 times: with next = 4 the new length is (4 * 3 + 1) >>> 1 =
                  // 6.
                  int grown = next * 3 + 1 >>> 1;
                  // If the product overflows so that grown is not larger, the length is capped at
                  // 2147483645. An array already at that cap makes the method throw
                  // OutOfMemoryError.
                  if (grown <= next) {
                     grown = 2147483645;
                     if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }
                  }

                  result = Arrays.copyOf(result, grown);
               } else if (!iterator.hasNext()) {
                  // When the iterator ends early, the copy is trimmed to the number of elements
                  // actually read; for example, size 5 with 3 elements yields length 3.
                  return Arrays.copyOf(result, next);
               }

               index = next;
            }
         }
      }

      return EMPTY_ARRAY;
   }

   /**
    * Follows the Collection.toArray(T[]) contract: it fills the given array when the elements fit,
    * otherwise returns a new array of the same component type, and marks the end with null when
    * the given array has room to spare.
    */
   public static final Object[] toTypedArray(Collection collection, Object[] array) {
      collection.getClass();
      array.getClass();
      int size = collection.size();
      int index = 0;
      // An empty collection writes null into slot 0 of a non-empty array and returns that array,
      // so callers can find where the elements stop.
      if (size == 0) {
         if (array.length > 0) {
            array[0] = null;
            return array;
         }
      } else {
         Iterator iterator = collection.iterator();
         if (iterator.hasNext()) {
            Object[] result;
            if (size <= array.length) {
               result = array;
            } else {
               // Array.newInstance keeps the runtime component type of the argument, so a String[]
               // argument gives back a String[].
               Object created = Array.newInstance(array.getClass().getComponentType(), size);
               created.getClass();
               result = (Object[]) created;
            }

            while (true) {
               int next = index + 1;
               result[index] = iterator.next();
               if (next >= result.length) {
                  if (!iterator.hasNext()) {
                     return result;
                  }

                  int grown = next * 3 + 1 >>> 1;
                  if (grown <= next) {
                     grown = 2147483645;
                     if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }
                  }

                  result = Arrays.copyOf(result, grown);
               } else if (!iterator.hasNext()) {
                  // When the caller's array was used and is longer than the element count, the
                  // slot after the last element is set to null; for example, length 5 with 3
                  // elements sets index 3 to null. An exactly full array gets no marker.
                  if (result == array) {
                     array[next] = null;
                     return array;
                  }

                  return Arrays.copyOf(result, next);
               }

               index = next;
            }
         }

         // size() reported elements but the iterator gave none, so this is handled like the empty
         // case.
         if (array.length > 0) {
            array[0] = null;
         }
      }

      return array;
   }

   /**
    * The two bytes are not checked here. Callers check them first with areDigits or areTwoDigits.
    * For "07" the result is 0 * 10 + 7 = 7.
    */
   public static int parseTwoDigits(int offset, byte[] bytes) {
      int tens = (bytes[offset] - 48) * 10;
      return bytes[offset + 1] - 48 + tens;
   }

   /**
    * The bounds test comes first, so a buffer ending before offset + 2 returns false without
    * reading out of range.
    */
   public static boolean areTwoDigits(int offset, byte[] bytes) {
      return offset + 2 <= bytes.length && isDigit(bytes[offset]) && isDigit(bytes[offset + 1]);
   }

   /**
    * Builds a new vr3 from vr3.j, with an entry for each value whose g flag is set or whose key
    * the parent scope lacks. Each entry is computed by key.d from the value and the current
    * scope's entry for that key.
    */
   public static final vr3 mergeParams(iy3[] values, vr3 parentScope, vr3 currentScope) {
      vr3 empty = vr3.j;
      ur3 builder = new ur3(empty);
      // The builder's m field is also set to the vr3.j value the builder started from.
      builder.m = empty;
      for (iy3 value : values) {
         gy3 key = value.a;
         // A value without the g flag never replaces a key that the parent scope already provides.
         if (value.g || !parentScope.containsKey(key)) {
            builder.put(key, key.d(value, (je5) currentScope.get(key)));
         }
      }

      return builder.a();
   }

   /**
    * Composable that reads the Android Context from impl.j(oa.b) and hands a remembered hl click
    * object to vh2.k.
    */
   public static final void contextActionButton(int changed, w60 composer) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(101495891);
      // When impl.S returns false, nothing is emitted and only impl.V() is called.
      if (impl.S(changed & 1, changed != 0)) {
         Context context = (Context) impl.j(oa.b);
         hg1 callback = lg0.D(impl);
         boolean invalid = impl.f(callback) | impl.h(context);
         Object remembered = impl.P();
         // The hl object is rebuilt whenever the callback or the context differs from the last
         // pass, or when impl.P() returns u60.a. Otherwise the stored one is reused.
         if (invalid || remembered == u60.a) {
            remembered = new hl(callback, context, (byte) 0);
            impl.k0(remembered);
         }

         vh2.k((wf1) remembered, null, false, null, null, new yo3(4.0F, 0.0F, 4.0F, 0.0F), wh2.c_2, impl, 817889280, 382);
      } else {
         impl.V();
      }

      r14 scope = impl.u();
      if (scope != null) {
         // The restart object keeps the original changed value so the next pass can call again
         // with the same input.
         scope.d = new nf(changed, (byte) 11);
      }
   }

   // Accepts two-digit month, day and hour fields.
   public static boolean isValidMonthDayHour(int offset, byte[] bytes) {
      int month = parseTwoDigits(offset, bytes);
      int day = parseTwoDigits(offset + 2, bytes);
      int hour = parseTwoDigits(offset + 4, bytes);
      return month >= 1 && month <= 12 && day >= 1 && day <= 31 && hour <= 23;
   }

   /**
    * Composable that applies a gesture modifier built from a jd4 state around content.
    */
   public static final void gestureLayer(jd4 state, i50 content, w60 composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(-614342087);
      // The state's slot is 4 when impl.h(state) is true and 2 otherwise, OR'd with the caller's
      // bits. The result decides, through impl.S, whether the body runs.
      int flags = (impl.h(state) ? 4 : 2) | changed;
      if (impl.S(flags & 1, (flags & 0x13) != 18)) {
         impl.b0(-1009319487);
         // The modifier chain combines three objects built from the same state with state.m, so
         // all gesture handling reads one state instance.
         nk0.h(ga5.X(u73.H(new i7(state, null, (byte) 17)), state.m, new nj0(state, null, (byte) 1), null,
               new oc4(state, (byte) 3)), content, impl, 48);
         impl.p(false);
      } else {
         impl.V();
      }

      r14 scope = impl.u();
      if (scope != null) {
         // The h40 tag byte 0 marks the restart object for this layer; gestureContainer uses tag 1
         // with the same arguments.
         scope.d = new h40(state, content, changed, (byte) 0);
      }
   }

   /**
    * Enforces two rules. Without stops, at least two colours are needed. With stops, both lists
    * must have equal length. For example, 3 colours with 2 stops sends the second message to c.p
    * and returns.
    */
   public static final void checkGradientArguments(ArrayList colorStops, List colors) {
      if (colorStops == null) {
         if (colors.size() < 2) {
            c.p("colors must have length of at least 2 if colorStops is omitted.");
            return;
         }
      } else if (colors.size() != colorStops.size()) {
         c.p("colors and colorStops arguments must have equal length.");
         return;
      }
   }

   /**
    * Same structure as gestureLayer, but for an m35 state. The gesture modifier is attached only
    * while state.i() is true; otherwise content gets fa3.a.
    */
   public static final void stateGestureLayer(m35 state, i50 content, w60 composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(1533506138);
      int flags = (impl.h(state) ? 4 : 2) | changed;
      if (impl.S(flags & 1, (flags & 0x13) != 18)) {
         impl.b0(-885604480);
         nk0.h(!state.i() ? fa3.a
               : ga5.X(u73.H(new e35(state, null, (byte) 0)), state.y, new f35(state, null), new g35(state, null, (byte) 0),
               new se0(state, (byte) 2)), content, impl, 48);
         impl.p(false);
      } else {
         impl.V();
      }

      r14 scope = impl.u();
      if (scope != null) {
         scope.d = new g40(state, content, changed, (byte) 0);
      }
   }

   // Stores the value clamped to [0, 1], or NaN when it was outside that range; returns 1 if stored as a number.
   public static final int storeUnitFraction(float value, float[] target, int index) {
      float clamped = 0.0F;
      // Tracing the tolerance: 1.0000005 clamps to 1.0 with a difference of about 5e-7, so 1.0 is
      // stored and 1 is returned. 1.1 differs by 0.1, so NaN is stored and 0 is returned.
      if (!(value < 0.0F)) {
         clamped = value;
      }

      if (clamped > 1.0F) {
         clamped = 1.0F;
      }

      // A NaN input stays NaN through both comparisons and the tolerance test is false for NaN, so
      // NaN is stored and 0 is returned.
      if (Math.abs(clamped - value) > 1.05e-06F) {
         clamped = Float.NaN;
      }

      target[index] = clamped;
      return !Float.isNaN(clamped) ? 1 : 0;
   }

   /**
    * Calls gestureLayer with the same state and content, passing only the bits under mask 0x7e, so
    * the low bit of its own flags is not carried into the inner call.
    */
   public static final void gestureContainer(jd4 state, i50 content, w60 composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(-954926513);
      int flags = (impl.h(state) ? 4 : 2) | changed;
      if (impl.S(flags & 1, (flags & 0x13) != 18)) {
         gestureLayer(state, content, impl, flags & 0x7e);
      } else {
         impl.V();
      }

      r14 scope = impl.u();
      if (scope != null) {
         scope.d = new h40(state, content, changed, (byte) 1);
      }
   }

   /**
    * Counterpart of gestureContainer for m35 state. It delegates to stateGestureLayer and tags its
    * g40 restart object with byte 1.
    */
   public static final void stateGestureContainer(m35 state, i50 content, w60 composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(2080741862);
      int flags = (impl.h(state) ? 4 : 2) | changed;
      if (impl.S(flags & 1, (flags & 0x13) != 18)) {
         stateGestureLayer(state, content, impl, flags & 0x7e);
      } else {
         impl.V();
      }

      r14 scope = impl.u();
      if (scope != null) {
         scope.d = new g40(state, content, changed, (byte) 1);
      }
   }

   /**
    * Keeps one iv0 built around effect in the slot read by impl.P(). A new one is made when
    * impl.f(key) is true or the slot holds u60.a.
    */
   public static final void rememberCallback(Object key, hg1 effect, w60 composer) {
      ComposerImpl impl = (ComposerImpl) composer;
      boolean changed = impl.f(key);
      Object remembered = impl.P();
      if (changed || remembered == u60.a) {
         remembered = new iv0(effect);
         impl.k0(remembered);
      }

      iv0 disposable = (iv0) remembered;
   }

   /**
    * Two-key form: a change in either key, combined with a bitwise or so both checks run, causes a
    * new iv0.
    */
   public static final void rememberCallback2(Object key1, Object key2, hg1 effect, w60 composer) {
      ComposerImpl impl = (ComposerImpl) composer;
      boolean changed = impl.f(key1) | impl.f(key2);
      Object remembered = impl.P();
      if (changed || remembered == u60.a) {
         remembered = new iv0(effect);
         impl.k0(remembered);
      }

      iv0 disposable = (iv0) remembered;
   }

   public static final void rememberCallbackArray(Object[] keys, hg1 effect, w60 composer) {
      Object[] copy = Arrays.copyOf(keys, keys.length);
      int length = copy.length;
      ComposerImpl impl = (ComposerImpl) composer;
      // The key count goes into the check as well, so an array that grows or shrinks also makes a
      // new iv0 even when the shared keys match.
      boolean changed = impl.d(length);
      for (Object key : copy) {
         changed |= impl.f(key);
      }

      Object remembered = impl.P();
      if (!changed && remembered != u60.a) {
         return;
      }

      impl.k0(new iv0(effect));
   }

   /**
    * Composable pill-shaped chip that shows an attachment's file icon, name and size. Optional
    * save and remove buttons appear only when their callbacks are given.
    */
   public static final void attachmentChip(AttachmentInfo attachment, ia3 modifier, wf1 onClick, wf1 onSave, wf1 onRemove, w60 composer, int changed, int defaults) {
      uq center = f8.l;
      attachment.getClass();
      String name = attachment.name;
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(-41614070);
      // The attachment slot takes 4 when impl.f(attachment) is true, else 2, OR'd onto changed.
      // Each later parameter adds its own pair of values.
      int flags = changed | (impl.f(attachment) ? 4 : 2);
      int modifierDefault = defaults & 2;
      int flags2;
      ia3 chipModifier;
      // Bits 2, 8 and 16 of defaults mark modifier, onSave and onRemove as defaulted. They are
      // replaced below with fa3.a, null and null respectively.
      if (modifierDefault != 0) {
         flags2 = flags | 0x30;
         chipModifier = modifier;
      } else {
         chipModifier = modifier;
         flags2 = flags | (impl.f(modifier) ? 32 : 16);
      }

      int flags3 = flags2 | (impl.h(onClick) ? 256 : 128);
      int saveDefault = defaults & 8;
      int flags4;
      wf1 saveAction;
      if (saveDefault != 0) {
         flags4 = flags3 | 0xc00;
         saveAction = onSave;
      } else {
         saveAction = onSave;
         flags4 = flags3 | (impl.h(onSave) ? 2048 : 1024);
      }

      int removeDefault = defaults & 0x10;
      int flags5;
      wf1 removeAction;
      if (removeDefault != 0) {
         flags5 = flags4 | 0x6000;
         removeAction = onRemove;
      } else {
         removeAction = onRemove;
         flags5 = flags4 | (impl.h(onRemove) ? 16384 : 8192);
      }

      if (impl.S(flags5 & 1, (flags5 & 0x2493) != 9362)) {
         fa3 base = fa3.a;
         if (modifierDefault != 0) {
            chipModifier = base;
         }

         if (saveDefault != 0) {
            saveAction = null;
         }

         if (removeDefault != 0) {
            removeAction = null;
         }

         ThemeColors colors = (ThemeColors) impl.j(ThemeLocals.LOCAL_COLORS);
         q64 pill = r64.a(999.0F);
         // Either action present switches the chip to its tighter layout with trailing icon
         // buttons.
         int hasActions = saveAction == null && removeAction == null ? 0 : 1;
         ia3 framed = wh2.m(vh2.n(cn5.f(chipModifier, pill), colors.surface, pill), 1.0F, colors.outline, pill);
         ia3 clickable;
         // A null onClick leaves the chip unclickable: fa3.a is chained instead of a click
         // modifier.
         if (onClick != null) {
            clickable = na.C(base, false, null, null, onClick, 15);
         } else {
            clickable = base;
         }

         ia3 combined = framed.d(clickable);
         float bottom;
         float top;
         float end;
         // Start padding is 16 in both cases. With actions the top, end and bottom are 4 so the
         // buttons sit near the edge. Without them the top and bottom are 12 and the end is 16.
         if (hasActions != 0) {
            bottom = 4.0F;
            top = 4.0F;
            end = 4.0F;
         } else {
            end = 16.0F;
            bottom = 12.0F;
            top = 12.0F;
         }

         ia3 padded = d64.M(combined, 16.0F, top, end, bottom);
         tq centerVertically = f8.r;
         a74 rowPolicy = y64.a(tl.a, centerVertically, impl, 48);
         int keyHash = Long.hashCode(impl.T);
         vr3 locals = impl.l();
         ia3 materialized = hl5.H(impl, padded);
         o60.d.getClass();
         impl.e0();
         boolean inserting = impl.S;
         zi2 factory = LayoutNode.Y;
         // The same insert-or-reuse choice on impl.S appears before each node is set up below, for
         // the row and for each button box.
         if (inserting) {
            impl.k(factory);
         } else {
            impl.n0();
         }

         k50 setPolicy = f8.G;
         e24.z(impl, setPolicy, rowPolicy);
         k50 setLocals = f8.F;
         e24.z(impl, setLocals, locals);
         Integer hash = keyHash;
         k50 setHash = f8.H;
         e24.z(impl, setHash, hash);
         e24.u(impl);
         k50 setModifier = f8.E;
         e24.z(impl, setModifier, materialized);
         ga2 fileIcon = ga5.F();
         long iconTint = colors.textSecondary;
         x92.a(fileIcon, null, op4.n(base, 18.0F), iconTint, impl, 432, 0);
         String label = attachment.name;
         b55 labelStyle = AppTypography.labelStyle;
         long labelColor = colors.textPrimary;
         h45.b(label, d64.N(new oq2(1.0F, false), 8.0F, 0.0F, 0.0F, 0.0F, 14), labelColor, 0L, null, 0L, null, 0L, 2, false, 1,
               0, labelStyle, impl, 0, 24960, 110584);
         String size = attachment.sizeLabel;
         b55 metaStyle = AppTypography.metaStyle;
         long sizeColor = colors.textSecondary;
         h45.b(size, d64.N(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), sizeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, impl, 0, 0,
               131064);
         // Each optional button has its own b0 group key and always closes with p(false); the
         // empty branch opens a different key, so both branches make the same number of group
         // calls.
         if (saveAction != null) {
            impl.b0(1433954092);
            ia3 buttonModifier = na.C(cn5.f(op4.n(d64.N(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 36.0F), r64.a), false, null, null,
                  saveAction, 15);
            c83 boxPolicy = ys.c(center, false);
            int buttonHash = Long.hashCode(impl.T);
            vr3 buttonLocals = impl.l();
            ia3 buttonMaterialized = hl5.H(impl, buttonModifier);
            impl.e0();
            if (impl.S) {
               impl.k(factory);
            } else {
               impl.n0();
            }

            e24.z(impl, setPolicy, boxPolicy);
            e24.z(impl, setLocals, buttonLocals);
            app.util.ComposeOutlines.setCompositeKeyHash(buttonHash, impl, setHash, impl);
            e24.z(impl, setModifier, buttonMaterialized);
            // The download vector is built once and cached in ar0.a. Later chips reuse it.
            ga2 downloadIcon = ar0.a;
            if (downloadIcon == null) {
               fa2 builder = new fa2("Outlined.FileDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = pe5.a;
               ct4 fill = new ct4(d30.b);
               y01 path = new y01((byte) 2);
               path.l(18.0F, 15.0F);
               path.r(3.0F);
               path.h(6.0F);
               path.r(-3.0F);
               path.h(4.0F);
               path.r(3.0F);
               path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.i(12.0F);
               path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.r(-3.0F);
               path.h(18.0F);
               path.d();
               path.l(17.0F, 11.0F);
               path.k(-1.41F, -1.41F);
               path.j(13.0F, 12.17F);
               path.q(4.0F);
               path.i(-2.0F);
               path.r(8.17F);
               path.j(8.41F, 9.59F);
               path.j(7.0F, 11.0F);
               l01.u(path, 5.0F, 5.0F, 17.0F, 11.0F);
               fa2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
               downloadIcon = builder.b();
               ar0.a = downloadIcon;
            }

            // The content description includes the attachment name, so each chip's save button is
            // announced separately.
            String description = e24.C(app.lansalin.R.string.gl_thread_attachment_save, new Object[]{name}, impl);
            long tint = colors.textSecondary;
            x92.a(downloadIcon, description, op4.n(base, 20.0F), tint, impl, 384, 0);
            impl.p(true);
            impl.p(false);
         } else {
            impl.b0(1435007348);
            impl.p(false);
         }

         if (removeAction != null) {
            impl.b0(1435075207);
            ia3 buttonModifier = na.C(cn5.f(op4.n(d64.N(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 36.0F), r64.a), false, null, null,
                  removeAction, 15);
            c83 boxPolicy = ys.c(center, false);
            int buttonHash = Long.hashCode(impl.T);
            vr3 buttonLocals = impl.l();
            ia3 buttonMaterialized = hl5.H(impl, buttonModifier);
            impl.e0();
            if (impl.S) {
               impl.k(factory);
            } else {
               impl.n0();
            }

            e24.z(impl, setPolicy, boxPolicy);
            e24.z(impl, setLocals, buttonLocals);
            app.util.ComposeOutlines.setCompositeKeyHash(buttonHash, impl, setHash, impl);
            e24.z(impl, setModifier, buttonMaterialized);
            // Shares the cached close vector with getCloseIcon, and its description also includes
            // the attachment name.
            ga2 removeIcon = getCloseIcon();
            String description = e24.C(app.lansalin.R.string.gl_thread_attachment_remove_from_event, new Object[]{name}, impl);
            long tint = colors.textSecondary;
            x92.a(removeIcon, description, op4.n(base, 20.0F), tint, impl, 384, 0);
            impl.p(true);
            impl.p(false);
         } else {
            impl.b0(1436225524);
            impl.p(false);
         }

         impl.p(true);
      } else {
         impl.V();
      }

      r14 scope = impl.u();
      if (scope != null) {
         // The restart object receives the resolved modifier and callbacks together with the
         // original defaults bits, so on the next pass the defaulted ones are resolved to the same
         // values again.
         scope.d = new fk1(attachment, chipModifier, onClick, saveAction, removeAction, changed, defaults, (byte) 2);
      }
   }

   /**
    * Composable row saying images from a sender were blocked, with two text buttons that call
    * onShow and onAlwaysShow.
    */
   public static final void blockedImagesBanner(String sender, wf1 onShow, wf1 onAlwaysShow, ia3 modifier, w60 composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(1019365695);
      // 0xc00 is OR'd in as a fixed value for the modifier's slot, so impl.f is not called on
      // modifier here.
      int flags = changed | (impl.f(sender) ? 4 : 2) | (impl.h(onShow) ? 32 : 16) | (impl.h(onAlwaysShow) ? 256 : 128) | 0xc00;
      ia3 usedModifier;
      if (impl.S(flags & 1, (flags & 0x493) != 1170)) {
         ThemeColors colors = (ThemeColors) impl.j(ThemeLocals.LOCAL_COLORS);
         fa3 base = fa3.a;
         ia3 rowModifier = d64.M(vh2.n(op4.d(base, 1.0F), colors.surface, cn5.i), 20.0F, 8.0F, 12.0F, 8.0F);
         tq centerVertically = f8.r;
         a74 rowPolicy = y64.a(tl.a, centerVertically, impl, 48);
         int keyHash = Long.hashCode(impl.T);
         vr3 locals = impl.l();
         ia3 materialized = hl5.H(impl, rowModifier);
         o60.d.getClass();
         impl.e0();
         if (impl.S) {
            impl.k(LayoutNode.Y);
         } else {
            impl.n0();
         }

         e24.z(impl, f8.G, rowPolicy);
         e24.z(impl, f8.F, locals);
         Integer hash = keyHash;
         e24.z(impl, f8.H, hash);
         e24.u(impl);
         e24.z(impl, f8.E, materialized);
         // The hide-image vector is built once into sq0.c_2. Its two paths use two ct4 fills of
         // the same colour.
         ga2 hiddenIcon = sq0.c_2;
         if (hiddenIcon == null) {
            fa2 builder = new fa2("Outlined.HideImage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pe5.a;
            long color;
            ct4 fill = new ct4(color = d30.b);
            y01 path = new y01((byte) 2);
            path.l(19.0F, 5.0F);
            path.r(11.17F);
            path.k(2.0F, 2.0F);
            path.q(5.0F);
            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.h(5.83F);
            path.k(2.0F, 2.0F);
            path.h(19.0F);
            path.d();
            fa2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
            ct4 secondFill = new ct4(color);
            y01 secondPath = new y01((byte) 2);
            secondPath.l(2.81F, 2.81F);
            secondPath.j(1.39F, 4.22F);
            secondPath.j(3.0F, 5.83F);
            secondPath.q(19.0F);
            secondPath.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            secondPath.i(13.17F);
            secondPath.k(1.61F, 1.61F);
            l01.u(secondPath, 1.41F, -1.41F, 2.81F, 2.81F);
            secondPath.l(5.0F, 19.0F);
            secondPath.q(7.83F);
            secondPath.k(7.07F, 7.07F);
            secondPath.j(11.25F, 16.0F);
            secondPath.j(9.0F, 13.0F);
            secondPath.k(-3.0F, 4.0F);
            secondPath.i(8.17F);
            secondPath.k(2.0F, 2.0F);
            secondPath.h(5.0F);
            secondPath.d();
            fa2.a(builder, secondPath.g, secondFill, null, 1.0F, 0, 2, 14336);
            hiddenIcon = builder.b();
            sq0.c_2 = hiddenIcon;
         }

         long tint = colors.textSecondary;
         x92.a(hiddenIcon, null, op4.n(base, 18.0F), tint, impl, 432, 0);
         // The sender is inserted into the gl_thread_images_blocked string as its only format
         // argument.
         String message = e24.C(app.lansalin.R.string.gl_thread_images_blocked, new Object[]{sender}, impl);
         b55 bodyStyle = AppTypography.bodyStyle;
         long textColor = colors.textSecondary;
         h45.b(message, d64.L(new oq2(1.0F, true), 12.0F, 0.0F, 2), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0,
               0, 131064);
         // flags & 0x70 passes onShow's pair, 32 or 16, straight into bannerButton's second
         // parameter slot.
         bannerButton(e24.B(app.lansalin.R.string.gl_thread_images_show, impl), onShow, null, impl, flags & 0x70);
         // Shifting right by 3 moves onAlwaysShow's pair, 256 or 128, down to 32 or 16, the slot
         // bannerButton expects for its click callback.
         bannerButton(e24.B(app.lansalin.R.string.gl_thread_images_always, impl), onAlwaysShow, null, impl, flags >> 3 & 0x70);
         impl.p(true);
         usedModifier = base;
      } else {
         impl.V();
         usedModifier = modifier;
      }

      r14 scope = impl.u();
      if (scope != null) {
         scope.d = new np(sender, onShow, onAlwaysShow, usedModifier, changed, (byte) 20);
      }
   }

   /**
    * Composable clickable text label in the accent colour, with a pill-shaped click area built
    * from r64.a(999.0F).
    */
   public static final void bannerButton(String text, wf1 onClick, ia3 modifier, w60 composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(-1300184995);
      int flags;
      // A pair the caller already set under mask 6 is kept as given; impl.f(text) runs only when
      // those bits are 0. onClick is handled the same way under mask 0x30.
      if ((changed & 6) == 0) {
         flags = changed | (impl.f(text) ? 4 : 2);
      } else {
         flags = changed;
      }

      int allFlags = ((changed & 0x30) == 0 ? flags | (impl.h(onClick) ? 32 : 16) : flags) | 0x180;
      ia3 usedModifier;
      if (impl.S(allFlags & 1, (allFlags & 0x93) != 146)) {
         ThemeColors colors = (ThemeColors) impl.j(ThemeLocals.LOCAL_COLORS);
         b55 labelStyle = AppTypography.labelStyle;
         long accent = colors.accent;
         q64 pill = r64.a(999.0F);
         fa3 base = fa3.a;
         h45.b(text, d64.K(na.C(cn5.f(base, pill), false, null, null, onClick, 15), 8.0F, 8.0F), accent, 0L, null, 0L, null, 0L, 0,
               false, 1, 0, labelStyle, impl, allFlags & 0xe, 24576, 114680);
         usedModifier = base;
      } else {
         impl.V();
         usedModifier = modifier;
      }

      r14 scope = impl.u();
      if (scope != null) {
         scope.d = new qd((byte) 9, changed, text, onClick, usedModifier);
      }
   }

   /**
    * Composable that passes the layout, star state and callbacks to q04.q inside an e52 lambda,
    * with the modifier applied outside.
    */
   public static final void actionBar(ActionLayout layout, boolean starred, hg1 onAction, wf1 onMore, ia3 modifier, w60 composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(-26471815);
      int flags = (impl.f(layout) ? 4 : 2) | changed | (impl.g(starred) ? 32 : 16) | (impl.h(onAction) ? 256 : 128) | (impl.h(onMore) ? 2048 : 1024)
            | (impl.f(modifier) ? 16384 : 8192);
      if (impl.S(flags & 1, (flags & 0x2493) != 9362)) {
         // flags >> 12 & 0xe moves the modifier's pair, 16384 or 8192, down to 4 or 2, the
         // first-parameter slot q04.q expects.
         q04.q(modifier, wh2.C(-1479884765, new e52(layout, onMore, starred, onAction), impl), impl, flags >> 12 & 0xe | 0x30);
      } else {
         impl.V();
      }

      r14 scope = impl.u();
      if (scope != null) {
         scope.d = new ol1(layout, starred, onAction, onMore, modifier, changed, (byte) 5);
      }
   }

   /**
    * Composable for the overflow menu. It hands onDismiss to v32.a and builds the menu body in a
    * c52 lambda from the message, layout, star state and the three menu callbacks.
    */
   public static final void actionMenu(Message2 message, ActionLayout layout, boolean starred, hg1 onAction, wf1 onLabels, wf1 onSnooze, wf1 onDismiss, w60 composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(1536701676);
      int flags;
      if ((changed & 6) == 0) {
         // Each pair is computed only when the caller left it 0. For message and layout, bits 8
         // and 64 of changed pick impl.h instead of impl.f for the comparison.
         flags = (((changed & 8) == 0 ? impl.f(message) : impl.h(message)) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 0x30) == 0) {
         flags |= ((changed & 0x40) == 0 ? impl.f(layout) : impl.h(layout)) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         flags |= impl.g(starred) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         flags |= impl.h(onAction) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         flags |= impl.h(onLabels) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         flags |= impl.h(onSnooze) ? 131072 : 65536;
      }

      int allFlags = (0x180000 & changed) == 0 ? flags | (impl.h(onDismiss) ? 1048576 : 524288) : flags;
      if (impl.S(allFlags & 1, (0x92493 & allFlags) != 599186)) {
         // allFlags >> 18 & 0xe moves onDismiss's pair, 1048576 or 524288, down to 4 or 2 for
         // v32.a's first parameter.
         v32.a(onDismiss, null, wh2.C(338420575, new c52(message, onAction, onLabels, onSnooze, layout, starred), impl), impl, allFlags >> 18 & 0xe | 0x180, 2);
      } else {
         impl.V();
      }

      r14 scope = impl.u();
      if (scope != null) {
         scope.d = new o00(message, layout, starred, onAction, onLabels, onSnooze, onDismiss, changed);
      }
   }

   /**
    * Composable message screen. It holds the per-message UI state (menu, labels, snooze and
    * unsubscribe dialogs, image reveal, star override, body layout), passes everything to q04.s,
    * and then shows whichever menu or dialog is open.
    */
   public static final void messageContent(Message2 message, wf1 onBack, hg1 onAction, ia3 modifier, boolean standalone, boolean imagesAllowed, hg1 onLinkClick, hg1 onAttachmentOpen, hg1 onAttachmentSave,
         String searchQuery, Set enabledActions, Function2 onLabelsChanged, wf1 onCreateLabel, hg1 onSnooze, AttachmentCallbacks attachmentCallbacks, hg1 onImageClick, wf1 onShowImages, wf1 onAlwaysShowImages, RenderOptions renderOptions, wf1 onBodyClick, ViewerState viewerState,
         boolean zoomed, wf1 onToggleZoom, w60 composer, int changed) {
      boolean isStarred = message.isStarred;
      List labelIds = message.labelIds;
      String body = message.body;
      String id = message.id;
      // getClass() on onBack and onAction rejects null callbacks with a NullPointerException
      // before any composition work.
      onBack.getClass();
      onAction.getClass();
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(310597032);
      int flags;
      // The changed mask is spread over three ints, each holding two-bit pairs for a group of
      // parameters. mainFlags covers the first ten, secondFlags the next ten and thirdFlags the
      // last three, and all three feed the impl.S test.
      if ((changed & 6) == 0) {
         flags = (((changed & 8) == 0 ? impl.f(message) : impl.h(message)) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      int bit32 = 32;
      if ((changed & 0x30) == 0) {
         flags |= impl.h(onBack) ? 32 : 16;
      }

      int bit128 = 128;
      int mainFlags = ((changed & 0x180) == 0 ? flags | (impl.h(onAction) ? 256 : 128) : flags) | 0x6c00;
      int bit65536 = 65536;
      if ((changed & 0x30000) == 0) {
         mainFlags |= impl.g(standalone) ? 131072 : 65536;
      }

      int bit524288 = 524288;
      if ((changed & 0x180000) == 0) {
         mainFlags |= impl.g(imagesAllowed) ? 1048576 : 524288;
      }

      int bit4194304 = 4194304;
      if ((changed & 0xc00000) == 0) {
         mainFlags |= impl.h(onLinkClick) ? 8388608 : 4194304;
      }

      int bit33554432 = 33554432;
      if ((changed & 0x6000000) == 0) {
         mainFlags |= impl.h(onAttachmentOpen) ? 67108864 : 33554432;
      }

      int bit268435456 = 268435456;
      if ((changed & 0x30000000) == 0) {
         mainFlags |= impl.h(onAttachmentSave) ? 536870912 : 268435456;
      }

      int secondFlags = (impl.f(searchQuery) ? 4 : 2) | (impl.f(enabledActions) ? 32 : 16) | (impl.h(onLabelsChanged) ? 256 : 128) | (impl.h(onCreateLabel) ? 2048 : 1024)
            | (impl.f(onSnooze) ? 16384 : 8192) | (impl.f(attachmentCallbacks) ? 131072 : bit65536) | (impl.h(onImageClick) ? 1048576 : bit524288)
            | (impl.h(onShowImages) ? 8388608 : bit4194304) | (impl.h(onAlwaysShowImages) ? 67108864 : bit33554432) | (impl.f(renderOptions) ? 536870912 : bit268435456);
      int thirdFlags = 0xc00 | (impl.h(onBodyClick) ? 4 : 2) | (!impl.f(viewerState) ? 16 : bit32) | (impl.g(zoomed) ? 256 : bit128);
      ia3 usedModifier;
      if (impl.S(mainFlags & 1, (mainFlags & 0x12492493) != 306783378 || (secondFlags & 0x12492493) != 306783378 || (thirdFlags & 0x493) != 1170)) {
         impl.X();
         // When bit 1 of changed is set and impl.B() is false, the caller's modifier is kept;
         // otherwise fa3.a is used.
         if ((changed & 1) != 0 && !impl.B()) {
            impl.V();
            usedModifier = modifier;
         } else {
            usedModifier = fa3.a;
         }

         impl.q();
         ThemeColors colors = (ThemeColors) impl.j(ThemeLocals.LOCAL_COLORS);
         AvatarPalette avatars = (AvatarPalette) impl.j(ThemeLocals.LOCAL_AVATARS);
         // The unsubscribe-dialog state is recreated when the message id differs, or when the
         // masked bits of mainFlags equal 16384.
         boolean unsubscribeKeyChanged = impl.f(id) | (mainFlags & 0xe000) == 16384;
         Object remembered = impl.P();
         dk5 empty = u60.a;
         if (unsubscribeKeyChanged || remembered == empty) {
            remembered = b34.t(false);
            impl.k0(remembered);
         }

         MutableState unsubscribeDialog = (MutableState) remembered;
         // Image reveal, menu, labels and snooze each get a fresh MutableState starting at false
         // when the message id changes, so opening another message closes dialogs and hides images
         // again.
         boolean idChanged = impl.f(id);
         Object imagesRemembered = impl.P();
         if (idChanged || imagesRemembered == empty) {
            imagesRemembered = b34.t(Boolean.FALSE);
            impl.k0(imagesRemembered);
         }

         MutableState imagesShown = (MutableState) imagesRemembered;
         boolean idChanged2 = impl.f(id);
         Object menuRemembered = impl.P();
         if (idChanged2 || menuRemembered == empty) {
            menuRemembered = b34.t(Boolean.FALSE);
            impl.k0(menuRemembered);
         }

         MutableState menuOpen = (MutableState) menuRemembered;
         boolean idChanged3 = impl.f(id);
         Object labelsRemembered = impl.P();
         if (idChanged3 || labelsRemembered == empty) {
            labelsRemembered = b34.t(Boolean.FALSE);
            impl.k0(labelsRemembered);
         }

         MutableState labelsDialog = (MutableState) labelsRemembered;
         boolean idChanged4 = impl.f(id);
         Object snoozeRemembered = impl.P();
         if (idChanged4 || snoozeRemembered == empty) {
            snoozeRemembered = b34.t(Boolean.FALSE);
            impl.k0(snoozeRemembered);
         }

         MutableState snoozeDialog = (MutableState) snoozeRemembered;
         boolean hasMenuExtras = onLabelsChanged != null || onSnooze != null;
         // Label ids are turned into label objects through os0.U, and the result is reused until
         // the id list or the available labels change.
         List labels = os0.T(impl);
         boolean labelsChanged = impl.f(labelIds) | impl.f(labels);
         Object labelsValue = impl.P();
         if (labelsChanged || labelsValue == empty) {
            labelsValue = os0.U(labelIds, labels);
            impl.k0(labelsValue);
         }

         List messageLabels = (List) labelsValue;
         boolean bodyChanged = impl.f(body);
         Object remoteValue = impl.P();
         // The body is scanned with RemoteContent.PATTERN once per distinct body, and the Boolean
         // result is reused on later passes.
         if (bodyChanged || remoteValue == empty) {
            Set schemes = RemoteContent.SCHEMES;
            body.getClass();
            remoteValue = RemoteContent.PATTERN.a(body);
            impl.k0(remoteValue);
         }

         boolean hasRemoteContent = (Boolean) remoteValue;
         // Images show if the user revealed them for this message or if the imagesAllowed
         // parameter is true.
         boolean showImages = (Boolean) imagesShown.getValue() || imagesAllowed;
         boolean layoutKeyChanged = impl.f(id) | impl.f(body);
         Object layoutRemembered = impl.P();
         // The layout state resets to ContentLayoutState(null, true), offset null and measuring
         // true, whenever either the id or the body changes.
         if (layoutKeyChanged || layoutRemembered == empty) {
            layoutRemembered = b34.t(new ContentLayoutState(null, true));
            impl.k0(layoutRemembered);
         }

         MutableState layoutState = (MutableState) layoutRemembered;
         // Unlike the states above, the viewport height holder has no key, so it keeps its value
         // across message changes.
         Object heightRemembered = impl.P();
         if (heightRemembered == empty) {
            heightRemembered = new np3(0);
            impl.k0(heightRemembered);
         }

         np3 viewportHeight = (np3) heightRemembered;
         et0 density = (et0) impl.j(o70.h);
         // An 8-unit threshold and a 1-unit step are converted to whole pixels once per pass
         // through the density from impl.j(o70.h).
         int thresholdPx = density.T(8.0F);
         int onePx = density.T(1.0F);
         // Measuring is suppressed while zoomed, whatever the stored layout state says.
         boolean measuring = !zoomed && ((ContentLayoutState) layoutState.getValue()).measuring;
         Integer offset = ((ContentLayoutState) layoutState.getValue()).offset;
         if (offset != null) {
            int offsetValue = offset.intValue();
            // The stored offset is dropped while zoomed, when the viewport height is not known yet
            // (0 or less), or when offset + threshold reaches the height. For example, with height
            // 1000 and threshold 16, offset 990 is dropped and 500 is kept.
            if (zoomed || viewportHeight.h() <= 0 || offsetValue + thresholdPx >= viewportHeight.h()) {
               offset = null;
            }
         } else {
            offset = null;
         }

         // The unsubscribe handler is rebuilt when the dialog state object changes or when the
         // onAction bits of mainFlags equal 256.
         boolean unsubscribeStateChanged = impl.f(unsubscribeDialog);
         int onActionBits = mainFlags & 0x380;
         boolean unsubscribeInvalid = unsubscribeStateChanged | onActionBits == 256;
         Object unsubscribeRemembered = impl.P();
         if (unsubscribeInvalid || unsubscribeRemembered == empty) {
            unsubscribeRemembered = new cy1(onAction, unsubscribeDialog, (byte) 2);
            impl.k0(unsubscribeRemembered);
         }

         hg1 unsubscribeHandler = (hg1) unsubscribeRemembered;
         boolean idChanged5 = impl.f(id);
         // A per-message override for the star state, starting null and reset whenever the id
         // changes.
         Object starRemembered = impl.P();
         if (idChanged5 || starRemembered == empty) {
            starRemembered = b34.t(null);
            impl.k0(starRemembered);
         }

         MutableState starOverride = (MutableState) starRemembered;
         Boolean starredKey = isStarred;
         boolean starStateChanged = impl.f(starOverride);
         int messageBits = mainFlags & 0xe;
         // The gl effect object is rebuilt when the override state changes or the message differs.
         // launchEffect then restarts it whenever message.isStarred changes.
         boolean effectInvalid = starStateChanged | (messageBits == 4 || (mainFlags & 8) != 0 && impl.h(message));
         Object effectRemembered = impl.P();
         if (effectInvalid || effectRemembered == empty) {
            effectRemembered = new gl(message, starOverride, null, (byte) 14);
            impl.k0(effectRemembered);
         }

         launchEffect(impl, (Function2) effectRemembered, starredKey);
         Boolean overrideValue = (Boolean) starOverride.getValue();
         // A non-null override wins over the message's own flag, so the star shown can differ from
         // the stored message until the override is cleared or the id changes.
         boolean currentStarred = overrideValue != null ? overrideValue.booleanValue() : isStarred;
         String subject = message.subject;
         b55 titleStyle = AppTypography.titleStyle;
         boolean hasOffset = offset != null;
         i50 headerContent;
         // The header lambda is built only for standalone screens; otherwise q04.s receives null
         // for it.
         if (standalone) {
            impl.b0(1649750130);
            headerContent = wh2.C(617724535, new z0(message, (byte) 22), impl);
            impl.p(false);
         } else {
            impl.b0(1649826142);
            impl.p(false);
            headerContent = null;
         }

         boolean extras;
         boolean starred;
         ThemeColors palette;
         MutableState menuState;
         q04.s(subject, onBack, usedModifier, standalone, titleStyle, wh2.C(29291556, new h52(enabledActions, message, extras = hasMenuExtras, starred = currentStarred, unsubscribeHandler, menuState = menuOpen, onAction), impl),
               wh2.C(547090173, new ol0(onToggleZoom, starred, starOverride, onAction), impl), headerContent, zoomed, hasOffset,
               wh2.C(1053704663,
               new a52(offset, zoomed, onToggleZoom, messageLabels, standalone, message, palette = colors, viewerState, hasRemoteContent, showImages, imagesShown, onLinkClick, attachmentCallbacks, renderOptions, density, onImageClick, onShowImages,
               onAlwaysShowImages, onBodyClick, thresholdPx, viewportHeight, avatars, measuring, layoutState, onePx, searchQuery, onAttachmentOpen, onAttachmentSave), impl), impl,
               mainFlags & 0x70 | 0x1b0000 | mainFlags >> 3 & 0x380 | mainFlags >> 6 & 0x1c00 | thirdFlags << 18 & 0xe000000, 0);
         oh0.e(zoomed, impl, thirdFlags >> 6 & 0xe);
         boolean alwaysTrue;
         if ((Boolean) menuState.getValue()) {
            impl.b0(1663133853);
            // The menu's split uses the same splitActions rules as the bar, with unsubscribe
            // presence and the labels or snooze extras forcing overflow.
            ActionLayout menuLayout = splitActions(enabledActions, message.unsubscribe != null, extras);
            boolean menuInvalid = impl.f(menuState) | impl.f(unsubscribeHandler);
            Object menuAction = impl.P();
            if (!menuInvalid && menuAction != empty) {
               alwaysTrue = true;
            } else {
               alwaysTrue = true;
               menuAction = new cy1(unsubscribeHandler, menuState, (byte) 1);
               impl.k0(menuAction);
            }

            hg1 menuActionHandler = (hg1) menuAction;
            wf1 openLabels;
            // The labels entry gets an opener only when onLabelsChanged exists. The opener closes
            // the menu and opens the labels dialog through dl, and null hides the entry.
            if (onLabelsChanged == null) {
               impl.b0(1663865235);
               impl.p(false);
               openLabels = null;
            } else {
               impl.b0(1663865236);
               boolean labelsInvalid = impl.f(menuState) | impl.f(labelsDialog);
               Object labelsOpener = impl.P();
               if (labelsInvalid || labelsOpener == empty) {
                  labelsOpener = new dl(menuState, labelsDialog, (byte) 15);
                  impl.k0(labelsOpener);
               }

               openLabels = (wf1) labelsOpener;
               impl.p(false);
            }

            wf1 openSnooze;
            if (onSnooze == null) {
               impl.b0(1664040912);
               impl.p(false);
               openSnooze = null;
            } else {
               impl.b0(1664040913);
               boolean snoozeInvalid = impl.f(menuState) | impl.f(snoozeDialog);
               Object snoozeOpener = impl.P();
               if (snoozeInvalid || snoozeOpener == empty) {
                  snoozeOpener = new dl(menuState, snoozeDialog, (byte) 16);
                  impl.k0(snoozeOpener);
               }

               openSnooze = (wf1) snoozeOpener;
               impl.p(false);
            }

            boolean menuStateChanged = impl.f(menuState);
            Object dismissMenu = impl.P();
            if (menuStateChanged || dismissMenu == empty) {
               dismissMenu = new j02(menuState, (byte) 24);
               impl.k0(dismissMenu);
            }

            wf1 onMenuDismiss = (wf1) dismissMenu;
            a34 serializer = Message2.SERIALIZER;
            actionMenu(message, menuLayout, starred, menuActionHandler, openLabels, openSnooze, onMenuDismiss, impl, messageBits);
            impl.p(false);
         } else {
            alwaysTrue = true;
            impl.b0(1664238042);
            impl.p(false);
         }

         // The snooze dialog appears only while its state is true and onSnooze is non-null, so a
         // missing callback keeps it closed even if the state was set.
         if ((Boolean) snoozeDialog.getValue() && onSnooze != null) {
            impl.b0(1664291920);
            String dialogSubject = message.subject;
            boolean snoozeStateChanged = impl.f(snoozeDialog);
            Object dismissSnooze = impl.P();
            if (snoozeStateChanged || dismissSnooze == empty) {
               dismissSnooze = new j02(snoozeDialog, (byte) 23);
               impl.k0(dismissSnooze);
            }

            jt1.a(dialogSubject, onSnooze, (wf1) dismissSnooze, impl, secondFlags >> 9 & 0x70);
            impl.p(false);
         } else {
            impl.b0(1664455290);
            impl.p(false);
         }

         // The labels dialog likewise needs both its state and onLabelsChanged. The create-label
         // action is passed only when onCreateLabel exists.
         if ((Boolean) labelsDialog.getValue() && onLabelsChanged != null) {
            impl.b0(1664518902);
            List currentLabelIds = message.labelIds;
            wf1 createLabel;
            if (onCreateLabel == null) {
               impl.b0(1664686177);
               impl.p(false);
               createLabel = null;
            } else {
               impl.b0(1664686178);
               boolean createInvalid = impl.f(labelsDialog) | impl.f(onCreateLabel);
               Object createRemembered = impl.P();
               if (createInvalid || createRemembered == empty) {
                  createRemembered = new e81(onCreateLabel, labelsDialog, (byte) 3);
                  impl.k0(createRemembered);
               }

               createLabel = (wf1) createRemembered;
               impl.p(false);
            }

            boolean labelsStateChanged = impl.f(labelsDialog);
            Object dismissLabels = impl.P();
            if (labelsStateChanged || dismissLabels == empty) {
               dismissLabels = new j02(labelsDialog, (byte) 28);
               impl.k0(dismissLabels);
            }

            fg0.h(labels, currentLabelIds, onLabelsChanged, (wf1) dismissLabels, createLabel, impl, secondFlags & 0x380);
            impl.p(false);
         } else {
            impl.b0(1664866970);
            impl.p(false);
         }

         // The confirm handler v71 wraps onAction together with the dialog state. A separate j02
         // closes the dialog on dismissal.
         if ((Boolean) unsubscribeDialog.getValue()) {
            impl.b0(1664945369);
            String title = e24.C(app.lansalin.R.string.gl_thread_unsubscribe_title, new Object[]{message.senderName}, impl);
            String confirmLabel = e24.B(app.lansalin.R.string.gl_thread_unsubscribe, impl);
            boolean confirmInvalid = impl.f(unsubscribeDialog) | (onActionBits != 256 ? false : alwaysTrue);
            Object confirmRemembered = impl.P();
            if (confirmInvalid || confirmRemembered == empty) {
               confirmRemembered = new v71(onAction, unsubscribeDialog, (byte) 3);
               impl.k0(confirmRemembered);
            }

            wf1 onConfirm = (wf1) confirmRemembered;
            boolean unsubscribeStateChanged2 = impl.f(unsubscribeDialog);
            Object dismissRemembered = impl.P();
            if (unsubscribeStateChanged2 || dismissRemembered == empty) {
               dismissRemembered = new j02(unsubscribeDialog, (byte) 29);
               impl.k0(dismissRemembered);
            }

            v32.b(title, confirmLabel, onConfirm, (wf1) dismissRemembered, null, false, false, wh2.C(-237093368, new km4(message, palette, (byte) 5), impl), impl,
                  12582912, 112);
            impl.p(false);
         } else {
            impl.b0(1666360922);
            impl.p(false);
         }
      } else {
         impl.V();
         usedModifier = modifier;
      }

      r14 scope = impl.u();
      if (scope != null) {
         // The restart object captures every argument and the original changed mask, so the next
         // pass calls again with identical inputs.
         scope.d = new g52(message, onBack, onAction, usedModifier, standalone, imagesAllowed, onLinkClick, onAttachmentOpen, onAttachmentSave, searchQuery, enabledActions, onLabelsChanged, onCreateLabel, onSnooze, attachmentCallbacks, onImageClick, onShowImages, onAlwaysShowImages, renderOptions, onBodyClick, viewerState,
               zoomed, onToggleZoom, changed);
      }
   }

   /**
    * Composable sender row. It shows an avatar, the sender name, a short date and a rotating
    * chevron, and expands on tap into address, recipients and a full local date.
    */
   public static final void senderHeader(Message2 message, ia3 modifier, boolean compact, float endInset, w60 composer, int changed, int defaults) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.c0(615005694);
      int flags = (impl.f(message) ? 4 : 2) | changed;
      int flags2 = flags | 0x30;
      int compactDefault = defaults & 4;
      // Bits 4 and 8 of defaults mean compact and endInset were not supplied. They become false
      // and 0 before use.
      if (compactDefault != 0) {
         flags2 = flags | 0x1b0;
      } else if ((changed & 0x180) == 0) {
         flags2 |= impl.g(compact) ? 256 : 128;
      }

      int insetDefault = defaults & 8;
      int flags3;
      if (insetDefault != 0) {
         flags3 = flags2 | 0xc00;
      } else {
         flags3 = flags2 | (impl.c(endInset) ? 2048 : 1024);
      }

      ia3 usedModifier;
      if (impl.S(flags3 & 1, (flags3 & 0x493) != 1170)) {
         if (compactDefault != 0) {
            compact = false;
         }

         if (insetDefault != 0) {
            endInset = 0.0F;
         }

         ThemeColors colors = (ThemeColors) impl.j(ThemeLocals.LOCAL_COLORS);
         AvatarPalette avatars = (AvatarPalette) impl.j(ThemeLocals.LOCAL_AVATARS);
         // The expanded state is keyed by the sender address, so a different sender starts
         // collapsed.
         boolean addressChanged = impl.f(message.fromAddress());
         Object remembered = impl.P();
         dk5 empty = u60.a;
         if (addressChanged || remembered == empty) {
            remembered = b34.t(Boolean.FALSE);
            impl.k0(remembered);
         }

         MutableState expanded = (MutableState) remembered;
         // The chevron turns to 180 when expanded and back to 0 otherwise, animating between them
         // under the label "senderChevron".
         ou4 rotation = wf.b(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F, u73.I(0.85F, 380.0F, null, 4),
               "senderChevron", impl, 3072, 20);
         fa3 base = fa3.a;
         ia3 rowModifier = q04.S(op4.d(base, 1.0F));
         tq top = f8.q;
         ol start = tl.a;
         a74 rowPolicy = y64.a(start, top, impl, 0);
         int keyHash = Long.hashCode(impl.T);
         vr3 locals = impl.l();
         ia3 materialized = hl5.H(impl, rowModifier);
         o60.d.getClass();
         impl.e0();
         boolean inserting = impl.S;
         zi2 factory = LayoutNode.Y;
         if (inserting) {
            impl.k(factory);
         } else {
            impl.n0();
         }

         k50 setPolicy = f8.G;
         e24.z(impl, setPolicy, rowPolicy);
         k50 setLocals = f8.F;
         e24.z(impl, setLocals, locals);
         Integer hash = keyHash;
         k50 setHash = f8.H;
         e24.z(impl, setHash, hash);
         e24.u(impl);
         k50 setModifier = f8.E;
         e24.z(impl, setModifier, materialized);
         // The coloured avatar block is drawn only when not compact. Its colour comes from
         // ThemeLocals.avatarColor for the sender address.
         if (!compact) {
            impl.b0(1620489988);
            ys.a(vh2.n(op4.r(base, 3.0F).d(op4.b), ThemeLocals.avatarColor(avatars, message.senderEmail), cn5.i), impl, 0);
            impl.p(false);
         } else {
            impl.b0(1620732160);
            impl.p(false);
         }

         if (!(1.0F > 0.0)) {
            ke2.a("invalid weight; must be greater than zero");
         }

         oq2 weight = new oq2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         boolean expandedChanged = impl.f(expanded);
         Object toggle = impl.P();
         if (expandedChanged || toggle == empty) {
            toggle = new j02(expanded, (byte) 25);
            impl.k0(toggle);
         }

         ia3 clickable = na.C(weight, false, null, null, (wf1) toggle, 15);
         float startPadding;
         float endBase;
         // Compact mode drops the side padding and uses 4 top and bottom. Otherwise all sides are
         // 16.
         if (compact) {
            startPadding = 0.0F;
            endBase = 0.0F;
         } else {
            startPadding = 16.0F;
            endBase = 16.0F;
         }

         // endInset is added to the end padding. For example, non-compact with endInset 48 gives
         // an end padding of 64.
         float endPadding = endBase + endInset;
         ou4 expandedState;
         float bottomPadding;
         float topPadding;
         if (compact) {
            expandedState = expanded;
            bottomPadding = 4.0F;
            topPadding = 4.0F;
         } else {
            expandedState = expanded;
            bottomPadding = 16.0F;
            topPadding = 16.0F;
         }

         ia3 padded = d64.M(clickable, startPadding, topPadding, endPadding, bottomPadding);
         t30 columnPolicy = s30.a(tl.c, f8.t, impl, 0);
         int columnHash = Long.hashCode(impl.T);
         vr3 columnLocals = impl.l();
         ia3 columnMaterialized = hl5.H(impl, padded);
         impl.e0();
         if (impl.S) {
            impl.k(factory);
         } else {
            impl.n0();
         }

         e24.z(impl, setPolicy, columnPolicy);
         e24.z(impl, setLocals, columnLocals);
         app.util.ComposeOutlines.setCompositeKeyHash(columnHash, impl, setHash, impl);
         e24.z(impl, setModifier, columnMaterialized);
         a74 nameRowPolicy = y64.a(start, f8.r, impl, 48);
         int nameRowHash = Long.hashCode(impl.T);
         vr3 nameRowLocals = impl.l();
         ia3 nameRowMaterialized = hl5.H(impl, base);
         impl.e0();
         if (impl.S) {
            impl.k(factory);
         } else {
            impl.n0();
         }

         e24.z(impl, setPolicy, nameRowPolicy);
         e24.z(impl, setLocals, nameRowLocals);
         app.util.ComposeOutlines.setCompositeKeyHash(nameRowHash, impl, setHash, impl);
         e24.z(impl, setModifier, nameRowMaterialized);
         String senderName = message.senderName;
         b55 nameStyle = AppTypography.nameStyle;
         long nameColor = colors.textPrimary;
         float weightValue = 1.0F;
         if (!(1.0F > 0.0)) {
            ke2.a("invalid weight; must be greater than zero");
         }

         h45.b(senderName, new oq2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true), nameColor, 0L, null, 0L, null, 0L, 2, false,
               1, 0, nameStyle, impl, 0, 24960, 110584);
         String shortDate = message.shortDate;
         b55 metaStyle = AppTypography.metaStyle;
         long dateColor = colors.textSecondary;
         h45.b(shortDate, d64.N(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), dateColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, impl, 0, 0,
               131064);
         ga2 chevronIcon = oh0.h;
         if (chevronIcon == null) {
            fa2 builder = new fa2("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pe5.a;
            ct4 fill = new ct4(d30.b);
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new pq3(16.59F, 8.59F));
            nodes.add(new oq3(12.0F, 13.17F));
            nodes.add(new oq3(7.41F, 8.59F));
            nodes.add(new oq3(6.0F, 10.0F));
            nodes.add(new wq3(6.0F, 6.0F));
            nodes.add(new wq3(6.0F, -6.0F));
            nodes.add(lq3.c);
            fa2.a(builder, nodes, fill, null, 1.0F, 0, 2, 14336);
            chevronIcon = builder.b();
            oh0.h = chevronIcon;
         }

         // The chevron's description switches between hide and show details to match the expanded
         // state.
         String chevronDescription = e24.B(((Boolean) expandedState.getValue()).booleanValue()
               ? app.lansalin.R.string.gl_thread_sender_hide_details
               : app.lansalin.R.string.gl_thread_sender_show_details, impl);
         long chevronTint = colors.textSecondary;
         x92.a(chevronIcon, chevronDescription,
               p24.u(op4.n(d64.N(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), ((Number) rotation.getValue()).floatValue()),
               chevronTint, impl, 0, 0);
         impl.p(true);
         // Everything below is built only while expanded, so collapsed rows never format the full
         // date or join recipients.
         if ((Boolean) expandedState.getValue()) {
            impl.b0(-1848114628);
            String date = message.date;
            Context context = (Context) impl.j(oa.b);
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            boolean is24HourFormat = DateFormat.is24HourFormat(context);
            // The formatted date is cached against the raw date, the locale and the 24-hour
            // setting. Changing any of them formats again.
            boolean dateKeyChanged = impl.f(date) | impl.f(locale) | impl.g(is24HourFormat);
            Object formattedDate = impl.P();
            if (dateKeyChanged || formattedDate == empty) {
               // getBestDateTimePattern turns the skeleton into the locale's field order, and the
               // skeleton picks 24-hour HH or 12-hour h with a marker according to the device
               // setting.
               String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale,
                     is24HourFormat ? "EEEdMMMyyyyHHmm" : "EEEdMMMyyyyhmma");
               DateTimeFormatter isoFormatter = DateFormats.ISO;
               DateTimeFormatter formatter = DateTimeFormatter.ofPattern(bestDateTimePattern, locale);
               formatter.getClass();
               ZoneId zone = ZoneId.systemDefault();
               zone.getClass();
               formattedDate = DateFormats.format(date, formatter, zone);
               impl.k0(formattedDate);
            }

            String dateText = (String) formattedDate;
            String fromAddress = message.fromAddress();
            b55 bodyStyle = AppTypography.bodyStyle;
            long addressColor = colors.textSecondary;
            h45.b(fromAddress, d64.N(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), addressColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, impl, 0,
                  24960, 110584);
            // The To line starts as the current account's address and is replaced by the message's
            // recipients joined with ", " unless dw4.g0 returns true for that joined text.
            String toLine = ((AccountHolder) impl.j(AccountLocals.LOCAL_ACCOUNT)).current().email;
            String recipients = u20.V0(message.recipients, ", ", null, null, null, 62);
            if (!dw4.g0(recipients)) {
               toLine = recipients;
            }

            // The To line and the date line are each drawn only when dw4.g0 returns false for
            // their text, so an empty value leaves no blank row.
            if (!dw4.g0(toLine)) {
               impl.b0(-1846728587);
               h45.b(e24.C(app.lansalin.R.string.gl_thread_sender_to, new Object[]{toLine}, impl), null, colors.textSecondary, 0L, null,
                     0L, null, 0L, 2, false, 2, 0, bodyStyle, impl, 0, 24960, 110586);
               impl.p(false);
            } else {
               impl.b0(-1846229270);
               impl.p(false);
            }

            if (!dw4.g0(dateText)) {
               impl.b0(-1845965863);
               h45.b(dateText, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, impl, 0, 24960, 110586);
               impl.p(false);
            } else {
               impl.b0(-1845685654);
               impl.p(false);
            }

            impl.p(false);
         } else {
            impl.b0(-1845671766);
            impl.p(false);
         }

         impl.p(true);
         impl.p(true);
         usedModifier = base;
      } else {
         impl.V();
         usedModifier = modifier;
      }

      r14 scope = impl.u();
      if (scope != null) {
         // The restart object receives the resolved compact and endInset values, not the caller's
         // originals.
         scope.d = new b52(message, usedModifier, compact, endInset, changed, defaults);
      }
   }

   /**
    * Keeps an ap2 built from the composer's context R and the block, making a new one when
    * impl.f(key) is true or the slot holds u60.a.
    */
   public static final void launchEffect(w60 composer, Function2 block, Object key) {
      ef0 context = ((ComposerImpl) composer).R;
      ComposerImpl impl = (ComposerImpl) composer;
      boolean changed = impl.f(key);
      Object remembered = impl.P();
      if (changed || remembered == u60.a) {
         remembered = new ap2(context, block);
         impl.k0(remembered);
      }

      ap2 effect = (ap2) remembered;
   }

   /**
    * Two-key form. Both checks run because of the bitwise or, and either change makes a new ap2.
    */
   public static final void launchEffect2(Object key1, Object key2, Function2 block, w60 composer) {
      ef0 context = ((ComposerImpl) composer).R;
      ComposerImpl impl = (ComposerImpl) composer;
      boolean changed = impl.f(key1) | impl.f(key2);
      Object remembered = impl.P();
      if (changed || remembered == u60.a) {
         remembered = new ap2(context, block);
         impl.k0(remembered);
      }

      ap2 effect = (ap2) remembered;
   }

   /**
    * Three-key form of the same remembered ap2 pattern.
    */
   public static final void launchEffect3(Object key1, Object key2, Object key3, Function2 block, w60 composer) {
      ef0 context = ((ComposerImpl) composer).R;
      ComposerImpl impl = (ComposerImpl) composer;
      boolean changed = impl.f(key1) | impl.f(key2) | impl.f(key3);
      Object remembered = impl.P();
      if (changed || remembered == u60.a) {
         remembered = new ap2(context, block);
         impl.k0(remembered);
      }

      ap2 effect = (ap2) remembered;
   }

   /**
    * The key count goes into the check too, so adding or removing keys makes a new ap2 even when
    * the shared keys match.
    */
   public static final void launchEffectArray(Object[] keys, Function2 block, w60 composer) {
      ef0 context = ((ComposerImpl) composer).R;
      Object[] copy = Arrays.copyOf(keys, keys.length);
      int length = copy.length;
      ComposerImpl impl = (ComposerImpl) composer;
      boolean changed = impl.d(length);
      for (Object key : copy) {
         changed |= impl.f(key);
      }

      Object remembered = impl.P();
      if (!changed && remembered != u60.a) {
         return;
      }

      impl.k0(new ap2(context, block));
   }

   /**
    * Creates a wn4 from replay, buffer capacity and overflow policy, with defaults chosen by the
    * bits of defaults.
    */
   public static wn4 sharedFlow(int extraBufferCapacity, int defaults, fu onBufferOverflow) {
      int replay;
      // Bit 1 sets replay to 0, otherwise it is 1. Bit 2 zeroes extraBufferCapacity and bit 4 sets
      // the overflow policy to SUSPEND.
      if ((defaults & 1) != 0) {
         replay = 0;
      } else {
         replay = 1;
      }

      if ((defaults & 2) != 0) {
         extraBufferCapacity = 0;
      }

      int overflowDefault = defaults & 4;
      fu suspend = fu.SUSPEND;
      if (overflowDefault != 0) {
         onBufferOverflow = suspend;
      }

      if (extraBufferCapacity >= 0) {
         // With replay 0 and no extra buffer there is nothing to drop into, so any policy other
         // than SUSPEND is rejected with IllegalArgumentException.
         if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != suspend) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                  + onBufferOverflow;
            throw new IllegalArgumentException(message.toString());
         }

         // Capacity is replay plus extra. If the sum overflows to negative it becomes
         // Integer.MAX_VALUE; for example, extra 2 with replay 1 gives 3.
         int total = extraBufferCapacity + replay;
         int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
         return new wn4(replay, bufferCapacity, onBufferOverflow);
      }

      // A negative extraBufferCapacity is reported through c.h with the value appended to the
      // message, and the method returns null.
      c.h(dc4.g(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
      return null;
   }

   /**
    * Passes yl3.c to i0 on the change list reached through the composer's M.b.g, then hands the
    * effect to os0.W with that list and 0.
    */
   public static final void sideEffect(wf1 effect, w60 composer) {
      lm3 changes = ((ComposerImpl) composer).M.b.g;
      changes.i0(yl3.c);
      os0.W(changes, 0, effect);
   }

   /**
    * getClass() calls reject a null modifier or callback. A null items list is passed through to
    * the y22 wrapper.
    */
   public static final ia3 withListObserver(ia3 modifier, List items, hg1 onChange) {
      modifier.getClass();
      onChange.getClass();
      return hl5.l(modifier, new y22(items, onChange, (byte) 2));
   }

   /**
    * Radix must lie in 2..36 inclusive. Both 1 and 37 are rejected with an
    * IllegalArgumentException naming the valid range.
    */
   public static void checkRadix(int radix) {
      if (2 > radix || radix >= 37) {
         throw new IllegalArgumentException(l01.n(radix, "radix ", " was not in valid range ").append(new kg2(2, 36, 1))
               .toString());
      }
   }

   /**
    * The scope wraps the composer's R context, the same context launchEffect passes to ap2.
    */
   public static final of0 createCoroutineScope(w60 composer) {
      ef0 context = ((ComposerImpl) composer).R;
      return new m34(context);
   }

   /**
    * The exact match is checked first, so ignoreCase only affects characters that differ.
    */
   public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
      if (first == second) {
         return true;
      }

      if (!ignoreCase) {
         return false;
      }

      char firstUpper = Character.toUpperCase(first);
      char secondUpper = Character.toUpperCase(second);
      // The second comparison catches pairs whose uppercase forms differ but whose lowercase forms
      // agree. For 'a' and 'A', both uppercase to 'A' and the first comparison succeeds.
      return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper);
   }

   /**
    * The base version returns null. Subclasses may override it.
    */
   public g6 createDefaultFlowHandler(ii input, Object value) {
      return null;
   }

   /**
    * Subclasses turn the returned Intent and result code into their own result value.
    */
   public abstract Object handleResult(Intent intent, int resultCode);

   /**
    * Subclasses build the Intent to launch from the input and value.
    */
   public abstract Intent createIntent(ii input, Object value);

   /**
    * Erasure makes the cast to T unchecked, so any Throwable is thrown without being declared or
    * wrapped. Callers write "throw sneakyThrow(x)" only to satisfy flow analysis, because the
    * method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
