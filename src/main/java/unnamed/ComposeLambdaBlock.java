/*
 * Bundles many two-argument callbacks into one Function2. Each constructor stores up to five
 * captured values plus a byte tag, and g switches on that tag to run one of twenty-one numbered
 * bodies or the default body. Most bodies cast the first argument to a composer and the second to
 * an Integer of change bits. Some of these bodies only forward the captured values to another
 * function along with s14.H of a constant. Others build layouts inline, opening nested nodes,
 * writing policy, locals, key hash and modifier through e24.z, then closing them with impl.p. Tag
 * 9 is different: it takes a ComposeRequest and a Long time and decides whether to pass a send
 * task to na.S.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.filter.FilterRule;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Several merged composable lambdas; {@link #tag} selects which body {@link #g} runs.
 */
public final class ComposeLambdaBlock implements Function2 {

    /**
     * Set once by a constructor and never changed afterwards. Values 0 to 20 select the numbered
     * cases in g, and any other value falls through to the default body.
     */
    public final byte tag;
    /**
     * Captured value whose type depends on tag. In case 12 it is the selection that every list
     * item is compared with, in case 9 the scope passed to na.S, and in case 20 the account id
     * string.
     */
    public final Object first;
    /**
     * Second captured value. Most bodies cast it to the type they need, but the default body
     * passes it on to pq0.L as a plain Object, together with third.
     */
    public final Object second;
    /**
     * Third captured value, cast per tag. In case 0 it is the ou4 whose value scales the
     * background alpha, and in case 12 the hg1 that turns each item into its label text.
     */
    public final Object third;
    /**
     * Fourth captured value, cast per tag. In cases 0, 5, 7 and 11 it is an i50 content block, and
     * in case 20 it is the state holding the stored account list.
     */
    public final Object fourth;
    /**
     * Fifth captured value. Several constructors take it before first or fourth, so a
     * constructor's parameter order does not follow the field order; check the assignments rather
     * than the position.
     */
    public final Object fifth;

