/*
 * Recompose callback that calls Buttons.textButton again with the text, click handler, modifier,
 * enabled flag, color and flag values captured from the earlier call.
 */
package app.lansalin.ui;

public final class TextButtonRecompose implements kotlin.jvm.functions.Function2 {
  public final String text;
  public final kotlin.jvm.functions.Function0 onClick;
  public final androidx.compose.ui.Modifier modifier;
  public final boolean enabled;
  public final long color;
  /**
   * Change flags from the earlier call; the flags passed to invoke are ignored in their favour.
   */
  public final int changed;
  /**
   * Passed to textButton unchanged, unlike changed.
   */
  public final int defaults;

  public TextButtonRecompose(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, long color, int changed, int defaults) {
    this.text = text;
    this.onClick = onClick;
    this.modifier = modifier;
    this.enabled = enabled;
    this.color = color;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Bit 1 is forced on the stored flags before they are passed through updateChangedFlags.
    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    Buttons.textButton(text, onClick, modifier, enabled, color, composer, updatedChanged, defaults);
    return kotlin.Unit.INSTANCE;
  }
}
