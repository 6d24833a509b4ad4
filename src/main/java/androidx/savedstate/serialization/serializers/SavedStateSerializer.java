/*
 * Converts a Bundle to and from a map of String keys to typed wrapper values, so saved state can
 * pass through kotlinx.serialization. serialize reads the bundle into a ValueMap and picks a
 * wrapper for each value by its runtime type. It then passes the built map to the encoder together
 * with SerializerHolder.pairSerializer. deserialize reads a map back with that same serializer,
 * unwraps each wrapper to its plain value, and builds the result from key–value Pairs through
 * Closeables.fromPairs. One descriptor, built once in the static block, describes a class named
 * androidx.savedstate.SavedState with no type parameters.
 */
package androidx.savedstate.serialization.serializers;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArrayUtil;
import unnamed.ArrayValue;
import unnamed.BooleanArrayValue;
import unnamed.BooleanValue;
import unnamed.BundleListValue;
import unnamed.BundleUtils;
import unnamed.BundleValue;
import unnamed.CalendarBaseAdapter;
import unnamed.CharArrayValue;
import unnamed.CharSequenceListValue;
import unnamed.CharSequenceValue;
import unnamed.CharValue;
import unnamed.Closeables;
import unnamed.ClassReference;
import unnamed.CollectionUtils;
import unnamed.DoubleArrayValue;
import unnamed.DoubleValue;
import unnamed.EmptyList;
import unnamed.EntrySet;
import unnamed.Errors2;
import unnamed.FloatArrayValue;
import unnamed.FloatValue;
import unnamed.IntArrayValue;
import unnamed.IntListValue;
import unnamed.IntValue;
import unnamed.JsonBuilder;
import unnamed.ListUtils;
import unnamed.LongArrayValue;
import unnamed.LongValue;
import unnamed.ObjectEquality;
import unnamed.Pair;
import unnamed.ParcelableValue;
import unnamed.Preconditions;
import unnamed.SavedStateDescriptor;
import unnamed.SerializableValue;
import unnamed.SerialKinds;
import unnamed.SerializerHolder;
import unnamed.StringArrayValue;
import unnamed.StringListValue;
import unnamed.StringUtils;
import unnamed.StringValue;
import unnamed.ValueIterator;
import unnamed.ValueMap;

public final class SavedStateSerializer implements KSerializer {
   /**
    * Shared stateless instance; both directions keep no fields, so one object serves every call.
    */
   public static final SavedStateSerializer INSTANCE = new SavedStateSerializer();
   /**
    * Assigned in the static initializer; its element count comes from the JsonBuilder created for
    * the same serial name.
    */
   public static final SavedStateDescriptor descriptor;

   static {
      // The descriptor has no type parameters, so an empty array is wrapped.
      SerialDescriptor[] typeParameters = new SerialDescriptor[0];
      if (!StringUtils.isBlank("androidx.savedstate.SavedState")) {
         JsonBuilder builder = new JsonBuilder("androidx.savedstate.SavedState");
         descriptor = new SavedStateDescriptor(
            "androidx.savedstate.SavedState", SerialKinds.CLASS, builder.elements.size(), ArrayUtil.wrap(typeParameters), builder
         );
      } else {
         Preconditions.failWith("Blank serial names are prohibited");
         descriptor = null;
      }
   }

   // Unwraps every typed value back into a plain object and rebuilds the bundle from the pairs.
   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoded result is cast to a map from String keys to SerializableValue wrappers, the
      // shape serialize produces.
      Map map = (Map)decoder.g(SerializerHolder.pairSerializer);
      // getClass() throws NullPointerException on a null map before any entry is read.
      map.getClass();
      int size = map.size();
      // Sized to the decoded map so every key fits without regrowth.
      ValueMap values = new ValueMap(size);

