/*
 * Captures up to four arguments plus Compose changed and default flags, then, when invoked with a
 * Composer and a boxed Integer, dispatches by kind to a contact avatar, monogram, host, menu icon
 * or menu text restart. The three typed constructors fix kind to 1, 4 or 3 and place each argument
 * in the slot its branch casts, while the general constructor takes kind directly. Slots are cast
 * only at invoke, so a slot holding the wrong type for its kind throws ClassCastException then.
 */
package app.intent;

import app.lansalin.ui.components.ContactAvatarKt;
import app.lansalin.ui.components.MonogramKt;

import app.lansalin.ui.LansalinHost;
import app.lansalin.ui.ImageButton;
import app.lansalin.ui.MenuConfig;
import app.lansalin.ui.ModalComponents;
import app.lansalin.ui.SyncStatus;

import app.theme.ThemeDefinition;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.sync.d_2;
import androidx.compose.runtime.Composer;

/**
 * Recomposes one of several composables, chosen by {@code kind}, with the captured arguments.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * 0 is the avatar, 1 the monogram, 2 the host, 3 the menu icon, and 4 or any unlisted value
     * falls to the menu text branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed through unchanged to the restart helpers; only kind 3 adjusts it itself before
     * calling the composable.
     */
    public final int changed;
    public final int defaultFlags;

    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                return ContactAvatarKt.restartContactAvatar((String) this.first, (String) this.second, (String) this.third, (Modifier) this.fourth, this.changed, this.defaultFlags, (Composer) o, ((Integer) o1).intValue());
            case 1:
                // Monogram reads fourth (Modifier) before third (Color), which matches where the
                // kind-1 constructor stores them.
                return MonogramKt.restartMonogram((String) this.first, (String) this.second, (Modifier) this.fourth, (Color) this.third, this.changed, this.defaultFlags, (Composer) o, ((Integer) o1).intValue());
            case 2:
                return new app.lansalin.ui.LansalinHostRestart(this.first, this.second, this.third, this.fourth, this.changed, this.defaultFlags).invoke(o, o1);
            case 3:
                // The low bit is ORed into changed before updateChangedFlags normalises it, and
                // the image goes ahead of the label in MenuIcon's argument order.
                ImageButton.MenuIcon((ImageVector) this.second, (String) this.first, (Function0) this.third, (Modifier) this.fourth, (Composer) o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                return new app.lansalin.ui.MenuTextRestart(this.first, this.second, this.third, this.fourth, this.changed, this.defaultFlags).invoke(o, o1);
        }
    }

    /**
     * Fixes kind to 1 and stores the Color in third and the Modifier in fourth, the slots case 1
     * casts.
     */
    public ComposeContentLambda(String first, String second, Modifier fourth, Color third, int changed, int defaultFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 4 reaches only the default branch, which hands all four slots unchanged to the menu
     * text restart.
     */
    public ComposeContentLambda(String first, ImageVector third, Modifier fourth, String second, int changed, int defaultFlags) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind to 3, with the image in second and the click handler in third, as case 3 casts
     * them.
     */
    public ComposeContentLambda(ImageVector second, String first, Function0 third, Modifier fourth, int changed, int defaultFlags) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
