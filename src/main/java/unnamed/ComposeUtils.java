/*
 * Static helpers and composables for a Compose-based message list and account UI. The helpers
 * build modifiers for clicks, drawing, layout and focus, and start coroutines, switch contexts and
 * create channels. Others convert colour spaces, multiply 4x4 matrices, encode span styles for the
 * clipboard, run binary searches and derive account and calendar keys. Every composable opens a
 * restart group, either emits layout nodes (startNode, then createNode or useNode, then the
 * measure-policy, locals, key-hash and modifier setters) or skips to the group end, and finally
 * attaches a restart lambda to the scope returned by endRestartGroup. AccountSwitcherSheet
 * composes NotificationPermissionRequest and PushNoticeBanner, and the row composables compose
 * SelectionDisc, CountBadge and ThreadCountChip. createShadowBitmap and getColorStateList keep
 * shared state in ShadowCache and ColorStateListCache.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import app.lansalin.LansalinApplication;
import app.lansalin.R;
import app.lansalin.core.data.account.CalendarPrefs;
import app.lansalin.core.data.account.StoredAccount;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import sun.misc.Unsafe;

public abstract class ComposeUtils {
    public static Method cachedMethod;
    public static final Config3 defaultInstance = new Config3();
    public static final Object lock = new Object();
    /**
     * Six static composable-content instances, each built from a fixed group key, a false flag and
     * a lambda told apart by its byte tag. Because they are static, every composition reuses the
     * same instance instead of allocating a new one.
     */
    public static final ComposableContent primaryHasher = new ComposableContent(1289782913, false, new ComposableLambda((byte) 19));
    public static final ComposableContent secondaryHasher = new ComposableContent(-1888832293, false, new ComposableLambda((byte) 20));
    public static final ComposableContent tertiaryHasher = new ComposableContent(1454813711, false, new ComposeKey((byte) 3));
    public static final ComposableContent quaternaryHasher = new ComposableContent(-300285556, false, new ComposableLambda((byte) 21));
    public static final ComposableContent quinaryHasher = new ComposableContent(-1845739780, false, new ComposableLambda((byte) 22));
    public static final ComposableContent senaryHasher = new ComposableContent(-1032816625, false, new ComposableLambda((byte) 23));
    /**
     * Shared zero-length arrays, so callers can return an empty result without allocating.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Lowercase nibble-to-character table. formatHex indexes it with 4-bit values 0 to 15.
     */
    public static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    public static boolean isInitialized;
    public static final int[] levelTable = {13, 15, 14};
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];
    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];
    public static final SurfaceRole defaultSurfaceRole = SurfaceRole.OnSurface;

    /**
     * Wraps the platform permission check with one special case: POST_NOTIFICATIONS below API 33,
     * where that runtime permission does not exist. All other permissions, and every permission on
     * API 33 and later, go to Context.checkPermission for this process id and uid. A null
     * permission throws NullPointerException before any lookup.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            // Below API 33 the app's notification-enabled flag decides the result: 0
            // (PackageManager.PERMISSION_GRANTED) when enabled, -1 (PERMISSION_DENIED) when not.
            if (new NotificationHelper(context).manager.areNotificationsEnabled()) {
                return 0;
            }
            return -1;
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Appends a ClickableModifier to the chain. The mask carries default-argument bits: bit 4
     * forces enabled to true and bit 0x10 forces role to null. A caller passing mask 0x14
     * therefore gets an enabled click with no role, whatever it passed for those two. The
     * indication is forwarded when present and passed as null when absent.
     */
    public static ChainableModifier clickable(ChainableModifier modifier, InteractionTracker interactionTracker,
            IndicationSource indication, boolean enabled, RoleKind role, Task onClick, int mask) {
        boolean enabled1 = (mask & 4) != 0 ? true : enabled;
        RoleKind role1 = (mask & 0x10) != 0 ? null : role;
        ChainableModifier clickable;
        if (indication != null) {
            clickable = new ClickableModifier(interactionTracker, indication, false, enabled1, null, role1, onClick);
        } else if (indication == null) {
            clickable = new ClickableModifier(interactionTracker, null, false, enabled1, null, role1, onClick);
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            clickable = interactionTracker != null
                    ? IndicationHelper.indication(empty, interactionTracker, indication)
                            .then(new ClickableModifier(interactionTracker, null, false, enabled1, null, role1, onClick))
                    : UiHelpers.composed(empty, new ClickableFactory(indication, enabled1, role1, onClick));
        }
        return modifier.then(clickable);
    }

    /**
     * Clickable variant with no interaction tracker or indication, and with the third
     * ClickableModifier flag set to true. Mask bit 1 forces enabled to true, bit 2 drops the label
     * and bit 4 drops the role. ThreadCountChip passes 15, so all three defaults apply and only
     * onClick is taken from its arguments.
     */
    public static ChainableModifier clickableWithoutSource(ChainableModifier modifier, boolean enabled, String label,
            RoleKind role, Task onClick, int mask) {
        boolean enabled1 = (mask & 1) != 0 ? true : enabled;
        String label1 = (mask & 2) != 0 ? null : label;
        RoleKind role1 = (mask & 4) != 0 ? null : role;
        return modifier.then(new ClickableModifier(null, null, true, enabled1, label1, role1, onClick));
    }

    /**
     * Closes a resource after a block has run, keeping the block's failure as the primary error.
     * With a non-null cause, the close is attempted quietly, any close error is attached to cause
     * as suppressed, and the method returns without throwing. Without a cause, an AutoCloseable is
     * closed directly, an ExecutorService is shut down and awaited, and any other type is rejected
     * with IllegalArgumentException. Checked exceptions escape unchecked through sneakyThrow.
     */
    public static final void closeFinally(CloseableResource resource, Throwable cause) {
        try {
            if (resource != null) {
                if (cause != null) {
                    try {
                        ComposeSupport.closeQuietly(resource);
                        return;
                    } catch (Throwable closeError) {
                        ExceptionUtils.addSuppressed(cause, closeError);
                        return;
                    }
                }
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else {
                    if (!(resource instanceof ExecutorService)) {
                        throw new IllegalArgumentException();
                    }
                    ExecutorService service = (ExecutorService) resource;
                    // The common ForkJoinPool is shared by the whole process and cannot be shut
                    // down, so it is skipped.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            int interrupted = 0;
                            // Waits in one-day slices until the service terminates. The first
                            // interrupt escalates to shutdownNow. Later interrupts are absorbed so
                            // the wait still completes.
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e1) {
                                    if (interrupted == 0) {
                                        service.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            // Restores the thread's interrupt flag once, so code further up still
                            // sees the interruption the wait loop absorbed.
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Starts the gesture block undispatched inside a scope coroutine bound to the caller's
     * continuation and context. If the block suspends, the suspension marker is returned so the
     * caller suspends as well. Any other result is replaced by Unit, so callers never see the
     * block's own return value.
     */
    public static final Object runGestureScope(ContinuationHandle continuation, GestureConfig config, Task onStart,
            Lambda3 callback, GestureEntry[] entries) {
        GestureBlock block = new GestureBlock(null, config, onStart, callback, entries);
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation, continuation.getContext());
        Object result = CoroutineStarter.startUndispatched(coroutine, true, coroutine, block);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Adds a combined click and long-click modifier tied to the given interaction tracker. Mask
     * bit 0x40 drops onLongClick. MessageRow passes 444 (binary 110111100), which lacks bit 0x40,
     * so its long-click handler is kept.
     */
    public static ChainableModifier combinedClickable(ChainableModifier modifier, InteractionTracker interactionTracker,
            Task onLongClick, Task onClick, int mask) {
        Task onLongClick1 = (mask & 0x40) != 0 ? null : onLongClick;
        return modifier.then(new CombinedClickableModifier(onClick, onLongClick1, interactionTracker, false));
    }

    /**
     * Same modifier with a null tracker and the last flag set to true. BundleRow uses it because
     * it does not observe pressed state.
     */
    public static ChainableModifier combinedClickableWithoutSource(ChainableModifier modifier, Task onLongClick,
            Task onClick) {
        return modifier.then(new CombinedClickableModifier(onClick, onLongClick, null, true));
    }

    /**
     * Returns true only when view is a strict ancestor of targetView, found by walking
     * targetView's parent chain up to the root. The same view passed for both returns false. It
     * also returns false when the chain reaches null without meeting view.
     */
    public static final boolean isDescendantOf(View view, View targetView) {
        if (!targetView.equals(view)) {
            for (ViewParent parent = targetView.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == view) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Draws into a bitmap shared through ShadowCache and returns that bitmap, so a later call
     * redraws over what an earlier caller received. The side is ceil(radius) doubled: radius 7.3
     * gives 8 << 1 = 16 px. It fills the whole bitmap black, then draws a radius-by-radius
     * rectangle and a circle centred at (radius, radius) in a second colour with another blend
     * argument.
     */
    public static final ImageBitmapHandle createShadowBitmap(ShadowSource source, float radius) {
        int size = (int) (float) Math.ceil(radius) << 1;
        AndroidImageBitmap bitmap = ShadowCache.bitmap;
        CanvasWrapper canvas = ShadowCache.canvas;
        CanvasDrawScope drawScope = ShadowCache.drawScope;
        reuse: {
            // The cached bitmap and canvas are kept whenever both exist and the bitmap is at least
            // size wide and high. A cache built for radius 10 (20 px) therefore serves radius 6
            // (12 px) without reallocating.
            if (bitmap != null && canvas != null) {
                Bitmap androidBitmap = bitmap.bitmap;
                if (size <= androidBitmap.getWidth() && size <= androidBitmap.getHeight()) {
                    break reuse;
                }
            }
            bitmap = GraphicsSupport.createImageBitmap(size, size, 1);
            ShadowCache.bitmap = bitmap;
            Canvas emptyCanvas = CanvasHolder.emptyCanvas;
            canvas = new CanvasWrapper();
            canvas.canvas = new Canvas(MiscSupport.asAndroidBitmap(bitmap));
            ShadowCache.canvas = canvas;
        }
        // The draw scope is created once and cached. Its parameters are swapped in below for this
        // call only.
        if (drawScope == null) {
            drawScope = new CanvasDrawScope();
            ShadowCache.drawScope = drawScope;
        }
        DrawParams params = drawScope.drawParams;
        LayoutDirectionKind layoutDirection = source.owner.getLayoutDirection();
        Bitmap androidBitmap = bitmap.bitmap;
        float width = androidBitmap.getWidth();
        float height = androidBitmap.getHeight();
        // Packs width and height as float bit patterns into one long, width in the high 32 bits
        // and height in the low 32. That is the size format the draw scope's size field holds.
        long bitmapSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        DensityProvider previousDensity = params.density;
        LayoutDirectionKind previousDirection = params.layoutDirection;
        DrawCanvas previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = source;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = bitmapSize;
        // Drawing is bracketed by canvas save/restore and by saving and restoring the four draw
        // parameters. State changed by these draws therefore does not leak into the cached canvas
        // or scope.
        canvas.save();
        DrawScopeOps.drawRect(drawScope, ColorValue.BLACK, 0L, drawScope.getSize(), 0.0F, 58);
        DrawScopeOps.drawRect(drawScope, MiscSupport.colorOf(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 120);
        DrawScopeOps.drawCircle(drawScope, MiscSupport.colorOf(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, null,
                0, 120);
        canvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return bitmap;
    }

    /**
     * Dot product of row `row` of a row-major 4x4 matrix with column `column` of another. Rows are
     * indexed as row*4 and columns with stride 4. For row 1, column 2 it multiplies
     * rowMatrix[4..7] by columnMatrix[2], [6], [10] and [14].
     */
    public static final float dotRow(float[] rowMatrix, int row, float[] columnMatrix, int column) {
        int rowStart = row << 2;
        float sum = rowMatrix[rowStart] * columnMatrix[column];
        float sum1 = rowMatrix[rowStart + 1] * columnMatrix[4 + column] + sum;
        float sum2 = rowMatrix[rowStart + 2] * columnMatrix[8 + column] + sum1;
        return rowMatrix[rowStart + 3] * columnMatrix[12 + column] + sum2;
    }

    /**
     * This builder and the three after it only append one element to the chain; the drawing,
     * caching and focus behaviour lives in the element classes.
     */
    public static final ChainableModifier drawBehind(ChainableModifier modifier, Lambda1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    public static final ChainableModifier drawWithContent(ChainableModifier modifier, Lambda1 onDraw) {
        return modifier.then(new DrawWithContentElement(onDraw));
    }

    public static final ChainableModifier drawWithCache(ChainableModifier modifier, Lambda1 onBuildDrawCache) {
        return modifier.then(new DrawWithCacheElement(onBuildDrawCache));
    }

    public static final ChainableModifier focusRequester(ChainableModifier modifier, FocusRequesterHandle requester) {
        return modifier.then(new FocusRequesterElement(requester));
    }

    /**
     * Reads the JVM default locale on every call, so a locale change between calls is seen.
     * getClass dereferences the result and fails fast on null.
     */
    public static final Locale defaultLocale() {
        Locale locale = Locale.getDefault();
        locale.getClass();
        return locale;
    }

    /**
     * Resolves a ColorStateList through a cache keyed by (resources, theme). A cached entry is
     * served only if its stored configuration equals the current one and its theme hash matches.
     * On a miss, resources whose value type is not an inline colour int are inflated from XML and
     * cached. Inline colours, and XML that fails to parse, fall through to
     * Resources.getColorStateList uncached.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourceKey key = new ResourceKey(resources, theme);
        Object cacheLock;
        cacheLock = ColorStateListCache.cacheLock;
        ColorStateList csl;
        ColorStateList cached;
        lookup: {
            synchronized (cacheLock) {
                // The per-key SparseArray maps resource ids to cached entries. An absent or empty
                // array goes straight to the miss path.
                SparseArray entries = (SparseArray) ColorStateListCache.cache.get(key);
                csl = null;
                if (entries != null && entries.size() > 0) {
                    CachedColor entry = (CachedColor) entries.get(id);
                    if (entry != null) {
                        if (entry.configuration.equals(resources.getConfiguration())) {
                            int themeHash = entry.themeHash;
                            // A null theme was stored as hash 0, so it matches only entries
                            // created without a theme.
                            if (theme == null ? themeHash == 0 : themeHash == theme.hashCode()) {
                                cached = entry.list;
                                break lookup;
                            }
                        }
                        // The entry exists but no longer matches the configuration or theme. It is
                        // removed so the insert below can replace it.
                        entries.remove(id);
                    }
                }
                cached = null;
            }
        }
        if (cached != null) {
            return cached;
        }
        // One TypedValue per thread avoids an allocation on every lookup. getValue overwrites it
        // on each call.
        ThreadLocal typedValueHolder = ColorStateListCache.typedValueHolder;
        TypedValue value = (TypedValue) typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            typedValueHolder.set(value);
        }
        resources.getValue(id, value, true);
        int type = value.type;
        // TypedValue types 28 to 31 are the inline colour-int types (TYPE_FIRST_COLOR_INT to
        // TYPE_LAST_COLOR_INT). Any other type is treated as an XML selector resource.
        if (type < 28 || type > 31) {
            XmlResourceParser xml = resources.getXml(id);
            try {
                csl = ColorStateListParser.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        // The lock is taken again only for the insert, so XML inflation runs without holding it.
        // Two threads that miss at the same time may both inflate.
        if (csl != null) {
            Object cacheLock1;
            cacheLock1 = ColorStateListCache.cacheLock;
            synchronized (cacheLock1) {
                WeakHashMap cache = ColorStateListCache.cache;
                SparseArray entries = (SparseArray) cache.get(key);
                if (entries == null) {
                    entries = new SparseArray<>();
                    cache.put(key, entries);
                }
                // The configuration is read at insert time, so the next lookup compares against
                // the configuration this list was built for.
                entries.append(id, new CachedColor(csl, key.resources.getConfiguration(), theme));
            }
        } else {
            csl = resources.getColorStateList(id, theme);
        }
        return csl;
    }

    /**
     * True only for the four directional-pad keys up, down, left and right. Every other key
     * returns false.
     */
    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        long key = KeyEventSupport.keyOf(keyEvent);
        int marker = KeyCodes.INSTANCE_MARKER;
        return KeyCodes.matches(key, KeyCodes.DPAD_UP) || KeyCodes.matches(key, KeyCodes.DPAD_DOWN)
                || KeyCodes.matches(key, KeyCodes.DPAD_LEFT) || KeyCodes.matches(key, KeyCodes.DPAD_RIGHT);
    }

    /**
     * Builds the child context from the scope and the extra context, then starts a job in it. LAZY
     * mode constructs a LazyJob holding the block, and other modes a CoroutineJob. Both are then
     * started with the mode, which decides when the block runs. The job is returned whether or not
     * it has begun.
     */
    public static final CoroutineJob launch(ScopeHandle scope, ContextData context, StartMode mode, Lambda2 block) {
        ContextData newContext = CoreHelpers.newContext(scope, context);
        CoroutineJob job;
        if (mode == StartMode.LAZY) {
            job = new LazyJob(newContext, block);
        } else {
            job = new CoroutineJob(newContext, true);
        }
        job.start(mode, job, block);
        return job;
    }

    /**
     * Mask bit 1 replaces the context with the empty context, and bit 2 replaces the mode with
     * DEFAULT. Mask 3 therefore behaves like launch(scope, EmptyContext, DEFAULT, block).
     */
    public static CoroutineJob launchWithDefaults(ScopeHandle scope, ContextData context, StartMode mode, Lambda2 block,
            int mask) {
        return launch(scope, (mask & 1) != 0 ? EmptyContext.INSTANCE : context,
                (mask & 2) != 0 ? StartMode.DEFAULT : mode, block);
    }

    public static final ChainableModifier layout(ChainableModifier modifier, Lambda3 measure) {
        return modifier.then(new LayoutElement(measure));
    }

    /**
     * In-place multiply: cell [r][c] becomes the sum over k of other[r][k] * output[k][c], so
     * outputMatrix ends up as otherMatrix × outputMatrix in row-major terms. All sixteen results
     * are computed into locals before any write, because later dot products still read the
     * original outputMatrix cells.
     */
    public static final void multiplyMatrix4x4(float[] outputMatrix, float[] otherMatrix) {
        float m00 = dotRow(otherMatrix, 0, outputMatrix, 0);
        float m01 = dotRow(otherMatrix, 0, outputMatrix, 1);
        float m02 = dotRow(otherMatrix, 0, outputMatrix, 2);
        float m03 = dotRow(otherMatrix, 0, outputMatrix, 3);
        float m10 = dotRow(otherMatrix, 1, outputMatrix, 0);
        float m11 = dotRow(otherMatrix, 1, outputMatrix, 1);
        float m12 = dotRow(otherMatrix, 1, outputMatrix, 2);
        float m13 = dotRow(otherMatrix, 1, outputMatrix, 3);
        float m20 = dotRow(otherMatrix, 2, outputMatrix, 0);
        float m21 = dotRow(otherMatrix, 2, outputMatrix, 1);
        float m22 = dotRow(otherMatrix, 2, outputMatrix, 2);
        float m23 = dotRow(otherMatrix, 2, outputMatrix, 3);
        float m30 = dotRow(otherMatrix, 3, outputMatrix, 0);
        float m31 = dotRow(otherMatrix, 3, outputMatrix, 1);
        float m32 = dotRow(otherMatrix, 3, outputMatrix, 2);
        float m33 = dotRow(otherMatrix, 3, outputMatrix, 3);
        outputMatrix[0] = m00;
        outputMatrix[1] = m01;
        outputMatrix[2] = m02;
        outputMatrix[3] = m03;
        outputMatrix[4] = m10;
        outputMatrix[5] = m11;
        outputMatrix[6] = m12;
        outputMatrix[7] = m13;
        outputMatrix[8] = m20;
        outputMatrix[9] = m21;
        outputMatrix[10] = m22;
        outputMatrix[11] = m23;
        outputMatrix[12] = m30;
        outputMatrix[13] = m31;
        outputMatrix[14] = m32;
        outputMatrix[15] = m33;
    }

    /**
     * Resets scratch, applies the (x, y) translation to it, then multiplies it into matrix,
     * leaving scratch × matrix there. scratch is overwritten, so passing matrix as scratch would
     * wipe it before the multiply.
     */
    public static final void setTranslation(float[] matrix, float x, float y, float[] scratch) {
        MatrixOps.reset(scratch);
        MatrixOps.translate(scratch, x, y);
        multiplyMatrix4x4(matrix, scratch);
    }

    /**
     * Works in two phases. First it looks for the nearest focus-target ancestor of target, walking
     * ancestor modifier nodes in the current layout node and then each parent layout node's chain
     * from its tail. If that ancestor shares target's beyond-bounds node, null is returned.
     * Otherwise, when target has a beyond-bounds node, the visible interval is widened one item
     * per step, remeasuring each time. This stops when block returns non-null, content runs out or
     * a step limit is hit.
     */
    public static final Object findNextFocusBeyondBounds(FocusTargetNode target, int direction, Lambda1 block) {
        // Walking ancestors needs an attached node. An unattached node fails the precondition.
        if (!target.node.isAttached) {
            NodePreconditions.checkFailed("visitAncestors called on an unattached node");
        }
        ModifierNode node = target.node.parent;
        TreeNode layoutNode = NodeHelpers.requireLayoutNode(target);
        int count;
        Object result;
        ModifierNode found;
        search: while (true) {
            count = 0;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // The 0x400 kind bit is first tested on the layout node's aggregate child set. A chain
            // with no matching node is skipped without visiting its members.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x400) != 0) {
                        found = node;
                        MutableNodeVector stack = null;
                        while (found != null) {
                            if (found instanceof FocusTargetNode) {
                                break search;
                            }
                            // A matching delegating node is expanded. When exactly one delegate
                            // matches, that delegate is examined next in place. When several
                            // match, all of them go on a stack and are popped one at a time.
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) found).delegate;
                                int delegateCount = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++delegateCount == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableNodeVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            found = NodeHelpers.popOrNull(stack);
                        }
                    }
                }
            }
            // Moves to the parent layout node and continues from the tail of its chain. With no
            // parent, the next pass ends the search with found = null.
            layoutNode = layoutNode.parent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    node = chain.tail;
                    continue;
                }
            }
            node = null;
        }
        FocusTargetNode focusTarget = (FocusTargetNode) found;
        // The beyond-bounds pass is only needed when there is no ancestor focus target, or the
        // nearest one sits in a different beyond-bounds scope.
        if (focusTarget == null || !Objects2.areEqual(focusTarget.beyondBoundsNode(), target.beyondBoundsNode())) {
            BeyondBoundsNode scopeNode = target.beyondBoundsNode();
            if (scopeNode != null) {
                // Maps the focus direction to a layout direction: 5→5, 6→6, 3→3, 4→4, 1→2 and 2→1.
                // Any other value throws IllegalStateException.
                int layoutDirection = 5;
                if (direction != 5) {
                    layoutDirection = 6;
                    if (direction != 6) {
                        layoutDirection = 3;
                        if (direction != 3) {
                            layoutDirection = 4;
                            if (direction != 4) {
                                layoutDirection = 2;
                                if (direction != 1) {
                                    if (direction != 2) {
                                        Preconditions.throwIllegalState("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    layoutDirection = 1;
                                }
                            }
                        }
                    }
                }
                // The widening pass needs an attached node with at least one item and at least one
                // visible item. Otherwise block is called once with the empty scope and its result
                // is returned.
                if (scopeNode.state.itemCount() > 0 && scopeNode.state.hasVisibleItems() && scopeNode.isAttached) {
                    boolean forward = scopeNode.isForward(layoutDirection);
                    BeyondBoundsState state = scopeNode.state;
                    int startIndex;
                    // Forward growth starts at the last visible index and backward growth at the
                    // first, so the first interval covers that single item.
                    if (forward) {
                        startIndex = state.lastVisibleIndex();
                    } else {
                        startIndex = state.firstVisibleIndex();
                    }
                    ObjectRef ref = new ObjectRef();
                    BeyondBoundsInfo info = scopeNode.info;
                    info.getClass();
                    ContentInterval interval = new ContentInterval(startIndex, startIndex);
                    info.intervals.add(interval);
                    ref.element = interval;
                    // Steps are capped at twice the visible count and at the item count. With 5
                    // visible of 8 items, the limit is min(10, 8) = 8.
                    int limit = scopeNode.state.visibleCount() << 1;
                    int itemCount = scopeNode.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // Each step registers an interval one item wider (end + 1 forward, start − 1
                    // backward) before removing the previous one, then forces a remeasure. The
                    // added item is therefore laid out before block is invoked again.
                    for (; result == null && scopeNode.hasMoreContent((ContentInterval) ref.element, layoutDirection)
                            && count < limit; result = block.invoke(new BeyondBoundsScopeImpl(scopeNode, ref, layoutDirection))) {
                        ContentInterval current = (ContentInterval) ref.element;
                        int start = current.start;
                        int end = current.end;
                        if (scopeNode.isForward(layoutDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        BeyondBoundsInfo info1 = scopeNode.info;
                        info1.getClass();
                        ContentInterval extended = new ContentInterval(start, end);
                        info1.intervals.add(extended);
                        BeyondBoundsInfo info2 = scopeNode.info;
                        ContentInterval previous = (ContentInterval) ref.element;
                        info2.intervals.remove(previous);
                        ref.element = extended;
                        count++;
                        NodeHelpers.requireLayoutNode(scopeNode).forceRemeasure();
                    }
                    // The last interval is removed and the node remeasured once more, so the extra
                    // items are released whether or not block found something.
                    BeyondBoundsInfo info1 = scopeNode.info;
                    ContentInterval last = (ContentInterval) ref.element;
                    info1.intervals.remove(last);
                    NodeHelpers.requireLayoutNode(scopeNode).forceRemeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsNode.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Turns styled text into a plain-text clip, and returns null for null text. Text without span
     * styles is clipped as is. Otherwise each styled range becomes an Annotation holding the
     * Base64 of a Parcel with that range's set attributes. Each attribute is written as a one-byte
     * tag followed by its value: 1 colour, 2 font size, 3 weight, 4 style, 5 synthesis, 6 feature
     * settings, 7 letter spacing, 8 baseline shift, 9 transform, 10 background, 11 decoration, 12
     * shadow. Unset attributes write nothing.
     */
    public static final ClipEntryData toClipEntry(StyledText text) {
        if (text == null) {
            return null;
        }
        List ranges = text.spanStyles;
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = ranges == null ? emptyList : ranges;
        CharSequence plain = text.text;
        if (!list.isEmpty()) {
            SpannableString string = new SpannableString(plain);
            SpanEncoder encoder = new SpanEncoder((byte) 1);
            encoder.parcel = Parcel.obtain();
            if (ranges == null) {
                ranges = emptyList;
            }
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                StyledRange range = (StyledRange) ranges.get(index);
                SpanAttributes style = (SpanAttributes) range.item;
                int start = range.start;
                int end = range.end;
                // The parcel is recycled and replaced for each range, so each annotation carries
                // only its own range's attributes.
                encoder.parcel.recycle();
                encoder.parcel = Parcel.obtain();
                ColorSource foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long color = foreground.getColor();
                long unspecifiedColor = ColorValue.UNSPECIFIED;
                // Colours equal to the unspecified colour are omitted. A style with only a
                // background set therefore encodes just tag 10 and its long.
                if (!LongCompare.same(color, unspecifiedColor)) {
                    encoder.encodeByte((byte) 1);
                    long colorValue = style.foreground.getColor();
                    encoder.parcel.writeLong(colorValue);
                }
                long unspecifiedUnit = TextUnitValue.UNSPECIFIED;
                boolean fontSizeUnspecified = TextUnitValue.same(fontSize, unspecifiedUnit);
                int synthesis = 2;
                if (!fontSizeUnspecified) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeTextUnit(fontSize);
                }
                FontWeightValue fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    int weight = fontWeight.weight;
                    encoder.parcel.writeInt(weight);
                }
                FontStyleValue fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // Font style is written as 1 only when its value is exactly 1, and as 0
                    // otherwise.
                    encoder.encodeByte(styleValue != 0 && styleValue == 1 ? (byte) 1 : (byte) 0);
                }
                FontSynthesisValue fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    // Synthesis is remapped before writing: 0→0, 65535→1, 1→2 (the initial value),
                    // 2→3, and any other value→0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesis = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesis = 3;
                            } else {
                                synthesis = 0;
                            }
                        }
                    } else {
                        synthesis = 0;
                    }
                    encoder.encodeByte((byte) synthesis);
                }
                String featureSettings = style.fontFeatureSettings;
                if (featureSettings != null) {
                    encoder.encodeByte((byte) 6);
                    encoder.parcel.writeString(featureSettings);
                }
                if (!TextUnitValue.same(letterSpacing, unspecifiedUnit)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeTextUnit(letterSpacing);
                }
                BaselineShiftValue baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(multiplier);
                }
                TextTransform transform = style.textTransform;
                if (transform != null) {
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(transform.scaleX);
                    encoder.encodeFloat(transform.skewX);
                }
                if (!LongCompare.same(background, unspecifiedColor)) {
                    encoder.encodeByte((byte) 10);
                    encoder.parcel.writeLong(background);
                }
                TextDecorationValue decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.encodeByte((byte) 11);
                    int mask = decoration.mask;
                    encoder.parcel.writeInt(mask);
                }
                ShadowValue shadow = style.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte) 12);
                    long shadowColor = shadow.color;
                    encoder.parcel.writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The packed shadow offset is split into the float in its high 32 bits and the
                    // float in its low 32 bits, and the two are written in that order.
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.encodeFloat(shadow.blurRadius);
                }
                // Base64 flag 0 is Base64.DEFAULT, which inserts line breaks in long output.
                String encoded = Base64.encodeToString(encoder.parcel.marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow
                // when text is inserted at its edges.
                string.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            plain = string;
        }
        ClipData data = ClipData.newPlainText("plain text", plain);
        return new ClipEntryData(data);
    }

    /**
     * Adjusts a packed colour whose colour-space id sits in the low 6 bits. Ids up to 15 are
     * returned unchanged. Linear extended sRGB converts to sRGB. The BT.2020 HLG and PQ ids
     * convert to sRGB below API 34, and OKLAB below API 36. Any other id above 15 keeps its colour
     * bits and has the id lowered by one: id 20 is written back as 19.
     */
    public static final long convertForSdk(long color) {
        long spaceBits = 0x3fL & color;
        int space = (int) spaceBits;
        if (space <= 15) {
            return color;
        }
        if (space == ColorSpaceDef.LINEAR_EXTENDED_SRGB.id) {
            return MiscSupport.toSrgb(color);
        }
        // On API 34 and later the HLG and PQ ids skip the sRGB conversion and take the
        // id-decrement path below.
        if (space != ColorSpaceDef.BT2020_HLG.id && space != ColorSpaceDef.BT2020_PQ.id || Build.VERSION.SDK_INT >= 34) {
            if (space == ColorSpaceDef.OKLAB.id && Build.VERSION.SDK_INT < 36) {
                return MiscSupport.toSrgb(color);
            }
            return color & ~0x3fL | spaceBits - 1L;
        }
        return MiscSupport.toSrgb(color);
    }

    /**
     * Formats the int as unsigned lowercase hex without leading zeros. Each of the eight nibbles
     * is looked up in hexDigits, then leading '0' characters are skipped. 255 gives "ff", and -1
     * gives all eight digits "ffffffff". Zero returns early, because skipping every digit would
     * otherwise leave an empty string.
     */
    public static final String formatHex(int value) {
        if (value == 0) {
            return "0";
        }
        char[] digits = ComposeUtils.hexDigits;
        char c0 = digits[value >> 28 & 0xf];
        char c1 = digits[value >> 24 & 0xf];
        char c2 = digits[value >> 20 & 0xf];
        char c3 = digits[value >> 16 & 0xf];
        char c4 = digits[value >> 12 & 0xf];
        char c5 = digits[value >> 8 & 0xf];
        char c6 = digits[value >> 4 & 0xf];
        char c7 = digits[value & 0xf];
        char[] chars = new char[8];
        int startIndex = 0;
        chars[0] = c0;
        chars[1] = c1;
        chars[2] = c2;
        chars[3] = c3;
        chars[4] = c4;
        chars[5] = c5;
        chars[6] = c6;
        chars[7] = c7;
        // Stops at the first non-zero digit. For a non-zero value startIndex ends between 0 and 7,
        // so the substring has 8 - startIndex characters.
        for (; startIndex < 8 && chars[startIndex] == '0'; startIndex++) {}
        if (startIndex >= 0) {
            if (startIndex <= 8) {
                return new String(chars, startIndex, 8 - startIndex);
            }
            Preconditions.throwIllegalArgument(app.util.Strings.withInt(startIndex, "startIndex: ", " > endIndex: 8"));
            return null;
        }
        Preconditions.throwIndexOutOfBounds(app.util.Strings.withInt(startIndex, "startIndex: ", ", endIndex: 8, size: 8"));
        return null;
    }

    /**
     * Composes the account switcher. It resolves the AccountSwitcherState view model, collects its
     * load state and account list plus the app-lock state, and fills a full-size box. While
     * loading the box shows a centred spinner. On error it shows a retry dialog or an error
     * banner. On success it shows either the add-account content or the account list. A lock
     * screen follows when locked, then the push-notice dialog.
     */
    public static final void AccountSwitcherSheet(AccountKey currentAccountKey, Task onClose, AccountRefresher refresher,
            Task onAddAccount, LoginParams addAccountPrefill, Task dismissAddAccount, AccountSwitcherState viewModel,
            ComposerApi composer, int changed) {
        EmptyMarker empty = ComposerCompanion.EMPTY;
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-133264577);
        // Each parameter contributes its higher bit when the composer reports it changed and its
        // lower bit otherwise. addAccountPrefill is compared by ordinal, using -1 for null. The
        // view model's slot is set to a constant and later cleared with ~0x380000, because its
        // value is resolved in the defaults block.
        int dirty = changed | (state.changed(currentAccountKey) ? 4 : 2) | (state.changedInstance(onClose) ? 32 : 16)
                | (state.changed(refresher) ? 256 : 128) | (state.changedInstance(onAddAccount) ? 2048 : 1024)
                | (state.changedInt(addAccountPrefill == null ? -1 : addAccountPrefill.ordinal()) ? 16384 : 8192)
                | (state.changedInstance(dismissAddAccount) ? 131072 : 65536) | 0x80000;
        AccountSwitcherState model;
        if (state.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            state.startDefaults();
            int dirty1;
            // When the caller marked defaults as already applied (changed bit 1) and they are
            // still valid, the passed view model is reused. Otherwise one is fetched from the
            // local ViewModelStoreOwner, and a missing owner throws IllegalStateException.
            if ((changed & 1) != 0 && !state.getDefaultsInvalid()) {
                state.skipToGroupEnd();
                dirty1 = dirty & ~0x380000;
                model = viewModel;
            } else {
                StoreOwner owner = LocalStoreOwner.current(state);
                if (owner == null) {
                    Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasData extras = ViewModelSupport.defaultExtras(owner);
                model = (AccountSwitcherState) ComposeKeyHolder.viewModel(Reflection.classOf(AccountSwitcherState.class),
                        owner, null, extras, state);
                dirty1 = dirty & ~0x380000;
            }
            state.endDefaults();
            ObservedState loadState = FlowStateSupport.collectAsState(model.loadState, state);
            ObservedState accountsState = FlowStateSupport.collectAsState(model.accounts, state);
            LocalKey localContext = CompositionLocals.LOCAL_CONTEXT;
            // The application context must be the app's own Application subclass. Its services
            // supply the app-lock manager and the settings repository used below.
            Context applicationContext = ((Context) state.consume(localContext)).getApplicationContext();
            applicationContext.getClass();
            app.lansalin.lock.AppLockManager appLock = ((LansalinApplication) (Application) applicationContext).services().appLockManager;
            Context applicationContext1 = ((Context) state.consume(localContext)).getApplicationContext();
            applicationContext1.getClass();
            SettingsRepository settings = ((LansalinApplication) (Application) applicationContext1).services().settingsRepository;
            ObservedState lockedState = FlowStateSupport.collectAsState(appLock.locked, state);
            Object[] inputs = new Object[0];
            Object remembered = state.rememberedValue();
            if (remembered == empty) {
                remembered = new InitialValue((byte) 17);
                state.updateRememberedValue(remembered);
            }
            ManagedState unusedState = (ManagedState) SaveableSupport.rememberSaveable(inputs, (Task) remembered, state, 48);
            state.startReplaceGroup(-1533324285);
            state.end(false);
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            MeasurePolicyData boxPolicy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap = state.currentLocalMap();
            ChainableModifier materialized = UiHelpers.materialize(state, fillSize);
            ComposeUiNodeInfo.COMPANION.getClass();
            NodeConstructor constructor = TreeNode.CONSTRUCTOR;
            state.startNode();
            // startNode, then createNode on first composition or useNode on recomposition, then
            // the four property setters, is the node-emission sequence used throughout this file.
            // The setters must follow startNode so they apply to the node just started.
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKey setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, boxPolicy);
            ComposeKey setLocals = Alignments.SET_LOCALS;
            ComposeKeyHolder.setProperty(state, setLocals, localMap);
            Integer integer = hashCode;
            ComposeKey setKeyHash = Alignments.SET_KEY_HASH;
            ComposeKeyHolder.setProperty(state, setKeyHash, integer);
            ComposeKeyHolder.applyKeyHash(state);
            ComposeKey setModifier = Alignments.SET_MODIFIER;
            ComposeKeyHolder.setProperty(state, setModifier, materialized);
            LoadState value = (LoadState) loadState.getValue();
            // Exactly one of three replace groups opens, chosen by load state. Their distinct keys
            // keep the slots of the loading, error and success branches apart when the state
            // switches.
            if (Objects2.areEqual(value, LoadStateLoading.INSTANCE)) {
                state.startReplaceGroup(-576406942);
                MeasurePolicyData centerPolicy = BoxSupport.boxPolicy(Alignments.CENTER, false);
                int hashCode1 = Long.hashCode(state.compoundKeyHash);
                PersistentLocalMap localMap1 = state.currentLocalMap();
                ChainableModifier materialized1 = UiHelpers.materialize(state, fillSize);
                state.startNode();
                if (state.inserting) {
                    state.createNode(constructor);
                } else {
                    state.useNode();
                }
                ComposeKeyHolder.setProperty(state, setMeasurePolicy, centerPolicy);
                ComposeKeyHolder.setProperty(state, setLocals, localMap1);
                ComposeSupport.setKeyHash(hashCode1, state, setKeyHash, state);
                ComposeKeyHolder.setProperty(state, setModifier, materialized1);
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, state, 0, 63);
                state.end(true);
                state.end(false);
            } else if (Objects2.areEqual(value, LoadStateError.INSTANCE)) {
                state.startReplaceGroup(-687725031);
                Object[] inputs1 = new Object[0];
                Object remembered1 = state.rememberedValue();
                if (remembered1 == empty) {
                    remembered1 = new InitialValue((byte) 18);
                    state.updateRememberedValue(remembered1);
                }
                ManagedState showDetails = (ManagedState) SaveableSupport.rememberSaveable(inputs1, (Task) remembered1, state, 48);
                // The saveable flag chooses between the full retry dialog and the compact error
                // banner. Both get a refresh callback bound to the view model and a StateToggle
                // over the same flag, with byte tags 4 and 1.
                if ((Boolean) showDetails.getValue()) {
                    state.startReplaceGroup(-687340600);
                    boolean modelChanged = state.changedInstance(model);
                    Object refresh = state.rememberedValue();
                    if (modelChanged || refresh == empty) {
                        // Refresh callbacks are rebuilt only when the view model instance changes,
                        // so recomposition passes the same callback object down.
                        refresh = new MethodRefLambda(0, model, AccountSwitcherState.class, "refresh", "refresh()V", 0, (byte) 2);
                        state.updateRememberedValue(refresh);
                    }
                    Task onRefresh = (Task) (FunctionRef) refresh;
                    boolean detailsChanged = state.changed(showDetails);
                    Object toggle = state.rememberedValue();
                    if (detailsChanged || toggle == empty) {
                        toggle = new StateToggle(showDetails, (byte) 4);
                        state.updateRememberedValue(toggle);
                    }
                    RetryDialogs.retryDialog(onRefresh, (Task) toggle, true, null, state, 384, 8);
                    state.end(false);
                } else {
                    state.startReplaceGroup(-686835579);
                    boolean modelChanged = state.changedInstance(model);
                    Object refresh = state.rememberedValue();
                    if (modelChanged || refresh == empty) {
                        AccountSwitcherState model2;
                        refresh = new MethodRefLambda(0, model2 = model, AccountSwitcherState.class, "refresh", "refresh()V", 0,
                                (byte) 3);
                        model = model2;
                        state.updateRememberedValue(refresh);
                    }
                    Task onRefresh = (Task) (FunctionRef) refresh;
                    boolean detailsChanged = state.changed(showDetails);
                    Object toggle = state.rememberedValue();
                    if (detailsChanged || toggle == empty) {
                        toggle = new StateToggle(showDetails, (byte) 1);
                        state.updateRememberedValue(toggle);
                    }
                    ErrorBanner.render(onRefresh, (Task) toggle, null, null, state, 0);
                    state.end(false);
                }
                state.end(false);
            } else {
                // A load state that is neither loading, error nor success closes an empty group
                // and ends in noBranchMatched.
                if (!(value instanceof LoadStateSuccess)) {
                    state.startReplaceGroup(-576396673);
                    state.end(false);
                    WhenSupport.noBranchMatched();
                    return;
                }
                state.startReplaceGroup(-685521923);
                // On success the notification permission request is composed before anything else.
                NotificationPermissionRequest(0, state);
                Object[] inputs1 = new Object[0];
                Object remembered1 = state.rememberedValue();
                if (remembered1 == empty) {
                    remembered1 = new InitialValue((byte) 16);
                    state.updateRememberedValue(remembered1);
                }
                ManagedState addAccountVisible = (ManagedState) SaveableSupport.rememberSaveable(inputs1, (Task) remembered1, state, 48);
                Object[] inputs2 = new Object[0];
                Object remembered2 = state.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = new InitialValue((byte) 15);
                    state.updateRememberedValue(remembered2);
                }
                ManagedState dialogState = (ManagedState) SaveableSupport.rememberSaveable(inputs2, (Task) remembered2, state, 48);
                boolean booleanValue = (Boolean) addAccountVisible.getValue();
                boolean visibleChanged = state.changed(addAccountVisible);
                Object backToggle = state.rememberedValue();
                if (visibleChanged || backToggle == empty) {
                    backToggle = new StateToggle(addAccountVisible, (byte) 2);
                    state.updateRememberedValue(backToggle);
                }
                // The back handler is enabled only while the add-account flow is visible, and its
                // toggle is bound to that same flag.
                MiscComposables.backHandler(booleanValue, (Task) backToggle, state, 0, 0);
                // The deep-link effect is rebuilt when refresher (bits 0x380 == 256),
                // currentAccountKey (bits 0xe == 4), addAccountPrefill (bits 0xe000 == 16384) or
                // the visibility state is reported changed. launchedEffect4 is keyed on refresher,
                // account key and prefill.
                boolean effectChanged = (dirty1 & 0x380) == 256 | (dirty1 & 0xe) == 4 | (0xe000 & dirty1) == 16384
                        | state.changed(addAccountVisible);
                Object deepLinkEffect = state.rememberedValue();
                AccountRefresher refresher1;
                if (!effectChanged && deepLinkEffect != empty) {
                    refresher1 = refresher;
                } else {
                    DeepLinkEffect effect = new DeepLinkEffect(refresher, currentAccountKey, addAccountPrefill,
                            addAccountVisible, null, (byte) 0);
                    refresher1 = refresher;
                    state.updateRememberedValue(effect);
                    deepLinkEffect = effect;
                }
                EffectSupport.launchedEffect4(refresher, currentAccountKey, addAccountPrefill, (Lambda2) deepLinkEffect, state);
                if ((Boolean) addAccountVisible.getValue()) {
                    state.startReplaceGroup(-683527011);
                    // The add-account content runs inside the app theme, resolved from the
                    // collected theme settings with a default ThemeSettings as the initial value.
                    ThemeSupport.AppTheme(
                            ThemeSchemes.resolve((ThemeSettings) FlowStateSupport.collectAsStateWithInitial(
                                    settings.themeSettings, new ThemeSettings(), state, 0).getValue(), state),
                            false,
                            Objects2.rememberLambda(-447576336,
                                    new ThemeContentLambda((byte) 4, addAccountVisible, dialogState, model), state),
                            state, 384, 2);
                    state.end(false);
                } else {
                    state.startReplaceGroup(-680587622);
                    String switchTarget;
                    // The switch target is the refresher's account id. It is kept only if it is
                    // non-blank, differs from the selected account and names a stored account.
                    // When strict session matching is on, the stored account's session tag must
                    // also equal the refresher's, unless the refresher has no tag. Example: id
                    // "b", selected "a", stored [a, b], no tags gives target "b"; with "b"
                    // selected it becomes null.
                    if (refresher != null) {
                        switchTarget = refresher.accountId;
                        String selectedAccountId = ((LoadStateSuccess) value).selectedAccountId;
                        Iterable accounts = (List) accountsState.getValue();
                        ArrayList accountIds = new ArrayList<>(IterableSupport.collectionSizeOrDefault(accounts, 10));
                        for (StoredAccount account : (Iterable<StoredAccount>) accounts) {
                            accountIds.add(account.id);
                        }
                        int sessionMismatch;
                        if (FeatureFlags.strictSessionMatch) {
                            String sessionTag = refresher.sessionTag;
                            Iterator iterator = ((List) accountsState.getValue()).iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Objects2.areEqual(((StoredAccount) candidate).id, refresher.accountId));
                            StoredAccount account = (StoredAccount) candidate;
                            String accountTag = account != null ? account.sessionTag : null;
                            // An account missing from the list has a null tag, so a refresher with
                            // a tag counts as a mismatch for it.
                            if (sessionTag == null || sessionTag.equals(accountTag)) {
                                sessionMismatch = 0;
                            } else {
                                sessionMismatch = 1;
                            }
                        } else {
                            sessionMismatch = 0;
                        }
                        if (switchTarget != null) {
                            if (StringUtils.isBlank(switchTarget)) {
                                switchTarget = null;
                            }
                            if (switchTarget == null || switchTarget.equals(selectedAccountId)
                                    || !accountIds.contains(switchTarget) || sessionMismatch != 0) {
                                switchTarget = null;
                            }
                        } else {
                            switchTarget = null;
                        }
                    } else {
                        switchTarget = null;
                    }
                    // The switch effect is rebuilt when the target or view model changes, and is
                    // keyed on the target, so a new target restarts it.
                    boolean switchChanged = state.changed(switchTarget) | state.changedInstance(model);
                    Object switchEffect = state.rememberedValue();
                    if (switchChanged || switchEffect == empty) {
                        switchEffect = new LaunchedEffectBlock(switchTarget, model, null, (byte) 0);
                        state.updateRememberedValue(switchEffect);
                    }
                    EffectSupport.launchedEffect(state, (Lambda2) switchEffect, switchTarget);
                    String selectedAccountId = ((LoadStateSuccess) value).selectedAccountId;
                    List accounts = (List) accountsState.getValue();
                    // The three dialog actions close over the same two states and differ only in
                    // their byte tag. Each is rebuilt when either state is reported changed.
                    boolean action0Changed = state.changed(dialogState) | state.changed(addAccountVisible);
                    Object action0 = state.rememberedValue();
                    if (action0Changed || action0 == empty) {
                        action0 = new DialogStateAction(dialogState, addAccountVisible, (byte) 0);
                        state.updateRememberedValue(action0);
                    }
                    Task firstAction = (Task) action0;
                    boolean action1Changed = state.changed(dialogState) | state.changed(addAccountVisible);
                    Object action1 = state.rememberedValue();
                    if (action1Changed || action1 == empty) {
                        action1 = new DialogStateAction(dialogState, addAccountVisible, (byte) 1);
                        state.updateRememberedValue(action1);
                    }
                    Task secondAction = (Task) action1;
                    boolean action2Changed = state.changed(dialogState) | state.changed(addAccountVisible);
                    Object action2 = state.rememberedValue();
                    if (action2Changed || action2 == empty) {
                        action2 = new DialogStateAction(dialogState, addAccountVisible, (byte) 2);
                        state.updateRememberedValue(action2);
                    }
                    Task thirdAction = (Task) action2;
                    boolean modelChanged = state.changedInstance(model);
                    Object switchAccount = state.rememberedValue();
                    if (modelChanged || switchAccount == empty) {
                        AccountSwitcherState model2;
                        switchAccount = new BoundMethodRef(1, model2 = model, AccountSwitcherState.class, "switchAccount",
                                "switchAccount(Ljava/lang/String;)V", 0, (byte) 1);
                        model = model2;
                        state.updateRememberedValue(switchAccount);
                    }
                    // The refresher is passed to the list only while no switch target is pending;
                    // with a target it is replaced by null.
                    UiHelpers.AccountList(selectedAccountId, accounts, firstAction, secondAction, thirdAction,
                            (Lambda1) (FunctionRef) switchAccount, currentAccountKey, onClose,
                            switchTarget == null ? refresher1 : null, onAddAccount, addAccountPrefill, dismissAddAccount,
                            null, null, null, state, dirty1 << 18 & 0x71f80000, dirty1 >> 12 & 0x7e);
                    state.end(false);
                }
                state.end(false);
            }
            // When the app lock reports locked, LockScreen is composed with an unlock callback
            // bound to the lock manager. The callback is rebuilt only when the manager instance
            // changes.
            if ((Boolean) lockedState.getValue()) {
                state.startReplaceGroup(-576018815);
                boolean lockChanged = state.changedInstance(appLock);
                Object unlock = state.rememberedValue();
                if (lockChanged || unlock == empty) {
                    unlock = new MethodRefLambda(0, appLock, app.lansalin.lock.AppLockManager.class, "unlock", "unlock()V", 0, (byte) 1);
                    state.updateRememberedValue(unlock);
                }
                CoreHelpers.LockScreen((Task) (FunctionRef) unlock, state, 0);
            } else {
                state.startReplaceGroup(-676675639);
            }
            state.end(false);
            PushNoticeBanner(0, state);
            state.end(true);
        } else {
            state.skipToGroupEnd();
            model = viewModel;
        }
        // The restart lambda captures the resolved view model, so a recomposition after a skip
        // starts from that instance.
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AccountSwitcherRestart(currentAccountKey, onClose, refresher, onAddAccount,
                    addAccountPrefill, dismissAddAccount, model, changed);
        }
    }

    /**
     * OKLAB, CIE Lab and CIE XYZ colours are converted to sRGB first. Every colour then passes
     * through convertForSdk.
     */
    public static final long convertToSupportedSpace(long color) {
        int space = (int) (0x3fL & color);
        if (space != ColorSpaceDef.OKLAB.id && space != ColorSpaceDef.CIE_LAB.id && space != ColorSpaceDef.CIE_XYZ.id) {
            return convertForSdk(color);
        }
        return convertForSdk(ColorValue.convert(color, ColorSpaceDef.SRGB));
    }

    /**
     * Picks a channel implementation from capacity and overflow policy. Mask bit 1 defaults
     * capacity to 0, and bit 2 defaults the policy to SUSPEND. Capacity -2 uses the default buffer
     * size under SUSPEND. -1 gives a one-slot DROP_OLDEST channel and rejects any other policy. 0
     * gives a zero-capacity buffered channel under SUSPEND, else a one-slot overflow channel.
     * Integer.MAX_VALUE gives a buffered channel of that capacity whatever the policy. Any other
     * capacity gives a buffered channel under SUSPEND and an overflow channel of that size
     * otherwise.
     */
    public static BufferedChannelImpl createChannel(int capacity, int mask, OverflowPolicy onOverflow) {
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = mask & 2;
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if (overflowDefault != 0) {
            onOverflow = suspend;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onOverflow == suspend) {
                            return new BufferedChannelImpl(capacity);
                        }
                        return new OverflowChannel(capacity, onOverflow);
                    }
                    return new BufferedChannelImpl(Integer.MAX_VALUE);
                }
                if (onOverflow == suspend) {
                    return new BufferedChannelImpl(0);
                }
                return new OverflowChannel(1, onOverflow);
            }
            if (onOverflow == suspend) {
                OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
                return new OverflowChannel(1, dropOldest);
            }
            Preconditions.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (onOverflow == suspend) {
            Object sentinel = BufferedChannelImpl.SENTINEL;
            ChannelDefaultsHolder.COMPANION.getClass();
            int defaultCapacity = ChannelDefaults.DEFAULT_BUFFER_SIZE;
            return new BufferedChannelImpl(defaultCapacity);
        }
        return new OverflowChannel(1, onOverflow);
    }

    /**
     * Runs block in the caller's context combined with `context`, and returns its result or the
     * suspension marker. An unchanged context starts the block undispatched in place. A different
     * interceptor dispatches the block and uses a decision flag to learn whether it has already
     * finished. The same interceptor with other changed elements installs the thread context
     * around an undispatched start. ensureActive makes a cancelled job fail before any of these
     * run.
     */
    public static final Object withContextSwitch(ContextData context, Lambda2 block, ContinuationHandle continuation) {
        try {
            ContextData oldContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            ContextData newContext;
            // The fold over `context` decides whether a plain plus is enough or foldCopies must
            // merge the elements.
            if (!(Boolean) context.fold(new ComposeKey((byte) 29), initial)) {
                newContext = oldContext.plus(context);
            } else {
                newContext = CoreHelpers.foldCopies(oldContext, context, false);
            }
            JobSupport.ensureActive(newContext);
            Object result;
            if (newContext == oldContext) {
                ContextScopeCoroutine coroutine = new ContextScopeCoroutine(continuation, newContext);
                result = CoroutineStarter.startUndispatched(coroutine, true, coroutine, block);
            } else {
                Alignments.InterceptorKey interceptorKey = Alignments.INTERCEPTOR_KEY;
                if (!Objects2.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    DispatchedScopeCoroutine coroutine = new DispatchedScopeCoroutine(continuation, newContext);
                    try {
                        MiscSupport.resumeCancellable(
                                ExceptionUtils.intercepted(ExceptionUtils.createCoroutine(coroutine, coroutine, block)),
                                UnitValue.INSTANCE);
                    } catch (Throwable e) {
                        // A DispatchException is unwrapped to its cause. The coroutine is
                        // completed with that failure, and the cause is rethrown to the caller.
                        Throwable cause = e;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).cause;
                        }
                        coroutine.resumeWith(ResultSupport.createFailure(cause));
                        throw cause;
                    }
                    Unsafe unsafe;
                    long offset;
                    // Decision 0 means undecided, and a CAS from 0 to 1 records that this call
                    // suspended, so the marker is returned and a later completion resumes the
                    // continuation. Decision 2 means the block already finished: its state is
                    // unboxed and returned, and a CompletedExceptionally result rethrows its
                    // cause. Any other value throws "Already suspended".
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        offset = DispatchedScopeCoroutine.DECISION_OFFSET;
                        int decision = unsafe.getIntVolatile(coroutine, offset);
                        if (decision != 0) {
                            if (decision == 2) {
                                result = MiscSupport.unboxState(coroutine.state());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                            Preconditions.throwIllegalState("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1));
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                UndispatchedScopeCoroutine coroutine = new UndispatchedScopeCoroutine(continuation, newContext);
                ContextData coroutineContext = coroutine.context;
                // The thread context is installed before the start and restored in finally, so
                // thread-local elements do not stay set if the block throws.
                Object threadState = RuntimeSupport.updateThreadContext(coroutineContext, null);
                try {
                    result = CoroutineStarter.startUndispatched(coroutine, true, coroutine, block);
                } finally {
                    RuntimeSupport.restoreThreadContext(coroutineContext, threadState);
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Provides one composition-local value to content. The value holder is remembered and replaced
     * only when it changes. On insert the value is added to the parent map, unless the key is
     * present and cannot be overridden. On recomposition, skipping with an equal value, or a
     * present non-overridable key, keeps the stored scope while providers are not yet invalid. In
     * that case with providers already invalid, the current parent map is used. Otherwise the new
     * value is put into it.
     */
    public static final void ProvideLocal(ProvidedValue provided, Lambda2 content, ComposerApi composer, int changed) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-149765515);
        IntStackData invalidStack = state.providersInvalidStack;
        PersistentLocalMap providers = state.currentLocalMap();
        state.startGroup(201, ComposeGroupKeys.PROVIDER);
        Object remembered = state.rememberedValue();
        app.util.ValueHolder oldHolder;
        if (Objects2.areEqual(remembered, ComposerCompanion.EMPTY)) {
            oldHolder = null;
        } else {
            remembered.getClass();
            oldHolder = (app.util.ValueHolder) remembered;
        }
        LocalKeyDefinition local = provided.local;
        app.util.ValueHolder newHolder = local.updatedStateOf(provided, oldHolder);
        boolean equals = newHolder.equals(oldHolder);
        if (!equals) {
            state.updateRememberedValue(newHolder);
        }
        boolean inserting = state.inserting;
        boolean invalidFlag = true;
        boolean invalid;
        if (inserting) {
            if (provided.canOverride || !providers.containsKey(local)) {
                providers = providers.putValue(local, newHolder);
            }
            state.reusing = true;
            invalid = false;
        } else {
            SlotReader reader = state.reader;
            int group = reader.currentGroup;
            Object aux = reader.groupAux(reader.groups, group);
            aux.getClass();
            PersistentLocalMap oldScope = (PersistentLocalMap) aux;
            if (state.getSkipping() && equals || !provided.canOverride && providers.containsKey(local)) {
                if (equals && !state.providersInvalid || !state.providersInvalid) {
                    providers = oldScope;
                }
            } else {
                providers = providers.putValue(local, newHolder);
            }
            // The scope counts as invalid when recomposition is forced or the map differs from the
            // stored one. It is then recorded for the children.
            if (state.forceRecomposeScopes || oldScope != providers) {
                invalid = true;
            } else {
                invalid = false;
            }
        }
        if (invalid && !state.inserting) {
            state.recordProviderUpdate(providers);
        }
        // The enclosing invalid flag is pushed before content and popped after, so invalidity set
        // here applies only to this subtree.
        invalidStack.push(state.providersInvalid ? 1 : 0);
        state.providersInvalid = invalid;
        state.providerCache = providers;
        state.startWithData(202, 0, ComposeGroupKeys.COMPOSITION_LOCAL_MAP, providers);
        // content receives the caller's changed bits shifted right by 3 and masked with 0xe:
        // changed 0x30 passes 6.
        content.invoke(state, changed >> 3 & 0xe);
        state.end(false);
        state.end(false);
        state.providersInvalid = invalidStack.pop() == 0 ? false : invalidFlag;
        state.providerCache = null;
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProviderRestartLambda(provided, content, changed, (byte) 2);
        }
    }

    /**
     * Multi-value version of ProvideLocal. The provider-values group stores two slots, the merged
     * scope and the provided values. On insert both are computed and written. On recomposition the
     * stored group is skipped and the stored scope reused when skipping, not forced, and the
     * recomputed values equal the stored ones. Otherwise the scope is rebuilt from the current
     * parent map and both slots rewritten. It is invalid if it differs from the stored scope or
     * recomposition is forced.
     */
    public static final void ProvideLocals(ProvidedValue[] values, Lambda2 content, ComposerApi composer, int changed) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(415205898);
        IntStackData invalidStack = state.providersInvalidStack;
        PersistentLocalMap parentScope = state.currentLocalMap();
        state.startGroup(201, ComposeGroupKeys.PROVIDER);
        boolean inserting = state.inserting;
        GroupKeyObject providerValuesKey = ComposeGroupKeys.PROVIDER_VALUES;
        boolean invalidFlag = true;
        PersistentLocalMap providers;
        boolean invalid;
        if (inserting) {
            // Provided values are resolved against the parent scope, starting from the empty map
            // because nothing was stored yet.
            PersistentLocalMap currentProviders = EffectSupport.updateProviderValues(values, parentScope, PersistentLocalMap.EMPTY);
            parentScope.getClass();
            LocalMapBuilder builder = new LocalMapBuilder(parentScope);
            builder.map = parentScope;
            builder.putAll(currentProviders);
            providers = builder.build();
            state.startGroup(204, providerValuesKey);
            state.nextSlot();
            state.updateValue(providers);
            state.nextSlot();
            state.updateValue(currentProviders);
            state.end(false);
            state.reusing = true;
            invalid = false;
        } else {
            SlotReader reader = state.reader;
            Object first = reader.groupGet(reader.currentGroup, 0);
            first.getClass();
            PersistentLocalMap oldScope = (PersistentLocalMap) first;
            SlotReader reader1 = state.reader;
            Object second = reader1.groupGet(reader1.currentGroup, 1);
            second.getClass();
            PersistentLocalMap oldValues = (PersistentLocalMap) second;
            PersistentLocalMap currentProviders = EffectSupport.updateProviderValues(values, parentScope, oldValues);
            if (state.getSkipping() && !state.forceRecomposeScopes && oldValues.equals(currentProviders)) {
                int nodeIndex = state.nodeIndex;
                // The skipped group's node count from skipGroup is added to nodeIndex, keeping
                // later node positions aligned.
                state.nodeIndex = state.reader.skipGroup() + nodeIndex;
                providers = oldScope;
                invalid = false;
            } else {
                parentScope.getClass();
                LocalMapBuilder builder = new LocalMapBuilder(parentScope);
                builder.map = parentScope;
                builder.putAll(currentProviders);
                providers = builder.build();
                state.startGroup(204, providerValuesKey);
                state.nextSlot();
                state.updateValue(providers);
                state.nextSlot();
                state.updateValue(currentProviders);
                state.end(false);
                if (state.forceRecomposeScopes || !Objects2.areEqual(providers, oldScope)) {
                    invalid = true;
                } else {
                    invalid = false;
                }
            }
        }
        if (invalid && !state.inserting) {
            state.recordProviderUpdate(providers);
        }
        invalidStack.push(state.providersInvalid ? 1 : 0);
        state.providersInvalid = invalid;
        state.providerCache = providers;
        state.startWithData(202, 0, ComposeGroupKeys.COMPOSITION_LOCAL_MAP, providers);
        content.invoke(state, changed >> 3 & 0xe);
        state.end(false);
        state.end(false);
        state.providersInvalid = invalidStack.pop() == 0 ? false : invalidFlag;
        state.providerCache = null;
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProviderRestartLambda(values, content, changed, (byte) 3);
        }
    }

    /**
     * Shows an alert dialog while the push manager's needsSetup flow is true. When it is false,
     * the restart group ends early and nothing is composed. The dismiss callback is rebuilt only
     * when the push manager instance changes. The title and button come from fixed values, and the
     * text and content come from remembered lambdas.
     */
    public static final void PushNoticeBanner(int changed, ComposerApi composer) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-637526702);
        RestartScope scope;
        IntRestartLambda restart;
        if (state.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) state.consume(CompositionLocals.LOCAL_CONTEXT);
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            PushManager pushManager = ((LansalinApplication) (Application) applicationContext).services().pushManager;
            if (!(Boolean) FlowStateSupport.collectAsState(pushManager.needsSetup, state).getValue()) {
                // The early return still ends the restart group and registers a restart lambda.
                // The group stays balanced, and a later flow value can recompose the banner.
                scope = state.endRestartGroup();
                if (scope != null) {
                    restart = new IntRestartLambda(changed, (byte) 7);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            boolean managerChanged = state.changedInstance(pushManager);
            Object dismiss = state.rememberedValue();
            if (managerChanged || dismiss == ComposerCompanion.EMPTY) {
                dismiss = new PushBannerDismiss(pushManager, (byte) 0);
                state.updateRememberedValue(dismiss);
            }
            Dialogs.alertDialog((Task) dismiss, BackgroundSupport.PUSH_DIALOG_BUTTON, null,
                    Objects2.rememberLambda(-1028959460, new PushDialogText(pushManager, (byte) 4), state),
                    BackgroundSupport.PUSH_DIALOG_TITLE,
                    Objects2.rememberLambda(355134815, new PushDialogContent(pushManager, context, (byte) 3), state), null,
                    0L, 0L, 0L, 0L, null, state, 1772592, 16276);
        } else {
            state.skipToGroupEnd();
        }
        scope = state.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new IntRestartLambda(changed, (byte) 8);
        scope.updateBlock = restart;
    }

    /**
     * Composes one collapsible bundle row. A full-width, selection-tinted clickable box holds a
     * selection disc at the start. Beside it, inset by the disc width, sit a thin vertical stripe
     * with one coloured segment per distinct sender and a column. The column shows the title, a
     * new-count badge and a rotating chevron, over a preview of at most two lines.
     */
    public static final void BundleRow(BundleSummary bundle, boolean expanded, Task onClick, ChainableModifier modifier,
            float discSize, boolean selected, Task onLongClick, ComposerApi composer, int changed) {
        ComposeKey setModifier = Alignments.SET_MODIFIER;
        ComposeKey setKeyHash = Alignments.SET_KEY_HASH;
        ComposeKey setLocals = Alignments.SET_LOCALS;
        ComposeKey setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
        ShapeSpec rectangle = RuntimeSupport.RECTANGLE;
        HorizontalAlignment start = Alignments.START;
        // onClick must be non-null; the dereference fails fast otherwise.
        onClick.getClass();
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(1982427521);
        int dirty = changed | (state.changedInstance(bundle) ? 4 : 2) | (state.changedBoolean(expanded) ? 32 : 16)
                | (state.changedInstance(onClick) ? 256 : 128) | 0xc00 | (state.changedFloat(discSize) ? 16384 : 8192)
                | (state.changedBoolean(selected) ? 131072 : 65536) | (state.changedInstance(onLongClick) ? 1048576 : 524288);
        ChainableModifier modifier1;
        if (state.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            Palette palette = (Palette) state.consume(ThemeSupport.LOCAL_PALETTE);
            AvatarPalette avatarPalette = (AvatarPalette) state.consume(ThemeSupport.LOCAL_AVATAR_PALETTE);
            // The chevron targets 180 degrees when expanded and 0 when collapsed, and animates
            // between them with the same spring as the selection tint.
            float rotation = expanded ? 180.0F : 0.0F;
            ObservedState chevronRotation = AnimationStates.animateFloat(rotation,
                    CoreHelpers.spring(0.85F, 380.0F, null, 4), "bundleChevron", state, 3072, 20);
            ObservedState selectionColor = ColorAnimations.animateColor(
                    selected ? palette.selectionBackground : ColorValue.TRANSPARENT,
                    CoreHelpers.spring(0.85F, 380.0F, null, 4), "bundleSelection", state, 384, 8);
            // Senders are collected from every item and de-duplicated. A bundle with items from a,
            // b and a yields two stripe segments.
            Iterable items = bundle.items;
            ArrayList senders = new ArrayList<>(IterableSupport.collectionSizeOrDefault(items, 10));
            for (MessageItem item : (Iterable<MessageItem>) items) {
                senders.add(item.sender);
            }
            Iterable distinctSenders = CollectionSupport.toList(CollectionSupport.toSet(senders));
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ChainableModifier rowModifier = combinedClickableWithoutSource(
                    BackgroundSupport.background(SizeModifiers.height(SizeModifiers.fillWidth(empty, 1.0F),
                            RowMetrics.rowHeight(state)), ((ColorValue) selectionColor.getValue()).value, rectangle),
                    onLongClick, onClick);
            Alignment2D topStart = Alignments.TOP_START;
            MeasurePolicyData boxPolicy = BoxSupport.boxPolicy(topStart, false);
            int hashCode = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap = state.currentLocalMap();
            ChainableModifier materialized = UiHelpers.materialize(state, rowModifier);
            ComposeUiNodeInfo.COMPANION.getClass();
            state.startNode();
            boolean inserting = state.inserting;
            NodeConstructor constructor = TreeNode.CONSTRUCTOR;
            if (inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, boxPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap);
            ComposeSupport.setKeyHash(hashCode, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized);
            SelectionDisc(selected, discSize, BoxScopeImpl.INSTANCE.align(empty, Alignments.CENTER_START), state,
                    dirty >> 15 & 0xe | dirty >> 9 & 0x70);
            // The content area is inset at the start by the disc width, clamped at zero, so the
            // stripe and text start after the disc.
            ChainableModifier stripeModifier = MiscSupport.padding(SizeModifiers.FILL_SIZE, atLeastZero(discSize), 0.0F,
                    0.0F, 0.0F, 14);
            MeasurePolicyData stripePolicy = BoxSupport.boxPolicy(topStart, false);
            int hashCode1 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap1 = state.currentLocalMap();
            ChainableModifier materialized1 = UiHelpers.materialize(state, stripeModifier);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, stripePolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap1);
            ComposeSupport.setKeyHash(hashCode1, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized1);
            ChainableModifier stripeColumn = SizeModifiers.width(empty, 3.0F).then(SizeModifiers.FILL_HEIGHT);
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(Arrangements.COLUMN_TOP, start, state, 0);
            int hashCode2 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap2 = state.currentLocalMap();
            ChainableModifier materialized2 = UiHelpers.materialize(state, stripeColumn);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, columnPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap2);
            ComposeSupport.setKeyHash(hashCode2, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized2);
            state.startReplaceGroup(865697574);
            // One colored stripe segment per distinct sender.
            for (String sender : (Iterable<String>) distinctSenders) {
                // Each segment has weight 1, so the stripe height is split evenly: three senders
                // get a third each.
                BoxSupport.box(BackgroundSupport.background(SizeModifiers.fillWidth(new LayoutWeight(1.0F, true), 1.0F),
                        ThemeSupport.colorFor(avatarPalette, sender), rectangle), state, 0);
            }
            state.end(false);
            state.end(true);
            // Content gets 16 horizontal padding and the shared vertical padding from RowMetrics,
            // so bundle rows line up with message rows.
            ChainableModifier contentModifier = MiscSupport.paddingEach(SizeModifiers.fillWidth(empty, 1.0F), 16.0F,
                    RowMetrics.verticalPadding(state), 16.0F, RowMetrics.verticalPadding(state));
            ColumnPolicy contentPolicy = ColumnSupport.columnPolicy(Arrangements.COLUMN_CENTER, start, state, 6);
            int hashCode3 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap3 = state.currentLocalMap();
            ChainableModifier materialized3 = UiHelpers.materialize(state, contentModifier);
            ComposeUiNodeInfo.COMPANION.getClass();
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, contentPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap3);
            ComposeSupport.setKeyHash(hashCode3, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized3);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowSupport.rowPolicy(Arrangements.ROW_START, centerVertically, state, 48);
            int hashCode4 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap4 = state.currentLocalMap();
            ChainableModifier materialized4 = UiHelpers.materialize(state, empty);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, rowPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap4);
            ComposeSupport.setKeyHash(hashCode4, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized4);
            String title = bundle.title;
            TextStyleSpec titleStyle = Typography.titleMedium;
            TextViews.text(title, null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, state, 0,
                    0, 131066);
            SpacerSupport.spacer(state, new LayoutWeight(1.0F, true));
            Object[] formatArgs = new Object[1];
            int newCount = bundle.newCount;
            formatArgs[0] = newCount;
            // The plural resource is chosen by newCount and also formatted with it, so the badge
            // wording can differ between 1 and 3.
            CountBadge(ComposeKeyHolder.pluralStringResource(R.plurals.gl_list_bundle_new_count, newCount, formatArgs, state),
                    null, state, 0);
            IconVector icon = GraphicsSupport.expandIcon();
            String description = ComposeKeyHolder.stringResource(
                    expanded ? R.string.gl_list_collapse : R.string.gl_list_expand, state);
            long tint = palette.textSecondary;
            IconView.icon(icon, description,
                    VisualSupport.rotate(SizeModifiers.size(MiscSupport.padding(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F),
                            ((Number) chevronRotation.getValue()).floatValue()),
                    tint, state, 0, 0);
            state.end(true);
            String preview = bundle.preview;
            TextStyleSpec previewStyle = Typography.bodySmall;
            TextViews.text(preview, null, palette.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, previewStyle,
                    state, 0, 24960, 110586);
            state.end(true);
            state.end(true);
            state.end(true);
            modifier1 = empty;
        } else {
            state.skipToGroupEnd();
            modifier1 = modifier;
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BundleRowRestart(bundle, expanded, onClick, modifier1, discSize, selected, onLongClick,
                    changed);
        }
    }

    /**
     * Composes a message row indented under a thread. A 12-wide column with a faint line centred
     * on its start comes first, then the regular MessageRow fills the remaining width. The column
     * height follows MessageRow's height rule, so the line spans the whole row.
     */
    public static final void NestedMessageRow(MessageItem item, Task onClick, ChainableModifier modifier, boolean selected,
            boolean highlighted, float discSize, Task onLongClick, List labels, ComposerApi composer, int changed) {
        onClick.getClass();
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-969929790);
        int dirty = changed | (state.changed(item) ? 4 : 2) | (state.changedInstance(onClick) ? 32 : 16) | 0x180
                | (state.changedBoolean(selected) ? 2048 : 1024) | (state.changedBoolean(highlighted) ? 16384 : 8192)
                | (state.changedFloat(discSize) ? 131072 : 65536) | (state.changedInstance(onLongClick) ? 1048576 : 524288)
                | (state.changed(labels) ? 8388608 : 4194304);
        ChainableModifier modifier1;
        if (state.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Palette palette = (Palette) state.consume(ThemeSupport.LOCAL_PALETTE);
            int previewLines = RowMetrics.previewLineCount(state);
            float lineHeight;
            // With preview lines enabled and a non-blank preview, the height is the row height
            // plus 20 per line: 2 lines give row height + 40.
            if (previewLines > 0 && !StringUtils.isBlank(item.preview)) {
                state.startReplaceGroup(1362435498);
                lineHeight = 20.0F * previewLines + RowMetrics.rowHeight(state);
                state.end(false);
            } else {
                state.startReplaceGroup(1362494429);
                lineHeight = RowMetrics.rowHeight(state);
                state.end(false);
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ChainableModifier rowModifier = SizeModifiers.fillWidth(empty, 1.0F);
            RowPolicy rowPolicy = RowSupport.rowPolicy(Arrangements.ROW_START, Alignments.TOP, state, 0);
            int hashCode = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap = state.currentLocalMap();
            ChainableModifier materialized = UiHelpers.materialize(state, rowModifier);
            ComposeUiNodeInfo.COMPANION.getClass();
            state.startNode();
            boolean inserting = state.inserting;
            NodeConstructor constructor = TreeNode.CONSTRUCTOR;
            if (inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKey setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, rowPolicy);
            ComposeKey setLocals = Alignments.SET_LOCALS;
            ComposeKeyHolder.setProperty(state, setLocals, localMap);
            Integer integer = hashCode;
            ComposeKey setKeyHash = Alignments.SET_KEY_HASH;
            ComposeKeyHolder.setProperty(state, setKeyHash, integer);
            ComposeKeyHolder.applyKeyHash(state);
            ComposeKey setModifier = Alignments.SET_MODIFIER;
            ComposeKeyHolder.setProperty(state, setModifier, materialized);
            ChainableModifier indentModifier = SizeModifiers.height(SizeModifiers.width(empty, 12.0F), lineHeight);
            MeasurePolicyData boxPolicy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int hashCode1 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap1 = state.currentLocalMap();
            ChainableModifier materialized1 = UiHelpers.materialize(state, indentModifier);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, boxPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap1);
            ComposeSupport.setKeyHash(hashCode1, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized1);
            // The guide line is 1 wide, fills the column height and uses the secondary text colour
            // at 40% alpha.
            BoxSupport.box(BackgroundSupport.background(
                    SizeModifiers.width(BoxScopeImpl.INSTANCE.align(empty, Alignments.CENTER_START), 1.0F)
                            .then(SizeModifiers.FILL_HEIGHT),
                    ColorValue.withAlpha(0.4F, palette.textSecondary), RuntimeSupport.RECTANGLE), state, 0);
            state.end(true);
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            RegexPattern pattern = MessageItem.PATTERN;
            // Defaults 896 (0x80 | 0x100 | 0x200) mark query, threadExpanded and onToggleThread as
            // defaulted. Nested rows therefore show no search highlight and no thread chip.
            MessageRow(item, onClick, weight, selected, highlighted, discSize, onLongClick, null, false, null, labels, state,
                    dirty & 0x3ffc7e, dirty >> 21 & 0xe, 896);
            state.end(true);
            modifier1 = empty;
        } else {
            state.skipToGroupEnd();
            modifier1 = modifier;
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NestedRowRestart(item, onClick, modifier1, selected, highlighted, discSize, onLongClick,
                    labels, changed);
        }
    }

    /**
     * Draws text in a small rounded pill, 8 corner radius. The background is the unread accent at
     * 16% alpha with symmetric padding of 8 and 2, and the text uses the full unread accent in the
     * small label style. text must be non-null.
     */
    public static final void CountBadge(String text, ChainableModifier modifier, ComposerApi composer, int changed) {
        text.getClass();
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(910267962);
        int dirty = changed | (state.changed(text) ? 4 : 2) | 0x30;
        ChainableModifier modifier1;
        if (state.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) state.consume(ThemeSupport.LOCAL_PALETTE);
            long background = ColorValue.withAlpha(0.16F, palette.unreadAccent);
            RoundedShape shape = ShapeFactory.rounded(8.0F);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ChainableModifier badgeModifier = MiscSupport.paddingSymmetric(
                    BackgroundSupport.background(empty, background, shape), 8.0F, 2.0F);
            MeasurePolicyData boxPolicy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap = state.currentLocalMap();
            ChainableModifier materialized = UiHelpers.materialize(state, badgeModifier);
            ComposeUiNodeInfo.COMPANION.getClass();
            state.startNode();
            if (state.inserting) {
                state.createNode(TreeNode.CONSTRUCTOR);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, Alignments.SET_MEASURE_POLICY, boxPolicy);
            ComposeKeyHolder.setProperty(state, Alignments.SET_LOCALS, localMap);
            Integer integer = hashCode;
            ComposeKeyHolder.setProperty(state, Alignments.SET_KEY_HASH, integer);
            ComposeKeyHolder.applyKeyHash(state);
            ComposeKeyHolder.setProperty(state, Alignments.SET_MODIFIER, materialized);
            TextStyleSpec labelStyle = Typography.labelSmall;
            TextViews.text(text, null, palette.unreadAccent, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, state,
                    dirty & 0xe, 0, 131066);
            state.end(true);
            modifier1 = empty;
        } else {
            state.skipToGroupEnd();
            modifier1 = modifier;
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CountBadgeRestart(text, modifier1, changed, (byte) 3);
        }
    }

    /**
     * Composes a message list row: an animated selection background that shrinks slightly while
     * pressed, a selection disc, a coloured stripe, and a content column. The column holds a
     * header line (recipients or title, date, unread dot), a subject line (thread chip, flag,
     * attachment icon, label chips) and an optional highlighted or plain preview. Bits in defaults
     * mark omitted parameters, whose dirty bits are forced and whose values are reset inside the
     * body. The restart lambda receives the resolved values.
     */
    public static final void MessageRow(MessageItem item, Task onClick, ChainableModifier modifier, boolean selected,
            boolean highlighted, float discSize, Task onLongClick, String query, boolean threadExpanded,
            Task onToggleThread, List labels, ComposerApi composer, int changed, int changed1, int defaults) {
        RecipientSummary recipients = item.recipients;
        List itemLabels = item.labels;
        String preview = item.preview;
        boolean unread = item.unread;
        onClick.getClass();
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-1745703476);
        int dirty;
        // For each parameter whose state the caller did not supply in changed, the composer is
        // asked. Bit 8 in the slot selects an instance comparison instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? state.changed(item) : state.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= state.changedInstance(onClick) ? 32 : 16;
        }
        // Default bits: 4 modifier, 8 selected, 0x20 discSize, 0x40 onLongClick, 0x80 query, 0x100
        // threadExpanded, 0x200 onToggleThread. Defaulted values become the empty modifier, false,
        // 0, null, null, false and null.
        int modifierDefault = defaults & 4;
        ChainableModifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= state.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= state.changedBoolean(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= state.changedBoolean(highlighted) ? 16384 : 8192;
        }
        int discDefault = defaults & 0x20;
        int discBits = 196608;
        if (discDefault == 0) {
            if ((changed & 0x30000) == 0) {
                discBits = state.changedFloat(discSize) ? 131072 : 65536;
                dirty |= discBits;
            }
        } else {
            dirty |= discBits;
        }
        int longClickDefault = defaults & 0x40;
        int longClickBits = 1572864;
        if (longClickDefault == 0) {
            if ((changed & 0x180000) == 0) {
                longClickBits = state.changedInstance(onLongClick) ? 1048576 : 524288;
                dirty |= longClickBits;
            }
        } else {
            dirty |= longClickBits;
        }
        int queryDefault = defaults & 0x80;
        if (queryDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= state.changed(query) ? 8388608 : 4194304;
        }
        int expandedDefault = defaults & 0x100;
        if (expandedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= state.changedBoolean(threadExpanded) ? 67108864 : 33554432;
        }
        int toggleDefault = defaults & 0x200;
        if (toggleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= state.changedInstance(onToggleThread) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (((changed1 & 8) == 0 ? state.changed(labels) : state.changedInstance(labels)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Task onToggleThread1;
        String query1;
        Task onLongClick1;
        if (state.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (discDefault != 0) {
                discSize = 0.0F;
            }
            if (longClickDefault != 0) {
                onLongClick1 = null;
            } else {
                onLongClick1 = onLongClick;
            }
            if (queryDefault != 0) {
                query1 = null;
            } else {
                query1 = query;
            }
            if (expandedDefault != 0) {
                threadExpanded = false;
            }
            if (toggleDefault != 0) {
                onToggleThread1 = null;
            } else {
                onToggleThread1 = onToggleThread;
            }
            Palette palette = (Palette) state.consume(ThemeSupport.LOCAL_PALETTE);
            AvatarPalette avatarPalette = (AvatarPalette) state.consume(ThemeSupport.LOCAL_AVATAR_PALETTE);
            // Merged labels are recomputed when the item's labels change or the external labels
            // are reported changed. Otherwise the remembered merge is reused.
            boolean labelsChanged = state.changed(itemLabels)
                    | ((dirty1 & 0xe) == 4 || (dirty1 & 8) != 0 && state.changed(labels));
            Object remembered = state.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
            if (labelsChanged || remembered == emptyMarker) {
                remembered = LabelSupport.mergeLabels(itemLabels, labels);
                state.updateRememberedValue(remembered);
            }
            List mergedLabels = (List) remembered;
            CharSequence searchQuery;
            // A query counts only when both it and the preview are non-blank. With a query active
            // the preview line count is forced to 0, so the plain preview is hidden and the
            // highlighted preview takes its place.
            if (query1 != null && !StringUtils.isBlank(query1) && !StringUtils.isBlank(preview)) {
                searchQuery = query1;
            } else {
                searchQuery = null;
            }
            int previewLines;
            if (searchQuery != null) {
                state.startReplaceGroup(1508982643);
                previewLines = 0;
                state.end(false);
            } else {
                state.startReplaceGroup(1711245090);
                previewLines = RowMetrics.previewLineCount(state);
                state.end(false);
            }
            String previewText;
            if (previewLines > 0 && !StringUtils.isBlank(preview)) {
                previewText = preview;
            } else {
                previewText = null;
            }
            StyledText highlightedPreview;
            if (searchQuery == null) {
                state.startReplaceGroup(1509274447);
                state.end(false);
                highlightedPreview = null;
            } else {
                state.startReplaceGroup(1509274448);
                long accent = palette.accent;
                boolean highlightChanged = state.changed(preview) | state.changed(searchQuery) | state.changedLong(accent);
                Object rememberedHighlight = state.rememberedValue();
                // The highlight is rebuilt when the preview, query or accent colour change. The
                // query is split on the term separator into non-blank terms. Each term is matched
                // in the normalized preview, and the hits are sorted and merged into ranges over
                // the trimmed preview.
                if (highlightChanged || rememberedHighlight == emptyMarker) {
                    RegexPattern separator = SearchHighlighter.TERM_SEPARATOR;
                    long accent1 = palette.accent;
                    preview.getClass();
                    String trimmed = StringUtils.trim(preview).toString();
                    int length = trimmed.length();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    HighlightResult highlight;
                    // A blank preview gives an empty text with no ranges; if no term survives, the
                    // trimmed text is kept without highlights.
                    if (length == 0) {
                        highlight = new HighlightResult("", emptyList);
                    } else {
                        RegexPattern separator1 = SearchHighlighter.TERM_SEPARATOR;
                        separator1.getClass();
                        searchQuery.getClass();
                        StringUtils.requireNonNegativeLimit(0);
                        Matcher matcher = separator1.nativePattern.matcher(searchQuery);
                        Iterable parts;
                        if (!matcher.find()) {
                            parts = ListFactory.listOf(searchQuery.toString());
                        } else {
                            ArrayList split = new ArrayList<>(10);
                            int lastEnd = 0;
                            do {
                                split.add(searchQuery.subSequence(lastEnd, matcher.start()).toString());
                                lastEnd = matcher.end();
                            } while (matcher.find());
                            split.add(searchQuery.subSequence(lastEnd, searchQuery.length()).toString());
                            parts = split;
                        }
                        ArrayList terms = new ArrayList<>();
                        for (Object part : parts) {
                            Object partValue;
                            Object kept = partValue = part;
                            if (!StringUtils.isBlank((String) partValue)) {
                                terms.add(kept);
                            }
                        }
                        if (terms.isEmpty()) {
                            highlight = new HighlightResult(trimmed, emptyList);
                        } else {
                            String normalizedText = SearchHighlighter.normalize(trimmed);
                            ArrayList matches = new ArrayList<>();
                            int termCount = terms.size();
                            int termIndex = 0;
                            while (termIndex < termCount) {
                                Object term = terms.get(termIndex);
                                termIndex++;
                                String normalizedTerm = SearchHighlighter.normalize((String) term);
                                Iterable termMatches;
                                if (normalizedTerm.length() != 0) {
                                    ArrayList found = new ArrayList<>();
                                    termMatches = found;
                                    int from = 0;
                                    // Searching resumes just after each hit, so one occurrence is
                                    // not reported twice. A term longer than the text is never
                                    // searched.
                                    while (from <= normalizedText.length() - normalizedTerm.length()) {
                                        int matchStart = StringUtils.indexOf(normalizedText, normalizedTerm, from, false, 4);
                                        if (matchStart < 0) {
                                            break;
                                        }
                                        from = normalizedTerm.length() + matchStart;
                                        // Only word-start matches count; the range extends to the end of the word.
                                        if (matchStart <= 0 || !Character.isLetterOrDigit(normalizedText.charAt(matchStart - 1))) {
                                            int wordEnd;
                                            for (wordEnd = normalizedTerm.length() + matchStart; wordEnd < normalizedText.length()
                                                    && Character.isLetterOrDigit(normalizedText.charAt(wordEnd)); wordEnd++) {}
                                            Object emptyRange = IndexRange.EMPTY;
                                            // IndexRange is inclusive, hence the decrement. For
                                            // "hello world" and term "wor", the hit starts at 6
                                            // and the range is 6..10.
                                            wordEnd--;
                                            found.add(new IndexRange(matchStart, wordEnd, 1));
                                        }
                                    }
                                } else {
                                    termMatches = emptyList;
                                }
                                MutableCollections.addAll(matches, termMatches);
                            }
                            List sorted = CollectionSupport.sortedWith(matches, new SortLambda((byte) 16));
                            if (sorted.size() >= 2) {
                                ArrayList merged = new ArrayList<>();
                                Object current = CollectionSupport.first(sorted);
                                Iterator iterator = CollectionSupport.drop(1, sorted).iterator();
                                while (iterator.hasNext()) {
                                    IndexProgression next = (IndexRange) iterator.next();
                                    int nextFirst = next.first;
                                    IndexProgression currentRange = (IndexRange) current;
                                    // Ranges that touch or overlap are merged: 2..5 followed by
                                    // 6..9 becomes 2..9, while 2..5 and 7..9 stay separate.
                                    if (nextFirst <= currentRange.last + 1) {
                                        Object emptyRange = IndexRange.EMPTY;
                                        int mergedFirst = currentRange.first;
                                        int max = Math.max(currentRange.last, next.last);
                                        current = new IndexRange(mergedFirst, max, 1);
                                        continue;
                                    }
                                    merged.add(current);
                                    current = next;
                                }
                                merged.add(current);
                                sorted = merged;
                            }
                            if (sorted.isEmpty()) {
                                highlight = new HighlightResult(trimmed, emptyList);
                            } else {
                                int firstMatch = ((IndexRange) CollectionSupport.first(sorted)).first;
                                // A first match within the first 24 characters keeps the whole
                                // text and its ranges unchanged.
                                if (firstMatch <= 24) {
                                    highlight = new HighlightResult(trimmed, sorted);
                                } else {
                                    // Skip ahead so the first match stays visible, cutting at a word boundary.
                                    int cut = firstMatch - 24;
                                    // The cut moves back to just after the nearest space at or
                                    // before it; a space at index 0 is ignored. The two-character
                                    // ellipsis prefix makes the shift 2 - cut. Example: first
                                    // match at 40 and a space at 10 give cut 16, then 11, so the
                                    // shift is -9 and the match moves to 31. Ranges that would
                                    // start below 0 are dropped.
                                    int space = StringUtils.lastIndexOf(trimmed, ' ', cut, 4);
                                    if (space > 0) {
                                        cut = space + 1;
                                    }
                                    int shift = 2 - cut;
                                    String shortened = "\u2026 ".concat(trimmed.substring(cut));
                                    ArrayList shifted = new ArrayList<>();
                                    Iterator iterator = sorted.iterator();
                                    while (iterator.hasNext()) {
                                        IndexProgression range = (IndexRange) iterator.next();
                                        int shiftedFirst = range.first + shift;
                                        Number number = shiftedFirst;
                                        if (shiftedFirst < 0) {
                                            number = null;
                                        }
                                        IndexRange shiftedRange;
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            Object emptyRange = IndexRange.EMPTY;
                                            int shiftedLast = range.last + shift;
                                            shiftedRange = new IndexRange(intValue, shiftedLast, 1);
                                        } else {
                                            shiftedRange = null;
                                        }
                                        if (shiftedRange != null) {
                                            shifted.add(shiftedRange);
                                        }
                                    }
                                    highlight = new HighlightResult(shortened, shifted);
                                }
                            }
                        }
                    }
                    StringBuilder builder = new StringBuilder(16);
                    ArrayList pending = new ArrayList<>();
                    builder.append(highlight.text);
                    FontWeightValue semiBold = FontWeightValue.SEMI_BOLD;
                    // Every range gets the same span style, the accent colour in semi-bold.
                    // Annotation ends are exclusive, hence last + 1.
                    SpanAttributes highlightStyle = new SpanAttributes(accent1, 0L, semiBold, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65530);
                    Iterator iterator = highlight.ranges.iterator();
                    while (iterator.hasNext()) {
                        IndexProgression range = (IndexRange) iterator.next();
                        int rangeStart = range.first;
                        int rangeEnd = range.last + 1;
                        pending.add(new PendingAnnotation(highlightStyle, rangeStart, rangeEnd, 8));
                    }
                    String builtText = builder.toString();
                    int size = pending.size();
                    ArrayList spans = new ArrayList<>(size);
                    int pendingCount = pending.size();
                    for (int index = 0; index < pendingCount; index++) {
                        spans.add(((PendingAnnotation) pending.get(index)).toRange(builder.length()));
                    }
                    rememberedHighlight = new StyledText(builtText, spans);
                    state.updateRememberedValue(rememberedHighlight);
                }
                highlightedPreview = (StyledText) rememberedHighlight;
                state.end(false);
            }
            ObservedState selectionColor = ColorAnimations.animateColor(
                    !selected && !highlighted ? ColorValue.TRANSPARENT : palette.selectionBackground,
                    CoreHelpers.spring(0.85F, 380.0F, null, 4), "rowSelection", state, 384, 8);
            Object rememberedTracker = state.rememberedValue();
            // The interaction tracker comes from the remembered slot, or is created when that slot
            // is empty. It is shared by the press-state collector and the click modifier, so
            // presses drive the scale animation.
            InteractionTracker interactionTracker = (InteractionTracker) (rememberedTracker == emptyMarker
                    ? ComposeSupport.createInteractionTracker(state) : rememberedTracker);
            ObservedState pressed = LabelSupport.collectIsPressed(interactionTracker, state);
            // Pressing scales the row to 0.975 with a short tween of 70. Releasing springs it back
            // to 1.0 with the shared spring.
            ObservedState pressScale = AnimationStates.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.975F : 1.0F,
                    ((Boolean) pressed.getValue()).booleanValue() ? CoreHelpers.tween(70, 6, null)
                            : CoreHelpers.spring(0.85F, 380.0F, null, 4),
                    "rowPress", state, 3072, 20);
            ChainableModifier widthModifier = SizeModifiers.fillWidth(modifier1, 1.0F);
            float rowHeight;
            // Row height is the base height plus 20 with a highlighted preview (one line), plus 20
            // per line with a plain preview, and the base height alone with no preview.
            if (highlightedPreview != null) {
                state.startReplaceGroup(1711327045);
                rowHeight = RowMetrics.rowHeight(state) + 20.0F;
                state.end(false);
            } else if (previewText != null) {
                state.startReplaceGroup(1711351666);
                rowHeight = previewLines * 20.0F + RowMetrics.rowHeight(state);
                state.end(false);
            } else {
                state.startReplaceGroup(1711353791);
                rowHeight = RowMetrics.rowHeight(state);
                state.end(false);
            }
            ChainableModifier heightModifier = SizeModifiers.height(widthModifier, rowHeight);
            boolean scaleChanged = state.changed(pressScale);
            Object scaleLayer = state.rememberedValue();
            if (scaleChanged || scaleLayer == emptyMarker) {
                scaleLayer = new ScaleLambda(pressScale, (byte) 6);
                state.updateRememberedValue(scaleLayer);
            }
            ChainableModifier scaledModifier = MiscComposables.graphicsLayer(heightModifier, (Lambda1) scaleLayer);
            long rowColor = ((ColorValue) selectionColor.getValue()).value;
            ShapeSpec rectangle = RuntimeSupport.RECTANGLE;
            // The long-click handler is kept because mask 444 lacks bit 0x40; see
            // combinedClickable.
            ChainableModifier rowModifier = combinedClickable(BackgroundSupport.background(scaledModifier, rowColor, rectangle),
                    interactionTracker, onLongClick1, onClick, 444);
            Alignment2D topStart = Alignments.TOP_START;
            MeasurePolicyData boxPolicy = BoxSupport.boxPolicy(topStart, false);
            int hashCode = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap = state.currentLocalMap();
            ChainableModifier materialized = UiHelpers.materialize(state, rowModifier);
            ComposeUiNodeInfo.COMPANION.getClass();
            state.startNode();
            boolean inserting = state.inserting;
            NodeConstructor constructor = TreeNode.CONSTRUCTOR;
            if (inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKey setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, boxPolicy);
            ComposeKey setLocals = Alignments.SET_LOCALS;
            ComposeKeyHolder.setProperty(state, setLocals, localMap);
            Integer integer = hashCode;
            ComposeKey setKeyHash = Alignments.SET_KEY_HASH;
            ComposeKeyHolder.setProperty(state, setKeyHash, integer);
            ComposeKeyHolder.applyKeyHash(state);
            ComposeKey setModifier = Alignments.SET_MODIFIER;
            ComposeKeyHolder.setProperty(state, setModifier, materialized);
            // The shifted dirty bits move the selected and discSize slots into the first two
            // parameter slots of SelectionDisc.
            SelectionDisc(selected, discSize, BoxScopeImpl.INSTANCE.align(empty, Alignments.CENTER_START), state,
                    dirty >> 9 & 0xe | dirty >> 12 & 0x70);
            ChainableModifier contentArea = MiscSupport.padding(SizeModifiers.FILL_SIZE, atLeastZero(discSize), 0.0F, 0.0F,
                    0.0F, 14);
            MeasurePolicyData contentPolicy = BoxSupport.boxPolicy(topStart, false);
            int hashCode1 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap1 = state.currentLocalMap();
            ChainableModifier materialized1 = UiHelpers.materialize(state, contentArea);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, contentPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap1);
            ComposeSupport.setKeyHash(hashCode1, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized1);
            ChainableModifier stripeModifier = SizeModifiers.width(empty, 3.0F).then(SizeModifiers.FILL_HEIGHT);
            Number explicitColor = item.color;
            long stripeColor;
            // The stripe uses the item's explicit ARGB colour when one is set. Otherwise a palette
            // colour is derived from the recipients' colour key, falling back to the sender when
            // there are no recipients or the key is null or blank.
            if (explicitColor != null) {
                stripeColor = MiscSupport.colorFromArgb(explicitColor.intValue());
                int marker = ColorValue.HASH_MARKER;
            } else {
                String colorKey;
                if (recipients != null) {
                    colorKey = recipients.colorKey;
                    if (colorKey != null) {
                        if (StringUtils.isBlank(colorKey)) {
                            colorKey = null;
                        }
                        if (colorKey == null) {
                            colorKey = item.sender;
                        }
                    } else {
                        colorKey = item.sender;
                    }
                } else {
                    colorKey = item.sender;
                }
                stripeColor = ThemeSupport.colorFor(avatarPalette, colorKey);
            }
            ChainableModifier coloredStripe = BackgroundSupport.background(stripeModifier, stripeColor, rectangle);
            String itemId = item.id;
            ChainableModifier semanticsModifier;
            // Only items with an id get a semantics block carrying that id, attached to the stripe
            // box. Without an id the stripe gets the empty modifier.
            if (itemId == null) {
                state.startReplaceGroup(1278994771);
                state.end(false);
                semanticsModifier = null;
            } else {
                state.startReplaceGroup(1278994772);
                boolean idChanged = state.changed(itemId);
                Object semanticsBlock = state.rememberedValue();
                if (idChanged || semanticsBlock == emptyMarker) {
                    semanticsBlock = new SemanticsLambda(itemId, (byte) 3);
                    state.updateRememberedValue(semanticsBlock);
                }
                semanticsModifier = SemanticsSupport.semantics(empty, false, (Lambda1) semanticsBlock);
                state.end(false);
            }
            BoxSupport.box(coloredStripe.then(semanticsModifier == null ? empty : semanticsModifier), state, 0);
            ChainableModifier columnModifier = MiscSupport.paddingEach(SizeModifiers.fillWidth(empty, 1.0F), 16.0F,
                    RowMetrics.verticalPadding(state), 16.0F, RowMetrics.verticalPadding(state));
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(Arrangements.COLUMN_CENTER, Alignments.START, state, 6);
            int hashCode2 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap2 = state.currentLocalMap();
            ChainableModifier materialized2 = UiHelpers.materialize(state, columnModifier);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, columnPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap2);
            ComposeSupport.setKeyHash(hashCode2, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            ArrangementSpec rowStart = Arrangements.ROW_START;
            RowPolicy headerPolicy = RowSupport.rowPolicy(rowStart, centerVertically, state, 48);
            int hashCode3 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap3 = state.currentLocalMap();
            ChainableModifier materialized3 = UiHelpers.materialize(state, empty);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, headerPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap3);
            ComposeSupport.setKeyHash(hashCode3, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized3);
            String recipientText;
            // With recipients, a blank first name shows the no-recipient string. A positive
            // moreCount formats the first name with the extra count, and otherwise the first name
            // is formatted alone. Without recipients the item title becomes the header.
            if (recipients == null) {
                state.startReplaceGroup(-362670133);
                state.end(false);
                recipientText = null;
            } else {
                state.startReplaceGroup(-1535719690);
                RegexPattern recipientPattern = RecipientSummary.PATTERN;
                int moreCount = recipients.moreCount;
                String firstName = recipients.firstName;
                if (StringUtils.isBlank(firstName)) {
                    recipientText = ComposeSupport.stringResourceInGroup(state, 595624695, R.string.gl_list_no_recipient,
                            state, false);
                } else if (moreCount > 0) {
                    state.startReplaceGroup(595627008);
                    recipientText = ComposeKeyHolder.formattedStringResource(R.string.gl_list_to_more,
                            new Object[]{firstName, moreCount}, state);
                    state.end(false);
                } else {
                    state.startReplaceGroup(595629407);
                    recipientText = ComposeKeyHolder.formattedStringResource(R.string.gl_thread_scheduled_to,
                            new Object[]{firstName}, state);
                    state.end(false);
                }
                state.end(false);
            }
            String header = recipientText == null ? item.title : recipientText;
            // Unread rows get a bold header, a medium subject, primary text colour and an accent
            // date with a 6-wide accent dot. Read rows use normal weights and the secondary
            // colour.
            TextStyleSpec headerStyle = TextStyleSpec.copy(Typography.titleMedium, 0L, 0L,
                    unread ? FontWeightValue.BOLD : FontWeightValue.NORMAL, null, 0L, 0L, null, 0, 16777211);
            long headerColor = unread ? palette.textPrimary : palette.textSecondary;
            if (!(1.0F > 0.0)) {
                WeightPreconditions.fail("invalid weight; must be greater than zero");
            }
            float headerWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            TextViews.text(header, new LayoutWeight(headerWeight, true), headerColor, 0L, null, 0L, null, 0L, 2, false, 1,
                    0, headerStyle, state, 0, 24960, 110584);
            String date = item.date;
            TextStyleSpec dateStyle = Typography.labelMedium;
            TextViews.text(date, null, unread ? palette.unreadAccent : palette.textSecondary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, dateStyle, state, 0, 0, 131066);
            if (unread) {
                state.startReplaceGroup(-360948578);
                SpacerSupport.spacer(state, SizeModifiers.width(empty, 8.0F));
                BoxSupport.box(BackgroundSupport.background(SizeModifiers.size(empty, 6.0F), palette.unreadAccent,
                        ShapeFactory.CIRCLE), state, 0);
                state.end(false);
            } else {
                state.startReplaceGroup(-359639696);
                state.end(false);
            }
            state.end(true);
            RowPolicy subjectPolicy = RowSupport.rowPolicy(rowStart, centerVertically, state, 48);
            int hashCode4 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap4 = state.currentLocalMap();
            ChainableModifier materialized4 = UiHelpers.materialize(state, empty);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, subjectPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap4);
            ComposeSupport.setKeyHash(hashCode4, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized4);
            // The thread chip appears only for threads of more than one message, and only when a
            // toggle callback was given.
            if (item.threadCount > 1 && onToggleThread1 != null) {
                state.startReplaceGroup(404704864);
                ThreadCountChip(item.threadCount, threadExpanded, item.unread, onToggleThread1, state,
                        dirty >> 21 & 0x70 | dirty >> 18 & 0x1c00);
                state.end(false);
            } else {
                state.startReplaceGroup(405005657);
                state.end(false);
            }
            String subject = item.subject;
            TextStyleSpec subjectStyle = TextStyleSpec.copy(Typography.titleSmall, 0L, 0L,
                    unread ? FontWeightValue.MEDIUM : FontWeightValue.NORMAL, null, 0L, 0L, null, 0, 16777211);
            long subjectColor = unread ? palette.textPrimary : palette.textSecondary;
            if (!(1.0F > 0.0)) {
                WeightPreconditions.fail("invalid weight; must be greater than zero");
            }
            float subjectWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            TextViews.text(subject, new LayoutWeight(subjectWeight, true), subjectColor, 0L, null, 0L, null, 0L, 2, false,
                    1, 0, subjectStyle, state, 0, 24960, 110584);
            if (item.flagged) {
                state.startReplaceGroup(406812368);
                IconVector flagIcon = VisualSupport.flagIcon();
                String flagDescription = ComposeKeyHolder.stringResource(R.string.a11y_flagged, state);
                long accent = palette.accent;
                IconView.icon(flagIcon, flagDescription,
                        SizeModifiers.size(MiscSupport.padding(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14), 14.0F), accent, state, 0, 0);
                state.end(false);
            } else {
                state.startReplaceGroup(407211865);
                state.end(false);
            }
            // The attachment icon shows when the item lists attachments or its hasAttachment flag
            // is set.
            if (item.attachments.isEmpty() && !item.hasAttachment) {
                state.startReplaceGroup(407716793);
                state.end(false);
            } else {
                state.startReplaceGroup(407298076);
                IconVector attachmentIcon = UiHelpers.attachmentIcon();
                String attachmentDescription = ComposeKeyHolder.stringResource(R.string.a11y_has_attachment, state);
                long tint = palette.textSecondary;
                IconView.icon(attachmentIcon, attachmentDescription,
                        SizeModifiers.size(MiscSupport.padding(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14), 14.0F), tint, state, 0, 0);
                state.end(false);
            }
            // Label chips are placed last on the subject line, inset by 8 from the subject or
            // icons before them.
            LabelSupport.LabelChips(mergedLabels, MiscSupport.padding(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14), state, 0);
            state.end(true);
            // At most one preview is shown: previewLines is 0 whenever a highlighted preview
            // exists, so previewText is then null.
            if (highlightedPreview != null) {
                state.startReplaceGroup(597495620);
                TextStyleSpec bodyStyle = Typography.bodySmall;
                long tint = palette.textSecondary;
                TextViews.styledText(highlightedPreview, SizeModifiers.fillWidth(empty, 1.0F), tint, 0L, 0L, null, 0L, 2,
                        false, 1, 0, null, null, bodyStyle, state, 48, 24960, 241656);
                state.end(false);
            } else {
                state.startReplaceGroup(597836372);
                state.end(false);
            }
            if (previewText != null) {
                state.startReplaceGroup(598399673);
                TextStyleSpec bodyStyle = Typography.bodySmall;
                long tint = palette.textSecondary;
                TextViews.text(previewText, SizeModifiers.fillWidth(empty, 1.0F), tint, 0L, null, 0L, null, 0L, 2, false,
                        previewLines, 0, bodyStyle, state, 48, 384, 110584);
                state.end(false);
            } else {
                state.startReplaceGroup(598750996);
                state.end(false);
            }
            state.end(true);
            state.end(true);
            state.end(true);
        } else {
            state.skipToGroupEnd();
            onLongClick1 = onLongClick;
            query1 = query;
            onToggleThread1 = onToggleThread;
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MessageRowRestart(item, onClick, modifier1, selected, highlighted, discSize, onLongClick1,
                    query1, threadExpanded, onToggleThread1, labels, changed, changed1, defaults);
        }
    }

    /**
     * Draws a 1-high, full-width line in the palette divider colour, inset at the start by indent
     * clamped at zero. Defaults bit 1 replaces the modifier with the empty modifier.
     */
    public static final void RowDivider(ChainableModifier modifier, float indent, ComposerApi composer, int changed,
            int defaults) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-1149702528);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (state.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= state.changedFloat(indent) ? 32 : 16;
        }
        if (state.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            state.startDefaults();
            // A skipped defaults pass keeps the passed modifier instead of replacing it.
            if ((changed & 1) != 0 && !state.getDefaultsInvalid()) {
                state.skipToGroupEnd();
            } else if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            state.endDefaults();
            BoxSupport.box(BackgroundSupport.background(
                    SizeModifiers.height(MiscSupport.padding(SizeModifiers.fillWidth(modifier, 1.0F), atLeastZero(indent),
                            0.0F, 0.0F, 0.0F, 14), 1.0F),
                    ((Palette) state.consume(ThemeSupport.LOCAL_PALETTE)).divider, RuntimeSupport.RECTANGLE), state, 0);
        } else {
            state.skipToGroupEnd();
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowDividerRestart(modifier, indent, changed, defaults);
        }
    }

    /**
     * Composes nothing when size is zero or less, ending the restart group early. Otherwise a
     * clipped, full-height area of width size centres a 22-wide circle that animates to the accent
     * fill when selected. A 1.5 outline in secondary text at 55% alpha shows only while
     * unselected. When selected, a 14-wide check icon in the on-accent colour is drawn inside.
     */
    public static final void SelectionDisc(boolean selected, float size, ChainableModifier modifier, ComposerApi composer,
            int changed) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-929470497);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (state.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= state.changedFloat(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= state.changed(modifier) ? 256 : 128;
        }
        RestartScope scope;
        SelectionDiscRestart restart;
        if (state.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A disc width of 0 is how callers hide the disc; MessageRow's defaulted discSize
            // takes this path.
            if (DpValue.compare(size, 0.0F) <= 0) {
                scope = state.endRestartGroup();
                if (scope != null) {
                    restart = new SelectionDiscRestart(selected, size, modifier, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            Palette palette = (Palette) state.consume(ThemeSupport.LOCAL_PALETTE);
            ObservedState fillColor = ColorAnimations.animateColor(selected ? palette.accent : ColorValue.TRANSPARENT,
                    CoreHelpers.spring(0.85F, 380.0F, null, 4), "selectionDisc", state, 384, 8);
            // The area is clipped so the 22-wide circle is cut off rather than drawn outside a
            // narrower disc width.
            ChainableModifier areaModifier = RuntimeSupport.clipToBounds(SizeModifiers.width(modifier, size)
                    .then(SizeModifiers.FILL_HEIGHT));
            Alignment2D center = Alignments.CENTER;
            MeasurePolicyData boxPolicy = BoxSupport.boxPolicy(center, false);
            int hashCode = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap = state.currentLocalMap();
            ChainableModifier materialized = UiHelpers.materialize(state, areaModifier);
            ComposeUiNodeInfo.COMPANION.getClass();
            state.startNode();
            boolean inserting = state.inserting;
            NodeConstructor constructor = TreeNode.CONSTRUCTOR;
            if (inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKey setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, boxPolicy);
            ComposeKey setLocals = Alignments.SET_LOCALS;
            ComposeKeyHolder.setProperty(state, setLocals, localMap);
            Integer integer = hashCode;
            ComposeKey setKeyHash = Alignments.SET_KEY_HASH;
            ComposeKeyHolder.setProperty(state, setKeyHash, integer);
            ComposeKeyHolder.applyKeyHash(state);
            ComposeKey setModifier = Alignments.SET_MODIFIER;
            ComposeKeyHolder.setProperty(state, setModifier, materialized);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ChainableModifier discModifier = SizeModifiers.size(empty, 22.0F);
            long fill = ((ColorValue) fillColor.getValue()).value;
            RoundedShape circle = ShapeFactory.CIRCLE;
            ChainableModifier borderedDisc = Objects2.border(BackgroundSupport.background(discModifier, fill, circle), 1.5F,
                    selected ? ColorValue.TRANSPARENT : ColorValue.withAlpha(0.55F, palette.textSecondary), circle);
            MeasurePolicyData discPolicy = BoxSupport.boxPolicy(center, false);
            int hashCode1 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap1 = state.currentLocalMap();
            ChainableModifier materialized1 = UiHelpers.materialize(state, borderedDisc);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, discPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap1);
            ComposeSupport.setKeyHash(hashCode1, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized1);
            if (selected) {
                state.startReplaceGroup(1235700553);
                IconVector checkIcon = MiscComposables.checkIcon();
                String description = ComposeKeyHolder.stringResource(R.string.gl_list_row_selected, state);
                long tint = palette.onAccent;
                IconView.icon(checkIcon, description, SizeModifiers.size(empty, 14.0F), tint, state, 384, 0);
                state.end(false);
            } else {
                state.startReplaceGroup(1235966223);
                state.end(false);
            }
            state.end(true);
            state.end(true);
        } else {
            state.skipToGroupEnd();
        }
        scope = state.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SelectionDiscRestart(selected, size, modifier, changed, (byte) 1);
        scope.updateBlock = restart;
    }

    /**
     * Composes a pill-shaped clickable chip showing the thread count and a chevron that rotates to
     * 180 degrees when expanded. The count text is the primary colour for unread threads and
     * secondary otherwise. The chip's outline uses the secondary text colour.
     */
    public static final void ThreadCountChip(int count, boolean expanded, boolean unread, Task onClick,
            ComposerApi composer, int changed) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(576489988);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (state.changedInt(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= state.changedBoolean(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= state.changedBoolean(unread) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= state.changedInstance(onClick) ? 2048 : 1024;
        }
        if (state.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette palette = (Palette) state.consume(ThemeSupport.LOCAL_PALETTE);
            float rotation = expanded ? 180.0F : 0.0F;
            ObservedState chevronRotation = AnimationStates.animateFloat(rotation,
                    CoreHelpers.spring(0.85F, 380.0F, null, 4), "threadChevron", state, 3072, 20);
            Alignment2D centerStart = Alignments.CENTER_START;
            RoundedShape pill = ShapeFactory.rounded(999.0F);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The click area is clipped to the pill shape first, so ripples and hit tests follow
            // the rounded outline, then padded by 3 vertically and 8 at the end.
            ChainableModifier chipModifier = MiscSupport.padding(MiscSupport.paddingAxes(
                    clickableWithoutSource(RuntimeSupport.clip(empty, pill), false, null, null, onClick, 15), 0.0F, 3.0F, 1),
                    0.0F, 0.0F, 8.0F, 0.0F, 11);
            MeasurePolicyData boxPolicy = BoxSupport.boxPolicy(centerStart, false);
            int hashCode = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap = state.currentLocalMap();
            ChainableModifier materialized = UiHelpers.materialize(state, chipModifier);
            ComposeUiNodeInfo.COMPANION.getClass();
            state.startNode();
            boolean inserting = state.inserting;
            NodeConstructor constructor = TreeNode.CONSTRUCTOR;
            if (inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKey setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, boxPolicy);
            ComposeKey setLocals = Alignments.SET_LOCALS;
            ComposeKeyHolder.setProperty(state, setLocals, localMap);
            Integer integer = hashCode;
            ComposeKey setKeyHash = Alignments.SET_KEY_HASH;
            ComposeKeyHolder.setProperty(state, setKeyHash, integer);
            ComposeKeyHolder.applyKeyHash(state);
            ComposeKey setModifier = Alignments.SET_MODIFIER;
            ComposeKeyHolder.setProperty(state, setModifier, materialized);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            ChainableModifier outlined = MiscSupport.padding(Objects2.border(SizeModifiers.height(empty, 22.0F), 1.0F,
                    palette.textSecondary, ShapeFactory.rounded(999.0F)), 8.0F, 0.0F, 4.0F, 0.0F, 10);
            RowPolicy rowPolicy = RowSupport.rowPolicy(Arrangements.ROW_START, centerVertically, state, 48);
            int hashCode1 = Long.hashCode(state.compoundKeyHash);
            PersistentLocalMap localMap1 = state.currentLocalMap();
            ChainableModifier materialized1 = UiHelpers.materialize(state, outlined);
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeKeyHolder.setProperty(state, setMeasurePolicy, rowPolicy);
            ComposeKeyHolder.setProperty(state, setLocals, localMap1);
            ComposeSupport.setKeyHash(hashCode1, state, setKeyHash, state);
            ComposeKeyHolder.setProperty(state, setModifier, materialized1);
            // The count is shown as plain decimal digits on a single line.
            String countText = String.valueOf(count);
            TextStyleSpec bodyStyle = Typography.bodySmall;
            TextViews.text(countText, null, unread ? palette.textPrimary : palette.textSecondary, 0L, null, 0L, null, 0L, 0,
                    false, 1, 0, bodyStyle, state, 0, 24576, 114682);
            IconVector expandIcon = GraphicsSupport.expandIcon();
            String description = ComposeKeyHolder.stringResource(
                    expanded ? R.string.gl_list_collapse_conversation : R.string.gl_list_expand_conversation, state);
            long tint = palette.textSecondary;
            IconView.icon(expandIcon, description,
                    VisualSupport.rotate(SizeModifiers.size(empty, 14.0F), ((Number) chevronRotation.getValue()).floatValue()),
                    tint, state, 0, 0);
            state.end(true);
            state.end(true);
        } else {
            state.skipToGroupEnd();
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThreadChipRestart(count, expanded, unread, onClick, changed);
        }
    }

    /**
     * Shows content in a popup placed by a HandlePositionProvider built from the alignment and
     * offset source. The provider is rebuilt only when either argument is reported changed, so
     * otherwise the popup keeps the same provider object.
     */
    public static final void HandlePopup(HandleOffsetSource offsetSource, AnchorAlignment alignment,
            ComposableContent content, ComposerApi composer, int changed) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? state.changed(offsetSource) : state.changedInstance(offsetSource)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= state.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= state.changedInstance(content) ? 256 : 128;
        }
        int sourceChangedFlag = 1;
        if (state.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // alignment counts as changed when its bits equal 32. The offset source counts as
            // changed when its bits are 4, or when it carries instance bit 8 and the composer
            // reports it changed.
            int providerChanged = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !state.changed(offsetSource)) ? 0 : sourceChangedFlag);
            Object remembered = state.rememberedValue();
            if (providerChanged != 0 || remembered == ComposerCompanion.EMPTY) {
                remembered = new HandlePositionProvider(alignment, offsetSource);
                state.updateRememberedValue(remembered);
            }
            PopupSupport.popup((HandlePositionProvider) remembered, null, new PopupProps(0, false, false), content, state,
                    dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            state.skipToGroupEnd();
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HandlePopupRestart((byte) 0, changed, offsetSource, alignment, content);
        }
    }

    /**
     * Below API 33 there is no runtime notification permission, so nothing is composed and the
     * group ends early. On API 33 and later it remembers a permission launcher and a
     * launched-effect block, rebuilt when the context or launcher instance changes. The effect is
     * keyed on the Unit constant, which never changes.
     */
    public static final void NotificationPermissionRequest(int changed, ComposerApi composer) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(215897286);
        RestartScope scope;
        IntRestartLambda restart;
        if (state.shouldExecute(changed & 1, changed != 0)) {
            if (Build.VERSION.SDK_INT < 33) {
                scope = state.endRestartGroup();
                if (scope != null) {
                    restart = new IntRestartLambda(changed, (byte) 9);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            Context context = (Context) state.consume(CompositionLocals.LOCAL_CONTEXT);
            PermissionContract contract = new PermissionContract((byte) 4);
            Object remembered = state.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                remembered = new PermissionResultLambda((byte) 21);
                state.updateRememberedValue(remembered);
            }
            PermissionLauncher launcher = MiscComposables.rememberLauncher(contract, (Lambda1) remembered, state, 48);
            boolean inputsChanged = state.changedInstance(context) | state.changedInstance(launcher);
            Object effect = state.rememberedValue();
            if (inputsChanged || effect == empty) {
                effect = new LaunchedEffectBlock(context, launcher, null, (byte) 1);
                state.updateRememberedValue(effect);
            }
            EffectSupport.launchedEffect(state, (Lambda2) effect, UnitValue.INSTANCE);
        } else {
            state.skipToGroupEnd();
        }
        scope = state.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new IntRestartLambda(changed, (byte) 10);
        scope.updateBlock = restart;
    }

    /**
     * Decides which side the handle is drawn on and shows it through HandlePopup. A start handle
     * is on the left for LTR text without crossed handles, or RTL text with crossed handles. An
     * end handle is on the left in the other cases. A left handle uses END_HANDLE alignment and a
     * right one START_HANDLE.
     */
    public static final void SelectionHandle(HandleOffsetSource offsetSource, boolean isStartHandle,
            ResolvedDirection direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight,
            ChainableModifier modifier, ComposerApi composer, int changed) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(-466280168);
        int dirty = changed | (state.changed(offsetSource) ? 4 : 2);
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (state.changedBoolean(isStartHandle) ? 32 : 16) : dirty)
                | (state.changedInt(direction.ordinal()) ? 256 : 128) | (state.changedBoolean(handlesCrossed) ? 2048 : 1024)
                | 0x2000 | (state.changed(modifier) ? 1048576 : 524288);
        boolean startChangedFlag = true;
        long touchTargetSize;
        if (state.shouldExecute(dirty1 & 1, (0x82493 & dirty1) != 533650)) {
            state.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !state.getDefaultsInvalid()) {
                state.skipToGroupEnd();
                dirty2 = dirty1 & ~0xe000;
            } else {
                dirty2 = dirty1 & ~0xe000;
                // When defaults apply, minTouchTargetSize is replaced by a fixed packed constant,
                // and its dirty bits are cleared with ~0xe000.
                minTouchTargetSize = 9205357640488583168L;
            }
            state.endDefaults();
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            ResolvedDirection ltr = ResolvedDirection.Ltr;
            boolean isLeft;
            if (isStartHandle) {
                SelectionColorsData colors = SelectionColorsHolder.LOCAL;
                // Example: RTL text with crossed handles puts the start handle on the left.
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                SelectionColorsData colors = SelectionColorsHolder.LOCAL;
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            HandleAlignment handleAlignment = isLeft ? EffectSupport.END_HANDLE : EffectSupport.START_HANDLE;
            int sourceBits = dirty2 & 0xe;
            // The semantics block is rebuilt when the offset source (bits 4) or the start flag
            // (bits 32) is reported changed, or when the side changes.
            boolean semanticsChanged = sourceBits == 4 | ((dirty2 & 0x70) != 32 ? false : startChangedFlag)
                    | state.changedBoolean(isLeft);
            Object remembered = state.rememberedValue();
            if (semanticsChanged || remembered == ComposerCompanion.EMPTY) {
                remembered = new HandleSemanticsLambda(offsetSource, isStartHandle, isLeft);
                state.updateRememberedValue(remembered);
            }
            ChainableModifier semanticsModifier = SemanticsSupport.semantics(modifier, false, (Lambda1) remembered);
            ViewConfigurationData viewConfiguration = (ViewConfigurationData) state.consume(
                    CompositionLocals.LOCAL_VIEW_CONFIGURATION);
            // The popup content captures the view configuration, touch target size, side and
            // semantics modifier. It is remembered under a fixed key so its lambda object is
            // reused.
            HandlePopup(offsetSource, handleAlignment, Objects2.rememberLambda(1365123137,
                    new HandleContentLambda(viewConfiguration, touchTargetSize = minTouchTargetSize, isLeft,
                            semanticsModifier, offsetSource), state), state, sourceBits | 0x180);
        } else {
            state.skipToGroupEnd();
            touchTargetSize = minTouchTargetSize;
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectionHandleRestart(offsetSource, isStartHandle, direction, handlesCrossed,
                    touchTargetSize, lineHeight, modifier, changed);
        }
    }

    /**
     * Reserves a 25 by 25 spacer and draws the handle into it through a composed modifier, which
     * receives iconVisible and isLeft.
     */
    public static final void HandleIndicator(int changed, ComposerApi composer, Task iconVisible,
            ChainableModifier modifier, boolean isLeft) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (state.changed(modifier) ? 4 : 2) | changed : changed)
                | (state.changedInstance(iconVisible) ? 32 : 16) | (state.changedBoolean(isLeft) ? 256 : 128);
        if (state.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SelectionColorsData colors = SelectionColorsHolder.LOCAL;
            SpacerSupport.spacer(state, UiHelpers.composed(SizeModifiers.sizeOf(modifier, 25.0F, 25.0F),
                    new HandleDrawLambda((byte) 0, iconVisible, isLeft)));
        } else {
            state.skipToGroupEnd();
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HandleIndicatorRestart(modifier, iconVisible, isLeft, changed);
        }
    }

    /**
     * Computes an index distance relative to scrolledDataOffset among dataSize items. When offset
     * < size, the non-control path first tries idx - offset when idx is at or past the offset. The
     * control path first tries idx when it fits in the remaining size - offset. Each then tries
     * the other rule, control ending with size - offset and non-control with 0. Example: idx 5,
     * offset 3, size 10 gives 2 without control and 5 with it.
     */
    public static final int computeScrollDelta(int itemIndex, int scrolledDataOffset, int dataSize, boolean control) {
        if (scrolledDataOffset < dataSize) {
            if (!control) {
                if (scrolledDataOffset <= itemIndex) {
                    return itemIndex - scrolledDataOffset;
                }
            } else if (dataSize - scrolledDataOffset > itemIndex) {
                return itemIndex;
            }
            if (!control) {
                if (dataSize - scrolledDataOffset > itemIndex) {
                    return itemIndex;
                }
                return 0;
            }
            if (scrolledDataOffset <= itemIndex) {
                return itemIndex - scrolledDataOffset;
            }
        } else if (control) {
            return 0;
        }
        return dataSize - scrolledDataOffset;
    }

    /**
     * A null package gives the literal "SymeVik". Any failure while resolving the label, such
     * as a package that is not installed, falls back to the package name.
     */
    public static final String getAppLabel(Context context, String packageName) {
        Object fallback = packageName;
        context.getClass();
        if (packageName == null) {
            return "SymeVik";
        }
        Object result;
        try {
            PackageManager packageManager = context.getPackageManager();
            result = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (String) (!(result instanceof FailureResult) ? result : fallback);
    }

    /**
     * Clamps a dp value at zero through the boxed comparison: -4 becomes 0 and 12 stays 12.
     */
    public static final float atLeastZero(float value) {
        return ((DpValue) RangeSupport.coerceAtLeast(new DpValue(value), new DpValue(0.0F))).value;
    }

    /**
     * Starts a DeferredJob in the scope's context with DEFAULT start and returns it at once. The
     * result is read later from the job.
     */
    public static DeferredJob async(ScopeHandle scope, Lambda2 block) {
        ContextData context = CoreHelpers.newContext(scope, EmptyContext.INSTANCE);
        DeferredJob deferred = new DeferredJob(context, true);
        deferred.start(StartMode.DEFAULT, deferred, block);
        return deferred;
    }

    /**
     * Binary search over the first size entries of an ascending array. A hit returns its index;
     * with duplicates, any matching index may come back. A miss returns ~low, which is negative,
     * and callers recover the insertion point as ~result. Example: [2, 5, 9] searching 6 ends with
     * low = 2 and returns -3. The unsigned shift keeps mid correct even if low + high overflows.
     */
    public static final int findLeaderBag(int size, int id, int[] sorted) {
        sorted.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            int midValue = sorted[mid];
            if (midValue < id) {
                low = mid + 1;
                continue;
            }
            if (midValue <= id) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same search as findLeaderBag over a long array, with the same ~insertion-point result on a
     * miss.
     */
    public static final int findBag(long[] sorted, int size, long id) {
        sorted.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = sorted[mid];
            if (midValue < id) {
                low = mid + 1;
                continue;
            }
            if (midValue <= id) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Calendars with a jmapId are keyed by a fixed prefix plus that id, so they cannot collide
     * with plain ids; the others are keyed by their own id.
     */
    public static final String calendarStorageKey(CalendarInfo calendarInfo) {
        calendarInfo.getClass();
        String jmapId = calendarInfo.jmapId;
        if (jmapId != null) {
            return "jmap:calendar/".concat(jmapId);
        }
        return calendarInfo.id;
    }

    /**
     * Looks up prefs by accountKey, using fresh defaults when there is no entry. When the account
     * lists its own hidden calendar ids, those are added to the prefs' hidden set through a copy.
     * Otherwise the prefs are returned as found.
     */
    public static final CalendarPrefs calendarPrefsFor(StoredAccount account, Map prefsByAccount) {
        prefsByAccount.getClass();
        CalendarPrefs prefs = (CalendarPrefs) prefsByAccount.get(accountKey(account));
        CalendarPrefs prefs1 = prefs == null ? new CalendarPrefs() : prefs;
        Set hidden = account.hiddenCalendarIds;
        if (hidden.isEmpty()) {
            return prefs1;
        }
        return CalendarPrefs.copy(prefs1, SetSupport.plus(prefs1.hiddenCalendars, (Iterable) hidden), null, null, null, 14);
    }

    public static final String accountKey(StoredAccount account) {
        String email = account.email;
        String host = account.apiUrl;
        if (host == null) {
            host = "";
        }
        if (StringUtils.isBlank(host)) {
            host = account.host;
        }
        if (StringUtils.isBlank(host)) {
            host = account.fallbackHost;
            if (host == null) {
                host = "";
            }
        }
        String trimmedHost = StringUtils.trim(StringUtils.isBlank(host) ? StringUtils.substringAfterChar(email, '@', "") : host)
                .toString();
        // The scheme, path and port are cut in that order; each step keeps the whole string when
        // its delimiter is absent.
        String withoutScheme = StringUtils.substringAfter(trimmedHost, "://", trimmedHost);
        String withoutPath = StringUtils.substringBefore(withoutScheme, '/', withoutScheme);
        String withoutPort = StringUtils.substringBefore(withoutPath, ':', withoutPath);
        Locale locale = Locale.ROOT;
        String normalizedHost = withoutPort.toLowerCase(locale);
        normalizedHost.getClass();
        String normalizedEmail = StringUtils.trim(email).toString().toLowerCase(locale);
        normalizedEmail.getClass();
        return ComposeSupport.concat3(normalizedEmail, "|", normalizedHost);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless 0 ≤ offset ≤ size and byteCount fits in the
     * remainder. OR-ing offset and byteCount catches either being negative in one test. Comparing
     * size - offset < byteCount avoids the overflow offset + byteCount could hit. Example: size
     * 10, offset 8, byteCount 3 throws, since only 2 remain.
     */
    public static final void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is erased, so checked exceptions
     * pass through unwrapped. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) so that statement ends the branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