      for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
         String key = (String)entry.getKey();
         SerializableValue value = (SerializableValue)entry.getValue();
         Object plain;
         if (value instanceof BooleanValue) {
            plain = ((BooleanValue)value).value;
         } else if (value instanceof CharValue) {
            plain = ((CharValue)value).value;
         } else if (value instanceof DoubleValue) {
            plain = ((DoubleValue)value).value;
         } else if (value instanceof FloatValue) {
            plain = ((FloatValue)value).value;
         } else if (value instanceof IntValue) {
            plain = ((IntValue)value).value;
         } else if (value instanceof LongValue) {
            plain = ((LongValue)value).value;
         } else if (ObjectEquality.equal(value, NullValue.INSTANCE)) {
            plain = null;
         } else if (value instanceof StringValue) {
            plain = ((StringValue)value).value;
         } else if (value instanceof CharSequenceValue) {
            plain = ((CharSequenceValue)value).value;
         } else if (value instanceof BooleanArrayValue) {
            plain = ((BooleanArrayValue)value).value;
         } else if (value instanceof CharArrayValue) {
            plain = ((CharArrayValue)value).value;
         } else if (value instanceof DoubleArrayValue) {
            plain = ((DoubleArrayValue)value).value;
         } else if (value instanceof FloatArrayValue) {
            plain = ((FloatArrayValue)value).value;
         } else if (value instanceof IntArrayValue) {
            plain = ((IntArrayValue)value).value;
         } else if (value instanceof LongArrayValue) {
            plain = ((LongArrayValue)value).value;
         } else if (value instanceof StringArrayValue) {
            plain = ((StringArrayValue)value).value;
         } else if (value instanceof ArrayValue) {
            plain = ((ArrayValue)value).value;
         } else if (value instanceof ParcelableValue) {
            plain = ((ParcelableValue)value).value;
         } else if (value instanceof IntListValue) {
            plain = ((IntListValue)value).value;
         } else if (value instanceof StringListValue) {
            plain = ((StringListValue)value).value;
         } else if (value instanceof CharSequenceListValue) {
            plain = ((CharSequenceListValue)value).value;
         } else if (value instanceof BundleListValue) {
            plain = ((BundleListValue)value).value;
         } else {
            // Any wrapper type not handled above ends decoding through Errors2.unreachable, and
            // null is returned.
            if (!(value instanceof BundleValue)) {
               Errors2.unreachable();
               return null;
            }
            plain = ((BundleValue)value).value;
         }

