/*
 * Holds two string settings for a virtual host, a names value and a network access point. Each is
 * stored and read back unchanged, with no checks, so either stays null until it is set.
 */
package oracle.sysman.as.wlsc.model.cvo.env.virtualhost;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class VirtualHostConfigGeneralBean extends ConsoleValueObject
{
	/**
	 * Kept as one string; this bean neither splits nor validates it.
	 */
	private String virtualHostNames;
    private String networkAccessPoint;

    
    public String getNetworkAccessPoint() {
        return networkAccessPoint;
    }
    
    public void setNetworkAccessPoint(String networkAccessPoint) {
        this.networkAccessPoint = networkAccessPoint;
    }

    public VirtualHostConfigGeneralBean()
	{
	}

    public String getVirtualHostNames()
    {
        return virtualHostNames;
    }

    public void setVirtualHostNames(String value)
    {
        this.virtualHostNames = value;
    }


}
