/*
 * Interface implemented by the push event types; its constant exposes the shared PushMessageParser
 * instance.
 */
package models;

import app.lansalin.core.jmap.model.PushMessageParser;

/**
 * PushMessage
 */
public interface JsonListWriter {
    PushMessageParser Companion = PushMessageParser.INSTANCE;
}
