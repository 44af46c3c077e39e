package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;

/**
 *
 * This class represents a host where Weblogic Server is to be provisioned.
 *
 */
public class DestinationManagedServerHost
{
	/**
	 * Stays 0 until setLocalAdminPortOverride is called, so a caller cannot tell an unset override
	 * from an explicit 0.
	 */
	private int localAdminOverridePort;

	private String name;

	private String wls_username;

	private String wls_password;

	private String servername;

	private String adminhost;

	private int adminport;

	private String workingDirectory;
	private String fusionDirectory;
	private String domainDirectory;
	private String appsDirectory;
	private String customLocalDomain;
	/**
	 * Only the constructors assign this flag and there is no setter, so it is fixed for the life
	 * of the object.
	 */
	private boolean isStartRequered;
	private String clusterName;
	private String machineName;
	private String listenAddress;
	private int listenPort;
	private String sourceServerName;
	private boolean isClone;
	private boolean isSSLEnabled;
	/**
	 * Kept apart from isSSLEnabled. Setting one never changes the other, and the port stays 0
	 * unless setSslPort is called.
	 */
	private int sslPort;
	private String wlsDirectory;

	private boolean serverMigratable;
	private String certKeyFile;
	private String certKeyPassword;
	private String certKeyAlias;
	private String privateKeyPassword;
	private String trustKeyFile;
	private String trustKeyPassword;
	private String networkInterface;
	private String netMask;
	// Definition for the Location field for the JMS Server 
	private String jmsLocation;
	private String nmAddress;
	/**
	 * Held as a String, unlike the int listen, SSL and admin ports, so no numeric check applies to
	 * it here.
	 */
	private String nmPort;
	private String overrideAdminPort;

	/**
	 * Set by the named-credentials factory, or made of the username and password given to the
	 * overridden-credentials factory.
	 */
	private EMCredentialReference destSwHostCredRef;

	public EMCredentialReference getDestSwHostCredRef()
	{
		return destSwHostCredRef;
	}

	public void setDestSwHostCredRef(EMCredentialReference destSwHostCredRef)
	{
		this.destSwHostCredRef = destSwHostCredRef;
	}

	/**
	 * Creates a new Target object.
	 * 
	 * @param name The name of the Target
	 * 
	 * @param destSwHostCredRef The EMCredentialRef which has Target credentials
	 * stored in it.
	 */
	private DestinationManagedServerHost(String name, EMCredentialReference destSwHostCredRef, String wls_username,
			String wls_password, String workingDirectory, String fusionDirectory, String domainDirectory,
			String servername, String adminhost, int adminport, boolean isStartRequered)
	{
		// Every field not listed here keeps its Java default: null for strings, 0 for ports and
		// false for flags.
		this.name = name;
		this.destSwHostCredRef = destSwHostCredRef;
		this.wls_username = wls_username;
		this.wls_password = wls_password;
		this.workingDirectory = workingDirectory;
		this.fusionDirectory = fusionDirectory;
		this.domainDirectory = domainDirectory;
		this.servername = servername;
		this.adminhost = adminhost;
		this.adminport = adminport;
		this.isStartRequered = isStartRequered;
	}

	/**
	 * Creates a new Target object with Credentials.
	 * 
	 * @param name The name of the Target
	 * 
	 * @param destSwHostCredRef The EMCredentialRef which has
	 *            credentials stored in it. If not specified, need to set
	 *            username & password.
	 *            
	 * @throws TargetCreateException if TargetHost cannot be created with invalid credentials.
	 */
	public static DestinationManagedServerHost createTargetHostWithNamedCredentails(String name,
			EMCredentialReference destSwHostCredRef, String wls_username, String wls_password,
			String workingDirectory, String fusionDirectory, String domainDirectory, String servername,
			String adminhost, int adminport, boolean isStartRequered) throws TargetCreateException
	{
		// Only the credential reference is checked. Null names, directories or WebLogic
		// credentials are accepted as given.
		if (null != destSwHostCredRef)
		{
			return new DestinationManagedServerHost(name, destSwHostCredRef, wls_username, wls_password,
					workingDirectory, fusionDirectory, domainDirectory, servername, adminhost, adminport,
					isStartRequered);
		}
		else
		{
			// The overridden-credentials factory uses the same message, so the text alone does not
			// show which path failed.
			throw new TargetCreateException(
					"Unable to create TargetHost object with invalid credentials");
		}
	}

