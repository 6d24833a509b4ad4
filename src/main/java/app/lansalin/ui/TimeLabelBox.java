/*
 * Lays out, inside a BoxWithConstraints scope, a column holding an event's title and, for
 * highlighted events with enough width, its start hour. The available width decides compact mode,
 * which drops the hour row and lowers one title argument from 2 to 1. Text colors come from the
 * stored palette.
 */
package app.lansalin.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import compat.BoolHashCombiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalTime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

public final class TimeLabelBox implements Function3 {
    public final LansalinEvent timeInfo;
    public final LansalinColors colors;
    public final boolean highlighted;

    public TimeLabelBox(LansalinEvent timeInfo, LansalinColors colors, boolean highlighted) {
        this.timeInfo = timeInfo;
        this.colors = colors;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // When the scope bits are empty, the composer is asked whether the constraints scope
        // changed, and the mask gets 4 or 2. The body is skipped only when the result shows no
        // change and skipping is allowed, so a new width always recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
            // Compact means the scope's maxWidth is below cellHeight. Float.compare puts NaN above
            // every value, so NaN never counts as compact.
            boolean compact = Float.compare(app.theme.ComposeLayout.maxWidth(scope), CalendarScreensKt.cellHeight) < 0;
            // Column with top arrangement and start alignment. The node is created on insertion or
            // reused on recomposition, and the key hash is written only when inserting or when the
            // remembered hash differs.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                BoolHashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
            LansalinEvent lansalinEvent = this.timeInfo;
            String title = lansalinEvent.title;
            LocalTime start = lansalinEvent.start;
            TextStyle textStyle = TextStyles.headlineSmall;
            LansalinColors lansalinColors = this.colors;
            long textColor = lansalinColors.textPrimary;
            boolean highlighted = this.highlighted;
            // The title gets 2 in one argument only for a highlighted event in a wide box, the
            // same case in which the hour row appears, and 1 otherwise.
            app.theme.ComposeText.text(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, (highlighted && !compact) ? 2 : 1, 0, textStyle, composer, 0, 48, 55290);
            // The hour row needs all three conditions: highlighted, not compact and a non-null
            // start, so a highlighted event without a start time shows only its title. Separate
            // group keys keep the two branches' slots apart.
            if (!highlighted || compact || start == null) {
                composer.startReplaceGroup(635682216);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(635448135);
                // The hour uses the secondary text color with the same headline style as the
                // title.
                app.theme.ComposeText.text(CalendarScreensKt.formatHour(start), null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57338);
                composer.endReplaceGroup();
            }
            // Closes the column node opened above, after both texts have been emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
