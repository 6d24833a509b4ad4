package app.lansalin.ui2;

public final class ContentLambda2 implements e8.e_2 {
   public final e8.c_2 onAction;
   public final g1.o_2 format;
   public final e8.c_2 onSchedule;
   public final e8.e_2 content;
   public final ComposeDraft draft;
   public final ComposeFocus focus;
   public final boolean enabled;
   public final String text;
   public final AttachmentStore store;

   public ContentLambda2(e8.c_2 onAction, g1.o_2 format, e8.c_2 onSchedule, e8.e_2 content, ComposeDraft draft, ComposeFocus focus, boolean enabled, String text, AttachmentStore store, int changed) {
      this.onAction = onAction;
      this.format = format;
      this.onSchedule = onSchedule;
      this.content = content;
      this.draft = draft;
      this.focus = focus;
      this.enabled = enabled;
      this.text = text;
      this.store = store;
   }

   @Override
   public final Object g(Object value0, Object value1) {
      u0.m_2 composer = (u0.m_2)value0;
      ((Number)value1).intValue();
      // The flags are always built from 1 alone, so every call passes the same changed flags.
      int changedFlags = u0.d_2.a0(1);
      ComposeHelpers.ScheduleComposer(this.onAction, this.format, this.onSchedule, this.content, this.draft, this.focus, this.enabled, this.text, this.store, composer, changedFlags);
      return q7.c0_2.a;
   }
}
