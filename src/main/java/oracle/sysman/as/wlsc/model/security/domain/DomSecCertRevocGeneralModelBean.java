/*
 * Backs the general settings for the domain's certificate revocation checking. It reads the
 * CertRevoc MBean under the domain's SecurityConfiguration into a CertRevocConfigGeneralBean and
 * writes that bean back. The getter loads the bean on first use and caches it in a field. update
 * then sends whatever bean is cached to the same MBean path.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for certificate revocation checking general configuration
 */
public class DomSecCertRevocGeneralModelBean extends BaseTxModelBean
{
  private static final Logger LOG = Logger.getLogger(DomSecCertRevocGeneralModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_DomSecCertRevocGeneralModelBean";

  /**
   * Cached copy of the CertRevoc MBean's properties. It stays null until a fetch completes, and it
   * is the object that update writes back.
   */
  private CertRevocConfigGeneralBean _certRevocConfigGeneralBean;

  public DomSecCertRevocGeneralModelBean()
  {
    super();
  }

  /**
   *  Initializes model data. Override this method as needed.
   */
  @Override
  public void initializeData()
  {
    // A failure in the base initialization is logged and swallowed here, so callers of
    // initializeData never see it.
    try {
      super.initializeData();
    } catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Retrieves general certificate revocation configuration
   * @return Certificate revocation properties
   * @throws Exception
   */
  public CertRevocConfigGeneralBean getCertRevocConfigGeneralBean() throws Exception{
	// Only the first call goes to JMX, or a call after a failed fetch. Later calls return the same
	// cached instance, including any changes made to it.
	if(_certRevocConfigGeneralBean == null)
    {
      _fetchCertRevocConfigGeneralBean(); 
    }
	return _certRevocConfigGeneralBean;
  	
  }

  /**
   * Fetches certificate revocation configuration General tab 
   * @throws Exception
   */
  private void _fetchCertRevocConfigGeneralBean() throws Exception
  {
	  WLSModelContext modelContext = this.getWLSModelContext();
	  JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
      // Without a domain handle there is no MBean tree to walk, so the fetch stops here and
      // nothing is cached.
      if (handle == null) {
        throw new  IllegalArgumentException("Handle is null");
      }

      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
      WLSMBeanWrapper securityConfigurationMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
      WLSMBeanWrapper certRevocMBean = securityConfigurationMBean.getAttributeMBean("CertRevoc");
      
      // Stored in the field only once filled, so a failed lookup or read leaves the field null and
      // the next getter call fetches again.
      CertRevocConfigGeneralBean bean = new CertRevocConfigGeneralBean();      

      // Fills the new bean from the CertRevoc MBean through the shared JMX helper.
      JMXMBeanUtils.fetchProperties(modelContext, bean, certRevocMBean);
      _certRevocConfigGeneralBean = bean;
  }
  
  @Override 
  public void update(Object obj) throws Exception	  
  {
	  WLSModelContext modelContext = this.getWLSModelContext();
	  JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);

    // Same guard as the fetch path: a missing domain handle ends the update with an
    // IllegalArgumentException before any MBean is touched.
    if(handle == null) {
        throw new  IllegalArgumentException("handle must be specified");
    }

      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
      WLSMBeanWrapper secConfigMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
      WLSMBeanWrapper certRevocMBean = secConfigMBean.getAttributeMBean("CertRevoc");
      
      // Writes the cached bean, with any edits made through the instance the getter returned, to
      // the same CertRevoc MBean it was read from.
      JMXMBeanUtils.updateProperties(modelContext, certRevocMBean, _certRevocConfigGeneralBean);
  }

}
