/*
 * Value type for the outcome of an Email/set call: the new state, the set of completed items and a
 * map of failures. newState may be null, but hashCode calls methods on done and failed directly,
 * so both must be non-null for hashing.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

/**
 * Resultado de um comando Email/set:
 *
 * @property newState - Novo estado.
 * @property done     - Conjunto de itens concluídos.
 * @property failed   - Mapa dos itens que falharam.
 */
public final class EmailSetResult {
    public final String newState;
    public final Set done;
    /**
     * Typed Object though the constructor takes a Map. equals calls failed.equals directly, unlike
     * the null-tolerant checks on the other two fields.
     */
    public final Object failed;

    public EmailSetResult(String newState, Set done, Map failed) {
        this.newState = newState;
        this.done = done;
        this.failed = failed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailSetResult)) return false;
        EmailSetResult that = (EmailSetResult) other;
        return Intrinsics.areEqual(newState, that.newState)
               && Intrinsics.areEqual(done, that.done)
               && failed.equals(that.failed);
    }

    @Override
    public int hashCode() {
        int r = newState == null ? 0 : newState.hashCode();
        r = 31 * r + done.hashCode();
        return 31 * r + failed.hashCode();
    }

    @Override
    public String toString() {
        return "EmailSetResult(newState=" + newState +
               ", done=" + done +
               ", failed=" + failed +
               ")";
    }
}
