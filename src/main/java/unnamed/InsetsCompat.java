/*
 * Supplies base window-insets behaviour: most getters return Insets.NONE or empty lists, setters
 * do nothing, and the consume methods return the wrapped Insets2 unchanged. CONSUMED is built once
 * per class load by picking a builder for the running SDK level, then stripping cutout, stable and
 * system-window insets in turn. equals and hashCode use the same five derived values, so
 * overriding any of those getters changes both.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
   public static final Insets2 CONSUMED;
   public final Insets2 insets;

   static {
      int sdk = Build.VERSION.SDK_INT;

      // Checks run from the newest level down and the first match wins: on SDK 33 the sdk >= 31
      // test picks RecordWriterBase, and below 29 the legacy builder is used. Each consume call
      // goes through the impl of the previous result.
      CONSUMED = (sdk >= 36 ? new DefaultBehavior() : sdk >= 35 ? new InsetsBuilder35() : sdk >= 34 ? new InsetsBuilder34() : sdk >= 31 ? new RecordWriterBase() : sdk >= 30 ? new InsetsBuilder30() : sdk >= 29 ? new InsetsBuilder29() : new LegacyInsetsBuilder()).build().impl
            .consumeDisplayCutout().impl.consumeStableInsets().impl.consumeSystemWindowInsets();
   }

   public InsetsCompat(Insets2 insets) {
      this.insets = insets;
   }

   public void setVisibility(int visibility) {
   }

   public void setBoundingRects(Rect[][] rects) {
   }

   public void setCutoutBoundingRects(Rect[][] rects) {
   }

   public Insets2 consumeDisplayCutout() {
      return this.insets;
   }

   public Insets2 consumeStableInsets() {
      return this.insets;
   }

   public Insets2 consumeSystemWindowInsets() {
      return this.insets;
   }

   public void attachToView(View view) {
   }

   public void setRootWindowInsets(Insets2 rootInsets) {
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsCompat)) {
         return false;
      } else {
         InsetsCompat compat = (InsetsCompat)other;
         return this.isConsumed() == compat.isConsumed() && this.isRound() == compat.isRound() && Objects.equals(this.getMainInsets(), compat.getMainInsets()) && Objects.equals(this.getSystemGestureInsets(), compat.getSystemGestureInsets()) && Objects.equals(this.getDisplayCutout(), compat.getDisplayCutout());
      }
   }

   public List<Rect> getBoundingRects(int type) {
      return Collections.emptyList();
   }

   public List<Rect> getSafeBoundingRects(int type) {
      return Collections.emptyList();
   }

   public DisplayCutoutInfo getDisplayCutout() {
      return null;
   }

   @Override
   public int hashCode() {
      // Hashes the same five values that equals compares, so equal objects get equal hashes.
      return Objects.hash(this.isConsumed(), this.isRound(), this.getMainInsets(), this.getSystemGestureInsets(), this.getDisplayCutout());
   }

   public Insets getInsetsForType(int type) {
      return Insets.NONE;
   }

   /**
    * Returns NONE when bit 8 is clear; with it set, Preconditions.fail is called and null is
    * returned only if that call comes back.
    */
   public Insets getImeMaxInsets(int type) {
      // Type bit 8 is the IME
      if ((type & 8) == 0) {
         return Insets.NONE;
      } else {
         Preconditions.fail("Unable to query the maximum insets for IME");
         return null;
      }
   }

   /**
    * Mandatory gesture, tappable and waterfall insets all fall back to getMainInsets, so
    * overriding that one method changes all four results.
    */
   public Insets getMandatorySystemGestureInsets() {
      return this.getMainInsets();
   }

   public Insets getSystemGestureInsets() {
      return Insets.NONE;
   }

   public Insets getTappableElementInsets() {
      return this.getMainInsets();
   }

   public Insets getMainInsets() {
      return Insets.NONE;
   }

   public Insets getWaterfallInsets() {
      return this.getMainInsets();
   }

   public void setRootView(View view) {
   }

   public void reset() {
   }

   /**
    * Ignores the four offsets and returns the shared CONSUMED instance.
    */
   public Insets2 inset(int left, int top, int right, int bottom) {
      return CONSUMED;
   }

   public boolean isRound() {
      return false;
   }

   public boolean isConsumed() {
      return false;
   }

   public boolean isVisible(int type) {
      return true;
   }

   public void setDisplayCutout(DisplayCutoutData cutout) {
   }

   public void setSystemInsetsArray(Insets[] insetsArray) {
   }

   public void setStableInsets(Insets stableInsets) {
   }

   public void setConsumedInsets(Insets2 consumedInsets) {
   }

   public void setSystemWindowInsets(Insets systemWindowInsets) {
   }
}
