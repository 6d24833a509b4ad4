/*
 * Final-field text span style: font and layout attributes plus draw attributes such as foreground,
 * decoration, shadow and draw style. Three constructors feed one another: a bitmask constructor
 * substitutes defaults for masked arguments, a color constructor wraps a raw color into a
 * SpanColor, and the primary one stores every field. Equality is split into a font-attribute check
 * and a draw-attribute check, equals requires both, and hashCode folds the same fields in
 * declaration order.
 */
package unnamed;

/**
 * Styling information for a span of text.
 */
public final class SpanStyle implements StyleBase {
    /**
     * Foreground source read through color, brush and alpha in merge, hashCode and toString; those
     * calls dereference it, so it must not be null.
     */
    public final SpanColor textForegroundStyle;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final ItalicSpan fontStyle;
    public final FontStyleSpan fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final FontSizeSpan baselineShift;
    public final LetterSpacingSpan textGeometricTransform;
    public final ConfigArgs localeList;
    /** [Color] to apply to the background of the text. */
    public final long background;
    /**
     * Compared in the draw-attribute group, not with the font attributes.
     */
    public final BaselineShiftSpan textDecoration;
    public final TextGeometricTransformSpan shadow;
    public final PlatformStyle platformStyle;
    /**
     * Only settable through the primary constructor; the other two constructors pass null.
     */
    public final DrawStyle drawStyle;

    /**
     * Stores every argument as given, without null checks or defaults.
     */
    public SpanStyle(
        SpanColor textForegroundStyle, long fontSize, FontWeight fontWeight, ItalicSpan fontStyle, FontStyleSpan fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, FontSizeSpan baselineShift,
            LetterSpacingSpan textGeometricTransform, ConfigArgs localeList, long background,
            BaselineShiftSpan textDecoration, TextGeometricTransformSpan shadow, PlatformStyle platformStyle,
            DrawStyle drawStyle
    ) {
        this.textForegroundStyle = textForegroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    public SpanStyle(
        long color, long fontSize, FontWeight fontWeight, ItalicSpan fontStyle, FontStyleSpan fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, FontSizeSpan baselineShift,
            LetterSpacingSpan textGeometricTransform, ConfigArgs localeList, long background,
            BaselineShiftSpan textDecoration, TextGeometricTransformSpan shadow, PlatformStyle platformStyle) {
        // A raw color of 16 is not wrapped; DefaultMetrics.INSTANCE is used as the foreground
        // instead, and any other value becomes a SolidColor. drawStyle is always null on this
        // path.
        this(
                (color != 16) ? new SolidColor(color) : DefaultMetrics.INSTANCE,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                baselineShift,
                textGeometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
                platformStyle,
                null
                );
    }

    /**
     * Each set bit in {@code mask} replaces the matching parameter, in declaration order,
     * with its default value.
     */
    public SpanStyle(
        long color, long fontSize, FontWeight fontWeight, ItalicSpan fontStyle, FontStyleSpan fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, FontSizeSpan baselineShift,
            LetterSpacingSpan textGeometricTransform, ConfigArgs localeList, long background,
            BaselineShiftSpan textDecoration, TextGeometricTransformSpan shadow, int mask) {
        // Bit n of mask, counting from 1 at bit 0, resets the nth parameter: color and background
        // become AnimationUtils.UNSPECIFIED, fontSize and letterSpacing TextUnitUtils.UNSPECIFIED,
        // and object parameters null. For mask 0x5, color becomes UNSPECIFIED and fontWeight null
        // while the rest pass through. platformStyle is always null here.
        this(
                (mask & 1) != 0 ? AnimationUtils.UNSPECIFIED : color,
                (mask & 2) != 0 ? TextUnitUtils.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 8) != 0 ? null : fontStyle,
                (mask & 0x10) != 0 ? null : fontSynthesis,
                (mask & 0x20) != 0 ? null : fontFamily,
                (mask & 0x40) != 0 ? null : fontFeatureSettings,
                (mask & 0x80) != 0 ? TextUnitUtils.UNSPECIFIED : letterSpacing,
                (mask & 0x100) != 0 ? null : baselineShift,
                (mask & 0x200) != 0 ? null : textGeometricTransform,
                (mask & 0x400) != 0 ? null : localeList,
                (mask & 0x800) != 0 ? AnimationUtils.UNSPECIFIED : background,
                (mask & 0x1000) != 0 ? null : textDecoration,
                (mask & 0x2000) != 0 ? null : shadow,
                null
                );
    }

