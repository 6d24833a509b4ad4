/*
 * Wraps a TextView with an EventBus built from it and applies one styled boolean attribute.
 * applyAttributes reads index 14 of the TextViewAttrs styleable and passes it through
 * setEnabledState to setReadOnly on the helper's target. setLegacyEnabled instead passes its flag
 * to setSelectionEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
   public final TextView view;
   public final EventBus helper;

   public TextViewHelper(TextView view) {
      this.view = view;
      this.helper = new EventBus(view);
   }

   public final void applyAttributes(AttributeSet attrs, int defStyle) {
      TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, AttrStyleables.TextViewAttrs, defStyle, 0);
      boolean enabled;
      try {
         // An absent attribute and an attribute present without an override both resolve to true.
         if (a.hasValue(14)) {
            enabled = a.getBoolean(14, true);
         } else {
            enabled = true;
         }
      } finally {
         // Recycling in finally returns the TypedArray even if a read throws, and the flag is
         // applied only after recycling.
         a.recycle();
      }
      this.setEnabledState(enabled);
   }

   public final void setLegacyEnabled(boolean enabled) {
      ((AppHelpers)this.helper.target).setSelectionEnabled(enabled);
   }

   public final void setEnabledState(boolean enabled) {
      ((AppHelpers)this.helper.target).setReadOnly(enabled);
   }
}
