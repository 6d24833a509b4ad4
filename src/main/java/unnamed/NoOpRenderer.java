/*
 * A shared range operation built with arguments 0, 0, 3 whose render step only runs the rollback
 * holder and ignores all other inputs.
 */
package unnamed;

public final class NoOpRenderer extends RangeOperation {
    public static final NoOpRenderer instance = new NoOpRenderer(0, 0, 3);

    public NoOpRenderer(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void render(OutputScope outputScope, ComposeSlotWriter slotWriter, GroupHolder rollback, ParamIndex paramIndex, ItemProvider itemProvider) {
        rollback.run();
    }
}
