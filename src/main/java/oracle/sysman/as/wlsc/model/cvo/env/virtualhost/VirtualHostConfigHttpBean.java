/*
 * Carries a virtual host's HTTP settings as plain fields: a default server name, three flags and
 * five second or byte limits. Each getter and setter reads or writes one field directly. No rule
 * ties the values together, so keepAliveSecs keeps its value even when keepAliveEnabled is false.
 */
package oracle.sysman.as.wlsc.model.cvo.env.virtualhost;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class VirtualHostConfigHttpBean extends ConsoleValueObject
{
	private String defaultServerName; //Default Web Application on Target
	private boolean wAPEnabled; //Weblogic Application Plugin Enabled
	/**
	 * Like every int field here, this starts at 0 until a setter runs, and no range is enforced,
	 * so negative values pass through.
	 */
	private int postTimeoutSecs; //Post Timeout Secs
	private int maxPostTimeSecs; //Max Post Time Secs
	private int maxPostSize; //Max Post Size bytes
	private boolean keepAliveEnabled; //Keep Alive Enabled
	private int keepAliveSecs; //Duration Secs
	/**
	 * Held apart from keepAliveSecs; nothing here copies one into the other.
	 */
	private int httpsKeepAliveSecs; //HTTPS Duration Secs
	private boolean acceptContextPathInGetRealPath; //Accept Context-Path in getRealPath

	public VirtualHostConfigHttpBean()
	{
	}

	public String getDefaultServerName()
	{
		return defaultServerName;
	}

	public void setDefaultServerName(String value)
	{
		defaultServerName = value;
	}

	/**
	 * A boolean getter with the get prefix is still a JavaBeans read method, and because the name
	 * starts with two capitals, introspection names the property WAPEnabled with the case kept as
	 * is.
	 */
	public boolean getWAPEnabled()
	{
		return wAPEnabled;
	}

	public void setWAPEnabled(boolean value)
	{
		wAPEnabled = value;
	}

	public int getPostTimeoutSecs()
	{
		return postTimeoutSecs;
	}

	public void setPostTimeoutSecs(int value)
	{
		postTimeoutSecs = value;
	}

	public int getMaxPostTimeSecs()
	{
		return maxPostTimeSecs;
	}

	public void setMaxPostTimeSecs(int value)
	{
		maxPostTimeSecs = value;
	}

	public int getMaxPostSize()
	{
		return maxPostSize;
	}

	public void setMaxPostSize(int value)
	{
		maxPostSize = value;
	}

	public boolean getKeepAliveEnabled()
	{
		return keepAliveEnabled;
	}

	public void setKeepAliveEnabled(boolean value)
	{
		keepAliveEnabled = value;
	}

	public int getKeepAliveSecs()
	{
		return keepAliveSecs;
	}

	public void setKeepAliveSecs(int value)
	{
		keepAliveSecs = value;
	}

	public int getHttpsKeepAliveSecs()
	{
		return httpsKeepAliveSecs;
	}

	public void setHttpsKeepAliveSecs(int value)
	{
		httpsKeepAliveSecs = value;
	}

	/**
	 * The boolean getters here use get rather than is, so any code that looks the property up by
	 * an is method name will not find it.
	 */
	public boolean getAcceptContextPathInGetRealPath()
	{
		return acceptContextPathInGetRealPath;
	}

	public void setAcceptContextPathInGetRealPath(boolean value)
	{
		acceptContextPathInGetRealPath = value;
	}


}
