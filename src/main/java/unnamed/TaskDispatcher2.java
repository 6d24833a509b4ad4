/*
 * Captures up to five values and a variant byte, then forwards them, together with the composer
 * passed to g, to one of three functions. Code 0 calls CalendarScreens.WeekView, code 1 calls
 * ColorUtils.render, and every other code calls MailUiUtils.layoutAttachment. The first
 * constructor always produces code 0; the second takes the code explicitly.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback (composer, changed flags) that forwards its captured
 * arguments to one of several composable functions, selected by {@code taskId}.
 */
public final class TaskDispatcher2 implements Function2 {
    public final byte taskId;
    public final Object target;
    public final Object detail;
    /**
     * Declared as tg1; each branch casts it to the type its target expects, so a mismatched
     * constructor call only fails with ClassCastException when g runs.
     */
    public final tg1 action;
    public final Object extra;
    public final Object tail;
    /**
     * Stored as a byte, so a variant outside -128 to 127 wraps; for example, 200 becomes -56 when
     * it is passed on.
     */
    public final byte variant;

    /**
     * Parameter order differs from the field order: the String goes to tail and the second
     * callback to extra, which is where case 0 reads them.
     */
    public TaskDispatcher2(LocalDate target, int variant, LocalDate detail, hg1 action, String tail, hg1 extra, int changed)
    {
        this.taskId = 0;
        this.target = target;
        this.variant = (byte) variant;
        this.detail = detail;
        this.action = action;
        this.tail = tail;
        this.extra = extra;
    }

    @Override
    public final Object g(Object composer, Object changed)
    {
        Unit unit = Unit.INSTANCE;
        Object tail = this.tail;
        Object extra = this.extra;
        tg1 action = this.action;
        Object detail = this.detail;
        Object target = this.target;
        switch (taskId) {
            case 0: {
                LocalDate date = (LocalDate) target;
                LocalDate otherDate = (LocalDate) detail;
                hg1 onAction = (hg1) action;
                String label = (String) tail;
                hg1 onExtra = (hg1) extra;
                w60 currentComposer = (w60) composer;
                // Case 0 passes s14.H(49) as the flags, while the other branches pass s14.H(1).
                int flags = s14.H(49);
                CalendarScreens.WeekView(date, this.variant, otherDate, onAction, label, onExtra, currentComposer, flags);
                return unit;
            }
            case 1: {
                SystemHarness harness = (SystemHarness) target;
                Long value = (Long) detail;
                wf1 onAction = (wf1) action;
                ia3 modifier = (ia3) extra;
                String label = (String) tail;
                w60 currentComposer = (w60) composer;
                ColorUtils.render(harness, value, onAction, modifier, label, currentComposer, s14.H(1), this.variant);
                return unit;
            }
            // Reached by any code other than 0 or 1, so an unknown code casts target to
            // AttachmentPayload.
            default: {
                AttachmentPayload payload = (AttachmentPayload) target;
                ia3 modifier = (ia3) detail;
                wf1 onAction = (wf1) action;
                wf1 onExtra = (wf1) extra;
                wf1 onTail = (wf1) tail;
                w60 currentComposer = (w60) composer;
                MailUiUtils.layoutAttachment(payload, modifier, onAction, onExtra, onTail, currentComposer, s14.H(1), this.variant);
                return unit;
            }
        }
    }

    /**
     * Used for codes 1 and above; arguments map onto fields in the order given.
     */
    public TaskDispatcher2(Object target, Object detail, wf1 action, Object extra, Object tail, int changed, int variant, byte taskId)
    {
        this.taskId = taskId;
        this.target = target;
        this.detail = detail;
        this.action = action;
        this.extra = extra;
        this.tail = tail;
        this.variant = (byte) variant;
    }
}