    /**
     * Builds the tag 8 variant, whose body forwards all five values to qi0.e. The parameter order
     * is first, second, third, fifth, fourth, so the first wf1 argument lands in fifth and the
     * second wf1 argument lands in fourth.
     */
    public ComposeLambdaBlock(au1 first, ia3 second, hg1 third, wf1 fifth, wf1 fourth, int defaults) {
        this.tag = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Dispatches on tag and returns Unit.INSTANCE from every branch. For every body except tag 9,
     * firstArg is cast to w60 without a check. In the bodies that read change bits, secondArg is
     * unboxed from Integer, so a null there throws NullPointerException.
     */
    @Override
    public final Object g(Object firstArg, Object secondArg) {
        // These locals are read once before the switch and shared by whichever case runs. Cases
        // that need none of them simply do not refer to them.
        byte tag = this.tag;
        pl top = tl.c;
        fa3 modifier = fa3.a;
        zi2 nodeFactory = LayoutNode.Y;
        // empty holds u60.a. Every cache check below compares the value from impl.P with it, so a
        // callback is built on the first pass even when no key check returns true.
        dk5 empty = u60.a;
        // Because defaultFalse is false, the conditional (changed & 3) != 2 ? true : defaultFalse
        // in cases 15, 18 and 19 gives the same result as the plain comparison used in the other
        // cases.
        boolean defaultFalse = false;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object first = this.first;
        Object fifth = this.fifth;
        switch (tag) {
            case 0:
                {
                    // Stays null unless the view's parent is an hu0 whose field p holds a non-null
                    // Window. Either way it is passed to impl.k0, so impl.k0 receives Unit when
                    // the window was changed and null when it was not.
                    Unit result = null;
                    wf1 onClick = (wf1) fifth;
                    kf2 padding = (kf2) first;
                    uq alignment = f8.l;
                    ou4 alpha = (ou4) third;
                    i50 content = (i50) fourth;
                    kf2 contentPadding = (kf2) second;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    // Worked example: changed = 6 gives 6 & 3 = 2, so shouldCompose is false.
                    // changed = 7 gives 3 and changed = 0 gives 0, so shouldCompose is true in
                    // both. The low bit changed & 1 goes to impl.S with it, and when impl.S
                    // returns false only impl.V runs.
                    boolean shouldCompose = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(changed & 1, shouldCompose)) {
                        // The View read through impl.j(oa.f) keys both cached values below. When
                        // impl.f or impl.h returns true for it, the window step runs again and a
                        // new HandlerEvent is built.
                        View view = (View) impl.j(oa.f);
                        boolean viewChanged = impl.f(view);
                        Object remembered = impl.P();
                        // Runs on the first pass, when the empty marker is seen, or when the view
                        // key changed. On any other pass the window is left as it is.
                        if (viewChanged || remembered == empty) {
                            // getParent can return any ViewParent. Only an hu0 parent lets the
                            // window step continue; any other parent, or null, leaves result null.
                            ViewParent parent = view.getParent();
                            hu0 dialogLayout;
                            if (parent instanceof hu0) {
                                dialogLayout = (hu0) parent;
                            } else {
                                dialogLayout = null;
                            }
                            if (dialogLayout != null) {
                                Window window = dialogLayout.p;
                                if (window != null) {
                                    // Turn off the dialog window's own animations
                                    window.setWindowAnimations(0);
                                    result = unit;
                                }
                            }
                            impl.k0(result);
                        }
                        boolean viewChangedAgain = impl.h(view);
                        Object effect = impl.P();
                        if (viewChangedAgain || effect == empty) {
                            // Created with tag 27 from the current view. Whether it is new or
                            // reused, ps.u receives it on every pass.
                            effect = new HandlerEvent(view, (byte) 27);
                            impl.k0(effect);
                        }
                        ps.u((wf1) effect, impl);
                        l71 fillMaxSize = op4.c;
                        nz0 localColours = l52.x;
                        // The scrim colour is field A of the yl1 read from l52.x. It is read
                        // twice: once for the colour itself and once to feed d30.c.
                        long scrim = ((yl1) impl.j(localColours)).A;
                        float scrimAlpha = d30.c(((yl1) impl.j(localColours)).A);
                        // The final alpha is alpha.getValue() times d30.c(scrim). For example, if
                        // alpha holds 0.5 and d30.c returns 0.6, then d30.b receives 0.3 together
                        // with the same scrim colour, and vh2.n applies the result over op4.c with
                        // cn5.i.
                        ia3 background = vh2.n(fillMaxSize,
                                d30.b(((Number) alpha.getValue()).floatValue() * scrimAlpha, scrim), cn5.i);
                        // Checked against no key: app.util.ComposeOutlines.f runs only while the slot holds the empty
                        // marker, and the same object is reused after that.
                        Object interactionSource = impl.P();
                        // Clickable area chain: the background first, then na.B with the
                        // interaction object and onClick (28 as last argument), then d64.I with
                        // first, then d64.J with 20.0F. The second kf2 is not used here; it goes
                        // to content at the innermost level.
                        ia3 clickableArea = d64.J(d64.I(na.B(background,
                                (ec3) (interactionSource == empty ? app.util.ComposeOutlines.f(impl) : interactionSource), null, false, null,
                                onClick, 28), padding), 20.0F);
                        c83 boxPolicy = ys.c(alignment, false);
                        // Opens the outer box. Key hash, locals and the materialized modifier are
                        // taken before impl.e0. Then impl.k(nodeFactory) or impl.n0 runs,
                        // depending on the field impl.S, and the writes follow. Of the two
                        // impl.p(true) calls after content, the first closes the inner box and the
                        // second closes this one.
                        int keyHash = Long.hashCode(impl.T);
                        vr3 locals = impl.l();
                        ia3 materialized = hl5.H(impl, clickableArea);
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.n0();
                        }
                        k50 setMeasurePolicy = f8.G;
                        e24.z(impl, setMeasurePolicy, boxPolicy);
                        k50 setLocals = f8.F;
                        e24.z(impl, setLocals, locals);
                        k50 setHash = f8.H;
                        e24.z(impl, setHash, keyHash);
                        e24.u(impl);
                        k50 setModifier = f8.E;
                        e24.z(impl, setModifier, materialized);
                        // alphaLayer is rebuilt only when impl.f returns true for alpha or the
                        // marker is seen. It wraps alpha with tag 7 and is applied through pq0.e0
                        // to the plain base modifier, not to clickableArea.
                        boolean alphaChanged = impl.f(alpha);
                        Object alphaLayer = impl.P();
                        if (alphaChanged || alphaLayer == empty) {
                            alphaLayer = new ExpandedStateCallback(alpha, (byte) 7);
                            impl.k0(alphaLayer);
                        }
                        ia3 layered = pq0.e0(modifier, (hg1) alphaLayer);
                        // The inner box is aligned with f8.h, while the outer box uses f8.l, which
                        // was read into alignment earlier.
                        c83 innerPolicy = ys.c(f8.h, false);
                        int innerKeyHash = Long.hashCode(impl.T);
                        vr3 innerLocals = impl.l();
                        ia3 innerMaterialized = hl5.H(impl, layered);
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.n0();
                        }
                        e24.z(impl, setMeasurePolicy, innerPolicy);
                        e24.z(impl, setLocals, innerLocals);
                        // The inner box writes its key hash through
                        // ComposeOutlines.setCompositeKeyHash rather than the e24.z call followed
                        // by e24.u that the outer box uses.
                        app.util.ComposeOutlines.setCompositeKeyHash(innerKeyHash, impl, setHash, impl);
                        e24.z(impl, setModifier, innerMaterialized);
                        // content receives the kf2 from second, the composer and 0, inside both
                        // boxes.
                        content.f(contentPadding, impl, 0);
                        impl.p(true);
                        impl.p(true);
                    } else {
                        // The skip path builds nothing and still returns Unit.
                        impl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) fifth;
                    hg1 onTextChange = (hg1) first;
                    String secondText = (String) second;
                    hg1 onSecondTextChange = (hg1) third;
                    String thirdText = (String) fourth;
                    w60 composer = (w60) firstArg;
                    // Forwards fifth, first, second, third and fourth, in that order, to n90.i.
                    // secondArg is not read; s14.H(1) is passed in its place.
                    n90.i(text, onTextChange, secondText, onSecondTextChange, thirdText, composer, s14.H(1));
                    return unit;
                }
            case 2:
                {
                    ee3 host = (ee3) fifth;
                    ju0 owner = (ju0) first;
                    w74 graph = (w74) second;
                    ks4 handler = (ks4) third;
                    iu0 body = (iu0) fourth;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(changed & 1, shouldCompose)) {
                        // The non-short-circuit | makes both impl.h calls run on every pass.
                        // effect is a DispatchLambda of handler, host and owner with tag 9, and
                        // ps.f receives it with host.
                        boolean keysChanged = impl.h(host) | impl.h(owner);
                        Object effect = impl.P();
                        if (keysChanged || effect == empty) {
                            effect = new DispatchLambda(handler, host, owner, (byte) 9);
                            impl.k0(effect);
                        }
                        ps.f(host, (hg1) effect, impl);
                        // A new SwitchingComposeLambda (body, host, tag 16) is made on every pass
                        // and wrapped by wh2.C with the key -497631156 before going to ar0.d along
                        // with host, graph and 384.
                        ar0.d(host, graph, wh2.C(-497631156, new SwitchingComposeLambda(body, host, (byte) 16), impl),
                                impl, 384);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 3:
                {
                    FilterRule rule = (FilterRule) first;
                    List list = (List) second;
                    List otherList = (List) third;
                    hg1 onChange = (hg1) fourth;
                    wf1 onDismiss = (wf1) fifth;
                    w60 composer = (w60) firstArg;
                    // Forwards the rule, both lists and the two callbacks to q04.y with s14.H(1).
                    // secondArg is not read.
                    q04.y(rule, list, otherList, onChange, onDismiss, composer, s14.H(1));
                    return unit;
                }
            case 4:
                {
                    j81 state = (j81) first;
                    Function2 content = (Function2) second;
                    wf1 onDismiss = (wf1) fifth;
                    hg1 onChange = (hg1) third;
                    wf1 onConfirm = (wf1) fourth;
                    w60 composer = (w60) firstArg;
                    // Forwards to q04.k like the other pass-through cases, but passes s14.H(3073)
                    // instead of s14.H(1).
                    q04.k(state, content, onDismiss, onChange, onConfirm, composer, s14.H(3073));
                    return unit;
                }
            case 5:
                {
                    al1 state = (al1) fifth;
                    hg1 onSelect = (hg1) first;
                    ia3 itemModifier = (ia3) second;
                    List list = (List) third;
                    i50 content = (i50) fourth;
                    w60 composer = (w60) firstArg;
                    // Forwards state, the hg1, the modifier, the list and the content block to
                    // yk1.o with s14.H(1).
                    yk1.o(state, onSelect, itemModifier, list, content, composer, s14.H(1));
                    return unit;
                }
            case 6:
                {
                    LocalDate date = (LocalDate) fifth;
                    List list = (List) first;
                    hg1 onSelect = (hg1) second;
                    String text = (String) third;
                    ia3 itemModifier = (ia3) fourth;
                    w60 composer = (w60) firstArg;
                    // Forwards the LocalDate from fifth, the list, the hg1, the text and the
                    // modifier to yk1.j with s14.H(1).
                    yk1.j(date, list, onSelect, text, itemModifier, composer, s14.H(1));
                    return unit;
                }
            case 7:
                {
                    String text = (String) first;
                    wf1 onClick = (wf1) fifth;
                    b55 style = (b55) second;
                    ia3 itemModifier = (ia3) third;
                    i50 content = (i50) fourth;
                    w60 composer = (w60) firstArg;
                    // Forwards the text, the wf1 from fifth, the b55 style, the modifier and the
                    // content block to q04.t with s14.H(1).
                    q04.t(text, onClick, style, itemModifier, content, composer, s14.H(1));
                    return unit;
                }
            case 8:
                {
                    au1 state = (au1) first;
                    ia3 itemModifier = (ia3) second;
                    hg1 onChange = (hg1) third;
                    wf1 onDismiss = (wf1) fifth;
                    wf1 onConfirm = (wf1) fourth;
                    w60 composer = (w60) firstArg;
                    // Forwards the five values to qi0.e with s14.H(1). The wf1 in fifth precedes
                    // the wf1 in fourth in the call.
                    qi0.e(state, itemModifier, onChange, onDismiss, onConfirm, composer, s14.H(1));
                    return unit;
                }
            case 9:
                {
                    // This case is not composable. firstArg must be a ComposeRequest and secondArg
                    // a Long; unboxing a null Long throws NullPointerException.
                    ThreadSender sender = (ThreadSender) fifth;
                    of0 scope = (of0) first;
                    MutableState blockMessage = (MutableState) second;
                    MutableState sendError = (MutableState) third;
                    String text = (String) fourth;
                    ComposeRequest request = (ComposeRequest) firstArg;
                    long time = (Long) secondArg;
                    // When getSendBlockMessage returns a non-null string, it is written to
                    // blockMessage and nothing else happens, so sendError keeps whatever it held
                    // before.
                    String block = sender.getSendBlockMessage(request);
                    if (block != null) {
                        blockMessage.setValue(block);
                    } else {
                        // Both states are cleared before the task is built. The task receives
                        // sender, request, time, text and both states, with null as its last
                        // constructor argument.
                        blockMessage.setValue(null);
                        sendError.setValue(null);
                        // The new task goes to na.S together with scope, two nulls and 3. No task
                        // is built at all when a block message was found.
                        na.S(scope, null, null,
                                new SendMessageTask(sender, request, time, text, sendError, blockMessage, null), 3);
                    }
                    return unit;
                }
            case 10:
                {
                    q52 state = (q52) first;
                    wf1 onClick = (wf1) fifth;
                    wf1 onDismiss = (wf1) second;
                    ia3 itemModifier = (ia3) third;
                    Float fraction = (Float) fourth;
                    w60 composer = (w60) firstArg;
                    // Forwards to gx.e. The Float in fourth is unboxed only by the callee, and the
                    // cast here accepts a null value.
                    gx.e(state, onClick, onDismiss, itemModifier, fraction, composer, s14.H(1));
                    return unit;
                }
            case 11:
                {
                    ia3 baseModifier = (ia3) first;
                    MutableState focused = (MutableState) second;
                    i50 content = (i50) fourth;
                    mp actions = (mp) third;
                    wf1 onClick = (wf1) fifth;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(changed & 1, shouldCompose)) {
                        // Only the empty marker is checked here. The StateSetter (tag 9) built
                        // from focused on the first pass is therefore kept on later passes, even
                        // if a different focused object arrives.
                        Object focusCallback = impl.P();
                        if (focusCallback == empty) {
                            focusCallback = new StateSetter(focused, (byte) 9);
                            impl.k0(focusCallback);
                        }
                        // The focus callback is added to baseModifier through pq0.v0, and the box
                        // that follows is built with that modifier.
                        ia3 focusModifier = pq0.v0(baseModifier, (hg1) focusCallback);
                        // The box uses f8.h with true. content is emitted first and
                        // actions.b(onClick, impl, 6) second, both inside this one box, which the
                        // single impl.p(true) closes.
                        c83 boxPolicy = ys.c(f8.h, true);
                        int keyHash = Long.hashCode(impl.T);
                        vr3 locals = impl.l();
                        ia3 materialized = hl5.H(impl, focusModifier);
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.n0();
                        }
                        e24.z(impl, f8.G, boxPolicy);
                        e24.z(impl, f8.F, locals);
                        e24.z(impl, f8.H, keyHash);
                        e24.u(impl);
                        e24.z(impl, f8.E, materialized);
                        content.g(impl, 0);
                        actions.b(onClick, impl, 6);
                        impl.p(true);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 12:
                {
                    k50 setModifier = f8.E;
                    k50 setHash = f8.H;
                    k50 setLocals = f8.F;
                    k50 setMeasurePolicy = f8.G;
                    // items come from fifth, the current selection from first, onSelect from
                    // second, label from third and an optional description from fourth;
                    // description may be null.
                    Iterable<?> items = (List<?>) fifth;
                    hg1 onSelect = (hg1) second;
                    hg1 label = (hg1) third;
                    hg1 description = (hg1) fourth;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    sq start = f8.t;
                    boolean shouldCompose = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(changed & 1, shouldCompose)) {
                        // The column modifier is xd4.b applied with false and a SemanticsLambda of
                        // tag 0. The column measures with top and start.
                        ia3 group = xd4.b(modifier, false, new SemanticsLambda((byte) 0));
                        t30 columnPolicy = s30.a(top, start, impl, 0);
                        int keyHash = Long.hashCode(impl.T);
                        vr3 locals = impl.l();
                        ia3 materialized = hl5.H(impl, group);
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.n0();
                        }
                        e24.z(impl, setMeasurePolicy, columnPolicy);
                        e24.z(impl, setLocals, locals);
                        app.util.ComposeOutlines.setCompositeKeyHash(keyHash, impl, setHash, impl);
                        e24.z(impl, setModifier, materialized);
                        // Group 453786217 wraps the whole loop and is closed by impl.p(false)
                        // after it. An empty items list therefore still opens and closes this
                        // group exactly once.
                        impl.b0(453786217);
                        for (Object item : items) {
                            ia3 row = op4.d(modifier, 1.0F);
                            // An item is drawn as selected when wh2.k(item, first) returns true.
                            // The same check is made again for os0.h below.
                            boolean selected = wh2.k(item, first);
                            v54 role = new v54(3);
                            // The key combines onSelect and the item, using | so that both checks
                            // run. Each item gets its own ItemClickLambda of onSelect and that
                            // item, with tag 7.
                            boolean clickChanged = impl.f(onSelect) | impl.h(item);
                            Object onClick = impl.P();
                            if (clickChanged || onClick == empty) {
                                onClick = new ItemClickLambda(onSelect, item, (byte) 7);
                                impl.k0(onClick);
                            }
                            // Each row is built from op4.d(…, 1.0F), then q04.g0 with the selected
                            // flag, role v54(3) and the click lambda, then d64.L with 0.0F, 12.0F
                            // and 1.
                            ia3 rowModifier = d64.L(q04.g0(row, selected, role, (wf1) onClick), 0.0F, 12.0F, 1);
                            tq centerVertically = f8.r;
                            // Row contents in order: os0.h, a spacer from q14.c sized by op4.r
                            // with 16.0F, then a text column holding the label and an optional
                            // subtitle.
                            a74 rowPolicy = y64.a(tl.a, centerVertically, impl, 54);
                            int rowKeyHash = Long.hashCode(impl.T);
                            vr3 rowLocals = impl.l();
                            ia3 rowMaterialized = hl5.H(impl, rowModifier);
                            impl.e0();
                            if (impl.S) {
                                impl.k(nodeFactory);
                            } else {
                                impl.n0();
                            }
                            e24.z(impl, setMeasurePolicy, rowPolicy);
                            e24.z(impl, setLocals, rowLocals);
                            app.util.ComposeOutlines.setCompositeKeyHash(rowKeyHash, impl, setHash, impl);
                            e24.z(impl, setModifier, rowMaterialized);
                            os0.h(wh2.k(item, first), null, false, null, impl, 48);
                            q14.c(impl, op4.r(modifier, 16.0F));
                            t30 textColumnPolicy = s30.a(top, start, impl, 0);
                            int textKeyHash = Long.hashCode(impl.T);
                            vr3 textLocals = impl.l();
                            ia3 textMaterialized = hl5.H(impl, modifier);
                            impl.e0();
                            if (impl.S) {
                                impl.k(nodeFactory);
                            } else {
                                impl.n0();
                            }
                            e24.z(impl, setMeasurePolicy, textColumnPolicy);
                            e24.z(impl, setLocals, textLocals);
                            app.util.ComposeOutlines.setCompositeKeyHash(textKeyHash, impl, setHash, impl);
                            e24.z(impl, setModifier, textMaterialized);
                            // label must return a String for every item; any other return value
                            // fails the cast. The text is drawn with style j from ab5.a.
                            String text = (String) label.i(item);
                            nz0 localTypography = ab5.a;
                            h45.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ya5) impl.j(localTypography)).j, impl, 0, 0, 131070);
                            String subtitle;
                            // subtitle becomes null when description is null, when it returns null
                            // for the item, or when dw4.g0 returns true for the text. Only a
                            // non-null subtitle is drawn, in colour s from l30.a with style l.
                            if (description == null || (subtitle = (String) description.i(item)) == null
                                    || dw4.g0(subtitle)) {
                                subtitle = null;
                            }
                            if (subtitle == null) {
                                // Two neighbouring group keys separate the shape without a
                                // subtitle from the shape with one. Each branch closes its own
                                // group with impl.p(false).
                                impl.b0(-1408805434);
                                impl.p(false);
                            } else {
                                impl.b0(-1408805433);
                                b55 subtitleStyle = ((ya5) impl.j(localTypography)).l;
                                h45.b(subtitle, null, ((j30) impl.j(l30.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        subtitleStyle, impl, 0, 0, 131066);
                                impl.p(false);
                            }
                            // These close the text column and then the row. The order must stay as
                            // it is, because they close the two nodes opened in reverse order.
                            impl.p(true);
                            impl.p(true);
                        }
                        // Closes the loop group first and then the outer column, matching the b0
                        // call and the node opened before the loop.
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 13:
                {
                    k50 setModifier = f8.E;
                    k50 setHash = f8.H;
                    k50 setLocals = f8.F;
                    k50 setMeasurePolicy = f8.G;
                    // heading is optional. items come from first, the pf4 selection from second,
                    // onToggle from third and label from fourth.
                    String heading = (String) fifth;
                    Iterable<?> items = (List<?>) first;
                    pf4 selection = (pf4) second;
                    Function2 onToggle = (Function2) third;
                    hg1 label = (hg1) fourth;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(changed & 1, shouldCompose)) {
                        t30 columnPolicy = s30.a(top, f8.t, impl, 0);
                        int keyHash = Long.hashCode(impl.T);
                        vr3 locals = impl.l();
                        fa3 base = fa3.a;
                        ia3 materialized = hl5.H(impl, base);
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.n0();
                        }
                        e24.z(impl, setMeasurePolicy, columnPolicy);
                        e24.z(impl, setLocals, locals);
                        app.util.ComposeOutlines.setCompositeKeyHash(keyHash, impl, setHash, impl);
                        e24.z(impl, setModifier, materialized);
                        // A non-null heading opens group 698566179 and is drawn with style k,
                        // colour s and padding from d64.N with 8.0F in its fourth value. A null
                        // heading opens group 698843505 with nothing inside, and both branches
                        // close with impl.p(false).
                        if (heading != null) {
                            impl.b0(698566179);
                            b55 headingStyle = ((ya5) impl.j(ab5.a)).k;
                            long headingColour = ((j30) impl.j(l30.a)).s;
                            h45.b(heading, d64.N(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), headingColour, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, headingStyle, impl, 48, 0, 131064);
                            impl.p(false);
                        } else {
                            impl.b0(698843505);
                            impl.p(false);
                        }
                        // Group -1917117583 wraps the item loop and is closed by impl.p(false)
                        // after it, even when items is empty.
                        impl.b0(-1917117583);
                        for (Object item : items) {
                            // checked is true exactly when the map selection.g has the item as a
                            // key. Nothing here reads its value.
                            boolean checked = selection.g.containsKey(item);
                            ia3 row = op4.d(base, 1.0F);
                            v54 role = new v54(1);
                            // Each item gets an ItemToggleLambda of onToggle and the item with tag
                            // 24, rebuilt when either key changes. The row uses gx.F with role
                            // v54(1), where case 12 uses q04.g0 with v54(3).
                            boolean toggleChanged = impl.f(onToggle) | impl.h(item);
                            Object onCheckedChange = impl.P();
                            if (toggleChanged || onCheckedChange == empty) {
                                onCheckedChange = new ItemToggleLambda(onToggle, item, (byte) 24);
                                impl.k0(onCheckedChange);
                            }
                            ia3 rowModifier = d64.L(gx.F(row, checked, role, (hg1) onCheckedChange), 0.0F, 12.0F, 1);
                            tq centerVertically = f8.r;
                            a74 rowPolicy = y64.a(tl.a, centerVertically, impl, 54);
                            int rowKeyHash = Long.hashCode(impl.T);
                            vr3 rowLocals = impl.l();
                            ia3 rowMaterialized = hl5.H(impl, rowModifier);
                            impl.e0();
                            if (impl.S) {
                                impl.k(nodeFactory);
                            } else {
                                impl.n0();
                            }
                            e24.z(impl, setMeasurePolicy, rowPolicy);
                            e24.z(impl, setLocals, rowLocals);
                            app.util.ComposeOutlines.setCompositeKeyHash(rowKeyHash, impl, setHash, impl);
                            e24.z(impl, setModifier, rowMaterialized);
                            // Row contents: wh2.a with checked, a 16.0F spacer and the label text.
                            // There is no inner column or subtitle here, so one impl.p(true)
                            // closes the row.
                            wh2.a(checked, null, false, null, impl, 48);
                            q14.c(impl, op4.r(base, 16.0F));
                            h45.b((String) label.i(item), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ya5) impl.j(ab5.a)).j, impl, 0, 0, 131070);
                            impl.p(true);
                        }
                        // Closes the loop group and then the column opened at the top of this
                        // case.
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 14:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) fifth;
                    xb1 focusRequester = (xb1) first;
                    MutableState query = (MutableState) second;
                    MutableState focused = (MutableState) third;
                    MutableState submitted = (MutableState) fourth;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(changed & 1, shouldCompose)) {
                        // The field shows query's current value. Edits go to a StateSetter of
                        // query with tag 12, which is cached once against the empty marker.
                        String value = (String) query.getValue();
                        qo2 keyboardOptions = new qo2(0, 0, 7, 119);
                        boolean viewModelChanged = impl.h(viewModel);
                        Object onAction = impl.P();
                        // onAction is a KeyboardActionLambda of viewModel, query and submitted
                        // with tag 5. It is rebuilt only when viewModel changes, and oo2 receives
                        // it with null and 62.
                        if (viewModelChanged || onAction == empty) {
                            onAction = new KeyboardActionLambda(viewModel, query, submitted, (byte) 5);
                            impl.k0(onAction);
                        }
                        hg1 action = (hg1) onAction;
                        oo2 keyboardActions = new oo2(action, null, 62);
                        // na.N attaches focusRequester to the base modifier, and pq0.v0 then adds
                        // a FocusChangeLambda. That lambda is cached once, so it keeps the first
                        // focusRequester and focused it was built with.
                        ia3 focusModifier = na.N(modifier, focusRequester);
                        Object focusCallback = impl.P();
                        if (focusCallback == empty) {
                            focusCallback = new FocusChangeLambda(focusRequester, focused, (byte) 0);
                            impl.k0(focusCallback);
                        }
                        ia3 fieldModifier = pq0.v0(focusModifier, (hg1) focusCallback);
                        Object onValueChange = impl.P();
                        if (onValueChange == empty) {
                            onValueChange = new StateSetter(query, (byte) 12);
                            impl.k0(onValueChange);
                        }
                        // nk0.e receives the value, the setter, the field modifier, u73.s, the
                        // keyboard options and actions, true, and fixed int arguments after impl.
                        nk0.e(value, (hg1) onValueChange, fieldModifier, false, null, null, u73.s, null, null, false,
                                null, keyboardOptions, keyboardActions, true, 0, 0, null, null, impl, 12582960,
                                12779520, 8159096);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 15:
                {
                    Context context = (Context) fifth;
                    SettingsViewModel viewModel = (SettingsViewModel) first;
                    // Three states supply the current ListDensity, the PreviewLines value and a
                    // Boolean for the switch. The Boolean is unboxed below, so a null value throws
                    // NullPointerException.
                    ou4 density = (MutableState) second;
                    ou4 previewLines = (MutableState) third;
                    ou4 bundleAutomated = (MutableState) fourth;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(skipBit, shouldCompose)) {
                        String densityTitle = e24.B(R.string.settings_density_title, impl);
                        // Options are listed in a fixed order, COMPACT, NORMAL, SPACED, and v20.u0
                        // turns the array into the List passed to choiceRow.
                        ListDensity[] densities = new ListDensity[3];
                        ListDensity normal = ListDensity.NORMAL;
                        ListDensity spaced = ListDensity.SPACED;
                        densities[0] = ListDensity.COMPACT;
                        densities[1] = normal;
                        densities[2] = spaced;
                        List densityOptions = v20.u0(densities);
                        ListDensity currentDensity = (ListDensity) density.getValue();
                        // Label lambdas are ContextLambda objects with tags 6 and 7, rebuilt when
                        // context changes. Setters are SettingsSetterReference objects with tags
                        // 0, 1 and 2, rebuilt when viewModel changes.
                        boolean contextChanged = impl.h(context);
                        Object densityLabel = impl.P();
                        if (contextChanged || densityLabel == empty) {
                            densityLabel = new ContextLambda(context, (byte) 6);
                            impl.k0(densityLabel);
                        }
                        hg1 densityLabelFunction = (hg1) densityLabel;
                        boolean viewModelChanged = impl.h(viewModel);
                        Object setDensity = impl.P();
                        if (viewModelChanged || setDensity == empty) {
                            // The reference carries the name setListDensity and a JVM descriptor
                            // for one ListDensity parameter with a void return, along with
                            // viewModel and SettingsViewModel.class.
                            setDensity = new SettingsSetterReference(1, viewModel, SettingsViewModel.class,
                                    "setListDensity",
                                    "setListDensity(Lapp/lansalin/core/data/settings/ListDensity;)V", 0, (byte) 0);
                            impl.k0(setDensity);
                        }
                        SettingsRows.choiceRow(densityTitle, densityOptions, currentDensity, densityLabelFunction,
                                (hg1) setDensity, null, impl, 48, 32);
                        String previewTitle = e24.B(R.string.settings_preview_title, impl);
                        // Four preview options are listed in a fixed order: NONE, ONE, THREE,
                        // FIVE.
                        PreviewLines[] lineCounts = new PreviewLines[4];
                        PreviewLines three = PreviewLines.THREE;
                        PreviewLines five = PreviewLines.FIVE;
                        lineCounts[0] = PreviewLines.NONE;
                        lineCounts[1] = PreviewLines.ONE;
                        lineCounts[2] = three;
                        lineCounts[3] = five;
                        List previewOptions = v20.u0(lineCounts);
                        PreviewLines currentPreview = (PreviewLines) previewLines.getValue();
                        boolean contextChangedAgain = impl.h(context);
                        Object previewLabel = impl.P();
                        if (contextChangedAgain || previewLabel == empty) {
                            previewLabel = new ContextLambda(context, (byte) 7);
                            impl.k0(previewLabel);
                        }
                        hg1 previewLabelFunction = (hg1) previewLabel;
                        boolean viewModelChangedAgain = impl.h(viewModel);
                        Object setPreview = impl.P();
                        if (viewModelChangedAgain || setPreview == empty) {
                            setPreview = new SettingsSetterReference(1, viewModel, SettingsViewModel.class,
                                    "setPreviewLines",
                                    "setPreviewLines(Lapp/lansalin/core/data/settings/PreviewLines;)V", 0, (byte) 1);
                            impl.k0(setPreview);
                        }
                        SettingsRows.choiceRow(previewTitle, previewOptions, currentPreview, previewLabelFunction,
                                (hg1) setPreview, null, impl, 48, 32);
                        // The bundling row uses switchRow with a title, a subtitle and the current
                        // Boolean. Its setter descriptor (Z)V names one boolean parameter.
                        String bundleTitle = e24.B(R.string.settings_bundle_automated_title, impl);
                        String bundleSubtitle = e24.B(R.string.settings_bundle_automated_subtitle, impl);
                        boolean bundled = (Boolean) bundleAutomated.getValue();
                        boolean viewModelChangedLast = impl.h(viewModel);
                        Object setBundle = impl.P();
                        if (viewModelChangedLast || setBundle == empty) {
                            setBundle = new SettingsSetterReference(1, viewModel, SettingsViewModel.class,
                                    "setBundleAutomated", "setBundleAutomated(Z)V", 0, (byte) 2);
                            impl.k0(setBundle);
                        }
                        SettingsRows.switchRow(bundleTitle, bundleSubtitle, bundled, (hg1) setBundle, false, impl, 0,
                                16);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 16:
                {
                    wf1 onBack = (wf1) fifth;
                    wf1 onDone = (wf1) first;
                    String accountId = (String) second;
                    SettingsViewModel viewModel = (SettingsViewModel) third;
                    AccountEditor editor = (AccountEditor) fourth;
                    w60 composer = (w60) firstArg;
                    // Forwards to AccountSettingsScreen.accountSettings with s14.H(385). secondArg
                    // is not read.
                    AccountSettingsScreen.accountSettings(onBack, onDone, accountId, viewModel, editor, composer,
                            s14.H(385));
                    return unit;
                }
            case 17:
                {
                    AccountEditor editor = (AccountEditor) first;
                    wf1 onBack = (wf1) fifth;
                    hg1 onChange = (hg1) second;
                    wf1 onDone = (wf1) third;
                    wf1 onDelete = (wf1) fourth;
                    w60 composer = (w60) firstArg;
                    // Forwards the editor and four callbacks to accountEditorSection with
                    // s14.H(9).
                    AccountSettingsScreen.accountEditorSection(editor, onBack, onChange, onDone, onDelete, composer,
                            s14.H(9));
                    return unit;
                }
            case 18:
                {
                    Context context = (Context) first;
                    ou4 syncWindow = (MutableState) second;
                    AccountEditor editor = (AccountEditor) third;
                    String accountId = (String) fourth;
                    wf1 onChanged = (wf1) fifth;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(skipBit, shouldCompose)) {
                        String title = e24.B(R.string.settings_messages_to_sync_title, impl);
                        // Seven choices in a fixed order: DAYS_30, DAYS_90, YEAR_1, COUNT_50,
                        // COUNT_200, COUNT_500, ALL.
                        List options = v20.u0(new SyncWindow[]{SyncWindow.DAYS_30, SyncWindow.DAYS_90,
                                SyncWindow.YEAR_1, SyncWindow.COUNT_50, SyncWindow.COUNT_200, SyncWindow.COUNT_500,
                                SyncWindow.ALL});
                        SyncWindow current = (SyncWindow) syncWindow.getValue();
                        boolean contextChanged = impl.h(context);
                        Object label = impl.P();
                        if (contextChanged || label == empty) {
                            // The label lambda is a ContextLambda with tag 14, rebuilt only when
                            // context changes.
                            label = new ContextLambda(context, (byte) 14);
                            impl.k0(label);
                        }
                        hg1 labelFunction = (hg1) label;
                        // The | operator keeps all four key checks running on every pass. onSelect
                        // is a SyncWindowSelectLambda of editor, accountId, onChanged and
                        // syncWindow with tag 15.
                        boolean keysChanged = impl.f(syncWindow) | impl.h(editor) | impl.f(accountId)
                                | impl.f(onChanged);
                        Object onSelect = impl.P();
                        if (keysChanged || onSelect == empty) {
                            onSelect = new SyncWindowSelectLambda(editor, accountId, onChanged, syncWindow,
                                    (byte) 15);
                            impl.k0(onSelect);
                        }
                        SettingsRows.choiceRow(title, options, current, labelFunction, (hg1) onSelect, null, impl, 48,
                                32);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 19:
                {
                    // The fields map oddly: firstState comes from fifth and secondState from
                    // first. Only displayName (second) is read for the field's value, but all five
                    // states are keys and are captured by DisplayNameChangeLambda.
                    MutableState firstState = (MutableState) fifth;
                    MutableState secondState = (MutableState) first;
                    MutableState displayName = (MutableState) second;
                    MutableState fourthState = (MutableState) third;
                    MutableState fifthState = (MutableState) fourth;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    boolean shouldCompose = (changed & 3) != 2 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(skipBit, shouldCompose)) {
                        String label = e24.B(R.string.settings_display_name_label, impl);
                        String value = (String) displayName.getValue();
                        boolean keysChanged = impl.f(firstState) | impl.f(secondState) | impl.f(displayName)
                                | impl.f(fourthState) | impl.f(fifthState);
                        Object onValueChange = impl.P();
                        if (keysChanged || onValueChange == empty) {
                            onValueChange = new DisplayNameChangeLambda(firstState, secondState, displayName,
                                    fourthState, fifthState);
                            impl.k0(onValueChange);
                        }
                        // textFieldRow receives the label, the current value, the cached lambda,
                        // 0, false and the trailing 0 and 24.
                        SettingsRows.textFieldRow(label, value, (hg1) onValueChange, 0, false, impl, 0, 24);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 20:
                {
                    String accountId = (String) first;
                    MutableState colour = (MutableState) second;
                    AccountEditor editor = (AccountEditor) third;
                    wf1 onChanged = (wf1) fifth;
                    ou4 accounts = (MutableState) fourth;
                    w60 composer = (w60) firstArg;
                    int changed = (Integer) secondArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.S(skipBit, shouldCompose)) {
                        // The row is full width through op4.d, passed to wh2.F with wh2.D(impl)
                        // and false, then d64.K with 16.0F and 8.0F. Items are spaced by rl(12.0F,
                        // c with tag 3) and aligned by f8.q.
                        ia3 rowModifier = d64.K(wh2.F(op4.d(modifier, 1.0F), wh2.D(impl), false), 16.0F, 8.0F);
                        a74 rowPolicy = y64.a(new rl(12.0F, new c((byte) 3)), f8.q, impl, 6);
                        int keyHash = Long.hashCode(impl.T);
                        vr3 locals = impl.l();
                        ia3 materialized = hl5.H(impl, rowModifier);
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.n0();
                        }
                        e24.z(impl, f8.G, rowPolicy);
                        e24.z(impl, f8.F, locals);
                        e24.z(impl, f8.H, keyHash);
                        e24.u(impl);
                        e24.z(impl, f8.E, materialized);
                        // The automatic colour is cached and recomputed only when the account list
                        // or accountId changes, or on the first pass.
                        boolean accountsChanged = impl.f((List) accounts.getValue()) | impl.f(accountId);
                        Object autoColour = impl.P();
                        if (accountsChanged || autoColour == empty) {
                            Iterable storedAccounts = (List) accounts.getValue();
                            // pairs gets one dp3 per stored account, in list order. For example,
                            // accounts A (colour 5) and B (colour 9) with accountId B give [(A,
                            // 5), (B, null)]; hl5.N(pairs).get(B) is then cast to Integer, and the
                            // cast permits null.
                            ArrayList<dp3> pairs = new ArrayList<>(w20.A0(storedAccounts, 10));
                            for (StoredAccount account : (Iterable<StoredAccount>) storedAccounts) {
                                String id = account.id;
                                Integer accountColour = account.colour;
                                // The edited account is left out so that its automatic colour is computed
                                if (wh2.k(id, accountId)) {
                                    accountColour = null;
                                }
                                pairs.add(new dp3(id, accountColour));
                            }
                            autoColour = (Integer) hl5.N(pairs).get(accountId);
                            impl.k0(autoColour);
                        }
                        // A null automatic colour leaves autoSwatch null. Otherwise d64.e turns
                        // the int into a long, which is wrapped in a d30.
                        Number autoValue = (Integer) autoColour;
                        d30 autoSwatch;
                        if (autoValue != null) {
                            long argbColour = d64.e(autoValue.intValue());
                            autoSwatch = new d30(argbColour);
                        } else {
                            autoSwatch = null;
                        }
                        // isAuto is true when the colour state holds null. Each palette swatch
                        // below compares against that same state.
                        boolean isAuto = (Integer) colour.getValue() == null;
                        String autoLabel = e24.B(R.string.settings_account_colour_auto, impl);
                        // onAuto is an AutoColourLambda with tag 1 of editor, accountId, onChanged
                        // and colour, rebuilt when any of those four changes.
                        boolean keysChanged = impl.f(colour) | impl.h(editor) | impl.f(accountId) | impl.f(onChanged);
                        Object onAuto = impl.P();
                        if (keysChanged || onAuto == empty) {
                            onAuto = new AutoColourLambda(editor, accountId, onChanged, colour, (byte) 1);
                            impl.k0(onAuto);
                        }
                        // The automatic swatch is drawn first, with its label. The palette
                        // swatches follow without labels, passing null and 4.
                        AccountSettingsScreen.colourSwatch(autoSwatch, isAuto, autoLabel, (wf1) onAuto, impl, 0, 0);
                        // Group 3060288 wraps the palette loop and is closed by impl.p(false)
                        // before impl.p(true) closes the row.
                        impl.b0(3060288);
                        for (d30 option : (List<d30>) AccountColours.palette) {
                            // Each palette entry's field a goes through d64.T to give the int that
                            // is both compared and stored. For example, if the state holds the int
                            // for the third entry, only that swatch is selected and isAuto is
                            // false; a null state selects none of them.
                            int argb = d64.T(option.a);
                            Integer selectedValue = (Integer) colour.getValue();
                            boolean selected = selectedValue != null && selectedValue.intValue() == argb;
                            // argb is itself a key, checked through impl.d, so each swatch's
                            // ColourSelectLambda carries its own int.
                            boolean optionChanged = impl.f(colour) | impl.d(argb) | impl.h(editor)
                                    | impl.f(accountId) | impl.f(onChanged);
                            Object onSelect = impl.P();
                            if (optionChanged || onSelect == empty) {
                                onSelect = new ColourSelectLambda(argb, editor, accountId, onChanged, colour);
                                impl.k0(onSelect);
                            }
                            AccountSettingsScreen.colourSwatch(option, selected, null, (wf1) onSelect, impl, 0, 4);
                        }
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any tag outside 0 to 20. holder, entry and callback are cast
                    // from fifth, first and fourth, while second and third go to pq0.L uncast,
                    // with s14.H(1).
                    y85 holder = (y85) fifth;
                    w85 entry = (w85) first;
                    s81 callback = (s81) fourth;
                    w60 composer = (w60) firstArg;
                    int flags = s14.H(1);
                    pq0.L(holder, entry, this.second, this.third, callback, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Tag 0 constructor. The wf1 goes to fifth, the two kf2 values to first and second, the ou4 to
     * third and the i50 to fourth.
     */
    public ComposeLambdaBlock(wf1 fifth, kf2 first, ou4 third, i50 fourth, kf2 second) {
        this.tag = 0;
        this.fifth = fifth;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Tag 4 constructor. It stores the j81 in first, the Function2 in second, the hg1 in third,
     * and the two wf1 values in fifth and fourth, in that order.
     */
    public ComposeLambdaBlock(j81 first, Function2 second, wf1 fifth, hg1 third, wf1 fourth, int defaults) {
        this.tag = 4;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Tag 11 constructor. The modifier goes to first, the state to second, the mp to third, the
     * content block to fourth and the wf1 to fifth.
     */
    public ComposeLambdaBlock(ia3 first, MutableState second, i50 fourth, mp third, wf1 fifth) {
        this.tag = 11;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Tag 18 constructor. Its parameters map straight onto first through fifth.
     */
    public ComposeLambdaBlock(Context first, MutableState second, AccountEditor third, String fourth, wf1 fifth) {
        this.tag = 18;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Tag 3 constructor. It stores the rule, both lists and the two callbacks in field order.
     */
    public ComposeLambdaBlock(FilterRule first, List second, List third, hg1 fourth, wf1 fifth, int defaults) {
        this.tag = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Constructor whose caller supplies tag, with fifth typed as wf1. Tags without a dedicated
     * constructor here (1, 2, 5 to 7, 9, 10, 12 to 17, 19 and any default value) are built through
     * this or the next two constructors.
     */
    public ComposeLambdaBlock(Object first, wf1 fifth, Object second, Object third, Object fourth, int defaults,
                              byte tag) {
        this.tag = tag;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Takes fifth first, then first through fourth, then tag. Its mapping matches the next
     * constructor, which differs only in its extra int parameter.
     */
    public ComposeLambdaBlock(Object fifth, Object first, Object second, Object third, Object fourth, byte tag) {
        this.tag = tag;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same assignments as the constructor above; the int parameter sits just before tag.
     */
    public ComposeLambdaBlock(Object fifth, Object first, Object second, Object third, Object fourth, int defaults,
                              byte tag) {
        this.tag = tag;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Tag 20 constructor. It takes the id, the colour state and the editor, then the wf1 into
     * fifth and the account list state into fourth.
     */
    public ComposeLambdaBlock(String first, MutableState second, AccountEditor third, wf1 fifth, MutableState fourth) {
        this.tag = 20;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }
}
