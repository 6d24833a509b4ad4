/*
 * Push event wrapping one StateChange, with equality and hashing delegated to it. equals accepts a
 * null stateChange, but hashCode calls its hashCode directly, so hashing needs it to be non-null.
 */
package models;

import app.lansalin.core.jmap.model.StateChange;

import kotlin.jvm.internal.Intrinsics;

/**
 * Change
 */
public final class StateChangeEvent implements JsonListWriter {
    public final StateChange stateChange;

    public StateChangeEvent(final StateChange stateChange) {
        this.stateChange = stateChange;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StateChangeEvent == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.stateChange, ((StateChangeEvent) other).stateChange) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.stateChange.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is Change, not the class name.
        return "Change(stateChange=" + this.stateChange + ")";
    }
}
