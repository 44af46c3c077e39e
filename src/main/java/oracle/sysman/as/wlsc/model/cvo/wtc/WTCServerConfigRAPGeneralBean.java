/*
 * Keeps the general RAP identity and addressing fields, all strings, on a ConsoleValueObject; each
 * setter stores its argument unchanged, and each getter returns null until that setter has run.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigRAPGeneralBean extends ConsoleValueObject
{
	private String accessPoint;
	private String accessPointId;
	private String localAccessPoint;
	private String nwAddr;
	private String federationURL;
	private String federationName;
	
	public String getAccessPoint()
	{
		return accessPoint;
	}

	public void setAccessPoint(String value)
	{
		accessPoint = value;
	}
	 
	public String getAccessPointId()
	{
		return accessPointId;
	}
	
	public void setAccessPointId(String value)
	{
		accessPointId = value;
	}
	
	public String getLocalAccessPoint()
	{
		return localAccessPoint;
	}
	
	public void setLocalAccessPoint(String value)
	{
		localAccessPoint = value;
	}
	
	/**
	 * Because the getter is spelled getNwAddr, JavaBeans introspection names this property nwAddr,
	 * whereas getNWAddr in WTCServerConfigRemoteAPSTableBean yields NWAddr. Anything that looks
	 * the property up by name must use the matching spelling.
	 */
	public String getNwAddr()
	{
		return nwAddr;
	}
	
	public void setNwAddr(String value)
	{
		nwAddr = value;
	}
	
	public String getFederationURL()
	{
		return federationURL;
	}
	
	public void setFederationURL(String value)
	{
		federationURL = value;
	}
	
	public String getFederationName()
	{
		return federationName;
	}
	
	public void setFederationName(String value)
	{
		federationName = value;
	}
}
