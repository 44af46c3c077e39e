package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;

/**
 * Describes a web tier host, and its two factories differ. The named-credential one never throws
 * and fills only host, credential, instance name, instance home and component name. The overridden
 * one checks username and password and makes a new, unsaved host credential of them.
 */
public class WebTierHost
{
	private String name;

	private String sourceMSHost;

	private int sourceMSPort;

	private String destMSHost;

	private int destMSPort;

	/**
	 * Fields initialised to null here stay null until their setter runs. The constructor sets only
	 * instanceHome and ohsComponentName among them.
	 */
	private String instanceHome = null;

	private String instanceName = null;

	private String ohsComponentName = null;

	private String webcacheComponentName = null;
	
	private String webcacheAdminPassword = null;
	
	private String workDir = null;
	
	private String oracleHome=null;
	
	private String fmwHome=null;
	
	private String domainHost=null;
	
	/**
	 * The domain port is held as text, unlike the managed server ports, which are ints.
	 */
	private String domainPort=null;
	
	private String domainUser=null;
	
	private String domainPass=null;
	
	private String serverHostPortList=null;
	
	private String hostclonedhostList=null;
	
	private SoftwareLibraryComponent installComp = null;
	
	/**
	 * Held as the text "true", not a boolean, so callers compare strings.
	 */
	private String isohsondifferenthost="true";

	// credential reference for the host
	private EMCredentialReference credRef = null;

	/**
	 * Called only from the two factories, because it is private. The named-credential factory
	 * passes a null username and password and sets the credential itself.
	 */
	private WebTierHost(String name, String username, String password, String sourceMSHost, int sourceMSPort, String destMSHost, int destMSPort, String instanceHome,
			String ohsComponentName)
	{
		super();
		this.name = name;
		if (username != null)
		{
			this.credRef = HostCredentialReferences.newHostCredential(username, password);
		}
		this.sourceMSHost = sourceMSHost;
		this.sourceMSPort = sourceMSPort;
		this.destMSHost = destMSHost;
		this.destMSPort = destMSPort;
		this.instanceHome = instanceHome;
		this.ohsComponentName = ohsComponentName;
	}

	/**
	 * To create WebTierHost object with a named credential
	 * @param  String host
	 * @param  EMCredentialReference cred - Credential Reference
	 * @param  String instanceName - instance name
	 * @param  String instanceHome - instance home
	 * @param  String ohsCompName - OHS component name
	 * @return  WebTierHost object 
	 */
	public static WebTierHost createTargetHostWithNamedCredential(String host, EMCredentialReference cred, String instanceName, String instanceHome, String ohsCompName)
	{
		// Source and destination managed server hosts start null and their ports start at 0.
		// Callers that need them must use the setters afterwards.
		WebTierHost tgt = new WebTierHost(host, null, null, null, 0, null, 0, instanceHome, ohsCompName);
		// The credential is not checked, so a null reference yields a host with no credential and
		// no error.
		tgt.setCredRef(cred);
		// Set after construction because the constructor has no instance-name parameter.
		tgt.setInstanceName(instanceName);
		return tgt;
	}


	/**
	 * To create WebTierHost object with overridden credentials
	 * @param  String name
	 * @param  String username - user name
	 * @param  String password - password
	 * @param  String sourceMSHost - source managed server host
	 * @param  int sourceMSPort - source managed server port
	 * @param  String destMSHost - destination managed server host
	 * @param  int destMSPort - destination managed server port
	 * @param  String instanceHome - instance home
	 * @param  String ohsComponentName - OHS component name
	 * @return  WebTierHost object 
	 * @throws  TargetCreateException if username or password is null
	 */
	public static WebTierHost createTargetHostWithOverridenCredentails(String name, String username, String password, String sourceMSHost, int sourceMSPort, String destMSHost, int destMSPort, String instanceHome,
			String ohsComponentName) throws TargetCreateException
	{
		// If either value is null, creation fails; empty strings pass.
		if ((username == null) || (password == null))
		{
			throw (new TargetCreateException("Unable to create TargetHost object with invalid credentials"));
		}
		// Ports are stored as given, including 0 or negative values.
		return new WebTierHost(name, username, password, sourceMSHost, sourceMSPort, destMSHost, destMSPort, instanceHome, ohsComponentName);
	}

