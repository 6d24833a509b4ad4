/*
 * Builds three fixed color schemes, a five-weight font family and three static composition locals
 * once, in the static initializer, then exposes them to composables. ThemeProvider picks a scheme
 * through colorsFor and provides both the mode and that scheme to its content. When syncMode is on
 * and LocalRoot yields a non-null state, ThemeProvider also writes the mode into that state for as
 * long as it stays composed. colorsFor and domainColor map the mode ordinal in the same 0, 1, 2
 * order, and domainColor hashes a domain string to one palette entry. isReduceMotion reads the
 * system animator duration scale and caches the result in the composition.
 */
package app.theme;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.R;
import app.lansalin.ui.SerializerProvider;



import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;

public abstract class ThemeKt {

    /**
     * Returned by colorsFor for ordinal 0. It is the only scheme built with a gradient list as its
     * second argument.
     */
    public static final LansalinColors lightColors;
    /**
     * Returned for ordinal 1. It is the only scheme with a non-empty blob list and a boxed
     * translucent color as its third argument.
     */
    public static final LansalinColors darkColors;
    /**
     * Returned for ordinal 2. It passes null in all four nullable slots and false as its last
     * argument, where the other two schemes pass true.
     */
    public static final LansalinColors contrastColors;
    /**
     * TextStyles reads this field while it initializes, so every style shares this one family.
     */
    public static final androidx.compose.ui.text.font.FontListFontFamily fontFamily;
    /**
     * Provided by ThemeProvider with colorsFor(mode), so readers always get the scheme that
     * matches LocalThemeMode.
     */
    public static final StaticProvidableCompositionLocal LocalColorScheme;
    public static final StaticProvidableCompositionLocal LocalThemeMode;
    /**
     * ThemeProvider reads this as a MutableState and writes the current mode into it. When it
     * yields null, the mode is not published.
     */
    public static final StaticProvidableCompositionLocal LocalRoot;

