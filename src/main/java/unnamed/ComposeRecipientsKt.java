/*
 * Builds the message composer UI with Jetpack Compose: recipient and attachment chips, suggestion
 * and preset lists, a send button, quote and header rows, and ComposeRecipientEditor, which ties
 * them into one screen. Each composable folds its arguments into a dirty bit mask and lets S
 * choose between running the body and calling V(). Nodes are emitted through matched e0 and
 * p(true) calls, and each composable leaves a capturing object on the scope from u(). The editor
 * keeps its fields in MutableState slots reseeded from the draft. The static helpers parse typed
 * addresses, build updated drafts and rewrite the body text, selection and spans.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import app.lansalin.LansalinApplication;
import app.lansalin.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;

public abstract class ComposeRecipientsKt {
    public static final float defaultWidth = 88.0F;

    public static final float defaultHeight = 96.0F;

    /**
     * Characters that mark a word start for highlightMatches. A match at index 0, or right after
     * one of these characters, keeps atBoundary true; any other preceding character turns it
     * false.
     */
    public static final char[] emailSeparators = {' ', '.', '@', '-', '_', '+'};
    public static final a34 emailPattern = new a34("[^\\s@,]+@[^\\s@,.]+(\\.[^\\s@,.]+)+");

    /**
     * Draws one To recipient as a chip: a row with the short label built from the contact's names,
     * then a nested box sized 28 by op4.n. Its na.C modifier receives onRemove, and it holds a 14
     * icon whose description names the contact.
     */
    public static final void RecipientRow(Contact contact, wf1 onRemove, ia3 chainableModifier, w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(172460767);
        // Each argument adds one bit of a pair: contact gives 4 when h(contact) is true and 2
        // otherwise, onRemove gives 32 or 16, and chainableModifier gives 256 or 128. Bits the
        // caller already put in i are kept alongside.
        int dirty = i | (composerRestartGroup.h(contact) ? 4 : 2) | (composerRestartGroup.h(onRemove) ? 32 : 16)
                | (composerRestartGroup.f(chainableModifier) ? 256 : 128);
        // 0x93 keeps bit 0 plus the lower bits 2, 16 and 128. The masked value equals 146, making
        // the second argument to S false, only when bit 0 is clear and every argument took its
        // lower bit. Any higher bit, for example 4 for contact, makes that argument true.
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x93) != 146)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            q64 shape = r64.a(999.0F);
            // The layers wrap from the inside out: chainableModifier first, then op4.h with 32,
            // then cn5.f and vh2.n sharing the 999 shape with contactChipBackground, then wh2.m
            // with a 1.0F width in the outline color. d64.N with 12.0F and 4.0F is the outermost
            // layer.
            ia3 rowModifier = d64.N(wh2.m(vh2.n(cn5.f(op4.h(chainableModifier, 32.0F, 0.0F, 2), shape),
                    lansalinColors.contactChipBackground, shape), 1.0F, lansalinColors.outline, shape), 12.0F, 0.0F,
                    4.0F, 0.0F, 10);
            tq verticalAlignment = f8.r;
            a74 rowPolicy = y64.a(tl.a, verticalAlignment, composerRestartGroup, 48);
            // Node setup runs in a fixed order for every node in this file. The key hash and local
            // map are read, the modifier is materialized by hl5.H, and e0 opens the node. Then k
            // with LayoutNode.Y runs when S is set, or n0 otherwise. Finally policy, local map,
            // key hash and modifier are written through the setters held in f8.G, F, H and E.
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, rowModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            boolean inserting = composerRestartGroup.S;
            zi2 factory = LayoutNode.Y;
            if (inserting) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            k50 setMeasurePolicy = f8.G;
            e24.z(composerRestartGroup, setMeasurePolicy, rowPolicy);
            k50 setLocalMap = f8.F;
            e24.z(composerRestartGroup, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            k50 setKeyHash = f8.H;
            e24.z(composerRestartGroup, setKeyHash, keyHash);
            e24.u(composerRestartGroup);
            k50 setModifier = f8.E;
            e24.z(composerRestartGroup, setModifier, materialized);

            // firstName is dereferenced with length(), so it must not be null. An empty firstName
            // selects the label made of lastName alone.
            boolean noFirstName = contact.firstName.length() == 0;
            String str = contact.lastName;
            // Shows "F. Last" when a first name is known
            String label = !noFirstName ? dw4.Z(contact.firstName) + ". " + str : str;
            b55 labelStyle = TextStyleDefaults.chipLabel;
            h45.b(label, null, lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composerRestartGroup, 0, 0, 131066);

            fa3 companion = fa3.a;
            // removeModifier sizes the region to 28 with op4.n, shapes it with cn5.f and r64.a,
            // and passes onRemove to na.C. The icon inside is only 14, so the region is larger
            // than the glyph it holds.
            ia3 removeModifier = na.C(cn5.f(op4.n(companion, 28.0F), r64.a), false, null, null, onRemove, 15);
            c83 boxPolicy = ys.c(f8.l, false);
            int compositeKeyHash2 = Long.hashCode(composerRestartGroup.T);
            vr3 localMap2 = composerRestartGroup.l();
            ia3 materialized2 = hl5.H(composerRestartGroup, removeModifier);
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, setMeasurePolicy, boxPolicy);
            e24.z(composerRestartGroup, setLocalMap, localMap2);
            // Same key-hash write as the outer node, here done through
            // ComposeOutlines.setCompositeKeyHash with the same setKeyHash and the nested node's
            // own hash.
            app.util.ComposeOutlines.setCompositeKeyHash(compositeKeyHash2, composerRestartGroup, setKeyHash, composerRestartGroup);
            e24.z(composerRestartGroup, setModifier, materialized2);

            ga2 icon = ps.D();
            // gl_compose_remove_named is formatted with contact.displayName() as its one argument,
            // so each chip's remove icon carries a description naming its own recipient.
            String description = e24.C(R.string.gl_compose_remove_named, new Object[]{contact.displayName()},
                    composerRestartGroup);
            long tint = lansalinColors.textSecondary;
            x92.a(icon, description, op4.n(companion, 14.0F), tint, composerRestartGroup, 384, 0);
            // The two p(true) calls close the nested box and then the row, one for each e0 above.
            // Adding or removing a nested node means adding or removing its matching pair here as
            // well.
            composerRestartGroup.p(true);
            composerRestartGroup.p(true);
        } else {
            // When S returns false, V() runs in place of the body and nothing below the condition
            // is emitted for this call.
            composerRestartGroup.V();
        }

        // u() can return null, so the store is guarded. The ky2 placed on the scope captures
        // contact, onRemove, chainableModifier and i, so this call can be repeated with the same
        // arguments.
        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new ky2((byte) 11, i, contact, onRemove, chainableModifier);
        }
    }

    /**
     * Lays out the To section as a column: an upper-cased label, an 8.0F element from q14.c, then
     * a qi0.b flow. The flow's items come from un1, which receives the list, the colors, both
     * tasks, the focus requester, the text value and both callbacks.
     */
    public static final void app.lansalin.ui.RecipientSuggestions(List list, v35 textFieldValue, hg1 function1, xb1 focusRequester,
            wf1 task, wf1 task2, hg1 function12, ia3 chainableModifier, w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(-707632597);
        // Argument bits: list 4 or 2, textFieldValue 32 or 16, function1 256 or 128, task 16384 or
        // 8192, task2 131072 or 65536, function12 1048576 or 524288. 0xc00000 sets both bits in
        // the position after function12 unconditionally.
        int dirty = i | (composerRestartGroup.f(list) ? 4 : 2) | (composerRestartGroup.f(textFieldValue) ? 32 : 16)
                | (composerRestartGroup.h(function1) ? 256 : 128) | (composerRestartGroup.h(task) ? 16384 : 8192)
                | (composerRestartGroup.h(task2) ? 131072 : 65536)
                | (composerRestartGroup.h(function12) ? 1048576 : 524288) | 0xc00000;
        ia3 modifier;
        if (composerRestartGroup.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            fa3 companion = fa3.a;
            ia3 columnModifier = d64.K(op4.d(companion, 1.0F), 16.0F, 12.0F);
            t30 columnPolicy = s30.a(tl.c, f8.t, composerRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, columnModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(LayoutNode.Y);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, f8.G, columnPolicy);
            e24.z(composerRestartGroup, f8.F, localMap);
            Integer keyHash = compositeKeyHash;
            e24.z(composerRestartGroup, f8.H, keyHash);
            e24.u(composerRestartGroup);
            e24.z(composerRestartGroup, f8.E, materialized);

            // Upper-casing with Locale.ROOT keeps the label independent of the device locale.
            // Under Turkish rules, for example, the dotless and dotted i would otherwise change
            // the result.
            String label = e24.B(R.string.compose_to, composerRestartGroup).toUpperCase(Locale.ROOT);
            b55 labelStyle = TextStyleDefaults.sectionLabel;
            h45.b(label, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composerRestartGroup, 0, 0, 131066);

            q14.c(composerRestartGroup, op4.f(companion, 8.0F));

            // The rl(8.0F, ...) argument and f8.r alignment go to qi0.b with the item content un1.
            // un1 is built anew on each run of the body and wrapped by wh2.C under the fixed key
            // -159478224.
            qi0.b(null, null, new rl(8.0F, new c((byte) 3)), f8.r, 0, 0,
                    wh2.C(-159478224,
                            new un1(list, lansalinColors, task2, focusRequester, task, textFieldValue, function1,
                                    function12),
                            composerRestartGroup),
                    composerRestartGroup, 1575936, 51);

            composerRestartGroup.p(true);
            modifier = companion;
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            // sk0 captures every argument plus i; the modifier it records is fa3.a when the body
            // ran and chainableModifier when it was skipped.
            scope.d = new sk0(list, textFieldValue, function1, focusRequester, task, task2, function12, modifier, i);
        }
    }

    /**
     * Shows the list passed in with its three callbacks. v32.a takes task2 first and a content
     * lambda fm1 holding the colors, the list, task and function1. ComposeRecipientEditor passes
     * the preset list, the preset callback, the custom-date callback and the dismiss callback in
     * that order.
     */
    public static final void SuggestionList(List list, hg1 function1, wf1 task, wf1 task2, w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(1448648424);
        int dirty = (composerRestartGroup.f(list) ? 4 : 2) | i | (composerRestartGroup.h(function1) ? 32 : 16)
                | (composerRestartGroup.h(task) ? 256 : 128) | (composerRestartGroup.h(task2) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lower bits 2, 16, 128 and 1024. 1170 is 2 + 16 + 128 + 1024,
        // so the second argument to S is false only when all four arguments took their lower bit
        // and bit 0 is clear.
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x493) != 1170)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            // dirty >> 9 & 0xe moves task2's bits 1024 and 2048 down to 2 and 4, and 0x180 adds
            // both bits of the next position, 128 and 256.
            v32.a(task2, null,
                    wh2.C(1727811803, new fm1(lansalinColors, list, task, function1), composerRestartGroup),
                    composerRestartGroup, dirty >> 9 & 0xe | 0x180, 2);
        } else {
            composerRestartGroup.V();
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new gm1(list, function1, task, task2, i, (byte) 0);
        }
    }

    /**
     * Draws a button sized f by op4.n, with an icon sized 0.41 of f. The button's modifier passes
     * both onLongClick and onClick to na.G.
     */
    public static final void SendButton(float f, wf1 onClick, wf1 onLongClick, ia3 chainableModifier, w60 composer,
            int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(255981778);
        // c(f) gives 4 or 2 for the size. 0x6c00 always sets 1024, 2048, 8192 and 16384. So in the
        // 0x2493 test (bits 1, 2, 16, 128, 1024 and 8192) only bit 0 and the lower bits 2, 16 and
        // 128 can vary.
        int dirty = i | (composerRestartGroup.c(f) ? 4 : 2) | (composerRestartGroup.h(onClick) ? 32 : 16)
                | (composerRestartGroup.h(onLongClick) ? 256 : 128) | 0x6c00;
        ia3 modifier;
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            fa3 companion = fa3.a;
            ia3 sized = op4.n(companion, f);
            d30 shadowColor = lansalinColors.sendShadow;
            d30 tintedShadow;
            // tintedShadow is null when the color scheme has no sendShadow. Otherwise it is built
            // from d30.b(0.4F, ...) over the shadow's value, and it goes to vh2.w with 0.95F.
            if (shadowColor != null) {
                long value = d30.b(0.4F, shadowColor.a);
                tintedShadow = new d30(value);
            } else {
                tintedShadow = null;
            }
            // The shadow layer wraps the sized modifier first and the shaped vh2.m layer with the
            // sendButton color comes next. The combined modifier is chained with .d(companion)
            // before na.G attaches both click callbacks.
            ia3 buttonModifier = na.G(vh2.m(cn5.f(vh2.w(sized, tintedShadow, 0.95F), r64.a),
                    vh2.v(0.12F, lansalinColors.sendButton), null, 6).d(companion), onLongClick, onClick);
            c83 boxPolicy = ys.c(f8.l, false);
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, buttonModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(LayoutNode.Y);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, f8.G, boxPolicy);
            e24.z(composerRestartGroup, f8.F, localMap);
            Integer keyHash = compositeKeyHash;
            e24.z(composerRestartGroup, f8.H, keyHash);
            e24.u(composerRestartGroup);
            e24.z(composerRestartGroup, f8.E, materialized);

            ga2 iconValue = i24.a;
            // The send icon vector is built on the first call that finds i24.a null and is stored
            // there, so later calls and later buttons reuse the same instance.
            if (iconValue == null) {
                fa2 fa = new fa2("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = pe5.a;
                ct4 ct = new ct4(d30.b);
                // The path list is created with capacity 32, holds seven entries and ends with
                // lq3.c. fa2.a then adds it to the builder, and fa.b() produces the finished
                // vector.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new pq3(2.01F, 21.0F));
                arrayList.add(new oq3(23.0F, 12.0F));
                arrayList.add(new oq3(2.01F, 3.0F));
                arrayList.add(new oq3(2.0F, 10.0F));
                arrayList.add(new wq3(15.0F, 2.0F));
                arrayList.add(new wq3(-15.0F, 2.0F));
                arrayList.add(lq3.c);
                fa2.a(fa, arrayList, ct, null, 1.0F, 0, 2, 14336);
                iconValue = fa.b();
                i24.a = iconValue;
            }

            String description = e24.B(R.string.compose_send, composerRestartGroup);
            long tint = lansalinColors.onSendButton;
            // Icon size is 0.41 of the button size: with f = 56 it is 22.96, and with f = 48 it is
            // 19.68.
            x92.a(iconValue, description, op4.n(companion, 0.41F * f), tint, composerRestartGroup, 0, 0);

            composerRestartGroup.p(true);
            modifier = companion;
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new um1(f, onClick, onLongClick, modifier, i);
        }
    }

    /**
     * Renders one suggestion row 52 high: a ys.a element sized by op4.r with 3.0F and colored from
     * contact.colorKey(), then a column. The column shows the display name and the address, each
     * passed through highlightMatches with searchQuery. The row's na.C modifier gets onClick.
     */
    public static final void RecipientItem(Contact contact, String searchQuery, wf1 onClick, ia3 chainableModifier,
            w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(-1010237871);
        // 0xc00 always sets 1024 and 2048 in the modifier's position, so only bit 0 and the lower
        // bits 2, 16 and 128 can change the 0x493 test below.
        int dirty = i | (composerRestartGroup.h(contact) ? 4 : 2) | (composerRestartGroup.f(searchQuery) ? 32 : 16)
                | (composerRestartGroup.h(onClick) ? 256 : 128) | 0xc00;
        ia3 modifier;
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x493) != 1170)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            Typography typography = (Typography) composerRestartGroup.j(ColorSchemes.LocalTypography);
            fa3 companion = fa3.a;
            ia3 rowModifier = na.C(op4.f(op4.d(companion, 1.0F), 52.0F), false, null, null, onClick, 15);
            c83 boxPolicy = ys.c(f8.h, false);
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, rowModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            boolean inserting = composerRestartGroup.S;
            zi2 factory = LayoutNode.Y;
            if (inserting) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            k50 setMeasurePolicy = f8.G;
            e24.z(composerRestartGroup, setMeasurePolicy, boxPolicy);
            k50 setLocalMap = f8.F;
            e24.z(composerRestartGroup, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            k50 setKeyHash = f8.H;
            e24.z(composerRestartGroup, setKeyHash, keyHash);
            e24.u(composerRestartGroup);
            k50 setModifier = f8.E;
            e24.z(composerRestartGroup, setModifier, materialized);

            ys.a(vh2.n(op4.r(companion, 3.0F).d(op4.b), ColorSchemes.avatarColor(typography, contact.colorKey()),
                    cn5.i), composerRestartGroup, 0);

            // columnModifier starts from op4.c and passes 19.0F and 16.0F to d64.N, so the text
            // column sits between the colored element and the row's end.
            ia3 columnModifier = d64.N(op4.c, 19.0F, 0.0F, 16.0F, 0.0F, 10);
            t30 columnPolicy = s30.a(tl.d, f8.t, composerRestartGroup, 6);
            int compositeKeyHash2 = Long.hashCode(composerRestartGroup.T);
            vr3 localMap2 = composerRestartGroup.l();
            ia3 materialized2 = hl5.H(composerRestartGroup, columnModifier);
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, setMeasurePolicy, columnPolicy);
            e24.z(composerRestartGroup, setLocalMap, localMap2);
            app.util.ComposeOutlines.setCompositeKeyHash(compositeKeyHash2, composerRestartGroup, setKeyHash, composerRestartGroup);
            e24.z(composerRestartGroup, setModifier, materialized2);

            String name = contact.displayName();
            // Name and address are highlighted separately with the same query, so a query can be
            // emphasized in either line, in both, or in neither. The accent color marks the
            // emphasized parts.
            qh nameText = highlightMatches(lansalinColors.accent, name, searchQuery);
            b55 nameStyle = TextStyleDefaults.itemTitle;
            // The 2 and 1 passed to h45.c go to the same positions for both lines, so name and
            // address are treated alike.
            h45.c(nameText, null, lansalinColors.textPrimary, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, nameStyle,
                    composerRestartGroup, 0, 24960, 241658);

            String address = contact.address;
            qh addressText = highlightMatches(lansalinColors.accent, address, searchQuery);
            b55 addressStyle = TextStyleDefaults.itemSubtitle;
            h45.c(addressText, null, lansalinColors.textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, null, null,
                    addressStyle, composerRestartGroup, 0, 24960, 241658);

            composerRestartGroup.p(true);
            composerRestartGroup.p(true);
            modifier = companion;
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new np(contact, searchQuery, onClick, modifier, i, (byte) 11);
        }
    }

    /**
     * Row for a typed address with no matching contact, using the same 52-high layout as
     * RecipientItem. The address is the title, the fixed gl_compose_not_in_contacts string sits
     * beneath it, and the row's na.C modifier gets onClick.
     */
    public static final void NotInContactsNotice(String str, wf1 onClick, ia3 chainableModifier, w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(-692446862);
        // str gives 4 or 2 and onClick 32 or 16, while 0x180 fills the modifier's position with
        // 128 and 256. Only bit 0 and the bits 2 and 16 then decide the 0x93 test.
        int dirty = i | (composerRestartGroup.f(str) ? 4 : 2) | (composerRestartGroup.h(onClick) ? 32 : 16) | 0x180;
        ia3 modifier;
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x93) != 146)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            Typography typography = (Typography) composerRestartGroup.j(ColorSchemes.LocalTypography);
            fa3 companion = fa3.a;
            ia3 rowModifier = na.C(op4.f(op4.d(companion, 1.0F), 52.0F), false, null, null, onClick, 15);
            c83 boxPolicy = ys.c(f8.h, false);
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, rowModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            boolean inserting = composerRestartGroup.S;
            zi2 factory = LayoutNode.Y;
            if (inserting) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            k50 setMeasurePolicy = f8.G;
            e24.z(composerRestartGroup, setMeasurePolicy, boxPolicy);
            k50 setLocalMap = f8.F;
            e24.z(composerRestartGroup, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            k50 setKeyHash = f8.H;
            e24.z(composerRestartGroup, setKeyHash, keyHash);
            e24.u(composerRestartGroup);
            k50 setModifier = f8.E;
            e24.z(composerRestartGroup, setModifier, materialized);

            // Avatar color is keyed on the local part of the address
            ys.a(vh2.n(op4.r(companion, 3.0F).d(op4.b), ColorSchemes.avatarColor(typography, dw4.v0(str, '@', str)),
                    cn5.i), composerRestartGroup, 0);

            ia3 columnModifier = d64.N(op4.c, 19.0F, 0.0F, 16.0F, 0.0F, 10);
            t30 columnPolicy = s30.a(tl.d, f8.t, composerRestartGroup, 6);
            int compositeKeyHash2 = Long.hashCode(composerRestartGroup.T);
            vr3 localMap2 = composerRestartGroup.l();
            ia3 materialized2 = hl5.H(composerRestartGroup, columnModifier);
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, setMeasurePolicy, columnPolicy);
            e24.z(composerRestartGroup, setLocalMap, localMap2);
            app.util.ComposeOutlines.setCompositeKeyHash(compositeKeyHash2, composerRestartGroup, setKeyHash, composerRestartGroup);
            e24.z(composerRestartGroup, setModifier, materialized2);

            b55 addressStyle = TextStyleDefaults.itemTitle;
            // dirty & 0xe forwards str's own two bits to h45.b in its first-argument position,
            // since the address is that call's text.
            h45.b(str, null, lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, addressStyle,
                    composerRestartGroup, dirty & 0xe, 24960, 110586);

            String notice = e24.B(R.string.gl_compose_not_in_contacts, composerRestartGroup);
            b55 noticeStyle = TextStyleDefaults.itemSubtitle;
            h45.b(notice, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, noticeStyle,
                    composerRestartGroup, 0, 24576, 114682);

            composerRestartGroup.p(true);
            composerRestartGroup.p(true);
            modifier = companion;
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new qm1(str, onClick, modifier, i, (byte) 0);
        }
    }

    /**
     * Draws a 52-high row shaped by the 999 shape: an icon from m04.d(), a title weighted to take
     * the remaining width, and an optional detail. z switches title and icon from textPrimary and
     * textSecondary to the accent color.
     */
    public static final void MessageDetail(String str, String str2, wf1 onClick, ia3 chainableModifier, boolean z,
            w60 composer, int i, int i2) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(131569030);
        // Bits are gathered step by step: str always; str2 only when bits 0x30 of i are clear,
        // otherwise the caller's bits for str2 stand; onClick always. 0xc00 covers
        // chainableModifier.
        int withTitle = (composerRestartGroup.f(str) ? 4 : 2) | i;
        int withClick = ((i & 0x30) == 0 ? withTitle | (composerRestartGroup.f(str2) ? 32 : 16) : withTitle)
                | (composerRestartGroup.h(onClick) ? 256 : 128);
        int dirty = withClick | 0xc00;
        int selectedDefault = i2 & 0x10;
        // Bit 0x10 of i2 marks z as defaulted. In that case 0x6c00 fills z's position, so z never
        // forces the body to run, and z is reset to false before use. Otherwise z adds 16384 or
        // 8192, but only when i carries neither of its bits.
        if (selectedDefault != 0) {
            dirty = withClick | 0x6c00;
        } else if ((i & 0x6000) == 0) {
            dirty |= composerRestartGroup.g(z) ? 16384 : 8192;
        }
        ia3 modifier;
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (selectedDefault != 0) {
                z = false;
            }
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            q64 shape = r64.a(999.0F);
            long textColor = z ? lansalinColors.accent : lansalinColors.textPrimary;
            fa3 companion = fa3.a;
            // The row modifier wraps from the inside: d64.N padding values 20, 8 and 20 on the
            // companion, op4.d with 1.0F, height 52, the shape, the chipBackground color, a 1.0F
            // outline and na.C with onClick. d64.L with 16.0F is the outermost layer.
            ia3 rowModifier = d64.L(na.C(wh2.m(vh2.n(cn5.f(op4.f(op4.d(d64.N(companion, 20.0F, 0.0F, 20.0F, 8.0F, 2),
                    1.0F), 52.0F), shape), lansalinColors.chipBackground, shape), 1.0F, lansalinColors.outline, shape),
                    false, null, null, onClick, 15), 16.0F, 0.0F, 2);
            tq verticalAlignment = f8.r;
            a74 rowPolicy = y64.a(tl.a, verticalAlignment, composerRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, rowModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(LayoutNode.Y);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, f8.G, rowPolicy);
            e24.z(composerRestartGroup, f8.F, localMap);
            Integer keyHash = compositeKeyHash;
            e24.z(composerRestartGroup, f8.H, keyHash);
            e24.u(composerRestartGroup);
            e24.z(composerRestartGroup, f8.E, materialized);

            ga2 icon = m04.d();
            long iconTint = z ? lansalinColors.accent : lansalinColors.textSecondary;
            x92.a(icon, null, op4.n(companion, 20.0F), iconTint, composerRestartGroup, 432, 0);

            b55 titleStyle = TextStyleDefaults.itemTitle;
            h45.b(str, d64.N(new oq2(1.0F, true), 16.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composerRestartGroup, dirty & 0xe, 0, 131064);

            // The two branches open groups with different b0 keys, so the with-detail and
            // without-detail forms stay distinct, and each is closed by its own p(false).
            if (str2 != null) {
                composerRestartGroup.b0(1711475886);
                b55 detailStyle = TextStyleDefaults.caption;
                // dirty >> 3 & 0xe moves str2's bits 16 and 32 down to 2 and 4, the first-argument
                // position of h45.b.
                h45.b(str2, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle,
                        composerRestartGroup, dirty >> 3 & 0xe, 0, 131066);
                composerRestartGroup.p(false);
            } else {
                composerRestartGroup.b0(1711626112);
                composerRestartGroup.p(false);
            }
            composerRestartGroup.p(true);
            modifier = companion;
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }
        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new rm1(str, str2, onClick, modifier, z, i, i2);
        }
    }

    /**
     * Shows a quoted block: the quote header in a column, then a row holding an element sized by
     * op4.r with 2.0F in the quoteBar color and the quote text with 12.0F of leading space from
     * d64.N.
     */
    public static final void ContactRow(app.agenda.LansalinQuote quote, ia3 chainableModifier, w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(-1816376817);
        // quote gives 4 or 2, and 0x30 always fills the modifier's position. In the 0x13 test only
        // bit 0 and bit 2 can vary, so the body reruns when quote reports a change or bit 0 is
        // set.
        int dirty = i | (composerRestartGroup.f(quote) ? 4 : 2) | 0x30;
        ia3 modifier;
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x13) != 18)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            fa3 companion = fa3.a;
            ia3 columnModifier = d64.N(companion, 16.0F, 12.0F, 16.0F, 0.0F, 8);
            t30 columnPolicy = s30.a(tl.c, f8.t, composerRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, columnModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            boolean inserting = composerRestartGroup.S;
            zi2 factory = LayoutNode.Y;
            if (inserting) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            k50 setMeasurePolicy = f8.G;
            e24.z(composerRestartGroup, setMeasurePolicy, columnPolicy);
            k50 setLocalMap = f8.F;
            e24.z(composerRestartGroup, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            k50 setKeyHash = f8.H;
            e24.z(composerRestartGroup, setKeyHash, keyHash);
            e24.u(composerRestartGroup);
            k50 setModifier = f8.E;
            e24.z(composerRestartGroup, setModifier, materialized);

            String header = quote.header;
            b55 headerStyle = TextStyleDefaults.itemSubtitle;
            h45.b(header, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle,
                    composerRestartGroup, 0, 0, 131066);

            // rowModifier wraps q04.S(companion) and passes 8.0F through d64.N, putting space
            // between the header and the quote row.
            ia3 rowModifier = d64.N(q04.S(companion), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            a74 rowPolicy = y64.a(tl.a, f8.q, composerRestartGroup, 0);
            int compositeKeyHash2 = Long.hashCode(composerRestartGroup.T);
            vr3 localMap2 = composerRestartGroup.l();
            ia3 materialized2 = hl5.H(composerRestartGroup, rowModifier);
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, setMeasurePolicy, rowPolicy);
            e24.z(composerRestartGroup, setLocalMap, localMap2);
            app.util.ComposeOutlines.setCompositeKeyHash(compositeKeyHash2, composerRestartGroup, setKeyHash, composerRestartGroup);
            e24.z(composerRestartGroup, setModifier, materialized2);

            ys.a(vh2.n(op4.r(companion, 2.0F).d(op4.b), lansalinColors.quoteBar, cn5.i), composerRestartGroup, 0);

            String text = quote.text;
            b55 quoteStyle = TextStyleDefaults.quote;
            long textColor = lansalinColors.textSecondary;
            h45.b(text, d64.N(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, quoteStyle, composerRestartGroup, 0, 0, 131064);

            composerRestartGroup.p(true);
            composerRestartGroup.p(true);
            modifier = companion;
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new wt1(quote, modifier, i, (byte) 23);
        }
    }

    /**
     * Wraps content in tm1 under wh2.C key 940677883 and hands it to q04.q with fa3.a; no node is
     * emitted directly by this function.
     */
    public static final void ThemedSurface(wf1 content, ia3 chainableModifier, w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(611617381);
        int dirty = (composerRestartGroup.h(content) ? 4 : 2) | i | 0x30;
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x13) != 18)) {
            i50 body = wh2.C(940677883, new tm1(content, (byte) 0), composerRestartGroup);
            fa3 companion = fa3.a;
            q04.q(companion, body, composerRestartGroup, 54);
            chainableModifier = companion;
        } else {
            composerRestartGroup.V();
        }
        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new wt1(content, chainableModifier, i, (byte) 24);
        }
    }

    /**
     * Shows an attachment as a 44-high row: a 16 icon from ga5.F(), then the name weighted to fill
     * the remaining width, then the detail caption. A 28 box at the end has a 4.0F start offset,
     * and its na.C modifier gets onRemove.
     */
    public static final void RecipientChip(LansalinAttachment lansalinAttachment, wf1 onRemove, ia3 chainableModifier,
            w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(261069420);
        int dirty = i | (composerRestartGroup.f(lansalinAttachment) ? 4 : 2)
                | (composerRestartGroup.h(onRemove) ? 32 : 16) | 0x180;
        ia3 modifier;
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x93) != 146)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            q64 shape = r64.a(999.0F);
            fa3 companion = fa3.a;
            ia3 rowModifier = d64.N(wh2.m(vh2.n(cn5.f(op4.f(op4.d(d64.N(companion, 16.0F, 12.0F, 16.0F, 0.0F, 8),
                    1.0F), 44.0F), shape), lansalinColors.chipBackground, shape), 1.0F, lansalinColors.outline, shape),
                    12.0F, 0.0F, 4.0F, 0.0F, 10);
            tq verticalAlignment = f8.r;
            a74 rowPolicy = y64.a(tl.a, verticalAlignment, composerRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, rowModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            boolean inserting = composerRestartGroup.S;
            zi2 factory = LayoutNode.Y;
            if (inserting) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            k50 setMeasurePolicy = f8.G;
            e24.z(composerRestartGroup, setMeasurePolicy, rowPolicy);
            k50 setLocalMap = f8.F;
            e24.z(composerRestartGroup, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            k50 setKeyHash = f8.H;
            e24.z(composerRestartGroup, setKeyHash, keyHash);
            e24.u(composerRestartGroup);
            k50 setModifier = f8.E;
            e24.z(composerRestartGroup, setModifier, materialized);

            ga2 icon = ga5.F();
            long j10 = lansalinColors.textSecondary;
            x92.a(icon, null, op4.n(companion, 16.0F), j10, composerRestartGroup, 432, 0);

            String name = lansalinAttachment.name;
            b55 nameStyle = TextStyleDefaults.chipTitle;
            long nameColor = lansalinColors.textPrimary;
            // The name is the weighted element, so a long name shrinks in width while the detail
            // and remove box keep their size. The 2 and 1 are the same values used for the other
            // title lines.
            h45.b(name, d64.L(new oq2(1.0F, true), 8.0F, 0.0F, 2), nameColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    nameStyle, composerRestartGroup, 0, 24960, 110584);

            String detail = lansalinAttachment.detail;
            b55 detailStyle = TextStyleDefaults.caption;
            h45.b(detail, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle,
                    composerRestartGroup, 0, 0, 131066);

            ia3 removeModifier = na.C(cn5.f(op4.n(d64.N(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 28.0F), r64.a), false,
                    null, null, onRemove, 15);
            c83 boxPolicy = ys.c(f8.l, false);
            int compositeKeyHash2 = Long.hashCode(composerRestartGroup.T);
            vr3 localMap2 = composerRestartGroup.l();
            ia3 materialized2 = hl5.H(composerRestartGroup, removeModifier);
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(factory);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, setMeasurePolicy, boxPolicy);
            e24.z(composerRestartGroup, setLocalMap, localMap2);
            app.util.ComposeOutlines.setCompositeKeyHash(compositeKeyHash2, composerRestartGroup, setKeyHash, composerRestartGroup);
            e24.z(composerRestartGroup, setModifier, materialized2);

            ga2 icon2 = ps.D();
            // The description is formatted with the attachment's name, the same way RecipientRow
            // uses the contact's display name.
            String description = e24.C(R.string.gl_compose_remove_named, new Object[]{lansalinAttachment.name},
                    composerRestartGroup);
            long j11 = lansalinColors.textSecondary;
            x92.a(icon2, description, op4.n(companion, 14.0F), j11, composerRestartGroup, 384, 0);
            composerRestartGroup.p(true);
            composerRestartGroup.p(true);
            modifier = companion;
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new ky2((byte) 9, i, lansalinAttachment, onRemove, modifier);
        }
    }

    /**
     * Cc section laid out like RecipientSuggestions: an upper-cased label from compose_cc, an 8.0F
     * element, then a qi0.b flow. The flow's items are built by y22 from list and function1.
     */
    public static final void RecipientList(List list, hg1 function1, ia3 chainableModifier, w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(745012627);
        int dirty = i | (composerRestartGroup.f(list) ? 4 : 2) | (composerRestartGroup.h(function1) ? 32 : 16) | 0x180;
        ia3 modifier;
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x93) != 146)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            fa3 companion = fa3.a;
            ia3 columnModifier = d64.K(op4.d(companion, 1.0F), 16.0F, 12.0F);
            t30 columnPolicy = s30.a(tl.c, f8.t, composerRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, columnModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(LayoutNode.Y);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, f8.G, columnPolicy);
            e24.z(composerRestartGroup, f8.F, localMap);
            Integer keyHash = compositeKeyHash;
            e24.z(composerRestartGroup, f8.H, keyHash);
            e24.u(composerRestartGroup);
            e24.z(composerRestartGroup, f8.E, materialized);

            String label = e24.B(R.string.compose_cc, composerRestartGroup).toUpperCase(Locale.ROOT);
            b55 labelStyle = TextStyleDefaults.sectionLabel;
            h45.b(label, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composerRestartGroup, 0, 0, 131066);

            q14.c(composerRestartGroup, op4.f(companion, 8.0F));

            qi0.b(null, null, new rl(8.0F, new c((byte) 3)), null, 0, 0,
                    wh2.C(-610259026, new y22(list, function1, (byte) 3), composerRestartGroup),
                    composerRestartGroup, 1572864, 59);

            composerRestartGroup.p(true);
            modifier = companion;
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new ky2((byte) 10, i, list, function1, modifier);
        }
    }

    /**
     * Header row padded 20, 40, 20 and 20 with a close button, then the title weighted to fill the
     * remaining width. content follows through l01.t, which gets 6 and true.
     */
    public static final void MessageHeadersDialog(String str, wf1 onClose, ia3 chainableModifier, i50 content,
            w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(-1793801947);
        int dirty = i | (composerRestartGroup.f(str) ? 4 : 2) | (composerRestartGroup.h(onClose) ? 32 : 16) | 0x180;
        ia3 modifier;
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x493) != 1170)) {
            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            fa3 companion = fa3.a;
            ia3 rowModifier = d64.M(op4.d(companion, 1.0F), 20.0F, 40.0F, 20.0F, 20.0F);
            tq verticalAlignment = f8.r;
            a74 rowPolicy = y64.a(tl.a, verticalAlignment, composerRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(composerRestartGroup.T);
            vr3 localMap = composerRestartGroup.l();
            ia3 materialized = hl5.H(composerRestartGroup, rowModifier);
            o60.d.getClass();
            composerRestartGroup.e0();
            if (composerRestartGroup.S) {
                composerRestartGroup.k(LayoutNode.Y);
            } else {
                composerRestartGroup.n0();
            }
            e24.z(composerRestartGroup, f8.G, rowPolicy);
            e24.z(composerRestartGroup, f8.F, localMap);
            Integer keyHash = compositeKeyHash;
            e24.z(composerRestartGroup, f8.H, keyHash);
            e24.u(composerRestartGroup);
            e24.z(composerRestartGroup, f8.E, materialized);

            Dialogs.HeaderIconButton(ps.D(), e24.B(R.string.message_headers_close, composerRestartGroup), onClose,
                    null, 0.0F, composerRestartGroup, dirty << 3 & 0x380);

            b55 titleStyle = TextStyleDefaults.title;
            long titleColor = lansalinColors.textPrimary;
            h45.b(str, d64.N(new oq2(1.0F, true), 16.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, 0L, null, 0L,
                    2, false, 1, 0, titleStyle, composerRestartGroup, dirty & 0xe, 24960, 110584);

            l01.t(6, content, composerRestartGroup, true);
            modifier = companion;
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new np(str, onClose, modifier, content, i);
        }
    }

    /**
     * Builds the whole editor. It resolves the app container and seeds per-draft MutableState
     * slots. It attaches the blocks for IME, back handling, signature, contact search and initial
     * focus, then emits ComposeScreen. Last it shows whichever of the link dialog, sender picker,
     * presets, date picker and time picker their own state enables.
     */
    public static final void ComposeRecipientEditor(hg1 onRecipientsChanged, ia3 chainableModifier,
            hg1 onSubjectChanged, Function2 onBodyChanged, ComposeDraft draft, app.lansalin.ui.RecipientField focused, String toDisplay,
            AttachmentStager attachmentStager, List contactSuggestions, w60 composer, int i) {
        ComposerImpl composerRestartGroup = (ComposerImpl) composer;
        composerRestartGroup.c0(-64264338);
        // Bits per argument: onRecipientsChanged 4 or 2, the modifier fixed at 0x30,
        // onSubjectChanged 256 or 128, onBodyChanged 2048 or 1024, draft 16384 or 8192, focused
        // 131072 or 65536, then the constant false, toDisplay, attachmentStager and
        // contactSuggestions up to 536870912 or 268435456. focused is tested by its ordinal, or -1
        // when null.
        int dirty = i | (composerRestartGroup.h(onRecipientsChanged) ? 4 : 2) | 0x30
                | (composerRestartGroup.h(onSubjectChanged) ? 256 : 128)
                | (composerRestartGroup.h(onBodyChanged) ? 2048 : 1024)
                | (composerRestartGroup.f(draft) ? 16384 : 8192)
                | (composerRestartGroup.d(focused == null ? -1 : focused.ordinal()) ? 131072 : 65536)
                | (composerRestartGroup.g(false) ? 1048576 : 524288)
                | (composerRestartGroup.f(toDisplay) ? 8388608 : 4194304)
                | (composerRestartGroup.f(attachmentStager) ? 67108864 : 33554432)
                | (composerRestartGroup.f(contactSuggestions) ? 536870912 : 268435456);
        ia3 modifier;
        // Every argument's lower bit is in the mask, plus bit 0. 306783378 is 2 + 16 + 128 + 1024
        // + 8192 + 65536 + 524288 + 4194304 + 33554432 + 268435456, so equality means every
        // argument took its lower bit.
        if (composerRestartGroup.S(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composerRestartGroup.X();
            // When bit 0 of i is set and B() is false, V() runs and the caller's chainableModifier
            // is kept. In every other case modifier becomes fa3.a.
            if ((i & 1) != 0 && !composerRestartGroup.B()) {
                composerRestartGroup.V();
                modifier = chainableModifier;
            } else {
                modifier = fa3.a;
            }
            composerRestartGroup.q();

            colors lansalinColors = (colors) composerRestartGroup.j(ColorSchemes.LocalColors);
            // context is read from oa.b, and contextChanged holds f(context). Either that flag or
            // the empty marker u60.a triggers a fresh container lookup below.
            Context context = (Context) composerRestartGroup.j(oa.b);
            boolean contextChanged = composerRestartGroup.f(context);
            Object containerSlot = composerRestartGroup.P();
            dk5 empty = u60.a;
            // The container is looked up again only when context changes or the slot is empty. If
            // the application context is not a LansalinApplication, all three repositories stay
            // null and every effect below receives null.
            if (contextChanged || containerSlot == empty) {
                Context applicationContext = context.getApplicationContext();
                LansalinApplication application;
                if (applicationContext instanceof LansalinApplication) {
                    application = (LansalinApplication) applicationContext;
                } else {
                    application = null;
                }
                if (application != null) {
                    containerSlot = application.getContainer();
                } else {
                    containerSlot = null;
                }
                composerRestartGroup.k0(containerSlot);
            }
            AppComponents components = (AppComponents) containerSlot;
            MailRepository mailRepository;
            ContactRepository contactRepository;
            SettingsRepository settingsRepository;
            if (components != null) {
                mailRepository = components.mailRepository;
                settingsRepository = components.settingsRepository;
                contactRepository = components.contactRepository;
            } else {
                settingsRepository = null;
                contactRepository = null;
                mailRepository = null;
            }

            // 0xe000 isolates the draft's three bits, so draftDirty is 16384 when the draft took
            // its higher bit with its neighbors clear. Each state slot whose condition includes
            // draftChanged is then reseeded from the new draft, dropping values kept for the
            // previous one.
            int draftDirty = dirty & 0xe000;
            boolean draftChanged = draftDirty == 16384;

            // focusedField is seeded from the focused argument, and that argument is read again
            // only on a new draft or an empty slot.
            Object focusedSlot = composerRestartGroup.P();
            if (draftChanged || focusedSlot == empty) {
                focusedSlot = b34.t(focused);
                composerRestartGroup.k0(focusedSlot);
            }
            MutableState focusedField = (MutableState) focusedSlot;

            // to, cc and attachments start as the draft's lists. computeChangedState later
            // compares the current values against these same draft lists to tell whether anything
            // was edited.
            Object toSlot = composerRestartGroup.P();
            if (draftChanged || toSlot == empty) {
                toSlot = b34.t(draft.to);
                composerRestartGroup.k0(toSlot);
            }
            MutableState toRecipients = (MutableState) toSlot;

            Object ccSlot = composerRestartGroup.P();
            if (draftChanged || ccSlot == empty) {
                ccSlot = b34.t(draft.cc);
                composerRestartGroup.k0(ccSlot);
            }
            MutableState ccRecipients = (MutableState) ccSlot;

            Object attachmentsSlot = composerRestartGroup.P();
            if (draftChanged || attachmentsSlot == empty) {
                attachmentsSlot = b34.t(draft.attachments);
                composerRestartGroup.k0(attachmentsSlot);
            }
            MutableState attachments = (MutableState) attachmentsSlot;

            // showPresets, showSenderPicker, showDatePicker, showLinkDialog and attaching all
            // start false for each draft, and signature, scheduleDate and attachError start null.
            // So none of the overlays gated on them below carries over to a new draft.
            Object presetsSlot = composerRestartGroup.P();
            if (draftChanged || presetsSlot == empty) {
                presetsSlot = b34.t(false);
                composerRestartGroup.k0(presetsSlot);
            }
            MutableState showPresets = (MutableState) presetsSlot;

            Object senderSlot = composerRestartGroup.P();
            if (draftChanged || senderSlot == empty) {
                senderSlot = b34.t(draft.sender);
                composerRestartGroup.k0(senderSlot);
            }
            MutableState sender = (MutableState) senderSlot;

            Object senderPickerSlot = composerRestartGroup.P();
            if (draftChanged || senderPickerSlot == empty) {
                senderPickerSlot = b34.t(Boolean.FALSE);
                composerRestartGroup.k0(senderPickerSlot);
            }
            MutableState showSenderPicker = (MutableState) senderPickerSlot;

            // resolveSender runs on every pass of the body with the current sender and
            // contactSuggestions. Its result is handed to the back block, ComposeScreen, the
            // sender picker and the preset and time callbacks.
            SenderSelection selection = SenderPicker.resolveSender((SenderRef) sender.getValue(), contactSuggestions);

            Object signatureSlot = composerRestartGroup.P();
            if (draftChanged || signatureSlot == empty) {
                signatureSlot = b34.t(null);
                composerRestartGroup.k0(signatureSlot);
            }
            MutableState signature = (MutableState) signatureSlot;

            Object datePickerSlot = composerRestartGroup.P();
            if (draftChanged || datePickerSlot == empty) {
                datePickerSlot = b34.t(Boolean.FALSE);
                composerRestartGroup.k0(datePickerSlot);
            }
            MutableState showDatePicker = (MutableState) datePickerSlot;

            Object scheduleDateSlot = composerRestartGroup.P();
            if (draftChanged || scheduleDateSlot == empty) {
                scheduleDateSlot = b34.t(null);
                composerRestartGroup.k0(scheduleDateSlot);
            }
            MutableState scheduleDate = (MutableState) scheduleDateSlot;

            // Each text state starts with both selection ends at the string's length. For a
            // toInput of "ann" the pair is tf4.a(3, 3), leaving the caret after the last
            // character; an empty string gives (0, 0).
            Object toInputSlot = composerRestartGroup.P();
            if (draftChanged || toInputSlot == empty) {
                String str = draft.toInput;
                int length = str.length();
                long selectionEnd = tf4.a(length, length);
                toInputSlot = b34.t(new v35(4, selectionEnd, str));
                composerRestartGroup.k0(toInputSlot);
            }
            MutableState toInput = (MutableState) toInputSlot;

            Object subjectSlot = composerRestartGroup.P();
            if (draftChanged || subjectSlot == empty) {
                String str2 = draft.subject;
                int length2 = str2.length();
                long selectionEnd = tf4.a(length2, length2);
                subjectSlot = b34.t(new v35(4, selectionEnd, str2));
                composerRestartGroup.k0(subjectSlot);
            }
            MutableState subject = (MutableState) subjectSlot;

            Object bodySlot = composerRestartGroup.P();
            if (draftChanged || bodySlot == empty) {
                String str3 = draft.body;
                int length3 = str3.length();
                long selectionEnd = tf4.a(length3, length3);
                bodySlot = b34.t(new v35(4, selectionEnd, str3));
                composerRestartGroup.k0(bodySlot);
            }
            MutableState body = (MutableState) bodySlot;

            // bodySpans starts from the draft, while pendingStyles starts at m31.g for each draft,
            // so style toggles made before typing never carry across drafts.
            Object bodySpansSlot = composerRestartGroup.P();
            if (draftChanged || bodySpansSlot == empty) {
                bodySpansSlot = b34.t(draft.bodySpans);
                composerRestartGroup.k0(bodySpansSlot);
            }
            MutableState bodySpans = (MutableState) bodySpansSlot;

            Object pendingStylesSlot = composerRestartGroup.P();
            if (draftChanged || pendingStylesSlot == empty) {
                pendingStylesSlot = b34.t(m31.g);
                composerRestartGroup.k0(pendingStylesSlot);
            }
            MutableState pendingStyles = (MutableState) pendingStylesSlot;

            Object linkDialogSlot = composerRestartGroup.P();
            if (draftChanged || linkDialogSlot == empty) {
                linkDialogSlot = b34.t(Boolean.FALSE);
                composerRestartGroup.k0(linkDialogSlot);
            }
            MutableState showLinkDialog = (MutableState) linkDialogSlot;

            Object attachErrorSlot = composerRestartGroup.P();
            if (draftChanged || attachErrorSlot == empty) {
                attachErrorSlot = b34.t(null);
                composerRestartGroup.k0(attachErrorSlot);
            }
            MutableState attachError = (MutableState) attachErrorSlot;

            Object attachingSlot = composerRestartGroup.P();
            if (draftChanged || attachingSlot == empty) {
                attachingSlot = b34.t(Boolean.FALSE);
                composerRestartGroup.k0(attachingSlot);
            }
            MutableState attaching = (MutableState) attachingSlot;

            // The coroutine scope is stored only when its slot is empty; unlike the states above,
            // a new draft does not replace it.
            Object scopeSlot = composerRestartGroup.P();
            if (scopeSlot == empty) {
                scopeSlot = ps.x(composerRestartGroup);
                composerRestartGroup.k0(scopeSlot);
            }
            of0 coroutineScope = (of0) scopeSlot;

            i6 contract = new i6((byte) 2);
            // (dirty & 0xe000000) == 67108864 is attachmentStager's higher bit. When it or any of
            // the other listed inputs changes, a new Attachment1 is built so that it holds the
            // current stager, scope, states and context.
            boolean pickChanged = (dirty & 0xe000000) == 67108864 | composerRestartGroup.h(coroutineScope)
                    | composerRestartGroup.f(attaching) | composerRestartGroup.f(attachError)
                    | composerRestartGroup.h(context) | composerRestartGroup.f(attachments);
            Object pickSlot = composerRestartGroup.P();
            if (pickChanged || pickSlot == empty) {
                Attachment1 onPicked = new Attachment1(attachmentStager, coroutineScope, context, attaching,
                        attachError, attachments, (byte) 1);
                composerRestartGroup.k0(onPicked);
                pickSlot = onPicked;
            }
            hg1 onPicked = (hg1) pickSlot;
            // launcher comes from pq0.w0 with the i6 contract and the stored onPicked, and it
            // reaches the screen only through ComposeScreen.
            y63 launcher = pq0.w0(contract, onPicked, composerRestartGroup, 0);

            // Three focus requesters, one each for To, subject and body, are read from their
            // slots. A slot holding the empty marker gets a new one from ComposeOutlines.e.
            Object toFocusSlot = composerRestartGroup.P();
            xb1 toFocus = (xb1) (toFocusSlot == empty ? app.util.ComposeOutlines.e(composerRestartGroup) : toFocusSlot);
            Object subjectFocusSlot = composerRestartGroup.P();
            xb1 subjectFocus = (xb1) (subjectFocusSlot == empty ? app.util.ComposeOutlines.e(composerRestartGroup) : subjectFocusSlot);
            Object bodyFocusSlot = composerRestartGroup.P();
            xb1 bodyFocus = (xb1) (bodyFocusSlot == empty ? app.util.ComposeOutlines.e(composerRestartGroup) : bodyFocusSlot);

            ob1 focusManager = (ob1) composerRestartGroup.j(o70.i);
            zs4 keyboardController = (zs4) composerRestartGroup.j(o70.q);
            // hasFocus is true for any focusedField value other than NONE, including null.
            boolean hasFocus = (app.lansalin.ui.RecipientField) focusedField.getValue() != app.lansalin.ui.RecipientField.NONE;

            WeakHashMap weakHashMap = tj5.v;
            // imeVisible is read on each pass, so a change in its value reaches the an1 block as a
            // new key below.
            Boolean imeVisible = (Boolean) p24.j(composerRestartGroup).c.d.getValue();
            boolean imeVisibleValue = imeVisible;

            // imeWasVisible also resets to false per draft, so the IME comparison starts fresh
            // with each new draft.
            Object imeWasVisibleSlot = composerRestartGroup.P();
            if (draftChanged || imeWasVisibleSlot == empty) {
                imeWasVisibleSlot = b34.t(Boolean.FALSE);
                composerRestartGroup.k0(imeWasVisibleSlot);
            }
            MutableState imeWasVisible = (MutableState) imeWasVisibleSlot;

            Boolean linkDialogOpen = (Boolean) showLinkDialog.getValue();
            // The an1 block is rebuilt when showLinkDialog, imeWasVisible, imeVisibleValue or
            // focusManager report a change, so it always holds the IME reading taken on this pass.
            boolean imeEffectChanged = composerRestartGroup.f(showLinkDialog) | composerRestartGroup.f(imeWasVisible)
                    | composerRestartGroup.g(imeVisibleValue) | composerRestartGroup.h(focusManager);
            Object imeEffectSlot = composerRestartGroup.P();
            if (imeEffectChanged || imeEffectSlot == empty) {
                imeEffectSlot = new an1(imeVisibleValue, focusManager, showLinkDialog, imeWasVisible, null);
                composerRestartGroup.k0(imeEffectSlot);
            }
            // ps.q receives imeVisible and linkDialogOpen as its two key values along with the an1
            // block.
            ps.q(imeVisible, linkDialogOpen, (Function2) imeEffectSlot, composerRestartGroup);

            // The vm1 handed to pq0.F is rebuilt when any captured state, hasFocus or focusManager
            // changes. It is also rebuilt when onRecipientsChanged ((dirty & 0xe) == 4) or the
            // draft (draftDirty == 16384) reports a change, so vm1 always works on the current
            // objects.
            boolean backChanged = composerRestartGroup.f(scheduleDate) | composerRestartGroup.f(showDatePicker)
                    | composerRestartGroup.f(showPresets) | composerRestartGroup.g(hasFocus)
                    | composerRestartGroup.h(focusManager) | (dirty & 0xe) == 4 | composerRestartGroup.f(toRecipients)
                    | draftDirty == 16384 | composerRestartGroup.f(ccRecipients) | composerRestartGroup.f(toInput)
                    | composerRestartGroup.f(subject) | composerRestartGroup.f(body) | composerRestartGroup.f(bodySpans)
                    | composerRestartGroup.f(attachments) | composerRestartGroup.f(sender)
                    | composerRestartGroup.f(selection) | composerRestartGroup.f(focusedField);
            Object backSlot = composerRestartGroup.P();
            if (backChanged || backSlot == empty) {
                backSlot = new vm1(hasFocus, focusManager, onRecipientsChanged, scheduleDate, showDatePicker,
                        showPresets, draft, toRecipients, ccRecipients, toInput, subject, body, bodySpans, attachments,
                        sender, selection, focusedField);
                composerRestartGroup.k0(backSlot);
            }
            pq0.F(true, (wf1) backSlot, composerRestartGroup, 6, 0);

            // (dirty & 0x70000000) == 536870912 is contactSuggestions' higher bit. bn1 holds the
            // draft, both repositories, the suggestions, body and signature, and ps.r takes the
            // draft and both repositories as its keys.
            boolean signatureChanged = draftDirty == 16384 | composerRestartGroup.h(mailRepository)
                    | composerRestartGroup.h(settingsRepository) | (dirty & 0x70000000) == 536870912
                    | composerRestartGroup.f(body) | composerRestartGroup.f(signature);
            Object signatureEffectSlot = composerRestartGroup.P();
            if (signatureChanged || signatureEffectSlot == empty) {
                bn1 signatureEffect = new bn1(draft, mailRepository, settingsRepository, contactSuggestions, body,
                        signature, null);
                composerRestartGroup.k0(signatureEffect);
                signatureEffectSlot = signatureEffect;
            }
            ps.r(draft, mailRepository, settingsRepository, (Function2) signatureEffectSlot, composerRestartGroup);

            // The suggestion results survive draft changes: this slot is filled once with l31.g.
            // Later values come through the state handed to cn1 and ComposeScreen.
            Object suggestionsSlot = composerRestartGroup.P();
            if (suggestionsSlot == empty) {
                suggestionsSlot = b34.t(l31.g);
                composerRestartGroup.k0(suggestionsSlot);
            }
            MutableState suggestions = (MutableState) suggestionsSlot;

            p91 suggestFlow;
            // With no settings repository, or a null suggestContacts, an lj0 holding false takes
            // its place. suggestionsEnabled then reads the initial falseValue.
            if (settingsRepository == null || (suggestFlow = settingsRepository.suggestContacts) == null) {
                suggestFlow = new lj0(Boolean.FALSE, (byte) 1);
            }
            Boolean falseValue = Boolean.FALSE;
            MutableState suggestionsEnabled = p24.e(suggestFlow, falseValue, composerRestartGroup, 48, 2);
            String toInputText = ((v35) toInput.getValue()).a.h;
            Boolean suggestionsEnabledValue = (Boolean) suggestionsEnabled.getValue();
            // cn1 is rebuilt when toInput, contactRepository, suggestionsEnabled or context report
            // a change. The To text, the enabled flag and contactRepository are the key values
            // passed with it.
            boolean searchChanged = composerRestartGroup.f(toInput) | composerRestartGroup.h(contactRepository)
                    | composerRestartGroup.f(suggestionsEnabled) | composerRestartGroup.h(context);
            Object searchSlot = composerRestartGroup.P();
            if (searchChanged || searchSlot == empty) {
                searchSlot = new cn1(contactRepository, toInput, suggestions, context, suggestionsEnabled, null);
                composerRestartGroup.k0(searchSlot);
            }
            ps.r(toInputText, suggestionsEnabledValue, contactRepository, (Function2) searchSlot, composerRestartGroup);

            // (dirty & 0x70000) == 131072 is focused's higher bit. gc receives the focused field,
            // all three focus requesters and keyboardController, and ps.q ties it to draft and
            // focused.
            boolean initialFocusChanged = (dirty & 0x70000) == 131072 | composerRestartGroup.f(keyboardController);
            Object initialFocusSlot = composerRestartGroup.P();
            if (initialFocusChanged || initialFocusSlot == empty) {
                initialFocusSlot = new gc(focused, toFocus, subjectFocus, bodyFocus, keyboardController, null,
                        (byte) 5);
                composerRestartGroup.k0(initialFocusSlot);
            }
            ps.q(draft, focused, (Function2) initialFocusSlot, composerRestartGroup);

            // ComposeScreen receives the draft, the callbacks, every editor state, the focus
            // requesters, colors, launcher and stager, so the screen body edits the same
            // MutableState objects held here.
            vh2.c(modifier,
                    wh2.C(1526271626,
                            new ComposeScreen(draft, onRecipientsChanged, toRecipients, ccRecipients, toInput, subject,
                                    body, bodySpans, attachments, sender, selection, focusedField, toDisplay,
                                    lansalinColors, hasFocus, onSubjectChanged, showPresets, attachError, attaching,
                                    contactSuggestions, showSenderPicker, toFocus, subjectFocus, pendingStyles,
                                    bodyFocus, suggestions, attachmentStager, launcher, showLinkDialog),
                            composerRestartGroup),
                    composerRestartGroup, 54);

            if ((Boolean) showLinkDialog.getValue()) {
                composerRestartGroup.b0(1109290224);
                // The body selection is a long packing two ints. range survives only when t45.c
                // holds for it, and only then is the span at the start offset looked up.
                long bodySelection = ((v35) body.getValue()).b;
                t45 range = new t45(bodySelection);
                if (!t45.c(bodySelection)) {
                    range = null;
                }
                BodySpan span;
                String url;
                // range.a >> 32 takes the high 32 bits of the packed selection, the half
                // toggleSelection also reads as the start.
                if (range != null
                        && (span = MarkdownUtils.spanAt((int) (range.a >> 32), (List) bodySpans.getValue())) != null) {
                    url = span.url;
                } else {
                    url = null;
                }
                // A failed t45.c check, no span at the offset, or a span with a null url all end
                // here as an empty string, so LinkEditDialog never gets null.
                if (url == null) {
                    url = "";
                }
                // xm1 is rebuilt when showLinkDialog, body, bodySpans or pendingStyles report a
                // change, so confirming edits the states current at that moment.
                boolean confirmChanged = composerRestartGroup.f(showLinkDialog) | composerRestartGroup.f(body)
                        | composerRestartGroup.f(bodySpans) | composerRestartGroup.f(pendingStyles);
                Object confirmSlot = composerRestartGroup.P();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new xm1(showLinkDialog, body, bodySpans, pendingStyles);
                    composerRestartGroup.k0(confirmSlot);
                }
                hg1 onConfirm = (hg1) confirmSlot;
                boolean dismissChanged = composerRestartGroup.f(showLinkDialog);
                Object dismissSlot = composerRestartGroup.P();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new pm1(showLinkDialog, (byte) 2);
                    composerRestartGroup.k0(dismissSlot);
                }
                StringExt.LinkEditDialog(url, onConfirm, (wf1) dismissSlot, composerRestartGroup, 0);
                composerRestartGroup.p(false);
            } else {
                composerRestartGroup.b0(1109786100);
                composerRestartGroup.p(false);
            }

            // linkDialogWasOpen keeps a flag across passes and resets per draft. ym1 receives it
            // together with showLinkDialog, focusedField, bodyFocus and keyboardController, and
            // ps.p takes the current dialog flag as its key.
            Object linkWasOpenSlot = composerRestartGroup.P();
            if (draftChanged || linkWasOpenSlot == empty) {
                linkWasOpenSlot = b34.t(falseValue);
                composerRestartGroup.k0(linkWasOpenSlot);
            }
            MutableState linkDialogWasOpen = (MutableState) linkWasOpenSlot;
            Boolean linkDialogOpenNow = (Boolean) showLinkDialog.getValue();
            boolean refocusChanged = composerRestartGroup.f(showLinkDialog) | composerRestartGroup.f(linkDialogWasOpen)
                    | composerRestartGroup.f(focusedField) | composerRestartGroup.f(keyboardController);
            Object refocusSlot = composerRestartGroup.P();
            if (refocusChanged || refocusSlot == empty) {
                refocusSlot = new ym1(bodyFocus, keyboardController, showLinkDialog, linkDialogWasOpen, focusedField,
                        null);
                composerRestartGroup.k0(refocusSlot);
            }
            ps.p(composerRestartGroup, (Function2) refocusSlot, linkDialogOpenNow);

            if ((Boolean) showSenderPicker.getValue()) {
                composerRestartGroup.b0(1111988402);
                // draftDirty == 16384 again stands for a changed draft. fm0 holds the selection,
                // settings, draft, scope, picker flag, sender, signature, body and spans, and it
                // is rebuilt when any of them changes.
                boolean selectChanged = composerRestartGroup.f(showSenderPicker) | composerRestartGroup.f(selection)
                        | composerRestartGroup.f(sender) | composerRestartGroup.h(settingsRepository)
                        | composerRestartGroup.f(signature) | draftDirty == 16384
                        | composerRestartGroup.h(coroutineScope) | composerRestartGroup.f(body)
                        | composerRestartGroup.f(bodySpans);
                Object selectSlot = composerRestartGroup.P();
                if (selectChanged || selectSlot == empty) {
                    selectSlot = new fm0(selection, settingsRepository, draft, coroutineScope, showSenderPicker, sender,
                            signature, body, bodySpans, (byte) 1);
                    composerRestartGroup.k0(selectSlot);
                }
                hg1 onSelect = (hg1) selectSlot;
                boolean dismissChanged = composerRestartGroup.f(showSenderPicker);
                Object dismissSlot = composerRestartGroup.P();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new oe(showSenderPicker, (byte) 22);
                    composerRestartGroup.k0(dismissSlot);
                }
                SenderPicker.SenderPickerSheet(contactSuggestions, selection, onSelect, (wf1) dismissSlot,
                        composerRestartGroup, dirty >> 27 & 0xe);
                composerRestartGroup.p(false);
            } else {
                composerRestartGroup.b0(1113650932);
                composerRestartGroup.p(false);
            }

            if ((Boolean) showPresets.getValue()) {
                composerRestartGroup.b0(1113714234);
                Object presetsListSlot = composerRestartGroup.P();
                // The preset list is built only when this slot holds the empty marker, so its
                // times and labels stay as first computed while the slot remains filled.
                if (presetsListSlot == empty) {
                    ZonedDateTime now = ZonedDateTime.now();
                    kw2 presets = q04.K();
                    Locale locale = na.O();
                    // The time pattern comes from DateFormat.getBestDateTimePattern with the "Hm"
                    // skeleton on a 24-hour device and "hm" otherwise, so 18:00 may read as
                    // "18:00" or "6:00 PM".
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                            DateFormat.is24HourFormat(context) ? "Hm" : "hm"), locale);
                    LocalDate today = now.toLocalDate();
                    ZonedDateTime tonight = today.atTime(18, 0).atZone(now.getZone());
                    // Tonight at 18:00 is offered only while it is still ahead: at 17:59 it is
                    // listed, and at 18:00 or later it is left out.
                    if (tonight.isAfter(now)) {
                        String string = context.getString(R.string.gl_compose_preset_tonight);
                        String string2 = tonight.format(formatter);
                        long epochMilli = tonight.toInstant().toEpochMilli();
                        presets.add(new SchedulePreset(epochMilli, string, string2));
                    }
                    // Tomorrow at 07:00 is always added, whatever the current time.
                    LocalDate tomorrow = today.plusDays(1L);
                    ZonedDateTime tomorrowMorning = tomorrow.atTime(7, 0).atZone(now.getZone());
                    String string3 = context.getString(R.string.widget_agenda_tomorrow);
                    String string4 = tomorrowMorning.format(formatter);
                    long epochMilli = tomorrowMorning.toInstant().toEpochMilli();
                    presets.add(new SchedulePreset(epochMilli, string3, string4));

                    DayOfWeek dayOfWeek = DayOfWeek.MONDAY;
                    // TemporalAdjusters.next returns the first Monday strictly after today. On a
                    // Monday that is the date seven days later; on a Sunday it equals tomorrow and
                    // is then skipped.
                    LocalDate nextMonday = today.with(TemporalAdjusters.next(dayOfWeek));
                    // Skip Monday when it is already covered by "tomorrow"
                    if (!wh2.k(nextMonday, tomorrow)) {
                        ZonedDateTime mondayMorning = nextMonday.atTime(8, 0).atZone(now.getZone());
                        String displayName = dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, locale);
                        // The weekday name gets its first character upper-cased with the locale,
                        // and the remainder is appended unchanged. For example "lundi" becomes
                        // "Lundi", while an already capitalized "Monday" stays the same.
                        if (displayName.length() > 0) {
                            StringBuilder sb = new StringBuilder();
                            char charAt = displayName.charAt(0);
                            String first = String.valueOf(charAt);
                            String strUpperCase = first.toUpperCase(locale);
                            // When the locale's upper-case form is longer than one char, its first
                            // char is kept and the rest lowered with Locale.ROOT. The exception is
                            // when charAt is 329, which keeps the full form.
                            if (strUpperCase.length() > 1) {
                                if (charAt != 329) {
                                    char cCharAt = strUpperCase.charAt(0);
                                    String lowerCase = strUpperCase.substring(1).toLowerCase(Locale.ROOT);
                                    strUpperCase = cCharAt + lowerCase;
                                }
                            } else {
                                // For a one-char result, Character.toTitleCase is used whenever
                                // the locale and ROOT upper-case forms agree; when they differ,
                                // the locale form is kept.
                                String strValueOf = String.valueOf(charAt);
                                String upperCase = strValueOf.toUpperCase(Locale.ROOT);
                                if (strUpperCase.equals(upperCase)) {
                                    strUpperCase = String.valueOf(Character.toTitleCase(charAt));
                                }
                            }
                            displayName = sb.append((Object) strUpperCase).append(displayName.substring(1)).toString();
                        }
                        String string5 = mondayMorning.format(formatter);
                        long epochMilli2 = mondayMorning.toInstant().toEpochMilli();
                        presets.add(new SchedulePreset(epochMilli2, displayName, string5));
                    }
                    presetsListSlot = q04.C(presets);
                    composerRestartGroup.k0(presetsListSlot);
                }
                List presetList = (List) presetsListSlot;

                // The onBodyChanged term counts as changed either when its bits equal 2048 under
                // 0xc00, or when (dirty & 0x1c00) ^ 0xc00 exceeds 2048 and f(onBodyChanged) is
                // true. The other terms are the state checks plus draftDirty == 16384.
                boolean presetChanged = composerRestartGroup.f(showPresets)
                        | ((dirty & 0x1c00 ^ 0xc00) > 2048 && composerRestartGroup.f(onBodyChanged)
                                || (dirty & 0xc00) == 2048)
                        | composerRestartGroup.f(toInput) | composerRestartGroup.f(toRecipients)
                        | composerRestartGroup.f(ccRecipients) | composerRestartGroup.f(subject)
                        | composerRestartGroup.f(body) | composerRestartGroup.f(attachments)
                        | composerRestartGroup.f(bodySpans) | composerRestartGroup.f(selection)
                        | composerRestartGroup.f(sender) | draftDirty == 16384 | composerRestartGroup.f(focusedField);
                Object presetSlot = composerRestartGroup.P();
                if (presetChanged || presetSlot == empty) {
                    presetSlot = new em1(onBodyChanged, showPresets, selection, draft, toInput, toRecipients,
                            ccRecipients, subject, body, attachments, bodySpans, sender, focusedField);
                    composerRestartGroup.k0(presetSlot);
                }
                hg1 onPreset = (hg1) presetSlot;

                // dl receives showPresets and showDatePicker, the two flags it is keyed on, so the
                // custom choice works on both.
                boolean customChanged = composerRestartGroup.f(showPresets) | composerRestartGroup.f(showDatePicker);
                Object customSlot = composerRestartGroup.P();
                if (customChanged || customSlot == empty) {
                    customSlot = new dl(showPresets, showDatePicker, (byte) 3);
                    composerRestartGroup.k0(customSlot);
                }
                wf1 onCustom = (wf1) customSlot;

                boolean dismissChanged = composerRestartGroup.f(showPresets);
                Object dismissSlot = composerRestartGroup.P();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new oe(showPresets, (byte) 21);
                    composerRestartGroup.k0(dismissSlot);
                }
                SuggestionList(presetList, onPreset, onCustom, (wf1) dismissSlot, composerRestartGroup, 0);
                composerRestartGroup.p(false);
            } else {
                composerRestartGroup.b0(1115000052);
                composerRestartGroup.p(false);
            }

            if ((Boolean) showDatePicker.getValue()) {
                composerRestartGroup.b0(1115293777);
                // The picker's initial date is LocalDate.now() taken when this slot is empty, not
                // refreshed on every pass.
                Object todaySlot = composerRestartGroup.P();
                if (todaySlot == empty) {
                    todaySlot = LocalDate.now();
                    composerRestartGroup.k0(todaySlot);
                }
                LocalDate initialDate = (LocalDate) todaySlot;

                // pe is rebuilt whenever scheduleDate reports a change, and it receives that
                // state.
                boolean dateChanged = composerRestartGroup.f(scheduleDate);
                Object dateSlot = composerRestartGroup.P();
                if (dateChanged || dateSlot == empty) {
                    dateSlot = new pe(scheduleDate, (byte) 23);
                    composerRestartGroup.k0(dateSlot);
                }
                hg1 onDate = (hg1) dateSlot;

                boolean dismissChanged = composerRestartGroup.f(showDatePicker);
                Object dismissSlot = composerRestartGroup.P();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new oe(showDatePicker, (byte) 26);
                    composerRestartGroup.k0(dismissSlot);
                }
                SchedulePickers.DatePickerDialog(initialDate, onDate, (wf1) dismissSlot, null, composerRestartGroup, 0);
                composerRestartGroup.p(false);
            } else {
                composerRestartGroup.b0(1115757940);
                composerRestartGroup.p(false);
            }

            // The time dialog is shown for as long as scheduleDate holds a date. A null value
            // takes the empty branch with its own b0 key.
            LocalDate sendTimeDate = (LocalDate) scheduleDate.getValue();
            if (sendTimeDate == null) {
                composerRestartGroup.b0(1115799169);
                composerRestartGroup.p(false);
            } else {
                composerRestartGroup.b0(1115799170);
                // "EEEdMMM" asks for weekday, day and month with the best local ordering for the
                // na.O() locale, producing the date label shown in the time dialog.
                DateTimeFormatter selectedDateFormatter = DateTimeFormatter.ofPattern(
                        DateFormat.getBestDateTimePattern(na.O(), "EEEdMMM"), na.O());
                String dateLabel = sendTimeDate.format(selectedDateFormatter);
                // initialTime comes from defaultTime only when the slot is empty; once filled, the
                // stored time is reused.
                Object initialTimeSlot = composerRestartGroup.P();
                if (initialTimeSlot == empty) {
                    initialTimeSlot = defaultTime(sendTimeDate);
                    composerRestartGroup.k0(initialTimeSlot);
                }
                LocalTime initialTime = (LocalTime) initialTimeSlot;

                // Times earlier than now cannot be picked for today
                LocalTime maxTime = null;
                // maxTime is set to now only when the chosen date equals today's date; for any
                // other date it stays null.
                if (sendTimeDate.equals(LocalDate.now())) {
                    maxTime = LocalTime.now();
                }

                // timeChanged repeats presetChanged's terms and adds scheduleDate and
                // h(sendTimeDate), so mm1 always holds the date currently chosen.
                boolean timeChanged = composerRestartGroup.f(scheduleDate)
                        | ((dirty & 0x1c00 ^ 0xc00) > 2048 && composerRestartGroup.f(onBodyChanged)
                                || (dirty & 0xc00) == 2048)
                        | composerRestartGroup.f(toInput) | composerRestartGroup.f(toRecipients)
                        | composerRestartGroup.f(ccRecipients) | composerRestartGroup.f(subject)
                        | composerRestartGroup.f(body) | composerRestartGroup.f(attachments)
                        | composerRestartGroup.f(bodySpans) | composerRestartGroup.f(selection)
                        | composerRestartGroup.f(sender) | draftDirty == 16384 | composerRestartGroup.f(focusedField)
                        | composerRestartGroup.h(sendTimeDate);
                Object timeSlot = composerRestartGroup.P();
                if (timeChanged || timeSlot == empty) {
                    timeSlot = new mm1(onBodyChanged, sendTimeDate, scheduleDate, selection, draft, toInput,
                            toRecipients, ccRecipients, subject, body, attachments, bodySpans, sender, focusedField);
                    composerRestartGroup.k0(timeSlot);
                }
                hg1 onTime = (hg1) timeSlot;

                boolean dismissChanged = composerRestartGroup.f(scheduleDate);
                Object dismissSlot = composerRestartGroup.P();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new oe(scheduleDate, (byte) 29);
                    composerRestartGroup.k0(dismissSlot);
                }
                SchedulePickers.TimePickerDialog(dateLabel, initialTime, onTime, (wf1) dismissSlot, null, maxTime,
                        composerRestartGroup, 0, 16);
                composerRestartGroup.p(false);
            }
        } else {
            composerRestartGroup.V();
            modifier = chainableModifier;
        }

        r14 scope = composerRestartGroup.u();
        if (scope != null) {
            scope.d = new nl0(onRecipientsChanged, modifier, onSubjectChanged, onBodyChanged, draft, focused,
                    toDisplay, attachmentStager, contactSuggestions, i);
        }
    }

    /**
     * Pairs the text from bodyState with the span list from spansState into a LansalinBody; the
     * selection in bodyState is not carried into it.
     */
    public static final LansalinBody createFieldValue(MutableState bodyState, MutableState spansState) {
        return new LansalinBody(((v35) bodyState.getValue()).a.h, (List) spansState.getValue());
    }

    /**
     * Returns a request for the current edits, or null. The result is null when every field still
     * equals the draft's value, and also when the edited draft holds none of the checked contents.
     */
    public static final LansalinComposeRequest computeChangedState(ComposeDraft draft, SenderSelection selection,
            MutableState toRecipients, MutableState ccRecipients, MutableState toInput, MutableState subject, MutableState body, MutableState bodySpans, MutableState attachments,
            MutableState sender, MutableState focusedField) {
        // The comparisons run in order and stop at the first difference. If To, cc, the three
        // texts, spans, attachments and sender all equal the draft's values, no request is built
        // at all.
        if (!wh2.k((List) toRecipients.getValue(), draft.to) || !wh2.k((List) ccRecipients.getValue(), draft.cc)
                || !wh2.k(((v35) toInput.getValue()).a.h, draft.toInput)
                || !wh2.k(((v35) subject.getValue()).a.h, draft.subject)
                || !wh2.k(((v35) body.getValue()).a.h, draft.body)
                || !wh2.k((List) bodySpans.getValue(), draft.bodySpans)
                || !wh2.k((List) attachments.getValue(), draft.attachments)
                || !wh2.k((SenderRef) sender.getValue(), draft.sender)) {
            // toInput is passed before toRecipients here, matching computeFieldState's parameter
            // order.
            LansalinComposeRequest result = computeFieldState(draft, selection, toInput, toRecipients, ccRecipients,
                    subject, body, attachments, bodySpans, sender, focusedField);
            ComposeDraft changed = result.draft;
            // Only report drafts that still hold some content
            if (!changed.to.isEmpty() || !dw4.g0(changed.toInput) || !dw4.g0(changed.subject)
                    || !dw4.g0(changed.body) || !changed.attachments.isEmpty() || changed.scheduledAt != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Turns the To input into a recipient. It returns false when parseRecipient finds no address
     * in the text, leaving the input untouched.
     */
    public static final boolean commitRecipient(MutableState toInput, MutableState toRecipients) {
        Contact typed = parseRecipient(((v35) toInput.getValue()).a.h);
        if (typed == null) {
            return false;
        }
        List recipients = (List) toRecipients.getValue();
        boolean alreadyAdded = false;
        // The loop stops at the first recipient whose address lw4.N accepts against the typed one,
        // called with true.
        for (Object recipient : recipients) {
            if (lw4.N(((Contact) recipient).address, typed.address, true)) {
                alreadyAdded = true;
                break;
            }
        }
        if (!alreadyAdded) {
            toRecipients.setValue(u20.c1((List) toRecipients.getValue(), typed));
        }
        // The input is replaced by new v35(7, 0L, null) whether or not the address was added, and
        // true is returned in both cases, so a duplicate address is absorbed without error.
        toInput.setValue(new v35(7, 0L, null));
        return true;
    }

    public static final void setBooleanValue(MutableState state, boolean z) {
        // The boolean is boxed into the state, so readers elsewhere cast the value back to
        // Boolean.
        state.setValue(z);
    }

    /**
     * Builds a LansalinComposeRequest from the current states, folding a typed address into the To
     * list the way commitRecipient does, but without writing any state.
     */
    public static final LansalinComposeRequest computeFieldState(ComposeDraft composeDraft, SenderSelection selection,
            MutableState toInput, MutableState toRecipients, MutableState ccRecipients, MutableState subject, MutableState body, MutableState attachments, MutableState bodySpans,
            MutableState sender, MutableState focusedField) {
        // Typed text that parses as an address joins the To list unless an entry with the same
        // address, per lw4.N with true, is already there. In both cases remainingInput becomes
        // empty.
        Contact parsedRecipient = parseRecipient(((v35) toInput.getValue()).a.h);
        List matchedContact;
        if (parsedRecipient == null) {
            matchedContact = (List) toRecipients.getValue();
        } else {
            boolean existingRecipient = false;
            for (Object recipient : (List) toRecipients.getValue()) {
                if (lw4.N(((Contact) recipient).address, parsedRecipient.address, true)) {
                    existingRecipient = true;
                    break;
                }
            }
            if (existingRecipient) {
                matchedContact = (List) toRecipients.getValue();
            } else {
                matchedContact = u20.c1((List) toRecipients.getValue(), parsedRecipient);
            }
        }

        Object companion = LansalinComposeRequest.Companion;
        List ccDraft = (List) ccRecipients.getValue();
        // Unparseable text, including an empty one, stays in remainingInput as typed so the new
        // draft keeps it.
        String remainingInput = parsedRecipient == null ? ((v35) toInput.getValue()).a.h : "";
        String subjectDraft = ((v35) subject.getValue()).a.h;
        String bodyDraft = ((v35) body.getValue()).a.h;
        List attachmentDraft = (List) attachments.getValue();
        List spansDraft = (List) bodySpans.getValue();
        SenderRef senderRef;
        // A resolved selection takes precedence over the stored sender: its account id and
        // identity address form a new SenderRef. With a null selection the current sender state is
        // used as is.
        if (selection != null) {
            String accountId = selection.account.id;
            String address = selection.identity.address;
            senderRef = new SenderRef(accountId, address);
        } else {
            senderRef = (SenderRef) sender.getValue();
        }
        ComposeDraft updated = ComposeDraft.copy(composeDraft, null, matchedContact, remainingInput, subjectDraft,
                bodyDraft, null, attachmentDraft, spansDraft, senderRef, ccDraft, null, null, 13473);
        // focusedField's value, which may be NONE, travels with the updated draft in the request.
        app.lansalin.ui.RecipientField field = (app.lansalin.ui.RecipientField) focusedField.getValue();
        return new LansalinComposeRequest(updated, field, 4);
    }

    /**
     * Adds or removes a line prefix of kind kj on every line the body selection touches. The
     * selection, spans and text are rewritten together, and pending styles are reset.
     */
    public static final void applyListStyle(MutableState bodyState, MutableState spansState, MutableState pendingStyles, app.lansalin.ui.BlockKind kj) {
        long selection = ((v35) bodyState.getValue()).b;
        LansalinBody currentBody = createFieldValue(bodyState, spansState);
        int selectionMin = t45.f(selection);
        int selectionMax = t45.e(selection);
        a34 markerPattern = MarkdownUtils.markerPattern;
        String text = currentBody.text;
        // The start is bounded by 0 and the text length, and the end by the start and the length.
        // So a reversed or out-of-range selection still gives valid bounds for substring.
        int selectionStart = n04.q(selectionMin, 0, text.length());
        int selectionEnd = n04.q(selectionMax, selectionStart, text.length());
        // lineStarts holds offsets into the unedited text. offset keeps the running size change,
        // so each later start is moved past prefixes already inserted or removed.
        ArrayList lineStarts = MarkdownUtils.lineStarts(selectionStart, selectionEnd, text);
        // When every selected line already carries this style, the prefixes are removed
        boolean removing = MarkdownUtils.allLinesHave(currentBody, selectionStart, selectionEnd, kj);
        List spans = currentBody.spans;
        int size = lineStarts.size();
        int offset = 0;
        int index = 0;
        int number = 1;
        while (index < size) {
            Object next = lineStarts.get(index);
            index++;
            int lineStart = ((Number) next).intValue() + offset;
            // lineEnd is the next newline at or after lineStart, or the end of the text when
            // dw4.d0 returns a negative value.
            int lineEnd = dw4.d0(text, '\n', lineStart, 4);
            if (lineEnd < 0) {
                lineEnd = text.length();
            }
            // An existing prefix of any kind is measured so it is replaced rather than stacked. A
            // "> " line switched to a bullet loses its two quote characters before "• " goes in.
            Tag media = MarkdownUtils.linePrefix(text.substring(lineStart, lineEnd));
            int length;
            if (media != null) {
                length = media.getLength();
            } else {
                length = 0;
            }
            String str;
            if (removing) {
                str = "";
            } else {
                // number advances for each line that receives a prefix. Over three lines the
                // numbered kind yields "1. ", "2. ", "3. ", whatever numbers were there before.
                int nextNumber = number + 1;
                switch (kj.ordinal()) {
                    case 0:
                        str = "• ";
                        break;
                    case 1:
                        str = number + ". ";
                        break;
                    case 2:
                        str = "> ";
                        break;
                    case 3:
                        str = "# ";
                        break;
                    case 4:
                        str = "## ";
                        break;
                    default:
                        app.util.WhenOutlines.noWhenBranchMatched();
                        return;
                }
                number = nextNumber;
            }
            // A line with no prefix while removing has delta 0, so skipping it leaves offset and
            // selection untouched.
            if (length == 0 && str.length() == 0) {
                continue;
            }
            // Worked case: text "a\nb", both lines selected, numbered kind. The first line becomes
            // "1. a" with delta 3, then the second start 2 + 3 = 5 gets "2. ", giving "1. a\n2.
            // b".
            text = app.util.ComposeOutlines.concat(text.substring(0, lineStart), str, text.substring(lineStart + length));
            spans = MarkdownUtils.shiftSpans(spans, lineStart, length, str.length());
            int delta = str.length() - length;
            // A start at or after this line moves by delta but never before the line start.
            // Removing "• " (delta -2) with the start at 1 gives -1, which is lifted to 0.
            if (lineStart <= selectionStart) {
                selectionStart += delta;
                if (selectionStart < lineStart) {
                    selectionStart = lineStart;
                }
            }
            // The end becomes the larger of selectionEnd + delta and lineStart, using lineStart as
            // the holder. In the "a\nb" case the end 3 moves to 6 and then to 9, the new text
            // length.
            if (lineStart <= selectionEnd) {
                int shifted = selectionEnd + delta;
                if (shifted >= lineStart) {
                    lineStart = shifted;
                }
                selectionEnd = lineStart;
            }
            offset += delta;
        }
        // Spans are clamped to the final length and both selection ends are bounded again before
        // the three states are written.
        List clampedSpans = MarkdownUtils.clampSpans(text.length(), spans);
        int start = n04.q(selectionStart, 0, text.length());
        int end = n04.q(selectionEnd, 0, text.length());
        spansState.setValue(clampedSpans);
        bodyState.setValue(new v35(4, tf4.a(start, end), text));
        // Resetting pendingStyles drops any style toggled at the caret before the prefix change.
        pendingStyles.setValue(m31.g);
    }

    /**
     * Toggles the span kind bx. With a collapsed selection it records a pending on or off value;
     * otherwise it rewrites the spans over the selected range and leaves the text unchanged.
     */
    public static final void toggleSelection(MutableState bodyState, MutableState pendingStyles, MutableState spansState, SpanKey bx) {
        long selection = ((v35) bodyState.getValue()).b;
        if (t45.c(selection)) {
            // With a collapsed selection the style applies to text typed next
            Boolean pending = (Boolean) ((Map) pendingStyles.getValue()).get(bx);
            // A pending entry for bx wins. Without one, hasSpan checks whether a bx span covers
            // the caret position, taken from the high and low 32 bits of the selection.
            boolean active = pending != null ? pending.booleanValue()
                    : MarkdownUtils.hasSpan((List) spansState.getValue(), (int) (selection >> 32),
                            (int) (selection & 0xffffffffL), bx);
            Map spanStatusMap = (Map) pendingStyles.getValue();
            Boolean toggled = !active;
            Map map;
            // Collections.singletonMap is immutable, so a second toggle copies the map into a
            // LinkedHashMap rather than putting into it. Either way a new map object is set on the
            // state.
            if (spanStatusMap.isEmpty()) {
                map = Collections.singletonMap(bx, toggled);
            } else {
                AbstractMap copy = new LinkedHashMap(spanStatusMap);
                copy.put(bx, toggled);
                map = copy;
            }
            pendingStyles.setValue(map);
            return;
        }
        // toggleSpan receives the selection's bounds from t45.f and t45.e, with "" as its last
        // argument, and only the spans of its result are written back.
        spansState.setValue(MarkdownUtils.toggleSpan(createFieldValue(bodyState, spansState), t45.f(selection),
                t45.e(selection), bx, "").spans);
    }

    /**
     * Suggests the initial time shown once a date is picked. The date is compared against
     * LocalDate.now() each call.
     */
    public static final LocalTime defaultTime(LocalDate pickerState) {
        if (pickerState.equals(LocalDate.now())) {
            // Round up to the next quarter hour
            LocalTime pickerValue = LocalTime.now();
            // 10:07 gives 15 - 7 = 8 minutes, so 10:15. 10:15 exactly gives 15 more, so 10:30, and
            // the result is always later than now. After 23:45 it would wrap past midnight, since
            // LocalTime carries no date, so the last time of the day is given instead.
            LocalTime minute = pickerValue.plusMinutes(15 - pickerValue.getMinute() % 15).withSecond(0).withNano(0);
            return minute.isAfter(pickerValue) ? minute : LocalTime.MAX;
        }
        // Any date other than today, earlier or later, gets 08:00.
        LocalTime of = LocalTime.of(8, 0);
        return of;
    }

    /**
     * Builds annotated text from str, wrapping each word-start occurrence of the query in a jt4
     * style colored j; all other text is appended plain. An empty query after dw4.C0 returns str
     * without any style.
     */
    public static final qh highlightMatches(long j, String str, String str2) {
        oh annotatedBuilder = new oh();
        String query = dw4.C0(str2).toString();
        if (query.length() != 0) {
            int matchIndex;
            for (int start = 0; start < str.length(); start = query.length() + matchIndex) {
                boolean atBoundary = true;
                // dw4.b0 searches from start, with true as its last argument. A negative index
                // appends the rest of str and ends the loop.
                matchIndex = dw4.b0(str, query, start, true);
                if (matchIndex < 0) {
                    annotatedBuilder.c(str.substring(start));
                    break;
                }
                // Only matches at the start of a word are emphasized
                if (matchIndex != 0) {
                    char before = str.charAt(matchIndex - 1);
                    if (!hm.K(emailSeparators, before)) {
                        atBoundary = false;
                    }
                }
                // At a boundary the plain part is [start, matchIndex); otherwise it runs through
                // the match, so the next search starts after it. With matchIndex 5 and a query of
                // length 3, start becomes 8 either way.
                annotatedBuilder.c(str.substring(start, (atBoundary ? 0 : query.length()) + matchIndex));
                if (atBoundary) {
                    // The style index returned by e is handed back to d in the finally block, so
                    // the pairing holds even if the styled append throws.
                    int styleIndex = annotatedBuilder.e(new jt4(j, 0L, rd1.m, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65530));
                    try {
                        annotatedBuilder.c(str.substring(matchIndex, query.length() + matchIndex));
                    } finally {
                        annotatedBuilder.d(styleIndex);
                    }
                }
            }
        } else {
            annotatedBuilder.c(str);
        }
        return annotatedBuilder.f();
    }

    /**
     * Reduces the input with dw4.C0 and dw4.D0 around ',' and tests it against emailPattern. It
     * returns null when the pattern check fails, otherwise a Contact built from the text.
     */
    public static final Contact parseRecipient(String str) {
        String candidate = dw4.C0(dw4.D0(dw4.C0(str).toString(), ',')).toString();
        if (!emailPattern.f(candidate)) {
            return null;
        }
        // Lower-casing with Locale.ROOT makes the id the same for any casing of an address, while
        // candidate keeps the casing as typed in the other two positions.
        String lower = candidate.toLowerCase(Locale.ROOT);
        String id = "typed:".concat(lower);
        return new Contact(id, "", candidate, "", candidate, null, null, null, null, null, null, null, null, null,
                16352);
    }
}
