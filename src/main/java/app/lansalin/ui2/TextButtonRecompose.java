package app.lansalin.ui2;

/**
 * Replays Buttons.textButton with the arguments captured at construction. changedArg is not used.
 */
public final class TextButtonRecompose implements e8.e_2 {
  public final String text;
  public final e8.a_2 onClick;
  public final g1.o_2 modifier;
  public final boolean enabled;
  public final long color;
  public final int changed;
  public final int defaults;

  public TextButtonRecompose(String text, e8.a_2 onClick, g1.o_2 modifier, boolean enabled, long color, int changed, int defaults) {
    this.text = text;
    this.onClick = onClick;
    this.modifier = modifier;
    this.enabled = enabled;
    this.color = color;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object g(Object composerArg, Object changedArg) {
    u0.m_2 composer = (u0.m_2) composerArg;
    // Bit 1 is forced on the stored flags before they are passed through u0.d_2.a0.
    int updatedChanged = u0.d_2.a0(changed | 1);
    Buttons.textButton(text, onClick, modifier, enabled, color, composer, updatedChanged, defaults);
    return q7.c0_2.a;
  }
}
