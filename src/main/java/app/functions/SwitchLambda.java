/*
 * Runs one of many unrelated single-argument bodies, chosen by caseId, which is fixed when the
 * object is built. captured and argument are two stored values that each case casts to its own
 * types. The cases place layout children, start disposable effects and return their cleanup
 * objects, look up list items by index, handle key and pointer events, merge link styles, react to
 * coroutine completion, bind a composition to a lifecycle and record regex match bounds. Each case
 * casts without checking types, so a caseId paired with mismatched values throws
 * ClassCastException only when invoke runs.
 */
package app.functions;

import android.content.Context;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.lifecycle.MergedCallbacks;
import androidx.lifecycle.k0_2;

import kotlin.Pair;
import kotlin.Unit;

import bridge.Coordinates;
import bridge.SessionRef;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import callbacks.ContentAction;

import collections.RefList;

import app.lansalin.settings.JsonConfigLambda;

import connection.ConnectFailure;

import kotlinx.coroutines.CoroutineScope;

import app.lansalin.ui.ComposableLambdaDispatcher;
import app.lansalin.ui.DisposableCleanup;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.geometry.Offset;

import ime.InputConnectionHandle;
import ime.InputService;

import androidx.compose.foundation.interaction.Interaction;

import intrinsics.IntHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.lansalin.settings.SettingsUtils;

import app.lansalin.ui.LambdaDispatcher;
import app.lansalin.ui.ValueMapperLambda;

import layout.PlaceableItem;
import androidx.compose.ui.layout.Placeable;


import kotlin.text.MatchResult;

import measure.SlotMeasurer;

import node.ModifierTarget;

import androidx.compose.ui.platform.AndroidUiFrameClock;
import platform.CompositionLambda;
import android.content.ComponentCallbacks2;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import platform.InputSessionRegistry;
import platform.LifecycleBoundComposition;
import platform.ReleasableHandle;
import platform.ResourceCacheCallbacks;
import platform.ResourceHandle;
import platform.SelectionMode;
import platform.TextInputHost;
import androidx.compose.ui.platform.AndroidComposeView;

import androidx.compose.ui.input.pointer.PointerInputChange;

import popup.PopupDisposer;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import selection.ZoneIdAliases;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectScope;
import state.IntValueState;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.LinkAnnotation;

import textfield.FieldHelpers;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import textfield.LinkInteraction;
import androidx.compose.foundation.text.TextLinkScope;
import textfield.MeasureParams;
import textfield.StyleScope;

import ui.Decoration;
import ui.LayerSettings;

import app.lansalin.util.BaseDataDecoder;

// Single-argument lambda whose body is selected by caseId.
public final class SwitchLambda extends Lambda implements Function1 {

    /**
     * Stays fixed after construction; values 0 to 28 pick the explicit cases, and any other value
     * falls through to the pointer-selection default branch.
     */
    public final int caseId;
    /**
     * Typed only by the case that reads it; constructing with the wrong type is not detected until
     * invoke casts it.
     */
    public final Object captured;
    public final Object argument;

