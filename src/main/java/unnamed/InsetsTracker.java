/*
 * Keeps per-type inset values and system and gesture rectangles for a host Insets2, then pushes
 * them to subclass hooks. The constructor caches rectangle arrays for the ten power-of-two types 1
 * to 512. setInsetsMask stores one InsetValues under every type bit set in a mask, and applyInsets
 * reads those slots back. It merges slots 0 and 1, or the host's insets of types 1 and 2 where a
 * slot is empty, into setSystemInsets, then calls the hooks for types 16, 32 and 64. applyInsets
 * does nothing before the first setInsetsMask call.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsTracker {
   public final Insets2 host;
   public final Rect[][] systemRects = new Rect[10][];
   public final Rect[][] gestureRects = new Rect[10][];
   public InsetValues[] insets;

   public InsetsTracker() {
      this(new Insets2((Insets2) null));
   }

   public InsetsTracker(Insets2 host) {
      this.host = host;
      // cacheRects can be overridden and runs during construction, so an override sees subclass
      // fields not yet initialized.
      this.cacheRects(host);
   }

   public abstract Insets2 getInsetsHost();

   public abstract void onTopInset(InsetValues inset);

   public final void applyInsets() {
      InsetValues[] insets = this.insets;
      if (insets != null) {
         InsetValues first = insets[0];
         InsetValues second = insets[1];
         Insets2 host = this.host;
         InsetValues secondOrDefault = second == null ? host.inner.getInset(2) : second;
         // Example: slot 0 set and slot 1 empty gives InsetValues.max(slot 0, host inset of type
         // 2).
         this.setSystemInsets(InsetValues.max(first == null ? host.inner.getInset(1) : first, secondOrDefault));
         InsetValues right = this.insets[RectMapper.toIndex(16)];
         if (right != null) {
            this.onRightInset(right);
         }

         InsetValues left = this.insets[RectMapper.toIndex(32)];
         if (left != null) {
            this.onLeftInset(left);
         }

         InsetValues bottom = this.insets[RectMapper.toIndex(64)];
         if (bottom != null) {
            this.onBottomInset(bottom);
         }
      }
   }

   public abstract void setSystemInsets(InsetValues inset);

   public void onRightInset(InsetValues insets) {
   }

   public void onLeftInset(InsetValues insets) {
   }

   public void onBottomInset(InsetValues insets) {
   }

   public void cacheRects(Insets2 insets) {
      for (int type = 1; type <= 512; type <<= 1) {
         List rects = insets.inner.getSystemRects(type);
         int index = RectMapper.toIndex(type);
         Rect[] systemArray = (Rect[]) rects.toArray(new Rect[rects.size()]);
         this.systemRects[index] = systemArray;
         // Type 8 gets no gesture array, so gestureRects at its index stays null.
         if (type != 8) {
            List gestures = insets.inner.getGestureRects(type);
            Rect[] gestureArray = (Rect[]) gestures.toArray(new Rect[gestures.size()]);
            this.gestureRects[index] = gestureArray;
         }
      }
   }

   public void setInsetsMask(int mask, InsetValues inset) {
      if (this.insets == null) {
         // Allocated lazily with one slot per type bit; entries no mask has covered stay null.
         this.insets = new InsetValues[10];
      }

      // Example: mask 0x30 writes the same inset into the slots for 16 and 32; bits above 512 are
      // ignored.
      for (int i = 1; i <= 512; i <<= 1) {
         if ((mask & i) != 0) {
            this.insets[RectMapper.toIndex(i)] = inset;
         }
      }
   }
}
