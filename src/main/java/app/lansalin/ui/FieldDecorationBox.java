/*
 * Acts as a text field's decoration box. It is called with the inner field composable, the
 * composer and the changed flags, and it emits a Box node aligned top-start. The Box gets padding
 * from ThemeDimens unless compact. When the edit text is empty, the placeholder string is emitted
 * first in the secondary text colour and the given style, and the field comes after it, so the
 * field is drawn over the placeholder.
 */
package app.lansalin.ui;

import app.theme.LansalinColors;
import app.theme.ThemeDimens;

/**
 * FormComponents.SearchField's decoration box: the field, with its placeholder while empty and
 * padding unless compact (CenterSheetContent classId 0, moved: that class's other layout is a
 * message sheet).
 */
public final class FieldDecorationBox implements kotlin.jvm.functions.Function3 {

    public final Object item;
    public final Object callback;
    public final Object extra;
    public final Object options;
    public final boolean compact;

    /**
     * editState is kept in item, the colours in callback, the placeholder string in extra and the
     * text style in options.
     */
    public FieldDecorationBox(boolean compact, androidx.compose.ui.text.input.TextFieldValue editState, LansalinColors lansalinColors, String str, androidx.compose.ui.text.TextStyle textStyle) {
        this.compact = compact;
        this.item = editState;
        this.callback = lansalinColors;
        this.extra = str;
        this.options = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.text.input.TextFieldValue editState = (androidx.compose.ui.text.input.TextFieldValue) this.item;
        LansalinColors lansalinColors = (LansalinColors) this.callback;
        String str = (String) this.extra;
        androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.options;
        kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // A null field composable throws before anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "field");
        // If the caller left the field's bits open, they are filled in here: 4 when the field
        // instance changed since the last pass, 2 when it is the same.
        if ((changed & 6) == 0) {
            changed |= ((androidx.compose.runtime.ComposerImpl) composer).changedInstance(function2) ? 4 : 2;
        }
        // The body is skipped only when the bits show the field unchanged and the composer is
        // skipping.
        if ((changed & 19) == 18 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            if (!this.compact) {
                modifier = app.theme.ComposeLayout.padding(modifier, ThemeDimens.fieldPaddingHorizontal, ThemeDimens.fieldPaddingVertical);
            }
            // false keeps the Box from passing its minimum constraints down to its children.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int compoundKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On insert a new node is created; on recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            kotlin.jvm.functions.Function2 setCompoundHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered hash differs.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKey))) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setCompoundHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // Placeholder is only shown while the field is empty
            if (editState.getText().length() == 0) {
                // The two branches use different group keys, so switching between empty and
                // non-empty text swaps the placeholder group in or out without mismatching slots.
                composerImpl.startReplaceGroup(-921831374);
                app.theme.ComposeText.text(str, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-921625999);
                composerImpl.endReplaceGroup();
            }
            // Only the field's own bits, mask 14, are passed on to the field.
            function2.invoke(composer, Integer.valueOf(changed & 14));
            // Closes the Box node opened by startReusableNode.
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
