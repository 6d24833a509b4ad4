/*
 * A RangeOperation whose apply sets the slot writer's range from the scope's first two slots.
 * DEFAULT is built with 2, 0 and 2.
 */
package unnamed;

public final class PairOperation extends RangeOperation {

  public static final PairOperation DEFAULT = new PairOperation(2, 0, 2);

  public PairOperation(int extractFromStack, int extractStart,
      int extractLength) {
    super(extractFromStack, extractStart, extractLength);
  }

  @Override
  public final void apply(Scope scope, ComposeSlotWriter slots, Frame frame,
      Pass pass, ItemProvider upstream) {
    slots.setRange(scope.slot(0), scope.slot(1));
  }
}
