/*
 * Abstract base pairing an entry's UUID with its owning EntrySpec and a tag set, all fixed at
 * construction.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class IdentifiedEntry {
    public final UUID uuid;
    public final EntrySpec owner;
    public final Set tags;

    public IdentifiedEntry(UUID uuid, EntrySpec owner, Set tags) {
        this.uuid = uuid;
        this.owner = owner;
        this.tags = tags;
    }
}
