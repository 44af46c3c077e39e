package oracle.sysman.emas.model.fmwprov.swlib;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.properties.PropertyException;
import oracle.sysman.emSDK.swlib.component.properties.PropertyGetter;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.FMWProvDeplContext;
import oracle.sysman.emas.model.fmwprov.entity.ExternalApplication;
import oracle.sysman.emas.model.fmwprov.entity.FMWHome;
import oracle.sysman.emas.model.fmwprov.entity.FMWProvisioningArtifact;
import oracle.sysman.emas.model.fmwprov.entity.WLSDomain;
import oracle.sysman.emas.model.fmwprov.exceptions.DPArtifactCreateException;

/**
 * Class for retrieving the component configuration from MW Provisioning Component metadata
 */
public class ComponentIntrospector
{
   private final Logger LOG;

   private final int FMWHomeType = 151;
   private final int FMWBundleType = 152;
   private final static String FMWHomeType_name = "fmwhome";
   private final static String FMWBundleType_name = "bundle";
   private final String eMsg = "Unexpected Error Occurred: ";

   private FMWProvDeplContext context; // To read the MW Provisioning component meta-data
   private Connection repConn; // Repository database connection used to establish the context

   /**
    * Strings that will be looked up within a Component metadata profile
    */
   private enum BUNDLE_METADATA
   {
      FMWComponent,
      DomainComponent,
      MWHomeLocation,
      WLSHome,
      WLSVersion,
      Platform_ID,
      includeMWImage,
      AppsComponent,
      osbOracleHome,
      DomainType;

      private static final long serialVersionUID = 1L;
   }

   private enum FMW_METADATA
   {
      MWHomeLocation,
      WLSHome,
      MWHomeSize,
      WorkDirSize,
      PLT,
      OS,
      IS_PLAIN,
      osbOracleHome,
      soaOracleHome,
      IS_PREREQ_EXEC,
      WLSVersion;

      private static final long serialVersionUID = 1L;
   }

   private enum DOMAIN_METADATA
   {
      DomainSize;

      private static final long serialVersionUID = 1L;
   }

   /**
    * Base key of the indexed domain configuration lines read in getWLSTemplate.
    */
   private String domainConfigPlan = "domainConfig";

   private String JAVA_HOME = "JAVA_HOME";
   private final String JavaExternal = "JavaExternal";
   private String javaHome;
   private String javaExternal;

   /**
    * Constructor
    * 
    * @param conn Connection object to the Repository database
    */
   public ComponentIntrospector(Connection conn)
   {
      LOG = Logger.getLogger(ComponentIntrospector.class);
      this.repConn = conn;
   }

   /**
    * Set DB connection for accessing the repository
    * 
    * @param conn
    *           Connection object
    */
   public void setRepositoryConnection(Connection conn)
   {
      // Affects the context only if called before the first getComponent call, because the context
      // is kept after that.
      this.repConn = conn;
   }

   /**
    * Returns the DB Connection used to access the repository
    * 
    *@return Connection object
    */
   public Connection getRepositoryConnection()
   {
      return this.repConn;
   }

   /**
    * Introspects the MW Provisioning Component metadata for the given component to construct a FMWProvisionging components DP artifact.
    * 
    * @param componentPath Full Component Path e.g., {@code Oracle Fusion Middleware DP Components/11.1.1.3_101_101/Linux/Web_Tier}
    * @param readDomainContent Flag to indicate if domain configuration template data is also to be introspected
    * @return FMWProvisioning component DP artifact (either a bundle or an FMW Home)
    * @throws DPArtifactCreateException If Component metadata is missing for the component or the "subtype" is invalid.
    */
   public FMWProvisioningArtifact getFMWComponentInfo(String componentPath, boolean readDomainContent)
      throws DPArtifactCreateException
   {
      FMWProvisioningArtifact artifact = null;
      // Every failure, checked or not, becomes a DPArtifactCreateException. Its message is eMsg,
      // the path and the cause's message run together, and the cause object is not attached.
      try {
         artifact = getComponent(componentPath, readDomainContent);
      } catch (Exception e) {
         e.printStackTrace();
         throw new DPArtifactCreateException(eMsg + componentPath + e.getMessage()); 
      }
      return artifact;
   }

