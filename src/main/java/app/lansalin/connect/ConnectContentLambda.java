/*
 * Implements a four-argument function whose behaviour depends on an integer kind and four captured
 * values. Kind 0 delegates to a new AccountImportReport, kind 2 to a new BackupRoute, and any
 * other kind except 1 to a new AccountRoute, each built from the same captures and passed the same
 * arguments. Kind 1 is the body of an AnimatedContent block that lays out a full-size row of
 * equally weighted option buttons. The animated boolean chooses whether the row shows the visible
 * import sources or the visible destinations. Click handlers are remembered in the composition per
 * item.
 */
package app.lansalin.connect;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import app.lansalin.ui.ActionLambda;

import app.lansalin.R;

import app.lansalin.ui.DelegatingAction;
import app.lansalin.ui.Destination;
import app.lansalin.ui.ImportSource;
import app.lansalin.ui.SearchUi;

import outline.Outlines;

import androidx.compose.material3.SnackbarHostState;

import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.LifecycleResumeCallback;
import app.lansalin.settings.ResumeNavigationTask;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsViewModel;

import app.theme.LansalinColors;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The captures are untyped, and what each one holds depends on kind. For kind 1 they are, in
 * order, the colour set, the import-source click callback, the currently selected destination and
 * the destination click callback.
 */
