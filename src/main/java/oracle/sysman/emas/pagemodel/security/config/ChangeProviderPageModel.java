/*
 * Backs a page that moves the policy, credential, key and audit stores to an LDAP server or a
 * database, or edits the tuning settings of the store already configured. initializeData seeds
 * every tunable setting and its "old" snapshot from class defaults and builds the two server-type
 * choices. loadData then clears the form; in edit mode it reads the live configuration over JMX,
 * and otherwise it fetches the configured data sources. The apply methods compare each setting
 * with its snapshot and append only the changed ones to custProperties before handing the lists to
 * ChangeProviderAdminBean, while checkConnection compares against the class defaults instead. The
 * reassociate methods each build a string map for the model call and record its outcome in
 * processComplete; editing must be set before initializeData, since both the title and the load
 * branch read it.
 */
package oracle.sysman.emas.pagemodel.security.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.model.security.config.ChangeProviderAdminBean;
import oracle.sysman.emas.model.security.config.PropertyKeyValuePair;
import oracle.sysman.emas.model.security.config.SecurityServiceMetadata;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.rsc.unmanagedRsc.UnmanagedRscMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

public class ChangeProviderPageModel extends EMJpsASObject implements TemplateModelCustomization
{
  /**
   * Messages go through the SecurityLogMsg bundle, so a key such as "EM-01051" is resolved there
   * when logged.
   */
  private static Logger s_log = Logger.getLogger( "oracle.sysman.emas.security",
                                                  "oracle.sysman.emas.rsc.security.SecurityLogMsg" );

  /**
   * Class-wide defaults. The three flags seed the page toggles. The SecurityServiceMetadata ones
   * are only ever read through valueAsRead or compared by default value, so the page never edits
   * these objects directly.
   */
  private static boolean ENABLE_REFRESH_DEF = true; 
  private static boolean ENABLE_LAZY_LOAD = true; 
  private static boolean ENABLE_UPDATE_CACHE_INCREMENTALLY_DEF = true; 
  private static SecurityServiceMetadata ROLEMEMBER_CACHE_SIZE_DEF = new SecurityServiceMetadata( 1000L); 
  private static SecurityServiceMetadata PERMISSION_CACHE_SIZE_DEF = new SecurityServiceMetadata(1000L); 
  /**
   * The two refresh times are held in page units, a thousandth of the server value;
   * loadProviderData divides by 1000 on the way in and compareAndAddLongProp multiplies by 1000 on
   * the way out.
   */
  private static SecurityServiceMetadata FORCED_REFRESH_TIME_DEF = new SecurityServiceMetadata(43200L); 
  private static SecurityServiceMetadata REFRESH_POLLING_TIME_DEF = new SecurityServiceMetadata(600L); 
  private static SecurityServiceMetadata FAILOVER_RETRY_TIMES_DEF = new SecurityServiceMetadata(3L); 
  private static SecurityServiceMetadata FAILOVER_RETRY_INTERVAL_DEF = new SecurityServiceMetadata(15L);
  
  /**
   * Follows the same viewScope naming as the model-object lookup in getModelObject.
   */
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_ChangeProvider";
  
  private ResourceBundle rscBundle;
  /**
   * Store-kind flags; loadData resets them to LDAP-only on every load, and after that only their
   * setters change them.
   */
  private boolean bXMLBased;
  private boolean bLDAPBased;
  private boolean bDBBased;
  /**
   * Chooses whether loadData reads the existing configuration or fetches data sources, which page
   * title is shown, and whether a removed custom property is also queued for deletion on the
   * server.
   */
  private boolean editing;
  private String pageTitle;
  private String callerType;
  private String callerTarget;
  private String idStoreXMLLocation;
  private String policyStoreXMLLocation;
  private String customXMLRealm;
  private String credXMLLocation;
  private String ldapHost;
  private String ldapPort;
  /**
   * Set to true by loadProviderData when the stored URL scheme is ldaps; getLDAPUrl turns it back
   * into the scheme.
   */
  private boolean ldapSSL;
  private String ldapUserDN;
  private String ldapPwd;
  private String ldapConfirmPwd;
  private String ldapSubscriber;
  private String jpsRootName;
  private String wlsDomainName;
  /**
   * resetLDAPSearchProperties sets this to true; each reassociate method passes it to the model
   * unchanged.
   */
  private boolean newPolicyDomain;
  private String serverType;
  private String serverTypeLabel;
  /**
   * Built in initializeData with "OID" first and "DB_ORACLE" second; those two values are what
   * serverType is compared against throughout.
   */
  private List<LabelValuePair> serverTypes;
  private String datasourceName;
  /**
   * When true, the DB branch of each reassociate method also sends ldapUserDN and ldapPwd as admin
   * and password.
   */
  private boolean datasourceProtected;
   
  /**
   * Filled at most once outside edit mode, because loadData fetches only while it is still null.
   */
  private List<PropertyKeyValuePair> dsList;
  private PropertyKeyValuePair selectedDS;
  
  /**
   * Holds the user's custom policy-store rows; the compareAndAdd methods also append changed
   * tuning settings here, so one list carries both to the model.
   */
  private List<PropertyKeyValuePair> custProperties;
  /**
   * In edit mode, removeCustomProperty queues copies of removed rows here so the model can delete
   * them on the server.
   */
  private List<PropertyKeyValuePair> custPropertiesToRemove;

  
  private PropertyKeyValuePair selectedProperty;
  private boolean enableRefresh;
  private boolean enableLazyLoad;
  private boolean updateCacheIncrementally;
  private SecurityServiceMetadata roleMemberCacheSize;
  private SecurityServiceMetadata permissionCacheSize;
  private SecurityServiceMetadata forcedRefreshTime; 
  private SecurityServiceMetadata refreshPollingTime;
  /**
   * Snapshots of each setting as loaded. The apply methods emit a property only where the current
   * value differs from its snapshot.
   */
  private boolean enableRefreshOld;
  private boolean enableLazyLoadOld;
  private boolean updateCacheIncrementallyOld;
  private SecurityServiceMetadata roleMemberCacheSizeOld;
  private SecurityServiceMetadata permissionCacheSizeOld;
  private SecurityServiceMetadata forcedRefreshTimeOld; 
  private SecurityServiceMetadata refreshPollingTimeOld;
  /**
   * Credential-store counterpart of custProperties; no tuning settings are ever appended to it.
   */
  private List<PropertyKeyValuePair> credCustProperties;
  private List<PropertyKeyValuePair> credCustPropertiesToRemove;
  
  private SecurityServiceMetadata failoverRetryTimes;
  private SecurityServiceMetadata failoverRetryInterval;
  private SecurityServiceMetadata failoverRetryTimesOld;
  private SecurityServiceMetadata failoverRetryIntervalOld;
  
  private String newProperty;
  private String newPropertyValue;
  /**
   * Outcome of the last checkConnection or reassociate call; loadData clears it.
   */
  private boolean processComplete;
  
  private String driverName;
  private String urlValue;	
  private String dbUsername;
  /**
   * Kept as char arrays; resetLDAPSearchProperties sets them to empty arrays so the getters'
   * length checks have an array to test.
   */
  private char[] dbPassword;
  private boolean driverSelected;
  private String odbcDsn;
  private char[] dbPasswordConfirm;
  
  private String ksName;
  private char[] ksPassword;
  
