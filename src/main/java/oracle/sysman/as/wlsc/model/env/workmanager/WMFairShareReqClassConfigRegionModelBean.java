package oracle.sysman.as.wlsc.model.env.workmanager;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.FairShareRequestClassConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

/**
 * 
 * Model bean class for the FairShareReqClass Region of the FairShareReqClass Details Page.
 */
public class WMFairShareReqClassConfigRegionModelBean extends BaseRegionTxModelBean
{
  private static final Logger LOG = Logger.getLogger(WMFairShareReqClassConfigRegionModelBean.class,
                                             "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

  /**
   * The bean name as present in the page flow.
   */
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_WMFairShareReqClassConfigRegionModelBean";

  /**
   * Stays null until getFairShareRequestClassConfigBean first succeeds. Afterwards it holds the values
   * that update writes back.
   */
  private FairShareRequestClassConfigBean _fairShareRequestClassConfigBean;

  @Override
  public void initializeData()
  {
    try
    {
      // Errors from the base initialization are logged and swallowed. The data is fetched later by
      // the getter.
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }



  /**
   * Get the value object for the fair share request class. This method fetches the data on the first call.
   *
   * @return The value object for the fair share request class
   * @throws Exception Throws exception encountered during data collection.
   */
  public FairShareRequestClassConfigBean getFairShareRequestClassConfigBean() throws Exception
  {
    // The data is fetched once per bean instance. Later calls return the same object with the
    // page's edits.
    if (_fairShareRequestClassConfigBean == null)
    {
      _fetchFairShareRequestClassConfigBean();
    }

    return _fairShareRequestClassConfigBean;
  }

  /**
   * This method fetches the value object's data for the fair share request class.
   *
   * @throws Exception Throws exception encountered during data collection.
   */
  private void _fetchFairShareRequestClassConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper fairShareRequestClassMBean = JMXMBeanUtils.getMBean(context, handle);
    // The fair share MBean's parent is the self-tuning MBean, and that MBean's parent is the
    // configuration MBean. That configuration MBean's object name drives scope and partition.
    WLSMBeanWrapper selfTuningMBean = fairShareRequestClassMBean.getAttributeMBean("Parent");
    WLSMBeanWrapper configMBean =  selfTuningMBean.getAttributeMBean("Parent");
    FairShareRequestClassConfigBean fairShareRequestClassConfigBean = new FairShareRequestClassConfigBean();
    fairShareRequestClassConfigBean.setHandle(handle);
    ScopeSelectorDataBean entityScopeBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(getEditMBeanConnection(), getObjectNameFromHandle(), configMBean.getObjectName(), null);
      if (isMTScope()) {
          // In a partition scope, the Name key of the configuration MBean's object name becomes
          // the partition.
          fairShareRequestClassConfigBean.setPartition(configMBean.getObjectName().getKeyProperty("Name"));
      }
    fairShareRequestClassConfigBean.setScopeDisplayName(entityScopeBean.getSelectedScopeDisplayName());
    JMXMBeanUtils.fetchProperties(context, fairShareRequestClassConfigBean, fairShareRequestClassMBean);
    _fairShareRequestClassConfigBean = fairShareRequestClassConfigBean;
    
  }

  @Override
  public void update(Object context)
    throws Exception
  {
    try
    {
      updateFairShareRequestClassConfigBean();
    }
    catch (Exception e)
    {
      // Any failure is wrapped with the original message as detail and the exception as cause.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating FairShareRequestClassM."), 
        new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Update fair share request class configuration.
   *
   * @throws Exception
   */
  private void updateFairShareRequestClassConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    // The handle is checked before the MBean lookup. The exception is then wrapped by update.
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("WorkManagerConfigRegionModelBean.updateFairShareRequestClassConfigBean() called for handle " + handle);
    }

    WLSMBeanWrapper fairShareRequestClassMBean = JMXMBeanUtils.getMBean(context, handle);
    // The values written are those held in _fairShareRequestClassConfigBean. The bean is not
    // fetched again here.
    JMXMBeanUtils.updateProperties(context, fairShareRequestClassMBean, _fairShareRequestClassConfigBean);
  }
}
