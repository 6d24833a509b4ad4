/*
 * Supplies the row content of a link detail view as a Compose three-argument lambda taking a
 * RowScope, a composer and changed flags. With `kind` 0 it lays out equal-width Copy and Share
 * action pills, plus an Edit pill when an edit callback exists. Any other `kind` draws a Surface
 * whose content is a new `kind` 0 instance built from the same captured values, so the frame
 * variant always wraps the pill variant. Each pill's click handler is kept in the composer's
 * remembered slots and rebuilt only when its inputs change. The share icon is built once and then
 * held in the static IconCache for later calls.
 */
package app.lansalin.ui;

import android.content.Context;
import app.core.AppUtilsKt;
import app.lansalin.connect.AccountSetupTask;
import androidx.compose.runtime.Composer;
import app.sync.ComposerCompanion;
import app.sync.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import icons.IconCache;
import androidx.compose.foundation.layout.RowScope;
import link.GridlinkLink;
import androidx.compose.ui.Modifier;
import paths.BoolHashCombiner;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class LansalinDetailContent implements Function3 {
    /**
     * 0 draws the action pills; every other value draws the framing Surface around them.
     */
    public final int kind;
    public final GridlinkLink link;
    public final String text;
    public final Function1 onShare;
    public final Context context;
    public final LansalinEvent state;
    /**
     * May be null, in which case no Edit pill is shown.
     */
    public final Function1 onEdit;

    public LansalinDetailContent(GridlinkLink link, String str, Function1 blockAction, Context context, LansalinEvent calendarEvent2, Function1 blockAction2, int i) {
        this.kind = i;
        this.link = link;
        this.text = str;
        this.onShare = blockAction;
        this.context = context;
        this.state = calendarEvent2;
        this.onEdit = blockAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Changed-flag bits for the receiver default to 2 (unchanged) and become 4 when the
        // composer reports that the receiver changed.
        int i2 = 2;
        LansalinEvent eventOrClosed = this.state;
        Function1 blockAction = this.onEdit;
        Context context = this.context;
        Function1 blockAction2 = this.onShare;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (i) {
            case 0:
                RowScope LansalinDetailActionPill = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(LansalinDetailActionPill, "$this$LansalinDetailActionPill");
                // The check runs only when the caller left the receiver's change bits at 0,
                // meaning its state is unknown.
                if ((intValue2 & 6) == 0) {
                    if (((ComposerImpl) composer2).changed(LansalinDetailActionPill)) {
                        i2 = 4;
                    }
                    intValue2 |= i2;
                }
                // The whole body is skipped only when the composer is skipping and the masked
                // flags equal 18. For example, an unchanged receiver gives bits 2, and with 16
                // also set the masked value is 18.
                if ((intValue2 & 19) == 18 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    ImageVector contentCopyIcon = HomeUiUtils.getContentCopyIcon();
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    GridlinkLink lansalinLink = this.link;
                    // A plain `|` is used instead of `||` so that both changed checks always run
                    // and read their composer slots in a fixed order.
                    boolean changedInstance = composerImpl.changedInstance(lansalinLink) | composerImpl.changed(this.text);
                    Object rememberedValue = composerImpl.rememberedValue();
                    ComposerEmpty composerCompanion = ComposerCompanion.Empty;
                    // The Empty sentinel marks the first composition, when no handler has been
                    // stored yet. Otherwise the stored handler is reused until the link or text
                    // changes.
                    if (changedInstance || rememberedValue == composerCompanion) {
                        rememberedValue = new ActionLambda(12, lansalinLink, this.text);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Every pill takes weight 1 with fill, so the row splits evenly: two pills get
                    // half the width each, and three get a third each.
                    AccountOption.ActionPill("Copy", contentCopyIcon, (Function0) rememberedValue, LansalinDetailActionPill.weight(modifierCompanion, 1.0f, true), null, composerImpl, 6, 16);
                    // Builds the outlined share icon once and caches it
                    ImageVector imageVector = IconCache.shareIcon;
                    if (imageVector == null) {
                        // The Builder arguments set the icon's default size and its 24 by 24
                        // viewport, in which all of the path coordinates below are expressed.
                        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.DefaultFillType;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = BoolHashCombiner.createPath(18.0f, 16.08f);
                        pathBuilder.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        pathBuilder.lineTo(8.91f, 12.7f);
                        pathBuilder.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        pathBuilder.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        pathBuilder.lineToRelative(7.05f, -4.11f);
                        pathBuilder.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        pathBuilder.lineTo(8.04f, 9.81f);
                        pathBuilder.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        pathBuilder.lineToRelative(7.12f, 4.16f);
                        pathBuilder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        pathBuilder.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        pathBuilder.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f);
                        pathBuilder.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 4.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(6.0f, 13.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 20.02f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.close();
                        // The built path is filled with solid black at full alpha and added as the
                        // icon's only path.
                        ImageVector.Builder.addPath$default(imageVectorBuilder, pathBuilder.nodes, solidColor, null, 1.0f, 0, 2, 14336);
                        imageVector = imageVectorBuilder.build();
                        // Storing the icon makes later compositions skip the rebuild above.
                        IconCache.shareIcon = imageVector;
                    }
                    // The share handler captures the share callback, the context, the event and
                    // the text, so a change to any of the four replaces it.
                    boolean changedInstance2 = composerImpl.changed(blockAction2) | composerImpl.changedInstance(context) | composerImpl.changedInstance(eventOrClosed) | composerImpl.changed(this.text);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == composerCompanion) {
                        rememberedValue2 = new AccountSetupTask(blockAction2, context, eventOrClosed, this.text, 3);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    AccountOption.ActionPill("Share", imageVector, (Function0) rememberedValue2, LansalinDetailActionPill.weight(modifierCompanion, 1.0f, true), null, composerImpl, 6, 16);
                    // Separate replace groups, one with each key, keep the slot layout of the
                    // branch without Edit apart from the branch with Edit when `onEdit` switches
                    // between null and non-null.
                    if (blockAction == null) {
                        composerImpl.startReplaceGroup(-1910589550);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1910589549);
                        ImageVector editIcon = AppUtilsKt.getEditIcon();
                        // Only the edit callback and the event feed this handler, so a change in
                        // the text alone keeps it.
                        boolean changed = composerImpl.changed(blockAction) | composerImpl.changedInstance(eventOrClosed);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (changed || rememberedValue3 == composerCompanion) {
                            rememberedValue3 = new DeferredCallback(blockAction, eventOrClosed, 3);
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        AccountOption.ActionPill("Edit", editIcon, (Function0) rememberedValue3, LansalinDetailActionPill.weight(modifierCompanion, 1.0f, true), null, composerImpl, 6, 16);
                        composerImpl.endReplaceGroup();
                    }
                }
                return unit;
            default:
                // This frame branch uses the same flag handling as the pill branch above it.
                RowScope LansalinDetailFrame = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(LansalinDetailFrame, "$this$LansalinDetailFrame");
                if ((intValue & 6) == 0) {
                    if (((ComposerImpl) composer).changed(LansalinDetailFrame)) {
                        i2 = 4;
                    }
                    intValue |= i2;
                }
                if ((intValue & 19) == 18 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // A fresh `kind` 0 instance carries the same link, text, callbacks and event
                    // into the Surface, so the pills inside always match this frame's inputs.
                    AccountOption.Surface(LansalinDetailFrame.weight(modifierCompanion, 1.0f, true), ComposableLambdaKt.composableLambda(1121722277, new LansalinDetailContent(this.link, this.text, blockAction2, context, eventOrClosed, blockAction, 0), composer), composer, 48);
                }
                return unit;
        }
    }
}
