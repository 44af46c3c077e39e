package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * 
 * Represents a host that has some RCU components deployed onto it.
 */
public class RcuHost
{
	private String name = null;
	private String connString = null;
	private String schemaPrefix = null;
	private String components = null;
	private String sysUsername = null;
	private String sysPassword = null;
	private String schemaPassword = null;
	private String workDir = null;
	private SoftwareLibraryComponent installComp = null;
	/**
	 * Both a credential reference and sys username and password are held, and the constructor
	 * requires neither.
	 */
	private EMCredentialReference credRef = null;

	/**
	 * Create a new host object from the supplied information.
	 */
	public RcuHost(String host, String connStr, String schPrefix, String comps, String sysUser,
			String sysPass, String schPass, EMCredentialReference cred,
			SoftwareLibraryComponent comp, String dir)
	{
		// All ten values are stored without null checks. There are no setters, so the fields are
		// fixed once built. The host argument becomes the name.
		name = host;
		connString = connStr;
		schemaPrefix = schPrefix;
		components = comps;
		sysUsername = sysUser;
		sysPassword = sysPass;
		schemaPassword = schPass;
		credRef = cred;
		installComp = comp;
		workDir = dir;
	}
	
	
	/**
	 * @return the host
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return the connection string for this host
	 */
	public String getConnString()
	{
		return connString;
	}

	/**
	 * @return the schemaPrefix
	 */
	public String getSchemaPrefix()
	{
		return schemaPrefix;
	}

	/**
	 * @return the components
	 */
	public String getComponents()
	{
		return components;
	}

	/**
	 * @return the sysUsername
	 */
	public String getSysUsername()
	{
		return sysUsername;
	}

	/**
	 * @return the sysPassword
	 */
	public String getSysPassword()
	{
		return sysPassword;
	}

	/**
	 * @return the schemaPassword
	 */
	public String getSchemaPassword()
	{
		return schemaPassword;
	}

	/**
	 * @return the credRef
	 */
	public EMCredentialReference getCredRef()
	{
		return credRef;
	}

	/**
	 * @return the installComp
	 */
	public SoftwareLibraryComponent getInstallComp()
	{
		return installComp;
	}

	/**
	 * @return the workDir
	 */
	public String getWorkDir()
	{
		return workDir;
	}
}