	/**
	 * Sets the source managed server host
	 * @param sourceMSHost - source managed server host
	 * @return void
	 */
	public void setSourceMSHost(String sourceMSHost)
	{
		this.sourceMSHost = sourceMSHost;
	}


	/**
	 * Gets the source managed server host
	 * @return sourceMSHost - source managed server host
	 */
	public String getSourceMSHost()
	{
		return this.sourceMSHost;
	}

	/**
	 * Sets the source managed server port
	 * @param sourceMSPort - source managed server port
	 * @return void
	 */
	public void setSourceMSPort(int sourceMSPort)
	{
		this.sourceMSPort = sourceMSPort;
	}


	/**
	 * Gets the source managed server port
	 * @return int sourceMSPort
	 */
	public int getSourceMSPort()
	{
		return this.sourceMSPort;
	}

	/**
	 * Sets the destination managed server host
	 * @param destMSHost destMSHost
	 * @return void
	 */
	public void setDestMSHost(String destMSHost)
	{
		this.destMSHost = destMSHost;
	}


	/**
	 * Gets the destination managed server host
	 * @return String destMSHost
	 */
	public String getDestMSHost()
	{
		return this.destMSHost;
	}

	/**
	 * Sets the destMSPort
	 * @param destMSPort destMSPort
	 * @return void
	 */
	public void setDestMSPort(int destMSPort)
	{
		this.destMSPort = destMSPort;
	}


	/**
	 * Gets the destMSPort
	 * @return int destMSPort
	 */
	public int getDestMSPort()
	{
		return this.destMSPort;
	}

	/**
	 * Sets instance home
	 * @param instanceHome instanceHome
	 * @return void
	 */
	public void setInstanceHome(String instanceHome)
	{
		this.instanceHome = instanceHome;
	}

	/**
	 * Gets instance home
	 * @return String instanceHome
	 */
	public String getInstanceHome()
	{
		return this.instanceHome;
	}

	/**
	 * Sets OHS component name
	 * @param ohsComponentName ohsComponentName
	 * @return void 
	 */

	public void setOhsComponentName(String ohsComponentName)
	{
		this.ohsComponentName = ohsComponentName;
	}


	/**
	 * Gets OHS Component name
	 * @return String ohsComponentName
	 */
	public String getOhsComponentName()
	{
		return this.ohsComponentName;
	}

	/**
	 * Sets instance name
	 * @param instanceName
	 * @return void 
	 */
	public void setInstanceName(String instanceName)
	{
		this.instanceName = instanceName;
	}


	/**
	 * Gets instance name
	 * @return String instanceName
	 */
	public String getInstanceName()
	{
		return this.instanceName;
	}

	/**
	 * Sets credref
	 * @param credRef
	 * @return void 
	 */
	public void setCredRef(EMCredentialReference credRef)
	{
		// There is no null check. Apart from the two factories, this is the only way the reference
		// gets set.
		this.credRef = credRef;
	}


	/**
	 * Gets credRef
	 * @return EMCredentialReference credRef
	 */
	public EMCredentialReference getCredRef()
	{
		return this.credRef;
	}
	
	/**
	 * Sets the component name for webcache
	 * @param String webcacheComponentName
	 * @return void 
	 */
	public void setWebcacheComponentName(String webcacheComponentName)
	{
		this.webcacheComponentName = webcacheComponentName;
	}


	/**
	 * Gets the component name for webcache
	 * @return String webcacheComponentName
	 */
	public String getWebcacheComponentName()
	{
		return this.webcacheComponentName;
	}
	
	/**
	 * Sets the webcacheAdminPassword
	 * @param String webcacheAdminPassword
	 * @return void 
	 */
	public void setWebcacheAdminPassword(String webcacheAdminPassword)
	{
		this.webcacheAdminPassword = webcacheAdminPassword;
	}
	
	/**
	 * Gets the webcacheAdminPassword
	 * @return String webcacheAdminPassword
	 */
	public String getWebcacheAdminPassword()
	{
		return this.webcacheAdminPassword;
	}
	
