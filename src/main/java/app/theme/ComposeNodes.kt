package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Java entry point to Updater.set (value class, JVM name set-impl), the call an inlined Box, Row,
 * Column or Layout body makes for each ComposeUiNode setter. One call to the real one.
 */
object ComposeNodes {
    @JvmStatic fun <T, V> set(setter: T.(V) -> Unit, value: V, composer: Composer) = Updater<T>(composer).set(value, setter)
}
