/*
 * Produces a value on demand for the factory a caller picked by the integer id given at
 * construction. The values are Compose text-field and boolean states, a dp value, theme values, or
 * kotlinx.serialization serializers for enums, lists and maps used by filter rules, settings
 * backups and email data. Nothing is cached, so every invoke() runs the switch again and builds a
 * new object wherever the branch constructs one. LayoutDefaults passes id 7 as the default factory
 * of its sheetShape composition local.
 */
package app.lansalin.ui;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.filter.FieldKind;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.filter.RuleCondition;
import app.lansalin.core.data.filter.RuleField;
import app.lansalin.core.data.filter.RuleMatch;
import app.lansalin.core.data.filter.RuleMatchMode;
import app.lansalin.core.data.filter.SieveCodec$LegacyRule;
import app.lansalin.core.data.settings.MailTag;
import app.lansalin.core.data.settings.SettingsBackup;
import app.lansalin.core.jmap.model.Email;
import app.theme.LansalinColors;
import app.theme.ThemeKt;
import app.theme.ThemeMode;

/**
 * One class serves many no-argument lambdas, and id selects what a() returns. Any id above 28
 * falls to the default branch, which returns the same as case 26.
 */
public final class SerializerProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so one instance always answers with the same branch. A different
     * result needs a different instance.
     */
    public final int id;

    public SerializerProvider(int id) {
        this.id = id;
    }

    /**
     * A caller that keeps the result, such as a remembered state, must call this only once. A
     * second call for ids 0 to 3 or 5 returns a separate state whose writes the first one never
     * sees.
     */
    @Override
    public final Object invoke() {
        int selector = id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (selector) {
            // With structuralEqualityPolicy, writing a value that equals() the current one is not
            // a change and does not trigger recomposition.
            case 0:
                // Cases 0 and 1 return identical initial values, and so do cases 3 and 5.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(7, 0L, null), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(7, 0L, null), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                // The only boolean state here that starts as false. Cases 3 and 5 start as true.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Cases 4 and 6 only return unit, and case 20 returns null. Callers of those ids must
            // not expect a value.
            case 4:
                return unit;
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                {
                    float maxDialogWidth = ActionWrappers.MaxDialogWidth;
                    return unit;
                }
            // The default for LayoutDefaults.sheetShape, read when no provider above the reader
            // sets that composition local.
            case 7:
                return app.theme.ComposeDrawing.dp(0);
            case 8:
                // The enum serializers take a literal class name alongside values(). Renaming or
                // moving the enum does not update the string.
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.filter.FieldKind", FieldKind.values());
            case 9:
                {
                    FilterRule.Companion companion = FilterRule.Companion;
                    return RuleMatchMode.Companion.serializer();
                }
            // A list whose elements use RuleCondition's generated serializer. Decoding yields an
            // ArrayList in the encoded order.
            case 10:
                {
                    FilterRule.Companion companion = FilterRule.Companion;
                    return new kotlinx.serialization.internal.ArrayListSerializer(RuleCondition.$serializer.INSTANCE);
                }
            // Cases 11 and 16 return the same RuleField serializer, and cases 12 and 17 the same
            // RuleMatch serializer. Changing only one of a pair lets the two owners encode these
            // fields differently.
            case 11:
                {
                    RuleCondition.Companion companion = RuleCondition.Companion;
                    return RuleField.Companion.serializer();
                }
            case 12:
                {
                    RuleCondition.Companion companion = RuleCondition.Companion;
                    return RuleMatch.Companion.serializer();
                }
            case 13:
                // A simple enum serializer writes each constant by its name, so renaming a
                // constant breaks reading values stored under the old name.
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.filter.RuleField", RuleField.values());
            case 14:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.filter.RuleMatch", RuleMatch.values());
            case 15:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.filter.RuleMatchMode", RuleMatchMode.values());
            case 16:
                {
                    SieveCodec$LegacyRule.Companion companion = SieveCodec$LegacyRule.Companion;
                    return RuleField.Companion.serializer();
                }
            case 17:
                {
                    SieveCodec$LegacyRule.Companion companion = SieveCodec$LegacyRule.Companion;
                    return RuleMatch.Companion.serializer();
                }
            // The same lightColors instance on every call.
            case 18:
                return ThemeKt.lightColors;
            case 19:
                return ThemeMode.NIGHT;
            case 20:
                {
                    LansalinColors lightColors = ThemeKt.lightColors;
                    return null;
                }
            case 21:
                {
                    SettingsBackup.Companion companion = SettingsBackup.Companion;
                    // Cases 21, 22, 27 and 28 build the same structure from b9.q1_2.a. Only case
                    // 23 uses MailTag and case 24 uses StoredAccount.
                    return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
                }
            case 22:
                {
                    SettingsBackup.Companion companion = SettingsBackup.Companion;
                    return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
                }
            // Each element goes through MailTag's generated serializer.
            case 23:
                {
                    SettingsBackup.Companion companion = SettingsBackup.Companion;
                    return new kotlinx.serialization.internal.ArrayListSerializer(MailTag.$serializer.INSTANCE);
                }
            // Elements use the serializer from StoredAccount's companion, not a generated
            // $serializer as in case 23.
            case 24:
                {
                    SettingsBackup.Companion companion = SettingsBackup.Companion;
                    return new kotlinx.serialization.internal.ArrayListSerializer(StoredAccount.Companion.serializer());
                }
            case 25:
                // Case 25 always throws. Its message explains that an array serializer cannot be
                // obtained from a KClass alone.
                throw new kotlinx.serialization.SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            // Maps String keys to Boolean values. The decoded map is a LinkedHashMap, so keys keep
            // the order in which they were read.
            case 26:
                {
                    Email.Companion companion = Email.Companion;
                    return new kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
                }
            case 27:
                {
                    Email.Companion companion = Email.Companion;
                    return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
                }
            case 28:
                {
                    Email.Companion companion = Email.Companion;
                    return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
                }
            // Reached by every id not listed, negatives included. For example, id 29 and id -1
            // both get a new String-to-Boolean map serializer.
            default:
                {
                    Email.Companion companion = Email.Companion;
                    return new kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
                }
        }
    }
}
