/*
 * Compose content callback that draws storage statistics from a shared State holding a
 * StorageUiState. Kind 0 shows the total, message database and attachment sizes as labeled rows.
 * Kind 1 shows one row per account with its message count. Any other kind shows a QuotaRow for
 * each quota. Each branch reads storageState.getValue() while drawing, so a redraw shows the
 * state's current value.
 */
package app.lansalin.settings;

import app.lansalin.R;

import java.util.Iterator;
import java.util.List;

public final class StorageStatsLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.State storageState;

    public StorageStatsLambda(androidx.compose.runtime.State storageState, int kind) {
        this.kind = kind;
        this.storageState = storageState;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        // Unboxing the Integer means a null obj2 throws NullPointerException.
        int changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                // The branch skips only when the low two bits of changed are 2 and the composer
                // reports skipping; then skipToGroupEnd keeps the earlier output. Example: changed
                // 6 gives 6 & 3 = 2, so it may skip; changed 1 gives 1, so it always draws.
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    String totalLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_storage_total, composer, 0);
                    androidx.compose.runtime.State state = this.storageState;
                    // formatSize turns the raw byte count into display text; getValue is read
                    // again for each of the three rows.
                    String totalValue = SettingsScreens.formatSize(((StorageUiState) state.getValue()).totalBytes);
                    SettingsScreens.LabeledValue(totalLabel, totalValue, composer, 0);

                    String dbLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_storage_messages_db, composer, 0);
                    String dbValue = SettingsScreens.formatSize(((StorageUiState) state.getValue()).databaseBytes);
                    SettingsScreens.LabeledValue(dbLabel, dbValue, composer, 0);

                    String attLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_storage_attachments, composer, 0);
                    String attValue = SettingsScreens.formatSize(((StorageUiState) state.getValue()).attachmentBytes);
                    SettingsScreens.LabeledValue(attLabel, attValue, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Lists perAccount in its stored order, labeling each row with the account
                    // label and its message count as a plain decimal string; an empty list draws
                    // no rows.
                    for (AccountStorageUi account
                            : (List<AccountStorageUi>) ((StorageUiState) this.storageState.getValue()).perAccount) {
                        SettingsScreens.LabeledValue(account.label, String.valueOf(account.messageCount), composer, 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Draws one QuotaRow per entry in quotas, in list order; an empty quota list
                    // draws nothing in this section.
                    Iterator iterator = ((StorageUiState) this.storageState.getValue()).quotas.iterator();
                    while (iterator.hasNext()) {
                        SettingsScreens.QuotaRow((ResourceQuota) iterator.next(), composer, 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
