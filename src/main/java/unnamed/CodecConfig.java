/*
 * Keeps the cache passed by the caller and builds a new InputViewHolder from fixed byte arguments
 * on each construction; one static companion instance is shared.
 */
package unnamed;

public final class CodecConfig {
    public static final CodecConfigCompanion Companion = new CodecConfigCompanion();
    public final CodecCache cache;
    public final InputViewHolder codec;

    public CodecConfig(CodecCache cache) {
        this.cache = cache;
        this.codec = new InputViewHolder((byte) 18, new ContextProvider((byte) 12), new AdditionalContextProvider((byte) 7), false);
    }
}
