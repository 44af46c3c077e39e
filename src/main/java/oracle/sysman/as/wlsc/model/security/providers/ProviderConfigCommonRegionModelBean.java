/*
 * Loads the general settings of one security provider MBean for editing and writes the changed
 * values back. initializeData reads name, description, version and the interface class name from
 * the edit connection, then uses providerType to choose which kind-specific attributes to fetch.
 * Each fetch helper sets an availability flag only when the MBean exposes the attribute. update
 * later writes back only the attributes whose flag is set, so the flags are the contract between
 * loading and saving. providerType must therefore be set before initializeData, and initializeData
 * must run before update.
 */
package oracle.sysman.as.wlsc.model.security.providers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.model.SelectItem;
import javax.management.Descriptor;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.providers.ProviderConfigCommonBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * This ModelBean is used by the ProviderConfigCommonRegion in the ProviderDetails. 
 * This bean contains some of the generic attributes of the Providers
 *
 */
public class ProviderConfigCommonRegionModelBean extends BaseRegionTxModelBean
{

  /**
   * Shared logger; warnings go through it, and some only when fine logging is enabled.
   */
  private static final Logger LOG = Logger.getLogger(ProviderConfigCommonRegionModelBean.class);

  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_providers_ProviderConfigCommonRegionModelBean";
  
  
  /**
   * Selects the fetch and update branches; it is compared against the SecurityUtils provider kind
   * constants.
   */
  private int providerType;
  
  private ObjectName providerMBeanName;
  
  private String providerInterfaceClassName;
  
  private ProviderConfigCommonBean provConfigData;

  /**
   * Holds the ActiveTypes the user picked; it stays null until the authenticator fetch or the
   * setter fills it.
   */
  private List<String> chosenActiveTypes = null;
  
  /**
   * Set only by the authenticator fetch, and it gates the ActiveTypes write in update.
   */
  private boolean activeTypesAvailable;
  
  /**
   * Lazily built cache of SupportedTypes choices; it stays null while fetching fails, so every
   * later call retries.
   */
  private Object activeTypesSelectChoice = null;

  private String introText;
  
  public ProviderConfigCommonRegionModelBean()
  {
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseRegionTxModelBean#initializeData()
   */
  @Override
  public void initializeData()
  {
    try
    {
      // The base class must initialize first, because the handle and the edit connection used
      // below come from it.
      super.initializeData();

      providerMBeanName = getObjectNameFromHandle();
      
      provConfigData = new ProviderConfigCommonBean();
      
      WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getEditMBeanConnection(), providerMBeanName);
      
      provConfigData.setProviderName(providerMBean.getAttributeString("Name"));
      provConfigData.setProviderDesc(providerMBean.getAttributeString("Description"));
      provConfigData.setVersion(providerMBean.getAttributeString("Version"));

      WLSModelContext context = getWLSModelContext();
      ModelMBeanInfo mbi = JMXMBeanUtils.getModelMBeanInfo(context, providerMBeanName);
      Descriptor desc = mbi.getMBeanDescriptor();
      // The interface class name comes from the MBean descriptor, not from an attribute, and later
      // steps need it for the SAML exclusion and for the message key.
      providerInterfaceClassName = (String) desc.getFieldValue("interfaceClassName");
      provConfigData.setInterfaceClassName(providerInterfaceClassName);
      
      // Must follow the interface class lookup, because the authenticator branch reads
      // providerInterfaceClassName.
      fetchOptionalAttributes(providerMBean);
      
      // localized intro text construction
      String introMsgKey = providerInterfaceClassName+".common.introduction";
      // For an interface class X the key is "X.common.introduction"; the check below treats a
      // result equal to the key as a missing entry.
      introText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", introMsgKey);

      // fall back to the generic introduction when no provider specific text exists
      if(introMsgKey.equals(introText))
      {
        introText =  getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.providers.common.introduction");
        
      }
     
      
    }
    catch (Exception e)
    {
      // Errors are logged and not rethrown, so the page still renders, but provConfigData may hold
      // only the fields read before the failure.
      LOG.warning(e.getMessage(), e);
    }

   
  }
  
  public void setProviderType(int providerType)
  {
    this.providerType = providerType;
  }

  public int getProviderType()
  {
    return providerType;
  }