  /**
   * Everything after the resource-bundle load runs inside one try block. Any exception is logged
   * under EM-01051 and handed to throwsEMSystemException with the localized text and the cause.
   */
  public void initializeData()
  {
    // The base initialization runs first, ahead of the target-name and connection lookups below.
    super.initializeData();
    
    // Loaded before the try block because generatePageTitle, the database label and the closing
    // log message all read it.
    this.rscBundle = loadResourceBundle( SecurityConfigMsg.class.getName() );
    
    try {

      this.pageTitle = generatePageTitle();
      
      // Each setting and its snapshot start as copies of the class default; loadProviderData may then
      // overwrite both in edit mode, so these assignments must stay before loadData.
      this.enableRefresh = ENABLE_REFRESH_DEF;
      this.enableRefreshOld = this.enableRefresh;
      this.enableLazyLoad = ENABLE_LAZY_LOAD;
      this.enableLazyLoadOld = this.enableLazyLoad;
      this.updateCacheIncrementally  = ENABLE_UPDATE_CACHE_INCREMENTALLY_DEF;
      this.updateCacheIncrementallyOld  = this.updateCacheIncrementally;
    
      // valueAsRead gives the live value, its snapshot and the class default three separate
      // objects. An edit to the field's default value therefore cannot change the snapshot or the
      // static default.
      this.roleMemberCacheSize  = valueAsRead(ROLEMEMBER_CACHE_SIZE_DEF);
      this.roleMemberCacheSizeOld  = valueAsRead(this.roleMemberCacheSize);
      this.permissionCacheSize  = valueAsRead(PERMISSION_CACHE_SIZE_DEF);
      this.permissionCacheSizeOld  = valueAsRead(this.permissionCacheSize);
      this.forcedRefreshTime  = valueAsRead(FORCED_REFRESH_TIME_DEF);
      this.forcedRefreshTimeOld  = valueAsRead(this.forcedRefreshTime);
      this.refreshPollingTime  = valueAsRead(REFRESH_POLLING_TIME_DEF);
      this.refreshPollingTimeOld  = valueAsRead(this.refreshPollingTime);
      
      this.failoverRetryTimes  = valueAsRead(FAILOVER_RETRY_TIMES_DEF);
      this.failoverRetryTimesOld  = valueAsRead(this.failoverRetryTimes);
      this.failoverRetryInterval  = valueAsRead(FAILOVER_RETRY_INTERVAL_DEF);
      this.failoverRetryIntervalOld = valueAsRead(this.failoverRetryInterval);
    
      // Reset on every initialization, so the DB branches send admin credentials only after the
      // page sets it again.
      datasourceProtected = false;
      
      serverTypes = new ArrayList<LabelValuePair>();
      
      // The OID label comes from UnmanagedRscMsg and the database label from rscBundle; the values
      // stored here are the strings the rest of the class compares serverType with.
      LabelValuePair lv = new LabelValuePair();
      ResourceBundle rb = loadResourceBundle( UnmanagedRscMsg.class.getName() );
      lv.setLabel(  rb.getString("OID_LABEL"));
      lv.setValue("OID");
      serverTypes.add(lv);
      
      lv = new LabelValuePair();
      lv.setLabel(   rscBundle.getString("DATABASE"));
      lv.setValue("DB_ORACLE");
      serverTypes.add(lv);
            
      // A new page starts on the first choice; the label is copied separately because
      // serverTypeLabel is not derived from serverType anywhere.
      serverType = serverTypes.get(0).getValue();
      serverTypeLabel = rb.getString("OID_LABEL");
     
      // Runs last so that, in edit mode, values read from the server overwrite the defaults
      // assigned above.
      this.loadData();
     
    }
    catch( Exception e )
    {
      s_log.severe( "EM-01051", e);
      ResourceBundle rb = loadResourceBundle( SecurityLogMsg.class.getName() );
      throwsEMSystemException( rb.getString("EM-01051"), e );
    }

    String msg = String.format( rscBundle.getString("MSG_OBJECT_INITIALIZED"), ChangeProviderPageModel.class.getName());
    s_log.info( msg );
    
  }


  /**
   * Looked up afresh on each call. Callers differ when it returns null: checkConnection and the
   * reassociate methods return true, testLDAPConnection returns false, and the apply methods do
   * nothing.
   */
  private ChangeProviderAdminBean getModelObject() { 
    return (ChangeProviderAdminBean)EMObjectUtil.getEMObject( "viewScope.emas_model_security_ChangeProvider" ); 
  }
  
  private void loadData()
  throws Exception
  {
    ChangeProviderAdminBean modelobj = getModelObject();
    
    // A missing model object is reported through throwsEMSystemException with no cause attached.
    if( modelobj == null ) {
      throwsEMSystemException( rscBundle.getString("ERROR_MSG_MODELOBJ_NOT_FOUND"), (Throwable)null);
    }

    // The domain name is the last path segment of the target name: "a/b/base_domain" gives
    // "base_domain", and a name with no '/' is used whole. In edit mode, loadProviderData may
    // replace it with the stored farm name.
    if ( this.getTargetName() != null ) {
      int nIdx = getTargetName().lastIndexOf("/");
      if (nIdx < 0) {
      wlsDomainName = this.getTargetName();
      } else {
        wlsDomainName = this.getTargetName().substring(nIdx + 1);   
      }
    }
 
    bXMLBased = false;
    bLDAPBased = true;
    bDBBased = false;
    processComplete = false;
    
    // The form is cleared before edit data is read, so loadProviderData fills a blank form and
    // values from an earlier load are not mixed in.
    resetLDAPSearchProperties();
    if (editing) {
      loadProviderData();
    }
    else {
      // Data sources are fetched only outside edit mode, only when isWebLogicContext reports true,
      // and only while dsList is still null. The fetch uses the edit MBean connection rather than
      // the MAS one.
      if (JpsOpenTypeUtil.isWebLogicContext( getTargetName(), getTargetType()) &&
          dsList == null)
      dsList = modelobj.getConfiguredDataSources(this.getEditMBeanConnection());
    }
  }
  
  /**
   * Text fields become empty strings, secrets become empty arrays, and all four property lists are
   * replaced with new empty ones, so the compareAndAdd methods start from an empty list.
   */
  private void resetLDAPSearchProperties() {
    jpsRootName = "";
    newProperty = "";
    newPropertyValue = "";
    ldapUserDN = "";
    ldapPwd = "";
    ldapConfirmPwd = "";
    ldapSubscriber = "";
    ldapHost = "";
    ldapPort = "";
    newPolicyDomain = true;
    
    selectedDS = null;
    driverName = "";
    urlValue = "";
    odbcDsn = "";
    driverSelected = false;
    dbPassword = new char[0];
    dbPasswordConfirm = new char[0];
    ksName = "";
    ksPassword = new char[0];
    custProperties = new ArrayList<PropertyKeyValuePair>();
    custPropertiesToRemove = new ArrayList<PropertyKeyValuePair>();
    credCustProperties = new ArrayList<PropertyKeyValuePair>();
    credCustPropertiesToRemove  = new ArrayList<PropertyKeyValuePair>();
  }

  /**
   * Reads in two passes, the store properties first and the PDP service properties second. For
   * keys both passes handle (root name, farm name, ldap.url), the second pass overwrites the
   * first. The LDAP URL is split into host, port and SSL at the end.
   */
  @SuppressWarnings("unchecked")
  private void loadProviderData() throws Exception 
  {
    List<List<String>> srvList = new ArrayList<List<String>>();
    MBeanServerConnection mbconn = getMasConn();
    // If no configuration MBean is found, nothing is loaded and the form keeps its reset values
    // and class defaults.
    ObjectName jpsConfigObj = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn, this.getTargetName(), this.getTargetType());

