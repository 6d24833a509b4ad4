/*
 * Exposes Compose calls to Java as plain static methods: value-class results come back boxed as
 * nullable types, colors travel as their packed Long bits, and each composable call is wrapped in
 * a @Composable lambda that is cast to (Composer, Int) -> Unit and run on the caller's Composer,
 * with any result carried out through a captured var.
 */
package app.lansalin.ui

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.Image
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import models.ContactCardPhoto
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Members FormComponents calls that Java reaches only under mangled names (value classes Dp, Role,
 * TextRange; composable getters), each one call to the real function.
 */
@OptIn(ExperimentalFoundationApi::class)
object FormAdapters {
    /**
     * Declaring the return as Role? boxes it, so Java receives an object and no mangled name;
     * selection and centerAlign below use the same trick.
     */
    @JvmStatic @JvmName("buttonRole") fun buttonRole(): Role? = Role.Button

    /**
     * Expects a boxed Dp; any non-Dp argument throws ClassCastException.
     */
    @JvmStatic fun dpValue(dp: Any?): Float = (dp as Dp).value

    @JvmStatic @JvmName("selection") fun selection(value: TextFieldValue): TextRange? = value.selection

    /**
     * toULong keeps all 64 bits, so a Color's packed value read in Java as a Long rebuilds the
     * same Color here.
     */
    @JvmStatic fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

    @JvmStatic fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    @JvmStatic fun minHeight(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)

    /** animateDpAsState(targetValue, animationSpec, label, finishedListener); default bit 1 spec, 2 label. */
    @JvmStatic
    fun animateDpAsState(target: Float, spec: AnimationSpec<Dp>?, label: String?, composer: Composer, changed: Int, default: Int): State<Dp> {
        // Filled in while the body runs; read only after invoke returns.
        var result: State<Dp>? = null
        // The 2 bit of default swaps spec for spring() and the 4 bit swaps label for
        // "DpAnimation"; a null spec or label falls back too. For example default = 6 uses both
        // fallbacks, whatever is passed.
        val body: @Composable () -> Unit = {
            result = animateDpAsState(
                target.dp,
                if (default and 2 == 0 && spec != null) spec else spring(),
                if (default and 4 == 0 && label != null) label else "DpAnimation",
                null,
            )
        }
        // The caller's changed flags are not passed on; the body always gets 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // The body runs inside invoke, so result is set by now; the !! throws if it was not.
        return result!!
    }

    @JvmStatic fun withSize(style: TextStyle, sp: Float): TextStyle = style.copy(fontSize = sp.sp)

    @JvmStatic fun withSizeWeight(style: TextStyle, sp: Float, weight: FontWeight): TextStyle = style.copy(fontSize = sp.sp, fontWeight = weight)

    @JvmStatic fun withWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight)

    @JvmStatic fun boldSpan(): SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)

    /** Text(annotated, color, maxLines, overflow = Ellipsis, style). */
    @JvmStatic
    fun annotatedText(text: AnnotatedString, color: Long, maxLines: Int, style: TextStyle, composer: Composer) {
        val body: @Composable () -> Unit = {
            Text(text, color = Color(color.toULong()), maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = style)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic @JvmName("centerAlign") fun centerAlign(): TextAlign? = TextAlign.Center

    /** A contact photo (base64 image bytes) decoded once per photo; null when absent or unreadable. */
    @JvmStatic
    fun loadPhoto(photo: ContactCardPhoto?, composer: Composer): ImageBitmap? {
        // remember keyed on photo decodes again only when a different photo arrives; a null photo
        // gives null with no decoding.
        var result: ImageBitmap? = null
        val body: @Composable () -> Unit = {
            result = remember(photo) {
                photo?.let {
                    // runCatching turns a Base64 decoding exception into null, and decodeByteArray
                    // itself returns null for bytes that are no image.
                    runCatching {
                        val bytes = Base64.decode(it.base64, Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
                    }.getOrNull()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }

    /** Image(bitmap, contentDescription, modifier) cropped to its box. */
    @JvmStatic
    fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, composer: Composer) {
        val body: @Composable () -> Unit = {
            Image(bitmap, contentDescription, modifier, contentScale = ContentScale.Crop)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The keyboard's height in dp (WindowInsets.ime's bottom). */
    @JvmStatic
    fun imeBottom(composer: Composer): Float {
        // getBottom gives pixels and toDp divides by density: 840 px at density 2.625 is 320 dp.
        // With no keyboard shown the inset is 0.
        var result = 0f
        val body: @Composable () -> Unit = {
            val density = LocalDensity.current
            result = with(density) { WindowInsets.ime.getBottom(density).toDp().value }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }

    /**
     * A focused field's effect (androidx.lifecycle.MergedSuspendBlocks kind 8, moved): once laid out, the cursor's
     * rectangle, with a margin of its own height, is brought into view.
     */
    @JvmStatic
    fun cursorIntoView(
        value: TextFieldValue,
        requester: BringIntoViewRequester,
        focused: MutableState<Boolean>,
        layoutState: MutableState<TextLayoutResult?>,
    ): suspend CoroutineScope.() -> Unit = {
        if (focused.value) {
            // Before the first layout the result is null and nothing is requested.
            val layout = layoutState.value
            if (layout != null) {
                // The layout may still hold older text, so the selection end is clamped to its
                // length: end 12 on a 10-character layout asks for offset 10.
                val cursor = layout.getCursorRect(value.selection.end.coerceIn(0, layout.layoutInput.text.text.length))
                val margin = cursor.height
                // A cursor from top 100 to bottom 140 has margin 40, so the requested rectangle
                // runs from top 60 to bottom 180, with the same 40 added left and right.
                requester.bringIntoView(Rect(cursor.left - margin, cursor.top - margin, cursor.right + margin, cursor.bottom + margin))
            }
        }
    }
}
