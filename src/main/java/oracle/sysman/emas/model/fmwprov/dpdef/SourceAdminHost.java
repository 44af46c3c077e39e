package oracle.sysman.emas.model.fmwprov.dpdef;

import java.util.List;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;

/**
 * Describes the admin host of the source domain. Instances come from one of the two static
 * factories, which reject missing credentials, or from the public no-argument constructor. That
 * constructor checks nothing and leaves every field without a default at null or zero.
 */
public class SourceAdminHost
{

	private boolean adminPortEnabled = false;

	/**
	 * Held as the text "false" rather than a boolean, so callers compare strings. custCertUsed
	 * below follows the same pattern.
	 */
	private String customCertificateUsed = "false";

	/**
	 * These defaults hold until a setter replaces them. Instances built by either factory start
	 * with them too.
	 */
	private String keyStoreType = "JKS";

	private String keyStore = "CustomTrust";

	private String keyStoreFileName = "Custom_trust.jks";

	private String custCertUsed = "false";

	private String identityKSFilename;

	private String identityKSType;

	private String identityKSPassword;

	private String identityKeyStores;

	private String trustKeyStores;

	private String trustKSType;

	private String trustKSPassword;

	private String privateKeyAlias;

	private String privateKeyPassPhrase;

	/**
	 * isSSLSupported, individualDomainTypeSupported and coherenceEnabled all start false.
	 * coherencePort starts as an empty string, not null.
	 */
	private boolean isSSLSupported = false;

	private boolean individualDomainTypeSupported = false;

	private String domainType = "General";

	private String msOverridePort;

	private String name;

	private String workingDirectory;

	private String fusionDirectory;

	private String domainDirectory;

	private String excludePattern;

	private String wls_username;

	private String wls_password;

	private String oracleHomes;

	private String wlsDirectory;

	private String extraFiles;

	private String protocol;

	/**
	 * Zero until setListenPort is called, because no constructor or factory sets it.
	 */
	private int listenPort;

	private String listenAddress;

	private boolean coherenceEnabled = false;

	private String coherencePort = "";

	private List<String> listenAddList;

	private String wls_version;

	/**
	 * Called only from createTargetHostWithNamedCredentails, which has already rejected a null
	 * credential reference.
	 */
	private SourceAdminHost(String name, EMCredentialReference srcAdminHostCredRef, String workingDirectory,
			String fusionDirectory, String domainDirectory, String excludePattern)
	{
		super();
		this.name = name;
		this.sourceAdminHostCredRef = srcAdminHostCredRef;
		this.workingDirectory = workingDirectory;
		this.fusionDirectory = fusionDirectory;
		this.domainDirectory = domainDirectory;
		this.excludePattern = excludePattern;

	}

	public SourceAdminHost()
	{
		super();
	}

	/**
	 * Builds a host tied to a stored credential. Only the credential reference is checked; name
	 * and the directories are stored as given, null included. Throws TargetCreateException when
	 * the reference is null.
	 */
	public static SourceAdminHost createTargetHostWithNamedCredentails(String name,
			EMCredentialReference srcAdminHostCredRef, String workingDirectory, String fusionDirectory,
			String domainDirectory, String excludePattern) throws TargetCreateException
	{
		if (null != srcAdminHostCredRef)
		{
			return new SourceAdminHost(name, srcAdminHostCredRef, workingDirectory, fusionDirectory, domainDirectory,
					excludePattern);
		}
		else
		{
			throw (new TargetCreateException("Unable to create TargetHost object with invalid credentials"));
		}
	}

	//srcAdminHostCredRef
	private EMCredentialReference sourceAdminHostCredRef;

	/**
	 * Get the Source Admin Host Credential Reference
	 * @return EMCredentialReference
	 */
	public EMCredentialReference getSourceAdminHostCredRef()
	{
		return sourceAdminHostCredRef;
	}

	/**
	 * Set Source Admin Host Credential Reference
	 * @param srcAdminHostCredRef
	 */
	public void setSourceAdminHostCredRef(EMCredentialReference srcAdminHostCredRef)
	{
		// There is no null check here, so this can clear a reference that the named-credential
		// factory required at creation.
		this.sourceAdminHostCredRef = srcAdminHostCredRef;
	}

	/**
	 * Called only from createTargetHostWithOverridenCredentails, after username and password were
	 * checked for null. The credential reference is a new, unsaved host credential of them.
	 */
	private SourceAdminHost(String name, String username, String password, String workingDirectory,
			String fusionDirectory, String domainDirectory, String excludePattern)
	{
		super();
		this.name = name;
		this.sourceAdminHostCredRef = HostCredentialReferences.newHostCredential(username, password);
		this.workingDirectory = workingDirectory;
		this.fusionDirectory = fusionDirectory;
		this.domainDirectory = domainDirectory;
		this.excludePattern = excludePattern;

	}

