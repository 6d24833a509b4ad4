/*
 * Draws a Compose dialog for creating or editing a contact, plus the photo section used inside it.
 * ContactEditDialog copies the optional contact once into remembered snapshot state: text fields
 * for the names, company, job title and note, and growing lists for emails, phones and label/value
 * rows, each ending in a blank entry. On each composition it checks that a name or company is
 * present and that the emails parse, then picks a status message. It hands a save action, the form
 * content and these flags to FormComponents.ConfirmDialog, and swaps in a delete confirmation
 * while a remembered flag is set. padFields, padRows and isBlankRow keep the trailing-blank
 * invariant as those lists are edited. ContactPhotoPicker renders a clipped, bordered photo box
 * with pick, error and remove labels.
 */
package app.lansalin.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.lansalin.AppOutlines;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.layout.MeasurePolicy;
import models.ContactCardCustomField;
import models.ContactCardPhoto;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.text.StringsKt;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds only static composables, shape and size constants, and list helpers, and is never
 * instantiated here.
 */
public abstract class ContactEditorScreen {
    /**
     * Uses the Int overload of RoundedCornerShape, which takes a percent, so the photo box corners
     * round by 32 percent of its size; the same shape is used for both clipping and the border.
     */
    public static final RoundedCornerShape gutter = RoundedCornerShapeKt.RoundedCornerShape(32);
    public static final float photoSize;

    static {
        // Side length handed to ComposeLayout.size for the square photo box in ContactPhotoPicker.
        photoSize = 112;
    }

