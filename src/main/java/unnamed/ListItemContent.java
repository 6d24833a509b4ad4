/*
 * Deferred call that renders annotated text when invoked with a composer, using the stored
 * modifier, context, layout callback, overflow, wrapping, line limit, expanded flag and inline
 * content. On each call both stored change masks go through ResultKt.updateFlags, and the first
 * one has bit 0 set beforehand.
 */
package unnamed;

import java.util.Map;

public final class ListItemContent implements Function2 {
    public final AnnotatedText text;
    public final ChainableModifier modifier;
    public final CoroutineContext coroutineContext;
    public final Function1 onTextLayout;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean expanded;
    public final Map inlineContent;
    public final int changed;
    public final int changed1;

    public ListItemContent(AnnotatedText annotatedText, ChainableModifier chainableModifier,
            CoroutineContext coroutineContext, Function1 function1, int i, boolean z, int i2, int i3, Map map, int i4,
            int i5) {
        this.text = annotatedText;
        this.modifier = chainableModifier;
        this.coroutineContext = coroutineContext;
        this.onTextLayout = function1;
        // Overflow is narrowed to a byte, and expanded is stored as true for any non-zero int; the
        // call widens expanded back to 1 or 0.
        this.overflow = (byte) i;
        this.softWrap = z;
        this.maxLines = i2;
        this.expanded = i3 != 0;
        this.inlineContent = map;
        this.changed = i4;
        this.changed1 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context5 context5 = (Context5) obj;
        // Only the first mask gets bit 0 forced on before normalising; the second passes through
        // updateFlags as stored.
        int flags = ResultKt.updateFlags(this.changed | 1);
        int flags1 = ResultKt.updateFlags(this.changed1);
        ColorConverter.text(this.text, this.modifier, this.coroutineContext, this.onTextLayout, this.overflow,
                this.softWrap, this.maxLines, this.expanded ? 1 : 0, this.inlineContent, context5, flags, flags1);
        return Unit.INSTANCE;
    }
}
