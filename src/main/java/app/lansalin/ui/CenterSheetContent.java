/*
 * Provides a three-argument Compose content lambda whose behaviour depends on which constructor
 * built it. classId 0 forwards its arguments to a new FieldDecorationBox built from the stored
 * text-field values. classId 1 draws a message action sheet: a title row and divider, an optional
 * Unsubscribe row and an optional Tags row, one row for each entry in the layout's inSheet list,
 * and a trailing spacer. The four Object fields hold different types for each constructor, so the
 * casts in invoke are only valid for the matching classId.
 */
package app.lansalin.ui;

import app.lansalin.connect.OptionPicker;
import app.lansalin.sync.ThreadToolbarAction;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import java.util.ArrayList;

public final class CenterSheetContent implements kotlin.jvm.functions.Function3 {

    /**
     * Set only by the constructors: 1 for the message sheet and 0 for the text field; any value
     * other than 0 takes the sheet branch.
     */
    public final int classId;
    /**
     * These four fields take their types from the constructor that filled them, and invoke casts
     * them back by classId, so the two must stay in step.
     */
    public final Object item;
    public final Object callback;
    public final Object extra;
    public final Object options;
    public final boolean compact;

    /**
     * Sheet layout. compact is passed on to each toolbar entry's label, icon and callback (the host
     * passes the message's starred flag: Star becomes Unstar).
     */
    public CenterSheetContent(LansalinMessage lansalinMessage, kotlin.jvm.functions.Function1 blockAction, kotlin.jvm.functions.Function0 action, LansalinToolbarLayout lansalinToolbarLayout, boolean compact) {
        this.classId = 1;
        this.item = lansalinMessage;
        this.callback = blockAction;
        this.extra = action;
        this.options = lansalinToolbarLayout;
        this.compact = compact;
    }

