package app.theme;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.R;

import app.lansalin.settings.MultiLambda;

import app.lansalin.ui2.MoveSheetContent;
import app.lansalin.ui2.SerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import n1.o0_2;
import androidx.compose.ui.graphics.Color;

import kotlin.collections.SetsKt;
import kotlin.collections.EmptyList;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.ResourceFont;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

/**
 * Holds the three color schemes, the shared font family and the three composition locals, all
 * built once in the static block below.
 */
public abstract class ThemeKt {

    public static final LansalinColors lightColors;
    public static final LansalinColors darkColors;
    public static final LansalinColors contrastColors;
    public static final androidx.compose.ui.text.font.FontListFontFamily fontFamily;
    public static final StaticProvidableCompositionLocal LocalColorScheme;
    public static final StaticProvidableCompositionLocal LocalThemeMode;
    public static final StaticProvidableCompositionLocal LocalRoot;

    static {
        long baseColor = Color.c;

        Color[] gradient = new Color[2];
        gradient[0] = new Color(o0_2.d(4283291120L));
        gradient[1] = new Color(o0_2.d(4281298912L));
        // Only the light scheme gets this two-stop gradient; dark and contrast pass null in that
        // position.
        List colors = kotlin.collections.ArraysKt.E(gradient);
        // The light and contrast schemes share this one empty blob list; only dark gets aurora
        // blobs.
        List noBlobs = EmptyList.g;

        lightColors = new LansalinColors(
                o0_2.d(4281298912L), colors, null, noBlobs,
                Color.b(0.55F, baseColor), Color.b(0.55F, baseColor), Color.b(0.7F, baseColor), Color.b(0.72F, baseColor),
                o0_2.d(4278849306L), o0_2.d(4282010207L), o0_2.d(4279992296L), o0_2.d(4294967295L),
                o0_2.d(4279131061L), o0_2.d(4294967295L), new Color(o0_2.d(4293588735L)),
                o0_2.d(4279673674L), o0_2.d(4278927313L), o0_2.d(4292441862L), o0_2.d(4292617766L),
                new Color(o0_2.d(4293588735L)),
                Color.b(0.22F, o0_2.d(4279992296L)), Color.b(0.12F, o0_2.d(4278849306L)),
                Color.b(0.16F, o0_2.d(4279992296L)),
                o0_2.d(4279260574L), Color.b(0.52F, baseColor), Color.b(0.3F, o0_2.d(4278849306L)),
                Color.b(0.5F, o0_2.d(4281298912L)), true
        );

        // These four blobs are used only by darkColors.
        AuroraBlob[] elements = {
                new AuroraBlob(Color.b(0.34F, o0_2.d(4282090230L)), 0.08F, 0.0F, 1.15F),
                new AuroraBlob(Color.b(0.26F, o0_2.d(4286331629L)), 0.98F, 0.04F, 0.85F),
                new AuroraBlob(Color.b(0.16F, o0_2.d(4292552567L)), 0.55F, -0.06F, 0.65F),
                new AuroraBlob(Color.b(0.22F, o0_2.d(4280640491L)), 0.5F, 1.04F, 0.95F)
        };
        List blobs = kotlin.collections.ArraysKt.E(elements);

        darkColors = new LansalinColors(
                o0_2.d(4278520340L), null, new Color(Color.b(0.18F, o0_2.d(4283194324L))), blobs,
                Color.b(0.85F, o0_2.d(4279047460L)), Color.b(0.66F, o0_2.d(4279047460L)),
                Color.b(0.18F, o0_2.d(4284119220L)), o0_2.d(4279508529L),
                o0_2.d(4294967295L), o0_2.d(4287406268L), o0_2.d(4282090230L), o0_2.d(4294967295L),
                o0_2.d(4281035988L), o0_2.d(4294967295L), new Color(o0_2.d(4281035988L)),
                o0_2.d(4281652121L), o0_2.d(4294688548L), o0_2.d(4294688548L), o0_2.d(4292617766L),
                new Color(o0_2.d(4282090230L)),
                Color.b(0.18F, o0_2.d(4282090230L)), Color.b(0.12F, baseColor),
                Color.b(0.22F, o0_2.d(4282090230L)),
                o0_2.d(4288595965L), Color.b(0.07F, baseColor), Color.b(0.3F, baseColor),
                Color.b(0.62F, o0_2.d(4278520340L)), true
        );

        contrastColors = new LansalinColors(
                o0_2.d(4278190080L), null, null, noBlobs,
                o0_2.d(4278190080L), o0_2.d(4278190080L), Color.b(0.22F, o0_2.d(4294538006L)),
                o0_2.d(4278846980L),
                o0_2.d(4293503103L), o0_2.d(4288447860L), o0_2.d(4294538006L), o0_2.d(4279897090L),
                o0_2.d(4292907607L), o0_2.d(4279897090L), null,
                o0_2.d(4281652121L), o0_2.d(4294677052L), o0_2.d(4294677052L), o0_2.d(4290321436L),
                null,
                Color.b(0.14F, o0_2.d(4294538006L)), Color.b(0.12F, o0_2.d(4294538006L)),
                Color.b(0.16F, o0_2.d(4294538006L)),
                o0_2.d(4294538006L), o0_2.d(4278846980L), Color.b(0.4F, o0_2.d(4294538006L)),
                Color.b(0.72F, o0_2.d(4278190080L)), false
        );

        // Five Outfit faces, from regular to extrabold, make up the one family that every
        // TextStyles entry reads.
        ResourceFont[] fonts = {
                SetsKt.a(R.font.outfit_regular, FontWeight.k),
                SetsKt.a(R.font.outfit_medium, FontWeight.l),
                SetsKt.a(R.font.outfit_semibold, FontWeight.m),
                SetsKt.a(R.font.outfit_bold, FontWeight.n),
                SetsKt.a(R.font.outfit_extrabold, FontWeight.o)
        };
        fontFamily = new androidx.compose.ui.text.font.FontListFontFamily(kotlin.collections.ArraysKt.E(fonts));

        LocalColorScheme = new StaticProvidableCompositionLocal(new SerializerProvider(18));
        LocalThemeMode = new StaticProvidableCompositionLocal(new SerializerProvider(19));
        LocalRoot = new StaticProvidableCompositionLocal(new SerializerProvider(20));
    }

