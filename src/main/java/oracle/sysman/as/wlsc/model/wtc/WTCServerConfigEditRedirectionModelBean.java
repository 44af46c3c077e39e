/*
 * Backs an edit page for one WTC redirection MBean. initializeData, run after construction,
 * resolves the MBean from the model's JMX handle and copies its properties into a redirections
 * table bean that the page edits through the getter and setter. update resolves the handle again
 * and writes nine attributes back, then clears TargetName when the direction is JmsQ2JmsQ. The
 * bean field is the state shared between loading and saving, so update relies on it having been
 * loaded or set beforehand.
 */
package oracle.sysman.as.wlsc.model.wtc;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRedirectionsTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class provides the methods to edit a Redirection configuration
 * 
 */
public class WTCServerConfigEditRedirectionModelBean extends BaseTxModelBean
{
  private final static Logger LOG = Logger.getLogger(WTCServerConfigEditRedirectionModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * A name to use with JSF ManagedBean or ManagedProperty annotations
   */
  public final static String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerConfigEditRedirectionModelBean";

  /**
   * Filled by fetchRedirectionBean or the setter and read by updateRedirectionBean; it stays null
   * if loading fails before the bean is created.
   */
  WTCServerConfigRedirectionsTableBean redirectionBean = null;

  public WTCServerConfigEditRedirectionModelBean()
  {
  }

  @Override
  @PostConstruct
  public void initializeData()
  {
    // A failure, including a missing handle, is logged and swallowed, so the view still builds and
    // any later update works from whatever bean is held.
    try
    {
      super.initializeData();
      fetchRedirectionBean();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Sets the redirectionBean.
   * 
   * @param redirectionBean
   *          the value to set
   */
  public void setRedirectionBean(WTCServerConfigRedirectionsTableBean redirectionBean)
  {
    this.redirectionBean = redirectionBean;
  }

  /**
   * @return Returns the redirectionBean.
   */
  public WTCServerConfigRedirectionsTableBean getRedirectionBean()
  {
    return redirectionBean;
  }

  private void fetchRedirectionBean() throws Exception
  {
    WLSModelContext ctx = getWLSModelContext();
    JMXHandle hdl = (JMXHandle) getJMXHandle();

    if (hdl == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG
          .fine("WTCServerConfigEditRedirectionModelBean.fetchRedirectionBean() called for handle "
              + hdl);
    }

    WLSMBeanWrapper redirectionMBean = JMXMBeanUtils.getMBean(ctx, hdl);

    redirectionBean = new WTCServerConfigRedirectionsTableBean();
    // A new handle is created from the resolved MBean's object name so the table bean refers back
    // to the MBean it was loaded from.
    redirectionBean.setHandle(new JMXHandle(redirectionMBean.getObjectName()));
    JMXMBeanUtils.fetchProperties(ctx, redirectionBean, redirectionMBean);
  }

  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      updateRedirectionBean();
    }
    catch (Exception e)
    {
      // Any exception from the write is rethrown as an EMSystemException carrying a fixed summary
      // and the cause's message.
      throw new EMSystemException(MessageType.ERROR,
          new LocalizedMessage("Error updating Redirection configuration."),
          new LocalizedMessage(e.getMessage()), e);
    }

  }

  /**
   * A utility method used for updating the Redirection MBean saved in the CVO
   * 
   * @throws Exception
   */
  private void updateRedirectionBean() throws Exception
  {
    JMXHandle hdl = (JMXHandle) getJMXHandle();
    WLSModelContext ctx = getWLSModelContext();

    if (hdl == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("WTCServerConfigEditRedirectionModelBean.updateRedirectionBean() called for handle "
          + hdl);
    }

    WLSMBeanWrapper wtcServerRedirectionMBean = JMXMBeanUtils.getMBean(ctx, hdl);
    // The nine attributes are written one call at a time in this order; a call that throws stops
    // the sequence, and the later attributes are not sent.
    wtcServerRedirectionMBean.setAttribute("Direction",
        redirectionBean.getDirection());
    wtcServerRedirectionMBean.setAttribute("TranslateFML",
        redirectionBean.getTranslateFML());
    wtcServerRedirectionMBean.setAttribute("ReplyQ", redirectionBean
        .getReplyQ());
    wtcServerRedirectionMBean.setAttribute("SourceAccessPoint", redirectionBean
        .getSourceAccessPoint());
    wtcServerRedirectionMBean.setAttribute("SourceQspace", redirectionBean
        .getSourceQspace());
    wtcServerRedirectionMBean.setAttribute("SourceName", redirectionBean
        .getSourceName());
    wtcServerRedirectionMBean.setAttribute("TargetAccessPoint", redirectionBean
        .getTargetAccessPoint());
    wtcServerRedirectionMBean.setAttribute("TargetQspace", redirectionBean
        .getTargetQspace());
    // TargetName is written here for every direction and may be replaced just below.
    wtcServerRedirectionMBean.setAttribute("TargetName", redirectionBean
        .getTargetName());

    // if the direction is JmsQ2JmsQ, then just set the TargetName to empty string
    if ("JmsQ2JmsQ".equals(redirectionBean.getDirection()))
    {
      // This overwrite must come after the general TargetName write above. With direction
      // "JmsQ2JmsQ" and targetName "Q1", the attribute is first set to "Q1" and then to "".
      // Because equals is called on the literal, a null direction skips this step.
      wtcServerRedirectionMBean.setAttribute("TargetName", "");
    }

  }
}
