/*
 * Renders one of several small settings pieces, chosen by the variant byte fixed at construction,
 * and each piece reads the one shared state. Variant 0 lays out a scroll-wrapped, padded column
 * that shows the state's String in an emphasised body style, followed by a 20-unit spacer.
 * Variants 1 to 4 show a label whose string resource flips with the state's Boolean. Any other
 * variant shows a formatted count of the state's List. Every branch lets composer.S choose between
 * emitting content and calling composer.V, and every branch returns Unit.
 */
package unnamed;

import app.lansalin.R;

import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class ConnectSettingsContent implements mg1 {
    /**
     * Picks the branch in f: 0 to 4 have their own cases, and every other value, negative ones
     * included, falls to the default count label.
     */
    public final byte variant;
    /**
     * The stored value must match the variant: a String for 0, a Boolean for 1 to 4, and a List
     * otherwise, or the cast in f throws ClassCastException; a null Boolean or List throws
     * NullPointerException.
     */
    public final MutableState state;

    public ConnectSettingsContent(MutableState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Receives the scope, the composer context and an Integer change mask as untyped arguments;
     * the scope is a ListItemScope for variant 0 and a WeightFactory otherwise, and any other type
     * throws ClassCastException.
     */
    @Override
    public final Object f(Object o, Object o1, Object o2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ObservableValue state = this.state;
        switch (variant) {
            case 0:
                {
                    ListItemScope itemScope = (ListItemScope) o;
                    Context5 context = (Context5) o1;
                    int changed = (Integer) o2;
                    // Calling getClass only makes a null scope throw NullPointerException; its
                    // result is not used.
                    itemScope.getClass();
                    // When bits 1 and 2 (mask 6) are both clear, the mask gets 4 if
                    // composer.f(itemScope) is true and 2 otherwise; for example 0 becomes 4 or 2,
                    // while a mask already holding 2 or 4 is left alone.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) context).f(itemScope) ? 4 : 2;
                    }
                    // Only a masked value of exactly 18 (bits 1 and 4 set, bit 0 clear) gives
                    // false; for example 18 gives false, 2 stays 2 and gives true, and 19 gives
                    // true and also sets forceFlag to 1.
                    boolean paramsChanged = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.S(forceFlag, paramsChanged)) {
                        // The column modifier is built from the inside out: fill width for this
                        // item, then ObjectEquality.scroll with a remembered scroll state and
                        // true, then padding with 16, 0 and 2.
                        ChainableModifier columnModifier = ColorConverter.padding(
                                ObjectEquality.scroll(ColorConverter.forItem(SizeModifier.FILL_WIDTH, itemScope),
                                        ObjectEquality.rememberScroll(composer), true),
                                16.0F, 0.0F, 2);
                        MeasurePolicy2 measurePolicy = ColumnPolicies.measurePolicy(Arrangements.TOP,
                                ScreenUtils.START, composer, 0);
                        // Long.hashCode folds the long composer.T into an int by XORing its high
                        // and low halves; for example 1L << 32 gives 1.
                        int keyHash = Long.hashCode(composer.T);
                        ScreenState locals = composer.l();
                        ChainableModifier materialized = Deferreds.materialize(composer, columnModifier);
                        LayoutNodes.FACTORY.getClass();
                        // After composer.e0, the node is made through composer.k with LayoutNode.Y
                        // when the composer.S field is true; otherwise composer.n0 is called.
                        composer.e0();
                        if (composer.S) {
                            composer.k(LayoutNode.Y);
                        } else {
                            composer.n0();
                        }
                        // The four properties are set in this order, with updateKey between the
                        // key hash and the modifier; the text and spacer children come before
                        // composer.p(true).
                        ModifierFactory.update(composer, ScreenUtils.SET_MEASURE_POLICY, measurePolicy);
                        ModifierFactory.update(composer, ScreenUtils.SET_LOCALS, locals);
                        Integer boxedKeyHash = keyHash;
                        ModifierFactory.update(composer, ScreenUtils.SET_KEY_HASH, boxedKeyHash);
                        ModifierFactory.updateKey(composer);
                        ModifierFactory.update(composer, ScreenUtils.SET_MODIFIER, materialized);
                        String text = (String) state.getValue();
                        // The style is the body style read through TypographyLocal, copied with
                        // FontWeights.EMPHASIS, and the colour is secondaryText read through
                        // ColorsLocal.
                        TextStyle2 style = TextStyle2.copy(((AppTypography) composer.j(TypographyLocal.LOCAL)).body,
                                0L, 0L, null, FontWeights.EMPHASIS, 0L, 0L, null, 0, 16777183);
                        long color = ((AppColors) composer.j(ColorsLocal.LOCAL)).secondaryText;
                        // This is a second remembered scroll state, separate from the column's,
                        // and it is applied to the text with false where the column used true.
                        ia4 scrollState = ObjectEquality.rememberScroll(composer);
                        Theme base = Theme.INSTANCE;
                        TextRenderer2.text(text, ObjectEquality.scroll(base, scrollState, false), color, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, style, composer, 0, 3072, 122872);
                        // The spacer of height 20 is the column's last child.
                        SyncFactory.spacer(composer, SizeModifier.height(base, 20.0F));
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    WeightFactory rowScope = (WeightFactory) o;
                    Context5 context = (Context5) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    // The row branches compare mask 0x11 against 16, so only bit 4 set with bit 0
                    // clear gives false; for example 16 gives false, 17 gives true with forceFlag
                    // 1, and 0 gives true. Unlike variant 0, these branches never ask composer.f
                    // about the scope.
                    boolean paramsChanged = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.S(forceFlag, paramsChanged)) {
                        // connect_details_hide is shown while the Boolean is true, and
                        // connect_details_show while it is false.
                        TextRenderer2.text(ModifierFactory.stringResource(((Boolean) state.getValue()).booleanValue()
                                ? R.string.connect_details_hide
                                : R.string.connect_details_show, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    WeightFactory rowScope = (WeightFactory) o;
                    Context5 context = (Context5) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.S(forceFlag, paramsChanged)) {
                        // A true Boolean shows connect_details_copied, and false shows
                        // connect_details_copy.
                        TextRenderer2.text(ModifierFactory.stringResource(((Boolean) state.getValue()).booleanValue()
                                ? R.string.connect_details_copied
                                : R.string.connect_details_copy, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    WeightFactory rowScope = (WeightFactory) o;
                    Context5 context = (Context5) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.S(forceFlag, paramsChanged)) {
                        int groupKey;
                        int textRes;
                        // Each branch pairs its own fixed group key with its resource for
                        // OidHelper.keyedString, so the key and the text change together when the
                        // Boolean flips.
                        if ((Boolean) state.getValue()) {
                            groupKey = 324043423;
                            textRes = R.string.settings_clearing;
                        } else {
                            groupKey = 324146684;
                            textRes = R.string.settings_clear_cache;
                        }
                        TextRenderer2.text(app.util.OidHelper.keyedString(composer, groupKey, textRes, composer, false), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    WeightFactory rowScope = (WeightFactory) o;
                    Context5 context = (Context5) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.S(forceFlag, paramsChanged)) {
                        int groupKey;
                        int textRes;
                        // The saved/save pair follows the same two-key scheme as variant 3.
                        if ((Boolean) state.getValue()) {
                            groupKey = 1022052658;
                            textRes = R.string.settings_saved;
                        } else {
                            groupKey = 1022152819;
                            textRes = R.string.settings_save;
                        }
                        TextRenderer2.text(app.util.OidHelper.keyedString(composer, groupKey, textRes, composer, false), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    WeightFactory rowScope = (WeightFactory) o;
                    Context5 context = (Context5) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.S(forceFlag, paramsChanged)) {
                        // The List's size is the only format argument, so an empty list still
                        // produces the label, formatted with 0.
                        TextRenderer2.text(ModifierFactory.formatStringResource(R.string.settings_tags_adopt_all,
                                new Object[]{((List) state.getValue()).size()}, composer), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