public final class ConnectContentLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * to the AccountRoute default.
     */
    public final int kind;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Note that kind is the last constructor argument, after the four captures, which are stored
     * in the order given.
     */
    public ConnectContentLambda(Object capture1, Object capture2, Object capture3, Object capture4, int kind) {
        this.kind = kind;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    @Override // e8.g_2
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                // A new delegate is built on every call, so nothing from this branch is kept
                // between invocations.
                return new AccountImportReport(this.capture1, this.capture2, this.capture3, this.capture4, 0).invoke(first, second, third, fourth);
            case 1:
                LansalinColors colors = (LansalinColors) this.capture1;
                kotlin.jvm.functions.Function1 onImportSourceClick = (kotlin.jvm.functions.Function1) this.capture2;
                Destination selectedDestination = (Destination) this.capture3;
                kotlin.jvm.functions.Function1 onDestinationClick = (kotlin.jvm.functions.Function1) this.capture4;
                androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) first;
                boolean showImportSources = ((Boolean) second).booleanValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
                int changed = ((Integer) fourth).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                // When the caller left bits 0x30 of changed clear, the composer's check of
                // showImportSources decides between marking 32 or 16. Otherwise the caller's bits
                // are kept as they are. For example, changed = 0 with the check true gives dirty =
                // 32.
                int dirty = (changed & 0x30) == 0 ? changed | (((androidx.compose.runtime.ComposerImpl) composer).g(showImportSources) ? 32 : 16) : changed;
                // Skips the content when nothing it reads has changed
                if ((dirty & 145) != 144 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    FillElement fillElement = SizeKt.c;
                    // The row's measure policy is computed before the node is opened so it can be
                    // applied to the node just below.
                    androidx.compose.foundation.layout.RowMeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.b(androidx.compose.foundation.layout.Arrangement.e, androidx.compose.ui.Alignment.Companion.q, composer, 54);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.c(fillElement, composer);
                    f2.k_2.b.getClass();
                    f2.i_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    // Opens the layout node that must be closed by the endNode call after both
                    // branches. Missing that call would leave the composer's node stack
                    // unbalanced.
                    composerImpl.startReusableNode();
                    // On first composition a new node is created with the ComposeUiNode
                    // constructor; on recomposition the existing node is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, measurePolicy, composer);
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, localMap, composer);
                    f2.h_2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                    // The composite key hash is written only on insertion or when the stored value
                    // differs, so an unchanged hash causes no update.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        Outlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, modifier, composer);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.a;
                    u0.o0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.a;
                    // The two branches open replace groups with different keys, so switching
                    // showImportSources swaps whole groups instead of mixing the slots of the two
                    // lists.
                    if (showImportSources) {
                        composerImpl.startReplaceGroup(1359565497);
                        kotlin.enums.EnumEntries entries = ImportSource.ENTRIES;
                        // Keeps only entries marked visible, in enum order. If none are visible
                        // the row is left empty.
                        ArrayList arrayList = new ArrayList();
                        for (Object item : entries) {
                            if (((ImportSource) item).visible) {
                                arrayList.add(item);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ImportSource importSource = (ImportSource) it.next();
                            String label = importSource.label;
                            androidx.compose.ui.graphics.vector.ImageVector icon = importSource.icon;
                            // Highlighted sources use the highlight colour and all others use the
                            // default colour.
                            long color = importSource.highlighted ? colors.highlightColor : colors.defaultColor;
                            // The non-short-circuit OR makes both changed checks run on every
                            // pass. Each check reads a composition slot, so skipping one would
                            // shift the slots read afterwards.
                            boolean changedSource = composerImpl.changed(onImportSourceClick) | composerImpl.changed(importSource.ordinal());
                            Object onClick = composerImpl.rememberedValue();
                            // A new DelegatingAction is built only when the callback or the
                            // source's ordinal changed, or when nothing is stored yet. Otherwise
                            // the remembered handler is reused.
                            if (changedSource || onClick == empty) {
                                onClick = new DelegatingAction(onImportSourceClick, importSource, 0);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // Every button gets weight 1 with fill, so the visible buttons share
                            // the width equally; with three visible sources each takes a third.
                            // Import-source buttons are always passed false for selected.
                            SearchUi.optionButton(label, icon, color, (kotlin.jvm.functions.Function0) onClick, rowScope.a(modifierCompanion, 1.0f, true), false, composer, 0, 32);
                        }
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceGroup(1360424011);
                        kotlin.enums.EnumEntries entries2 = Destination.ENTRIES;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object item : entries2) {
                            if (((Destination) item).visible) {
                                arrayList2.add(item);
                            }
                        }
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            Destination destination = (Destination) it2.next();
                            // Enum identity comparison; a null selectedDestination leaves every
                            // destination unselected.
                            boolean selected = destination == selectedDestination;
                            String label2 = destination.label;
                            androidx.compose.ui.graphics.vector.ImageVector icon2 = destination.icon;
                            long color2 = selected ? colors.selectedColor : colors.unselectedColor;
                            androidx.compose.ui.Modifier weightModifier = rowScope.a(modifierCompanion, 1.0f, true);
                            boolean changedDestination = composerImpl.changed(onDestinationClick) | composerImpl.changed(destination.ordinal());
                            Object onClick2 = composerImpl.rememberedValue();
                            if (changedDestination || onClick2 == empty) {
                                // The remembered handler wraps onDestinationClick together with
                                // this destination, and is rebuilt under the same conditions as
                                // the import-source handlers.
                                onClick2 = new ActionLambda(10, onDestinationClick, destination);
                                composerImpl.updateRememberedValue(onClick2);
                            }
                            // Unlike the import-source row, the selected flag is passed on so the
                            // button can reflect the current destination.
                            SearchUi.optionButton(label2, icon2, color2, (kotlin.jvm.functions.Function0) onClick2, weightModifier, selected, composer, 0, 0);
                        }
                        composerImpl.endReplaceableGroup();
                    }
                    // Closes the node opened before the branch, whichever list was drawn.
                    composerImpl.endNode();
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                // Both the drawn and the skipped path return Unit.
                return kotlin.Unit.INSTANCE;
            case 2:
                // Kind 2 builds a BackupRoute from the four captures and passes the arguments
                // through unchanged.
                return new app.lansalin.settings.BackupRoute(this.capture1, this.capture2, this.capture3, this.capture4).invoke(first, second, third, fourth);
            default:
                // Every kind other than 0, 1 and 2 ends up here, including negative and unexpected
                // values.
                return new app.lansalin.settings.AccountRoute(this.capture1, this.capture2, this.capture3, this.capture4).invoke(first, second, third, fourth);
        }
    }
}
