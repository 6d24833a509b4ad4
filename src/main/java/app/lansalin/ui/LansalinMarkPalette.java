/*
 * Holds the values used to style marks: ten long fields treated as packed colours, a bloomAlphas
 * list and two nullable Color strokes. equals, hashCode and toString all walk the fields in
 * declaration order, and each long goes through an app.theme.ComposeColors helper so it is
 * compared, hashed or printed as a colour. The fields are final, but bloomAlphas is stored as the
 * caller's reference, so changing that list later changes what equals sees for the palette.
 */
package app.lansalin.ui;

import java.util.List;

/**
 * Value holder for mark styling. The constructor checks nothing. inertStroke and nodeStroke may be
 * null, and hashCode and toString allow for that.
 */
public final class LansalinMarkPalette {
    public final long grid;
    public final long bloom;
    /**
     * Unlike the colour fields this is an object reference, and equals compares it with
     * List.equals, element by element in order.
     */
    public final List bloomAlphas;
    public final long massTop;
    public final long massBottom;
    public final long massStroke;
    public final long inert;
    /**
     * A boxed Color rather than a packed long, which lets this stroke be null; nodeStroke below
     * works the same way.
     */
    public final androidx.compose.ui.graphics.Color inertStroke;
    public final long nodeTop;
    public final long nodeBottom;
    public final long nodeLitTop;
    public final long nodeLitBottom;
    public final androidx.compose.ui.graphics.Color nodeStroke;

    /**
     * Parameters follow field declaration order, the same order that equals, hashCode and toString
     * visit.
     */
    public LansalinMarkPalette(long grid, long bloom, List bloomAlphas, long massTop, long massBottom, long massStroke, long inert, androidx.compose.ui.graphics.Color inertStroke, long nodeTop, long nodeBottom, long nodeLitTop, long nodeLitBottom, androidx.compose.ui.graphics.Color nodeStroke) {
        this.grid = grid;
        this.bloom = bloom;
        this.bloomAlphas = bloomAlphas;
        this.massTop = massTop;
        this.massBottom = massBottom;
        this.massStroke = massStroke;
        this.inert = inert;
        this.inertStroke = inertStroke;
        this.nodeTop = nodeTop;
        this.nodeBottom = nodeBottom;
        this.nodeLitTop = nodeLitTop;
        this.nodeLitBottom = nodeLitBottom;
        this.nodeStroke = nodeStroke;
    }

