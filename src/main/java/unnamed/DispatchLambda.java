/*
 * Runs one of many short behaviours behind a single hg1 implementation: each instance stores a
 * byte kind and three captured objects, and i(Object) switches on kind to decide how to cast and
 * use the captures together with the call argument. The constructors differ only in which
 * parameter lands in which field, so the field each branch reads must match the constructor used
 * to build it. Kinds 24 to 28 go to private helpers and the rest are handled inside i, with any
 * unlisted kind taking the default branch. Several branches register an observer through
 * owner.i().a and return an object holding the owner and that observer. Every throwable from a
 * branch leaves through sneakyRethrow, so i needs no throws clause.
 */
package unnamed;

import android.app.Application;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import app.lansalin.R;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.jmap.model.EmailBodyPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared function object whose body is selected by {@code kind}; the three captured values are kept in
 * {@code primary}, {@code secondary} and {@code tertiary}.
 */
public final class DispatchLambda implements hg1 {
   /**
    * Chooses the branch in i and never changes after construction; the constructors at 42 and 946
    * fix it at 20 and 6, and the others take it from the caller.
    */
   public final byte kind;
   /**
    * The first capture; what it holds and its runtime type depend entirely on kind, and each
    * branch casts it unchecked, so a mismatched capture fails with ClassCastException inside i.
    */
   public final Object primary;
   /**
    * The third capture, cast per kind like primary.
    */
   public final Object tertiary;
   /**
    * The second capture, cast per kind like primary.
    */
   public final Object secondary;

   /**
    * Builds the kind 20 instance; the flag, the name set and the result map go to primary,
    * secondary and tertiary in the order case 20 reads them back.
    */
   public DispatchLambda(AttachmentDownloader downloader, q24 allResolved, TreeSet names, LinkedHashMap results) {
      kind = 20;
      this.primary = allResolved;
      this.secondary = names;
      this.tertiary = results;
   }

   /**
    * Kind 24: wraps target and state in an s40 observer, registers it through owner.i().a, and
    * returns an so object holding the owner and that observer. The argument is cast to kv0 but not
    * otherwise read.
    */
   private final Object observeLifecycleState(Object arg) {
      zu2 owner = (zu2) this.primary;
      qu2 target = (qu2) this.secondary;
      MutableState state = (MutableState) this.tertiary;
      kv0 scope = (kv0) arg;
      s40 observer = new s40(target, state, (byte) 1);
      owner.i().a(observer);
      return new so(owner, observer, (byte) 4);
   }

   /**
    * Kind 25: creates a fresh u24 holder and gives the same instance to both the vu2 observer and
    * the returned g3, so anything the observer stores in the holder is visible through the
    * returned object.
    */
   private final Object observeLifecycleEvents(Object arg) {
      zu2 owner = (zu2) this.primary;
      gv2 events = (gv2) this.tertiary;
      hg1 onEvent = (hg1) this.secondary;
      kv0 scope = (kv0) arg;
      u24 holder = new u24();
      vu2 observer = new vu2(events, holder, onEvent);
      owner.i().a(observer);
      return new g3(owner, observer, holder);
   }

   // Looks the key up once under "prefix:key" and caches the answer per key.
   private final Object cachedLookup(Object arg) {
      HashMap cache = (HashMap) this.primary;
      n53 source = (n53) this.secondary;
      String prefix = (String) this.tertiary;
      String key = (String) arg;
      // Throws NullPointerException for a null key before the cache or the source is touched.
      key.getClass();
      Object cached = cache.get(key);
      // A stored null reads back the same as a missing key, so a key whose lookup returned null is
      // looked up again on every call. For prefix "p" and key "k" the source is asked for "p:k".
      if (cached == null) {
         cached = source.X(prefix + ":" + key);
         cache.put(key, cached);
      }
      return (Boolean) cached;
   }

