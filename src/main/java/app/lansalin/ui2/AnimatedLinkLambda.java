package app.lansalin.ui2;

import app.lansalin.ui.SetStateAction;
import app.theme.ThemeSpacing;

/**
 * The two variants differ only in the inset, the DataLoadAction tag (1 or 2) and the
 * SetStateAction tag (18 or 19). Everything else must be kept in step between them.
 */
public final class AnimatedLinkLambda implements e8.f_2 {
    public final int variant;
    public final e8.c_2 onHide;
    public final u0.t0_2 offsetState;
    public final u0.t0_2 alphaState;
    public final ComposeDraft transition;
    public final u0.t0_2 scaleState;
    public final u0.t0_2 sizeState;
    public final u0.t0_2 fadeState;
    public final u0.t0_2 slideState;
    public final u0.t0_2 colorState;
    public final u0.t0_2 onFinished;


    public AnimatedLinkLambda(e8.c_2 onHide, u0.t0_2 offsetState, u0.t0_2 alphaState, ComposeDraft transition, u0.t0_2 scaleState, u0.t0_2 sizeState, u0.t0_2 fadeState, u0.t0_2 slideState, u0.t0_2 colorState, u0.t0_2 onFinished, int variant) {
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
    public final Object f(Object obj, Object obj2, Object obj3) {
        int flags = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0:
                s.s_2 scope = (s.s_2) obj;
                u0.m_2 composer = (u0.m_2) obj2;
                f8.q_2.f(scope, "$this$AnimatedVisibility");
                // The body is skipped only when flags & 17 equals 16 and C() is true.
                if ((flags & 17) != 16 || !((u0.p_2) composer).C()) {
                    float inset = ThemeSpacing.actionInset;
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    boolean changed = composerImpl.f(this.onHide);
                    e8.c_2 onHide = this.onHide;
                    u0.t0_2 offsetState = this.offsetState;
                    u0.t0_2 alphaState = this.alphaState;
                    ComposeDraft transition = this.transition;
                    u0.t0_2 scaleState = this.scaleState;
                    u0.t0_2 sizeState = this.sizeState;
                    u0.t0_2 fadeState = this.fadeState;
                    u0.t0_2 slideState = this.slideState;
                    u0.t0_2 colorState = this.colorState;
                    // All nine inputs are checked with |, so every f() call runs on each pass. A
                    // change in any one rebuilds the DataLoadAction.
                    boolean changed3 = changed | composerImpl.f(offsetState) | composerImpl.f(alphaState) | composerImpl.f(transition) | composerImpl.f(scaleState) | composerImpl.f(sizeState) | composerImpl.f(fadeState) | composerImpl.f(slideState) | composerImpl.f(colorState);
                    Object remembered = composerImpl.L();
                    if (changed3 || remembered == u0.l_2.a) {
                        DataLoadAction action = new DataLoadAction(onHide, transition, offsetState, alphaState, scaleState, sizeState, fadeState, slideState, colorState, 1);
                        composerImpl.f0(action);
                        remembered = action;
                    }
                    e8.a_2 action2 = (e8.a_2) remembered;
                    u0.t0_2 onFinished = this.onFinished;
                    // The finish action depends only on onFinished and is rebuilt independently of
                    // the main action.
                    boolean changed2 = composerImpl.f(onFinished);
                    Object lambda = composerImpl.L();
                    if (changed2 || lambda == u0.l_2.a) {
                        lambda = new SetStateAction(onFinished, 18);
                        composerImpl.f0(lambda);
                    }
                    ComposeHelpers.SendButton(inset, action2, (e8.a_2) lambda, null, composerImpl, 0);
                } else {
                    ((u0.p_2) composer).P();
                }
                return q7.c0_2.a;
            default:
                s.s_2 scope2 = (s.s_2) obj;
                u0.m_2 composer2 = (u0.m_2) obj2;
                f8.q_2.f(scope2, "$this$AnimatedVisibility");
                // Same skip rule as variant 0.
                if ((flags & 17) != 16 || !((u0.p_2) composer2).C()) {
                    float inset2 = ThemeSpacing.secondaryActionInset;
                    u0.p_2 composerImpl2 = (u0.p_2) composer2;
                    boolean changed4 = composerImpl2.f(this.onHide);
                    e8.c_2 onHide2 = this.onHide;
                    u0.t0_2 offsetState2 = this.offsetState;
                    u0.t0_2 alphaState2 = this.alphaState;
                    ComposeDraft transition2 = this.transition;
                    u0.t0_2 scaleState2 = this.scaleState;
                    u0.t0_2 sizeState2 = this.sizeState;
                    u0.t0_2 fadeState2 = this.fadeState;
                    u0.t0_2 slideState2 = this.slideState;
                    u0.t0_2 colorState2 = this.colorState;
                    // Same nine-way check as variant 0. A new input added there must be added here
                    // as well.
                    boolean changed6 = changed4 | composerImpl2.f(offsetState2) | composerImpl2.f(alphaState2) | composerImpl2.f(transition2) | composerImpl2.f(scaleState2) | composerImpl2.f(sizeState2) | composerImpl2.f(fadeState2) | composerImpl2.f(slideState2) | composerImpl2.f(colorState2);
                    Object remembered2 = composerImpl2.L();
                    if (changed6 || remembered2 == u0.l_2.a) {
                        DataLoadAction action3 = new DataLoadAction(onHide2, transition2, offsetState2, alphaState2, scaleState2, sizeState2, fadeState2, slideState2, colorState2, 2);
                        composerImpl2.f0(action3);
                        remembered2 = action3;
                    }
                    e8.a_2 action4 = (e8.a_2) remembered2;
                    u0.t0_2 onFinished2 = this.onFinished;
                    boolean changed5 = composerImpl2.f(onFinished2);
                    Object lambda2 = composerImpl2.L();
                    if (changed5 || lambda2 == u0.l_2.a) {
                        lambda2 = new SetStateAction(onFinished2, 19);
                        composerImpl2.f0(lambda2);
                    }
                    ComposeHelpers.SendButton(inset2, action4, (e8.a_2) lambda2, null, composerImpl2, 0);
                } else {
                    ((u0.p_2) composer2).P();
                }
                return q7.c0_2.a;
        }
    }
}