    /**
     * Long fields are compared as colours, and the list and the two stroke fields through
     * Intrinsics.areEqual. Keep this field order in step with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(obj instanceof LansalinMarkPalette)) {
            return false;
        }
        LansalinMarkPalette lansalinMarkPalette = (LansalinMarkPalette) obj;
        // The first field that differs returns false, so later fields are not compared.
        if (!app.theme.ComposeColors.equal(this.grid, lansalinMarkPalette.grid)) {
            return false;
        }
        if (!app.theme.ComposeColors.equal(this.bloom, lansalinMarkPalette.bloom)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // distinct lists with the same elements in the same order match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bloomAlphas, lansalinMarkPalette.bloomAlphas)) {
            return false;
        }
        if (!app.theme.ComposeColors.equal(this.massTop, lansalinMarkPalette.massTop)) {
            return false;
        }
        if (!app.theme.ComposeColors.equal(this.massBottom, lansalinMarkPalette.massBottom)) {
            return false;
        }
        if (!app.theme.ComposeColors.equal(this.massStroke, lansalinMarkPalette.massStroke)) {
            return false;
        }
        if (!app.theme.ComposeColors.equal(this.inert, lansalinMarkPalette.inert)) {
            return false;
        }
        // Two null strokes match, while a null stroke and a non-null stroke do not.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inertStroke, lansalinMarkPalette.inertStroke)) {
            return false;
        }
        if (!app.theme.ComposeColors.equal(this.nodeTop, lansalinMarkPalette.nodeTop)) {
            return false;
        }
        if (!app.theme.ComposeColors.equal(this.nodeBottom, lansalinMarkPalette.nodeBottom)) {
            return false;
        }
        if (!app.theme.ComposeColors.equal(this.nodeLitTop, lansalinMarkPalette.nodeLitTop)) {
            return false;
        }
        if (!app.theme.ComposeColors.equal(this.nodeLitBottom, lansalinMarkPalette.nodeLitBottom)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeStroke, lansalinMarkPalette.nodeStroke)) {
            return false;
        }
        return true;
    }

    /**
     * Example of the seed: Long.hashCode(v) is (int) (v ^ (v >>> 32)), so grid = 5 gives 5 and a
     * starting value of 5 * 31 = 155 before bloom is folded in.
     */
    public final int hashCode() {
        // Long fields are hashed with Long.hashCode and folded with 31 in declaration order.
        int hash = app.util.SharedOutlines.combineLong(Long.hashCode(this.grid) * 31, 31, this.bloom);
        // bloomAlphas is folded in between bloom and massTop, so changing the order of these
        // nested calls changes every resulting hash.
        int massHash = app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineList(this.bloomAlphas, hash, 31), 31, this.massTop), 31, this.massBottom), 31, this.massStroke), 31, this.inert);
        androidx.compose.ui.graphics.Color inertStroke = this.inertStroke;
        // A stroke adds 0 when it is null; otherwise it adds the hash of its field a.
        int nodeHash = app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong(app.util.SharedOutlines.combineLong((massHash + (inertStroke == null ? 0 : Long.hashCode(app.theme.ComposeColors.value(inertStroke)))) * 31, 31, this.nodeTop), 31, this.nodeBottom), 31, this.nodeLitTop), 31, this.nodeLitBottom);
        androidx.compose.ui.graphics.Color nodeStroke = this.nodeStroke;
        // As the last field, nodeStroke is added after the final multiply by 31 rather than before
        // one.
        return nodeHash + (nodeStroke != null ? Long.hashCode(app.theme.ComposeColors.value(nodeStroke)) : 0);
    }

    public final String toString() {
        // Long fields are turned to colour text before the builder starts, not appended
        // as raw numbers. bloomAlphas and the two strokes are appended directly, so a null stroke
        // prints as "null".
        String gridText = app.theme.ComposeColors.string(this.grid);
        String bloomText = app.theme.ComposeColors.string(this.bloom);
        String massTopText = app.theme.ComposeColors.string(this.massTop);
        String massBottomText = app.theme.ComposeColors.string(this.massBottom);
        String massStrokeText = app.theme.ComposeColors.string(this.massStroke);
        String inertText = app.theme.ComposeColors.string(this.inert);
        String nodeTopText = app.theme.ComposeColors.string(this.nodeTop);
        String nodeBottomText = app.theme.ComposeColors.string(this.nodeBottom);
        String nodeLitTopText = app.theme.ComposeColors.string(this.nodeLitTop);
        String nodeLitBottomText = app.theme.ComposeColors.string(this.nodeLitBottom);
        // The arguments alternate label and value text in output order and end with the
        // bloomAlphas label, which the next append completes.
        StringBuilder builder = app.util.StringOutlines.startBuilder("LansalinMarkPalette(grid=", gridText, ", bloom=", bloomText, ", bloomAlphas=");
        builder.append(this.bloomAlphas);
        builder.append(", massTop=");
        builder.append(massTopText);
        builder.append(", massBottom=");
        // appendAll takes the same alternating form and leaves the inert label open for inertText
        // on the next line.
        app.util.StringOutlines.appendAll(builder, massBottomText, ", massStroke=", massStrokeText, ", inert=");
        builder.append(inertText);
        builder.append(", inertStroke=");
        builder.append(this.inertStroke);
        builder.append(", nodeTop=");
        app.util.StringOutlines.appendAll(builder, nodeTopText, ", nodeBottom=", nodeBottomText, ", nodeLitTop=");
        app.util.StringOutlines.appendAll(builder, nodeLitTopText, ", nodeLitBottom=", nodeLitBottomText, ", nodeStroke=");
        builder.append(this.nodeStroke);
        // The closing parenthesis ends the text, in which every field appears once, in declaration
        // order.
        builder.append(")");
        return builder.toString();
    }
}