    static {
        // Combined with withAlpha to derive several translucent colors in the light and dark
        // schemes.
        long baseColor = ComposeColors.getWhite();

        // ColorKt.Color returns a packed long, so box wraps each one in a Color object that can
        // sit in an array, a list or a nullable constructor slot.
        Color[] gradient = new Color[2];
        gradient[0] = ComposeColors.box(ColorKt.Color(4283291120L));
        gradient[1] = ComposeColors.box(ColorKt.Color(4281298912L));
        List colors = ArraysKt.asList(gradient);
        // One shared empty list, used as the blob list of both the light and the contrast schemes.
        List noBlobs = EmptyList.INSTANCE;

        // The three schemes are built with the same argument positions, so the same index in each
        // call holds the matching role. A value inserted in one call has to be inserted in the
        // other two as well.
        lightColors = new LansalinColors(
                ColorKt.Color(4281298912L), colors, null, noBlobs,
                ComposeColors.withAlpha(0.55F, baseColor), ComposeColors.withAlpha(0.55F, baseColor), ComposeColors.withAlpha(0.7F, baseColor), ComposeColors.withAlpha(0.72F, baseColor),
                ColorKt.Color(4278849306L), ColorKt.Color(4282010207L), ColorKt.Color(4279992296L), ColorKt.Color(4294967295L),
                ColorKt.Color(4279131061L), ColorKt.Color(4294967295L), ComposeColors.box(ColorKt.Color(4293588735L)),
                ColorKt.Color(4279673674L), ColorKt.Color(4278927313L), ColorKt.Color(4292441862L), ColorKt.Color(4292617766L),
                ComposeColors.box(ColorKt.Color(4293588735L)),
                ComposeColors.withAlpha(0.22F, ColorKt.Color(4279992296L)), ComposeColors.withAlpha(0.12F, ColorKt.Color(4278849306L)),
                ComposeColors.withAlpha(0.16F, ColorKt.Color(4279992296L)),
                ColorKt.Color(4279260574L), ComposeColors.withAlpha(0.52F, baseColor), ComposeColors.withAlpha(0.3F, ColorKt.Color(4278849306L)),
                ComposeColors.withAlpha(0.5F, ColorKt.Color(4281298912L)), true
        );

        // Each blob takes a translucent color followed by three float values, and asList keeps the
        // blobs in the order written here.
        AuroraBlob[] elements = {
                new AuroraBlob(ComposeColors.withAlpha(0.34F, ColorKt.Color(4282090230L)), 0.08F, 0.0F, 1.15F),
                new AuroraBlob(ComposeColors.withAlpha(0.26F, ColorKt.Color(4286331629L)), 0.98F, 0.04F, 0.85F),
                new AuroraBlob(ComposeColors.withAlpha(0.16F, ColorKt.Color(4292552567L)), 0.55F, -0.06F, 0.65F),
                new AuroraBlob(ComposeColors.withAlpha(0.22F, ColorKt.Color(4280640491L)), 0.5F, 1.04F, 0.95F)
        };
        List blobs = ArraysKt.asList(elements);

        darkColors = new LansalinColors(
                ColorKt.Color(4278520340L), null, ComposeColors.box(ComposeColors.withAlpha(0.18F, ColorKt.Color(4283194324L))), blobs,
                ComposeColors.withAlpha(0.85F, ColorKt.Color(4279047460L)), ComposeColors.withAlpha(0.66F, ColorKt.Color(4279047460L)),
                ComposeColors.withAlpha(0.18F, ColorKt.Color(4284119220L)), ColorKt.Color(4279508529L),
                ColorKt.Color(4294967295L), ColorKt.Color(4287406268L), ColorKt.Color(4282090230L), ColorKt.Color(4294967295L),
                ColorKt.Color(4281035988L), ColorKt.Color(4294967295L), ComposeColors.box(ColorKt.Color(4281035988L)),
                ColorKt.Color(4281652121L), ColorKt.Color(4294688548L), ColorKt.Color(4294688548L), ColorKt.Color(4292617766L),
                ComposeColors.box(ColorKt.Color(4282090230L)),
                ComposeColors.withAlpha(0.18F, ColorKt.Color(4282090230L)), ComposeColors.withAlpha(0.12F, baseColor),
                ComposeColors.withAlpha(0.22F, ColorKt.Color(4282090230L)),
                ColorKt.Color(4288595965L), ComposeColors.withAlpha(0.07F, baseColor), ComposeColors.withAlpha(0.3F, baseColor),
                ComposeColors.withAlpha(0.62F, ColorKt.Color(4278520340L)), true
        );

        contrastColors = new LansalinColors(
                ColorKt.Color(4278190080L), null, null, noBlobs,
                ColorKt.Color(4278190080L), ColorKt.Color(4278190080L), ComposeColors.withAlpha(0.22F, ColorKt.Color(4294538006L)),
                ColorKt.Color(4278846980L),
                ColorKt.Color(4293503103L), ColorKt.Color(4288447860L), ColorKt.Color(4294538006L), ColorKt.Color(4279897090L),
                ColorKt.Color(4292907607L), ColorKt.Color(4279897090L), null,
                ColorKt.Color(4281652121L), ColorKt.Color(4294677052L), ColorKt.Color(4294677052L), ColorKt.Color(4290321436L),
                null,
                ComposeColors.withAlpha(0.14F, ColorKt.Color(4294538006L)), ComposeColors.withAlpha(0.12F, ColorKt.Color(4294538006L)),
                ComposeColors.withAlpha(0.16F, ColorKt.Color(4294538006L)),
                ColorKt.Color(4294538006L), ColorKt.Color(4278846980L), ComposeColors.withAlpha(0.4F, ColorKt.Color(4294538006L)),
                ComposeColors.withAlpha(0.72F, ColorKt.Color(4278190080L)), false
        );

        // Each font resource is paired with one weight, and FontListFontFamily picks a font by the
        // requested weight. Every weight that TextStyles asks for is among these five.
        Font[] fonts = {
                ComposeColors.font(R.font.outfit_regular, FontWeight.Companion.getNormal()),
                ComposeColors.font(R.font.outfit_medium, FontWeight.Companion.getMedium()),
                ComposeColors.font(R.font.outfit_semibold, FontWeight.Companion.getSemiBold()),
                ComposeColors.font(R.font.outfit_bold, FontWeight.Companion.getBold()),
                ComposeColors.font(R.font.outfit_extrabold, FontWeight.Companion.getExtraBold())
        };
        fontFamily = new androidx.compose.ui.text.font.FontListFontFamily(ArraysKt.asList(fonts));

        // With a static local, a newly provided value recomposes the whole subtree that is
        // provided with it. Each default value comes from a SerializerProvider built with a
        // different integer.
        LocalColorScheme = new StaticProvidableCompositionLocal(new SerializerProvider(18));
        LocalThemeMode = new StaticProvidableCompositionLocal(new SerializerProvider(19));
        LocalRoot = new StaticProvidableCompositionLocal(new SerializerProvider(20));
    }

