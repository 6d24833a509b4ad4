/*
 * A positive value animates viewModel toward it. Zero, with a spec present, runs a ScaleUpdate
 * under viewModel's mutex if current or target differs from mode. Negative values do nothing.
 */
package unnamed

private suspend fun updateScale(floatValue: Float, viewModel: Holder2, mode: Entry2) {
    if (floatValue > 0.0f) {
        viewModel.animateTo(floatValue, viewModel.targetValue.value)
    }
    if (floatValue == 0.0f) {
        val spec = viewModel.spec

        if (spec != null) {
            val currentMode = viewModel.currentValue.value
            val isModeChanged = currentMode != mode

            if (isModeChanged || viewModel.targetValue.value != mode) {
                MutationHolder.mutate(viewModel.mutex, ScaleUpdate(viewModel, mode, spec, null, 1))
            }
        }
    }
}
