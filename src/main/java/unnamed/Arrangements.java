/*
 * Computes where each child starts along one axis from the children's sizes and the space
 * available. Each method writes one offset per child into outPosition at that child's own index,
 * so outPosition must be at least as long as size. Every placement method walks the children
 * forward, or from the last index down when reverseInput is set, so in reverse the last child
 * receives the smallest offset. The static fields hold shared placement instances for callers.
 */
package unnamed;

public abstract class Arrangements {
    public static final CenterPlacement center = new CenterPlacement();
    public static final Placement start = new Placement((byte) 2);
    public static final SpacedPlacement spaceAround = new SpacedPlacement((byte) 9);
    public static final SpacedPlacement spaceBetween = new SpacedPlacement((byte) 7);
    public static final SpacedPlacement spaceEvenly = new SpacedPlacement((byte) 8);
    public static final Placement top = new Placement((byte) 3);
    /**
     * Packs children from offset 0 with no gaps and ignores any leftover space; sizes {10, 20, 30}
     * give {0, 10, 30}, or {50, 30, 0} with reverseInput.
     */
    public static final void placeStart(int[] size, int[] outPosition, boolean reverseInput) {
        int i = 0;
        int current = 0;
        if (!reverseInput) {
            int length = size.length;
            int position = 0;
            while (i < length) {
                int i2 = size[i];
                outPosition[position] = current;
                current += i2;
                i++;
                position++;
            }
        } else {
            for (int i3 = size.length - 1; -1 < i3; i3--) {
                int i4 = size[i3];
                outPosition[i3] = current;
                current += i4;
            }
        }
    }


    /**
     * Packs children against the far end by starting at totalSize minus the summed sizes;
     * totalSize 100 with sizes {10, 20} gives {70, 80}. When the children overflow the space, that
     * start is negative.
     */
    public static final void placeEnd(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        int i = 0;
        int max = 0;
        for (int i2 : size) {
            max += i2;
        }
        int i3 = totalSize - max;
        if (!reverseInput) {
            int length = size.length;
            int current = 0;
            int current2 = i3;
            while (i < length) {
                int i4 = size[i];
                outPosition[current] = current2;
                current2 += i4;
                i++;
                current++;
            }
        } else {
            for (int position = size.length - 1; -1 < position; position--) {
                int i5 = size[position];
                outPosition[position] = i3;
                i3 += i5;
            }
        }
    }


    /**
     * Starts at half the leftover space and accumulates in float, rounding each offset separately
     * so rounding error does not build up. For example, totalSize 101 with sizes {10, 20} gives a
     * start of 35.5 and offsets {36, 46}.
     */
    public static final void placeCentered(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        int i = 0;
        int max = 0;
        for (int i2 : size) {
            max += i2;
        }
        float f = (totalSize - max) / 2.0f;
        if (!reverseInput) {
            int length = size.length;
            int current = 0;
            float current2 = f;
            while (i < length) {
                int i4 = size[i];
                outPosition[current] = Math.round(current2);
                current2 += (float) i4;
                i++;
                current++;
            }
        } else {
            for (int position = size.length - 1; -1 < position; position--) {
                int i5 = size[position];
                outPosition[position] = Math.round(f);
                f += (float) i5;
            }
        }
    }


    /**
     * Splits leftover space into size.length + 1 equal gaps placed before, between and after the
     * children; totalSize 100 with sizes {10, 20} gives gaps of 70/3, about 23.33, and offsets
     * {23, 57}. An empty size array divides by 1 and writes nothing.
     */
    public static final void placeSpaceEvenly(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        int i = 0;
        int max = 0;
        for (int i2 : size) {
            max += i2;
        }
        float length = ((float) (totalSize - max)) / (((float) size.length) + 1.0f);
        if (!reverseInput) {
            int length2 = size.length;
            int current = 0;
            float current2 = length;
            while (i < length2) {
                int i4 = size[i];
                outPosition[current] = Math.round(current2);
                current2 += (float) i4 + length;
                i++;
                current++;
            }
        } else {
            float current2 = length;
            for (int position = size.length - 1; -1 < position; position--) {
                int i5 = size[position];
                outPosition[position] = Math.round(current2);
                current2 += (float) i5 + length;
            }
        }
    }


    /**
     * Returns without writing for an empty array. Otherwise it divides leftover space into
     * size.length - 1 inner gaps, using at least one as the divisor, with no outer gaps; totalSize
     * 100 and sizes {10, 20, 30} give gap 20 and offsets {0, 30, 70}.
     */
    public static final void placeSpaceBetween(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        if (size.length != 0) {
            int i = 0;
            int max = 0;
            for (int i2 : size) {
                max += i2;
            }
            float max2 = ((float) (totalSize - max)) / ((float) Math.max(size.length - 1, 1));
            // A single child sits at 0 going forward but is pushed to the far end in reverse, so
            // size {10} in totalSize 100 lands at 90.
            float f = (reverseInput && size.length == 1) ? max2 : 0.0f;
            if (!reverseInput) {
                int length = size.length;
                int current = 0;
                float current2 = f;
                while (i < length) {
                    int i4 = size[i];
                    outPosition[current] = Math.round(current2);
                    current2 += (float) i4 + max2;
                    i++;
                    current++;
                }
            } else {
                for (int position = size.length - 1; -1 < position; position--) {
                    int i5 = size[position];
                    outPosition[position] = Math.round(f);
                    f += (float) i5 + max2;
                }
            }
        }
    }


}
