/*
 * Immutable LoadOutcome variant holding a loaded rule list and a flag for a foreign active script.
 * Equality, hashing and text form use both fields.
 */
package app.mail.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedRules implements LoadOutcome {
    public final List rules;
    public final boolean foreignActiveScript;

    public LoadedRules(List rules, boolean foreignActiveScript) {
        // A null rule list throws here, before any field is set.
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.rules = rules;
        this.foreignActiveScript = foreignActiveScript;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedRules)) return false;
        LoadedRules o = (LoadedRules) other;
        return Intrinsics.areEqual(this.rules, o.rules) && this.foreignActiveScript == o.foreignActiveScript;
    }

    @Override
    public final int hashCode() {
        // The hash is rules.hashCode() * 31 plus Boolean.hashCode, which is 1231 for true and 1237
        // for false; rules hashing to 2 with the flag true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.foreignActiveScript) + this.rules.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Loaded(rules=" + this.rules + ", foreignActiveScript=" + this.foreignActiveScript + ")";
    }
}
