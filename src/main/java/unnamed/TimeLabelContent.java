/*
 * Draws a calendar event's label in a height-constrained box: the title, clipped to the lines that
 * fit, then the start time when there is room. invoke follows the composer's change-flag protocol
 * and skips all work when the scope is known unchanged. Otherwise it emits one column layout node
 * holding one or two text elements.
 */
package unnamed;

import java.time.LocalTime;

public final class TimeLabelContent implements Function3 {
   public final CalendarEvent timeInfo;
   public final boolean showTime;
   public final long color;

   public TimeLabelContent(CalendarEvent timeInfo, boolean showTime, long color) {
      this.timeInfo = timeInfo;
      this.showTime = showTime;
      this.color = color;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      ConstraintsScope scope = (ConstraintsScope)arg1;
      Context5 context = (Context5)arg2;
      int changed = (Integer)arg3;
      // When bits 2 and 4 are both clear, the scope's change state is unknown, so the composer is
      // asked and records 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed |= ((Composer)context).changed(scope) ? 4 : 2;
      }

      // Skips only when the masked flags equal 18, meaning scope unchanged, bit 16 set and bit 0
      // clear; flags 20 (scope changed, bit 16) mask to 16 and run.
      boolean shouldRun = (changed & 19) != 18;
      Composer composer = (Composer)context;
      if (composer.shouldExecute(changed & 1, shouldRun)) {
         float lineHeight = ((Clock)composer.consume(CompositionLocals.LOCAL_CLOCK)).toPx(CalendarScreens.smallTextSize);
         // Counts whole lines that fit in the height plus one divider width, at least one: a 100
         // px box, a 2 px divider and 34 px lines give 102 / 34 = 3.
         int maxLines = (int)((scope.maxHeightPx() + CalendarScreens.dividerWidth) / lineHeight);
         if (maxLines < 1) {
            maxLines = 1;
         }

         boolean compact;
         if (Dp.compare(scope.maxHeight(), CalendarScreens.hourRowHeight) < 0) {
            compact = true;
         } else {
            compact = false;
         }

         CalendarEvent event = this.timeInfo;
         LocalTime startTime = event.startTime;
         boolean showTimeLine;
         // The time line needs showTime, a non-compact box, a start time and at least three lines,
         // and it takes one of those lines from the title.
         if (this.showTime && !compact && startTime != null && maxLines >= 3) {
            showTimeLine = true;
         } else {
            showTimeLine = false;
         }

         ChainableModifier columnModifier = SizeModifier.wrapContent(Theme.DEFAULT, ScreenUtils.ALIGN_TOP, true);
         ColumnPolicy policy = ColumnPolicies.create(Arrangements.TOP, ScreenUtils.ALIGN_START, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocalMap();
         ChainableModifier materialized = Deferreds.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ModifierFactory.set(composer, ScreenUtils.SET_MEASURE_POLICY, policy);
         ModifierFactory.set(composer, ScreenUtils.SET_LOCAL_MAP, localMap);
         Integer boxedHash = keyHash;
         ModifierFactory.set(composer, ScreenUtils.SET_COMPOSITE_KEY_HASH, boxedHash);
         ModifierFactory.refresh(composer);
         ModifierFactory.set(composer, ScreenUtils.SET_MODIFIER, materialized);
         String title = event.title;
         TextStyle2 baseStyle = CalendarScreens.labelTextStyle;
         TextStyle2 titleStyle = TextStyle2.copy(baseStyle, 0L, 0L, null, null, 0L, 0L, null, compact ? 2 : 1, 12582911);
         if (showTimeLine) {
            maxLines--;
         }

         // The title gets at most three lines: with 5 lines and a time line, 5 - 1 = 4 is clamped
         // to 3.
         int titleLines = maxLines > 3 ? 3 : maxLines;
         long textColor = this.color;
         TextRenderer2.draw(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, titleLines, 0, titleStyle, composer, 0, 384, 110586);
         // Each branch opens its own replace group with a distinct key, so showing or hiding the
         // time line replaces that group as a whole.
         if (showTimeLine && startTime != null) {
            composer.startReplaceGroup(-804406478);
            String timeText = CalendarScreens.formatTime(startTime);
            TextStyle2 timeStyle = TextStyle2.copy(baseStyle, 0L, 0L, FontWeight.EMPHASIS, null, 0L, 0L, null, 0, 16777211);
            // The time is drawn in the title colour at 80 percent alpha.
            TextRenderer2.draw(timeText, null, AnimationUtils.withAlpha(0.8F, textColor), 0L, null, 0L, null, 0L, 0, false, 1, 0, timeStyle, composer, 0, 24576, 114682);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-804160028);
            composer.end(false);
         }

         // Closes the node begun by startReusableNode.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
