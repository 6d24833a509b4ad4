/*
 * Emits the content of a slide-out panel as a Compose lambda over a column scope, a composer and
 * change flags, using only values captured in the constructor. It opens a row holding an icon and
 * a column with the title and a status row, closes those three nodes, then adds a divider,
 * appearance settings, the SETTINGS item, an optional inbox and folder section, the smart folders
 * and the remaining ConnectionState entries. Nodes are emitted directly on ComposerImpl, so each
 * startReusableNode needs a matching endNode and each startReplaceGroup a matching
 * endReplaceGroup, in nesting order.
 */
package app.lansalin.ui;

import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SlideOutPanelContent implements kotlin.jvm.functions.Function3 {
    public final ThemeMode state;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onDismiss;
    /**
     * actionCounts, badgeCount and onSelect are handed unchanged to every SmartFolderItem call
     * below, for the SETTINGS item and both folder loops.
     */
    public final Map actionCounts;
    public final int badgeCount;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * When header is null and items is empty the inbox and folder section is left out; a non-null
     * header also adds InboxFolders and changes the flag FolderList receives.
     */
    public final UnifiedInboxState header;
    public final List items;
    /**
     * onHeaderClick goes to InboxFolders; onClearClick and onItemTap go to FolderList.
     */
    public final kotlin.jvm.functions.Function1 onHeaderClick;
    public final kotlin.jvm.functions.Function1 onClearClick;
    public final kotlin.jvm.functions.Function0 onItemTap;
    public final LansalinColors style;
    public final String title;
    /**
     * account, timestamp and timeMillis feed formatSyncStatus for the status text; account also
     * picks the status dot color.
     */
    public final SyncStatus account;
    public final Long timestamp;
    public final long timeMillis;

    public SlideOutPanelContent(ThemeMode state, boolean expanded, kotlin.jvm.functions.Function1 onDismiss, Map actionCounts, int badgeCount, kotlin.jvm.functions.Function1 onSelect, UnifiedInboxState header, List items, kotlin.jvm.functions.Function1 onHeaderClick, kotlin.jvm.functions.Function1 onClearClick, kotlin.jvm.functions.Function0 onItemTap, LansalinColors style, String title, SyncStatus account, Long timestamp, long timeMillis) {
        this.state = state;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.actionCounts = actionCounts;
        this.badgeCount = badgeCount;
        this.onSelect = onSelect;
        this.header = header;
        this.items = items;
        this.onHeaderClick = onHeaderClick;
        this.onClearClick = onClearClick;
        this.onItemTap = onItemTap;
        this.style = style;
        this.title = title;
        this.account = account;
        this.timestamp = timestamp;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The casts throw ClassCastException for other argument types; changedArg must be a boxed
        // Integer.
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        List smartFolders = NavigationMenus.smartFolders;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$LansalinSlideOutPanel");
        // Skip check: when the tested change bits equal 16 and the composer is skipping,
        // skipToGroupEnd keeps the nodes already emitted and nothing below runs.
        if ((intValue & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipComposer = (androidx.compose.runtime.ComposerImpl) composer;
            if (skipComposer.getSkipping()) {
                skipComposer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Outer row: full width, padded with panelPadding and panelBottomPadding.
        androidx.compose.ui.Modifier paddedModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), ThemeDimens.panelPadding, ThemeDimens.panelPadding, ThemeDimens.panelPadding, ThemeDimens.panelBottomPadding);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The same arrangement and vertical alignment are reused for the status row further down.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
        // The key hash and composition locals are read before the node is opened and written onto
        // it right after.
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        // This one factory serves the row, the column and the status row.
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        // On first composition a new node is created; on recomposition the existing node is
        // reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer);
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value.
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
        // The icon vector is built once and cached
        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.outlined.AlternateEmailKt.getAlternateEmail(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
        // Size-20 icon in textSecondary with no content description.
        app.theme.ComposeLayout.icon(icon, null, app.theme.ComposeLayout.size(androidx.compose.ui.Modifier.Companion, 20), this.style.textSecondary, composer, 432, 0);
        float itemSpacing = ThemeDimens.itemSpacing;
        // itemSpacing pads the column here and later sizes the spacers around the folder section
        // divider.
        androidx.compose.ui.Modifier columnModifier = app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, itemSpacing, 0.0f, 0.0f, 0.0f, 14);
        androidx.compose.runtime.ComposerImpl columnComposer = (androidx.compose.runtime.ComposerImpl) composer;
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        int columnKeyHash = columnComposer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap columnLocalMap = columnComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
        // The column opens as a child of the row, before the row's endNode.
        columnComposer.startReusableNode();
        if (columnComposer.getInserting()) {
            columnComposer.createNode(nodeFactory);
        } else {
            columnComposer.useNode();
        }
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy, composer);
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocalMap, composer);
        if (columnComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            app.util.SharedOutlines.updateCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash);
        }
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnMaterialized, composer);
        String titleText = this.title;
        // The title text is drawn only when n0 returns false for it. Each branch sits in its own
        // V/endReplaceGroup() pair under a different key, so both outcomes leave the same nesting.
        if (kotlin.text.StringsKt.isBlank(titleText)) {
            columnComposer.startReplaceGroup(314571423);
            columnComposer.endReplaceGroup();
        } else {
            columnComposer.startReplaceGroup(314384431);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyles.bodyLarge;
            app.theme.ComposeText.text(titleText, null, this.style.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            columnComposer.endReplaceGroup();
        }
        // The status row opens inside the column, below the title, with the row settings from
        // above.
        androidx.compose.ui.layout.MeasurePolicy statusMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
        int statusKeyHash = columnComposer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap statusLocalMap = columnComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier statusMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
        columnComposer.startReusableNode();
        if (columnComposer.getInserting()) {
            columnComposer.createNode(nodeFactory);
        } else {
            columnComposer.useNode();
        }
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), statusMeasurePolicy, composer);
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), statusLocalMap, composer);
        if (columnComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(statusKeyHash))) {
            app.util.SharedOutlines.updateCompositeKeyHash(statusKeyHash, columnComposer, statusKeyHash, setCompositeKeyHash);
        }
        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), statusMaterialized, composer);
        // A circle sized compactSpacing, filled with account.resolveColor.
        androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.size(androidx.compose.ui.Modifier.Companion, NavigationMenus.compactSpacing), this.account.resolveColor(composer), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
        // Status label: the fixed prefix "JMAP · " followed by the formatSyncStatus text.
        app.theme.ComposeText.text(app.lansalin.AppOutlines.concat("JMAP \u00b7 ", NavigationMenus.formatSyncStatus(this.account, this.timestamp, this.timeMillis)), app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, ThemeDimens.smallSpacing, 0.0f, 0.0f, 0.0f, 14), this.style.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodySmall, composer, 0, 0, 65528);
        // These three endNode() calls match the status row, the text column and the outer row opened
        // above, in that order. Everything after them is emitted below the header row, not inside
        // it.
        columnComposer.endNode();
        columnComposer.endNode();
        columnComposer.endNode();
        // From here on every item is a direct child of the panel's column scope, in the order
        // written.
        ModalHost.Divider(null, composer, 0);
        NavigationMenus.AppearanceSettings(this.state, this.expanded, this.onDismiss, composer, 0);
        // The SETTINGS item comes first; both folder loops below exclude it.
        NavigationMenus.SmartFolderItem(ConnectionState.SETTINGS, this.actionCounts, this.badgeCount, this.onSelect, composer, 6);
        UnifiedInboxState unifiedInboxState = this.header;
        List folderItems = this.items;
        // The section is skipped only when header is null and items is empty at once; a header
        // with no items, or items with no header, still shows it. The two branches use different
        // group keys.
        if (unifiedInboxState == null && folderItems.isEmpty() == true) {
            columnComposer.startReplaceGroup(-422622983);
            columnComposer.endReplaceGroup();
        } else {
            columnComposer.startReplaceGroup(-424301850);
            // Spacer, divider and spacer separate the section from the items above.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(androidx.compose.ui.Modifier.Companion, itemSpacing), composer, 0);
            ModalHost.Divider(null, composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(androidx.compose.ui.Modifier.Companion, itemSpacing), composer, 0);
            // InboxFolders needs a header; without one an empty group under its own key takes its
            // place.
            if (unifiedInboxState != null) {
                columnComposer.startReplaceGroup(-423240441);
                NavigationMenus.InboxFolders(unifiedInboxState, folderItems, this.onHeaderClick, composer, 0);
                columnComposer.endReplaceGroup();
            } else {
                columnComposer.startReplaceGroup(-423161639);
                columnComposer.endReplaceGroup();
            }
            // FolderList runs whenever the section is shown and is told whether a header was drawn
            // above it.
            NavigationMenus.FolderList(folderItems, unifiedInboxState != null, this.onClearClick, this.onItemTap, composer, 0);
            columnComposer.endReplaceGroup();
        }
        ModalHost.Divider(null, composer, 0);
        // All smart folder items sit in one replace group, in the list order of
        // NavigationMenus.smartFolders.
        columnComposer.startReplaceGroup(540558154);
        Iterator it = smartFolders.iterator();
        while (it.hasNext()) {
            NavigationMenus.SmartFolderItem((ConnectionState) it.next(), this.actionCounts, this.badgeCount, this.onSelect, composer, 0);
        }
        columnComposer.endReplaceGroup();
        ModalHost.Divider(null, composer, 0);
        // Remaining folders that are neither smart folders nor settings
        ArrayList otherFolders = new ArrayList<>();
        // ConnectionState.entries is walked in declaration order, keeping entries that are neither
        // in smartFolders nor SETTINGS.
        for (Object entry : ConnectionState.entries) {
            ConnectionState connectionState = (ConnectionState) entry;
            if (!smartFolders.contains(connectionState) && connectionState != ConnectionState.SETTINGS) {
                otherFolders.add(entry);
            }
        }
        int size = otherFolders.size();
        // Index loop over the filtered list; an empty list emits nothing.
        for (int index = 0; index < size; index++) {
            NavigationMenus.SmartFolderItem((ConnectionState) otherFolders.get(index), this.actionCounts, this.badgeCount, this.onSelect, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
