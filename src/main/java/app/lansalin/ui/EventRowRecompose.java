/*
 * Captures one CalendarViews.eventRow call, with its event, colour, click handler, modifier,
 * selected and compact values and flags, so the row can be composed again; only the composer comes
 * from each call to invoke.
 */
package app.lansalin.ui;

/**
 * Replays CalendarViews.eventRow with the captured arguments. changedArg is ignored.
 */
public final class EventRowRecompose implements kotlin.jvm.functions.Function2 {
  public final LansalinEvent event;
  public final long color;
  public final kotlin.jvm.functions.Function0 onClick;
  public final androidx.compose.ui.Modifier modifier;
  public final boolean selected;
  public final boolean compact;
  /**
   * changed keeps the original call's flags unmodified, so every invoke derives its flags from the
   * same stored bits.
   */
  public final int changed;

  public EventRowRecompose(LansalinEvent event, long color, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, boolean compact, int changed) {
    this.event = event;
    this.color = color;
    this.onClick = onClick;
    this.modifier = modifier;
    this.selected = selected;
    this.compact = compact;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Bit 1 is forced on the stored flags before they are passed through u0.d_2.a0.
    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    CalendarViews.eventRow(event, color, onClick, modifier, selected, compact, composer, updatedChanged);
    return kotlin.Unit.INSTANCE;
  }
}
