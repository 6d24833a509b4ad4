package unnamed;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;
import android.view.KeyEvent;

import app.lansalin.R;
import app.lansalin.core.jmap.model.EmailAddress;
import app.lansalin.core.jmap.model.EmailBodyPart;
import app.lansalin.send.OutboxWorker;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;

import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class AppHelpers {
    public static ga2 cachedIcon;
    public static ga2 domainIcon;
    public static ga2 expandMoreIcon;
    public static final float defaultSize;
    public static ga2 cachedVector;
    public static ga2 cachedGraphic;
    public static ga2 cachedGlyph;
    public static ga2 cachedSymbol;
    public static ga2 cachedImage;

    static {
        defaultSize = 32.0F;
    }

    public static final long getKeyEventId(KeyEvent keyEvent) {
        return qi0.m(keyEvent.getKeyCode());
    }

    public static Intent getParentActivityIntent(ii activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            String parentActivityName = getParentActivityName(activity, activity.getComponentName());
            if (parentActivityName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(activity, parentActivityName);
            try {
                return getParentActivityName(activity, componentName) == null ? Intent.makeMainActivity(componentName) : new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException notFound) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Intent getParentActivityIntentForName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        return getParentActivityName(context, componentName2) == null ? Intent.makeMainActivity(componentName2) : new Intent().setComponent(componentName2);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        int i = Build.VERSION.SDK_INT;
        int i2 = 787072;
        if (i >= 29) {
            i2 = 269222528;
        }
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, i2 | 128);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        BaseBundle bundle = activityInfo.metaData;
        if (bundle == null) {
            return null;
        }
        String string = bundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        if (string.charAt(0) != '.') {
            return string;
        }
        return context.getPackageName() + string;
    }

    public static final int getKeyActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action == 0) {
            return 2;
        }
        return action != 1 ? 0 : 1;
    }

    public static ya5 getLocalProvidedValue(w60 composerParam) {
        return (ya5) ((ComposerImpl) composerParam).j(ab5.a);
    }

    public static final RecipientList selectFontMatch(SenderRef senderRef, List list) {
        Object obj;
        list.getClass();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (wh2.k(((SenderAccount) obj).id, senderRef != null ? senderRef.accountId : null)) {
                break;
            }
        }
        SenderAccount account = (SenderAccount) obj;
        if (account == null && (account = (SenderAccount) u20.P0(list)) == null) {
            return null;
        }
        ArrayList arrayList = account.identities;
        String str = null;
        if (senderRef != null && !wh2.k(senderRef.accountId, account.id)) {
            senderRef = null;
        }
        if (senderRef != null) {
            str = senderRef.email;
        }
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (lw4.N(((app.lansalin.ui.SenderIdentity) obj).email, str, true)) {
                break;
            }
        }
        app.lansalin.ui.SenderIdentity identity = (app.lansalin.ui.SenderIdentity) obj;
        if (identity == null) {
            Iterator it3 = arrayList.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it3.next();
                if (lw4.N(((app.lansalin.ui.SenderIdentity) obj).email, account.defaultEmail, true)) {
                    break;
                }
            }
            identity = (app.lansalin.ui.SenderIdentity) obj;
            if (identity == null && (identity = (app.lansalin.ui.SenderIdentity) u20.P0(arrayList)) == null) {
                return null;
            }
        }
        return new RecipientList(account, identity);
    }

    public static final LansalinComposeRequest withParsedAddress(LansalinComposeRequest lansalinComposeRequest, String str) {
        str.getClass();
        int d0 = dw4.d0(str, '\u0000', 0, 6);
        dp3 pair = d0 < 0 ? new dp3(null, str) : new dp3(str.substring(0, d0), str.substring(d0 + 1));
        String str2 = (String) pair.g;
        return str2 == null ? lansalinComposeRequest : LansalinComposeRequest.copyWithDraft(lansalinComposeRequest, ComposeDraft.copy(lansalinComposeRequest.draft, null, null, null, null, null, null, null, null, new SenderRef(str2, null), null, null, null, 15871));
    }

    public static gd1 parseFontFamilyXml(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 2) {
                break;
            } else if (next == 1) {
                throw new XmlPullParserException("No start tag found");
            }
        }
        xmlResourceParser.require(2, null, "font-family");
        if (!xmlResourceParser.getName().equals("font-family")) {
            skipSubtree(xmlResourceParser);
            return null;
        }
        TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), b04.b);
        String string = obtainAttributes.getString(0);
        String string2 = obtainAttributes.getString(5);
        String string3 = obtainAttributes.getString(6);
        String string4 = obtainAttributes.getString(2);
        int resourceId = obtainAttributes.getResourceId(1, 0);
        int integer = obtainAttributes.getInteger(3, 1);
        int integer2 = obtainAttributes.getInteger(4, 500);
        String string5 = obtainAttributes.getString(7);
        obtainAttributes.recycle();
        if (string != null && string2 != null) {
            List loadBase64Arrays = loadBase64Arrays(resources, resourceId);
            ArrayList arrayList = new ArrayList();
            while (xmlResourceParser.next() != 3) {
                if (xmlResourceParser.getEventType() == 2) {
                    if (xmlResourceParser.getName().equals("fallback")) {
                        TypedArray obtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), b04.d);
                        try {
                            String string6 = obtainAttributes2.getString(0);
                            String string7 = obtainAttributes2.getString(1);
                            String string8 = obtainAttributes2.getString(2);
                            if (string6 == null) {
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                            while (xmlResourceParser.next() != 3) {
                                skipSubtree(xmlResourceParser);
                            }
                            zc1 fontRequest = new zc1(string, string2, string6, loadBase64Arrays, string7, string8);
                            obtainAttributes2.recycle();
                            arrayList.add(fontRequest);
                        } catch (Throwable th) {
                            obtainAttributes2.recycle();
                            throw th;
                        }
                    } else {
                        skipSubtree(xmlResourceParser);
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                return new jd1(arrayList, integer, integer2, string5);
            }
            if (string3 != null) {
                arrayList.add(new zc1(string, string2, string3, loadBase64Arrays, null, null));
                if (string4 != null) {
                    arrayList.add(new zc1(string, string2, string4, loadBase64Arrays, null, null));
                }
                return new jd1(arrayList, integer, integer2, string5);
            }
            c.p("The provider font XML requires query attribute or fallback children.");
            return null;
        }
        ArrayList arrayList2 = new ArrayList();
        while (xmlResourceParser.next() != 3) {
            if (xmlResourceParser.getEventType() == 2) {
                if (xmlResourceParser.getName().equals("font")) {
                    TypedArray obtainAttributes3 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), b04.c);
                    int resourceId2 = obtainAttributes3.hasValue(8) ? 8 : 1;
                    int resourceId3 = obtainAttributes3.hasValue(6) ? 6 : 2;
                    int i = obtainAttributes3.getInt(resourceId2, 400);
                    boolean z = 1 == obtainAttributes3.getInt(resourceId3, 0);
                    int resourceId4 = obtainAttributes3.hasValue(9) ? 9 : 3;
                    int resourceId5 = obtainAttributes3.hasValue(7) ? 7 : 4;
                    String string9 = obtainAttributes3.getString(resourceId5);
                    int i2 = obtainAttributes3.getInt(resourceId4, 0);
                    int resourceId6 = obtainAttributes3.hasValue(5) ? 5 : 0;
                    int resourceId7 = obtainAttributes3.getResourceId(resourceId6, 0);
                    id1 fontFile = new id1(i, i2, resourceId7, obtainAttributes3.getString(resourceId6), string9, z);
                    obtainAttributes3.recycle();
                    while (xmlResourceParser.next() != 3) {
                        skipSubtree(xmlResourceParser);
                    }
                    arrayList2.add(fontFile);
                } else {
                    skipSubtree(xmlResourceParser);
                }
            }
        }
        if (arrayList2.isEmpty()) {
            return null;
        }
        return new hd1((id1[]) arrayList2.toArray(new id1[0]));
    }

    public static List loadBase64Arrays(Resources resources, int i) {
        if (i == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray obtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            ArrayList arrayList = new ArrayList();
            if (obtainTypedArray.getType(0) == 1) {
                for (int i2 = 0; i2 < obtainTypedArray.length(); i2++) {
                    int resourceId = obtainTypedArray.getResourceId(i2, 0);
                    if (resourceId != 0) {
                        ArrayList arrayList2 = new ArrayList();
                        for (String str : resources.getStringArray(resourceId)) {
                            arrayList2.add(Base64.decode(str, 0));
                        }
                        arrayList.add(arrayList2);
                    }
                }
            } else {
                String[] stringArray = resources.getStringArray(i);
                ArrayList arrayList3 = new ArrayList();
                for (String str2 : stringArray) {
                    arrayList3.add(Base64.decode(str2, 0));
                }
                arrayList.add(arrayList3);
            }
            return arrayList;
        } finally {
            obtainTypedArray.recycle();
        }
    }

    public static void skipSubtree(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int i = 1;
        while (i > 0) {
            int next = xmlResourceParser.next();
            if (next == 2) {
                i++;
            } else if (next == 3) {
                i--;
            }
        }
    }

    public static final wt4 getColorByVariant(wa3 key, w60 composerParam) {
        nz0 localMotionScheme = t73.a;
        va3 motionScheme = (va3) ((ComposerImpl) composerParam).j(localMotionScheme);
        int ordinal = key.ordinal();
        if (ordinal == 0) {
            wt4 springSpec = motionScheme.b;
            springSpec.getClass();
            return springSpec;
        } else if (ordinal == 1) {
            wt4 springSpec2 = motionScheme.c;
            springSpec2.getClass();
            return springSpec2;
        } else if (ordinal == 2) {
            wt4 springSpec3 = motionScheme.d;
            springSpec3.getClass();
            return springSpec3;
        } else if (ordinal == 3) {
            wt4 springSpec4 = motionScheme.e;
            springSpec4.getClass();
            return springSpec4;
        } else if (ordinal == 4) {
            wt4 springSpec5 = motionScheme.f;
            springSpec5.getClass();
            return springSpec5;
        } else if (ordinal == 5) {
            wt4 springSpec6 = va3.g;
            springSpec6.getClass();
            return springSpec6;
        } else {
            app.util.WhenOutlines.noWhenBranchMatched();
            return null;
        }
    }

    public static final void showComposeBodyError(String str, ia3 modifier, w60 composerParam, int i) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.c0(-331488239);
        int i2 = i | (composer.f(str) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.S(i2 & 1, (i2 & 19) != 18)) {
            LansalinColors lansalinColors = (LansalinColors) composer.j(ColorSchemes.localColors);
            q64 shape = r64.a(12.0F);
            ia3 styledModifier = d64.J(wh2.m(vh2.n(op4.d(d64.K(modifier, 20.0F, 12.0F), 1.0F), lansalinColors.background, shape), 1.0F, lansalinColors.border, shape), 16.0F);
            t30 measurePolicy = s30.a(new rl(4.0F, new c((byte) 3)), f8.t, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            vr3 localMap = composer.l();
            ia3 materialized = hl5.H(composer, styledModifier);
            o60.d.getClass();
            composer.e0();
            if (composer.S) {
                composer.k(LayoutNode.Y);
            } else {
                composer.n0();
            }
            e24.z(composer, f8.G, measurePolicy);
            e24.z(composer, f8.F, localMap);
            e24.z(composer, f8.H, Integer.valueOf(hashCode));
            e24.u(composer);
            e24.z(composer, f8.E, materialized);
            b55 titleStyle = o52.k;
            h45.b(e24.B(R.string.gl_compose_body_error_title, composer), null, lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            b55 bodyStyle = o52.g;
            h45.b(str, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, i2 & 14, 0, 131066);
            h45.b(e24.B(R.string.gl_compose_body_error_retry, composer), null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.V();
        }
        r14 scope = composer.u();
        if (scope == null) {
            return;
        }
        scope.d = new z70(str, modifier, i, (byte) 1);
    }

    public static final void showRecipientsDropdown(List list, RecipientList selected, hg1 onSelect, wf1 onDismiss, w60 composerParam, int i) {
        onSelect.getClass();
        onDismiss.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.c0(328645288);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.f(list) : composer.h(list)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(selected) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(onSelect) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(onDismiss) ? 2048 : 1024;
        }
        if (composer.S(i2 & 1, (i2 & 1171) != 1170)) {
            LansalinColors lansalinColors = (LansalinColors) composer.j(ColorSchemes.localColors);
            boolean z = list.size() > 1;
            v32.a(onDismiss, null, wh2.C(228040411, new ps1(list, z, lansalinColors, selected, onSelect, (byte) 1), composer), composer, ((i2 >> 9) & 14) | 384, 2);
        } else {
            composer.V();
        }
        r14 scope = composer.u();
        if (scope == null) {
            return;
        }
        scope.d = new u7(list, selected, onSelect, onDismiss, i, (byte) 4);
    }

    public static final void showFromRow(RecipientList recipientList, boolean z, wf1 onClick, ia3 modifier, w60 composerParam, int i) {
        recipientList.getClass();
        SenderAccount account = recipientList.account;
        app.lansalin.ui.SenderIdentity identity = recipientList.identity;
        String str = identity.email;
        onClick.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.c0(-2094648088);
        int i2 = i | (composer.f(recipientList) ? 4 : 2) | (composer.g(z) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | 3072;
        ia3 usedModifier;
        if (composer.S(i2 & 1, (i2 & 1171) != 1170)) {
            LansalinColors lansalinColors = (LansalinColors) composer.j(ColorSchemes.localColors);
            fa3 companion = fa3.a;
            ia3 rowModifier = vh2.J(d64.K(na.C(op4.d(companion, 1.0F), false, null, null, onClick, 15), 16.0F, 12.0F), "lansalin-compose-from");
            sq start = f8.t;
            pl top = tl.c;
            t30 columnPolicy = s30.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            vr3 localMap = composer.l();
            ia3 materialized = hl5.H(composer, rowModifier);
            o60.d.getClass();
            composer.e0();
            boolean inserting = composer.S;
            zi2 nodeFactory = LayoutNode.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            k50 setMeasurePolicy = f8.G;
            e24.z(composer, setMeasurePolicy, columnPolicy);
            k50 setLocalMap = f8.F;
            e24.z(composer, setLocalMap, localMap);
            k50 setCompositeHash = f8.H;
            e24.z(composer, setCompositeHash, Integer.valueOf(hashCode));
            e24.u(composer);
            k50 setModifier = f8.E;
            e24.z(composer, setModifier, materialized);
            String label = e24.B(R.string.compose_from, composer).toUpperCase(Locale.ROOT);
            b55 labelStyle = o52.c;
            h45.b(label, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            q14.c(composer, op4.f(companion, 8.0F));
            tq centerVertically = f8.r;
            a74 rowPolicy = y64.a(tl.a, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            vr3 localMap2 = composer.l();
            ia3 materialized2 = hl5.H(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            e24.z(composer, setMeasurePolicy, rowPolicy);
            e24.z(composer, setLocalMap, localMap2);
            app.util.ComposeOutlines.setCompositeKeyHash(hashCode2, composer, setCompositeHash, composer);
            oq2 weighted = l01.h(composer, materialized2, setModifier, 1.0F, true);
            t30 columnPolicy2 = s30.a(top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.T);
            vr3 localMap3 = composer.l();
            ia3 materialized3 = hl5.H(composer, weighted);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            e24.z(composer, setMeasurePolicy, columnPolicy2);
            e24.z(composer, setLocalMap, localMap3);
            app.util.ComposeOutlines.setCompositeKeyHash(hashCode3, composer, setCompositeHash, composer);
            e24.z(composer, setModifier, materialized3);
            String str2 = identity.name;
            String displayText = str;
            if (!dw4.g0(str2)) {
                displayText = l01.k(str2, " <", str, ">");
            }
            b55 primaryStyle = o52.l;
            h45.b(displayText, null, lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, primaryStyle, composer, 0, 24960, 110586);
            if (!z || lw4.N(account.email, str, true)) {
                composer.b0(1691313514);
            } else {
                composer.b0(1691020812);
                b55 bodyStyle = o52.g;
                h45.b(account.email, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
            }
            composer.p(false);
            composer.p(true);
            ga2 icon = getExpandMoreIcon();
            long tint = lansalinColors.textSecondary;
            x92.a(icon, null, op4.n(companion, 20.0F), tint, composer, 432, 0);
            composer.p(true);
            composer.p(true);
            usedModifier = companion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        r14 scope = composer.u();
        if (scope == null) {
            return;
        }
        scope.d = new ol0(recipientList, z, onClick, usedModifier, i, (byte) 8);
    }

    public static final void showLicenseSetting(wf1 onBack, w60 composerParam, int i) {
        onBack.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.c0(-1268030662);
        int i2 = (composer.h(onBack) ? 4 : 2) | i;
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            Context context = (Context) composer.j(oa.b);
            Object remembered = composer.P();
            dk5 empty = u60.a;
            if (remembered == empty) {
                remembered = b34.t("");
                composer.k0(remembered);
            }
            MutableState licenseText = (MutableState) remembered;
            boolean changed = composer.h(context);
            Object remembered2 = composer.P();
            if (changed || remembered2 == empty) {
                remembered2 = new p0(context, licenseText, null, (byte) 19);
                composer.k0(remembered2);
            }
            ps.p(composer, (Function2) remembered2, Unit.INSTANCE);
            SettingsComposables.detailPage(e24.B(R.string.settings_about_license, composer), onBack, wh2.C(1035515635, new nu2(licenseText, (byte) 0), composer), composer, ((i2 << 3) & 112) | 384);
        } else {
            composer.V();
        }
        r14 scope = composer.u();
        if (scope == null) {
            return;
        }
        scope.d = new lk1(onBack, i, (byte) 1);
    }

    public static final void writeEmailAddress(xm2 builder, EmailAddress emailAddress) {
        String str = emailAddress.name;
        if (str != null) {
            nk0.X(builder, "name", str);
        }
        nk0.X(builder, "email", emailAddress.email);
    }

    public static final void writeAttachments(xm2 builder, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((EmailBodyPart) next).blobId != null) {
                arrayList.add(next);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        nk0.Y(builder, "attachments", new gb(arrayList, (byte) 6));
    }

    public static final int calculateAlignmentLine(mz2 node, h8 alignmentLine) {
        mz2 child = node.z0();
        if (child == null) {
            me2.b("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.I0().a().containsKey(alignmentLine)) {
            Integer num = (Integer) node.I0().a().get(alignmentLine);
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        int g0 = child.g0(alignmentLine);
        if (g0 == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        boolean z = child.t;
        boolean z2 = node.u;
        child.t = true;
        node.u = true;
        node.O0();
        child.t = z;
        node.u = z2;
        // Horizontal lines are offset by the child's y position, vertical ones by its x position.
        return (int) (alignmentLine instanceof l72 ? child.K0() & 4294967295L : child.K0() >> 32) + g0;
    }

    public static int checkOpPermission(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(str, myPid, myUid);
        if (checkPermission == -1) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(str);
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int i;
        int myUid2 = android.os.Process.myUid();
        String packageName2 = context.getPackageName();
        if (myUid2 != myUid || !Objects.equals(packageName2, packageName)) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            Objects.requireNonNull(appOpsManager);
            i = appOpsManager.noteProxyOpNoThrow(op, packageName);
        } else if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager2 = context.getSystemService(AppOpsManager.class);
            i = appOpsManager2 == null ? 1 : appOpsManager2.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
            if (i == 0) {
                i = appOpsManager2 == null ? 1 : appOpsManager2.checkOpNoThrow(op, myUid, yh.e(context));
            }
        } else {
            AppOpsManager appOpsManager3 = context.getSystemService(AppOpsManager.class);
            Objects.requireNonNull(appOpsManager3);
            i = appOpsManager3.noteProxyOpNoThrow(op, packageName);
        }
        return i != 0 ? -2 : 0;
    }

    public static final a5 createListOfThree(p91 first, p91 second, p91 third, ng1 transform) {
        return new a5(new p91[]{first, second, third}, transform, (byte) 4);
    }

    public static final String appendIfNotBlank(String str, String str2, boolean z, boolean z2, boolean z3) {
        str.getClass();
        str2.getClass();
        if (dw4.g0(str2) || (z && !z2)) {
            return null;
        }
        return str.concat(b34.w(str2, z3));
    }

    public static MutableState createDefaultProvider() {
        an2 policy = an2.n;
        return new qp3(Unit.INSTANCE, policy);
    }

    public static final String getVCardPropertyName(ContactProperty property) {
        switch (property.ordinal()) {
            case 0:
                return "name";
            case 1:
                return "organizations";
            case 2:
                return "titles";
            case 3:
                return "emails";
            case 4:
                return "phones";
            case 5:
                return "notes";
            case 6:
                return "media";
            case 7:
                return "vCardProps";
            default:
                app.util.WhenOutlines.noWhenBranchMatched();
                return null;
        }
    }

    public static final kotlinx.serialization.json.JsonElement toJsonElement(ContactProperty property, ContactCard card) {
        int ordinal = property.ordinal();
        if (ordinal == 0) {
            Map linkedHashMap = new LinkedHashMap();
            String str = card.fullName;
            String str2 = card.givenName;
            String str3 = card.familyName;
            linkedHashMap.put("full", km2.b(str));
            if (!dw4.g0(str3) || !dw4.g0(str2)) {
                ArrayList arrayList = new ArrayList();
                if (!dw4.g0(str2)) {
                    hg1 writer = new zk2(card, (byte) 0);
                    xm2 builder = new xm2();
                    writer.i(builder);
                    arrayList.add(builder.a());
                }
                if (!dw4.g0(str3)) {
                    hg1 writer2 = new zk2(card, (byte) 1);
                    xm2 builder2 = new xm2();
                    writer2.i(builder2);
                    arrayList.add(builder2.a());
                }
                linkedHashMap.put("components", new kotlinx.serialization.json.JsonArray(arrayList));
            }
            return new kotlinx.serialization.json.JsonObject(linkedHashMap);
        } else if (ordinal == 1) {
            String str4 = card.organization;
            if (str4 != null) {
                if (dw4.g0(str4)) {
                    str4 = null;
                }
                if (str4 != null) {
                    Map map = new LinkedHashMap();
                    fk2 writer = new fk2(str4, (byte) 19);
                    xm2 builder = new xm2();
                    writer.i(builder);
                    map.put("o1", builder.a());
                    return new kotlinx.serialization.json.JsonObject(map);
                }
            }
            return JsonNull.INSTANCE;
        } else if (ordinal == 2) {
            String str5 = card.title;
            if (str5 != null) {
                if (dw4.g0(str5)) {
                    str5 = null;
                }
                if (str5 != null) {
                    Map map = new LinkedHashMap();
                    fk2 writer = new fk2(str5, (byte) 21);
                    xm2 builder = new xm2();
                    writer.i(builder);
                    map.put("t1", builder.a());
                    return new kotlinx.serialization.json.JsonObject(map);
                }
            }
            return JsonNull.INSTANCE;
        } else if (ordinal == 3) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : card.emails) {
                if (!dw4.g0((String) obj)) {
                    arrayList2.add(obj);
                }
            }
            if (arrayList2.isEmpty()) {
                arrayList2 = null;
            }
            if (arrayList2 == null) {
                return JsonNull.INSTANCE;
            }
            Map linkedHashMap2 = new LinkedHashMap();
            int i = 0;
            for (Object obj2 : arrayList2) {
                int i2 = i + 1;
                if (i < 0) {
                    v20.z0();
                    throw null;
                }
                kj2 writer = new kj2((String) obj2, card, (byte) 1);
                xm2 builder = new xm2();
                writer.i(builder);
                linkedHashMap2.put(dc4.g(i, "e"), builder.a());
                i = i2;
            }
            return new kotlinx.serialization.json.JsonObject(linkedHashMap2);
        } else if (ordinal == 4) {
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : card.phones) {
                if (!dw4.g0((String) obj3)) {
                    arrayList3.add(obj3);
                }
            }
            if (arrayList3.isEmpty()) {
                arrayList3 = null;
            }
            if (arrayList3 == null) {
                return JsonNull.INSTANCE;
            }
            Map linkedHashMap3 = new LinkedHashMap();
            int i3 = 0;
            for (Object obj4 : arrayList3) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    v20.z0();
                    throw null;
                }
                kj2 writer = new kj2((String) obj4, card, (byte) 2);
                xm2 builder = new xm2();
                writer.i(builder);
                linkedHashMap3.put(dc4.g(i3, "p"), builder.a());
                i3 = i4;
            }
            return new kotlinx.serialization.json.JsonObject(linkedHashMap3);
        } else if (ordinal == 5) {
            String str6 = card.note;
            if (str6 != null) {
                if (dw4.g0(str6)) {
                    str6 = null;
                }
                if (str6 != null) {
                    Map map = new LinkedHashMap();
                    fk2 writer = new fk2(str6, (byte) 22);
                    xm2 builder = new xm2();
                    writer.i(builder);
                    map.put("n1", builder.a());
                    return new kotlinx.serialization.json.JsonObject(map);
                }
            }
            return JsonNull.INSTANCE;
        } else if (ordinal == 6) {
            EmbeddedImage embeddedImage = card.photo;
            if (embeddedImage != null) {
                Map map = new LinkedHashMap();
                qa1 writer = new qa1(embeddedImage, (byte) 22);
                xm2 builder = new xm2();
                writer.i(builder);
                map.put("m1", builder.a());
                return new kotlinx.serialization.json.JsonObject(map);
            }
            return JsonNull.INSTANCE;
        } else if (ordinal == 7) {
            List list = card.vCardProps;
            if (list.isEmpty()) {
                list = null;
            }
            if (list == null) {
                return JsonNull.INSTANCE;
            }
            ArrayList arrayList4 = new ArrayList();
            for (LansalinField lansalinField : (List<LansalinField>) list) {
                bl2 writer = new bl2(lansalinField, (byte) 0);
                bm2 arrayBuilder = new bm2();
                writer.i(arrayBuilder);
                arrayList4.add(arrayBuilder.a());
            }
            return new kotlinx.serialization.json.JsonArray(arrayList4);
        } else {
            app.util.WhenOutlines.noWhenBranchMatched();
            return null;
        }
    }

    // Multiplies by the unit's millisecond factor, saturating at 4611686018427387903.
    public static final long saturatedMillisOf(long j, mz0 unit) {
        long j2;
        int ordinal = unit.ordinal();
        if (ordinal == 2) {
            j2 = 1;
        } else if (ordinal == 3) {
            j2 = 1000;
        } else if (ordinal == 4) {
            j2 = 60000;
        } else if (ordinal == 5) {
            j2 = 3600000;
        } else if (ordinal == 6) {
            j2 = TimeUnit.DAYS.toMillis(1L);
        } else {
            c.q(unit, "Wrong unit for millisMultiplier: ");
            return 0L;
        }
        if (j == 0) {
            return 0L;
        }
        if (j == 1) {
            return j2;
        }
        if (j2 == 1) {
            return j <= 4611686018427387903L ? j : 4611686018427387903L;
        }
        long j3 = 4611686018427387903L;
        int numberOfLeadingZeros = 128 - (Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(j2));
        if (numberOfLeadingZeros >= 63) {
            if (numberOfLeadingZeros <= 63) {
                long j4 = j * j2;
                if (j4 <= 4611686018427387903L) {
                    return j4;
                }
            }
            return j3;
        }
        j3 = j * j2;
        return j3;
    }

    public static Handler createHandlerCompat(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return wh.c(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (!(cause instanceof RuntimeException)) {
                if (cause instanceof Error) {
                    throw ((Error) cause);
                }
                throw new RuntimeException(cause);
            }
            throw ((RuntimeException) cause);
        }
    }

    // Draws a circle of the given diameter, centred vertically and inset from the right edge.
    public static final void drawTrailingDot(sy0 scope, long color, float diameter, float endInset) {
        float radius = diameter / 2.0F;
        float x = Float.intBitsToFloat((int) (scope.d() >> 32)) - radius - endInset;
        float y = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) / 2.0F;
        sy0.j0(scope, color, radius, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 0.0F,
                null, 0, 120);
    }

    public static final void dropFtsSyncTriggers(ox4 connection) {
        connection.getClass();
        kw2 names = q04.K();
        wx4 statement = connection.b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.l()) {
                names.add(statement.f(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                na.D(statement, th);
            }
        }
        na.D(statement, null);
        ListIterator iterator = q04.C(names).listIterator(0);
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            if (lw4.S(str, "room_fts_content_sync_", false)) {
                q14.i(connection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    public static void enqueueOutboxSend(Context context, long id, long delayMs) {
        ci3 builder = (qk3) new qk3(OutboxWorker.class, (byte) 0).e(delayMs >= 0L ? delayMs : 0L);
        dp3[] pairs = new dp3[1];
        pairs[0] = new dp3("outbox_id", Long.valueOf(id));
        pi0 dataBuilder = new pi0((byte) 0);
        dp3 pair = pairs[0];
        String key = (String) pair.g;
        dataBuilder.f(pair.h, key);
        ri0 inputData = dataBuilder.c();
        ((ql5) builder.c_2).e = inputData;
        LinkedHashSet triggers = new LinkedHashSet<>();
        kg3 networkRequest = new kg3(null);
        Set contentTriggers = u20.s1(triggers);
        kb0 constraints = new kb0(networkRequest, pg3.CONNECTED, false, false, false, false, -1L, -1L, contentTriggers);
        ((ql5) builder.c_2).j = constraints;
        builder.a = true;
        ql5 workSpec = (ql5) builder.c_2;
        workSpec.l = zo.EXPONENTIAL;
        workSpec.m = n04.r(30000L, 10000L, 18000000L);
        rk3 work = (rk3) builder.b();
        fl5.c(context).b("outbox-send-" + id, z51.REPLACE, work);
    }

    public static final KSerializer getSerializerByName(s1 serializer, c70 decoder, String str) {
        KSerializer found = serializer.a(decoder, str);
        if (found != null) {
            return found;
        }
        u73.J(str, serializer.c());
        throw null;
    }

    public static final KSerializer getPolymorphicSerializer(s1 serializer, Encoder encoder, Object obj) {
        obj.getClass();
        KSerializer found = serializer.b(encoder, obj);
        if (found != null) {
            return found;
        }
        k10 valueClass = x24.a(obj.getClass());
        pn2 baseClass = serializer.c();
        baseClass.getClass();
        String simpleName = valueClass.c();
        u73.J(simpleName == null ? String.valueOf(valueClass) : simpleName, baseClass);
        throw null;
    }

    public static j30 getLocalDimens(w60 composerParam) {
        return (j30) ((ComposerImpl) composerParam).j(l30.a);
    }

    public static final ga2 getDomainIcon() {
        ga2 cached = domainIcon;
        if (cached != null) {
            return cached;
        }
        fa2 builder = new fa2("Outlined.Domain", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = pe5.a;
        ct4 fill = new ct4(d30.b);
        y01 path = new y01((byte) 2);
        path.l(12.0f, 7.0f);
        path.j(12.0f, 3.0f);
        app.util.ComposeOutlines.B(path, 2.0f, 3.0f, 18.0f, 20.0f);
        dc4.j(path, 22.0f, 7.0f, 12.0f, 7.0f);
        path.l(6.0f, 19.0f);
        app.util.ComposeOutlines.B(path, 4.0f, 19.0f, -2.0f, 2.0f);
        path.r(2.0f);
        path.d();
        path.l(6.0f, 15.0f);
        app.util.ComposeOutlines.B(path, 4.0f, 15.0f, -2.0f, 2.0f);
        path.r(2.0f);
        path.d();
        path.l(6.0f, 11.0f);
        path.j(4.0f, 11.0f);
        app.util.ComposeOutlines.A(path, 4.0f, 9.0f, 2.0f, 2.0f);
        path.l(6.0f, 7.0f);
        path.j(4.0f, 7.0f);
        app.util.ComposeOutlines.A(path, 4.0f, 5.0f, 2.0f, 2.0f);
        path.l(10.0f, 19.0f);
        app.util.ComposeOutlines.B(path, 8.0f, 19.0f, -2.0f, 2.0f);
        path.r(2.0f);
        path.d();
        path.l(10.0f, 15.0f);
        app.util.ComposeOutlines.B(path, 8.0f, 15.0f, -2.0f, 2.0f);
        path.r(2.0f);
        path.d();
        path.l(10.0f, 11.0f);
        path.j(8.0f, 11.0f);
        app.util.ComposeOutlines.A(path, 8.0f, 9.0f, 2.0f, 2.0f);
        path.l(10.0f, 7.0f);
        path.j(8.0f, 7.0f);
        app.util.ComposeOutlines.A(path, 8.0f, 5.0f, 2.0f, 2.0f);
        app.util.ComposeOutlines.t(path, 20.0f, 19.0f, -8.0f, -2.0f);
        path.i(2.0f);
        path.r(-2.0f);
        path.i(-2.0f);
        path.r(-2.0f);
        path.i(2.0f);
        path.r(-2.0f);
        path.i(-2.0f);
        app.util.ComposeOutlines.A(path, 12.0f, 9.0f, 8.0f, 10.0f);
        app.util.ComposeOutlines.t(path, 18.0f, 11.0f, -2.0f, 2.0f);
        path.i(2.0f);
        path.r(-2.0f);
        path.d();
        path.l(18.0f, 15.0f);
        path.i(-2.0f);
        path.r(2.0f);
        path.i(2.0f);
        path.r(-2.0f);
        path.d();
        fa2.a(builder, path.g, fill, null, 1.0f, 0, 2, 14336);
        ga2 icon = builder.b();
        domainIcon = icon;
        return icon;
    }

    public static final ga2 getExpandMoreIcon() {
        ga2 cached = expandMoreIcon;
        if (cached != null) {
            return cached;
        }
        fa2 builder = new fa2("Outlined.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = pe5.a;
        ct4 fill = new ct4(d30.b);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new pq3(16.59f, 8.59f));
        arrayList.add(new oq3(12.0f, 13.17f));
        arrayList.add(new oq3(7.41f, 8.59f));
        arrayList.add(new oq3(6.0f, 10.0f));
        arrayList.add(new wq3(6.0f, 6.0f));
        arrayList.add(new wq3(6.0f, -6.0f));
        arrayList.add(new wq3(-1.41f, -1.41f));
        arrayList.add(lq3.c);
        fa2.a(builder, arrayList, fill, null, 1.0f, 0, 2, 14336);
        ga2 icon = builder.b();
        expandMoreIcon = icon;
        return icon;
    }

    public final Object getItem(int index) {
        lh2 interval = getItemsSource().c(index);
        int i = index - interval.a;
        hg1 key = interval.c.getKey();
        if (key != null) {
            Object result = key.i(i);
            if (result != null) {
                return result;
            }
        }
        return new mr0(index);
    }

    public final Object getItemType(int index) {
        lh2 interval = getItemsSource().c(index);
        int i = index - interval.a;
        return interval.c.a().i(i);
    }

    public abstract void setReadOnly(boolean z);

    public abstract void setSelectionEnabled(boolean z);

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilters);

    public abstract ac getItemsSource();
}
