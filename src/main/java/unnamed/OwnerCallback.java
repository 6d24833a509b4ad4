/*
 * PooledSegment whose onRelease hook detaches the OwnerHandle given at construction.
 */
package unnamed;

public final class OwnerCallback extends PooledSegment {
    public final OwnerHandle $owner;

    public OwnerCallback(OwnerHandle owner) {
        super();
        this.$owner = owner;
    }

    @Override
    public final void onRelease() {
        this.$owner.detach();
    }
}
