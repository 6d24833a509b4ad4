package app.lansalin.ui2;

import app.sync2.ComposerImpl;
import app.sync2.Composers;
import app.sync2.CompositionLocalMap;
import app.sync2.MutableState;
import app.sync2.Preconditions;
import app.sync2.State;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import compat.BoolHashCombiner;
import core.VoidResult;
import focus.FocusHandle;
import functions.Action;
import functions.BlockAction;
import functions.ComposeFunction4;
import graphics.ColorValue;
import graphics.SolidFill;
import icons.CachedIcons;
import intrinsics.Equality;
import lambdas.ComposableContent;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.RowPolicies;
import layout.RowPolicy;
import material.IconViews;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.UiNode;
import node.UiNodeSetters;
import path.PathSteps;
import platform.ResourceHandle;
import textfield.BasicFields;
import textfield.KeyboardConfig;
import typography.TypeStyle;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import util.MiscUtils;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

/**
 * Row with a search icon. When expanded, it adds a query field and a close icon.
 */
public final class SearchToggleContent implements ComposeFunction4 {
    public final LansalinColors colors;
    public final FocusHandle modifier;
    public final String label;
    public final BlockAction onQueryChange;
    public final MutableState queryState;
    public final ResourceHandle closeHandler;
    public final State iconTintState;

    public SearchToggleContent(LansalinColors colors, FocusHandle modifier, String label, BlockAction onQueryChange, MutableState queryState, ResourceHandle closeHandler, State iconTintState) {
        this.colors = colors;
        this.modifier = modifier;
        this.label = label;
        this.onQueryChange = onQueryChange;
        this.queryState = queryState;
        this.closeHandler = closeHandler;
        this.iconTintState = iconTintState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object expandedArg, Object composerArg, Object changedArg) {
        boolean expanded = (Boolean) expandedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // The change bit for `expanded` is computed only when the caller left bits 48 clear. The
        // body is skipped when the flags equal 144 under mask 145 and the composer allows
        // skipping.
        if ((((changed & 48) == 0 ? changed | (composer.changedBoolean(expanded) ? 32 : 16) : changed) & 145) != 144 || !composer.getSkipping()) {
            UiModifier rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.b, ThemeDimens.horizontalPadding, 0.0f, 2);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowPolicy measurePolicy = RowPolicies.row(Arrangements.start, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            // A node is created on first insertion and reused afterwards. The setters that follow
            // apply in both cases.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Preconditions.set(UiNodeSetters.setMeasurePolicy, measurePolicy, composer);
            Preconditions.set(UiNodeSetters.setLocalMap, localMap, composer);
            KeyHashSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                BoolHashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Preconditions.set(UiNodeSetters.setModifier, materialized, composer);
            // The search icon is built once and cached for later compositions.
            VectorIcon searchIcon = CachedIcons.search;
            if (searchIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                PathSteps path = new PathSteps(4);
                path.moveTo(15.5f, 14.0f);
                path.horizontalLineRelative(-0.79f);
                path.lineRelative(-0.28f, -0.27f);
                path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                path.curveRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                path.lineRelative(0.27f, 0.28f);
                path.verticalLineRelative(0.79f);
                path.lineRelative(5.0f, 4.99f);
                path.lineTo(20.49f, 19.0f);
                path.lineRelative(-4.99f, -5.0f);
                path.close();
                path.moveTo(9.5f, 14.0f);
                path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 14336);
                searchIcon = builder.build();
                CachedIcons.search = searchIcon;
            }
            // Only the collapsed icon gets a content description; when expanded it is null and the
            // close icon carries its own label.
            String description = expanded ? null : "Search mail";
            long tint = ((ColorValue) this.iconTintState.getValue()).value;
            float iconSize = SearchUi.horizontalPadding;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            IconViews.icon(searchIcon, description, androidx.compose.foundation.layout.d_2.n(base, iconSize), tint, composer, 384, 0);
            // Each branch opens a replace group with its own key, and the collapsed branch stays
            // empty so the group structure matches.
            if (expanded) {
                composer.startReplaceGroup(479694099);
                LansalinColors lansalinColors = this.colors;
                // The query text uses the small body style recoloured to textPrimary. The cursor
                // is painted with cursorColor.
                TypeStyle queryStyle = TypeStyle.copyOf(TextStyles.bodySmall, lansalinColors.textPrimary, 0L, null, null, 0L, 0L, null, 16777214);
                SolidFill cursorFill = new SolidFill(lansalinColors.cursorColor);
                KeyboardConfig keyboardConfig = new KeyboardConfig(0, 0, 3, 119);
                float startPadding = ThemeDimens.iconGap;
                UiModifier fieldModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.a_2.o(base, startPadding, 0.0f, 0.0f, 0.0f, 14), SearchUi.maxWidth), this.modifier);
                // The field shows `label`, not queryState. Edits reach the caller only through
                // onQueryChange.
                String query = this.label;
                ComposableContent decoration = ComposableLambdas.create(1633568503, new SearchFieldContent(query, lansalinColors), composer);
                BlockAction onQueryChange = this.onQueryChange;
                BasicFields.field(query, onQueryChange, fieldModifier, false, false, queryStyle, keyboardConfig, null, true, 0, 0, null, null, null, cursorFill, decoration, composer, 102236160, 16024);
                VectorIcon closeIcon = MiscUtils.closeIcon();
                long closeTint = lansalinColors.textSecondary;
                UiModifier closeModifier = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.a_2.o(base, startPadding, 0.0f, 0.0f, 0.0f, 14), iconSize);
                MutableState queryState = this.queryState;
                // The non-short-circuit `|` makes every changed() call run on each composition.
                // Those calls read and record slots, so skipping one would shift the slots that
                // follow.
                boolean inputsChanged = composer.changed(queryState) | composer.changed(onQueryChange);
                ResourceHandle closeHandler = this.closeHandler;
                boolean anyChanged = inputsChanged | composer.changed(closeHandler);
                Object onClose = composer.rememberedValue();
                // The close action is rebuilt when the query state, the change callback or the
                // close handler differs from last time, so it never acts on stale inputs.
                if (anyChanged || onClose == Composers.Empty) {
                    onClose = new CloseSearchAction(onQueryChange, closeHandler, queryState, 0);
                    composer.updateRememberedValue(onClose);
                }
                // The close icon is made clickable through its modifier, and the click runs the
                // remembered close action.
                IconViews.icon(closeIcon, "Close search", androidx.compose.foundation.a_2.e(closeModifier, false, null, null, (Action) onClose, 7), closeTint, composer, 48, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(481539219);
                composer.end(false);
            }
            // end(true) closes the row node started above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
