/*
 * Text transformation wrapping another TransformationMethod g, which may be null. In edit mode the
 * source comes back untouched. Otherwise g is applied first, and then, when k21.a().c() is 1 and
 * the text is non-null, processor.g runs over the whole range from 0 to its length. Focus changes
 * go only to g.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class e31 implements TransformationMethod {

    public final TransformationMethod g;

    public e31(TransformationMethod g) {
        this.g = g;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        }
        if (this.g != null) {
            source = this.g.getTransformation(source, view);
        }
        if (source != null && k21.a().c() == 1) {
            k21 processor = k21.a();
            int lenght = source.length();
            return processor.g(0, lenght, 0, source);
        }
        return source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
        if (this.g != null) {
            this.g.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }

}
