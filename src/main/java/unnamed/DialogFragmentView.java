/*
 * Answers view lookups and cancelability for a fragment in one of two modes, fixed by which
 * constructor ran. Mode 0, from the DialogScreen constructor, reads views and the cancel flag from
 * that screen's dialog. Mode 1, from the plain FragmentHost constructor, has no view to search and
 * reports not cancelable.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogFragmentView extends CoroutineRunner {
  public final byte mode;

  public final FragmentHost fragment;

  public DialogFragmentView(DialogScreen fragment, DialogFragmentView other) {
    super();
    this.mode = 0;
    this.fragment = fragment;
  }

  @Override
  public final View findViewById(int id) {
    switch(this.mode) {
    case 0:
      Dialog dialog = ((DialogScreen)this.fragment).dialog;
      // The dialog may not exist yet, in which case the lookup yields null.
      return dialog != null ? dialog.findViewById(id) : null;
    default:
      // Only mode 1 reaches here, so findViewById throws instead of returning null.
      throw new IllegalStateException("Fragment " + this.fragment + " does not have a view");
    }
  }

  @Override
  public final boolean isCancelable() {
    switch(this.mode) {
    case 0:
      return ((DialogScreen)this.fragment).cancelable;
    default:
      return false;
    }
  }

  public DialogFragmentView(FragmentHost fragment) {
    super();
    this.mode = 1;
    this.fragment = fragment;
  }
}
