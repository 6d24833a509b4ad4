package app.agenda

import app.lansalin.ui.PaneSelection
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The snooze choices. From the option sheet (message id, ...): a preset's time in epoch millis
 * (the named twin's rows, ui.ReminderSheetContent / LongSetterAction, hand over
 * LansalinPresetTime.millis). From the time picker (message id holder, day, ...): the picked time
 * on that day in the device's zone. Both go through MailScreens.resetAndRefresh (the dialogs
 * close, the message is snoozed, an open pane showing it is dismissed). Comes in with MailScreens.
 */
class SnoozeLambda private constructor(
    private val fixedId: String?,
    private val idHolder: MutableState<Any?>,
    private val day: LocalDate?,
    private val onSnooze: (Any?, Any?) -> Any?,
    private val selection: Any?,
    private val dateHolder: MutableState<Any?>,
    private val pickerOpen: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val detailExpanded: MutableState<Any?>,
    private val messageId: MutableState<Any?>,
    private val contactId: MutableState<Any?>,
    private val eventId: MutableState<Any?>,
) : (Any?) -> Unit {
    constructor(
        id: String, onSnooze: (Any?, Any?) -> Any?, selection: Any?, idHolder: MutableState<Any?>, dateHolder: MutableState<Any?>,
        pickerOpen: MutableState<Any?>, scope: CoroutineScope, offset: Animatable<Float, AnimationVector1D>, detailExpanded: MutableState<Any?>,
        messageId: MutableState<Any?>, contactId: MutableState<Any?>, eventId: MutableState<Any?>,
    ) : this(id, idHolder, null, onSnooze, selection, dateHolder, pickerOpen, scope, offset, detailExpanded, messageId, contactId, eventId)

    constructor(
        idHolder: MutableState<Any?>, day: LocalDate, onSnooze: (Any?, Any?) -> Any?, selection: Any?, dateHolder: MutableState<Any?>,
        pickerOpen: MutableState<Any?>, scope: CoroutineScope, offset: Animatable<Float, AnimationVector1D>, detailExpanded: MutableState<Any?>,
        messageId: MutableState<Any?>, contactId: MutableState<Any?>, eventId: MutableState<Any?>,
    ) : this(null, idHolder, day, onSnooze, selection, dateHolder, pickerOpen, scope, offset, detailExpanded, messageId, contactId, eventId)

    override fun invoke(arg: Any?) {
        val id = fixedId ?: idHolder.value as String? ?: return
        val millis = if (day == null) arg as Long
            else day.atTime(arg as LocalTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        MailScreens.resetAndRefresh(onSnooze, selection as PaneSelection?, idHolder, dateHolder, pickerOpen, scope, offset,
            detailExpanded, messageId, contactId, eventId, id, millis)
    }
}