         // Unwrapping does not undo every conversion serialize made: an Integer[] comes back as
         // int[], CharSequence values come back as their String form, and any empty array comes
         // back through the StringArrayValue branch.
         values.put(key, plain);
      }

      ValueMap built = values.build();
      Pair[] pairs;
      // An empty bundle skips the list and passes zero pairs on.
      if (built.isEmpty()) {
         pairs = new Pair[0];
      } else {
         // Each entry of the built map becomes one Pair, in the map's own iteration order.
         ArrayList list = new ArrayList<>(built.length);
         Iterator iterator = ((EntrySet)built.entrySet()).iterator();

         while (((CalendarBaseAdapter)iterator).hasNext()) {
            Map.Entry entry = (Map.Entry)((ValueIterator)iterator).next();
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            list.add(new Pair(key, value));
         }

         pairs = (Pair[])list.toArray(new Pair[0]);
      }

      // The pair array is copied before it is handed to fromPairs.
      return Closeables.fromPairs(Arrays.copyOf(pairs, pairs.length));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   // Wraps every bundle entry into a typed value so it can be encoded as a map.
   @Override
   public final void serialize(Encoder encoder, Object o) {
      Bundle bundle = (Bundle)o;
      // Fails fast with NullPointerException when the value to encode is null.
      bundle.getClass();
      ValueMap source = BundleUtils.toValueMap(bundle);
      int size = source.length;
      // Collects the wrapped values under the same keys, sized from the source map.
      ValueMap values = new ValueMap(size);
      Iterator iterator = ((EntrySet)source.entrySet()).iterator();

      while (((CalendarBaseAdapter)iterator).hasNext()) {
         Map.Entry entry = (Map.Entry)((ValueIterator)iterator).next();
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         Object wrapped;
         // A null bundle value is stored as the shared NullValue marker, which deserialize turns
         // back into null.
         if (value == null) {
            wrapped = NullValue.INSTANCE;
         } else if (value instanceof Boolean) {
            wrapped = new BooleanValue(((Boolean)value).booleanValue());
         } else if (value instanceof Character) {
            wrapped = new CharValue(((Character)value).charValue());
         } else if (value instanceof Double) {
            wrapped = new DoubleValue(((Number)value).doubleValue());
         } else if (value instanceof Float) {
            wrapped = new FloatValue(((Number)value).floatValue());
         } else if (value instanceof Integer) {
            wrapped = new IntValue(((Number)value).intValue());
         } else if (value instanceof Long) {
            wrapped = new LongValue(((Number)value).longValue());
         } else if (value instanceof String) {
            wrapped = new StringValue((String)value);
         } else if (value instanceof CharSequence) {
            wrapped = new CharSequenceValue(value.toString());
         } else if (value instanceof boolean[]) {
            wrapped = new BooleanArrayValue((boolean[])value);
         } else if (value instanceof char[]) {
            wrapped = new CharArrayValue((char[])value);
         } else if (value instanceof double[]) {
            wrapped = new DoubleArrayValue((double[])value);
         } else if (value instanceof float[]) {
            wrapped = new FloatArrayValue((float[])value);
         } else if (value instanceof int[]) {
            wrapped = new IntArrayValue((int[])value);
         } else if (value instanceof long[]) {
            wrapped = new LongArrayValue((long[])value);
         } else if (value instanceof Object[]) {
            Object[] array = (Object[])value;
            // An empty array carries no element to inspect, so it is always stored as an empty
            // StringArrayValue.
            if (array.length == 0) {
               wrapped = new StringArrayValue(new String[0]);
            } else {
               // The element type of the whole array is taken from its first element only: for
               // example ["a","b"] becomes a StringArrayValue, and Integer[]{1,2} is unboxed into
               // int[]{1,2}.
               Object first = ArrayUtil.first(array);
               if (first instanceof Integer) {
                  int[] ints = new int[array.length];

                  for (int i = 0; i < array.length; i++) {
                     // Unboxing assumes every element is a non-null Integer like the first one.
                     ints[i] = (Integer)array[i];
                  }

                  wrapped = new IntArrayValue(ints);
               } else if (first instanceof String) {
                  wrapped = new StringArrayValue((String[])array);
               } else if (first instanceof CharSequence) {
                  ArrayList strings = new ArrayList<>(array.length);
                  int length = array.length;

                  for (int i = 0; i < length; i++) {
                     // Each element is converted with String.valueOf, so the list holds the same
                     // texts as plain strings.
                     strings.add(String.valueOf(array[i]));
                  }

                  wrapped = new CharSequenceListValue(strings);
               } else {
                  // An array whose first element is none of Integer, String, CharSequence or
                  // Bundle is reported through Preconditions.unsupported with its class, and the
                  // method returns without calling the encoder.
                  if (!(first instanceof Bundle)) {
                     first.getClass();
                     Preconditions.unsupported(ClassReference.of(first.getClass()), "Unsupported Array type: ");
                     return;
                  }

                  wrapped = new BundleListValue(Arrays.asList(array));
               }
            }
         } else if (value instanceof List) {
            List list = (List)value;
            // An empty list is stored as an empty StringListValue, whatever its declared element
            // type.
            if (list.isEmpty()) {
               wrapped = new StringListValue(EmptyList.INSTANCE);
            } else {
               // As with arrays, the first element alone decides the wrapper for the whole list.
               Object first = ListUtils.first(list);
               if (first instanceof Integer) {
                  wrapped = new IntListValue(list);
               } else if (first instanceof String) {
                  wrapped = new StringListValue(list);
               } else if (first instanceof CharSequence) {
                  ArrayList strings = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                  Iterator listIterator = list.iterator();

                  while (listIterator.hasNext()) {
                     // Each element is cast to CharSequence and copied as a String.
                     strings.add(((CharSequence)listIterator.next()).toString());
                  }

                  wrapped = new CharSequenceListValue(strings);
               } else {
                  if (!(first instanceof Bundle)) {
                     first.getClass();
                     Preconditions.unsupported(ClassReference.of(first.getClass()), "Unsupported List type: ");
                     return;
                  }

                  wrapped = new BundleListValue(list);
               }
            }
         } else {
            if (!(value instanceof Bundle)) {
               // Any other value type, such as a Parcelable, is reported through
               // Preconditions.unsupported and leaves the encoder untouched.
               Preconditions.unsupported(ClassReference.of(value.getClass()), "Unsupported type in SavedState: ");
               return;
            }

            wrapped = new BundleValue((Bundle)value);
         }

         values.put(key, wrapped);
      }

      ValueMap built = values.build();
      // The encoder receives only fully wrapped values; it is reached only when every entry found
      // a wrapper.
      encoder.k(SerializerHolder.pairSerializer, built);
   }
}
