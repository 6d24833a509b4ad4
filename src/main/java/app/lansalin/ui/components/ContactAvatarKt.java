/*
 * Draws a contact avatar as a composable: a 40-unit box that shows the contact's photo when an
 * image is held, and a Monogram of the name or address otherwise. The image state starts from
 * ContactPhotoCache when photoUri hits it. A LoadPhotoTask, built from the LauncherIconTask loader
 * and that state, is passed to launchedEffect together with photoUri. Per-parameter change bits
 * decide whether the body runs, and a RecomposeLambda keeps the arguments so the call can be
 * replayed.
 */
package app.lansalin.ui.components;

import android.content.Context;

import unnamed.RegexUtils;
import unnamed.BitmapImage;
import unnamed.LayoutPolicy;
import unnamed.ClipModifiers;
import unnamed.ContactPhotoCache;
import unnamed.DefaultState;
import unnamed.ModifierFactory;
import unnamed.ScreenUtils;
import unnamed.Theme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import unnamed.Deferreds;
import unnamed.ChainableModifier;
import unnamed.LoadPhotoTask;
import kotlin.jvm.functions.Function2;
import unnamed.AndroidLocals;
import unnamed.SizeModifier;
import unnamed.Result3;
import unnamed.ExpandedState;
import unnamed.MailUiUtils;
import unnamed.Listener;
import app.lansalin.LauncherIconTask;
import unnamed.Shapes;
import unnamed.s14;
import unnamed.Owner;
import kotlin.Unit;
import unnamed.RecomposeLambda;
import unnamed.Empty;
import unnamed.userRepo;
import unnamed.LocalValueMap;
import unnamed.Context5;
import androidx.compose.ui.node.LayoutNode;
import unnamed.BoxLayout;
import unnamed.AndroidBitmapImage;

public final class ContactAvatarKt {

