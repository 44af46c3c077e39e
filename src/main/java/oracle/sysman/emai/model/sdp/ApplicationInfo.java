/*
 * Holds one application's identity, placement and message statistics as plain mutable properties,
 * with no logic or validation. Each setter stores its argument as given and each getter returns
 * it, so nothing here keeps the fields consistent with each other.
 */
package oracle.sysman.emai.model.sdp;

public class ApplicationInfo
{
    /**
     * The name, type, label and URL fields start as null and stay null until set, so callers must
     * check them before use.
     */
    private String appName = null;
    private String appType= null;
    private String appTypeLabel= null;
    private String appURL=null;

    /**
     * The short name, driver type and placement names (server, cluster, virtual target) also start
     * as null and are set independently of one another.
     */
    private String appShortName=null;
    private String driverType=null;
    private String serverName=null;
    private String clusterName=null;
    private String virtualTargetName=null;

    /**
     * This is the only string field with a non-null starting value: it reads "unconfigured" until
     * setConfigLevel replaces it, and a null passed to that setter is stored as is.
     */
    private String configLevel="unconfigured";
    
    /**
     * Starts at 0 until setStatus is called, and no range is checked here.
     */
    private int status;
    private boolean invalid=false;

    /**
     * The time and count fields default to zero, so an instance that was never filled in reports
     * zero times and zero counts rather than a missing value.
     */
    private double respTime;

    private double sendTime;
    private double recvTime;
    private int sendCount;
    private int recvCount;
    private int sendFailCount;
    private int recvFailCount;

    public void setAppName(String name)
    {
        appName=name;
    }

    public String getAppName()
    {
        return appName;
    }

    public void setAppType(String type)
    {
        appType=type;
    }

    public String getAppType()
    {
        return appType;
    }

    public void setAppTypeLabel(String label)
    {
        appTypeLabel=label;
    }

    public String getAppTypeLabel()
    {
        return appTypeLabel;
    }

    public void setAppURL(String url)
    {
        appURL=url;
    }

    public String getAppURL()
    {
        return appURL;
    }

    public void setStatus(int s)
    {
        status=s;
    }

    public int getStatus()
    {
        return status;
    }

    /**
     * The flag starts false, and its getter is getInvalid rather than an is-prefixed accessor.
     */
    public void setInvalid(boolean v)
    {
        invalid=v;
    }

    public boolean getInvalid()
    {
        return invalid;
    }

    public void setConfigLevel(String level)
    {
        configLevel=level;
    }

    public String getConfigLevel()
    {
        return configLevel;
    }

    public void setRespTime(double time)
    {
        respTime=time;
    }

    public double getRespTime()
    {
        return respTime;
    }

   public void setSendCount(int count)
    {
        sendCount=count;
    }

    public int getSendCount()
    {
        return sendCount;
    }

    public void setRecvCount(int count)
    {
        recvCount=count;
    }

    public int getRecvCount()
    {
        return recvCount;
    }

    public void setSendFailCount(int count)
    {
        sendFailCount=count;
    }

    public int getSendFailCount()
    {
        return sendFailCount;
    }

    public void setRecvFailCount(int count)
    {
        recvFailCount=count;
    }

    public int getRecvFailCount()
    {
        return recvFailCount;
    }

    public void setSendTime(double time)
    {
        sendTime=time;
    }

    public double getSendTime()
    {
        return sendTime;
    }

    public void setRecvTime(double time)
    {
        recvTime=time;
    }

    public double getRecvTime()
    {
        return recvTime;
    }

    public void setAppShortName(String name)
    {
        appShortName=name;
    }
    public String getAppShortName()
    {
        return appShortName;
    }

    public void setDriverType(String type)
    {
        driverType=type;
    }

    public String getDriverType()
    {
        return driverType;
    }

    public void setServerName(String name)
    {
        serverName=name;
    }

    public String getServerName()
    {
        return serverName;
    }

    public void setClusterName(String name)
    {
        clusterName=name;
    }

    public String getClusterName()
    {
        return clusterName;
    }

    public void setVirtualTargetName(String name)
    {
        virtualTargetName=name;
    }

    public String getVirtualTargetName()
    {
        return virtualTargetName;
    }


}
