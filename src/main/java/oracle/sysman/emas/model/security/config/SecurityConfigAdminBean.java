package oracle.sysman.emas.model.security.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;

/**
 * This class contains properties and methods for the security page.
 */
public class SecurityConfigAdminBean extends EMJpsASObject
{
  /**
   * Paths that need the store type map (getConfiguredStoreInfo) read mapStoreTypes. initializeData
   * must therefore have run past the config MBean lookup first.
   */
  public static final String BEAN_NAME = "viewScope.emas_model_security_securityConfig";
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");
  public static final String CONTEXT_JPS = "jps";
  public static final String CONTEXT_OWSM = "owsm";

  /**
   * connectAdvisor value for Oracle Identity Management configuration. This value
   * is used as goString to indicate the configuration page to go to.
   */
  public final static String SSO_CONFIG = "go_ssoConfig";

  /**
   * connectAdvisor value for audit service configuration. This value is used as
   * goString to indicate the configuration page to go to.
   */
  public final static String AUDIT_CONFIG = "go_audSvcConfig";

  /**
   * connectAdvisor value for Trusted Service configuration. This value is used as
   * goString to indicate the configuration page to go to.
   */
  public final static String TSS_CONFIG = "go_tssConfig";

  /**
   * connectAdvisor value for Policy configuration. This value is used as goString
   * to indicate the configuration page to go to.
   */
  public final static String POLICY_CONFIG = "go_policyConfig";

  /**
   * connectAdvisor value for Credential configuration. This value is used as
   * goString to indicate the configuration page to go to.
   */
  public final static String CRED_CONFIG = "go_credConfig";

  private ResourceBundle rscBundle;

  // the default context
  private String context;
  private String contextType;
  // a list of all login modules
  private List<LoginModuleInfo> allLoginModules;
  // information about anonymous role/rolemember.
  private AnonymousInfo anonInfo;
  private Map<String, String> mapStoreTypes;

  /**
   * fileBasedStore and dbBasedStore are written as side effects of getConfiguredStoreInfo. Only
   * initializeData resets them, so they reflect the last store lookup.
   */
  private boolean existsJPSMBean;
  private boolean fileBasedStore;
  private boolean dbBasedStore;

  private String debugPrefix = "SecurityConfigAdminBean ## ";

  public SecurityConfigAdminBean()
  {
    super();
  }

