/*
 * Recomposes ScheduleComposer with the nine values captured at construction and the Composer it is
 * given. The constructor accepts a trailing changed int but does not store it, and invoke ignores
 * its own second argument.
 */
package app.lansalin.ui;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function1 onAction;
   public final androidx.compose.ui.Modifier format;
   public final kotlin.jvm.functions.Function1 onSchedule;
   public final kotlin.jvm.functions.Function2 content;
   public final ComposeDraft draft;
   public final ComposeFocus focus;
   public final boolean enabled;
   public final String text;
   public final AttachmentStore store;

   /**
    * The final changed parameter is dropped, so it has no effect on what invoke passes on.
    */
   public ContentLambda2(kotlin.jvm.functions.Function1 onAction, androidx.compose.ui.Modifier format, kotlin.jvm.functions.Function1 onSchedule, kotlin.jvm.functions.Function2 content, ComposeDraft draft, ComposeFocus focus, boolean enabled, String text, AttachmentStore store, int changed) {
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
   public final Object invoke(Object value0, Object value1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)value0;
      ((Number)value1).intValue();
      // The flags are always built from 1 alone, so every call passes the same changed flags.
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      // The stored values are passed in constructor order, followed by the composer and the
      // rebuilt flags.
      ComposeHelpers.ScheduleComposer(this.onAction, this.format, this.onSchedule, this.content, this.draft, this.focus, this.enabled, this.text, this.store, composer, changedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
