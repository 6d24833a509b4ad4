/*
 * Groups unrelated single-argument functions. They cover a query that collects work_spec_id
 * values, cursor deltas computed from a text state's selection, builders that assemble objects
 * from positional list elements, statement row readers and several paths that just return Unit.
 * All paths run inside one try block, and any Throwable is rethrown unchanged through sneakyThrow,
 * so checked exceptions from statement calls reach the caller without wrapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Several small functions in one class; {@link #kind} selects which one {@link #i} runs.
 */
public final class WorkQueryDispatcher implements hg1 {
    public final byte kind;

    public WorkQueryDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object argument) {
        try {
            byte kind = this.kind;
            ys0 delta = null;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    ox4 connection = (ox4) argument;
                    // Each statement.l() call is followed by reading column 0 into the list, so
                    // ids holds one entry per row returned by the DISTINCT query.
                    wx4 statement = connection.b("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList ids;
                    try {
                        ids = new ArrayList<>();
                        while (statement.l()) {
                            ids.add(statement.f(0));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a read throws. The
                        // exception still propagates through the outer catch.
                        statement.close();
                    }
                    return ids;
                }
                case 1:
                    return unit;
                case 2:
                    return i25.a;
                case 3: {
                    y25 state = (y25) argument;
                    String text = state.g.h;
                    long selection = state.f;
                    // The cursor is the low 32 bits of f. For example, f = 0x0000000500000007
                    // gives cursor 7.
                    int cursor = (int) (selection & 0xffffffffL);
                    int previous;
                    // Finds the position before the cursor. It uses the finder from s14.l() when
                    // there is one, and steps back one code point when there is none or when the
                    // finder returns a negative value. At cursor 0 there is nothing before, so
                    // previous is -1.
                    if (cursor > 0) {
                        k21 finder = s14.l();
                        if (finder == null) {
                            if (cursor > 0) {
                                previous = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previous = -1;
                            }
                        } else {
                            previous = finder.b(cursor - 1, text);
                            if (previous < 0) {
                                if (cursor > 0) {
                                    previous = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    previous = -1;
                                }
                            }
                        }
                    } else {
                        previous = -1;
                    }
                    if (previous != -1) {
                        // The delta goes in the first argument of ys0. For example, with text "a😀"
                        // and cursor 3, offsetByCodePoints steps back over the surrogate pair to
                        // 1, giving ys0(2, 0). When previous is -1, null is returned.
                        int length = (int) (state.f & 0xffffffffL) - previous;
                        delta = new ys0(length, 0);
                    }
                    return delta;
                }
                case 4: {
                    y25 state = (y25) argument;
                    String text = state.g.h;
                    long selection = state.f;
                    // s14.i supplies the position after the cursor. A result of -1 yields null,
                    // otherwise the forward distance goes in the second argument of ys0.
                    int next = s14.i((int) (selection & 0xffffffffL), text);
                    if (next != -1) {
                        int length = next - (int) (state.f & 0xffffffffL);
                        delta = new ys0(0, length);
                    }
                    return delta;
                }
                case 5: {
                    y25 state = (y25) argument;
                    // Cases 5 and 7 put cursor minus target in the first argument, and cases 6 and
                    // 8 put target minus cursor in the second. For example, cursor 10 with target
                    // 4 gives ys0(6, 0). A null target yields null.
                    Number target = state.e();
                    if (target != null) {
                        int position = target.intValue();
                        long selection = state.f;
                        delta = new ys0((int) (selection & 0xffffffffL) - position, 0);
                    }
                    return delta;
                }
                case 6: {
                    y25 state = (y25) argument;
                    Number target = state.d();
                    if (target != null) {
                        int position = target.intValue();
                        long selection = state.f;
                        delta = new ys0(0, position - (int) (selection & 0xffffffffL));
                    }
                    return delta;
                }
                case 7: {
                    y25 state = (y25) argument;
                    Number target = state.c();
                    if (target != null) {
                        int position = target.intValue();
                        long selection = state.f;
                        delta = new ys0((int) (selection & 0xffffffffL) - position, 0);
                    }
                    return delta;
                }
                case 8: {
                    y25 state = (y25) argument;
                    Number target = state.b();
                    if (target != null) {
                        int position = target.intValue();
                        long selection = state.f;
                        delta = new ys0(0, position - (int) (selection & 0xffffffffL));
                    }
                    return delta;
                }
                case 9: {
                    List values = (List) argument;
                    Object vertical = values.get(1);
                    // values[1] must be a Boolean choosing the orientation, and values[0] a Float
                    // size. Any other types fail the casts.
                    qm3 orientation = ((Boolean) vertical).booleanValue() ? qm3.Vertical : qm3.Horizontal;
                    Object size = values.get(0);
                    float floatValue = (Float) size;
                    return new d35(orientation, floatValue);
                }
                case 10:
                    return unit;
                case 11: {
                    List values = (List) argument;
                    Object textValue = values.get(0);
                    nr2 textSaver = e94.a;
                    Boolean absent = Boolean.FALSE;
                    qh text;
                    // A slot holding null or Boolean.FALSE counts as absent. Anything else goes
                    // through the function stored in textSaver.i.
                    if (!wh2.k(textValue, absent) && textValue != null) {
                        text = (qh) ((hg1) textSaver.i).i(textValue);
                    } else {
                        text = null;
                    }
                    // getClass on the result makes an absent text entry fail with
                    // NullPointerException before a v35 is built. The range entry is checked the
                    // same way below.
                    text.getClass();
                    Object rangeValue = values.get(1);
                    nr2 rangeSaver = e94.p;
                    t45 range;
                    if (!wh2.k(rangeValue, absent) && rangeValue != null) {
                        range = (t45) ((hg1) rangeSaver.i).i(rangeValue);
                    } else {
                        range = null;
                    }
                    range.getClass();
                    // Only the range's field a reaches v35. The third argument is always null.
                    long selection = range.a;
                    return new v35(text, selection, null);
                }
                case 12:
                case 14:
                    return unit;
                case 13:
                case 15:
                    return unit;
                case 16:
                    return unit;
                case 17: {
                    ph range = (ph) argument;
                    Object item = range.a;
                    // An ew2 item whose styles have at least one of four fields set yields two
                    // ranges: the original, and a new ph over the same start and end. That new
                    // range uses styles.a, or a default jt4 when styles.a is null. Every other
                    // case returns a one-element list with just the range.
                    if (item instanceof ew2) {
                        p45 styles = ((ew2) item).a();
                        if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                            Object link = range.a;
                            p45 linkStyles = ((ew2) link).a();
                            jt4 style;
                            if (linkStyles == null || (style = linkStyles.a) == null) {
                                style = new jt4(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65535);
                            }
                            ph[] ranges = new ph[2];
                            int start = range.b;
                            int end = range.c;
                            ranges[0] = range;
                            ranges[1] = new ph(start, end, style);
                            return v20.r0(ranges);
                        }
                    }
                    return v20.r0(new ph[]{range});
                }
                case 18:
                    ((he4) argument).a(ee4.B, unit);
                    return unit;
                case 19:
                    return unit;
                case 20:
                    // Cases 20 and 21 run the same call on the argument.
                    fe4.p((he4) argument);
                    return unit;
                case 21:
                    fe4.p((he4) argument);
                    return unit;
                case 22: {
                    he4 receiver = (he4) argument;
                    receiver.a(ee4.e, unit);
                    return unit;
                }
                case 23: {
                    List values = (List) argument;
                    Object first = values.get(0);
                    // The list must hold an Integer at index 0, an Integer at index 1 and a
                    // Boolean at index 2, in that order.
                    int firstValue = (Integer) first;
                    Object second = values.get(1);
                    int secondValue = (Integer) second;
                    Object flag = values.get(2);
                    boolean flagValue = (Boolean) flag;
                    return new z65(firstValue, secondValue, flagValue);
                }
                case 24: {
                    wx4 statement = (wx4) argument;
                    // Returns the boolean from the same statement.l() call that the row loops in
                    // cases 0 and 27 repeat.
                    return statement.l();
                }
                case 25: {
                    qb4 state = (qb4) argument;
                    // g is captured before the observer runs, so only a change made during
                    // observer.d triggers the follow-up below.
                    long previousValue = state.g;
                    os4 observer = state.i;
                    if (observer != null) {
                        observer.d(state, pq0.H, state.h);
                    }
                    long currentValue = state.g;
                    if (previousValue != currentValue) {
                        jb4 chained = state.p;
                        if (chained != null) {
                            // With a chained entry whose a exceeds the new value, state.B() runs.
                            // Otherwise the chain takes the new value, and when its b is null, h
                            // becomes u73.E((1 - e.a(0)) * g). For example, g = 200 and e.a(0) =
                            // 0.25 give u73.E(150.0).
                            if (chained.a > currentValue) {
                                state.B();
                            } else {
                                chained.g = currentValue;
                                if (chained.b == null) {
                                    chained.h = u73.E((1.0 - chained.e.a(0)) * state.g);
                                }
                            }
                        } else if (currentValue != 0L) {
                            // Without a chained entry, state.G() runs only when the new value is
                            // non-zero.
                            state.G();
                        }
                    }
                    return unit;
                }
                case 26: {
                    String text = (String) argument;
                    // True exactly when dw4.g0 does not hold for the text.
                    return !dw4.g0(text);
                }
                case 27: {
                    wx4 statement = (wx4) argument;
                    pf4 values = new pf4();
                    while (statement.l()) {
                        // getLong(0) is narrowed to int, so values outside the int range wrap. For
                        // example, 4294967297L becomes 1.
                        values.add((int) statement.getLong(0));
                    }
                    return tf4.b(values);
                }
                case 28: {
                    float floatValue = (Float) argument;
                    return new gh(floatValue);
                }
                default: {
                    // The default path takes an Integer and widens it to float. It covers every
                    // kind above 28 and every negative kind.
                    float value = ((Integer) argument).intValue();
                    return new gh(value);
                }
            }
        } catch (Throwable thrown) {
            // The original Throwable, checked or not, leaves i without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the exact thrown object
        // propagates. The RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
