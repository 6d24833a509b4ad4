/*
 * Draws the body of a contact edit form: a photo picker, four fixed text fields, one field per
 * entry of the email and phone lists, a header followed by a two-field row per custom field, a
 * note field and, when onDelete is set, a delete text. All of it is emitted by f on each pass,
 * reading the MutableState fields and ks4 lists held since construction. Each text field gets its
 * own xb1 plus a callback built around the next field's xb1, so the fields form a chain in drawing
 * order. Callbacks are stored with composer.k0 and read back from composer.P, and rebuilt only
 * under the conditions noted in f.
 */
package unnamed;

import app.lansalin.R;

import java.util.ListIterator;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class ContactFormScreen implements mg1 {
    /**
     * The xb1 fields and the ks4 label lists make up that chain: companyStyle, for example, is the
     * own xb1 of the company-labelled field and the target of the callback of the
     * last-name-labelled field before it.
     */
    public final xb1 companyStyle;
    public final MutableState companyState;
    public final xb1 firstNameStyle;
    /**
     * firstNameState, firstNameValue and firstNameEnabled are read only by the photo picker, as an
     * EmbeddedImage, a String and a Boolean; the first two also go into ResetStateAction.
     */
    public final MutableState firstNameState;
    public final MutableState firstNameValue;
    public final MutableState firstNameEnabled;
    public final xb1 jobTitleStyle;
    public final MutableState jobTitleState;
    public final xb1 lastNameStyle;
    public final MutableState lastNameState;
    /**
     * isDefault and isLocked only decide the enabled flag of the delete text; either one being
     * true turns it off.
     */
    public final boolean isDefault;
    public final boolean isLocked;
    public final LauncherDispatcher modifier;
    /**
     * The three field lists set how many rows are drawn; customLabels is read by email index,
     * emailLabels by phone index, and phoneLabels and customValueLabels by custom field index, so
     * each must be at least as long as the list it is indexed by.
     */
    public final ks4 emailFields;
    public final ks4 phoneFields;
    public final ks4 customFields;
    public final xb1 noteStyle;
    /**
     * onDelete is only tested for null; the click callback of the delete text is built from
     * deleteLabel instead.
     */
    public final wf1 onDelete;
    public final MutableState noteState;
    public final ks4 customLabels;
    public final ks4 emailLabels;
    public final ks4 phoneLabels;
    public final ks4 customValueLabels;
    public final MutableState noteValue;
    public final MutableState deleteLabel;

    /**
     * Stores its 25 arguments as given and checks no list sizes, so the index alignment between
     * row lists and label lists must already hold when this is called.
     */
    public ContactFormScreen(LauncherDispatcher launcherDispatcher, xb1 function0, xb1 function02, xb1 function03, xb1 function04, ks4 valueList, ks4 valueList2, ks4 valueList3, xb1 function05, wf1 task, boolean z, boolean z2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, ks4 valueList4, ks4 valueList5, ks4 valueList6, ks4 valueList7, MutableState mutableState8, MutableState mutableState9) {
        this.modifier = launcherDispatcher;
        this.firstNameStyle = function0;
        this.lastNameStyle = function02;
        this.companyStyle = function03;
        this.jobTitleStyle = function04;
        this.emailFields = valueList;
        this.phoneFields = valueList2;
        this.customFields = valueList3;
        this.noteStyle = function05;
        this.onDelete = task;
        this.isDefault = z;
        this.isLocked = z2;
        this.firstNameState = mutableState;
        this.firstNameValue = mutableState2;
        this.firstNameEnabled = mutableState3;
        this.lastNameState = mutableState4;
        this.companyState = mutableState5;
        this.jobTitleState = mutableState6;
        this.noteState = mutableState7;
        this.customLabels = valueList4;
        this.emailLabels = valueList5;
        this.phoneLabels = valueList6;
        this.customValueLabels = valueList7;
        this.noteValue = mutableState8;
        this.deleteLabel = mutableState9;
    }

    /**
     * Draws the whole form and returns Unit; obj is the u30 scope, only null-checked through
     * getClass, obj2 the ComposerImpl and obj3 an int of flag bits.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u30 scope = (u30) obj;
        int i = (Integer) obj3;
        scope.getClass();
        ComposerImpl composer = (ComposerImpl) obj2;
        // The body runs only when composer.S returns true, otherwise V is called and nothing is
        // drawn; the second argument is false only when bit 16 of i is set and bit 1 clear, e.g. i
        // = 16 gives (16 & 17) == 16, while i = 17 gives 17.
        if (composer.S(i & 1, (i & 17) != 16)) {
            EmbeddedImage embeddedImage = (EmbeddedImage) this.firstNameState.getValue();
            // MimeTypeRequester captures modifier, so it is rebuilt whenever composer.h(modifier)
            // is true, not only when the slot read from P holds the u60.a marker.
            boolean zH = composer.h(this.modifier);
            Object objP = composer.P();
            if (zH || objP == u60.a) {
                objP = new MimeTypeRequester(this.modifier, (byte) 2);
                composer.k0(objP);
            }
            Object objP2 = composer.P();
            // Callbacks over fields that never change after construction are built only when
            // composer.P returns u60.a.
            if (objP2 == u60.a) {
                objP2 = new ResetStateAction(this.firstNameState, this.firstNameValue, (byte) 5);
                composer.k0(objP2);
            }
            ContactEditor.photoPicker(embeddedImage, (wf1) objP, (wf1) objP2, null, (Boolean) this.firstNameEnabled.getValue(), (String) this.firstNameValue.getValue(), composer, 384);
            // The string resource labels show which state each field backs: lastNameState appears
            // under the first-name label, companyState under last name, jobTitleState under
            // company and noteState under job title.
            v35 textFieldValue = (v35) this.lastNameState.getValue();
            Object objP3 = composer.P();
            if (objP3 == u60.a) {
                objP3 = new ValueHolderCallback(this.lastNameState, (byte) 28);
                composer.k0(objP3);
            }
            b55 nameStyle = o52.e;
            Object objP4 = composer.P();
            if (objP4 == u60.a) {
                objP4 = new ActionFactory((byte) 18);
                composer.k0(objP4);
            }
            Object objP5 = composer.P();
            if (objP5 == u60.a) {
                objP5 = new ValueCallback(this.lastNameStyle, (byte) 1);
                composer.k0(objP5);
            }
            String firstNameLabel = e24.B(R.string.gl_people_first_name, composer);
            // The four fixed fields take firstNameStyle, lastNameStyle, companyStyle and
            // jobTitleStyle as their own xb1, each with a callback over the next one in that
            // order.
            TextFieldHost.field(textFieldValue, (hg1) objP3, "", nameStyle, nameStyle, this.firstNameStyle, (wf1) objP4, true, 2, 6, (wf1) objP5, null, 0.0f, 0, null, firstNameLabel, true, composer, 920322480, 1572870, 30720);
            v35 textFieldValue2 = (v35) this.companyState.getValue();
            Object objP6 = composer.P();
            if (objP6 == u60.a) {
                objP6 = new ValueHolderCallback(this.companyState, (byte) 29);
                composer.k0(objP6);
            }
            Object objP7 = composer.P();
            if (objP7 == u60.a) {
                objP7 = new ActionFactory((byte) 19);
                composer.k0(objP7);
            }
            Object objP8 = composer.P();
            if (objP8 == u60.a) {
                objP8 = new ValueCallback(this.companyStyle, (byte) 2);
                composer.k0(objP8);
            }
            TextFieldHost.field(textFieldValue2, (hg1) objP6, "", nameStyle, nameStyle, this.lastNameStyle, (wf1) objP7, true, 2, 6, (wf1) objP8, null, 0.0f, 0, null, e24.B(R.string.gl_people_last_name, composer), true, composer, 920322480, 1572870, 30720);
            v35 textFieldValue3 = (v35) this.jobTitleState.getValue();
            Object objP9 = composer.P();
            if (objP9 == u60.a) {
                objP9 = new StateCallback(this.jobTitleState, (byte) 0);
                composer.k0(objP9);
            }
            b55 fieldStyle = o52.k;
            Object objP10 = composer.P();
            if (objP10 == u60.a) {
                objP10 = new ActionFactory((byte) 20);
                composer.k0(objP10);
            }
            Object objP11 = composer.P();
            if (objP11 == u60.a) {
                objP11 = new ValueCallback(this.jobTitleStyle, (byte) 3);
                composer.k0(objP11);
            }
            TextFieldHost.field(textFieldValue3, (hg1) objP9, "", fieldStyle, fieldStyle, this.companyStyle, (wf1) objP10, true, 2, 6, (wf1) objP11, null, 0.0f, 0, null, e24.B(R.string.gl_people_company, composer), true, composer, 920322480, 1572870, 30720);
            v35 textFieldValue4 = (v35) this.noteState.getValue();
            Object objP12 = composer.P();
            if (objP12 == u60.a) {
                objP12 = new StateCallback(this.noteState, (byte) 1);
                composer.k0(objP12);
            }
            Object objP13 = composer.P();
            if (objP13 == u60.a) {
                objP13 = new ActionFactory((byte) 21);
                composer.k0(objP13);
            }
            Object objP14 = composer.P();
            if (objP14 == u60.a) {
                // The job-title-labelled field's callback wraps customLabels, whose entry 0 is the
                // own xb1 of the first email row.
                objP14 = new HandlerEvent(this.customLabels, (byte) 20);
                composer.k0(objP14);
            }
            TextFieldHost.field(textFieldValue4, (hg1) objP12, "", fieldStyle, fieldStyle, this.jobTitleStyle, (wf1) objP13, true, 3, 6, (wf1) objP14, null, 0.0f, 0, null, e24.B(R.string.gl_people_job_title, composer), true, composer, 920322480, 1572870, 30720);
            // Every b0 in this method is matched by a p(false) before its branch or loop ends, and
            // every Z by a p(false) at the end of its row, including the empty branches that call
            // b0 then p(false) at once; new branches must keep that pairing.
            composer.b0(2101819522);
            ListIterator listIterator = this.emailFields.listIterator();
            int i2 = 0;
            while (listIterator.hasNext()) {
                Object next = listIterator.next();
                int i3 = i2 + 1;
                // The index turns negative only after overflowing past Integer.MAX_VALUE rows;
                // v20.z0 is then called and the loop ends by throwing.
                if (i2 < 0) {
                    v20.z0();
                    throw null;
                }
                v35 textFieldValue5 = (v35) next;
                composer.Z(-902890622, i2);
                String strJ;
                // Row 0 gets an empty placeholder and the email label, later rows the add-email
                // placeholder and a null label; with three emails the rows get ("", email), (add,
                // null), (add, null).
                if (i2 == 0) {
                    composer.b0(2075582770);
                    composer.p(false);
                    strJ = "";
                } else {
                    strJ = app.util.ComposeOutlines.j(composer, -902876744, R.string.gl_people_add_email, composer, false);
                }
                b55 emailStyle = o52.k;
                xb1 emailFocus = (xb1) this.customLabels.get(i2);
                String strJ2;
                if (i2 == 0) {
                    strJ2 = app.util.ComposeOutlines.j(composer, -902840204, R.string.gl_people_email, composer, false);
                } else {
                    composer.b0(2076769265);
                    composer.p(false);
                    strJ2 = null;
                }
                // Callbacks that hold the row index are rebuilt whenever composer.d(i2) is true as
                // well as when the slot is empty, so none keeps a stale index.
                boolean zD = composer.d(i2);
                Object objP15 = composer.P();
                if (zD || objP15 == u60.a) {
                    objP15 = new IndexedCallback(this.emailFields, i2, (byte) 0);
                    composer.k0(objP15);
                }
                Object objP16 = composer.P();
                if (objP16 == u60.a) {
                    objP16 = new ActionFactory((byte) 13);
                    composer.k0(objP16);
                }
                boolean zD1 = composer.d(i2);
                Object objP17 = composer.P();
                if (zD1 || objP17 == u60.a) {
                    // Gets the email rows' own xb1 list and emailLabels, the list the phone loop
                    // reads its rows' own xb1 from.
                    objP17 = new AdvanceFocusAction(i2, this.emailFields, this.customLabels, this.emailLabels, (byte) 0);
                    composer.k0(objP17);
                }
                TextFieldHost.field(textFieldValue5, (hg1) objP15, strJ, emailStyle, emailStyle, emailFocus, (wf1) objP16, true, 0, 6, (wf1) objP17, null, 0.0f, 6, null, strJ2, true, composer, 920125440, 1575936, 22528);
                composer.p(false);
                i2 = i3;
            }
            composer.p(false);
            composer.b0(2101881872);
            ListIterator listIterator2 = this.phoneFields.listIterator();
            int i4 = 0;
            while (listIterator2.hasNext()) {
                Object next2 = listIterator2.next();
                int i5 = i4 + 1;
                if (i4 < 0) {
                    v20.z0();
                    throw null;
                }
                v35 textFieldValue6 = (v35) next2;
                composer.Z(-151991537, i4);
                String strJ3;
                if (i4 == 0) {
                    composer.b0(-416505239);
                    composer.p(false);
                    strJ3 = "";
                } else {
                    strJ3 = app.util.ComposeOutlines.j(composer, -151982687, R.string.gl_people_add_phone, composer, false);
                }
                b55 phoneStyle = o52.k;
                xb1 phoneFocus = (xb1) this.emailLabels.get(i4);
                String strJ4;
                if (i4 == 0) {
                    strJ4 = app.util.ComposeOutlines.j(composer, -151959843, R.string.gl_people_phone, composer, false);
                } else {
                    composer.b0(-415743320);
                    composer.p(false);
                    strJ4 = null;
                }
                boolean zD2 = composer.d(i4);
                Object objP18 = composer.P();
                if (zD2 || objP18 == u60.a) {
                    objP18 = new IndexedCallback(this.phoneFields, i4, (byte) 1);
                    composer.k0(objP18);
                }
                Object objP19 = composer.P();
                if (objP19 == u60.a) {
                    objP19 = new ActionFactory((byte) 14);
                    composer.k0(objP19);
                }
                boolean zD3 = composer.d(i4);
                Object objP20 = composer.P();
                if (zD3 || objP20 == u60.a) {
                    // Phone rows repeat the email pattern one section on: own xb1 from
                    // emailLabels, callback over emailLabels and phoneLabels, the latter read by
                    // the custom field rows.
                    objP20 = new AdvanceFocusAction(i4, this.phoneFields, this.emailLabels, this.phoneLabels, (byte) 1);
                    composer.k0(objP20);
                }
                TextFieldHost.field(textFieldValue6, (hg1) objP18, strJ3, phoneStyle, phoneStyle, phoneFocus, (wf1) objP19, true, 0, 6, (wf1) objP20, null, 0.0f, 4, null, strJ4, true, composer, 920125440, 1575936, 22528);
                composer.p(false);
                i4 = i5;
            }
            composer.p(false);
            // The header is drawn even when customFields is empty; the long passed to h45.b comes
            // from the j field of the yl1 returned for l52.x.
            String customFieldsTitle = e24.B(R.string.gl_people_custom_fields, composer);
            b55 headerStyle = o52.c;
            long headerColor = ((yl1) composer.j(l52.x)).j;
            fa3 modifierBase = fa3.a;
            h45.b(customFieldsTitle, d64.N(modifierBase, 16.0f, 16.0f, 0.0f, 4.0f, 4), headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131064);
            composer.b0(2101951288);
            ListIterator listIterator3 = this.customFields.listIterator();
            int i6 = 0;
            while (listIterator3.hasNext()) {
                Object next3 = listIterator3.next();
                int i7 = i6 + 1;
                if (i6 < 0) {
                    v20.z0();
                    throw null;
                }
                // In each dp3 entry, g fills the field captioned with the custom-label string and
                // h the one captioned with the custom-value string, both cast to v35.
                dp3 pair = (dp3) next3;
                composer.Z(-622193523, i6);
                // Row node holding the label and value fields of one custom field
                ia3 rowModifier = op4.d(modifierBase, 1.0f);
                a74 measurePolicy = y64.a(tl.a, f8.q, composer, 0);
                int i8 = Long.hashCode(composer.T);
                vr3 localMap = composer.l();
                ia3 materializedModifier = hl5.H(composer, rowModifier);
                o60.d.getClass();
                composer.e0();
                if (composer.S) {
                    composer.k(LayoutNode.Y);
                } else {
                    composer.n0();
                }
                // The measure policy, local map and hash of composer.T are written through e24.z
                // before e24.u and the materialized modifier after it; the two fields that follow
                // are emitted inside this row.
                e24.z(composer, f8.G, measurePolicy);
                e24.z(composer, f8.F, localMap);
                Integer numValueOf = Integer.valueOf(i8);
                e24.z(composer, f8.H, numValueOf);
                e24.u(composer);
                e24.z(composer, f8.E, materializedModifier);
                v35 textFieldValue7 = (v35) pair.g;
                boolean zD4 = composer.d(i6);
                Object objP21 = composer.P();
                if (zD4 || objP21 == u60.a) {
                    objP21 = new IndexedCallback(this.customFields, i6, (byte) 2);
                    composer.k0(objP21);
                }
                // Row 0's first field uses the custom-label caption, every later row the add-label
                // caption.
                String strB = e24.B(i6 == 0 ? R.string.gl_people_custom_label : R.string.gl_people_custom_add_label, composer);
                b55 customStyle = o52.k;
                xb1 labelFocus = (xb1) this.phoneLabels.get(i6);
                Object objP22 = composer.P();
                if (objP22 == u60.a) {
                    objP22 = new ActionFactory((byte) 15);
                    composer.k0(objP22);
                }
                boolean zD5 = composer.d(i6);
                Object objP23 = composer.P();
                if (zD5 || objP23 == u60.a) {
                    // Built over customValueLabels and i6, the same list and index this row's
                    // value field reads its own xb1 from.
                    objP23 = new SelectCallback(this.customValueLabels, i6, (byte) 0);
                    composer.k0(objP23);
                }
                // The weight is checked to be positive and capped at Float.MAX_VALUE before oq2
                // gets it; 0.38 passes both unchanged, and with the value field's 0.62 the two add
                // up to 1.0.
                float labelWeight = 0.38f;
                if (!(labelWeight > 0.0)) {
                    ke2.a("invalid weight; must be greater than zero");
                }
                TextFieldHost.field(textFieldValue7, (hg1) objP21, strB, customStyle, customStyle, labelFocus, (wf1) objP22, true, 2, 6, (wf1) objP23, new oq2(labelWeight > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight, true), 0.0f, 0, null, null, true, composer, 920125440, 1572864, 61440);
                v35 textFieldValue8 = (v35) pair.h;
                boolean zD6 = composer.d(i6);
                Object objP24 = composer.P();
                if (zD6 || objP24 == u60.a) {
                    objP24 = new IndexedCallback(this.customFields, i6, (byte) 3);
                    composer.k0(objP24);
                }
                String strB2 = e24.B(R.string.gl_people_custom_value, composer);
                xb1 valueFocus = (xb1) this.customValueLabels.get(i6);
                Object objP25 = composer.P();
                if (objP25 == u60.a) {
                    objP25 = new ActionFactory((byte) 16);
                    composer.k0(objP25);
                }
                boolean zD7 = composer.d(i6);
                Object objP26 = composer.P();
                if (zD7 || objP26 == u60.a) {
                    // Also gets noteStyle, the own xb1 of the note field, which is the next field
                    // drawn after the custom rows.
                    objP26 = new DualIndexCallback((byte) 1, i6, this.customFields, this.phoneLabels, this.noteStyle);
                    composer.k0(objP26);
                }
                float valueWeight = 0.62f;
                if (!(valueWeight > 0.0)) {
                    ke2.a("invalid weight; must be greater than zero");
                }
                TextFieldHost.field(textFieldValue8, (hg1) objP24, strB2, customStyle, customStyle, valueFocus, (wf1) objP25, true, 3, 6, (wf1) objP26, new oq2(valueWeight > Float.MAX_VALUE ? Float.MAX_VALUE : valueWeight, true), 0.0f, 0, null, null, true, composer, 920125440, 1572864, 61440);
                // p(true) pairs with the e0 call that opened this row, then p(false) with the Z
                // call keyed by i6.
                composer.p(true);
                composer.p(false);
                i6 = i7;
            }
            composer.p(false);
            v35 textFieldValue9 = (v35) this.noteValue.getValue();
            Object objP27 = composer.P();
            if (objP27 == u60.a) {
                objP27 = new ValueHolderCallback(this.noteValue, (byte) 27);
                composer.k0(objP27);
            }
            b55 noteTextStyle = o52.k;
            Object objP28 = composer.P();
            if (objP28 == u60.a) {
                objP28 = new ActionFactory((byte) 17);
                composer.k0(objP28);
            }
            // The note field differs from the rest: false as the eighth argument, 3 and 1 where
            // the others pass 2 or 3 and 6, a 72.0f value and a null callback, so it passes on to
            // no further field.
            TextFieldHost.field(textFieldValue9, (hg1) objP27, "", noteTextStyle, noteTextStyle, this.noteStyle, (wf1) objP28, false, 3, 1, null, null, 72.0f, 0, null, e24.B(R.string.gl_people_note, composer), true, composer, 920322480, 1573254, 26624);
            // When onDelete is null only an empty b0 and p(false) pair with a different key runs.
            if (this.onDelete != null) {
                composer.b0(739597198);
                q14.c(composer, op4.f(modifierBase, 16.0f));
                String strB3 = e24.B(R.string.gl_people_delete_contact, composer);
                long j = ((yl1) composer.j(l52.x)).s;
                ia3 clippedModifier = cn5.f(d64.N(modifierBase, 4.0f, 0.0f, 0.0f, 0.0f, 14), TextFieldHost.fieldShape);
                // z goes to na.C with the click callback; isDefault false and isLocked true give
                // false, and only both false give true.
                boolean z = !this.isDefault && !this.isLocked;
                Object objP29 = composer.P();
                if (objP29 == u60.a) {
                    // The click callback wraps deleteLabel, not onDelete, and is built once since
                    // it captures nothing that changes between passes.
                    objP29 = new DeleteCallback(this.deleteLabel, (byte) 3);
                    composer.k0(objP29);
                }
                h45.b(strB3, d64.K(na.C(clippedModifier, z, null, null, (wf1) objP29, 14), 12.0f, 8.0f), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteTextStyle, composer, 0, 0, 131064);
                composer.p(false);
            } else {
                composer.b0(740201667);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
