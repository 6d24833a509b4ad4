package app.lansalin.connect;

import actions.AccountStateCallback;
import app.lansalin.R;
import app.lansalin.ui2.AccountSheets;
import app.lansalin.ui2.SubmitAction;
import settings.ColourSelectAction;
import settings.LayoutFocusAction;
import settings.StateTextSetter;
import settings.TagSettingsKt;
import tags.TagColour;

import java.util.ArrayList;
import java.util.List;

import q0.r5_2;
import q0.u6;
import q0.v3_2;
import q0.v6_2;

/**
 * Content lambda whose kind is fixed by the constructor: 1 draws a tag row, 0 the account sheet,
 * and 2 the tag edit form. The untyped fields hold different types per kind, so each cast in g
 * must match the constructor that set that kind.
 */
public final class TagSettingsContent implements e8.e_2 {
    public final int kind;
    public final String text;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object action;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                u0.t0_2 state = (u0.t0_2) this.first;
                AccountService service = (AccountService) this.second;
                e8.a_2 onAction = (e8.a_2) this.action;
                g1.o_2 modifier = (g1.o_2) this.third;
                List items = (List) this.fourth;
                u0.m_2 composer = (u0.m_2) obj;
                u0.p_2 skipper;
                if ((((Integer) obj2).intValue() & 3) == 2 && (skipper = (u0.p_2) composer).C()) {
                    skipper.P();
                } else {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    // The callback is rebuilt only when state or service differs from the last
                    // pass, or when the slot still holds the sentinel. Otherwise the stored
                    // instance is reused.
                    boolean changed = composerImpl.f(state) | composerImpl.h(service);
                    Object remembered = composerImpl.L();
                    if (changed || remembered == u0.l_2.a) {
                        remembered = new AccountStateCallback(3, service, state);
                        composerImpl.f0(remembered);
                    }
                    AccountSheets.AccountSheet((e8.c_2) remembered, onAction, modifier, enabled, text, items, composerImpl, 0);
                }
                return q7.c0_2.a;
            }
            case 1: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                e8.a_2 onClick = (e8.a_2) this.action;
                n1.v_2 colour = (n1.v_2) this.third;
                String fourthText = (String) this.fourth;
                u0.m_2 composer = (u0.m_2) obj;
                int updatedFlags = u0.d_2.a0(1);
                TagSettingsKt.TagRow(text, firstText, secondText, enabled, onClick, colour, fourthText, composer, updatedFlags);
                return q7.c0_2.a;
            }
            default: {
                e8.e_2 onSave = (e8.e_2) this.second;
                l1.p_2 focusRequester = (l1.p_2) this.action;
                u0.t0_2 nameState = (u0.t0_2) this.first;
                u0.t0_2 colourState = (u0.t0_2) this.third;
                u0.t0_2 focusState = (u0.t0_2) this.fourth;
                u0.m_2 composer = (u0.m_2) obj;
                u0.p_2 skipper;
                if ((((Integer) obj2).intValue() & 3) == 2 && (skipper = (u0.p_2) composer).C()) {
                    skipper.P();
                } else {
                    // This opens the column node. Every Z() here is closed by the p(true) at the
                    // end of this branch. Reordering or dropping either breaks the pairing for all
                    // later calls.
                    z.s_2 columnMeasure = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    int hash = composerImpl.P;
                    u0.e1_2 locals = composerImpl.m();
                    g1.l_2 root = g1.l_2.a;
                    g1.o_2 materialized = g1.a_2.c(root, composer);
                    f2.i_2 nodeFactory = f2.j.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(f2.j.f, columnMeasure, composer);
                    u0.d_2.W(f2.j.e, locals, composer);
                    f2.h_2 setHash = f2.j.g;
                    // The hash is written only for a new node, or when the stored one differs from
                    // the current hash.
                    if (composerImpl.O || !f8.q_2.a(composerImpl.L(), hash)) {
                        m0.a_2.p(hash, composerImpl, hash, setHash);
                    }
                    u0.d_2.W(f2.j.d, materialized, composer);
                    String value = (String) nameState.getValue();
                    g0.y0_2 keyboardOptions = new g0.y0_2(0, 0, 7, 119);
                    boolean isEnabled = enabled;
                    // The submit action is rebuilt whenever enabled or onSave changes, so a
                    // disabled form never keeps an older, enabled action.
                    boolean changed = composerImpl.g(isEnabled) | composerImpl.f(onSave);
                    Object remembered = composerImpl.L();
                    u0.o0_2 empty = u0.l_2.a;
                    if (changed || remembered == empty) {
                        SubmitAction submitAction = new SubmitAction(isEnabled, onSave, nameState, colourState, 1);
                        composerImpl.f0(submitAction);
                        remembered = submitAction;
                    }
                    e8.c_2 onDone = (e8.c_2) remembered;
                    g0.x0_2 keyboardActions = new g0.x0_2(onDone, null, 62);
                    g1.o_2 fieldModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.d_2.d(root, 1.0F),
                            focusRequester);
                    // These are created on the first pass only and then reused on every later
                    // pass, because no key is checked.
                    Object rememberedFocus = composerImpl.L();
                    if (rememberedFocus == empty) {
                        rememberedFocus = new LayoutFocusAction(focusRequester, focusState, 1);
                        composerImpl.f0(rememberedFocus);
                    }
                    g1.o_2 positionedModifier = androidx.compose.ui.layout.a_2.d(fieldModifier, (e8.c_2) rememberedFocus);
                    Object rememberedChange = composerImpl.L();
                    if (rememberedChange == empty) {
                        rememberedChange = new StateTextSetter(nameState, 3);
                        composerImpl.f0(rememberedChange);
                    }
                    v3_2.a(value, (e8.c_2) rememberedChange, positionedModifier, false, false, null, null, TagSettingsKt.textFieldLabel, null, null, false, null,
                            keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 12582960, 12779520, 8159096);
                    // Both branches open and close a group under different keys, so the slot
                    // layout differs depending on whether text is null.
                    String keyword = text;
                    if (keyword != null) {
                        composerImpl.V(-288090192);
                        String keywordText = a.a_2.C0(R.string.settings_tags_keyword, new Object[]{keyword}, composer);
                        u0.e2_2 typographyLocal = v6_2.a;
                        u0.p_2 current = (u0.p_2) composer;
                        o2.i0_2 keywordStyle = ((u6) current.k(typographyLocal)).l;
                        long keywordColour = ((q0.q0_2) current.k(q0.s0_2.a)).s;
                        r5_2.b(keywordText, androidx.compose.foundation.layout.a_2.o(root, 0.0F, 8, 0.0F, 0.0F, 13), keywordColour, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, keywordStyle, composer, 48, 0, 65528);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-287767699);
                        composerImpl.p(false);
                    }
                    String colourTitle = a.a_2.B0(R.string.settings_tags_colour, composer);
                    u0.e2_2 titleTypographyLocal = v6_2.a;
                    o2.i0_2 titleStyle = ((u6) ((u0.p_2) composer).k(titleTypographyLocal)).m;
                    r5_2.b(colourTitle, androidx.compose.foundation.layout.a_2.o(root, 0.0F, 16, 0.0F, 4, 5), 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
                    composerImpl.V(-2087475044);
                    // colours are laid out in rows of four
                    ArrayList rows = r7.m_2.X(TagColour.ALL, 4);
                    int size = rows.size();
                    int index = 0;
                    // Each row is its own node opened with Z(). The p(true) below closes it before
                    // the next row starts.
                    while (index < size) {
                        Object row = rows.get(index);
                        index++;
                        Iterable colours = (List) row;
                        z.e1_2 rowMeasure = z.d1_2.b(z.i_2.g(8), g1.b_2.p, composer, 6);
                        int rowHash = composerImpl.P;
                        u0.e1_2 rowLocals = composerImpl.m();
                        g1.o_2 rowModifier = g1.a_2.c(root, composer);
                        f2.i_2 rowNodeFactory = f2.j.b;
                        composerImpl.Z();
                        if (composerImpl.O) {
                            composerImpl.l(rowNodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        u0.d_2.W(f2.j.f, rowMeasure, composer);
                        u0.d_2.W(f2.j.e, rowLocals, composer);
                        f2.h_2 rowSetHash = f2.j.g;
                        if (composerImpl.O || !f8.q_2.a(composerImpl.L(), rowHash)) {
                            m0.a_2.p(rowHash, composerImpl, rowHash, rowSetHash);
                        }
                        u0.d_2.W(f2.j.d, rowModifier, composer);
                        composerImpl.V(368655890);
                        for (TagColour tagColour : (Iterable<TagColour>) colours) {
                            long colourValue = n1.o0_2.d(tagColour.colorValue);
                            // An identity check is enough here because TagColour values are enum
                            // constants.
                            boolean selected = tagColour == (TagColour) colourState.getValue();
                            // The click action is keyed by ordinal, so each swatch keeps its own
                            // remembered action for its own colour.
                            boolean ordinalChanged = composerImpl.d(tagColour.ordinal());
                            Object rememberedClick = composerImpl.L();
                            if (ordinalChanged || rememberedClick == empty) {
                                rememberedClick = new ColourSelectAction(0, tagColour, colourState);
                                composerImpl.f0(rememberedClick);
                            }
                            TagSettingsKt.ColourSwatch(colourValue, selected, (e8.a_2) rememberedClick, composer, 0);
                        }
                        // The p(false) closes the swatch group, then p(true) closes the row node,
                        // matching the order they were opened.
                        composerImpl.p(false);
                        composerImpl.p(true);
                    }
                    // This closes the rows group and then the column node opened at the top of the
                    // branch.
                    composerImpl.p(false);
                    composerImpl.p(true);
                }
                return q7.c0_2.a;
            }
        }
    }

    /**
     * Kind 1 constructor. flags is not stored.
     */
    public TagSettingsContent(String text, String first, String second, boolean enabled, e8.a_2 action, n1.v_2 third, String fourth, int flags) {
        this.kind = 1;
        this.text = text;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.action = action;
        this.third = third;
        this.fourth = fourth;
    }

    public TagSettingsContent(u0.t0_2 first, AccountService second, e8.a_2 action, g1.o_2 third, boolean enabled, String text, List fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.action = action;
        this.third = third;
        this.enabled = enabled;
        this.text = text;
        this.fourth = fourth;
    }

    public TagSettingsContent(boolean enabled, e8.e_2 second, l1.p_2 action, String text, u0.t0_2 first, u0.t0_2 third, u0.t0_2 fourth) {
        this.kind = 2;
        this.enabled = enabled;
        this.second = second;
        this.action = action;
        this.text = text;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }
}
