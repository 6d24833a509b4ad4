package unnamed;

public final class UrlUtils {
   public static String ensureHttps(String imageUrl) {
      return imageUrl != null && StringExt.startsWithIgnoreCase(imageUrl, "http://", true) ? "https://".concat(imageUrl.substring(7)) : imageUrl;
   }
}
