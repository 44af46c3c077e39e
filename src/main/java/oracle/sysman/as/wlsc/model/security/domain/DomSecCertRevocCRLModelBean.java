package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocConfigCRLBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for certificate revocation checking with CRLs
 */
public class DomSecCertRevocCRLModelBean extends BaseTxModelBean
{
  private static final Logger LOG = Logger.getLogger(DomSecCertRevocCRLModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_DomSecCertRevocCRLModelBean";

  private CertRevocConfigCRLBean _certRevocConfigCRLBean;

  public DomSecCertRevocCRLModelBean()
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
   * Retrieves certificate revocation configuration for CRL
   * @return certificate revocation CRL properties
   * @throws Exception
   */
  public CertRevocConfigCRLBean getCertRevocConfigCRLBean() throws Exception{
	// Fetched once. The same object is returned afterwards, so edits made to it are what update
	// writes.
	if(_certRevocConfigCRLBean == null)
    {
      _fetchCertRevocConfigCRLBean();
    }
	return _certRevocConfigCRLBean;
  }

  /**
   * Fetches certificate revocation configuration for CRL
   * @throws Exception
   */
  private void _fetchCertRevocConfigCRLBean() throws Exception
  {  
	  WLSModelContext modelContext = this.getWLSModelContext();
	  JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);

      if (handle == null) {
        throw new  IllegalArgumentException("Handle is null");
      }

      // Created before the MBean lookups and stored in the field only once it has been filled,
      // so a failed lookup leaves the getter free to fetch again.
      CertRevocConfigCRLBean bean = new CertRevocConfigCRLBean();
      
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
      WLSMBeanWrapper securityConfigurationMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
      WLSMBeanWrapper certRevocMBean = securityConfigurationMBean.getAttributeMBean("CertRevoc");
      
      // Fills the bean from the domain's CertRevoc MBean, the same MBean that update writes to.
      JMXMBeanUtils.fetchProperties(modelContext, bean, certRevocMBean);
      _certRevocConfigCRLBean = bean;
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
      // Requires the bean to have been fetched through the getter. Values go back to the CertRevoc
      // MBean that was read.
      JMXMBeanUtils.updateProperties(modelContext, certRevocMBean, _certRevocConfigCRLBean);

  }
}
