/*
 * Builds a key-event modifier inside a composition. It reads or creates a remembered KeyState and
 * KeyBuffer from consecutive composer slots, then combines them with the handler's stored fields
 * into a KeyProcessor. Finally it attaches a callback that references that processor's process
 * method through onKeyEvent. The slot reads must happen in the same order on every call, because
 * the composer matches slots by position within the group opened at the start.
 */
package unnamed;

public final class KeyEventHandler implements SuspendFunction3 {

  public final TextInputState scope;
  public final OutputTransformation source;
  public final TextFieldValue state;
  public final boolean enabled;
  public final boolean focusable;
  public final app.util.IntConverter keyHandler;
  public final KeyboardDispatcher dispatcher;
  public final EventSink sink;
  public final int flags;

  public KeyEventHandler(TextInputState scope, OutputTransformation source,
      TextFieldValue state, boolean enabled, boolean focusable,
      app.util.IntConverter keyHandler, KeyboardDispatcher dispatcher,
      EventSink sink, int flags) {
    this.scope = scope;
    this.source = source;
    this.state = state;
    this.enabled = enabled;
    this.focusable = focusable;
    this.keyHandler = keyHandler;
    this.dispatcher = dispatcher;
    this.sink = sink;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    Modifier modifier = (Modifier) p0;
    Context5 context = (Context5) p1;
    ((Integer) p2).intValue();
    Composer $composer = (Composer) context;

    // Opens a group keyed by a fixed number; end(false) closes it before returning, and every slot
    // read between them belongs to this group.
    $composer.startGroup(851809892);

    // A slot holding Empty.EMPTY means this is the first composition, so a fresh KeyState is
    // created and stored; later calls get back the same instance.
    Object keyState = $composer.nextSlot();
    if (keyState == Empty.EMPTY) {
      keyState = new KeyState();
      $composer.updateValue(keyState);
    }
    final KeyState keyState2 = (KeyState) keyState;

    // The buffer is remembered the same way, in the slot right after the state.
    Object keyBuffer = $composer.nextSlot();
    if (keyBuffer == Empty.EMPTY) {
      keyBuffer = new KeyBuffer();
      $composer.updateValue(keyBuffer);
    }
    final KeyBuffer keyBuffer2 = (KeyBuffer) keyBuffer;

    // A new processor is built on every call; composer.changed then decides whether the cached
    // function reference must be replaced.
    KeyProcessor processor = new KeyProcessor(
        this.scope,
        this.source,
        this.state,
        this.enabled,
        this.focusable,
        keyState2,
        this.keyHandler,
        this.dispatcher,
        keyBuffer2,
        this.sink,
        this.flags);

    // The key callback is a reference to the processor's process method, rebuilt when the processor changes
    boolean changed = $composer.changed(processor);
    Object processRef = $composer.nextSlot();
    if (changed || processRef == Empty.EMPTY) {
      FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, processor, KeyProcessor.class,
          "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 28);
      $composer.updateValue(reference);
      processRef = reference;
    }

    Modifier modifier2 = ImplementationMessage.onKeyEvent(ModifierCompanion.INSTANCE, (Function1) processRef);

    $composer.end(false);
    return modifier2;
  }
}
