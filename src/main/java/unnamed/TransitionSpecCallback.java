/*
 * Supplies animation settings for a visibility transition, switching on the kind byte. Kind 0
 * takes a Position and returns a MotionSpec chosen by which state change it matches. Any other
 * kind takes an EnterExitState and returns a PackedValue for that state.
 */
package unnamed;

public final class TransitionSpecCallback extends Lambda implements Function1 {
    public final byte kind;
    public final VisibilityTransition transition;

    public TransitionSpecCallback(VisibilityTransition transition, byte kind) {
        super(1);
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke(final Object o) {

        Position scope;
        switch (this.kind) {
            case 0: {
                scope = (Position) o;
                EnterExitState from = EnterExitState.PreEnter;
                EnterExitState to = EnterExitState.Visible;
                MotionSpec spec;

                // All three branches return Springs.DEFAULT. The enter and exit slides are read,
                // but they do not affect the result.
                if (scope.matches(from, to)) {
                    SlideSpec slide = this.transition.enter.slide;
                    spec = Springs.DEFAULT;
                } else if (scope.matches(to, EnterExitState.PostExit)) {
                    SlideSpec slide = this.transition.exit.slide;
                    spec = Springs.DEFAULT;
                } else {
                    spec = Springs.DEFAULT;
                }
                return spec;
            }
            default: {
                long value;
                // Ordinals 0 and 1 give PackedValue.DEFAULT_VALUE, and ordinal 2 gives the
                // transition target's value. Any other ordinal reaches Errors2.unreachable, and
                // the callback returns null.
                switch (((EnterExitState) o).ordinal()) {
                    case 0: {
                        SlideSpec enterSlide = this.transition.enter.slide;
                        value = PackedValue.DEFAULT_VALUE;
                        break;
                    }
                    case 1: {
                        SlideSpec enterSlide = this.transition.enter.slide;
                        SlideSpec exitSlide = this.transition.exit.slide;
                        value = PackedValue.DEFAULT_VALUE;
                        break;
                    }
                    case 2: {
                        SlideSpec exitSlide = this.transition.exit.slide;
                        value = this.transition.target.value;
                        break;
                    }
                    default:
                        Errors2.unreachable();
                        return null;
                }
                // The long is boxed into a PackedValue because invoke must return an Object.
                return new PackedValue(value);
            }
        }
    }
}
