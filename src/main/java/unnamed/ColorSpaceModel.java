/*
 * Two color models chosen by the variant byte. Variant 0 is CIE Lab, with lightness 0..100 and two
 * chroma axes -128..128, converted to and from XYZ relative to ObjectEquality.REFERENCE_WHITE.
 * Every other variant clamps each component to -2..2 and otherwise passes it through unchanged.
 * toXy packs x and y into one long while toZ supplies z on its own, and fromXyz clamps the
 * converted components before handing them with alpha and the target space to
 * ColorConverter.toColor.
 */
package unnamed;

public final class ColorSpaceModel extends ColorSpaceBase {
    /**
     * Selects the model: 0 is Lab, any other value the clamped pass-through.
     */
    public final byte variant;

    public ColorSpaceModel(String name, long model, int id, byte variant) {
        super(id, model, name);
        this.variant = variant;
    }

    @Override
    public final float getMaxValue(int component) {
        switch (this.variant) {
            case 0 -> {
                // Component 0 is lightness; any other index is a chroma axis.
                return component == 0 ? 100.0f : 128.0f;
            }
            default -> {
                return 2.0f;
            }
        }
    }

    @Override
    public final float getMinValue(int component) {
        switch (this.variant) {
            case 0 -> {
                return component == 0 ? 0.0f : -128.0f;
            }
            default -> {
                return -2.0f;
            }
        }
    }

    @Override
    public final long toXy(float c0, float c1, float c2) {
        switch (this.variant) {
            case 0 -> {
                // Inputs are clamped first, so out-of-range Lab values map to the nearest in-range
                // color instead of being extrapolated.
                if (c0 < 0.0f) {
                    c0 = 0.0f;
                }
                if (c0 > 100.0f) {
                    c0 = 100.0f;
                }
                if (c1 < -128.0f) {
                    c1 = -128.0f;
                }
                float fy = (c0 + 16.0f) / 116.0f;
                float fx = (c1 > 128.0f ? 128.0f : c1) * 0.002f + fy;
                // Inverse of the Lab companding: cube above the threshold, a linear segment below
                // it. Example: lightness 100 with a = 0 gives fy = fx = 1, so x and y become
                // exactly white[0] and white[1].
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] white = ObjectEquality.REFERENCE_WHITE;
                float whiteX = x * white[0];
                float whiteY = y * white[1];
                // x goes in the high 32 bits and y in the low 32 bits as raw float bits; the mask
                // keeps y's sign bit from spilling into x.
                return (long) Float.floatToRawIntBits(whiteX) << 32 | Float.floatToRawIntBits(whiteY) & 0xffffffffL;
            }
            default -> {
                if (c0 < -2.0f) {
                    c0 = -2.0f;
                }
                if (c0 > 2.0f) {
                    c0 = 2.0f;
                }
                if (c1 < -2.0f) {
                    c1 = -2.0f;
                }
                // In this model the first two components are x and y themselves.
                float clamped = !(c1 > 2.0f) ? c1 : 2.0f;
                return (long) Float.floatToRawIntBits(c0) << 32 | Float.floatToRawIntBits(clamped) & 0xffffffffL;
            }
        }
    }

    @Override
    public final float toZ(float c0, float c1, float c2) {
        switch (this.variant) {
            case 0 -> {
                if (c0 < 0.0f) {
                    c0 = 0.0f;
                }
                if (c0 > 100.0f) {
                    c0 = 100.0f;
                }
                if (c2 < -128.0f) {
                    c2 = -128.0f;
                }
                // The third component moves z the opposite way from how the second moves x, hence
                // the subtraction; c1 plays no part in z.
                float fz = (c0 + 16.0f) / 116.0f - (c2 > 128.0f ? 128.0f : c2) * 0.005f;
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * ObjectEquality.REFERENCE_WHITE[2];
            }
            default -> {
                if (c2 < -2.0f) {
                    c2 = -2.0f;
                }
                return c2 > 2.0f ? 2.0f : c2;
            }
        }
    }

    @Override
    public final long fromXyz(float c0, float c1, float c2, float alpha, ColorSpaceBase target) {
        switch (this.variant) {
            case 0 -> {
                float[] white = ObjectEquality.REFERENCE_WHITE;
                float xr = c0 / white[0];
                float yr = c1 / white[1];
                float zr = c2 / white[2];
                // Forward companding per axis: cube root above the threshold, linear segment
                // below. The reference white gives xr = yr = zr = 1, hence lightness 116 - 16 =
                // 100 and a = b = 0, which undoes the toXy example.
                float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : xr * 7.787037f + 0.13793103f;
                float fy;
                if (yr > 0.008856452f) {
                    fy = (float) Math.cbrt(yr);
                } else {
                    fy = yr * 7.787037f + 0.13793103f;
                }
                float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : zr * 7.787037f + 0.13793103f;
                float lightness = 116.0f * fy - 16.0f;
                float a = (fx - fy) * 500.0f;
                float b = (fy - fz) * 200.0f;
                // Results are clamped to the same ranges that getMinValue and getMaxValue report.
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                if (a < -128.0f) {
                    a = -128.0f;
                }
                if (a > 128.0f) {
                    a = 128.0f;
                }
                if (b < -128.0f) {
                    b = -128.0f;
                }
                return ColorConverter.toColor(lightness, a, !(b > 128.0f) ? b : 128.0f, alpha, target);
            }
            default -> {
                if (c0 < -2.0f) {
                    c0 = -2.0f;
                }
                if (c0 > 2.0f) {
                    c0 = 2.0f;
                }
                if (c1 < -2.0f) {
                    c1 = -2.0f;
                }
                if (c1 > 2.0f) {
                    c1 = 2.0f;
                }
                if (c2 < -2.0f) {
                    c2 = -2.0f;
                }
                // Here the XYZ values are the model's components, only clamped.
                return ColorConverter.toColor(c0, c1, !(c2 > 2.0f) ? c2 : 2.0f, alpha, target);
            }
        }
    }
}
