package app.lansalin.ui2;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a {@link MessageActionHandler} for a given message, passing along
 * the shared state and callbacks.
 */
public final class MessageHandlerFactory implements e8.c_2 {

    public final AttachmentStore $repository;
    public final q8.y_2 $listener;
    public final Context $context;
    public final e8.e_2 $scope;
    public final e8.c_2 $onChange;
    public final u0.t0_2 $stateA;
    public final u0.t0_2 $stateB;
    public final u0.y0_2 $store;
    public final u0.t0_2 $stateC;
    public final ComposeOptions $dispatcher;
    public final t.c_2 $registry;
    public final u0.t0_2 $stateD;
    public final u0.t0_2 $stateE;
    public final u0.t0_2 $stateF;
    public final u0.t0_2 $stateG;
    public final u0.t0_2 $stateH;
    public final u0.t0_2 $stateI;

    /**
     * Stores each argument as given, with no null checks. Several fields are named differently
     * from their parameters, so match them by position, not by name.
     */
    public MessageHandlerFactory(AttachmentStore attachmentStore, q8.y_2 coroutineScope, Context context, e8.e_2 function2, e8.c_2 blockAction, u0.t0_2 mutableState, u0.t0_2 mutableState2, u0.y0_2 mutableFloatState, u0.t0_2 mutableState3, ComposeOptions composeOptions, t.c_2 scrollState, u0.t0_2 mutableState4, u0.t0_2 mutableState5, u0.t0_2 mutableState6, u0.t0_2 mutableState7, u0.t0_2 mutableState8, u0.t0_2 mutableState9) {
        this.$repository = attachmentStore;
        this.$listener = coroutineScope;
        this.$context = context;
        this.$scope = function2;
        this.$onChange = blockAction;
        this.$stateA = mutableState;
        this.$stateB = mutableState2;
        this.$store = mutableFloatState;
        this.$stateC = mutableState3;
        this.$dispatcher = composeOptions;
        this.$registry = scrollState;
        this.$stateD = mutableState4;
        this.$stateE = mutableState5;
        this.$stateF = mutableState6;
        this.$stateG = mutableState7;
        this.$stateH = mutableState8;
        this.$stateI = mutableState9;
    }

    /**
     * A null message throws before any handler is built. Every call returns a new
     * MessageActionHandler. The remaining arguments follow field declaration order, so reordering
     * either side changes which value the handler gets in each slot.
     */
    @Override
    public final Object j(Object obj) {
        LansalinMessage message = (LansalinMessage) obj;
        Intrinsics.checkNotNullParameter(message, "message");
        return new MessageActionHandler(message, this.$repository, this.$listener, this.$context, this.$scope, this.$onChange, this.$stateA, this.$stateB, this.$store, this.$stateC, this.$dispatcher, this.$registry, this.$stateD, this.$stateE, this.$stateF, this.$stateG, this.$stateH, this.$stateI);
    }
}
