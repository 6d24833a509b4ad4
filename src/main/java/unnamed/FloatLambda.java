/*
 * Applies one float to both the horizontal and the vertical setting of the ScopeBuilder argument,
 * then returns Unit. A null argument throws NullPointerException at getClass.
 */
package unnamed;

public final class FloatLambda implements Function1 {
    public final float value;

    public FloatLambda(float f) {
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
        scopeBuilder.getClass();
        float f = this.value;
        scopeBuilder.setHorizontal(f);
        scopeBuilder.setVertical(f);
        return Unit.INSTANCE;
    }
}
