/*
 * Inserts a list of nodes at consecutive positions from a start index, reading the start from
 * argument 0 and the nodes from argument 1.
 */
package unnamed;

import java.util.List;

public final class ListInserter extends RangeOperation {
   public static final ListInserter defaultInstance = new ListInserter(0, 2, 1);

   public ListInserter(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(OperationArgs args, NodeApplier path, SlotWriterHandle offsets, RememberObserverSet offsetContext, ItemProvider requestCallback) {
      int start = ((IntValue) args.getArg(0)).value;
      List nodes = (List) args.getArg(1);
      int size = nodes.size();

      for (int index = 0; index < size; ++index) {
         Object node = nodes.get(index);
         // Example: start 3 with two nodes inserts at 3, then 4; each node goes through both
         // insertTopDown and insertBottomUp at the same position.
         int position = start + index;
         path.insertTopDown(position, node);
         path.insertBottomUp(position, node);
      }
   }
}