    /**
     * Each parameter gets a pair of bits in dirty: mode uses 2 or 4, syncMode 16 or 32, and
     * content 128 or 256.
     */
    public static final void ThemeProvider(ThemeMode mode, boolean syncMode, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.f(mode, "mode");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1157242919);
        int dirty = (composerImpl.d(mode.ordinal()) ? 4 : 2) | changed;
        // When bit 2 of defaults is set, syncMode was omitted, so its pair is fixed at 48 without
        // being checked.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.g(syncMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        // 146 is 2|16|128, the lower bit of every pair. Together with bit 1 clear and C() holding,
        // the body is bypassed.
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.P();
        } else {
            if ((defaults & 2) != 0) {
                syncMode = true;
            }
            MutableState modeState = (MutableState) composerImpl.k(LocalRoot);
            // Syncing happens only when it is requested and LocalRoot supplies a non-null value.
            if (!syncMode || modeState == null) {
                composerImpl.V(-278160293);
                composerImpl.p(false);
            } else {
                composerImpl.V(-278285223);
                // The lambda is rebuilt when modeState differs, or when mode's pair reads 4, which
                // is the value set when d(ordinal) held.
                boolean invalid = composerImpl.f(modeState) | ((dirty & 14) == 4);
                Object cached = composerImpl.L();
                if (invalid || cached == androidx.compose.runtime.Composer.Companion.a) {
                    cached = new MultiLambda(5, modeState, mode);
                    composerImpl.f0(cached);
                }
                u0.d_2.d(modeState, mode, (kotlin.jvm.functions.Function1) cached, composerImpl);
                composerImpl.p(false);
            }
            // Mode and its scheme are provided together so LocalThemeMode and LocalColorScheme
            // never disagree. The shift moves content's pair down, for example 256 becomes 32,
            // which stays inside mask 112.
            u0.d_2.b(new ProvidedValue[]{
                    LocalThemeMode.a(mode),
                    LocalColorScheme.a(colorsFor(mode))
            }, content, composerImpl, (dirty >> 3) & 112);
        }
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            // The stored MoveSheetContent captures the same arguments this call received.
            scope.d = new MoveSheetContent(mode, syncMode, content, changed, defaults);
        }
    }

    /**
     * Ordinal 0 gives light, 1 gives dark and 2 gives contrast. Any other ordinal throws.
     */
    public static final LansalinColors colorsFor(ThemeMode mode) {
        Intrinsics.f(mode, "mode");
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return contrastColors;
                }
                throw new g5.c_2(0);
            }
            return darkColors;
        }
        return lightColors;
    }

    // Motion counts as reduced when the system animator duration scale is zero.
    public static final boolean isReduceMotion(androidx.compose.runtime.Composer composer) {
        StaticProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.b;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The result is cached per ContentResolver and read again only when the resolver instance
        // changes.
        Context context = (Context) composerImpl.k(localContext);
        ContentResolver contentResolver = context.getContentResolver();
        boolean changed = composerImpl.f(contentResolver);
        Object cached = composerImpl.L();
        if (changed || cached == androidx.compose.runtime.Composer.Companion.a) {
            // If the setting is absent, the default of 1.0 applies, so motion counts as not
            // reduced.
            cached = Boolean.valueOf(Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) == 0.0f);
            composerImpl.f0(cached);
        }
        return ((Boolean) cached).booleanValue();
    }

    public static final long domainColor(ThemeMode mode, String domain) {
        List palette;
        Intrinsics.f(mode, "mode");
        Intrinsics.f(domain, "domain");

        List auroraColors = LansalinPalettes.auroraColors;

        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    palette = LansalinPalettes.sunColors;
                } else {
                    throw new g5.c_2(0);
                }
            } else {
                palette = LansalinPalettes.glowColors;
            }
        } else {
            palette = LansalinPalettes.auroraColors;
        }

        // A stable non-negative hash of the lower-cased domain picks the palette entry.
        String lowerCase = domain.toLowerCase(Locale.ROOT);
        Intrinsics.e(lowerCase, "toLowerCase(...)");
        int length = lowerCase.length();
        int hash = 0;
        for (int index = 0; index < length; index++) {
            hash = (hash * 31) + lowerCase.charAt(index);
            // Clearing the sign bit at every step gives the same value as lowerCase.hashCode() &
            // 0x7FFFFFFF. For "ab": 97*31+98 = 3105. An empty domain hashes to 0.
            int mask = 0x7FFFFFFF;
            hash &= mask;
        }
        // With 5 entries, 3105 % 5 picks index 0. An empty palette would make the modulo throw
        // ArithmeticException.
        return ((Color) palette.get(hash % palette.size())).a;
    }

}
