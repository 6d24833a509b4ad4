package app.lansalin.ui

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.ContactCardPhoto

/**
 * The contact editor's photo pick result (no body in either build; written from its captures and
 * ContactPhotoPicker's texts): the picked image is read off the main thread and becomes the
 * photo; while it reads the picker shows "Reading image…"; a failure shows why. No pick, no change.
 */
class ContactPhotoPickHandler(
    private val scope: CoroutineScope,
    private val photoError: MutableState<String?>,
    private val photoLoading: MutableState<Boolean>,
    private val context: Context,
    private val photo: MutableState<ContactCardPhoto?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        photoLoading.value = true
        photoError.value = null
        scope.launch {
            try {
                val picked = withContext(Dispatchers.IO) {
                    val type = context.contentResolver.getType(uri) ?: "image/jpeg"
                    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                        ?: throw java.io.IOException("Could not read the image")
                    ContactCardPhoto(type, Base64.encodeToString(bytes, Base64.NO_WRAP))
                }
                photo.value = picked
            } catch (e: java.io.IOException) {
                photoError.value = e.message ?: "Could not read the image"
            } catch (e: SecurityException) {
                photoError.value = e.message ?: "Could not read the image"
            } finally {
                photoLoading.value = false
            }
        }
    }
}
