/*
 * Draws the backup page body inside the scaffold padding it receives. It emits a full-size box by
 * hand, and inside that box a vertically scrolling column. The column holds the backup
 * SettingsSection, whose content is BackupButtons built from the two captured result launchers.
 * After the column closes, a SnackbarHost for the captured host state is placed at the box's
 * bottom centre. Each node goes through the same sequence: start a reusable node, then create or
 * reuse it, then set its measure policy, locals, key hash and modifier, then emit its children,
 * then end the node.
 */
package app.lansalin.settings;

/**
 * The backup page's body (ui/SettingsContent selector 4, moved here so the page builds without that
 * group's other bodies; the group delegates): the backup section (export and import buttons) in a
 * scrolled column, the page's snackbar host at the bottom.
 */
public final class BackupContent implements kotlin.jvm.functions.Function3 {
    /**
     * Cast to the SnackbarHostState that the bottom SnackbarHost shows.
     */
    public final Object first;
    /**
     * This launcher and the next one are handed to BackupButtons in this order, so swapping them
     * swaps what the two buttons launch.
     */
    public final Object second;
    public final Object third;

    public BackupContent(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
                    androidx.compose.material3.SnackbarHostState repository = (androidx.compose.material3.SnackbarHostState) this.first;
                    androidx.activity.compose.ManagedActivityResultLauncher host = (androidx.activity.compose.ManagedActivityResultLauncher) this.second;
                    androidx.activity.compose.ManagedActivityResultLauncher host2 = (androidx.activity.compose.ManagedActivityResultLauncher) this.third;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    // The composer's changed bits for the padding parameter; they decide below
                    // whether the whole body can be skipped.
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                    androidx.compose.runtime.ComposerImpl impl;
                    // Same receiver-aware skip test as above. Bits 0x10 and 0x2 must be set and
                    // 0x1 clear.
                    if ((((flags & 6) == 0 ? flags | (((androidx.compose.runtime.ComposerImpl) c).changed(padding) ? 4 : 2) : flags) & 0x13) == 18
                            && (impl = (androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Built once and reused: the box takes it as is, and the column adds
                        // padding and scrolling on top of it.
                        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        // Children of the box start at the top-left unless aligned, and the box
                        // does not pass its minimum size on to them.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                        // Read before the node starts, so the hash and locals stored on the box
                        // are those of the enclosing group.
                        int hash = impl1.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = impl1.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, fillElement);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // One node factory serves both the box and the column.
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // On the first composition a new node is created; on recomposition the
                        // existing one is reused and only its properties are set again.
                        impl1.startReusableNode();
                        if (impl1.getInserting()) {
                            impl1.createNode(factory);
                        } else {
                            impl1.useNode();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.theme.ComposeNodes.set(setPolicy, boxPolicy, c);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.theme.ComposeNodes.set(setLocals, locals, c);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when the node is new or the remembered hash
                        // differs, which avoids a redundant update on every recomposition.
                        if (impl1.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl1.rememberedValue(), hash)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(hash, impl1, hash, setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.theme.ComposeNodes.set(setModifier, boxModifier, c);
                        // The column inherits fillElement plus the scaffold padding, so its
                        // content starts inside the padded area.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(fillElement, padding),
                                androidx.compose.foundation.ScrollKt.rememberScrollState(0, c, 0, 1), true, null, false);
                        // Children stack from the top and align to the start edge, so the section
                        // sits at the top-left of the padded, scrollable area.
                        androidx.compose.ui.layout.MeasurePolicy colPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), c, 0);
                        int hash2 = impl1.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals2 = impl1.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, columnModifier);
                        impl1.startReusableNode();
                        if (impl1.getInserting()) {
                            impl1.createNode(factory);
                        } else {
                            impl1.useNode();
                        }
                        app.theme.ComposeNodes.set(setPolicy, colPolicy, c);
                        app.theme.ComposeNodes.set(setLocals, locals2, c);
                        if (impl1.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl1.rememberedValue(), hash2)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(hash2, impl1, hash2, setHash);
                        }
                        app.theme.ComposeNodes.set(setModifier, columnModifier2, c);
                        // The lambda key stays fixed, so the remembered content lambda keeps its
                        // identity across recompositions and BackupButtons is not rebuilt
                        // needlessly.
                        SettingsScreensKt.SettingsSection(app.lansalin.util.BaseDataDecoder.getStringResource(app.lansalin.R.string.settings_backup_section, c),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-976872191, true, new BackupButtons(host, host2), c, 0), c, 48);
                        // This endNode() closes the column and the one after q0.i4_2.g closes the
                        // box. The repository call therefore sits in the box, outside the column,
                        // aligned by horizontal.
                        impl1.endNode();
                        androidx.compose.ui.Alignment horizontal = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                        // The scaffold padding is applied after the bottom-centre alignment, so
                        // the snackbar stays inside the same padded area as the column.
                        androidx.compose.material3.SnackbarHostKt.SnackbarHost(repository,
                                androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, horizontal),
                                padding), null, c, 6, 4);
                        impl1.endNode();
                    }
        // Returns Unit in both the skipped and the drawn case.
        return kotlin.Unit.INSTANCE;
    }
}
