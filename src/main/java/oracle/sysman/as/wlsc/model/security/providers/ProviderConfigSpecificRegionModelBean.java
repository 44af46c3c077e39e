/*
 * Prepares the region that shows the settings specific to one provider kind. initializeData lets
 * the base class initialize first, then takes the provider ObjectName from the handle and reads
 * the interface class name from the MBean descriptor. Any failure is logged, and the fields keep
 * whatever values were set before it.
 */
package oracle.sysman.as.wlsc.model.security.providers;

import javax.management.Descriptor;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This ModelBean is used by the ProviderConfigSpecificRegion in the ProviderDetails. 
 * This bean contains the attributes specific to the individual provider type.
 *
 */
public class ProviderConfigSpecificRegionModelBean extends BaseRegionTxModelBean
{

  private static final Logger LOG = Logger.getLogger(ProviderConfigSpecificRegionModelBean.class);
  
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_providers_ProviderConfigSpecificRegionModelBean";
  
  
  private ObjectName providerMBeanName;
  
  private String providerInterfaceClassName;
  
  public ProviderConfigSpecificRegionModelBean()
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
      super.initializeData();

      providerMBeanName = getObjectNameFromHandle();
       
      WLSModelContext context = getWLSModelContext();
      ModelMBeanInfo mbi = JMXMBeanUtils.getModelMBeanInfo(context, providerMBeanName);
      Descriptor desc = mbi.getMBeanDescriptor();
      providerInterfaceClassName = (String) desc.getFieldValue("interfaceClassName");
      
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
    }

   
  }

}
