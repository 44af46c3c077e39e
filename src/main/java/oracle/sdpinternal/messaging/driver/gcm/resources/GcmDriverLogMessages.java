/*
 * Enum constants serve as driver log message keys, each pairing an identifier string with a
 * severity exposed through the MessageKey getters.
 */
package oracle.sdpinternal.messaging.driver.gcm.resources;

import oracle.ucsinternal.messaging.commons.logging.MessageKey;

public enum GcmDriverLogMessages implements MessageKey {
    SDP_26550_WARNING("SDP-26550", MessageKey.Type.WARNING),
    SDP_26551_ERROR("SDP-26551", MessageKey.Type.ERROR);

    /**
     * Final and set once in the constructor, so a constant's key and severity never change.
     */
    private final String mKey;
    private final MessageKey.Type mType;

    private GcmDriverLogMessages(String key, MessageKey.Type type) {
        this.mKey = key;
        this.mType = type;
    }

    public String getKey() {
        return this.mKey;
    }

    public MessageKey.Type getType() {
        return this.mType;
    }
}