    /**
     * Compiled composable form. changed carries per-parameter change bits from the caller, and the
     * 2 bit of defaults marks that syncMode was omitted, in which case syncMode becomes true.
     */
    public static final void ThemeProvider(ThemeMode mode, boolean syncMode, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1157242919);
        // Each parameter has a three-bit slot in dirty: mode uses bits 1 to 3 (4 changed, 2 same),
        // syncMode bits 4 to 6 (32 changed, 16 same, 48 defaulted) and content bits 7 to 9 (256
        // changed, 128 same). mode is always compared here, while syncMode and content are
        // compared only when the caller has not already reported their state.
        int dirty = (composerImpl.changed(mode.ordinal()) ? 4 : 2) | changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(syncMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 147 keeps bit 0 and the 2, 16 and 128 bits. A result of 146 means each parameter was
        // found the same and bit 0 is clear, so the body may be skipped when the composer allows
        // it.
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default is applied only after the skip check, so a skipped call never needs it.
            if ((defaults & 2) != 0) {
                syncMode = true;
            }
            // The cast needs LocalRoot to hold a MutableState or null.
            MutableState modeState = (MutableState) composerImpl.consume(LocalRoot);
            if (!syncMode || modeState == null) {
                // Both branches open a replace group with its own key, so switching between
                // publishing and not publishing replaces the group's contents and keeps the
                // remembered slots aligned.
                composerImpl.startReplaceGroup(-278160293);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-278285223);
                // The remembered effect lambda captures modeState and mode. It is rebuilt when the
                // state object changes or when mode's slot reads 4, meaning mode changed.
                boolean invalid = composerImpl.changed(modeState) | ((dirty & 14) == 4);
                Object cached = composerImpl.rememberedValue();
                if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // settings/MultiLambda case 5: publishes mode through the root state while this
                    // provider is in the composition, and clears it again on dispose.
                    cached = (kotlin.jvm.functions.Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>) effect -> {
                        modeState.setValue(mode);
                        return () -> modeState.setValue(null);
                    };
                    composerImpl.updateRememberedValue(cached);
                }
                // The effect is keyed on modeState and mode. When either changes, the old effect
                // is disposed, writing null, before the new one writes the new mode.
                EffectsKt.DisposableEffect(modeState, mode, (kotlin.jvm.functions.Function1) cached, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // (dirty >> 3) & 112 moves content's slot down by three bits, into the slot of
            // CompositionLocalProvider's second parameter, which is the content lambda.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{
                    LocalThemeMode.provides(mode),
                    LocalColorScheme.provides(colorsFor(mode))
            }, (kotlin.jvm.functions.Function2) content, composerImpl, (dirty >> 3) & 112);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ui/MoveSheetContent kind 1: recomposes with the same arguments this call received.
            final boolean restartSyncMode = syncMode;
            // syncMode is captured after the default was applied, and defaults is passed on
            // unchanged, so a restart resolves the default the same way. changed | 1 sets bit 0,
            // the bit the skip check needs to be clear.
            scope.updateScope((restartComposer, ignored) -> {
                ThemeProvider(mode, restartSyncMode, content, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps ordinals 0, 1 and 2 to the light, dark and contrast schemes; any other ordinal throws
     * NoWhenBranchMatchedException. It returns the shared static instances themselves.
     */
    public static final LansalinColors colorsFor(ThemeMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return contrastColors;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return darkColors;
        }
        return lightColors;
    }

    // Motion counts as reduced when the system animator duration scale is zero.
    public static final boolean isReduceMotion(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(localContext);
        ContentResolver contentResolver = context.getContentResolver();
        // Caching is keyed on the ContentResolver instance. The setting is re-read only when the
        // context supplies a different resolver, not when the setting itself changes.
        boolean changed = composerImpl.changed(contentResolver);
        Object cached = composerImpl.rememberedValue();
        if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // A missing setting falls back to 1.0 and counts as not reduced; only an exact 0.0
            // counts as reduced.
            cached = Boolean.valueOf(Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) == 0.0f);
            composerImpl.updateRememberedValue(cached);
        }
        return ((Boolean) cached).booleanValue();
    }

    /**
     * Uses the same ordinal mapping as colorsFor, but picks a palette from LansalinPalettes. The
     * hash depends only on the domain, so the chosen index differs across modes only when the
     * palettes differ in size.
     */
    public static final long domainColor(ThemeMode mode, String domain) {
        List palette;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(domain, "domain");

        List auroraColors = LansalinPalettes.auroraColors;

        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    palette = LansalinPalettes.sunColors;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            } else {
                palette = LansalinPalettes.glowColors;
            }
        } else {
            palette = LansalinPalettes.auroraColors;
        }

        // A stable non-negative hash of the lower-cased domain picks the palette entry.
        String lowerCase = domain.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        int length = lowerCase.length();
        int hash = 0;
        // Each step multiplies by 31, adds the character and clears the sign bit, so an
        // overflowing product never leaves hash negative. For example, "Ab" is lower-cased to
        // "ab", hash becomes 97 and then 97*31+98 = 3105, and a four-entry palette gives 3105 % 4
        // = 1. An empty domain leaves hash at 0, which picks the first entry.
        for (int index = 0; index < length; index++) {
            hash = (hash * 31) + lowerCase.charAt(index);
            int mask = 0x7FFFFFFF;
            hash &= mask;
        }
        // Because hash is non-negative, the remainder is a valid index, but an empty palette would
        // make the remainder throw ArithmeticException. ComposeColors.value turns the stored Color
        // object back into the long that this method returns.
        return ComposeColors.value((Color) palette.get(hash % palette.size()));
    }

}
