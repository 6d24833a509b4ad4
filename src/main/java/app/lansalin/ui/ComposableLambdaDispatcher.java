package app.lansalin.ui;

import app.lansalin.R;
import app.lansalin.connect.PresetForm;
import app.lansalin.core.data.account.SyncSelection;
import app.lansalin.ui2.Contact;
import app.lansalin.ui2.FolderItem;
import app.lansalin.ui2.FolderRow;
import app.lansalin.ui2.FormComponents;
import app.lansalin.ui2.NewFolder;
import app.lansalin.ui2.SyncController;
import app.lansalin.ui2.SyncStatus;
import app.intent.PendingImportKt;
import app.mail.sync.FilterState;
import app.theme.ThemeValue;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;

/**
 * Two-argument callback whose meaning is fixed by caseIndex: composable bodies (obj is the
 * composer, obj2 an Integer), list savers for PresetForm, SyncSelection, SyncController and
 * FilterState, and key functions for list items.
 */
public final class ComposableLambdaDispatcher implements Function2 {
    public final int caseIndex;

    public ComposableLambdaDispatcher(int i) {
        this.caseIndex = i;
    }

    /**
     * The first argument is ignored; this behaves exactly like the one-argument constructor.
     */
    public ComposableLambdaDispatcher(int unused, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // obj2 is unboxed only for its type check: a null or non-Number value throws even
                // though the result is unused.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PushScreenKt.SymeVikBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PushScreenKt.SymeVikBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PushScreenKt.RequestNotificationPermission(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PushScreenKt.RequestNotificationPermission(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                // Skip the group when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer5;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Label cases 5–21 share the test in case 4. With flags 6 (6 & 3 == 2) and C()
                // true, P() runs and nothing is drawn; with flags 7 (7 & 3 == 3) the label is
                // drawn.
                if ((intValue & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer6).getSkipping()) {
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.up_picker_title, composer6, 0);
                    app.theme.ComposeText.text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer6).skipToGroupEnd();
                }
                return unit;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PendingImportKt.PendingImportPreview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer7);
                return unit;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer8).getSkipping()) {
                    // Cases 7, 15 and 21 all show connect_email_username, and 8 and 13 both show
                    // connect_password, so changing the text of one index leaves the others as
                    // they are.
                    String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_email_username, composer8, 0);
                    app.theme.ComposeText.text(stringResource2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer8).skipToGroupEnd();
                }
                return unit;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer9).getSkipping()) {
                    String stringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_password, composer9, 0);
                    app.theme.ComposeText.text(stringResource3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer9).skipToGroupEnd();
                }
                return unit;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer10).getSkipping()) {
                    String stringResource4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_server, composer10, 0);
                    app.theme.ComposeText.text(stringResource4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer10).skipToGroupEnd();
                }
                return unit;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer11).getSkipping()) {
                    String stringResource5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_port, composer11, 0);
                    app.theme.ComposeText.text(stringResource5, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer11).skipToGroupEnd();
                }
                return unit;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer12).getSkipping()) {
                    String stringResource6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_security_ssl_tls, composer12, 0);
                    app.theme.ComposeText.text(stringResource6, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer12).skipToGroupEnd();
                }
                return unit;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer13).getSkipping()) {
                    String stringResource7 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_security_starttls, composer13, 0);
                    app.theme.ComposeText.text(stringResource7, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer13).skipToGroupEnd();
                }
                return unit;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer14).getSkipping()) {
                    String stringResource8 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_password, composer14, 0);
                    app.theme.ComposeText.text(stringResource8, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer14).skipToGroupEnd();
                }
                return unit;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer15).getSkipping()) {
                    String stringResource9 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_auth_api_token, composer15, 0);
                    app.theme.ComposeText.text(stringResource9, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer15).skipToGroupEnd();
                }
                return unit;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer16).getSkipping()) {
                    String stringResource10 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_email_username, composer16, 0);
                    app.theme.ComposeText.text(stringResource10, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer16).skipToGroupEnd();
                }
                return unit;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer17).getSkipping()) {
                    // Unlike the other label cases, this hint passes a padding modifier, a color
                    // and a text style, so its trailing arguments are 48 and 65528 rather than 0
                    // and 131070.
                    String stringResource11 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_fastmail_token_hint, composer17, 0);
                    androidx.compose.ui.Modifier paddingModifier = app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 12, 8);
                    TextStyle textStyle = ((Typography) ((androidx.compose.runtime.ComposerImpl) composer17).consume(TypographyKt.getLocalTypography())).getBodySmall();
                    app.theme.ComposeText.text(stringResource11, paddingModifier, ((ColorScheme) ((androidx.compose.runtime.ComposerImpl) composer17).consume(ColorSchemeKt.getLocalColorScheme())).m, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer17, 48, 0, 65528);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer17).skipToGroupEnd();
                }
                return unit;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer18).getSkipping()) {
                    String stringResource12 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_jmap_server, composer18, 0);
                    app.theme.ComposeText.text(stringResource12, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer18).skipToGroupEnd();
                }
                return unit;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer19).getSkipping()) {
                    String stringResource13 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_jmap_server_placeholder, composer19, 0);
                    app.theme.ComposeText.text(stringResource13, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer19).skipToGroupEnd();
                }
                return unit;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer20).getSkipping()) {
                    String stringResource14 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_account_name_optional, composer20, 0);
                    app.theme.ComposeText.text(stringResource14, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer20).skipToGroupEnd();
                }
                return unit;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer21).getSkipping()) {
                    String stringResource15 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_email_invalid, composer21, 0);
                    app.theme.ComposeText.text(stringResource15, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer21).skipToGroupEnd();
                }
                return unit;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer22).getSkipping()) {
                    String stringResource16 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_email_username, composer22, 0);
                    app.theme.ComposeText.text(stringResource16, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer22).skipToGroupEnd();
                }
                return unit;
            case 22:
                return new app.lansalin.connect.PresetFormSaver().invoke(obj, obj2);
            case 23:
                androidx.compose.runtime.saveable.SaverScope saverScope2 = (androidx.compose.runtime.saveable.SaverScope) obj;
                SyncSelection syncSelection = (SyncSelection) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saverScope2, "$this$listSaver");
                // A null selection is saved as kotlin.collections.EmptyList.INSTANCE rather than as the three Booleans mail,
                // calendar and contacts.
                return syncSelection == null ? kotlin.collections.EmptyList.INSTANCE : kotlin.collections.CollectionsKt.K(Boolean.valueOf(syncSelection.mail), Boolean.valueOf(syncSelection.calendar), Boolean.valueOf(syncSelection.contacts));
            case 24:
                androidx.compose.ui.unit.IntSize intSize = (androidx.compose.ui.unit.IntSize) obj;
                androidx.compose.ui.unit.IntSize intSize2 = (androidx.compose.ui.unit.IntSize) obj2;
                // Both sizes are cast but never read, so every size change gives the same result.
                return androidx.compose.animation.core.AnimationSpecKt.spring(0.85f, 380.0f, null);
            case 25:
                androidx.compose.runtime.saveable.SaverScope saverScope3 = (androidx.compose.runtime.saveable.SaverScope) obj;
                SyncController syncController = (SyncController) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saverScope3, "$this$listSaver");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncController, "it");
                // Saved as five values: autoMode name, current status name, theme name, last sync
                // time and isEnabled.
                String name3 = syncController.autoMode.name();
                String name4 = ((SyncStatus) syncController.syncStatusState.getValue()).name();
                ThemeValue themeValue = (ThemeValue) syncController.onSyncCallbackState.getValue();
                String name5 = themeValue != null ? themeValue.name() : null;
                // With no theme value, "" is stored in place of null.
                if (name5 == null) {
                    name5 = "";
                }
                Long l = (Long) syncController.lastSyncTimeState.getValue();
                // With no sync time yet, -1 is stored, e.g. a fresh controller saves -1L in the
                // fourth slot.
                return kotlin.collections.ArraysKt.asList(new Object[]{name3, name4, name5, Long.valueOf(l != null ? l.longValue() : -1L), syncController.isEnabled});
            case 26:
                ((Number) obj).intValue();
                Contact contact = (Contact) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
                return contact.id;
            case 27:
                androidx.compose.runtime.saveable.SaverScope saverScope4 = (androidx.compose.runtime.saveable.SaverScope) obj;
                FilterState filterState = (FilterState) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saverScope4, "$this$listSaver");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterState, "it");
                // The three filter flags are stored as nullable Booleans as they stand; only a
                // null query is turned into "".
                Boolean bool = filterState.unread;
                Boolean bool2 = filterState.flagged;
                Boolean bool3 = filterState.attachments;
                String str7 = filterState.query;
                return kotlin.collections.CollectionsKt.K(bool, bool2, bool3, str7 != null ? str7 : "");
            case 28:
                ((Number) obj).intValue();
                FolderItem folderItem = (FolderItem) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderItem, "item");
                if (folderItem instanceof FolderRow) {
                    return ((FolderRow) folderItem).folder.id;
                }
                // A new folder's key is "new:" plus its parent id, e.g. parentId "42" gives
                // "new:42", and a null parent gives "new:root".
                if (folderItem instanceof NewFolder) {
                    String str8 = ((NewFolder) folderItem).parentId;
                    return "new:".concat(str8 == null ? "root" : str8);
                }
                // Any FolderItem that is neither a FolderRow nor a NewFolder throws here.
                throw new kotlin.NoWhenBranchMatchedException();
            // Any index outside 0..28, negatives included, draws FormComponents.Divider.
            default:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                FormComponents.Divider(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer23);
                return unit;
        }
    }
}