   /**
    * Return component meta-data location for the given absolute path
    * 
    * @param componentPath Component (absolute) path in the repository
    * @return Component
    * @throws ComponentException In case of invalid {@code componentPath}
    * @throws SQLException If exception occurs while establishing connection to Repository database
    */
   public Component getComponent(String componentPath) throws ComponentException, SQLException
   {
      // The context is built once per instance, from the connection and EM user current at the
      // first call. A later setRepositoryConnection does not rebuild it.
      if (context == null)
      {
         String emUser = null;
         emUser = getEMUser(this.repConn);
         context = new FMWProvDeplContext(this.repConn, emUser);
      }
      ProvisioningRequest.setContext(context);
      ComponentManagerFactory cmFactory = ComponentManagerFactory.getInstance();
      ComponentManager compManager = cmFactory.getComponentManager();

      URN compURN = compManager.getURNForInternalPath(componentPath);
      Component comp = compManager.getComponent(compURN);

      return comp;
   }

   /**
    * Introspects the MW Provisioning Component metadata for the given component to construct a FMWProvisionging components DP artifact.
    * 
    * @param componentPath Full Component Path e.g., {@code Oracle Fusion Middleware DP Components/11.1.1.3_101_101/Linux/Web_Tier}
    * @param readDomainContentAlso Flag to indicate if domain configuration template data is also to be introspected
    * @return FMWProvisioning component DP artifact (either a bundle or an FMW Home)
    * @throws DPArtifactCreateException If Component metadata is missing for the component or the "subtype" is invalid.
    * @throws PropertyException 
    */
   private FMWProvisioningArtifact getComponent(String componentPath, boolean readDomainContentAlso) throws ComponentException, PropertyException, SQLException
   {
      Component comp = getComponent(componentPath);
      ComponentSubtype subtype = comp.getSubtype();
      FMWProvisioningArtifact artifact = null;
      // Subtype 151 yields an FMW Home and 152 a bundle. Any other code throws
      // DPArtifactCreateException.
      switch (subtype.getCode()) { // return mapped Instance
         case FMWHomeType:
            artifact = getFMWHome(comp, componentPath);
            artifact.setType(FMWHomeType_name);
            break;
         case FMWBundleType:
            artifact = getFMWBundle(comp, componentPath, readDomainContentAlso);
            // Set even when getFMWBundle returned an FMWHome for a bundle without a domain
            // component, so such an artifact is typed "bundle".
            artifact.setType(FMWBundleType_name);
            break;
         default:
            throw new DPArtifactCreateException("Invalid component subtype: " + subtype.getCode());
      }
      return artifact;
   }

