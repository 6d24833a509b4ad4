/*
 * Holds one shared Codec instance, created once when the class loads.
 */
package unnamed;

public abstract class Codecs {
  public static final Codec CODEC = new Codec((byte)2);
}
