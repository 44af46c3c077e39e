/*
 * Holds the settings for provisioning onto a destination admin host: its name, host credential
 * reference, WLS user name and password, working, fusion and domain directories, domain name,
 * listen and SSL ports, keystore and certificate choices, admin port, Oracle homes and cluster
 * name. The two static factories check their credential input, throw TargetCreateException when it
 * is missing, and otherwise fill only a core subset through a private constructor; the remaining
 * fields are filled afterwards through setters. The name, WLS login, listen port, domain name and
 * the three directories given to the factories have no setters, so they stay as built.
 * setListenAddress reads the name as its fallback, so on an object made with the public no-arg
 * constructor, whose name stays null, that fallback is null.
 */
package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;
import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;

public class DestinationAdminHost
{
   /**
    * Set only by the private constructors and read by setListenAddress as its fallback value;
    * there is no setter, and getName at the end of the class is its only reader from outside.
    */
   private String                 name;
   private String                 wls_username;
   private String                 wls_password;
   private String                 workingDirectory;
   private String                 fusionDirectory;
   private String                 domainDirectory;
   private String                 appsDirectory;
   private String                 domainName;
   private String                 wlsDirectory;
   private int                    listenPort;
   private String                 listenAddress;
   private boolean                sslEnabled;
   private int                    sslPort;
   private String                 serverName;
   private boolean                isStartRequered;
   private String                 machineName;
   private boolean                createSecRequired;
   private String                 identityKeyStore;
   private String                 identityKSType;
   private String                 identityKSPassword;

   /**
    * A free-form string separate from identityKeyStore and trustKeyStore; no code in this class
    * links the three.
    */
   private String                 keyStores;
   private String                 trustKeyStore;
   private String                 trustKSType;
   private String                 trustKSPassword;
   private String                 privateKeyAlias;
   private String                 privateKeyPassPhrase;

   /**
    * Kept as text, not a boolean, and starting as FMWConstants.FALSE, so callers compare strings
    * and an untouched object reports false instead of null.
    */
   private String                 customCertificateUsed = FMWConstants.FALSE;

   private String                 adminProtocol;
   private boolean                adminPortEnabled;
   /**
    * Held as a String while listenPort and sslPort are ints; the accessors are setAdminPort and
    * getAdminPort, so the bean property is named adminPort, not administrationPort.
    */
   private String                 administrationPort;
   private String                 trustStore;

   private String                 oracleHome            = null;
   private String                 product               = null;
   private String                 clusterName           = null;
   private String                 osbOracleHome;


   // credentials
   private EMCredentialReference  destAdminHostCredRef;

   /**
    * @return the destAdminHostCredRef
    */
   public EMCredentialReference getDestAdminHostCredRef()
   {
      return destAdminHostCredRef;
   }

   /**
    * @param destAdminHostCredRef
    *            the destAdminHostCredRef to set
    */
   public void setDestAdminHostCredRef(EMCredentialReference destAdminHostCredRef)
   {
      // Replaces the reference without the null check that the named-credential factory applies,
      // so null can be set here.
      this.destAdminHostCredRef = destAdminHostCredRef;
   }

   /**
    * Leaves every field at its default (null credential and name, zero ports, false flags) apart
    * from customCertificateUsed, and skips the credential checks the factories make.
    */
   public DestinationAdminHost()
   {
   }



   /**
    * Stores the given credential reference as the object's credential; reached only from
    * createTargetHostWithNamedCredentails, after its null check.
    */
   private DestinationAdminHost(String name,
                                EMCredentialReference destAdminHostCredRef,
                                String wls_username, String wls_password,
                                String workingDirectory, String fusionDirectory,
                                String domainDirectory, String domainName,
                                int listenPort, boolean isStartRequered)
   {
      this.name = name;
      this.destAdminHostCredRef = destAdminHostCredRef;
      this.wls_username = wls_username;
      this.wls_password = wls_password;
      this.workingDirectory = workingDirectory;
      this.fusionDirectory = fusionDirectory;
      this.domainDirectory = domainDirectory;
      this.domainName = domainName;
      this.listenPort = listenPort;
      this.isStartRequered = isStartRequered;
   }



   /**
    * Returns a new object when destAdminHostCredRef is non-null; only that argument is checked, so
    * null names or directories and a zero listen port pass through unchanged.
    */
   public static DestinationAdminHost createTargetHostWithNamedCredentails(String name,
                                                                           EMCredentialReference destAdminHostCredRef,
                                                                           String wls_username,
                                                                           String wls_password,
                                                                           String workingDirectory,
                                                                           String fusionDirectory,
                                                                           String domainDirectory,
                                                                           String domainName,
                                                                           int listenPort,
                                                                           boolean isStartRequered)
      throws TargetCreateException
   {
      if (null != destAdminHostCredRef)
      {
         return new DestinationAdminHost(name, destAdminHostCredRef,
                                         wls_username, wls_password,
                                         workingDirectory, fusionDirectory,
                                         domainDirectory, domainName,
                                         listenPort, isStartRequered);
      }

      throw new TargetCreateException(
                                      "Unable to create TargetHost object with invalid credentials");
   }



