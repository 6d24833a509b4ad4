package app.lansalin.ui2;

/**
 * Replays CalendarViews.eventRow with the captured arguments. changedArg is ignored.
 */
public final class EventRowRecompose implements e8.e_2 {
  public final Event event;
  public final long color;
  public final e8.a_2 onClick;
  public final g1.o_2 modifier;
  public final boolean selected;
  public final boolean compact;
  public final int changed;

  public EventRowRecompose(Event event, long color, e8.a_2 onClick, g1.o_2 modifier, boolean selected, boolean compact, int changed) {
    this.event = event;
    this.color = color;
    this.onClick = onClick;
    this.modifier = modifier;
    this.selected = selected;
    this.compact = compact;
    this.changed = changed;
  }

  @Override
  public final Object g(Object composerArg, Object changedArg) {
    u0.m_2 composer = (u0.m_2) composerArg;
    // Bit 1 is forced on the stored flags before they are passed through u0.d_2.a0.
    int updatedChanged = u0.d_2.a0(changed | 1);
    CalendarViews.eventRow(event, color, onClick, modifier, selected, compact, composer, updatedChanged);
    return q7.c0_2.a;
  }
}
