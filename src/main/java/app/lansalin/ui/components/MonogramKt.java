/*
 * Draws a circular monogram: a 40-unit box filled with one color, showing a single uppercase
 * initial centered in titleMedium type. When no color is passed, the fill is picked from the name.
 * A polynomial string hash is scrambled, then used to select one of the scheme's three container
 * ramps and one of six tones along it, so for a given scheme the same name always gets the same
 * color. The initial comes from the address, or from the name when the address is blank.
 */
package app.lansalin.ui.components;

import java.util.List;
import java.util.Locale;

import unnamed.TypographyLocals;
import unnamed.LayoutPolicy;
import unnamed.ClipModifiers;
import unnamed.AnimationUtils;
import unnamed.ColorConverter;
import unnamed.StringUtils;
import unnamed.ModifierFactory;
import unnamed.ScreenUtils;
import unnamed.Theme;
import androidx.compose.runtime.ComposerImpl;
import unnamed.TextRenderer2;
import unnamed.Deferreds;
import unnamed.ChainableModifier;
import unnamed.AppColors;
import unnamed.ColorLocals;
import unnamed.ColorRamp;
import unnamed.SizeModifier;
import unnamed.Listener;
import unnamed.Shapes;
import unnamed.s14;
import kotlin.Unit;
import unnamed.RecomposeLambda;
import unnamed.Checks;
import unnamed.EmptySerializers;
import unnamed.LocalValueMap;
import unnamed.Context5;
import unnamed.AppTypography;
import androidx.compose.ui.node.LayoutNode;
import unnamed.BoxLayout;

public final class MonogramKt {