    /**
     * Builds branch 0, which keeps the edit state, colors, string and text style for
     * FieldDecorationBox in item, callback, extra and options.
     */
    public CenterSheetContent(boolean compact, androidx.compose.ui.text.input.TextFieldValue editState, LansalinColors lansalinColors, String str, androidx.compose.ui.text.TextStyle textStyle) {
        this.classId = 0;
        this.compact = compact;
        this.item = editState;
        this.callback = lansalinColors;
        this.extra = str;
        this.options = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                // Moved verbatim to FieldDecorationBox (built).
                return new FieldDecorationBox(this.compact, (androidx.compose.ui.text.input.TextFieldValue) this.item, (LansalinColors) this.callback, (String) this.extra, (androidx.compose.ui.text.TextStyle) this.options).invoke(obj, obj2, obj3);
            }
            default: {
                LansalinMessage lansalinMessage = (LansalinMessage) this.item;
                kotlin.jvm.functions.Function1 blockAction = (kotlin.jvm.functions.Function1) this.callback;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.extra;
                LansalinToolbarLayout lansalinToolbarLayout = (LansalinToolbarLayout) this.options;
                // In the sheet branch, obj is the column scope the content runs in, obj2 is the
                // composer and obj3 is the changed-flags int.
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LansalinCenterSheet");
                // Mask 17 keeps bits 0 and 4, so the body is skipped only when bit 4 is set, bit 0
                // is clear and the composer is skipping. For example, changed 16 gives 16 and may
                // skip, while changed 17 gives 17 and always draws.
                if ((changed2 & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The title row shows the subject with the outlined email icon and the sender
                    // below it; the null and the two trailing ints are passed as shown.
                    ActionWrappers.TitleRow(lansalinMessage.subject, androidx.compose.material.icons.outlined.EmailKt.getEmail(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, lansalinMessage.sender, composer2, 0, 4);
                    ActionWrappers.Divider(null, composer2, 0);
                    // The Unsubscribe row appears only when the message has an unsubscribe value.
                    // The else branch opens and closes an empty group under another key, so the
                    // group structure stays matched in both cases.
                    if (lansalinMessage.unsubscribe != null) {
                        ((androidx.compose.runtime.ComposerImpl) composer2).startReplaceGroup(372233721);
                        androidx.compose.ui.graphics.vector.ImageVector imageVector = androidx.compose.material.icons.outlined.UnsubscribeKt.getUnsubscribe(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                        String str2 = "Unsubscribe";
                        // The click handler is remembered and rebuilt only when blockAction
                        // changes or the slot is still empty, so later passes reuse the same
                        // OptionPicker.
                        boolean changedAction = ((androidx.compose.runtime.ComposerImpl) composer2).changed(blockAction);
                        Object remembered = ((androidx.compose.runtime.ComposerImpl) composer2).rememberedValue();
                        if (changedAction || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new OptionPicker(18, blockAction);
                            ((androidx.compose.runtime.ComposerImpl) composer2).updateRememberedValue(remembered);
                        }
                        ActionWrappers.IconLabelItem(str2, imageVector, (kotlin.jvm.functions.Function0) remembered, null, null, null, 0.0f, null, (androidx.compose.runtime.ComposerImpl) composer2, 6, 248);
                        ((androidx.compose.runtime.ComposerImpl) composer2).endReplaceGroup();
                    } else {
                        ((androidx.compose.runtime.ComposerImpl) composer2).startReplaceGroup(372447063);
                        ((androidx.compose.runtime.ComposerImpl) composer2).endReplaceGroup();
                    }
                    // The Tags row appears only when an action was given, and that action is used
                    // directly as its click handler without being remembered.
                    if (action != null) {
                        ((androidx.compose.runtime.ComposerImpl) composer2).startReplaceGroup(372937359);
                        androidx.compose.ui.graphics.vector.ImageVector sellIcon = androidx.compose.material.icons.outlined.SellKt.getSell(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                        ActionWrappers.IconLabelItem("Tags", sellIcon, action, null, null, null, 0.0f, null, (androidx.compose.runtime.ComposerImpl) composer2, 6, 248);
                        ((androidx.compose.runtime.ComposerImpl) composer2).endReplaceGroup();
                    } else {
                        ((androidx.compose.runtime.ComposerImpl) composer2).startReplaceGroup(373098807);
                        ((androidx.compose.runtime.ComposerImpl) composer2).endReplaceGroup();
                    }
                    ((androidx.compose.runtime.ComposerImpl) composer2).startReplaceGroup(1813159937);
                    // Rows follow the list order of inSheet, and an empty list adds no rows.
                    ArrayList<ThreadToolbarAction> arrayList = lansalinToolbarLayout.inSheet;
                    boolean compact = this.compact;
                    for (ThreadToolbarAction syncItemKind : arrayList) {
                        String labelText = AccountOption.sheetActionLabel(syncItemKind, compact);
                        androidx.compose.ui.graphics.vector.ImageVector entryIcon = AccountOption.sheetActionIcon(syncItemKind, compact);
                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // so each of them records its value in the composer.
                        boolean changedEntry = ((androidx.compose.runtime.ComposerImpl) composer2).changed(blockAction) | ((androidx.compose.runtime.ComposerImpl) composer2).changed(syncItemKind.ordinal()) | ((androidx.compose.runtime.ComposerImpl) composer2).changed(compact);
                        Object rememberedEntry = ((androidx.compose.runtime.ComposerImpl) composer2).rememberedValue();
                        if (changedEntry || rememberedEntry == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // A new handler built from blockAction, this entry and compact is
                            // stored whenever any of the three changes, so a row never keeps a
                            // stale handler.
                            rememberedEntry = new SettingsLoader(blockAction, syncItemKind, compact, 0);
                            ((androidx.compose.runtime.ComposerImpl) composer2).updateRememberedValue(rememberedEntry);
                        }
                        ActionWrappers.IconLabelItem(labelText, entryIcon, (kotlin.jvm.functions.Function0) rememberedEntry, null, null, null, 0.0f, null, (androidx.compose.runtime.ComposerImpl) composer2, 0, 248);
                    }
                    ((androidx.compose.runtime.ComposerImpl) composer2).endReplaceGroup();
                    // A spacer closes the sheet after the last row.
                    ActionWrappers.VerticalSpacer(0, (androidx.compose.runtime.ComposerImpl) composer2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
