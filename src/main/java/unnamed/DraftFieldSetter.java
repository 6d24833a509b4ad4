/*
 * Callback applied to a JsonObjectBuilder. It writes one field of the held SearchQuery, passed
 * through StringUtils.trim, under a fixed key chosen by kind, then returns Unit.
 */
package unnamed;

public final class DraftFieldSetter implements Function1 {

    public final byte kind;

    public final SearchQuery draft;

    public DraftFieldSetter(SearchQuery searchQuery, byte b) {
        this.kind = b;
        this.draft = searchQuery;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = Unit.INSTANCE;
        SearchQuery searchQuery = this.draft;
        JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
        // Kind 0 writes "text", kind 1 writes "from", and any other value writes "subject". The
        // builder argument must be non-null, because getClass throws on null.
        switch (b) {
            case 0:
                jsonObjectBuilder.getClass();
                UiUtils.putString(jsonObjectBuilder, "text", StringUtils.trim(searchQuery.text).toString());
                return obj2;
            case 1:
                jsonObjectBuilder.getClass();
                UiUtils.putString(jsonObjectBuilder, "from", StringUtils.trim(searchQuery.from).toString());
                return obj2;
            default:
                jsonObjectBuilder.getClass();
                UiUtils.putString(jsonObjectBuilder, "subject", StringUtils.trim(searchQuery.subject).toString());
                return obj2;
        }
    }
}
