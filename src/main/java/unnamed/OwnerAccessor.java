/*
 * Function1 that exposes parts of an AndroidViewsHost, chosen by variant. Variant 0 builds an
 * InputSession from the host's text input service and the CoroutineScope argument. Variant 1 runs
 * a Task on the host handler's thread, and variant 2 moves focus. Variants 3 to 8 and the default
 * ignore the argument and return a host service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class OwnerAccessor implements Function1 {
    public final byte variant;
    public final AndroidViewsHost host;

    public OwnerAccessor(AndroidViewsHost host, byte variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        AndroidViewsHost androidViewsHost = this.host;
        switch (b) {
            case 0:
                return new InputSession(androidViewsHost, androidViewsHost.getTextInputService(), (CoroutineScope) obj);
            case 1:
                Task task = (Task) obj;
                Handler handler = androidViewsHost.getHandler();
                // Runs inline when already on the handler's looper. If the handler is null, the
                // comparison is null against Looper.myLooper(), so the task runs inline only on a
                // thread without a looper. On a thread that has a looper, it falls to the branch
                // below, where the null handler means nothing is posted.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    task.run();
                } else {
                    Handler handler2 = androidViewsHost.getHandler();
                    if (handler2 != null) {
                        // Otherwise the task is queued on the host handler, wrapped in an
                        // ActionRunnable.
                        handler2.post(new ActionRunnable(task, (byte) 0));
                    }
                }
                return unit;
            case 2:
                ((FocusOwnerImpl) androidViewsHost.getFocusOwner()).moveFocus(((FocusRequest) obj).direction, false);
                return unit;
            case 3:
                return androidViewsHost.getSavedStateRegistry();
            case 4:
                return androidViewsHost.getScrollCaptureInProgress();
            case 5:
                return androidViewsHost.getInputModeManager_2();
            case 6:
                return androidViewsHost.getTextInputService();
            case 7:
                return androidViewsHost.getSoftwareKeyboardController();
            case 8:
                return androidViewsHost.getTextToolbar();
            default:
                return androidViewsHost.getPointerIconService();
        }
    }
}
