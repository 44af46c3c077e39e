/*
 * Backs an edit page for one exported service MBean. After construction, initializeData resolves
 * the MBean from the model's JMX handle and copies its properties into an exported-services table
 * bean, which the page reads and edits through the getter and setter. update later resolves the
 * same handle again and writes four fields of that bean back as MBean attributes. The bean field
 * is the state the two phases share, so update relies on initializeData having filled it or on a
 * bean supplied through the setter.
 */
package oracle.sysman.as.wlsc.model.wtc;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigExportedServicesTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class provides the methods to edit a Exported Service
 * 
 */
public class WTCServerConfigEditExpServiceModelBean extends BaseTxModelBean
{
  private final static Logger LOG = Logger
      .getLogger(WTCServerConfigEditExpServiceModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * A name to use with JSF ManagedBean or ManagedProperty annotations
   */
  public final static String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerConfigEditExpServiceModelBean";

  /**
   * Written by fetchExportedServiceBean and by the setter, and read by updateExportedServiceBean;
   * it stays null if the fetch fails before the new bean is created.
   */
  WTCServerConfigExportedServicesTableBean expServiceBean = null;

  public WTCServerConfigEditExpServiceModelBean()
  {
  }

  @Override
  @PostConstruct
  public void initializeData()
  {
    // Failures, including a missing handle, are only logged here, so the page can still be built;
    // a later update then works from whatever bean is held at that time.
    try
    {
      super.initializeData();
      fetchExportedServiceBean();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Sets the expServiceBean.
   * 
   * @param expServiceBean
   *          the value to set
   */
  public void setExpServiceBean(WTCServerConfigExportedServicesTableBean expServiceBean)
  {
    this.expServiceBean = expServiceBean;
  }

  /**
   * @return Returns the expServiceBean.
   */
  public WTCServerConfigExportedServicesTableBean getExpServiceBean()
  {
    return expServiceBean;
  }

  private void fetchExportedServiceBean() throws Exception
  {
    WLSModelContext ctx = getWLSModelContext();
    JMXHandle hdl = (JMXHandle) getJMXHandle();

    if (hdl == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("WTCServerConfigEditExpServiceModelBean.fetchExportedServiceBean() called for handle "
          + hdl);
    }

    WLSMBeanWrapper expServiceMBean = JMXMBeanUtils.getMBean(ctx, hdl);

    expServiceBean = new WTCServerConfigExportedServicesTableBean();
    // The handle is rebuilt from the resolved MBean's object name, so the table bean carries its
    // own reference to the MBean it was read from.
    expServiceBean.setHandle(new JMXHandle(expServiceMBean.getObjectName()));
    JMXMBeanUtils.fetchProperties(ctx, expServiceBean, expServiceMBean);
  }

  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      updateExportedServiceBean();
    }
    catch (Exception e)
    {
      // Any failure, such as a null handle or a null bean, is rethrown as an EMSystemException
      // with a fixed summary and the cause's message as the detail.
      throw new EMSystemException(MessageType.ERROR,
          new LocalizedMessage("Error updating Exported Service configuration."),
          new LocalizedMessage(e.getMessage()), e);
    }

  }

  /**
   * A utility method use for updating the Exported Service MBean saved in the CVO.
   * 
   * @throws Exception
   */
  private void updateExportedServiceBean() throws Exception
  {
    JMXHandle hdl = (JMXHandle) getJMXHandle();
    WLSModelContext ctx = getWLSModelContext();

    if (hdl == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("WTCServerConfigEditExpServiceModelBean.updateExportedServiceBean() called for handle "
          + hdl);
    }

    WLSMBeanWrapper wtcServerLAPMBean = JMXMBeanUtils.getMBean(ctx, hdl);
    // Attributes are set one call at a time in this order; if one call throws, the later ones are
    // not attempted and the exception reaches update.
    wtcServerLAPMBean.setAttribute("ResourceName", expServiceBean
        .getResourceName());
    wtcServerLAPMBean.setAttribute("LocalAccessPoint", expServiceBean
        .getLocalAccessPoint());
    wtcServerLAPMBean.setAttribute("EJBName", expServiceBean
        .getEjbName());
    wtcServerLAPMBean.setAttribute("RemoteName",
        expServiceBean.getRemoteName());
  }
}
