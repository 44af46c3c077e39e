/*
 * Holds RAP security settings as fields on a ConsoleValueObject, with one getter and one setter
 * per field and no validation or conversion between them. Most values are strings; allowAnonymous
 * is a boolean and defaultAppKey an int, and these start at false and 0.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigRAPSecurityBean extends ConsoleValueObject
{
	private String aclPolicy;
	private String credentialPolicy;
	/**
	 * Both bit limits are stored as strings, and this class neither parses them nor compares
	 * minEncryptBits with maxEncryptBits, so any text, including null, is kept as given.
	 */
	private String minEncryptBits;
	private String maxEncryptBits;
	private boolean allowAnonymous;
	/**
	 * An int starting at 0, held apart from the string appKey below; setting one does not change
	 * the other.
	 */
	private int defaultAppKey;
	private String appKey;
	private String tpUsrFile;
	private String tuxedoUidKw;
	private String tuxedoGidKw;
	private String customAppKeyClass;
	private String customAppKeyClassParam;
	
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
	  
	public String getMinEncryptBits()
	{
		return minEncryptBits;
	}

	public void setMinEncryptBits(String value)
	{
		minEncryptBits = value;
	}
	  
	public String getMaxEncryptBits()
	{
		return maxEncryptBits;
	}
	  
	public void setMaxEncryptBits(String value)
	{
		maxEncryptBits = value;
	}
	  
	/**
	 * A boolean read through a get-prefixed method rather than is. JavaBeans introspection accepts
	 * either form for a boolean, so the property is still named allowAnonymous.
	 */
	public boolean getAllowAnonymous()
	{
		return allowAnonymous;
	}
	  
	public void setAllowAnonymous(boolean value)
	{
		allowAnonymous = value;
	}
	  
	public int getDefaultAppKey()
	{
		return defaultAppKey;
	}
	  
	public void setDefaultAppKey(int value)
	{
		defaultAppKey = value;
	}
	  
	public String getAppKey()
	{
		return appKey;
	}
	  
	public void setAppKey(String value)
	{
		appKey = value;
	}
	  
	public String getTpUsrFile()
	{
		return tpUsrFile;
	}
	  
	public void setTpUsrFile(String value)
	{
		tpUsrFile = value;
	}
	
	public String getTuxedoUidKw()
	{
		return tuxedoUidKw;
	}
	  
	public void setTuxedoUidKw(String value)
	{
		tuxedoUidKw = value;
	}
	  
	public String getTuxedoGidKw()
	{
		return tuxedoGidKw;
	}
	  
	public void setTuxedoGidKw(String value)
	{
		tuxedoGidKw = value;
	}
	  
	
	public String getCustomAppKeyClass()
	{
		return customAppKeyClass;
	}
	  
	public void setCustomAppKeyClass(String value)
	{
		customAppKeyClass = value;
	}
	  
	public String getCustomAppKeyClassParam()
	{
		return customAppKeyClassParam;
	}
	  
	public void setCustomAppKeyClassParam(String value)
	{
		customAppKeyClassParam = value;
	}
	

}
