/*
 * Renders eight different pieces of Compose UI from one mg1 implementation: a filter-rule editor
 * column, a prefetching layout host, a labelled wrapper, a calendar caption, a formatting toolbar
 * for rich text, an outbox row with an edit button, a filter sheet, and a modifier built from a
 * cursor brush and a text field value. The kind byte is fixed at construction and picks which
 * branch of f runs. The four arg fields hold that branch's captured values, and each branch casts
 * them back to its own types. The caller passes a scope, padding or modifier, then the
 * ComposerImpl, then an Integer change mask. Most branches gate their body on composer.S and call
 * composer.V when it declines. The default branch returns a modifier; every other branch returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import app.lansalin.R;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.settings.MailTag;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Several composable content lambdas sharing one class; {@link #kind} selects which body runs. */
public final class ComposableContent implements mg1 {
    /**
     * Values 0 to 6 select the matching case in f, and any other value falls to the default
     * branch. The typed constructors fix 2, 4 and 6; every other kind can only come from the
     * general constructor.
     */
    public final byte kind;
    /**
     * The meaning of arg0 to arg3 depends on kind, and each case casts them to its own types, so a
     * constructor and its case must agree on which slot holds what.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores the four values in slot order and takes the kind byte last; the caller must pass
     * values whose types match the casts in the case that kind selects.
     */
    public ComposableContent(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * The slots are not filled in argument order: content goes to arg3 and action to arg2, which
     * is exactly where case 2 reads them. Swapping them would break the casts there.
     */
    public ComposableContent(Function2 label, Owner owner, mg1 content, wf1 action) {
        this.kind = (byte) 2;
        this.arg0 = label;
        this.arg1 = owner;
        this.arg3 = content;
        this.arg2 = action;
    }

    /**
     * textState lands in arg3 and the other three states shift down into arg0 to arg2, matching
     * the reads in case 4.
     */
    public ComposableContent(MutableState textState, MutableState overrideState, MutableState spansState, MutableState flagState) {
        this.kind = (byte) 4;
        this.arg3 = textState;
        this.arg0 = overrideState;
        this.arg1 = spansState;
        this.arg2 = flagState;
    }

    /**
     * filterOptions goes to arg1, function1 to arg3 and the tag list to arg0, as case 6 expects.
     */
    public ComposableContent(FilterOptions filterOptions, hg1 function1, List list, wf1 action) {
        this.kind = (byte) 6;
        this.arg1 = filterOptions;
        this.arg3 = function1;
        this.arg0 = list;
        this.arg2 = action;
    }

    /**
     * Dispatches on kind. obj is the branch's scope, padding or modifier, obj2 is always cast to
     * ComposerImpl, and obj3 is an Integer mask. The default branch returns the modifier it built,
     * and every other branch returns Unit.INSTANCE.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.arg0;
                List list2 = (List) this.arg1;
                wf1 action = (wf1) this.arg2;
                MutableState ruleState = (MutableState) this.arg3;
                wo3 padding = (wo3) obj;
                int changed = (Integer) obj3;
                padding.getClass();
                // The composer is asked about padding only when bits 6 of the incoming mask are
                // clear. With changed = 0, a false answer from f makes the mask 2 and a true
                // answer makes it 4.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) obj2).f(padding) ? 4 : 2;
                }
                ComposerImpl composer = (ComposerImpl) obj2;
                // Traced values: for changed = 2, 2 & 0x13 is 2, which is not 18, so S gets true;
                // for changed = 18, the mask gives 18, so S gets false. When S returns false, only
                // composer.V runs and none of the column is emitted.
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    // The column modifier starts from the padding, then wh2.F wraps it with
                    // wh2.D(composer) and true.
                    ia3 columnModifier = wh2.F(d64.E(d64.I(op4.c, padding)), wh2.D(composer), true);
                    t30 measurePolicy = s30.a(tl.c, f8.t, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    vr3 localMap = composer.l();
                    ia3 materialized = hl5.H(composer, columnModifier);
                    o60.d.getClass();
                    // e0 opens the column node, and either k with LayoutNode.Y or n0 runs
                    // depending on the composer's S flag. The node stays open until p(true), so
                    // every call in between becomes a child of this column.
                    composer.e0();
                    if (composer.S) {
                        composer.k(LayoutNode.Y);
                    } else {
                        composer.n0();
                    }
                    // The four e24.z writes and e24.u attach the measure policy, the local map,
                    // the composite key and the modifier, in that order, before any children are
                    // emitted.
                    e24.z(composer, f8.G, measurePolicy);
                    e24.z(composer, f8.F, localMap);
                    e24.z(composer, f8.H, Integer.valueOf(compositeKey));
                    e24.u(composer);
                    e24.z(composer, f8.E, materialized);
                    // The name is read from ruleState on every pass, so an edit made through the
                    // FilterLambda shows up on the next run of this body.
                    String name = ((FilterRule) ruleState.getValue()).name;
                    fa3 companion = fa3.a;
                    ia3 fieldModifier = d64.K(op4.d(companion, 1.0f), 16.0f, 8.0f);
                    // These three FilterLambda values (16, 17 and 18) are created only when P
                    // returns u60.a. No composer.f check guards them, so a lambda built on an
                    // early pass keeps the ruleState it captured.
                    Object onNameChange = composer.P();
                    if (onNameChange == u60.a) {
                        onNameChange = new FilterLambda(ruleState, (byte) 16);
                        composer.k0(onNameChange);
                    }
                    UiUtils.textField(name, (hg1) onNameChange, fieldModifier, false, null, ComposeUtils.nameFieldLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    // Options and targets each re-read ruleState.getValue(), so every section sees
                    // the current rule rather than one cached earlier in the body.
                    FilterRule rule = (FilterRule) ruleState.getValue();
                    Object onOptionsChange = composer.P();
                    if (onOptionsChange == u60.a) {
                        onOptionsChange = new FilterLambda(ruleState, (byte) 17);
                        composer.k0(onOptionsChange);
                    }
                    Lists.ruleOptions(rule, (hg1) onOptionsChange, composer, 48);
                    FilterRule rule2 = (FilterRule) ruleState.getValue();
                    Object onTargetsChange = composer.P();
                    if (onTargetsChange == u60.a) {
                        onTargetsChange = new FilterLambda(ruleState, (byte) 18);
                        composer.k0(onTargetsChange);
                    }
                    // list and list2 come straight from arg0 and arg1 and are passed to the target
                    // picker alongside the current rule.
                    Lists.ruleTargets(rule2, list, list2, (hg1) onTargetsChange, composer, 3072);
                    // The button runs the action captured in arg2.
                    TextRenderer.button(action, d64.K(companion, 16.0f, 8.0f), false, null, null, null, ComposeUtils.buttonContent, composer, 805306416, 508);
                    SyncFactory.spacer(composer, d64.N(companion, 0.0f, 0.0f, 0.0f, 24.0f, 7));
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike most cases, this branch has no S gate: its state, handle and modifier are
                // produced on every call.
                rs2 prefetchConfig = (rs2) this.arg0;
                ia3 modifier = (ia3) this.arg1;
                js2 prefetchScope = (js2) this.arg2;
                MutableState itemState = (MutableState) this.arg3;
                u74 layoutScope = (u74) obj;
                ((Integer) obj3).intValue();
                ComposerImpl composer = (ComposerImpl) obj2;
                // The prefetch state is built from the incoming layout scope and a br2 over
                // itemState, but only when P returns u60.a. A later layoutScope does not replace
                // it.
                Object stateValue = composer.P();
                if (stateValue == u60.a) {
                    stateValue = new hs2(layoutScope, new br2(itemState, (byte) 1));
                    composer.k0(stateValue);
                }
                hs2 prefetchState = (hs2) stateValue;
                Object handleValue = composer.P();
                // The handle wraps an nr2 over the same prefetchState, so both objects refer to
                // one state.
                if (handleValue == u60.a) {
                    handleValue = new ax4(new nr2(prefetchState));
                    composer.k0(handleValue);
                }
                ax4 prefetchHandle = (ax4) handleValue;
                // With a null prefetchConfig, only an empty group is opened and closed under its
                // own key. No scheduler, effect or extra modifier is added.
                if (prefetchConfig != null) {
                    // Two nested groups are opened here. One p(false) closes the inner group after
                    // the scheduler is chosen, and another closes the outer group after the effect
                    // is registered.
                    composer.b0(1743490539);
                    composer.b0(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    dw3 scheduler;
                    // Under Robolectric there is no real view to schedule prefetching on.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.b0(1345548711);
                        Object schedulerValue = composer.P();
                        if (schedulerValue == u60.a) {
                            schedulerValue = new ew3();
                            composer.k0(schedulerValue);
                        }
                        scheduler = (ew3) schedulerValue;
                        composer.p(false);
                    } else {
                        composer.b0(1345729441);
                        // The view comes from composer.j(oa.f). A changed view forces a fresh
                        // lookup, so the scheduler follows the view it is attached to.
                        View view = (View) composer.j(oa.f);
                        boolean viewChanged = composer.f(view);
                        Object schedulerValue = composer.P();
                        if (viewChanged || schedulerValue == u60.a) {
                            // The scheduler is stored as a tag on the view, so every composition
                            // that reads the same view reuses one od. A tag of any type other than
                            // dw3 is treated as missing and overwritten.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof dw3) {
                                schedulerValue = (dw3) tag;
                            } else {
                                schedulerValue = null;
                            }
                            if (schedulerValue == null) {
                                od viewScheduler = new od(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                                schedulerValue = viewScheduler;
                            }
                            composer.k0(schedulerValue);
                        }
                        scheduler = (dw3) schedulerValue;
                        composer.p(false);
                    }
                    composer.p(false);
                    // The effect is rebuilt when any of the four keys reports a change. The config
                    // is compared with f and the other three with h.
                    Object[] keys = {prefetchConfig, prefetchState, prefetchHandle, scheduler};
                    boolean keysChanged = composer.f(prefetchConfig) | composer.h(prefetchState) | composer.h(prefetchHandle) | composer.h(scheduler);
                    Object effect = composer.P();
                    if (keysChanged || effect == u60.a) {
                        d90 prefetchEffect = new d90(prefetchConfig, prefetchState, prefetchHandle, scheduler, (byte) 12);
                        composer.k0(prefetchEffect);
                        effect = prefetchEffect;
                    }
                    ps.h(keys, (hg1) effect, composer);
                    composer.p(false);
                } else {
                    composer.b0(1744076749);
                    composer.p(false);
                }
                int unusedConstant = ss2.a;
                if (prefetchConfig != null) {
                    // The modifier is extended with an i95 over the config; if d returns null, the
                    // incoming modifier is kept.
                    ia3 traversable = modifier.d(new i95(prefetchConfig));
                    if (traversable != null) {
                        modifier = traversable;
                    }
                }
                // The ox1 policy is rebuilt when either prefetchState or prefetchScope reports a
                // change.
                boolean measureChanged = composer.f(prefetchState) | composer.f(prefetchScope);
                Object measurePolicy = composer.P();
                if (measureChanged || measurePolicy == u60.a) {
                    measurePolicy = new ox1(prefetchState, prefetchScope, (byte) 7);
                    composer.k0(measurePolicy);
                }
                xw4.b(prefetchHandle, modifier, (Function2) measurePolicy, composer, 8);
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 label = (Function2) this.arg0;
                Owner owner = (Owner) this.arg1;
                mg1 content = (mg1) this.arg3;
                wf1 action = (wf1) this.arg2;
                Scope scope = (Scope) obj;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    // Uses the same mask step as case 0: the composer is asked about scope only
                    // when bits 6 are clear, which yields 4 or 2.
                    changed |= ((ComposerImpl) obj2).f(scope) ? 4 : 2;
                }
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    // label is itself composable content and is called with the composer and 0 on
                    // every pass to produce the text.
                    String labelText = (String) label.g(composer, 0);
                    // Check.fail runs before anything is emitted when dw4.g0 accepts the label
                    // text.
                    if (dw4.g0(labelText)) {
                        Check.fail("Label must not be blank");
                    }
                    // getClass throws NullPointerException when owner is null. Owner is not
                    // otherwise used in this branch.
                    owner.getClass();
                    // The mask is shifted into the callee's parameter position. Traced: changed =
                    // 4 gives 4 << 9 = 0x800, which survives & 0x1c00; changed = 2 gives 0x400.
                    ColorUtils2.defaults.labeled(labelText, Boolean.TRUE, scope, content, action, composer, (changed << 9) & 0x1c00);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DateRange dateRange = (DateRange) this.arg0;
                LocalDate localDate = (LocalDate) this.arg1;
                LocalDate today = (LocalDate) this.arg2;
                LansalinColors lansalinColors = (LansalinColors) this.arg3;
                xr2 contentScope = (xr2) obj;
                int changed = (Integer) obj3;
                contentScope.getClass();
                ComposerImpl composer = (ComposerImpl) obj2;
                // This branch checks bits 0x11 against 16 instead of 0x13 against 18: changed = 16
                // makes S get false, and changed = 0 makes it get true.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    composer.j(oa.a);
                    // Labels are resolved from the Context's Resources on each pass, so they
                    // follow the current configuration.
                    Resources resources = ((Context) composer.j(oa.b)).getResources();
                    resources.getClass();
                    LocalDate start = dateRange.start;
                    LocalDate end = dateRange.end;
                    DateTimeFormatter formatter = CalendarScreens.formatter("dMMMM", "d MMMM");
                    // Each getClass call throws NullPointerException on a null date before any
                    // label is chosen.
                    start.getClass();
                    end.getClass();
                    localDate.getClass();
                    today.getClass();
                    // The "until" labels name the first day after the range, so they use end plus
                    // one day rather than end itself.
                    LocalDate dayAfterEnd = end.plusDays(1L);
                    String string;
                    // A one-day range on today + 1 gets the fixed tomorrow string. This test must
                    // precede the general one-day test, which would otherwise catch it.
                    if (start.equals(end) && start.equals(today.plusDays(1L))) {
                        string = resources.getString(R.string.gl_cal_free_tomorrow);
                        string.getClass();
                    } else if (start.equals(end)) {
                        // A one-day range on any other day picks a resource by weekday.
                        // DayOfWeek.ordinal runs from 0 for Monday to 6 for Sunday, so
                        // singleDayLabels needs seven entries in that order.
                        string = resources.getString(((Number) CalendarScreens.singleDayLabels.get(start.getDayOfWeek().ordinal())).intValue());
                        string.getClass();
                    } else {
                        // A range that ends on localDate (arg1) picks a weekday label from
                        // throughDayLabels and fills in the formatted end date.
                        if (end.equals(localDate)) {
                            string = resources.getString(((Number) CalendarScreens.throughDayLabels.get(end.getDayOfWeek().ordinal())).intValue(), end.format(formatter));
                            string.getClass();
                        } else if (wh2.k(dayAfterEnd, today)) {
                            string = resources.getString(R.string.gl_cal_free_until_today);
                            string.getClass();
                        } else if (wh2.k(dayAfterEnd, today.plusDays(1L))) {
                            string = resources.getString(R.string.gl_cal_free_until_tomorrow);
                            string.getClass();
                        } else if (dayAfterEnd.isAfter(start.plusDays(6L))) {
                            string = resources.getString(((Number) CalendarScreens.untilDateLabels.get(dayAfterEnd.getDayOfWeek().ordinal())).intValue(), dayAfterEnd.format(formatter));
                            string.getClass();
                        } else {
                            string = resources.getString(((Number) CalendarScreens.untilDayLabels.get(dayAfterEnd.getDayOfWeek().ordinal())).intValue());
                            string.getClass();
                        }
                    }
                    b55 textStyle = TextStyleDefaults.body;
                    // The chosen string is drawn in TextStyleDefaults.body with the secondaryText
                    // color from the captured LansalinColors.
                    h45.b(string, d64.N(fa3.a, 16.0f, 16.0f, 16.0f, 0.0f, 8), lansalinColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState textState = (MutableState) this.arg3;
                MutableState overrideState = (MutableState) this.arg0;
                MutableState spansState = (MutableState) this.arg1;
                MutableState flagState = (MutableState) this.arg2;
                xg scope = (xg) obj;
                int changed = (Integer) obj3;
                scope.getClass();
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The selection is the b field of the current text value, a long that t45.f
                    // and t45.e split into the range checked below.
                    long selection = ((v35) textState.getValue()).b;
                    // For each of the four inline styles, an entry in the override map wins over
                    // the spans. With the map {BOLD = false}, isBold is false even when a bold
                    // span covers the selection; a missing key falls back to hasStyle over the
                    // selected range.
                    Boolean bold = (Boolean) ((Map) overrideState.getValue()).get(MarkupStyle.BOLD);
                    boolean isBold = bold != null ? bold.booleanValue() : MarkdownUtils.hasStyle((List) spansState.getValue(), t45.f(selection), t45.e(selection), MarkupStyle.BOLD);
                    Boolean italic = (Boolean) ((Map) overrideState.getValue()).get(MarkupStyle.ITALIC);
                    boolean isItalic = italic != null ? italic.booleanValue() : MarkdownUtils.hasStyle((List) spansState.getValue(), t45.f(selection), t45.e(selection), MarkupStyle.ITALIC);
                    Boolean underline = (Boolean) ((Map) overrideState.getValue()).get(MarkupStyle.UNDERLINE);
                    boolean isUnderline = underline != null ? underline.booleanValue() : MarkdownUtils.hasStyle((List) spansState.getValue(), t45.f(selection), t45.e(selection), MarkupStyle.UNDERLINE);
                    Boolean strike = (Boolean) ((Map) overrideState.getValue()).get(MarkupStyle.STRIKE);
                    boolean isStrike = strike != null ? strike.booleanValue() : MarkdownUtils.hasStyle((List) spansState.getValue(), t45.f(selection), t45.e(selection), MarkupStyle.STRIKE);
                    // Each block check rebuilds the body from textState and spansState through
                    // createFieldValue and tests the same range for one BlockKind.
                    boolean inBullet = MarkdownUtils.hasBlock(ComposeRecipientsKt.createFieldValue(textState, spansState), t45.f(selection), t45.e(selection), app.lansalin.ui.BlockKind.BULLET);
                    boolean inNumber = MarkdownUtils.hasBlock(ComposeRecipientsKt.createFieldValue(textState, spansState), t45.f(selection), t45.e(selection), app.lansalin.ui.BlockKind.NUMBER);
                    boolean inQuote = MarkdownUtils.hasBlock(ComposeRecipientsKt.createFieldValue(textState, spansState), t45.f(selection), t45.e(selection), app.lansalin.ui.BlockKind.QUOTE);
                    boolean inHeading1 = MarkdownUtils.hasBlock(ComposeRecipientsKt.createFieldValue(textState, spansState), t45.f(selection), t45.e(selection), app.lansalin.ui.BlockKind.HEADING1);
                    boolean inHeading2 = MarkdownUtils.hasBlock(ComposeRecipientsKt.createFieldValue(textState, spansState), t45.f(selection), t45.e(selection), app.lansalin.ui.BlockKind.HEADING2);
                    // Only the upper 32 bits of the selection are passed to spanAt. For example, a
                    // selection of (7L << 32) | 12 looks up position 7.
                    boolean inSpan = MarkdownUtils.spanAt((int) (selection >> 32), (List) spansState.getValue()) != null;
                    LansalinBody body = ComposeRecipientsKt.createFieldValue(textState, spansState);
                    // Plain only when there are no spans and no line carries block markup.
                    boolean plain = false;
                    // When spans exist, the loop is skipped and plain stays false. Otherwise the
                    // first line for which blockOf returns non-null ends the loop with plain still
                    // false, and plain becomes true only after every line has been checked.
                    if (body.spans.isEmpty()) {
                        String text = body.text;
                        text.getClass();
                        bw2 lines = new bw2(text);
                        while (true) {
                            if (!lines.hasNext()) {
                                plain = true;
                                break;
                            }
                            if (MarkdownUtils.blockOf((String) lines.next()) != null) {
                                break;
                            }
                        }
                    }
                    boolean hasFormatting = !plain;
                    // Actions 0 to 3 are rebuilt when the text, override or spans state reports a
                    // change. These four FieldLambda values take their states in the order text,
                    // override, spans.
                    boolean changed0 = composer.f(textState) | composer.f(overrideState) | composer.f(spansState);
                    Object lambda0 = composer.P();
                    if (changed0 || lambda0 == u60.a) {
                        lambda0 = new FieldLambda(textState, overrideState, spansState, (byte) 0);
                        composer.k0(lambda0);
                    }
                    wf1 action3 = (wf1) lambda0;
                    boolean changed1 = composer.f(textState) | composer.f(overrideState) | composer.f(spansState);
                    Object lambda1 = composer.P();
                    if (changed1 || lambda1 == u60.a) {
                        lambda1 = new FieldLambda(textState, overrideState, spansState, (byte) 1);
                        composer.k0(lambda1);
                    }
                    wf1 action4 = (wf1) lambda1;
                    boolean changed2 = composer.f(textState) | composer.f(overrideState) | composer.f(spansState);
                    Object lambda2 = composer.P();
                    if (changed2 || lambda2 == u60.a) {
                        lambda2 = new FieldLambda(textState, overrideState, spansState, (byte) 2);
                        composer.k0(lambda2);
                    }
                    wf1 action5 = (wf1) lambda2;
                    boolean changed3 = composer.f(textState) | composer.f(overrideState) | composer.f(spansState);
                    Object lambda3 = composer.P();
                    if (changed3 || lambda3 == u60.a) {
                        lambda3 = new FieldLambda(textState, overrideState, spansState, (byte) 3);
                        composer.k0(lambda3);
                    }
                    wf1 action6 = (wf1) lambda3;
                    // Kinds 4 to 8 take their states in the order text, spans, override, which
                    // differs from kinds 0 to 3. The argument order must stay paired with each
                    // FieldLambda kind.
                    boolean changed4 = composer.f(textState) | composer.f(spansState) | composer.f(overrideState);
                    Object lambda4 = composer.P();
                    if (changed4 || lambda4 == u60.a) {
                        lambda4 = new FieldLambda(textState, spansState, overrideState, (byte) 4);
                        composer.k0(lambda4);
                    }
                    wf1 action7 = (wf1) lambda4;
                    boolean changed5 = composer.f(textState) | composer.f(spansState) | composer.f(overrideState);
                    Object lambda5 = composer.P();
                    if (changed5 || lambda5 == u60.a) {
                        lambda5 = new FieldLambda(textState, spansState, overrideState, (byte) 5);
                        composer.k0(lambda5);
                    }
                    wf1 action8 = (wf1) lambda5;
                    boolean changed6 = composer.f(textState) | composer.f(spansState) | composer.f(overrideState);
                    Object lambda6 = composer.P();
                    if (changed6 || lambda6 == u60.a) {
                        lambda6 = new FieldLambda(textState, spansState, overrideState, (byte) 6);
                        composer.k0(lambda6);
                    }
                    wf1 action9 = (wf1) lambda6;
                    boolean changed7 = composer.f(textState) | composer.f(spansState) | composer.f(overrideState);
                    Object lambda7 = composer.P();
                    if (changed7 || lambda7 == u60.a) {
                        lambda7 = new FieldLambda(textState, spansState, overrideState, (byte) 7);
                        composer.k0(lambda7);
                    }
                    wf1 action10 = (wf1) lambda7;
                    boolean changed8 = composer.f(textState) | composer.f(spansState) | composer.f(overrideState);
                    Object lambda8 = composer.P();
                    if (changed8 || lambda8 == u60.a) {
                        lambda8 = new FieldLambda(textState, spansState, overrideState, (byte) 8);
                        composer.k0(lambda8);
                    }
                    wf1 action11 = (wf1) lambda8;
                    // The flag toggle depends only on flagState, so edits to the text do not
                    // rebuild it.
                    boolean flagChanged = composer.f(flagState);
                    Object flagLambda = composer.P();
                    if (flagChanged || flagLambda == u60.a) {
                        flagLambda = new BoolLambda(flagState, (byte) 0);
                        composer.k0(flagLambda);
                    }
                    wf1 action12 = (wf1) flagLambda;
                    // The updater is also keyed on the selection through composer.e, so moving the
                    // cursor produces a new TextValueUpdater that carries the new selection.
                    boolean updaterChanged = composer.f(spansState) | composer.f(textState) | composer.f(overrideState) | composer.e(selection);
                    Object updater = composer.P();
                    if (updaterChanged || updater == u60.a) {
                        TextValueUpdater textValueUpdater = new TextValueUpdater(selection, textState, spansState, overrideState);
                        composer.k0(textValueUpdater);
                        updater = textValueUpdater;
                    }
                    // The arguments are positional: eleven booleans, then the ten actions, then
                    // the updater. Reordering any of them would wire a button to another button's
                    // state or handler.
                    AccountIds.renderFields(isBold, isItalic, isUnderline, isStrike, inBullet, inNumber, inQuote, inHeading1, inHeading2, inSpan, hasFormatting, action3, action4, action5, action6, action7, action8, action9, action10, action11, action12, (wf1) updater, null, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                hg1 function1 = (hg1) this.arg0;
                Item2 item2 = (Item2) this.arg1;
                ClipboardWriterContract clipboardWriterContract = (ClipboardWriterContract) this.arg2;
                hg1 function12 = (hg1) this.arg3;
                b74 rowScope = (b74) obj;
                int changed = (Integer) obj3;
                rowScope.getClass();
                // Uses the same bit-6 step as cases 0 and 2, this time asking about rowScope.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) obj2).f(rowScope) ? 4 : 2;
                }
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    // The row content comes from wh2.C with a fixed key and an OutboxItemLambda
                    // over the clipboard writer, the item and function12.
                    Lists.rowContent(rowScope.a(1.0f, true), wh2.C(-1044915579, new OutboxItemLambda(clipboardWriterContract, item2, function12, (byte) 5), composer), composer, 48);
                    ga2 editIcon = sq0.w();
                    String label = e24.B(R.string.outbox_edit, composer);
                    // The edit lambda is rebuilt when function1 or item2 changes, so it always
                    // acts on the item currently shown in the row.
                    boolean editChanged = composer.f(function1) | composer.h(item2);
                    Object onEdit = composer.P();
                    if (editChanged || onEdit == u60.a) {
                        onEdit = new EditLambda(function1, item2, (byte) 3);
                        composer.k0(onEdit);
                    }
                    Lists.iconButton(editIcon, label, (wf1) onEdit, null, composer, 0, 8);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FilterOptions filterOptions = (FilterOptions) this.arg1;
                hg1 function1 = (hg1) this.arg3;
                List list = (List) this.arg0;
                wf1 action = (wf1) this.arg2;
                u30 columnScope = (u30) obj;
                int changed = (Integer) obj3;
                columnScope.getClass();
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String title = e24.B(R.string.gl_list_filter_sheet_title, composer);
                    ga2 titleIcon = oh0.w();
                    // The hint switches between the active and idle strings depending on whether
                    // filterOptions.isEmpty() reports any filter set.
                    String hint = e24.B(!filterOptions.isEmpty() ? R.string.gl_list_filter_sheet_hint_active : R.string.gl_list_filter_sheet_hint_idle, composer);
                    ModalSheet.header(title, titleIcon, null, hint, composer, 0, 4);
                    ModalSheet.divider(null, composer, 0);
                    String unreadLabel = e24.B(R.string.gl_list_filter_unread, composer);
                    ga2 unreadIcon = AccountIds.F();
                    boolean unreadOnly = filterOptions.unreadOnly;
                    // Each toggle lambda is keyed on function1 and filterOptions, so a new options
                    // value yields lambdas that capture it. Byte 2 goes with the unread row, 0
                    // with starred and 1 with attachments.
                    boolean unreadChanged = composer.f(function1) | composer.h(filterOptions);
                    Object onUnread = composer.P();
                    if (unreadChanged || onUnread == u60.a) {
                        onUnread = new FilterToggleLambda(function1, filterOptions, (byte) 2);
                        composer.k0(onUnread);
                    }
                    FilterToggle.toggleRow(unreadLabel, unreadIcon, unreadOnly, (wf1) onUnread, composer, 0);
                    String starredLabel = e24.B(R.string.gl_list_filter_starred, composer);
                    ga2 starredIcon = p24.p();
                    boolean starredOnly = filterOptions.starredOnly;
                    boolean starredChanged = composer.f(function1) | composer.h(filterOptions);
                    Object onStarred = composer.P();
                    if (starredChanged || onStarred == u60.a) {
                        onStarred = new FilterToggleLambda(function1, filterOptions, (byte) 0);
                        composer.k0(onStarred);
                    }
                    FilterToggle.toggleRow(starredLabel, starredIcon, starredOnly, (wf1) onStarred, composer, 0);
                    String attachmentsLabel = e24.B(R.string.gl_list_filter_attachments, composer);
                    ga2 attachmentsIcon = ColorUtils2.F();
                    boolean withAttachments = filterOptions.withAttachments;
                    boolean attachmentsChanged = composer.f(function1) | composer.h(filterOptions);
                    Object onAttachments = composer.P();
                    if (attachmentsChanged || onAttachments == u60.a) {
                        onAttachments = new FilterToggleLambda(function1, filterOptions, (byte) 1);
                        composer.k0(onAttachments);
                    }
                    FilterToggle.toggleRow(attachmentsLabel, attachmentsIcon, withAttachments, (wf1) onAttachments, composer, 0);
                    // An empty tag list still opens and closes its own group, under a key
                    // different from the non-empty branch.
                    if (list.isEmpty()) {
                        composer.b0(377219972);
                        composer.p(false);
                    } else {
                        composer.b0(376377175);
                        ModalSheet.divider(null, composer, 0);
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            MailTag mailTag = (MailTag) iterator.next();
                            String label = mailTag.name;
                            String tagId = mailTag.id;
                            // When dw4.g0 accepts the tag's name, the tag id is shown as the label
                            // instead.
                            if (dw4.g0(label)) {
                                label = tagId;
                            }
                            long color = d64.f(mailTag.color().argb);
                            // A tag row is marked selected when its id matches filterOptions.tagId
                            // according to wh2.k.
                            boolean selected = wh2.k(tagId, filterOptions.tagId);
                            // The mailTag is part of the key, so each tag row gets a lambda that
                            // captures its own tag.
                            boolean tagChanged = composer.f(function1) | composer.h(filterOptions) | composer.h(mailTag);
                            Object onTag = composer.P();
                            if (tagChanged || onTag == u60.a) {
                                onTag = new TagLambda(function1, filterOptions, mailTag, (byte) 14);
                                composer.k0(onTag);
                            }
                            TagChip.tagRow(label, color, selected, (wf1) onTag, composer, 0);
                        }
                        composer.p(false);
                    }
                    // The clear row and its divider appear only while some filter is set, so an
                    // empty options value shows no clear action.
                    if (!filterOptions.isEmpty()) {
                        composer.b0(377269262);
                        ModalSheet.divider(null, composer, 0);
                        String clearLabel = e24.B(R.string.gl_list_filter_clear, composer);
                        // qi0.a is a static cache: the first pass that needs the icon builds it
                        // from the path below and stores it, and later passes reuse that object.
                        ga2 clearIcon = qi0.a;
                        if (clearIcon == null) {
                            fa2 iconBuilder = new fa2("Outlined.FilterListOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = pe5.a;
                            ct4 fill = new ct4(d30.b);
                            y01 path = new y01((byte) 2);
                            path.l(10.83f, 8.0f);
                            path.h(21.0f);
                            path.q(6.0f);
                            path.h(8.83f);
                            path.j(10.83f, 8.0f);
                            path.d();
                            path.l(15.83f, 13.0f);
                            path.h(18.0f);
                            path.r(-2.0f);
                            path.i(-4.17f);
                            path.j(15.83f, 13.0f);
                            path.d();
                            path.l(14.0f, 16.83f);
                            path.q(18.0f);
                            path.i(-4.0f);
                            path.r(-2.0f);
                            path.i(3.17f);
                            path.k(-3.0f, -3.0f);
                            path.h(6.0f);
                            path.r(-2.0f);
                            path.i(2.17f);
                            path.k(-3.0f, -3.0f);
                            path.h(3.0f);
                            path.q(6.0f);
                            path.i(0.17f);
                            path.j(1.39f, 4.22f);
                            path.k(1.41f, -1.41f);
                            path.k(18.38f, 18.38f);
                            l01.u(path, -1.41f, 1.41f, 14.0f, 16.83f);
                            fa2.a(iconBuilder, path.g, fill, null, 1.0f, 0, 2, 14336);
                            clearIcon = iconBuilder.b();
                            qi0.a = clearIcon;
                        }
                        // ClearLambda is rebuilt when action or function1 reports a change.
                        boolean clearChanged = composer.f(action) | composer.f(function1);
                        Object onClear = composer.P();
                        if (clearChanged || onClear == u60.a) {
                            onClear = new ClearLambda(action, function1);
                            composer.k0(onClear);
                        }
                        ModalSheet.actionRow(clearLabel, clearIcon, (wf1) onClear, null, null, null, 0.0f, null, false, composer, 0, 504);
                        composer.p(false);
                    } else {
                        composer.b0(377874692);
                        composer.p(false);
                    }
                    // The footer is emitted on every pass, whatever filters are set.
                    ModalSheet.footer(0, composer);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                ct4 cursorBrush = (ct4) this.arg0;
                ju2 inputState = (ju2) this.arg1;
                v35 textFieldValue = (v35) this.arg2;
                mj3 offsetMapping = (mj3) this.arg3;
                ia3 modifier = (ia3) obj;
                ((Integer) obj3).intValue();
                ComposerImpl composer = (ComposerImpl) obj2;
                // This group stays open through both branches and is closed by the last p(false)
                // before the return.
                composer.b0(-84507373);
                // The vg0 holder is rebuilt when the flag read from o70.y changes, as reported by
                // composer.g.
                boolean blinkEnabled = (Boolean) composer.j(o70.y);
                boolean blinkChanged = composer.g(blinkEnabled);
                Object holderValue = composer.P();
                if (blinkChanged || holderValue == u60.a) {
                    holderValue = new vg0(blinkEnabled);
                    composer.k0(holderValue);
                }
                vg0 cursorState = (vg0) holderValue;
                // A brush color of 16 is the unspecified color, which draws no cursor.
                boolean hasColor = cursorBrush.a != 16L;
                ia3 result;
                // All four tests must hold before the draw modifier is built. If any fails, an
                // empty group is emitted and the result is fa3.a.
                if (((zt2) composer.j(o70.u)).a() && inputState.b() && t45.c(textFieldValue.b) && hasColor) {
                    composer.b0(-707487962);
                    qh annotatedText = textFieldValue.a;
                    long range = textFieldValue.b;
                    t45 textRange = new t45(range);
                    boolean stateChanged = composer.h(cursorState);
                    Object effect = composer.P();
                    if (stateChanged || effect == u60.a) {
                        effect = new i7(cursorState, null, (byte) 19);
                        composer.k0(effect);
                    }
                    // ps.q receives the annotated text and range as keys, together with an i7 over
                    // cursorState.
                    ps.q(annotatedText, textRange, (Function2) effect, composer);
                    // The draw lambda is rebuilt when any of its five captured values reports a
                    // change, so a new brush or text value is drawn with fresh data.
                    boolean drawChanged = composer.h(cursorState) | composer.h(offsetMapping) | composer.f(textFieldValue) | composer.h(inputState) | composer.f(cursorBrush);
                    Object drawLambda = composer.P();
                    if (drawChanged || drawLambda == u60.a) {
                        drawLambda = new n6(cursorState, offsetMapping, textFieldValue, inputState, cursorBrush, (byte) 15);
                        composer.k0(drawLambda);
                    }
                    // ComposeUtils.M combines the incoming modifier with the draw lambda, and that
                    // combined value is what the branch returns.
                    result = ComposeUtils.M(modifier, (hg1) drawLambda);
                    composer.p(false);
                } else {
                    composer.b0(-705473241);
                    composer.p(false);
                    result = fa3.a;
                }
                composer.p(false);
                return result;
            }
        }
    }
}
