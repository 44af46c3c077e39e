/*
 * Backs the details page of one security provider and decides which tabs the page shows.
 * initializeData reads the provider name, checks for an attribute and for import and export
 * support, and looks up the interface class name. From these it sets the performance, import,
 * export, migration and management tab flags. The management tab and its console link both use the
 * same map from interface class to console page label. The realm is given by setSelectedRealm, and
 * the migration check reads it.
 */
package oracle.sysman.as.wlsc.model.security.providers;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.Descriptor;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;

/**
 * This ModelBean is to support the Security Providers Details Page. This bean contains the attributes
 * selectedProviderMBeanName and selectedProviderName (to hold the selected provider mbean's name 
 * and displayname)
 *
 */
public class ProviderDetailsModelBean extends BaseModelBean implements RealmDetailsDrillDownModelHelper
{

  private static final Logger LOG = Logger.getLogger(ProviderDetailsModelBean.class);

  public static final String BEAN_NAME = "viewScope.as_wlsc_model_security_providers_ProviderDetailsModelBean";
  
  private ObjectName realmMBeanName;
  
  private ObjectName selectedProviderMBeanName;
  
  private String selectedProviderName;

  private String providerInterfaceClassName;

  /**
   * Kept as a string for the page; it defaults to "0" until setSelectedProviderType is called.
   */
  private String selectedProviderType = "0";
 // Authentication type of providers
  
  private boolean showAuthnPerfTab;
  
  private boolean importMBean;
  
  private boolean exportMBean;
  
  private boolean showMigrationTab;
  
  private boolean showMgmtTab;
  
  private static final String HANDLE_CLASS = "com.bea.console.handles.SecurityMBeanHandle";
  
  /**
   * Maps interface class names to console page labels; it is filled once, and only classes present
   * here get a management tab.
   */
  private Map<String, String> mgmtTabInterfacePages = null;
  
  public ProviderDetailsModelBean()
  {
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      super.initializeData();

      selectedProviderMBeanName = getObjectNameFromHandle();
      
      WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getEditMBeanConnection(), selectedProviderMBeanName);
      selectedProviderName = providerMBean.getAttributeString("Name");
      
      // Only providers exposing this caching attribute get the authentication performance tab.
      if(providerMBean.isAttributeAvailable("EnableGroupMembershipLookupHierarchyCaching"))
      {
        showAuthnPerfTab = true;
      }
      
      importMBean = SecurityUtils.isImportMBean(providerMBean);
      exportMBean = SecurityUtils.isExportMBean(providerMBean);
      
      //Migration is only applicable for providers under the default realm
      if(SecurityUtils.getDefaultRealm(getEditMBeanConnection()).equals(realmMBeanName))
      {
        // Migration shows when the provider can import or export, and only if realmMBeanName was
        // already set by setSelectedRealm and equals the default realm; otherwise it stays false.
        showMigrationTab = importMBean || exportMBean;
      }
      
      WLSModelContext context = getWLSModelContext();
      ModelMBeanInfo mbi = JMXMBeanUtils.getModelMBeanInfo(context, selectedProviderMBeanName);
      Descriptor desc = mbi.getMBeanDescriptor();
      providerInterfaceClassName = (String) desc.getFieldValue("interfaceClassName");
      
      if(mgmtTabInterfacePages == null)
      {
        mgmtTabInterfacePages = new HashMap<String, String>();
        mgmtTabInterfacePages.put("com.bea.security.saml2.providers.SAML2IdentityAsserterMBean", "SAML20IdentityAsserterManagementTabPage");
        mgmtTabInterfacePages.put("weblogic.security.providers.saml.SAMLIdentityAsserterV2MBean", "SAMLIdentityAsserterV2ManagementTabBook");
        mgmtTabInterfacePages.put("com.bea.security.saml2.providers.SAML2CredentialMapperMBean", "SAML20CredentialMapperManagementTabPage");
        mgmtTabInterfacePages.put("weblogic.security.providers.saml.SAMLCredentialMapperV2MBean", "SAMLCredentialMapperV2ManagementTabBook");
        mgmtTabInterfacePages.put("weblogic.security.providers.pk.CertificateRegistryMBean", "SecurityProvidersCertRegistryManagementTablePage");
      }

      showMgmtTab = mgmtTabInterfacePages.containsKey(providerInterfaceClassName);
      
    }
    catch (Exception e)
    {
      // Failures are logged and swallowed, so any flag not yet computed stays false.
      LOG.warning(e.getMessage(), e);
    }

   
  }

  @Override
  public void setSelectedRealm(String selectedRealm)
  {
    // A null or malformed realm string leaves realmMBeanName null; a valid string returns early
    // after parsing.
    if(selectedRealm != null)
    {
      try
      {
        realmMBeanName = new ObjectName(selectedRealm);
        return;
      }
      catch (Exception e)
      {
        LOG.warning(e.getMessage(), e);
      }
    }
    realmMBeanName = null;
  }
  
  @Override
  public String getSelectedRealm()
  {
    return realmMBeanName.toString();
  }
  
  public String getSelectedProvider()
  {
    return selectedProviderMBeanName.toString();
  }
  
  public String getSelectedProviderName()
  {
    return selectedProviderName;
  }

  public String getProviderInterfaceClassName()
  {
    return providerInterfaceClassName;
  }

  public String getSelectedProviderType()
  {
    return selectedProviderType;
  }

  public int getSelectedProviderTypeInt()
  {
    int provType = 0;
    try 
    {
      // A null or non-numeric value falls back to 0; for example "3" gives 3 and "abc" gives 0.
      provType = Integer.parseInt(selectedProviderType);
    }
    catch (Exception e) 
    { 
    }
    
    return provType;
  }
  public void setSelectedProviderType(String providerType)
  {
    selectedProviderType = providerType;
  }

  public boolean isShowAuthnPerfTab()
  {
    return showAuthnPerfTab;
  }

  public boolean isShowImportTab()
  {
    return importMBean;
  }

  public boolean isShowExportTab()
  {
    return exportMBean;
  }
  
  public boolean isShowMigrationTab()
  {
    return showMigrationTab;
  }
  
  public boolean isShowMgmtTab()
  {
    return showMgmtTab;
  }

  public String getMgmtWLSCHoppingLinkUrl()
  {
    String[] context = null;
    
    try
    {
      String pageLabel = getMgmtTabPageLabel();
      
      String objName = getObjectNameStringFromHandle();
      
      // The link context is the handle class, the provider object name and its interface class, in
      // that order.
      context = new String[] { HANDLE_CLASS,
                                  objName.toString(),
                                  providerInterfaceClassName };

      String url = WLSConsoleIntegration.getModuleUrlInWLS(getMasConn(), pageLabel, context);
      
      return url;
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
      
      // Returns null on failure, for example when the object name cannot be read.
      return null;
    }
  }
  
  private String getMgmtTabPageLabel()
  {
    // Returns null for interface classes that are not in the map, which are exactly those for
    // which showMgmtTab is false.
    return mgmtTabInterfacePages.get(providerInterfaceClassName);
  }
}
