/*
 * Applies one incoming navigation intent to the inbox screen's Compose state holders, switching on
 * its type: null does nothing, a draft opens the composer, a message reference selects a message,
 * and a section switches folders. Every non-null branch calls onDone after writing its states. For
 * a message, onDone runs before the optional panel animation suspends.
 */
package app.lansalin.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState

internal suspend fun InboxStateCoroutine(
	intent: LansalinMarker?,
	threadStore: (String) -> Any?,
	onDone: () -> Any?,
	isSilent: Boolean,
	animation: Animatable<Float, AnimationVector1D>,
	titleState: MutableState<String?>,
	folderState: MutableState<Destination?>,
	senderState: MutableState<String?>,
	selectedState: MutableState<String?>,
	messageState: MutableState<String?>,
	draftState: MutableState<ComposeRequest?>
) {
	when (intent) {
		null -> { }
		is ComposeDraft -> {
			val m = intent.draft
			// Focus goes to the first field still missing. A draft with no recipients opens on TO
			// even when its subject is also blank.
			val focus = when {
				m.recipients.isEmpty() -> ComposeField.TO
				m.subject.isBlank() -> ComposeField.SUBJECT
				else -> ComposeField.BODY
			}
			draftState.value = ComposeRequest(m,
				focus, false)
			onDone()
		}
		is MessageRef -> {
			val mailbox = intent.folderId
			val uid = intent.messageId
			if (mailbox != null) titleState.value = mailbox
			folderState.value = Destination.INBOX
			senderState.value = uid
			selectedState.value = null
			threadStore.invoke(uid)
			onDone()

			// With a folder id the message opens directly. Without one, the panel animates to 1
			// unless isSilent, and the states set above stay in place either way.
			if (mailbox != null) {
				messageState.value = uid
			} else {
				if (isSilent) {
					return
				}
				animation.animateTo(1f,
					spring(dampingRatio = 0.85f,
						stiffness = 380f))
			}
		}
		is SectionItem -> {
			titleState.value = null
			senderState.value = null
			selectedState.value = null
			// Snapping rather than animating resets the panel at once before the new destination
			// shows.
			animation.snapTo(0f)
			folderState.value = intent.destination
			onDone()
		}
	}
}
