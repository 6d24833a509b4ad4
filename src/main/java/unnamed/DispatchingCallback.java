/*
 * Implements a one-argument function whose action is chosen by a byte kind fixed at construction,
 * so one class serves as many small callbacks. invoke casts target and the argument to the types
 * each case expects, so a kind must be paired with a matching target and argument, or the cast
 * throws ClassCastException. The cases cover registry membership, loading outbox rows with SQL,
 * recomposer shutdown, scroll accumulation with clamping, graphics layer updates, subscription
 * tracking and drawing a Drawable. Kinds 0 and 17 break out with a boolean result, and every other
 * case returns from inside its own branch.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Single-argument callback whose behaviour is selected by {@link #kind};
 * {@link #target} holds the object the selected behaviour works on.
 */
public final class DispatchingCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default, which draws a Drawable.
     */
    public final byte kind;
    /**
     * Cast to a different type for each kind. Only kind 0 checks it for null, and kind 7 never
     * reads it.
     */
    public final Object target;

    public DispatchingCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // The second argument is not used.
    public DispatchingCallback(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case reads obj as its own type, for example an Integer for kinds 1 and 9, a SqlDatabase
     * for kind 7 and a Float for kind 18.
     */
    @Override
    public final Object invoke(Object obj) {
        // Answer for kinds 0 and 17 when no registry is available: a missing registry accepts
        // everything.
        boolean result = true;
        switch (this.kind) {
            case 0:
                ParameterRegistry parameterRegistry = (ParameterRegistry) this.target;
                if (parameterRegistry != null) {
                    result = parameterRegistry.contains(obj);
                }
                break;
            case 1:
                IntMapper intMapper = (IntMapper) this.target;
                // Unboxes the argument, so a null Integer throws NullPointerException.
                return intMapper.map((Integer) obj);
            case 2:
                final CompletionLatch completionLatch = (CompletionLatch) this.target;
                // Completes the latch with null, whatever the argument was.
                completionLatch.complete(null);
                return Unit.INSTANCE;
            case 3:
                final Resolver resolver = (Resolver) this.target;
                final CacheEntry cacheEntry = (CacheEntry) obj;
                // An entry without a key resolves to null, as does a key the resolver cannot look
                // up. If the lookup gives back an equal key, the entry itself is returned.
                // Otherwise the resolver's factory builds a new entry from the mapped key and that
                // key applied to the loaded value.
                Key key = cacheEntry.key;
                if (key != null) {
                    cacheEntry.ensureLoaded();
                    Key lookup = resolver.lookup(key);
                    if (lookup != null) {
                        return lookup.equals(key) ? cacheEntry : resolver.factory().make(lookup, lookup.apply(cacheEntry.ensureLoaded()));
                    }
                }
                return null;
            case 4:
                final Bag bag = (Bag) this.target;
                final Visitable visitable = (Visitable) obj;
                // Always reports true after adding the visitable to the bag.
                bag.add(visitable);
                return true;
            case 5:
                final AccountStore accountStore = (AccountStore) this.target;
                // Maps the string argument to the name in its account settings, or null when the
                // store has no settings for it.
                AccountSettings accountSettings = accountStore.getAccountSettings((String) obj);
                if (accountSettings != null) {
                    return accountSettings.name;
                }
                return null;
            case 6:
                final ListProvider listProvider = (ListProvider) this.target;
                final JsonBuilder jsonBuilder = (JsonBuilder) obj;

                // Gives the builder the provider's own list reference rather than a copy.
                List items = listProvider.items;
                jsonBuilder.items = items;
                return Unit.INSTANCE;
            case 7:
                final SqlDatabase sqlDatabase = (SqlDatabase) obj;

                // Selects outbox rows whose state is HELD, QUEUED or SENDING, oldest
                // createdAtMillis first.
                final SqlStatement prepare = sqlDatabase.query("SELECT * FROM outbox WHERE state IN ('HELD', 'QUEUED', 'SENDING') ORDER BY createdAtMillis ASC");
                try {
                    // Column positions are looked up by name once, before stepping through rows,
                    // so each row is read by index.
                    int columnIndexOrThrow = StatementColumns.columnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = StatementColumns.columnIndexOrThrow(prepare, "accountId");
                    int columnIndexOrThrow3 = StatementColumns.columnIndexOrThrow(prepare, "recipients");
                    int columnIndexOrThrow4 = StatementColumns.columnIndexOrThrow(prepare, "cc");
                    int columnIndexOrThrow5 = StatementColumns.columnIndexOrThrow(prepare, "bcc");
                    int columnIndexOrThrow6 = StatementColumns.columnIndexOrThrow(prepare, "subject");
                    int columnIndexOrThrow7 = StatementColumns.columnIndexOrThrow(prepare, "textBody");
                    int columnIndexOrThrow8 = StatementColumns.columnIndexOrThrow(prepare, "htmlBody");
                    int columnIndexOrThrow9 = StatementColumns.columnIndexOrThrow(prepare, "fromName");
                    int columnIndexOrThrow10 = StatementColumns.columnIndexOrThrow(prepare, "fromEmail");
                    int columnIndexOrThrow11 = StatementColumns.columnIndexOrThrow(prepare, "inReplyTo");
                    int columnIndexOrThrow12 = StatementColumns.columnIndexOrThrow(prepare, "references");
                    int columnIndexOrThrow13 = StatementColumns.columnIndexOrThrow(prepare, "attachmentsJson");
                    int columnIndexOrThrow14 = StatementColumns.columnIndexOrThrow(prepare, "createdAtMillis");
                    int columnIndexOrThrow15 = StatementColumns.columnIndexOrThrow(prepare, "notBeforeMillis");
                    int columnIndexOrThrow16 = StatementColumns.columnIndexOrThrow(prepare, "state");
                    int columnIndexOrThrow17 = StatementColumns.columnIndexOrThrow(prepare, "attemptCount");
                    int columnIndexOrThrow18 = StatementColumns.columnIndexOrThrow(prepare, "lastError");
                    int columnIndexOrThrow19 = StatementColumns.columnIndexOrThrow(prepare, "lastAttemptMillis");
                    int columnIndexOrThrow20 = StatementColumns.columnIndexOrThrow(prepare, "pgpMode");
                    int columnIndexOrThrow21 = StatementColumns.columnIndexOrThrow(prepare, "pgpEntityPath");
                    int columnIndexOrThrow22 = StatementColumns.columnIndexOrThrow(prepare, "draftEmailId");
                    ArrayList arrayList = new ArrayList();
                    // Each step yields one OutboxRow. Nullable columns are checked with isNull
                    // first so that SQL NULL becomes Java null, while id, accountId, recipients,
                    // subject, textBody, attachmentsJson, createdAtMillis, notBeforeMillis, state
                    // and attemptCount are read directly.
                    while (prepare.step()) {
                        // state is parsed by OutboxStateCodec, attemptCount is narrowed from long
                        // to int, and lastAttemptMillis is boxed so that NULL can be represented.
                        arrayList.add(new OutboxRow(prepare.getLong(columnIndexOrThrow), prepare.getText(columnIndexOrThrow2), prepare.getText(columnIndexOrThrow3), prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4), prepare.isNull(columnIndexOrThrow5) ? null : prepare.getText(columnIndexOrThrow5), prepare.getText(columnIndexOrThrow6), prepare.getText(columnIndexOrThrow7), prepare.isNull(columnIndexOrThrow8) ? null : prepare.getText(columnIndexOrThrow8), prepare.isNull(columnIndexOrThrow9) ? null : prepare.getText(columnIndexOrThrow9), prepare.isNull(columnIndexOrThrow10) ? null : prepare.getText(columnIndexOrThrow10), prepare.isNull(columnIndexOrThrow11) ? null : prepare.getText(columnIndexOrThrow11), prepare.isNull(columnIndexOrThrow12) ? null : prepare.getText(columnIndexOrThrow12), prepare.getText(columnIndexOrThrow13), prepare.getLong(columnIndexOrThrow14), prepare.getLong(columnIndexOrThrow15), OutboxStateCodec.stateFromString(prepare.getText(columnIndexOrThrow16)), (int) prepare.getLong(columnIndexOrThrow17), prepare.isNull(columnIndexOrThrow18) ? null : prepare.getText(columnIndexOrThrow18), prepare.isNull(columnIndexOrThrow19) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow19)), prepare.isNull(columnIndexOrThrow20) ? null : prepare.getText(columnIndexOrThrow20), prepare.isNull(columnIndexOrThrow21) ? null : prepare.getText(columnIndexOrThrow21), prepare.isNull(columnIndexOrThrow22) ? null : prepare.getText(columnIndexOrThrow22)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when reading a row throws.
                    prepare.close();
                }
            case 8:
                final LauncherDispatcher launcherDispatcher = (LauncherDispatcher) this.target;
                final PendingIntent pendingIntent = (PendingIntent) obj;

                // Wraps the pending intent's sender in a request whose other arguments are null
                // and zero, then hands it to the dispatcher.
                IntentSender intentSender = pendingIntent.getIntentSender();
                launcherDispatcher.deliver(new IntentSenderRequest(intentSender, null, 0, 0));
                return Unit.INSTANCE;
            case 9:
                final SerialDescriptor serialDescriptor = (SerialDescriptor) this.target;
                final int intValue = (Integer) obj;

                // Joins two strings taken from the descriptor for the given element index with ":
                // ".
                return serialDescriptor.e(intValue) + ": " + serialDescriptor.j(intValue).b();
            case 10:
                // Forwards the motion event to the holder's listener; getOnTouchEvent throws if
                // the listener was never set.
                final TouchEventHolder touchEventHolder = (TouchEventHolder) this.target;
                final MotionEvent motionEvent = (MotionEvent) obj;

                ((TouchListener) touchEventHolder.getOnTouchEvent()).invoke(motionEvent);
                return Unit.INSTANCE;
            case 11:
                final PolymorphicHolder polymorphicHolder = (PolymorphicHolder) this.target;
                final JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                // Describes a two-field structure: "type" as a string, and "value" as a
                // polymorphic descriptor named after the base's name.
                JsonBuilder.putDescriptor(jsonBuilder2, "type", BuiltinSerializersKt.serializer(StringType.INSTANCE).getDescriptor());
                JsonBuilder.putDescriptor(jsonBuilder2, "value", RegexUtils.buildDescriptor("kotlinx.serialization.Polymorphic<" + ((PolymorphicBase) polymorphicHolder.base).name() + ">", Kinds.POLYMORPHIC.INSTANCE, new SerialDescriptor[0]));
                // Leaves the builder with the shared empty list as its items.
                jsonBuilder2.items = EmptyLists.EMPTY;
                return Unit.INSTANCE;
            case 12:
                final CompletionTarget completionTarget = (CompletionTarget) this.target;

                completionTarget.complete(obj);
                return Unit.INSTANCE;
            case 13:
                final RecomposerState recomposerState = (RecomposerState) this.target;
                final Throwable th = (Throwable) obj;

                // The throwable that ended the effect job becomes the cause, so the shutdown
                // exception carries the original failure.
                final CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // Holding the recomposer's lock makes the job check, the state change and the
                // cancellation a single step for other code that takes the same lock.
                synchronized (recomposerState.lock) {
                    final JobElement jobElement = recomposerState.job;
                    // While a job exists, the state moves to ShuttingDown, the job is cancelled
                    // and the remaining work waits for its completion. With no job, shutdown ends
                    // at once: the exception is stored and the state becomes ShutDown.
                    if (jobElement != null) {
                        recomposerState.state.updateState(null, WorkerState.ShuttingDown);
                        jobElement.cancel(cancellationException);
                        recomposerState.pendingJob = null;
                        // Registers a StateConsumer with kind 17, holding the recomposer and the
                        // original throwable, to run when the cancelled job completes.
                        jobElement.invokeOnCompletion(new StateConsumer(recomposerState, th, (byte) 17));
                    } else {
                        recomposerState.shutdownException = cancellationException;
                        recomposerState.state.updateState(null, WorkerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                final ActionHandler actionHandler = (ActionHandler) this.target;
                final ActionInterface actionInterface = (ActionInterface) obj;
                actionHandler.handle(actionInterface);
                return Unit.INSTANCE;
            case 15:
                final RDNBuilder rDNBuilder = (RDNBuilder) this.target;
                ObservedState observedState = (ObservedState) obj;

                Object transformed = null;
                // Only a StateImpl is accepted, and any other state reaches Checks.fail. A null
                // value skips the transform, so the derived state wraps null with the same policy.
                if (observedState instanceof StateImpl) {
                    StateImpl stateImpl = (StateImpl) observedState;
                    if (stateImpl.getValue() != null) {
                        transformed = ((Function1) rDNBuilder.transform).invoke(stateImpl.getValue());
                    }
                    transformed = new DerivedState(transformed, stateImpl.policy());
                } else {
                    Checks.fail("Failed requirement.");
                }
                return transformed;
            case 16:
                final StateMachine stateMachine = (StateMachine) this.target;
                // Installs the argument as the state machine's listener, replacing any earlier
                // one.
                stateMachine.listener = (Listener) obj;
                return Unit.INSTANCE;
            case 17:
                final RegistryHolder registryHolder = (RegistryHolder) this.target;

                ParameterRegistry parameterRegistry2 = registryHolder.delegate;
                if (parameterRegistry2 != null) {
                    result = parameterRegistry2.contains(obj);
                }
                break;
            case 18:
                final ScrollController scrollController = (ScrollController) this.target;
                final float floatValue = (Float) obj;
                // Adds a scroll delta to the integer minValue and carries the sub-unit remainder
                // in fraction. With minValue 10, fraction 0.3, delta 2.4 and limit 100, the target
                // 12.7 is in range: minValue becomes 13, fraction becomes -0.3 and 2.4 is
                // returned.
                final HandlerRef handlerRef = scrollController.minValue;
                float floatValue2 = handlerRef.get() + floatValue + scrollController.fraction;
                float clamp = MathUtil.clamp(floatValue2, 0.0f, scrollController.limit.get());
                // Clamping is detected by inequality. With minValue 98, fraction 0, delta 5 and
                // limit 100, the target 103 clamps to 100, minValue becomes 100 and 2, the part
                // actually applied, is returned.
                boolean clamped = !(floatValue2 == clamp);
                float floatValue3 = clamp - handlerRef.get();
                int round = Math.round(floatValue3);
                handlerRef.set(handlerRef.get() + round);
                // Keeping the rounding remainder lets small deltas add up over calls instead of
                // being lost.
                scrollController.fraction = floatValue3 - round;
                return clamped ? Float.valueOf(floatValue3) : Float.valueOf(floatValue);
            case 19:
                OffsetExecutor offsetExecutor = (OffsetExecutor) this.target;

                // Wraps the packed result, computed from the executor's origin, the argument's
                // packed value and its scale, in a new Offset.
                return new Offset(offsetExecutor.compute(offsetExecutor.origin, ((Offset) obj).packedValue, offsetExecutor.scale));
            case 20:
                Filter filter = (Filter) this.target;
                PendingResult pendingResult = (PendingResult) obj;
                // The pending result is released only when the filter accepts its token; otherwise
                // it is left as it is.
                if (filter.accepts(pendingResult.token)) {
                    pendingResult.release();
                }

                return Unit.INSTANCE;
            case 21:
                Setter setter = (Setter) this.target;
                // Applies the setter's value to the builder passed in.
                ContentHelper.applyValue((DataBuilder) obj, setter.value);

                return Unit.INSTANCE;
            case 22:
                FloatSource floatSource = (FloatSource) this.target;
                List list2 = (List) obj;
                // Appends the source's current value, cast to Float, and reports true.
                list2.add((Float) floatSource.get());
                return true;
            case 23:
                Scaler scaler = (Scaler) this.target;
                LayerScope layerScope = (LayerScope) obj;
                float elevation = scaler.elevation;
                // Elevation is scaled by the layer density's toPx factor, while rotations and
                // camera distance are copied unchanged.
                layerScope.setShadowElevation(layerScope.density.toPx() * elevation);
                layerScope.setRotationX(scaler.rotationX);
                layerScope.setRotationY(scaler.rotationY);
                layerScope.setRotationZ(scaler.rotationZ);
                layerScope.setCameraDistance(scaler.cameraDistance);

                return Unit.INSTANCE;
            case 24:
                LayerSpec layerSpec = (LayerSpec) this.target;
                LayerScope layerScope2 = (LayerScope) obj;
                layerScope2.setScaleX(layerSpec.scaleX);
                layerScope2.setScaleY(layerSpec.scaleY);
                layerScope2.setAlpha(layerSpec.alpha);
                layerScope2.setTranslationX(layerSpec.translationX);
                layerScope2.setTranslationY(layerSpec.translationY);
                layerScope2.setShadowElevation(layerSpec.shadowElevation);

                // Pivot, camera, shape, compositing strategy, color filter and layer item are
                // written directly, and each sets its own dirtyFlags bit only when the value
                // changed: 256 pivotX, 512 pivotY, 1024 cameraX, 2048 cameraY, 131072 shape,
                // 262144 colorFilter, 524288 compositingStrategy, 1048576 layerItem. The other
                // properties go through setters.
                float pivotX = layerSpec.pivotX;
                if (layerScope2.pivotX != pivotX) {
                    layerScope2.dirtyFlags |= 256;
                    layerScope2.pivotX = pivotX;
                }
                float pivotY = layerSpec.pivotY;
                if (layerScope2.pivotY != pivotY) {
                    layerScope2.dirtyFlags |= 512;
                    layerScope2.pivotY = pivotY;
                }
                float cameraX = layerSpec.cameraX;
                if (layerScope2.cameraX != cameraX) {
                    layerScope2.dirtyFlags |= 1024;
                    layerScope2.cameraX = cameraX;
                }
                float cameraY = layerSpec.cameraY;
                if (layerScope2.cameraY != cameraY) {
                    layerScope2.dirtyFlags |= 2048;
                    layerScope2.cameraY = cameraY;
                }

                long transformOrigin = layerSpec.transformOrigin;
                layerScope2.setTransformOrigin(transformOrigin);
                layerScope2.setRotationX(layerSpec.rotationX);
                layerScope2.setRotationY(layerSpec.rotationY);
                LayerShape shape = layerSpec.shape;
                // Shape, color filter and layer item are compared with Parameters.areEqual, so an
                // equal but distinct object does not mark them dirty.
                if (!Parameters.areEqual(layerScope2.shape, shape)) {
                    layerScope2.dirtyFlags |= 131072;
                    layerScope2.shape = shape;
                }
                layerScope2.setRotationZ(layerSpec.rotationZ);
                layerScope2.setCameraDistance(layerSpec.cameraDistance);
                layerScope2.setClip(layerSpec.clip);
                int compositingStrategy = layerSpec.compositingStrategy;
                if (layerScope2.compositingStrategy != compositingStrategy) {
                    layerScope2.dirtyFlags |= 524288;
                    layerScope2.compositingStrategy = compositingStrategy;
                }
                LayerColorFilter colorFilter = layerSpec.colorFilter;
                if (!Parameters.areEqual(layerScope2.colorFilter, colorFilter)) {
                    layerScope2.dirtyFlags |= 262144;
                    layerScope2.colorFilter = colorFilter;
                }
                Item item = layerSpec.layerItem;
                if (!Parameters.areEqual(layerScope2.layerItem, item)) {
                    layerScope2.dirtyFlags |= 1048576;
                    layerScope2.layerItem = item;
                }

                return Unit.INSTANCE;
            case 25:
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.target;
                SnapshotHandle snapshot = subscriptionHolder.snapshot;
                Objects.requireNonNull(snapshot);
                if (!Parameters.areEqual(subscriptionHolder.snapshot, snapshot)) {
                    Diagnostics.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                // A single watched object is kept in soleWatched. When a second one arrives, both
                // move into a new Subscription and soleWatched is cleared. Once a set exists, each
                // new object is added to it, and a sole object found alongside the set is reported
                // through Diagnostics.
                Subscription subscription = subscriptionHolder.watchSet;
                Object soleWatched = subscriptionHolder.soleWatched;
                if (subscription == null) {
                    if (soleWatched == null) {
                        subscriptionHolder.soleWatched = obj;
                    } else {
                        Subscription emptySubscription = Defaults.EMPTY;
                        Subscription watchSet = new Subscription();
                        watchSet.add(soleWatched);
                        watchSet.add(obj);
                        subscriptionHolder.watchSet = watchSet;
                        subscriptionHolder.soleWatched = null;
                    }
                } else {
                    if (soleWatched != null) {
                        Diagnostics.report("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    subscription.add(obj);
                }
                return Unit.INSTANCE;
            case 26:
                ValueMatcher valueMatcher = (ValueMatcher) this.target;
                // Returns whether the argument's value equals the matcher according to
                // Parameters.areEqual.
                return Parameters.areEqual(((app.util.ValueHolder) obj).value, valueMatcher);
            case 27:
                SynchronizedHolder synchronizedHolder = (SynchronizedHolder) this.target;
                // Under the holder's lock, creates the bucket for the state's current key when
                // none exists yet, registers it in map, then dispatches the argument with the
                // current count.
                synchronized (synchronizedHolder.lock) {
                    final ChannelState channelState = synchronizedHolder.state;
                    final Object channelKey = channelState.key;
                    // A null key throws NullPointerException before any bucket is created.
                    Objects.requireNonNull(channelKey);
                    int count = channelState.count;
                    Bucket bucket = channelState.bucket;
                    if (bucket == null) {
                        bucket = new Bucket();
                        channelState.bucket = bucket;
                        channelState.map.put(channelKey, bucket);
                    }
                    channelState.dispatch(obj, count, channelKey, bucket);
                }
                return Unit.INSTANCE;
            case 28:
                Function2 function2 = (Function2) this.target;
                FormatterContext formatterContext = Parameters.FORMATTER;
                StateEntry stateEntry = (StateEntry) obj;

                // Passes the entry's current state value, and the entry's value formatted by the
                // shared FORMATTER's resolver, to the two-argument function.
                function2.invoke(stateEntry.state.getValue(), formatterContext.resolver.format(stateEntry.value));
                return Unit.INSTANCE;

            default:
                // Any kind not listed above draws the target Drawable; a target that is not a
                // Drawable throws ClassCastException.
                Drawable drawable = (Drawable) this.target;
                DrawingScope drawingScope = (DrawingScope) obj;

                // Bounds are reset to the scope's size on every call, so the drawable follows size
                // changes. The size floats are truncated, so a 100.7 by 50.2 scope gives bounds of
                // 100 by 50.
                CanvasHandle canvas = drawingScope.getDrawContext().getCanvas();
                // The size packs the width's float bits in the high 32 bits and the height's in the low 32 bits.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)));
                drawable.draw(CanvasAdapters.toAndroidCanvas(canvas));

                return Unit.INSTANCE;
        }
        // Reached only by kinds 0 and 17, which break out with their membership answer.
        return result;
    }
}