    /**
     * Renders the contact's photo for [photoUri], using a cached image first
     * and loading it in an effect, and falls back to a [Monogram] while no
     * image is available.
     */
    public static void ContactAvatar(
            String displayName,
            String address,
            String photoUri,
            ChainableModifier modifier,
            Context5 composer,
            int defaultValue,
            int defaultValue2) {
        displayName.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(2024674535);
        // Each parameter takes a three-bit slot in dirty: displayName gets 4 or 2, address 32 or
        // 16, photoUri 256 or 128 and modifier 2048 or 1024, depending on the result of f, unless
        // the caller's defaultValue already fills that slot.
        int dirty;
        if ((defaultValue & 6) == 0) {
            dirty = (composerImpl.f(displayName) ? 4 : 2) | defaultValue;
        } else {
            dirty = defaultValue;
        }
        if ((defaultValue & 48) == 0) {
            dirty |= composerImpl.f(address) ? 32 : 16;
        }
        if ((defaultValue & 384) == 0) {
            dirty |= composerImpl.f(photoUri) ? 256 : 128;
        }
        // Bit 8 of defaultValue2 marks modifier as omitted; its slot is then set to 3072, and
        // Theme.INSTANCE takes its place inside the body.
        int modifierDefaulted = defaultValue2 & 8;
        ChainableModifier modifier2;
        if (modifierDefaulted != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((defaultValue & 3072) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }

        // 1171 covers bit 1 plus the low bit of each slot, so the second argument is false only
        // when bit 1 is clear and the 2, 16, 128 and 1024 bits are all set, as for dirty 1170; the
        // else branch calls V instead of the body.
        if (composerImpl.S(dirty & 1, (dirty & 1171) != 1170)) {
            Theme defaultModifier = Theme.INSTANCE;
            if (modifierDefaulted != 0) {
                modifier2 = defaultModifier;
            }
            Context context = (Context) composerImpl.j(AndroidLocals.localContext);
            final Owner cacheOwner = ContactPhotoCache.cache;
            userRepo cached;
            AndroidBitmapImage initialPainter;
            // A cache hit for a non-null photoUri seeds the state below, so a cached photo is
            // drawn on the first pass; a null photoUri or a cache miss starts with the Monogram.
            if (photoUri != null && (cached = (userRepo) cacheOwner.get(photoUri)) != null) {
                initialPainter = (AndroidBitmapImage) cached.image;
            } else {
                initialPainter = null;
            }
            // (dirty & 896) == 256 means photoUri's slot reported a change, so the loader is
            // rebuilt for a new URI or when h reports a change for context; a stored value equal
            // to Empty.SENTINEL marks the first pass.
            boolean loaderChanged = composerImpl.h(context) | (dirty & 896) == 256;
            Object last1 = composerImpl.P();
            DefaultState last0 = Empty.SENTINEL;
            if (loaderChanged || last1 == last0) {
                last1 = new LauncherIconTask(context, photoUri, null, (byte) 6);
                composerImpl.k0(last1);
            }
            Function2 getPainter = (Function2) last1;
            Object last0a = composerImpl.P();
            // The image state is created only while nothing is stored yet, so later passes read
            // the same state instead of resetting it to the cache lookup.
            if (last0a == last0) {
                last0a = RegexUtils.stateOf(initialPainter);
                composerImpl.k0(last0a);
            }
            MutableState painterState = (MutableState) last0a;

            boolean painterChanged = composerImpl.h(getPainter);
            Object last = composerImpl.P();
            if (painterChanged || last == last0) {
                last = new LoadPhotoTask(getPainter, painterState, null, (byte) 1);
                composerImpl.k0(last);
            }
            MailUiUtils.launchedEffect(composerImpl, (Function2) last, photoUri);
            float size = ContactAvatarSize;
            ChainableModifier mod = SizeModifier.size(modifier2, size);
            LayoutPolicy boxAlign = BoxLayout.measurePolicy(ScreenUtils.topStart, false);
            int keyHash = Long.hashCode(composerImpl.T);
            LocalValueMap comps = composerImpl.l();
            ChainableModifier composed = Deferreds.materialize(composerImpl, mod);

            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(LayoutNode.Y);
            } else composerImpl.n0();

            ModifierFactory.set(composerImpl, ScreenUtils.setMeasurePolicy, boxAlign);
            ModifierFactory.set(composerImpl, ScreenUtils.setLocalValues, comps);
            Integer keyHashValue = keyHash;
            ModifierFactory.set(composerImpl, ScreenUtils.setKeyHash, keyHashValue);
            ModifierFactory.applyKeyHash(composerImpl);
            ModifierFactory.set(composerImpl, ScreenUtils.setModifier, composed);

            // The photo is clipped to a circle the same 40-unit size as the box; with no image,
            // Monogram gets the address, or displayName when address is null.
            BitmapImage painter = avatarPainter(painterState);
            if (painter != null) {
                composerImpl.b0(-1033044619);
                Result3.image(painter, null,
                        ClipModifiers.clip(SizeModifier.size(defaultModifier, size), Shapes.circle),
                        composerImpl, 24624, 232);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1032811344);
                // dirty & 14 passes displayName's slot on as Monogram's first-parameter slot, and
                // 12 sets bits 4 and 8, so Monogram falls back to its default modifier and color.
                MonogramKt.Monogram_xqIIw2o(displayName, address == null ? displayName : address, null, null,
                        composerImpl, dirty & 14, 12);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }

        Listener r = composerImpl.u();
        if (r != null) r.onRecompose = new RecomposeLambda(displayName, address, photoUri, modifier2, defaultValue, defaultValue2);
    }

    private static final BitmapImage avatarPainter(ExpandedState state) {
        return (BitmapImage) state.getValue();
    }

    /**
     * Replays ContactAvatar with bit 1 ORed into defaultValue; that is the bit handed to S at the
     * skip check.
     */
    private static final Unit ContactAvatar$lambda$3(String str, String str2, String str3, ChainableModifier modifier, int i, int i2, Context5 composer, int i5) {
        ContactAvatar(str, str2, str3, modifier, composer, s14.H(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit ContactAvatar2(String str, String str2, String str3, ChainableModifier modifier, int i, int i2, Context5 composer, int i3) {
        return ContactAvatar$lambda$3(str, str2, str3, modifier, i, i2, composer, i3);
    }

    public static final float getContactAvatarSize() {
        return ContactAvatarSize;
    }

    /**
     * Side of the square box in layout units; Monogram draws its circle with the same literal 40.
     */
    private static final float ContactAvatarSize = 40.0f;
}