    /**
     * Composable body of the editor; contact may be null for a new entry, and saving/deleting lock
     * the form. changedFlags packs three bits per parameter in call order. defaultFlags bits 0x80,
     * 0x100 and 0x200 mark messageIsError, onDelete and deleting as omitted, which resets them to
     * false, null and false below.
     */
    public static final void ContactEditDialog(String title, Contact contact, Function1 onSave, Function0 onClose, Modifier modifier, boolean saving, String errorMessage, boolean messageIsError, Function0 onDelete, boolean deleting, Composer composer, int changedFlags, int defaultFlags) {
        // One structural-equality policy is shared by every mutableStateOf here, so writing an
        // equal value does not trigger recomposition.
        SnapshotMutationPolicy snapshotPolicy = SnapshotStateKt.structuralEqualityPolicy();
        // Only onSave and onClose are checked; contact, errorMessage and onDelete may legitimately
        // be null.
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end; every remember below
        // lives inside it.
        composerImpl.startRestartGroup(-2028727403);
        // Each checked parameter gets its own three-bit slot: the higher bit means changed and the
        // lower bit means unchanged. For example, contact uses 0x20 or 0x10, and 0x6000 marks the
        // modifier slot as static.
        int dirty = ((changedFlags & 0x30) == 0 ? changedFlags | (composerImpl.changedInstance(contact) ? 32 : 16) : changedFlags) | (composerImpl.changedInstance(onSave) ? 256 : 128) | 0x6000
                | (composerImpl.changed(saving) ? 131072 : 65536) | (composerImpl.changed(errorMessage) ? 1048576 : 524288);
        int messageIsErrorDefault = defaultFlags & 0x80;
        if (messageIsErrorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changed(messageIsError) ? 8388608 : 4194304;
        }
        int onDeleteDefault = defaultFlags & 0x100;
        int dirtyWithDelete;
        Function0 deleteAction;
        if (onDeleteDefault != 0) {
            dirtyWithDelete = dirty | 0x6000000;
            deleteAction = onDelete;
        } else {
            deleteAction = onDelete;
            dirtyWithDelete = dirty | (composerImpl.changedInstance(onDelete) ? 67108864 : 33554432);
        }
        int deletingDefault = defaultFlags & 0x200;
        int dirtyAll;
        if (deletingDefault != 0) {
            dirtyAll = dirtyWithDelete | 0x30000000;
        } else {
            dirtyAll = dirtyWithDelete | (composerImpl.changed(deleting) ? 536870912 : 268435456);
        }
        Modifier resultModifier;
        // 0x12492493 keeps the force bit plus every slot's low bit, and 0x12492492 is all low bits
        // with no force bit. The body is skipped only when every slot reads unchanged; if saving
        // flips, its slot holds 0x20000, the masked value differs, and the body runs.
        if ((dirtyAll & 0x12492493) != 306783378 || !composerImpl.getSkipping()) {
            messageIsError = messageIsErrorDefault != 0 ? false : messageIsError;
            if (onDeleteDefault != 0) {
                deleteAction = null;
            }
            if (deletingDefault != 0) {
                deleting = false;
            }
            // Each remember reads the next slot and fills it only on first composition, when the
            // slot holds Composer.Empty. The order of these reads must stay the same on every
            // composition, so adding or moving one shifts every later slot.
            Object confirmDeleteValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (confirmDeleteValue == empty) {
                confirmDeleteValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, snapshotPolicy);
                composerImpl.updateRememberedValue(confirmDeleteValue);
            }
            MutableState confirmDeleteState = (MutableState) confirmDeleteValue;
            Object photoValue = composerImpl.rememberedValue();
            if (photoValue == empty) {
                // Seeded once with no key, so a later change to the contact argument does not
                // reseed the photo or any field below.
                photoValue = SnapshotStateKt.mutableStateOf(contact != null ? contact.photo : null, snapshotPolicy);
                composerImpl.updateRememberedValue(photoValue);
            }
            MutableState photoState = (MutableState) photoValue;
            Object firstNameValue = composerImpl.rememberedValue();
            if (firstNameValue == empty) {
                String firstName = contact != null ? contact.givenName : null;
                String firstNameText = firstName == null ? "" : firstName;
                // A missing contact or a null given name both become an empty string, so the field
                // never holds null text.
                firstNameValue = SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(6, 0L, firstNameText), snapshotPolicy);
                composerImpl.updateRememberedValue(firstNameValue);
            }
            MutableState firstNameState = (MutableState) firstNameValue;
            Object lastNameValue = composerImpl.rememberedValue();
            if (lastNameValue == empty) {
                String lastName = contact != null ? contact.familyName : null;
                String lastNameText = lastName == null ? "" : lastName;
                lastNameValue = SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(6, 0L, lastNameText), snapshotPolicy);
                composerImpl.updateRememberedValue(lastNameValue);
            }
            MutableState lastNameState = (MutableState) lastNameValue;
            Object companyValue = composerImpl.rememberedValue();
            if (companyValue == empty) {
                String company = contact != null ? contact.company : null;
                String companyText = company == null ? "" : company;
                companyValue = SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(6, 0L, companyText), snapshotPolicy);
                composerImpl.updateRememberedValue(companyValue);
            }
            MutableState companyState = (MutableState) companyValue;
            Object titleValue = composerImpl.rememberedValue();
            if (titleValue == empty) {
                String contactTitle = contact != null ? contact.jobTitle : null;
                if (contactTitle == null) {
                    contactTitle = "";
                }
                titleValue = SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(6, 0L, contactTitle), snapshotPolicy);
                composerImpl.updateRememberedValue(titleValue);
            }
            MutableState titleState = (MutableState) titleValue;
            Object noteValue = composerImpl.rememberedValue();
            if (noteValue == empty) {
                String note = contact != null ? contact.note : null;
                String noteText = note != null ? note : "";
                noteValue = SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(6, 0L, noteText), snapshotPolicy);
                composerImpl.updateRememberedValue(noteValue);
            }
            MutableState noteState = (MutableState) noteValue;
            Object emailsValue = composerImpl.rememberedValue();
            // Stands in for null collections on the contact, so a new contact gets only the
            // trailing blank entry.
            Iterable emptyList = CollectionsKt.emptyList();
            if (emailsValue == empty) {
                SnapshotStateList emailList = new SnapshotStateList();
                emailsValue = emailList;
                Iterable emails = contact != null ? contact.emails : null;
                // Existing emails become fields in their original order; a contact with two emails
                // yields three fields once the blank one is appended.
                for (Iterator iterator = (emails == null ? emptyList : emails).iterator(); iterator.hasNext();) {
                    String email = (String) iterator.next();
                    emailList.add(app.theme.ComposeFields.textFieldValue(6, 0L, email));
                }
                // Trailing blank field for a new entry
                emailList.add(app.theme.ComposeFields.textFieldValue(7, 0L, null));
                composerImpl.updateRememberedValue(emailsValue);
            }
            SnapshotStateList emailFields = (SnapshotStateList) emailsValue;
            Object phonesValue = composerImpl.rememberedValue();
            if (phonesValue == empty) {
                SnapshotStateList phoneList = new SnapshotStateList();
                phonesValue = phoneList;
                Iterable phones = contact != null ? contact.phones : null;
                for (Iterator iterator = (phones == null ? emptyList : phones).iterator(); iterator.hasNext();) {
                    String phone = (String) iterator.next();
                    phoneList.add(app.theme.ComposeFields.textFieldValue(6, 0L, phone));
                }
                // Same trailing blank entry as for emails, so the phone list is never empty and
                // padFields can call last on it.
                phoneList.add(app.theme.ComposeFields.textFieldValue(7, 0L, null));
                composerImpl.updateRememberedValue(phonesValue);
            }
            SnapshotStateList phoneFields = (SnapshotStateList) phonesValue;
            Object customFieldsValue = composerImpl.rememberedValue();
            if (customFieldsValue == empty) {
                SnapshotStateList customFieldList = new SnapshotStateList();
                customFieldsValue = customFieldList;
                Iterable customFields = contact != null ? contact.customFields : null;
                // Each custom field becomes a Pair of label and value fields, and then one blank
                // pair is appended for a new row.
                for (Iterator iterator = (customFields == null ? emptyList : customFields).iterator(); iterator.hasNext();) {
                    ContactCardCustomField customField = (ContactCardCustomField) iterator.next();
                    TextFieldValue label = app.theme.ComposeFields.textFieldValue(6, 0L, customField.label);
                    TextFieldValue value = app.theme.ComposeFields.textFieldValue(6, 0L, customField.value);
                    customFieldList.add(new Pair(label, value));
                }
                TextFieldValue blankLabel = app.theme.ComposeFields.textFieldValue(7, 0L, null);
                TextFieldValue blankValue = app.theme.ComposeFields.textFieldValue(7, 0L, null);
                customFieldList.add(new Pair(blankLabel, blankValue));
                composerImpl.updateRememberedValue(customFieldsValue);
            }
            SnapshotStateList customFieldRows = (SnapshotStateList) customFieldsValue;
            // The Android context is captured by the photo pick handler, whose remembered instance
            // is rebuilt when the context changes.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = composerImpl.rememberedValue();
            // The canceller object is remembered once through AppOutlines.rememberScope; only its
            // coroutine scope is passed on to the photo handler.
            CoroutineScope managedScope = ((CompositionScopedCoroutineScopeCanceller) (scopeValue == empty ? AppOutlines.rememberScope(EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl) : scopeValue)).getCoroutineScope();
            Object photoLoadingValue = composerImpl.rememberedValue();
            if (photoLoadingValue == empty) {
                photoLoadingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, snapshotPolicy);
                composerImpl.updateRememberedValue(photoLoadingValue);
            }
            // The loading and error states are shared by the pick handler, which writes them, and
            // by the form content, which shows them.
            MutableState photoLoadingState = (MutableState) photoLoadingValue;
            Object photoErrorValue = composerImpl.rememberedValue();
            if (photoErrorValue == empty) {
                photoErrorValue = SnapshotStateKt.mutableStateOf(null, snapshotPolicy);
                composerImpl.updateRememberedValue(photoErrorValue);
            }
            MutableState photoErrorState = (MutableState) photoErrorValue;
            ActivityResultContracts.GetContent pickContract = new ActivityResultContracts.GetContent();
            // The handler is rebuilt whenever the scope or context instance changes, so it never
            // keeps a stale one; otherwise the remembered handler is reused.
            boolean callbackChanged = composerImpl.changedInstance(managedScope) | composerImpl.changedInstance(context);
            Object callbackValue = composerImpl.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new ContactPhotoPickHandler(managedScope, photoErrorState, photoLoadingState, context, photoState);
                composerImpl.updateRememberedValue(callbackValue);
            }
            // GetContent delivers the picked Uri, or null when cancelled, to the handler, which
            // fills the photo, loading and error states.
            ManagedActivityResultLauncher photoLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(pickContract, (Function1) callbackValue, composerImpl, 0);
            Object pagerValue = composerImpl.rememberedValue();
            // Five single focus requesters are remembered in a fixed order and passed to
            // ContactFormScreen by position.
            FocusRequester pagerState = (FocusRequester) (pagerValue == empty ? AppOutlines.rememberFocusRequester(composerImpl) : pagerValue);
            Object pagerValue2 = composerImpl.rememberedValue();
            FocusRequester pagerState2 = (FocusRequester) (pagerValue2 == empty ? AppOutlines.rememberFocusRequester(composerImpl) : pagerValue2);
            Object pagerValue3 = composerImpl.rememberedValue();
            FocusRequester pagerState3 = (FocusRequester) (pagerValue3 == empty ? AppOutlines.rememberFocusRequester(composerImpl) : pagerValue3);
            Object pagerValue4 = composerImpl.rememberedValue();
            FocusRequester pagerState4 = (FocusRequester) (pagerValue4 == empty ? AppOutlines.rememberFocusRequester(composerImpl) : pagerValue4);
            Object pagerValue5 = composerImpl.rememberedValue();
            FocusRequester pagerState5 = (FocusRequester) (pagerValue5 == empty ? AppOutlines.rememberFocusRequester(composerImpl) : pagerValue5);
            // Four growing lists of focus requesters run in step with the email, phone, label and
            // value fields.
            Object emailFocusValue = composerImpl.rememberedValue();
            if (emailFocusValue == empty) {
                emailFocusValue = new SnapshotStateList();
                composerImpl.updateRememberedValue(emailFocusValue);
            }
            SnapshotStateList emailFocus = (SnapshotStateList) emailFocusValue;
            Object phoneFocusValue = composerImpl.rememberedValue();
            if (phoneFocusValue == empty) {
                phoneFocusValue = new SnapshotStateList();
                composerImpl.updateRememberedValue(phoneFocusValue);
            }
            SnapshotStateList phoneFocus = (SnapshotStateList) phoneFocusValue;
            Object labelFocusValue = composerImpl.rememberedValue();
            if (labelFocusValue == empty) {
                labelFocusValue = new SnapshotStateList();
                composerImpl.updateRememberedValue(labelFocusValue);
            }
            SnapshotStateList labelFocus = (SnapshotStateList) labelFocusValue;
            Object valueFocusValue = composerImpl.rememberedValue();
            if (valueFocusValue == empty) {
                valueFocusValue = new SnapshotStateList();
                composerImpl.updateRememberedValue(valueFocusValue);
            }
            SnapshotStateList valueFocus = (SnapshotStateList) valueFocusValue;
            // One state per field, grown as fields are added
            while (emailFocus.size() < emailFields.size()) {
                emailFocus.add(new FocusRequester());
            }
            // These loops only grow the lists; when padFields or padRows shortens a field list,
            // extra requesters remain, and indexes at or past the field count go unused.
            while (phoneFocus.size() < phoneFields.size()) {
                phoneFocus.add(new FocusRequester());
            }
            while (labelFocus.size() < customFieldRows.size()) {
                labelFocus.add(new FocusRequester());
            }
            while (valueFocus.size() < customFieldRows.size()) {
                valueFocus.add(new FocusRequester());
            }
            // True when any of last name, first name or company has non-whitespace text; only
            // "Acme" in company gives true, while all three blank gives false.
            boolean hasName = !(StringsKt.isBlank(((TextFieldValue) lastNameState.getValue()).getText()) && StringsKt.isBlank(((TextFieldValue) firstNameState.getValue()).getText())
                    && StringsKt.isBlank(((TextFieldValue) companyState.getValue()).getText()));
            ArrayList trimmedEmails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emailFields, 10));
            ListIterator iterator = emailFields.listIterator();
            while (true) {
                ListIterator listIterator = (ListIterator) iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                trimmedEmails.add(StringsKt.trim(((TextFieldValue) listIterator.next()).getText()).toString());
            }
            // Empty strings are dropped here, so blank fields never count as invalid emails.
            ArrayList nonEmptyEmails = new ArrayList<>();
            int size = trimmedEmails.size();
            int index = 0;
            while (index < size) {
                Object email = trimmedEmails.get(index);
                index++;
                if (((String) email).length() > 0) {
                    nonEmptyEmails.add(email);
                }
            }
            // Stops at the first address for which parseTypedEmail returns null; with no addresses
            // the flag stays false, so a contact needs no email.
            boolean hasInvalidEmail = false;
            for (int emailIndex = 0; emailIndex < nonEmptyEmails.size(); emailIndex++) {
                if (ComposeHelpers.parseTypedEmail((String) nonEmptyEmails.get(emailIndex)) == null) {
                    hasInvalidEmail = true;
                    break;
                }
            }
            // A caller's errorMessage always wins. Otherwise the order is deleting, then missing
            // name, then bad email, then null; with deleting true and no name, the text is
            // "Deleting this contact."
            String message = errorMessage == null
                    ? deleting ? "Deleting this contact."
                    : !hasName ? "A contact needs a name or a company to file under."
                    : hasInvalidEmail ? "Check the email addresses: one of them doesn't look like name@company.com." : null
                    : errorMessage;
            // Separate replace groups keep the slots of the dialog branch and the empty branch
            // from colliding when the flag toggles.
            if ((Boolean) confirmDeleteState.getValue()) {
                composerImpl.startReplaceGroup(968556864);
                // Slot 8 equal to 0x4000000 means the onDelete instance changed, so the confirm
                // action is rebuilt with the new callback; the default value 0x6000000 does not
                // match.
                boolean deleteChanged = (dirtyAll & 0xe000000) == 67108864;
                Object confirmValue = composerImpl.rememberedValue();
                if (deleteChanged || confirmValue == empty) {
                    // Built from the current delete action and the flag state, and reused until
                    // onDelete changes.
                    confirmValue = new HideAndConfirmAction(deleteAction, confirmDeleteState, 0);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    // Built once, because it captures only the remembered flag, which keeps its
                    // identity.
                    dismissValue = new FlagSetAction(confirmDeleteState, 22);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                ActionWrappers.ConfirmationDialog("Delete this contact?", "Delete", onConfirm, (Function0) dismissValue, null, false, true, AccountOption.defaultContent, composerImpl, 14158902, 48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(969153645);
                composerImpl.endReplaceGroup();
            }
            // Passes null instead of onClose while saving or deleting.
            Function0 closeAction = !saving && !deleting ? onClose : null;
            String saveLabel = saving ? "Saving" : "Save";
            // Save needs a name or company, no bad email, and no operation in progress; a valid
            // form that is saving still disables it.
            boolean saveEnabled = hasName && !hasInvalidEmail && !saving && !deleting;
            // Slot 2 reading 0x100 means onSave changed, so the save action is rebuilt to call the
            // newest callback. The other captures are remembered states and lists that keep their
            // identity.
            boolean saveChanged = (dirtyAll & 0x380) == 256;
            Object saveValue = composerImpl.rememberedValue();
            if (saveChanged || saveValue == empty) {
                // Receives the live field lists and states rather than copies of their text, so it
                // works from whatever they hold at the moment it runs.
                saveValue = new DeferredAction(onSave, emailFields, phoneFields, customFieldRows, firstNameState, lastNameState, companyState, titleState, noteState, photoState);
                composerImpl.updateRememberedValue(saveValue);
            }
            Function0 saveAction = (Function0) saveValue;
            // Wraps the form body in a remembered composable lambda keyed by this number;
            // ContactFormScreen receives every state, list and focus requester built above.
            ComposableLambda formContent = ComposableLambdaKt.rememberComposableLambda(-274907649, true,
                    new ContactFormScreen(photoLauncher, pagerState, pagerState2, pagerState3, pagerState4, emailFields, phoneFields, customFieldRows, pagerState5, deleteAction, saving, deleting, photoState, photoErrorState, photoLoadingState, firstNameState, lastNameState, companyState,
                    titleState, emailFocus, phoneFocus, labelFocus, valueFocus, noteState, confirmDeleteState), composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Shifting dirtyAll left by 3 moves messageIsError from slot 7 (0xe00000) into slot 8
            // (0xe000000), which is its position in ConfirmDialog. The constant marks the title,
            // modifier and content slots as static, and default mask 64 leaves argument 6 at its
            // default.
            FormComponents.ConfirmDialog(title, closeAction, saveLabel, saveAction, saveEnabled, modifierCompanion, null, message, messageIsError, (ComposableLambdaImpl) formContent, composerImpl, 0x30030006 | dirtyAll << 3 & 0xe000000, 64);
            // After a full run the restart lambda receives Modifier.Companion; after a skip it
            // receives the caller's modifier.
            resultModifier = modifierCompanion;
        } else {
            // Nothing changed, so the previous output is kept and no state is read.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means this group read state; registering the lambda lets Compose rerun
        // just this function with the same arguments and flags.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ContactEditDialogUpdate(title, contact, onSave, onClose, resultModifier, saving, errorMessage, messageIsError, deleteAction, deleting, changedFlags, defaultFlags));
        }
    }

    /**
     * Composable photo section; changedFlags uses the same three-bit slots: photo 0x4/0x2, onPick
     * 0x20/0x10, modifier static at 0xc00, loading 0x4000/0x2000, error 0x20000/0x10000.
     */
    public static final void ContactPhotoPicker(ContactCardPhoto photo, Function0 onPick, Function0 onRemove, Modifier modifier, boolean loading, String error, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1717364939);
        int dirty = changedFlags | (composerImpl.changedInstance(photo) ? 4 : 2) | (composerImpl.changedInstance(onPick) ? 32 : 16) | 0xc00 | (composerImpl.changed(loading) ? 16384 : 8192)
                | (composerImpl.changed(error) ? 131072 : 65536);
        Modifier resultModifier;
        // 0x12493 is the force bit plus the low bit of slots 0 to 5, and 74898 equals 0x12492, so
        // skipping needs every checked parameter to be unchanged and the composer to allow it.
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            // A null bitmap selects the person icon placeholder below.
            ImageBitmap bitmap = FormAdapters.loadPhoto(photo, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float screenPadding = ThemeDimens.screenPadding;
            // The column spans the full width, with horizontal padding from screenPadding and
            // separate top and bottom padding from ThemeDimens.
            Modifier padded = app.theme.ComposeLayout.padding(fillWidth, screenPadding, ThemeDimens.topPadding, screenPadding, ThemeDimens.bottomPadding);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centred horizontally, so the photo box and
            // labels line up on one axis.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 48);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node emission must keep this order: start, create or reuse, then set the measure
            // policy, locals, key hash and modifier. The matching endNode for this column is the
            // last one in the method.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composerImpl);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, columnLocals, composerImpl);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids redundant node updates.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, columnModifier, composerImpl);
            Modifier sized = app.theme.ComposeLayout.size(modifierCompanion, photoSize);
            RoundedCornerShape shape = gutter;
            // Clipping comes before the background and border so the fill stays inside the rounded
            // corners and the border follows the same gutter shape.
            Modifier bordered = app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(ClipKt.clip(sized, shape), colors.fieldFill, RectangleShapeKt.getRectangleShape()), ThemeSpacing.borderWidth,
                    colors.fieldBorder, shape);
            // While an image is being read, both the box and the label stop launching the picker,
            // so a second pick cannot start mid-read.
            boolean enabled = !loading;
            Modifier photoClickable = app.theme.ComposeLayout.clickable(bordered, enabled, null, null, onPick, 6);
            // A centred box places the full-size photo or the small icon in the middle of the
            // square.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, photoClickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, boxPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, boxLocals, composerImpl);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, boxModifier, composerImpl);
            // Separate replace groups keep the image and icon slots apart when a photo is added or
            // removed.
            if (bitmap != null) {
                composerImpl.startReplaceGroup(-1480417807);
                FormAdapters.image(bitmap, "Contact photo", androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1479965796);
                ImageVector placeholder = PersonKt.getPerson(Icons.Filled.INSTANCE);
                long tint = colors.textSecondary;
                // The placeholder icon is fixed at 32 while the box is photoSize, leaving a margin
                // around it.
                app.theme.ComposeLayout.icon(placeholder, null, app.theme.ComposeLayout.size(modifierCompanion, 32), tint, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the photo box; the spacer and labels that follow become children of the
            // column.
            composerImpl.endNode();
            float spacing = ThemeDimens.spacingMedium;
            SpacerKt.Spacer(app.theme.ComposeLayout.height(modifierCompanion, spacing), composerImpl, 0);
            // Loading takes precedence; with a photo present and no read in progress, the label
            // reads "Replace photo".
            String label = loading ? "Reading image\u2026" : photo == null ? "Add photo" : "Replace photo";
            TextStyle labelStyle = TextStyles.labelLarge;
            // The accent colour marks a contact that already has a photo, and secondary text marks
            // one that does not.
            long labelColor = photo == null ? colors.textSecondary : colors.accent;
            RoundedCornerShape buttonShape = FormComponents.fieldShape;
            // The label opens the same picker as the box and follows the same loading rule.
            Modifier labelClickable = app.theme.ComposeLayout.clickable(ClipKt.clip(modifierCompanion, buttonShape), enabled, null, null, onPick, 6);
            float smallSpacing = ThemeDimens.spacingSmall;
            app.theme.ComposeText.text(label, app.theme.ComposeLayout.padding(labelClickable, spacing, smallSpacing), labelColor, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, labelStyle, composerImpl, 0, 0, 65528);
            if (error != null) {
                composerImpl.startReplaceGroup(-396798322);
                TextStyle errorStyle = TextStyles.bodySmall;
                long errorColor = colors.destructive;
                // dirty >> 15 & 0xe moves the error slot (0x70000) into the first-parameter slot,
                // so 0x20000 becomes 0x4, passing whether the text changed on to the text call.
                app.theme.ComposeText.text(error, app.theme.ComposeLayout.padding(modifierCompanion, 0.0F, smallSpacing, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L,
                        FormAdapters.centerAlign(), 0L, 0, false, 0, 0, errorStyle, composerImpl, dirty >> 15 & 0xe, 0, 65016);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-396543347);
                composerImpl.endReplaceGroup();
            }
            // The Remove label appears only when the contact has a photo, and onRemove is passed
            // to its clickable helper.
            if (photo != null) {
                composerImpl.startReplaceGroup(-396490027);
                TextStyle removeStyle = TextStyles.bodySmall;
                long removeColor = colors.textSecondary;
                app.theme.ComposeText.text("Remove",
                        app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(ClipKt.clip(modifierCompanion, buttonShape),
                        false, null, null, onRemove, 7), spacing, smallSpacing), removeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, removeStyle, composerImpl, 6, 0,
                        65528);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-396118771);
                composerImpl.endReplaceGroup();
            }
            // Closes the column opened at the top of the method.
            composerImpl.endNode();
            resultModifier = modifierCompanion;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Records the original arguments and flags so Compose can rerun just this picker.
            updateScope.updateScope(new PhotoPickerRestart(photo, onPick, onRemove, resultModifier, loading, error, changedFlags));
        }
    }

    // Keeps exactly one blank field at the end of the list.
    public static final void padFields(List list) {
        // Precondition: the list is non-empty, because last throws on an empty list. A non-blank
        // last entry gets a blank one appended, so ["a","b"] becomes ["a","b",""].
        if (!StringsKt.isBlank(((TextFieldValue) CollectionsKt.last(list)).getText())) {
            list.add(app.theme.ComposeFields.textFieldValue(7, 0L, null));
        }
        // Drops the final entry while the last two are both blank, so ["a","","",""] becomes
        // ["a",""]. Blank entries in the middle, such as in ["","a",""], are left alone, and an
        // all-blank list shrinks to a single entry.
        while (list.size() >= 2 && StringsKt.isBlank(((TextFieldValue) list.get(list.size() - 2)).getText())
                && StringsKt.isBlank(((TextFieldValue) CollectionsKt.last(list)).getText())) {
            list.remove(list.size() - 1);
        }
    }

    // Keeps exactly one blank label/value row at the end of the list.
    public static final void padRows(List list) {
        // Same invariant for label/value rows; rows must be non-empty, and a row counts as blank
        // only through isBlankRow.
        if (!isBlankRow((Pair) CollectionsKt.last(list))) {
            TextFieldValue label = app.theme.ComposeFields.textFieldValue(7, 0L, null);
            TextFieldValue value = app.theme.ComposeFields.textFieldValue(7, 0L, null);
            list.add(new Pair(label, value));
        }
        // Collapses only the trailing run of blank rows, down to one.
        while (list.size() >= 2 && isBlankRow((Pair) list.get(list.size() - 2)) && isBlankRow((Pair) CollectionsKt.last(list))) {
            list.remove(list.size() - 1);
        }
    }

    /**
     * Whitespace-only text counts as blank, and both sides must be blank, so ("Birthday","") is a
     * real row and makes padRows add a new blank row after it.
     */
    public static final boolean isBlankRow(Pair row) {
        return StringsKt.isBlank(((TextFieldValue) row.getFirst()).getText()) && StringsKt.isBlank(((TextFieldValue) row.getSecond()).getText());
    }
}