    public SwitchLambda(int caseId, Object captured, Object argument) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
        this.argument = argument;
    }

    /**
     * Sets caseId to 16 for link styling, storing the range as captured and the interaction as
     * argument; the scope parameter is not kept.
     */
    public SwitchLambda(TextLinkScope scope, AnnotatedString.Range range, LinkInteraction interaction) {
        super(1);
        this.caseId = 16;
        this.captured = range;
        this.argument = interaction;
    }

    /**
     * Returns Unit for side-effect cases, a Boolean "handled" flag for the key handlers, and a
     * list, cleanup object, registry or looked-up value for the others.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0: {
                // Turns a line index into (item index, Constraints) pairs, one per span. Example:
                // firstIndex 10 with spans 2 and 3 gives (10, slotConstraints(0, 2)) and (11,
                // slotConstraints(2, 3)).
                int lineIndex = ((Number) obj).intValue();
                LineLookup lineLookup = (LineLookup) captured;
                JsonListWriter line = lineLookup.lineAt(lineIndex);
                int itemIndex = line.firstIndex;
                // Sized to the span count, because exactly one pair is added per span.
                ArrayList result = new ArrayList(line.spans.size());
                SlotMeasurer measurer = (SlotMeasurer) argument;
                List<CalendarReader> spans = line.spans;
                int size = spans.size();
                int offset = 0;
                for (int spanIndex = 0; spanIndex < size; spanIndex++) {
                    // The int cast keeps only the low 32 bits of packedValue as the span width.
                    int span = (int) spans.get(spanIndex).packedValue;
                    Integer index = Integer.valueOf(itemIndex);
                    long constraints = measurer.slotConstraints(offset, span);
                    result.add(new Pair(index, new Constraints(constraints)));
                    itemIndex++;
                    // Running offset, so each slot starts where the previous span ended.
                    offset += span;
                }
                return result;
            }
            case 1: {
                // Places every placeable of every item in captured, using the item offset plus its
                // visual offset.
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                ArrayList items = (ArrayList) captured;
                int itemCount = items.size();
                for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                    PlacedItem item = (PlacedItem) items.get(itemIndex);
                    item.getClass();
                    List placeables = item.placeables;
                    int placeableCount = placeables.size();
                    // MIN_VALUE marks a layout size that has not been computed, so placing before
                    // position() fails fast instead of using an unset offset.
                    if (item.layoutSize == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        PlaceableItem placeable = (PlaceableItem) placeables.get(placeableIndex);
                        int height = placeable.height;
                        long offset = item.offset;
                        // Called once per placeable, before visualOffset is read for that
                        // placeable.
                        item.itemAnimator.animationAt(placeableIndex, item.key);
                        long visualOffset = item.visualOffset;
                        // Both values are packed offsets, so the final position is their
                        // component-wise sum.
                        long position = Offset.plus(offset, visualOffset);
                        Placeable.PlacementScope.placeWithLayer(scope, placeable, position);
                    }
                }
                ((MutableState) argument).getValue();
                return Unit.INSTANCE;
            }
            case 2: {
                // Removes argument from the pending collection at once, when the effect starts,
                // and returns a DisposableCleanup of kind 1 holding the same failure and entry for
                // disposal. An entry that is not present leaves the collection unchanged.
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                ConnectFailure connectFailure = (ConnectFailure) captured;
                Collection collection = connectFailure.pending;
                Object entry = argument;
                collection.remove(entry);
                return new DisposableCleanup(1, connectFailure, entry);
            }
            case 3: {
                // Combines the incoming decoration with the stored one and writes the result to
                // the target.
                Decoration decoration = (Decoration) obj;
                ((ModifierTarget) captured).write(decoration.combine((Decoration) argument));
                return Unit.INSTANCE;
            }
            case 4: {
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                PopupLayout popupLayout = (PopupLayout) captured;
                // The provider is set before refresh so that the refresh uses the new provider.
                popupLayout.setPositionProvider((PopupPositionProvider) argument);
                popupLayout.refresh();
                return new PopupDisposer();
            }
            case 5: {
                // Cases 5 through 10 all index into the argument list and pass the element to
                // captured; an index outside the list throws IndexOutOfBoundsException.
                int index = ((Number) obj).intValue();
                // This dispatcher also receives the index itself, not only the element.
                return ((ComposableLambdaDispatcher) captured).dispatch(index, ((List) argument).get(index));
            }
            case 6: {
                int index = ((Number) obj).intValue();
                return ((ValueMapperLambda) captured).invoke(((List) argument).get(index));
            }
            case 7: {
                int index = ((Number) obj).intValue();
                return ((ComposableLambdaDispatcher) captured).dispatch(index, ((List) argument).get(index));
            }
            case 8: {
                int index = ((Number) obj).intValue();
                return ((LambdaDispatcher) captured).invoke(((List) argument).get(index));
            }
            case 9: {
                int index = ((Number) obj).intValue();
                return ((LambdaDispatcher) captured).invoke(((List) argument).get(index));
            }
            case 10: {
                int index = ((Number) obj).intValue();
                return ((LambdaDispatcher) captured).invoke(((List) argument).get(index));
            }
            case 11: {
                Coordinates coordinates = (Coordinates) obj;
                // Intrinsics.areEqual is a null-safe equals, so the callback fires only when the
                // coordinates differ from the stored ones, including when exactly one of them is
                // null.
                if (!Intrinsics.areEqual((Coordinates) captured, coordinates)) {
                    ((Function1) argument).invoke(coordinates);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).nativeEvent;
                boolean handled;
                // Key code 4 is KeyEvent.KEYCODE_BACK.
                if (((LegacyTextFieldState) captured).handleState() == HandleState.Selection && keyEvent.getKeyCode() == 4) {
                    // Only reached for the key code in the comment above while the field is in the
                    // Selection handle state.
                    int eventType = SettingsUtils.eventType(keyEvent);
                    handled = true;
                    // Only eventType 1 clears the selection and reports the key as handled; any
                    // other event type for this key is left unhandled.
                    if (eventType == 1) {
                        ((ZoneIdAliases) argument).clearSelection(null);
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            case 13: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                List placeables = (List) captured;
                // measurePlaceables may return null, in which case nothing is placed.
                ArrayList measured = FieldHelpers.measurePlaceables(placeables, ((MeasureParams) argument).bounds);
                if (measured != null) {
                    int size = measured.size();
                    for (int index = 0; index < size; index++) {
                        Pair pair = (Pair) measured.get(index);
                        PlaceableItem placeable = (PlaceableItem) pair.first;
                        Function0 offsetProvider = (Function0) pair.second;
                        // A pair without an offset provider is placed at packed offset 0L, which
                        // is Offset(0f, 0f).
                        Placeable.PlacementScope.place(scope, placeable, offsetProvider != null ? ((Offset) offsetProvider.invoke()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).nativeEvent;
                // Reports a key as handled only when it comes from the device and source described
                // above and matches one of the five keys checked below.
                FocusManager focusMover = (FocusManager) captured;
                InputDevice device = keyEvent.getDevice();
                boolean handled = false;
                // Only D-pad key-down events from a real, non-keyboard device move focus (513 = SOURCE_DPAD, 257 = SOURCE_KEYBOARD).
                if (device != null && device.supportsSource(513) && !device.isVirtual() && SettingsUtils.eventType(keyEvent) == 2 && keyEvent.getSource() != 257) {
                    if (FieldHelpers.isKey(19, keyEvent)) {
                        // The first four branches each report whether moveFocus actually moved
                        // focus.
                        handled = ((FocusManager) focusMover).moveFocus(5);
                    } else if (FieldHelpers.isKey(20, keyEvent)) {
                        handled = ((FocusManager) focusMover).moveFocus(6);
                    } else if (FieldHelpers.isKey(21, keyEvent)) {
                        handled = ((FocusManager) focusMover).moveFocus(3);
                    } else if (FieldHelpers.isKey(22, keyEvent)) {
                        handled = ((FocusManager) focusMover).moveFocus(4);
                    } else if (FieldHelpers.isKey(23, keyEvent)) {
                        // The fifth key releases the keyboard controller handle when one exists
                        // and reports the key as handled even when no handle exists.
                        LegacyTextFieldState fieldState = (LegacyTextFieldState) argument;
                        ResourceHandle resourceHandle = fieldState.keyboardController;
                        if (resourceHandle != null) {
                            ((ReleasableHandle) resourceHandle).release();
                        }
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 15: {
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                MutableState mutableState = (MutableState) captured;
                Interaction interaction = (Interaction) argument;
                // Nothing happens when the effect starts; the returned cleanup of kind 2 holds the
                // state and the interaction.
                return new DisposableCleanup(2, mutableState, interaction);
            }
            case 16: {
                StyleScope styleScope = (StyleScope) obj;
                // Bits 1, 2 and 4 of stateFlags each switch on one state style, which is layered
                // over the base style in that order.
                IntValueState stateFlags = ((LinkInteraction) argument).stateFlags;
                AnnotatedString.Range range = (AnnotatedString.Range) captured;
                LinkAnnotation link = (LinkAnnotation) range.item;
                TextLinkStyles linkStyles = link.styles();
                SpanStyle baseStyle = linkStyles != null ? linkStyles.baseStyle : null;
                TextLinkStyles firstStyles;
                // Example: flags 5 sets bits 1 and 4, giving base.merge(first), then merge(null),
                // which leaves it unchanged, then merge(third). The second style is skipped.
                SpanStyle firstStyle = ((stateFlags.intValue() & 1) == 0 || (firstStyles = link.styles()) == null) ? null : firstStyles.firstStateStyle;
                // A missing base style leaves only the state style, which may itself be null.
                SpanStyle mergedFirst = baseStyle != null ? baseStyle.merge(firstStyle) : firstStyle;
                TextLinkStyles secondStyles;
                SpanStyle secondStyle = ((stateFlags.intValue() & 2) == 0 || (secondStyles = link.styles()) == null) ? null : secondStyles.secondStateStyle;
                SpanStyle mergedSecond = mergedFirst != null ? mergedFirst.merge(secondStyle) : secondStyle;
                TextLinkStyles thirdStyles;
                SpanStyle thirdStyle = ((stateFlags.intValue() & 4) == 0 || (thirdStyles = link.styles()) == null) ? null : thirdStyles.thirdStateStyle;
                SpanStyle mergedThird = mergedSecond != null ? mergedSecond.merge(thirdStyle) : thirdStyle;
                // A style is added over the range only if at least one layer exists; with no base
                // and no active state style nothing is added.
                if (mergedThird != null) {
                    int start = range.start;
                    int end = range.end;
                    styleScope.styles.addStyle(mergedThird, start, end);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                List placedWithOffsets = (List) captured;
                // Either list may be null and is then skipped; pairs from the fixed-offset list
                // are placed before pairs from the provider list.
                if (placedWithOffsets != null) {
                    int size = placedWithOffsets.size();
                    for (int index = 0; index < size; index++) {
                        Pair pair = (Pair) placedWithOffsets.get(index);
                        Placeable.PlacementScope.place(scope, (PlaceableItem) pair.first, ((Offset) pair.second).packed);
                    }
                }
                List placedWithProviders = (List) argument;
                if (placedWithProviders != null) {
                    int size = placedWithProviders.size();
                    for (int index = 0; index < size; index++) {
                        Pair pair = (Pair) placedWithProviders.get(index);
                        PlaceableItem placeable = (PlaceableItem) pair.first;
                        Function0 offsetProvider = (Function0) pair.second;
                        // A missing provider places the item at packed offset 0L.
                        Placeable.PlacementScope.place(scope, placeable, offsetProvider != null ? ((Offset) offsetProvider.invoke()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // Places the single placeable at the origin plus its own positionOffset, using the
                // z-index from the layer settings and no layer block.
                PlaceableItem placeable = (PlaceableItem) captured;
                float zIndex = ((LayerSettings) argument).zIndex;
                scope.getClass();
                long origin = BaseDataDecoder.packIntPair(0, 0);
                // Attach is called before placeAt, in that order.
                Placeable.PlacementScope.attach(scope, placeable);
                placeable.placeAt(Offset.plus(origin, placeable.positionOffset), zIndex, null);
                return Unit.INSTANCE;
            }
            case 19: {
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                Context context = (Context) captured;
                // The callbacks are registered on the application context, not on the given
                // context, as soon as the effect runs.
                Context applicationContext = context.getApplicationContext();
                ComponentCallbacks2 callbacks = (ComponentCallbacks2) argument;
                applicationContext.registerComponentCallbacks(callbacks);
                // The cleanup of kind 4 keeps the original context and callbacks; case 20 does the
                // same with kind 5 for resource cache callbacks.
                return new DisposableCleanup(4, context, callbacks);
            }
            case 20: {
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                Context context = (Context) captured;
                Context applicationContext = context.getApplicationContext();
                ResourceCacheCallbacks callbacks = (ResourceCacheCallbacks) argument;
                applicationContext.registerComponentCallbacks(callbacks);
                return new DisposableCleanup(5, context, callbacks);
            }
            case 21: {
                CoroutineScope taskScope = (CoroutineScope) obj;
                // The coroutine scope is ignored; the registry wraps the input service and a
                // MergedCallbacks of kind 18 around the host.
                return new InputSessionRegistry((InputService) captured, new MergedCallbacks(18, (TextInputHost) argument));
            }
            case 22: {
                Throwable cause = (Throwable) obj;
                InputSessionRegistry registry = (InputSessionRegistry) captured;
                // Under the registry lock this marks the registry disposed, closes and unlinks
                // every session connection still reachable, and then empties the list.
                synchronized (registry.lock) {
                    registry.disposed = true;
                    RefList sessions = registry.sessions;
                    int size = sessions.size;
                    // The size check is needed because a do-while body always runs at least once,
                    // even for an empty list.
                    if (size > 0) {
                        Object[] items = sessions.items;
                        int index = 0;
                        do {
                            SessionRef session = (SessionRef) ((WeakReference) items[index]).get();
                            // Sessions whose weak reference has been cleared are skipped.
                            if (session != null) {
                                InputConnectionHandle connection = session.connection;
                                if (connection != null) {
                                    session.close(connection);
                                    // Nulling the connection after closing it means a later pass
                                    // will not close the same connection again.
                                    session.connection = null;
                                }
                            }
                            index++;
                        } while (index < size);
                    }
                    registry.sessions.clear();
                }
                ((TextInputHost) argument).service.session.stop();
                return Unit.INSTANCE;
            }
            case 23: {
                Throwable cause = (Throwable) obj;
                AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) captured;
                Choreographer.FrameCallback listener = (Choreographer.FrameCallback) argument;
                synchronized (dispatcher.lock) {
                    // The throwable is ignored; the frame callback is removed from the pending set
                    // under the dispatcher lock, so a concurrent frame cannot race the removal.
                    dispatcher.pendingCallbacks.remove(listener);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable cause = (Throwable) obj;
                ((Choreographer) ((AndroidUiFrameClock) captured).choreographer).removeFrameCallback((Choreographer.FrameCallback) argument);
                return Unit.INSTANCE;
            }
            case 25: {
                AndroidComposeView.ViewTreeOwners owners = (AndroidComposeView.ViewTreeOwners) obj;
                ContentAction content = (ContentAction) argument;
                LifecycleBoundComposition wrapper = (LifecycleBoundComposition) captured;
                // A disposed wrapper ignores the call. Otherwise lastContent is updated before
                // either branch runs.
                if (!wrapper.disposed) {
                    androidx.lifecycle.x_2 lifecycle = owners.lifecycleOwner.J();
                    wrapper.lastContent = content;
                    androidx.lifecycle.x_2 current = wrapper.lifecycle;
                    // On the first call the lifecycle is stored and a is called with the wrapper,
                    // and no content is set yet. Later calls set content only when d compares at
                    // or above CREATED.
                    if (current == null) {
                        wrapper.lifecycle = lifecycle;
                        lifecycle.a(wrapper);
                    } else if (lifecycle.d.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        Composition composition = wrapper.composition;
                        CompositionLambda block = new CompositionLambda(wrapper, content, 1);
                        // The content block is wrapped in a ComposableLambdaImpl with a fixed key
                        // and tracking enabled.
                        composition.setContent(new ComposableLambdaImpl(-2000640158, block, true));
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                int index = ((Number) obj).intValue();
                // Cases 26 and 27 look up the element at the index and pass it to the stored
                // function; cast failures or out-of-range indexes throw.
                return ((Function1) captured).invoke(((ArrayList) argument).get(index));
            }
            case 27: {
                int index = ((Number) obj).intValue();
                return ((JsonConfigLambda) captured).invoke(((List) argument).get(index));
            }
            case 28: {
                MatchResult match = (MatchResult) obj;
                IntHolder firstIndex = (IntHolder) captured;
                // -1 marks that no match has been seen, so only the first match's start is stored.
                if (firstIndex.value == -1) {
                    firstIndex.value = match.range().first;
                }
                ((IntHolder) argument).value = match.range().last + 1;
                // Every match maps to an empty string.
                return "";
            }
            default: {
                PointerInputChange change = (PointerInputChange) obj;
                k0_2 selectionObserver = (k0_2) captured;
                long position = change.position;
                SelectionMode selectionMode = (SelectionMode) argument;
                boolean handled = false;
                ZoneIdAliases manager = (ZoneIdAliases) selectionObserver.g;
                LegacyTextFieldState fieldState;
                // Requires an active manager, non-empty text, a field state and a layout result
                // before t is called with the current value, the pointer position, false and the
                // selection mode.
                if (manager.isActive() && manager.currentValue().text.content.length() != 0 && (fieldState = manager.fieldState) != null && fieldState.layoutResult() != null) {
                    selectionObserver.t(manager.currentValue(), position, false, selectionMode);
                    handled = true;
                }
                if (handled) {
                    // The pointer change is consumed only when the selection call was made.
                    change.consume();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
