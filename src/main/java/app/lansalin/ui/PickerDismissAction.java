/*
 * Handles a back press in the draft editor by closing one layer per call. The date, picker and
 * menu states are checked in a fixed order, so repeated presses go from a picked date back to the
 * picker, then to the menu, then out. Only the last step reads the draft field states.
 * ComposeHelpers.toComposeRequest combines those with the draft into the request passed to onExit.
 */
package app.lansalin.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

public final class PickerDismissAction implements Function0 {
	/**
	 * When true, the final back press goes to closer instead of building a request for onExit.
	 */
	public final boolean closeOnBack;
	public final androidx.compose.ui.focus.FocusManager closer;
	public final Function1 onExit;
	/**
	 * Holds a LocalDate or null; a non-null value is the first thing cleared on back.
	 */
	public final MutableState pickedDate;
	public final MutableState pickerVisible;
	public final MutableState menuVisible;
	public final MessageDraft draft;
	public final MutableState recipientsState;
	public final MutableState ccState;
	public final MutableState bccState;
	public final MutableState subjectState;
	public final MutableState bodyState;
	public final MutableState attachmentsState;
	public final MutableState scheduleState;

	public PickerDismissAction(boolean closeOnBack, androidx.compose.ui.focus.FocusManager closer, Function1 onExit, MutableState pickedDate, MutableState pickerVisible, MutableState menuVisible, MessageDraft draft, MutableState recipientsState, MutableState ccState, MutableState bccState, MutableState subjectState, MutableState bodyState, MutableState attachmentsState, MutableState scheduleState) {
		this.closeOnBack = closeOnBack;
		this.closer = closer;
		this.onExit = onExit;
		this.pickedDate = pickedDate;
		this.pickerVisible = pickerVisible;
		this.menuVisible = menuVisible;
		this.draft = draft;
		this.recipientsState = recipientsState;
		this.ccState = ccState;
		this.bccState = bccState;
		this.subjectState = subjectState;
		this.bodyState = bodyState;
		this.attachmentsState = attachmentsState;
		this.scheduleState = scheduleState;
	}

	/** Back press: steps out of the innermost open picker or menu, else leaves the editor. */
	@Override
	public final Object invoke() {
		MutableState pickedDate = this.pickedDate;
		LocalDate value = (LocalDate) pickedDate.getValue();
		MutableState pickerVisible = this.pickerVisible;
		// A picked date is dropped and the picker shown again; the menu and draft stay untouched
		// on this press.
		if (value != null) {
			pickedDate.setValue(null);
			pickerVisible.setValue(Boolean.TRUE);
		} else {
			boolean pickerShown = (Boolean) pickerVisible.getValue();
			MutableState menuVisible = this.menuVisible;
			// Hiding the picker turns the menu on, so the next press closes the menu.
			if (pickerShown) {
				pickerVisible.setValue(Boolean.FALSE);
				ComposeHelpers.updateBoolean(menuVisible, true);
			} else if ((Boolean) menuVisible.getValue()) {
				menuVisible.setValue(Boolean.FALSE);
			} else if (this.closeOnBack) {
				// Calls a on the focus manager; on this path the draft is never turned into a
				// request.
				androidx.compose.ui.focus.FocusManager.a(this.closer);
			} else {
				// Builds the request from the current field and schedule states on top of draft.
				ComposeRequest request = ComposeHelpers.toComposeRequest(this.draft, this.recipientsState, this.ccState, this.bccState, this.subjectState, this.bodyState, this.attachmentsState, this.scheduleState);
				this.onExit.invoke(request);
			}
		}

		return Unit.INSTANCE;
	}
}
