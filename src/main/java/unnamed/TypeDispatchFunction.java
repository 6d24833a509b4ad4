/*
 * A single unary function whose case, fixed by the kind byte, is one small independent conversion.
 * The cases include packing and unpacking a float pair in a long, rebuilding a state holder from a
 * saved list, and looking up a serializer for a type reference. Others set filter flags, read all
 * snoozed emails with a SQL query, or do simple casts, projections and arithmetic. Any throwable
 * raised inside is passed back out unchanged through rethrow, so checked exceptions from the query
 * or serializer lookup need no throws clause.
 */
package unnamed;

import android.content.res.Resources;

import app.lansalin.core.data.account.StoredAccount;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TypeDispatchFunction implements UnaryFunction {
    /**
     * 0 to 28 have their own cases; any other value reaches default, which expects a Resources
     * argument.
     */
    public final byte kind;

    public TypeDispatchFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean z = false;
            switch (this.kind) {
                case 0:
                    DataBuilder data = (DataBuilder) obj;
                    PropertyDef[] propertyDefArr = ContentHelper.DEFAULTS;
                    // Stores the unit value under PropertyKey.VALUE of the builder.
                    data.put(PropertyKey.VALUE, UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                case 1:
                    PackedOffset offset = (PackedOffset) obj;
                    // The high 32 bits hold the first float's raw bits and the low 32 bits the
                    // second's.
                    long j = offset.packedValue;
                    // Unpacks both floats unless the packed value is the unspecified marker.
                    return (j & 9223372034707292159L) != 9205357640488583168L ? new SizeVector(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (offset.packedValue & 4294967295L))) : ColorConverter.unspecified;
                case 2:
                    SizeVector vector = (SizeVector) obj;
                    float f = vector.width;
                    float f2 = vector.height;
                    // Width goes in the high half and height in the low half; masking the height
                    // bits with 4294967295L stops a negative int's sign extension from overwriting
                    // the width half.
                    return new PackedOffset((Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32));
                case 3:
                    return ((ValueWrapper) obj).value;
                case 4:
                    return new LongHolder(((Long) obj).longValue());
                case 5:
                    List list = (List) obj;
                    SerializerStub stub = new SerializerStub();
                    // Expected layout: 0 a list to map, 1 an optional Integer, then 2 long, 3 type
                    // name, 4 int, 5 long, 6 type name, 7 boolean; if index 1 is not an Integer
                    // only the items are restored.
                    Object obj3 = list.get(0);
                    List list2 = (List) obj3;
                    RDNBuilder rDNBuilder = AnnotatedText.CONVERTER;
                    rDNBuilder.getClass();
                    ArrayList arrayList2 = new ArrayList(list2.size());
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Object obj4 = list2.get(i2);
                        // Items the converter maps to null are left out of the restored list.
                        AnnotatedText annotatedText = (AnnotatedText) ((UnaryFunction) rDNBuilder.mapper).invoke(obj4);
                        if (annotatedText != null) {
                            arrayList2.add(annotatedText);
                        }
                    }
                    stub.items.setValue(arrayList2);
                    Object obj5 = list.get(1);
                    Integer num2 = obj5 instanceof Integer ? (Integer) obj5 : null;
                    if (num2 == null) {
                        return stub;
                    }
                    Object obj6 = list.get(2);
                    long longValue = ((Long) obj6).longValue();
                    Object obj7 = list.get(3);
                    String str = (String) obj7;
                    Object obj8 = list.get(4);
                    int intValue = ((Integer) obj8).intValue();
                    Object obj9 = list.get(5);
                    long longValue2 = ((Long) obj9).longValue();
                    Object obj10 = list.get(6);
                    String str2 = (String) obj10;
                    Object obj11 = list.get(7);
                    boolean booleanValue = ((Boolean) obj11).booleanValue();
                    // ChainType.valueOf throws IllegalArgumentException for a name that is not a
                    // constant, and rethrow passes it on.
                    ChainType chainType1 = ChainType.valueOf(str);
                    ChainType chainType = ChainType.valueOf(str2);
                    ChainEntry chainEntry = new ChainEntry(chainType1, num2, longValue);
                    stub.config.setValue(new ChainConfig(chainEntry, new ChainEntry(chainType, intValue, longValue2), booleanValue));
                    return stub;
                case 6:
                    return Boolean.valueOf(obj == null);
                case 7:
                    return obj;
                case 8:
                    TypeRef type = (TypeRef) obj;
                    Object b = SerializersKt.b(type);
                    // Falls back to an InterfaceSerializer only when no serializer is found and
                    // the type's Java class is an interface; otherwise null.
                    return b == null ? NodeUtils.toJavaClass(type).isInterface() ? new InterfaceSerializer(type) : null : b;
                case 9:
                    TypeRef type2 = (TypeRef) obj;
                    Object b2 = SerializersKt.b(type2);
                    if (b2 == null) {
                        b2 = NodeUtils.toJavaClass(type2).isInterface() ? new InterfaceSerializer(type2) : null;
                    }
                    KSerializer kSerializer = (KSerializer) b2;
                    if (kSerializer != null) {
                        // Same lookup as case 8, then passes the found serializer through
                        // BuiltinSerializersKt.b; no serializer gives null.
                        return BuiltinSerializersKt.b(kSerializer);
                    }
                    return null;
                case 10:
                    JmapFilter jMAPFilter = (JmapFilter) obj;
                    // Turns on the attachments, flagged and unread conditions; case 17 sets only
                    // unread and flagged.
                    jMAPFilter.attachments = true;
                    jMAPFilter.flagged = true;
                    jMAPFilter.unread = true;
                    return UnitValue.INSTANCE;
                case 11:
                    CalendarModel calendarModel = (CalendarModel) obj;
                    CalendarHelper.refresh(calendarModel);
                    return UnitValue.INSTANCE;
                case 12:
                    StoredAccount account = (StoredAccount) obj;
                    return account.id;
                case 13:
                    return (String) obj;
                case 14:
                    // Negates, then divides with truncation toward zero: 10 gives -10/4 = -2, and
                    // -6 gives 6/4 = 1; case 15 is identical.
                    return Integer.valueOf((-((Number) obj).intValue()) / 4);
                case 15:
                    return Integer.valueOf((-((Number) obj).intValue()) / 4);
                case 16:
                    return (Integer) obj;
                case 17:
                    JmapFilter jMAPFilter2 = (JmapFilter) obj;
                    jMAPFilter2.unread = true;
                    jMAPFilter2.flagged = true;
                    return UnitValue.INSTANCE;
                case 18:
                    return StringUtils.trim((String) obj).toString();
                case 19:
                    String identifier = (String) obj;
                    return "\"" + identifier + "\"";
                case 20:
                    DetailItem detailItem = (DetailItem) obj;
                    return TextConcat.concat(detailItem.label, ": ", detailItem.value);
                case 21:
                    return UnitValue.INSTANCE;
                case 22:
                    DbConnection connection = (DbConnection) obj;
                    // The LEFT JOIN keeps snooze rows with no matching email, so subject and
                    // sender columns 3 to 5 may be null and are checked; rows come earliest until
                    // first.
                    DbStatement statement = connection.prepare("\n        SELECT s.emailId AS emailId, s.accountId AS accountId, s.until AS until,\n               e.subject AS subject, e.fromName AS fromName, e.fromEmail AS fromEmail\n        FROM snoozed s LEFT JOIN emails e ON e.id = s.emailId AND e.accountId = s.accountId\n        ORDER BY s.until ASC\n        ");
                    ArrayList rows;
                    try {
                        rows = new ArrayList();
                        while (statement.step()) {
                            String emailId = statement.getText(0);
                            String accountId = statement.getText(1);
                            long until = statement.getLong(2);
                            String subject = statement.isNull(3) ? null : statement.getText(3);
                            String fromName = statement.isNull(4) ? null : statement.getText(4);
                            String fromEmail = statement.isNull(5) ? null : statement.getText(5);
                            rows.add(new SnoozedEmailRow(emailId, accountId, until, subject, fromName, fromEmail));
                        }
                    } finally {
                        // The statement is closed in finally, even when step or a column read
                        // throws.
                        statement.close();
                    }
                    return rows;
                case 23:
                    return UnitValue.INSTANCE;
                case 24:
                    ContentHelper.reset((DataBuilder) obj);
                    return UnitValue.INSTANCE;
                case 25:
                    return UnitValue.INSTANCE;
                case 26:
                    EmailSortKey sort = (EmailSortKey) obj;
                    return sort.key;
                case 27:
                    // True only for values above zero; zero and negatives give false.
                    return Boolean.valueOf(((Number) obj).longValue() > 0);
                case 28:
                    // Adds one; Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                    return Integer.valueOf(((Number) obj).intValue() + 1);
                default:
                    Resources resources = (Resources) obj;
                    // Masks the night bits of uiMode (48) and tests for night-yes (32), so it is
                    // true only when the dark theme is in effect.
                    if ((resources.getConfiguration().uiMode & 48) == 32) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
            }
        } catch (Throwable thrown) {
            // Hands the throwable to rethrow, which throws it as is; the throw here only satisfies
            // the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type exists only so callers can write
        // throw.
        throw (T) thrown;
    }
}
