/*
 * Compose content lambda with two shapes chosen by its constructor: a tag row that forwards its
 * stored values to TagSettingsKt.TagRow, and a tag edit form. The form emits a column holding a
 * name text field, an optional keyword caption, a colour heading and rows of colour swatches. Its
 * data lives in three caller-owned MutableStates for the name, colour and focus. Text edits,
 * swatch clicks and the keyboard Done action write back through remembered callbacks built around
 * those states, and Done also reaches the save callback through SubmitAction.
 */
package app.lansalin.connect;

import app.lansalin.R;
import app.lansalin.ui.SubmitAction;
import settings.ColourSelectAction;
import settings.LayoutFocusAction;
import settings.StateTextSetter;
import settings.TagSettingsKt;
import tags.TagColour;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TypographyKt;

/**
 * Content lambda whose kind is fixed by the constructor: 1 draws a tag row (0, the account sheet,
 * is ConnectSheetContent) and 2 the tag edit form. The untyped fields hold different types per kind, so each cast in g
 * must match the constructor that set that kind.
 */
public final class TagSettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only the two constructors set this, to 1 or 2; invoke sends 1 to the row and every other
     * value to the form.
     */
    public final int kind;
    public final String text;
    /**
     * first, second, third and fourth change type with kind. For the row they hold strings and a
     * Color. For the form they hold the name state, the save callback, the colour state and the
     * focus state.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    /**
     * The row's click callback for kind 1, or the text field's FocusRequester for kind 2.
     */
    public final Object action;
    public final Object third;
    public final Object fourth;

    /**
     * obj is the Composer; obj2, the changed-flags Integer, is read only by the form branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.action;
                androidx.compose.ui.graphics.Color colour = (androidx.compose.ui.graphics.Color) this.third;
                String fourthText = (String) this.fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The row ignores the caller's flags and passes the value that updateChangedFlags
                // derives from 1.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TagSettingsKt.TagRow(text, firstText, secondText, enabled, onClick, colour, fourthText, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function2 onSave = (kotlin.jvm.functions.Function2) this.second;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.action;
                androidx.compose.runtime.MutableState nameState = (androidx.compose.runtime.MutableState) this.first;
                androidx.compose.runtime.MutableState colourState = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState focusState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl skipper;
                // When the low two bits of the flags equal 2 and C() returns true, the form calls
                // P() and emits nothing. For example, flags 6 give 6 & 3 = 2, while flags 0 always
                // lead to a full draw.
                if ((((Integer) obj2).intValue() & 3) == 2 && (skipper = (androidx.compose.runtime.ComposerImpl) composer).C()) {
                    skipper.P();
                } else {
                    androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasure = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, androidx.compose.ui.Alignment.Companion.s, composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int hash = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion root = androidx.compose.ui.Modifier.Companion.a;
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.c(root, composer);
                    f2.i_2 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    // Opens the column's layout node, creating it on first insertion and reusing
                    // it afterwards. The final endNode of this branch closes it, so any exit added
                    // in between must keep that pairing.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, columnMeasure, composer);
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, locals, composer);
                    f2.h_2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                    // The compound key hash is written to the node only when inserting or when it
                    // differs from the remembered one, so an unchanged hash is not rewritten on
                    // every recomposition.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(hash, composerImpl, hash, setHash);
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, materialized, composer);
                    String value = (String) nameState.getValue();
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = new androidx.compose.foundation.text.KeyboardOptions(0, 0, 7, 119);
                    boolean isEnabled = enabled;
                    // The Done callback is rebuilt only when enabled or onSave changes, or when
                    // nothing is remembered yet. The name and colour states are not keys, so the
                    // same state objects stay captured across recompositions.
                    boolean changed = composerImpl.changed(isEnabled) | composerImpl.changed(onSave);
                    Object remembered = composerImpl.rememberedValue();
                    u0.o0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        SubmitAction submitAction = new SubmitAction(isEnabled, onSave, nameState, colourState, 1);
                        composerImpl.updateRememberedValue(submitAction);
                        remembered = submitAction;
                    }
                    kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) remembered;
                    androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(onDone, null, 62);
                    androidx.compose.ui.Modifier fieldModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.SizeKt.d(root, 1.0F),
                            focusRequester);
                    // Remembered once with no keys, so a later focus requester or focus state
                    // passed in would not replace the instances captured here.
                    Object rememberedFocus = composerImpl.rememberedValue();
                    if (rememberedFocus == empty) {
                        rememberedFocus = new LayoutFocusAction(focusRequester, focusState, 1);
                        composerImpl.updateRememberedValue(rememberedFocus);
                    }
                    androidx.compose.ui.Modifier positionedModifier = androidx.compose.ui.layout.a_2.d(fieldModifier, (kotlin.jvm.functions.Function1) rememberedFocus);
                    Object rememberedChange = composerImpl.rememberedValue();
                    if (rememberedChange == empty) {
                        // Text edits go to nameState through a StateTextSetter that is likewise
                        // created once and kept.
                        rememberedChange = new StateTextSetter(nameState, 3);
                        composerImpl.updateRememberedValue(rememberedChange);
                    }
                    // The field shows the name state's current text and uses the remembered change
                    // callback, modifier, keyboard options and Done action built above.
                    OutlinedTextFieldKt.a(value, (kotlin.jvm.functions.Function1) rememberedChange, positionedModifier, false, false, null, null, TagSettingsKt.textFieldLabel, null, null, false, null,
                            keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 12582960, 12779520, 8159096);
                    String keyword = text;
                    // A null keyword skips the caption. Each branch opens a replace group with its
                    // own key and closes it, so the composer tells the two layouts apart and group
                    // nesting stays balanced even when the empty branch draws nothing.
                    if (keyword != null) {
                        composerImpl.startReplaceGroup(-288090192);
                        String keywordText = a.a_2.C0(R.string.settings_tags_keyword, new Object[]{keyword}, composer);
                        androidx.compose.runtime.StaticProvidableCompositionLocal typographyLocal = TypographyKt.a;
                        androidx.compose.runtime.ComposerImpl current = (androidx.compose.runtime.ComposerImpl) composer;
                        androidx.compose.ui.text.TextStyle keywordStyle = ((Typography) current.consume(typographyLocal)).l;
                        long keywordColour = ((androidx.compose.material3.ColorScheme) current.consume(androidx.compose.material3.ColorSchemeKt.a)).s;
                        app.theme.ComposeText.text(keywordText, androidx.compose.foundation.layout.PaddingKt.o(root, 0.0F, 8, 0.0F, 0.0F, 13), keywordColour, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, keywordStyle, composer, 48, 0, 65528);
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceGroup(-287767699);
                        composerImpl.endReplaceableGroup();
                    }
                    String colourTitle = a.a_2.B0(R.string.settings_tags_colour, composer);
                    androidx.compose.runtime.StaticProvidableCompositionLocal titleTypographyLocal = TypographyKt.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((Typography) ((androidx.compose.runtime.ComposerImpl) composer).k(titleTypographyLocal)).m;
                    app.theme.ComposeText.text(colourTitle, androidx.compose.foundation.layout.PaddingKt.o(root, 0.0F, 16, 0.0F, 4, 5), 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
                    // This group wraps the whole swatch grid and is closed just before the column
                    // node.
                    composerImpl.startReplaceGroup(-2087475044);
                    // colours are laid out in rows of four
                    ArrayList rows = kotlin.collections.CollectionsKt.X(TagColour.ALL, 4);
                    int size = rows.size();
                    int index = 0;
                    // Each row emits its own row layout node and inner replace group, and both are
                    // closed in reverse order at the end of the iteration, before the next row
                    // begins.
                    while (index < size) {
                        Object row = rows.get(index);
                        index++;
                        Iterable colours = (List) row;
                        androidx.compose.foundation.layout.RowMeasurePolicy rowMeasure = androidx.compose.foundation.layout.RowKt.b(androidx.compose.foundation.layout.Arrangement.g(8), androidx.compose.ui.Alignment.Companion.p, composer, 6);
                        int rowHash = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.c(root, composer);
                        f2.i_2 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, rowMeasure, composer);
                        u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, rowLocals, composer);
                        f2.h_2 rowSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                        // Same conditional hash update as for the column, applied to each row
                        // node.
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, rowSetHash);
                        }
                        u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, rowModifier, composer);
                        composerImpl.startReplaceGroup(368655890);
                        for (TagColour tagColour : (Iterable<TagColour>) colours) {
                            long colourValue = n1.o0_2.d(tagColour.colorValue);
                            // Compared by reference to the colour state's value, so a swatch shows
                            // as selected only when the state holds that very instance.
                            boolean selected = tagColour == (TagColour) colourState.getValue();
                            // The click callback is keyed on the colour's ordinal and rebuilt when
                            // the colour at this slot changes. It captures colourState, which is
                            // not a key.
                            boolean ordinalChanged = composerImpl.changed(tagColour.ordinal());
                            Object rememberedClick = composerImpl.rememberedValue();
                            if (ordinalChanged || rememberedClick == empty) {
                                rememberedClick = new ColourSelectAction(0, tagColour, colourState);
                                composerImpl.updateRememberedValue(rememberedClick);
                            }
                            // Each swatch receives its colour value, its selection flag and the
                            // remembered click callback.
                            TagSettingsKt.ColourSwatch(colourValue, selected, (kotlin.jvm.functions.Function0) rememberedClick, composer, 0);
                        }
                        composerImpl.endReplaceableGroup();
                        composerImpl.endNode();
                    }
                    // Closes the grid's replace group and then the column node, in the reverse of
                    // the order in which they were opened.
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Row constructor: sets kind 1 and stores the strings, enabled flag, click callback and colour
     * that the row branch later casts back.
     */
    public TagSettingsContent(String text, String first, String second, boolean enabled, kotlin.jvm.functions.Function0 action, androidx.compose.ui.graphics.Color third, String fourth, int flags) {
        this.kind = 1;
        this.text = text;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.action = action;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Form constructor: sets kind 2 and stores enabled, the save callback in second, the
     * FocusRequester in action, the optional keyword in text, and the name, colour and focus
     * states in first, third and fourth.
     */
    public TagSettingsContent(boolean enabled, kotlin.jvm.functions.Function2 second, androidx.compose.ui.focus.FocusRequester action, String text, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth) {
        this.kind = 2;
        this.enabled = enabled;
        this.second = second;
        this.action = action;
        this.text = text;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }
}
