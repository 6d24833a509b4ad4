/*
 * Composable lambda that draws one spacer, sized as a fixed base plus the offset given at
 * construction. Kinds 0 and 1 use a base of 16, and every other kind uses 28; for offset 4, kind 2
 * draws a spacer of 32. When the change bits allow it, the body is skipped and the composer jumps
 * to the group end.
 */
package unnamed;

public final class SpacerLambda implements Function2 {
  public final byte kind;
  public final float offset;

  public SpacerLambda(float offset, byte kind) {
    this.kind = kind;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    byte tag = kind;

    Unit unit = Unit.INSTANCE;
    float extra = offset;
    Context5 composer = (Context5)arg0;
    int changed = (Integer)arg1;

    switch(tag) {
      case 0: {
        // (changed & 3) != 2 is false only when the bit for 2 is set and bit 1 is clear, as with
        // changed = 2; the other kinds repeat this test.
        boolean execute = (changed & 3) != 2;
        ComposerCore core = (ComposerCore)composer;
        if (core.shouldExecute(changed & 1, execute)) {
          ComposeUtils.spacer(null, 16.0F + extra, core, 0, 1);
        } else {
          core.skipToGroupEnd();
        }

        return unit;
      }

      case 1: {
        boolean execute = (changed & 3) != 2;
        ComposerCore core = (ComposerCore)composer;
        if (core.shouldExecute(changed & 1, execute)) {
          ComposeUtils.spacer(null, 16.0F + extra, core, 0, 1);
        } else {
          core.skipToGroupEnd();
        }

        return unit;
      }

      case 2: {
        boolean execute = (changed & 3) != 2;
        ComposerCore core = (ComposerCore)composer;
        if (core.shouldExecute(changed & 1, execute)) {
          // Kinds 2 and above add the offset to 28 instead of 16.
          ComposeUtils.spacer(null, 28.0F + extra, core, 0, 1);
        } else {
          core.skipToGroupEnd();
        }

        return unit;
      }

      default: {
        boolean execute = (changed & 3) != 2;
        ComposerCore core = (ComposerCore)composer;
        if (core.shouldExecute(changed & 1, execute)) {
          ComposeUtils.spacer(null, 28.0F + extra, core, 0, 1);
        } else {
          core.skipToGroupEnd();
        }

        return unit;
      }
    }
  }
}