	/**
	 * Throws TargetCreateException when either username or password is null; empty strings pass.
	 * The resulting host's credential reference holds username and password.
	 */
	public static SourceAdminHost createTargetHostWithOverridenCredentails(String name, String username,
			String password, String workingDirectory, String fusionDirectory, String domainDirectory,
			String excludePattern) throws TargetCreateException
	{
		if ((username != null) && (password != null))
		{
			return new SourceAdminHost(name, username, password, workingDirectory, fusionDirectory, domainDirectory,
					excludePattern);
		}
		else
		{
			throw (new TargetCreateException("Unable to create TargetHost object with invalid credentials"));
		}
	}

	public String getWorkingDirectory()
	{
		return workingDirectory;
	}

	public String getDomainDirectory()
	{
		return domainDirectory;
	}

	public String getExcludePattern()
	{
		return excludePattern;
	}

	public String getFusionDirectory()
	{
		return fusionDirectory;
	}

	/**
	 * Get the protocol
	 * @return protocol protocol
	 */
	public String getProtocol()
	{
		return protocol;
	}

	/**
	 * Sets the protocol
	 * @param protocol protocol
	 * @return void
	 */
	public void setProtocol(String protocol)
	{
		this.protocol = protocol;
	}

	/**
	 * Gets the listen port
	 * @return int listenPort
	 */
	public int getListenPort()
	{
		return listenPort;
	}

	/**
	 * Sets the listen port
	 * @param int listenPort
	 * @return void
	 */
	public void setListenPort(int listenPort)
	{
		this.listenPort = listenPort;
	}

	/**
	 * Gets the wls_password
	 * @return String wls_password
	 */
	public String getWls_password()
	{
		return wls_password;
	}

	/**
	 * Sets the wls_password
	 * @param String wls_password
	 * @return void
	 */
	public void setWls_password(String tempWls_password)
	{
		this.wls_password = tempWls_password;
	}

	/**
	 * Gets the wls_username
	 * @return String wls_username
	 */
	public String getWls_username()
	{
		return wls_username;
	}

	/**
	 * Sets the wls_username
	 * @param String wls_username
	 * @return void
	 */
	public void setWls_username(String tempWls_username)
	{
		this.wls_username = tempWls_username;
	}

	/**
	 * Gets the oracleHomes 
	 * @return String oracleHomes
	 */
	public String getOracleHomes()
	{
		return oracleHomes;
	}

	/**
	 * Sets the oracleHomes
	 * @param String oracleHomes
	 * @return void
	 */
	public void setOracleHomes(String oracleHomes)
	{
		this.oracleHomes = oracleHomes;
	}

	/**
	 * Gets the extraFiles 
	 * @return String extraFiles
	 */
	public String getExtraFiles()
	{
		return extraFiles;
	}

	/**
	 * Sets the extraFiles
	 * @param String extraFiles
	 * @return void
	 */
	public void setExtraFiles(String extraFiles)
	{
		this.extraFiles = extraFiles;
	}

	/**
	 * Gets the wlsDirectory 
	 * @return String wlsDirectory
	 */
	public String getWlsDirectory()
	{
		return wlsDirectory;
	}

	/**
	 * Sets the wlsDirectory
	 * @param String wlsDirectory
	 * @return void
	 */
	public void setWlsDirectory(String wlsDirectory)
	{
		this.wlsDirectory = wlsDirectory;
	}

	/**
	 * Sets the adminPortEnabled 
	 * @param boolean adminPortEnabled
	 * @return void
	 */
	public void setAdminPortEnabled(boolean adminPortEnabled)
	{
		this.adminPortEnabled = adminPortEnabled;
	}

	/**
	 * Gets the adminPortEnabled 
	 * @return boolean adminPortEnabled
	 */
	public boolean isAdminPortEnabled()
	{
		return this.adminPortEnabled;
	}

	/**
	 * Sets the keyStore 
	 * @param String keyStore
	 * @return void
	 */
	public void setKeyStore(String keyStore)
	{
		this.keyStore = keyStore;
	}

	/**
	 * Gets the KeyStore 
	 * @return String keyStore
	 */
	public String getKeyStore()
	{
		return this.keyStore;
	}

	/**
	 * Sets the keyStoreFileName 
	 * @param String keyStoreFileName
	 * @return void
	 */
	public void setKeyStoreFileName(String keyStoreFileName)
	{
		this.keyStoreFileName = keyStoreFileName;
	}

