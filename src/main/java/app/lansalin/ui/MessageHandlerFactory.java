/*
 * Maps a LansalinMessage to a new MessageActionHandler, handing it the message plus every value
 * captured at construction. Nothing is cached: each invoke call builds a fresh handler. All
 * handlers from one factory share the same captured stager, scope, context, callbacks, state
 * holders, pane selection, animatable, reply-all text and account list.
 */
package app.lansalin.ui;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a {@link MessageActionHandler} for a given message, passing along
 * the shared state and callbacks.
 */
public final class MessageHandlerFactory implements kotlin.jvm.functions.Function1 {

    public final AttachmentStager $repository;
    public final kotlinx.coroutines.CoroutineScope $listener;
    public final Context $context;
    public final kotlin.jvm.functions.Function2 $scope;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final androidx.compose.runtime.MutableState $stateA;
    public final androidx.compose.runtime.MutableState $stateB;
    public final androidx.compose.runtime.MutableIntState $store;
    public final androidx.compose.runtime.MutableState $stateC;
    public final PaneSelection $dispatcher;
    public final androidx.compose.animation.core.Animatable $registry;
    public final androidx.compose.runtime.MutableState $stateD;
    public final androidx.compose.runtime.MutableState $stateE;
    public final androidx.compose.runtime.MutableState $stateF;
    public final androidx.compose.runtime.MutableState $stateG;
    public final androidx.compose.runtime.MutableState $stateH;
    public final androidx.compose.runtime.MutableState $stateI;
    /**
     * Captured once, so every handler built by this factory receives the same string.
     */
    public final String $replyAllUnavailable;
    public final java.util.List $accounts;

    /**
     * Each argument is stored as given; none is checked for null here, so a null value reaches
     * every handler built later.
     */
    public MessageHandlerFactory(AttachmentStager attachmentStore, kotlinx.coroutines.CoroutineScope coroutineScope, Context context, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 blockAction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableFloatState, androidx.compose.runtime.MutableState mutableState3, PaneSelection composeOptions, androidx.compose.animation.core.Animatable scrollState, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, String replyAllUnavailable, java.util.List accounts) {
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
        this.$replyAllUnavailable = replyAllUnavailable;
        this.$accounts = accounts;
    }

    @Override
    public final Object invoke(Object obj) {
        LansalinMessage message = (LansalinMessage) obj;
        // A null message throws here, before any handler is built.
        Intrinsics.checkNotNullParameter(message, "message");
        // After the message, the arguments follow the field declaration order and must line up
        // with MessageActionHandler's constructor; swapping two MutableState fields would still
        // compile but hand the handler the wrong states.
        return new MessageActionHandler(message, this.$repository, this.$listener, this.$context, this.$scope, this.$onChange, this.$stateA, this.$stateB, this.$store, this.$stateC, this.$dispatcher, this.$registry, this.$stateD, this.$stateE, this.$stateF, this.$stateG, this.$stateH, this.$stateI, this.$replyAllUnavailable, this.$accounts);
    }
}
