/*
 * Captures every argument of one ComposeUtils.invoke call so that the call can be replayed later.
 * g receives a composer and an Integer, rebuilds the two flag words and forwards the fifteen
 * stored values, the composer and those flags to ComposeUtils.invoke, then returns Unit. All
 * fields are final, so each replay passes the same values.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    /**
     * Picks the branch in g, but both branches make the identical call, so this value does not
     * change the outcome.
     */
    public final byte variant;
    public final String label;
    public final List items;
    public final Action firstSlot;
    public final Action secondSlot;
    public final Action thirdSlot;
    public final Callback state;
    public final AccountSwitcherState scope;
    public final Action fourthSlot;
    public final WindowAlignment alignment;
    public final Action fifthSlot;
    public final Destination shape;
    public final Action sixthSlot;
    public final ia3 modifier;
    public final AttachmentViewModel layout;
    public final AttachmentController colors;
    /**
     * Raw flag words that g passes through s14.H on every replay; flagsA has bit 0 forced on
     * first.
     */
    public final int flagsA;
    public final int flagsB;

    public ComposeAction(String label, List items, Action firstSlot, Action secondSlot, Action thirdSlot, Callback state, AccountSwitcherState scope, Action fourthSlot, WindowAlignment alignment, Action fifthSlot, Destination shape, Action sixthSlot, ia3 modifier,
                        AttachmentViewModel layout, AttachmentController colors, int flagsA, int flagsB, byte variant) {
        this.variant = variant;
        this.label = label;
        this.items = items;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.state = state;
        this.scope = scope;
        this.fourthSlot = fourthSlot;
        this.alignment = alignment;
        this.fifthSlot = fifthSlot;
        this.shape = shape;
        this.sixthSlot = sixthSlot;
        this.modifier = modifier;
        this.layout = layout;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                w60 composer = (w60) obj;
                ((Integer) obj2).getClass();
                // obj2 is cast to Integer and getClass is called only so a null or non-Integer
                // argument fails with an exception; its value is never read. flagsA | 1 sets bit
                // 0, so a stored 4 becomes 5 and a stored 5 stays 5, before s14.H is applied.
                int guidelineWidth = s14.H(this.flagsA | 1);
                int guidelineWidth2 = s14.H(this.flagsB);
                ComposeUtils.invoke(this.label, this.items, this.firstSlot, this.secondSlot, this.thirdSlot, this.state, this.scope, this.fourthSlot, this.alignment, this.fifthSlot, this.shape, this.sixthSlot, this.modifier, this.layout, this.colors, composer, guidelineWidth, guidelineWidth2);
                break;
            default:
                w60 composer2 = (w60) obj;
                ((Integer) obj2).getClass();
                int guidelineWidth3 = s14.H(this.flagsA | 1);
                int guidelineWidth4 = s14.H(this.flagsB);
                ComposeUtils.invoke(this.label, this.items, this.firstSlot, this.secondSlot, this.thirdSlot, this.state, this.scope, this.fourthSlot, this.alignment, this.fifthSlot, this.shape, this.sixthSlot, this.modifier, this.layout, this.colors, composer2, guidelineWidth3, guidelineWidth4);
                break;
        }
        // Unit.INSTANCE is returned whichever branch ran.
        return Unit.INSTANCE;
    }
}
