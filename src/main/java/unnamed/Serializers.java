/*
 * Holds two shared FontWeightSpec instances, created once at class load from two SerializerFactory
 * instances given different byte codes.
 */
package unnamed;

public abstract class Serializers {

    public static final FontWeightSpec sharedFirst = new FontWeightSpec(new SerializerFactory((byte)28), (byte)0);
    public static final FontWeightSpec sharedSecond = new FontWeightSpec(new SerializerFactory((byte)29), (byte)0);
}
