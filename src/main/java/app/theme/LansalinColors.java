/*
 * Carries the app's full custom palette as one immutable value: long colors for surfaces, text,
 * accents, status and form fields, nullable Color glows, gradient and aurora lists, and a shadow
 * flag. LansalinTheme reads an instance from ThemeKt.LocalColorScheme and maps its fields onto a
 * Material ColorScheme and onto switch colors, so both builders draw from this one value. equals,
 * hashCode and toString each cover every field in declaration order. Long colors go through
 * ComposeColors helpers, and the nullable fields are handled separately.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.ui.graphics.Color;

import app.sync.HtmlFormat;

public final class LansalinColors {
    /**
     * Long fields hold colors as raw long values, so they are compared with ComposeColors.equal
     * and printed with ComposeColors.string rather than through Color objects.
     */
    public final long background;
    /**
     * Nullable: equals treats two null gradients as equal, and hashCode counts a null gradient as
     * 0.
     */
    public final List gradient;
    /**
     * Nullable, like warmGlow and actionGlow; these three are Color objects that are hashed
     * through ComposeColors.value and printed with Color's own toString.
     */
    public final Color glow;
    /**
     * Must be non-null, since equals calls aurora.equals directly and hashCode passes it to
     * SharedOutlines.combineList.
     */
    public final List aurora;
    public final long surface;
    public final long listSurface;
    public final long surfaceBorder;
    public final long surfaceRaised;
    /**
     * LansalinTheme reuses this color in several argument slots of the scheme builders, so
     * changing it shifts more than one Material role at once.
     */
    public final long textPrimary;
    public final long textSecondary;
    /**
     * accent and onAccent each fill two argument positions of the scheme builders and also feed
     * several of controlColors' switch colors.
     */
    public final long accent;
    public final long onAccent;
    public final long accentWarm;
    public final long onAccentWarm;
    public final Color warmGlow;
    public final long positive;
    public final long attention;
    public final long caution;
    public final long destructive;
    public final Color actionGlow;
    public final long selection;
    public final long divider;
    public final long fieldLabelFill;
    public final long fieldLabelText;
    public final long fieldFill;
    public final long fieldBorder;
    public final long scrim;
    /**
     * A plain flag exposed both as a public field and through getUsesShadows. equals compares it
     * with ==, and hashCode adds its Boolean.hashCode last.
     */
    public final boolean usesShadows;

    /**
     * Stores every argument as given, with no copying of the lists and no null checks. Callers
     * therefore keep ownership of the gradient and aurora lists and must not mutate them while the
     * value is used as a hash key.
     */
    public LansalinColors(long background, List gradient, Color glow, List aurora, long surface, long listSurface, long surfaceBorder, long surfaceRaised, long textPrimary, long textSecondary, long accent, long onAccent, long accentWarm, long onAccentWarm, Color warmGlow, long positive, long attention, long caution, long destructive, Color actionGlow, long selection, long divider, long fieldLabelFill, long fieldLabelText, long fieldFill, long fieldBorder, long scrim, boolean usesShadows) {
        this.background = background;
        this.gradient = gradient;
        this.glow = glow;
        this.aurora = aurora;
        this.surface = surface;
        this.listSurface = listSurface;
        this.surfaceBorder = surfaceBorder;
        this.surfaceRaised = surfaceRaised;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.accent = accent;
        this.onAccent = onAccent;
        this.accentWarm = accentWarm;
        this.onAccentWarm = onAccentWarm;
        this.warmGlow = warmGlow;
        this.positive = positive;
        this.attention = attention;
        this.caution = caution;
        this.destructive = destructive;
        this.actionGlow = actionGlow;
        this.selection = selection;
        this.divider = divider;
        this.fieldLabelFill = fieldLabelFill;
        this.fieldLabelText = fieldLabelText;
        this.fieldFill = fieldFill;
        this.fieldBorder = fieldBorder;
        this.scrim = scrim;
        this.usesShadows = usesShadows;
    }

    /**
     * Accessor that returns the same value as the public field, so callers may use either.
     */
    public final long getTextSecondary() {
        return textSecondary;
    }

    public final boolean getUsesShadows() {
        return usesShadows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // One short-circuit chain checks the fields in declaration order and stops at the first
        // mismatch. Long colors use ComposeColors.equal; gradient and the Color fields use
        // Intrinsics.areEqual, so two nulls match; aurora uses its own equals; usesShadows uses
        // ==. A new field must be added here, in hashCode and in toString together.
        if (obj instanceof LansalinColors) {
            LansalinColors lansalinColors = (LansalinColors) obj;
            if (ComposeColors.equal(this.background, lansalinColors.background) && Intrinsics.areEqual(this.gradient, lansalinColors.gradient) && Intrinsics.areEqual(this.glow, lansalinColors.glow) && this.aurora.equals(lansalinColors.aurora) && ComposeColors.equal(this.surface, lansalinColors.surface) && ComposeColors.equal(this.listSurface, lansalinColors.listSurface) && ComposeColors.equal(this.surfaceBorder, lansalinColors.surfaceBorder) && ComposeColors.equal(this.surfaceRaised, lansalinColors.surfaceRaised) && ComposeColors.equal(this.textPrimary, lansalinColors.textPrimary) && ComposeColors.equal(this.textSecondary, lansalinColors.textSecondary) && ComposeColors.equal(this.accent, lansalinColors.accent) && ComposeColors.equal(this.onAccent, lansalinColors.onAccent) && ComposeColors.equal(this.accentWarm, lansalinColors.accentWarm) && ComposeColors.equal(this.onAccentWarm, lansalinColors.onAccentWarm) && Intrinsics.areEqual(this.warmGlow, lansalinColors.warmGlow) && ComposeColors.equal(this.positive, lansalinColors.positive) && ComposeColors.equal(this.attention, lansalinColors.attention) && ComposeColors.equal(this.caution, lansalinColors.caution) && ComposeColors.equal(this.destructive, lansalinColors.destructive) && Intrinsics.areEqual(this.actionGlow, lansalinColors.actionGlow) && ComposeColors.equal(this.selection, lansalinColors.selection) && ComposeColors.equal(this.divider, lansalinColors.divider) && ComposeColors.equal(this.fieldLabelFill, lansalinColors.fieldLabelFill) && ComposeColors.equal(this.fieldLabelText, lansalinColors.fieldLabelText) && ComposeColors.equal(this.fieldFill, lansalinColors.fieldFill) && ComposeColors.equal(this.fieldBorder, lansalinColors.fieldBorder) && ComposeColors.equal(this.scrim, lansalinColors.scrim) && this.usesShadows == lansalinColors.usesShadows) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: each step computes (previous + fieldHash) * 31 in declaration
        // order, and int overflow wraps silently. For example, a background hash b followed by a
        // null gradient gives (b*31 + 0)*31 before glow is added.
        int hashCode = Long.hashCode(this.background) * 31;
        List list = this.gradient;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        Color color = this.glow;
        // A null Color contributes 0; otherwise its underlying long value is hashed, so equal
        // glows hash alike.
        int hashCode3 = (hashCode2 + (color == null ? 0 : Long.hashCode(ComposeColors.value(color)))) * 31;
        // The nested combineLong calls are evaluated from the innermost outward: aurora first
        // through combineList, then surface through onAccentWarm, in the same order that equals
        // uses.
        int hashCode4 = app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineList(this.aurora, hashCode3, 31), 31, this.surface), 31, this.listSurface), 31, this.surfaceBorder), 31, this.surfaceRaised), 31, this.textPrimary), 31, this.textSecondary), 31, this.accent), 31, this.onAccent), 31, this.accentWarm), 31, this.onAccentWarm);
        Color color2 = this.warmGlow;
        int hashCode5 = app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong((hashCode4 + (color2 == null ? 0 : Long.hashCode(ComposeColors.value(color2)))) * 31, 31, this.positive), 31, this.attention), 31, this.caution), 31, this.destructive);
        Color color3 = this.actionGlow;
        int hashCode6 = app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong((hashCode5 + (color3 != null ? Long.hashCode(ComposeColors.value(color3)) : 0)) * 31, 31, this.selection), 31, this.divider), 31, this.fieldLabelFill), 31, this.fieldLabelText), 31, this.fieldFill), 31, this.fieldBorder), 31, this.scrim);
        // usesShadows is added last, with no further multiply.
        return Boolean.hashCode(this.usesShadows) + hashCode6;
    }

    @Override
    public final String toString() {
        // Long colors need ComposeColors.string to print readably. Nullable Color fields are appended directly
        // and print through their own toString.
        String backgroundString = ComposeColors.string(this.background);
        String surfaceString = ComposeColors.string(this.surface);
        String listSurfaceString = ComposeColors.string(this.listSurface);
        String surfaceBorderString = ComposeColors.string(this.surfaceBorder);
        String surfaceRaisedString = ComposeColors.string(this.surfaceRaised);
        String textPrimaryString = ComposeColors.string(this.textPrimary);
        String textSecondaryString = ComposeColors.string(this.textSecondary);
        String accentString = ComposeColors.string(this.accent);
        String onAccentString = ComposeColors.string(this.onAccent);
        String accentWarmString = ComposeColors.string(this.accentWarm);
        String onAccentWarmString = ComposeColors.string(this.onAccentWarm);
        String positiveString = ComposeColors.string(this.positive);
        String attentionString = ComposeColors.string(this.attention);
        String cautionString = ComposeColors.string(this.caution);
        String destructiveString = ComposeColors.string(this.destructive);
        String selectionString = ComposeColors.string(this.selection);
        String dividerString = ComposeColors.string(this.divider);
        String fieldLabelFillString = ComposeColors.string(this.fieldLabelFill);
        String fieldLabelTextString = ComposeColors.string(this.fieldLabelText);
        String fieldFillString = ComposeColors.string(this.fieldFill);
        String fieldBorderString = ComposeColors.string(this.fieldBorder);
        String scrimString = ComposeColors.string(this.scrim);
        // Output starts with the LansalinColors( prefix and lists fields in declaration order.
        // Each HtmlFormat.appendAll call is passed a value, the next label, that field's value and
        // the following label, so moving a field means moving its label and its value together.
        StringBuilder sb = new StringBuilder("LansalinColors(background=");
        sb.append(backgroundString);
        sb.append(", gradient=");
        sb.append(this.gradient);
        sb.append(", glow=");
        sb.append(this.glow);
        sb.append(", aurora=");
        sb.append(this.aurora);
        sb.append(", surface=");
        HtmlFormat.appendAll(sb, surfaceString, ", listSurface=", listSurfaceString, ", surfaceBorder=");
        HtmlFormat.appendAll(sb, surfaceBorderString, ", surfaceRaised=", surfaceRaisedString, ", textPrimary=");
        HtmlFormat.appendAll(sb, textPrimaryString, ", textSecondary=", textSecondaryString, ", accent=");
        HtmlFormat.appendAll(sb, accentString, ", onAccent=", onAccentString, ", accentWarm=");
        HtmlFormat.appendAll(sb, accentWarmString, ", onAccentWarm=", onAccentWarmString, ", warmGlow=");
        sb.append(this.warmGlow);
        sb.append(", positive=");
        sb.append(positiveString);
        sb.append(", attention=");
        HtmlFormat.appendAll(sb, attentionString, ", caution=", cautionString, ", destructive=");
        sb.append(destructiveString);
        sb.append(", actionGlow=");
        sb.append(this.actionGlow);
        sb.append(", selection=");
        HtmlFormat.appendAll(sb, selectionString, ", divider=", dividerString, ", fieldLabelFill=");
        HtmlFormat.appendAll(sb, fieldLabelFillString, ", fieldLabelText=", fieldLabelTextString, ", fieldFill=");
        HtmlFormat.appendAll(sb, fieldFillString, ", fieldBorder=", fieldBorderString, ", scrim=");
        sb.append(scrimString);
        sb.append(", usesShadows=");
        sb.append(this.usesShadows);
        sb.append(")");
        return sb.toString();
    }
}
