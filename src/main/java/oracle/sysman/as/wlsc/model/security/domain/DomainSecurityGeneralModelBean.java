/*
 * Gathers the domain-wide security settings into one DomainSecurityConfigGeneralBean. The sources
 * are the SecurityConfiguration MBean, its SecureMode child, the domain's JTA MBean and the
 * domain's ProductionModeEnabled flag, plus the realm names, the default realm and the excluded
 * domain names. The getter fetches the bean once and caches it. update checks both password
 * confirmations, sets the default realm through lookupRealm, and pushes the bean back to the same
 * three MBeans. The allowManagementOps flag does not live on an MBean: it travels through the HTTP
 * session, where update stores it and the next fetch reads it. The class also keeps tab selection
 * state and ResourceInfo objects for several domain resources.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.DomainSecurityConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityGeneralModelBean extends BaseTxModelBean
{

  private static final Logger LOG =
    Logger.getLogger(DomainSecurityGeneralModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

  public static final String BEAN_NAME                 = "viewScope.as_wlsc_DomainSecurityGeneralModelBean";
  /**
   * The tab and subtab selections are plain view state that neither fetch nor update reads.
   */
  private String             _selectedTab;
  private String             _selectedSubTab;

  public void setSelectedTab(String _selectedTab)
  {
    this._selectedTab = _selectedTab;
  }

  public String getSelectedTab()
  {
    return _selectedTab;
  }

  public void setSelectedSubTab(String _selectedSubTab)
  {
    this._selectedSubTab = _selectedSubTab;
  }

  public String getSelectedSubTab()
  {
    return _selectedSubTab;
  }

  private DomainSecurityConfigGeneralBean _domSecConfigGeneralBean;
  /**
   * This is filled lazily by getResourceInfo from the handle's ObjectName.
   */
  private ResourceInfo _resourceInfoDomain;
  
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  public DomainSecurityConfigGeneralBean getDomainSecurityConfigGeneralBean()
    throws Exception
  {
    // The fetch assigns the field as it runs, so a successful call caches the bean for every later
    // call.
    if (_domSecConfigGeneralBean == null)
    {
      try
      {
        return _fetchDomainSecurityConfigGeneralBean();
      }
      catch (Exception e)
      {
        // A failed read keeps no partly filled bean, so the next call fetches again.
        _domSecConfigGeneralBean = null;
        throw e;
      }
    }
    return _domSecConfigGeneralBean;
  }

  private DomainSecurityConfigGeneralBean _fetchDomainSecurityConfigGeneralBean()
    throws Exception
  {
    WLSModelContext modelContext = getWLSModelContext();
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
    if (handle == null)
    {
      throw new IllegalArgumentException("Handle is null");
    }

    final WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    final WLSMBeanWrapper securityConfigurationMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
    final WLSMBeanWrapper jtaMBean = domainMBean.getAttributeMBean("JTA");

    // Realm names are collected in array order. An empty Realms array gives an empty list, not
    // null.
    WLSMBeanWrapper[] realmMBeans = securityConfigurationMBean.getAttributeMBeanArray("Realms");

    int length = realmMBeans.length;
    List<String> realmNames = new ArrayList<String>(length);
    for (int i = 0; i < length; i++)
    {
      String realmName = realmMBeans[i].getName();
      realmNames.add(realmName);
    }

    // The field is assigned before any property is read. The catch in the getter resets it if a
    // later step throws.
    _domSecConfigGeneralBean = new DomainSecurityConfigGeneralBean();
    _domSecConfigGeneralBean.setRealmNames(realmNames);

    // fetch property values
    JMXMBeanUtils.fetchProperties(modelContext, _domSecConfigGeneralBean, securityConfigurationMBean);

    // SecureMode is a child of SecurityConfiguration, not of the domain MBean.
    final WLSMBeanWrapper secureModeMBean = securityConfigurationMBean.getAttributeMBean("SecureMode");
    
    // fetch the ProductionModeEnabled attribute from DomainMbean
    boolean productionModeEnabled = domainMBean.getAttributeBoolean("ProductionModeEnabled");
    _domSecConfigGeneralBean.setProductionModeEnabled(productionModeEnabled);   
    
    // The same bean is filled from three MBeans in turn: SecurityConfiguration, then SecureMode,
    // then JTA. update writes back to the same three.
    JMXMBeanUtils.fetchProperties(modelContext, _domSecConfigGeneralBean, secureModeMBean);
    JMXMBeanUtils.fetchProperties(modelContext, _domSecConfigGeneralBean, jtaMBean);
    //to make the confirm password equal to original password
    _domSecConfigGeneralBean.setConfirmCredential(_domSecConfigGeneralBean.getCredential());
    // The confirmations are seeded from the stored values so that an unedited form passes the
    // equality checks in update.
    _domSecConfigGeneralBean.setNodeManagerConfirmPassword(_domSecConfigGeneralBean.getNodeManagerPassword());
    
    // Default realm
    final WLSMBeanWrapper defaultRealm = securityConfigurationMBean.getAttributeMBean("DefaultRealm");
    // Only the realm's name is kept. update turns it back into a realm object with lookupRealm.
    _domSecConfigGeneralBean.setDefRealm(defaultRealm.getName());

    // Excluded Domain Names
    String[] excludedDomains = securityConfigurationMBean.getAttributeStringArray("ExcludedDomainNames");
    // The array is joined into one string for editing. update splits it again, after first turning
    // semicolons into newlines.
    _domSecConfigGeneralBean.setExcludedDomainNamesStr(StringUtils.stringArrayToString(excludedDomains));
   
    _domSecConfigGeneralBean.setHandle(handle);
    //initialize allowManagementOps to false
    _domSecConfigGeneralBean.setAllowManagementOps(false);
    
    //restore allowManagementOps from the session flag, if it is set
    Boolean allow = (Boolean)ConsoleUtils.getHttpSessionObject(getDomainTargetName(), "forceallowmanagementops");
    // This check unboxes safely: a missing or false session value leaves the flag false. The
    // session key is scoped by the domain target name.
    if (allow != null && allow)
    {
      _domSecConfigGeneralBean.setAllowManagementOps(true);
    }
    
    return _domSecConfigGeneralBean;
  }
  
  @Override
  protected void update(final Object context)
    throws Exception
  {    
    WLSModelContext modelContext = getWLSModelContext();
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    final WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    final WLSMBeanWrapper secConfigMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
    final WLSMBeanWrapper jtaMBean = domainMBean.getAttributeMBean("JTA");    
    final WLSMBeanWrapper secureModeMBean = secConfigMBean.getAttributeMBean("SecureMode");

    try
    {
      // Objects.equals counts two nulls as a match. For example, null and null pass, while null
      // and "" or "a" and "b" throw.
      if (!Objects.equals(_domSecConfigGeneralBean.getCredential(), _domSecConfigGeneralBean.getConfirmCredential()))
      {
        throw new IllegalArgumentException("Credential and confirm credential do not match");
      }
      if (!Objects.equals(_domSecConfigGeneralBean.getNodeManagerPassword(), _domSecConfigGeneralBean.getNodeManagerConfirmPassword()))
      {
        throw new IllegalArgumentException("Node manager password and confirm password do not match");
      }
      // look up the realm object for the selected default realm name
      String defaultRealm = _domSecConfigGeneralBean.getDefRealm();
      // The realm is looked up by name and set before the bulk property updates run.
      Object defRealmObj = secConfigMBean.invokeOperation("lookupRealm", defaultRealm);
      secConfigMBean.setAttribute("DefaultRealm", defRealmObj);

      // All three updateProperties calls copy from the same bean, mirroring the three
      // fetchProperties calls in the fetch.
      JMXMBeanUtils.updateProperties(modelContext, secConfigMBean, _domSecConfigGeneralBean);      
      JMXMBeanUtils.updateProperties(modelContext, secureModeMBean, _domSecConfigGeneralBean);
      JMXMBeanUtils.updateProperties(modelContext, jtaMBean, _domSecConfigGeneralBean);

      // Excluded domains are written only when the bean reports the property valid; otherwise the
      // MBean value is left unchanged.
      if (_domSecConfigGeneralBean.isPropertyValueValid("excludedDomainNames"))
      {
        String excludedDomainNames = _domSecConfigGeneralBean.getExcludedDomainNamesStr();
        // Semicolons become newlines, so either one separates entries; for example "a.com;b.com"
        // becomes "a.com\nb.com" before it is split on newline.
        String tmp = StringUtils.replaceGlobal(excludedDomainNames, ";", "\n");
        String[] exclDomNamesArray = StringUtils.stringToNonEmptyUniqueStringsArray(tmp, "\n");
        secConfigMBean.setAttribute("ExcludedDomainNames", exclDomNamesArray);
      }
      
      //save the allowManagementOps value in the session
      Boolean isAllowManagementOps = _domSecConfigGeneralBean.isAllowManagementOps();
      // The session is the only place this flag is saved. The next fetch restores it from the same
      // key.
      ConsoleUtils.setHttpSessionObject(getDomainTargetName(), "forceallowmanagementops", isAllowManagementOps);
    }
    catch (Exception e)
    {
      // Every failure inside the try, including the two mismatch checks, is rethrown as an
      // EMSystemException carrying the original message. Failures in the MBean lookups above the
      // try escape unwrapped.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Domain Security General configuration"), new LocalizedMessage(e.getMessage()), e);
    }
  }
  
  /**
   * These resource infos come from static factories when the bean is constructed and do not depend
   * on the JMX handle.
   */
  private ResourceInfo _resourceInfoUserLockOut = ResourceInfo.getDomainUserLockoutResourceInfo();
  private ResourceInfo _resourceInfoConfiguration = ResourceInfo.getDomainConfigurationRolesInfo();
  private ResourceInfo _resourceInfoFileUpload = ResourceInfo.getDomainFileUploadResourceInfo();
  private ResourceInfo _resourceInfoFileDownload = ResourceInfo.getDomainFileDownloadResourceInfo();
  private ResourceInfo _resourceInfoIdentityAssertion = ResourceInfo.getDomainIdentityAssertionResourceInfo();
  private ResourceInfo _resourceInfoViewLog = ResourceInfo.getDomainViewLogResourceInfo();
  private ResourceInfo _resourceInfoSSH = ResourceInfo.getDomainSSHResourceInfo();

  public ResourceInfo getResourceInfo()
  {
    // The domain resource info needs the handle's ObjectName, so it is built on first call and
    // cached after that.
    if(_resourceInfoDomain == null)
    {
      ObjectName domainMBean = getObjectNameFromHandle();
      _resourceInfoDomain = ResourceInfo.getDomainResourceInfo(domainMBean);
    }
    return _resourceInfoDomain;
  }
  
  public ResourceInfo getResourceInfoUserLockOut()
  {
    return _resourceInfoUserLockOut;
  }
  
  public ResourceInfo getResourceInfoConfiguration()
  {
    return _resourceInfoConfiguration;
  }
  
  public ResourceInfo getResourceInfoFileUpload()
  {
    return _resourceInfoFileUpload;
  }
  
  public ResourceInfo getResourceInfoFileDownload()
  {
    return _resourceInfoFileDownload;
  }
  
  public ResourceInfo getResourceInfoViewLog()
  {
    return _resourceInfoViewLog;
  }

  public ResourceInfo getResourceInfoIdentityAssertion()
  {
    return _resourceInfoIdentityAssertion;
  }

  public ResourceInfo getResourceInfoSSH()
  {
    return _resourceInfoSSH;
  }
}
