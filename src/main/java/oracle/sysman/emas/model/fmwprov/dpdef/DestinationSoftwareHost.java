package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;

/**
 *
 * This class represents a host where fmw components are to be provisioned.
 * 
 */
public class DestinationSoftwareHost
{
	private String name;

	private String workingDirectory;

	private String fusionDirectory;

	private String wlsDirectory;
	
	private String oracleHome = null;

	private String product = null;

	/**
	 * Starts true, so a WebLogic install is assumed unless setInstallWls(false) is called. The SOA
	 * and OSB flags start false and must be turned on explicitly.
	 */
	private boolean installWls = true;

	private boolean installProductsoa = false;

	private boolean installProductosb = false;
	
	/**
	 * All three install components stay null until their setters run. Readers must handle null
	 * even when the matching install flag is true, because nothing here ties the two together.
	 */
	private SoftwareLibraryComponent wlsInstallSwlibComponent = null;
	
	private SoftwareLibraryComponent soaInstallSwlibComponent = null;
	
	private SoftwareLibraryComponent osbInstallSwlibComponent = null;
	
	private String domainDirectory;
	
	private String jreLocation;

	private String nmAddress;

	/**
	 * Held as a String, so no numeric range is checked here.
	 */
	private String nmPort;

	/**
	 * A Boolean wrapper, so it can be null when the factories receive null. Unboxing the value
	 * from getUseSharedFMWHome would then throw a NullPointerException.
	 */
	private Boolean useSharedFMWHome;
	
