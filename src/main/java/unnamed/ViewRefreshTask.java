/*
 * A Task whose kind selects one of five jobs on an AndroidViewsHost. Kind 0 re-lays out child
 * views of type Config that have requested layout. Kind 1, above API 28 and while attached,
 * registers a process-wide PropertyWatcher through reflection and adds the host to a shared
 * watcher bag. Kind 2 returns the host's boolean state, and kind 3 builds LocaleItems from the
 * configuration locales. Any other kind may repost a stored event runnable and always flushes
 * pending actions.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewRefreshTask implements Task {
    public final byte kind;
    public final AndroidViewsHost host;

    @Override
    public final Object run() {
        byte b = this.kind;
        int i = 0;
        AndroidViewsHost androidViewsHost = this.host;
        switch (b) {
            case 0: {
                // Without a child container nothing is laid out; non-Config children are skipped.
                ViewGroup viewGroup = androidViewsHost.childContainer;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        View view;
                        if (childAt instanceof Config) {
                            view = (Config) childAt;
                        } else {
                            view = null;
                        }
                        if (view != null && view.isLayoutRequested()) {
                            // Lays the child out at its current bounds, so a pending layout
                            // request is applied without moving the view.
                            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                if (Build.VERSION.SDK_INT > 28 && androidViewsHost.isAttachedToWindow()) {
                    // The watcher is static and created once. It is assigned before registration
                    // is attempted, so a failed reflective call is not retried on later runs.
                    if (AndroidViewsHost.propertyWatcher == null) {
                        PropertyWatcher propertyWatcher = new PropertyWatcher();
                        AndroidViewsHost.propertyWatcher = propertyWatcher;
                        // The current VM policy is saved here and restored after the try, so the
                        // LAX policy only covers the reflective lookup.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (AndroidViewsHost.systemPropertiesClass == null) {
                                AndroidViewsHost.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = AndroidViewsHost.addCallbackMethod;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls = AndroidViewsHost.systemPropertiesClass;
                                if (cls != null) {
                                    method = cls.getDeclaredMethod("addChangeCallback", Runnable.class);
                                } else {
                                    method = null;
                                }
                                AndroidViewsHost.addCallbackMethod = method;
                            }
                            if (method != null) {
                                // Static method, so the target is null; the watcher is passed as
                                // the Runnable change callback.
                                method.invoke(null, propertyWatcher);
                            }
                        } catch (Throwable unused) {
                        }
                        // Runs whether or not the reflection succeeded, because the catch swallows
                        // every Throwable.
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    Bag bag = AndroidViewsHost.watchers;
                    // The watcher bag is static and shared by all hosts, so adding to it is
                    // synchronized on the bag.
                    synchronized (bag) {
                        bag.add(androidViewsHost);
                    }
                }
                return Unit.INSTANCE;
            case 2: {
                Boolean value = (Boolean) androidViewsHost.booleanState.getValue();
                value.getClass();
                return value;
            }
            case 3: {
                LocaleList locales = androidViewsHost.getConfiguration().getLocales();
                LocaleWrapper localeWrapper = new LocaleWrapper(new LocaleListHolder(locales));
                // An empty configuration locale list falls back to LocaleList.getDefault().
                if (localeWrapper.isEmpty()) {
                    LocaleList defaultLocales = LocaleList.getDefault();
                    localeWrapper = new LocaleWrapper(new LocaleListHolder(defaultLocales));
                }
                LocaleListHolder holder = localeWrapper.holder;
                int size = holder.localeList.size();
                ArrayList arrayList = new ArrayList<>(size);
                for (; i < size; i++) {
                    // Each entry is wrapped in order; a null entry throws NullPointerException
                    // from requireNonNull.
                    arrayList.add(new LocaleItem(Objects.requireNonNull(holder.localeList.get(i))));
                }
                return new LocaleItems(arrayList);
            }
            default: {
                MotionEvent motionEvent = androidViewsHost.lastTouchEvent;
                if (motionEvent != null) {
                    // Checks whether the last event's masked action is one of the three listed
                    // codes.
                    boolean contains = ArrayUtils.asList(new Integer[]{9, 7, 8}).contains(Integer.valueOf(motionEvent.getActionMasked()));
                    MotionEvent motionEvent2 = androidViewsHost.lastTouchEvent;
                    boolean noButtons = motionEvent2 != null && motionEvent2.getButtonState() == 0;
                    // Only such an event with no buttons pressed records the uptime and posts
                    // resendRunnable; any other event, or none, skips this.
                    if (contains && noButtons) {
                        androidViewsHost.resendTime = SystemClock.uptimeMillis();
                        androidViewsHost.post(androidViewsHost.resendRunnable);
                    }
                }
                // Pending actions are flushed on every run of this branch, whatever the last event
                // was.
                androidViewsHost.pendingActions.flush();
                return Unit.INSTANCE;
            }
        }
    }

    public ViewRefreshTask(AndroidViewsHost androidViewsHost, byte b) {
        this.kind = b;
        this.host = androidViewsHost;
    }
}
