/*
 * Draws the body of a contact edit form as a Compose lambda that takes a column scope, a composer
 * and change flags. It renders a photo picker and fields for first name, last name, company and
 * title. Below them come one field per email and per phone entry, a label/value row per custom
 * field, a note field, and an optional delete action. All state arrives through the constructor as
 * MutableState or SnapshotStateList objects passed in by the caller; invoke reads them and builds
 * callbacks around them. Those callbacks are cached in the composer's slot table, so the sequence
 * of rememberedValue calls must stay the same on every composition.
 */
package app.lansalin.ui;

import app.lansalin.connect.FormFieldUpdater;
import app.lansalin.connect.MimeTypeLauncher;
import java.util.ListIterator;
import app.theme.TextStyles;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;

/**
 * A Kotlin Function3 whose invoke draws the form. Every captured value is a public final field set
 * once by the constructor and read again on each recomposition, so one instance re-renders with
 * whatever the state objects hold at that moment.
 */
public final class ContactFormScreen implements kotlin.jvm.functions.Function3 {
    public final androidx.activity.compose.ManagedActivityResultLauncher key;
    public final androidx.compose.ui.focus.FocusRequester firstNameModifier;
    public final androidx.compose.ui.focus.FocusRequester lastNameModifier;
    public final androidx.compose.ui.focus.FocusRequester companyModifier;
    public final androidx.compose.ui.focus.FocusRequester titleModifier;
    public final androidx.compose.runtime.snapshots.SnapshotStateList emailFields;
    public final androidx.compose.runtime.snapshots.SnapshotStateList phoneFields;
    public final androidx.compose.runtime.snapshots.SnapshotStateList labelValueFields;
    public final androidx.compose.ui.focus.FocusRequester noteModifier;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final boolean isSaved;
    public final boolean isDefault;
    public final androidx.compose.runtime.MutableState contactState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState favoriteState;
    public final androidx.compose.runtime.MutableState firstNameState;
    public final androidx.compose.runtime.MutableState lastNameState;
    public final androidx.compose.runtime.MutableState companyState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList emailModifiers;
    public final androidx.compose.runtime.snapshots.SnapshotStateList phoneModifiers;
    public final androidx.compose.runtime.snapshots.SnapshotStateList labelModifiers;
    public final androidx.compose.runtime.snapshots.SnapshotStateList valueModifiers;
    public final androidx.compose.runtime.MutableState noteState;
    public final androidx.compose.runtime.MutableState deleteState;

    /**
     * Only stores references, so the state objects and lists stay shared with the caller and edits
     * made through the callbacks built in invoke land in the caller's state. Field names, not
     * parameter names, say how invoke uses each value; for example, the argument passed as
     * emailErrorPair is the one read later as phoneModifiers.
     */
    public ContactFormScreen(androidx.activity.compose.ManagedActivityResultLauncher launcher, androidx.compose.ui.focus.FocusRequester firstNameModifier, androidx.compose.ui.focus.FocusRequester lastNameModifier, androidx.compose.ui.focus.FocusRequester companyModifier, androidx.compose.ui.focus.FocusRequester positionModifier, androidx.compose.runtime.snapshots.SnapshotStateList emailFields, androidx.compose.runtime.snapshots.SnapshotStateList phoneFields, androidx.compose.runtime.snapshots.SnapshotStateList customFields, androidx.compose.ui.focus.FocusRequester addressModifier, kotlin.jvm.functions.Function0 onDelete, boolean isEditing, boolean isCreate, androidx.compose.runtime.MutableState contactPhotoState, androidx.compose.runtime.MutableState displayNameState, androidx.compose.runtime.MutableState isFavoriteState, androidx.compose.runtime.MutableState firstNameState, androidx.compose.runtime.MutableState lastNameState, androidx.compose.runtime.MutableState companyState, androidx.compose.runtime.MutableState positionState, androidx.compose.runtime.snapshots.SnapshotStateList emailModifierPair, androidx.compose.runtime.snapshots.SnapshotStateList emailErrorPair, androidx.compose.runtime.snapshots.SnapshotStateList phoneModifierPair, androidx.compose.runtime.snapshots.SnapshotStateList phoneErrorPair, androidx.compose.runtime.MutableState addressState, androidx.compose.runtime.MutableState showDeleteSheetState) {
        this.key = launcher;
        this.firstNameModifier = firstNameModifier;
        this.lastNameModifier = lastNameModifier;
        this.companyModifier = companyModifier;
        this.titleModifier = positionModifier;
        this.emailFields = emailFields;
        this.phoneFields = phoneFields;
        this.labelValueFields = customFields;
        this.noteModifier = addressModifier;
        this.onDelete = onDelete;
        this.isSaved = isEditing;
        this.isDefault = isCreate;
        this.contactState = contactPhotoState;
        this.nameState = displayNameState;
        this.favoriteState = isFavoriteState;
        this.firstNameState = firstNameState;
        this.lastNameState = lastNameState;
        this.companyState = companyState;
        this.titleState = positionState;
        this.emailModifiers = emailModifierPair;
        this.phoneModifiers = emailErrorPair;
        this.labelModifiers = phoneModifierPair;
        this.valueModifiers = phoneErrorPair;
        this.noteState = addressState;
        this.deleteState = showDeleteSheetState;
    }

