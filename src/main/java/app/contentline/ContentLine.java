/*
 * Holds one parsed content line: its upper-cased name, a map from upper-cased parameter key to the
 * raw values given for that key, the text after the colon, and the whole source line. getParam and
 * getTypes read the map and clean values only when asked, so the stored values keep their quotes
 * and spacing. Equality and hashing cover all four fields.
 */
package app.contentline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ContentLine {
   public final String name;
   /**
    * Maps each key to a List of String values in the order they appeared; keys keep first-seen
    * order.
    */
   public final LinkedHashMap params;
   public final String raw;
   public final String value;

   public ContentLine(String name, LinkedHashMap params, String value, String raw) {
      this.name = name;
      this.params = params;
      this.value = value;
      this.raw = raw;
   }

   /**
    * Returns the first value for the key, trimmed of whitespace and then of any leading or
    * trailing double quotes, so " \"x\" " gives "x"; a missing key, an empty list or a value that
    * is empty after unquoting gives null.
    */
   public final String getParam(String key) {
      List list = (List)this.params.get(key);
      if (list != null) {
         String first = (String)CollectionsKt.firstOrNull(list);
         if (first != null) {
            String trimmed = StringsKt.trim(first).toString();
            if (trimmed != null) {
               String unquoted = StringsKt.trim(trimmed, '\"');
               if (unquoted != null && unquoted.length() > 0) {
                  return unquoted;
               }

               return null;
            }
         }

         return null;
      } else {
         return null;
      }
   }

   /**
    * Flattens every TYPE value into single types: ["home,\"a,b\"", "work"] becomes "home", "a,b",
    * "work", and empty pieces such as the middle of "a,,b" are dropped.
    */
   public final ArrayList getTypes() {
      List typeParams = (List)this.params.get("TYPE");
      Iterable typeValues = typeParams;
      if (typeParams == null) {
         typeValues = EmptyList.INSTANCE;
      }

      ArrayList parts = new ArrayList();
      Iterator valueIterator = typeValues.iterator();

      while(valueIterator.hasNext()) {
         String typeValue = (String)valueIterator.next();
         // Split on commas that are not inside double quotes
         ArrayList split = new ArrayList();
         StringBuilder builder = new StringBuilder();
         // Toggled by xor with 1; quote chars are kept in the piece so the later trim can strip
         // them.
         int inQuotes = 0;

         for(int i = 0; i < typeValue.length(); ++i) {
            char ch = typeValue.charAt(i);
            if (ch == '\"') {
               inQuotes ^= 1;
               builder.append(ch);
            } else if (ch == ',' && inQuotes == 0) {
               split.add(builder.toString());
               builder.setLength(0);
            } else {
               builder.append(ch);
            }
         }

         // The last piece is always added, so a value without commas yields one piece.
         split.add(builder.toString());
         CollectionsKt.addAll(parts, split);
      }

      ArrayList unquoted = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
      Iterator partIterator = parts.iterator();

      while(partIterator.hasNext()) {
         String part = (String)partIterator.next();
         part = StringsKt.trim(part).toString();
         // Strips every leading and trailing quote char after trimming whitespace.
         unquoted.add(StringsKt.trim(part, '\"'));
      }

      ArrayList types = new ArrayList();
      Iterator typeIterator = unquoted.iterator();

      while(typeIterator.hasNext()) {
         Object type = typeIterator.next();
         if (((String)type).length() > 0) {
            types.add(type);
         }
      }

      return types;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof ContentLine)) {
         result = false;
      } else {
         ContentLine line = (ContentLine)other;
         if (!this.name.equals(line.name)) {
            return false;
         } else if (!this.params.equals(line.params)) {
            return false;
         } else if (!this.value.equals(line.value)) {
            return false;
         } else {
            result = this.raw.equals(line.raw);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the same four fields that equals compares, with multiplier 31, so equal lines
      // hash alike.
      return ((this.name.hashCode() * 31 + this.params.hashCode()) * 31 + this.value.hashCode()) * 31 + this.raw.hashCode();
   }

   @Override
   public final String toString() {
      return "ContentLine(name=" + this.name + ", params=" + this.params + ", value=" + this.value + ", raw=" + this.raw + ')';
   }
}
