package app.lansalin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

/**
 * A TextButton's label (ContentLambda kind 0, moved here verbatim for the push app choice's rows while that group
 * stays out; the group delegates to it): target is the text.
 */
public final class ButtonTextContent implements Function3 {
    public final Object target;

    public ButtonTextContent(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
            {
                String text = (String) target;
                RowScope rowScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // obj3 must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                int i = ((Integer) obj3).intValue();
                // Only the scope is checked for null. The second argument is the name the
                // exception message reports.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                androidx.compose.runtime.ComposerImpl composerImpl;
                // The mask 17 tests bits 0 and 4 together. For example, 16 or 48 take this path
                // when C() is true, while 0 or 17 always draw the text. Every branch from kind 0
                // to 11 repeats the same test.
                if ((i & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    app.theme.ComposeText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
    }
}
