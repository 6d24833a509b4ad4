/*
 * Chain node carrying an int count beside its timestamp id; createNext copies the count into a new
 * node with the given id, and link copies the count from another node.
 */
package unnamed;

public final class CountedNode extends ChainedTimestamp {
  public int count;

  public CountedNode(int count, long id) {
    super(id);
    this.count = count;
  }

  @Override
  public final void link(ChainedTimestamp other) {
    // The other node must be a CountedNode; any other subtype throws ClassCastException.
    this.count = ((CountedNode)other).count;
  }

  @Override
  public final ChainedTimestamp createNext(long id) {
    return (ChainedTimestamp)(new CountedNode(this.count, id));
  }
}
