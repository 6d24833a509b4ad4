/*
 * Composes a text field from the stored arguments, but only when the composer reports a change or
 * cannot skip. When a leading element is present, the base modifier first gains semantics and a
 * top padding. The error flag adds the default error message as semantics and picks the error
 * colour over the normal one. Value, icons, supporting content, colours and shape are wrapped in a
 * keyed decoration composable, which is passed to the text field together with the sized modifier.
 */
package unnamed;

import app.lansalin.R;

public final class ErrorBannerContent implements Function2 {
    public final ChainableModifier modifier;
    public final RetryPolicy leading;
    public final boolean error;
    public final FieldColors colors;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final CoroutineContext coroutineContext;
    public final InputOptions inputOptions;
    public final ColorSet colorSet;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean multiLine;
    public final TextTransform transform;
    public final InteractionState interaction;
    public final RetryPolicy trailing;
    public final RetryPolicy supporting;
    public final FieldShape shape;

    public ErrorBannerContent(ChainableModifier modifier, RetryPolicy leading, boolean error, FieldColors colors,
            TextFieldValue value, Function1 onValueChange, boolean enabled, CoroutineContext coroutineContext,
            InputOptions inputOptions, ColorSet colorSet, boolean singleLine, int maxLines, int multiLine,
            TextTransform transform, InteractionState interaction, RetryPolicy trailing, RetryPolicy supporting,
            FieldShape shape) {
        this.modifier = modifier;
        this.leading = leading;
        this.error = error;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.coroutineContext = coroutineContext;
        this.inputOptions = inputOptions;
        this.colorSet = colorSet;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // The multiLine argument arrives as an int and is stored as true for any non-zero value;
        // it is turned back into 1 or 0 when the text field is called.
        this.multiLine = multiLine != 0;
        this.transform = transform;
        this.interaction = interaction;
        this.trailing = trailing;
        this.supporting = supporting;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context5 context5 = (Context5) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the low two bits of the mask decide change: the value 2 means unchanged, and
        // anything else (0, 1 or 3) forces execution. Bit 0 alone is passed as the skip flag, so a
        // mask of 3 gives changed = true and skip flag 1.
        boolean changed = (intValue & 3) != 2;
        int skipFlag = intValue & 1;
        ContextImpl composer = (ContextImpl) context5;
        if (composer.shouldExecute(skipFlag, changed)) {
            RetryPolicy leading = this.leading;
            ChainableModifier semantics = Theme.INSTANCE;
            if (leading != null) {
                // Each branch opens its own keyed group, so the remembered Transform lives only in
                // the group used when a leading element exists.
                composer.startReplaceGroup(-1901539802);
                Object remembered = composer.rememberedValue();
                // On the first composition the composer returns the Empty marker, so the Transform
                // is built and stored; later compositions get the stored object back and reuse it.
                if (remembered == Empty.INSTANCE) {
                    remembered = new Transform((byte) 24);
                    composer.updateRememberedValue(remembered);
                }
                // Only the top side gets a padding value, taken from CursorUtil.topOffset for this
                // composer; the left, right and bottom sides are passed as 0.
                semantics = ColorConverter.padding(Semantics.semantics(semantics, true, (Function1) remembered), 0.0f,
                        CursorUtil.topOffset(composer), 0.0f, 0.0f, 13);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1901156115);
                composer.endGroup(false);
            }
            ChainableModifier and = this.modifier.and(semantics);
            String message = Builder.stringResource(R.string.default_error_message, composer);
            boolean isError = this.error;
            // In the error state the default error message is attached as semantics before the
            // minimum size of 280 by 56. Otherwise only the minimum size applies.
            ChainableModifier sized = SizeModifier.defaultMinSize(
                    isError ? Semantics.semantics(and, false, new ErrorSemantics(message, (byte) 15)) : and, 280.0f,
                    56.0f);
            FieldColors colors = this.colors;
            // The same error flag that added the error semantics selects the colour, so the
            // message and the error colour always appear together.
            long color = isError ? colors.errorColor : colors.normalColor;
            ColorValue colorValue = new ColorValue(color);
            RetryPolicy supporting = this.supporting;
            FieldShape shape = this.shape;
            TextFieldValue value = this.value;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            TextTransform transform = this.transform;
            InteractionState interaction = this.interaction;
            boolean error = this.error;
            RetryPolicy leadingContent = this.leading;
            RetryPolicy trailing = this.trailing;
            // The decoration gets the same value, enabled, singleLine, transform, interaction and
            // error state as the field, so the two render from one set of inputs.
            RetryPolicy nonRestartableComposable = ObjectEquality.nonRestartableComposable(674541106,
                    new ErrorBannerDecoration(value, enabled, singleLine, transform, interaction, error, leadingContent,
                            trailing, supporting, colors, shape),
                    composer);
            Lists.textField(value, this.onValueChange, sized, enabled, this.coroutineContext, this.inputOptions,
                    this.colorSet, singleLine, this.maxLines, this.multiLine ? 1 : 0, transform, null, interaction,
                    colorValue, nonRestartableComposable, composer, 0, 196608, 4096);
        } else {
            // When nothing changed and skipping is allowed, the composer keeps the previous output
            // for this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