	/**
	 * Creates a new Target object.
	 * 
	 * @param name The name of the Target
	 * @param username The username for credentials to this target.
	 * @param password The password for credentials to this target.
	 */
	private DestinationManagedServerHost(String name, String username, String password, String wls_username,
			String wls_password, String workingDirectory, String fusionDirectory, String domainDirectory,
			String servername, String adminhost, int adminport, boolean isStartRequered)
	{
		this.name = name;
		this.destSwHostCredRef = HostCredentialReferences.newHostCredential(username, password);
		this.wls_username = wls_username;
		this.wls_password = wls_password;
		this.workingDirectory = workingDirectory;
		this.fusionDirectory = fusionDirectory;
		this.domainDirectory = domainDirectory;
		this.servername = servername;
		this.adminhost = adminhost;
		this.adminport = adminport;
		this.isStartRequered = isStartRequered;
	}

	/**
	 * Creates a new Target object with Credentials.
	 * 
	 * @param name The name of the Target
	 * @param username The username to use for credentials to this target. If not set,
	 *            destSwHostCredRef needs to be set.
	 * @param password The password to use for credentials to this target. If not set,
	 *            destSwHostCredRef needs to be set.
	 *            
	 * @throws TargetCreateException if TargetHost cannot be created with invalid credentials.
	 */
	public static DestinationManagedServerHost createTargetHostWithOverridenCredentails(String name,
			String username, String password, String wls_username, String wls_password,
			String workingDirectory, String fusionDirectory, String domainDirectory, String servername,
			String adminhost, int adminport, boolean isStartRequered) throws TargetCreateException
	{
		// Both values must be non-null, but empty strings pass. None of the other arguments is
		// checked.
		if (username != null && password != null)
		{
			return new DestinationManagedServerHost(name, username, password, wls_username, wls_password,
					workingDirectory, fusionDirectory, domainDirectory, servername, adminhost, adminport,
					isStartRequered);
		}
		else
		{
			throw new TargetCreateException(
					"Unable to create TargetHost object with invalid credentials");
		}
	}

	/**
	 * @return the working directory
	 */
	public String getWorkingDirectory()
	{
		return this.workingDirectory;
	}

	/**
	 * @return the domain directory
	 */
	public String getDomainDirectory()
	{
		return this.domainDirectory;
	}

	/**
	 * @return the customLocalDomain
	 */
	public String getCustomLocalDomain()
	{
		return customLocalDomain;
	}

	/**
	 * @return the fusion middleware home directory
	 */
	public String getFusionDirectory()
	{
		return this.fusionDirectory;
	}

	/**
	 * @return the Weblogic password
	 */
	public String getWls_password()
	{
		return this.wls_password;
	}

	/**
	 * @return the WebLogic username
	 */
	public String getWls_username()
	{
		return this.wls_username;
	}

	/**
	 * @return the adminHost name for the existing domain
	 */
	public String getAdminhost()
	{
		return this.adminhost;
	}

	/**
	 * @return the adminport for the existing domain
	 */
	public int getAdminport()
	{
		return this.adminport;
	}

	/**
	 * @return the WebLogic servername
	 */
	public String getServername()
	{
		return this.servername;
	}

	/**
	 * @return the clusterName
	 */
	public String getClusterName()
	{
		return clusterName;
	}

	/**
	 * @param customLocalDomain the customLocalDomain to set
	 */
	public void setCustomLocalDomain(String customLocalDomain)
	{
		this.customLocalDomain = customLocalDomain;
	}

