/*
 * Runs one of many small deferred actions, chosen by the kind byte fixed at construction, on a
 * payload whose expected type depends on that kind. execute switches on kind, casts the payload to
 * match and returns the action's result, or Unit.INSTANCE for actions that only have side effects.
 * A kind with no case of its own falls to the default branch, which updates elapsed time. If the
 * payload has the wrong type for its kind, the cast throws ClassCastException. Every Throwable is
 * passed on unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TaskDispatcher implements Task {
    /**
     * Selects the action in execute: cases cover 0 to 28, and every other value takes the default
     * branch.
     */
    public final byte kind;
    /**
     * Cast in each case to the type that case expects, so it must match the kind given with it.
     */
    public final Object payload;

    public TaskDispatcher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object execute() {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    ScopeOwner owner = (ScopeOwner) this.payload;
                    // Returns the owner's coroutine context as transformed by SubstructureStack.
                    return SubstructureStack.getCoroutineContext(owner.getCoroutineContext());
                }
                case 1:
                    // Looks up the "input_method" system service through the view's context.
                    return (InputMethodManager) ((View) ((OwnerRef) this.payload).view).getContext().getSystemService("input_method");
                case 2:
                    return (InputMethodManager) ((View) ((InputViewHolder) this.payload).view).getContext().getSystemService("input_method");
                case 3: {
                    DatabaseState database = ((DatabaseHolder) this.payload).database;
                    // Returns true unless the database is both valid and non-empty, so an invalid
                    // database yields true even when it holds data.
                    return !(database.isValid() && !database.isEmpty());
                }
                case 4: {
                    LayoutNode layoutNode = (LayoutNode) this.payload;
                    NodeLayoutState layoutState = layoutNode.layoutState;
                    // Flags the measure pass for layout. The lookahead pass is flagged too, but
                    // only when one exists.
                    layoutState.measurePass.layoutPending = true;
                    Inner lookaheadPass = layoutState.lookaheadPass;
                    if (lookaheadPass != null) {
                        lookaheadPass.layoutPending = true;
                    }
                    return unit;
                }
                case 5: {
                    Holder holder = (Holder) this.payload;
                    // The job is cancelled only when the state value is false. A null job is
                    // ignored.
                    if (!(Boolean) holder.state.getValue()) {
                        PendingJob job = holder.job;
                        if (job != null) {
                            job.cancel();
                        }
                    }
                    return unit;
                }
                case 6:
                    return ((StateSnapshot) ((Holder4) this.payload).state.getValue()).current;
                case 7:
                    return new BaseInputConnection(((InputTarget) this.payload).view, false);
                case 8: {
                    ManagedValues holder = (ManagedValues) ((Owner3) this.payload).store.value;
                    // Entry is set up only once. If entering is already true before entered, the
                    // double-install error is reported, and the values are still cleared and
                    // marked as entering.
                    if (!holder.entered) {
                        if (holder.entering) {
                            Bean.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        holder.clear();
                        holder.entering = true;
                    }
                    return unit;
                }
                case 9: {
                    final Scope2 scope2 = (Scope2) this.payload;
                    // Clears the pending flag first. The two loops below then collect, rather than
                    // detach, the items found under each attached node.
                    scope2.pending = false;
                    final HashSet<Item> hashSet = new HashSet<>();
                    Bag layoutNodes = scope2.layoutNodes;
                    if (layoutNodes != null) {
                        Object[] items = layoutNodes.content;
                        int size = layoutNodes.size;
                        // Each layout node i is paired with slot i of layoutNodeSlots, and that
                        // bag is created on first use. Only nodes whose head modifier is attached
                        // are processed.
                        for (int i = 0; i < size; i++) {
                            LayoutNode instance = (LayoutNode) items[i];
                            Bag bag = scope2.layoutNodeSlots;
                            if (bag == null) {
                                bag = new Bag();
                                scope2.layoutNodeSlots = bag;
                            }
                            Slot slot = (Slot) bag.get(i);
                            BaseModifier modifier = instance.nodeChain.head;
                            if (modifier.attached) {
                                Scope2.process(modifier, slot, hashSet);
                            }
                        }
                        // Empties both the node bag and its slot bag so the next run starts fresh.
                        layoutNodes.clear();
                        Bag slots = scope2.layoutNodeSlots;
                        if (slots != null) {
                            slots.clear();
                        }
                    }
                    Bag modifierNodes = scope2.modifierNodes;
                    if (modifierNodes != null) {
                        Object[] items = modifierNodes.content;
                        int size = modifierNodes.size;
                        // Same walk as above for modifier nodes, using modifierNodeSlots for the
                        // slots.
                        for (int i = 0; i < size; i++) {
                            BaseModifier modifierNode = (Item) items[i];
                            Bag bag = scope2.modifierNodeSlots;
                            if (bag == null) {
                                bag = new Bag();
                                scope2.modifierNodeSlots = bag;
                            }
                            Slot slot = (Slot) bag.get(i);
                            if (modifierNode.attached) {
                                Scope2.process(modifierNode, slot, hashSet);
                            }
                        }
                        modifierNodes.clear();
                        Bag slots = scope2.modifierNodeSlots;
                        if (slots != null) {
                            slots.clear();
                        }
                    }
                    // Detaching happens only after both bags are drained. Because the items are
                    // collected in a HashSet, an item reached from both walks is detached once.
                    for (Item modifierNode : hashSet) {
                        modifierNode.detach();
                    }
                    return unit;
                }
                case 10: {
                    Skeleton skeleton = (Skeleton) this.payload;
                    Setter setter = skeleton.setter;
                    boolean hasMarks;
                    // When not tracking, the result is false without looking at the registry.
                    if (skeleton.tracking) {
                        EntryCollection entries = skeleton.registry.entries;
                        int count = 0;
                        // Counts entries whose value is not a Marker2. Overflow past
                        // Integer.MAX_VALUE wraps to negative and triggers throwCountOverflow.
                        if (!(entries != null && entries.isEmpty())) {
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                Entry2 entry = (Entry2) iterator.next();
                                if (!(entry.value instanceof Marker2)) {
                                    count = count + 1;
                                    if (count < 0) {
                                        Lists.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                        }
                        // Needs at least two counted entries. For example, three entries with one
                        // Marker2 give a count of 2, which yields true.
                        hasMarks = (count > 1);
                    } else {
                        hasMarks = false;
                    }
                    setter.set(hasMarks);
                    return unit;
                }
                case 11: {
                    String s = (String) this.payload;
                    return new Encoder2(s);
                }
                case 12:
                    return ((NestedScrollHandler) this.payload).scope;
                case 13:
                    return ((Bridge) this.payload).resolve();
                case 14: {
                    OnBackDispatcher onBackDispatcher = (OnBackDispatcher) this.payload;
                    return new Serializer(onBackDispatcher);
                }
                case 15:
                    // Builds a Dp from CoroutineRunner.lerp of 24 and 16, driven by the source's
                    // current value.
                    return new Dp(CoroutineRunner.lerp(24.0f, 16.0f, ((Source2) this.payload).current()));
                case 16: {
                    Driver driver = (Driver) this.payload;
                    Config2 config = driver.config;
                    String name = driver.name;
                    Helper helper = (Helper) config.helper;
                    String dbName = helper.getDatabaseName();
                    // A helper with no database name accepts only ":memory:". Any other name fails
                    // through Failures.check, and the case returns null.
                    if (dbName == null) {
                        if (!name.equals(":memory:")) {
                            Failures.check(app.util.OidHelper.concat("This driver is configured to open an in-memory database but a file-based named '",
                                    name, "' was requested."));
                            return null;
                        }
                    } else if (!dbName.equals(name) &&
                            !Texts.substringAfterLast(dbName, '/', dbName).equals(Texts.substringAfterLast(name, '/', name))) {
                        Errors2.fail("This driver is configured to open a database named '", helper.getDatabaseName(), "' but '", name,
                                "' was requested.");
                        return null;
                    }
                    // The database is opened only after the name check passes.
                    return new SqlDatabase(helper.open());
                }
                case 17: {
                    Owner7 ownerSerializer = (Owner7) this.payload;
                    return new Descriptor(DescriptorBuilder.build("kotlinx.serialization.Polymorphic",
                            Sentinel.unset, new SerialDescriptor[0], new DispatchingCallback(ownerSerializer, (byte) 11)),
                            ownerSerializer.baseClass);
                }
                case 18:
                    return Unwrapper.unwrap((Unwrapper) this.payload);
                case 19: {
                    File file = (File) ((CancelHandle) this.payload).get();
                    String name = file.getName();
                    // Only a file whose text after the last '.' is exactly "preferences_pb" is
                    // accepted, and its absolute form is returned. A name with no '.' compares as
                    // empty and fails through Errors2.failFile.
                    if (Texts.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                        return file.getAbsoluteFile();
                    } else {
                        Errors2.failFile(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    }
                    return null;
                }
                case 20: {
                    Layout2 layout2 = (Layout2) this.payload;
                    // The pending reference is cleared before dispatch. The trace section is
                    // closed in finally even if dispatch throws.
                    layout2.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        layout2.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return unit;
                }
                case 21:
                    // Any checked exception from call passes through the catch below unchanged.
                    return ((Callable) this.payload).call();
                case 22:
                    ((Runnable) this.payload).run();
                    return unit;
                case 23: {
                    Value2 value2 = (Value2) this.payload;
                    ValueMapper mapper = value2.mapper;
                    Object guarded = value2.guarded;
                    // Maps the guarded value when it is present. A null value fails through
                    // Failures.checkInitialized instead.
                    if (guarded != null) {
                        return mapper.apply(value2, guarded);
                    } else {
                        Failures.checkInitialized("Value should be initialized");
                        return null;
                    }
                }
                case 24: {
                    BundleFiller filler = ((Owner) this.payload).stateFiller;
                    if (filler != null) {
                        // The filler writes into a fresh, empty Bundle. If it adds nothing, the
                        // case returns null rather than an empty bundle.
                        Bundle bundle = RavelMode.toBundle(Arrays.copyOf(new Pair[0], 0));
                        filler.fill(bundle);
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
                }
                case 25:
                    return Codecs.decode((Decoder2) this.payload);
                case 26: {
                    HasLifecycleRegistry registryOwner = (Owner5) this.payload;
                    // Registers a Callback observer on the owner's lifecycle. Each run adds
                    // another observer.
                    registryOwner.getLifecycle().addObserver(new Callback(registryOwner, (byte) 0));
                    return unit;
                }
                case 27: {
                    Owner4 owner = (Owner4) this.payload;
                    // Reads the current bounds and stores them on the owner. The CropParams are
                    // derived from the same left, top, right and bottom, and are null when the
                    // bounds are null.
                    Bounds bounds = (Bounds) Snapshots.read(owner, Defaults.DEFAULT);
                    owner.bounds = bounds;
                    CropParams crop = null;
                    if (bounds != null) {
                        crop = new CropParams(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    }
                    owner.rect = crop;
                    return unit;
                }
                case 28: {
                    final Value value = (Value) this.payload;
                    return DescriptorBuilder.build("androidx.savedstate.serialization.serializers.SerializableValue",
                            Sentinel.pending,
                            new SerialDescriptor[0],
                            new ValueSerializerBuilder(value, (byte) 0));
                }
                default: {
                    ElapsedTracker tracker = (ElapsedTracker) this.payload;
                    TimedSource source = tracker.source;
                    // Elapsed time comes from the source's time value, or is 0 when there is no
                    // source.
                    tracker.elapsed = source != null ? ((Number) source.time.getValue()).longValue() : 0L;
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Catches everything so that checked exceptions can leave execute, which declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
