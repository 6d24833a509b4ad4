/*
 * One Task class standing for several small UI callbacks: kind picks the behaviour in invoke, and
 * target, state and other hold that case's values, each cast to the type the case needs. The two
 * constructors differ only in argument order. A caller must pass values whose types match its
 * kind, or the casts throw ClassCastException. Kinds 0 to 5 have their own cases; any other kind
 * falls to the default, which detaches a view listener and its handler.
 */
package unnamed;

import android.view.View;

import app.lansalin.core.data.settings.MailTag;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class UiAction implements Task {
   public final byte kind;
   public final Object target;
   public final Object state;
   public final Object other;

   public UiAction(byte kind, MutableState state, MutableState other, Object target) {
      this.kind = kind;
      this.target = target;
      this.state = state;
      this.other = other;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      Object other = this.other;
      Object target = this.target;
      switch (kind) {
         case 0: {
            IntCallback callback = (IntCallback)target;
            ReminderTime reminder = (ReminderTime)other;
            MutableState visible = (MutableState)state;
            // The reminder is converted to total minutes, hours times 60 plus minutes, so 1 h 30
            // min passes 90 to the callback; only after that is the visible flag cleared.
            int hoursInMinutes = reminder.hours.getValue() * 60;
            callback.invoke(reminder.minutes.getValue() + hoursInMinutes);
            visible.setValue(Boolean.FALSE);
            return unit;
         }
         case 1: {
            MailSyncContext mailSync = (MailSyncContext)target;
            Task task = (Task)other;
            ResourceOwner owner = (ResourceOwner)state;
            // Sync is cancelled before the task runs, and the owner is released last.
            mailSync.cancelSync();
            task.invoke();
            owner.release();
            return unit;
         }
         case 2: {
            SyncController controller = (SyncController)target;
            MutableState autoStarted = (MutableState)state;
            MutableState running = (MutableState)other;
            // Both flags are set before controller.finish runs, so the states already read "not
            // auto-started, running" during that call.
            autoStarted.setValue(Boolean.FALSE);
            running.setValue(Boolean.TRUE);
            controller.finish();
            return unit;
         }
         case 3: {
            MailTag tag = (MailTag)target;
            MutableState editing = (MutableState)state;
            MutableState confirmingDelete = (MutableState)other;
            editing.setValue(null);
            confirmingDelete.setValue(tag);
            return unit;
         }
         case 4: {
            SettingsStore store = (SettingsStore)target;
            MailTag tag = (MailTag)other;
            MutableState confirmingDelete = (MutableState)state;
            String keyword = tag.keyword;
            // The settings job is only launched on the store's scope; the confirmation state is
            // cleared right away without waiting for it.
            ComposeUtils.launch(CoroutineScopes.scopeOf(store), null, null, new SettingsJob(store, keyword, null, (byte)15), 3);
            confirmingDelete.setValue(null);
            return unit;
         }
         case 5: {
            PositionSource source = (PositionSource)target;
            DensityScale density = (DensityScale)other;
            ValueSource collectorState = (MutableState)state;
            // The mapped position is unpacked into two floats from its high and low 32 bits, each
            // converted through density.convertToDp, and repacked in the same layout below.
            long position = PositionUtils.mapPoint(source);
            float x = density.convertToDp(Float.intBitsToFloat((int)(position >> 32)));
            float y = density.convertToDp(Float.intBitsToFloat((int)(position & 0xffffffffL)));
            // x in the high 32 bits, y in the low 32 bits.
            long packed = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            return ((StateCollector)collectorState.getValue()).collect(packed);
         }
         // Any kind other than 0 to 5 lands here, including negative byte values.
         default: {
            View view = (HostView)target;
            AttachListener listener = (AttachListener)other;
            ViewHandler handler = (ViewHandler)state;
            view.removeOnAttachStateChangeListener(listener);
            CoroutineRunner.registryOf(view).handlers.remove(handler);
            return unit;
         }
      }
   }

   public UiAction(Object target, Object other, Object state, byte kind) {
      this.kind = kind;
      this.target = target;
      this.other = other;
      this.state = state;
   }
}
