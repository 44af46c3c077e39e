/*
 * Holds one row of the JMS bridge table. It keeps the names of the source and target destinations
 * and a separate handle string for each one. The parent ScopedConsoleValueObject supplies the
 * scope data. Each value is stored and returned exactly as set, and none is derived from another.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.bridge;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * Value Object class for consolidated table.
 */

public class JMSBridgeTableBean extends ScopedConsoleValueObject
{
    private String                _sourceDestinationName;
    private String                _targetDestinationName;
    /**
     * The handle strings sit next to the display names and are set independently of them, so a
     * name and its handle can be changed separately.
     */
    private String                _sourceDestinationHandleString;
    private String                _targetDestinationHandleString;


    public String getSourceDestinationName()
    {
        return (_sourceDestinationName);
    }

    public void setSourceDestinationName(String sourceDestinationName)
    {
        this._sourceDestinationName = sourceDestinationName;
    }
    
    public String getSourceDestinationHandleString()
    {
        return (_sourceDestinationHandleString);
    }

    public void setSourceDestinationHandleString(String value)
    {
        this._sourceDestinationHandleString = value;
    }

    public String getTargetDestinationName()
    {
        return (_targetDestinationName);
    }

    public void setTargetDestinationName(String targetDestinationName)
    {
        this._targetDestinationName = targetDestinationName;
    }

    public String getTargetDestinationHandleString()
    {
        return (_targetDestinationHandleString);
    }

    public void setTargetDestinationHandleString(String value)
    {
        this._targetDestinationHandleString = value;
    }

}
