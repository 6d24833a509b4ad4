/*
 * Draws one form text field. invoke builds the field's modifier, picks the indicator color from
 * the error state, wraps a ContactFieldContent as the decoration lambda and passes everything to
 * Lists.textField. The constructor only stores the values invoke reads.
 */
package unnamed;

import app.lansalin.R;

// Renders a text field together with its decoration content.
public final class ContactEditorContent implements Function2 {
	public final ChainableModifier modifier;
	public final RetryPolicy photo;
	public final boolean isError;
	public final FieldColors colors;
	public final String text;
	public final Function1 onValueChange;
	public final boolean isLoading;
	public final CoroutineContext textStyle;
	public final KeyboardOptions keyboardOptions;
	public final ColorSet keyboardActions;
	public final boolean isSingleLine;
	public final int maxLines;
	public final byte imeAction;
	public final VisualTransformation visualTransformation;
	public final InteractionSource interactionSource;
	public final RetryPolicy placeholder;
	public final RetryPolicy label;
	public final RetryPolicy supportingText;
	public final FieldFocusRequester focusRequester;

	/**
	 * Every value is stored as given except imeAction, which is narrowed to a byte.
	 */
	public ContactEditorContent(ChainableModifier modifier, RetryPolicy photo, boolean isError, FieldColors colors,
			String text, Function1 onValueChange, boolean isLoading, CoroutineContext textStyle,
			KeyboardOptions keyboardOptions, ColorSet keyboardActions, boolean isSingleLine, int maxLines,
			int imeAction, VisualTransformation visualTransformation, InteractionSource interactionSource,
			RetryPolicy placeholder, RetryPolicy label, RetryPolicy supportingText, FieldFocusRequester focusRequester) {
		this.modifier = modifier;
		this.photo = photo;
		this.isError = isError;
		this.colors = colors;
		this.text = text;
		this.onValueChange = onValueChange;
		this.isLoading = isLoading;
		this.textStyle = textStyle;
		this.keyboardOptions = keyboardOptions;
		this.keyboardActions = keyboardActions;
		this.isSingleLine = isSingleLine;
		this.maxLines = maxLines;
		this.imeAction = (byte) imeAction;
		this.visualTransformation = visualTransformation;
		this.interactionSource = interactionSource;
		this.placeholder = placeholder;
		this.label = label;
		this.supportingText = supportingText;
		this.focusRequester = focusRequester;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Context5 composerContext = (Context5) composer;
		int changedFlags = ((Number) changed).intValue();
		// shouldRun is false exactly when the low two bits of changed equal 2, and bit 0 is passed
		// to shouldExecute as the force flag.
		boolean shouldRun = (changedFlags & 3) != 2;
		int forceFlag = changedFlags & 1;
		Composer composer2 = (Composer) composerContext;
		if (composer2.shouldExecute(forceFlag, shouldRun)) {
			RetryPolicy photo = this.photo;
			ChainableModifier fieldModifier = Theme.INSTANCE;
			// With a non-null photo, the field gets a remembered semantics block and top padding
			// from CursorUtil.topPadding; otherwise an empty group is opened instead.
			if (photo != null) {
				composer2.startGroup(-903490605);
				Object semanticsBlock = composer2.rememberedValue();
				// The semantics block is created once and reused on later compositions.
				if (semanticsBlock == Empty.EMPTY) {
					semanticsBlock = new Transform((byte) 23);
					composer2.updateRememberedValue(semanticsBlock);
				}

				// Leave room above the field for its label.
				fieldModifier = ColorConverter.paddingFrom(FocusModifiers.semantics(fieldModifier, true, (Function1) semanticsBlock), 0.0F, CursorUtil.topPadding(composer2), 0.0F, 0.0F, 13);
				composer2.endGroup(false);
			} else {
				composer2.startGroup(-903106918);
				composer2.endGroup(false);
			}

			// The caller's modifier comes first, followed by the padding chain.
			ChainableModifier combinedModifier = modifier.and(fieldModifier);
			// The description is looked up on every run but is attached to the semantics only when
			// isError is true; the 280 by 56 minimum size is applied after it.
			String errorDescription = StringLookup.stringResource(R.string.default_error_message, composer2);
			boolean error = this.isError;
			// Describe the error state and keep a minimum field size.
			ChainableModifier outerModifier = SizeModifier.defaultMinSize(
					error ? FocusModifiers.semantics(combinedModifier, false, new Transform2(errorDescription, (byte) 15)) : combinedModifier,
					280.0F,
					56.0F
			);
			FieldColors colors = this.colors;
			// Select the field accent for the current validation state.
			long indicator = error ? colors.errorIndicator : colors.indicator;
			// Only the chosen indicator color goes to textField; the decoration receives the full
			// colors object.
			ColorBox indicatorColor = new ColorBox(indicator);

			ContactFieldContent decorationContent = new ContactFieldContent(
					text,
					isLoading,
					isSingleLine,
					visualTransformation,
					interactionSource,
					isError,
					this.photo,
					placeholder,
					label,
					supportingText,
					colors,
					focusRequester
			);
			// The decoration gets the same text, flags and colors as the field, so its label,
			// placeholder and supporting text follow the field's state.
			RetryPolicy decoration = ObjectEquality.composableLambda(-1189274459, decorationContent, composer2);
			Lists.textField(
					text,
					onValueChange,
					outerModifier,
					isLoading,
					false,
					textStyle,
					keyboardOptions,
					keyboardActions,
					isSingleLine,
					maxLines,
					imeAction,
					visualTransformation,
					null,
					interactionSource,
					indicatorColor,
					decoration,
					composer2,
					0,
					196608,
					4096
			);
		} else {
			composer2.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
