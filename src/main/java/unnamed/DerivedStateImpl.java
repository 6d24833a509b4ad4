/*
 * Keeps a value computed from other snapshot state and caches it per snapshot in a chain of
 * DerivedRecord entries headed by stateRecord. getValue and peekRecord take the record readable in
 * the current snapshot and pass it to evaluateDerived. That method returns the record as is if it
 * is still valid, and otherwise recomputes the value under policy. On both paths the registered
 * observer handles are entered and exited around the work. A thread-local SnapshotCounter tracks
 * nesting depth, so an outermost evaluation can be told apart from nested ones.
 */
package unnamed;

public final class DerivedStateImpl extends StateObjectBase implements ExpandedState {
    public DerivedRecord stateRecord;
    public final Task policy;
    /**
     * When this is null, or when it rejects the new value, each recomputation creates a new
     * record. When it accepts, the old record and its value are kept.
     */
    public final StateEqualityPolicy equivalence;

    public DerivedStateImpl(Task task, StateEqualityPolicy stateEqualityPolicy) {
        this.policy = task;
        this.equivalence = stateEqualityPolicy;
        // The first record is stamped with the id of the snapshot that is current at construction.
        this.stateRecord = new DerivedRecord(SnapshotManager.current().id());
    }

    @Override
    public final ChainedTimestamp getFirstStateRecord() {
        return stateRecord;
    }

    @Override
    public final void prependStateRecord(ChainedTimestamp stateRecord) {
        this.stateRecord = (DerivedRecord) stateRecord;
    }

