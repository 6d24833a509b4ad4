/*
 * Shows a folder picker inside a dismissable modal, and flattens a folder tree into depth-tagged
 * move targets. showFolderTree records in Compose bit flags which arguments changed. If none did
 * and the composer allows it, it skips; otherwise it wraps a MoveFolderSheet lambda as the modal's
 * content. After its group ends it registers a DeferredContent so the call can be restarted.
 * flattenFolders walks the tree recursively and is not called by the composable.
 */
package app.lansalin.ui;

import java.util.List;

public abstract class FolderTreeDialogs {
    public static final float DIALOG_WIDTH;

    static {
        DIALOG_WIDTH = 320;
    }

    public static final void showFolderTree(List folders,
                                            int messageCount,
                                            kotlin.jvm.functions.Function0 onDismiss,
                                            kotlin.jvm.functions.Function1 onPick,
                                            androidx.compose.ui.Modifier modifier,
                                            String currentAccountId,
                                            androidx.compose.runtime.Composer composer,
                                            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folders, "tree");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPick, "onPick");
        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
        composer2.startRestartGroup(1577333803);
        int dirty;
        // Each argument has two bits in changed. When folders' bits are clear, 4 marks it changed
        // and 2 unchanged, and bit 8 chooses changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.changed(folders) : composer2.changedInstance(folders)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(messageCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        // onPick contributes 2048 or 1024. 0x6000 is always added for the modifier slot, so that
        // slot always reads as unchanged. currentAccountId then adds 131072 or 65536.
        int dirtyWithPick = ((changed & 0xc00) == 0 ? dirty | (composer2.changedInstance(onPick) ? 2048 : 1024) : dirty) | 0x6000;
        int $dirty = (0x30000 & changed) == 0 ? dirtyWithPick | (composer2.changed(currentAccountId) ? 131072 : 65536) : dirtyWithPick;
        androidx.compose.ui.Modifier usedModifier;
        // Skipping needs every slot at its unchanged value (2+16+128+1024+0x2000+65536 = 74898),
        // bit 1 of changed clear, and getSkipping true.
        if ((0x12493 & $dirty) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            androidx.compose.runtime.internal.ComposableLambda composableContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(818394270, true,
                    new MoveFolderSheet(messageCount, onDismiss, folders, currentAccountId, onPick),
                    composer2, 0);
            androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
            // onDismiss's bits 0x180 are shifted into 0x6 and the modifier's 0x6000 into 0x30.
            // 0x180 is fixed for the content lambda.
            ModalHost.DismissableModal
            (onDismiss, modifier2, composableContent, composer2, $dirty >> 6 & 0xe | 0x180 | $dirty >> 9 & 0x70, 0);
            // Modifier.Companion, not the incoming modifier, is what the restart scope receives.
            usedModifier = modifier2;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        // endRestartGroup gives null when no restart scope exists. Otherwise the same arguments
        // and the original changed flags are registered.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DeferredContent(folders, messageCount, onDismiss, onPick, usedModifier, currentAccountId, changed));
        }
    }

    // Depth-first: each folder is followed by its descendants one level deeper.
    public static final kotlin.collections.builders.ListBuilder flattenFolders(int depth, List folders) {
        // Each element must be a LansalinFolder. An empty list gives an empty result. For example,
        // A with child B at depth 0 gives A at 0, then B at 1.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folders, "folders");
        kotlin.collections.builders.ListBuilder result = (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        for (LansalinFolder folder : (List<LansalinFolder>) folders) {
            result.add(new MoveTarget(folder, depth));
            // folder.children must be non-null because the recursive call checks it. Recursion
            // goes as deep as the tree is nested.
            result.addAll(flattenFolders(depth + 1, folder.children));
        }
        return (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.build(result);
    }
}
