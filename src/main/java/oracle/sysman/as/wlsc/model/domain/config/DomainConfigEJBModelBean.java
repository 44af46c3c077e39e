/*
 * Turns the domain's EJB container settings into a page value object and back. initializeData
 * points the model context at the edit and runtime connections, finds the domain handle and bean,
 * and fills a fresh value object from the domain bean's EJBContainer child. update reads that
 * child again and writes the value object's properties to it. Both share the value object, so
 * update needs initializeData to have run first. Any failure in either step surfaces as an
 * EMSystemException.
 */
package oracle.sysman.as.wlsc.model.domain.config;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.domain.config.DomainConfigEJBBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model of the domain's EJB container settings page: reads the settings of the domain's EJB
 * container bean into the page's value object and writes them back on save.
 */
public class DomainConfigEJBModelBean extends BaseTxModelBean
{
  private static final Logger LOG = Logger.getLogger(DomainConfigEJBModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.domain.DomainMsg");

  public static final String BEAN_NAME =
      "viewScope.oracle_sysman_as_wlsc_model_domain_config_DomainConfigEJBModelBean";

  private DomainConfigEJBBean _domainConfigEJBBean;

  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      super.initializeData();
      WLSModelContext modelContext = getWLSModelContext();
      // Both connections are put on the context before the domain handle and bean are looked up
      // through it.
      modelContext.setDomainEditMBeanServerConnection(getEditMBeanConnection());
      modelContext.setDomainRuntimeMBeanServerConnection(getMasConn());

      JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);

      // Each initialization builds a new value object, so edits made on the page but not saved are
      // dropped.
      _domainConfigEJBBean = new DomainConfigEJBBean();
      _domainConfigEJBBean.setHandle(handle);
      JMXMBeanUtils.fetchProperties(modelContext, _domainConfigEJBBean, domainMBean.getAttributeMBean("EJBContainer"));
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error reading the EJB container settings"),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }

  public DomainConfigEJBBean getDomainConfigEJBBean()
  {
    return _domainConfigEJBBean;
  }

  @Override
  public void update(Object context)
  {
    try
    {
      WLSModelContext modelContext = getWLSModelContext();
      // The domain bean is looked up again rather than kept from initializeData;
      // _domainConfigEJBBean is null if initialization never ran.
      WLSMBeanWrapper ejbContainer = JMXMBeanUtils.getDomainMBean(modelContext).getAttributeMBean("EJBContainer");
      JMXMBeanUtils.updateProperties(modelContext, ejbContainer, _domainConfigEJBBean);
    }
    catch (Exception e)
    {
      // Unlike initializeData, this path rethrows without logging.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating the EJB container settings"),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }
}
