/*
 * Composes the allowed-senders page as a column node inset by the given padding. The column holds
 * a caption, a row node of buttons, and then either an empty-list text or a weighted surface built
 * by ImageAllowlistList. The allowlist State decides both whether the clear button exists and
 * which of the two bodies appears. The captured show flag, which the row's first button's
 * ResetFlagTask also captures, decides whether the add dialog is composed after the column closes.
 * Each emitted node follows the same order: start or reuse the node, set measure policy, locals,
 * key hash and modifier, compose its children, then end it.
 */
package app.lansalin.settings;

import app.lansalin.R;
import app.lansalin.util.BaseDataDecoder;

import java.util.Collection;
import java.util.Set;

/**
 * The allowed senders page's column (ui/SettingsContent's default selector, moved here so the page builds before
 * that group's other selectors; the group delegates): caption, add / clear all buttons, the senders list (or the
 * empty text) and the add dialog. first = the allowlist, second = the view model, third = the dialog's flag.
 */
public final class ImageAllowlistContent implements kotlin.jvm.functions.Function3 {
    public final Object first;
    public final Object second;
    public final Object third;

    public ImageAllowlistContent(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
            // policy is shared by the states created once further down.
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            // The three captured values are cast on every call, so a field of another type fails
            // here with ClassCastException before anything is composed.
            androidx.compose.runtime.State allowlist = (androidx.compose.runtime.State) this.first;
            SettingsViewModel viewModel = (SettingsViewModel) this.second;
            androidx.compose.runtime.MutableState showUnused = (androidx.compose.runtime.MutableState) this.third;
            // The first argument carries the padding the column is inset by. The
            // checkNotNullParameter call below throws if it is null.
            androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scope;
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
            int flags = (Integer) changedFlags;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
            androidx.compose.runtime.ComposerImpl impl;
            // When flags has neither padding bit (mask 6) set, changed(padding) adds 4 if padding
            // differs from the last pass, or 2 if it does not. The body is skipped only if the
            // result under mask 0x13 is 18 and the composer is skipping. For example, flags 16
            // with the same padding gives 18 and can skip, while flags 0 gives 2 and composes.
            if ((((flags & 6) == 0 ? flags | (((androidx.compose.runtime.ComposerImpl) c).changed(padding) ? 4 : 2) : flags) & 0x13) == 18
                    && (impl = (androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                impl.skipToGroupEnd();
            } else {
                // fillMaxSize is applied before padding, so the column takes the whole space and
                // its content sits inside the inset.
                androidx.compose.ui.Modifier columnBase = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F),
                        padding);
                androidx.compose.ui.layout.MeasurePolicy colPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), c, 0);
                androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                int hash = impl1.getCompoundKeyHash();
                // The compound key hash and the local map are read before the node starts, so they
                // describe this position when they are set on the node below.
                androidx.compose.runtime.CompositionLocalMap locals = impl1.getCurrentCompositionLocalMap();
                // The modifier is materialized against the current composer before it is set on
                // the node, so any composed modifiers are resolved at this position.
                androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, columnBase);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // This node factory, and the property setters fetched below, are reused unchanged
                // for the row node.
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                impl1.startReusableNode();
                // A new layout node is created only while the composer is inserting; on later
                // passes the existing node at this position is reused.
                if (impl1.getInserting()) {
                    impl1.createNode(factory);
                } else {
                    impl1.useNode();
                }
                kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.theme.ComposeNodes.set(setPolicy, colPolicy, c);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.theme.ComposeNodes.set(setLocals, locals, c);
                kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so an unchanged pass skips the write.
                if (impl1.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl1.rememberedValue(), hash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(hash, impl1, hash, setHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.theme.ComposeNodes.set(setModifier, columnModifier, c);
                // The caption and the empty text both read string resources through the composer,
                // and both use bodyMedium typography and the scheme's onSurfaceVariant color taken
                // from composition locals.
                String caption = BaseDataDecoder.getStringResource(R.string.settings_image_allowlist_caption, c);
                androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                androidx.compose.runtime.ComposerImpl p3 = (androidx.compose.runtime.ComposerImpl) c;
                androidx.compose.ui.text.TextStyle typography = ((androidx.compose.material3.Typography) p3.consume(localTypography)).getBodyMedium();
                androidx.compose.runtime.ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                long captionColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) p3.consume(localColors));
                // These are dp values: 16 horizontal and 8 vertical around both captions. The 8 is
                // also passed into the row's padding and used as the gap between its buttons.
                float padH = 16;
                float padV = 8;
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                app.theme.ComposeText.text(caption, app.theme.ComposeLayout.padding(modifier, padH, padV), captionColor, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, typography, c, 48, 0, 65528);
                androidx.compose.ui.Modifier fillLine = app.theme.ComposeLayout.padding(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), padV, 0.0F, 2);
                // spacedBy(padV) keeps 8 dp between the row's buttons, and the buttons align to
                // the top of the row.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(padV), androidx.compose.ui.Alignment.Companion.getTop(), c, 6);
                int hash3 = impl1.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap locals3 = impl1.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier lineModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, fillLine);
                impl1.startReusableNode();
                if (impl1.getInserting()) {
                    impl1.createNode(factory);
                } else {
                    impl1.useNode();
                }
                app.theme.ComposeNodes.set(setPolicy, rowPolicy, c);
                app.theme.ComposeNodes.set(setLocals, locals3, c);
                if (impl1.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl1.rememberedValue(), hash3)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(hash3, impl1, hash3, setHash);
                }
                app.theme.ComposeNodes.set(setModifier, lineModifier, c);
                // The ResetFlagTask is created only on the first pass. Later changes to
                // showUnused never rebuild it, because only the sentinel test guards it.
                Object value = impl1.rememberedValue();
                Object emptyAction = androidx.compose.runtime.Composer.Companion.getEmpty();
                androidx.compose.runtime.MutableState showState;
                if (value == emptyAction) {
                    value = new ResetFlagTask(showState = showUnused, 9);
                    impl1.updateRememberedValue(value);
                } else {
                    showState = showUnused;
                }
                // 510 marks modifier through interactionSource as defaulted, so the false given
                // for enabled is not used and both row buttons stay enabled. The label
                // cachedLambda19 is the same one the dialog's confirm button uses.
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) value, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda19, c,
                        805306374, 510);
                // The clear button is composed only while the allowlist is non-empty. The
                // block below reads the value again for the empty check.
                if (!((Collection) (Set) allowlist.getValue()).isEmpty()) {
                    // The two branches use different group keys, and the else branch still opens
                    // an empty group at this position. When the list turns empty or non-empty, the
                    // clear button's remembered slot is replaced rather than read as some other
                    // value.
                    impl1.startReplaceGroup(-1884493507);
                    boolean changedVm = impl1.changedInstance(viewModel);
                    Object value2 = impl1.rememberedValue();
                    if (changedVm || value2 == emptyAction) {
                        // Bound to viewModel's clearImageAllowlist. It is rebuilt only
                        // when viewModel changes or the slot is unset.
                        ImageAllowlistClear runner = new ImageAllowlistClear(0, viewModel, SettingsViewModel.class,
                                "clearImageAllowlist", "clearImageAllowlist()V", 0, 0, 23);
                        impl1.updateRememberedValue(runner);
                        value2 = runner;
                    }
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) value2, null, false, null, null, null, null, null, null,
                            (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda20, c, 805306368, 510);
                    impl1.endReplaceGroup();
                } else {
                    impl1.startReplaceGroup(-1884299385);
                    impl1.endReplaceGroup();
                }
                // This endNode closes the button row. The second endNode further down closes the
                // column, so the dialog is composed outside the column.
                impl1.endNode();
                // An empty set shows the empty caption instead. Otherwise ThemedSurface
                // receives a MultiLambda built from allowlist and viewModel, rebuilt when
                // either changes.
                if (((Set) allowlist.getValue()).isEmpty()) {
                    impl1.startReplaceGroup(1070960288);
                    String emptyText = BaseDataDecoder.getStringResource(R.string.settings_image_allowlist_empty, c);
                    androidx.compose.ui.text.TextStyle typography1 = ((androidx.compose.material3.Typography) p3.consume(localTypography)).getBodyMedium();
                    long emptyColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) p3.consume(localColors));
                    app.theme.ComposeText.text(emptyText, app.theme.ComposeLayout.padding(modifier, padH, padV), emptyColor,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, typography1, c, 48, 0, 65528);
                    impl1.endReplaceGroup();
                } else {
                    impl1.startReplaceGroup(1071337899);
                    // weight with fill set to true gives the list all the height left in the
                    // column after the caption and the button row.
                    androidx.compose.ui.Modifier matched = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                    // The non-short-circuit | makes both changed checks run on every pass, and
                    // each one compares against and records its own slot. With ||, a changed
                    // allowlist would skip the viewModel check and misalign the slots.
                    boolean changedBoth = impl1.changed(allowlist) | impl1.changedInstance(viewModel);
                    Object value3 = impl1.rememberedValue();
                    if (changedBoth || value3 == emptyAction) {
                        value3 = new ImageAllowlistList(allowlist, viewModel);
                        impl1.updateRememberedValue(value3);
                    }
                    BaseDataDecoder.ThemedSurface(matched, null, null, null, null, null, false, (kotlin.jvm.functions.Function1) value3, c,
                            0, 254);
                    impl1.endReplaceGroup();
                }
                impl1.endNode();
                // The dialog block is composed only while showState holds true. Its states
                // are created once and kept across passes: textState starts as "" and
                // flagState as false.
                if ((Boolean) showState.getValue()) {
                    // The empty group in the else branch keeps the slot layout the same whether or
                    // not the dialog is shown. Closing the dialog drops this group's remembered
                    // states, so a reopened dialog starts again from "" and false.
                    impl1.startReplaceGroup(1274630746);
                    Object value4 = impl1.rememberedValue();
                    if (value4 == emptyAction) {
                        value4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
                        impl1.updateRememberedValue(value4);
                    }
                    // textState is passed both to the confirm button and to the dialog's text
                    // content, so the add button reads the same value the text content holds.
                    androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) value4;
                    Object value5 = impl1.rememberedValue();
                    // pageState reuses the stored slot value unless that value is the
                    // sentinel.
                    androidx.compose.ui.focus.FocusRequester pageState = (androidx.compose.ui.focus.FocusRequester) (value5 == emptyAction
                            ? app.lansalin.AppOutlines.rememberFocusRequester(impl1)
                            : value5);
                    Object value6 = impl1.rememberedValue();
                    if (value6 == emptyAction) {
                        value6 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                        impl1.updateRememberedValue(value6);
                    }
                    androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) value6;
                    Object value7 = impl1.rememberedValue();
                    androidx.compose.runtime.MutableState showState2;
                    if (value7 == emptyAction) {
                        // Like the earlier ResetFlagTask, this one is created only on the
                        // first pass and then reused.
                        value7 = new ResetFlagTask(showState2 = showState, 10);
                        impl1.updateRememberedValue(value7);
                    } else {
                        showState2 = showState;
                    }
                    // Each slot lambda is remembered under its fixed key and given the newly built
                    // instance on every pass, so the confirm, cancel and text content see the
                    // current captures. value7 serves as the dialog's dismiss action.
                    app.theme.ComposeMaterial.alertDialog((kotlin.jvm.functions.Function0) value7,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(251217410, true, new ImageAllowlistAddButton(viewModel, textState, showState2), c, 0), null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(535202948, true, new ImageAllowlistCancelButton(showState2), c, 0),
                            SettingsScreensKt.cachedLambda24,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1186302393, true, new app.lansalin.connect.SettingsContentLambda(viewModel, pageState, textState,
                                    flagState, showState2, 14), c, 0),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, c, 1772598, 16276);
                    impl1.endReplaceGroup();
                } else {
                    impl1.startReplaceGroup(1276801645);
                    impl1.endReplaceGroup();
                }
            }
            return kotlin.Unit.INSTANCE;
    }
}
