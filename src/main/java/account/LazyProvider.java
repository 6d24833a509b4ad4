/*
 * Supplies values on demand through a single Function0 whose branch is picked by an integer kind:
 * serializers for the account enums and collections, the system time zone, Compose snapshot states
 * with starting values, list display defaults, JSON element descriptors and reflectively found
 * SQLite transaction methods. Callers hand an instance to a lazy delegate or a descriptor builder,
 * which calls invoke when the value is first needed; ConnectionSecurity uses kind 0, and
 * MailLambdas kind 12 uses kinds 19 to 23. Each invoke builds or looks up its value again, so any
 * caching belongs to the caller.
 */
package account;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.account.StoredIdentity;

import app.lansalin.sync.ListDensity;
import app.lansalin.sync.PreviewLines;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.lang.reflect.Method;
import java.time.ZoneId;

import androidx.compose.runtime.SnapshotStateKt;

public final class LazyProvider implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 28, negatives included, reaches the
     * default branch.
     */
    public final int kind;

    public LazyProvider(int i) {
        this.kind = i;
    }

    /**
     * Always selects kind 16, the kotlin.Unit object descriptor.
     */
    public LazyProvider(ObjectSerializer source) {
        this.kind = 16;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The serial name given here is what the serializer reports, whatever Java package
                // the enum is in; kinds 1, 7 and 10 follow the same pattern.
                return EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.account.ConnectionSecurity", ConnectionSecurity.values());
            case 1:
                return EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.account.MailProtocol", MailProtocol.values());
            case 2:
                StoredAccount.Companion companion = StoredAccount.Companion;
                // Kinds 4 and 5 both build an ArrayListSerializer over StoredIdentity, and kinds 8
                // and 9 both return the ConnectionSecurity serializer.
                return SyncWindow.Companion.serializer();
            case 3:
                StoredAccount.Companion companion2 = StoredAccount.Companion;
                // A LinkedHashSet serializer keeps the order of the decoded strings and drops
                // duplicates.
                return new kotlinx.serialization.internal.LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 4:
                StoredAccount.Companion companion3 = StoredAccount.Companion;
                return new kotlinx.serialization.internal.ArrayListSerializer(StoredIdentity.$serializer.INSTANCE);
            case 5:
                StoredAccount.Companion companion4 = StoredAccount.Companion;
                return new kotlinx.serialization.internal.ArrayListSerializer(StoredIdentity.$serializer.INSTANCE);
            case 6:
                StoredAccount.Companion companion5 = StoredAccount.Companion;
                return MailProtocol.Companion.serializer();
            case 7:
                StoredAccount.Companion companion6 = StoredAccount.Companion;
                return EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.account.AuthType", AuthType.values());
            case 8:
                StoredAccount.Companion companion7 = StoredAccount.Companion;
                return ConnectionSecurity.Companion.serializer();
            case 9:
                StoredAccount.Companion companion8 = StoredAccount.Companion;
                return ConnectionSecurity.Companion.serializer();
            case 10:
                return EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.account.SyncWindow", SyncWindow.values());
            case 11:
                // Read at each invoke, so a cached result keeps the zone in force at first
                // evaluation even if the device zone changes later.
                ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                Intrinsics.checkNotNullExpressionValue(zoneIdSystemDefault, "systemDefault(...)");
                return zoneIdSystemDefault;
            case 12:
                // Kinds 12–15 and 26–29 build values through mutableStateOf with the structural policy and differ only
                // in their initial value: null, FALSE or JMAP.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                // Builds a descriptor for kotlin.Unit as StructureKind.OBJECT with no elements;
                // with these constant inputs neither check below can throw, and the element count
                // passed is that of a fresh builder.
                kotlinx.serialization.descriptors.StructureKind structureKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                if (kotlin.text.StringsKt.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (structureKind.equals(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlin.Unit");
                return new kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlin.Unit", structureKind, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(), kotlin.collections.ArraysKt.toList(descriptors), descriptorBuilder);
            case 17:
                // Kinds 17 and 18 return fixed defaults for list density and preview lines.
                return ListDensity.NORMAL;
            case 18:
                return PreviewLines.NONE;
            case 19:
                // Kinds 19 to 23 feed MailLambdas kind 12, in the same order as the elements it
                // adds: JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 20:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 21:
                // JsonLiteralSerializer is not public: its descriptor is reached through the element serializer's.
                return kotlinx.serialization.json.JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 22:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 23:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 24:
                try {
                    // getDeclaredMethod also finds non-public methods and setAccessible lets them
                    // be called; any Throwable, such as a missing method or refused access, yields
                    // null, which callers must handle.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 25:
                try {
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the getThreadSession method (kind 24's value).
                    // Returns null if that method is absent or the lookup throws.
                    Method method = (Method) new LazyProvider(24).invoke();
                    // A new kind-24 provider runs the reflective lookup again on each call instead
                    // of sharing one result.
                    Class<?> returnType = method != null ? method.getReturnType() : null;
                    Class[] clsArr = {Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class};
                    if (returnType != null) {
                        return returnType.getDeclaredMethod("beginTransaction", clsArr);
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
            case 26:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                // Kind 28 starts at MailProtocol.JMAP, the same default the flag-mask
                // AccountCredentials constructor uses.
                return SnapshotStateKt.mutableStateOf(MailProtocol.JMAP, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
