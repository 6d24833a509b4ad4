package unnamed;

public final class StringUtils2 {
   // Returns the first status code of 300 or above, or null if there is none.
   public static Integer parseStatusCode(String ref) {
      MatchSource matches = DateFormatHolder.c(DavClient.STATUS_PATTERN, ref);
      ComposeLambdaFactory toCode = new ComposeLambdaFactory((byte) 26);
      MatchMapper codes = new MatchMapper(matches, toCode, (byte) 1);
      TypeDispatchFunction predicate = new TypeDispatchFunction((byte) 6);
      SequenceFilter filtered = new SequenceFilter(codes, false, predicate);
      SequenceIterator iterator = new SequenceIterator(filtered);

      Object code;
      while (true) {
         if (iterator.hasNext()) {
            code = iterator.next();
            // Codes below 300 are skipped: for 200 then 404, the result is 404.
            if (((Number) code).intValue() < 300) {
               continue;
            }
         } else {
            code = null;
         }

         return (Integer) code;
      }
   }

   public static String escapeHtml(String text) {
      // '&' is replaced first; done later, the '&' in "&lt;" would become "&amp;lt;".
      text = StringExt.Q(text, "&", "&amp;");
      text = StringExt.Q(text, "<", "&lt;");
      text = StringExt.Q(text, ">", "&gt;");
      return text;
   }
}
