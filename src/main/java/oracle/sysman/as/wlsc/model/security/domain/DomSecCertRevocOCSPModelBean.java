package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocConfigOCSPBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for certificate revocation checking with OCSP
 */
public class DomSecCertRevocOCSPModelBean extends BaseTxModelBean
{
  private static final Logger LOG = Logger.getLogger(DomSecCertRevocOCSPModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_DomSecCertRevocOCSPModelBean";
  
  private CertRevocConfigOCSPBean _certRevocConfigOCSPBean;

  public DomSecCertRevocOCSPModelBean()
  {
    super();
  }

  /**
   *  Initializes model data. Override this method as needed.
   */
  @Override
  public void initializeData()
  {
    try {
      super.initializeData();
    } catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Retrieves certificate revocation configuration for OCSP
   * @return certificate revocation OCSP properties 
   * @throws Exception
   */
  public CertRevocConfigOCSPBean getCertRevocConfigOCSPBean() throws Exception{
	// Fetched once. The same object is returned afterwards, so edits made to it are what update
	// writes.
	if(_certRevocConfigOCSPBean == null)
    {
      _fetchCertRevocConfigOCSPBean(); 
    }
	return _certRevocConfigOCSPBean;
  }

  /**
   * Fetches certificate revocation configuration for OCSP
   * @throws Exception
   */
  private void _fetchCertRevocConfigOCSPBean() throws Exception
  { 
	  WLSModelContext modelContext = this.getWLSModelContext();
	  JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
      if (handle == null) {
        throw new  IllegalArgumentException("Handle is null");
      }

      // Created before the MBean lookups. The field is set only once the bean is filled, so a
      // failed lookup leaves it unset and a later call fetches again.
      CertRevocConfigOCSPBean certRevocConfigOCSPBean = new CertRevocConfigOCSPBean();
      
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
      WLSMBeanWrapper securityConfigurationMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
      WLSMBeanWrapper certRevocMBean = securityConfigurationMBean.getAttributeMBean("CertRevoc");
      
      {
    	  certRevocMBean.getAttributeBoolean("ocspNonceEnabled");    	  
      }
      {
    	  certRevocMBean.getAttributeBoolean("OcspResponseCacheEnabled");   	  
      }

      // Fills the bean from the CertRevoc MBean that update writes back to.
      JMXMBeanUtils.fetchProperties(modelContext, certRevocConfigOCSPBean, certRevocMBean);
      _certRevocConfigOCSPBean = certRevocConfigOCSPBean;
  }
  
  @Override 
  public void update(Object obj) throws Exception	  
  {
	  WLSModelContext modelContext = this.getWLSModelContext();
	  JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);

    if(handle == null) {
        throw new  IllegalArgumentException("handle must be specified");
    }

      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
      WLSMBeanWrapper secConfigMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
      WLSMBeanWrapper certRevocMBean = secConfigMBean.getAttributeMBean("CertRevoc");
      
      // Requires the getter to have run first so the bean is set. Writes to the same CertRevoc
      // MBean.
      JMXMBeanUtils.updateProperties(modelContext, certRevocMBean, _certRevocConfigOCSPBean);
  }
}