  public void setChosenActiveTypes(List<String> chosenActiveTypes)
  {
    // A null from the UI becomes an empty list, so saving clears every active type instead of
    // failing.
    if (chosenActiveTypes == null)
    {
      chosenActiveTypes = new ArrayList<String>();
    }
    this.chosenActiveTypes = chosenActiveTypes;
  }

  public List<String> getChosenActiveTypes()
  {
    return chosenActiveTypes;
  }
  
  public boolean isActiveTypesAvailable()
  {
    return activeTypesAvailable;
  }

  public void setProviderMBeanName(ObjectName providerMBeanName)
  {
    this.providerMBeanName = providerMBeanName;
  }
  
  public ObjectName getProviderMBeanName()
  {
    return providerMBeanName;
  }

  public ProviderConfigCommonBean getProvConfigData()
  {
    return provConfigData;
  }

  public String getIntroText()
  {
    return introText;
  }

  public List<SelectItem> getControlFlagSelects()
  {
    // labels and values are parallel arrays; index 0 pairs the "required" label with "REQUIRED",
    // and so on for all four flags.
    String labels[] = {
        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.providers.configcommon.controlflag.type.required.label"),
        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.providers.configcommon.controlflag.type.requisite.label"),
        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.providers.configcommon.controlflag.type.sufficient.label"),
        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.providers.configcommon.controlflag.type.optional.label")};  

    String values[] = {
        "REQUIRED",
        "REQUISITE",
        "SUFFICIENT",
        "OPTIONAL"};
   
    return GeneralUtil.getSelectChoiceUIData(labels, values);
  }
  
  private List<String> fetchActiveTypes(WLSMBeanWrapper providerMBean)
  {
    List<String> result = new ArrayList<String>();
    try
    {
      String types[] = providerMBean.getAttributeStringArray("ActiveTypes");
      
      // Arrays.asList gives a fixed-size list backed by the array; on any exception the empty
      // ArrayList above is returned instead.
      result =  Arrays.asList(types);
    }
    catch (Exception e)
    {
      if(LOG.isFineEnabled())
        LOG.warning("Exception occurred while fetching ActiveTypes", e);
    }
    return result;
  }
  
  public Object getActiveTypesSelectChoice()
  {
    if (activeTypesSelectChoice == null)
    {
      try
      {
        // Reads SupportedTypes, all the choices offered, as distinct from ActiveTypes, the chosen
        // subset.
        WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getEditMBeanConnection(), providerMBeanName);
        
        String types[] = providerMBean.getAttributeStringArray("SupportedTypes");
        activeTypesSelectChoice = GeneralUtil.getSelectChoiceUIData(types);
      }
      catch (Exception e)
      {
        if(LOG.isFineEnabled())
          LOG.warning("Exception occurred while fetching SupportedTypes", e);
      }
    }
    
    return activeTypesSelectChoice;
  }
  
  private void fetchOptionalAttributes(WLSMBeanWrapper providerMBean)
  throws Exception
  {
    // A providerType that matches no constant fetches nothing, and every availability flag stays
    // false.
    switch(providerType)
    {
      case SecurityUtils.AUTHENTICATOR:
        fetchAuthenticatorAttributes(providerMBean);
        break;
      case SecurityUtils.AUTHORIZER:
        fetchAuthorizerAttributes(providerMBean);
        break;
      case SecurityUtils.CREDENTIALMAPPER:
        fetchCredMapperAttributes(providerMBean);
        break;
      case SecurityUtils.ROLEMAPPER:
        fetchRoleMapperAttributes(providerMBean);
        break;
      case SecurityUtils.CERTPATH:
        fetchCertPathAttributes(providerMBean);
        break;
      default:
        //Nothing to do here...
        break;
    }
  }
  