    /**
     * Compares the font and layout attributes with those of {@code other}.
     */
    public final boolean hasSameFontAttributes(SpanStyle other) {
        // The same instance short-circuits to true; otherwise fields are checked in declaration
        // order and the first mismatch returns false.
        if (this == other) return true;
        // Text units and colors go through their own equality helpers rather than ObjectEquality,
        // since they are stored as raw longs.
        if (!TextUnitUtils.areEqual(fontSize, other.fontSize)) return false;
        if (!ObjectEquality.equal(fontWeight, other.fontWeight)) return false;
        if (!ObjectEquality.equal(fontStyle, other.fontStyle)) return false;
        if (!ObjectEquality.equal(fontSynthesis, other.fontSynthesis)) return false;
        if (!ObjectEquality.equal(fontFamily, other.fontFamily)) return false;
        if (!ObjectEquality.equal(fontFeatureSettings, other.fontFeatureSettings)) return false;
        if (!TextUnitUtils.areEqual(letterSpacing, other.letterSpacing)) return false;
        if (!ObjectEquality.equal(baselineShift, other.baselineShift)) return false;
        if (!ObjectEquality.equal(textGeometricTransform, other.textGeometricTransform)) return false;
        if (!ObjectEquality.equal(localeList, other.localeList)) return false;
        if (!ColorUtils.areEqual(background, other.background)) return false;
        // This group covers sizes, font settings, spacing, shifts, locales, background and
        // platform style, but not the foreground, decoration, shadow or draw style.
        return ObjectEquality.equal(platformStyle, other.platformStyle);
    }

    /**
     * Compares the drawing attributes with those of {@code other}.
     */
    public final boolean hasSameDrawAttributes(SpanStyle other) {
        // No identity short-circuit here; each of the four draw fields is compared with
        // ObjectEquality.
        if (!ObjectEquality.equal(textForegroundStyle, other.textForegroundStyle)) return false;
        if (!ObjectEquality.equal(textDecoration, other.textDecoration)) return false;
        if (!ObjectEquality.equal(shadow, other.shadow)) return false;
        return ObjectEquality.equal(drawStyle, other.drawStyle);
    }

    /**
     * Merges the attributes of {@code other} into this style; returns this style when
     * {@code other} is null.
     */
    public final SpanStyle merge(SpanStyle other) {
        // A null other yields this same instance, with no copy.
        if(other == null) return this;

        // The other style's foreground is unpacked into color, brush and alpha, and every other
        // field of other is passed to the merger in declaration order.
        SpanColor other1 = other.textForegroundStyle;

        return SpanStyleMerger.mergeStyle(this, other1.color(),
                other1.brush(), other1.alpha(),
                other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis,
                other.fontFamily, other.fontFeatureSettings, other.letterSpacing,
                other.baselineShift, other.textGeometricTransform, other.localeList,
                other.background, other.textDecoration, other.shadow,
                other.platformStyle, other.drawStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpanStyle)) return false;
        SpanStyle otherSpan = (SpanStyle) other;
        // Both groups must match; together they cover every field, so two styles built from
        // identical arguments are equal.
        return hasSameFontAttributes(otherSpan) &&
                hasSameDrawAttributes(otherSpan);
    }

    @Override
    public final int hashCode() {
        SpanColor foreground = this.textForegroundStyle;
        // Each step adds one field's hash to the running value and multiplies by 31, starting with
        // the foreground color, brush and alpha.
        int result = Long.hashCode(foreground.color()) * 31;
        Brush brush = foreground.brush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(foreground.alpha()) + result) * 31;
        result = CodeHelpers.combineHash(result, 31, fontSize);
        // Several fields contribute a single inner value instead of their hashCode: the weight
        // number, the style and synthesis values, the baseline multiplier, the locale list and the
        // decoration mask.
        result = (result + (fontWeight != null ? fontWeight._weight : 0)) * 31;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        result = CodeHelpers.combineHash(
                (result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31, letterSpacing);
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        result = CodeHelpers.combineHash(
                (result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, background);
        result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        result = (result + (shadow != null ? shadow.hashCode() : 0)) * 31;
        result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        // The last field, drawStyle, is added without a final multiplication.
        return result + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Colors and text units are rendered through their helpers rather than printed as raw
        // longs.
        String colorString = AnimationUtils.colorToString(textForegroundStyle.color());
        Brush brush = textForegroundStyle.brush();
        float alpha = textForegroundStyle.alpha();
        String fontSizeString = TextUnitUtils.toStringValue(fontSize);
        String letterSpacingString = TextUnitUtils.toStringValue(letterSpacing);
        String backgroundString = AnimationUtils.colorToString(background);
        StringBuilder contentToString = new StringBuilder("SpanStyle(")
                .append("color=")
                .append(colorString)
                .append(", brush=")
                .append(brush)
                .append(", alpha=")
                .append(alpha)
                .append(", fontSize=")
                .append(fontSizeString)

                .append(", fontWeight=")
                .append(fontWeight)
                .append(", fontStyle=")
                .append(fontStyle)
                .append(", fontSynthesis=")
                .append(fontSynthesis)

                .append(", fontFamily=")
                .append(fontFamily)
                .append(", fontFeatureSettings=");
        // The helper receives fontFeatureSettings, the letter-spacing label and text, and the
        // baselineShift label, keeping the same field order as the appends around it.
        CodeHelpers.appendParts(contentToString, fontFeatureSettings, ", letterSpacing=", letterSpacingString,
                ", baselineShift=");
        contentToString
                .append(baselineShift)
                .append(", textGeometricTransform=")
                .append(textGeometricTransform)

                .append(", localeList=")
                .append(localeList)
                .append(", background=")
                .append(backgroundString)
                .append(", textDecoration=")
                .append(textDecoration)

                .append(", shadow=")
                .append(shadow)
                .append(", platformStyle=")
                .append(platformStyle)
                .append(", drawStyle=")
                .append(drawStyle)
                .append(')');
        return (contentToString).toString();
    }
}
