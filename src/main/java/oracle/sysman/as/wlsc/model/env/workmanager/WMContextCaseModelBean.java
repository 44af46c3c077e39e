package oracle.sysman.as.wlsc.model.env.workmanager;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.ContextCaseConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * 
 * Model bean class for the ContextCase Region of the ContextCase Details Page.
 */
public class WMContextCaseModelBean extends BaseTxModelBean
{
  private static final Logger LOG = Logger.getLogger(WMContextCaseModelBean.class,
                                             "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

  /**
   * The bean name as present in the page flow.
   */
  public static final String BEAN_NAME = "viewScope.as_wlsc_WMContextCaseModelBean";

  /**
   * Stays null until getContextCaseConfigBean first succeeds. It holds the values that update writes
   * back.
   */
  private ContextCaseConfigBean _contextCaseConfigBean;

  @Override
  public void initializeData()
  {
    try
    {
      // Errors from the base initialization are logged and swallowed. The data is loaded later by
      // the getter.
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }



  /**
   * Get the value object for the context case. This method fetches the data on the first call.
   *
   * @return The value object for the context case
   * @throws Exception Throws exception encountered during data collection.
   */
  public ContextCaseConfigBean getContextCaseConfigBean() throws Exception
  {
    // The data is fetched once per bean instance. Later calls return the same edited object.
    if (_contextCaseConfigBean == null)
    {
      _fetchContextCaseConfigBean();
    }

    return _contextCaseConfigBean;
  }

  /**
   * This method fetches the value object's data for the context case.
   *
   * @throws Exception Throws exception encountered during data collection.
   */
  private void _fetchContextCaseConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper contextCaseMBean = JMXMBeanUtils.getMBean(context, handle);

    ContextCaseConfigBean contextCaseConfigBean = new ContextCaseConfigBean();
    contextCaseConfigBean.setHandle(handle);


    // Unlike the region beans, this bean sets no scope or partition. Only the handle and the
    // MBean's properties are filled in.
    JMXMBeanUtils.fetchProperties(context, contextCaseConfigBean, contextCaseMBean);
    _contextCaseConfigBean = contextCaseConfigBean;
  }

  @Override
  public void update(Object context)
    throws Exception
  {
    try
    {
      updateContextCaseConfigBean();
    }
    catch (Exception e)
    {
      // Any failure is wrapped with the original message as detail and the exception as cause.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating WMContextCaseModelBean."), 
        new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Update context case configuration.
   *
   * @throws Exception
   */
  private void updateContextCaseConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("WMContextCaseModelBean.updateContextCaseConfigBean() called for handle " + handle);
    }

    WLSMBeanWrapper contextCaseMBean = JMXMBeanUtils.getMBean(context, handle);
    // Values come from _contextCaseConfigBean as the page left them. The bean is not fetched again
    // here.
    JMXMBeanUtils.updateProperties(context, contextCaseMBean, _contextCaseConfigBean);
  }
}
