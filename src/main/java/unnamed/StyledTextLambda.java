/*
 * Composable body that emits a layout node of default width and height using an alignment measure
 * policy, then draws the captured text inside it. The text colour is animated toward a colour
 * chosen from the captured zk0 by the active, leading and enabled flags. Drawing is skipped when
 * the composer's check on the low bits of the change int returns false.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final boolean $active;
    public final boolean $enabled;
    public final zk0 $holder;
    public final boolean $leading;
    public final String $text;

    public StyledTextLambda(String str, zk0 colorScheme, boolean z, boolean z2, boolean z3) {
        this.$text = str;
        this.$holder = colorScheme;
        this.$leading = z;
        this.$active = z2;
        this.$enabled = z3;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Context5 context5 = (Context5) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) context5;
        if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
            ia3 modifier = SizeModifier.size(Theme.DEFAULT, MailUiUtils.DEFAULT_WIDTH, MailUiUtils.DEFAULT_HEIGHT);
            ModifierMaker align = ColorUtils.align(ComposeKey.DEFAULT_ALIGNMENT, false);
            // The composer's long T is hashed, then compared with the remembered value and applied
            // as the node's key hash only when it differs or S is set.
            int hashCode = Long.hashCode(composerImpl.T);
            OpLike signature = composerImpl.l();
            ia3 modifier2 = ModifierResolver.resolve(composerImpl, modifier);
            UiNodes.INSTANCE.getClass();
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(LayoutNode.Y);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.set(composerImpl, ComposeKey.MEASURE_POLICY, align);
            ComposeUtils.set(composerImpl, ComposeKey.LOCAL_MAP, signature);
            if (composerImpl.S || !ObjectEquality.areEqual(composerImpl.P(), Integer.valueOf(hashCode))) {
                Joiner.applyKeyHash(hashCode, composerImpl, hashCode, ComposeKey.KEY_HASH);
            }
            ComposeUtils.set(composerImpl, ComposeKey.MODIFIER, modifier2);
            Object rememberedValue = composerImpl.P();
            // The ComposeLambdaFactory callback is created once and then reused from the composer,
            // since it captures nothing from this lambda.
            if (rememberedValue == Empty.EMPTY) {
                rememberedValue = new ComposeLambdaFactory((byte) 23);
                composerImpl.k0(rememberedValue);
            }
            ia3 textModifier = ModifierFactory.withBlock(Theme.DEFAULT, (hg1) rememberedValue);
            zk0 colors = this.$holder;
            // Colour choice: active and enabled gives p, active and disabled gives q. Inactive,
            // leading and enabled gives t, inactive and enabled gives n, and anything else keeps
            // o.
            long color = colors.o;
            if (this.$active) {
                if (this.$enabled) {
                    color = colors.p;
                } else {
                    color = colors.q;
                }
            } else if (this.$leading && this.$enabled) {
                color = colors.t;
            } else if (this.$enabled) {
                color = colors.n;
            }
            // The b0 and p(false) pair brackets only the colour animation, so the animation call
            // stays inside its own group.
            composerImpl.b0(-969417610);
            ou4 animate = kp4.a(color, fh0.O(wa3.DefaultEffects, composerImpl), null, composerImpl, 0, 12);
            composerImpl.p(false);
            // The animated value, not the target colour, is what reaches TextRenderer, so colour
            // changes fade in over the default effects.
            TextRenderer.render(this.$text, textModifier, ((ColorValue) animate.getValue()).value, 0L, null, 0L, new TextFieldStyle(3), 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 261112);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