  /**
   * initialize the bean with data from underline system to be displayed in UI.
   */
  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());

    try
    {
      MBeanServerConnection masConn = getMasConn();
      // This exception is thrown inside the try, so the catch below logs it a second time and
      // passes it on with the generic EM-01051 message.
      if (masConn == null )
      {
        LocalizedMessage message = new LocalizedMessage("oracle.sysman.emas.rsc.vs.VirtualServerMsg", "MAS_CONNECTION_ERROR");
        EMSystemException e = new EMSystemException(MessageType.ERROR, message, null);
        s_log.severe("EM-01051", e);
        throw e;
      }

      ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(masConn, this.getTargetName(),this.getTargetType());
      // Without the config MBean the bean stays partly set up. Login modules, anonymous info and
      // the store type map keep their previous values (null on the first call), and only
      // existsJPSMBean records why.
      if (objName == null)
      {
        this.existsJPSMBean = false;
        s_log.severe("Failed to get JPS config mbean on WebLogic Server.");
        return;
      }
      existsJPSMBean = true;

      // A context set earlier through setContext is kept. Only a null or empty one is replaced by
      // the server's default context.
      if (context == null || context.equals(""))
      {
        context = JpsMXBeanUtil.getDefaultContext(masConn, objName);
      }

      // initialize the mapStoreTypes map
      mapStoreTypes = JpsMXBeanUtil.prepareStoreTypeMap();

      // fetch information
      allLoginModules = fetchAllLoginModules(masConn, objName );

      // fetch anonymous information
      anonInfo = fetchAnonymousProperties(masConn, objName, context);
     
      // These are the defaults before any store lookup. getConfiguredStoreInfo later clears
      // fileBasedStore, or sets dbBasedStore, when the farm store is not file based.
      fileBasedStore = true;
      dbBasedStore = false;
    }
    catch (Exception e)
    {
        s_log.severe("EM-01051",e);
        ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
        throwsEMSystemException(rb.getString("EM-01051"),e);
    }
  }

  /**
   * fetch all login modules configured in the system.
   *
   * @param masConn - the MBeanServerConnection to be used
   * @param objName   - the ObjectName of the MBean.
   *
   * @return the List of LoginModuleInfo
   */
  private List<LoginModuleInfo> fetchAllLoginModules(MBeanServerConnection masConn, ObjectName objName)
  {
    if (s_log.isFinerEnabled()) s_log.entering(this.getClass().getName(), "fetchAllLoginModules", new Object[]{masConn, objName});
    List<LoginModuleInfo> results = new ArrayList<LoginModuleInfo>();

    // Without an MBean the result is an empty list after logging, not an error.
    if (objName == null)
    {
      s_log.severe("EM-01052",new Object[]{});
    }
    else
    {
      try
      {
        String[] lmNames = null;

        try
        {
          lmNames = (String[])masConn.getAttribute(objName, "AllLoginModuleNames");
        }
        catch (Exception e)
        {
          // reading this attribute can fail; the failure is logged and no login modules are listed
          s_log.incident("EM-01077",e);
          lmNames = null;
        }

        if (lmNames != null)
        {
          for (String lm : lmNames)
          {
            // An exception from any single module goes to the outer catch, so one failing module
            // ends the loop for all later ones.
            CompositeData pLogMod = (CompositeData)masConn.invoke(objName,
                                                                  "getLoginModule",
                                                                  new Object[] {lm},
                                                                  new String[] {"java.lang.String"});

            if (pLogMod == null)
            {
              s_log.warning(String.format("getLoginModule method returns null. LoginModule Name = %s", lm));
              continue;
            }

            String clsName = (String) pLogMod.get("ClassName");
            String lmName  = (String) pLogMod.get("LoginModuleName");
            // Entries lacking a class name or a name are left out. This is why the name comparison
            // in deleteLoginModule needs no null check on cached entries.
            if (clsName == null || lmName == null) continue;

            LoginModuleInfo lmInfo = new LoginModuleInfo();
            lmInfo.setName((String)pLogMod.get("LoginModuleName"));
            lmInfo.setClassName(clsName);

            String lmFlag = (String)pLogMod.get("LoginModuleControlFlag");
            lmInfo.setControlFlag(lmFlag);
            // The control flag value doubles as a resource key. A flag with no bundle entry makes
            // getString throw, which the outer catch reports as a login module fetch error.
            if (lmFlag != null) lmInfo.setControlFlagLabel(rscBundle.getString(lmFlag));

            // Stays empty unless a "description" option is found below.
            lmInfo.setDescription("");
            CompositeData portMapData = (CompositeData)pLogMod.get("options");
            if ( portMapData != null )
            {
              // The options value is itself a composite that wraps an array of Key/Value entries
              // under the same "options" name.
              CompositeData[] props = (CompositeData[]) portMapData.get("options");
              if (props != null)
              {
                String propKey;
                for (CompositeData prop : props)
                {
                  propKey = (String)prop.get("Key");

                  // this is special handling so that we can identify description property
                  // and separate it from the rest.
                  if ( propKey != null && propKey.equals( "description") )
                  {
                    lmInfo.setDescription((String)prop.get("Value"));
                    continue;
                  }

                  // Entries with a null key are still added as ordinary properties.
                  PropertyKeyValuePair lvp = new PropertyKeyValuePair();
                  lvp.setKey(propKey);
                  lvp.setValue((String)prop.get("Value"));
                  lmInfo.addProperty(lvp);
                }
              }
            }

            results.add(lmInfo);
          }
        }
      }
      catch (Exception e)
      {
          String msg = rscBundle.getString("ERROR_MSG_GET_LOGINMODULES");
          s_log.severe(msg,e);
          throwsEMSystemException(msg,e);
      }
    }
    if (s_log.isFinerEnabled()) s_log.exiting(this.getClass().getName(), "fetchAllLoginModules", new Object[]{results});
    return results;
  }



  /**
   * delete the loginModule form domain's security configuration.
   *
   * @param lmName - name of the login module to be deleted.
   */
  public void deleteLoginModule(String lmName)
  {
    // Null or empty names are ignored without contacting the server.
    if ( lmName == null || lmName.equals("") ) return;

    MBeanServerConnection masConn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(masConn, this.getTargetName(),this.getTargetType());

    // The remote delete is invoked before the cached list is touched.
    deleteLoginModule(masConn, objName, lmName);

    // Only the first cached entry with this name is removed. allLoginModules must already have
    // been filled by initializeData.
    LoginModuleInfo toBeRemoved = null;
    for (LoginModuleInfo lmInfo : allLoginModules)
    {
      if ( lmInfo.getName().equals(lmName) )
      {
        toBeRemoved = lmInfo;
        break;
      }
    }

    if (toBeRemoved != null)
    {
      allLoginModules.remove(toBeRemoved);
    }
  }

  private void deleteLoginModule(MBeanServerConnection mbconn, ObjectName objName, String lmName)
  {
    if (s_log.isFinerEnabled()) s_log.entering(this.getClass().getName(), "deleteLoginModule", new Object[]{mbconn, objName, lmName});
    try
    {
      // The object name passed in is replaced by a fresh lookup, so the argument does not affect
      // which MBean is used.
      objName = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, this.getTargetName(),this.getTargetType());
      if (objName == null)
      {
        s_log.severe("EM-01052",new Object[]{});
      }
      else
      {
        mbconn.invoke(objName, "deleteLoginModule", new Object[] {lmName}, new String[] {"java.lang.String"});
        // persist follows the delete so that the removal is saved. A failure in either call
        // reaches the catch below.
        mbconn.invoke(objName, "persist", new Object[0], new String[0]);
      }
    }
    catch (Exception e)
    {
        String msg = rscBundle.getString("ERROR_MSG_GET_KEY_STORE_INFO");
        s_log.severe(msg,e);
        throwsEMSystemException(msg,e);
    }
    if (s_log.isFinerEnabled()) s_log.exiting(this.getClass().getName(), "deleteLoginModule", null);
  }

  /**
   * fetch the single sign-on configuration of the default context.
   * @return the SSOInfo, or null if it could not be fetched.
   */
  public SSOInfo fetchSSOConfig() throws EMSystemException
  {
    // Null is returned both when the MBean is missing and when no context is known. The return
    // value alone does not tell these cases apart.
    MBeanServerConnection mbconn = getMasConn();
    SSOInfo ssoInfo=null;

    ObjectName objName = null;
    try
    {
        objName = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, this.getTargetName(),this.getTargetType());
        if (objName == null)
        {
          s_log.severe("EM-01052",new Object[]{});
        }
        else
        {
          if (context != null)
            ssoInfo = SecurityConfigUtil.fetchSSOConfig(getMasConn(), objName, context );
          else s_log.warning("The default context is null.");
        }
    }
    catch (Exception e)
    {
        String msg = rscBundle.getString("ERROR_MSG_GET_SSO_PROVIDER");
        s_log.severe(msg,e);
        throwsEMSystemException(msg,e);
    }
    return ssoInfo;
  }

  private AnonymousInfo fetchAnonymousProperties(MBeanServerConnection masConn, ObjectName objName, String context)
  {
    if (s_log.isFinerEnabled()) s_log.entering(this.getClass().getName(), "fetchAnonymousProperties", new Object[]{masConn, objName, context});

    // This empty instance is what callers get when no context or no MBean is available.
    AnonymousInfo result = new AnonymousInfo();
    if (context == null)
    {
      return result;
    }

    if (objName == null)
    {
      s_log.severe("EM-01052",new Object[]{});
      return result;
    }
    else
    {
      try
      {
        // Only this call can replace the empty result. On failure the error is logged and passed
        // to throwsEMSystemException.
        result = SecurityConfigUtil.fetchAnonymousInfo(masConn, objName, context);
      }
      catch (Exception e)
      {
        String msg = rscBundle.getString("ERROR_MSG_FETCH_ANONYMOUS");
        s_log.severe(msg,e);
        throwsEMSystemException(msg,e);
      }
    }

    if (s_log.isFinerEnabled()) s_log.exiting(this.getClass().getName(), "fetchAnonymousProperties", new Object[]{result});

    return result;
  }

  /**
   * get a list of security instances for the user.
   * @return the List of SecurityInstanceInfo.
   */
  public List<SecurityInstanceInfo> fetchInstanceList()
  {
    List<SecurityInstanceInfo> instanceList = new ArrayList<SecurityInstanceInfo>();
    ObjectName jpsConfigObj = null;
    // Starts as an empty provider. The visibility checks below read it if the store lookup does
    // not complete.
    SecurityProviderInfo farm_pc = new SecurityProviderInfo();
    MBeanServerConnection mbconn = getMasConn();

    try
    {
      // Load farm level security provider; its store type controls the page layout.
      jpsConfigObj = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn,
                                                                this.getTargetName(),
                                                                this.getTargetType());
      // This lookup uses the OPSS config MBean. getConfiguredStoreInfo also updates fileBasedStore
      // and dbBasedStore as a side effect.
      contextType = CONTEXT_JPS;
      farm_pc = getConfiguredStoreInfo(mbconn, jpsConfigObj, "POLICY_STORE");
    }
    catch (Exception e)
    {
        String msg = rscBundle.getString("ERROR_MSG_FETCH_ANONYMOUS");
        s_log.severe(msg,e);
        throwsEMSystemException(msg,e);
    }

    // Entries follow a fixed order: identity management, then audit (only when its MBean is
    // registered or the check failed), trust service, policy store and credential store.
    SecurityInstanceInfo si1 = new SecurityInstanceInfo();
    si1.setStoreName(rscBundle.getString("IDM"));
    si1.setConfigureLocation(SSO_CONFIG);
    si1.setDesc(rscBundle.getString("CONFIGURE_SSO_HELPTEXT"));
    instanceList.add(si1);

    if (isAuditMBeanRegistered())
    {
      SecurityInstanceInfo si2 = new SecurityInstanceInfo();
      si2.setStoreName(rscBundle.getString("AUDIT_STORE"));
      si2.setConfigureLocation(AUDIT_CONFIG);
      si2.setDesc(rscBundle.getString("AUDIT_SERVICE_HELPTEXT"));
      instanceList.add(si2);
    }

    SecurityInstanceInfo si3 = new SecurityInstanceInfo();
    si3.setStoreName(rscBundle.getString("TRUST_SERVICE"));
    si3.setConfigureLocation(TSS_CONFIG);
    si3.setDesc(rscBundle.getString("CONFIGURE_TSS_HELPTEXT"));
    instanceList.add(si3);

    SecurityInstanceInfo si4 = new SecurityInstanceInfo();
    si4.setStoreName(rscBundle.getString("POLICYSTORE_CUSTOM_PROPS"));
    si4.setConfigureLocation(POLICY_CONFIG);
    // The policy and credential property pages are hidden for a file based farm store. The
    // comparison is on the label, not the type, and is case-insensitive against the localised file
    // provider label.
    si4.setVisible(!farm_pc.getStoreTypeLabel().equalsIgnoreCase(rscBundle.getString("FILE_PROVIDER_TYPE")));
    si4.setDesc(rscBundle.getString("POLICY_STORE_HELPTEXT"));
    instanceList.add(si4);

    SecurityInstanceInfo si5 = new SecurityInstanceInfo();
    si5.setStoreName(rscBundle.getString("CREDSTORE_CUSTOM_PROPS"));
    si5.setConfigureLocation(CRED_CONFIG);
    si5.setVisible(!farm_pc.getStoreTypeLabel().equalsIgnoreCase(rscBundle.getString("FILE_PROVIDER_TYPE")));
    si5.setDesc(rscBundle.getString("CRED_STORE_HELPTEXT"));
    instanceList.add(si5);

    return instanceList;
  }

  /**
   * Fetch the list of security providers configured at the Farm level. This API
   * is used to show the custom store properties page.
   * @return the List of SecurityProviderInfo.
   */
  public List<SecurityProviderInfo> fetchStoreProviderList()
  {
    if (s_log.isFinerEnabled()) s_log.entering(this.getClass().getName(), "fetchStoreProviderList", null);

    List<SecurityProviderInfo> ret = new ArrayList<SecurityProviderInfo>();
    MBeanServerConnection mbconn = getMasConn();

    try
    {
      ObjectName jpsConfigObj = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn,
                                                                        this.getTargetName(), this.getTargetType());
      contextType = CONTEXT_JPS;
      // A missing MBean yields an empty list after logging.
      if (jpsConfigObj == null)
      {
          s_log.severe("EM-01052",new Object[]{});
      }
      else
      {
        // retrieve the farm provider(s)
        retrieveFarmLevelSecurityProviders(ret, mbconn, jpsConfigObj, false);
      }

    }
    catch (Exception e)
    {
        String msg = rscBundle.getString("ERROR_MSG_FETCH_ANONYMOUS");
        s_log.severe(msg,e);
        throwsEMSystemException(msg,e);
    }
    if (s_log.isFinerEnabled()) s_log.exiting(this.getClass().getName(), "fetchStoreProviderList", new Object[]{ret});
    return ret;
  }

  /**
   * This can be used to retrieve the farm level security provider instances for a given target.
   * The results are added into the list that is passed in.
   * @param ret
   * @param mbconn
   * @param jpsConfigObj
   * @param bAppIDStoreExist
   */
  private void retrieveFarmLevelSecurityProviders(List<SecurityProviderInfo> ret, MBeanServerConnection mbconn, ObjectName jpsConfigObj, boolean bAppIDStoreExist) throws Exception
  {
    // Only the farm policy store is looked up. The other store names are attached as labels only.
    SecurityProviderInfo farm_pc = getConfiguredStoreInfo(mbconn, jpsConfigObj, "POLICY_STORE");

    if (farm_pc != null)
    {
      List<String> providers = new ArrayList<String>();
      providers.add(rscBundle.getString("POLICY_STORE"));
      providers.add(rscBundle.getString("CRED_STORE"));
      providers.add(rscBundle.getString("AUDIT_STORE"));
      providers.add(rscBundle.getString("KEY_STORE"));

      farm_pc.setAllProviders(providers);

      // XML and file stores always go to the head of the list. Store types other than XML, file
      // and LDAP add nothing.
      if (farm_pc.getStoreType().equalsIgnoreCase("XML") ||
          (farm_pc.getStoreType().equalsIgnoreCase("file")) )
      {
          farm_pc.setPcStoreEnabled(true);
          farm_pc.setBFarmLevelIcon(true);
          ret.add(0,farm_pc);  //adding the farm policy store at the top of list
      }
      else if (farm_pc.getStoreType().equalsIgnoreCase("LDAP"))
      {
          // Policy Store provider as LDAP_Provider,
          // find the entry from ret having the same LDAP Location value as farm_pc has.
          // If found, enable it; otherwise add farm_pc as first item of ret.
          boolean bFound=false;
          // Entries are matched on their first location only, so every entry in ret and farm_pc
          // needs at least one location. When ret starts empty, as from fetchStoreProviderList,
          // nothing matches and farm_pc is inserted first.
          for(SecurityProviderInfo spInfo:ret){
              if(spInfo.getAllLocations().get(0).equals(farm_pc.getAllLocations().get(0))){
                 spInfo.setPcStoreEnabled(true);
                 spInfo.setBFarmLevelIcon(true);
                 bFound=true;
                 break;
              }
          }
          if(!bFound){
              farm_pc.setPcStoreEnabled(true);
              farm_pc.setBFarmLevelIcon(true);
              ret.add(0,farm_pc);
          }
      }
    }
  }


  /**
   * This can be used to fetch the value of security providers configured for a target
   * given the required context parameters. It is a little smarter than a utility method
   * as it can modify the well known variables.
   * @throws Exception
   */
  private SecurityProviderInfo getConfiguredStoreInfo(MBeanServerConnection mbconn, ObjectName jpsConfigObj,
      String storeType) throws Exception
  {
    if (s_log.isFinerEnabled()) s_log.entering(this.getClass().getName(), "getConfiguredStoreInfo", new Object[]{mbconn, jpsConfigObj, storeType});

    SecurityProviderInfo ret = null;
    CompositeData[] srvInst = null;
    String defContext = null;

    srvInst = (CompositeData[])mbconn.invoke(jpsConfigObj,
                                             "querySecurityStoreProperties",
                                             new Object[0],
                                             new String[0]);
    ret = new SecurityProviderInfo();
    // A null or empty result means no provider is configured. The else branch treats that as a
    // file store.
    if (srvInst != null && srvInst.length > 0)
    {
      Map<String, String> propsMap = JpsOpenTypeUtil.convertToMap(srvInst);

      String storeType1 = propsMap.get("server.type");
      if (s_log.isFineEnabled()) s_log.fine(new StringBuilder().append(debugPrefix)
              .append("server.type")
              .append(" : ")
              .append(storeType1)
              .toString());

      // The raw server.type is kept as the store name, while the type and label come from
      // mapStoreTypes. A server.type missing from that map leaves both null.
      ret.setStoreName(storeType1);
      ret.setStoreType(this.mapStoreTypes.get(storeType1));
      ret.setStoreTypeLabel(this.mapStoreTypes.get(storeType1));

      // fileBasedStore is only ever cleared here. An XML or file result leaves both flags as they
      // were.
      if (!ret.getStoreType().equals("XML") && !ret.getStoreType().equals("file") )
      {
          fileBasedStore=false;
          if ( ret.getStoreType().equals("LDAP") )
          {
              // For LDAP, fetchStoreProps decides whether the store is database backed.
              dbBasedStore = fetchStoreProps(mbconn ,jpsConfigObj,srvInst ,ret);
          }
      }

      // dbBasedStore is only assigned for LDAP stores. For other types this reads the value left
      // by initializeData or an earlier call.
      if (dbBasedStore)
      {
          //This is for DB based stores.In this case change the store Type Label
          //Since ldap url is not available, the ldap canonical path captured is used for location
          ret.setStoreTypeLabel(rscBundle.getString("DATABASE_PROVIDER_TYPE"));
          if (ret.getLdapCanonicalPath() != null)
          {
              List<String> locations=new ArrayList<String>();
              locations.add(ret.getLdapCanonicalPath());
              ret.setAllLocations(locations);
          }
      }
      if (!dbBasedStore && !fileBasedStore)
      {
        // Else for the remaining cases, load and modify the properties according to requirement
        for (String key : propsMap.keySet())
        {
          if (key != null)
          {
            String val = propsMap.get(key);
            if (val != null)
            {
              // ldap.url, location and datasource.jndi.name each replace the whole location list,
              // so when several are present the one visited last wins.
              if (key.equals("ldap.url"))
              {
                  List<String> locations=new ArrayList<String>();
                  locations.add(val);
                  ret.setAllLocations(locations);
              }
              else if (key.equals("location"))
              {
                  List<String> locations=new ArrayList<String>();
                  locations.add(val);
                  ret.setAllLocations(locations);
              }
              else if (key.equals("oracle.security.jps.ldap.root.name"))
              {
                ret.setJpsRoot(val);
              }
              else if (key.equals("oracle.security.jps.farm.name"))
              {
                ret.setDomainName(val);
              }
              else if (key.equals("datasource.jndi.name"))
              {
                  List<String> locations=new ArrayList<String>();
                  locations.add(val);
                  ret.setAllLocations(locations);
              }
              // We don't support external providers here
            }
          }
        }

        if (ret.getAllLocations().size()>0 && ret.getDomainName() != null && ret.getJpsRoot() != null)
        {
            List<String> locations=new ArrayList<String>();
            String loc = ret.getAllLocations().get(0);
            locations.add(loc + "/" + ret.getDomainName() + "," + ret.getJpsRoot());
            ret.setAllLocations(locations);
        }
      }

      // Now relocate/set location as fixed value depending on the store type
      try
      {
        // For XML and file stores this fixed list replaces any location gathered above.
        if (ret.getStoreType().equalsIgnoreCase("XML") ||
            ret.getStoreType().equalsIgnoreCase("file"))
        {
          List<String> locations=new ArrayList<String>();
          locations.add("system-jazn-data.xml");
          locations.add("cwallet.sso");
          locations.add("audit-store.xml");
          locations.add("keystores.xml");
          ret.setAllLocations(locations);
        }
      }
      catch (Exception e)
      {
        // The location property may not be existant for certain provider types
        // Log and ignore
        s_log.info("location property does not exist.",e);
      }
    }
    else
    {//Set as FileBasedStore when there is no Provider configured
      // With no provider the store counts as file based. The store name is not set on this path.
      fileBasedStore=true;
      ret.setStoreType("file");
      ret.setStoreTypeLabel(rscBundle.getString("FILE_PROVIDER_TYPE"));
      List<String> locations=new ArrayList<String>();
      locations.add("system-jazn-data.xml");
      locations.add("cwallet.sso");
      locations.add("audit-store.xml");
      locations.add("keystores.xml");
      ret.setAllLocations(locations);
    }

    if (s_log.isFinerEnabled()) s_log.exiting(this.getClass().getName(), "getConfiguredStoreInfo", new Object[]{ret});
    return ret;
  }

  /**
   * Returns true when the properties hold datasource.jndi.name. An ldap.url entry resets the
   * result to false, so when both keys are present the one visited last decides. Root and farm
   * names are copied into ret in either case.
   */
  public boolean fetchStoreProps(MBeanServerConnection masConn, ObjectName objName ,CompositeData[] srvInst, SecurityProviderInfo ret)
      throws Exception
  {
       boolean isDatabase=false;
       Map<String, String> propsMap = JpsOpenTypeUtil.convertToMap(srvInst);
       if (srvInst != null)
       {
           if(propsMap != null && propsMap.size()>0 )
           {
               for (String key : propsMap.keySet())
               {
                if (key != null)
                {
                    String val = propsMap.get(key);
                    if (val != null)
                    {
                        if (key.equals("oracle.security.jps.ldap.root.name"))
                        {
                          ret.setJpsRoot(val);
                        }
                        else if (key.equals("oracle.security.jps.farm.name"))
                        {
                          ret.setDomainName(val);
                        }
                        else if (key.equals("datasource.jndi.name"))
                        {
                          // This is DB Based
                          isDatabase=true;

                          // The JNDI name is kept as the canonical path, which
                          // getConfiguredStoreInfo then shows as the only location.
                          ret.setLdapCanonicalPath(val);
                        }
                        else if (key.equals("ldap.url"))
                        {
                          // This is OID Based
                          List<String> locations=new ArrayList<String>();
                          locations.add(val);
                          isDatabase=false;
                          ret.setAllLocations(locations);
                        }

                    }
                }  //End If checking if key is empty
               }
           }
       }
       return isDatabase;
  }

  public void setContext(String newcontext)
  {
    context = newcontext;
  }

  public String getContext()
  {
    return context;
  }
  public void setContextType(String newcontextType)
  {
    contextType = newcontextType;
  }

  public String getContextType()
  {
    return contextType;
  }

  public void setAnonInfo(AnonymousInfo param)
  {
    anonInfo = param;
  }

  public AnonymousInfo getAnonInfo()
  {
    return anonInfo;
  }

  public void setAllLoginModules(List<LoginModuleInfo> allLoginModules)
  {
    this.allLoginModules = allLoginModules;
  }

  public List<LoginModuleInfo> getAllLoginModules()
  {
    return allLoginModules;
  }

  public void setExistsJPSMBean(boolean existsJPSMBean)
  {
    this.existsJPSMBean = existsJPSMBean;
  }

  public boolean isExistsJPSMBean()
  {
    return existsJPSMBean;
  }

  public boolean getFileBasedStore()
  {
    return fileBasedStore;
  }

  public boolean isDbBasedStore()
  {
      return dbBasedStore;
  }


    private String m_auditMbeanStr = "com.oracle.jps:type=JpsAudit";

    /**
     * Method to check if auditMBean exists.
     * @return true if the audit MBean is registered or the check failed.
     */
    public boolean isAuditMBeanRegistered()
    {
        // Starts true, so a failed check still shows the audit entry in fetchInstanceList.
        boolean isAuditMBeanRegistered = true;
        try
        {
            ObjectName auMBean = new ObjectName(m_auditMbeanStr);
            isAuditMBeanRegistered = getMasConn().isRegistered(auMBean);
        }
        catch (Exception e)
        {
            String msg = rscBundle.getString("ERROR_MSG_GET_KEY_STORE_INFO");
            s_log.severe(msg,e);
        }
        return isAuditMBeanRegistered;
    }
  
}
