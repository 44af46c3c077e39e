/*
 * Enumerates the driver framework's log messages, pairing each constant with a message key string
 * and a severity Type that the logging layer reads through the MessageKey interface. The 45 keys
 * run from SDP-26000 to SDP-26044, one per constant, and each constant name repeats its key digits
 * and its type, so a new entry should follow the same pattern with an unused number.
 */
package oracle.sdp.messaging.driver.resources;

import oracle.ucsinternal.messaging.commons.logging.MessageKey;

public enum DriverFrameworkLogMessages implements MessageKey
{
    
    
    SDP_26000_WARNING("SDP-26000", Type.WARNING),
    SDP_26001_ERROR("SDP-26001", Type.ERROR),
    SDP_26002_NOTIFICATION("SDP-26002", Type.NOTIFICATION),
    SDP_26003_WARNING("SDP-26003", Type.WARNING),
    SDP_26004_ERROR("SDP-26004", Type.ERROR),
    SDP_26005_WARNING("SDP-26005", Type.WARNING),
    SDP_26006_ERROR("SDP-26006", Type.ERROR),
    SDP_26007_WARNING("SDP-26007", Type.WARNING),
    SDP_26008_WARNING("SDP-26008", Type.WARNING),
    SDP_26009_ERROR("SDP-26009", Type.ERROR),
    SDP_26010_ERROR("SDP-26010", Type.ERROR),
    SDP_26011_INCIDENT_ERROR("SDP-26011", Type.INCIDENT_ERROR),
    SDP_26012_INCIDENT_ERROR("SDP-26012", Type.INCIDENT_ERROR),
    SDP_26013_ERROR("SDP-26013", Type.ERROR),
    SDP_26014_ERROR("SDP-26014", Type.ERROR),
    SDP_26015_ERROR("SDP-26015", Type.ERROR),
    SDP_26016_ERROR("SDP-26016", Type.ERROR),
    SDP_26017_ERROR("SDP-26017", Type.ERROR),
    SDP_26018_WARNING("SDP-26018", Type.WARNING),
    SDP_26019_ERROR("SDP-26019", Type.ERROR),
    SDP_26020_NOTIFICATION("SDP-26020", Type.NOTIFICATION),
    SDP_26021_WARNING("SDP-26021", Type.WARNING),
    SDP_26022_ERROR("SDP-26022", Type.ERROR),
    SDP_26023_WARNING("SDP-26023", Type.WARNING),
    SDP_26024_WARNING("SDP-26024", Type.WARNING),
    SDP_26025_ERROR("SDP-26025", Type.ERROR),
    SDP_26026_ERROR("SDP-26026", Type.ERROR),
    SDP_26027_WARNING("SDP-26027", Type.WARNING),
    SDP_26028_WARNING("SDP-26028", Type.WARNING),
    SDP_26029_ERROR("SDP-26029", Type.ERROR),
    SDP_26030_ERROR("SDP-26030", Type.ERROR),
    SDP_26031_WARNING("SDP-26031", Type.WARNING),
    SDP_26032_WARNING("SDP-26032", Type.WARNING),
    SDP_26033_NOTIFICATION("SDP-26033", Type.NOTIFICATION),
    SDP_26034_NOTIFICATION("SDP-26034", Type.NOTIFICATION),
    SDP_26035_WARNING("SDP-26035", Type.WARNING),
    SDP_26036_ERROR("SDP-26036", Type.ERROR),
    SDP_26037_ERROR("SDP-26037", Type.ERROR),
    SDP_26038_ERROR("SDP-26038", Type.ERROR),
    SDP_26039_NOTIFICATION("SDP-26039", Type.NOTIFICATION),
    SDP_26040_NOTIFICATION("SDP-26040", Type.NOTIFICATION),
    SDP_26041_WARNING("SDP-26041", Type.WARNING),
    SDP_26042_WARNING("SDP-26042", Type.WARNING),
    SDP_26043_WARNING("SDP-26043", Type.WARNING),
    SDP_26044_NOTIFICATION("SDP-26044", Type.NOTIFICATION),
    /**
     * The lone semicolon ends the constant list; it is required because a constructor and fields
     * follow.
     */
    ;

    /**
     * Enum constructors are implicitly private; each constant passes its own key and type, which
     * are stored unchanged.
     */
    private DriverFrameworkLogMessages(String key, Type type)
    {
        mKey = key;
        mType = type;
    }
    
    /**
     * Returns the SDP-style key, not the constant name: for SDP_26011_INCIDENT_ERROR it yields
     * SDP-26011.
     */
    @Override
    public String getKey()
    {
        return mKey;
    }

    @Override
    public Type getType()
    {
        return mType;
    }

    /**
     * Both fields are final and set once per constant, so the values cannot change after the enum
     * loads.
     */
    private final String mKey;
    private final Type mType;
}
