/*
 * Wraps one untyped ArrayList, segments, that serves different roles depending on which methods a
 * caller uses. The add methods build a list of vector path nodes, and pushUnique and popMin keep
 * an integer max-heap. removeEntry and toPathData treat the list as name/value strings, logError
 * and addOutcome log SignInStep records, and the float constructor and get work with
 * FloatSpringSpec values. Readers cast elements, so an instance must hold only the element type
 * its readers expect; mixing roles ends in a ClassCastException. The int constructor only chooses
 * the initial capacity.
 */
package app.mail.db;

import diagnostics.ErrorClassifier;
import app.mail.sync.ErrorTag;
import app.mail.sync.SignInStep;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathCommandList implements r7.x_2, androidx.compose.animation.core.Animations {
    public final ArrayList segments;

    /**
     * Kind 4 reserves 32 slots, kinds 2, 5 and 6 use ArrayList's default capacity, and any other
     * value reserves 20. The list starts empty in every case.
     */
    public PathCommandList(int kind) {
        switch (kind) {
            case 2:
                this.segments = new ArrayList();
                break;
            case 4:
                this.segments = new ArrayList(32);
                break;
            case 5:
                ArrayList list = new ArrayList();
                this.segments = list;
                break;
            case 6:
                this.segments = new ArrayList();
                break;
            default:
                this.segments = new ArrayList(20);
                break;
        }
    }

    @Override
    public String a(Object segment) {
        return (String) segment;
    }

    /**
     * Returns the tag from ErrorClassifier.classify and also appends a SignInStep whose outcome
     * text is "<tag>: <message>". The message falls back to the throwable's simple class name when
     * getMessage returns null or when StringsKt.n0 accepts it. For example, an IOException with a
     * null message is recorded as "<tag>: IOException".
     */
    public final ErrorTag logError(String command, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.f(command, "what");
        ErrorTag retryableError = ErrorClassifier.classify(throwable);
        ErrorTag segment = ErrorClassifier.classify(throwable);
        String message = throwable.getMessage();
        if (message != null) {
            if (kotlin.text.StringsKt.n0(message)) {
                message = null;
            }
            if (message == null) {
                message = throwable.getClass().getSimpleName();
            }
        } else {
            message = throwable.getClass().getSimpleName();
        }
        SignInStep outcome = new SignInStep(command, segment + ": " + message);
        this.segments.add(outcome);
        return retryableError;
    }

    // Adds to the max-heap unless the value already sits at its top or its end.
    public final void pushUnique(int segmentId) {
        ArrayList arraylist = this.segments;
        if (!arraylist.isEmpty() && (((Number) arraylist.get(0)).intValue() == segmentId || ((Number) arraylist.get(arraylist.size() - 1)).intValue() == segmentId)) {
            return;
        }
        // Sift-up: the new value takes a new last slot, and while it exceeds the parent at index
        // ((i+1)>>>1)-1, that parent moves down into the hole. Example: with [9,5,7], adding 8
        // opens slot 3. The parent at 1 holds 5, so 5 moves down to 3. The parent at 0 holds 9, so
        // 8 lands at 1, giving [9,8,7,5].
        int segment = arraylist.size();
        arraylist.add(Integer.valueOf(segmentId));
        while (segment > 0) {
            int parentSegment = ((segment + 1) >>> 1) - 1;
            int parentSegmentId = ((Number) arraylist.get(parentSegment)).intValue();
            if (segmentId > parentSegmentId) {
                arraylist.set(segment, parentSegmentId);
                segment = parentSegment;
            } else {
                break;
            }
        }
        arraylist.set(segment, segmentId);
    }

    @Override
    public final Iterator d() {
        return this.segments.iterator();
    }

    /**
     * Records the outcome text exactly as given, unlike logError, which builds it from a
     * throwable.
     */
    public final void addOutcome(String command, String message) {
        kotlin.jvm.internal.Intrinsics.f(command, "what");
        kotlin.jvm.internal.Intrinsics.f(message, "outcome");
        SignInStep outcome = new SignInStep(command, message);
        this.segments.add(outcome);
    }

    /**
     * Copies every element into a String array for okhttp3.Headers, which reads them as
     * alternating names and values. A non-string element makes toArray throw ArrayStoreException.
     */
    public final okhttp3.Headers toPathData() {
        return new okhttp3.Headers((String[]) this.segments.toArray(new String[0]));
    }

    public final void addClose() {
        this.segments.add(androidx.compose.ui.graphics.vector.PathNode.Close.c);
    }

    @Override
    public t.a0_2 get(int i) {
        return (androidx.compose.animation.core.FloatSpringSpec) this.segments.get(i);
    }

    /**
     * Each add method appends exactly one node carrying its arguments unchanged. None of them
     * checks coordinates or looks at earlier segments.
     */
    public final void addCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        t1.k_2 segment = new t1.k_2(x1, y1, x2, y2, x3, y3);
        this.segments.add(segment);
    }

    public final void addRelativeCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        t1.s_2 segment = new t1.s_2(x1, y1, x2, y2, x3, y3);
        this.segments.add(segment);
    }

    public final void addHorizontalTo(float x) {
        t1.l_2 segment = new t1.l_2(x);
        this.segments.add(segment);
    }

    public final void addVerticalTo(float y) {
        t1.t_2 segment = new t1.t_2(y);
        this.segments.add(segment);
    }

    public final void addMoveTo(float x, float y) {
        androidx.compose.ui.graphics.vector.PathNode.LineTo segment = new androidx.compose.ui.graphics.vector.PathNode.LineTo(x, y);
        this.segments.add(segment);
    }

    public final void addLineTo(float x, float y) {
        androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo segment = new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(x, y);
        this.segments.add(segment);
    }

    public final void addRelativeMoveTo(float dx, float dy) {
        androidx.compose.ui.graphics.vector.PathNode.MoveTo segment = new androidx.compose.ui.graphics.vector.PathNode.MoveTo(dx, dy);
        this.segments.add(segment);
    }

    public final void addQuadTo(float x1, float y1, float x2, float y2) {
        t1.p_2 segment = new t1.p_2(x1, y1, x2, y2);
        this.segments.add(segment);
    }

    public final void addRelativeQuadTo(float x1, float y1, float x2, float y2) {
        t1.x_2 segment = new t1.x_2(x1, y1, x2, y2);
        this.segments.add(segment);
    }

    /**
     * Reads even indices as names. On a case-insensitive match it removes that name and the value
     * after it. The index steps back by 2 before the usual +2, so the pair that slid into the same
     * slot is checked too. Example: ["A","1","a","2"] with key "a" removes the first pair, then
     * matches again at index 0 and ends empty.
     */
    public final void removeEntry(String key) {
        int index = 0;
        while (true) {
            ArrayList arraylist = this.segments;
            if (index < arraylist.size()) {
                if (key.equalsIgnoreCase((String) arraylist.get(index))) {
                    arraylist.remove(index);
                    arraylist.remove(index);
                    index -= 2;
                }
                index += 2;
            } else {
                return;
            }
        }
    }

    // Takes the largest value off the heap, together with any duplicates of it.
    public final int popMin() {
        ArrayList arraylist = this.segments;
        // An empty list goes to u0.d_2.z with "Set is empty" and then to throw null, so no value
        // is returned.
        if (arraylist.size() <= 0) {
            u0.d_2.z("Set is empty");
            throw null;
        }
        int result = ((Number) arraylist.get(0)).intValue();
        while (!arraylist.isEmpty() && ((Number) arraylist.get(0)).intValue() == result) {
            // Each pass overwrites the root with the value CollectionsKt.m0 returns for the list,
            // drops the final slot and sifts the new root down. The outer loop repeats while the
            // root still equals result, which removes every copy of the top value.
            arraylist.set(0, kotlin.collections.CollectionsKt.m0(arraylist));
            arraylist.remove(arraylist.size() - 1);
            int endSegment = arraylist.size();
            // s = size>>>1 is the number of slots with at least one child. The children of p sit
            // at 2p+1 (c3) and 2p+2 (c2), and c2 is used only when it lies inside the list and
            // beats the left child. Example: [5,8,7] has s=1. The left child 8 beats 7 and exceeds
            // 5, so they swap to [8,5,7], and p=1 ends the loop.
            int s = arraylist.size() >>> 1;
            int p = 0;
            while (p < s) {
                int c1 = ((Number) arraylist.get(p)).intValue();
                int c2 = (p + 1) * 2;
                int c3 = c2 - 1;
                int c1Val = ((Number) arraylist.get(c3)).intValue();
                if (c2 < endSegment) {
                    int c2Val = ((Number) arraylist.get(c2)).intValue();
                    if (c2Val > c1Val) {
                        if (c2Val > c1) {
                            arraylist.set(p, c2Val);
                            arraylist.set(c2, c1);
                            p = c2;
                            continue;
                        }
                        break;
                    }
                }
                if (c1Val <= c1) {
                    break;
                }
                arraylist.set(p, c1Val);
                arraylist.set(c3, c1);
                p = c3;
            }
        }
        return result;
    }

    public final void addRelativeHorizontalTo(float dx) {
        t1.a0_2 segment = new t1.a0_2(dx);
        this.segments.add(segment);
    }

    public final void addRelativeVerticalTo(float dy) {
        t1.z_2 segment = new t1.z_2(dy);
        this.segments.add(segment);
    }

    /**
     * Builds one FloatSpringSpec per index in the progression from h8.a_2.S(0, candidate.b()).
     * Each spec shares p and q and takes candidate.a(index) as its third argument.
     */
    public PathCommandList(float p, float q, androidx.compose.animation.core.AnimationVector candidate) {
        kotlin.ranges.IntProgression r = h8.a_2.S(0, candidate.b());
        ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.Q(r, 10));
        kotlin.ranges.IntProgressionIterator it = r.iterator();
        while (it.i) {
            int nextInt = it.nextInt();
            destination.add(new androidx.compose.animation.core.FloatSpringSpec(p, q, candidate.a(nextInt)));
        }
        this.segments = destination;
    }

    /**
     * Keeps the caller's list without copying, so later changes through either reference show up
     * in both.
     */
    public PathCommandList(ArrayList segments) {
        this.segments = segments;
    }
}
