/*
 * Builds the data behind a security configuration page and exposes it to the page through getters
 * and setters. initializeData loads the message bundle, then loadData, then the console URL.
 * loadData reads SSO, store provider, instance, partition and trust-service settings through a
 * view-scoped admin bean and JMX helper calls. For database stores, loadProviderData then
 * overrides some of those values with properties queried from an MBean. The bundle must be loaded
 * before loadData, getProviderTypeLabel or customizePageTemplateModel run, because all three read
 * their labels from it.
 */
package oracle.sysman.emas.pagemodel.security.config;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.WLSUtil;
import oracle.sysman.emas.model.security.config.LoginModuleInfo;
import oracle.sysman.emas.model.security.config.SSOInfo;
import oracle.sysman.emas.model.security.config.SecurityConfigAdminBean;
import oracle.sysman.emas.model.security.config.SecurityInstanceInfo;
import oracle.sysman.emas.model.security.config.SecurityProviderInfo;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;

/**
 * Page model class for the security configuration page.
 */
public class SecurityConfigPageModel extends EMJpsASObject implements
    TemplateModelCustomization
{
  /**
   * Logger
   */
   private static Logger s_log =
    Logger.getLogger("oracle.sysman.emas.security",
        SecurityLogMsg.class.getName());

  /**
   * Page model object name.
   */
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_securityConfig";

  /**
   * The resource bundle
   */
  private ResourceBundle rscBundle;

 /**
   * Save sso data.
  */

  private boolean ssoConfigured;
  /**
   * Set to an empty string when the admin bean returns no SSO info, otherwise to the provider's
   * type; ssoProviderTypeLabel is its localized form from getProviderTypeLabel.
   */
  private String ssoProviderType;// OAM, OSSO or a custom provider
  private String ssoProviderTypeLabel;

/**
* Save OPSS/TSS data.
*/
  private String tssKeystore;
  /**
   * tssKeystore and tssAlias hold the first and second comma-separated tokens of the trust-service
   * configuration string; they are refreshed only when that parse succeeds.
   */
  private String tssAlias;
  private boolean tssConfigured;
  private String tssConfiguredMsg;
/**
* Selected login module.
*/
  private LoginModuleInfo selectedAllLoginModuleObj;

  /**
   *  Provider update flag.
   */
  private String providerUpdated = null;
  /**
   * Recomputed by every loadData from providerUpdated, so a value given to setBUpdated lasts only
   * until the next load.
   */
  private boolean bUpdated = false;

  /**
   * Setting this through setSelectedSPInfo also decides the editing flag.
   */
  private SecurityProviderInfo selectedSPInfo = null;

  private List<SecurityProviderInfo> securityProviderList;

  private List<SecurityInstanceInfo> securityInstanceList;

  /**
   * loadData resets this to false; setSelectedSPInfo turns it on for non-XML stores.
   */
  private boolean editing = false;
  private String callerTarget;
  private String callerType;
  private boolean showRelatedLink = false;
  private String wlsConsoleURL = null;


  /**
   * The store type label and the file and database flags are taken from the first entry of
   * securityProviderList only.
   */
  private String securityProviderType;
  private boolean isFileBased;
  private boolean isDBBased;
  /**
   * storeLocation and supportedStores are the toString forms of the first provider's location and
   * provider collections, and are left unchanged for file-based stores.
   */
  private String storeLocation;
  private String jpsRootName;
  /**
   * urlValue and driverName are filled only by loadProviderData, so they stay null unless the
   * store is database based.
   */
  private String urlValue;
  private String driverName;
  private String wlsDomainName;
  private String supportedStores;
  /**
   * True when the target resolves to a non-empty partition name.
   */
  private boolean partitionFlag;


  @Override
  public void initializeData()
  {
    // The parent's initialization runs first, before any of this page's data is read.
    super.initializeData();
    try
    {
      //loading the resource bundle
      this.rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());

      // loadData runs only after rscBundle is assigned, because it reads every label and error
      // message from that bundle.
      loadData();
            // Reached only if loadData returns normally, so wlsConsoleURL stays null when loading
            // fails.
            wlsConsoleURL = WLSUtil.getWLSConsoleURL(this.getMasConn(),
                    this.getTargetName(), this.getTargetType());

    }
    catch (Exception e)
    {
      // Any failure is logged under EM-01051 and passed to throwsEMSystemException with that key's
      // text from the SecurityLogMsg bundle.
      s_log.severe("EM-01051", e);

      //throw wrapped exception.
      ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
      throwsEMSystemException(rb.getString("EM-01051"), e);
    }

    // Formats the page title string with this class's name and logs the result at info level.
    String msg =
      String.format(rscBundle.getString("SECURITY_CONFIG_TITLE"),
                    SecurityConfigPageModel.class.getName());
    s_log.info(msg);
  }
  /**
   * Loads initial page data.
   */

  private void loadData()
  {
    try
    {

      //get model object.
      SecurityConfigAdminBean model = getModelObject();
      // A missing admin bean is reported through throwsEMSystemException with no cause attached.
      if (model == null)
      {
        throwsEMSystemException(rscBundle.getString("ERROR_MSG_MODELOBJ_NOT_FOUND"),null);
      }


      // Ensure the property value is a boolean
      this.bUpdated = (this.providerUpdated == null) ? false :
                      this.providerUpdated.equals("true");
      // Each load starts in non-editing mode until a provider is selected again.
      editing = false;
        //fetch sso config data
        SSOInfo  ssoInfo = model.fetchSSOConfig();
        // Without SSO info the type and label become empty strings rather than null, so the page
        // gets a value either way.
        if(ssoInfo == null)
        {
             this.ssoConfigured = false;
             this.ssoProviderType = "";
             this.ssoProviderTypeLabel = "";
        }
        else
        {
             this.ssoConfigured = true;
             this.ssoProviderType = ssoInfo.getProviderType();
             this.ssoProviderTypeLabel = this.getProviderTypeLabel(ssoProviderType);
        }

        String partitionName = JpsMXBeanUtil.inPartitionContext(getTargetName(),
                getTargetType());
        if(partitionName == null || partitionName.length() == 0)
            partitionFlag = false;
        else
            partitionFlag = true;


        securityProviderList = model.fetchStoreProviderList();
        securityInstanceList = model.fetchInstanceList();

        // With a null or empty provider list, the type, flags and location fields keep whatever
        // values they already had.
        if(securityProviderList!= null && securityProviderList.size() != 0)
        {
            securityProviderType = securityProviderList.get(0).getStoreTypeLabel();
            // Both comparisons ignore case and match against localized labels, so the labels the
            // admin bean returns must match this bundle's FILE_PROVIDER_TYPE and
            // DATABASE_PROVIDER_TYPE texts.
            isFileBased = securityProviderType.equalsIgnoreCase(rscBundle.getString("FILE_PROVIDER_TYPE"));
            isDBBased = securityProviderType.equalsIgnoreCase(rscBundle.getString("DATABASE_PROVIDER_TYPE"));

            if (!isFileBased)
            {
                storeLocation = securityProviderList.get(0).getAllLocations().toString();
                jpsRootName = securityProviderList.get(0).getJpsRoot();
                wlsDomainName = securityProviderList.get(0).getDomainName();
                supportedStores = securityProviderList.get(0).getAllProviders().toString();
            }

            // For database stores, loadProviderData may overwrite jpsRootName and wlsDomainName
            // just set above, and it adds the JDBC driver and URL.
            if (isDBBased)
            {
                loadProviderData();
            }

        }

        // The related link is shown only when both caller values are non-empty and TargetUtil
        // resolves them to a target instance.
        if (callerTarget != null && callerTarget.length() > 0 &&
                callerType != null && callerType.length() > 0)
        {
            TargetInstance tgt = TargetUtil.getTargetInstance(callerTarget, callerType);
            this.showRelatedLink = (tgt != null);
        }
        else
        {
            this.showRelatedLink = false;
        }

        //Loads TSS configuration data.
        MBeanServerConnection mbconn = getMasConn();
        // Object names for the JPS configuration and the keystore are looked up for the current
        // target and then passed together to the trust-service query.
        ObjectName jpsConfig = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn,
                        getTargetName(),getTargetType());
        ObjectName keyConfig = JpsMXBeanUtil.queryKeystoreObjectName(mbconn,
                        getTargetName(),getTargetType());

        // Cleared before the attempt, so any failure below leaves the store reported as not
        // configured.
        tssConfigured = false;

        try{
            // The string is expected as "keystore,alias": "ks1,alias1" yields keystore ks1 and
            // alias alias1, and extra tokens are ignored. A null string or fewer than two tokens
            // throws, which lands in the catch below.
            String tssConfig = JpsMXBeanUtil.tssConfiguration(mbconn, jpsConfig, keyConfig);
            StringTokenizer tokenizer = new StringTokenizer(tssConfig, ",");

            String keystore = tokenizer.nextToken();
            String alias = tokenizer.nextToken();

            tssKeystore = keystore;
            tssAlias = alias;
            // Set only after both tokens are parsed, so a true flag always comes with fresh
            // keystore and alias values.
            tssConfigured = true;
            tssConfiguredMsg = rscBundle.getString("TSS_CONFIGURED");

        }catch(Exception e ){
            // Any lookup or parse error shows the not-configured message, while tssKeystore and
            // tssAlias keep their earlier values.
            tssConfiguredMsg = rscBundle.getString("TSS_NOT_CONFIGURED");
        }
    }
    catch (Exception e)
    {
      // An EMSystemException is rethrown as a new ERROR-typed one that keeps its concise and
      // detail messages. Any other exception is wrapped with the generic initialize-data message.
      if(e instanceof EMSystemException)
      {
          EMSystemException eme = (EMSystemException) e;
          throw new EMSystemException(MessageType.ERROR,
                                      eme.getConciseMessage(),
                                      eme.getDetailMessage());
      }
      String msg = rscBundle.getString("ERROR_MSG_INITIALIZE_DATA");
      throwsEMSystemException(msg, e);
    }
  }

