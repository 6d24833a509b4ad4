/*
 * Places the parts of a text field within a placement scope. The placeholder goes at the origin,
 * the leading icon at the left, the trailing icon at the right and the outline below the content
 * area. The label from measurables.value is placed between a resting position and a raised
 * position, and verticalBias blends the two. Prefix, text field and supporting item follow the
 * leading icon from left to right, and the suffix sits just before the trailing icon.
 */
package unnamed;

public final class TextFieldLayoutPolicy implements ValueFunction {
    public final int width;
    public final int height;
    public final TextFieldState2 config;
    public final ExpansionState measurables;
    public final PlaceableItem textField;
    public final DensityScope density;
    public final float verticalBias;
    public final PlaceableItem placeholder;
    public final PlaceableItem suffix;
    public final PlaceableItem prefix;
    public final PlaceableItem outline;
    public final PlaceableItem leadingIcon;
    public final PlaceableItem trailingIcon;
    public final PlaceableItem supporting;

    public TextFieldLayoutPolicy(TextFieldState2 config, int width, int height, PlaceableItem leadingIcon, PlaceableItem trailingIcon, PlaceableItem prefix, PlaceableItem suffix, PlaceableItem textField, ExpansionState measurables, PlaceableItem supporting, PlaceableItem placeholder, PlaceableItem outline, DensityScope density, float verticalBias) {
        this.config = config;
        this.width = width;
        this.height = height;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.textField = textField;
        this.measurables = measurables;
        this.supporting = supporting;
        this.placeholder = placeholder;
        this.outline = outline;
        this.density = density;
        this.verticalBias = verticalBias;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyMarker scope = (EmptyMarker) obj;
        PlaceableItem placeable = (PlaceableItem) this.measurables.value;
        DensityScope density = this.density;
        float scale = density.density();
        HorizontalDirection layoutDirection = density.getLayoutDirection();
        float iconPadding = density.toPx(this.config.iconPadding);
        AttachedOptions attachedOptions = this.config.alignment;
        PaddingSpec padding = this.config.padding;
        EmptyMarker.placeAt(scope, this.placeholder, 0, 0);
        PlaceableItem outline = this.outline;
        // With no outline its height counts as 0.
        int outlineHeight = outline != null ? outline.height : 0;
        // This value, this.width minus the outline height, serves as the vertical span for
        // centering. this.height serves as the horizontal span for right-edge placement.
        int available = this.width - outlineHeight;
        int topPadding = ComposeUtils2.roundToInt(padding.top * scale);
        PlaceableItem leadingIcon = this.leadingIcon;
        if (leadingIcon != null) {
            // Vertically centred. With available 56 and an icon height of 24, y is 16.
            EmptyMarker.placeRelativeAt(scope, leadingIcon, 0, Math.round(((available - leadingIcon.height) / 2.0f) * 1.0f));
        }
        int total = this.height;
        PlaceableItem trailingIcon = this.trailingIcon;
        if (placeable != null) {
            TextFieldState2 textFieldState2 = this.config;
            // A single-line field starts the label centred, otherwise at the top padding. With
            // available 56 and label height 20, single-line gives a startY of 18.
            int startY = textFieldState2.singleLine ? Math.round(((available - placeable.height) / 2.0f) * 1.0f) : topPadding;
            // The raised label sits half above the top edge: a height of 20 gives -10.
            int endY = -(placeable.height / 2);
            float fraction = this.verticalBias;
            int y = CoroutineRunner.lerpInt(fraction, startY, endY);
            float startPadding = ColorConverter.calculateStartPadding(padding, layoutDirection) * scale;
            float endPadding = ColorConverter.calculateEndPadding(padding, layoutDirection) * scale;
            float startInset;
            if (leadingIcon == null) {
                startInset = startPadding;
            } else {
                float extra = startPadding - iconPadding;
                // The icon absorbs up to iconPadding of the padding, and the extra never goes
                // below zero. With padding 16, iconPadding 12 and icon width 48, the inset is 52.
                startInset = leadingIcon.width + (extra < 0.0f ? 0.0f : extra);
            }
            float endInset;
            if (trailingIcon == null) {
                endInset = endPadding;
            } else {
                float extra = endPadding - iconPadding;
                endInset = trailingIcon.width + (extra < 0.0f ? 0.0f : extra);
            }
            HorizontalDirection ltr = HorizontalDirection.Ltr;
            float startEdge;
            float startEdgeWithIcons;
            // In right-to-left layouts the end-side values stand in for the start edge.
            if (layoutDirection == ltr) {
                startEdge = startPadding;
                startEdgeWithIcons = startInset;
            } else {
                startEdge = endPadding;
                startEdgeWithIcons = endInset;
            }
            int labelWidth = placeable.width;
            // The alignment factor is 0 for left-to-right and 2 otherwise.
            float iconX = Math.round((1.0f + (layoutDirection == ltr ? -1.0f : (-1.0f) * (-1.0f))) * ((total - ComposeUtils2.roundToInt(startInset + endInset) - labelWidth) / 2.0f)) + startEdgeWithIcons;
            CursorUtil.validate(attachedOptions);
            int currentLabelWidth = placeable.width;
            float paddingX = Math.round((1.0f + (layoutDirection == ltr ? -1.0f : (-1.0f) * (-1.0f))) * ((total - ComposeUtils2.roundToInt(startPadding + endPadding) - currentLabelWidth) / 2.0f)) + startEdge;
            // Horizontally the label moves between its position next to the icons and its position
            // by the bare padding, using the same verticalBias as for y.
            scope.place(placeable, ComposeUtils2.roundToInt(CoroutineRunner.lerpFloat(iconX, paddingX, fraction)), y, 0.0f);
        }
        int trailingWidth = 0;
        int startX = leadingIcon == null ? 0 : leadingIcon.width;
        PlaceableItem prefix = this.prefix;
        if (prefix != null) {
            EmptyMarker.placeRelativeAt(scope, prefix, startX, TextFieldState2.verticalOffset(0, this.config, available, topPadding, placeable, prefix));
        }
        // The text field and supporting item start after the leading icon and the prefix.
        int textX = startX + (prefix == null ? 0 : prefix.width);
        PlaceableItem textField = this.textField;
        EmptyMarker.placeRelativeAt(scope, textField, textX, TextFieldState2.verticalOffset(0, this.config, available, topPadding, placeable, textField));
        PlaceableItem supporting = this.supporting;
        if (supporting != null) {
            EmptyMarker.placeRelativeAt(scope, supporting, textX, TextFieldState2.verticalOffset(0, this.config, available, topPadding, placeable, supporting));
        }
        PlaceableItem suffix = this.suffix;
        if (suffix != null) {
            if (trailingIcon != null) {
                trailingWidth = trailingIcon.width;
            }
            // Right-aligned so the suffix ends where the trailing icon begins, or at the far edge
            // when there is no icon.
            EmptyMarker.placeRelativeAt(scope, suffix, total - trailingWidth - suffix.width, TextFieldState2.verticalOffset(0, this.config, available, topPadding, placeable, suffix));
        }
        if (trailingIcon != null) {
            EmptyMarker.placeRelativeAt(scope, trailingIcon, total - trailingIcon.width, Math.round(((available - trailingIcon.height) / 2.0f) * 1.0f));
        }
        if (outline != null) {
            // The outline's top sits at available, directly below the content area.
            EmptyMarker.placeRelativeAt(scope, outline, 0, available);
        }
        return UnitResult.INSTANCE;
    }
}
