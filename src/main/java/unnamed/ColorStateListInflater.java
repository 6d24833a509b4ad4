/*
 * Builds an Android ColorStateList from a selector XML resource, one entry per direct item child.
 * createFromXml skips to the first start tag and hands off to createFromXmlInner.
 * createFromXmlInner reads each item's color, optional alpha multiplier, optional lStar and state
 * attributes. A color reference that is not a plain color value is inflated again through
 * createFromXml, and its default color is used. One TypedValue per thread, held in
 * typedValueCache, is shared by every lookup on that thread, nested ones included.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import app.lansalin.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {

    /**
     * Filled lazily on the first resource lookup of each thread and reused by every later item and
     * nested inflation on that thread.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public ColorStateListInflater() {
    }

    /**
     * When the document ends before any start tag it throws; otherwise the parser is left on the
     * root tag that createFromXmlInner expects.
     */
    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        int type;
        AttributeSet attributeSet = Xml.asAttributeSet(parser);
        // Advance to the first start tag (2), giving up at the end of the document (1)
        do {
            type = parser.next();
            if(type == 2) {
                return ColorStateListInflater.createFromXmlInner(resources, parser, attributeSet, theme);
            }
        }
        while(type != 1);
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * The parser must sit on the root start tag, and only a root named selector is accepted; any
     * other name throws with the parser's position.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlResourceParser parser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        int[][] stateSpecs;
        String name = parser.getName();
        if(name.equals("selector")) {
            // Items count only one level below the selector, so tags nested deeper inside an item
            // are passed over. The first end tag shallower than this depth, which is the
            // selector's own closing tag, ends the loop.
            int innerDepth = parser.getDepth() + 1;
            // Both buffers start at 20 entries and grow together, so index i of colorList always
            // pairs with index i of stateSpecList.
            int[][] stateSpecList = new int[20][];
            int[] colorList = new int[20];
            int listSize = 0;
            while(true) {
                int type = parser.next();
                if(type == 1) {
                    break;
                }
                int depth = parser.getDepth();
                if(depth < innerDepth && type == 3) {
                    break;
                }
                if(type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                    boolean hasLStar = false;
                    int[] itemAttrs = attrs.colorStateListItem;
                    // Without a theme, values are resolved from the resources alone; with one,
                    // theme attributes used in the item resolve as well.
                    TypedArray array = theme == null ? resources.obtainAttributes(attributeSet, itemAttrs) : theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                    int resourceId = array.getResourceId(0, -1);
                    // -65281 is the color kept when attribute 0 yields none.
                    int color = -65281;
                    if(resourceId == -1) {
                        color = array.getColor(0, -65281);
                    }
                    else {
                        ThreadLocal cache = ColorStateListInflater.typedValueCache;
                        TypedValue value = (TypedValue)cache.get();
                        if(value == null) {
                            value = new TypedValue();
                            cache.set(value);
                        }
                        // Because resolveRefs is true, value describes the final target of
                        // resourceId. value.type is read before the nested inflation below, which
                        // may overwrite this same per-thread TypedValue.
                        resources.getValue(resourceId, value, true);
                        int valueType = value.type;
                        // Not a plain color value: read it as a nested color state list
                        if(valueType < 28 || valueType > 0x1F) {
                            XmlResourceParser nestedParser = null;
                            try {
                                nestedParser = resources.getXml(resourceId);
                                // Any exception from the nested inflation falls back to reading
                                // attribute 0 directly, and the nested parser is closed in every
                                // case.
                                color = ColorStateListInflater.createFromXml(resources, nestedParser, theme).getDefaultColor();
                            }
                            catch(Exception ignored) {
                                color = array.getColor(0, color);
                            }
                            finally {
                                if(nestedParser != null) {
                                    nestedParser.close();
                                }
                            }
                        }
                        else {
                            color = array.getColor(0, color);
                        }
                    }
                    // Attribute 1 takes precedence over attribute 3. With neither present, 1.0
                    // leaves alpha unchanged unless lStar applies.
                    float alphaMod = 1.0f;
                    if(array.hasValue(1)) {
                        alphaMod = array.getFloat(1, 1.0f);
                    }
                    else if(array.hasValue(3)) {
                        alphaMod = array.getFloat(3, 1.0f);
                    }
                    // On API 31 and up, attribute 2 is used when present; otherwise attribute 4 is
                    // read. A result of -1 means no lStar and fails the 0..100 check further down.
                    float lStar = Build.VERSION.SDK_INT < 0x1F || !array.hasValue(2) ? array.getFloat(4, -1.0f) : array.getFloat(2, -1.0f);
                    array.recycle();
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] stateSpec = new int[attributeCount];
                    int stateSpecSize = 0;
                    // Every attribute except the color, the two alpha attributes and lStar becomes
                    // a state: its resource id when the value is true, the negated id when false.
                    // For example, state_pressed="true" with state_checked="false" gives {pressed,
                    // -checked}.
                    for(int index = 0; index < attributeCount; ++index) {
                        int stateResId = attributeSet.getAttributeNameResource(index);
                        if(stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                            int state = attributeSet.getAttributeBooleanValue(index, false) ? stateResId : -stateResId;
                            stateSpec[stateSpecSize] = state;
                            ++stateSpecSize;
                        }
                    }
                    // Cuts the array down to the stateSpecSize entries actually filled.
                    int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateSpecSize);
                    if(lStar >= 0.0f && lStar <= 100.0f) {
                        hasLStar = true;
                    }
                    if(alphaMod != 1.0f || hasLStar) {
                        // Example: a color alpha of 0xFF with alphaMod 0.5 gives
                        // (int)(255*0.5+0.5) = 128. The clamp keeps multipliers outside 0..1
                        // within one byte.
                        int alpha = (int)(((float)Color.alpha(color)) * alphaMod + 0.5f);
                        if(alpha < 0) {
                            alpha = 0;
                        }
                        else if(alpha > 0xFF) {
                            alpha = 0xFF;
                        }
                        lStarBlock:
                        if(hasLStar) {
                            ey cam = ey.a(color);
                            float hue = cam.a;
                            float chroma = cam.b;
                            fh5 conditions = fh5.k;
                            // Colors with chroma below 1, or a target L* that rounds to 0 or 100,
                            // skip the search and take ga5.K(lStar) directly.
                            if((((double)chroma) < 1.0) || Math.round(lStar) <= 0.0 || Math.round(lStar) >= 100.0) {
                                color = ga5.K(lStar);
                            }
                            else {
                                // Binary search on chroma, and for each chroma on tone, for a color with the requested L*
                                float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                                float highChroma = chroma;
                                float midChroma = chroma;
                                float lowChroma = 0.0f;
                                boolean firstPass = true;
                                ey bestCam = null;
                                // Loops until the chroma bracket is narrower than 0.4. The first
                                // pass tries the original chroma, and later passes bisect between
                                // 0 and that chroma.
                                while(Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float highTone = 100.0f;
                                    float lowTone = 0.0f;
                                    float bestLStarDiff = 1000.0f;
                                    float bestDeltaE = 1000.0f;
                                    ey candidate = null;
                                    // Bisects tone over 0..100 until the bracket is within 0.01,
                                    // moving toward the tone whose computed L* meets the target.
                                    while(Math.abs(lowTone - highTone) > 0.01f) {
                                        float midTone = (highTone - lowTone) / 2.0f + lowTone;
                                        int argb = ey.b(midTone, midChroma, clampedHue).d(fh5.k);
                                        float red = ga5.O(Color.red(argb));
                                        float green = ga5.O(Color.green(argb));
                                        float blue = ga5.O(Color.blue(argb));
                                        float[] matrixRow = ga5.d[1];
                                        // y weights the three linearized channels by row 1 of
                                        // ga5.d and divides by 100. The next line turns y into L*
                                        // with the CIE lightness formula: linear below
                                        // 0.008856452, cube root above it.
                                        float y = (blue * matrixRow[2] + (green * matrixRow[1] + red * matrixRow[0])) / 100.0f;
                                        float toneLStar = y <= 0.008856452f ? y * 903.2963f : ((float)Math.cbrt(((double)y))) * 116.0f - 16.0f;
                                        float lStarDiff = Math.abs(lStar - toneLStar);
                                        // Only tones within 0.2 of the target L* are tested. Such
                                        // a color is kept when ey.b, rebuilt from its own c and b
                                        // with the requested hue, lies within 1.0 of it by 1.41 *
                                        // d^0.63 over the d, e and f differences. A later
                                        // acceptable tone replaces an earlier one.
                                        if(lStarDiff < 0.2f) {
                                            ey fromArgb = ey.a(argb);
                                            ey reference = ey.b(fromArgb.c, fromArgb.b, clampedHue);
                                            float deltaJ = fromArgb.d - reference.d;
                                            float deltaA = fromArgb.e - reference.e;
                                            float deltaB = fromArgb.f - reference.f;
                                            float deltaE = (float)(Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                                            if(deltaE <= 1.0f) {
                                                candidate = fromArgb;
                                                bestDeltaE = deltaE;
                                                bestLStarDiff = lStarDiff;
                                            }
                                        }
                                        // Both best values start at 1000, so this early exit needs
                                        // an exact match.
                                        if(bestLStarDiff == 0.0f && bestDeltaE == 0.0f) {
                                            break;
                                        }
                                        if(toneLStar < lStar) {
                                            lowTone = midTone;
                                        }
                                        else {
                                            highTone = midTone;
                                        }
                                    }
                                    // A hit at full chroma is used at once. Otherwise bisection
                                    // starts at half the chroma: chroma 40 tries 20, then 30 after
                                    // a hit or 10 after a miss.
                                    if(firstPass) {
                                        if(candidate != null) {
                                            color = candidate.d(conditions);
                                            break lStarBlock;
                                        }
                                        firstPass = false;
                                        midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                    }
                                    else {
                                        if(candidate == null) {
                                            highChroma = midChroma;
                                        }
                                        else {
                                            // bestCam keeps the last hit, which is the highest
                                            // chroma found to work so far.
                                            bestCam = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                    }
                                }
                                // If no chroma produced a hit, the color falls back to
                                // ga5.K(lStar).
                                if(bestCam == null) {
                                    color = ga5.K(lStar);
                                }
                                else {
                                    color = bestCam.d(conditions);
                                }
                            }
                        }
                        // The alpha computed from the item's original color replaces the top byte
                        // of whatever color the steps above produced.
                        color = alpha << 24 | color & 0xFFFFFF;
                    }
                    int newSize = listSize + 1;
                    if(newSize > colorList.length) {
                        // Growth gives 8 slots when at most 4 are in use and doubles otherwise.
                        // Starting from 20, the first growth happens at the 21st item and gives
                        // 40.
                        int[] grownColors = new int[listSize <= 4 ? 8 : listSize << 1];
                        System.arraycopy(colorList, 0, grownColors, 0, listSize);
                        colorList = grownColors;
                    }
                    colorList[listSize] = color;
                    if(newSize > stateSpecList.length) {
                        Object[] grownSpecs = (Object[])Array.newInstance(stateSpecList.getClass().getComponentType(), listSize <= 4 ? 8 : listSize << 1);
                        System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                        stateSpecList = (int[][])grownSpecs;
                    }
                    stateSpecList[listSize] = trimmedSpec;
                    listSize = newSize;
                }
            }
            // A selector with no items yields a ColorStateList with empty arrays.
            int[] colors = new int[listSize];
            stateSpecs = new int[listSize][];
            System.arraycopy(colorList, 0, colors, 0, listSize);
            System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
            return new ColorStateList(stateSpecs, colors);
        }
        throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
    }
}