    public static final void Monogram_xqIIw2o(
            String name,
            String address,
            ChainableModifier modifier,
            AnimationUtils color,
            Context5 composer,
            int defaultValue,
            int defaultValue2) {
        long inter;
        int m;
        ChainableModifier modifier2;
        AnimationUtils color2;
        name.getClass();
        address.getClass();
        ComposerImpl commponent2 = (ComposerImpl) composer;
        commponent2.c0(1512258587);
        // The slots follow the same pattern as in ContactAvatar: name takes 4 or 2, address 32 or
        // 16, modifier 256 or 128 (or 384 when omitted), and color 2048 or 1024 (or 3072 when
        // omitted); bits 4 and 8 of defaultValue2 mark modifier and color as omitted.
        if ((defaultValue & 6) == 0) {
            m = (commponent2.f(name) ? 4 : 2) | defaultValue;
        } else {
            m = defaultValue;
        }
        if ((defaultValue & 48) == 0) {
            m |= commponent2.f(address) ? 32 : 16;
        }
        int modifierDefaulted = defaultValue2 & 4;
        if (modifierDefaulted != 0) {
            m |= 384;
            modifier2 = modifier;
        } else if ((defaultValue & 384) == 0) {
            modifier2 = modifier;
            m |= commponent2.f(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int colorDefaulted = defaultValue2 & 8;
        if (colorDefaulted != 0) {
            m |= 3072;
            color2 = color;
        } else if ((defaultValue & 3072) == 0) {
            color2 = color;
            m |= commponent2.f(color) ? 2048 : 1024;
        } else {
            color2 = color;
        }

        if (commponent2.S(m & 1, (m & 1171) != 1170)) {
            if (modifierDefaulted != 0) {
                modifier2 = Theme.INSTANCE;
            }
            if (colorDefaulted != 0) {
                color2 = null;
            }
            // An explicit color's value is used as it is; otherwise monogramColor hashes the name
            // against the current color scheme's ramps.
            if (color2 == null) {
                commponent2.b0(1581572601);
                AppColors colors = (AppColors) commponent2.j(ColorLocals.colorScheme);
                inter = monogramColor(name, monogramRamps(colors));
                commponent2.p(false);
            } else {
                commponent2.b0(1581572322);
                commponent2.p(false);
                inter = color2.value;
            }
            // The modifier passed in is sized to 40, clipped to a circle and filled with the
            // chosen color.
            ChainableModifier mod = EmptySerializers.background(
                    ClipModifiers.clip(SizeModifier.size(modifier2, 40.0f), Shapes.circle),
                    inter,
                    ClipModifiers.rectangle);
            LayoutPolicy boxAlign = BoxLayout.measurePolicy(ScreenUtils.center, false);
            int keyHash = Long.hashCode(commponent2.T);
            LocalValueMap comps = commponent2.l();
            ChainableModifier composed = Deferreds.materialize(commponent2, mod);

            commponent2.e0();
            if (commponent2.S) {
                commponent2.k(LayoutNode.Y);
            } else commponent2.n0();

            ModifierFactory.set(commponent2, ScreenUtils.setMeasurePolicy, boxAlign);
            ModifierFactory.set(commponent2, ScreenUtils.setLocalValues, comps);
            Integer keyHashValue = keyHash;
            ModifierFactory.set(commponent2, ScreenUtils.setKeyHash, keyHashValue);
            ModifierFactory.applyKeyHash(commponent2);
            ModifierFactory.set(commponent2, ScreenUtils.setModifier, composed);

            // The text color of the initial is derived from the fill by contrastColor.
            TextRenderer2.text(initialOf(address, name), null, Deferreds.contrastColor(inter), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, ((AppTypography) commponent2.j(TypographyLocals.typography)).titleMedium, commponent2,
                    0, 0, 131066);
            commponent2.p(true);
        } else {
            commponent2.V();
        }
        Listener r = commponent2.u();
        if (r != null) r.onRecompose = new RecomposeLambda(name, address, modifier2, color2, defaultValue, defaultValue2);
    }

    private static final Unit Monogram_xqIIw2o$lambda$1(String str, String str2, ChainableModifier modifier, AnimationUtils color, int i, int i2, Context5 composer, int i5) {
        Monogram_xqIIw2o(str, str2, modifier, color, composer, s14.H(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit Monogram2(String str, String str2, ChainableModifier modifier, AnimationUtils color, int i, int i2, Context5 composer, int i3) {
        return Monogram_xqIIw2o$lambda$1(str, str2, modifier, color, i, i2, composer, i3);
    }

    /**
     * Linear blend per RGB channel, where f 0 gives j and f 1 gives j2; for example, red 0.2 to
     * 0.8 at f 0.5 gives 0.5.
     */
    private static final long blend_jxsXWHM(long j, long j2, float f) {
        return ColorConverter.fromComponents((AnimationUtils.red(j2) - AnimationUtils.red(j)) * f + AnimationUtils.red(j), (AnimationUtils.green(j2) - AnimationUtils.green(j)) * f + AnimationUtils.green(j), (AnimationUtils.blue(j2) - AnimationUtils.blue(j)) * f + AnimationUtils.blue(j), 0.0f, 24);
    }

    /**
     * Uses the first letter or digit of address, or of name when address is blank, uppercased with
     * Locale.ROOT so the result does not depend on the device locale; "_jo@x" gives "J", and "..."
     * or an empty name gives "?".
     */
    private static final String initialOf(String address, String name) {
        Character c;
        if (StringUtils.isBlank(address)) {
            address = name;
        }
        int i = 0;
        while (true) {
            if (i >= address.length()) {
                c = null;
                break;
            }
            char h4 = address.charAt(i);
            if (!Character.isLetterOrDigit(h4)) {
                i++;
            } else {
                c = h4;
                break;
            }
        }

        if (c == null) {
            return "?";
        }
        String upperCase = String.valueOf(c.charValue()).toUpperCase(Locale.ROOT);
        upperCase.getClass();
        return upperCase;
    }

    /**
     * floorMod keeps the ramp index in 0..size-1 even for a negative scrambled value, and an empty
     * list makes it throw ArithmeticException. Bits 16 and up, read unsigned, pick tone v % 6 at
     * 0.32 + 0.116 × tone, which runs from 0.32 to 0.90 of the way from the ramp's start to its
     * end.
     */
    public static final long monogramColor(String str, List<ColorRamp> list) {
        str.getClass();
        list.getClass();
        int scrambled2 = scramble(seedHash(str));
        ColorRamp ramp = list.get(Math.floorMod(scrambled2, list.size()));
        return blend_jxsXWHM(
                ramp.start,
                ramp.end,
                (scrambled2 >>> 16) % 6 * TONE_GAP + 0.32f);
    }

    /**
     * Three ramps, each running from a container color toward its on-container color, for primary,
     * secondary and tertiary.
     */
    public static final List<ColorRamp> monogramRamps(AppColors colors) {
        colors.getClass();
        return Checks.listOf(new ColorRamp[]{new ColorRamp(colors.primaryContainer, colors.onPrimaryContainer), new ColorRamp(colors.secondaryContainer, colors.onSecondaryContainer), new ColorRamp(colors.tertiaryContainer, colors.onTertiaryContainer)});
    }

    /**
     * Mixes the hash with alternating xor-shifts and multiplications by odd constants, so that
     * names with close hashes spread across ramps and tones; the multiplications wrap around the
     * int range.
     */
    private static final int scramble(int i) {
        int i2 = i ^ (i >>> 16);
        int i3 = i2 * 2146121005;
        int i4 = i3 ^ (i3 >>> 15);
        int i5 = i4 * -2073254261;
        return i5 ^ (i5 >>> 16);
    }

    /**
     * (i << 5) - i equals 31 * i, so this is the polynomial 31 hash: "ab" gives 97 * 31 + 98 =
     * 3105, and long names wrap around the int range.
     */
    private static final int seedHash(String str) {
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            i = str.charAt(i2) + (i << 5) - i;
        }
        return i;
    }

    private static final int TONE_COUNT = 6;
    /**
     * Step between neighbouring tones along a ramp; with six tones, the last one sits at 0.32 + 5
     * × 0.116 = 0.90.
     */
    private static final float TONE_GAP = 0.116f;

    private static final float FIRST_TONE = 0.32f;
}
