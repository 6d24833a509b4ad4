/*
 * Composes one of two bodies from values captured at construction. In mode 0, invoke opens a
 * vertically scrolling column node and emits the contact header and a divider. It then collects
 * LinkRow entries and draws the Details, Note and Recent mail sections and a bottom spacer before
 * closing the node. Click actions are kept in the composer's remembered values and rebuilt only
 * when their keys change. In mode 1, invoke passes every captured field, in constructor order, to
 * a new NotificationsContent and returns whatever that call returns.
 */
package app.lansalin.ui;

import android.content.Context;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.lansalin.connect.ExternalActionRunnable;
import app.lansalin.settings.SettingsComposables;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsSectionContent;
import app.lansalin.settings.SettingsViewModel;
import app.intent.SettingsLambda;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;
import models.ContactCardCustomField;

/**
 * Composable content: mode 0 is the contact detail frame, mode 1 the notification settings column.
 */
public final class ScreenContentLambda3 implements kotlin.jvm.functions.Function3 {
    /**
     * The constructor used fixes mode, and f branches on it. Each field's runtime type depends on
     * mode, so every cast in f must match the constructor that filled the field.
     */
    public final int mode;
    /**
     * Mode 0: the ErrorFrame that supplies the header, every link row and the note. It is also a
     * remember key for each email row's action.
     */
    public final Object detail;
    /**
     * Mode 0: the LansalinColors that give the divider colour, the note text colour and the empty
     * recent mail placeholder colour.
     */
    public final Object colors;
    /**
     * Mode 0: the AgendaState whose hideRecentMail flag drops the whole recent mail section.
     */
    public final Object recentState;
    /**
     * Mode 0: the List of recent messages. Each element is cast to LansalinMessage, so an element
     * of any other type throws ClassCastException while composing.
     */
    public final Object recentMails;
    /**
     * Mode 0: the Function1 captured by each email row's ActionTask.
     */
    public final Object onEmailClick;
    /**
     * Mode 0: the Function1 shared by every phone and address action.
     */
    public final Object onPhoneClick;
    /**
     * Used in both modes. In mode 0 it is a remember key and an ExternalActionRunnable argument.
     * In mode 1 it is passed on to NotificationsContent.
     */
    public final Context context;
    /**
     * Mode 0: the Function1 captured by each recent mail row's MailRowAction.
     */
    public final Object onMailClick;

    /**
     * In mode 1 the fields keep their mode 0 names but hold other values. detail holds the view
     * model, colors the delivery state, recentState the new mail state and recentMails the
     * notification content state. onEmailClick, onPhoneClick and onMailClick hold the three quiet
     * hours states, in that order.
     */
    public ScreenContentLambda3(SettingsViewModel viewModel, Context context, androidx.compose.runtime.MutableState deliveryState, androidx.compose.runtime.MutableState newMailState, androidx.compose.runtime.MutableState notifContentState, androidx.compose.runtime.MutableState quietHoursFirst, androidx.compose.runtime.MutableState quietHoursSecond, androidx.compose.runtime.MutableState quietHoursThird) {
        this.mode = 1;
        this.detail = viewModel;
        this.context = context;
        this.colors = deliveryState;
        this.recentState = newMailState;
        this.recentMails = notifContentState;
        this.onEmailClick = quietHoursFirst;
        this.onPhoneClick = quietHoursSecond;
        this.onMailClick = quietHoursThird;
    }

    /**
     * Stores each argument by reference under the field of the same name, with no copies and no
     * null checks.
     */
    public ScreenContentLambda3(ErrorFrame detail, LansalinColors colors, AgendaState recentState, List recentMails, kotlin.jvm.functions.Function1 onEmailClick, kotlin.jvm.functions.Function1 onPhoneClick, Context context, kotlin.jvm.functions.Function1 onMailClick) {
        this.mode = 0;
        this.detail = detail;
        this.colors = colors;
        this.recentState = recentState;
        this.recentMails = recentMails;
        this.onEmailClick = onEmailClick;
        this.onPhoneClick = onPhoneClick;
        this.context = context;
        this.onMailClick = onMailClick;
    }

