/*
 * Android ContentObserver that runs its callbacks on the supplied Handler and turns each content
 * change into a bare Unit signal for one ContentListener.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
   public final ContentListener listener;

   /** ContentChangeObserver — forwards Android content change callbacks to a listener. */
   public ContentChangeObserver(ContentListener listener, Handler handler) {
      super(handler);
      this.listener = listener;
   }

   @Override
   public final void onChange(boolean selfChange, Uri uri) {
      // The selfChange flag and URI are discarded, so every change, whatever its URI, reaches the
      // listener in the same form.
      this.listener.onChanged(Unit.INSTANCE);
   }
}
