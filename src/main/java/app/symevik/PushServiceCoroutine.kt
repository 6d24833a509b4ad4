/*
 * Runs PushService.handleCommand from a suspend context, passing both arguments unchanged.
 */
package app.symevik

import app.lansalin.push.PushService

internal suspend fun PushService.runCommand(
    startId: Int,
    force: Boolean
) {
    handleCommand(startId, force)
}
