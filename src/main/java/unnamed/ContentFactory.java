/*
 * A Factory whose create ignores both arguments and returns a new EmptyContent on every call.
 */
package unnamed;

public final class ContentFactory implements Factory {
    @Override
    public final Content create(Scope scope, Options options) {
        return new EmptyContent();
    }
}
