/*
 * Describes one managed server host as a fixed set of values. It can only be built through the two
 * static factories, because both constructors are private. The named-credential factory takes an
 * existing credential reference, while the overridden one takes a host username and password and
 * turns them into a credential reference. Each factory throws TargetCreateException when its
 * credential input is null. Host name, directories, server name, admin host, admin port and the
 * WebLogic credentials are set only at construction and have only getters; cluster name,
 * externally staged apps and the WebLogic directory are filled in afterwards through setters.
 */
package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;

public class SourceManagedServerHost
{
	private String name;
	private String wls_username;
	private String wls_password;
	private String servername;
	private String clustername;
	private String externallyStagedApps;
	private String adminhost;
	private int adminport;
	private String workingDirectory;
	private String fusionDirectory;
	private String domainDirectory;
	private String wlsDirectory;

	/**
	 * Stores the credential reference as given, since the factory has already ensured it is not
	 * null; the WebLogic username and password are kept without any check.
	 */
	private SourceManagedServerHost(String name, EMCredentialReference srcManagedServerHostCredRef, String wls_username,
			String wls_password, String workingDirectory, String fusionDirectory, String domainDirectory, String servername,
			String adminhost, int adminport)
	{
		super();
		this.name = name;
		this.sourceManagedServerHostCredRef = srcManagedServerHostCredRef;
		this.wls_username=wls_username;
		this.wls_password=wls_password;
		this.workingDirectory = workingDirectory;
		this.fusionDirectory = fusionDirectory;
		this.domainDirectory = domainDirectory;
		this.servername = servername;
		this.adminhost = adminhost;
		this.adminport = adminport;
	}

	public static SourceManagedServerHost createTargetHostWithNamedCredentails(String name,
			EMCredentialReference srcManagedServerHostCredRef, String wls_username, String wls_password, String workingDirectory,
			String fusionDirectory, String domainDirectory, String servername, String adminhost, int adminport)
			throws TargetCreateException
	{
		// Only the credential reference is checked, so a null name, directory, server name or
		// admin host still builds an object, and adminport accepts any int, including 0 or a
		// negative value.
		if (null != srcManagedServerHostCredRef)
		{
			return new SourceManagedServerHost(name, srcManagedServerHostCredRef, wls_username, wls_password,
					workingDirectory, fusionDirectory, domainDirectory, servername, adminhost, adminport);
		}
		else
		{
			throw (new TargetCreateException("Unable to create TargetHost object with invalid credentials"));
		}
	}

	/**
	 * The setter below stores any value, null included, so the non-null guarantee of the
	 * named-credential factory holds only until that setter is called.
	 */
	private EMCredentialReference sourceManagedServerHostCredRef;

	public EMCredentialReference getSourceManagedServerHostCredRef()
	{
		return sourceManagedServerHostCredRef;
	}

	public void setSourceManagedServerHostCredRef(EMCredentialReference srcManagedServerHostCredRef)
	{
		this.sourceManagedServerHostCredRef = srcManagedServerHostCredRef;
	}

	/**
	 * Called only from createTargetHostWithOverridenCredentails after username and password were
	 * checked. The credential reference is a new, unsaved host credential of them.
	 */
	private SourceManagedServerHost(String name, String username, String password, String wls_username, String wls_password,
			String workingDirectory, String fusionDirectory, String domainDirectory, String servername, String adminhost,
			int adminport)
	{
		super();
		this.name = name;
		// The host credential is built from username and password, which are separate from
		// wls_username and wls_password; those two are kept as plain fields.
		this.sourceManagedServerHostCredRef = HostCredentialReferences.newHostCredential(username, password);
		this.wls_username = wls_username;
		this.wls_password = wls_password;
		this.workingDirectory = workingDirectory;
		this.fusionDirectory = fusionDirectory;
		this.domainDirectory = domainDirectory;
		this.servername = servername;
		this.adminhost = adminhost;
		this.adminport = adminport;

	}

	public static SourceManagedServerHost createTargetHostWithOverridenCredentails(String name, String username,
			String password, String wls_username, String wls_password, String workingDirectory, String fusionDirectory,
			String domainDirectory, String servername, String adminhost, int adminport) throws TargetCreateException
	{
		// Both host values must be non-null, but empty strings pass: username "" and password ""
		// still build a host. The WebLogic username and password are not checked here, so a null
		// in either still builds.
		if ((username != null) && (password != null))
		{
			return new SourceManagedServerHost(name, username, password, wls_username, wls_password, workingDirectory,
					fusionDirectory, domainDirectory, servername, adminhost, adminport);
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

	public String getFusionDirectory()
	{
		return fusionDirectory;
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
	 * Gets the wls_username
	 * @return String wls_username
	 */
	public String getWls_username()
	{
		return wls_username;
	}
	
	
	/**
	 * Gets the admin host
	 * @return String adminhost
	 */
	public String getAdminhost()
	{
		return adminhost;
	}
	
	/**
	 * Gets the admin port
	 * @return int adminport
	 */
	public int getAdminport()
	{
		return adminport;
	}
	
	
	/**
	 * Gets the servername
	 * @return String servername
	 */
	public String getServername()
	{
		return servername;
	}
	
	/**
	 * Sets the cluster name
	 * @param clustername
	 * @return void
	 */
	public void setClustername(String clustername)
	{
		// Cluster name is not a constructor argument, so it stays null until this setter runs; the
		// same holds for externallyStagedApps and wlsDirectory.
		this.clustername = clustername;
	}
	
	
	/**
	 * Gets the clustername
	 * @return String clustername
	 */
	public String getClustername()
	{
		return clustername;
	}
	
	/**
	 * Sets the externallyStagedApps value
	 * @param externallyStagedApps
	 * @return void
	 */
	public void setExternallyStagedApps(String externallyStagedApps)
	{
		this.externallyStagedApps = externallyStagedApps;
	}
	
	
	/**
	 * Gets the externallyStagedApps value
	 * @return String externallyStagedApps
	 */
	public String getExternallyStagedApps()
	{
		return externallyStagedApps;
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

	public String getName()
	{
		return name;
	}
}