    /**
     * calculateDependencies is true for getValue and false for peekRecord. It matters only on the
     * cached path, where it decides whether the stored dependencies are reported again.
     */
    public final DerivedRecord evaluateDerived(DerivedRecord derivedStateRecord, Snapshot snapshot, boolean calculateDependencies, Task policy) {
        DerivedRecord resultRecord = derivedStateRecord;
        if (derivedStateRecord.isValid(this, snapshot)) {
            if (calculateDependencies) {
                // Report the cached dependencies to the current read observer
                ObserverList observers = ObserverRegistry.observers();
                Object[] handles = observers.handles;
                int count = observers.count;
                for (int i = 0; i < count; i++) {
                    ((ObserverHandle) handles[i]).enter();
                }
                try {
                    DependencySet dependencies = derivedStateRecord.dependencies;
                    SnapshotCounter snapshotCounter = (SnapshotCounter) ObserverRegistry.threadLocal.current();
                    if (snapshotCounter == null) {
                        snapshotCounter = new SnapshotCounter();
                        ObserverRegistry.threadLocal.set(snapshotCounter);
                    }
                    int baseCount = snapshotCounter.count;
                    Object[] keys = dependencies.keys;
                    int[] hashes = dependencies.hashes;
                    long[] metadata = dependencies.metadata;
                    // With fewer than two metadata words, lastGroup is negative and no dependency
                    // is reported.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The bit test skips a group only when every byte has its top bit set
                            // and its low bit clear, so no slot in it can be below 128.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before lastGroup yields 8 slots. lastGroup yields 7,
                                // and the break below then ends the scan.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // A slot's index is group * 8 + slot, so group 2, slot 3
                                        // reads entry 19.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int hash = hashes[index];
                                        Reconciler reconciler = (Reconciler) key;
                                        // Each dependency's stored depth is added to the base
                                        // count while its read is reported; for example, base 1
                                        // with depth 2 reports at 3.
                                        snapshotCounter.count = baseCount + hash;
                                        Function1 readObserver = snapshot.readObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(reconciler);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Restores the caller's depth once all dependencies have been reported.
                    snapshotCounter.count = baseCount;
                } finally {
                    // Handles are exited even when reporting throws, pairing each enter above.
                    Object[] exitHandles = observers.handles;
                    int exitCount = observers.count;
                    for (int i = 0; i < exitCount; i++) {
                        ((ObserverHandle) exitHandles[i]).exit();
                    }
                }
            }
            return derivedStateRecord;
        }
        // Recomputation collects a fresh dependency set instead of editing the cached one.
        DependencySet newDependencies = new DependencySet();
        SnapshotCounter snapshotCounter = (SnapshotCounter) ObserverRegistry.threadLocal.current();
        if (snapshotCounter == null) {
            snapshotCounter = new SnapshotCounter();
            ObserverRegistry.threadLocal.set(snapshotCounter);
        }
        int baseCount = snapshotCounter.count;
        ObserverList observers = ObserverRegistry.observers();
        Object[] handles = observers.handles;
        int count = observers.count;
        for (int i = 0; i < count; i++) {
            ((ObserverHandle) handles[i]).enter();
        }
        // The computation runs one level deeper than the caller, so depth 0 outside becomes 1
        // inside.
        int nestedCount = baseCount + 1;
        Object newValue;
        try {
            snapshotCounter.count = nestedCount;
            newValue = ModifierFactory.runWith(new DerivedComputation((byte) 0, baseCount, this, snapshotCounter, newDependencies), policy);
            snapshotCounter.count = baseCount;
        } finally {
            Object[] exitHandles = observers.handles;
            int exitCount = observers.count;
            for (int i = 0; i < exitCount; i++) {
                ((ObserverHandle) exitHandles[i]).exit();
            }
        }
        Object lock = SnapshotManager.lock;
        synchronized (lock) {
            Snapshot snapshotCurrent = SnapshotManager.current();
            Object previousValue = derivedStateRecord.value;
            StateEqualityPolicy equivalence;
            // UNSET means no value has been computed yet, so a first evaluation never consults the
            // equivalence policy.
            if (previousValue != DerivedRecord.UNSET && (equivalence = this.equivalence) != null && equivalence.equivalent(newValue, previousValue)) {
                // An equivalent value keeps the old record and its existing value object, updating
                // only the dependencies and the validation hash.
                derivedStateRecord.dependencies = newDependencies;
                derivedStateRecord.validationHash = derivedStateRecord.computeHash(this, snapshotCurrent);
            } else {
                DerivedRecord firstStateRecord = this.stateRecord;
                ChainedTimestamp newRecord;
                // The new record is created and linked ahead of the head read above, and stamped
                // with the current snapshot id before its other fields are filled.
                synchronized (lock) {
                    newRecord = SnapshotManager.createRecord(firstStateRecord, this);
                    newRecord.link(firstStateRecord);
                    newRecord.time = snapshotCurrent.id();
                }
                resultRecord = (DerivedRecord) newRecord;
                resultRecord.dependencies = newDependencies;
                resultRecord.validationHash = resultRecord.computeHash(this, snapshotCurrent);
                resultRecord.value = newValue;
            }
        }
        SnapshotCounter outerCounter = (SnapshotCounter) ObserverRegistry.threadLocal.current();
        // A depth of zero marks an evaluation that is not nested inside another. Only then are
        // pending changes applied and the record stamped with the snapshot id and write id.
        if (outerCounter != null && outerCounter.count == 0) {
            SnapshotManager.current().applyChanges();
            synchronized (lock) {
                Snapshot snapshotCurrent = SnapshotManager.current();
                resultRecord.snapshotId = snapshotCurrent.id();
                resultRecord.writeSnapshotId = snapshotCurrent.writeId();
            }
            return resultRecord;
        }
        return resultRecord;
    }

    @Override
    public final Object getValue() {
        // The read of this state itself is reported before its dependencies are.
        Function1 readObserver = SnapshotManager.current().readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        Snapshot snapshotCurrent = SnapshotManager.current();
        return evaluateDerived((DerivedRecord) SnapshotManager.readable(this.stateRecord, snapshotCurrent), snapshotCurrent, true, this.policy).value;
    }

    /**
     * Same lookup as getValue, but it does not report the read of this state and does not
     * re-report cached dependencies.
     */
    public final DerivedRecord peekRecord() {
        Snapshot snapshotCurrent = SnapshotManager.current();
        return evaluateDerived((DerivedRecord) SnapshotManager.readable(this.stateRecord, snapshotCurrent), snapshotCurrent, false, this.policy);
    }

    @Override
    public final String toString() {
        DerivedRecord firstRecord = (DerivedRecord) SnapshotManager.firstRecord(this.stateRecord);
        DerivedRecord currentRecord = (DerivedRecord) SnapshotManager.firstRecord(this.stateRecord);
        // Shows the head record's value only when that record is valid in the current snapshot and
        // never triggers a computation; output looks like DerivedState(value=5)@ followed by the
        // hash code, or <Not calculated>.
        String valueOf = currentRecord.isValid(this, SnapshotManager.current()) ? String.valueOf(currentRecord.value) : "<Not calculated>";
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        sb.append(valueOf);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

}