	/**
	 * Gets the keyStoreFileName 
	 * @return String keyStoreFileName
	 */
	public String getKeyStoreFileName()
	{
		return this.keyStoreFileName;
	}

	public void setMsOverridePort(String msOverridePort)
	{
		this.msOverridePort = msOverridePort;
	}

	public String getMsOverridePort()
	{
		return this.msOverridePort;
	}

	/**
	 * Sets the keyStoreType 
	 * @param String keyStoreType
	 * @return void
	 */
	public void setKeyStoreType(String keyStoreType)
	{
		this.keyStoreType = keyStoreType;
	}

	/**
	 * Gets the keyStoreType 
	 * @return String keyStoreType
	 */
	public String getKeyStoreType()
	{
		return this.keyStoreType;
	}

	/**
	 * Sets the customCertificateUsed 
	 * @param String customCertificateUsed
	 * @return void
	 */
	public void setCustomCertificateUsed(String customCertificateUsed)
	{
		this.customCertificateUsed = customCertificateUsed;
	}

	/**
	 * Gets the customCertificateUsed 
	 * @return String customCertificateUsed
	 */
	public String getCustomCertificateUsed()
	{
		return this.customCertificateUsed;
	}

	/**
	 * Sets the custCertUsed 
	 * @param String custCertUsed
	 * @return void
	 */
	public void setCustCertUsed(String custCertUsed)
	{
		this.custCertUsed = custCertUsed;
	}

	/**
	 * Gets the custCertUsed 
	 * @return String custCertUsed
	 */
	public String getCustCertUsed()
	{
		return this.custCertUsed;
	}

	/**
	 * Sets the identityKSFilename 
	 * @param String identityKSFilename
	 * @return void
	 */
	public void setIdentityKSFilename(String identityKSFilename)
	{
		this.identityKSFilename = identityKSFilename;
	}

	/**
	 * Gets the identityKSFilename 
	 * @return String identityKSFilename
	 */
	public String getIdentityKSFilename()
	{
		return this.identityKSFilename;
	}

	/**
	 * Sets the identityKSType 
	 * @param String identityKSType
	 * @return void
	 */
	public void setIdentityKSType(String identityKSType)
	{
		this.identityKSType = identityKSType;
	}

	/**
	 * Gets the identityKSType 
	 * @return String identityKSType
	 */
	public String getIdentityKSType()
	{
		return this.identityKSType;
	}

	/**
	 * Sets the identityKSPassword
	 * @param String identityKSPassword
	 * @return void
	 */
	public void setIdentityKSPassword(String identityKSPassword)
	{
		this.identityKSPassword = identityKSPassword;
	}

	/**
	 * Gets the identityKSPassword 
	 * @return String identityKSPassword
	 */
	public String getIdentityKSPassword()
	{
		return this.identityKSPassword;
	}

	/**
	 * Sets the identityKeyStores
	 * @param String identityKeyStores
	 * @return void
	 */
	public void setIdentityKeyStores(String identityKeyStores)
	{
		this.identityKeyStores = identityKeyStores;
	}

	/**
	 * Gets the identityKeyStores 
	 * @return String identityKeyStores
	 */
	public String getIdentityKeyStores()
	{
		return this.identityKeyStores;
	}

	/**
	 * Sets the trustKeyStores
	 * @param String trustKeyStores
	 * @return void
	 */
	public void setTrustKeyStores(String trustKeyStores)
	{
		this.trustKeyStores = trustKeyStores;
	}

	/**
	 * Gets the trustKeyStores 
	 * @return String trustKeyStores
	 */
	public String getTrustKeyStores()
	{
		return this.trustKeyStores;
	}

	/**
	 * Sets the trustKSType
	 * @param String trustKSType
	 * @return void
	 */
	public void setTrustKSType(String trustKSType)
	{
		this.trustKSType = trustKSType;
	}

	/**
	 * Gets the trustKSType
	 * @return String trustKSType
	 */
	public String getTrustKSType()
	{
		return this.trustKSType;
	}

	/**
	 * Sets the trustKSPassword 
	 * @param String trustKSPassword 
	 * @return void
	 */
	public void setTrustKSPassword(String trustKSPassword)
	{
		this.trustKSPassword = trustKSPassword;
	}

	/**
	 * Gets the trustKSPassword 
	 * @return String trustKSPassword 
	 */
	public String getTrustKSPassword()
	{
		return this.trustKSPassword;
	}

	/**
	 * Sets the privateKeyPassPhrase 
	 * @param privateKeyPassPhrase
	 * @return void
	 */
	public void setPrivateKeyPassPhrase(String privateKeyPassPhrase)
	{
		this.privateKeyPassPhrase = privateKeyPassPhrase;
	}

