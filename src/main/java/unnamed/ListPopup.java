/*
 * Contract for a popup list. It covers showing state and dismissal, an adapter supplying its rows,
 * background, prompt text, width and height, horizontal and vertical offsets, and selection.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {

    void dismiss();

    Drawable getBackground();

    int getHeight();

    CharSequence getPrompt();

    int getWidth();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackground(Drawable drawable);

    void setHorizontalOffset(int i);

    void setPrompt(CharSequence charSequence);

    void setSelection(int start, int end);

    void setVerticalOffset(int i);

    void setWidth(int i);
}
