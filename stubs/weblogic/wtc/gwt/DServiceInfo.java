// Stand-in for weblogic.wtc.gwt: state of one imported or exported service of a local access point, as the WTC runtime bean reports it.
package weblogic.wtc.gwt;

import java.io.Serializable;

public class DServiceInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String serviceName;
    private final String localAccessPoint;
    private final int status;
    private final int serviceType;

    public DServiceInfo(String serviceName, String localAccessPoint, int status, int serviceType)
    {
        this.serviceName = serviceName;
        this.localAccessPoint = localAccessPoint;
        this.status = status;
        this.serviceType = serviceType;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public String getLocalAccessPoint()
    {
        return localAccessPoint;
    }

    public int getStatus()
    {
        return status;
    }

    public int getServiceType()
    {
        return serviceType;
    }
}
