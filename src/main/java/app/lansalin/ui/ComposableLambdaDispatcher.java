/*
 * Packs many small two-argument lambdas into one class, and caseIndex picks which body invoke
 * runs. Some branches render composables: they take a Composer and an int of change flags, then
 * call a screen function or skip the group. Others are key selectors that map an index and an item
 * to a key, savers that turn state into saveable values, and a size-change animation spec. Cases 7
 * to 23 and 25 pass both arguments on to separate label or saver objects, so those results come
 * from the objects.
 */
package app.lansalin.ui;

import app.lansalin.R;
import app.lansalin.connect.PresetForm;
import app.lansalin.core.data.account.SyncSelection;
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

public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Set once at construction and read on every invoke. Any value outside 0 to 28, negatives
     * included, falls through to the default branch, which draws the form Divider.
     */
    public final int caseIndex;

    public ComposableLambdaDispatcher(int i) {
        this.caseIndex = i;
    }

    /**
     * The first argument is never read, so this builds the same dispatcher as the one-argument
     * constructor does.
     */
    public ComposableLambdaDispatcher(int unused, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 1 run the same body, and so do cases 2 and 3. In each, the incoming
                // flags are read but not used, and a fresh flag value is passed to the callee.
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
                // Uses the same skip rule as case 4. When the group is not skipped, it loads the
                // picker title string from resources and draws it with the app's text composable.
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
            case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21:
                // Each call builds a new ConnectLabels with the same index, so cases 7 to 21 share
                // this branch and differ only inside that object.
                return new app.lansalin.connect.ConnectLabels(this.caseIndex).invoke(obj, obj2);
            case 22:
                return new app.lansalin.connect.PresetFormSaver().invoke(obj, obj2);
            case 23:
                return new app.lansalin.connect.SyncSelectionSaver().invoke(obj, obj2);
            case 24:
                androidx.compose.ui.unit.IntSize intSize = (androidx.compose.ui.unit.IntSize) obj;
                androidx.compose.ui.unit.IntSize intSize2 = (androidx.compose.ui.unit.IntSize) obj2;
                // Both sizes are ignored, so every size change gets the same spring, with a
                // damping ratio of 0.85 and a stiffness of 380.
                return androidx.compose.animation.core.AnimationSpecKt.spring(0.85f, 380.0f, null);
            case 25:
                return new app.lansalin.state.SaverLambda(25).invoke(obj, obj2);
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
                Boolean bool = filterState.unread;
                Boolean bool2 = filterState.flagged;
                Boolean bool3 = filterState.attachments;
                String str7 = filterState.query;
                // The four values are passed in order: unread, flagged, attachments, then query. A
                // null query is replaced by an empty string so the saved form never holds null
                // text, while the three flags are passed as they are, null included.
                return kotlin.collections.CollectionsKt.K(bool, bool2, bool3, str7 != null ? str7 : "");
            case 28:
                ((Number) obj).intValue();
                FolderItem folderItem = (FolderItem) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderItem, "item");
                // A FolderRow keys on its folder's id, and a NewFolder keys on its parent. For
                // example, a null parentId gives new:root and a parentId of a1 gives new:a1.
                if (folderItem instanceof FolderRow) {
                    return ((FolderRow) folderItem).folder.id;
                }
                if (folderItem instanceof NewFolder) {
                    String str8 = ((NewFolder) folderItem).parentId;
                    return "new:".concat(str8 == null ? "root" : str8);
                }
                // Any other FolderItem subtype ends here with an exception instead of a key.
                throw new kotlin.NoWhenBranchMatchedException();
            default:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                FormComponents.Divider(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer23);
                return unit;
        }
    }
}