	/**
	 * Gets the privateKeyPassPhrase 
	 * @return privateKeyPassPhrase
	 */
	public String getPrivateKeyPassPhrase()
	{
		return this.privateKeyPassPhrase;
	}

	/**
	 * Sets the privateKeyAlias 
	 * @param privateKeyAlias
	 * @return void
	 */
	public void setPrivateKeyAlias(String privateKeyAlias)
	{
		this.privateKeyAlias = privateKeyAlias;
	}

	/**
	 * Gets the privateKeyAlias
	 * @return privateKeyAlias
	 */
	public String getPrivateKeyAlias()
	{
		return this.privateKeyAlias;
	}

	/**
	 * Sets the isSSL Supported
	 * @param isSSLSupported
	 * @return void
	 */
	public void setIsSSLSupported(boolean isSSLSupported)
	{
		this.isSSLSupported = isSSLSupported;
	}

	/**
	 * Gets the isSSLSupported
	 * @return boolean isSSLSupported
	 */
	public boolean getIsSSLSupported()
	{
		return this.isSSLSupported;
	}

	/**
	 * Sets the DomainType
	 * @param domainType
	 * @return void
	 */
	public void setDomainType(String domainType)
	{
		this.domainType = domainType;
	}

	/**
	 * Gets the DomainType
	 * @return String domainType
	 */
	public String getDomainType()
	{
		return this.domainType;
	}

	/**
	 * Sets individualDomainTypeSupported
	 * @param individualDomainTypeSupported
	 * @return void
	 */
	public void setIndividualDomainTypeSupported(boolean individualDomainTypeSupported)
	{
		this.individualDomainTypeSupported = individualDomainTypeSupported;
	}

	/**
	 * Gets the individualDomainTypeSupported
	 * @return boolean individualDomainTypeSupported
	 */
	public boolean isIndividualDomainTypeSupported()
	{
		return this.individualDomainTypeSupported;
	}

	/**
	 * Sets the Listen Address; null, "localhost" and "All Local Addresses" fall back to the host name
	 * @param listenAddress listenAddress
	 * @return void
	 */
	public void setListenAddress(String listenAddress)
	{
		// A null value, "localhost" or "All Local Addresses", matched ignoring case, is replaced
		// by this host's name. For example, "LOCALHOST" on a host created with name "h1" stores
		// "h1".
		if (listenAddress == null || listenAddress.equalsIgnoreCase("localhost")
				|| listenAddress.equalsIgnoreCase("All Local Addresses"))
		{
			// Reads name at call time. On an instance from the no-argument constructor this stores
			// null, since name has no setter and only the factories fill it.
			this.listenAddress = this.name;

		}
		else
		{
			// Any other value, including an empty string, is stored unchanged.
			this.listenAddress = listenAddress;
		}
	}

	/**
	 * Gets the Listen Address
	 * @return String listenAddress
	 */
	public String getListenAddress()
	{
		return this.listenAddress;
	}

	/**
	 * Sets the Weblogic version
	 * @param wls_version
	 * @return void
	 */

	public void setWls_version(String wls_version)
	{
		this.wls_version = wls_version;
	}

	/**
	 * Gets the Weblogic version
	 * @return String wls_version
	 */
	public String getWls_version()
	{
		return this.wls_version;
	}

	/**
	 * Sets the Listen Address list
	 * @param listenAddList
	 * @return void
	 */

	public void setListenAddList(List<String> listenAddList)
	{
		// Keeps the caller's list object itself, so later changes to that list show through
		// getListenAddList.
		this.listenAddList = listenAddList;
	}

	/**
	 * Gets the Listen Address list
	 * @return List listenAddList
	 */
	public List<String> getListenAddList()
	{
		return this.listenAddList;
	}
	
	/**
	 * Sets the coherenceEnabled
	 * @param coherenceEnabled
	 * @return void
	 */

	public void setCoherenceEnabled(boolean coherenceEnabled)
	{
		this.coherenceEnabled = coherenceEnabled;
	}

	/**
	 * Gets the coherenceEnabled
	 * @return boolean coherenceEnabled
	 */
	public boolean isCoherenceEnabled()
	{
		return this.coherenceEnabled;
	}
	
	/**
	 * Sets the coherencePort
	 * @param coherencePort
	 * @return void
	 */

	public void setCoherencePort(String coherencePort)
	{
		this.coherencePort = coherencePort;
	}

	/**
	 * Gets the coherencePort
	 * @return String coherencePort
	 */
	public String getCoherencePort()
	{
		return this.coherencePort;
	}
	
	/**
	 * The name is fixed at construction and is also the fallback that setListenAddress uses.
	 */
	public String getName()
	{
		return name;
	}
}
