/*
 * Maps a number through a ScaleConfig. The kind byte decides whether clamping happens before or
 * after the transform.
 */
package unnamed;

public final class LinearScaleFunction extends FunctionBase implements UnaryFunction {
    public final byte kind;
    public final ScaleConfig scaler;

    public LinearScaleFunction(ScaleConfig scaleConfig, byte b) {
        super(1);
        this.kind = b;
        this.scaler = scaleConfig;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 clamps the input first and then applies the output transform. With min 0
                // and max 10, an input of 15 becomes 10 before transforming.
                return this.scaler.outputTransform.apply(MathUtil.clamp(((Number) value).doubleValue(), this.scaler.min, this.scaler.max));
            default:
                // Other kinds transform first and then clamp the result into the range from min to
                // max.
                return MathUtil.clamp(this.scaler.inputTransform.apply(((Number) value).doubleValue()), this.scaler.min, this.scaler.max);
        }
    }
}
