/*
 * A slot-table operation that advances the writer to an anchored group and stores, in its
 * MutableInt argument, the node count it computes. The applier is moved down into each node group
 * the writer enters on the way.
 */
package unnamed;

public final class ChildCountSolver extends RangeOperation {

	public static final ChildCountSolver DEFAULT_INSTANCE = new ChildCountSolver(0, 2, 1);

	public ChildCountSolver(int first, int second, int third) {
		super(first, second, third);
	}

	// Counts the nodes emitted before the target group under its nearest node ancestor.
	@Override
	public final void apply(OpArgs it, ComposeSlotWriter applier, SlotTableWriter writer, RememberEffects slots, ItemProvider provider) {
		MutableInt result = (MutableInt) it.get(0);
		int target = writer.anchorIndex((GroupAnchor) it.get(1));
		// The writer must sit strictly before the target group.
		if (writer.currentGroup >= target) {
			ComposeChecks.fail("Check failed");
		}

		SlotOps.positionToParentOf(writer, applier, target);
		int current = writer.currentGroup;
		int nodeParent;
		// Walks up the parents until it reaches a node group, or -1 past the root.
		for (nodeParent = writer.parent; nodeParent >= 0 && !writer.isNode(nodeParent); nodeParent = writer.parentOf(writer.groups, nodeParent)) {}

		int group = nodeParent + 1;
		int count = 0;
		// Groups that contain the current one are entered, and entering a node resets the count to
		// 0. Any other group adds 1 if it is a node, otherwise its stored node count from the low
		// 26 bits.
		while (group < current) {
			if (writer.groupContains(current, group)) {
				if (writer.isNode(group)) {
					count = 0;
				}
				group++;
				continue;
			}
			count += writer.isNode(group) ? 1 : writer.groups[writer.groupIndexToAddress(group) * 5 + 1] & 0x3ffffff;
			group += writer.groupSize(group);
		}

		int position;
		while (true) {
			position = writer.currentGroup;
			if (position >= target) {
				break;
			}
			if (writer.groupContains(target, position)) {
				int start = writer.currentGroup;
				// Entering a node group moves the applier into that node and restarts the count at
				// 0.
				if (start < writer.currentGroupEnd && (writer.groups[writer.groupIndexToAddress(start) * 5 + 1] & 0x40000000) != 0) {
					applier.down(writer.node(writer.currentGroup));
					count = 0;
				}
				writer.startGroup();
				continue;
			}
			count += writer.skipGroup();
		}

		if (position != target) {
			ComposeChecks.fail("Check failed");
		}

		result.value = count;
	}
}