  private void fetchAuthenticatorAttributes(WLSMBeanWrapper providerMBean)
  throws Exception
  {
    // The flag is raised before the value is read, so if the read throws, update still writes
    // whatever ControlFlag holds.
    if(providerMBean.isAttributeAvailable("ControlFlag"))
    {
      provConfigData.setControlFlagAvailable(true);
      
      provConfigData.setControlFlag(providerMBean.getAttributeString("ControlFlag"));
    }
    
    // SAML identity asserters do not expose these attributes here
    if (!"weblogic.security.providers.saml.SAMLIdentityAsserterV2MBean".equals(providerInterfaceClassName) &&
        !"com.bea.security.saml2.providers.SAML2IdentityAsserterMBean".equals(providerInterfaceClassName))
    {
	    // For the two SAML classes these flags stay false, so update skips ActiveTypes and
	    // Base64DecodingRequired as well.
	    if(providerMBean.isAttributeAvailable("ActiveTypes"))
	    {
	      activeTypesAvailable = true;
	      
	      //Fetch the ActiveTypes chosen on UI
	      chosenActiveTypes = fetchActiveTypes(providerMBean);
	    }
	    
	    if(providerMBean.isAttributeAvailable("Base64DecodingRequired"))
	    {
	      provConfigData.setBase64DRAvailable(true);
	      
	      provConfigData.setBase64DecodingRequired(providerMBean.getAttributeBoolean("Base64DecodingRequired"));
	    }
    }
  }
  
  private void fetchAuthorizerAttributes(WLSMBeanWrapper providerMBean)
  throws Exception
  {
    if(providerMBean.isAttributeAvailable("PolicyDeploymentEnabled"))
    {
      provConfigData.setPolicyDEAvailable(true);
      
      provConfigData.setPolicyDeploymentEnabled(providerMBean.getAttributeBoolean("PolicyDeploymentEnabled"));
    }
  }

  private void fetchRoleMapperAttributes(WLSMBeanWrapper providerMBean)
  throws Exception
  {
    if(providerMBean.isAttributeAvailable("RoleDeploymentEnabled"))
    {
      provConfigData.setRoleDEAvailable(true);
      
      provConfigData.setRoleDeploymentEnabled(providerMBean.getAttributeBoolean("RoleDeploymentEnabled"));
    }
  }

  private void fetchCredMapperAttributes(WLSMBeanWrapper providerMBean)
  throws Exception
  {
    if(providerMBean.isAttributeAvailable("CredentialMappingDeploymentEnabled"))
    {
      provConfigData.setCredentialMDEAvailable(true);
      
      provConfigData.setCredentialMappingDeploymentEnabled(providerMBean.getAttributeBoolean("CredentialMappingDeploymentEnabled"));
    }
  }

  private void fetchCertPathAttributes(WLSMBeanWrapper providerMBean)
  throws Exception
  {
    // Marks the data as a cert path provider, whatever the validator and builder checks below
    // return.
    provConfigData.setCertPath(true);
    
    //Determine MBean type   
    boolean isValidator = SecurityUtils.isCertPathValidatorMBean(providerMBean);
    boolean isBuilder = SecurityUtils.isCertPathBuilderMBean(providerMBean);
    
    //Determine current state
    WLSMBeanWrapper realm = providerMBean.getAttributeMBean("Realm");    
    WLSMBeanWrapper currentBuilder = SecurityUtils.getCertPathBuilder(realm);    
    String currentBuilderName = currentBuilder != null ? currentBuilder.getName() : null;    
    // When the realm has no builder, currentBuilderName is null and equals returns false, so the
    // provider is shown as not current.
    boolean isCurrentBuilder = providerMBean.getName().equals(currentBuilderName);

    
    //Update UI
    provConfigData.setValidator(isValidator);
    provConfigData.setBuilder(isBuilder);
    provConfigData.setCurrentBuilder(isCurrentBuilder);
    
  }
  
