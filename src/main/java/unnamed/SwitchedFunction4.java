/*
 * Four-argument function whose kind byte picks its behaviour.
 */
package unnamed;

import android.content.Context;

public final class SwitchedFunction4 implements QuadFunction {
    public final byte kind;

    public SwitchedFunction4(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ShapeArgs shapeArgs = (ShapeArgs) obj;
                Entry2 entry2 = (Entry2) obj2;
                Context5 context5 = (Context5) obj3;
                ((Integer) obj4).getClass();
                return UnitResult.INSTANCE;
            default:
                // Any other kind builds a ProxyFactory from the four arguments in order, and a
                // wrong argument type throws ClassCastException.
                return new ProxyFactory((CoroutineContext2) obj, (Context) obj2, (StyleArgs) obj3, (ConfigArgs) obj4);
        }
    }
}
