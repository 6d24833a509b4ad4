package app.lansalin.ui2;

/**
 * Moves offset to fraction times size.h() at most once, guarded by the applied flag.
 */
public final class InitialOffsetEffect extends w7.i_2 implements e8.e_2 {
  public final float fraction;
  public final u0.t0_2 applied;
  public final u0.y0_2 size;
  public final u0.x0_2 offset;

  public InitialOffsetEffect(float fraction, u0.t0_2 applied, u0.y0_2 size, u0.x0_2 offset, u7.c_2 continuation) {
    super(2, continuation);
    this.fraction = fraction;
    this.applied = applied;
    this.size = size;
    this.offset = offset;
  }

  @Override
  public final Object g(Object scope, Object continuation) {
    // Each run creates a fresh copy through r and runs that copy.
    InitialOffsetEffect effect = (InitialOffsetEffect) r((q8.y_2) scope, (u7.c_2) continuation);
    q7.c0_2 unit = q7.c0_2.a;
    effect.u(unit);
    return unit;
  }

  @Override
  public final u7.c_2 r(Object value, u7.c_2 continuation) {
    u0.y0_2 size = this.size;
    u0.x0_2 offset = this.offset;
    return new InitialOffsetEffect(fraction, applied, size, offset, continuation);
  }

  @Override
  public final Object u(Object result) {
    q7.a_2.e(result);
    float spacing = Metrics.SPACING;
    u0.t0_2 applied = this.applied;
    // Applies the offset only once, after the size is known.
    if (!(Boolean) applied.getValue()) {
      u0.y0_2 size = this.size;
      if (size.h() > 0) {
        float fraction = this.fraction;
        // With a zero fraction or a size of zero or less, applied stays false, so a later run can
        // still apply the offset.
        if (fraction != 0.0F) {
          // For example, fraction 0.25 and size 800 give an offset of 200.
          float value = fraction * size.h();
          offset.i(value);
          applied.setValue(Boolean.TRUE);
        }
      }
    }
    return q7.c0_2.a;
  }
}
