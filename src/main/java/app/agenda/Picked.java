/*
 * Value holder for a picked file: a name, a type string and the file's raw bytes, with equality,
 * hashing and a printable form.
 */
package app.agenda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Picked {

    public final String   name;
    public final String   type;
    public final byte[]   bytes;

    public Picked(String name, String type, byte[] bytes) {
        this.name  = name;
        this.type  = type;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Picked)) return false;
        Picked picked = (Picked) o;
        if (!Intrinsics.areEqual(this.name, picked.name)) return false;
        if (!Intrinsics.areEqual(this.type, picked.type)) return false;
        if (!Intrinsics.areEqual(this.bytes, picked.bytes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the byte contents, and a null array gives 0. This is added to the
        // hashStep result for name and type. name.hashCode() is called directly, so hashing needs
        // a non-null name.
        return Arrays.hashCode(this.bytes)
                + app.lansalin.AppOutlines.hashStep(
                        this.name.hashCode() * 31, 31, this.type);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Picked(name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", bytes=");
        // Arrays.toString prints each byte, for example [1, 2], or the word null for a null array.
        String arrays = Arrays.toString(this.bytes);
        return app.lansalin.AppOutlines.finish(sb, arrays, ")");
    }
}
