/*
 * Holds the RAP connection settings as plain fields on a ConsoleValueObject, each with a getter
 * and a setter that copy the value straight in or out with no checks.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigRAPConnectionsBean extends ConsoleValueObject
{
	private String connectionPolicy;
	private String connPrincipalName;
	/**
	 * The numeric fields are Java primitives: retryInterval and maxRetries are long and cmpLimit
	 * is int. All three start at 0, the same as the explicit 0 given to keepAliveWait and
	 * keepAlive.
	 */
	private long retryInterval;
	private long maxRetries;
	private int cmpLimit;
	private int keepAliveWait=0;
	private int keepAlive=0;
	
	public int getKeepAlive()
	{
		return keepAlive;
	}

	public void setKeepAlive(int keepAlive)
	{
		this.keepAlive = keepAlive;
	}

	public int getKeepAliveWait()
	{
		return keepAliveWait;
	}

	public void setKeepAliveWait(int keepAliveWait)
	{
		this.keepAliveWait = keepAliveWait;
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
}