	private String appsDirectory;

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
	private DestinationSoftwareHost(String name, EMCredentialReference destSwHostCredRef,
			String workingDirectory, String fusionDirectory, Boolean useSharedFMWHome)
	{
		// Only these five fields are set. The directories, node manager settings, oracleHome and
		// product stay null until their setters are called.
		this.name = name;
		this.destSwHostCredRef = destSwHostCredRef;
		this.workingDirectory = workingDirectory;
		this.fusionDirectory = fusionDirectory;
		this.useSharedFMWHome = useSharedFMWHome;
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
	public static DestinationSoftwareHost createTargetHostWithNamedCredentails(String name,
			EMCredentialReference destSwHostCredRef, String workingDirectory, String fusionDirectory,
			Boolean useSharedFMWHome) throws TargetCreateException
	{
		// Only the credential reference is checked. Null name or directory arguments are accepted.
		if (null != destSwHostCredRef)
		{
			return new DestinationSoftwareHost(name, destSwHostCredRef, workingDirectory, fusionDirectory, useSharedFMWHome);
		}
		else
		{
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
	private DestinationSoftwareHost(String name, String username, String password,
			String workingDirectory, String fusionDirectory, Boolean useSharedFMWHome)
	{
		this.name = name;
		this.destSwHostCredRef = HostCredentialReferences.newHostCredential(username, password);
		this.workingDirectory = workingDirectory;
		this.fusionDirectory = fusionDirectory;
		this.useSharedFMWHome = useSharedFMWHome;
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
	public static DestinationSoftwareHost createTargetHostWithOverridenCredentails(String name,
			String username, String password,
			String workingDirectory, String fusionDirectory, Boolean useSharedFMWHome) throws TargetCreateException
	{
		// Both values must be non-null, but empty strings pass. The other arguments are not
		// checked.
		if (username != null && password != null)
		{
			return new DestinationSoftwareHost(name, username, password, workingDirectory, fusionDirectory, useSharedFMWHome);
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
	 * @return the fusion middleware home directory
	 */
	public String getFusionDirectory()
	{
		return this.fusionDirectory;
	}

	/**
	 * @return the WebLogic home directory
	 */
	public String getWlsDirectory()
	{
		return this.wlsDirectory;
	}

	/**
	 * @param wlsDirectory the wlsDirectory to set
	 */
	public void setWlsDirectory(String wlsDirectory)
	{
		this.wlsDirectory = wlsDirectory;
	}

	/**
	 * @param domainDirectory the domainDirectory to set
	 */
	public void setDomainDirectory(String domainDirectory)
	{
		this.domainDirectory = domainDirectory;
	}

	/**
	 * @return the domainDirectory
	 */
	public String getDomainDirectory()
	{
		return domainDirectory;
	}

	/**
	 * @param jreLocation the jreLocation to set
	 */
	public void setJreLocation(String jreLocation)
	{
		this.jreLocation = jreLocation;
	}

	/**
	 * @return the jreLocation
	 */
	public String getJreLocation()
	{
		return jreLocation;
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
	 * @param useSharedFMWHome the useSharedFMWHome to set
	 */
	public void setUseSharedFMWHome(Boolean useSharedFMWHome)
	{
		this.useSharedFMWHome = useSharedFMWHome;
	}

	/**
	 * @return the useSharedFMWHome
	 */
	public Boolean getUseSharedFMWHome()
	{
		return useSharedFMWHome;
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
	 * @param oracleHome the oracleHome to set
	 */
	public void setOracleHome(String oracleHome)
	{
		this.oracleHome = oracleHome;
	}

	/**
	 * @return the oracleHome
	 */
	public String getOracleHome()
	{
		return oracleHome;
	}

	/**
	 * @param product the product to set
	 */
	public void setProduct(String product)
	{
		this.product = product;
	}

	/**
	 * @return the product
	 */
	public String getProduct()
	{
		return product;
	}

	/**
	 * @param wlsInstallSwlibComponent the wlsInstallSwlibComponent to set
	 */
	public void setWlsInstallSwlibComponent(SoftwareLibraryComponent wlsInstallSwlibComponent)
	{
		this.wlsInstallSwlibComponent = wlsInstallSwlibComponent;
	}

	/**
	 * @return the wlsInstallSwlibComponent
	 */
	public SoftwareLibraryComponent getWlsInstallSwlibComponent()
	{
		return wlsInstallSwlibComponent;
	}

	/**
	 * @param installWls the installWls to set
	 */
	public void setInstallWls(boolean installWls)
	{
		this.installWls = installWls;
	}

	/**
	 * @return the installWls
	 */
	public boolean isInstallWls()
	{
		return installWls;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * @param soaInstallSwlibComponent the soaInstallSwlibComponent to set
	 */
	public void setSoaInstallSwlibComponent(
			SoftwareLibraryComponent soaInstallSwlibComponent)
	{
		this.soaInstallSwlibComponent = soaInstallSwlibComponent;
	}

	/**
	 * @return the soaInstallSwlibComponent
	 */
	public SoftwareLibraryComponent getSoaInstallSwlibComponent()
	{
		return soaInstallSwlibComponent;
	}

	/**
	 * @param osbInstallSwlibComponent the osbInstallSwlibComponent to set
	 */
	public void setOsbInstallSwlibComponent(
			SoftwareLibraryComponent osbInstallSwlibComponent)
	{
		this.osbInstallSwlibComponent = osbInstallSwlibComponent;
	}

	/**
	 * @return the osbInstallSwlibComponent
	 */
	public SoftwareLibraryComponent getOsbInstallSwlibComponent()
	{
		return osbInstallSwlibComponent;
	}

	/**
	 * @param installProductsoa the installProductsoa to set
	 */
	public void setInstallProductsoa(boolean installProductsoa)
	{
		this.installProductsoa = installProductsoa;
	}

	/**
	 * @return the installProductsoa
	 */
	public boolean isInstallProductsoa()
	{
		return installProductsoa;
	}

	/**
	 * @param installProductosb the installProductosb to set
	 */
	public void setInstallProductosb(boolean installProductosb)
	{
		this.installProductosb = installProductosb;
	}

	/**
	 * @return the installProductosb
	 */
	public boolean isInstallProductosb()
	{
		return installProductosb;
	}
}
