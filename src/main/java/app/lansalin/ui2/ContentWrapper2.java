package app.lansalin.ui2;

import content.ContentSource;

/**
 * Holds one ContentSource and adds no behaviour of its own.
 */
public final class ContentWrapper2 {
    public final ContentSource wrapped;

    public ContentWrapper2(ContentSource contentSource) {
        this.wrapped = contentSource;
    }
}
