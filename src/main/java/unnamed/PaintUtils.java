package unnamed;

import android.graphics.Paint;

public final class PaintUtils {
    public static final PaintUtils INSTANCE = new PaintUtils();

    // The low six bits hold the color space id; ids from 16 upwards are shifted by one.
    public final long quantizeColor(Paint paint) {
        int i = AnimationUtils.frameCount;
        long colorSpace = paint.getColorLong();
        long cs = colorSpace & 0x3fL;
        if (cs < 16L) {
            return colorSpace;
        }
        // For example, space id 16 becomes 17 and 20 becomes 21, while ids below 16 were returned
        // unchanged above. All bits above the low six stay as read.
        return (cs + 1) | (colorSpace & ~0x3fL);
    }

    public final void applyBlendMode(Paint p, int blendMode) {
        p.setBlendMode(BlendModes.toPlatform(blendMode));
    }

    public final void applyColor(Paint p, long cs) {
        p.setColor(ComposeUtils.normalizeColor(cs));
    }
}
