/*
 * Backs an edit page for one imported service MBean. At construction, initializeData resolves the
 * MBean from the model's JMX handle, fills an imported-services table bean through the shared
 * property helper and then reads the remote access point list separately. The page edits that bean
 * through its getter and setter, and update resolves the handle again and writes four of its
 * fields back, including the list. The bean field is the shared state, so update expects
 * initializeData or the setter to have supplied it.
 */
package oracle.sysman.as.wlsc.model.wtc;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigImportedServicesTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class provides the methods to edit a Imported Service
 * 
 */
public class WTCServerConfigEditImpServiceModelBean extends BaseTxModelBean
{
  private final static Logger LOG = Logger
      .getLogger(WTCServerConfigEditImpServiceModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * A name to use with JSF ManagedBean or ManagedProperty annotations
   */
  public final static String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerConfigEditImpServiceModelBean";

  /**
   * Assigned by fetchImportedServiceBean or the setter and read by updateImportedServiceBean; it
   * stays null if the fetch fails before the bean is created.
   */
  WTCServerConfigImportedServicesTableBean impServiceBean = null;

  public WTCServerConfigEditImpServiceModelBean()
  {
  }

  @Override
  @PostConstruct
  public void initializeData()
  {
    // Any failure here, including a null handle, is only logged, so construction completes and the
    // page can render without a loaded bean.
    try
    {
      super.initializeData();
      fetchImportedServiceBean();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Sets the impServiceBean.
   * 
   * @param impServiceBean
   *          the value to set
   */
  public void setImpServiceBean(WTCServerConfigImportedServicesTableBean impServiceBean)
  {
    this.impServiceBean = impServiceBean;
  }

  /**
   * @return Returns the impServiceBean.
   */
  public WTCServerConfigImportedServicesTableBean getImpServiceBean()
  {
    return impServiceBean;
  }

  private void fetchImportedServiceBean() throws Exception
  {
    WLSModelContext ctx = getWLSModelContext();
    JMXHandle hdl = (JMXHandle) getJMXHandle();

    if (hdl == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("WTCServerConfigEditImpServiceModelBean.fetchImportedServiceBean() called for handle "
          + hdl);
    }

    WLSMBeanWrapper impServiceMBean = JMXMBeanUtils.getMBean(ctx, hdl);

    impServiceBean = new WTCServerConfigImportedServicesTableBean();
    // Ties the table bean to the MBean it came from by building a new handle from that MBean's
    // object name.
    impServiceBean.setHandle(new JMXHandle(impServiceMBean.getObjectName()));
    // The helper populates the bean first; the remote access point list is then handled on its own
    // below.
    JMXMBeanUtils.fetchProperties(ctx, impServiceBean, impServiceMBean);

    //fetch remoteApList
    String apList = (String) impServiceMBean
        .getAttribute("RemoteAccessPointList");
    // A null attribute leaves remoteApList null; a value that is not a String would already have
    // failed the cast above and ended the fetch.
    impServiceBean.setRemoteApList(apList);
  }

  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      updateImportedServiceBean();
    }
    catch (Exception e)
    {
      // Every failure, including an IllegalArgumentException for a missing handle, surfaces as an
      // EMSystemException whose detail is the cause's message.
      throw new EMSystemException(MessageType.ERROR,
          new LocalizedMessage("Error updating Imported Service configuration."),
          new LocalizedMessage(e.getMessage()), e);
    }

  }

  /**
   * A utility method use for updating the Imported Service MBean saved in the CVO.
   * 
   * @throws Exception
   */
  private void updateImportedServiceBean() throws Exception
  {
    JMXHandle hdl = (JMXHandle) getJMXHandle();
    WLSModelContext ctx = getWLSModelContext();

    if (hdl == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("WTCServerConfigEditImpServiceModelBean.updateImportedServiceBean() called for handle "
          + hdl);
    }

    WLSMBeanWrapper wtcServerLAPMBean = JMXMBeanUtils.getMBean(ctx, hdl);
    wtcServerLAPMBean.setAttribute("ResourceName", impServiceBean
        .getResourceName());
    wtcServerLAPMBean.setAttribute("LocalAccessPoint", impServiceBean
        .getLocalAccessPoint());
    // Written back from remoteApList under the attribute name it was read from, matching the
    // separate read in fetchImportedServiceBean.
    wtcServerLAPMBean.setAttribute("RemoteAccessPointList",
        impServiceBean.getRemoteApList());
    wtcServerLAPMBean.setAttribute("RemoteName", impServiceBean
        .getRemoteName());
  }
}
