/*
 * Flattens a PresetForm into a list of nine strings for a Compose listSaver, so the connect form
 * survives state saving. ImportFieldLambdas kind 18 reads the list back by the same positions. A
 * null optional field becomes "", an enum becomes its name and the oauth flag becomes "true" or
 * "false".
 */
package app.lansalin.connect;

import kotlin.jvm.functions.Function2;

/**
 * Save half of the connect form's PresetForm list saver (ConnectScreens.stateSaver;
 * ui.ComposableLambdaDispatcher case 22, moved here so the connect screens build without that
 * group's other cases).
 */
public final class PresetFormSaver implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                PresetForm presetForm = (PresetForm) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saverScope, "$this$listSaver");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presetForm, "it");
                // A null selection is saved as "", which the restore side turns back into null.
                String str = presetForm.selected;
                if (str == null) {
                    str = "";
                }
                String valueOf = String.valueOf(presetForm.oauth);
                String str2 = presetForm.imapHost;
                String str3 = presetForm.imapPort;
                // The enum is saved by its name() so that ConnectionSecurity.valueOf can restore
                // it.
                String name = presetForm.imapSecurity.name();
                String str4 = presetForm.smtpHost;
                String str5 = presetForm.smtpPort;
                String name2 = presetForm.smtpSecurity.name();
                String str6 = presetForm.appPasswordUrl;
                // The order is fixed. Any change here must change the indexes in
                // ImportFieldLambdas.parsePresetForm too.
                return kotlin.collections.CollectionsKt.listOf(str, valueOf, str2, str3, name, str4, str5, name2, str6 != null ? str6 : "");
    }
}