	/**
	 * @param clusterName the clusterName to set
	 */
	public void setClusterName(String clusterName)
	{
		this.clusterName = clusterName;
	}

	/**
	 * @return the isClone
	 */
	public boolean isClone()
	{
		return isClone;
	}

	/**
	 * @param isClone the isClone to set
	 */
	public void setClone(boolean isClone)
	{
		this.isClone = isClone;
	}

	/**
	 * @return the isSSLEnabled
	 */
	public boolean isSSLEnabled()
	{
		return isSSLEnabled;
	}

	/**
	 * @param isSSLEnabled the isSSLEnabled to set
	 */
	public void setSSLEnabled(boolean isSSLEnabled)
	{
		this.isSSLEnabled = isSSLEnabled;
	}

	/**
	 * @return the machineName
	 */
	public String getMachineName()
	{
		return machineName;
	}

	/**
	 * @param machineName the machineName to set
	 */
	public void setMachineName(String machineName)
	{
		this.machineName = machineName;
	}

	/**
	 * @return the sslPort
	 */
	public int getSslPort()
	{
		return sslPort;
	}

	/**
	 * @param sslPort the sslPort to set
	 */
	public void setSslPort(int sslPort)
	{
		this.sslPort = sslPort;
	}

	/**
	 * @return the listenAddress
	 */
	public String getListenAddress()
	{
		return listenAddress;
	}

	/**
	 * @param listenAddress the listenAddress to set
	 */
	public void setListenAddress(String listenAddress)
	{
		this.listenAddress = listenAddress;
	}

	/**
	 * @return the listenPort
	 */
	public int getListenPort()
	{
		return listenPort;
	}

	/**
	 * @param listenPort the listenPort to set
	 */
	public void setListenPort(int listenPort)
	{
		this.listenPort = listenPort;
	}

	/**
	 * @return the sourceServerName
	 */
	public String getSourceServerName()
	{
		return sourceServerName;
	}

	/**
	 * @param sourceServerName the sourceServerName to set
	 */
	public void setSourceServerName(String sourceServerName)
	{
		this.sourceServerName = sourceServerName;
	}

	/**
	 * @return the isStartRequered
	 */
	public boolean isStartRequered()
	{
		return isStartRequered;
	}

	/**
	 * @return the wlsDirectory
	 */
	public String getWlsDirectory()
	{
		return wlsDirectory;
	}
	/**
	 * @param wlsDirectory the wlsDirectory to set
	 */
	public void setWlsDirectory(String wlsDirectory)
	{
		this.wlsDirectory = wlsDirectory;
	}

	/**
	 * @param nmAddress the nmAddress to set
	 */
	public void setNmAddress(String nmAddress)
	{
		this.nmAddress = nmAddress;
	}

	/**
	 * @return the nmAddress
	 */
	public String getNmAddress()
	{
		return nmAddress;
	}

	/**
	 * @param nmPort the nmPort to set
	 */
	public void setNmPort(String nmPort)
	{
		this.nmPort = nmPort;
	}

	/**
	 * @return the nmPort
	 */
	public String getNmPort()
	{
		return nmPort;
	}

	/**
	 * @param serverMigratable the serverMigratable to set
	 */
	public void setServerMigratable(boolean serverMigratable)
	{
		this.serverMigratable = serverMigratable;
	}

	/**
	 * @return the serverMigratable
	 */
	public boolean isServerMigratable()
	{
		return serverMigratable;
	}

	/**
	 * @param jmsLocation the jmsLocation to set
	 */
	public void setJmsLocation(String jmsLocation)
	{
		this.jmsLocation = jmsLocation;
	}

	/**
	 * @return the jmsLocation
	 */
	public String getJmsLocation()
	{
		return jmsLocation;
	}

	/**
	 * @param certKeyFile the certKeyFile to set
	 */
	public void setCertKeyFile(String certKeyFile)
	{
		this.certKeyFile = certKeyFile;
	}

