// Stand-in for weblogic.health: the health of a server or subsystem as its runtime bean reports it (state, reasons, the bean it is about).
package weblogic.health;

import java.io.Serializable;

/**
 * Holds a state code plus the MBean's name, type and reason codes; null reasons become an empty
 * array, which is copied in and out.
 */
public class HealthState implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final int HEALTH_OK = 0;
    public static final int HEALTH_WARN = 1;
    public static final int HEALTH_CRITICAL = 2;
    public static final int HEALTH_FAILED = 3;
    public static final int HEALTH_OVERLOADED = 4;

    private final int _state;
    private final String[] _reasonCode;
    private final String _mbeanName;
    private final String _mbeanType;

    public HealthState(int state)
    {
        this(state, null, null, new String[0]);
    }

    public HealthState(int state, String mbeanName, String mbeanType, String[] reasonCode)
    {
        _state = state;
        _mbeanName = mbeanName;
        _mbeanType = mbeanType;
        _reasonCode = (reasonCode == null) ? new String[0] : reasonCode.clone();
    }

    public int getState()
    {
        return _state;
    }

    public String[] getReasonCode()
    {
        return _reasonCode.clone();
    }

    public String getMBeanName()
    {
        return _mbeanName;
    }

    public String getMBeanType()
    {
        return _mbeanType;
    }
}
