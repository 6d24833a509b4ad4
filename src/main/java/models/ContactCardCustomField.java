/*
 * Immutable label and value pair with value equality.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCardCustomField {
    public final String label;
    public final String value;

    public ContactCardCustomField(String label, String value) {
        // checkNotNullParameter throws on a null argument, so equals and hashCode can use both
        // fields without null guards.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactCardCustomField)) return false;
        ContactCardCustomField field = (ContactCardCustomField) other;
        return Intrinsics.areEqual(label, field.label) && 
               Intrinsics.areEqual(value, field.value);
    }

    @Override
    public int hashCode() {
        // The result is 31 times the label hash plus the value hash. For label "a" and value "b"
        // that is 31*97+98 = 3105.
        int hash = label.hashCode();
        return 31 * hash + value.hashCode();
    }

    @Override
    public String toString() {
        return "ContactCardCustomField(label=" + label + ", value=" + value + ")";
    }
}
