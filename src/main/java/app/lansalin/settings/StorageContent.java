/*
 * Draws the storage page's body as a composable lambda whose scope argument is the page's
 * PaddingValues. It emits one scrollable column node by hand, fills it with section composables
 * that read the current StorageUiState, closes the node and then may show a confirmation dialog.
 * The four captured values pass straight from invoke to storageContent, so nothing is kept between
 * calls except what the composer remembers. storageState decides which sections appear on each
 * recomposition, and dialogState both gates the dialog and is handed to its buttons.
 */
package app.lansalin.settings;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.lansalin.R;
import app.lansalin.ui.StateWriteAction;
import app.lansalin.util.BaseDataDecoder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import keys.BoolHashCombiner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

/**
 * The storage page's column (ui/ScreenContentLambda2 kind 4, storageContent, moved here; the group
 * delegates): on-device usage, cached mail per account, the mailbox quota, maintenance (clear cache) and
 * the clear-cache dialog while dialogState is true.
 */
public final class StorageContent implements kotlin.jvm.functions.Function3 {
    /**
     * storageState must hold a StorageUiState, since its value is cast to one for the section
     * checks. maintenanceState only reaches the maintenance section.
     */
    public final State storageState;
    public final State maintenanceState;
    /**
     * dialogState holds a Boolean, and true keeps the clear-cache dialog on screen. The
     * maintenance section, both dialog buttons and the dismiss action all receive this same
     * object.
     */
    public final MutableState dialogState;
    /**
     * viewModel is used only by the dialog's confirm button.
     */
    public final StorageViewModel viewModel;

    public StorageContent(State storageState, State maintenanceState, MutableState dialogState, StorageViewModel viewModel) {
        this.storageState = storageState;
        this.maintenanceState = maintenanceState;
        this.dialogState = dialogState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return storageContent(storageState, maintenanceState, dialogState, viewModel, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
    }

    private Object storageContent(State storageState, State maintenanceState, MutableState dialogState, StorageViewModel viewModel, PaddingValues paddingValues, Composer composer, int changed) {
        // When (changed & 6) is 0 the caller gave no change information for paddingValues, so it
        // is compared here: 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
        }
        // Skipping needs paddingValues marked unchanged and the other masked bits as in 18. For
        // example, changed = 18 gives (18 & 19) ^ 18 = 0, so the group is skipped if the composer
        // allows it. changed = 20 gives 16 ^ 18 = 2, and the column is rebuilt.
        if (((changed & 19) ^ 18) == 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Padding from the scope is applied before scrolling, so the scrolled content stays inside
        // the given insets.
        Modifier verticalScroll = androidx.compose.foundation.ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), paddingValues), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // Key hash, composition locals and the materialized modifier are all read before the node
        // is started and written into it just after.
        int keyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalScope = composerImpl2.getCurrentCompositionLocalMap();
        Modifier materialize = ComposedModifierKt.materializeModifier(composer, verticalScroll);
        Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
        composerImpl2.startReusableNode();
        // A first composition creates the node with the ComposeUiNode constructor. Later passes
        // reuse the node already at this slot and only reapply its properties.
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(composeNodeFactory);
        } else {
            composerImpl2.useNode();
        }
        app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy, composer);
        app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope, composer);
        Function2 setCompositeKeyBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered hash differs from the
        // current one, so an unchanged column skips the write.
        if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
            BoolHashCombiner.reconcileNode(keyHash, composerImpl2, keyHash, setCompositeKeyBlock);
        }
        app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), materialize, composer);
        SettingsScreensKt.SettingsSection(BaseDataDecoder.getStringResource(R.string.settings_on_device_usage_section, composer), ComposableLambdaKt.rememberComposableLambda(688005448, true, new StorageStatsLambda(storageState, 0), composer, 0), composer, 48);
        // The per-account and quota sections show only when their lists are non-empty. The
        // on-device usage and maintenance sections always show.
        if (!((StorageUiState) storageState.getValue()).perAccount.isEmpty()) {
            // Each branch opens its own replace group with a distinct key, even the empty else
            // branch, so toggling a section swaps whole groups instead of shifting the slots of
            // what follows.
            composerImpl2.startReplaceGroup(230684802);
            SettingsScreensKt.SettingsSection(BaseDataDecoder.getStringResource(R.string.settings_cached_per_account_section, composer), ComposableLambdaKt.rememberComposableLambda(-671388723, true, new StorageStatsLambda(storageState, 1), composer, 0), composer, 48);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(230963492);
            composerImpl2.endReplaceGroup();
        }
        if (!((StorageUiState) storageState.getValue()).quotas.isEmpty()) {
            composerImpl2.startReplaceGroup(231012782);
            SettingsScreensKt.SettingsSection(BaseDataDecoder.getStringResource(R.string.settings_mailbox_quota_section, composer), ComposableLambdaKt.rememberComposableLambda(-1049766218, true, new StorageStatsLambda(storageState, 2), composer, 0), composer, 48);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(231187684);
            composerImpl2.endReplaceGroup();
        }
        // The maintenance section receives dialogState as well as maintenanceState; it is the only
        // section given anything besides storageState.
        SettingsScreensKt.SettingsSection(BaseDataDecoder.getStringResource(R.string.settings_maintenance_section, composer), ComposableLambdaKt.rememberComposableLambda(-342025871, true, new ClearCacheSection(maintenanceState, dialogState), composer, 0), composer, 48);
        // The column closes here, so the dialog below is emitted after it rather than as one of
        // its children.
        composerImpl2.endNode();
        // The dialog shows while dialogState is true. Its dismiss action is remembered without a
        // key, so the same dialogState object must be passed on every pass.
        if (((Boolean) dialogState.getValue()).booleanValue()) {
            composerImpl2.startReplaceGroup(-913231524);
            // The dismiss action is created once per entry into this group. The group leaves
            // composition whenever the flag is false, so a reopened dialog gets a fresh action.
            Object rememberedValue = composerImpl2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateWriteAction(dialogState, 20);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            // Confirm and dismiss buttons are separate composable lambdas sharing dialogState, and
            // the confirm button alone receives viewModel. The title and body are static lambdas
            // from SettingsScreensKt.
            app.theme.ComposeMaterial.alertDialog((Function0) rememberedValue, ComposableLambdaKt.rememberComposableLambda(382737217, true, new ClearCacheConfirmButton(viewModel, dialogState), composer, 0), null, ComposableLambdaKt.rememberComposableLambda(-1402666045, true, new DialogCancelButton(dialogState), composer, 0), SettingsScreensKt.clearCacheDialogTitle, SettingsScreensKt.clearCacheDialogBody, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(-912414674);
            composerImpl2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
