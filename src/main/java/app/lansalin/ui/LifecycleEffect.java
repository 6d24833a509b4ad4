/*
 * Acts as a function object in one of two roles, chosen by the constructor's argument order. Kind
 * 0 is a DisposableEffect body that returns a DisposableCleanup tied to the lifecycle. Kind 1 is a
 * gate that runs an action only while field d holds Lifecycle.State.RESUMED. Both share a
 * FlagHolder, and kind 1 sets its enabled flag from the action's result.
 */
package app.lansalin.ui;

import androidx.lifecycle.x_2;

import app.sync.EffectScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleEffect implements Function1 {
    public final int kind;
    public final x_2 lifecycleOwner;
    public final FlagHolder holder;

    public LifecycleEffect(x_2 lifecycle, FlagHolder flagHolder) {
        this.kind = 0;
        this.lifecycleOwner = lifecycle;
        this.holder = flagHolder;
    }

    public LifecycleEffect(FlagHolder flagHolder, x_2 lifecycle) {
        this.kind = 1;
        this.holder = flagHolder;
        this.lifecycleOwner = lifecycle;
    }

    @Override // functions.BlockAction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Registers an observer on the lifecycle and hands back its removal
                EffectScope scope = (EffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                LifecycleEventObserver stateObserver = new LifecycleEventObserver(1, this.holder);
                x_2 lifecycle = this.lifecycleOwner;
                lifecycle.a(stateObserver);
                // The cleanup uses kind 0 with the same lifecycle and observer, so disposing the
                // effect passes this observer back to that lifecycle.
                return new DisposableCleanup(0, lifecycle, stateObserver);
            default:
                // Only runs the action while resumed and not yet enabled
                Function0 action = (Function0) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                androidx.lifecycle.Lifecycle.State currentState = this.lifecycleOwner.d;
                androidx.lifecycle.Lifecycle.State resumedState = androidx.lifecycle.Lifecycle.State.RESUMED;
                boolean resumed = currentState == resumedState;
                FlagHolder flagHolder = this.holder;
                flagHolder.getClass();
                if (!flagHolder.enabled && resumed) {
                    // The action's result becomes the flag, so true stops later calls from running
                    // it and false lets the next call while resumed try again.
                    flagHolder.enabled = (Boolean) action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
