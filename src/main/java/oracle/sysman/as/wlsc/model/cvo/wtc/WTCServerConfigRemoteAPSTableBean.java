/*
 * Gathers into one ConsoleValueObject fields whose names match fields of the RAP general,
 * connections and security beans: the identity and address strings, the connection policy and
 * retry figures, and aclPolicy, credentialPolicy and tpUsrFile. It has no keepAlive or
 * keepAliveWait and none of the other security fields. Every accessor copies one value in or out
 * directly, without checks.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigRemoteAPSTableBean extends ConsoleValueObject
{
	private String accessPoint;
	private String accessPointId;
	private String localAccessPoint;
	/**
	 * Named nWAddr, with accessors getNWAddr and setNWAddr. Under JavaBeans rules a name whose
	 * first two letters are capitals keeps its case, so the property is NWAddr, not the nwAddr of
	 * WTCServerConfigRAPGeneralBean.
	 */
	private String  nWAddr;
	private String  federationURL;
	private String  federationName;
	private String  connectionPolicy;
	private String  connPrincipalName;
	/**
	 * Both retry fields are long and cmpLimit is int, and all three start at 0 until set.
	 */
	private long  retryInterval;
	private long  maxRetries;
	private int cmpLimit;
	private String aclPolicy;
	private String credentialPolicy;
	private String tpUsrFile;
	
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
	public String getNWAddr()
	{
		return nWAddr;
	}
	public void setNWAddr(String value)
	{
		nWAddr = value;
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
	public String getConnectionPolicy()
	{
		return connectionPolicy;
	}
	public void setConnectionPolicy(String value)
	{
		connectionPolicy = value;
	}
	public String getConnPrincipalName()
	{
		return connPrincipalName;
	}
	public void setConnPrincipalName(String value)
	{
		connPrincipalName = value;
	}
	public long getRetryInterval()
	{
		return retryInterval;
	}
	public void setRetryInterval(long value)
	{
		retryInterval = value;
	}
	public long getMaxRetries()
	{
		return maxRetries;
	}
	public void setMaxRetries(long value)
	{
		maxRetries = value;
	}
	public int getCmpLimit()
	{
		return cmpLimit;
	}
	public void setCmpLimit(int value)
	{
		cmpLimit = value;
	}
	
	public String getAclPolicy()
	{
		return aclPolicy;
	}
	
	public void setAclPolicy(String value)
	{
		aclPolicy = value;
	}
	
	public String getCredentialPolicy()
	{
		return credentialPolicy;
	}
	
	public void setCredentialPolicy(String value)
	{
		credentialPolicy = value;
	}
	public String getTpUsrFile()
	{
		return tpUsrFile;
	}
	
	public void setTpUsrFile(String value)
	{
		tpUsrFile = value;
	}

}
