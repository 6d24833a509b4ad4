/*
 * Suspend lambda for a Compose effect that sets a float offset to a fraction of a measured int
 * size, then marks the work done so later runs leave the offset alone. The applied flag, size and
 * offset are shared state holders, and each run reads them afresh. A run made before the size is
 * known does nothing, and a later run can still apply the offset.
 */
package app.lansalin.ui;

/**
 * Moves offset to fraction times size.getIntValue() at most once, guarded by the applied flag.
 */
public final class InitialOffsetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final float fraction;
  public final androidx.compose.runtime.MutableState applied;
  public final androidx.compose.runtime.MutableIntState size;
  public final androidx.compose.runtime.MutableFloatState offset;

  public InitialOffsetEffect(float fraction, androidx.compose.runtime.MutableState applied, androidx.compose.runtime.MutableIntState size, androidx.compose.runtime.MutableFloatState offset, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fraction = fraction;
    this.applied = applied;
    this.size = size;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Each run creates a fresh copy through create and runs that copy.
    InitialOffsetEffect effect = (InitialOffsetEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    effect.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    androidx.compose.runtime.MutableIntState size = this.size;
    androidx.compose.runtime.MutableFloatState offset = this.offset;
    // Copies the captured values into a new instance bound to the given continuation; the value
    // argument is ignored.
    return new InitialOffsetEffect(fraction, applied, size, offset, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    androidx.compose.runtime.MutableState applied = this.applied;
    // Applies the offset only once, after the size is known.
    if (!(Boolean) applied.getValue()) {
      androidx.compose.runtime.MutableIntState size = this.size;
      if (size.getIntValue() > 0) {
        float fraction = this.fraction;
        if (fraction != 0.0F) {
          // For example, fraction 0.25 and size 800 give an offset of 200. A zero fraction never
          // sets applied, so every later run checks again.
          float value = fraction * size.getIntValue();
          offset.setFloatValue(value);
          applied.setValue(Boolean.TRUE);
        }
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
