/*
 * Supplies the content lambda that an AnimatedVisibility block invokes with its scope, the
 * composer and an Integer of change flags. invoke picks a branch by variant. Each branch either
 * skips the group or builds two remembered callbacks and passes them to ComposeHelpers.SendButton
 * together with an inset from ThemeSpacing. The first callback is a DataLoadAction over onHide,
 * transition and the seven animation states, and the second is a SetStateAction over onFinished.
 * Both are read from the composer's remembered slots in that order, so the two remember blocks
 * must keep their sequence to line up with the slots written on earlier passes.
 */
package app.lansalin.ui;

import app.theme.ThemeSpacing;

/**
 * The two variants differ only in the inset, the DataLoadAction tag (1 or 2) and the
 * SetStateAction tag (18 or 19). Everything else must be kept in step between them.
 */
public final class AnimatedLinkLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. 0 takes the first branch, and every other value, not just 1,
     * takes the default branch.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 onHide;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState alphaState;
    public final ComposeDraft transition;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState fadeState;
    public final androidx.compose.runtime.MutableState slideState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState onFinished;


    /**
     * Stores every argument as given, with variant last although it is the first field. No
     * argument is checked for null here.
     */
    public AnimatedLinkLambda(kotlin.jvm.functions.Function1 onHide, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState alphaState, ComposeDraft transition, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState fadeState, androidx.compose.runtime.MutableState slideState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState onFinished, int variant) {
        this.variant = variant;
        this.onHide = onHide;
        this.offsetState = offsetState;
        this.alphaState = alphaState;
        this.transition = transition;
        this.scaleState = scaleState;
        this.sizeState = sizeState;
        this.fadeState = fadeState;
        this.slideState = slideState;
        this.colorState = colorState;
        this.onFinished = onFinished;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 must be an Integer, so a null or another type fails here before any branch runs.
        // Only bits 1 and 16, the mask 17, are tested afterwards.
        int flags = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0:
                androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // Throws if the scope is null. Apart from this check the scope is not used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // The body is skipped only when flags & 17 equals 16 and C() is true.
                if ((flags & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Read on every drawn pass and not remembered, so a new theme value reaches
                    // SendButton without either action being rebuilt.
                    float inset = ThemeSpacing.actionInset;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Starts the chain of change checks with onHide. The composer compares each
                    // input against its stored value in call order, so the order of these changed
                    // calls must stay the same on every pass.
                    boolean changed = composerImpl.changed(this.onHide);
                    kotlin.jvm.functions.Function1 onHide = this.onHide;
                    androidx.compose.runtime.MutableState offsetState = this.offsetState;
                    androidx.compose.runtime.MutableState alphaState = this.alphaState;
                    ComposeDraft transition = this.transition;
                    androidx.compose.runtime.MutableState scaleState = this.scaleState;
                    androidx.compose.runtime.MutableState sizeState = this.sizeState;
                    androidx.compose.runtime.MutableState fadeState = this.fadeState;
                    androidx.compose.runtime.MutableState slideState = this.slideState;
                    androidx.compose.runtime.MutableState colorState = this.colorState;
                    // All nine inputs are checked with |, so every f() call runs on each pass. A
                    // change in any one rebuilds the DataLoadAction.
                    boolean changed3 = changed | composerImpl.changed(offsetState) | composerImpl.changed(alphaState) | composerImpl.changed(transition) | composerImpl.changed(scaleState) | composerImpl.changed(sizeState) | composerImpl.changed(fadeState) | composerImpl.changed(slideState) | composerImpl.changed(colorState);
                    // Reads the slot that follows the nine compared inputs. On first composition
                    // it returns the empty marker, which forces the action to be built even though
                    // nothing has changed.
                    Object remembered = composerImpl.rememberedValue();
                    if (changed3 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The constructor order differs from the field order here: transition
                        // comes second, before offsetState. Match the arguments by type when
                        // editing.
                        DataLoadAction action = new DataLoadAction(onHide, transition, offsetState, alphaState, scaleState, sizeState, fadeState, slideState, colorState, 1);
                        // Stores the new action so that later passes with unchanged inputs reuse
                        // the same instance instead of allocating one.
                        composerImpl.updateRememberedValue(action);
                        remembered = action;
                    }
                    // The cast assumes the slot holds a Function0, which is what SendButton takes
                    // for the main action.
                    kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) remembered;
                    androidx.compose.runtime.MutableState onFinished = this.onFinished;
                    // The finish action depends only on onFinished and is rebuilt independently of
                    // the main action.
                    boolean changed2 = composerImpl.changed(onFinished);
                    // Takes the slot after the DataLoadAction, so this block must keep running
                    // after that one on every drawn pass.
                    Object lambda = composerImpl.rememberedValue();
                    if (changed2 || lambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Built from onFinished alone, so onHide and the animation states play no
                        // part in the finish callback.
                        lambda = new SetStateAction(onFinished, 18);
                        composerImpl.updateRememberedValue(lambda);
                    }
                    // The inset comes first, then the main action, then the finish action. null
                    // and 0 are passed for the last two arguments on every drawn pass.
                    ComposeHelpers.SendButton(inset, action2, (kotlin.jvm.functions.Function0) lambda, null, composerImpl, 0);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                // The skip path and the drawn path both return Unit, because Function3 must return
                // an Object.
                return kotlin.Unit.INSTANCE;
            // Any variant other than 0 runs this branch, including negative values.
            default:
                androidx.compose.animation.AnimatedVisibilityScope scope2 = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$AnimatedVisibility");
                // Same skip rule as variant 0.
                if ((flags & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    // secondaryActionInset is the only layout value that differs from variant 0.
                    float inset2 = ThemeSpacing.secondaryActionInset;
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                    boolean changed4 = composerImpl2.changed(this.onHide);
                    kotlin.jvm.functions.Function1 onHide2 = this.onHide;
                    androidx.compose.runtime.MutableState offsetState2 = this.offsetState;
                    androidx.compose.runtime.MutableState alphaState2 = this.alphaState;
                    ComposeDraft transition2 = this.transition;
                    androidx.compose.runtime.MutableState scaleState2 = this.scaleState;
                    androidx.compose.runtime.MutableState sizeState2 = this.sizeState;
                    androidx.compose.runtime.MutableState fadeState2 = this.fadeState;
                    androidx.compose.runtime.MutableState slideState2 = this.slideState;
                    androidx.compose.runtime.MutableState colorState2 = this.colorState;
                    // Same nine-way check as variant 0. A new input added there must be added here
                    // as well.
                    boolean changed6 = changed4 | composerImpl2.changed(offsetState2) | composerImpl2.changed(alphaState2) | composerImpl2.changed(transition2) | composerImpl2.changed(scaleState2) | composerImpl2.changed(sizeState2) | composerImpl2.changed(fadeState2) | composerImpl2.changed(slideState2) | composerImpl2.changed(colorState2);
                    // The empty-marker test works as in variant 0: the first composition always
                    // builds the action.
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed6 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Tag 2 replaces 1. The argument order otherwise mirrors variant 0
                        // exactly.
                        DataLoadAction action3 = new DataLoadAction(onHide2, transition2, offsetState2, alphaState2, scaleState2, sizeState2, fadeState2, slideState2, colorState2, 2);
                        composerImpl2.updateRememberedValue(action3);
                        remembered2 = action3;
                    }
                    kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) remembered2;
                    androidx.compose.runtime.MutableState onFinished2 = this.onFinished;
                    // Rebuilt only when the onFinished instance changes or the slot is empty, not
                    // when the value it holds changes.
                    boolean changed5 = composerImpl2.changed(onFinished2);
                    Object lambda2 = composerImpl2.rememberedValue();
                    if (changed5 || lambda2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Tag 19 distinguishes this finish action from the one variant 0 builds.
                        lambda2 = new SetStateAction(onFinished2, 19);
                        composerImpl2.updateRememberedValue(lambda2);
                    }
                    // The call is the same as variant 0 apart from the inset and the two rebuilt
                    // callbacks.
                    ComposeHelpers.SendButton(inset2, action4, (kotlin.jvm.functions.Function0) lambda2, null, composerImpl2, 0);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
