/*
 * Emits one layout node that wraps its content with a styled, clickable modifier chain. It returns
 * early through composer.V() when the composer reports that nothing needs recomposing. Otherwise
 * it combines the modifier with z93.a and derives a long from minWidth and elevation. It turns
 * padding into a float through the o70.h composition local and applies the shape and click
 * parameters. Then it writes the measure policy, local map, key hash and modifier into the node
 * before the content is composed.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final ChainableModifier modifier;
    public final nn4 textStyle;
    public final long minWidth;
    public final float elevation;
    public final ns shape;
    public final boolean enabled;
    public final ec3 colors;
    public final boolean checked;
    public final Task onClick;
    public final float padding;
    public final i50 content;

    public CardContent(ChainableModifier chainableModifier, nn4 nn4Var, long j, float f, ns nsVar, boolean z, ec3 ec3Var, boolean z2, Task task, float f2, i50 content) {
        this.modifier = chainableModifier;
        this.textStyle = nn4Var;
        this.minWidth = j;
        this.elevation = f;
        this.shape = nsVar;
        this.enabled = z;
        this.colors = ec3Var;
        this.checked = z2;
        this.onClick = task;
        this.padding = f2;
        this.content = content;
    }

    @Override // unnamed.lg1
    public final Object invoke(Object obj, Object obj2) {
        Context5 context5 = (Context5) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The call flag's low two bits decide whether work can be skipped. For example, 2 gives
        // changed false and forceFlag 0, while 3 gives changed true and forceFlag 1.
        boolean changed = (iIntValue & 3) != 2;
        int forceFlag = iIntValue & 1;
        ComposerImpl composer = (ComposerImpl) context5;
        // When S returns false the whole body is skipped and only V() runs, in the else branch.
        if (composer.S(forceFlag, changed)) {
            LambdaWrapper wrapper = xg2.a;
            z93 z93Var = z93.a;
            ChainableModifier chainableModifierAnd = this.modifier.and(z93Var);
            long jD = ay4.d(this.minWidth, this.elevation, composer);
            Object objJ = composer.j(o70.h);
            // padding is passed through the object read from o70.h before it reaches ay4.c, so the
            // chain receives the converted float.
            float fB = ((et0) objJ).B(this.padding);
            ChainableModifier chainableModifierC = ay4.c(chainableModifierAnd, this.textStyle, jD, this.shape, fB);
            u54 u54Var = s54.a(7, 0.0F);
            // The click-related modifier gets enabled, colors, the u54 value, checked and onClick,
            // with null in the sixth position.
            ChainableModifier chainableModifierH = q04.H(q04.f0(chainableModifierC, this.enabled, this.colors, u54Var, this.checked, null, this.onClick));
            c83 measurePolicy = ys.c(ScreenUtils.h, true);
            int compositeKeyHash = Long.hashCode(composer.T);
            vr3 localMap = composer.l();
            ChainableModifier materialized = LinkComputer.isForm(composer, chainableModifierH);
            o60.d.getClass();
            composer.e0();
            // If composer.S is true, the node comes from LayoutNode.Y through k; otherwise n0() is
            // called. The property writes below run in both cases.
            if (composer.S) {
                composer.k(LayoutNode.Y);
            } else {
                composer.n0();
            }
            ModifierFactory.z(composer, ScreenUtils.G, measurePolicy);
            ModifierFactory.z(composer, ScreenUtils.F, localMap);
            ComposeKey composeKey = ScreenUtils.H;
            // The key hash is written when composer.S is set or when the stored value differs from
            // the current hash, so an unchanged hash is not written again.
            if (composer.S || !ObjectEquality.k(composer.P(), Integer.valueOf(compositeKeyHash))) {
                app.util.OidHelper.n(compositeKeyHash, composer, compositeKeyHash, composeKey);
            }
            ModifierFactory.z(composer, ScreenUtils.E, materialized);
            // Content is composed only after the measure policy, locals and modifier are in place
            // on the node.
            app.util.Strings.t(0, this.content, composer, true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