	/**
	 * @return the certKeyFile
	 */
	public String getCertKeyFile()
	{
		return certKeyFile;
	}

	/**
	 * @param certKeyPassword the certKeyPassword to set
	 */
	public void setCertKeyPassword(String certKeyPassword)
	{
		this.certKeyPassword = certKeyPassword;
	}

	/**
	 * @return the certKeyPassword
	 */
	public String getCertKeyPassword()
	{
		return certKeyPassword;
	}

	/**
	 * @param certKeyAlias the certKeyAlias to set
	 */
	public void setCertKeyAlias(String certKeyAlias)
	{
		this.certKeyAlias = certKeyAlias;
	}

	/**
	 * @return the certKeyAlias
	 */
	public String getCertKeyAlias()
	{
		return certKeyAlias;
	}

	/**
	 * @param privateKeyPassword the privateKeyPassword to set
	 */
	public void setPrivateKeyPassword(String privateKeyPassword)
	{
		this.privateKeyPassword = privateKeyPassword;
	}

	/**
	 * @return the privateKeyPassword
	 */
	public String getPrivateKeyPassword()
	{
		return privateKeyPassword;
	}

	/**
	 * @param trustKeyFile the trustKeyFile to set
	 */
	public void setTrustKeyFile(String trustKeyFile)
	{
		this.trustKeyFile = trustKeyFile;
	}

	/**
	 * @return the trustKeyFile
	 */
	public String getTrustKeyFile()
	{
		return trustKeyFile;
	}

	/**
	 * @param trustKeyPassword the trustKeyPassword to set
	 */
	public void setTrustKeyPassword(String trustKeyPassword)
	{
		this.trustKeyPassword = trustKeyPassword;
	}

	/**
	 * @return the trustKeyPassword
	 */
	public String getTrustKeyPassword()
	{
		return trustKeyPassword;
	}

	/**
	 * @param networkInterface the networkInterface to set
	 */
	public void setNetworkInterface(String networkInterface)
	{
		this.networkInterface = networkInterface;
	}

	/**
	 * @return the networkInterface
	 */
	public String getNetworkInterface()
	{
		return networkInterface;
	}

	/**
	 * @param netMask the netMask to set
	 */
	public void setNetMask(String netMask)
	{
		this.netMask = netMask;
	}

	/**
	 * @return the netMask
	 */
	public String getNetMask()
	{
		return netMask;
	}

	/**
	 * 
	 * Defaults the server migration Question types
	 */
	public void defaultServerMigration()
	{
		// Migration and certificate fields are reset to empty strings rather than null, so their
		// getters return "" afterwards. Listen, SSL, node manager and directory fields are left as
		// they were.
		this.serverMigratable = false;
		this.jmsLocation = "";
		this.certKeyAlias = "";
		this.certKeyFile = "";
		this.certKeyPassword = "";
		this.privateKeyPassword = "";
		this.trustKeyFile = "";
		this.trustKeyPassword = "";
		this.netMask = "";
		this.networkInterface = "";
	}

	/**
	 * @param appsDirectory the appsDirectory to set
	 */
	public void setAppsDirectory(String appsDirectory)
	{
		this.appsDirectory = appsDirectory;
	}

	/**
	 * @return the appsDirectory
	 */
	public String getAppsDirectory()
	{
		return appsDirectory;
	}
	/**
	 * @param msOverridePort the local admin port override value to set
	 */
	public void setLocalAdminPortOverride(int msOverridePort)
	{
		// Any int is stored as given, including 0 or a negative value; no port range is enforced.
		localAdminOverridePort = msOverridePort;
	}
	
	/**
	 * @return local admin port override value
	 */
	public int getLocalAdminPortOverride()
	{
		return localAdminOverridePort;
	}
	
	/**
	 * The name is assigned only at construction and has no setter.
	 */
	public String getName()
	{
		return name;
	}
}
