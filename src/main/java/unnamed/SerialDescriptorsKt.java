/*
 * Helpers for looking up element indexes in serial descriptors. A name lookup falls back to a
 * per-descriptor index of alternative names when the naming strategy allows it. The index is built
 * once and cached in the strategy's shared map under the indexCache key. getElementIndexOrThrow
 * turns the not-found code -3 into a ValidationException naming the descriptor, the element and
 * the path.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerialDescriptorsKt {
   public static final SecurityUtils indexCache;

   static {
      indexCache = new SecurityUtils((byte) 4);
   }

   public static final int getElementIndex(SerialDescriptor descriptor, BaseNodeView namingStrategy, String name) {
      descriptor.getClass();
      name.getClass();
      validateKind(namingStrategy, descriptor);
      // -3 is the not-found result; getElementIndexOrThrow relies on this value.
      int index = descriptor.a(name);
      // The fallback runs only when the direct lookup fails and namingStrategy.a.h is true.
      // Otherwise the direct result, including -3, is returned.
      if (index == -3 && namingStrategy.a.h) {
         // Fall back to the alternative-name index, built once per descriptor and cached
         SerializerCache cache = namingStrategy.c;
         IndexBuilder builder = new IndexBuilder(descriptor, namingStrategy, (byte) 24);
         // The cache is two-level: descriptor, then indexCache, then the built name map. Each
         // descriptor's inner map starts with capacity 2.
         ConcurrentHashMap cacheMap = (ConcurrentHashMap) cache.h;
         Map descriptorEntries = (Map) cacheMap.get(descriptor);
         Object key = indexCache;
         Object names;
         if (descriptorEntries != null) {
            names = descriptorEntries.get(key);
         } else {
            names = null;
         }

         if (names == null) {
            // builder.a() runs only on a cache miss, so later lookups for the same descriptor
            // reuse the stored map.
            names = builder.a();
            Object entries = cacheMap.get(descriptor);
            if (entries == null) {
               entries = new ConcurrentHashMap<>(2);
               cacheMap.put(descriptor, entries);
            }

            ((Map) entries).put(key, names);
         }

         Integer found = (Integer) ((Map) names).get(name);
         if (found != null) {
            return found;
         }

         // A name absent from the alternative index still yields -3.
         return -3;
      }

      return index;
   }

   public static final int getElementIndexOrThrow(SerialDescriptor where, BaseNodeView namingStrategy, String name, String path) {
      where.getClass();
      name.getClass();
      int index = getElementIndex(where, namingStrategy, name);
      if (index == -3) {
         StringBuilder message = new StringBuilder();
         // Example: if where.b() gives "User", name is "id" and path is empty, the message is
         // "User does not contain element with name 'id'".
         message.append(where.b());
         message.append(" does not contain element with name '");
         message.append(name);
         message.append('\'');
         message.append(path);
         throw new ValidationException(message.toString());
      } else {
         return index;
      }
   }

   public static final boolean hasOptionalAnnotation(BaseNodeView namingStrategy, SerialDescriptor descriptor) {
      descriptor.getClass();
      // namingStrategy.a.b makes every descriptor count as optional, without looking at
      // annotations.
      if (namingStrategy.a.b) {
         return true;
      } else {
         List annotations = descriptor.getAnnotations();
         // An empty annotation list returns false. Otherwise the result is true only if some
         // annotation is an OptionalAnnotation.
         if (annotations != null && annotations.isEmpty()) {
            return false;
         } else {
            Iterator iterator = annotations.iterator();

            while (iterator.hasNext()) {
               if ((Annotation) iterator.next() instanceof OptionalAnnotation) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   public static final void validateKind(BaseNodeView namingStrategy, SerialDescriptor where) {
      where.getClass();
      ObjectEquality.k(where.c(), SerialKinds.d);
   }
}
