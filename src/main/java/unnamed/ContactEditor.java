/*
 * Builds the contact editing form and its photo picker on a custom composer, and keeps row lists
 * ending in one blank row. contactEditorForm remembers the form state once: delete-dialog flag,
 * photo, five text fields, email, phone and custom-field rows, and focus requesters. From that
 * state it derives validity and the shown error, then hands everything to
 * EditorScaffold.contactEditorField with a ContactFormScreen lambda as content. photoPicker draws
 * the photo box with its add, replace and remove actions. The trailing-row helpers and isBlankRow
 * work on the same kind of TextFieldValue lists the form remembers, and both composables register
 * an update block so they can be rerun with their arguments.
 */
package unnamed;

import android.content.Context;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ContactEditor {
	/**
	 * Side length passed to SizeModifier.size for the photo box in photoPicker.
	 */
	public static final float photoSize;
	/**
	 * Used in photoPicker as the clip and border shape of the photo box, not as a size.
	 */
	public static final Dp iconSize;

	/**
	 * composerFlag1 carries per-parameter change bits from the caller, and composerFlag2 carries
	 * default-argument bits: 128 selects isDefault=false, 256 selects deleteAction=null and 512
	 * selects isDeleting=false. Remembered state is seeded from contact only while its slot is
	 * still EMPTY, so passing a different contact to the same call site later does not refill the
	 * fields.
	 */
	public static final void contactEditorForm(String title, ContactEdit contact, Function1 onChange, Task onSave, ChainableModifier modifier,
											   boolean isSaving, String errorMessage, boolean isDefault, Task deleteAction, boolean isDeleting, Context5 composer, int composerFlag1, int composerFlag2) {
		// getClass throws NullPointerException here if title, onChange or onSave is null, so these
		// three must always be supplied.
		title.getClass();
		onChange.getClass();
		onSave.getClass();
		Composer composer2 = (Composer) composer;
		composer2.startRestartGroup(-2028727403);
		// Each parameter owns a bit slot; 4 marks title as changed and 2 as unchanged, and later
		// parameters use the same higher/lower pair shifted left.
		int changedFlags1 = composerFlag1 | (composer2.changed(title) ? 4 : 2);
		int flag1 = composerFlag1 & 0x30;
		int changedFlags1_1 = changedFlags1;
		// contact is checked only when the caller left its bits (0x30) empty.
		if (flag1 == 0) {
			changedFlags1_1 |= composer2.changedInstance(contact) ? 32 : 16;
		}
		// The constant 24576 is OR'd in without asking the composer; the other three parameters
		// here get their higher bit when changed and their lower bit when not.
		changedFlags1_1 |= (composer2.changedInstance(onChange) ? 256 : 128)
				| 24576
				| (composer2.changed(isSaving) ? 131072 : 65536)
				| (composer2.changed(errorMessage) ? 1048576 : 524288);

		int flag3 = composerFlag2 & 128;
		int changedFlags1_2 = changedFlags1_1;
		if (flag3 != 0) {
			// A defaulted isDefault fills its slot with a fixed value instead of asking the
			// composer.
			changedFlags1_2 |= 12582912;
		} else if ((composerFlag1 & 12582912) == 0) {
			changedFlags1_2 |= composer2.changed(isDefault) ? 8388608 : 4194304;
		}
		flag1 = composerFlag2 & 256;
		int changedFlags1_3 = changedFlags1_2;
		// Same pattern for deleteAction and, below, isDeleting: a defaulted argument fills its
		// slot with both bits, otherwise the composer decides between the changed (higher) and
		// unchanged (lower) bit.
		if (flag1 != 0) {
			changedFlags1_3 |= 100663296;
		} else {
			changedFlags1_3 |= composer2.changedInstance(deleteAction) ? 67108864 : 33554432;
		}
		flag1 = composerFlag2 & 512;
		int changedFlags1_4 = changedFlags1_3;
		if (flag1 != 0) {
			changedFlags1_4 |= 805306368;
		} else {
			changedFlags1_4 |= composer2.changed(isDeleting) ? 536870912 : 268435456;
		}

		// The mask 0x12492493 keeps bit 0 and the low two bits of every three-bit slot; the second
		// argument is false only when the result equals 0x12492492, the all-unchanged pattern.
		// Example: every slot unchanged and bit 0 clear gives 0x12492492, which can lead to
		// skipToGroupEnd.
		if (!composer2.shouldExecute(changedFlags1_4 & 1, (changedFlags1_4 & 0x12492493) != 306783378)) {
			composer2.skipToGroupEnd();
		} else {
			// Defaults are applied only in the executing branch; the update block at the end is
			// built from these variables, together with composerFlag2, so a rerun sees the same
			// defaults.
			if (flag3 != 0) {
				isDefault = false;
			}

			if ((composerFlag2 & 256) != 0) {
				deleteAction = null;
			}

			if (flag1 != 0) {
				isDeleting = false;
			}

			// Consecutive rememberedValue calls return different slots, so the remember blocks
			// below are read by position and their order must stay the same on every composition.
			// EMPTY marks a slot that was never written.
			Object temp1 = composer2.rememberedValue();
			EmptyValue empty = Empty.EMPTY;
			// Remember delete dialog visibility.
			if (temp1 == empty) {
				temp1 = RegexUtils.mutableStateOf(false);
				composer2.updateRememberedValue(temp1);
			}

			MutableState showDeleteState = (MutableState) temp1;
			temp1 = composer2.rememberedValue();
			// Remember existing photo state.
			if (temp1 == empty) {
				// The photo starts as the contact's photo, or null for a new contact.
				temp1 = RegexUtils.mutableStateOf(contact != null ? contact.photo : null);
				composer2.updateRememberedValue(temp1);
			}

			MutableState photoState = (MutableState) temp1;
			temp1 = composer2.rememberedValue();
			String initialText;
			// Remember first name.
			if (temp1 == empty) {
				initialText = contact != null ? contact.firstName : null;
				// A null name becomes an empty string so the field text is never null; the same
				// rule is used for last name, company, job title and note.
				temp1 = RegexUtils.mutableStateOf(new TextFieldValue(6, 0L, initialText == null ? "" : initialText));
				composer2.updateRememberedValue(temp1);
			}

			MutableState firstName = (MutableState) temp1;
			temp1 = composer2.rememberedValue();
			// Remember last name.
			if (temp1 == empty) {
				initialText = contact != null ? contact.lastName : null;
				temp1 = RegexUtils.mutableStateOf(new TextFieldValue(6, 0L, initialText == null ? "" : initialText));
				composer2.updateRememberedValue(temp1);
			}

			MutableState lastName = (MutableState) temp1;
			temp1 = composer2.rememberedValue();
			// Remember company.
			if (temp1 == empty) {
				initialText = contact != null ? contact.company : null;
				temp1 = RegexUtils.mutableStateOf(new TextFieldValue(6, 0L, initialText == null ? "" : initialText));
				composer2.updateRememberedValue(temp1);
			}

			MutableState company = (MutableState) temp1;
			temp1 = composer2.rememberedValue();
			// Remember job title.
			if (temp1 == empty) {
				initialText = contact != null ? contact.jobTitle : null;
				temp1 = RegexUtils.mutableStateOf(new TextFieldValue(6, 0L, initialText == null ? "" : initialText));
				composer2.updateRememberedValue(temp1);
			}

			MutableState jobTitle = (MutableState) temp1;
			temp1 = composer2.rememberedValue();
			// Remember note.
			if (temp1 == empty) {
				initialText = contact != null ? contact.note : null;
				temp1 = RegexUtils.mutableStateOf(new TextFieldValue(6, 0L, initialText != null ? initialText : ""));
				composer2.updateRememberedValue(temp1);
			}

			MutableState note = (MutableState) temp1;
			temp1 = composer2.rememberedValue();

			Iterable emptyList = EmptyList.INSTANCE;
			Iterable source;
			// Remember email fields list.
			if (temp1 == empty) {
				// One field per stored email, then a blank field built with null text, so a new
				// contact starts with exactly one empty row. Example: emails [a@x] gives [a@x,
				// blank].
				ItemList res = new ItemList();
				temp1 = res;
				if (contact != null) {
					source = contact.emails;
				} else {
					source = null;
				}

				// A contact without an email list is treated as having none.
				for (Iterator items = (source == null ? emptyList : source).iterator(); items.hasNext();) {
					// Map existing emails to fields.
					String email = (String) items.next();
					res.add(new TextFieldValue(6, 0L, email));
				}

				res.add(new TextFieldValue(7, 0L, null));
				composer2.updateRememberedValue(temp1);
			}

			ItemList emailList = (ItemList) temp1;
			temp1 = composer2.rememberedValue();

			// Remember phone fields list.
			if (temp1 == empty) {
				// Built like the email list: one field per stored phone, then one blank field.
				ItemList res = new ItemList();
				temp1 = res;
				if (contact != null) {
					source = contact.phones;
				} else {
					source = null;
				}

				for (Iterator items = (source == null ? emptyList : source).iterator(); items.hasNext();) {
					// Map existing phones to fields.
					String phone = (String) items.next();
					res.add(new TextFieldValue(6, 0L, phone));
				}

				res.add(new TextFieldValue(7, 0L, null));
				composer2.updateRememberedValue(temp1);
			}

			ItemList phoneList = (ItemList) temp1;
			temp1 = composer2.rememberedValue();

			// Remember custom fields list.
			if (temp1 == empty) {
				// Each custom field becomes a Pair of label and value fields, and a blank pair is
				// appended so there is always a row for typing a new field.
				ItemList res = new ItemList();
				temp1 = res;
				if (contact != null) {
					source = contact.customFields;
				} else {
					source = null;
				}

				for (Iterator items = (source != null ? source : emptyList).iterator(); items.hasNext();) {
					// Map existing custom fields to field pairs.
					LansalinField field = (LansalinField) items.next();
					TextFieldValue labelValue = new TextFieldValue(6, 0L, field.label);
					TextFieldValue customValue = new TextFieldValue(6, 0L, field.value);
					res.add(new Pair(labelValue, customValue));
				}

				TextFieldValue labelValue = new TextFieldValue(7, 0L, null);
				TextFieldValue customValue = new TextFieldValue(7, 0L, null);
				res.add(new Pair(labelValue, customValue));
				composer2.updateRememberedValue(temp1);
			}

			ItemList customFieldList = (ItemList) temp1;
			// The context is read from composition locals and is one of the rebuild keys of the
			// photo loader.
			Context context = (Context) composer2.consume(LocalsRegistry.CONTEXT);

			// Remember the coroutine scope.
			temp1 = composer2.rememberedValue();
			if (temp1 == empty) {
				temp1 = MailUiUtils.rememberCoroutineScope(composer2);
				composer2.updateRememberedValue(temp1);
			}

			CoroutineScope coroutineScope = (CoroutineScope) temp1;
			// Remember loading state for photo selection.
			temp1 = composer2.rememberedValue();
			if (temp1 == empty) {
				temp1 = RegexUtils.mutableStateOf(false);
				composer2.updateRememberedValue(temp1);
			}

			MutableState loadingPhotoState = (MutableState) temp1;
			// Remember pending photo URI.
			temp1 = composer2.rememberedValue();
			if (temp1 == empty) {
				temp1 = RegexUtils.mutableStateOf(null);
				composer2.updateRememberedValue(temp1);
			}

			MutableState pendingPhotoUriState = (MutableState) temp1;
			// Message shown when a picked photo cannot be read.
			String unreadableMessage = ModifierFactory.stringResource(
					R.string.gl_people_photo_unreadable,
					composer2
			);
			ImageLoadArgs loadKey = new ImageLoadArgs((byte) 0);
			boolean photoKeysChanged = composer2.changedInstance(coroutineScope)
					| composer2.changedInstance(context)
					| composer2.changed(unreadableMessage);
			// Load and decode the picked contact photo.
			temp1 = composer2.rememberedValue();
			// The loader is rebuilt when the scope, context or unreadable-photo message changes;
			// otherwise the remembered one is reused. It receives the pending URI, loading and
			// photo states that ContactFormScreen also receives.
			if (photoKeysChanged || temp1 == empty) {
				temp1 = new PhotoLoader(
						coroutineScope,
						pendingPhotoUriState,
						loadingPhotoState,
						unreadableMessage,
						context,
						photoState,
						(byte) 2);
				composer2.updateRememberedValue(temp1);
			}

			// The resulting launcher is passed to ContactFormScreen as its photo picker.
			LauncherDispatcher photoPickerLauncher = ProduceStateHelper.produceState(
					loadKey,
					(Function1) temp1,
					composer2,
					0
			);

			// Create focus requesters for the fixed fields.
			temp1 = composer2.rememberedValue();
			// One requester per fixed text field; all five are handed to the form content.
			FocusRequester firstNameFocusRequester = (FocusRequester) (temp1 == empty ? app.util.OidHelper.rememberFocusRequester(composer2) : temp1);
			temp1 = composer2.rememberedValue();
			FocusRequester lastNameFocusRequester = (FocusRequester) (temp1 == empty ? app.util.OidHelper.rememberFocusRequester(composer2) : temp1);
			temp1 = composer2.rememberedValue();
			FocusRequester companyFocusRequester = (FocusRequester) (temp1 == empty ? app.util.OidHelper.rememberFocusRequester(composer2) : temp1);
			temp1 = composer2.rememberedValue();
			FocusRequester jobTitleFocusRequester = (FocusRequester) (temp1 == empty ? app.util.OidHelper.rememberFocusRequester(composer2) : temp1);
			temp1 = composer2.rememberedValue();
			FocusRequester noteFocusRequester = (FocusRequester) (temp1 == empty ? app.util.OidHelper.rememberFocusRequester(composer2) : temp1);

			// Create email focus requester list once.
			temp1 = composer2.rememberedValue();
			if (temp1 == empty) {
				temp1 = new ItemList();
				composer2.updateRememberedValue(temp1);
			}

			ItemList emailFocusRequesters = (ItemList) temp1;
			// Create phone focus requester list once.
			temp1 = composer2.rememberedValue();
			if (temp1 == empty) {
				temp1 = new ItemList();
				composer2.updateRememberedValue(temp1);
			}

			ItemList phoneFocusRequesters = (ItemList) temp1;
			// Create custom value focus requester list once.
			temp1 = composer2.rememberedValue();
			if (temp1 == empty) {
				temp1 = new ItemList();
				composer2.updateRememberedValue(temp1);
			}

			ItemList customValueFocusRequesters = (ItemList) temp1;
			// Create custom label focus requester list once.
			temp1 = composer2.rememberedValue();
			if (temp1 == empty) {
				temp1 = new ItemList();
				composer2.updateRememberedValue(temp1);
			}

			ItemList customLabelFocusRequesters = (ItemList) temp1;
			// Create one focus requester per email row.
			while (emailFocusRequesters.size() < emailList.size()) {
				emailFocusRequesters.add(new FocusRequester());
			}

			// Create one focus requester per phone row.
			while (phoneFocusRequesters.size() < phoneList.size()) {
				phoneFocusRequesters.add(new FocusRequester());
			}

			// Create two focus requesters per custom field row.
			while (customValueFocusRequesters.size() < customFieldList.size()) {
				customValueFocusRequesters.add(new FocusRequester());
			}

			while (customLabelFocusRequesters.size() < customFieldList.size()) {
				customLabelFocusRequesters.add(new FocusRequester());
			}

			// Derive the form validity from the name and email fields.
			boolean hasContactName = !(StringUtils.isBlank(((TextFieldValue) lastName.getValue()).annotatedString.text)
					&& StringUtils.isBlank(((TextFieldValue) firstName.getValue()).annotatedString.text)
					&& StringUtils.isBlank(((TextFieldValue) company.getValue()).annotatedString.text));

			// hasContactName above is true when any of last name, first name or company has
			// non-blank text; job title and note do not count. Example: first name of spaces and
			// company "Acme" gives true. Next, every email row's text, including the trailing
			// blank one, is passed to OidHelper.addText with emailTexts.
			ArrayList emailTexts = new ArrayList(CollectionUtils.sizeOrDefault(emailList, 10));
			ListIterator emails = emailList.listIterator();
			while (emails.hasNext()) {
				app.util.OidHelper.addText(((TextFieldValue) emails.next()).annotatedString.text, emailTexts);
			}

			// Keep only non-empty emails.
			ArrayList nonEmptyEmails = new ArrayList();
			int emailCount = emailTexts.size();
			int index = 0;
			while (index < emailCount) {
				Object email = emailTexts.get(index);
				index++;
				// Only zero-length texts are dropped here, so a row of spaces still reaches
				// parsing.
				if (((String) email).length() > 0) {
					nonEmptyEmails.add(email);
				}
			}

			boolean hasInvalidEmails = false;
			int nonEmptyCount = nonEmptyEmails.size();
			// Stops at the first text that parseRecipient rejects with null; with no non-empty
			// emails hasInvalidEmails stays false.
			for (int emailIndex = 0; emailIndex < nonEmptyCount; emailIndex++) {
				if (ComposeRecipientsKt.parseRecipient((String) nonEmptyEmails.get(emailIndex)) == null) {
					hasInvalidEmails = true;
					break;
				}
			}

			String shownError;
			// A caller's errorMessage always wins; otherwise deleting, missing name and bad email
			// are checked in that order and the first match is shown. Example: no errorMessage,
			// not deleting, company "Acme" and the unparsable email "ann@" give the bad-email
			// text.
			if (errorMessage == null) {
				if (isDeleting) {
					shownError = app.util.OidHelper.groupedStringResource(
							composer2,
							308343941,
							R.string.gl_people_form_deleting,
							composer2,
							false
					);
				} else if (!hasContactName) {
					// Require a useful contact name.
					shownError = app.util.OidHelper.groupedStringResource(
							composer2,
							308346087,
							R.string.gl_people_form_needs_name,
							composer2,
							false
					);
				} else if (hasInvalidEmails) {
					shownError = app.util.OidHelper.groupedStringResource(
							composer2,
							308348422,
							R.string.gl_people_form_bad_email,
							composer2,
							false
					);
				} else {
					// Empty group so this branch also opens and closes a group like the branches
					// that read a string.
					composer2.startGroup(968930568);
					composer2.endGroup(false);
					shownError = null;
				}
			} else {
				shownError = errorMessage;
			}

			// The dialog is composed only while showDeleteState is true; the else branch opens an
			// empty group instead.
			if ((Boolean) showDeleteState.getValue()) {
				composer2.startGroup(968986431);
				String dialogTitle = ModifierFactory.stringResource(R.string.gl_people_delete_title, composer2);
				String dialogConfirm = ModifierFactory.stringResource(R.string.inbox_delete, composer2);
				// True only when deleteAction's slot holds the changed bit 67108864; an unchanged
				// one (33554432) or a defaulted one (100663296) keeps the remembered confirm
				// handler.
				boolean deleteActionChanged = (changedFlags1_4 & 0xe000000) == 67108864;
				Object confirmHandler = composer2.rememberedValue();
				if (deleteActionChanged || confirmHandler == empty) {
					// The confirm handler holds both deleteAction and the dialog state.
					confirmHandler = new DeleteAction(deleteAction, showDeleteState, (byte) 1);
					composer2.updateRememberedValue(confirmHandler);
				}

				Task onConfirm = (Task) confirmHandler;
				Object dismissHandler = composer2.rememberedValue();
				// Create delete dialog dismiss handler.
				if (dismissHandler == empty) {
					// Dismiss needs only the dialog state, so it is created once and never
					// rebuilt.
					dismissHandler = new DismissAction(showDeleteState, (byte) 4);
					composer2.updateRememberedValue(dismissHandler);
				}

				AlertDialogs.show(
						dialogTitle,
						dialogConfirm,
						onConfirm,
						(Task) dismissHandler,
						null,
						false,
						true,
						Closeables.DEFAULT,
						composer2,
						14158848,
						48
				);
				composer2.endGroup(false);
			} else {
				composer2.startGroup(969553421);
				composer2.endGroup(false);
			}

			// Only allow saving while the form is editable.
			Task saveAction = isSaving || isDeleting ? null : onSave;
			// saveAction above is null while saving or deleting. The save label switches to the
			// saving text while isSaving is true.
			String saveText = ModifierFactory.stringResource(isSaving ? R.string.gl_people_form_saving : R.string.settings_save, composer2);
			// Repeats the validation used for shownError: a name is present, no email is rejected,
			// and no save or delete is running.
			boolean saveEnabled = hasContactName && !hasInvalidEmails && !isSaving && !isDeleting;
			// True only when onChange's slot holds the changed bit 256; otherwise the remembered
			// SaveHandler is kept.
			boolean onChangeChanged = (changedFlags1_4 & 896) == 256;
			// Remember the save handler while inputs are unchanged.
			Object saveHandler = composer2.rememberedValue();
			if (onChangeChanged || saveHandler == empty) {
				// SaveHandler holds onChange plus the same remembered lists and states the form
				// edits.
				saveHandler = new SaveHandler(onChange, emailList, phoneList, customFieldList, firstName, lastName,
						company, jobTitle, note, photoState);
				composer2.updateRememberedValue(saveHandler);
			}

			Task saveCallback = (Task) saveHandler;
			// The form body is wrapped as a composable lambda holding all shared state, so it
			// works on the same remembered objects as the validation above.
			RetryPolicy formContent = ObjectEquality.composableLambda(-274907649,
					new ContactFormScreen(photoPickerLauncher, firstNameFocusRequester, lastNameFocusRequester,
							companyFocusRequester, jobTitleFocusRequester, emailList, phoneList, customFieldList,
							noteFocusRequester, deleteAction, isSaving, isDeleting, photoState, pendingPhotoUriState,
							loadingPhotoState, firstName, lastName, company, jobTitle, emailFocusRequesters,
							phoneFocusRequesters, customValueFocusRequesters, customLabelFocusRequesters, note,
							showDeleteState),
					composer2);
			Theme defaultModifier = Theme.INSTANCE;
			// The next-to-last argument forwards title's change bits unchanged and shifts
			// isDefault's slot left by 3 into bits 0xe000000. Example: isDefault changed
			// (0x800000) becomes 0x4000000.
			EditorScaffold.contactEditorField(
					title,
					saveAction,
					saveText,
					saveCallback,
					saveEnabled,
					defaultModifier,
					null,
					shownError,
					isDefault,
					formContent,
					composer2,
					changedFlags1_4 & 0xe | 0x30030000 | changedFlags1_4 << 3 & 0xe000000,
					64
			);
			// When the body ran, the update block below therefore captures Theme.INSTANCE as
			// modifier.
			modifier = defaultModifier;
		}

		// A non-null listener means this group can be rerun; its update block holds every argument
		// and both flag words.
		Listener endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new ContactEditorUpdate(title, contact, onChange, onSave, modifier, isSaving, errorMessage, isDefault, deleteAction, isDeleting, composerFlag1, composerFlag2);
		}
	}

	/**
	 * Composable photo area: a column holding a clickable photo box, an action label, and optional
	 * supporting and remove texts. Clicks on the box and on the action label are disabled while
	 * isLoading is true.
	 */
	public static final void photoPicker(EmbeddedImage photo, Task onPickPhoto, Task onRemovePhoto, ChainableModifier modifier, boolean isLoading, String supportingText, Context5 composer, int composerFlags) {
		Composer composer2 = (Composer) composer;
		composer2.startRestartGroup(1717364939);
		// The constant 3072 is OR'd in without a check; the other parameters set their higher bit
		// when changed.
		int changedFlags = composerFlags | (composer2.changedInstance(photo) ? 4 : 2) | (composer2.changedInstance(onPickPhoto) ? 32 : 16) | 3072 | (composer2.changed(isLoading) ? 16384 : 8192) | (composer2.changed(supportingText) ? 131072 : 65536);

		// 74899 keeps bit 0 and the low two bits of each slot, and 74898 is the all-unchanged
		// pattern, the same test as in contactEditorForm.
		if (!composer2.shouldExecute(changedFlags & 1, (changedFlags & 74899) != 74898)) {
			composer2.skipToGroupEnd();
		} else {
			ColorScheme2 colorScheme = (ColorScheme2) composer2.consume(ColorSchemes.local);
			ImageData decodedImage = UiUtils.rememberDecodedImage(photo, composer2);
			// The column fills its parent with fraction 1.0 and is padded by 16, 28, 16 and 40.
			ChainableModifier baseModifier = ColorConverter.padding(SizeModifier.fillMaxSize(Theme.INSTANCE, 1.0f), 16.0f, 28.0f, 16.0f, 40.0f);
			MeasurePolicy measurePolicy = RetryPolicyLayout.measure(ColumnSpacing.Top, ScreenUtils.ALIGN_PLACEHOLDER, composer2, 48);
			int hash1 = Long.hashCode(composer2.applied);
			LocalMap localMap = composer2.currentCompositionLocalMap();
			ChainableModifier materialized = ObjectEquality2.rememberedModifier(composer2, baseModifier);
			UiNodeFactory.DEFAULT.getClass();
			// A layout node is created while inserting and reused otherwise; the inner box repeats
			// the same sequence.
			composer2.endReusableNode();
			if (composer2.inserting) {
				composer2.createNode(LayoutNode.CONSTRUCTOR);
			} else {
				composer2.useNode();
			}

			// The setters apply the measure policy, locals, composite hash and modifier to the
			// node just opened.
			ComposeKey setPolicy = ScreenUtils.SET_MEASURE_POLICY;
			ModifierFactory.set(composer2, setPolicy, measurePolicy);
			ComposeKey setLocals = ScreenUtils.SET_LOCALS;
			ModifierFactory.set(composer2, setLocals, localMap);
			Integer hashValue = hash1;
			ComposeKey setHash = ScreenUtils.SET_HASH;
			ModifierFactory.set(composer2, setHash, hashValue);
			ModifierFactory.endUpdate(composer2);
			ComposeKey setModifier = ScreenUtils.SET_MODIFIER;
			ModifierFactory.set(composer2, setModifier, materialized);
			ChainableModifier sizedModifier = SizeModifier.size(Theme.INSTANCE, photoSize);
			Dp photoShape = iconSize;
			// The box is sized to photoSize, clipped to iconSize, filled with the container color,
			// and given a 1.0 border in the border color with the same shape.
			ChainableModifier framedModifier = ObjectEquality.modifierOf(Backgrounds.background(Clips.clip(sizedModifier, photoShape), colorScheme.containerColor, Clips.RECTANGLE), 1.0f, colorScheme.borderColor, photoShape);
			boolean enabled = !isLoading;
			ChainableModifier clickModifier = ComposeUtils.onClickAction(framedModifier, enabled, null, null, onPickPhoto, 14);
			BoxPolicy innerAlignment = ScrollUtils.boxPolicy(ScreenUtils.CENTER, false);
			hash1 = Long.hashCode(composer2.applied);
			localMap = composer2.currentCompositionLocalMap();
			materialized = ObjectEquality2.rememberedModifier(composer2, clickModifier);
			composer2.endReusableNode();
			if (composer2.inserting) {
				composer2.createNode(LayoutNode.CONSTRUCTOR);
			} else {
				composer2.useNode();
			}

			ModifierFactory.set(composer2, setPolicy, innerAlignment);
			ModifierFactory.set(composer2, setLocals, localMap);
			app.util.OidHelper.setCompositeHash(hash1, composer2, setHash, composer2);
			ModifierFactory.set(composer2, setModifier, materialized);
			// When rememberDecodedImage returns null, the placeholder icon is drawn instead of the
			// image.
			if (decodedImage != null) {
				composer2.startGroup(-1480416660);
				ImageComposables.ImageBoxAnchor(decodedImage, ModifierFactory.stringResource(R.string.gl_people_photo_description, composer2), SizeModifier.contentScale, composer2, 24960, 232);
				composer2.endGroup(false);
			} else {
				composer2.startGroup(-1479929092);
				StyleSpec icon = ObjectEquality.placeholderIcon();
				long iconColor = colorScheme.accentColor;
				PlaceholderIcon.draw(icon, null, SizeModifier.size(Theme.INSTANCE, 32.0F), iconColor, composer2, 432, 0);
				composer2.endGroup(false);
			}

			// Closes the box node.
			composer2.endGroup(true);
			Spacer.place(composer2, SizeModifier.height(Theme.INSTANCE, 12.0f));
			// Loading wins over add or replace, so a photo being read shows the reading text even
			// when a photo already exists.
			int buttonTextRes;
			String photoAction;
			if (isLoading) {
				buttonTextRes = R.string.gl_people_photo_reading;
				photoAction = app.util.OidHelper.groupedStringResource(composer2, 2065389125, buttonTextRes, composer2, false);
			} else if (photo == null) {
				buttonTextRes = R.string.gl_people_photo_add;
				photoAction = app.util.OidHelper.groupedStringResource(composer2, 2065391745, buttonTextRes, composer2, false);
			} else {
				buttonTextRes = R.string.gl_people_photo_replace;
				photoAction = app.util.OidHelper.groupedStringResource(composer2, 2065393957, buttonTextRes, composer2, false);
			}

			CoroutineContext actionStyle = TextStyleDefaults.actionStyle;
			long actionColor;
			// The action is tinted with the accent color only while there is no photo.
			if (photo == null) {
				actionColor = colorScheme.accentColor;
			} else {
				actionColor = colorScheme.textColor;
			}

			Dp actionShape = EditorScaffold.actionShape;
			ChainableModifier actionModifier = ColorConverter.padding2(ComposeUtils.onClickAction(Clips.clip(Theme.INSTANCE, actionShape), enabled, null, null, onPickPhoto, 14), 12.0f, 8.0f);
			TextRenderer.text(photoAction, actionModifier, actionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, actionStyle, composer2, 0, 0, 131064);
			CoroutineContext helperStyle;
			if (supportingText != null) {
				composer2.startGroup(-396664402);
				helperStyle = TextStyleDefaults.smallStyle;
				long helperColor = colorScheme.supportingColor;
				// changedFlags >> 15 & 14 moves supportingText's slot bits (65536, 131072) into
				// the first slot of the text call.
				TextRenderer.text(supportingText, ColorConverter.paddingFrom(Theme.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), helperColor, 0L, null, 0L, new Shadow(3), 0L, 0, false, 0, 0, helperStyle, composer2, changedFlags >> 15 & 14, 0, 130040);
				composer2.endGroup(false);
			} else {
				composer2.startGroup(-396409427);
				composer2.endGroup(false);
			}

			// Remove is offered only when a photo is present.
			if (photo != null) {
				composer2.startGroup(-396355115);
				String removeText = ModifierFactory.stringResource(R.string.settings_remove, composer2);
				helperStyle = TextStyleDefaults.smallStyle;
				long removeColor = colorScheme.accentColor;
				ChainableModifier removeModifier = ColorConverter.padding2(ComposeUtils.onClickAction(Clips.clip(Theme.INSTANCE, actionShape), false, null, null, onRemovePhoto, 15), 12.0f, 8.0f);
				TextRenderer.text(removeText, removeModifier, removeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, helperStyle, composer2, 0, 0, 131064);
				composer2.endGroup(false);
			} else {
				composer2.startGroup(-395953107);
				composer2.endGroup(false);
			}

			// Closes the column node.
			composer2.endGroup(true);
			modifier = Theme.INSTANCE;
		}

		Listener updateScope = composer2.endRestartGroup();
		if (updateScope != null) {
			updateScope.updateBlock = new PhotoPickerUpdate(photo, onPickPhoto, onRemovePhoto, modifier, isLoading, supportingText, composerFlags, (byte) 0);
		}
	}

	// Keeps exactly one blank label/value row at the end of the list.
	public static final void ensureTrailingEmptyRow(List pairs) {
		// The list must not be empty and must hold TextFieldValue pairs, because the last row is
		// read and dereferenced directly. Example: [A, blank, blank] gains nothing here, then
		// loses one row in the loop, giving [A, blank].
		if (!isBlankRow((Pair) ListUtils.lastOrNull(pairs))) {
			TextFieldValue label = new TextFieldValue(7, 0L, null);
			TextFieldValue value = new TextFieldValue(7, 0L, null);
			pairs.add(new Pair(label, value));
		}

		// Only trailing blanks collapse; a blank row in the middle stays. Example: [blank, A]
		// becomes [blank, A, blank].
		while (pairs.size() >= 2 && isBlankRow((Pair) pairs.get(pairs.size() - 2)) && isBlankRow((Pair) ListUtils.lastOrNull(pairs))) {
			pairs.remove(pairs.size() - 1);
		}

	}

	/**
	 * A row counts as blank only when both label and value are blank, so a label without a value
	 * is kept.
	 */
	public static final boolean isBlankRow(Pair pair) {
		return StringUtils.isBlank(((TextFieldValue) pair.first).annotatedString.text) && StringUtils.isBlank(((TextFieldValue) pair.second).annotatedString.text);
	}

	// Keeps exactly one blank field at the end of the list.
	public static final void ensureTrailingBlankEmail(List emails) {
		// Same steps as ensureTrailingEmptyRow, for single fields, and the list must not be empty.
		// Example: [a@x] becomes [a@x, blank], and [a@x, blank, blank] becomes [a@x, blank].
		if (!StringUtils.isBlank(((TextFieldValue) ListUtils.lastOrNull(emails)).annotatedString.text)) {
			emails.add(new TextFieldValue(7, 0L, null));
		}

		while (emails.size() >= 2 && StringUtils.isBlank(((TextFieldValue) emails.get(emails.size() - 2)).annotatedString.text) && StringUtils.isBlank(((TextFieldValue) ListUtils.lastOrNull(emails)).annotatedString.text)) {
			emails.remove(emails.size() - 1);
		}

	}

	static {
		photoSize = 112.0f;
		iconSize = DimensionFactory.fromFloat(32.0F);
	}
}
