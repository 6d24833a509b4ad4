/*
 * Supplies the animator duration scale as a coroutine context element. The first successful
 * getScale fetches, or builds under a lock, one value source per Context that starts from the
 * system animator duration setting. It copies that source's current value into scaleState and
 * launches a collector in the recomposer scope; later calls only read scaleState. The recomposer
 * field must be set before that first call. The remaining overrides pass context folding, lookup,
 * key removal and combination on to ObjectEquality helpers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class MotionDurationScaleImpl implements KeyedFloatValue {

    public final Context context;

    /**
     * Holds the last known scale, starting at 1.0; getScale returns it once collection has been
     * launched.
     */
    public final ScaleHolder scaleState = new ScaleHolder(1.0f);

    /**
     * Null until the collector is launched, and so also serves as the sign that setup has been
     * done.
     */
    public LoggingErrorHandler scaleJob;

    public AppScope recomposer;

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
    }

    @Override
    public float getScale() {
        if (scaleJob == null) {
            // One shared scale flow per context
            ContextValueMap listeners = AnimatorScaleRegistry.values;
            ValueSource scaleListener;
            // Locks the shared map so that two instances for the same context cannot each create a
            // source.
            synchronized (listeners) {
                Object cached = listeners.get(context);

                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE);
                    Channel channel = ComposeUtils.createChannel(-1, 6, null);
                    Handler handler = AppHelpers.createHandlerCompat(Looper.getMainLooper());
                    // The source's starting value is the global setting, or 1 when the setting is
                    // absent.
                    cached = AccountIds.create(
                            new ValueFlow(
                                    new WidgetSyncContinuation(
                                            contentResolver,
                                            uri,
                                            new ContentChangeObserver(channel, handler),
                                            channel,
                                            context,
                                            null
                                    ), (byte) 3
                            ),
                            new AppScope(ObjectEquality.plus(StateFlowFactory.create(), EmptyContext.INSTANCE)),
                            new Timeout(0L),
                            Settings.Global.getFloat(
                                    context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1
                            )
                    );
                    listeners.put(context, cached);
                }
                scaleListener = (ValueSource) cached;
            }
            final float scale = ((Number) scaleListener.getValue()).floatValue();
            scaleState.set(scale);

            AppScope recomposer = this.recomposer;
            if (recomposer != null) {
                scaleJob = ComposeUtils.launchIn(
                        recomposer,
                        null,
                        null,
                        new ScaleCollector(scaleListener, this, null, (byte) 1),
                        3
                );
            } else {
                // Without a recomposer no collector starts and scaleJob stays null, so the next
                // call repeats the setup, although scaleState has already been updated.
                Preconditions.fail(
                        "MotionDurationScale scale factor requested before recomposer loop "
                                + "start"
                );
                return 0.0f;
            }
        }
        return scaleState.get();
    }

    @Override
    public Object fold(Function2 lg, Object initial) {
        // Folding applies the operation once, with this element as the only one.
        return lg.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey df) {
        return ObjectEquality.get(this, df);
    }

    @Override
    public CoroutineContext2 minusKey(ContextKey df) {
        return ObjectEquality.minusKey(this, df);
    }

    @Override
    public CoroutineContext2 plus(CoroutineContext2 ef) {
        return ObjectEquality.plus(this, ef);
    }
}
