/*
 * Enumerates the driver's log message keys, each pairing a message code string with a severity
 * that loggers read through getKey and getType.
 */
package oracle.sdpinternal.messaging.driver.apns.resources;

import oracle.ucsinternal.messaging.commons.logging.MessageKey;

/**
 * Log message keys of the APNS driver.
 */
public enum ApnsDriverLogMessages implements MessageKey
{

    /**
     * The codes run in sequence; only the first is a warning, the rest are errors.
     */
    SDP_26500_WARNING("SDP-26500", MessageKey.Type.WARNING),
    SDP_26501_ERROR("SDP-26501", MessageKey.Type.ERROR),
    SDP_26502_ERROR("SDP-26502", MessageKey.Type.ERROR),
    SDP_26503_ERROR("SDP-26503", MessageKey.Type.ERROR);

    private final String mKey;
    private final Type mType;

    private ApnsDriverLogMessages(final String key, final Type type)
    {
        mKey = key;
        mType = type;
    }

    public String getKey()
    {
        return mKey;
    }

    public Type getType()
    {
        return mType;
    }
}
