/*
 * Scroll state built from HandlerRef holders, a ScrollableImpl and two derived states. scroll,
 * dispatchRawDelta and isScrollInProgress delegate to the ScrollableImpl, whose callback points
 * back at this state. canScrollForward and canScrollBackward read derived states computed by
 * ScrollCheck. SAVER pairs a save and a restore lambda for saving and rebuilding the state.
 */
package unnamed;

public final class ScrollState implements ScrollableState {
   public static final RDNBuilder SAVER;
   public float fraction;
   public final HandlerRef minValue;
   public final HandlerRef valueOffset;
   public final HandlerRef maxValue;
   public final MutableState2 isPrefetchEnabled;
   public final InteractionSourceImpl animationState;
   public final HandlerRef limit;
   public final ScrollableImpl flingState;
   public final DerivedStateImpl canScrollForward;
   public final DerivedStateImpl canScrollBackward;

   static {
      SaverLambda save = new SaverLambda((byte)6);
      RestorerLambda restore = new RestorerLambda((byte)29);
      SAVER = new RDNBuilder(save, restore, (byte)15);
   }

   public ScrollState(int initial) {
      // The constructor value seeds minValue; valueOffset and maxValue start at 0 and limit at
      // Integer.MAX_VALUE.
      this.minValue = new HandlerRef(initial);
      this.valueOffset = new HandlerRef(0);
      this.maxValue = new HandlerRef(0);
      this.isPrefetchEnabled = RegexUtils.stateOf(Boolean.FALSE);
      this.animationState = new InteractionSourceImpl();
      this.limit = new HandlerRef(Integer.MAX_VALUE);
      DispatchingCallback callback = new DispatchingCallback(this, (byte)18);
      this.flingState = new ScrollableImpl(callback);
      // ScrollCheck variant 0 backs the forward flag and variant 1 the backward flag.
      this.canScrollForward = DerivedStates.of(new ScrollCheck(this, (byte)0));
      this.canScrollBackward = DerivedStates.of(new ScrollCheck(this, (byte)1));
   }

   @Override
   public final boolean canScrollBackward() {
      return ((Boolean)this.canScrollBackward.getValue()).booleanValue();
   }

   @Override
   public final boolean isScrollInProgress() {
      return this.flingState.isScrollInProgress();
   }

   @Override
   public final boolean canScrollForward() {
      return ((Boolean)this.canScrollForward.getValue()).booleanValue();
   }

   @Override
   public final Object scroll(CoroutineStart2 priority, Function2 block, ContinuationImpl continuation) {
      Object outcome = this.flingState.scroll(priority, block, continuation);
      // Any completed result is turned into Unit. Only the suspension marker passes through, so
      // the caller suspends too.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }

   @Override
   public final float dispatchRawDelta(float delta) {
      return this.flingState.dispatchRawDelta(delta);
   }
}