   /**
    * Retrieve domain template from component metadata
    * 
    * @param comp Component object to access
    * @param componentPath Relative path information
    * @param retrieveDomainConfig Flag to indicate if domain configuration information is also to be retrieved
    * @return Domain Template wrapper around the component
    * @throws ComponentException If exception occurs in Component access
    * @throws PropertyException If exception occurs in accessing metadata properties
    */
   private WLSDomain getWLSTemplate(Component comp, String componentPath, boolean retrieveDomainConfig) throws ComponentException, PropertyException
   {
      WLSDomain template = null;
      PropertyGetter propGetter = comp.getConfigurationProperties();

      // DomainSize is required. If it is absent, PropertyException is thrown before the template
      // is built.
      String domainSize = propGetter.getAsString(DOMAIN_METADATA.DomainSize.name());

      template = new WLSDomain(comp.getDisplayName(), componentPath);
      template.setDomainSize(domainSize);

      if (retrieveDomainConfig)
      {
         // Reads domainConfig[0] through domainConfig[size-1] in order and joins them, each ending
         // in a newline. A size of 3 gives three newline-terminated lines.
         int configLineIterator = 0;
         int size = propGetter.size(domainConfigPlan);

         String line = null;
         StringBuffer buff = new StringBuffer();
         while (configLineIterator < size)
         {
            line = null;
            try
            {
               line = propGetter.getAsString(domainConfigPlan + "[" + configLineIterator + "]");
            } catch (Exception e)
            {
               e.printStackTrace();
               line = propGetter.getAsString(domainConfigPlan + ".[" + configLineIterator + "]");
            }
            buff.append(line + "\n");
            configLineIterator++;
         }
         template.setDomainConfigPlan(buff.toString());
      }
      return template;
   }
   /**
    * Retrieve FMWHome template component object from component metadata
    * @param comp Component object
    * @param componentPath Component path (absolute) path information that is added to the FMWHome instance wrapping the comp
    * @return Wrapper FMW Home template around the comp
    * @throws ComponentException If exception occurs in Component access
    * @throws PropertyException If exception occurs in accessing metadata properties
    */
   private FMWHome getFMWHome(Component comp, String componentPath) throws ComponentException, PropertyException
   {
      String plain = null;
      FMWHome fmwHome = null;
      String execute_prereq = null;
      String wlsVersion = null;
      PropertyGetter propGetter = comp.getConfigurationProperties();
      String fmwHomeLocation = null;
      String wlsHomeLocation = null;
      // Older profiles lack MWHomeLocation. The fallback is the parent directory of JAVA_HOME,
      // e.g. "/u01/mw/jdk" gives "/u01/mw".
      try {
         fmwHomeLocation = propGetter.getAsString(FMW_METADATA.MWHomeLocation.name());
      }catch(PropertyException pe) {
         LOG.finest("print log FMWHOME fmwHomeLocation variable is not present so Defaulting the value for the Older profiles");
         javaHome=propGetter.getAsString(JAVA_HOME);
         fmwHomeLocation = getdummyDomainHome(javaHome); //always respect java home as the older profiles dont have any path configured as in now
         LOG.finest("print log fmwhomeloc is "+fmwHomeLocation);
      }
      try {
         wlsHomeLocation = propGetter.getAsString(FMW_METADATA.WLSHome.name());
      }catch(PropertyException pe) {
         LOG.finest("print log FMWHOME wlsHomeLocation variable is not present so Defaulting the value for the Older profiles");
         javaHome=propGetter.getAsString(JAVA_HOME);
         wlsHomeLocation = getdummyDomainHome(javaHome);
      }
      // These four keys have no default. A missing one throws PropertyException out of this
      // method.
      String fusionSize = propGetter.getAsString(FMW_METADATA.MWHomeSize.name());
      String workDirSize = propGetter.getAsString(FMW_METADATA.WorkDirSize.name());
      String platform = propGetter.getAsString(FMW_METADATA.PLT.name());
      String os = propGetter.getAsString(FMW_METADATA.OS.name());
      // Absent flags default to the string "false". Values are passed on as strings, not parsed.
      try{
         plain = propGetter.getAsString(FMW_METADATA.IS_PLAIN.name());
      }catch(PropertyException pe) {
         LOG.finest("print log IS_PLAIN is not set.Defaulting to false");
         plain="false";
      }
      try{
         execute_prereq = propGetter.getAsString(FMW_METADATA.IS_PREREQ_EXEC.name());
      }catch(PropertyException pe) {
         LOG.finest("print log IS_PREREQ_EXEC is not set.Defaulting to false");
         execute_prereq = "false";
      }
      try{
         wlsVersion = propGetter.getAsString(FMW_METADATA.WLSVersion.name());
      }catch(PropertyException pe) {
         LOG.finest("print log wlsVersion variable is not present so Defaulting the value for the case of Older profiles");
         wlsVersion="10.3.6.0";
      }

      fmwHome = new FMWHome(comp.getDisplayName(), componentPath);
      fmwHome.setFmwHomeLocation(fmwHomeLocation);
      fmwHome.setWlsHomeLocation(wlsHomeLocation);
      fmwHome.setFusionSize(fusionSize);
      fmwHome.setWorkDirSize(workDirSize);
      fmwHome.setPlatform(platform);
      fmwHome.setOs(os);
      fmwHome.setPlain(plain);
      fmwHome.setExecute_prereq(execute_prereq);
      fmwHome.setWlsVersion(wlsVersion);
      // JAVA_HOME and JavaExternal are required. Boolean.valueOf gives true only for "true" in any
      // case, and false for anything else, including null.
      javaHome=propGetter.getAsString(JAVA_HOME);
      javaExternal = propGetter.getAsString(JavaExternal);
      fmwHome.setJavaHome(javaHome);
      fmwHome.setIsJDKExternal(Boolean.valueOf(javaExternal));
      try {
         // The OSB and SOA homes are optional. An absent key leaves that setter uncalled.
         fmwHome.setOsbHome(propGetter.getAsString(FMW_METADATA.osbOracleHome.name()));
      }catch(PropertyException pe) {
         LOG.finest("FMW Homes are not set. Ignoring ...");
      }
      try {
         fmwHome.setSoaHome(propGetter.getAsString(FMW_METADATA.soaOracleHome.name()));
      }catch(PropertyException pe) {
         LOG.finest("FMW Homes are not set. Ignoring ...");
      }
      return fmwHome;
   }
   /**
    * Retrieve a bundle containing the FMWHome & Domain component from the component metadata
    * @param compBundle Component object, corresponding to the component bundle itself
    * @param componentPath Component bundle absolute path
    * @param readDomainInfo Flag to indicate if domain configuration template should also be retrieved
    * @return Domain artifact of the bundle, or the FMW Home if the bundle has no domain component
    * @throws ComponentException If exception occurs in Component access
    * @throws PropertyException If exception occurs in accessing metadata properties
    * @throws SQLException If exception occurs in accessing the repository
    */
   private FMWProvisioningArtifact getFMWBundle(Component compBundle, String componentPath, boolean readDomainInfo) throws ComponentException, SQLException, PropertyException
   {
      String fmwHomeLocation = null;
      String wlsHomeLocation = null;
      String includeMWImage = null;
      String platform_id = null;
      String platform = null;
      String os = null;
      String domainType = null;
      WLSDomain domain = null;
      FMWHome fmwHome = null;
      String osb_oracle_home = null;
      String wlsVersion = null;
      PropertyGetter propGetter = compBundle.getConfigurationProperties();

      // Both keys must exist, since absence throws PropertyException, and at least one must be
      // non-empty.
      String fmwComp = propGetter.getAsString(BUNDLE_METADATA.FMWComponent.name());
      String domComp = propGetter.getAsString(BUNDLE_METADATA.DomainComponent.name()); 

      if (FmwProvCommonPojoUtil.isNullOrEmpty(fmwComp) && FmwProvCommonPojoUtil.isNullOrEmpty(domComp))
         throw new DPArtifactCreateException("Invalid profilem both domain and mwh components are absent");

      String path = null;
      // Without a domain component the bundle resolves to its FMW Home, and none of the bundle
      // keys below are read. For example, path "P/Linux/Web_Tier" reads
      // "P/Linux/Web_Tier_FMWHome".
      if (FmwProvCommonPojoUtil.isNullOrEmpty(domComp)) 
      {
         path = componentPath + "_FMWHome";
         return getFMWHome(getComponent(path), path);
      } 
      // The domain lives at the bundle path plus "_Domain" and is read before any optional bundle
      // keys.
      path = componentPath + "_Domain";
      Component comp = getComponent(path);
      domain  = getWLSTemplate(comp, path, readDomainInfo);
      try{
         // An absent includeMWImage counts as "true". Any value other than "true", in any case,
         // takes the else branch.
         includeMWImage = propGetter.getAsString(BUNDLE_METADATA.includeMWImage.name());
      }catch(PropertyException pe) {
         LOG.finest("print log includeMWImage variable is not present so Defaulting the value for the Older profiles");
         includeMWImage="true";
      }

      if ((includeMWImage != null) && (includeMWImage.equalsIgnoreCase("true")))
      {
         // With the image included, platform, OS and both locations come from the FMW Home
         // component, not from the bundle.
         path = componentPath + "_FMWHome";
         Component fmwcomp = getComponent(path);
         fmwHome = getFMWHome(fmwcomp, path);
         domain.setFusionHome(fmwHome);
         platform = fmwHome.getPlatform();
         os = fmwHome.getOs();
         fmwHomeLocation = fmwHome.getFmwHomeLocation();
         wlsHomeLocation = fmwHome.getWlsHomeLocation();
      } else {
         LOG.finest("print log platform");
         // The bundle's own PLT and OS keys are required in this branch.
         platform = propGetter.getAsString(FMW_METADATA.PLT.name());
         LOG.finest("print log os");
         os = propGetter.getAsString(FMW_METADATA.OS.name());
         try {
            fmwHomeLocation = propGetter.getAsString(BUNDLE_METADATA.MWHomeLocation.name());
         }catch(PropertyException pe) {
            LOG.finest("print log FMWBundle fmwHomeLocation variable is not present so Defaulting the value for the Older profiles");
            // Older profiles fall back to the parent directory of the bundle's JAVA_HOME.
            fmwHomeLocation = getdummyDomainHome(propGetter.getAsString(JAVA_HOME)); //always respect java home can be used in case of older profiles
            LOG.finest("print log FMWBundle fmwhomeloc is "+fmwHomeLocation);
         }
         try {
            wlsHomeLocation = propGetter.getAsString(BUNDLE_METADATA.WLSHome.name());
         }catch(PropertyException pe) {
            LOG.finest("print log FMWBundle wlsHomeLocation variable is not present so Defaulting the value for the Older profiles");
            wlsHomeLocation = getdummyDomainHome(propGetter.getAsString(JAVA_HOME)); //always respect java home can be used in case of older profiles
            LOG.finest("print log FMWBundle fmwhomeloc is "+wlsHomeLocation);
         }
      }
      // Older profiles lacking these keys get fixed defaults. The values are stored as given, not
      // validated.
      try{
         wlsVersion = propGetter.getAsString(BUNDLE_METADATA.WLSVersion.name());
      }catch(PropertyException pe) {
         LOG.finest("print log wlsVersion variable is not present so Defaulting the value for the case of Older profiles");
         wlsVersion="10.3.5.0";
      }
      try {
         platform_id = propGetter.getAsString(BUNDLE_METADATA.Platform_ID.name());
      }catch(PropertyException pe) {
         LOG.finest("print log platform_id variable is not present so Defaulting the value for the case of Older profiles");
         platform_id="226";
      }

       try {
         domainType = propGetter.getAsString(BUNDLE_METADATA.DomainType.name());
      }catch(PropertyException e) {
         LOG.finest("print log DOMAIN TYPE variable is not present so Defaulting the value for the case of Older profiles");
         domainType = "General";
      }

      try{
         osb_oracle_home = propGetter.getAsString(BUNDLE_METADATA.osbOracleHome.name());
      }catch (PropertyException e){
         osb_oracle_home = "Oracle_OSB1";
      }

      domain.setWlsHomeLocation(wlsHomeLocation);
      domain.setFmwHomeLocation(fmwHomeLocation);
      domain.setWlsVersion(wlsVersion);
      domain.setOs(os);
      domain.setPlatform(platform);
      domain.setPlatform_id(platform_id);
      domain.setIncludeMWImage(includeMWImage);
      domain.setDomainType(domainType);
      domain.setOsbOracleHome(osb_oracle_home);

      LOG.finest("print log includeMWImage"+includeMWImage);

      try
      {
         // An absent AppsComponent key means no external application. A present one must name a
         // resolvable component path, or getComponent throws.
         path = propGetter.getAsString(BUNDLE_METADATA.AppsComponent.name());
         if (path != null)
         {
            comp = getComponent(path);
            ExternalApplication extApp = new ExternalApplication(comp.getDisplayName(), path);
            domain.setExternalApplication(extApp);
         }
      } catch (PropertyException pe) {
         pe.printStackTrace();
      }
      return domain;
   }

   /**
    * Returns the first column of the first row, or null when the query returns no rows.
    */
   private String getEMUser(Connection conn) throws SQLException
   {
      String retVal = null;
      PreparedStatement pStmt = null;
      ResultSet rs = null;
      try
      {
         pStmt = conn.prepareStatement("SELECT mgmt_user.get_current_em_user( ) FROM DUAL");
         pStmt.clearParameters();
         rs = pStmt.executeQuery();
         if (rs.next())
         {
            retVal = rs.getString(1);
         }
      } finally
      {
         JDBCUtil.close(pStmt, rs);
      }
      return retVal;
   }

   /**
    * Drops the last path segment, trying backslash before slash: "C:\jdk\jre" gives "C:\jdk", and
    * "/u01/jdk/" gives "/u01/jdk".
    */
   private String getdummyDomainHome(String java_home)
   {
      int index = java_home.lastIndexOf("\\"); // get index of the last dir sep in jdkDir.
      if (index != -1)
         java_home = java_home.substring(0, index);
      else {
         // A path with neither separator makes substring(0, -1) throw
         // StringIndexOutOfBoundsException.
         index = java_home.lastIndexOf("/");
         java_home = java_home.substring(0, index);
      }
      return java_home;
   }

}
