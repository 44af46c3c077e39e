package oracle.sysman.as.wlsc.model.cvo.deployment;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (coherence cluster runtime table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class CoherenceClusterRuntimeTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _serverName;

    public String getServerName()
    {
        return _serverName;
    }

    public void setServerName(String serverName)
    {
        _serverName = serverName;
    }

    private String _licenseMode;

    public String getLicenseMode()
    {
        return _licenseMode;
    }

    public void setLicenseMode(String licenseMode)
    {
        _licenseMode = licenseMode;
    }

    private int _clusterSize;

    public int getClusterSize()
    {
        return _clusterSize;
    }

    public void setClusterSize(int clusterSize)
    {
        _clusterSize = clusterSize;
    }

    private String _version;

    public String getVersion()
    {
        return _version;
    }

    public void setVersion(String version)
    {
        _version = version;
    }

    private String _memberList;

    public String getMemberList()
    {
        return _memberList;
    }

    public void setMemberList(String memberList)
    {
        _memberList = memberList;
    }
}
