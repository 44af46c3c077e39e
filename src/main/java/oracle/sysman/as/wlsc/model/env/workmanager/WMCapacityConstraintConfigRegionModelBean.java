package oracle.sysman.as.wlsc.model.env.workmanager;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.CapacityConfigBean;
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
 * Model bean class for the Capacity Constraint Region of the Capacity Constraint Details Page.
 */
public class WMCapacityConstraintConfigRegionModelBean extends BaseRegionTxModelBean
{
  private static final Logger LOG = Logger.getLogger(WMCapacityConstraintConfigRegionModelBean.class,
                                             "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

  /**
   * The bean name as present in the page flow.
   */
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_WMCapacityConstraintConfigRegionModelBean";

  /**
   * Stays null until getCapacityConfigBean first succeeds. Afterwards it is the object the page edits
   * and the object update writes back.
   */
  private CapacityConfigBean _capacityConfigBean;

  @Override
  public void initializeData()
  {
    try
    {
      // Any error from the base initialization is logged and swallowed so the region still builds.
      // The data itself is fetched later, on demand.
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

   /**
   * Get the value object for the CapacityConstraint. This method fetches the data on the first call.
   *
   * @return The value object for the capacity constraint
   * @throws Exception Throws exception encountered during data collection.
   */
  public CapacityConfigBean getCapacityConfigBean() throws Exception
  {
    // The bean is fetched only once per bean instance. Later calls return the same object,
    // including values the page has changed on it.
    if (_capacityConfigBean == null)
    {
      _fetchCapacityConfigBean();
    }

    return _capacityConfigBean;
  }

  /**
   * This method fetches the value object's data for the capacity constraint.
   *
   * @throws Exception Throws exception encountered during data collection.
   */
  private void _fetchCapacityConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper capacityMBean = JMXMBeanUtils.getMBean(context, handle);
    // The capacity MBean's parent is the self-tuning MBean, and that MBean's parent is the
    // configuration MBean. Scope and partition are read from the configuration MBean's object
    // name.
    WLSMBeanWrapper selfTuningMBean = capacityMBean.getAttributeMBean("Parent");
    WLSMBeanWrapper configMBean =  selfTuningMBean.getAttributeMBean("Parent");

    CapacityConfigBean capacityConfigBean = new CapacityConfigBean();
    capacityConfigBean.setHandle(handle);

    ScopeSelectorDataBean entityScopeBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(getEditMBeanConnection(), getObjectNameFromHandle(), configMBean.getObjectName(), null);
      if (isMTScope()) {
          // In a partition scope, the Name key of the configuration MBean's object name becomes
          // the partition.
          capacityConfigBean.setPartition(configMBean.getObjectName().getKeyProperty("Name"));
      }
    capacityConfigBean.setScopeDisplayName(entityScopeBean.getSelectedScopeDisplayName());
    JMXMBeanUtils.fetchProperties(context, capacityConfigBean, capacityMBean);
    _capacityConfigBean = capacityConfigBean;
  }

  @Override
  public void update(Object context)
    throws Exception
  {
    try
    {
      updateCapacityConfigBean();
    }
    catch (Exception e)
    {
      // Every failure is wrapped in an EMSystemException. The original message becomes the detail
      // and the exception is kept as the cause.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating WMCapacityConstraintConfigRegionModelBean."), 
        new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Update CapacityConstraint configuration.
   *
   * @throws Exception
   */
  private void updateCapacityConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    // The handle is checked before the MBean lookup. The resulting exception is wrapped by update
    // like any other failure.
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("WMCapacityConstraintConfigRegionModelBean.updateCapacityConfigBean() called for handle " + handle);
    }

    WLSMBeanWrapper capacityMBean = JMXMBeanUtils.getMBean(context, handle);
    // Nothing is fetched here. The values written are whatever getCapacityConfigBean loaded and
    // the page then edited.
    JMXMBeanUtils.updateProperties(context, capacityMBean, _capacityConfigBean);
  }
}