   /**
    * Kind 27: acts only when arg is in keys; owner.c.g(arg) yields either a zc3 holding many items
    * or a single oe4, and every item found is appended to the list in collected.g. That list is
    * created on the first append, so collected.g stays null when nothing matches.
    */
   private final Object collectScopedEntries(Object arg) {
      Set keys = (Set) this.primary;
      vb3 owner = (vb3) this.secondary;
      u24 collected = (u24) this.tertiary;
      if (keys.contains(arg)) {
         Object entry = owner.c.g(arg);
         if (entry != null) {
            if (entry instanceof zc3) {
               zc3 set = (zc3) entry;
               Object[] elements = set.b;
               long[] metadata = set.a;
               // The loop treats the last metadata long as the boundary group, and a metadata
               // array shorter than two longs skips the walk entirely.
               int lastIndex = metadata.length - 2;
               if (lastIndex >= 0) {
                  int groupIndex = 0;
                  // Walks the packed metadata groups, eight slots per long, and visits every occupied slot.
                  while (true) {
                     long group = metadata[groupIndex];
                     // Groups that fail this bit test are skipped whole without visiting any of
                     // their slots.
                     if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before lastIndex, because a negative difference
                        // inverted has a clear sign bit. At groupIndex == lastIndex the difference
                        // is 0, ~0 is -1, and -1 >>> 31 is 1, so only 7 slots are read.
                        int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A low byte below 128 marks an occupied slot, whose element sits at
                           // index groupIndex * 8 + slot; shifting right by 8 brings the next
                           // slot's byte down.
                           if ((0xffL & group) < 128L) {
                              oe4 item = (oe4) elements[(groupIndex << 3) + slot];
                              if (collected.g == null) {
                                 collected.g = new ArrayList<>();
                              }
                              ((List) collected.g).add(item);
                           }
                           group >>= 8;
                        }
                        // Only the boundary group reads fewer than 8 slots, so a short group means
                        // the walk is done.
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (groupIndex == lastIndex) {
                        break;
                     }
                     groupIndex++;
                  }
               }
            } else {
               // A non-zc3 entry is treated as a single oe4 and added with the same lazy list
               // creation.
               oe4 item = (oe4) entry;
               if (collected.g == null) {
                  collected.g = new ArrayList<>();
               }
               ((List) collected.g).add(item);
            }
         }
      }
      return Unit.INSTANCE;
   }

   // Draws the content with the area around the measured element clipped out.
   private final Object drawClipped(Object arg) {
      m25 sizeState = (m25) this.primary;
      yo3 padding = (yo3) this.secondary;
      sq alignment = (sq) this.tertiary;
      aq2 scope = (aq2) arg;
      long size = ((mp4) sizeState.get()).a;
      // The packed size keeps the width as float bits in the high 32 bits and the height in the
      // low 32 bits.
      float width = Float.intBitsToFloat((int) (size >> 32));
      if (width > 0.0F) {
         float margin = scope.B(4.0F);
         sy drawScope = scope.g;
         float startPadding = scope.B(padding.a(scope.getLayoutDirection()));
         float endPadding = scope.B(padding.b(scope.getLayoutDirection()));
         // alignment.a places the element's width inside the draw width minus both paddings, using
         // the layout direction, and the start padding then shifts the result back into full-width
         // coordinates.
         float start = alignment.a(u73.D(width), u73.D(Float.intBitsToFloat((int) (drawScope.d() >> 32)) - startPadding - endPadding),
               scope.getLayoutDirection()) + startPadding;
         float halfWidth = width / 2.0F;
         float center = start + halfWidth;
         // The horizontal span is widened by the margin on each side and clamped to 0 and the draw
         // width. For width 100, start 20 and margin 8, the center is 70, left is 12 and right is
         // 128, unless the draw width is smaller.
         float rawLeft = center - halfWidth - margin;
         float left = rawLeft < 0.0F ? 0.0F : rawLeft;
         float rawRight = center + halfWidth + margin;
         float maxRight = Float.intBitsToFloat((int) (drawScope.d() >> 32));
         float right = rawRight > maxRight ? maxRight : rawRight;
         float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
         // The vertical span is centered on y = 0 with the element's full height, so top is
         // -height/2 and bottom is +height/2.
         float top = -height / 2.0F;
         float bottom = height / 2.0F;
         xk context = drawScope.h;
         // The size is saved before the canvas is saved, and ComposeOutlines.r in the finally
         // block restores it even if scope.a() throws, so the clip cannot leak into later drawing.
         long previousSize = context.A();
         context.p().j();
         try {
            ((xk) ((v) context.h).h).p().d(left, top, right, bottom, 0);
            scope.a();
         } finally {
            app.util.ComposeOutlines.r(context, previousSize);
         }
      } else {
         scope.a();
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object i(Object arg) {
      try {
         byte kind = this.kind;
         float sign = -1.0F;
         Boolean result = null;
         Unit unit = Unit.INSTANCE;
         Object third = this.tertiary;
         Object second = this.secondary;
         Object first = this.primary;
         switch (kind) {
            case 0:
               {
                  // Kind 0: registers an f3 observer built from the callback and returns a g3
                  // holding the action, the owner and that observer.
                  zu2 owner = (zu2) first;
                  hg1 callback = (hg1) second;
                  wf1 action = (wf1) third;
                  kv0 scope = (kv0) arg;
                  f3 observer = new f3(callback, (byte) 0);
                  owner.i().a(observer);
                  return new g3(action, owner, observer, (byte) 0);
               }
            case 1:
               {
                  // Kind 1: draws the view into the native form of the incoming canvas. A view
                  // whose visibility is 8, which is View.GONE, is skipped, and holder.E is true
                  // only while drawing is in progress.
                  kf holder = (eg5) first;
                  LayoutNode node = (LayoutNode) second;
                  View view = (eg5) third;
                  qy canvas = ((sy0) arg).G().p();
                  if (holder.h.getVisibility() != 8) {
                     holder.E = true;
                     x9 owner = node.t;
                     if (owner == null) {
                        owner = null;
                     }
                     // With no owner on the layout node, nothing is drawn, but holder.E is still
                     // set and then cleared.
                     if (owner != null) {
                        Canvas nativeCanvas = c9.a(canvas);
                        owner.getAndroidViewsHandler$ui().getClass();
                        view.draw(nativeCanvas);
                     }
                     holder.E = false;
                  }
                  return unit;
               }
            case 2:
               {
                  // Kind 2: runs on each animation frame. After k34.A syncs the animation with
                  // animatable.c, the value is passed through animatable.b, and only a changed
                  // result is written back.
                  uf animatable = (uf) first;
                  fh target = (fh) second;
                  q24 changed = (q24) third;
                  dh animation = (dh) arg;
                  k34.A(animation, animatable.c);
                  qp3 value = animation.e;
                  Object clamped = animatable.b(value.getValue());
                  // When the value changed, the same clamped value goes into both animatable.c.h
                  // and target.h, animation.a() is called, and changed.g records that an
                  // adjustment happened.
                  if (!wh2.k(clamped, value.getValue())) {
                     animatable.c.h.setValue(clamped);
                     target.h.setValue(clamped);
                     animation.a();
                     changed.g = true;
                  }
                  return unit;
               }
            case 3:
               {
                  hg1 onTextChange = (hg1) second;
                  // Kind 3: stores the whole new value, then mirrors its text into textState.
                  MutableState fieldState = (MutableState) first;
                  MutableState textState = (MutableState) third;
                  v35 newValue = (v35) arg;
                  fieldState.setValue(newValue);
                  // The old and new text must be compared before textState is overwritten;
                  // comparing afterwards would always find them equal and onTextChange would never
                  // fire.
                  boolean same = wh2.k((String) textState.getValue(), newValue.a.h);
                  qh text = newValue.a;
                  textState.setValue(text.h);
                  if (!same) {
                     onTextChange.i(text.h);
                  }
                  return unit;
               }
            case 4:
               {
                  // Kind 4: hands the label and a d3 callback built from the scope and state to
                  // fe4.c along with the he4 argument.
                  String label = (String) first;
                  of0 scope = (of0) second;
                  c85 state = (c85) third;
                  fe4.c((he4) arg, label, new d3(scope, state, (byte) 11));
                  return unit;
               }
            case 5:
               {
                  // Kind 5: when focusState.b() is true, item becomes controller.b and an i7 task
                  // starts through na.S on the scope.
                  bg0 controller = (bg0) first;
                  mt item = (mt) second;
                  of0 scope = (of0) third;
                  bc1 focusState = (bc1) arg;
                  focusState.getClass();
                  if (focusState.b()) {
                     controller.b.setValue(item);
                     na.S(scope, null, null, new i7(controller, null, (byte) 3), 3);
                  } else if ((mt) controller.b.getValue() == item) {
                     controller.b.setValue(null);
                  }
                  return unit;
               }
            case 6:
               {
                  // Kind 6: sign is -1 unless node.w is set, so the incoming delta is flipped
                  // before it is converted by node.v and dispatched through scrollScope.a.
                  id0 node = (id0) first;
                  ml2 continuation = (ml2) second;
                  ya4 scrollScope = (ya4) third;
                  float delta = (Float) arg;
                  if (node.w) {
                     sign = 1.0F;
                  }
                  float scrollDelta = sign * delta;
                  ab4 logic = node.v;
                  long offset = logic.f(logic.i(scrollDelta));
                  ab4 scrollLogic = scrollScope.a;
                  // The consumed amount is converted back through logic and multiplied by the same
                  // sign, so it can be compared with the original delta in the same direction.
                  float consumed = logic.h(logic.f(scrollLogic.d(scrollLogic.k, offset, 1))) * sign;
                  // Partial consumption cancels the continuation; for a delta of 10 with 6
                  // consumed, the message reads "(6.0 < 10.0)". Full consumption leaves the
                  // continuation untouched.
                  if (Math.abs(consumed) < Math.abs(delta)) {
                     String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                           + delta + ")";
                     CancellationException cancellation = new CancellationException(message);
                     cancellation.initCause(null);
                     continuation.c(cancellation);
                  }
                  return unit;
               }
            case 7:
               {
                  // Kind 7: draws the text field. It needs a layout result from state.d() and does
                  // nothing when that is null.
                  ju2 state = (ju2) first;
                  v35 value = (v35) second;
                  mj3 offsetMapping = (mj3) third;
                  sy0 drawScope = (sy0) arg;
                  l45 layoutResult = state.d();
                  if (layoutResult != null) {
                     qy canvas = drawScope.G().p();
                     long selection = ((t45) state.A.getValue()).a;
                     long deletionPreview = ((t45) state.B.getValue()).a;
                     k45 textLayout = layoutResult.a;
                     kb3 paragraph = textLayout.b;
                     j45 input = textLayout.a;
                     lc paint = state.y;
                     long highlightColor = state.z;
                     // At most one highlight is drawn, chosen in this order: the selection, else
                     // the deletion preview, else the composition range in value.b, each only when
                     // t45.c reports false for it.
                     if (!t45.c(selection)) {
                        paint.h(highlightColor);
                        // Both range ends go through offsetMapping.r into layout offsets; a range
                        // whose mapped ends coincide draws nothing.
                        int start = offsetMapping.r(t45.f(selection));
                        int end = offsetMapping.r(t45.e(selection));
                        if (start != end) {
                           canvas.f(textLayout.i(start, end), paint);
                        }
                     } else if (!t45.c(deletionPreview)) {
                        long textColor = input.b.b();
                        d30 color = new d30(textColor);
                        // A text color equal to 16L is treated as absent and d30.b is used
                        // instead. The preview paint then uses that color with its alpha
                        // multiplied by 0.2, so alpha 1.0 becomes 0.2.
                        if (textColor == 16L) {
                           color = null;
                        }
                        long resolvedColor;
                        if (color != null) {
                           resolvedColor = color.a;
                        } else {
                           resolvedColor = d30.b;
                        }
                        paint.h(d30.b(d30.c(resolvedColor) * 0.2F, resolvedColor));
                        int start = offsetMapping.r(t45.f(deletionPreview));
                        int end = offsetMapping.r(t45.e(deletionPreview));
                        if (start != end) {
                           canvas.f(textLayout.i(start, end), paint);
                        }
                     } else if (!t45.c(value.b)) {
                        paint.h(highlightColor);
                        long composition = value.b;
                        int start = offsetMapping.r(t45.f(composition));
                        int end = offsetMapping.r(t45.e(composition));
                        if (start != end) {
                           canvas.f(textLayout.i(start, end), paint);
                        }
                     }
                     int clip;
                     // Clipping to the layout bounds applies only when textLayout.d() is true and
                     // input.f is not 3.
                     if (textLayout.d() && input.f != 3) {
                        clip = 1;
                     } else {
                        clip = 0;
                     }
                     if (clip != 0) {
                        long layoutSize = textLayout.c;
                        g24 bounds = i24.d(0L,
                              (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                              | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                        // canvas.j() saves before the clip, and the finally block pairs it with
                        // canvas.g() only when clip was set, so save and restore stay balanced
                        // even if paragraph drawing throws.
                        canvas.j();
                        qy.i(canvas, bounds);
                     }
                     jt4 style = input.b.a;
                     c25 decoration = style.m;
                     x35 foreground = style.a;
                     // Missing decoration, shadow and draw style fall back to c25.b, kn4.d and
                     // k71.a.
                     c25 textDecoration = decoration == null ? c25.b : decoration;
                     kn4 shadowValue = style.n;
                     kn4 shadow = shadowValue == null ? kn4.d : shadowValue;
                     ty0 drawStyleValue = style.p;
                     ty0 drawStyle = drawStyleValue == null ? k71.a : drawStyleValue;
                     try {
                        zt brush = foreground.c();
                        w35 unspecified = w35.a;
                        // A foreground with a brush is drawn with that brush and its alpha, or
                        // alpha 1 when the foreground is w35.a. Otherwise a plain color is used,
                        // and w35.a again falls back to d30.b.
                        if (brush != null) {
                           kb3.j(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, shadow,
                                 textDecoration, drawStyle);
                        } else {
                           long foregroundColor;
                           if (foreground != unspecified) {
                              foregroundColor = foreground.b();
                           } else {
                              foregroundColor = d30.b;
                           }
                           kb3.i(paragraph, canvas, foregroundColor, shadow, textDecoration, drawStyle);
                        }
                     } finally {
                        if (clip != 0) {
                           canvas.g();
                        }
                     }
                  }
                  return unit;
               }
            case 8:
               {
                  // Kind 8: turns each toolbar item into a menu entry in list order; items of any
                  // other type are skipped.
                  l15 toolbarState = (l15) first;
                  Context context = (Context) second;
                  y15 menu = (y15) third;
                  ae0 builder = (ae0) arg;
                  List items = toolbarState.a;
                  int size = items.size();
                  for (int index = 0; index < size; index++) {
                     k15 item = (k15) items.get(index);
                     if (item instanceof s15) {
                        s15 action;
                        z0 label = new z0(action = (s15) item, (byte) 14);
                        i50 icon;
                        // A zero action.c means the entry gets no icon.
                        if (action.c == 0) {
                           icon = null;
                        } else {
                           ds0 iconContent = new ds0(action, (byte) 0);
                           icon = new i50(-1930700965, true, iconContent);
                        }
                        ae0.b(builder, label, icon, new d3(action, menu, (byte) 20), 6);
                     } else if (item instanceof z15) {
                        // Classification entries are added only on API 28 or later and only with a
                        // non-null context; otherwise they are silently skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                           z15 classified = (z15) item;
                           if (context != null) {
                              int actionIndex = classified.c;
                              TextClassification classification = classified.b;
                              Drawable drawable = classified.d;
                              // A negative action index builds the entry from the classification
                              // itself. Any other index picks that RemoteAction from
                              // classification.getActions(), so an index past the list throws.
                              if (actionIndex < 0) {
                                 x14 label = new x14(classification, (byte) 13);
                                 i50 icon;
                                 if (drawable != null) {
                                    r15 iconContent = new r15(drawable, (byte) 0);
                                    icon = new i50(-1123224187, true, iconContent);
                                 } else {
                                    icon = null;
                                 }
                                 ae0.b(builder, label, icon, new ug3(context, classification, (byte) 17), 6);
                              } else {
                                 RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                 x14 label = new x14(remoteAction, (byte) 14);
                                 i50 icon;
                                 if (drawable != null) {
                                    r15 iconContent = new r15(drawable, (byte) 1);
                                    icon = new i50(1106162332, true, iconContent);
                                 } else {
                                    icon = null;
                                 }
                                 ae0.b(builder, label, icon, new gd4(remoteAction, (byte) 8), 6);
                              }
                           }
                        }
                     } else if (item instanceof x15) {
                        // A separator item adds ga5.f directly to the builder's list instead of
                        // going through ae0.b.
                        builder.a.add(ga5.f);
                     }
                  }
                  return unit;
               }
            case 9:
               {
                  // Kind 9: adds the observer to the collection right away and returns a g3
                  // holding the source, the observer and the collection.
                  ks4 observers = (ks4) first;
                  ee3 observer = (ee3) second;
                  ju0 source = (ju0) third;
                  kv0 scope = (kv0) arg;
                  observers.add(observer);
                  return new g3(source, observer, observers, (byte) 2);
               }
            case 10:
               {
                  // Kind 10: flips the delta when node.T is set, then keeps one axis. Vertical
                  // takes the low 32 bits (y); any other orientation takes the high 32 bits (x).
                  cq4 scrollState = (cq4) first;
                  ly0 node = (ly0) second;
                  qm3 orientation = (qm3) third;
                  long delta = ((fx0) arg).a;
                  long adjusted;
                  if (node.T) {
                     adjusted = jj3.f(-1.0F, delta);
                  } else {
                     adjusted = jj3.f(1.0F, delta);
                  }
                  iy0 defaults = jy0.a;
                  float component = Float.intBitsToFloat((int) (orientation == qm3.Vertical ? adjusted & 0xffffffffL
                        : adjusted >> 32));
                  scrollState.a.a(component);
                  return unit;
               }
            case 11:
               {
                  // Kind 11: the value is null-checked, then written for the same account.d both
                  // through settings.F with false and through an2.g with the context, in that
                  // order.
                  z3 settings = (z3) first;
                  q3 account = (q3) second;
                  Context context = (Context) third;
                  String value = (String) arg;
                  value.getClass();
                  settings.F(account.d, value, false);
                  an2.g(context, account.d, value);
                  return unit;
               }
            case 12:
               {
                  // Kind 12: passes the index exactly as captured, null included, and the
                  // null-checked rule to editor.g, then clears the dialog state; if editor.g
                  // throws, the dialog state stays set.
                  Function2 editor = (Function2) first;
                  Integer index = (Integer) second;
                  MutableState dialogState = (MutableState) third;
                  FilterRule rule = (FilterRule) arg;
                  rule.getClass();
                  editor.g(index, rule);
                  dialogState.setValue(null);
                  return unit;
               }
            case 13:
               {
                  // Kind 13: returns false when the candidate is the origin and null when it is
                  // owner.c_2, after c.r is called with the message. Any other candidate returns
                  // whatever onFound answers.
                  fc1 origin = (fc1) first;
                  qb1 owner = (qb1) third;
                  hg1 onFound = (hg1) second;
                  fc1 candidate = (fc1) arg;
                  boolean found;
                  if (wh2.k(candidate, origin)) {
                     found = false;
                  } else {
                     if (wh2.k(candidate, owner.c_2)) {
                        c.r("Focus search landed at the root.");
                        return result;
                     }
                     found = (Boolean) onFound.i(candidate);
                  }
                  result = found;
                  return result;
               }
            case 14:
               {
                  // Kind 14: the Boolean argument is only null-checked and its value ignored;
                  // onSelect receives the item before onDismiss runs.
                  hg1 onSelect = (hg1) second;
                  ak1 item = (ak1) first;
                  wf1 onDismiss = (wf1) third;
                  ((Boolean) arg).getClass();
                  onSelect.i(item);
                  onDismiss.a();
                  return unit;
               }
            case 15:
               {
                  // Kind 15: paints the background first, as a gradient from gradientColors when
                  // that list is non-null, else the solid background.a, and then draws each blob
                  // on top in list order.
                  List gradientColors = (List) first;
                  yl1 background = (yl1) second;
                  Iterable blobs = (List) third;
                  sy0 drawScope = (sy0) arg;
                  drawScope.getClass();
                  if (gradientColors != null) {
                     sy0.f0(drawScope, new yv2(gradientColors, null, 0L, 9187343241974906880L), 0L, 0L, 0.0F, null, 0, 126);
                  } else {
                     sy0.D(drawScope, background.a, 0L, 0L, 0.0F, 126);
                  }
                  Iterator iterator = blobs.iterator();
                  while (iterator.hasNext()) {
                     d30[] colors = new d30[2];
                     hj1 blob = (hj1) iterator.next();
                     float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                     float radiusFraction = blob.d;
                     float yFraction = blob.c;
                     float xFraction = blob.b;
                     // Blob geometry is relative to the canvas: the center is each fraction times
                     // the matching draw dimension, and the radius uses the width alone. On 400 by
                     // 800 with fractions 0.25, 0.5 and 0.3, the center is (100, 400) and the
                     // radius is 120.
                     float radius = radiusFraction * width;
                     long color = blob.a;
                     // Each blob's gradient runs from its own color at the center to d30.f at the
                     // radius.
                     colors[0] = new d30(color);
                     long transparent = d30.f;
                     colors[1] = new d30(transparent);
                     List colorList = v20.u0(colors);
                     float centerX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * xFraction;
                     float centerY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * yFraction;
                     long center = (long) Float.floatToRawIntBits(centerX) << 32
                           | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                     i04 brush = new i04(colorList, null, center, radius);
                     float circleX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * xFraction;
                     float circleY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * yFraction;
                     long circleXBits = Float.floatToRawIntBits(circleX);
                     sy0.d0(drawScope, brush, radius, Float.floatToRawIntBits(circleY) & 0xffffffffL | circleXBits << 32, 0.0F, 120);
                  }
                  return unit;
               }
            case 16:
               {
                  // Kind 16: looks the character up in keyIndices and does nothing for an unmapped
                  // character; otherwise it starts an am0 task through na.S to move listState to
                  // that position.
                  Map keyIndices = (Map) first;
                  of0 scope = (of0) second;
                  qt2 listState = (qt2) third;
                  Character character = (Character) arg;
                  character.getClass();
                  Integer index = (Integer) keyIndices.get(character);
                  if (index != null) {
                     int position = index;
                     na.S(scope, null, null, new am0(listState, position, null, (byte) 1), 3);
                  }
                  return unit;
               }
            case 17:
               {
                  // Kind 17: on API 29 and later, the attachment is saved directly by the view
                  // model; below that, it is parked in pendingState and launcher.I is called with
                  // its name.
                  ax1 viewModel = (ax1) first;
                  y63 launcher = (y63) second;
                  MutableState pendingState = (MutableState) third;
                  gj1 attachment = (gj1) arg;
                  attachment.getClass();
                  String name = attachment.a;
                  if (Build.VERSION.SDK_INT >= 29) {
                     rz1 value = (rz1) viewModel.i.getValue();
                     // The direct path needs viewModel.i to hold a value, attachment.c to yield a
                     // number through kw4.K, a body part at that index in viewModel.l, and a pair
                     // from viewModel.v. Any missing link ends the call silently.
                     if (value != null) {
                        String ownerId = value.a;
                        Number number = kw4.K(attachment.c);
                        if (number != null) {
                           EmailBodyPart part = (EmailBodyPart) u20.Q0(number.intValue(), viewModel.l);
                           if (part != null) {
                              dp3 pair = viewModel.v(value.a);
                              if (pair != null) {
                                 q3 account = (q3) pair.g;
                                 String target = (String) pair.h;
                                 Application application = viewModel.b;
                                 // The saving message is posted through viewModel.A before the aw1
                                 // task starts, so it shows while the task runs.
                                 viewModel.A(ownerId, viewModel.D(R.string.gl_vm_attachment_saving, name));
                                 na.S(ng5.a(viewModel), null, null,
                                       new aw1(viewModel, account, part, target, ownerId, attachment, application, null), 3);
                              }
                           }
                        }
                     }
                  } else {
                     pendingState.setValue(attachment);
                     launcher.I(name);
                  }
                  return unit;
               }
            case 18:
               {
                  // Kind 18: draws one frame of a logo animation. Geometry is laid out on a
                  // 48-unit grid and multiplied by scale, and every phase is taken from the
                  // progress value that progressProvider supplies for this frame.
                  fx1 colors = (fx1) first;
                  long glowColor = colors.b;
                  wf1 progressProvider = (wf1) third;
                  dx1 animation = (dx1) second;
                  sy0 drawScope = (sy0) arg;
                  drawScope.getClass();
                  // scale maps grid units to pixels: it is mp4.b of the draw size divided by 48,
                  // so a result of 96 gives 2 pixels per unit.
                  float scale = mp4.b(drawScope.d()) / 48.0F;
                  float progress = ((Number) progressProvider.a()).floatValue();
                  animation.getClass();
                  float mergeProgress = zt1.c(zt1.e(progress, 3.7F, 0.5F));
                  float ringProgress = zt1.c(zt1.e(progress, 4.7F, 1.1F));
                  // The pulse stays 0 up to progress 6.2, then follows 0.5 - cos(2πt)/2, rising
                  // from 0 to 1 and back.
                  float pulse = progress > 6.2F
                        ? 0.5F - (float) Math.cos(zt1.e(progress, 6.2F, 2.0F) * 2.0F * 3.1415927F) * 0.5F
                        : 0.0F;
                  float fadeIn = zt1.c(zt1.e(progress, 0.0F, 0.6F));
                  float collapse = zt1.e(progress, 4.7F, 1.2F);
                  float collapseEased;
                  // Cubic ease-in-out: 4c³ below 0.5, else 1 - (2 - 2c)³/2. For example, 0.25
                  // gives 0.0625 and 0.75 gives 0.9375.
                  if (collapse < 0.5F) {
                     collapseEased = 4.0F * collapse * collapse * collapse;
                  } else {
                     collapseEased = 1.0F - (float) Math.pow(collapse * -2.0F + 2.0F, 3.0) / 2.0F;
                  }
                  float trail = zt1.c(zt1.e(progress, 2.0F, 0.32000002F)) * (1.0F - mergeProgress);
                  float travel = zt1.e(progress, 2.0F, 1.6F);
                  float travelEased;
                  // Quadratic ease-in-out of the travel phase: 2t² below 0.5 (0.25 gives 0.125),
                  // else 1 - (2 - 2t)²/2.
                  if (travel < 0.5F) {
                     travelEased = travel * 2.0F * travel;
                  } else {
                     travelEased = 1.0F - (float) Math.pow(travel * -2.0F + 2.0F, 2.0) / 2.0F;
                  }
                  float highlight = n04.p(pulse * 0.15F
                        + ((float) Math.sin(zt1.e(progress, 3.7F, 1.1F) * 3.1415927F) * 0.55F + 0.45F * mergeProgress),
                        0.0F, 1.0F);
                  // As ringProgress goes from 0 to 1, the ring's stroke shrinks from 5.5 to 0.5
                  // units and its radius grows from 5 to 70. Its alpha follows
                  // sin(π·ringProgress)·0.33, so it peaks at 0.33 halfway and is 0 at both ends.
                  float ringStroke = (1.0F - ringProgress) * 5.0F + 0.5F;
                  float ringRadius = 65.0F * ringProgress + 5.0F;
                  float ringAlpha = (float) Math.sin(ringProgress * 3.1415927F) * 0.33F;
                  nk0.B(drawScope, colors, scale, fadeIn);
                  nk0.A(drawScope, colors, scale, highlight, mergeProgress);
                  // The cells are drawn only until the collapse easing reaches 1; after that, only
                  // the layers drawn by nk0.z and the ring and trail remain.
                  if (collapseEased < 1.0F) {
                     long travelPoint = zt1.d(travelEased);
                     ListIterator iterator = zt1.d.listIterator(0);
                     while (true) {
                        g72 cells = (g72) iterator;
                        if (!cells.hasNext()) {
                           break;
                        }
                        di2 cell = (di2) cells.next();
                        int order = cell.c;
                        int column = cell.a;
                        int row = cell.b;
                        // Each cell starts 0.15 later per step of its order, so cell order 3
                        // starts at 0.45.
                        float delay = order * 0.15F + 0.0F;
                        double shifted = zt1.e(progress, delay, 0.6F) - 1.0F;
                        // Back-out easing with s = phase - 1: 1 + 2.70158·s³ + 1.70158·s² is 0 at
                        // phase 0 and 1 at phase 1, overshooting past 1 in between. dropY
                        // therefore starts 13.75 units above the cell's row and settles on it.
                        float cubic = 2.70158F * (float) Math.pow(shifted, 3.0) + 1.0F;
                        float overshoot = (float) Math.pow(shifted, 2.0) * 1.70158F + cubic;
                        float alpha = zt1.c(zt1.e(progress, delay, 0.27F));
                        float squash = (float) Math.sin(zt1.e(progress, delay + 0.42000002F, 0.22200002F)
                              * 3.1415927F) * 0.12F;
                        if (!(alpha <= 0.0F)) {
                           // The squash bump widens a cell by half the squash and shortens it by
                           // the full squash from its 14-unit base. The left edge is shifted by
                           // half the extra width, so the cell stays centered horizontally.
                           float cellWidth = (squash * 0.5F + 1.0F) * 14.0F;
                           float cellHeight = (1.0F - squash) * 14.0F;
                           float[] offsets = zt1.a;
                           float dropY = offsets[row] - (1.0F - overshoot) * 13.75F;
                           // Every geometric value is blended by collapseEased from the grid
                           // layout toward the cell's own target values in cell.d to cell.h.
                           float left = oh0.D(offsets[column] - (cellWidth - 14.0F) / 2.0F, cell.d, collapseEased);
                           float top = oh0.D(14.0F - cellHeight + dropY, cell.e, collapseEased);
                           float width = oh0.D(cellWidth, cell.f, collapseEased);
                           float height = oh0.D(cellHeight, cell.g, collapseEased);
                           float corner = oh0.D(3.25F, cell.h, collapseEased);
                           float centerX = offsets[column] + 7.0F;
                           float centerY = offsets[row] + 7.0F;
                           // The glow is the larger of two terms. The first is nearness to the
                           // travelling point, fading to 0 at 28.75 units and scaled by the trail.
                           // The second is nearness to the ring circle around (40, 40), fading
                           // within 5 units, with ringAlpha divided by 0.33 so its peak counts as
                           // 1.
                           float glow = Math.max(n04.p(1.0F - (float) Math.hypot(Float.intBitsToFloat((int) (travelPoint
                                 >> 32)) - centerX, Float.intBitsToFloat((int) (travelPoint & 0xffffffffL)) - centerY) / 28.75F,
                                 0.0F, 1.0F) * trail,
                                 ringAlpha > 0.0F
                                 ? n04.p(1.0F
                                 - Math.abs((float) Math.hypot(centerX - 40.0F, centerY - 40.0F) - ringRadius) / 5.0F, 0.0F,
                                 1.0F) * (ringAlpha / 0.33F) : 0.0F);
                           long fillColor = colors.g;
                           nk0.y(drawScope, left, top, width, height, corner, scale, null, new d30(fillColor), null, alpha, 256);
                           // Only the cell at column 2, row 2 gets the merge gradient overlay; its
                           // vertical gradient spans the cell's top and bottom in pixels, and its
                           // opacity grows with mergeProgress.
                           if (column == 2 && row == 2 && mergeProgress > 0.0F) {
                              d30[] gradient = new d30[2];
                              long startColor = d64.G(colors.i, colors.k, highlight);
                              gradient[0] = new d30(startColor);
                              long endColor = d64.G(colors.j, colors.l, highlight);
                              gradient[1] = new d30(endColor);
                              List gradientList = v20.u0(gradient);
                              long startY = Float.floatToRawIntBits(top * scale) & 0xffffffffL;
                              long endY = Float.floatToRawIntBits((top + height) * scale) & 0xffffffffL;
                              nk0.y(drawScope, left, top, width, height, corner, scale, new yv2(gradientList, null, startY, endY), null, null,
                                    alpha * mergeProgress, 384);
                           }
                           if (glow > 0.0F) {
                              long glowFill = d30.b(0.35F * glow, glowColor);
                              nk0.y(drawScope, left, top, width, height, corner, scale, null, new d30(glowFill), null, alpha, 256);
                           }
                           // The outline fades out as the collapse completes and is brighter where
                           // the glow is stronger.
                           long outline = d30.b((1.0F - collapseEased) * (glow * 0.6F + 0.25F), colors.a);
                           nk0.y(drawScope, left, top, width, height, corner, scale, null, null, new d30(outline), alpha, 128);
                        }
                     }
                  }
                  nk0.z(drawScope, colors, scale, highlight, collapseEased);
                  if (!(ringAlpha <= 0.0F)) {
                     long ringColor = colors.b;
                     float centerOffset = scale * 40.0F;
                     sy0.j0(drawScope, ringColor, ringRadius * scale,
                           (long) Float.floatToRawIntBits(centerOffset) << 32
                           | Float.floatToRawIntBits(centerOffset) & 0xffffffffL, ringAlpha, new mw4(ringStroke * scale, 0.0F, 0, 0, 30),
                           0, 96);
                  }
                  if (!(trail <= 0.0F)) {
                     // Ten trail dots are drawn behind the head, each 0.024 further back along the
                     // path. For step 10, the dot size is 4.25 - 3 = 1.25 units and the alpha is
                     // 0, so the far end fades out; positions before the start of the path are
                     // skipped.
                     for (int step = 10; step > 0; step--) {
                        float stepValue = step;
                        float position = travelEased - 0.024F * stepValue;
                        if (!(position < 0.0F)) {
                           long point = zt1.d(position);
                           long dotColor = colors.b;
                           float dotSize = 4.25F - 0.3F * stepValue;
                           if (dotSize < 0.5F) {
                              dotSize = 0.5F;
                           }
                           float dotRadius = dotSize * scale;
                           float dotX = Float.intBitsToFloat((int) (point >> 32)) * scale;
                           float dotY = Float.intBitsToFloat((int) (point & 0xffffffffL)) * scale;
                           sy0.j0(drawScope, dotColor, dotRadius,
                                 (long) Float.floatToRawIntBits(dotX) << 32
                                 | Float.floatToRawIntBits(dotY) & 0xffffffffL,
                                 (1.0F - stepValue / 10.0F) * 0.475F * trail, null, 0, 112);
                        }
                     }
                     long head = zt1.d(travelEased);
                     float headX = Float.intBitsToFloat((int) (head >> 32)) * scale;
                     float headY = Float.intBitsToFloat((int) (head & 0xffffffffL)) * scale;
                     long headCenter = (long) Float.floatToRawIntBits(headX) << 32
                           | Float.floatToRawIntBits(headY) & 0xffffffffL;
                     // The head is a radial glow of radius 14.375 units whose alpha steps 0.85,
                     // 0.3 and 0 from center to edge, plus a solid core of radius 2 units, both
                     // scaled by the trail.
                     float headRadius = 14.375F * scale;
                     dp3[] stops = new dp3[3];
                     Float firstStop = 0.0F;
                     long innerColor = d30.b(0.85F, glowColor);
                     d30 inner = new d30(innerColor);
                     stops[0] = new dp3(firstStop, inner);
                     Float middleStop = 0.5F;
                     long middleColor = d30.b(0.3F, glowColor);
                     d30 middle = new d30(middleColor);
                     stops[1] = new dp3(middleStop, middle);
                     Float lastStop = 1.0F;
                     long outerColor = d30.b(0.0F, glowColor);
                     d30 outer = new d30(outerColor);
                     stops[2] = new dp3(lastStop, outer);
                     sy0.d0(drawScope, dk5.s(stops, headCenter, headRadius), headRadius, headCenter, trail, 112);
                     sy0.j0(drawScope, colors.i, scale * 2.0F, headCenter, trail, null, 0, 112);
                  }
                  return unit;
               }
            case 19:
               {
                  // Kind 19: clears the dialog state before calling editor.g, the reverse of kind
                  // 12, so the dialog is dismissed even if the edit throws. The index comes from
                  // parsing indexText with tf4.v.
                  Function2 editor = (Function2) first;
                  String indexText = (String) second;
                  MutableState dialogState = (MutableState) third;
                  tq1 selection = (tq1) arg;
                  selection.getClass();
                  dialogState.setValue(null);
                  editor.g(tf4.v(indexText), selection.a);
                  return unit;
               }
            case 20:
               {
                  // Kind 20: resolves every registry entry. Each yb2 that resolves adds its items
                  // to the sorted set names and stores its b under the descriptor key in results.
                  q24 allResolved = (q24) first;
                  TreeSet names = (TreeSet) second;
                  Map results = (LinkedHashMap) third;
                  hc2 registry = (hc2) arg;
                  registry.getClass();
                  ArrayList entries = registry.o();
                  int size = entries.size();
                  int index = 0;
                  while (index < size) {
                     Object entry = entries.get(index);
                     index++;
                     ta2 descriptor = (ta2) entry;
                     Object resolved;
                     // Any throwable from hc2.u becomes an x44, and the next check turns that into
                     // null, so one failing entry does not stop the loop.
                     try {
                        resolved = hc2.u(registry, descriptor.b, null, 6);
                     } catch (Throwable error) {
                        resolved = new x44(error);
                     }
                     if (resolved instanceof x44) {
                        resolved = null;
                     }
                     yb2 info = (yb2) resolved;
                     ArrayList items;
                     if (info != null) {
                        items = info.e;
                     } else {
                        items = null;
                     }
                     // Either a failed resolution or a null item list clears allResolved.g. An
                     // entry whose info resolved but whose list is null still gets its results
                     // entry.
                     if (items == null) {
                        allResolved.g = false;
                     } else {
                        a30.D0(names, items);
                     }
                     if (info != null) {
                        results.put(descriptor.b, info.b);
                     }
                  }
                  return unit;
               }
            case 21:
               {
                  // Kind 21: fills the builder with accountId and a create object whose only key
                  // is "new", mapped to the JSON that kj2 builds from the draft and identifier.
                  String accountId = (String) first;
                  yb0 draft = (yb0) second;
                  String identifier = (String) third;
                  xm2 builder = (xm2) arg;
                  nk0.X(builder, "accountId", accountId);
                  LinkedHashMap create = new LinkedHashMap<>();
                  kj2 content = new kj2(draft, identifier);
                  xm2 entryBuilder = new xm2();
                  content.i(entryBuilder);
                  kotlinx.serialization.json.JsonElement previous = (kotlinx.serialization.json.JsonElement) create.put("new", entryBuilder.a());
                  app.util.ComposeOutlines.z(create, builder, "create");
                  return unit;
               }
            case 22:
               {
                  // Kind 22: fills the builder with accountId and an update object built by bl1
                  // from the id and change map.
                  String accountId = (String) first;
                  String id = (String) second;
                  Map changes = (Map) third;
                  xm2 builder = (xm2) arg;
                  nk0.X(builder, "accountId", accountId);
                  nk0.Z(builder, "update", new bl1(id, changes, (byte) 21));
                  return unit;
               }
            case 23:
               {
                  // Kind 23: runs block against scope with scope.h swapped to node and scope.g's
                  // draw context redirected to the target's density, layout direction, canvas,
                  // size and layer.
                  aq2 scope = (aq2) first;
                  sy drawScope = scope.g;
                  ry0 node = (ry0) second;
                  qa1 block = (qa1) third;
                  sy0 target = (sy0) arg;
                  ry0 previousNode = scope.h;
                  scope.h = node;
                  qy canvas;
                  et0 previousDensity;
                  gp2 previousDirection;
                  qy previousCanvas;
                  long previousSize;
                  li1 previousLayer;
                  Throwable failure;
                  // If capturing or installing the target state fails, only scope.h is put back
                  // before rethrowing.
                  try {
                     et0 density = target.G().t();
                     gp2 direction = target.G().z();
                     canvas = target.G().p();
                     long size = target.G().A();
                     li1 layer = (li1) target.G().i;
                     previousDensity = drawScope.h.t();
                     previousDirection = drawScope.h.z();
                     previousCanvas = drawScope.h.p();
                     previousSize = drawScope.h.A();
                     xk context = drawScope.h;
                     previousLayer = (li1) context.i;
                     context.L(density);
                     context.M(direction);
                     context.K(canvas);
                     context.N(size);
                     context.i = layer;
                     // canvas.j() is the last setup step, so every path after it calls canvas.g()
                     // before the previous context values are reinstated.
                     canvas.j();
                  } catch (Throwable error) {
                     failure = error;
                     scope.h = previousNode;
                     throw failure;
                  }
                  try {
                     block.i(scope);
                  } catch (Throwable error) {
                     // When block throws, the canvas is restored and the saved context values go
                     // back before the error is rethrown. The outer catch then puts scope.h back
                     // for any throwable, including the original error.
                     try {
                        canvas.g();
                        xk context = drawScope.h;
                        context.L(previousDensity);
                        context.M(previousDirection);
                        context.K(previousCanvas);
                        context.N(previousSize);
                        context.i = previousLayer;
                        throw error;
                     } catch (Throwable nested) {
                        failure = nested;
                        scope.h = previousNode;
                        throw failure;
                     }
                  }
                  try {
                     canvas.g();
                     xk context = drawScope.h;
                     context.L(previousDensity);
                     context.M(previousDirection);
                     context.K(previousCanvas);
                     context.N(previousSize);
                     context.i = previousLayer;
                  } catch (Throwable error) {
                     failure = error;
                     scope.h = previousNode;
                     throw failure;
                  }
                  // On success, scope.h is restored last, after the draw context.
                  scope.h = previousNode;
                  return unit;
               }
            case 24:
               return observeLifecycleState(arg);
            case 25:
               return observeLifecycleEvents(arg);
            case 26:
               return cachedLookup(arg);
            case 27:
               return collectScopedEntries(arg);
            case 28:
               return drawClipped(arg);
            default:
               {
                  // Any kind not listed above: adds the horizontal part (high 32 bits) of
                  // fg0.W(change, false) to the current value. The result is clamped to
                  // ±bounds.h() and animated there by a j60 task through na.S, and the change is
                  // passed to change.a() afterwards. For a current value of 30, a drag of 50 and a
                  // bound of 60, the target is 60.
                  uf animatable = (uf) first;
                  of0 scope = (of0) second;
                  np3 bounds = (np3) third;
                  mu3 change = (mu3) arg;
                  float current = ((Number) animatable.d()).floatValue();
                  float target = n04.p(Float.intBitsToFloat((int) (fg0.W(change, false) >> 32)) + current,
                        -(float) bounds.h(), bounds.h());
                  na.S(scope, null, null, new j60(animatable, target, null), 3);
                  change.a();
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, leaves i unchanged and unwrapped.
         throw sneakyRethrow(thrown);
      }
   }

   /**
    * Builds the kind 6 instance; the continuation goes to secondary and the scroll scope to
    * tertiary, matching the reads in case 6.
    */
   public DispatchLambda(id0 node, md5 source, ml2 continuation, ya4 scrollScope) {
      kind = 6;
      this.primary = node;
      this.secondary = continuation;
      this.tertiary = scrollScope;
   }

   /**
    * The callback always goes to secondary, which is where kinds 0, 13 and 14 read their hg1 from.
    */
   public DispatchLambda(hg1 callback, Object first, Object third, byte kind) {
      this.kind = kind;
      secondary = callback;
      primary = first;
      tertiary = third;
   }

   /**
    * Takes its captures in first, third, second order, so callers must pass arguments in that
    * order for the branch to read them correctly.
    */
   public DispatchLambda(byte kind, Object first, Object third, Object second, boolean flag) {
      this.kind = kind;
      primary = first;
      tertiary = third;
      secondary = second;
   }

   /**
    * The plain mapping: arguments in primary, secondary, tertiary order, with the kind last.
    */
   public DispatchLambda(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      primary = first;
      secondary = second;
      tertiary = third;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the compiler accepts the throw without a throws clause. The
      // declared RuntimeException return type only lets callers write throw sneakyRethrow(...),
      // since the method never returns normally.
      throw (T) thrown;
   }
}
