package app.lansalin.settings

import org.junit.Assert.assertEquals
import org.junit.Test

class VacationFormTest {
    // The form's date pickers (EpochFilterUpdate 0 = from, 1 = to) change only their own date, and
    // the editable values the view model compares for "dirty" follow them.
    @Test
    fun datePickersSetFromAndToAndTheEditableValuesFollow() {
        val loaded = VacationUiState.copy(VacationUiState(true, "ann@example.org", true, "Away", "Back soon", 1000L, null, 6),
            false, false, null, null, null, null, false, null, "", 0, true, 16383 - 8192)
        val from = EpochFilterUpdate(5000L, 0).invoke(loaded) as VacationUiState
        val to = EpochFilterUpdate(9000L, 1).invoke(from) as VacationUiState
        assertEquals(listOf(true, "Away", "Back soon", 5000L, 9000L), to.fieldValues())
        assertEquals(true, to.dirty)
        assertEquals(VacationUiState.copy(loaded, false, false, null, null, 5000L, 9000L, false, null, "", 0, false, 16383 - 128 - 256), to)
    }
}