  /**
   * Uses the same providerType dispatch as loading; errors are logged and rethrown so the
   * surrounding transaction can see the failure.
   */
  @Override
  protected void update(Object context)
  throws Exception
  {
    try
    {
      WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getEditMBeanConnection(), providerMBeanName);
      
      WLSModelContext modelContext = getWLSModelContext();
      
      switch(providerType)
      {
        case SecurityUtils.AUTHENTICATOR:
          updateAuthenticatorAttributes(modelContext, providerMBean);
          break;
        case SecurityUtils.AUTHORIZER:
          updateAuthorizerAttributes(modelContext, providerMBean);
          break;        
        case SecurityUtils.CREDENTIALMAPPER:
          updateCredMapperAttributes(modelContext, providerMBean);
          break;
        case SecurityUtils.ROLEMAPPER:
          updateRoleMapperAttributes(modelContext, providerMBean);
          break;
        case SecurityUtils.CERTPATH:
          updateCertPathAttributes(modelContext, providerMBean);
          break;
        default:
          //Nothing to do here...
          break;
      }
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
      throw e;
    }
  }

  private void updateAuthenticatorAttributes(WLSModelContext modelContext, WLSMBeanWrapper providerMBean)
  throws Exception
  {
    if (provConfigData.isControlFlagAvailable())
    {
      JMXMBeanUtils.updatePropertyValue(
          modelContext, 
          providerMBean, 
          provConfigData.getControlFlag(),
          "ControlFlag");
    }
    
    if (isActiveTypesAvailable())
    {
      if (chosenActiveTypes == null)
      {
        chosenActiveTypes = new ArrayList<String>();
      }
      // The list is converted to a String array before being passed as the ActiveTypes value; an
      // empty list gives an empty array.
      String chosenActiveTypesArray[] = chosenActiveTypes.toArray(new String[0]);      
      JMXMBeanUtils.updatePropertyValue(
          modelContext, 
          providerMBean, 
          chosenActiveTypesArray,
          "ActiveTypes");
    }
    
    if (provConfigData.isBase64DRAvailable())
    {
      JMXMBeanUtils.updatePropertyValue(
          modelContext, 
          providerMBean, 
          Boolean.valueOf(provConfigData.isBase64DecodingRequired()),
          "Base64DecodingRequired");
    }
  }
  
  private void updateAuthorizerAttributes(WLSModelContext modelContext, WLSMBeanWrapper providerMBean)
  throws Exception
  {
    if (provConfigData.isPolicyDEAvailable())
    {
      JMXMBeanUtils.updatePropertyValue(
          modelContext, 
          providerMBean, 
          Boolean.valueOf(provConfigData.isPolicyDeploymentEnabled()),
          "PolicyDeploymentEnabled");
    }
    
  }
 
  private void updateRoleMapperAttributes(WLSModelContext modelContext, WLSMBeanWrapper providerMBean)
  throws Exception
  {
    if (provConfigData.isRoleDEAvailable())
    {
      JMXMBeanUtils.updatePropertyValue(
          modelContext, 
          providerMBean, 
          Boolean.valueOf(provConfigData.isRoleDeploymentEnabled()),
          "RoleDeploymentEnabled");
    }
    
  }
  
  private void updateCredMapperAttributes(WLSModelContext modelContext, WLSMBeanWrapper providerMBean)
  throws Exception
  {
    if (provConfigData.isCredentialMDEAvailable())
    {
      JMXMBeanUtils.updatePropertyValue(
          modelContext, 
          providerMBean, 
          Boolean.valueOf(provConfigData.isCredentialMappingDeploymentEnabled()),
          "CredentialMappingDeploymentEnabled");
    }
    
  }

  /**
   * Changes the realm's CertPathBuilder reference instead of an attribute of the provider itself.
   */
  private void updateCertPathAttributes(WLSModelContext modelContext, WLSMBeanWrapper providerMBean)
  throws Exception
  {
    //Find current builder
    WLSMBeanWrapper realm = providerMBean.getAttributeMBean("Realm");    
    WLSMBeanWrapper currentBuilder = SecurityUtils.getCertPathBuilder(realm);   
    String currentBuilderName = currentBuilder != null ? currentBuilder.getName() : null;
    
    //Current and desired state
    boolean isCurrentBuilder = providerMBean.getName().equals(currentBuilderName);    
    boolean shouldBeCurrentBuilder = provConfigData.isCurrentBuilder();
    
    //Update the property, if needed
    if (isCurrentBuilder && !shouldBeCurrentBuilder)
    {
      JMXMBeanUtils.updatePropertyValue(modelContext, realm, null, "CertPathBuilder");
    }
    // Checking a provider that is not yet current points the realm at its ObjectName; when current
    // and desired state match, nothing is written.
    if (!isCurrentBuilder && shouldBeCurrentBuilder)
    {
      JMXMBeanUtils.updatePropertyValue(modelContext, realm, providerMBean.getObjectName(), "CertPathBuilder");
    }
  }

}