	/**
	 * Sets the workDir
	 * @param String workDir
	 * @return void 
	 */
	public void setWorkDir(String workDir)
	{
		this.workDir = workDir;
	}
	
	/**
	 * Gets the workDir
	 * @return String workDir
	 */
	public String getWorkDir()
	{
		return this.workDir;
	}
	
	
	/**
	 * Sets SoftwareLibraryComponent
	 * @param SoftwareLibraryComponent
	 * @return void 
	 */
	public void setInstallComp(SoftwareLibraryComponent installComp)
	{
		this.installComp = installComp;
	}
	
	/**
	 * Gets the SoftwareLibraryComponent
	 * @return SoftwareLibraryComponent
	 */
	public SoftwareLibraryComponent getInstallComp()
	{
		return this.installComp;
	}
	
	/**
	 * Sets the oracleHome
	 * @param String oracleHome
	 * @return void 
	 */
	public void setOracleHome(String oracleHome)
	{
		this.oracleHome = oracleHome;
	}
	
	/**
	 * Gets the oracleHome
	 * @return String oracleHome
	 */
	public String getOracleHome()
	{
		return this.oracleHome;
	}
	
	/**
	 * Sets the fmwHome
	 * @param String fmwHome
	 * @return void 
	 */
	public void setFmwHome(String fmwHome)
	{
		this.fmwHome = fmwHome;
	}
	
	/**
	 * Gets the fmwHome
	 * @return String fmwHome
	 */
	public String getFmwHome()
	{
		return this.fmwHome;
	}
	
	/**
	 * Sets the domainHost
	 * @param String domainHost
	 * @return void 
	 */
	public void setDomainHost(String domainHost)
	{
		this.domainHost = domainHost;
	}
	
	/**
	 * Gets the domainHost
	 * @return String domainHost
	 */
	public String getDomainHost()
	{
		return this.domainHost;
	}
	
	/**
	 * Sets the domainPort
	 * @param String domainPort
	 * @return void 
	 */
	public void setDomainPort(String domainPort)
	{
		this.domainPort = domainPort;
	}
	
	/**
	 * Gets the domainPort
	 * @return String domainPort
	 */
	public String getDomainPort()
	{
		return this.domainPort;
	}
	
	/**
	 * Sets the domainUser
	 * @param String domainUser
	 * @return void 
	 */
	public void setDomainUser(String domainUser)
	{
		this.domainUser = domainUser;
	}
	
	/**
	 * Gets the domainUser
	 * @return String domainUser
	 */
	public String getDomainUser()
	{
		return this.domainUser;
	}
	
	/**
	 * Sets the domainPass
	 * @param String domainPass
	 * @return void 
	 */
	public void setDomainPass(String domainPass)
	{
		this.domainPass = domainPass;
	}
	
	/**
	 * Gets the domainPass
	 * @return String domainPass
	 */
	public String getDomainPass()
	{
		return this.domainPass;
	}
	
	/**
	 * Sets the host / cloned host list
	 * @param String hostclonedhostList
	 * @return void 
	 */
	public void setHostClonedHostList(String hostclonedhostList)
	{
		this.hostclonedhostList = hostclonedhostList;
	}
	
	/**
	 * Gets the host / cloned host list
	 * @return String hostclonedhostList
	 */
	public String getHostClonedHostList()
	{
		return this.hostclonedhostList;
	}
	
	/**
	 * Sets server host port(s)
	 * @param String serverHostPortList
	 * @return void 
	 */
	public void setServerHostPortList(String serverHostPortList)
	{
		this.serverHostPortList = serverHostPortList;
	}
	
	/**
	 * Gets server host port(s)
	 * @return String serverHostPortList
	 */
	public String getServerHostPortList()
	{
		return this.serverHostPortList;
	}
	
	public String getName()
	{
		return name;
	}
	
	/**
	 * Sets whether OHS is on a different host
	 * @param String isohsondifferenthost
	 * @return void 
	 */
	public void setIsohsondifferenthost(String isohsondifferenthost)
	{
		this.isohsondifferenthost = isohsondifferenthost;
	}
	
	/**
	 * Gets whether OHS is on a different host
	 * @return String isohsondifferenthost
	 */
	public String getIsohsondifferenthost()
	{
		return this.isohsondifferenthost;
	}
	
}
