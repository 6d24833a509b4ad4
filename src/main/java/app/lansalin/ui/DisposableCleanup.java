/*
 * Undoes one registration when dispose is called: kind picks the step, and target and argument are
 * the objects it works on. Most kinds remove argument from a list, set or callback registry held
 * by target. Others cancel a pending press, mark navigation entries complete, or release a
 * reference-counted view insets hookup. Callers such as LifecycleEffect return an instance from an
 * effect, so the matching teardown runs when the effect is disposed.
 */
package app.lansalin.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.x_2;

import app.sync.Disposable;
import app.sync.MutableValue;
import app.sync.ObservableValue;

import callbacks.ComponentObserver;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.WindowInsetsHolder;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;

import java.util.List;
import java.util.WeakHashMap;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.Navigator;
import androidx.lifecycle.LifecycleEventObserver;


import android.content.ComponentCallbacks2;

import registry.ListenerRegistry;

import snapshot.ObserverHolder;

import transition.AnimationEntry;
import transition.AnimationHost;
import androidx.compose.animation.core.Transition;

import viewsupport.ViewSupport;
import viewsupport.ViewSupportApi;

public final class DisposableCleanup implements Disposable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * kind must match the types of target and argument that the chosen case casts to, or dispose
     * throws ClassCastException.
     */
    public DisposableCleanup(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // kind selects which registration on target is undone with argument
    @Override // app.sync.Disposable
    public final void dispose() {
        final Object obj = this.argument;
        final Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                ((x_2) obj2).f((LifecycleEventObserver) obj);
                break;
            case 1:
                ((ListenerRegistry) obj2).listeners.remove(obj);
                break;
            case 2:
                // target holds the press in progress, or null. A recorded press is cancelled on
                // the interaction source and then cleared, so disposing in the middle of a press
                // leaves no press hanging.
                MutableValue pressState = (MutableValue) obj2;
                PressInteraction.Press press = (PressInteraction.Press) pressState.getValue();
                if (press != null) {
                    PressInteraction.Cancel cancel = new PressInteraction.Cancel(press);
                    MutableInteractionSource sink = (MutableInteractionSource) obj;
                    // With a null interaction source, no cancel is emitted, but the press state is
                    // still cleared.
                    if (sink != null) {
                        sink.emit(cancel);
                    }
                    pressState.setValue(null);
                }
                break;
            case 3:
                ((ObserverHolder) obj2).observers.remove((Function1) obj);
                break;
            // Kinds 4 and 5 do the same thing, unregistering from the application context rather
            // than from target itself.
            case 4:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) obj);
                break;
            case 5:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) obj);
                break;
            case 6:
                ((LifecycleOwner) obj2).J().f((ComponentObserver) obj);
                break;
            case 7:
                ((NavBackStackEntry) obj2).lifecycle.f((LifecycleEventObserver) obj);
                break;
            case 8:
                // Each back stack entry in the observable list is marked complete on the
                // navigator's state, one at a time.
                for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((ObservableValue) obj2).getValue()) {
                    ((Navigator) obj).state().markComplete(entry);
                }
                break;
            case 9:
                ((AnimationHost) obj2).registry.unregister((AnimationEntry) obj);
                break;
            case 10:
                Transition node = (Transition) obj2;
                Transition child = (Transition) obj;
                node.children.remove(child);
                break;
            case 11:
                Transition parent = (Transition) obj2;
                Transition.DeferredAnimation deferred = (Transition.DeferredAnimation) obj;
                parent.getClass();
                // The deferred animation's data may be unset, and its animation state is removed
                // from the parent transition only when the data is present.
                Transition.DeferredAnimation.DeferredAnimationData data = (Transition.DeferredAnimation.DeferredAnimationData) deferred.data.getValue();
                if (data != null) {
                    Transition.TransitionAnimationState animation = data.animation;
                    parent.animations.remove(animation);
                }
                break;
            case 12:
                ((Transition) obj2).animations.remove((Transition.TransitionAnimationState) obj);
                break;
            default:
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) obj2;
                View view = (View) obj;
                // attachCount counts the attachments that share this insets holder, and each
                // dispose takes one off. When 2 becomes 1 nothing else happens. When 1 becomes 0,
                // the view's insets callback, insets listener and attach-state listener are
                // removed.
                int remaining = insetsHolder.attachCount - 1;
                insetsHolder.attachCount = remaining;
                // The last detach clears the view's insets handling
                if (remaining == 0) {
                    WeakHashMap tags = ViewSupport.tags;
                    ViewSupportApi.setInsetsCallback(view, null);
                    ViewSupport.setInsetsListener(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.attachListener);
                    break;
                }
                break;
        }
    }
}
