package app.lansalin.widget;

import kotlin.text.Regex;

public abstract class WidgetText {
   /**
    * Matches any run of whitespace, including tabs and line breaks, so multi-line text becomes one
    * line.
    */
   public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

   // Trims the text and collapses whitespace runs to one space; null when nothing is left.
   public static String collapseWhitespace(String whitespace) {
      String w = kotlin.text.StringsKt.trim((CharSequence) whitespace).toString();
      String replaceable = WHITESPACE_REGEX.replace(w, " ");
      if (replaceable.length() > 0) {
         return replaceable;
      }
      return null;
   }
}
