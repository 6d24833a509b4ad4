/*
 * Acts as one three-argument composable function whose body is chosen by a branch index that each
 * of the four constructors fixes. Each constructor stores its arguments into the same six generic
 * fields, but in different roles. When called, the object switches on the index. Branches 0 and 1
 * and the default rebuild a dedicated content object from those fields and forward the padding,
 * composer and change flags to it. Branch 2 lays out the filters screen itself. Each case's casts
 * therefore have to match the field roles set by the constructor that chose that branch.
 */
package app.lansalin.ui;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.connect.ActionLambda;
import app.lansalin.connect.ResultMapper;
import app.lansalin.core.data.settings.MailTag;
import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.CacheOperation;
import app.lansalin.settings.FiltersUiState;
import app.lansalin.settings.ListCountTask;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.sync.TagColor;
import app.lansalin.sync.TagColors;
import app.lansalin.util.BaseDataDecoder;
import app.intent.PendingImportKt;
import app.nav.util.CollectionUtils;
import app.nav.util.NavUtils;
import app.sync.ComposerApi;
import app.sync.EmptySlot;
import app.sync.LocalValueMap;
import androidx.compose.runtime.MutableState;
import app.sync.SlotComposer;
import app.sync.SlotMarkers;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import kotlin.jvm.internal.Intrinsics;
import composeutil.BoolHashCombiner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorKt;
import icons.IconPack;
import lang.FunctionMarker;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import layouts.LayoutPrimitives;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsComposeLambda implements Function3 {
    // Selects which of the four composable bodies this instance runs.
    public final int branch;
    /**
     * A field's meaning depends on the branch. For example, this one holds a Function0 in branches
     * 0 to 2 but a SnackbarHostState in branch 3.
     */
    public final Object callback;
    public final Object extra;
    public final Object state;
    public final Object model;
    public final Object onAction;
    public final Object auxiliary;

    /**
     * Branch 0 (month grid): the month state goes in state, colors in model, the grid start date
     * in extra, the selected date in auxiliary, and the two callbacks in onAction and callback.
     */
    public SettingsComposeLambda(MutableState monthState, LansalinColors colors, LocalDate gridStart, LocalDate selectedDate, Function1 onAction, Function0 callback) {
        this.branch = 0;
        this.state = monthState;
        this.model = colors;
        this.extra = gridStart;
        this.auxiliary = selectedDate;
        this.onAction = onAction;
        this.callback = callback;
    }

    /**
     * Branch 1 (tag sheet): the tag list goes in state, tag names in extra, the manage callback in
     * callback, the override map in auxiliary, and the toggle callback in onAction.
     */
    public SettingsComposeLambda(List tags, LansalinColors colors, List tagNames, Function0 onManage, SnapshotStateMap overrides, Function2 onToggle) {
        this.branch = 1;
        this.state = tags;
        this.model = colors;
        this.extra = tagNames;
        this.callback = onManage;
        this.auxiliary = overrides;
        this.onAction = onToggle;
    }

    /**
     * Branch 2 (filters screen): the UI state goes in model, retry in callback, save in extra,
     * back in auxiliary, reload in onAction, and the count state in state.
     */
    public SettingsComposeLambda(FiltersUiState uiState, Function0 onRetry, Function2 onSave, Function0 onBack, Function0 onReload, MutableState countState) {
        this.branch = 2;
        this.model = uiState;
        this.callback = onRetry;
        this.extra = onSave;
        this.auxiliary = onBack;
        this.onAction = onReload;
        this.state = countState;
    }

    /**
     * Branch 3, handled by the default case: the view model goes in state, the coroutine scope in
     * model, the context in extra, the list state in auxiliary, and the snackbar host in callback.
     */
    public SettingsComposeLambda(Function1 onAction, AccountsViewModel viewModel, CoroutineScope managedScope, Context context, androidx.compose.runtime.State listState, androidx.compose.material3.SnackbarHostState pageRepository) {
        this.branch = 3;
        this.onAction = onAction;
        this.state = viewModel;
        this.model = managedScope;
        this.extra = context;
        this.auxiliary = listState;
        this.callback = pageRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only branch 2 does its own composition; the other branches delegate to separate content
        // classes built from the stored fields.
        int i = this.branch;
        switch (i) {
            case 0:
                // Moved to MonthGridContent (builds without this group's settings branches).
                return new MonthGridContent((MutableState) this.state, (LansalinColors) this.model, (LocalDate) this.extra, (LocalDate) this.auxiliary, (Function1) this.onAction, (Function0) this.callback).invoke(obj, obj2, obj3);
            case 1:
                // Moved to TagSheetContent (builds without this group's settings branches).
                return new TagSheetContent((List) this.state, (LansalinColors) this.model, (List) this.extra, (Function0) this.callback, (SnapshotStateMap) this.auxiliary, (Function2) this.onAction).invoke(obj, obj2, obj3);

            // The three arguments are the scaffold padding, the composer and an int of change
            // flags from the caller.
            case 2: {
                PaddingValues padding = (PaddingValues) obj;
                ComposerApi composer = (ComposerApi) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkParameter(padding, "padding");
                // If the padding bits (mask 6) are zero, the caller did not say whether padding
                // changed, so the composer is asked and 4 (changed) or 2 (same) is merged in. The
                // whole body is skipped only when the flags masked with 19 equal 18 and the
                // composer is skipping. For example, incoming 16 with unchanged padding gives 18
                // and may skip, while incoming 0 gives 2 and always renders.
                if ((((intValue3 & 6) == 0 ? intValue3 | (((SlotComposer) composer).changed(padding) ? 4 : 2) : intValue3) & 19) == 18
                        && ((SlotComposer) composer).isSkipping()) {
                    ((SlotComposer) composer).skipToGroupEnd();
                } else {
                    FiltersUiState uiState = (FiltersUiState) this.model;
                    Function0 onRetry = (Function0) this.callback;
                    Function2 onSave = (Function2) this.extra;
                    Function0 onBack = (Function0) this.auxiliary;
                    Function0 onReload = (Function0) this.onAction;
                    MutableState unreadCount = (MutableState) this.state;

                    // The box fills all available space and then insets itself by the scaffold
                    // padding, so nothing draws under the bars.
                    Modifier fillMax = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding);
                    MeasurePolicy boxPolicy = LayoutPrimitives.boxPolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash and the composition locals are read before the node starts,
                    // because they describe the parent position where the box is inserted.
                    int hash = ((SlotComposer) composer).getCompoundKeyHash();
                    LocalValueMap boxLocalMap = ((SlotComposer) composer).getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, fillMax);
                    ComposeUiNode.Companion.getClass();
                    Function0 boxConstructor = ComposeUiNode.Companion.getConstructor();
                    ((SlotComposer) composer).startReusableNode();
                    // A new layout node is created only on first insertion; on recomposition the
                    // existing node is reused in place.
                    if (((SlotComposer) composer).getInserting()) {
                        ((SlotComposer) composer).createNode(boxConstructor);
                    } else {
                        ((SlotComposer) composer).useNode();
                    }
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocalMap, composer);
                    Function2 boxKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so recompositions with the same key skip the setter.
                    if (((SlotComposer) composer).getInserting() || !Intrinsics.areEqual(((SlotComposer) composer).rememberedValue(), Integer.valueOf(hash))) {
                        BoolHashCombiner.updateKeyHash(hash, (SlotComposer) composer, hash, boxKeyHashSetter);
                    }
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier5, composer);

                    // States are checked in a fixed priority: loading, then no account, then
                    // unsupported, then a load failure, then normal content. Each outcome sits in
                    // its own replace group with a distinct key, so switching states replaces the
                    // slots instead of reusing another state's.
                    if (uiState.loading) {
                        ((SlotComposer) composer).startReplaceGroup(-498449182);
                        // The spinner is aligned to the center of the box and uses the indicator's
                        // default values.
                        ProgressIndicatorKt.spinner(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.a(Alignment.Companion.getCenter()), 0L, 0.0f, 0L, 0, composer, 0, 30);
                        ((SlotComposer) composer).endGroup(false);
                    } else if (uiState.noAccount) {
                        ((SlotComposer) composer).startReplaceGroup(-498446135);
                        SettingsScreensKt.SectionHeader(BaseDataDecoder.getStringResource(R.string.settings_vacation_no_account, composer), null, composer, 6, 2);
                        ((SlotComposer) composer).endGroup(false);
                    } else if (!uiState.supported) {
                        ((SlotComposer) composer).startReplaceGroup(-498442839);
                        // The header gets no action (null), so the unsupported message cannot be
                        // acted on.
                        SettingsScreensKt.SectionHeader(BaseDataDecoder.getStringResource(R.string.settings_filters_unsupported, composer), null, composer, 6, 2);
                        ((SlotComposer) composer).endGroup(false);
                    } else if (uiState.failedOperation == CacheOperation.LOAD) {
                        ((SlotComposer) composer).startReplaceGroup(-498438807);
                        // The error message is inserted into a formatted string resource, and
                        // onRetry is passed as the header's action so the load can be retried.
                        String error = BaseDataDecoder.getFormattedStringResource(R.string.settings_vacation_load_error, new Object[]{uiState.errorMessage}, composer);
                        SettingsScreensKt.SectionHeader(error, onRetry, composer, 6, 0);
                        ((SlotComposer) composer).endGroup(false);
                    } else {
                        ((SlotComposer) composer).startReplaceGroup(-498432534);

                        // The count setter is built once, the first time the slot is empty, and is
                        // then reused. It always wraps the same unreadCount state, so no change
                        // check is needed.
                        Object countSetter = ((SlotComposer) composer).rememberedValue();
                        EmptySlot empty = SlotMarkers.EMPTY;
                        if (countSetter == empty) {
                            countSetter = new StateSetter(unreadCount, 27);
                            ((SlotComposer) composer).updateRememberedValue(countSetter);
                        }
                        Function1 onCountsChanged = (Function1) countSetter;

                        // The non-short-circuit OR makes sure both change checks run and record
                        // their values. The reload action is rebuilt whenever onReload or the
                        // uiState instance changes, so it never captures a stale state.
                        boolean changedReload = ((SlotComposer) composer).changed(onReload) | ((SlotComposer) composer).changedInstance(uiState);
                        Object reloadAction = ((SlotComposer) composer).rememberedValue();
                        if (changedReload || reloadAction == empty) {
                            reloadAction = new ListCountTask(onReload, uiState, unreadCount);
                            ((SlotComposer) composer).updateRememberedValue(reloadAction);
                        }

                        // The content gets the remembered count callback and reload action rather
                        // than new lambdas, so its inputs stay stable across recompositions.
                        SettingsScreensKt.VacationSettingsContent(uiState, onSave, onBack, onCountsChanged, (Function0) reloadAction, composer, 3072);
                        ((SlotComposer) composer).endGroup(false);
                    }
                    ((SlotComposer) composer).endGroup(true);
                }
                // Unit is returned on both the skip path and the render path, as required for a
                // function with no result.
                return Unit.INSTANCE;
            }

            default: {
                // Besides branch 3, any index not matched above would also land here, but the
                // constructors only ever set 0 to 3.
                return new app.lansalin.settings.PendingImportItem((Function1) this.onAction, (AccountsViewModel) this.state, (CoroutineScope) this.model, (Context) this.extra, (androidx.compose.runtime.State) this.auxiliary, (androidx.compose.material3.SnackbarHostState) this.callback).invoke(obj, obj2, obj3);
            }
        }
    }
}