    @Override
    public final Object invoke(Object scope, Object composer_, Object flags) {
        androidx.compose.foundation.layout.ColumnScopeInstance $this$LansalinFormScreen = (androidx.compose.foundation.layout.ColumnScopeInstance) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composer_;
        int i = (Integer) flags;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LansalinFormScreen, "$this$LansalinFormScreen");
        // Skips the body and keeps the previous output when the flags mark nothing as changed and
        // the composer allows skipping. Flags 16 give 16 & 17 = 16 and may skip; flags 17 give 17
        // and always recompose.
        if ((i & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            final androidx.compose.runtime.MutableState contact = this.contactState;
            models.ContactCardPhoto currentPhoto = (models.ContactCardPhoto) contact.getValue();
            final androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) composer;
            androidx.activity.compose.ManagedActivityResultLauncher l_2Var = this.key;
            // The gallery callback is keyed on the launcher instance: a new MimeTypeLauncher
            // replaces the cached one when a different launcher arrives or when the slot is still
            // empty.
            boolean composer2 = $composer2.changedInstance(l_2Var);
            Object it = $composer2.rememberedValue();
            // Composer.Empty is what rememberedValue returns for a slot that was never written, so
            // each remember check below treats it as first composition.
            Object $changed$iv = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (composer2 || it == $changed$iv) {
                it = new MimeTypeLauncher(l_2Var, 2);
                $composer2.updateRememberedValue(it);
            }
            final kotlin.jvm.functions.Function0 launchGallery = (kotlin.jvm.functions.Function0) it;
            Object it$iv = $composer2.rememberedValue();
            final androidx.compose.runtime.MutableState displayName = this.nameState;
            // Unkeyed remember: the callback around the photo and name states is built once and is
            // not rebuilt while this slot lives, because only the Empty check guards it.
            if (it$iv == $changed$iv) {
                it$iv = new StateResetAction(contact, displayName, 5);
                $composer2.updateRememberedValue(it$iv);
            }
            // Calling getValue on the favorite and name states during composition subscribes this
            // scope to them, so a change to either recomposes the picker.
            ContactEditorScreen.ContactPhotoPicker(currentPhoto, launchGallery, (kotlin.jvm.functions.Function0) it$iv, null, (Boolean) this.favoriteState.getValue(), (String) displayName.getValue(), $composer2, 384);
            // Each field's IME action moves focus on to the next field.
            androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) this.firstNameState.getValue();
            // Each rememberedValue call reads the next slot in order. Inserting, removing or
            // reordering a remember step here shifts which cached object every later step gets
            // back.
            Object obj = $composer2.rememberedValue();
            if (obj == $changed$iv) {
                obj = new FormFieldUpdater(this.firstNameState, 17);
                $composer2.updateRememberedValue(obj);
            }
            kotlin.jvm.functions.Function1 firstNameTransform = (kotlin.jvm.functions.Function1) obj;
            androidx.compose.ui.text.TextStyle i0_2Var = TextStyles.titleLarge;
            Object currentPhoto2 = $composer2.rememberedValue();
            if (currentPhoto2 == $changed$iv) {
                currentPhoto2 = new ContactFieldFocus();
                $composer2.updateRememberedValue(currentPhoto2);
            }
            kotlin.jvm.functions.Function0 firstNameDefaultValue = (kotlin.jvm.functions.Function0) currentPhoto2;
            Object it$iv2 = $composer2.rememberedValue();
            // The first-name field's action captures the last-name requester, so it is fetched
            // here, before the first-name field. The same requester is passed again as the
            // last-name field's own requester below.
            final androidx.compose.ui.focus.FocusRequester modifier_ = this.lastNameModifier;
            if (it$iv2 == $changed$iv) {
                it$iv2 = new ReleaseTask(modifier_, 1);
                $composer2.updateRememberedValue(it$iv2);
            }
            // First name, last name and company share one argument pattern: the field's own
            // requester, a cached ContactFieldFocus, an action built from the following field's
            // requester, and the visible label as the sixteenth argument.
            FormComponents.SearchField(value, firstNameTransform, "", i0_2Var, i0_2Var, this.firstNameModifier, firstNameDefaultValue, true, 2, 6, (kotlin.jvm.functions.Function0) it$iv2, null, 0.0f, 0, null, "First name", true, $composer2, 920322480, 1769478, 30720);
            androidx.compose.ui.text.input.TextFieldValue value2 = (androidx.compose.ui.text.input.TextFieldValue) this.lastNameState.getValue();
            Object obj2 = $composer2.rememberedValue();
            if (obj2 == $changed$iv) {
                obj2 = new FormFieldUpdater(this.lastNameState, 18);
                $composer2.updateRememberedValue(obj2);
            }
            kotlin.jvm.functions.Function1 lastNameTransform = (kotlin.jvm.functions.Function1) obj2;
            Object currentPhoto3 = $composer2.rememberedValue();
            if (currentPhoto3 == $changed$iv) {
                currentPhoto3 = new ContactFieldFocus();
                $composer2.updateRememberedValue(currentPhoto3);
            }
            kotlin.jvm.functions.Function0 lastNameDefaultValue = (kotlin.jvm.functions.Function0) currentPhoto3;
            Object it$iv3 = $composer2.rememberedValue();
            final androidx.compose.ui.focus.FocusRequester modifier_2 = this.companyModifier;
            if (it$iv3 == $changed$iv) {
                it$iv3 = new ReleaseTask(modifier_2, 2);
                $composer2.updateRememberedValue(it$iv3);
            }
            FormComponents.SearchField(value2, lastNameTransform, "", i0_2Var, i0_2Var, modifier_, lastNameDefaultValue, true, 2, 6, (kotlin.jvm.functions.Function0) it$iv3, null, 0.0f, 0, null, "Last name", true, $composer2, 920322480, 1769478, 30720);
            androidx.compose.ui.text.input.TextFieldValue value3 = (androidx.compose.ui.text.input.TextFieldValue) this.companyState.getValue();
            Object obj3 = $composer2.rememberedValue();
            if (obj3 == $changed$iv) {
                obj3 = new FormFieldUpdater(this.companyState, 19);
                $composer2.updateRememberedValue(obj3);
            }
            kotlin.jvm.functions.Function1 companyTransform = (kotlin.jvm.functions.Function1) obj3;
            // Company, title and note use bodyLarge, while first and last name use titleLarge.
            androidx.compose.ui.text.TextStyle i0_2Var2 = TextStyles.bodyLarge;
            Object currentPhoto4 = $composer2.rememberedValue();
            if (currentPhoto4 == $changed$iv) {
                currentPhoto4 = new ContactFieldFocus();
                $composer2.updateRememberedValue(currentPhoto4);
            }
            kotlin.jvm.functions.Function0 companyDefaultValue = (kotlin.jvm.functions.Function0) currentPhoto4;
            Object it$iv4 = $composer2.rememberedValue();
            final androidx.compose.ui.focus.FocusRequester modifier_3 = this.titleModifier;
            if (it$iv4 == $changed$iv) {
                it$iv4 = new ReleaseTask(modifier_3, 3);
                $composer2.updateRememberedValue(it$iv4);
            }
            FormComponents.SearchField(value3, companyTransform, "", i0_2Var2, i0_2Var2, modifier_2, companyDefaultValue, true, 2, 6, (kotlin.jvm.functions.Function0) it$iv4, null, 0.0f, 0, null, "Company", true, $composer2, 920322480, 1769478, 30720);
            androidx.compose.ui.text.input.TextFieldValue value4 = (androidx.compose.ui.text.input.TextFieldValue) this.titleState.getValue();
            Object obj4 = $composer2.rememberedValue();
            if (obj4 == $changed$iv) {
                obj4 = new FormFieldUpdater(this.titleState, 20);
                $composer2.updateRememberedValue(obj4);
            }
            kotlin.jvm.functions.Function1 titleTransform = (kotlin.jvm.functions.Function1) obj4;
            Object currentPhoto5 = $composer2.rememberedValue();
            if (currentPhoto5 == $changed$iv) {
                currentPhoto5 = new ContactFieldFocus();
                $composer2.updateRememberedValue(currentPhoto5);
            }
            kotlin.jvm.functions.Function0 titleDefaultValue = (kotlin.jvm.functions.Function0) currentPhoto5;
            Object it$iv5 = $composer2.rememberedValue();
            final androidx.compose.runtime.snapshots.SnapshotStateList modifier_4 = this.emailModifiers;
            if (it$iv5 == $changed$iv) {
                // Title is the last fixed field. Its action is built from index 0 and the email
                // requester list, linking it to the first email row.
                it$iv5 = new FocusMoveAction(0, 3, modifier_4);
                $composer2.updateRememberedValue(it$iv5);
            }
            FormComponents.SearchField(value4, titleTransform, "", i0_2Var2, i0_2Var2, modifier_3, titleDefaultValue, true, 3, 6, (kotlin.jvm.functions.Function0) it$iv5, null, 0.0f, 0, null, "Title", true, $composer2, 920322480, 1769478, 30720);
            // The email rows sit in their own replace group, so the number of rows can change
            // without shifting the slots of the groups after it.
            $composer2.startReplaceGroup(2101815104);
            int i_2 = 0;
            for (ListIterator iterator = this.emailFields.listIterator(); iterator.hasNext(); ) {
                final androidx.compose.ui.text.input.TextFieldValue editState = (androidx.compose.ui.text.input.TextFieldValue) iterator.next();
                // The index is tracked by hand next to the iterator. throwIndexOverflow fires if
                // the index has wrapped negative past Int.MAX_VALUE rows.
                int index = i_2 + 1;
                if (i_2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String emailLabel = "Add email";
                // A movable group keyed by the row index keeps each row's remembered callbacks
                // tied to that index across recompositions.
                $composer2.startMovableGroup(-902890688, i_2);
                // Only row 0 shows the section label: it gets the label Email and an empty hint,
                // and later rows get no label and the hint Add email. With three addresses that
                // gives Email, then two Add email rows.
                if (i_2 == 0) {
                    emailLabel = "";
                }
                androidx.compose.ui.text.TextStyle i0_2Var3 = TextStyles.bodyLarge;
                // The requester is looked up by the same index, so emailModifiers needs at least
                // as many entries as emailFields, or get throws IndexOutOfBoundsException.
                final androidx.compose.ui.focus.FocusRequester emailError = (androidx.compose.ui.focus.FocusRequester) modifier_4.get(i_2);
                final String str = i_2 == 0 ? "Email" : null;
                // Keyed on the index, so a new StateUpdater for this position replaces the cached
                // one when the index changes. The trailing int differs per list: 0 for email, 1
                // for phone, 2 and 3 for custom label and value.
                boolean composer3 = $composer2.changed(i_2);
                Object it2 = $composer2.rememberedValue();
                if (composer3 || it2 == $changed$iv) {
                    it2 = new StateUpdater(this.emailFields, i_2, 0);
                    $composer2.updateRememberedValue(it2);
                }
                kotlin.jvm.functions.Function1 emailTransform = (kotlin.jvm.functions.Function1) it2;
                Object currentPhoto6 = $composer2.rememberedValue();
                if (currentPhoto6 == $changed$iv) {
                    currentPhoto6 = new ContactFieldFocus();
                    $composer2.updateRememberedValue(currentPhoto6);
                }
                kotlin.jvm.functions.Function0 emailDefaultValue = (kotlin.jvm.functions.Function0) currentPhoto6;
                boolean composer4 = $composer2.changed(i_2);
                Object it3 = $composer2.rememberedValue();
                if (composer4 || it3 == $changed$iv) {
                    // The action gets the row index, the email list, the email requesters and the
                    // phone requesters. The callback therefore holds both this section's
                    // requesters and those of the section drawn next.
                    PagerNavigationAction pagerNavigationAction = new PagerNavigationAction(i_2, this.emailFields, modifier_4, this.phoneModifiers, 0);
                    $composer2.updateRememberedValue(pagerNavigationAction);
                    it3 = pagerNavigationAction;
                }
                FormComponents.SearchField(editState, emailTransform, emailLabel, i0_2Var3, i0_2Var3, emailError, emailDefaultValue, true, 0, 6, (kotlin.jvm.functions.Function0) it3, null, 0.0f, 6, null, str, true, $composer2, 920125440, 1575936, 22528);
                $composer2.endReplaceGroup();
                i_2 = index;
            }
            $composer2.endReplaceGroup();
            // The phone section repeats the email pattern with the phone lists, hint Add phone and
            // label Phone on row 0. Its action also holds the custom-label requesters drawn after
            // it.
            androidx.compose.runtime.snapshots.SnapshotStateList modifier_5 = this.phoneModifiers;
            $composer2.startReplaceGroup(2101875342);
            int i_22 = 0;
            for (ListIterator iterator2 = this.phoneFields.listIterator(); iterator2.hasNext(); ) {
                final androidx.compose.ui.text.input.TextFieldValue value5 = (androidx.compose.ui.text.input.TextFieldValue) iterator2.next();
                int index2 = i_22 + 1;
                if (i_22 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                $composer2.startMovableGroup(-151991603, i_22);
                String emailLabel2 = i_22 == 0 ? "" : "Add phone";
                androidx.compose.ui.text.TextStyle i0_2Var4 = TextStyles.bodyLarge;
                // phoneModifiers must be at least as long as phoneFields for this get to succeed.
                final androidx.compose.ui.focus.FocusRequester emailError2 = (androidx.compose.ui.focus.FocusRequester) modifier_5.get(i_22);
                final String str2 = i_22 == 0 ? "Phone" : null;
                boolean composer5 = $composer2.changed(i_22);
                Object currentPhoto7 = $composer2.rememberedValue();
                if (composer5 || currentPhoto7 == $changed$iv) {
                    currentPhoto7 = new StateUpdater(this.phoneFields, i_22, 1);
                    $composer2.updateRememberedValue(currentPhoto7);
                }
                kotlin.jvm.functions.Function1 phoneTransform = (kotlin.jvm.functions.Function1) currentPhoto7;
                Object it4 = $composer2.rememberedValue();
                if (it4 == $changed$iv) {
                    it4 = new ContactFieldFocus();
                    $composer2.updateRememberedValue(it4);
                }
                kotlin.jvm.functions.Function0 phoneDefaultValue = (kotlin.jvm.functions.Function0) it4;
                boolean composer6 = $composer2.changed(i_22);
                Object it5 = $composer2.rememberedValue();
                if (composer6 || it5 == $changed$iv) {
                    PagerNavigationAction pagerNavigationAction2 = new PagerNavigationAction(i_22, this.phoneFields, modifier_5, this.labelModifiers, 1);
                    $composer2.updateRememberedValue(pagerNavigationAction2);
                    it5 = pagerNavigationAction2;
                }
                FormComponents.SearchField(value5, phoneTransform, emailLabel2, i0_2Var4, i0_2Var4, emailError2, phoneDefaultValue, true, 0, 6, (kotlin.jvm.functions.Function0) it5, null, 0.0f, 4, null, str2, true, $composer2, 920125440, 1575936, 22528);
                $composer2.endReplaceGroup();
                i_22 = index2;
            }
            $composer2.endReplaceGroup();
            androidx.compose.ui.text.TextStyle customFieldStyle = TextStyles.labelMedium;
            // Reading LocalColorScheme ties the heading color to the theme in the current
            // composition scope.
            long customFieldColor = ((LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme)).textSecondary;
            float customFieldTopPadding = ThemeDimens.screenPadding;
            float customFieldHorizontalPadding = ThemeDimens.spacingLarge;
            float customFieldBottomPadding = ThemeDimens.spacingXs;
            androidx.compose.ui.Modifier.Companion modifier$iv2 = androidx.compose.ui.Modifier.Companion;
            // The Custom fields heading is drawn even when the list is empty, with its three
            // paddings taken from the theme dimensions.
            app.theme.ComposeText.text("Custom fields", app.theme.ComposeLayout.padding(modifier$iv2, customFieldTopPadding, customFieldHorizontalPadding, 0.0f, customFieldBottomPadding, 4), customFieldColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, customFieldStyle, $composer2, 6, 0, 65528);
            $composer2.startReplaceGroup(2101941497);
            androidx.compose.runtime.snapshots.SnapshotStateList customFields = this.labelValueFields;
            ListIterator it6 = customFields.listIterator();
            int customFieldIndex_2 = 0;
            while (it6.hasNext()) {
                // Each entry is a Pair of label and value TextFieldValues; the two fields of a row
                // edit the same entry through StateUpdater variants 2 and 3.
                kotlin.Pair pair = (kotlin.Pair) it6.next();
                int i_23 = customFieldIndex_2;
                int index3 = i_23 + 1;
                if (i_23 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                $composer2.startMovableGroup(-622193682, i_23);
                // Row holding the label field and the value field side by side.
                androidx.compose.ui.Modifier modifier$iv$iv4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier$iv2, 1.0f);
                // The row is emitted by hand rather than through a Row call. Its measure policy
                // lays children out from the start and aligns them to the top.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv$iv = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), $composer2, 0);
                int $dirty = $composer2.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap$iv$iv = $composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized$iv$iv = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, modifier$iv$iv4);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 init$iv$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Reuses the existing layout node on recomposition and creates one only while
                // inserting, which is the row's first composition.
                $composer2.startReusableNode();
                if (!$composer2.getInserting()) {
                    $composer2.useNode();
                } else {
                    $composer2.createNode(init$iv$iv$iv);
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy$iv$iv, $composer2);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap$iv$iv, $composer2);
                kotlin.jvm.functions.Function2 reconcile$iv$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written to the node only when the node is new or the
                // cached hash differs, which avoids a redundant update on every pass.
                if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), Integer.valueOf($dirty))) {
                    app.util.SharedOutlines.updateCompositeKeyHash($dirty, $composer2, $dirty, reconcile$iv$iv$iv);
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized$iv$iv, $composer2);
                androidx.compose.ui.text.input.TextFieldValue label = (androidx.compose.ui.text.input.TextFieldValue) pair.getFirst();
                boolean composer7 = $composer2.changed(i_23);
                Object it7 = $composer2.rememberedValue();
                if (composer7 || it7 == $changed$iv) {
                    it7 = new StateUpdater(customFields, i_23, 2);
                    $composer2.updateRememberedValue(it7);
                }
                kotlin.jvm.functions.Function1 transform_ = (kotlin.jvm.functions.Function1) it7;
                String labelHint = i_23 == 0 ? "Label" : "Add label";
                androidx.compose.ui.text.TextStyle i0_2Var5 = TextStyles.bodyLarge;
                // Label and value requesters are both indexed by the custom-field position, so
                // labelModifiers and valueModifiers must each be at least as long as
                // labelValueFields.
                final androidx.compose.ui.focus.FocusRequester errorText_ = (androidx.compose.ui.focus.FocusRequester) this.labelModifiers.get(i_23);
                Object currentPhoto8 = $composer2.rememberedValue();
                if (currentPhoto8 == $changed$iv) {
                    currentPhoto8 = new ContactFieldFocus();
                    $composer2.updateRememberedValue(currentPhoto8);
                }
                kotlin.jvm.functions.Function0 defaultValue_ = (kotlin.jvm.functions.Function0) currentPhoto8;
                boolean composer8 = $composer2.changed(i_23);
                Object it8 = $composer2.rememberedValue();
                androidx.compose.runtime.snapshots.SnapshotStateList valueModifiers = this.valueModifiers;
                if (composer8 || it8 == $changed$iv) {
                    // The label's action holds the value requesters and this index, pairing label
                    // i with value i.
                    it8 = new FocusMoveAction(i_23, 2, valueModifiers);
                    $composer2.updateRememberedValue(it8);
                }
                androidx.compose.foundation.layout.RowScopeInstance measurePolicy$iv$iv2 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                // Weights 0.38 and 0.62 add up to 1, so the label gets 38% and the value 62% of
                // the row width; a 300 px row splits into 114 px and 186 px.
                androidx.compose.ui.Modifier modifier$iv3 = measurePolicy$iv$iv2.weight(modifier$iv2, 0.38f, true);
                FormComponents.SearchField(label, transform_, labelHint, i0_2Var5, i0_2Var5, errorText_, defaultValue_, true, 2, 6, (kotlin.jvm.functions.Function0) it8, modifier$iv3, 0.0f, 0, null, null, true, $composer2, 920125440, 1572864, 61440);
                boolean composer9 = $composer2.changed(i_23);
                Object it9 = $composer2.rememberedValue();
                if (composer9 || it9 == $changed$iv) {
                    it9 = new StateUpdater(customFields, i_23, 3);
                    $composer2.updateRememberedValue(it9);
                }
                kotlin.jvm.functions.Function1 transform_2 = (kotlin.jvm.functions.Function1) it9;
                final androidx.compose.ui.focus.FocusRequester errorText_2 = (androidx.compose.ui.focus.FocusRequester) valueModifiers.get(i_23);
                Object currentPhoto9 = $composer2.rememberedValue();
                if (currentPhoto9 == $changed$iv) {
                    currentPhoto9 = new ContactFieldFocus();
                    $composer2.updateRememberedValue(currentPhoto9);
                }
                kotlin.jvm.functions.Function0 defaultValue_2 = (kotlin.jvm.functions.Function0) currentPhoto9;
                boolean composer10 = $composer2.changed(i_23);
                Object it10 = $composer2.rememberedValue();
                if (composer10 || it10 == $changed$iv) {
                    // The value's action holds the whole custom list, the label requesters and the
                    // note requester. From any row it therefore has access to the next row's label
                    // requester and to the note requester that follows the section.
                    it10 = new FocusMoveAction(i_23, 0, customFields, this.labelModifiers, this.noteModifier);
                    $composer2.updateRememberedValue(it10);
                }
                androidx.compose.ui.Modifier valueModifier = measurePolicy$iv$iv2.weight(modifier$iv2, 0.62f, true);
                FormComponents.SearchField((androidx.compose.ui.text.input.TextFieldValue) pair.getSecond(), transform_2, "Value", i0_2Var5, i0_2Var5, errorText_2, defaultValue_2, true, 3, 6, (kotlin.jvm.functions.Function0) it10, valueModifier, 0.0f, 0, null, null, true, $composer2, 920125824, 1572864, 61440);
                // endNode closes the node opened by startReusableNode. It must run before
                // endReplaceGroup so the node nests inside the row's group.
                $composer2.endNode();
                $composer2.endReplaceGroup();
                customFieldIndex_2 = index3;
            }
            $composer2.endReplaceGroup();
            androidx.compose.ui.text.input.TextFieldValue value6 = (androidx.compose.ui.text.input.TextFieldValue) this.noteState.getValue();
            Object obj5 = $composer2.rememberedValue();
            if (obj5 == $changed$iv) {
                obj5 = new FormFieldUpdater(this.noteState, 16);
                $composer2.updateRememberedValue(obj5);
            }
            kotlin.jvm.functions.Function1 noteTransform = (kotlin.jvm.functions.Function1) obj5;
            Object currentPhoto10 = $composer2.rememberedValue();
            if (currentPhoto10 == $changed$iv) {
                currentPhoto10 = new ContactFieldFocus();
                $composer2.updateRememberedValue(currentPhoto10);
            }
            // Note is the last field, so it gets a null action. It is the only field that passes
            // false as the eighth argument.
            FormComponents.SearchField(value6, noteTransform, "", i0_2Var2, i0_2Var2, this.noteModifier, (kotlin.jvm.functions.Function0) currentPhoto10, false, 3, 1, null, null, 72, 0, null, "Note", true, $composer2, 920322480, 1769862, 26624);
            // Both branches open a replace group, each with its own key. Toggling onDelete between
            // null and non-null therefore swaps one group for the other without shifting later
            // slots. onDelete is only null-checked here and never called.
            if (this.onDelete == null) {
                $composer2.startReplaceGroup(739679875);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(739107119);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifier$iv2, ThemeDimens.spacingLarge), $composer2, 0);
                long red = ((LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme)).destructive;
                float dp = ThemeDimens.screenPadding;
                float inset = ThemeDimens.spacingMedium;
                // The outer start padding is screenPadding minus spacingMedium, and the inner
                // padding adds spacingMedium back. The text thus starts at screenPadding while the
                // clipped click area reaches spacingMedium further out; with 16 and 8 that is 8
                // outside plus 8 inside.
                androidx.compose.ui.Modifier entryAnimation = androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.padding(modifier$iv2, dp - inset, 0.0f, 0.0f, 0.0f, 14), FormComponents.fieldShape);
                // Clicking is disabled while either flag is set.
                boolean clickEnabled = !this.isSaved && !this.isDefault;
                Object onDeleteClick = $composer2.rememberedValue();
                if (onDeleteClick == $changed$iv) {
                    // The click callback is built once around deleteState rather than calling
                    // onDelete directly.
                    onDeleteClick = new FlagSetAction(this.deleteState, 21);
                    $composer2.updateRememberedValue(onDeleteClick);
                }
                app.theme.ComposeText.text("Delete contact", app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(entryAnimation, clickEnabled, null, null, (kotlin.jvm.functions.Function0) onDeleteClick, 6), inset, ThemeDimens.spacingSmall), red, 0L, null, 0L, null, 0L, 0, false, 0, 0, i0_2Var2, $composer2, 6, 0, 65528);
                $composer2.endReplaceGroup();
            }
        }
        // Compose ignores the return value; Unit satisfies the Function3 contract.
        return kotlin.Unit.INSTANCE;
    }
}