    if (jpsConfigObj != null) {
      CompositeData[] srvInst1 = null;
      
      String defContext = null;
      String ldapUrl = null;
        
      // The operation takes no arguments. Each returned element carries a "name" and a String[]
      // "values", and only the first value is used.
      srvInst1 = (CompositeData[]) mbconn.invoke( jpsConfigObj, "querySecurityStoreProperties", new Object[] {}, new String [] {} );
      if (srvInst1 != null) {
        for( CompositeData inprop : srvInst1 )
        {
          String key = (String) inprop.get("name");
          if ( key != null ) {
                String[] values = (String[]) inprop.get("values");
                String val = values[0];
                if (val != null) {
                  if ( key.equals("oracle.security.jps.ldap.root.name") ) {
                    jpsRootName = val;
                  }
                  else if( key.equals("oracle.security.jps.farm.name") ) {
                    wlsDomainName = val;
                  } 
                  else if( key.equals("datasource.jndi.name") ) {
                    datasourceName =val;
                  }
                  else if( key.equals("ldap.url") ) {
                    ldapUrl = val;
                  }
                  else if( key.equals("jdbc.driver") ) {
                    driverName = val;
                  }
                  else if( key.equals("jdbc.url") ) {
                    urlValue = val;
                  }
                  else if( key.equals("odbcdsn") ) {
                    odbcDsn = val;
                  }
                  else if( key.equals("server.type") ) {
                    serverType = val;
                    if (serverType != null && !serverType.equals("OID"))
                    {
                      serverTypeLabel = rscBundle.getString("DATABASE");
                    }
                  }
                }
              }
            }
          }
        
      Map<String, SecurityServiceMetadata> srvInst = JpsMXBeanUtil.obtainPropertiesClass( "PDP", mbconn, jpsConfigObj);
      if (srvInst != null) {
        // provClass is serverType as left by the first pass, or "OID" if that pass set nothing. If
        // the store-type map gives "XML" for it, the whole second pass and the URL parsing are
        // skipped.
        String provClass = 
        serverType;

        Map<String, String> mapStoreTypes = JpsMXBeanUtil.prepareStoreTypeMap();

        if (provClass != null && !mapStoreTypes.get(provClass).equals("XML")) {
          
          if (custProperties == null)
          {
            custProperties = new ArrayList<PropertyKeyValuePair>();
          }
          for (String key : srvInst.keySet()) {
             
              if(key != null) {
                SecurityServiceMetadata val = srvInst.get(key);
               //skip bootstrap username
                  if (val != null && !key.equals( "bootstrap.security.principal.key")) {
                    if ( key.equals("policystore.type") ) {
                      serverType = val.getDefaultValue();
                      if (serverType != null && !serverType.equals("OID"))
                      {
                        serverTypeLabel = rscBundle.getString("DATABASE");
                      }
                  }
                    else if( key.equals("ldap.url") ) {
                    ldapUrl = val.getDefaultValue();
                  } 
                  else  if ( key.equals("oracle.security.jps.ldap.root.name") ) {
                      jpsRootName = val.getDefaultValue();
                    }
                    else  if ( key.equals("oracle.security.jps.farm.name") ) {
                        wlsDomainName = val.getDefaultValue();
                      }
                      else if( key.equals("oracle.security.jps.policystore.rolemember.cache.size") ) {
                        // The map's object becomes the live field and a copy becomes its snapshot,
                        // so later edits show up as a difference on apply.
                        roleMemberCacheSize = val;
                        roleMemberCacheSizeOld = valueAsRead(val);
                      }
                      else if( key.equals("oracle.security.jps.policystore.policy.lazy.load.enable") ) {
                        // Boolean.valueOf is true only for "true" in any case; any other text,
                        // including a missing value, reads as false.
                        enableLazyLoad = Boolean.valueOf(val.getDefaultValue());
                        enableLazyLoadOld  = this.enableLazyLoad ;
                      }
                      else if( key.equals("oracle.security.jps.policystore.policy.cache.size") ) {
                        permissionCacheSize = val;
                        permissionCacheSizeOld = valueAsRead(val);
                      }
                      else if( key.equals("oracle.security.jps.policystore.cache.updateable") ) {
                        updateCacheIncrementally = Boolean.valueOf(val.getDefaultValue());                      
                        updateCacheIncrementallyOld = this.updateCacheIncrementally; 
                      }
                      else if( key.equals("oracle.security.jps.policystore.refresh.enable") ) {
                        enableRefresh = Boolean.valueOf(val.getDefaultValue());
                        enableRefreshOld = this.enableRefresh;
                      }
                      else if( key.equals("oracle.security.jps.policystore.refresh.purge.timeout") ) {
                        // The server value is divided by 1000 in place, before the snapshot is
                        // taken, so the field and the snapshot share page units: "43200000"
                        // becomes "43200". Long division truncates, so "1500" becomes "1". A
                        // non-numeric value throws NumberFormatException, which reaches the catch
                        // in initializeData.
                        val.setDefaultValue(String.valueOf(Long.parseLong(val.getDefaultValue())/1000));
                        forcedRefreshTime = val;
                        forcedRefreshTimeOld = valueAsRead(val);
                      }
                      else if( key.equals("oracle.security.jps.ldap.policystore.refresh.interval") ) {
                        val.setDefaultValue(String.valueOf(Long.parseLong(val.getDefaultValue())/1000));
                        refreshPollingTime = val;
                        refreshPollingTimeOld = valueAsRead(val);
                      }
                      else if( key.equals("failover.retry.times") ) {
                        failoverRetryTimes = val;
                        failoverRetryTimesOld = valueAsRead(val);
                      }
                      else if( key.equals("failover.retry.interval") ) {
                        failoverRetryInterval = val;
                        failoverRetryIntervalOld = valueAsRead(val);
                      }
                      else {  
                        PropertyKeyValuePair lv = new PropertyKeyValuePair();
                        lv.setKey(key);
                        lv.setValue(val.getDefaultValue());
                        custProperties.add(lv);
                      }
                    }
                 }
              }
              if (ldapUrl != null)
              {
                int index = 0;
                if ((index = ldapUrl.indexOf(":")) > 0)
                {
                  String protocol = ldapUrl.substring(0, index);
                  if (protocol.equalsIgnoreCase("ldaps"))
                  {
                    this.ldapSSL = true;
                  }

                  String hostPort = ldapUrl.substring(index + 3, ldapUrl.length());
                  if ((hostPort != null) && ((index = hostPort.lastIndexOf(":")) > 0))
                  {
                    this.ldapHost = hostPort.substring(0, index);
                    this.ldapPort = hostPort.substring(index + 1, hostPort.length());
                  }
                }
              }
        }
      }
    }
  }
 
    
  private String generatePageTitle() {
    String ret = null;

    if ( editing ) {
      
      ret = rscBundle.getString("EDIT_PROVIDER_BROWSER_TITLE");
    }
    else {
      ret = rscBundle.getString("CHANGE_PROVIDER_BROWSER_TITLE");
    }
    return ret;
  } //generatePageTitle

  // Called by the page template to set the page title.
  public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTempl) {
    
    // The title is recomputed from editing rather than taken from pageTitle, so setPageTitle does
    // not affect the template, and a later change to editing still shows.
    pageTempl.setPageTitle( generatePageTitle() );
    
    return pageTempl;
    
  }
  
  /**
   * Appends the key with "true" or "false" only when value differs from the given baseline.
   * Nothing checks for an existing entry with the same key, so two calls that both find a
   * difference add two rows.
   */
  private void compareAndAddBooleanProp(String key, boolean defValue, boolean value) {
    
    if (value !=  defValue) {
      
      PropertyKeyValuePair prop = new PropertyKeyValuePair();
      
      prop.setKey(key);
      prop.setValue(Boolean.toString(value));
      if (custProperties == null) {
        custProperties = new ArrayList<PropertyKeyValuePair>();
      }
      custProperties.add(prop);
    }
  }
  
  public String getKsName() {
    return ksName;
  }


  // Keeps only the part of the path before the last '/'.
  public void setKsName(String ksName) {
    // For example, "/a/b/file" is stored as "/a/b", while "file" is stored unchanged.
    int slashIdx = ksName.lastIndexOf("/");
    String temp = (slashIdx < 0) ? ksName : ksName.substring(0, slashIdx);
    this.ksName = temp;
  }


  /**
   * Converts from page units back to server units by multiplying by 1000, so 600 is stored as
   * "600000".
   */
  private void compareAndAddLongProp(String key, long defValue, long value) {
    
    if (value !=  defValue) {
      
      PropertyKeyValuePair prop = new PropertyKeyValuePair();
      
      prop.setKey(key);
      prop.setValue(Long.toString(value * 1000));
      if (custProperties == null) {
        custProperties = new ArrayList<PropertyKeyValuePair>();
      }
      custProperties.add(prop);
    }
  }
  
  
  private void compareAndAddLongProp(String key, SecurityServiceMetadata defValue, SecurityServiceMetadata value) {
        
    // Objects.equals compares the default-value strings, treating two nulls as equal. Because it
    // is a text comparison, "600" and "0600" count as different.
    if (!Objects.equals(value.getDefaultValue(), defValue.getDefaultValue())) {
      
      PropertyKeyValuePair prop = new PropertyKeyValuePair();
      
      prop.setKey(key);
      // "43200" becomes "43200000". A value that does not parse as a long throws
      // NumberFormatException to the apply or check caller before anything is appended.
      long val = Long.parseLong(value.getDefaultValue()) * 1000;
      prop.setValue(Long.toString(val));
      if (custProperties == null) {
        custProperties = new ArrayList<PropertyKeyValuePair>();
      }
      custProperties.add(prop);
    }
  }
  
  /**
   * Same as compareAndAddLongProp but stores the value as given, for settings the page shows in
   * server units.
   */
  private void compareAndAddLongPropNoConvert(String key, long defValue, long value) {
    
    if (value !=  defValue) {
      
      PropertyKeyValuePair prop = new PropertyKeyValuePair();
      
      prop.setKey(key);
      prop.setValue(Long.toString(value));
      if (custProperties == null) {
        custProperties = new ArrayList<PropertyKeyValuePair>();
      }
      custProperties.add(prop);
    }
  }
  
  
  private void compareAndAddLongPropNoConvert(String key, SecurityServiceMetadata defValue, SecurityServiceMetadata value) {
        
    if (!Objects.equals(value.getDefaultValue(), defValue.getDefaultValue())) {
      
      PropertyKeyValuePair prop = new PropertyKeyValuePair();
      
      prop.setKey(key);
      // The string is passed through unchanged, without parsing. Cache sizes and failover settings
      // use this path.
      prop.setValue(value.getDefaultValue());
      if (custProperties == null) {
        custProperties = new ArrayList<PropertyKeyValuePair>();
      }
      custProperties.add(prop);
    }
  }

  /**
   * Sends the changes for the policy and credential stores in one model call. The tuning settings
   * are compared against their snapshots and appended to custProperties ahead of the call, so the
   * model receives the user's rows and the changed settings in one list.
   */
  public void applyEditChanges()
  {
    ChangeProviderAdminBean modelobj = getModelObject();
    
    if( modelobj != null ) {
      MBeanServerConnection mbconn = modelobj.getMasConn() ;
      compareAndAddBooleanProp("oracle.security.jps.policystore.refresh.enable", this.enableRefreshOld, this.enableRefresh);
      compareAndAddBooleanProp("oracle.security.jps.policystore.policy.lazy.load.enable", this.enableLazyLoadOld, this.enableLazyLoad);
      compareAndAddBooleanProp("oracle.security.jps.policystore.cache.updateable", this.updateCacheIncrementallyOld, this.updateCacheIncrementally);
      
      compareAndAddLongPropNoConvert("oracle.security.jps.policystore.rolemember.cache.size", this.roleMemberCacheSizeOld, this.roleMemberCacheSize);
      compareAndAddLongPropNoConvert("oracle.security.jps.policystore.policy.cache.size", this.permissionCacheSizeOld, this.permissionCacheSize);
       
      compareAndAddLongProp("oracle.security.jps.policystore.refresh.purge.timeout", 
                        this.forcedRefreshTimeOld, this.forcedRefreshTime);
      compareAndAddLongProp("oracle.security.jps.ldap.policystore.refresh.interval", 
                         this.refreshPollingTimeOld, this.refreshPollingTime);
      
      // Failover settings are compared and sent only for a DB_ORACLE store.
      if (serverType.equals("DB_ORACLE"))
      {
        compareAndAddLongPropNoConvert("failover.retry.times", 
              this.failoverRetryTimesOld, this.failoverRetryTimes);
        compareAndAddLongPropNoConvert("failover.retry.interval", 
              this.failoverRetryIntervalOld, this.failoverRetryInterval);
      }
      
      // A null removal list is replaced with an empty one so the model always receives lists for
      // both removal arguments.
      if(custPropertiesToRemove == null)
      {  
          custPropertiesToRemove  = new ArrayList<PropertyKeyValuePair>();
      }
      
      if(credCustPropertiesToRemove == null)
      {  
          credCustPropertiesToRemove   = new ArrayList<PropertyKeyValuePair>();
      }
      
      modelobj.updatePolicyCredentialStores(mbconn, serverType, 
            ldapUserDN, ldapPwd, ldapHost, ldapPort, ldapSSL, jpsRootName,
          custProperties, custPropertiesToRemove, credCustProperties,  
          credCustPropertiesToRemove 
  
          );
    }
  }
  
  
  /**
   * Same comparisons as applyEditChanges, but only the policy-store call is made and the
   * credential lists are not sent. Here a null serverType is tolerated before the DB_ORACLE test.
   */
  public void applyPolicyEditChanges()
  {
    ChangeProviderAdminBean modelobj = getModelObject();
    
    if( modelobj != null ) {
      MBeanServerConnection mbconn = modelobj.getMasConn() ;
      compareAndAddBooleanProp("oracle.security.jps.policystore.refresh.enable", this.enableRefreshOld, this.enableRefresh);
      compareAndAddBooleanProp("oracle.security.jps.policystore.policy.lazy.load.enable", this.enableLazyLoadOld, this.enableLazyLoad);
      compareAndAddBooleanProp("oracle.security.jps.policystore.cache.updateable", this.updateCacheIncrementallyOld, this.updateCacheIncrementally);
      
      compareAndAddLongPropNoConvert("oracle.security.jps.policystore.rolemember.cache.size", this.roleMemberCacheSizeOld, this.roleMemberCacheSize);
      compareAndAddLongPropNoConvert("oracle.security.jps.policystore.policy.cache.size", this.permissionCacheSizeOld, this.permissionCacheSize);
       
      compareAndAddLongProp("oracle.security.jps.policystore.refresh.purge.timeout", 
                        this.forcedRefreshTimeOld, this.forcedRefreshTime);
      compareAndAddLongProp("oracle.security.jps.ldap.policystore.refresh.interval", 
                         this.refreshPollingTimeOld, this.refreshPollingTime);
      
      if (serverType != null && serverType.equals("DB_ORACLE"))
      {
        compareAndAddLongPropNoConvert("failover.retry.times", 
              this.failoverRetryTimesOld, this.failoverRetryTimes);
        compareAndAddLongPropNoConvert("failover.retry.interval", 
              this.failoverRetryIntervalOld, this.failoverRetryInterval);
      }
      
      if(custPropertiesToRemove == null)
      {  
          custPropertiesToRemove  = new ArrayList<PropertyKeyValuePair>();
      }
      
      modelobj.updatePolicyStores(mbconn, serverType, 
            ldapUserDN, ldapPwd, ldapHost, ldapPort, ldapSSL, jpsRootName,
          custProperties, custPropertiesToRemove);
    }
  }
  
  /**
   * Sends only the connection fields and the credential custom lists; no tuning settings are
   * compared here.
   */
  public void applyCredEditChanges()
  {
    ChangeProviderAdminBean modelobj = getModelObject();
    
    if( modelobj != null ) {
      MBeanServerConnection mbconn = modelobj.getMasConn() ;
      
     
      if(credCustPropertiesToRemove == null)
      {  
          credCustPropertiesToRemove  = new ArrayList<PropertyKeyValuePair>();
      }
      
      modelobj.updateCredentialStores(mbconn, serverType, 
            ldapUserDN, ldapPwd, ldapHost, ldapPort, ldapSSL, jpsRootName,
            credCustProperties, credCustPropertiesToRemove);
    }
  }
  
  // check LDAP connectivity for change policy provider.
  public boolean checkConnection()
  {
    ChangeProviderAdminBean modelobj = getModelObject();
    
    boolean connected = true;
    ProgressHandler ph = ProgressHandler.getStoredProgressHandler() ;
    
    // Only "OID" and "DB_ORACLE" stores go through the check; for any other type, connected stays
    // true and no settings are appended.
    if( modelobj != null && 
        (serverType.equals("OID") || serverType.equals("DB_ORACLE")) ) {
          if (custProperties == null)
          {
            custProperties = new ArrayList<PropertyKeyValuePair>();
          }
          
          if (credCustProperties == null)
          {
            credCustProperties = new ArrayList<PropertyKeyValuePair>();
          }
          
          // For a new provider there are no loaded snapshots, so each setting is compared with the
          // class default instead. Non-default values land in custProperties, which
          // reassociatePolicyStore later copies into its map.
          compareAndAddBooleanProp("oracle.security.jps.policystore.refresh.enable", 
                           ENABLE_REFRESH_DEF, this.enableRefresh);
          compareAndAddBooleanProp("oracle.security.jps.policystore.policy.lazy.load.enable", 
                           ENABLE_LAZY_LOAD, this.enableLazyLoad);
          compareAndAddBooleanProp("oracle.security.jps.policystore.cache.updateable", 
                           ENABLE_UPDATE_CACHE_INCREMENTALLY_DEF, this.updateCacheIncrementally);
          
          compareAndAddLongPropNoConvert("oracle.security.jps.policystore.rolemember.cache.size", 
          ROLEMEMBER_CACHE_SIZE_DEF, this.roleMemberCacheSize);
          compareAndAddLongPropNoConvert("oracle.security.jps.policystore.policy.cache.size", 
          PERMISSION_CACHE_SIZE_DEF, this.permissionCacheSize);
         
          compareAndAddLongProp("oracle.security.jps.policystore.refresh.purge.timeout", 
                                FORCED_REFRESH_TIME_DEF, this.forcedRefreshTime);
          compareAndAddLongProp("oracle.security.jps.ldap.policystore.refresh.interval", 
                                     REFRESH_POLLING_TIME_DEF, this.refreshPollingTime);
       
          if (serverType.equals("DB_ORACLE"))
          {
            compareAndAddLongPropNoConvert("failover.retry.times", 
            FAILOVER_RETRY_TIMES_DEF, this.failoverRetryTimes);
            compareAndAddLongPropNoConvert("failover.retry.interval", 
            FAILOVER_RETRY_INTERVAL_DEF, this.failoverRetryInterval);
          }
      // If no JPS configuration object is found, no check runs and the method reports true.
      ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(this.getMasConn(), this.getTargetName(), this.getTargetType());
      
      if (objName != null) {
        
        String ldapUrl = getLDAPUrl();
        // Only non-DB stores are tested through the model with the assembled URL, DN, password and
        // root. For DB_ORACLE, connected keeps its initial true.
        if (!serverType.equals("DB_ORACLE")) {
          connected = modelobj.checkConnection(ph, objName, ldapUrl, ldapUserDN, ldapPwd, jpsRootName);
        }
         if (!connected) {
          if (serverType.equals("DB_ORACLE")) {
            
            ph.setCurrentMessage(
                            String.format(
                                rscBundle.getString(connected ? "MSG_DB_ACCESS_SUCCESS" : "MSG_DB_ACCESS_FAILURE"),
                                 ldapHost
                                 )
                            );
          }
          else {
          // For an LDAP store, the failure message is formatted with the URL built by getLDAPUrl.
          ph.setCurrentMessage(
                               String.format(
                                             rscBundle.getString(connected ? "MSG_LDAP_AUTH_SUCCESS" : "MSG_LDAP_AUTH_FAILURE"),
                                             ldapUrl
                                             )
                            );
          }
          }
         else if (!serverType.equals("DB_ORACLE")) {
          ph.setCurrentMessage(String.format(rscBundle.getString("MSG_LDAP_AUTH_SUCCESS"), ldapUrl));
        }
      }
    }
    
    // Recorded whatever the branch, including the true left when no check ran.
    processComplete = connected; 
    
    return connected;
  }
  
  /**
   * Put order decides which value wins in the map. The fixed keys go in first, the custom
   * properties next (so a custom key such as "domain" replaces the fixed one), then the
   * data-source entries. The connection keys are put last and override anything earlier with the
   * same key.
   */
  public boolean reassociatePolicyStore(ProgressHandler ph) {
    boolean ret = true;
    ChangeProviderAdminBean modelobj = getModelObject();
    
    if( modelobj != null) 
    {
      
        String ldapUrl = null;
        Map<String, String> mp = new  HashMap<String, String>();
        mp.put("secure", "true");
        mp.put("jpsroot", jpsRootName);
        mp.put("servertype", serverType);
        if (ksName != null && ksName.length() > 0){
          mp.put("keyFilePath", ksName);
        }
        mp.put("domain", wlsDomainName);
        
        if (custProperties != null && custProperties.size() > 0)
        {
          for (int j = 0; j< custProperties.size(); j++)
          {
            mp.put(custProperties.get(j).getKey(), custProperties.get(j).getValue());
          }
        }
 
        List<PropertyKeyValuePair> dsProperties = new ArrayList<PropertyKeyValuePair>();
        if (driverSelected) {
          // The data-source entries are added only when a driver is selected; otherwise the empty
          // list adds nothing.
          dsProperties = setDataSourceProperties(driverName, urlValue, dbUsername, new String(dbPassword), odbcDsn);
          
        }
        
        if (dsProperties != null && dsProperties.size() > 0) {
          for (int j = 0; j< dsProperties.size(); j++)
          {
            mp.put(dsProperties.get(j).getKey(), dsProperties.get(j).getValue());
          }
        }
        
        // A DB store sends its data-source name, plus admin credentials only when
        // datasourceProtected is set. An LDAP store sends the built URL and the DN and password.
        if (serverType.equals("DB_ORACLE")) {
          mp.put("datasourcename", datasourceName);
          if (datasourceProtected) {
          mp.put("admin", ldapUserDN);
          mp.put("password", ldapPwd);
          }
        }
        else {
          ldapUrl = this.getLDAPUrl();
          mp.put("ldapurl", ldapUrl);
          mp.put("admin", ldapUserDN);
          mp.put("password", ldapPwd);
        }
        ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(this.getMasConn(), this.getTargetName(), this.getTargetType());
        
        // getKsPassword supplies "" when no keystore password was entered. The model's result
        // becomes both the return value and processComplete.
        ret = modelobj.reassociatePolicyStore(ph, objName, mp, serverType, newPolicyDomain, this.getKsPassword());
      }
      
      processComplete = ret;
    
    return ret;  
  }
  
  /**
   * The order here differs from reassociatePolicyStore: the connection keys go in first, then the
   * fixed keys, then the credential custom properties, then the data-source entries. A custom or
   * data-source key can therefore override "admin", "password" or "ldapurl".
   */
  public boolean reassociateCredentialStore(ProgressHandler ph) {
    boolean ret = true;
    ChangeProviderAdminBean modelobj = getModelObject();
    
    if( modelobj != null ) 
    {
        Map<String, String> credmap = new HashMap<String, String>();
        if (serverType.equals("DB_ORACLE")) {
          if (datasourceProtected) {
          credmap.put("admin", ldapUserDN);
          credmap.put("password", ldapPwd);
          }
          credmap.put("datasourcename", datasourceName); 
        }
        else {
          credmap.put("ldapurl", this.getLDAPUrl());
          credmap.put("admin", ldapUserDN);
          credmap.put("password", ldapPwd);
        }
        credmap.put("secure", "true");
        credmap.put("jpsroot", jpsRootName);
        credmap.put("servertype", serverType);
        credmap.put("domain", wlsDomainName);
        if (ksName!= null && ksName.length() > 0){
          credmap.put("keyFilePath", ksName);
        }
        
        if ( credCustProperties != null && credCustProperties.size() > 0)
        {
          for (int j = 0; j< credCustProperties.size(); j++)
          {
            credmap.put(credCustProperties.get(j).getKey(), credCustProperties.get(j).getValue());
          }
        }
        
        List<PropertyKeyValuePair> dsProperties = new ArrayList<PropertyKeyValuePair>();
        if (driverSelected) {
          dsProperties = setDataSourceProperties(driverName, urlValue, dbUsername, new String(dbPassword), odbcDsn);   
        }
        
        if (dsProperties != null && dsProperties.size() > 0) {
          for (int j = 0; j < dsProperties.size(); j++)
          {
            credmap.put(dsProperties.get(j).getKey(), dsProperties.get(j).getValue());
          }
        }
         
        ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(this.getMasConn(), this.getTargetName(), this.getTargetType());
        
        ret = modelobj.reassociateCredentialStore(ph, objName, credmap, serverType, newPolicyDomain,
            this.getKsPassword());
        
      }
      
      processComplete = ret;
    
    return ret;  
  }
  
  /**
   * Builds the same map as reassociateCredentialStore without any custom properties and passes it
   * to the model's key-store call.
   */
  public boolean reassociateKeyStore(ProgressHandler ph) {
    boolean ret = true;
    ChangeProviderAdminBean modelobj = getModelObject();
    
    if( modelobj != null ) 
    {
        Map<String, String> keymap = new HashMap<String, String>();
        if (serverType.equals("DB_ORACLE")) {
          if (datasourceProtected) {
          keymap.put("admin", ldapUserDN);
          keymap.put("password", ldapPwd);
          }
          keymap.put("datasourcename", datasourceName); 
        }
        else {
          keymap.put("ldapurl", this.getLDAPUrl());
          keymap.put("admin", ldapUserDN);
          keymap.put("password", ldapPwd);
        }
        keymap.put("secure", "true");
        keymap.put("jpsroot", jpsRootName);
        keymap.put("servertype", serverType);
        keymap.put("domain", wlsDomainName);
        
        if (ksName!= null && ksName.length() > 0) {
          keymap.put("keyFilePath", ksName);
        }
 
        List<PropertyKeyValuePair> dsProperties = new ArrayList<PropertyKeyValuePair>();
        if (driverSelected) {
          dsProperties = setDataSourceProperties(driverName, urlValue, dbUsername, new String(dbPassword), odbcDsn);
        }
        
        if (dsProperties != null && dsProperties.size() > 0) {
          for (int j = 0; j< dsProperties.size(); j++)
          {
            keymap.put(dsProperties.get(j).getKey(), dsProperties.get(j).getValue());
          }
        }
        
        ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(this.getMasConn(), this.getTargetName(), this.getTargetType());
        
        ret = modelobj.reassociateKeyStore(ph, objName, keymap, serverType, newPolicyDomain,
                                                this.getKsPassword());
      }
      
      processComplete = ret;
    
    return ret;  
  }
  
  
  /**
   * Builds the same map as reassociateKeyStore and passes it to the model's audit-store call.
   */
  public boolean reassociateAuditStore(ProgressHandler ph) {
    boolean ret = true;
    ChangeProviderAdminBean modelobj = getModelObject();
    
    if( modelobj != null ) 
    {
      Map<String, String> auditmap = new HashMap<String, String>();
        if (serverType.equals("DB_ORACLE")) {
          if (datasourceProtected) {
          auditmap.put("admin", ldapUserDN);
          auditmap.put("password", ldapPwd);
          }
          auditmap.put("datasourcename", datasourceName); 
        }
        else {
        auditmap.put("ldapurl", this.getLDAPUrl());
        auditmap.put("admin", ldapUserDN);
        auditmap.put("password", ldapPwd);
        }
        auditmap.put("secure", "true");
        auditmap.put("jpsroot", jpsRootName);
        auditmap.put("servertype", serverType);
        auditmap.put("domain", wlsDomainName);
        
        if (ksName!= null && ksName.length() > 0) {
          auditmap.put("keyFilePath", ksName);
        }
        
        List<PropertyKeyValuePair> dsProperties = new ArrayList<PropertyKeyValuePair>();
        if (driverSelected) {
          dsProperties = setDataSourceProperties(driverName, urlValue, dbUsername, new String(dbPassword), odbcDsn);
        }
        
        if (dsProperties != null && dsProperties.size() > 0) {
          for (int j = 0; j< dsProperties.size(); j++)
          {
            auditmap.put(dsProperties.get(j).getKey(), dsProperties.get(j).getValue());
          }
        }
        
        ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(this.getMasConn(), this.getTargetName(), this.getTargetType());
        
        ret = modelobj.reassociateAuditStore(ph, objName, auditmap, serverType, newPolicyDomain,
                   this.getKsPassword());
      
      }
      
      processComplete = ret;
    
    return ret;  
  }
  
 
  public String getLDAPUrl() {
    String url = this.ldapSSL ? "ldaps://" : "ldap://";
    url += this.ldapHost;
    url += ":";
    url += this.ldapPort;
    
    return url;
  }
  
  /**
   * Needs a selected data source and a model object. The model's list must hold at least two
   * entries: the first becomes the driver name and the second the URL.
   */
  public void setDBValues()
  {
    ChangeProviderAdminBean modelobj = getModelObject();
    
    List<String> finalStr = modelobj.getDataSourceDetails(modelobj.getMasConn(), this.getSelectedDS().getKey());
    
    setDriverName(finalStr.get(0));
    setUrlValue(finalStr.get(1));
  }
  
  
  /**
   * Uses the host, port and SSL fields directly rather than getLDAPUrl, and reports false when
   * there is no model object.
   */
  public boolean testLDAPConnection()
  {
    ChangeProviderAdminBean modelobj = getModelObject();
    
    if( modelobj != null ) {
      // test the LDAP server through the MAS connection
      return modelobj.testLDAPConnection( modelobj.getMasConn(), ldapHost, ldapPort, ldapSSL, ldapUserDN, ldapPwd );
    }
    return false;
  }
  
  
  /**
   * An empty or null key is ignored. The key is trimmed but the value is not, so a key of only
   * spaces passes the check and is stored as an empty key. Duplicate keys are allowed, and the
   * input fields are cleared after adding.
   */
  public void addNewCustomProperty()
  {
    if(newProperty != null && !newProperty.equals(""))
    {
      
      if(this.custProperties == null)
      {  
          this.custProperties  = new ArrayList<PropertyKeyValuePair>();
      }
      PropertyKeyValuePair lvp = new PropertyKeyValuePair();
      lvp.setKey( newProperty.trim());
      lvp.setValue(newPropertyValue);
      this.custProperties.add( lvp );
      
      newProperty = "";
      newPropertyValue = "";
    }
  }
  
  /**
   * Shares the newProperty input fields with addNewCustomProperty but adds to the credential list.
   */
  public void addNewCredCustomProperty()
  {
    if(newProperty != null && !newProperty.equals(""))
    {
      
      if(this.credCustProperties == null)
      {  
          this.credCustProperties  = new ArrayList<PropertyKeyValuePair>();
      }
      PropertyKeyValuePair lvp = new PropertyKeyValuePair();
      lvp.setKey( newProperty.trim());
      lvp.setValue(newPropertyValue);
      this.credCustProperties.add( lvp );
      
      newProperty = "";
      newPropertyValue = "";
    }
  }

  /**
   * A linear, case-sensitive key match; a null list means the key is absent.
   */
  public boolean containsPropKey(String keyName) {
    if(this.custProperties == null)
    {
      return false;
    }
    for ( PropertyKeyValuePair lvp : custProperties ){
        if( lvp.getKey().equals(keyName) )
          return true;
    }
    return false;
  }
  
  public boolean containsCredPropKey(String keyName) {
    if(this.credCustProperties == null)
    {
      return false;
    }
    for ( PropertyKeyValuePair lvp : credCustProperties ){
        if( lvp.getKey().equals(keyName) )
          return true;
    }
    return false;
  }
  
  /**
   * When not editing, the row is only removed from the page list. When editing, a copy is also
   * queued in custPropertiesToRemove, so later changes to the selected object do not alter what
   * the server deletes. Clearing the selection afterwards makes a second click do nothing.
   */
  public void removeCustomProperty()
  {
    if( selectedProperty == null || this.custProperties  == null)
      return;

      if (!editing) {
        removePropFromList(custProperties, selectedProperty);
      }
      else
      {
        if(custPropertiesToRemove  == null)
        {  
            custPropertiesToRemove  = new ArrayList<PropertyKeyValuePair>();
        }
        PropertyKeyValuePair lvp = new PropertyKeyValuePair();
        lvp.setKey(selectedProperty.getKey());
        lvp.setValue(selectedProperty.getValue());
        custPropertiesToRemove.add(lvp);
        //remove prop from custProperties
        removePropFromList(custProperties, selectedProperty);
      }
      selectedProperty = null;
    }
  
  /**
   * Credential-list counterpart of removeCustomProperty; it uses the same selectedProperty field.
   */
  public void removeCredCustomProperty()
  {
    if( selectedProperty == null || this.credCustProperties == null)
      return;

      if (!editing) {
        removePropFromList(this.credCustProperties, selectedProperty);
      }
      else
      {
        if(credCustPropertiesToRemove == null)
        {  
            credCustPropertiesToRemove   = new ArrayList<PropertyKeyValuePair>();
        }
        PropertyKeyValuePair lvp = new PropertyKeyValuePair();
        lvp.setKey(selectedProperty.getKey());
        lvp.setValue(selectedProperty.getValue());
        credCustPropertiesToRemove.add(lvp);
        //remove prop from credCustProperties
        removePropFromList(credCustProperties, selectedProperty);
      }
      selectedProperty = null;
  }
  
  /**
   * Removes the first entry whose key matches. If none matches, remove(null) is called, which
   * changes the list only if it holds a null element.
   */
  private void removePropFromList(List<PropertyKeyValuePair> list, PropertyKeyValuePair pkv)
  {
    PropertyKeyValuePair ret = null; 
    for ( PropertyKeyValuePair item : list ) {
      if (item.getKey().equals(pkv.getKey())) {
        ret = item;
        break;
      }
    }
    list.remove(ret);
  }
  
  /**
   * Only getPageTitle reads this field; the template title is computed afresh by
   * customizePageTemplateModel.
   */
  public void setPageTitle(String pageTitle) {
    this.pageTitle = pageTitle;
  }

  public String getPageTitle() {
    return pageTitle;
  }

  public void setBXMLBased(boolean bXMLBased) {
    this.bXMLBased = bXMLBased;
  }

  public boolean isBXMLBased() {
    return bXMLBased;
  }

  public void setBLDAPBased(boolean bLDAPBased) {
    this.bLDAPBased = bLDAPBased;
  }

  public boolean isBLDAPBased() {
    return bLDAPBased;
  }

  public void setPolicyStoreXMLLocation(String newStoreLoc) {
    this.policyStoreXMLLocation  = newStoreLoc;
  }

  public String getPolicyStoreXMLLocation() {
    return policyStoreXMLLocation ;
  }
  public void setIdStoreXMLLocation(String newStoreLoc) {
    this.idStoreXMLLocation  = newStoreLoc;
  }

  public String getIdStoreXMLLocation() {
    return idStoreXMLLocation ;
  }

  public void setCustomXMLRealm(String customXMLRealm) {
    this.customXMLRealm = customXMLRealm;
  }

  public String getCustomXMLRealm() {
    return customXMLRealm;
  }

  public void setLdapUserDN(String newLdapUserDN) {
    this.ldapUserDN = newLdapUserDN;
  }

  public String getLdapUserDN() {
    return ldapUserDN;
  }

  public void setLdapPwd(String newLdapPwd) {
    this.ldapPwd = newLdapPwd;
  }

  public String getLdapPwd() {
    return ldapPwd;
  }

  public void setLdapConfirmPwd(String newConfirmPwd) {
    this.ldapConfirmPwd = newConfirmPwd;
  }

  public String getLdapConfirmPwd() {
    return ldapConfirmPwd;
  }

  public void setLdapSubscriber(String newLdapSubscriber) {
    this.ldapSubscriber = newLdapSubscriber;
  }

  public String getLdapSubscriber() {
    return ldapSubscriber;
  }
  
  public void setJpsRootName(String newjpsRootName) {
    this.jpsRootName = newjpsRootName;
  }

  public String getJpsRootName() {
    return jpsRootName;
  }
  
  public void setCredXMLLocation(String newcredXMLLocation) {
    this.credXMLLocation = newcredXMLLocation;
  }

  public String getCredXMLLocation() {
    return credXMLLocation;
  }

  public void setNewProperty(String newnewProperty) {
    this.newProperty = newnewProperty;
  }

  public String getNewProperty() {
    return newProperty;
  }

  public void setBDBBased(boolean newbOIDBased) {
    this.bDBBased = newbOIDBased;
  }

  public boolean isBDBBased() {
    return bDBBased;
  }

  public void setCallerType(String callerType) {
    this.callerType = callerType;
  }

  public String getCallerType() {
    return callerType;
  }

  public void setRscBundle(ResourceBundle rscBundle) {
    this.rscBundle = rscBundle;
  }

  public ResourceBundle getRscBundle() {
    return rscBundle;
  }

  /**
   * Whatever list is set here is the one the compareAndAdd methods and addNewCustomProperty append
   * to.
   */
  public void setCustProperties(List<PropertyKeyValuePair> custProperties) {
    this.custProperties = custProperties;
  }

  public List<PropertyKeyValuePair> getCustProperties() {
    return custProperties;
  }

  public void setSelectedProperty(PropertyKeyValuePair selectedProperty) {
    this.selectedProperty = selectedProperty;
  }

  public PropertyKeyValuePair getSelectedProperty() {
    return selectedProperty;
  }

  public void setNewPropertyValue(String newPropertyValue) {
    this.newPropertyValue = newPropertyValue;
  }

  public String getNewPropertyValue() {
    return newPropertyValue;
  }


  public void setProcessComplete(boolean processComplete) {
    this.processComplete = processComplete;
  }

  public boolean isProcessComplete() {
    return processComplete;
  }

  
  /**
   * A null argument leaves the current mode unchanged. Otherwise only "true", in any case, turns
   * editing on; any other text turns it off.
   */
  public void setEditing(String editing) {
    if (editing == null)
    {
      return;
    }
    this.editing = Boolean.parseBoolean(editing);
  }

  public String getEditing() {
    return Boolean.toString(editing);
  }

  public void setLdapHost(String ldapHost) {
    this.ldapHost = ldapHost;
  }

  public String getLdapHost() {
    return ldapHost;
  }

  public void setLdapPort(String ldapPort) {
    this.ldapPort = ldapPort;
  }

  public String getLdapPort() {
    return ldapPort;
  }

  public void setLdapSSL(boolean ldapSSL) {
    this.ldapSSL = ldapSSL;
  }

  public boolean isLdapSSL() {
    return ldapSSL;
  }

  public void setWlsDomainName(String wlsDomainName) {
    this.wlsDomainName = wlsDomainName;
  }

  public String getWlsDomainName() {
    return wlsDomainName;
  }

  public void setNewPolicyDomain(boolean newPolicyDomain) {
    this.newPolicyDomain = newPolicyDomain;
  }

  public boolean isNewPolicyDomain() {
    return newPolicyDomain;
  }

 

  public void setCredCustProperties(List<PropertyKeyValuePair> credCustProperties) {
    this.credCustProperties = credCustProperties;
  }

  public List<PropertyKeyValuePair> getCredCustProperties() {
    return credCustProperties;
  }

  public void setEnableRefresh(boolean enableRefresh) {
    this.enableRefresh = enableRefresh;
  }

  public boolean isEnableRefresh() {
    return enableRefresh;
  }

  public void setEnableLazyLoad(boolean enableLazyLoad) {
    this.enableLazyLoad = enableLazyLoad;
  }

  public boolean isEnableLazyLoad() {
    return enableLazyLoad;
  }

  public void setUpdateCacheIncrementally(boolean updateCacheIncrementally) {
    this.updateCacheIncrementally = updateCacheIncrementally;
  }

  public boolean isUpdateCacheIncrementally() {
    return updateCacheIncrementally;
  }

  public void setRoleMemberCacheSize(SecurityServiceMetadata roleMemberCacheSize) {
    this.roleMemberCacheSize = roleMemberCacheSize;
  }

  public SecurityServiceMetadata getRoleMemberCacheSize() {
    return roleMemberCacheSize;
  }

  public void setPermissionCacheSize(SecurityServiceMetadata permissionCacheSize) {
    this.permissionCacheSize = permissionCacheSize;
  }

  public SecurityServiceMetadata getPermissionCacheSize() {
    return permissionCacheSize;
  }

  public void setForcedRefreshTime(SecurityServiceMetadata forcedRefreshTime) {
    this.forcedRefreshTime= forcedRefreshTime;
  }

  public SecurityServiceMetadata getForcedRefreshTime() {
    return forcedRefreshTime;
  }

  public void setRefreshPollingTime(SecurityServiceMetadata refreshPollingTime) {
    this.refreshPollingTime = refreshPollingTime;
  }

  public SecurityServiceMetadata getRefreshPollingTime() {
    return refreshPollingTime;
  }

  public void setDatasourceName(String datasourceName) {
    this.datasourceName = datasourceName;
  }

  public String getDatasourceName() {
    return datasourceName;
  }

  /**
   * Setting a non-null list stops loadData from fetching the data sources.
   */
  public void setDsList(List<PropertyKeyValuePair> dsList) {
    this.dsList = dsList;
  }

  public List<PropertyKeyValuePair> getDsList() {
    return dsList;
  }

  /**
   * The label is not updated here; serverTypeLabel has its own setter.
   */
  public void setServerType(String serverType) {
    this.serverType = serverType;
  }

  public String getServerType() {
    return serverType;
  }

  public void setServerTypes(List<LabelValuePair> serverTypes) {
    this.serverTypes = serverTypes;
  }

  public List<LabelValuePair> getServerTypes() {
    return serverTypes;
  }

  public void setFailoverRetryTimes(SecurityServiceMetadata failoverRetryTimes) {
    this.failoverRetryTimes = failoverRetryTimes;
  }

  public SecurityServiceMetadata getFailoverRetryTimes() {
    return failoverRetryTimes;
  }

  public void setFailoverRetryInterval(SecurityServiceMetadata failoverRetryInterval) {
    this.failoverRetryInterval = failoverRetryInterval;
  }

  public SecurityServiceMetadata getFailoverRetryInterval() {
    return failoverRetryInterval;
  }

  public void setSelectedDS(PropertyKeyValuePair selectedDS) {
    this.selectedDS = selectedDS;
  }

  public PropertyKeyValuePair getSelectedDS() {
    return selectedDS;
  }

  public void setDatasourceProtected(boolean datasourceProtected) {
    this.datasourceProtected = datasourceProtected;
  }

  public boolean isDatasourceProtected() {
    return datasourceProtected;
  }

  public void setServerTypeLabel(String serverTypeLabel) {
    this.serverTypeLabel = serverTypeLabel;
  }

  public String getServerTypeLabel() {
    return serverTypeLabel;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public String getDriverName() {
    return driverName;
  }

  public void setUrlValue(String urlValue) {
    this.urlValue = urlValue;
  }

  public String getUrlValue() {
    return urlValue;
  }
  
  public void setDbUsername(String dbUsername) {
    this.dbUsername = dbUsername;
  }

  public String getDbUsername() {
    return dbUsername;
  }

  /**
   * Stored as a char array; getDbPassword rebuilds the string and returns "" for an empty array.
   */
  public void setDbPassword(String dbPassword) {
    this.dbPassword = dbPassword.toCharArray();
  }
  
  public void setKsPassword(String ksPassword) {
    this.ksPassword = ksPassword.toCharArray();
  }
  
  public String getKsPassword() {
    if (ksPassword.length == 0)
    {
      return "";
    }
    return new String(ksPassword);
  }


  public String getDbPassword() {
    if (dbPassword.length == 0)
    {
      return "";
    }
    return new String(dbPassword);
  }


  public void setDriverSelected(boolean driverSelected) {
    this.driverSelected = driverSelected;
  }

  public boolean isDriverSelected() {
    return driverSelected;
  }

  public void setOdbcDsn(String odbcDsn) {
    this.odbcDsn = odbcDsn;
  }

  public String getOdbcDsn() {
    return odbcDsn;
  }

  public void setDbPasswordConfirm(String dbPasswordConfirm) {
    this.dbPasswordConfirm =  dbPasswordConfirm.toCharArray();
  }

  public String getDbPasswordConfirm() {
    if (dbPasswordConfirm.length == 0)
    {
      return "";
    }
    return new String(dbPasswordConfirm);
  }
  
  /**
   * Always returns the driver, URL, user and password entries, in that order. The odbcdsn entry is
   * added only when the DSN is non-empty: "" gives four entries and "DSN1" gives five. The other
   * values may be null and are passed through as they are.
   */
  private List<PropertyKeyValuePair> setDataSourceProperties (String driverName, String urlValue, String dbUsername, String dbPassword, String odbcDsn)
  {
    List<PropertyKeyValuePair> dsProperties = new ArrayList<PropertyKeyValuePair>();
    PropertyKeyValuePair dName = new PropertyKeyValuePair();
    dName.setKey("jdbcdriver");
    dName.setValue(driverName);
    PropertyKeyValuePair url = new PropertyKeyValuePair();
    url.setKey("jdbcurl");
    url.setValue(urlValue);
    PropertyKeyValuePair dUN = new PropertyKeyValuePair();
    dUN.setKey("dbUser");
    dUN.setValue(dbUsername);
    PropertyKeyValuePair dPass = new PropertyKeyValuePair();
    dPass.setKey("dbPassword");
    dPass.setValue(dbPassword);
    PropertyKeyValuePair odbc = new PropertyKeyValuePair();
    odbc.setKey("odbcdsn");
    if (odbcDsn != null) {
      odbc.setValue(odbcDsn);
    }
    
    dsProperties.add(dName);
    dsProperties.add(url);
    dsProperties.add(dUN);
    dsProperties.add(dPass);
    
    if (odbcDsn != null && odbcDsn.length() > 0) {
      
      dsProperties.add(odbc);
    }
    
    return dsProperties;
  } 

  /**
   * A copy holding the setting's value as read, kept as its old value: a value typed into the field
   * then counts as changed on apply, an unedited one as unchanged.
   */
  private static SecurityServiceMetadata valueAsRead(SecurityServiceMetadata val)
  {
    // The copy starts from the no-argument constructor, so only the default value carries over
    // from val.
    SecurityServiceMetadata old = new SecurityServiceMetadata();
    old.setDefaultValue(val.getDefaultValue());
    return old;
  }
}
