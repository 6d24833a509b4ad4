/*
 * Turns raw text into ContentLine objects in two passes that parseLines runs in order: unfold
 * first joins folded physical lines into logical ones, then parse splits each logical line into
 * name, parameters and value, and lines it rejects are dropped. Unfolding must come first so a
 * parameter or value wrapped across lines is seen whole. splitList is parse's quote-aware
 * splitter; splitUnescaped and unescapeValue are public helpers for value text and are not called
 * by parseLines. No state is shared between calls.
 */
package app.contentline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class ContentLineParser {

   // Joins folded lines: a line starting with a space or tab continues the previous one
   private static List unfold(String raw) {
      List lines = new ArrayList();
      StringBuilder builder = new StringBuilder();
      boolean started = false;
      int start = 0;

      // A break is \n, \r or \r\n; empty input gives an empty list and a trailing break adds no
      // empty line.
      while(start < raw.length()) {
         int end = start;
         while(end < raw.length() && raw.charAt(end) != '\n' && raw.charAt(end) != '\r') {
            ++end;
         }

         // Only the single leading space or tab is dropped, so "A:1\r\n b" unfolds to "A:1b"; an
         // empty physical line starts a new logical line, which parse later rejects as blank.
         if (started && end > start && (raw.charAt(start) == ' ' || raw.charAt(start) == '\t')) {
            builder.append(raw, start + 1, end);
         } else {
            if (started) {
               lines.add(builder.toString());
            }

            builder.setLength(0);
            builder.append(raw, start, end);
            started = true;
         }

         start = end + 1;
         // Treats \r\n as one break; otherwise the \n would start an empty logical line and a
         // following folded line would be joined to it instead of the real line.
         if (start < raw.length() && raw.charAt(end) == '\r' && raw.charAt(start) == '\n') {
            start = end + 2;
         }
      }

      if (started) {
         lines.add(builder.toString());
      }

      return lines;
   }

   private static ContentLine parse(String line) {
      if (StringsKt.isBlank(line)) {
         return null;
      } else {
         int length = line.length();
         int colon = -1;
         boolean inQuotes = false;

         // The first colon outside double quotes separates name and parameters from the value
         for(int i = 0; i < length; ++i) {
            char ch = line.charAt(i);
            if (ch == '\"') {
               inQuotes = !inQuotes;
            } else if (ch == ':' && !inQuotes) {
               colon = i;
               break;
            }
         }

         if (colon < 0) {
            return null;
         } else {
            String head = line.substring(0, colon);
            // The value is kept as written: neither trimmed nor unescaped.
            String value = line.substring(colon + 1);
            List parts = splitList(head, ';');
            // splitList always returns at least one element, so the first part is the name even
            // when the head is empty.
            if (parts.isEmpty()) {
               return null;
            } else {
               String first = StringsKt.trim((String)parts.get(0)).toString();
               // Keeps only the text after the last dot, so "item1.TEL" gives "TEL"; Locale.ROOT
               // keeps upper-casing independent of the default locale.
               String name = StringsKt.substringAfterLast(first, '.', first);
               Locale locale = Locale.ROOT;
               name = StringsKt.trim(name).toString().toUpperCase(locale);
               if (name.length() == 0) {
                  return null;
               } else {
                  LinkedHashMap params = new LinkedHashMap();
                  int size = parts.size();

                  for(int i = 1; i < size; ++i) {
                     String param = (String)parts.get(i);
                     int equalsIndex = StringsKt.indexOf(param, '=', 0, false);
                     String key;
                     // A key needs at least one char before '=': "=x" (index 0) is stored whole
                     // under TYPE, just as bare values like "PREF" are.
                     if (equalsIndex > 0) {
                        String keyPart = param.substring(0, equalsIndex);
                        key = StringsKt.trim(keyPart).toString().toUpperCase(locale);
                        ++equalsIndex;
                        // The value after '=' keeps its quotes and spacing; getParam and getTypes
                        // clean it on read.
                        param = param.substring(equalsIndex);
                     } else {
                        if (StringsKt.isBlank(param)) {
                           continue;
                        }

                        key = "TYPE";
                     }

                     // Repeated keys append to one list, so "TYPE=a;TYPE=b;PREF" gives TYPE -> [a,
                     // b, PREF].
                     Object existing = params.get(key);
                     Object values = existing;
                     if (existing == null) {
                        values = new ArrayList(1);
                        params.put(key, values);
                     }

                     ((List)values).add(param);
                  }

                  return new ContentLine(name, params, value, line);
               }
            }
         }
      }
   }

   // Splits on the separator, ignoring separators inside double quotes
   private static List splitList(String text, char separator) {
      // Quote chars stay in the parts; "a;" gives ["a", ""] and an empty text gives [""].
      List parts = new ArrayList();
      StringBuilder builder = new StringBuilder();
      int inQuotes = 0;

      for(int i = 0; i < text.length(); ++i) {
         char ch = text.charAt(i);
         if (ch == '\"') {
            inQuotes ^= 1;
            builder.append(ch);
         } else if (ch == separator && inQuotes == 0) {
            parts.add(builder.toString());
            builder.setLength(0);
         } else {
            builder.append(ch);
         }
      }

      parts.add(builder.toString());
      return parts;
   }

   // Splits on the separator, skipping backslash-escaped characters (escapes are kept)
   public static ArrayList splitUnescaped(String text, char separator) {
      ArrayList parts = new ArrayList();
      StringBuilder builder = new StringBuilder();
      int i = 0;

      while(i < text.length()) {
         char ch = text.charAt(i);
         // A backslash and its following char are copied together, so "a\,b,c" split on ',' gives
         // ["a\,b", "c"]; escapes are kept for unescapeValue to apply per part, and a lone
         // trailing backslash is treated as an ordinary char.
         if (ch == '\\' && i + 1 < text.length()) {
            builder.append(ch);
            builder.append(text.charAt(i + 1));
            i += 2;
         } else {
            if (ch == separator) {
               parts.add(builder.toString());
               builder.setLength(0);
            } else {
               builder.append(ch);
            }

            ++i;
         }
      }

      parts.add(builder.toString());
      return parts;
   }

   public static String unescapeValue(String text) {
      // Without any backslash the same string is returned unchanged.
      if (!StringsKt.contains(text, '\\', false)) {
         return text;
      } else {
         StringBuilder builder = new StringBuilder(text.length());
         int i = 0;

         while(i < text.length()) {
            char ch = text.charAt(i);
            // \, and \; give the literal char, \n and \N a newline, \\ one backslash, and any
            // other escaped char is kept without its backslash; "a\nb\,c" gives a, newline, "b,c";
            // a trailing lone backslash is copied as is.
            if (ch == '\\' && i + 1 < text.length()) {
               char escaped = text.charAt(i + 1);
               if (escaped != ',') {
                  if (escaped != ';') {
                     if (escaped != 'N') {
                        if (escaped == '\\') {
                           builder.append('\\');
                        } else if (escaped != 'n') {
                           builder.append(text.charAt(i + 1));
                        } else {
                           builder.append('\n');
                        }
                     } else {
                        builder.append('\n');
                     }
                  } else {
                     builder.append(';');
                  }
               } else {
                  builder.append(',');
               }

               i += 2;
            } else {
               builder.append(ch);
               ++i;
            }
         }

         return builder.toString();
      }
   }

   public static ArrayList parseLines(String raw) {
      List lines = unfold(raw);
      ArrayList result = new ArrayList();
      int size = lines.size();

      for(int i = 0; i < size; ++i) {
         ContentLine line = parse((String)lines.get(i));
         // Blank lines, lines without an unquoted colon, and lines with an empty name come back
         // null and are skipped.
         if (line != null) {
            result.add(line);
         }
      }

      return result;
   }
}