    /**
     * Every path returns q7.c0_2.a. scope is cast to z.q_2 in mode 0 and to z.y0_2 in mode 1.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        // The fields are read into locals once. The default branch passes them on in constructor
        // field order, not in mode 0 meaning.
        int mode = this.mode;
        // This value is returned both by the skip path and at the normal end of mode 0.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object onMailClick = this.onMailClick;
        Object onPhoneClick = this.onPhoneClick;
        Object onEmailClick = this.onEmailClick;
        Object recentMails = this.recentMails;
        Object recentState = this.recentState;
        Object colors = this.colors;
        Context context = this.context;
        Object detail = this.detail;
        switch (mode) {
            case 0:
                {
                // These casts throw ClassCastException unless this instance came from the mode 0
                // constructor.
                final ErrorFrame errorFrame = (ErrorFrame) detail;
                final LansalinColors lansalinColors = (LansalinColors) colors;
                final AgendaState agendaState = (AgendaState) recentState;
                final List list = (List) recentMails;
                final kotlin.jvm.functions.Function1 blockAction = (kotlin.jvm.functions.Function1) onEmailClick;
                final kotlin.jvm.functions.Function1 blockAction2 = (kotlin.jvm.functions.Function1) onPhoneClick;
                final kotlin.jvm.functions.Function1 blockAction3 = (kotlin.jvm.functions.Function1) onMailClick;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Unboxing throws NullPointerException when changed is null.
                int flags = (Integer) changed;
                // Throws if scope is null, naming the receiver in the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$LansalinDetailFrame");
                // When flags & 17 equals 16 and p.getSkipping() is true, p.skipToGroupEnd() runs and nothing below is
                // emitted for this call.
                if ((flags & 17) == 16) {
                    androidx.compose.runtime.ComposerImpl p = (androidx.compose.runtime.ComposerImpl) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                        return unit;
                    }
                }
                // The column fills the available size and scrolls vertically. The scroll state is
                // remembered with initial position 0, so the scroll offset survives recomposition.
                androidx.compose.ui.Modifier scrollModifier = ye.w(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), false);
                // Children are stacked from the top and aligned to the start edge.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                // The key hash, the local map and the materialized modifier are all read before
                // the node is started, then applied to the node below.
                int compositeKeyHash = ((androidx.compose.runtime.ComposerImpl) composer).getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = ((androidx.compose.runtime.ComposerImpl) composer).getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                ((androidx.compose.runtime.ComposerImpl) composer).startReusableNode();
                // While inserting, a fresh node is created from the constructor. Otherwise the
                // node already at this position is reused.
                if (((androidx.compose.runtime.ComposerImpl) composer).getInserting()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).createNode(nodeConstructor);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).useNode();
                }
                // The measure policy and composition locals are applied before the key hash and
                // the modifier.
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                // setKeyHash is the node setter handed to updateCompositeKeyHash just below.
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is passed to app.util.SharedOutlines.updateCompositeKeyHash only while inserting is set or when rememberedValue() returns a
                // value other than compositeKeyHash, so an unchanged hash is not written again.
                if (((androidx.compose.runtime.ComposerImpl) composer).getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(((androidx.compose.runtime.ComposerImpl) composer).rememberedValue(), compositeKeyHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, (androidx.compose.runtime.ComposerImpl) composer, compositeKeyHash, setKeyHash);
                }
                // The materialized modifier, which carries the fill and scroll setup, is applied
                // last.
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                // The header comes first, then a full width divider ThemeSpacing.hairline high in
                // lansalinColors.divider, then the row sections.
                ArgPickerCall.contactHeader(errorFrame, null, composer, 8);
                // The bare companion is the base modifier for the divider, the note and
                // placeholder padding, and the bottom spacer.
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                        1.0F), ThemeSpacing.hairline), lansalinColors.divider, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(1690651595);
                // rows collects LinkRow entries in a fixed order: emails, phones, addresses,
                // company, then custom fields. o0.e_2.c turns them into builtRows once all are
                // added.
                kotlin.collections.builders.ListBuilder rows = kotlin.collections.CollectionsKt.j();
                ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(1690651169);
                // Only the local emails variable may be replaced below. errorFrame.emails itself
                // is never modified.
                List emails = errorFrame.emails;
                // An empty emails list falls back to the single email field. When n8.m_2.n0(email)
                // is true, null is passed to r7.n_2.L instead of the string.
                if (emails.isEmpty()) {
                    String email = errorFrame.email;
                    emails = kotlin.collections.CollectionsKt.L(kotlin.text.StringsKt.isBlank(email) ? null : email);
                }
                // Read once here for the blank check and the displayName comparison that follow
                // the address loop.
                String company = errorFrame.company;
                Iterator emailIterator = emails.iterator();
                // companion is the composer's empty marker. A remembered slot still holding it has
                // never been written, so a new action must be built.
                u0.o0_2 companion;
                while (true) {
                    boolean hasNext = emailIterator.hasNext();
                    // companion is assigned on every pass, before the break, so it is set for the
                    // phone, address and mail loops even when there are no emails.
                    companion = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (!hasNext) {
                        break;
                    }
                    // Each email gets one row, in list order, with duplicates included.
                    final String emailAddress = (String) emailIterator.next();
                    androidx.compose.ui.graphics.vector.ImageVector emailIcon = u4.x_2.m();
                    // All three checks always run because | does not short-circuit. A new
                    // ActionTask is built and stored with f0 only when one input changed or rememberedValue()
                    // returns companion; otherwise the stored one is reused.
                    boolean invalid = ((androidx.compose.runtime.ComposerImpl) composer).changed(blockAction) | ((androidx.compose.runtime.ComposerImpl) composer).h(errorFrame) | ((androidx.compose.runtime.ComposerImpl) composer).changed(emailAddress);
                    // Each loop pass reads its own remembered slot, in order. Rows therefore keep
                    // their own action across recompositions as long as the sequence of emails
                    // stays the same.
                    Object remembered = ((androidx.compose.runtime.ComposerImpl) composer).rememberedValue();
                    if (invalid || remembered == companion) {
                        remembered = new ActionTask(blockAction, errorFrame, emailAddress, 4);
                        ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(remembered);
                    }
                    // Every email row uses the title Email and the flag false. Its click action is
                    // the remembered ActionTask.
                    rows.add(new LinkRow("Email", emailAddress, emailIcon, false, (kotlin.jvm.functions.Function0) remembered));
                }
                ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(1690660707);
                // Phone and address rows both use blockAction2 and context. The last
                // ExternalActionRunnable argument, 1 here and 2 for addresses, is what separates
                // them.
                Iterator phoneIterator = errorFrame.phones.iterator();
                // One phone row is added per entry, in list order. Unlike the single email field,
                // phones and addresses get no blank check.
                while (phoneIterator.hasNext()) {
                    final String phone = (String) phoneIterator.next();
                    // The call icon is built once and kept in t5.f_2.g. Later rows and later calls
                    // reuse the cached vector instead of rebuilding the path.
                    androidx.compose.ui.graphics.vector.ImageVector callIcon = t5.f_2.g;
                    if (callIcon == null) {
                        // Starts a vector named Outlined.Call with a 24 by 24 default size and
                        // viewport.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                        androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                        path.moveTo(6.54F, 5.0F);
                        path.curveToRelative(0.06F, 0.89F, 0.21F, 1.76F, 0.45F, 2.59F);
                        path.lineToRelative(-1.2F, 1.2F);
                        path.curveToRelative(-0.41F, -1.2F, -0.67F, -2.47F, -0.76F, -3.79F);
                        path.horizontalLineToRelative(1.51F);
                        // The RelativeMoveTo node below is appended straight to nodes rather than
                        // through a path call. This same nodes reference, not a fresh getNodes()
                        // result, is what the icon builder receives at the end.
                        ArrayList nodes = path.getNodes();
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(9.86F, 12.02F));
                        path.curveToRelative(0.85F, 0.24F, 1.72F, 0.39F, 2.6F, 0.45F);
                        path.verticalLineToRelative(1.49F);
                        path.curveToRelative(-1.32F, -0.09F, -2.59F, -0.35F, -3.8F, -0.75F);
                        path.lineToRelative(1.2F, -1.19F);
                        path.moveTo(7.5F, 3.0F);
                        path.horizontalLineTo(4.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.curveToRelative(0.0F, 9.39F, 7.61F, 17.0F, 17.0F, 17.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.verticalLineToRelative(-3.49F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.curveToRelative(-1.24F, 0.0F, -2.45F, -0.2F, -3.57F, -0.57F);
                        path.curveToRelative(-0.1F, -0.04F, -0.21F, -0.05F, -0.31F, -0.05F);
                        path.curveToRelative(-0.26F, 0.0F, -0.51F, 0.1F, -0.71F, 0.29F);
                        path.lineToRelative(-2.2F, 2.2F);
                        path.curveToRelative(-2.83F, -1.45F, -5.15F, -3.76F, -6.59F, -6.59F);
                        path.lineToRelative(2.2F, -2.2F);
                        path.curveToRelative(0.28F, -0.28F, 0.36F, -0.67F, 0.25F, -1.02F);
                        path.curveTo(8.7F, 6.45F, 8.5F, 5.25F, 8.5F, 4.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(iconBuilder, nodes, fill, null, 1.0F, 0, 2, 14336);
                        // The built vector is stored in the static cache before use, so later
                        // phone rows in this pass skip the builder.
                        callIcon = iconBuilder.build();
                        t5.f_2.g = callIcon;
                    }
                    // context is compared with changedInstance, by identity, while the function
                    // and the phone string use changed, by equality.
                    boolean invalid = ((androidx.compose.runtime.ComposerImpl) composer).changed(blockAction2) | ((androidx.compose.runtime.ComposerImpl) composer).changedInstance(context) | ((androidx.compose.runtime.ComposerImpl) composer).changed(phone);
                    Object remembered = ((androidx.compose.runtime.ComposerImpl) composer).rememberedValue();
                    if (invalid || remembered == companion) {
                        remembered = new ExternalActionRunnable(blockAction2, context, phone, 1);
                        ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(remembered);
                    }
                    // Phone rows show the cached call icon and the remembered action.
                    rows.add(new LinkRow("Phone", phone, callIcon, false, (kotlin.jvm.functions.Function0) remembered));
                }
                ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(1690679038);
                // Address rows take their icon from o0.b_2.p(). Their action is rebuilt only when
                // blockAction2, context or the address changed, or when rememberedValue() returns companion.
                Iterator addressIterator = errorFrame.addresses.iterator();
                while (addressIterator.hasNext()) {
                    final String address = (String) addressIterator.next();
                    androidx.compose.ui.graphics.vector.ImageVector placeIcon = o0.b_2.p();
                    // These are the same keys as the phone rows. Only the string and the last
                    // constructor argument differ.
                    boolean invalid = ((androidx.compose.runtime.ComposerImpl) composer).changed(blockAction2) | ((androidx.compose.runtime.ComposerImpl) composer).changedInstance(context) | ((androidx.compose.runtime.ComposerImpl) composer).changed(address);
                    Object remembered = ((androidx.compose.runtime.ComposerImpl) composer).rememberedValue();
                    if (invalid || remembered == companion) {
                        remembered = new ExternalActionRunnable(blockAction2, context, address, 2);
                        ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(remembered);
                    }
                    // Address rows always come after all phone rows.
                    rows.add(new LinkRow("Address", address, placeIcon, false, (kotlin.jvm.functions.Function0) remembered));
                }
                ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                // A company row is added only when n8.m_2.n0(company) is false and the company
                // differs from displayName. The row has no click action.
                if (!kotlin.text.StringsKt.isBlank(company) && !company.equals(errorFrame.displayName)) {
                    // The row text re-reads errorFrame.company, the same field checked in the
                    // condition above.
                    String companyName = errorFrame.company;
                    // The business icon uses the same build-once cache as the call icon, held in
                    // l5.s_2.h.
                    androidx.compose.ui.graphics.vector.ImageVector businessIcon = l5.s_2.h;
                    if (businessIcon == null) {
                        // Built once and cached like the call icon, under the name
                        // Outlined.Business.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Business", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                        androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                        path.moveTo(12.0F, 7.0F);
                        path.lineTo(12.0F, 3.0F);
                        app.util.SharedOutlines.lineToVerticalHorizontal(path, 2.0F, 3.0F, 18.0F, 20.0F);
                        app.util.SharedOutlines.lineToLineToClose(path, 22.0F, 7.0F, 12.0F, 7.0F);
                        path.moveTo(6.0F, 19.0F);
                        app.util.SharedOutlines.lineToVerticalHorizontal(path, 4.0F, 19.0F, -2.0F, 2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(6.0F, 15.0F);
                        app.util.SharedOutlines.lineToVerticalHorizontal(path, 4.0F, 15.0F, -2.0F, 2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(6.0F, 11.0F);
                        path.lineTo(4.0F, 11.0F);
                        app.util.SharedOutlines.lineToHorizontalVerticalClose(path, 4.0F, 9.0F, 2.0F, 2.0F);
                        path.moveTo(6.0F, 7.0F);
                        path.lineTo(4.0F, 7.0F);
                        app.util.SharedOutlines.lineToHorizontalVerticalClose(path, 4.0F, 5.0F, 2.0F, 2.0F);
                        path.moveTo(10.0F, 19.0F);
                        app.util.SharedOutlines.lineToVerticalHorizontal(path, 8.0F, 19.0F, -2.0F, 2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(10.0F, 15.0F);
                        app.util.SharedOutlines.lineToVerticalHorizontal(path, 8.0F, 15.0F, -2.0F, 2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(10.0F, 11.0F);
                        path.lineTo(8.0F, 11.0F);
                        app.util.SharedOutlines.lineToHorizontalVerticalClose(path, 8.0F, 9.0F, 2.0F, 2.0F);
                        path.moveTo(10.0F, 7.0F);
                        path.lineTo(8.0F, 7.0F);
                        app.util.SharedOutlines.lineToHorizontalVerticalClose(path, 8.0F, 5.0F, 2.0F, 2.0F);
                        app.util.SharedOutlines.moveToHorizontalVertical(path, 20.0F, 19.0F, -8.0F, -2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        app.util.SharedOutlines.lineToHorizontalVerticalClose(path, 12.0F, 9.0F, 8.0F, 10.0F);
                        app.util.SharedOutlines.moveToHorizontalVertical(path, 18.0F, 11.0F, -2.0F, 2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(18.0F, 15.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        // Unlike the call icon, the nodes are read from path only after every path
                        // call has run.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(iconBuilder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
                        businessIcon = iconBuilder.build();
                        // Stored in the static cache so that later compositions with a company row
                        // reuse it.
                        l5.s_2.h = businessIcon;
                    }
                    rows.add(new LinkRow("Company", companyName, businessIcon, false, null));
                }
                // Custom fields come last, one row each in list order, with the field's label as
                // the row title.
                Iterator fieldIterator = errorFrame.customFields.iterator();
                while (fieldIterator.hasNext()) {
                    // label and value are passed straight through. A custom field with a blank
                    // value still produces a row, because no check is made here.
                    ContactCardCustomField customField = (ContactCardCustomField) fieldIterator.next();
                    String label = customField.label;
                    String value = customField.value;
                    // Custom field rows pass true where all other rows pass false, and they carry
                    // no click action.
                    rows.add(new LinkRow(label, value, h8.a_2.G(), true, null));
                }
                // From here on builtRows, not rows, decides whether the Details section is drawn
                // and what it contains.
                kotlin.collections.builders.ListBuilder builtRows = kotlin.collections.CollectionsKt.c(rows);
                ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                // The Details title and rows are emitted only when at least one row was built. The
                // else branch still makes its paired V and endReplaceGroup() calls with its own key, as
                // every conditional branch here does.
                if (!builtRows.isEmpty()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(872714806);
                    // The Details title is drawn only together with at least one row.
                    SearchUi.UppercaseLabel("Details", null, 0.0F, composer, 6, 6);
                    // Rows are drawn in the order collected above: emails, phones, addresses,
                    // company, then custom fields.
                    ListIterator listIterator = builtRows.listIterator(0);
                    while (true) {
                        e1.b0_2 rowIterator = (e1.b0_2) listIterator;
                        if (!rowIterator.hasNext()) {
                            break;
                        }
                        // Each LinkRow carries its own click action, which is null for company and
                        // custom field rows, so detailRow needs no extra callback.
                        ArgPickerCall.detailRow((LinkRow) rowIterator.next(), null, composer, 0);
                    }
                    ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(872888747);
                    ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                }
                // The note section, title included, is left out when n8.m_2.n0(note) is true.
                if (!kotlin.text.StringsKt.isBlank(errorFrame.note)) {
                    ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(872948670);
                    // The Note title and the note text share this branch, so neither appears
                    // without the other.
                    SearchUi.UppercaseLabel("Note", null, 0.0F, composer, 6, 6);
                    // The note is drawn in textPrimary with the body style. Its padding passes
                    // screenPadding on both sides, 0 between them and itemSpacing last.
                    app.theme.ComposeText.text(errorFrame.note, app.theme.ComposeLayout.padding(modifierCompanion, ThemeDimens.screenPadding, 0.0F, ThemeDimens.screenPadding, ThemeDimens.itemSpacing, 2), lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, composer, 0, 0, 65528);
                    ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(873422443);
                    ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                }
                // hideRecentMail removes the whole recent mail section, title included. An empty
                // list keeps the title and shows a placeholder line instead of rows.
                if (!agendaState.hideRecentMail) {
                    ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(873502888);
                    // The title is drawn whether or not the list is empty.
                    SearchUi.UppercaseLabel("Recent mail", null, 0.0F, composer, 6, 6);
                    // An empty list takes the placeholder branch. Otherwise every message gets its
                    // own row.
                    if (list.isEmpty()) {
                        ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(873604475);
                        // The placeholder uses textSecondary, unlike the note's textPrimary, and
                        // the same padding as the note.
                        app.theme.ComposeText.text("Nothing from this address yet.", app.theme.ComposeLayout.padding(modifierCompanion, ThemeDimens.screenPadding, 0.0F, ThemeDimens.screenPadding, ThemeDimens.itemSpacing, 2), lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, composer, 6, 0, 65528);
                        ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(874365432);
                        // index counts drawn rows so that the last one can be recognised for the
                        // divider check.
                        int index = 0;
                        for (Object item : list) {
                            // Elements must be LansalinMessage. Anything else throws
                            // ClassCastException here.
                            final LansalinMessage emailRow = (LansalinMessage) item;
                            // nextIndex is computed before the overflow check and stored into
                            // index only at the end of the pass.
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow. In that case r7.n_2.P()
                            // is called, and if it returns, throw null raises a
                            // NullPointerException.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.P();
                                throw null;
                            }
                            // Each MailRowAction is rebuilt only when blockAction3 or emailRow
                            // changed, or when rememberedValue() returns companion. Otherwise the stored action
                            // is reused.
                            boolean invalid = ((androidx.compose.runtime.ComposerImpl) composer).changed(blockAction3) | ((androidx.compose.runtime.ComposerImpl) composer).h(emailRow);
                            Object remembered = ((androidx.compose.runtime.ComposerImpl) composer).rememberedValue();
                            if (invalid || remembered == companion) {
                                remembered = new MailRowAction(blockAction3, emailRow, 0);
                                ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(remembered);
                            }
                            kotlin.text.Regex pattern = LansalinMessage.NON_ALNUM_PATTERN;
                            // mailRow receives the message and its remembered action. The cached
                            // action is reused even if only the message order changed, as long as
                            // the keys for this slot compare equal.
                            ArgPickerCall.mailRow(emailRow, (kotlin.jvm.functions.Function0) remembered, null, composer, 0);
                            // No divider is drawn after the row whose index equals kotlin.collections.CollectionsKt.getLastIndex(list).
                            // Every other mail row is followed by an inset divider.
                            if (index != kotlin.collections.CollectionsKt.getLastIndex(list)) {
                                ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(2039139436);
                                // Example: with three messages, dividers follow indices 0 and 1
                                // only, giving two dividers for three rows. A single message gets
                                // none.
                                AccountOption.insetDivider(null, ThemeDimens.screenPadding, composer, 0, 1);
                                ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                            } else {
                                ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(2039252834);
                                ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                            }
                            // index is advanced at the end of the pass, so the divider check above
                            // sees this row's own index.
                            index = nextIndex;
                        }
                        ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                    }
                    ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(874828107);
                    ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                }
                // The column ends with a spacer ThemeSpacing.bottomInset high.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifierCompanion, ThemeSpacing.bottomInset), composer, 0);
                ((androidx.compose.runtime.ComposerImpl) composer).endNode();
                // Reached only after endNode has closed the column node.
                return unit;
                }
            default:
                {
                    // Each invocation builds a new NotificationsContent from the eight fields in
                    // mode 1 constructor order. It is invoked with the same scope, composer and
                    // changed values, and its result is returned unchanged.
                    return new app.lansalin.settings.NotificationsContent(detail, context, colors, recentState, recentMails, onEmailClick, onPhoneClick, onMailClick).invoke(scope, composerObject, changed);
                }
        }
    }
}
