/*
 * Holds the app's colour schemes and font family and supplies them to UI content. Three base
 * schemes (light, dark, oled) are built in the static block, and fifteen tone variants sit behind
 * LazyValue fields. schemeFor picks one scheme from a ThemeConfig's mode and tone ordinals.
 * provideColorScheme reads modeStateLocal, may register a side effect, then provides the config
 * through toneLocal and the chosen scheme through schemeLocal to its content. The derive methods
 * copy a base scheme with new colours, reduceMotion reads the system animator scale, and
 * pickAccent maps a string to a stable palette colour.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public abstract class ColorSchemes {
    /**
     * Theme modes in the order DAY, NIGHT, OLED, built once as a shared list.
     */
    public static final List modes = Checks.listOf(new ThemeMode[]{ThemeMode.DAY, ThemeMode.NIGHT, ThemeMode.OLED});
    public static final BucketArray defaultTone = ColorTone.NEUTRAL;
    /**
     * schemeFor returns these three base schemes for tone ordinal 0 of mode ordinals 0, 1 and 2.
     */
    public static final LansalinColors light;
    public static final LansalinColors dark;
    public static final LansalinColors oled;
    /**
     * schemeFor returns nightTone1 to nightTone5 for mode ordinal 1 and tone ordinals 1 to 5, so
     * each numeric suffix matches a tone ordinal. The dayTone and oledTone fields follow the same
     * pattern for mode ordinals 0 and 2.
     */
    public static final LazyValue nightTone1;
    public static final LazyValue nightTone2;
    public static final LazyValue nightTone3;
    public static final LazyValue nightTone4;
    public static final long shadowLight;
    public static final long shadowDark;
    public static final LazyValue dayTone5;
    public static final LazyValue nightTone5;
    public static final LazyValue dayTone1;
    public static final LazyValue dayTone2;
    public static final LazyValue dayTone3;
    public static final LazyValue dayTone4;
    public static final LazyValue oledTone1;
    public static final LazyValue oledTone2;
    public static final LazyValue oledTone3;
    public static final LazyValue oledTone4;
    public static final LazyValue oledTone5;
    /**
     * One family in five weights, regular through extra bold, each font resource paired with its
     * TypeWeight.
     */
    public static final FontSet fontFamily;
    /**
     * Keys used with the runtime: schemeLocal carries the selected LansalinColors, toneLocal
     * carries the ThemeConfig, and modeStateLocal is read by provideColorScheme to find a
     * ModeState.
     */
    public static final FontWeightSpec schemeLocal;
    public static final FontWeightSpec toneLocal;
    public static final FontWeightSpec modeStateLocal;

    static {
        // base is reused as the tint for several translucent slots below, each combined with its
        // own alpha, such as 0.55f or 0.72f.
        long base = AnimationUtils.BASE;
        // light is the only base scheme with a list in the second slot. dark leaves it null and
        // fills the third slot with ac3 and the fourth with aurora stops, while oled leaves all
        // three empty.
        List gradient = Checks.listOf(new AnimationUtils[]{new AnimationUtils(ColorConverter.toColor(4290047224L)), new AnimationUtils(ColorConverter.toColor(4286556654L))});
        light = new LansalinColors(ColorConverter.toColor(4286556654L), gradient, null, EmptyItemList.INSTANCE, AnimationUtils.withAlpha(0.55f, base), AnimationUtils.withAlpha(0.55f, base), AnimationUtils.withAlpha(0.7f, base), AnimationUtils.withAlpha(0.72f, base), ColorConverter.toColor(4278849306L), ColorConverter.toColor(4280956487L), ColorConverter.toColor(4279992296L), ColorConverter.toColor(4294967295L), ColorConverter.toColor(4279131061L), ColorConverter.toColor(4294967295L), new AnimationUtils(ColorConverter.toColor(4293588735L)), ColorConverter.toColor(4279673674L), ColorConverter.toColor(4278927313L), ColorConverter.toColor(4292441862L), ColorConverter.toColor(4292617766L), new AnimationUtils(ColorConverter.toColor(4293588735L)), AnimationUtils.withAlpha(0.22f, ColorConverter.toColor(4279992296L)), AnimationUtils.withAlpha(0.12f, ColorConverter.toColor(4278849306L)), AnimationUtils.withAlpha(0.16f, ColorConverter.toColor(4279992296L)), ColorConverter.toColor(4279260574L), AnimationUtils.withAlpha(0.52f, base), AnimationUtils.withAlpha(0.3f, ColorConverter.toColor(4278849306L)), AnimationUtils.withAlpha(0.5f, ColorConverter.toColor(4281298912L)), true);
        AnimationUtils ac3 = new AnimationUtils(AnimationUtils.withAlpha(0.18f, ColorConverter.toColor(4283194324L)));
        // Four translucent stops, each a colour followed by three floats that deriveLight later
        // copies unchanged as position, offset and scale.
        List aurora = Checks.listOf(new ColorStop[]{new ColorStop(AnimationUtils.withAlpha(0.34f, ColorConverter.toColor(4282090230L)), 0.08f, 0.0f, 1.15f), new ColorStop(AnimationUtils.withAlpha(0.26f, ColorConverter.toColor(4286331629L)), 0.98f, 0.04f, 0.85f), new ColorStop(AnimationUtils.withAlpha(0.16f, ColorConverter.toColor(4292552567L)), 0.55f, -0.06f, 0.65f), new ColorStop(AnimationUtils.withAlpha(0.22f, ColorConverter.toColor(4280640491L)), 0.5f, 1.04f, 0.95f)});
        dark = new LansalinColors(ColorConverter.toColor(4278520340L), null, ac3, aurora, AnimationUtils.withAlpha(0.85f, ColorConverter.toColor(4279047460L)), AnimationUtils.withAlpha(0.66f, ColorConverter.toColor(4279047460L)), AnimationUtils.withAlpha(0.18f, ColorConverter.toColor(4284119220L)), ColorConverter.toColor(4279508529L), ColorConverter.toColor(4294967295L), ColorConverter.toColor(4287406268L), ColorConverter.toColor(4282090230L), ColorConverter.toColor(4294967295L), ColorConverter.toColor(4281035988L), ColorConverter.toColor(4294967295L), new AnimationUtils(ColorConverter.toColor(4281035988L)), ColorConverter.toColor(4281652121L), ColorConverter.toColor(4294688548L), ColorConverter.toColor(4294688548L), ColorConverter.toColor(4292617766L), new AnimationUtils(ColorConverter.toColor(4282090230L)), AnimationUtils.withAlpha(0.18f, ColorConverter.toColor(4282090230L)), AnimationUtils.withAlpha(0.12f, base), AnimationUtils.withAlpha(0.22f, ColorConverter.toColor(4282090230L)), ColorConverter.toColor(4288595965L), AnimationUtils.withAlpha(0.07f, base), AnimationUtils.withAlpha(0.3f, base), AnimationUtils.withAlpha(0.62f, ColorConverter.toColor(4278520340L)), true);
        // One colour reused across many oled slots, both directly and at alphas such as 0.22, 0.14
        // and 0.4.
        long colorValue8 = ColorConverter.toColor(4294538006L);
        oled = new LansalinColors(ColorConverter.toColor(4278190080L), null, null, EmptyItemList.INSTANCE, ColorConverter.toColor(4278190080L), ColorConverter.toColor(4278190080L), AnimationUtils.withAlpha(0.22f, colorValue8), ColorConverter.toColor(4278846980L), ColorConverter.toColor(4293503103L), ColorConverter.toColor(4288447860L), colorValue8, ColorConverter.toColor(4279897090L), ColorConverter.toColor(4292907607L), ColorConverter.toColor(4279897090L), null, ColorConverter.toColor(4281652121L), ColorConverter.toColor(4294677052L), ColorConverter.toColor(4294677052L), ColorConverter.toColor(4290321436L), null, AnimationUtils.withAlpha(0.14f, colorValue8), AnimationUtils.withAlpha(0.12f, colorValue8), AnimationUtils.withAlpha(0.16f, colorValue8), colorValue8, ColorConverter.toColor(4278846980L), AnimationUtils.withAlpha(0.4f, colorValue8), AnimationUtils.withAlpha(0.72f, ColorConverter.toColor(4278190080L)), false);
        // Each tone variant is built by a provider chosen by its byte kind and wrapped in
        // LazyValue. schemeFor reads it through getValue.
        nightTone1 = new LazyValue(new VariantProvider((byte) 23));
        nightTone2 = new LazyValue(new ColorSchemeProvider((byte) 10));
        nightTone3 = new LazyValue(new VariantProvider((byte) 24));
        nightTone4 = new LazyValue(new VariantProvider((byte) 25));
        shadowLight = ColorConverter.toColor(4287515162L);
        shadowDark = ColorConverter.toColor(4280951064L);
        dayTone5 = new LazyValue(new VariantProvider((byte) 26));
        nightTone5 = new LazyValue(new VariantProvider((byte) 27));
        dayTone1 = new LazyValue(new VariantProvider((byte) 28));
        dayTone2 = new LazyValue(new VariantProvider((byte) 29));
        dayTone3 = new LazyValue(new ColorSchemeProvider((byte) 0));
        dayTone4 = new LazyValue(new ColorSchemeProvider((byte) 1));
        oledTone1 = new LazyValue(new ColorSchemeProvider((byte) 2));
        oledTone2 = new LazyValue(new ColorSchemeProvider((byte) 3));
        oledTone3 = new LazyValue(new ColorSchemeProvider((byte) 4));
        oledTone4 = new LazyValue(new ColorSchemeProvider((byte) 5));
        oledTone5 = new LazyValue(new ColorSchemeProvider((byte) 6));
        fontFamily = new FontSet(Objects.requireNonNull(Arrays.asList(AccountIds.createFont(R.font.outfit_regular, TypeWeight.REGULAR), AccountIds.createFont(R.font.outfit_medium, TypeWeight.MEDIUM), AccountIds.createFont(R.font.outfit_semibold, TypeWeight.SEMIBOLD), AccountIds.createFont(R.font.outfit_bold, TypeWeight.BOLD), AccountIds.createFont(R.font.outfit_extrabold, TypeWeight.EXTRABOLD))));
        // The three keys share the same second argument and differ only in the provider kind: 7, 8
        // or 9.
        schemeLocal = new FontWeightSpec(new ColorSchemeProvider((byte) 7), (byte) 1);
        toneLocal = new FontWeightSpec(new ColorSchemeProvider((byte) 8), (byte) 1);
        modeStateLocal = new FontWeightSpec(new ColorSchemeProvider((byte) 9), (byte) 1);
    }

    /**
     * Provides toneLocal and schemeLocal to content. When animate is on and a ModeState is
     * available, it also attaches a side effect tied to that ModeState and the config's mode.
     * changed carries change bits supplied by the caller, and bit 2 of defaults marks animate as
     * omitted, in which case it becomes true. The restart block re-invokes this method with the
     * same arguments.
     */
    public static final void provideColorScheme(ThemeConfig config, boolean animate, RetryPolicy content, ComposeContext composer, int changed, int defaults) {
        ComposeRuntime runtime = (ComposeRuntime) composer;
        runtime.startRestartGroup(70845987);
        // Dirty bits per argument: config gives 2 when unchanged or 4 when changed, animate 16 or
        // 32, and content 128 or 256, all merged with the caller's changed bits.
        int dirty = (runtime.changed(config) ? 4 : 2) | changed;
        int animateDefault = defaults & 2;
        // An omitted animate gets both of its bits (48) so its value is never compared, and it is
        // set to true inside the body.
        if (animateDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= runtime.changed(animate) ? 32 : 16;
        }
        // Likewise, content is compared only when neither of its caller bits (128, 256) is set.
        if ((changed & 384) == 0) {
            dirty |= runtime.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 keeps bit 1 and the three unchanged bits. With every argument unchanged and bit
        // 1 clear, the masked value is 2+16+128 = 146 and the body is skipped.
        if (runtime.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (animateDefault != 0) {
                animate = true;
            }
            ModeState modeState = (ModeState) runtime.consume(modeStateLocal);
            // When animate is off or no ModeState is present, an empty group with a different key
            // is opened instead, so the two branches keep separate group structure.
            if (animate && modeState != null) {
                runtime.startReplaceableGroup(1744256531);
                ThemeMode mode = config.mode;
                // The dispatcher is rebuilt when modeState differs from last time or the config
                // bits equal 4, meaning config was reported changed. Otherwise the instance stored
                // on an earlier pass is reused.
                boolean invalid = runtime.changed(modeState) | ((dirty & 14) == 4);
                Object remembered = runtime.rememberedValue();
                if (invalid || remembered == Empty.INSTANCE) {
                    remembered = new ActionDispatcher(modeState, config, (byte) 13);
                    runtime.updateRememberedValue(remembered);
                }
                // sideEffect receives the ModeState, the config's mode and the remembered
                // dispatcher as its block.
                MailUiUtils.sideEffect(modeState, mode, (EffectBlock) remembered, runtime);
                runtime.endReplaceableGroup(false);
            } else {
                runtime.startReplaceableGroup(1744391071);
                runtime.endReplaceableGroup(false);
            }
            // dirty >> 3 & 112 shifts content's bits down three places, so 256 becomes 32 and 128
            // becomes 16, and keeps only the 16 to 64 range for provideLocals. schemeFor(config)
            // runs each time this body executes.
            ComposeUtils.provideLocals(new ProvidedEntry[]{toneLocal.provide(config), schemeLocal.provide(schemeFor(config))}, content, runtime, dirty >> 3 & 112);
        } else {
            // With nothing to redo, the runtime skips to the group's end without providing the
            // locals again.
            runtime.skipToGroupEnd();
        }
        RestartScope endRestartGroup = runtime.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures animate after the default was applied. An omitted animate
            // is therefore replayed as true while defaults still carries bit 2.
            endRestartGroup.block = new SchemeBlock(config, animate, content, changed, defaults);
        }
    }

    /**
     * Selects first by mode ordinal (0 for the light family, 1 for the dark family, 2 for the oled
     * family) and then by tone ordinal. Tone 0 gives the base scheme and tones 1 to 5 give the
     * matching numbered lazy variant; for example, mode 1 with tone 3 returns nightTone3's value.
     * Any other ordinal calls Failures.fail() and then returns null.
     */
    public static final LansalinColors schemeFor(ThemeConfig config) {
        ColorTone tone = config.tone;
        int ordinal = config.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Failures.fail();
                    return null;
                }
                int ordinal2 = tone.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    if (ordinal2 != 5) {
                                        Failures.fail();
                                        return null;
                                    }
                                    return (LansalinColors) oledTone5.getValue();
                                }
                                return (LansalinColors) oledTone4.getValue();
                            }
                            return (LansalinColors) oledTone3.getValue();
                        }
                        return (LansalinColors) oledTone2.getValue();
                    }
                    return (LansalinColors) oledTone1.getValue();
                }
                return oled;
            }
            int ordinal3 = tone.ordinal();
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        if (ordinal3 != 3) {
                            if (ordinal3 != 4) {
                                if (ordinal3 != 5) {
                                    Failures.fail();
                                    return null;
                                }
                                return (LansalinColors) nightTone5.getValue();
                            }
                            return (LansalinColors) nightTone4.getValue();
                        }
                        return (LansalinColors) nightTone3.getValue();
                    }
                    return (LansalinColors) nightTone2.getValue();
                }
                return (LansalinColors) nightTone1.getValue();
            }
            return dark;
        }
        int ordinal4 = tone.ordinal();
        if (ordinal4 != 0) {
            if (ordinal4 != 1) {
                if (ordinal4 != 2) {
                    if (ordinal4 != 3) {
                        if (ordinal4 != 4) {
                            if (ordinal4 != 5) {
                                Failures.fail();
                                return null;
                            }
                            return (LansalinColors) dayTone5.getValue();
                        }
                        return (LansalinColors) dayTone4.getValue();
                    }
                    return (LansalinColors) dayTone3.getValue();
                }
                return (LansalinColors) dayTone2.getValue();
            }
            return (LansalinColors) dayTone1.getValue();
        }
        return light;
    }

    /**
     * Copies the dark scheme, putting baseline in the first slot and null in the second.
     * surfaceColor tints both the 0.18-alpha third slot and every aurora stop. successColor fills
     * many slots directly and at alphas 0.14, 0.16 and 0.4, and one slot blends successColor with
     * surfaceColor2 at 0.3.
     */
    public static final LansalinColors deriveLight(long baseline, long surfaceColor, long accentColor, long primaryColor, long surfaceColor2, long brandColor, long successColor, long errorColor, long highlightColor) {
        long dSurface1 = AnimationUtils.withAlpha(0.18f, surfaceColor);
        LansalinColors base = dark;
        Iterable stops = base.aurora;
        ArrayList aurora = new ArrayList<>(Palettes.sizeHint(stops, 10));
        // Recolour each aurora stop while keeping its own alpha.
        for (ColorStop it : (Iterable<ColorStop>) stops) {
            // For a stop whose colour has alpha 0.34, the new stop is surfaceColor at alpha 0.34,
            // with position, offset and scale unchanged.
            long color = AnimationUtils.withAlpha(AnimationUtils.alphaOf(it.color), surfaceColor);
            aurora.add(new ColorStop(color, it.position, it.offset, it.scale));
        }
        return LansalinColors.copy(base, baseline, null, new AnimationUtils(dSurface1), aurora, AnimationUtils.withAlpha(0.86f, accentColor), AnimationUtils.withAlpha(0.86f, accentColor), AnimationUtils.withAlpha(0.18f, primaryColor), accentColor, surfaceColor2, brandColor, successColor, errorColor, successColor, errorColor, new AnimationUtils(successColor), ColorConverter.lerp(successColor, surfaceColor2, 0.3f), highlightColor, new AnimationUtils(successColor), AnimationUtils.withAlpha(0.14f, successColor), AnimationUtils.withAlpha(0.12f, primaryColor), AnimationUtils.withAlpha(0.16f, successColor), successColor, accentColor, AnimationUtils.withAlpha(0.4f, successColor), 0L, 201621506);
    }

    /**
     * Copies the light scheme. The second slot gets a two-colour list of surfaceAccent and
     * surfaceColor, and the third and fourth slots get null, so this variant has no aurora stops.
     * accentTone is the alpha applied to surfaceTone, and brandColor appears only at alphas 0.18
     * and 0.14.
     */
    public static final LansalinColors deriveDark(long surfaceAccent, long surfaceColor, long surfaceTone, float accentTone, long brandColor, long successColor, long errorColor, long highlightColor, long undercolor, long foreground) {
        List aurora = Checks.listOf(new AnimationUtils[]{new AnimationUtils(surfaceAccent), new AnimationUtils(surfaceColor)});
        // j and j2 are computed the same way, so two separate slots receive the same value.
        long j = AnimationUtils.withAlpha(accentTone, surfaceTone);
        long j2 = AnimationUtils.withAlpha(accentTone, surfaceTone);
        long j3 = AnimationUtils.withAlpha(0.18f, brandColor);
        long base = AnimationUtils.BASE;
        return LansalinColors.copy(light, surfaceColor, aurora, null, null, j, j2, j3, surfaceTone, successColor, errorColor, highlightColor, base, highlightColor, base, null, undercolor, 0L, null, AnimationUtils.withAlpha(0.16f, highlightColor), AnimationUtils.withAlpha(0.14f, brandColor), AnimationUtils.withAlpha(0.14f, highlightColor), highlightColor, surfaceTone, AnimationUtils.withAlpha(0.4f, highlightColor), AnimationUtils.withAlpha(0.5f, foreground), 135184396);
    }

    /**
     * Copies the oled scheme. highlightColor fills most translucent slots at alphas 0.22, 0.14,
     * 0.12, 0.16 and 0.4, and dSurface2 is highlightColor lerped with surfaceColor at 0.3.
     * surfaceAccent fills three slots, and the first and second slots get 0L.
     */
    public static final LansalinColors deriveOled(long surfaceAccent, long surfaceColor, long undercolor, long highlightColor, long secondaryAccent, long onSurface) {
        long dSurface1 = AnimationUtils.withAlpha(0.22f, highlightColor);
        long dSurface2 = ColorConverter.lerp(highlightColor, surfaceColor, 0.3f);
        long dSurface3 = AnimationUtils.withAlpha(0.14f, highlightColor);
        long dSurface4 = AnimationUtils.withAlpha(0.12f, highlightColor);
        long dSurface5 = AnimationUtils.withAlpha(0.16f, highlightColor);
        return LansalinColors.copy(oled, 0L, null, null, null, surfaceAccent, 0L, dSurface1, surfaceAccent, surfaceColor, undercolor, highlightColor, secondaryAccent, highlightColor, secondaryAccent, null, dSurface2, onSurface, null, dSurface3, dSurface4, dSurface5, highlightColor, surfaceAccent, AnimationUtils.withAlpha(0.4f, highlightColor), 0L, 202162223);
    }

    /**
     * Reads the system animator duration scale through the Context's ContentResolver and returns
     * true only when it is exactly 0. A missing setting falls back to 1.0 and gives false. The
     * result is remembered and read again only when the resolver instance changes.
     */
    public static final boolean reduceMotion(ComposeContext composer) {
        FontWeightSpec localContext = CompositionLocals.context;
        ComposeRuntime runtime = (ComposeRuntime) composer;
        ContentResolver contentResolver = ((Context) runtime.consume(localContext)).getContentResolver();
        boolean resolverChanged = runtime.changed(contentResolver);
        Object remembered = runtime.rememberedValue();
        if (resolverChanged || remembered == Empty.INSTANCE) {
            // Animations count as disabled when the system animator scale is zero.
            remembered = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) == 0.0f;
            runtime.updateRememberedValue(remembered);
        }
        return (Boolean) remembered;
    }

    /**
     * Hashes the lower-cased string with a multiplier of 31 and uses the hash modulo the palette
     * size as the index. The same text in any letter case therefore maps to the same entry of a
     * given config's palette. For "ab": 97, then 97*31+98 = 3105, and with 8 colours the index is
     * 3105 % 8 = 1. An empty string gives index 0, and an empty palette makes the modulo throw
     * ArithmeticException.
     */
    public static final long pickAccent(ThemeConfig config, String str) {
        List palette = AccentPalettes.forConfig(config);
        String strLowerCase = str.toLowerCase(Locale.ROOT);
        int hash = 0;
        for (int i = 0; i < strLowerCase.length(); i++) {
            // Masking after each step clears the sign bit, so overflow can never produce a
            // negative index.
            hash = (hash * 31 + strLowerCase.charAt(i)) & Integer.MAX_VALUE;
        }
        return ((AnimationUtils) palette.get(hash % palette.size())).value;
    }
}
