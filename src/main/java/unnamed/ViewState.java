/*
 * Plain mutable holder of view-related fields, with no methods; every field is public and starts
 * as null, zero or false until assigned.
 */
package unnamed;

import android.os.Bundle;

public final class ViewState {
    public android.view.View contentView;
    public int left, top;

    public int flags;
    public boolean enabled,
    pressed,
    visible,
    expanded,
    focused;

    public byte gravity;

    public StateEntry state;
    public MenuPopupPresenter listener;
    public Bundle savedState;
    public ScrollController scroller;
    public ContentAdapter adapter;
    public android.view.View anchorView;
}
