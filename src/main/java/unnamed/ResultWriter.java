/*
 * Calls SettingsComposables.showSecurityWarning with the stored SecurityMode, the first argument
 * cast to ComposerContext, and flags from RuntimeHelpers.updateFlags(1), then returns
 * UnitResult.INSTANCE. Both mode branches do the same, and the second argument is ignored.
 */
package unnamed;

public final class ResultWriter implements BinaryFunction {

  public final SecurityMode context;

  public final byte mode;

  public ResultWriter (SecurityMode context0, int mode0, byte mode) {
    super();

    this.context = context0;

    this.mode = mode;
  }

  @Override
  public final Object invoke (Object p1, Object p2) {

    byte mode = this.mode;
    UnitResult result = UnitResult.INSTANCE;

    SecurityMode context = this.context;

    ComposerContext composer = (ComposerContext) p1;

    switch (mode) {

      case 0: {

        SettingsComposables.showSecurityWarning(context, composer, RuntimeHelpers.updateFlags(1));

        return result;
      }

      default: {

        SettingsComposables.showSecurityWarning(context, composer, RuntimeHelpers.updateFlags(1));

        return result;
      }
    }
  }
}
