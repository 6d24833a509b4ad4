/*
 * Packs the arguments for one of three composable calls into a single Function2, so that Compose
 * can invoke it later with a Composer and a changed-flags Integer. Each constructor fixes kind and
 * stores its arguments in the shared generic fields. invoke switches on kind, casts the fields
 * back and forwards them to ContactEditorScreen.ContactPhotoPicker,
 * NavigationMenus.SyncMenuSection or AccountOption.OptionList. The field names fit only some
 * branches; the casts in invoke decide what each field really holds.
 */
package app.lansalin.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import models.ContactCardPhoto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class ActionLambda2 implements Function2 {
    /**
     * Set only by the constructors: 0 selects the photo picker, 1 the sync menu section, and 2 (or
     * any other value, through the default branch) the option list.
     */
    public final int kind;
    public final Object target;
    public final Function0 onLongPress;
    public final Object modifier;
    public final boolean enabled;
    public final Object label;
    public final Object extra;

    /**
     * Builds a kind 0 instance, where extra holds the gallery-pick callback; the trailing int
     * parameter is not stored.
     */
    public ActionLambda2(ContactCardPhoto target, Function0 onLongPress, Function0 extra, Modifier modifier, boolean enabled, String label, int unused) {
        kind = 0;
        this.target = target;
        this.onLongPress = onLongPress;
        this.extra = extra;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
    }

    /**
     * For kind 1, modifier carries the ComposableLambda preset content and label carries the
     * Function2 mail form, not a Modifier or a String.
     */
    public ActionLambda2(MutableState target, FilterState extra, ComposableLambda modifier, Function2 label, Function0 onLongPress, boolean enabled) {
        kind = 1;
        this.target = target;
        this.extra = extra;
        this.modifier = modifier;
        this.label = label;
        this.onLongPress = onLongPress;
        this.enabled = enabled;
    }

    public ActionLambda2(Function1 target, Function0 onLongPress, Modifier modifier, boolean enabled, String label, List extra, int unused) {
        kind = 2;
        this.target = target;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.label = label;
        this.extra = extra;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
        // ContactEditorScreen.ContactPhotoPicker
        case 0: {
            final var photo = (ContactCardPhoto) this.target;
            final var onPickGallery = (Function0) this.extra;
            final var modifier = (Modifier) this.modifier;
            final var initials = (String) label;
            // The incoming changed Integer is unboxed and then discarded; a fixed value passed
            // through updateChangedFlags is sent instead, so the callee receives the same flags on
            // every invocation.
            Composer composer = (Composer) o;
            ((Integer) o1).intValue();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
            ContactEditorScreen.ContactPhotoPicker(photo, onLongPress, onPickGallery, modifier, enabled, initials, composer, changed);
            return Unit.INSTANCE;
        }
        // NavigationMenus.SyncMenuSection
        case 1: {
            final var state = (MutableState) target;
            final var filterState = (FilterState) extra;
            final var presetContent = (ComposableLambda) this.modifier;
            final var mailForm = (Function2) label;
            Composer composer = (Composer) o;
            // Low two bits equal to 2 mean no argument changed; if the composer is also skipping,
            // the previously emitted group is kept and nothing is recomposed.
            if ((((Integer) o1).intValue() & 3) == 2 && 
                ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                final var composer2 = (ComposerImpl) composer;
                // the action is cached until the state changes
                final boolean changed = composer2.changed(state);
                Object remembered = composer2.rememberedValue();
                // EMPTY marks the first composition, so a StateAction over state with mode 17 is
                // built then or when state has changed; otherwise the stored instance is reused
                // and onLocalPick stays the same object across recompositions.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.EMPTY) {
                    remembered = new StateAction(state, 17);
                    composer2.updateRememberedValue(remembered);
                }

                Function0 onLocalPick = (Function0) remembered;
                // When enabled is false, SyncMenuSection receives null for its preset callback.
                final var onPreset = enabled ? onLongPress : null;
                NavigationMenus.SyncMenuSection(onLocalPick, filterState, null, presetContent, mailForm, onPreset, composer2, 0);
            }
            return Unit.INSTANCE;
        }
        // AccountOption.OptionList
        default: {
            // Handles kind 2 and any other kind; here modifier holds the Modifier passed as
            // onSyncedCommit and extra holds the List passed as mode.
            final var onTap = (Function1) this.target;
            final var onSyncedCommit = (Modifier) this.modifier;
            final var content = (String) label;
            final var mode = (List) extra;
            Composer composer = (Composer) o;
            ((Integer) o1).intValue();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            AccountOption.OptionList(onTap, onLongPress, onSyncedCommit, enabled, content, mode, composer, changed);
            return Unit.INSTANCE;
        }
        }
    }
}
