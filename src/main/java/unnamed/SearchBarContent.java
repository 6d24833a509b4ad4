/*
 * Composes the search bar's content row: a full-width, vertically centered row holding a search
 * icon and, when the boolean argument is true, a query text field plus a clickable close icon. The
 * icon vector is built once from path data and cached in a static field. The onQueryChange and
 * onSubmit callbacks, together with expandedState, feed a remembered ClearAction that the close
 * icon runs. The row node is started, configured and ended within one call, and the whole body is
 * skipped when the change flags permit.
 */
package unnamed;

import app.lansalin.R;

public final class SearchBarContent implements Function4 {
    public final LansalinColors colors;
    public final FocusHandle focusHandle;
    public final String query;
    public final Function1 onQueryChange;
    public final ExpandedState expandedState;
    public final SubmitHandler onSubmit;
    public final ColorState contentColor;

    public SearchBarContent(LansalinColors lansalinColors, FocusHandle focusHandle, String str, Function1 onQueryChange, ExpandedState expandedState, SubmitHandler onSubmit, ColorState contentColor) {
        this.colors = lansalinColors;
        this.focusHandle = focusHandle;
        this.query = str;
        this.onQueryChange = onQueryChange;
        this.expandedState = expandedState;
        this.onSubmit = onSubmit;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str;
        ShapeArgs scope = (ShapeArgs) obj;
        boolean booleanValue = (Boolean) obj2;
        UiComposer uiComposer = (UiComposer) obj3;
        int intValue = (Integer) obj4;
        scope.getClass();
        // If the caller left the boolean's change bits (mask 48) empty, ask the composer whether
        // the value changed and record 32 if it did or 16 if it did not.
        if ((intValue & 48) == 0) {
            intValue |= ((UiComposerState) uiComposer).changed(booleanValue) ? 32 : 16;
        }
        // Skipping is only possible when the flags masked with 145 equal 144, meaning bits 16 and
        // 128 are set and bit 1 is clear; shouldExecute makes the final decision.
        boolean z = (intValue & 145) != 144;
        int i = intValue & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(i, z)) {
            ChainableModifier rowModifier = ColorConverter.paddingSymmetric(SizeModifier.fullWidth, 12.0f, 0.0f, 2);
            VerticalBias verticalBias = ScreenUtils.centerVertically;
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.top, verticalBias, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, rowModifier);
            Debug.companion.getClass();
            // The node must exist, either freshly created while inserting or reused, before the
            // measure policy, locals, key hash and modifier are written into it; end(true) further
            // down closes it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.constructorRef);
            } else {
                composer.useNode();
            }
            ModifierFactory.update(composer, ScreenUtils.setMeasurePolicy, rowPolicy);
            ModifierFactory.update(composer, ScreenUtils.setLocals, locals);
            ModifierFactory.update(composer, ScreenUtils.setKeyHash, Integer.valueOf(hashCode));
            ModifierFactory.updateKeyHash(composer);
            ModifierFactory.update(composer, ScreenUtils.setModifier, materialized);
            // The vector is built on first use and stored in CursorUtil.searchIcon, so later
            // compositions skip rebuilding the path.
            StyleSpec iconVector2 = CursorUtil.searchIcon;
            if (iconVector2 == null) {
                ResourceFormatter iconBuilder = new ResourceFormatter("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                BrushValue brush = new BrushValue(ColorValue.BLACK);
                LogSink pathBuilder = new LogSink((byte) 2);
                pathBuilder.moveTo(15.5f, 14.0f);
                pathBuilder.horizontalLineToRelative(-0.79f);
                pathBuilder.lineToRelative(-0.28f, -0.27f);
                pathBuilder.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                pathBuilder.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                pathBuilder.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                pathBuilder.lineToRelative(0.27f, 0.28f);
                pathBuilder.verticalLineToRelative(0.79f);
                pathBuilder.lineToRelative(5.0f, 4.99f);
                pathBuilder.lineTo(20.49f, 19.0f);
                pathBuilder.lineToRelative(-4.99f, -5.0f);
                pathBuilder.close();
                pathBuilder.moveTo(9.5f, 14.0f);
                pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                pathBuilder.close();
                ResourceFormatter.addPath(iconBuilder, pathBuilder.nodes, brush, null, 1.0f, 0, 2, 14336);
                iconVector2 = iconBuilder.build();
                CursorUtil.searchIcon = iconVector2;
            }
            // When expanded, the icon gets no content description and an empty replace group is
            // emitted; otherwise the search label string is loaded inside its own group.
            if (booleanValue) {
                composer.startReplaceGroup(479462094);
                str = null;
                composer.end(false);
            } else {
                str = app.util.OidHelper.stringResourceInGroup(composer, -123080454, R.string.search_field_label, composer, false);
            }
            // The tint is taken from the current value of the contentColor state.
            long tint = ((ColorValue) contentColor.getValue()).value;
            Theme modifierBase = Theme.INSTANCE;
            Icon.draw(iconVector2, str, SizeModifier.size(modifierBase, 20.0f), tint, composer, 384, 0);
            // The collapsed branch still opens and closes an empty replace group, so both branches
            // leave a group in the same position.
            if (booleanValue) {
                composer.startReplaceGroup(479725688);
                TextStyleSpec defaultStyle = TextStyleDefaults.defaultStyle;
                LansalinColors lansalinColors = colors;
                // Text uses the default style recolored with the primary text color, and the
                // cursor is drawn in the accent color.
                TextStyleSpec textStyle = TextStyleSpec.copyWith(defaultStyle, lansalinColors.textPrimary, 0L, null, null, 0L, 0L, null, 0, 16777214);
                BrushValue cursorBrush = new BrushValue(lansalinColors.accent);
                KeyboardOptions keyboardOptions = new KeyboardOptions(0, 0, 3, 119);
                ChainableModifier paddedField = ColorConverter.paddingSides(modifierBase, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                ChainableModifier sizedField = SizeModifier.width(paddedField, 168.0f);
                // The field is padded, fixed at 168 wide and tied to focusHandle through a focus
                // requester modifier.
                ChainableModifier fieldModifier = ComposeUtils.focusRequester(sizedField, focusHandle);
                String text = query;
                ComposableLambda placeholderLambda = ObjectEquality.composableLambda(1633568503, new QueryLabel(text, lansalinColors, (byte) 2), composer);
                Function1 function1 = onQueryChange;
                Lists.textField(text, function1, fieldModifier, false, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush, placeholderLambda, composer, 102236160, 196608, 16024);
                StyleSpec closeIcon = MailUiUtils.getCloseIcon();
                String closeLabel = ModifierFactory.stringResource(R.string.inbox_close_search, composer);
                long closeTint = lansalinColors.textSecondary;
                ChainableModifier paddedClose = ColorConverter.paddingSides(modifierBase, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                ChainableModifier closeModifier = SizeModifier.size(paddedClose, 20.0f);
                ExpandedState expanded = expandedState;
                // The ClearAction is rebuilt only when expandedState, onQueryChange or onSubmit
                // changed, or when nothing is remembered yet. Otherwise the same instance is
                // reused across recompositions, so the clickable modifier receives an unchanged
                // action.
                boolean changed = composer.changed(expanded) | composer.changed(function1);
                SubmitHandler action = onSubmit;
                boolean changed2 = changed | composer.changed(action);
                Object remembered = composer.rememberedValue();
                if (changed2 || remembered == Empty.INSTANCE) {
                    remembered = new ClearAction(function1, action, expanded, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                ChainableModifier clickableClose = ComposeUtils.clickable(closeModifier, false, null, null, (Task) remembered, 15);
                Icon.draw(closeIcon, closeLabel, clickableClose, closeTint, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(481627507);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // When skipping, the composer jumps past this whole group without running any of the
            // body above.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