   /**
    * Reached only through createTargetHostWithOverridenCredentails. destAdminHostCredRef is a new,
    * unsaved host credential of username and password.
    */
   private DestinationAdminHost(String name, String username,
                                String password, String wls_username,
                                String wls_password, String workingDirectory,
                                String fusionDirectory, String domainDirectory,
                                String domainName, int listenPort,
                                boolean isStartRequered)
   {
      this.name = name;
      // This call is the one difference from the other private constructor: the reference is made
      // here from username and password instead of being passed in.
      this.destAdminHostCredRef = HostCredentialReferences.newHostCredential(username, password);
      this.wls_username = wls_username;
      this.wls_password = wls_password;
      this.workingDirectory = workingDirectory;
      this.fusionDirectory = fusionDirectory;
      this.domainDirectory = domainDirectory;
      this.domainName = domainName;
      this.listenPort = listenPort;
      this.isStartRequered = isStartRequered;
   }



   /**
    * Needs both username and password non-null, else throws TargetCreateException with the same
    * message as the named-credential factory; for example username set with password null throws,
    * while any two non-null strings pass because only null is tested.
    */
   public static DestinationAdminHost createTargetHostWithOverridenCredentails(String name,
                                                                               String username,
                                                                               String password,
                                                                               String wls_username,
                                                                               String wls_password,
                                                                               String workingDirectory,
                                                                               String fusionDirectory,
                                                                               String domainDirectory,
                                                                               String domainName,
                                                                               int listenPort,
                                                                               boolean isStartRequered)
      throws TargetCreateException
   {
      if (username != null && password != null)
      {
         return new DestinationAdminHost(name, username, password,
                                         wls_username, wls_password,
                                         workingDirectory, fusionDirectory,
                                         domainDirectory, domainName,
                                         listenPort, isStartRequered);
      }

      throw new TargetCreateException(
                                      "Unable to create TargetHost object with invalid credentials");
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
    * Returns the WLS password exactly as passed to the factory; with no setter, it can't change
    * after creation.
    */
   public String getWls_password()
   {
      return wls_password;
   }



   public String getWls_username()
   {
      return wls_username;
   }



   public String getDomainName()
   {
      return domainName;
   }



   /**
    * listenPort comes only from the factories; unlike sslPort it has no setter.
    */
   public int getListenPort()
   {
      return listenPort;
   }



   public String getWlsDirectory()
   {
      return wlsDirectory;
   }



   public void setWlsDirectory(String wlsDirectory)
   {
      this.wlsDirectory = wlsDirectory;
   }



   public String getServerName()
   {
      return serverName;
   }



   public void setServerName(String serverName)
   {
      this.serverName = serverName;
   }



   public void setIsStartRequered(boolean isStartRequered)
   {
      this.isStartRequered = isStartRequered;
   }



   /**
    * The boolean field is itself named isStartRequered, so the JavaBeans getter becomes
    * isIsStartRequered and bean introspection sees a property named isStartRequered; renaming
    * either accessor changes that property name.
    */
   public boolean isIsStartRequered()
   {
      return isStartRequered;
   }



   public void setCreateSecRequired(boolean createSecRequired)
   {
      this.createSecRequired = createSecRequired;
   }



   public boolean isCreateSecRequired()
   {
      return createSecRequired;
   }



   public void setSslEnabled(boolean sslEnabled)
   {
      this.sslEnabled = sslEnabled;
   }



   public boolean isSslEnabled()
   {
      return sslEnabled;
   }



   public void setSslPort(int sslPort)
   {
      this.sslPort = sslPort;
   }



   public int getSslPort()
   {
      return sslPort;
   }



   public void setAppsDirectory(String appsDirectory)
   {
      this.appsDirectory = appsDirectory;
   }



   public String getAppsDirectory()
   {
      return appsDirectory;
   }



   public void setMachineName(String machineName)
   {
      this.machineName = machineName;
   }



   public String getMachineName()
   {
      return machineName;
   }



   /**
    * Stores the argument, named identityKSFilename, unchanged in identityKeyStore, which
    * getIdentityKeyStore returns.
    */
   public void setIdentityKeyStore(String identityKSFilename)
   {
      this.identityKeyStore = identityKSFilename;
   }



   public String getIdentityKeyStore()
   {
      return identityKeyStore;
   }



   public void setIdentityKSType(String identityKSType)
   {
      this.identityKSType = identityKSType;
   }



   public String getIdentityKSType()
   {
      return identityKSType;
   }



   public void setIdentityKSPassword(String identityKSPassword)
   {
      this.identityKSPassword = identityKSPassword;
   }



   public String getIdentityKSPassword()
   {
      return identityKSPassword;
   }



   public void setKeyStores(String keyStores)
   {
      this.keyStores = keyStores;
   }



   public String getKeyStores()
   {
      return this.keyStores;
   }



   public void setTrustKeyStore(String trustKeyStores)
   {
      this.trustKeyStore = trustKeyStores;
   }



   public String getTrustKeyStore()
   {
      return this.trustKeyStore;
   }



   public void setTrustKSType(String trustKSType)
   {
      this.trustKSType = trustKSType;
   }



   public String getTrustKSType()
   {
      return this.trustKSType;
   }



   public void setTrustKSPassword(String trustKSPassword)
   {
      this.trustKSPassword = trustKSPassword;
   }



   public String getTrustKSPassword()
   {
      return trustKSPassword;
   }



   public void setPrivateKeyPassPhrase(String privateKeyPassPhrase)
   {
      this.privateKeyPassPhrase = privateKeyPassPhrase;
   }



   public String getPrivateKeyPassPhrase()
   {
      return this.privateKeyPassPhrase;
   }



   public void setPrivateKeyAlias(String privateKeyAlias)
   {
      this.privateKeyAlias = privateKeyAlias;
   }



   public String getPrivateKeyAlias()
   {
      return this.privateKeyAlias;
   }



   /**
    * Takes any string, so a value other than FMWConstants.TRUE or FALSE is stored as given.
    */
   public void setCustomCertificateUsed(String custCertUsed)
   {
      this.customCertificateUsed = custCertUsed;
   }



   public String getCustomCertificateUsed()
   {
      return this.customCertificateUsed;
   }



   public void setAdminProtocol(String adminProtocol)
   {
      this.adminProtocol = adminProtocol;
   }



   public String getAdminProtocol()
   {
      return this.adminProtocol;
   }



   public void setAdminPort(String adminPort)
   {
      administrationPort = adminPort;
   }



   public String getAdminPort()
   {
      return administrationPort;
   }



   /**
    * trustStore is a separate field from trustKeyStore; setting one leaves the other untouched.
    */
   public void setTrustStore(String trustStore)
   {
      this.trustStore = trustStore;
   }



   public String getTrustStore()
   {
      return this.trustStore;
   }



   public void setAdminPortEnabled(boolean adminPortEnabled)
   {
      this.adminPortEnabled = adminPortEnabled;
   }



   public boolean isAdminPortEnabled()
   {
      return adminPortEnabled;
   }



   // Falls back to the host name when no specific address is given
   public void setListenAddress(String listenAddress)
   {
	   // Uses the argument only when it is non-null and, ignoring case, is neither
	   // FMWConstants.DEFAULT_HOST_NAME (localhost) nor All Local Addresses; otherwise copies
	   // name. Example: node1 is kept, while LOCALHOST, all local addresses and null each yield
	   // name.
	   if(listenAddress!=null && !listenAddress.equalsIgnoreCase(FMWConstants.DEFAULT_HOST_NAME)  && !listenAddress.equalsIgnoreCase("All Local Addresses"))
		   this.listenAddress = listenAddress;
	   else
		   this.listenAddress = name;
   }



   public String getListenAddress()
   {
      return listenAddress;
   }



   public void setOracleHome(String oracleHome)
   {
      this.oracleHome = oracleHome;
   }



   public String getOracleHome()
   {
      return this.oracleHome;
   }



   public void setProduct(String product)
   {
      this.product = product;
   }



   public String getProduct()
   {
      return product;
   }



   public void setClusterName(String clusterName)
   {
      this.clusterName = clusterName;
   }



   public String getClusterName()
   {
      return clusterName;
   }



   /**
    * osbOracleHome is independent of oracleHome and nothing here fills it from
    * FMWConstants.OSB_ORACLE_HOME, so it stays null until this setter runs.
    */
   public void setOsbOracleHome(String osbOracleHome)
   {
      this.osbOracleHome = osbOracleHome;
   }



   public String getOsbOracleHome()
   {
      return osbOracleHome;
   }



/**
 * The only accessor for name; with no setter, the value is the one given to a factory, or null
 * after the no-arg constructor.
 */
public String getName() {
	return name;
}
}