/**
 * Maps null or empty to "", exactly "OAM" and exactly "OSSO" to their bundle labels, and any other
 * value, including other letter cases, to the custom provider label.
 */
private String getProviderTypeLabel(String type)
{
   if(type==null || type.length() ==0)
    return "";
     if(type.equals("OAM"))
        return rscBundle.getString("OAM_PROVIDER");
    else
        if(type.equals("OSSO"))
        return rscBundle.getString("OSSO_PROVIDER");
    else
        return rscBundle.getString("CUSTOM_PROVIDER");

}

 /**
   * Override method for customizing the page template
   */
  public PageTemplateModel customizePageTemplateModel(
      PageTemplateModel pageTempl)
  {
    // Uses the same bundle key as the title logged in initializeData, so rscBundle must already be
    // loaded.
    pageTempl.setPageTitle(rscBundle.getString("SECURITY_CONFIG_TITLE"));
    return pageTempl;
  }


  private SecurityConfigAdminBean getModelObject()
  {
    // The admin bean is fetched from view scope by name on every call and cast, so an object of
    // another type there raises ClassCastException.
    return (SecurityConfigAdminBean) EMObjectUtil.getEMObject(
        "viewScope.emas_model_security_securityConfig");
  }

  /**
   * Does nothing when no login module is selected or no admin bean is found; otherwise deletes by
   * the module's name.
   */
  public void deleteLoginModule()
  {
    if(selectedAllLoginModuleObj == null)
      return;

    SecurityConfigAdminBean modelobj = getModelObject();
    if (modelobj != null)
    {
      modelobj.deleteLoginModule(selectedAllLoginModuleObj.getName());
    }
  }

  public void setSelectedSPInfo(SecurityProviderInfo selectedSPInfo) {
      this.selectedSPInfo = selectedSPInfo;
      // Only store type exactly "XML" is read-only; the argument and its store type must be
      // non-null or this throws.
      if (selectedSPInfo.getStoreType().equals("XML"))
        editing = false;
      else
        editing = true;
  }

    /**
     * Invokes querySecurityStoreProperties with no arguments on the OPSS configuration MBean and
     * reads each result's name and values items. Nothing changes when no such MBean exists, and
     * any JMX error propagates to loadData's catch.
     */
    private void loadProviderData() throws Exception
    {
        List<String> ldapProviders = new ArrayList<String>();

        MBeanServerConnection mbconn = this.getMasConn();

        ObjectName jpsConfigObj = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn,
                       this.getTargetName(),this.getTargetType());
        if (jpsConfigObj != null)
        {
            CompositeData[] storeProperties = null;
            storeProperties = (CompositeData[]) mbconn.invoke(jpsConfigObj,
                            "querySecurityStoreProperties", new Object[0], new String[0]);

            if (storeProperties != null)
            {
                for (CompositeData property : storeProperties)
                {
                    String key = (String)property.get("name");
                    if(key != null)
                    {
                        String[] values = (String[])property.get("values");
                        // Only the first value of each property is used, so its values array must
                        // hold at least one element.
                        String val = values[0];
                        if(val != null)
                        {
                            // Keys not listed here are ignored, and a key that appears more than
                            // once leaves the last value seen.
                            if(key.equals("oracle.security.jps.ldap.root.name"))
                                jpsRootName = val;
                            else if(key.equals("oracle.security.jps.farm.name"))
                                wlsDomainName = val;
                            else if(key.equals("jdbc.driver"))
                                driverName = val;
                            else if(key.equals("jdbc.url"))
                                urlValue = val;
                        }
                    }
                }
            }

        }
    }

  /**
   * Sets the providerUpdated property
   *
   * @param newproviderUpdated
   * @see #getProviderUpdated
   */
  public void setProviderUpdated(final String newproviderUpdated)
  {
    // The new value affects bUpdated only when loadData next runs.
    this.providerUpdated = newproviderUpdated;
  }

  /**
   * Returns the providerUpdated property
   *
   * @return providerUpdated
   * @see #setProviderUpdated
   */
  public String getProviderUpdated()
  {
    return this.providerUpdated;
  }

  /**
   * Sets the bUpdated property
   *
   * @param newbUpdated
   * @see #isBUpdated
   */
  public void setBUpdated(final boolean newbUpdated)
  {
    this.bUpdated = newbUpdated;
  }

  /**
   * Returns the bUpdated property
   *
   * @return bUpdated
   * @see #setBUpdated
   */
  public boolean isBUpdated()
  {
    return this.bUpdated;
  }

  /**
   * Sets the rscBundle property
   *
   * @param rscBundle
   * @see #getRscBundle
   */
  public void setRscBundle(final ResourceBundle rscBundle)
  {
    // Replacing the bundle changes every label and message that later lookups read.
    this.rscBundle = rscBundle;
  }

  /**
   * Returns the rscBundle property
   *
   * @return rscBundle
   * @see #setRscBundle
   */
  public ResourceBundle getRscBundle()
  {
    return this.rscBundle;
  }

  public SecurityProviderInfo getSelectedSPInfo() {
      return selectedSPInfo;
  }

  public void setSecurityProviderList(List<SecurityProviderInfo> securityProviderList) {
      this.securityProviderList = securityProviderList;
  }

  public List<SecurityProviderInfo> getSecurityProviderList() {
      return securityProviderList;
  }

  public void setSelectedAllLoginModuleObj(LoginModuleInfo selectedAllLoginModuleObj) {
      this.selectedAllLoginModuleObj = selectedAllLoginModuleObj;
  }

  public LoginModuleInfo getSelectedAllLoginModuleObj() {
      return selectedAllLoginModuleObj;
  }

  public void setCallerTarget(String callerTarget) {
      this.callerTarget = callerTarget;
  }

  public String getCallerTarget() {
      return callerTarget;
  }

  public void setCallerType(String callerType) {
      this.callerType = callerType;
  }

  public String getCallerType() {
      return callerType;
  }
  public void setEditing(boolean editing) {
      // loadData and setSelectedSPInfo both overwrite this value.
      this.editing = editing;
  }

  public boolean isEditing() {
      return editing;
  }


  public String getWLSConsoleURL() {
      return this.wlsConsoleURL;
  }


  public void setShowRelatedLink(boolean showRelatedLink) {
      this.showRelatedLink = showRelatedLink;
  }

  public boolean isShowRelatedLink() {
      return showRelatedLink;
  }

  public void setSsoConfigured(boolean ssoConfigured) {
      this.ssoConfigured = ssoConfigured;
  }

  public boolean isSsoConfigured() {
      return ssoConfigured;
  }

  public void setSsoProviderType(String ssoProviderType) {
      this.ssoProviderType = ssoProviderType;
  }

  public String getSsoProviderType() {
      return ssoProviderType;
  }

  public String getSsoProviderTypeLabel() {
      // There is no setter; the label is derived only inside loadData from the provider type.
      return ssoProviderTypeLabel;
  }

  public void setTssConfiguredMsg(String tssConfiguredMsg) {
      this.tssConfiguredMsg = tssConfiguredMsg;
  }

  public String getTssConfiguredMsg() {
      return tssConfiguredMsg;
  }

  public void setTssKeystore(String tssKeystore) {
      this.tssKeystore = tssKeystore;
  }

  public String getTssKeystore() {
      return tssKeystore;
  }

  public void setTssAlias(String tssAlias) {
      this.tssAlias = tssAlias;
  }

  public String getTssAlias() {
      return tssAlias;
  }

  public void setTssConfigured(boolean tssConfigured) {
      this.tssConfigured = tssConfigured;
  }

  public boolean isTssConfigured() {
      return tssConfigured;
  }

    public void setSecurityInstanceList(List<SecurityInstanceInfo> securityInstanceList) {
        this.securityInstanceList = securityInstanceList;
    }

    public List<SecurityInstanceInfo> getSecurityInstanceList() {
        return securityInstanceList;
    }

    public void setSecurityProviderType(String securityProviderType) {
        this.securityProviderType = securityProviderType;
    }

    public String getSecurityProviderType() {
        return securityProviderType;
    }

    public void setIsFileBased(boolean isFileBased) {
        this.isFileBased = isFileBased;
    }

    public boolean isIsFileBased() {
        return isFileBased;
    }

    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public String getStoreLocation() {
        return storeLocation;
    }


    public void setIsDBBased(boolean isDBBased) {
        this.isDBBased = isDBBased;
    }

    public boolean isIsDBBased() {
        return isDBBased;
    }

    public void setJpsRootName(String jpsRootName) {
        this.jpsRootName = jpsRootName;
    }

    public String getJpsRootName() {
        return jpsRootName;
    }

    public void setUrlValue(String urlValue) {
        this.urlValue = urlValue;
    }

    public String getUrlValue() {
        return urlValue;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setWlsDomainName(String wlsDomainName) {
        this.wlsDomainName = wlsDomainName;
    }

    public String getWlsDomainName() {
        return wlsDomainName;
    }

    public void setSupportedStores(String supportedStores) {
        this.supportedStores = supportedStores;
    }

    public String getSupportedStores() {
        return supportedStores;
    }

    public void setPartitionFlag(boolean partitionFlag) {
        // Overwritten by the partition check on every loadData.
        this.partitionFlag = partitionFlag;
    }

    public boolean isPartitionFlag() {
        return partitionFlag;
    }
}
