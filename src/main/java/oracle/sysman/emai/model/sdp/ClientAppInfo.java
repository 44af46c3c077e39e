/*
 * Holds one client application's description as a mutable bean that a caller fills through the
 * setters and reads back through the getters, with no checks or conversion.
 */
package oracle.sysman.emai.model.sdp;

import java.util.ArrayList;
import java.util.List;

/**
 * One messaging client application as the messaging server reports it: name, version, type,
 * listener end point, access points and receiving queues.
 */
public class ClientAppInfo
{
    private String name = null;
    private String version = null;
    private String type = null;
    private String listenerEndPoint = null;
    /**
     * Both list fields start as empty lists, so a reader can iterate them before any setter runs;
     * the setters store the caller's list itself, not a copy, and a null argument makes the
     * matching getter return null.
     */
    private List<String> accessPoint = new ArrayList<String>();
    private List<String> receivingQueues = new ArrayList<String>();

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getVersion()
    {
        return version;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public void setListenerEndPoint(String listenerEndPoint)
    {
        this.listenerEndPoint = listenerEndPoint;
    }

    public String getListenerEndPoint()
    {
        return listenerEndPoint;
    }

    /**
     * Later changes the caller makes to this list show through getAccessPoint, since the same list
     * object is kept.
     */
    public void setAccessPoint(List<String> accessPoint)
    {
        this.accessPoint = accessPoint;
    }

    public List<String> getAccessPoint()
    {
        return accessPoint;
    }

    public void setReceivingQueues(List<String> receivingQueues)
    {
        this.receivingQueues = receivingQueues;
    }

    public List<String> getReceivingQueues()
    {
        return receivingQueues;
    }
}
