/*
 * Static helpers for account-related Compose UI: most composables here forward their arguments
 * unchanged to PendingAccounts or AppPasswordHelpButton, onFillModifier wraps a modifier, and the
 * rest is colour logic. contrastingColor calls linearizeChannel on each channel of a packed colour
 * and picks one of two fixed colours. assignAvatarColors is independent of both; it reads the
 * shared AccountOption.palette and needs no call order. The only static state is contentLambda,
 * created once when the class loads.
 */
package app.intent;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.lansalin.AppOutlines;
import androidx.lifecycle.MergedSuspendBlocks;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.ui.ScreenButtonContent;
import app.lansalin.ui.ScreenNavigation;
import app.lansalin.ui.ScreenRestartLambda;
import app.lansalin.ui.SettingsLambda;
import app.lansalin.ui.SwipeLambda;
import app.mail.sync.OAuthProvider;
import app.mail.sync.OAuthProviderCompanion;
import account.AuthType;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImpl;
import app.sync.o0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import app.lansalin.task.x_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

public abstract class PendingImportKt {

    /**
     * A single shared instance for callers to reuse, built with the fixed key 1895399926 around
     * ScreenButtonContent(1), with tracking set to false.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1895399926, new ScreenButtonContent(1), false);

    public static final void PendingImportPreview(int i, androidx.compose.runtime.Composer composer) {
        // Moved to settings/AppPasswordHelpButton (the account page's app-password link).
        app.lansalin.settings.AppPasswordHelpButton.PendingImportPreview(i, composer);
    }

    public static final void AccountPendingRow(StoredAccount storedAccount, kotlin.jvm.functions.Function0 onSignIn, androidx.compose.runtime.Composer composer, int i) {
        // These three forwarders pass every argument through unchanged, so their behaviour belongs
        // to PendingAccounts.
        PendingAccounts.AccountPendingRow(storedAccount, onSignIn, composer, i);
    }

    public static final void PendingAccountList(List accounts, kotlin.jvm.functions.Function1 onSignIn, kotlin.jvm.functions.Function1 onDismiss, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        PendingAccounts.PendingAccountList(accounts, onSignIn, onDismiss, modifier, composer, i);
    }

    public static final void SwipeToDismissItem(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int i) {
        PendingAccounts.SwipeToDismissItem(onDismiss, content, composer, i);
    }

    public static final androidx.compose.ui.Modifier onFillModifier(androidx.compose.ui.Modifier receiver, List list, kotlin.jvm.functions.Function1 onFill) {
        // Only the receiver and onFill are checked; list may be null and goes through as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFill, "onFill");
        // The wrapper is built with 0, the list and onFill, then handed to ComposedModifierKt.a
        // together with the receiver.
        return androidx.compose.ui.ComposedModifierKt.a(receiver, new ContentWrapper(0, list, onFill));
    }

    // Picks whichever of the two fixed colours contrasts more with the given colour, by relative luminance.
    public static final long contrastingColor(long j) {
        float jRed = linearizeChannel(Color.h(j));
        // The three linearized channels are weighted 0.2126, 0.7152 and 0.0722, and 0.05 is added.
        // Despite their names, the locals contrastingColor and resolvedBg hold that running sum
        // and the 0.05 offset.
        float srgb = jRed * 0.2126f;
        float contrastingColor = (linearizeChannel(Color.g(j)) * 0.7152f) + srgb;
        float resolvedBg = 0.05f;
        float luminance = contrastingColor + (linearizeChannel(Color.e(j)) * 0.0722f) + resolvedBg;
        // 1.05 / L is the ratio against a luminance of 1.0, and L / 0.05 is the ratio against 0.
        // For a weighted sum of 0.5, L is 0.55, giving 1.91 and 11. Since 11 is not below 1.91,
        // Color.b is returned. The two ratios are equal at a weighted sum of about 0.179.
        float contrastWhite = 1.05f / luminance;
        float linear = luminance / resolvedBg;
        if (linear < contrastWhite) {
            int i = Color.h;
            return Color.c;
        } else {
            int i2 = Color.h;
            return Color.b;
        }
    }

    // Converts an sRGB channel value to linear light.
    public static final float linearizeChannel(float f) {
        // Values up to 0.03928 are scaled linearly; larger ones follow the power curve. For
        // example, 0.5 becomes (0.555 / 1.055)^2.4 ≈ 0.214.
        return f <= 0.03928f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4);
    }

    // Keeps colours already set; the rest take the first palette colour not yet used, or cycle through the palette.
    public static final LinkedHashMap assignAvatarColors(ArrayList usedColors) {

        Iterable palette = AccountOption.palette;

        ArrayList tileHashCodes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(palette, 10));
        Iterator<Color> it = ((Iterable<Color>) palette).iterator();
        while (it.hasNext()) {
            // Each palette entry becomes an int through n1.o0_2.A. Those ints are the values that
            // get compared and returned.
            tileHashCodes.add(Integer.valueOf(n1.o0_2.A(it.next().a)));
        }

        ArrayList explicitColors = new ArrayList();
        int size = usedColors.size();
        for (int index = 0; index < size; index++) {
            kotlin.Pair usedColor = (kotlin.Pair) usedColors.get(index);
            Integer avatarColor = (Integer) usedColor.h;
            if (avatarColor != null) {
                explicitColors.add(avatarColor);
            }
        }

        // Colours set explicitly are reserved before any assignment. An earlier entry without a
        // colour therefore never takes a colour that a later entry already owns.
        Set mutableUsedColors = kotlin.collections.CollectionsKt.E0(explicitColors);

        LinkedHashMap<String, Integer> resultMap = new LinkedHashMap(usedColors.size());
        int resultIndex = 0;
        int usedColorsSize = usedColors.size();
        for (int i = 0; i < usedColorsSize; i++) {

            kotlin.Pair usedColor = (kotlin.Pair) usedColors.get(i);
            String tileTitle = (String) usedColor.g;
            Integer avatarColor = (Integer) usedColor.h;
            int resolvedTileColor;

            if (avatarColor == null) {

                Integer firstAvailable = null;
                int candidatesSize = tileHashCodes.size();
                for (int j = 0; j < candidatesSize; j++) {

                    Object candidate = tileHashCodes.get(j);

                    Integer candidateHashCode = (Integer) candidate;
                    // For example, with palette ints [A, B, C] and input [(x, null), (y, B), (z,
                    // null)], the used set starts as {B}. So x gets A, y keeps B, and z gets C.
                    if (!mutableUsedColors.contains(candidateHashCode.intValue())) {
                        firstAvailable = candidateHashCode;
                        break;
                    }

                }
                if (firstAvailable != null) {
                    resolvedTileColor = firstAvailable.intValue();
                } else {
                    // Once every palette int is used, colours are dealt round-robin from the start
                    // of the palette. resultIndex counts only these fallback picks, so the first
                    // fallback gets entry 0, the next entry 1, and so on.
                    resolvedTileColor = ((Number) tileHashCodes.get(resultIndex % tileHashCodes.size())).intValue();
                    resultIndex++;
                }
            } else {
                resolvedTileColor = avatarColor.intValue();
            }

            // Marking each result as used stops the next entry without a colour from receiving the
            // same one. If a title repeats, the later put replaces the earlier value, but both
            // colours stay marked as used. An empty input yields an empty map.
            mutableUsedColors.add(resolvedTileColor);
            resultMap.put(tileTitle, resolvedTileColor);
        }
        return resultMap;
    }
}
