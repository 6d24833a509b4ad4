/*
 * putJsonArray and addJsonObject run their lambdas at once, one nested in the other, so every part
 * is written in list order before putAttachments returns. Each item is cast to EmailBodyPart, so
 * any other element type throws ClassCastException.
 */
package compose;

import app.lansalin.core.jmap.model.EmailBodyPart;
import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Writes a draft's "attachments": one EmailBodyPart per uploaded blob (blobId, type, name,
 * disposition, and cid for inline parts). No attachments, no key.
 */
public final class AttachmentJson {
    private AttachmentJson() {
    }

    public static void putAttachments(JsonObjectBuilder builder, List attachments) {
        // Returning here leaves the key out rather than writing an empty array.
        if (attachments.isEmpty()) {
            return;
        }
        JsonElementBuildersKt.putJsonArray(builder, "attachments", parts -> {
            for (Object item : attachments) {
                EmailBodyPart part = (EmailBodyPart) item;
                JsonElementBuildersKt.addJsonObject(parts, attachment -> {
                    JsonElementBuildersKt.put(attachment, "blobId", part.blobId);
                    JsonElementBuildersKt.put(attachment, "type", part.type);
                    JsonElementBuildersKt.put(attachment, "name", part.name);
                    // A part with no disposition is written as "attachment". Only a part with its
                    // own value, such as "inline", differs.
                    JsonElementBuildersKt.put(attachment, "disposition", part.disposition != null ? part.disposition : "attachment");
                    // Without a cid the key is left out, not written as null.
                    if (part.cid != null) {
                        JsonElementBuildersKt.put(attachment, "cid", part.cid);
                    }
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }
}
