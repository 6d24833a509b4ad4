/*
 * Bundles many unrelated two-argument functions into one Function2, chosen by the kind given at
 * construction. invoke switches on kind and casts both arguments to what that case needs: a saver
 * scope and state, a composer and changed flags, an IMAP connection and mailbox status, a class
 * with its type arguments for serializer lookup, or coroutine context values. Composable cases
 * return Unit, the other cases return their computed value, and arguments of the wrong type fail
 * with ClassCastException. Cases 12 to 18 only forward to label classes in the settings package.
 */
package app.lansalin.ui;

import app.lansalin.R;
import app.lansalin.settings.SettingsPlaceholder;
import app.lansalin.settings.SettingsScreensKt;
import app.mail.mime.ImapConnection;
import app.mail.mime.ImapMailboxStatus;
import app.mail.sync.ImapUidSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LambdaDispatcher2 implements Function2 {
    /**
     * The kind is fixed at construction and is read on every invoke. It alone picks the case, so
     * each kind must be paired with arguments of the types its case casts to.
     */
    public final int kind;

    public LambdaDispatcher2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.saveable.SaverScope Saver = (androidx.compose.runtime.saveable.SaverScope) obj;
                androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) obj2;
                Intrinsics.checkNotNullParameter(Saver, "$this$listSaver");
                Intrinsics.checkNotNullParameter(state, "it");
                // This is the listSaver save step: the state's current value is read as an
                // Iterable and passed to CollectionsKt.B0, and that result is what gets saved.
                return kotlin.collections.CollectionsKt.B0((Iterable) state.getValue());
            case 1:
                // Cases 1, 21, 22 and 23 ignore the second argument. They pass the first one on as
                // the composer, together with androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                DrawerSheet.DrawerSheetContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) obj);
                return Unit.INSTANCE;
            case 2:
                ImapConnection session = (ImapConnection) obj;
                ImapMailboxStatus status = (ImapMailboxStatus) obj2;
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(status, "status");
                // Pairs the UIDs returned by an IMAP search with the "ALL" key, which matches
                // every message, with the mailbox's UIDVALIDITY, so the snapshot records which
                // validity period its UIDs belong to.
                return new ImapUidSnapshot(session.searchUids(10000, "ALL"), status.uidValidity);
            case 3:
                // Cases 3 to 20 share one shape. The second argument is an int. When its low two
                // bits equal 2 and getSkipping() returns true, only skipToGroupEnd() is called. Otherwise a string
                // resource is looked up and passed on. Only the resource id differs between cases,
                // and in 14 and 16 the callee differs too.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument arrives boxed and is unboxed through Number. The composer is
                // cast to ComposerImpl, so any other Composer implementation fails here with
                // ClassCastException.
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_filter_name, composerImpl, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                if ((intValue2 & 3) == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_save_changes_title, composerImpl2, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                if ((intValue3 & 3) == 2 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_display_name_label, composerImpl3, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4;
                if ((intValue4 & 3) == 2 && composerImpl4.getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_signature_label, composerImpl4, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer5;
                if ((intValue5 & 3) == 2 && composerImpl5.getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    // Shows the same settings_display_name_label string as case 5.
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_display_name_label, composerImpl5, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer6;
                if ((intValue6 & 3) == 2 && composerImpl6.getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_email_address_label, composerImpl6, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer7;
                if ((intValue7 & 3) == 2 && composerImpl7.getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    // Shows the same settings_signature_label string as case 6.
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_signature_label, composerImpl7, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer8;
                if ((intValue8 & 3) == 2 && composerImpl8.getSkipping()) {
                    composerImpl8.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_sign_out_title, composerImpl8, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer9;
                if ((intValue9 & 3) == 2 && composerImpl9.getSkipping()) {
                    composerImpl9.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_sign_out_message, composerImpl9, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                // Cases 12 to 16 each create a new label object with their own number as its kind,
                // pass both arguments to it and return its result unchanged. Cases 12, 15 and 16
                // use ImageAllowlistLabels; 13 and 14 use SettingsLabels.
                return new app.lansalin.settings.ImageAllowlistLabels(12).invoke(obj, obj2);
            case 13:
                return new app.lansalin.settings.SettingsLabels(13).invoke(obj, obj2);
            case 14:
                return new app.lansalin.settings.SettingsLabels(14).invoke(obj, obj2);
            case 15:
                return new app.lansalin.settings.ImageAllowlistLabels(15).invoke(obj, obj2);
            case 16:
                return new app.lansalin.settings.ImageAllowlistLabels(16).invoke(obj, obj2);
            case 17:
            case 18:
                // Cases 17 and 18 share one branch and pass this.kind, which is 17 or 18 here, so
                // SettingsLabels receives the same numbering as the explicit cases.
                return new app.lansalin.settings.SettingsLabels(this.kind).invoke(obj, obj2);
            case 19:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl17 = (androidx.compose.runtime.ComposerImpl) composer17;
                if ((intValue17 & 3) == 2 && composerImpl17.getSkipping()) {
                    composerImpl17.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_tags_delete_body, composerImpl17, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl18 = (androidx.compose.runtime.ComposerImpl) composer18;
                if ((intValue18 & 3) == 2 && composerImpl18.getSkipping()) {
                    composerImpl18.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_tags_name_hint, composerImpl18, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 21:
                SettingsScreensKt.SettingsRootContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) obj);
                return Unit.INSTANCE;
            // Cases 22 and 23 are identical and render the same placeholder content.
            case 22:
                SettingsPlaceholder.SettingsPlaceholderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) obj);
                return Unit.INSTANCE;
            case 23:
                SettingsPlaceholder.SettingsPlaceholderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) obj);
                return Unit.INSTANCE;
            case 24:
                kotlin.reflect.KClass clazz = (kotlin.reflect.KClass) obj;
                List types = (List) obj2;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Case 24 obtains serializers for the type arguments through SerializersKt.d with
                // the flag true, and checkNotNull throws NullPointerException if that yields null.
                // SerializersKt.a then receives the class, those serializers and an f9.o_2 built
                // from 1 and the types, and its result is returned as is, null included.
                ArrayList typeSerializers = SerializersKt.d(kotlinx.serialization.modules.SerializersModuleKt.a, types, true);
                Intrinsics.checkNotNull(typeSerializers);
                return SerializersKt.a(clazz, typeSerializers, new f9.o_2(1, types));
            case 25:
                kotlin.reflect.KClass clazz2 = (kotlin.reflect.KClass) obj;
                List types2 = (List) obj2;
                Intrinsics.checkNotNullParameter(clazz2, "clazz");
                Intrinsics.checkNotNullParameter(types2, "types");
                ArrayList typeSerializers2 = SerializersKt.d(kotlinx.serialization.modules.SerializersModuleKt.a, types2, true);
                Intrinsics.checkNotNull(typeSerializers2);
                // Case 25 repeats case 24 with 2 in place of 1, then passes a found serializer to
                // BuiltinSerializersKt.c; when nothing is found, null is returned without that
                // step.
                KSerializer serializer = SerializersKt.a(clazz2, typeSerializers2, new f9.o_2(2, types2));
                if (serializer != null) {
                    return BuiltinSerializersKt.c(serializer);
                }
                return null;
            case 26:
                // Cases 26 and 27 are the same: the element is passed to R on the context and R's
                // result is returned.
                return ((kotlin.coroutines.CoroutineContext) obj).R((kotlin.coroutines.CoroutineContext.Element) obj2);
            case 27:
                return ((kotlin.coroutines.CoroutineContext) obj).R((kotlin.coroutines.CoroutineContext.Element) obj2);
            case 28:
                // Returns the first argument cast to Boolean and ignores the second; a non-null
                // argument that is not a Boolean fails with ClassCastException.
                return (Boolean) obj;
            default:
                // Reached for kind 29 and for any kind not listed, negatives included. Joins
                // context elements into one string: an empty accumulator yields the element's own
                // text, otherwise ", " and the element are appended. Example: folding A and then B
                // from "" gives "A", then "A, B".
                String acc2 = (String) obj;
                kotlin.coroutines.CoroutineContext.Element element4 = (kotlin.coroutines.CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element4, "element");
                if (acc2.length() == 0) {
                    return element4.toString();
                }
                return ((Object) acc2) + ", " + element4;
        }
    }

    /**
     * Only the second argument is stored as kind, so the first has no effect on which case runs.
     */
    public LambdaDispatcher2(int i, int i1) {
        this.kind = i1;
    }
}
