/*
 * Tree decoder that exposes a single JSON element as if it were a structure with one entry under
 * the tag "primitive". The constructor pushes that tag. currentElementOrNull answers only for it,
 * currentObject returns the element, and decodeElementIndex always reports index 0.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonPrimitiveDecoder extends TreeDecoder {
    public final kotlinx.serialization.json.JsonElement primitiveValue;

    public JsonPrimitiveDecoder(BaseNodeView baseNodeView, kotlinx.serialization.json.JsonElement jsonPrimitive, String str) {
        super(baseNodeView, str);
        jsonPrimitive.getClass();
        this.primitiveValue = jsonPrimitive;
        // Pushing the tag here lets the first element lookup resolve to the wrapped element.
        this.tagStack.add("primitive");
    }

    @Override
    public final kotlinx.serialization.json.JsonElement currentElementOrNull(String str) {
        kotlinx.serialization.json.JsonElement jsonPrimitive;
        str.getClass();
        // This is a reference comparison. It matches the pushed tag because both use the same
        // interned literal. An equal string built at run time would fail this check.
        if (str == "primitive") {
            jsonPrimitive = this.primitiveValue;
        } else {
            // If invalidInput returns normally instead of throwing, the method yields null.
            Preconditions.invalidInput("This input can only handle primitives with 'primitive' tag");
            jsonPrimitive = null;
        }
        return jsonPrimitive;
    }

    @Override
    public final kotlinx.serialization.json.JsonElement currentObject() {
        return this.primitiveValue;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return 0;
    }
}
