/*
 * Link annotation pointing at a URL with an optional style; two are equal when urls match and
 * styles are equal or both null.
 */
package unnamed;

public final class UrlLinkAnnotation extends LinkTarget {
  public final String url;

  public final TextStyle2 style;

  public UrlLinkAnnotation(String url, TextStyle2 style) {
    this.url = url;
    this.style = style;
  }

  @Override
  public final TextStyle2 getStyle() {
    return this.style;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UrlLinkAnnotation)) {
      return false;
    } else {
      UrlLinkAnnotation annotation = (UrlLinkAnnotation)other;
      String url = this.url;
      Object otherUrl = annotation.url;
      return url.equals(otherUrl) && ObjectEquality.areEqual(this.style, annotation.style);
    }
  }

  @Override
  public final int hashCode() {
    int hash = this.url.hashCode();
    TextStyle2 style = this.style;
    int styleHash = 0;
    if (style != null) {
      styleHash = style.hashCode();
    }

    // Hash is (url * 31 + style) * 31, with a null style counting as 0; a url hash of 1 and no
    // style gives 961.
    return (hash * 31 + styleHash) * 31;
  }

  @Override
  public final String toString() {
    // Only the url appears in the text; style is left out.
    return TextConcat.concat("LinkAnnotation.Url(url=", this.url, ")");
  }
}
