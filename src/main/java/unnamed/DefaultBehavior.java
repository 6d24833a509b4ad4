/*
 * Adds nothing to PointUpdateJob; both constructors only delegate to the superclass ones.
 */
package unnamed;

public final class DefaultBehavior extends PointUpdateJob {
    public DefaultBehavior() {}

    public DefaultBehavior(Insets2 options) {
        super(options);
    }
}
