/*
 * Supplies several Compose screen bodies through one three-argument lambda type, choosing which
 * body to build by the integer kind fixed at construction. The four captured objects are stored
 * untyped and cast back to the types each body needs only when invoke runs, so the constructor
 * that set the kind must have stored matching types. Kind 0 draws the rich-text formatting toolbar
 * and kind 1 draws a detail frame with an edit button. Kind 3 draws the filter-rule editor column,
 * while kind 2 and every other kind pass their captures to separate content lambdas. Each body
 * follows the composer's rules: it skips when nothing changed and keeps remembered slots in a
 * fixed order.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.core.AppUtilsKt;
import app.lansalin.R;
import app.lansalin.connect.SignInScreenLambda;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.settings.MailTag;
import app.lansalin.settings.FilterRuleUpdater;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.StorageViewModel;
import app.lansalin.settings.StorageStatsLambda;
import app.lansalin.settings.StorageUiState;
import app.lansalin.util.BaseDataDecoder;
import app.mail.db.PathCommandList;
import app.mail.sync.FilterState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import app.sync.Empty;
import app.sync.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.sync.ReadableState;
import attachments.AttachmentIcons;
import kotlin.jvm.internal.Intrinsics;
import detail.DetailState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color;
import graphics.ColorUtils;
import androidx.compose.ui.graphics.SolidColor;
import icons.FilterIcons;
import icons.MailIcons;
import shared.PushUtils;
import androidx.compose.ui.text.input.TextFieldValue;
import keys.BoolHashCombiner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import layout.DetailFrameScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import material.MaterialComponents;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScreenContentLambda2 implements Function3 {
    /**
     * Selects the body in invoke: 0 toolbar, 1 detail frame, 2 filter sheet, 3 filter-rule editor,
     * and any other value the storage content.
     */
    public final int kind;
    /**
     * The meaning of these four captures depends on kind; invoke casts each one to the type the
     * chosen body expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor that takes the kind explicitly; the caller must pass captures whose
     * runtime types match what invoke will cast them to for that kind.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Works out every toolbar toggle state from the current selection, remembers one click action
     * per button, and passes them all to RichTextToolbar.
     */
    private Object formatToolbarContent(MutableState editState, MutableState markOverrides, MutableState spanState, MutableState toggleState, Composer composer, int changed) {
        // When the change flags report nothing forced and the composer allows skipping, the
        // group's previous output is kept and nothing below runs.
        if ((changed & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EmptyMarker empty = Empty.instance;
        // The selection is a packed long: unpackInt1 gives its start and unpackInt2 its end, and
        // the same range is checked for every mark and block type below.
        long selection = ((TextFieldValue) editState.getValue()).selection;
        // A Boolean stored in the overrides map for a mark beats the span check, so a toggle
        // pressed with an empty selection shows as on or off before any text carries it; only a
        // missing entry falls through to isMarked.
        Boolean boldOverride = (Boolean) ((Map) markOverrides.getValue()).get(MarkType.BOLD);
        boolean bold = boldOverride != null ? boldOverride.booleanValue()
                : MarkdownRenderer.isMarked((List) spanState.getValue(), androidx.compose.ui.util.InlineClassHelperKt.unpackInt1(selection), androidx.compose.ui.util.InlineClassHelperKt.unpackInt2(selection), MarkType.BOLD);
        Boolean italicOverride = (Boolean) ((Map) markOverrides.getValue()).get(MarkType.ITALIC);
        boolean italic = italicOverride != null ? italicOverride.booleanValue()
                : MarkdownRenderer.isMarked((List) spanState.getValue(), androidx.compose.ui.util.InlineClassHelperKt.unpackInt1(selection), androidx.compose.ui.util.InlineClassHelperKt.unpackInt2(selection), MarkType.ITALIC);
        Boolean underlineOverride = (Boolean) ((Map) markOverrides.getValue()).get(MarkType.UNDERLINE);
        boolean underline = underlineOverride != null ? underlineOverride.booleanValue()
                : MarkdownRenderer.isMarked((List) spanState.getValue(), androidx.compose.ui.util.InlineClassHelperKt.unpackInt1(selection), androidx.compose.ui.util.InlineClassHelperKt.unpackInt2(selection), MarkType.UNDERLINE);
        Boolean strikeOverride = (Boolean) ((Map) markOverrides.getValue()).get(MarkType.STRIKE);
        boolean strike = strikeOverride != null ? strikeOverride.booleanValue()
                : MarkdownRenderer.isMarked((List) spanState.getValue(), androidx.compose.ui.util.InlineClassHelperKt.unpackInt1(selection), androidx.compose.ui.util.InlineClassHelperKt.unpackInt2(selection), MarkType.STRIKE);
        // Block buttons show as active only when allLinesMatch says every line the selection
        // touches has that block type; these use the combined text and span state, not the raw
        // spans.
        boolean bullet = MarkdownRenderer.allLinesMatch(ComposeHelpers.toTokenState(editState, spanState), androidx.compose.ui.util.InlineClassHelperKt.unpackInt1(selection), androidx.compose.ui.util.InlineClassHelperKt.unpackInt2(selection), BlockType.BULLET);
        boolean numbered = MarkdownRenderer.allLinesMatch(ComposeHelpers.toTokenState(editState, spanState), androidx.compose.ui.util.InlineClassHelperKt.unpackInt1(selection), androidx.compose.ui.util.InlineClassHelperKt.unpackInt2(selection), BlockType.NUMBER);
        boolean quote = MarkdownRenderer.allLinesMatch(ComposeHelpers.toTokenState(editState, spanState), androidx.compose.ui.util.InlineClassHelperKt.unpackInt1(selection), androidx.compose.ui.util.InlineClassHelperKt.unpackInt2(selection), BlockType.QUOTE);
        boolean heading1 = MarkdownRenderer.allLinesMatch(ComposeHelpers.toTokenState(editState, spanState), androidx.compose.ui.util.InlineClassHelperKt.unpackInt1(selection), androidx.compose.ui.util.InlineClassHelperKt.unpackInt2(selection), BlockType.HEADING1);
        boolean heading2 = MarkdownRenderer.allLinesMatch(ComposeHelpers.toTokenState(editState, spanState), androidx.compose.ui.util.InlineClassHelperKt.unpackInt1(selection), androidx.compose.ui.util.InlineClassHelperKt.unpackInt2(selection), BlockType.HEADING2);
        // The link check uses only the high 32 bits of the selection, which is its start, so a
        // link is found at the cursor position whatever the selection's end.
        boolean hasLink = MarkdownRenderer.linkAt((int) (selection >> 32), (List) spanState.getValue()) != null;
        LansalinBody tokenState = ComposeHelpers.toTokenState(editState, spanState);
        // Plain text: no spans and no line that starts with a block prefix
        boolean plain = false;
        // Text counts as plain only when it has no spans and no line yields a prefix from
        // parseLinePrefix. For example, text "a\n- b" with no spans is not plain, because the
        // second line has a prefix.
        if (tokenState.spans.isEmpty()) {
            plain = true;
            Iterator it = StringsKt.lines(tokenState.text).iterator();
            while (it.hasNext()) {
                if (MarkdownRenderer.parseLinePrefix((String) it.next()) != null) {
                    plain = false;
                    break;
                }
            }
        }
        // Set whenever any span or line prefix exists; RichTextToolbar receives it after the link
        // flag.
        boolean hasFormatting = !plain;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each action is rebuilt only when one of the states it captures has changed or its slot
        // is still empty. The rememberedValue calls are positional, so they must run in this same
        // order on every composition or each action would read another's slot.
        boolean invalid = composerImpl.changed(editState) | composerImpl.changed(markOverrides) | composerImpl.changed(spanState);
        Object onBold = composerImpl.rememberedValue();
        if (invalid || onBold == empty) {
            // The last argument picks what the action does: 0 to 3 for the four inline marks here,
            // and 4 to 8 for the block types below.
            onBold = new FormatToggleAction(editState, markOverrides, spanState, 0);
            composerImpl.updateRememberedValue(onBold);
        }
        invalid = composerImpl.changed(editState) | composerImpl.changed(markOverrides) | composerImpl.changed(spanState);
        Object onItalic = composerImpl.rememberedValue();
        if (invalid || onItalic == empty) {
            onItalic = new FormatToggleAction(editState, markOverrides, spanState, 1);
            composerImpl.updateRememberedValue(onItalic);
        }
        invalid = composerImpl.changed(editState) | composerImpl.changed(markOverrides) | composerImpl.changed(spanState);
        Object onUnderline = composerImpl.rememberedValue();
        if (invalid || onUnderline == empty) {
            onUnderline = new FormatToggleAction(editState, markOverrides, spanState, 2);
            composerImpl.updateRememberedValue(onUnderline);
        }
        invalid = composerImpl.changed(editState) | composerImpl.changed(markOverrides) | composerImpl.changed(spanState);
        Object onStrike = composerImpl.rememberedValue();
        if (invalid || onStrike == empty) {
            onStrike = new FormatToggleAction(editState, markOverrides, spanState, 3);
            composerImpl.updateRememberedValue(onStrike);
        }
        invalid = composerImpl.changed(editState) | composerImpl.changed(spanState) | composerImpl.changed(markOverrides);
        Object onBullet = composerImpl.rememberedValue();
        if (invalid || onBullet == empty) {
            // For the block actions the constructor receives the span state second and the
            // overrides third, which is the reverse of the mark actions above.
            onBullet = new FormatToggleAction(editState, spanState, markOverrides, 4);
            composerImpl.updateRememberedValue(onBullet);
        }
        invalid = composerImpl.changed(editState) | composerImpl.changed(spanState) | composerImpl.changed(markOverrides);
        Object onNumbered = composerImpl.rememberedValue();
        if (invalid || onNumbered == empty) {
            onNumbered = new FormatToggleAction(editState, spanState, markOverrides, 5);
            composerImpl.updateRememberedValue(onNumbered);
        }
        invalid = composerImpl.changed(editState) | composerImpl.changed(spanState) | composerImpl.changed(markOverrides);
        Object onQuote = composerImpl.rememberedValue();
        if (invalid || onQuote == empty) {
            onQuote = new FormatToggleAction(editState, spanState, markOverrides, 6);
            composerImpl.updateRememberedValue(onQuote);
        }
        invalid = composerImpl.changed(editState) | composerImpl.changed(spanState) | composerImpl.changed(markOverrides);
        Object onHeading1 = composerImpl.rememberedValue();
        if (invalid || onHeading1 == empty) {
            onHeading1 = new FormatToggleAction(editState, spanState, markOverrides, 7);
            composerImpl.updateRememberedValue(onHeading1);
        }
        invalid = composerImpl.changed(editState) | composerImpl.changed(spanState) | composerImpl.changed(markOverrides);
        Object onHeading2 = composerImpl.rememberedValue();
        if (invalid || onHeading2 == empty) {
            onHeading2 = new FormatToggleAction(editState, spanState, markOverrides, 8);
            composerImpl.updateRememberedValue(onHeading2);
        }
        // This action captures only the toggle state, so it is keyed on that alone.
        invalid = composerImpl.changed(toggleState);
        Object setStateAction = composerImpl.rememberedValue();
        if (invalid || setStateAction == empty) {
            setStateAction = new SetStateAction(toggleState, 17);
            composerImpl.updateRememberedValue(setStateAction);
        }
        // Unlike the other actions this one is also keyed on the selection value, so it is
        // recreated whenever the selection moves and always holds the current range.
        invalid = composerImpl.changed(spanState) | composerImpl.changed(editState) | composerImpl.changed(markOverrides) | composerImpl.changed(selection);
        Object textFieldStateUpdate = composerImpl.rememberedValue();
        if (invalid || textFieldStateUpdate == empty) {
            textFieldStateUpdate = new TextFieldStateUpdate(selection, editState, spanState, markOverrides);
            composerImpl.updateRememberedValue(textFieldStateUpdate);
        }
        // The argument order matters: eleven flags, then the nine format actions in the order they
        // were remembered, then the toggle action and the selection-bound action.
        RichTextToolbarKt.RichTextToolbar(bold, italic, underline, strike, bullet, numbered, quote, heading1, heading2, hasLink, hasFormatting,
                (Function0) onBold, (Function0) onItalic, (Function0) onUnderline, (Function0) onStrike, (Function0) onBullet, (Function0) onNumbered,
                (Function0) onQuote, (Function0) onHeading1, (Function0) onHeading2, (Function0) setStateAction, (Function0) textFieldStateUpdate, null,
                composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Fills a detail frame: a weighted box holding the detail body, followed by an Edit icon
     * button that hands the contact to the given contact action.
     */
    private Object detailFrameContent(Function1 contactAction, Contact contact, DetailState detailState, Function1 blockAction, DetailFrameScope detailFrameScope, Composer composer, int changed) {
        // If the caller gave no change flag for the scope, the composer compares it and sets bit
        // value 4 when it changed or 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(detailFrameScope) ? 4 : 2;
        }
        // Skipping is possible only when changed & 19 equals 18, meaning the scope was the same
        // and no force bit is set. For example, incoming 16 with an unchanged scope becomes 18,
        // which passes; incoming 0 becomes 2 and does not.
        if (((changed & 19) ^ 18) == 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Weight 1 with fill true makes the body box take all space left in the frame after the
        // button is measured.
        Modifier weight = detailFrameScope.weight(Modifier.Companion, 1.0f, true);
        AccountOption.Box(weight, ComposableLambdaKt.composableLambda(1040927236, new DetailBodyContent(detailState, contact, blockAction, 2), composer), composer, 48);
        ImageVector editIcon = AppUtilsKt.getEditIcon();
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The click action is rebuilt when the callback changes or when a different contact
        // instance is passed, so it never invokes the callback with a stale contact.
        boolean invalid = composerImpl2.changed(contactAction) | composerImpl2.changedInstance(contact);
        Object rememberedValue = composerImpl2.rememberedValue();
        if (invalid || rememberedValue == Empty.instance) {
            rememberedValue = new ActionInvoker(contactAction, contact, 2);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        AccountOption.IconButton(editIcon, "Edit", (Function0) rememberedValue, null, composerImpl2, 48, 8);
        return Unit.INSTANCE;
    }

    /**
     * Builds the filter-rule editor as a vertically scrolling column inside the scaffold padding:
     * a name field, the if and then sections, a text button and a bottom spacer.
     */
    private Object filterRuleContent(MutableState ruleState, List list, List secondList, Function0 action, PaddingValues paddingValues, Composer composer, int changed) {
        // The padding values are the scope argument here; their change flag is filled in the same
        // way as in the detail frame body before the skip test.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
        }
        if (((changed & 19) ^ 18) == 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Padding is applied before scrolling, so the scroll area sits inside the insets and the
        // padding itself does not scroll away.
        Modifier verticalScroll = PushUtils.verticalScroll(BoxKt.boxModifier(PaddingKt.padding(SizeKt.c, paddingValues)), PushUtils.rememberOffsetState(composer));
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        int keyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalScope = composerImpl2.currentCompositionLocalScope();
        Modifier materialize = ComposedModifierKt.materializeModifier(composer, verticalScroll);
        Function0 composeNodeFactory = ComposeUiNode.Companion.Constructor;
        // Opens the column's layout node by hand: a new node is created only while inserting, and
        // otherwise the existing one is reused.
        composerImpl2.startNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(composeNodeFactory);
        } else {
            composerImpl2.useNode();
        }
        app.theme.ComposeNodes.set(ComposeUiNode.Companion.SetMeasurePolicy, columnMeasurePolicy, composer);
        app.theme.ComposeNodes.set(ComposeUiNode.Companion.SetResolvedCompositionLocals, currentCompositionLocalScope, composer);
        Function2 setCompositeKeyBlock = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The composite key hash is written to the node only on first insertion or when the
        // remembered hash differs, which avoids rewriting the node on every recomposition.
        if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
            BoolHashCombiner.reconcileNode(keyHash, composerImpl2, keyHash, setCompositeKeyBlock);
        }
        app.theme.ComposeNodes.set(ComposeUiNode.Companion.SetModifier, materialize, composer);
        String str = ((FilterRule) ruleState.getValue()).name;
        Modifier fieldModifier = PaddingKt.l(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 8);
        // This setter, and the two after it, are remembered with no keys, so each is created on
        // the first composition and then the same instance is reused from its slot.
        Object rememberedValue = composerImpl2.rememberedValue();
        if (rememberedValue == Empty.instance) {
            rememberedValue = new StateSetter(ruleState, 28);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        // The name field shows the rule's current name and, through the remembered setter, writes
        // edits back into the rule state.
        TextFieldKt.TextField(str, (Function1) rememberedValue, fieldModifier, false, false, null, SettingsScreensKt.nameFieldLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
        FilterRule filterRule = (FilterRule) ruleState.getValue();
        Object rememberedValue2 = composerImpl2.rememberedValue();
        if (rememberedValue2 == Empty.instance) {
            rememberedValue2 = new StateSetter(ruleState, 29);
            composerImpl2.updateRememberedValue(rememberedValue2);
        }
        // The if section reads the latest rule value and writes changes back through its own
        // remembered setter.
        SettingsScreensKt.IfSection(filterRule, (Function1) rememberedValue2, composer, 48);
        FilterRule filterRule2 = (FilterRule) ruleState.getValue();
        Object rememberedValue3 = composerImpl2.rememberedValue();
        if (rememberedValue3 == Empty.instance) {
            rememberedValue3 = new FilterRuleUpdater(ruleState, 0);
            composerImpl2.updateRememberedValue(rememberedValue3);
        }
        // The then section also receives the two captured lists alongside the rule and its
        // updater.
        SettingsScreensKt.ThenSection(filterRule2, list, secondList, (Function1) rememberedValue3, composer, 3072);
        // The captured no-argument action is wired directly to this text button.
        MaterialComponents.TextButton(action, PaddingKt.l(Modifier.Companion, 16, 8), false, null, null, null, SettingsScreensKt.textButtonLabel, composer, 805306416, 508);
        BoxKt.Spacer(PaddingKt.o(Modifier.Companion, 0, 0, 0, 24, 7), composer);
        // Closes the node opened above; it must pair with startNode or the composer's group stack
        // would be left unbalanced.
        composerImpl2.endReplaceableGroup(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return formatToolbarContent((MutableState) first, (MutableState) second, (MutableState) third, (MutableState) fourth, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return detailFrameContent((Function1) first, (Contact) second, (DetailState) third, (Function1) fourth, (DetailFrameScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                // Kind 2 builds a new FilterSheetContent with all four captures on every call and
                // passes the scope, composer and flags on unchanged.
                return new FilterSheetContent(first, second, third, fourth, 2).invoke(scope, composer, changed);
            case 3:
                return filterRuleContent((MutableState) first, (List) second, (List) third, (Function0) fourth, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Every kind not matched above lands here, and the captures are reordered for
                // StorageContent: second and third, then first, then fourth.
                return new app.lansalin.settings.StorageContent((ReadableState) second, (ReadableState) third, (MutableState) first, (StorageViewModel) fourth).invoke(scope, composer, changed);
        }
    }

    /**
     * Fixes kind 3 and stores the rule state in first so filterRuleContent finds it there, even
     * though it is the last parameter.
     */
    public ScreenContentLambda2(List second, List third, Function0 fourth, MutableState first) {
        kind = 3;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Fixes kind 4 with the storage content's captures, storing the third parameter in first to
     * match the reordering done in invoke.
     */
    public ScreenContentLambda2(MutableState second, MutableState third, MutableState first, StorageViewModel fourth) {
        kind = 4;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }
}
