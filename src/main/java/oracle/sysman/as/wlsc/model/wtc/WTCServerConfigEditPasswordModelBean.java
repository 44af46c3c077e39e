/*
 * Backs an edit page for one WTC password MBean. initializeData runs after construction, resolves
 * the MBean from the model's JMX handle and loads its properties into a passwords table bean that
 * the page edits through the getter and setter. update resolves the same handle again and writes
 * the local and remote access points, both passwords and both IV values back to the MBean. The
 * bean field links the two phases, so update needs it to have been loaded or set first.
 */
package oracle.sysman.as.wlsc.model.wtc;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigPasswordsTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class provides the methods to edit a Password configuration
 * 
 */
public class WTCServerConfigEditPasswordModelBean extends BaseTxModelBean
{
  private final static Logger LOG = Logger.getLogger(WTCServerConfigEditPasswordModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * A name to use with JSF ManagedBean or ManagedProperty annotations
   */
  public final static String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerConfigEditPasswordModelBean";

  /**
   * Holds the bean loaded in fetchPasswordBean or supplied through the setter; updatePasswordBean
   * reads every value it writes from here.
   */
  WTCServerConfigPasswordsTableBean passwordBean = null;

  public WTCServerConfigEditPasswordModelBean()
  {
  }

  @Override
  @PostConstruct
  public void initializeData()
  {
    // Errors are logged rather than thrown, so a missing handle or an unreachable MBean leaves the
    // page with no loaded bean instead of failing construction.
    try
    {
      super.initializeData();
      fetchPasswordBean();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Sets the passwordBean.
   * 
   * @param passwordBean
   *          the value to set
   */
  public void setPasswordBean(WTCServerConfigPasswordsTableBean passwordBean)
  {
    this.passwordBean = passwordBean;
  }

  /**
   * @return Returns the passwordBean.
   */
  public WTCServerConfigPasswordsTableBean getPasswordBean()
  {
    return passwordBean;
  }

  private void fetchPasswordBean() throws Exception
  {
    WLSModelContext ctx = getWLSModelContext();
    JMXHandle hdl = (JMXHandle) getJMXHandle();

    if (hdl == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("WTCServerConfigEditPasswordModelBean.fetchPasswordBean() called for handle " + hdl);
    }

    WLSMBeanWrapper passwordMBean = JMXMBeanUtils.getMBean(ctx, hdl);

    passwordBean = new WTCServerConfigPasswordsTableBean();
    // The handle is built from the MBean's object name so the bean records which MBean it was
    // loaded from.
    passwordBean.setHandle(new JMXHandle(passwordMBean.getObjectName()));
    JMXMBeanUtils.fetchProperties(ctx, passwordBean, passwordMBean);
  }

  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      updatePasswordBean();
    }
    catch (Exception e)
    {
      // Wraps any failure from the write, for example a null bean or a rejected attribute, in an
      // EMSystemException with the cause's message as the detail.
      throw new EMSystemException(MessageType.ERROR,
          new LocalizedMessage("Error updating Password configuration."),
          new LocalizedMessage(e.getMessage()), e);
    }

  }

  /**
   * A utility method used for updating the Password MBean saved in the CVO
   * 
   * @throws Exception
   */
  private void updatePasswordBean() throws Exception
  {
    JMXHandle hdl = (JMXHandle) getJMXHandle();
    WLSModelContext ctx = getWLSModelContext();

    if (hdl == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("WTCServerConfigEditPasswordModelBean.updatePasswordBean() called for handle " + hdl);
    }

    WLSMBeanWrapper wtcServerPasswordMBean = JMXMBeanUtils.getMBean(ctx, hdl);
    // All six attributes are written without checks, so null or empty values held by the bean,
    // including passwords and IVs, are passed to setAttribute as they are; if one call throws, the
    // rest are skipped.
    wtcServerPasswordMBean.setAttribute("LocalAccessPoint", passwordBean
        .getLocalAccessPoint());
    wtcServerPasswordMBean.setAttribute("RemoteAccessPoint", passwordBean
        .getRemoteAccessPoint());
    wtcServerPasswordMBean
        .setAttribute("LocalPassword", passwordBean.getLocalPassword());
    wtcServerPasswordMBean.setAttribute("LocalPasswordIV", passwordBean
        .getLocalPasswordIV());
    wtcServerPasswordMBean.setAttribute("RemotePassword", passwordBean
        .getRemotePassword());
    wtcServerPasswordMBean.setAttribute("RemotePasswordIV", passwordBean
        .getRemotePasswordIV());
  }
}
