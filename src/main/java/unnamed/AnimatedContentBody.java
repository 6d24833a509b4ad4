/*
 * Builds a composable body for the scope, ComposerImpl and Integer change mask that f receives. It
 * wraps an AnimatedContentInner, made from every field except transitionSpec, in wh2.C and hands
 * it to v32.d. v32.d also gets transitionSpec after op4.s with bounds 0 and 400 and then op4.d
 * with 1.0.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class AnimatedContentBody implements mg1 {
    public final ia3 transitionSpec;
    public final LansalinColors colorScheme;
    public final String contentDescription;
    public final RetryPolicy alignment;
    public final Task modifier;
    public final String tag;
    public final Task enterTransition;
    public final boolean clipEnabled;
    public final boolean enabled;

    public AnimatedContentBody(ia3 transitionSpec, LansalinColors colorScheme, String contentDescription, RetryPolicy alignment, Task modifier, String tag, Task enterTransition, boolean clipEnabled, boolean enabled) {
        this.transitionSpec = transitionSpec;
        this.colorScheme = colorScheme;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.modifier = modifier;
        this.tag = tag;
        this.enterTransition = enterTransition;
        this.clipEnabled = clipEnabled;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        ((wo3)scope).getClass();
        int changed = (int)(((Integer)changedObject));
        ComposerImpl composer = (ComposerImpl)composerObject;
        // The body is emitted only when composer.S accepts these two tests; otherwise composer.V()
        // is called and nothing is added.
        if(composer.S(changed & 1, (changed & 0x11) != 0x10)) {
            float minSize = 0.0f;
            float maxSize = 400.0f;
            v32.d(op4.d(op4.s(this.transitionSpec, minSize, maxSize, 1), 1.0f), wh2.C(382102526, new AnimatedContentInner(this.colorScheme, this.contentDescription, this.alignment, this.modifier, this.tag, this.enterTransition, this.clipEnabled, this.enabled), composer), composer, 0x30);
        }
        else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
