/*
 * Runs one of many unrelated deferred jobs, chosen by a kind byte, after casting the stored target
 * to the type that kind expects. The jobs range from queued work and activity recreation, through
 * semantics and content-capture change checks, font metadata loading and an inbox watch loop, to
 * lifecycle dispatch and soft-keyboard commands. Target and kind are fixed at construction, so a
 * mismatched pair fails with a ClassCastException only when run. Any kind outside 0 to 17 is
 * treated as a text input controller.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.lansalin.MainActivity;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import kotlin.Unit;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run; target must have the type that branch casts to.
     */
    public final byte kind;
    public final Object target;

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PendingWork) target).execute();
                return;
            // Recreates the activity, doing nothing once it is finishing; on API 28 and up it
            // calls recreate directly.
            case 1: {
                Activity activity = (Activity) target;
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRestarter.mainHandler;
                Method relaunchMethod = ActivityRestarter.relaunchMethod;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                // API 26 and 27 relaunch through the reflected relaunchMethod; lower levels call
                // recreate inside the same callback bracket.
                boolean relaunchByReflection = sdk == 26 || sdk == 27;
                // The bracketed path needs the relaunch method on 26 and 27 and at least one
                // reflected performStop method; otherwise control drops to the plain recreate
                // below.
                if ((!relaunchByReflection || relaunchMethod != null)
                        && (ActivityRestarter.performStopMethod != null || ActivityRestarter.performStopLegacyMethod != null)) {
                    try {
                        // The token and the main thread must both be non-null; a null from either
                        // skips the bracket and reaches the plain recreate.
                        Object token = ActivityRestarter.tokenField.get(activity);
                        if (token != null) {
                            Object mainThread = ActivityRestarter.mainThreadField.get(activity);
                            if (mainThread != null) {
                                Application application = activity.getApplication();
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                // The lifecycle callbacks are registered, and PostedCallback kind
                                // 1 is queued on the main handler, before recreation starts.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new PostedCallback((byte) 1, callbacks, token, false));
                                try {
                                    if (relaunchByReflection) {
                                        Boolean no = Boolean.FALSE;
                                        relaunchMethod.invoke(mainThread, token, null, null, 0, no, null, null, no, no);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Kind 2 is queued in finally so it follows the relaunch even
                                    // when invoke throws.
                                    handler.post(new PostedCallback((byte) 2, application, callbacks, false));
                                }
                                return;
                            }
                        }
                    } catch (Throwable e) {
                        // Fall back to a plain recreate.
                    }
                }
                // Reached when the bracketed path is unavailable, a reflected value is null, or
                // anything in the bracket throws.
                activity.recreate();
                return;
            }
            case 2:
                ((DeferredWork) target).execute();
                return;
            // Runs a layout pass before checking semantics, each step in its own trace section,
            // and clears semanticsCheckScheduled only after both return.
            case 3: {
                SemanticsAccessibilityHelper helper = (SemanticsAccessibilityHelper) target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    helper.host.runLayoutPass(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    helper.checkSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                helper.semanticsCheckScheduled = false;
                return;
            }
            // When content capture is off nothing runs and changeCheckScheduled keeps its value.
            case 4: {
                ContentCaptureHelper manager = (ContentCaptureHelper) target;
                boolean enabled = manager.isEnabled();
                ComposeHostView view = manager.view;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view.runLayoutPass(true);
                        IntKeyedMap previous = manager.previousNodes;
                        int[] keys = previous.keys;
                        long[] metadata = previous.metadata;
                        // Groups 0 through metadata.length - 2 are scanned, so the final word is
                        // never read; with a length below 2 nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        // Walk the occupied slots of the previous node map.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // -9187201950435737472L equals 0x8080808080808080L, so a group is
                                // skipped only when every byte has its top bit set and its lowest
                                // bit clear.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastGroup and 7 for lastGroup
                                    // itself: with group and lastGroup both 1, ~0 >>> 31 is 1, so
                                    // the result is 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // The low byte of word is the current slot's control byte;
                                        // a value below 128 counts as occupied.
                                        if ((0xffL & word) < 128L) {
                                            // Each group covers eight keys, so slot 3 of group 2
                                            // reads keys[19].
                                            int id = keys[(group << 3) + slot];
                                            if (!manager.currentNodes().contains(id)) {
                                                // Each id from the previous map that is absent from
                                                // the current nodes queues a disappear event and
                                                // signals changeSignal.
                                                manager.pendingEvents.add(new bd0(id, manager.eventTime, CaptureEventKind.VIEW_DISAPPEAR, null));
                                                manager.changeSignal.signal(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only lastGroup has fewer than 8 slots, so this ends the walk
                                    // after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                // Handles groups skipped by the occupancy test, which never reach
                                // the slot-count break.
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are computed against lastRootSnapshot before the
                            // snapshot is replaced with the current nodes, and the queued events
                            // are flushed after that.
                            manager.sendAppearEvents(view.getSemanticsOwner().rootNode(), manager.lastRootSnapshot);
                        } finally {
                            Trace.endSection();
                        }
                        manager.updateSnapshot(manager.currentNodes());
                        manager.flushEvents();
                        manager.changeCheckScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 5: {
                ActionMode actionMode = ((ToolbarController) target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            // Kinds 6 and 7 run the same apply call.
            case 6:
                ((QueuedUpdate) target).apply();
                return;
            case 7:
                ((QueuedUpdate) target).apply();
                return;
            // Runs the pending runnable at most once; it is cleared only after run returns, so a
            // throwing runnable stays pending.
            case 8: {
                OneShotAction action = (OneShotAction) target;
                Runnable pending = action.pending;
                if (pending != null) {
                    pending.run();
                    action.pending = null;
                }
                return;
            }
            case 9:
                FrameCallbackHost.dispatch((FrameCallbackHost) target);
                return;
            case 10: {
                FontMetadataLoader loader = (FontMetadataLoader) target;
                // The callback is checked under the lock before the font fetch starts; with none
                // registered, nothing is loaded.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontResult font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero result code, 2 included, throws here and is reported through
                    // reportError below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    app.mail.sync.Command repo;
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    try {
                        FontResult[] fonts = {font};
                        Typeface typeface;
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        try {
                            typeface = TypefaceHelper.impl.createTypeface(loader.context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Both the mapped font file and the typeface are required; if either is
                        // null, the failure goes to reportError.
                        MappedByteBuffer buffer = RegexUtils.mapFile(loader.context, font.location);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            repo = new app.mail.sync.Command(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock rather than reused from the first
                    // check, and is skipped if it is now null.
                    synchronized (loader.lock) {
                        MailUtils callback = loader.callback;
                        if (callback != null) {
                            callback.handleEvent(repo);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable e) {
                    error = e;
                }
                synchronized (loader.lock) {
                    MailUtils callback = loader.callback;
                    if (callback != null) {
                        callback.reportError(error);
                    }
                }
                loader.cleanUp();
                return;
            }
            case 11: {
                Iterator iterator = ((ListenerRegistry) target).listeners.iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    Errors2.notImplemented();
                }
                return;
            }
            // Watches the account's INBOX, firing changeListener on each change, and fires
            // reconnectListener if the session fails while running is still true.
            case 12: {
                InboxWatcher watcher = (InboxWatcher) target;
                try {
                    ImapSession session = ImapConnector.open(watcher.account, 0);
                    // The session is stored before the folder is selected, so the cleanup below
                    // can close it if selection throws.
                    watcher.session = session;
                    ImapSession.selectFolder(session, "INBOX", null, 6);
                    while (watcher.running) {
                        // running is read again after each wait, so a change seen after running
                        // turned false fires nothing.
                        boolean changed = session.waitForChanges();
                        if (!watcher.running) {
                            break;
                        }
                        if (changed) {
                            watcher.changeListener.fire();
                        }
                    }
                } catch (Throwable e) {
                    // Close errors are swallowed so the reconnect decision below still runs.
                    try {
                        ImapSession session = watcher.session;
                        if (session != null) {
                            session.close();
                        }
                    } catch (Throwable ignored) {
                    }
                    if (watcher.running) {
                        watcher.reconnectListener.fire();
                    }
                    return;
                }
                try {
                    ImapSession session = watcher.session;
                    if (session != null) {
                        session.close();
                    }
                } catch (Throwable ignored) {
                }
                if (!watcher.running) {
                    return;
                }
                watcher.reconnectListener.fire();
                return;
            }
            // Cancels the work with a null argument; a null target is skipped.
            case 13: {
                CancellableWork work = (CancellableWork) target;
                if (work != null) {
                    work.cancel(null);
                }
                return;
            }
            case 14:
                ((MainActivity) target).contentReady.setValue(Boolean.TRUE);
                return;
            // Sends ON_PAUSE when no activity is resumed, then ON_STOP when none is started and a
            // pause was sent in this or an earlier run.
            case 15: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) target;
                LifecycleDispatcher registry = tracker.registry;
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.dispatch(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.dispatch(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 16:
                DeferredUpdate.apply((DeferredUpdate) target);
                return;
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the keyboard is
            // requested for the target view with flags 0.
            case 17: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            // Folds the controller's queued keyboard commands into one start-input and one
            // show-keyboard decision, then applies them.
            default: {
                TextInputController controller = (TextInputController) target;
                Codec codec = controller.codec;
                // pendingFrame is cleared before any early return.
                controller.pendingFrame = null;
                hd3 commands = controller.commands;
                View view = controller.view;
                // If another view that edits text holds focus, the queue is dropped without
                // touching the keyboard.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] items = commands.items;
                int size = commands.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Later commands override earlier ones: ordinal 0 sets both values to true and
                // ordinal 1 sets both to false. For commands with ordinals [0, 1], both end false.
                for (int index = 0; index < size; index++) {
                    InputCommand command = (InputCommand) items[index];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        startInput = Boolean.TRUE;
                        showKeyboard = startInput;
                    } else if (ordinal == 1) {
                        startInput = Boolean.FALSE;
                        showKeyboard = startInput;
                    } else if (ordinal == 2 || ordinal == 3) {
                        // After a stop (ordinal 1), a later show or hide command leaves
                        // showKeyboard false.
                        if (!Objects2.equal(startInput, Boolean.FALSE)) {
                            showKeyboard = command == InputCommand.ShowKeyboard;
                        }
                    } else {
                        Errors2.unexpectedValue();
                        return;
                    }
                }
                commands.clear();
                // When starting, input restarts before the keyboard is shown; when stopping, it
                // restarts after the keyboard is hidden.
                if (Objects2.equal(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((qq2) codec.inputMethodManager).getValue()).restartInput((View) codec.view);
                }
                // Both values stay null only when the queue was empty, and then nothing changes.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((Config2) ((Config2) codec.keyboardController).delegate).show();
                    } else {
                        ((Config2) ((Config2) codec.keyboardController).delegate).hide();
                    }
                }
                if (Objects2.equal(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((qq2) codec.inputMethodManager).getValue()).restartInput((View) codec.view);
                }
                return;
            }
        }
    }
}
