/*
 * invoke switches on kind and gives the single flag a different role per branch: semantics
 * branches write it into the semantics configuration, branches 2 and 3 return copies of a folder
 * or a message, branch 4 draws a fade over the content, branches 6 to 9 choose NavHost
 * transitions, 11 delegates to VacationEnabledUpdate, and any other kind edits a JSON object
 * builder. Branches that only mutate their receiver break out and return Unit; the rest return a
 * new value. Each branch casts the argument to its own type, so the wrong receiver for a kind
 * throws ClassCastException.
 */
package app.lansalin.connect;

import app.lansalin.ui.LansalinFolder;
import app.lansalin.ui.LansalinMessage;

import app.lansalin.settings.SlideOffsetLambda;
import app.lansalin.settings.VacationUiState;

import app.theme.ThemeSpacing;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonNull;

public final class ComposeLambda implements Function1 {
    public final int kind;
    /**
     * Its meaning depends on kind; branch 3 negates it before use.
     */
    public final boolean flag;

    public ComposeLambda(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsConfiguration semanticsScope = (androidx.compose.ui.semantics.SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Branches 0, 5 and 10 write the flag plus a fixed int (3 in branch 0, 0 in 5 and
                // 10) through the same two calls; branch 0 writes the flag first, 5 and 10 write
                // it second, and branch 1 writes only the flag.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.g(semanticsScope, this.flag);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.f(semanticsScope, 3);
                break;
            case 1:
                androidx.compose.ui.semantics.SemanticsConfiguration semanticsScope1 = (androidx.compose.ui.semantics.SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope1, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.g(semanticsScope1, this.flag);
                break;
            case 2:
                LansalinFolder folder = (LansalinFolder) obj;
                Intrinsics.checkNotNullParameter(folder, "it");
                boolean watched = this.flag;
                // Used by ActionLambda kind 4 through ListUpdates.mapItem; the flag becomes the
                // copy's watched value.
                return LansalinFolder.copy(folder, null, 0, null, watched, 127);
            case 3:
                LansalinMessage message = (LansalinMessage) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                // The flag is inverted, so a lambda built with true produces a copy whose argument
                // right after the message is false.
                return LansalinMessage.copy(message, !this.flag, null, false, null, null, false, null, null, null, false, null, 16777087);
            case 4:
                androidx.compose.ui.node.LayoutNodeDrawScope drawWithContent = (androidx.compose.ui.node.LayoutNodeDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
                // The content is drawn first so the gradient lands on top of it.
                drawWithContent.b();
                float px = drawWithContent.D(ThemeSpacing.fadeEdgeWidth);
                float height = androidx.compose.ui.geometry.Size.b(drawWithContent.g.f());
                // The fade is skipped when the content is too short: at most px tall with flag
                // false, at most 2 × px with flag true. With px 16, a 24-tall item gets the fade
                // when flag is false but not when it is true.
                if (!(height <= (this.flag ? 2.0f : 1.0f) * px)) {
                    // fraction is the edge width as a share of the height; px 16 over height 100
                    // gives stops at 0, 0.16, 0.84 and 1.
                    float fraction = px / height;
                    long tint = this.flag ? androidx.compose.ui.graphics.Color.f : androidx.compose.ui.graphics.Color.b;
                    long inner = androidx.compose.ui.graphics.Color.b;
                    long outer = androidx.compose.ui.graphics.Color.f;
                    // Math.min stops the second stop passing the third when fraction exceeds one
                    // half, which only flag false allows: height 24 with px 16 gives fraction
                    // 0.667, so stops fall at 0, 0.333, 0.333 and 1. With flag false tint equals
                    // inner, so only the far end differs from the middle.
                    androidx.compose.ui.graphics.drawscope.DrawScope.v0(drawWithContent, androidx.compose.ui.graphics.Brush.Companion.o(new Pair[]{new Pair(Float.valueOf(0.0f), new androidx.compose.ui.graphics.Color(tint)), new Pair(Float.valueOf(Math.min(fraction, 1.0f - fraction)), new androidx.compose.ui.graphics.Color(inner)), new Pair(Float.valueOf(1.0f - fraction), new androidx.compose.ui.graphics.Color(inner)), new Pair(Float.valueOf(1.0f), new androidx.compose.ui.graphics.Color(outer))}), 0L, 0L, 0.0f, null, 6, 62);
                }
                break;
            case 5:
                androidx.compose.ui.semantics.SemanticsConfiguration semanticsScope2 = (androidx.compose.ui.semantics.SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.f(semanticsScope2, 0);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.g(semanticsScope2, this.flag);
                break;
            case 6: {
                Intrinsics.checkNotNullParameter((androidx.compose.animation.AnimatedContentTransitionScope) obj, "$this$NavHost");
                // With the flag off, branches 6 to 9 return a shared static value without building
                // anything. With it on they build a slide from a TweenSpec made with 220; 6 and 8
                // build the s.l0 value and differ only in SlideOffsetLambda kind 3 versus 1, while
                // 7 and 9 build ExitTransition with kind 2 versus 3 and pass 3 rather than 1 to
                // e1.c_2.
                if (!this.flag) {
                    return s.l0.b;
                }
                androidx.compose.animation.core.TweenSpec tween = t.d_2.r(220, 0, null, 6);
                SlideOffsetLambda offset = new SlideOffsetLambda(3);
                t.s1_2 defaultSpec = androidx.compose.animation.EnterExitTransitionKt.a_3;
                e1.c_2 slide = new e1.c_2(1, offset);
                return new s.l0(new androidx.compose.animation.TransitionData(null, new androidx.compose.animation.Slide(slide, tween), null, null, null, 61));
            }
            case 7: {
                Intrinsics.checkNotNullParameter((androidx.compose.animation.AnimatedContentTransitionScope) obj, "$this$NavHost");
                if (!this.flag) {
                    return androidx.compose.animation.ExitTransition.b;
                }
                androidx.compose.animation.core.TweenSpec tween = t.d_2.r(220, 0, null, 6);
                SlideOffsetLambda offset = new SlideOffsetLambda(2);
                t.s1_2 defaultSpec = androidx.compose.animation.EnterExitTransitionKt.a_3;
                e1.c_2 slide = new e1.c_2(3, offset);
                return new androidx.compose.animation.ExitTransition(new androidx.compose.animation.TransitionData(null, new androidx.compose.animation.Slide(slide, tween), null, null, null, 61));
            }
            case 8: {
                Intrinsics.checkNotNullParameter((androidx.compose.animation.AnimatedContentTransitionScope) obj, "$this$NavHost");
                if (!this.flag) {
                    return s.l0.b;
                }
                androidx.compose.animation.core.TweenSpec tween = t.d_2.r(220, 0, null, 6);
                SlideOffsetLambda offset = new SlideOffsetLambda(1);
                t.s1_2 defaultSpec = androidx.compose.animation.EnterExitTransitionKt.a_3;
                e1.c_2 slide = new e1.c_2(1, offset);
                return new s.l0(new androidx.compose.animation.TransitionData(null, new androidx.compose.animation.Slide(slide, tween), null, null, null, 61));
            }
            case 9: {
                Intrinsics.checkNotNullParameter((androidx.compose.animation.AnimatedContentTransitionScope) obj, "$this$NavHost");
                if (!this.flag) {
                    return androidx.compose.animation.ExitTransition.b;
                }
                androidx.compose.animation.core.TweenSpec tween = t.d_2.r(220, 0, null, 6);
                SlideOffsetLambda offset = new SlideOffsetLambda(3);
                t.s1_2 defaultSpec = androidx.compose.animation.EnterExitTransitionKt.a_3;
                e1.c_2 slide = new e1.c_2(3, offset);
                return new androidx.compose.animation.ExitTransition(new androidx.compose.animation.TransitionData(null, new androidx.compose.animation.Slide(slide, tween), null, null, null, 61));
            }
            case 10:
                androidx.compose.ui.semantics.SemanticsConfiguration semanticsScope3 = (androidx.compose.ui.semantics.SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.f(semanticsScope3, 0);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.g(semanticsScope3, this.flag);
                break;
            case 11:
                return new app.lansalin.settings.VacationEnabledUpdate(this.flag).invoke(obj);
            default:
                kotlinx.serialization.json.JsonObjectBuilder putJsonObject = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(putJsonObject, "$this$putJsonObject");
                // With flag false the key gets an explicit JSON null instead of being left out, so
                // the built object carries "keywords/$seen" either way.
                if (this.flag) {
                    a.a_2.t0(putJsonObject, "keywords/$seen", Boolean.TRUE);
                } else {
                    putJsonObject.b("keywords/$seen", JsonNull.INSTANCE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
