/*
 * Captures a full set of button arguments and, when invoked with a composer, calls
 * EmptySerializers.k again with them unchanged. The int argument is unboxed only as a type check
 * and otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Task onAction;
    public final ChainableModifier modifier;
    public final boolean enabled;
    public final nn4 shape;
    public final ru colors;
    public final yo3 textStyle;
    public final mg1 icon;
    public final int padding;
    public final short size;

    public ButtonContent(Task task, ChainableModifier chainableModifier, boolean z, nn4 nn4Var, ru ruVar, yo3 textLayoutResult, mg1 iconContent, int i, int i2) {
        this.onAction = task;
        this.modifier = chainableModifier;
        this.enabled = z;
        this.shape = nn4Var;
        this.colors = ruVar;
        this.textStyle = textLayoutResult;
        this.icon = iconContent;
        this.padding = i;
        // The int is narrowed to short, so values above 32767 wrap to negative numbers.
        this.size = (short) i2;
    }

    @Override // unnamed.lg1
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The lowest bit of the stored int is forced on before s14.H; for example 6 becomes 7 and
        // 7 stays 7.
        int iH = s14.H(this.padding | 1);
        EmptySerializers.k(this.onAction, this.modifier, this.enabled, this.shape, this.colors, this.textStyle, this.icon, (Context5) obj, iH, this.size);
        return Unit.INSTANCE;
    }
}
