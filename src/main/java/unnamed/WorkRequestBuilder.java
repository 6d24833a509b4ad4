/*
 * Builder for work requests. The constructor gives each builder a random UUID, a WorkSpec keyed by
 * that id and the worker class name, and a tag set holding the class name. build returns a
 * one-time request for kind 0 and a periodic request for any other kind. Both paths reject an
 * idle-mode job whose constraints require device idle, and the periodic path also rejects
 * expedited specs.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class WorkRequestBuilder extends WorkRequestBuilderBase {
    public final byte kind;

    public WorkRequestBuilder(Class cls, byte b) {
        this.kind = b;
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.id = randomUUID;
        // Only the id string and the worker class name are set explicitly; the other arguments are
        // zero, null or false.
        WorkSpec workSpec = new WorkSpec(((UUID) this.id).toString(), null, cls.getName(), null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426);
        this.workSpec = workSpec;
        String[] strArr = {cls.getName()};
        // The insertion-ordered set is sized for one element and starts with just the class name,
        // so the class name is always the first tag.
        LinkedHashSet set = new LinkedHashSet(Lists.capacityFor(1));
        ArrayHelpers.addAll(strArr, set);
        this.tags = set;
    }

    @Override
    public final IdentifiedEntry build() {
        byte b = this.kind;
        switch (b) {
            case 0:
                // The idle check needs both idleMode and the spec's deviceIdle constraint; if
                // either is false, the one-time request is built.
                if (!this.idleMode || !((WorkSpec) this.workSpec).constraints.deviceIdle) {
                    return new OneTimeWorkRequest((UUID) this.id, (WorkSpec) this.workSpec, (Set) this.tags);
                }
                Preconditions.fail("Cannot set backoff criteria on an idle mode job");
                return null;
            default:
                if (this.idleMode && ((WorkSpec) this.workSpec).constraints.deviceIdle) {
                    Preconditions.fail("Cannot set backoff criteria on an idle mode job");
                    return null;
                }
                WorkSpec workSpec2 = (WorkSpec) this.workSpec;
                // The expedited check runs only after the idle-mode rule has passed, so an
                // idle-mode job reports the idle failure first.
                if (workSpec2.expedited) {
                    Preconditions.fail("PeriodicWorkRequests cannot be expedited");
                    return null;
                }
                return new PeriodicWorkRequest((UUID) this.id, workSpec2, (Set) this.tags);
        }
    }
}
