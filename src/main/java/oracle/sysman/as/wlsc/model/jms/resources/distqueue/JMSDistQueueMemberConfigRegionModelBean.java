/*
 * Reads one distributed queue member's settings from its JMX MBean into a
 * JMSDistributedQueueMemberConfigBean and writes edits back. initializeData loads eagerly and only
 * logs failures, and the getter loads again whenever the field is still null. update copies the
 * cached bean onto the MBean found through the same handle, so it relies on a load having filled
 * the field.
 */
package oracle.sysman.as.wlsc.model.jms.resources.distqueue;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedQueueMemberConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistQueueMemberConfigRegionModelBean extends JMSResourceBaseRegionModelBean
{
  // the logger
  private static final Logger   LOG       =
                                            Logger.getLogger(JMSDistQueueMemberConfigRegionModelBean.class,
                                                             "oracle.sysman.as.wlsc.model.rsc.jms");

  // bean name
  public static final String    BEAN_NAME = "pageFlowScope.as_wlsc_JMSDistQueueMemberConfigRegionModelBean";

  /**
   * Cached view object; it stays null when the eager load fails before the assignment, for example
   * on a missing handle.
   */
  private JMSDistributedQueueMemberConfigBean _jMSDistributedQueueMemberConfigBean;

  public JMSDistQueueMemberConfigRegionModelBean()
  {
  }

  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      
      // Failures here are logged, not thrown; when a failure happens before the new bean is
      // assigned, the getter retries the load later.
      _fetchJMSDistributedQueueMemberConfigBean();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Exceptions from the load reach the caller here, unlike in initializeData.
   */
  public JMSDistributedQueueMemberConfigBean getJMSDistributedQueueMemberConfigBean() throws Exception
  {
    if(_jMSDistributedQueueMemberConfigBean == null){
      _fetchJMSDistributedQueueMemberConfigBean();
    }
    return _jMSDistributedQueueMemberConfigBean;
  }

  private void _fetchJMSDistributedQueueMemberConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle) this.getJMXHandle();
    WLSModelContext context = this.getWLSModelContext();
    
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSDistQueueMemberConfigRegionModelBean called for handle " + handle);
    }

    // fetch mbean ...
    WLSMBeanWrapper jMSDistributedQueueMemberMBean = JMXMBeanUtils.getMBean(context, handle);
    // The object is stored before it is filled, so a failing fetchProperties leaves a partly
    // filled bean cached, and the getter will not reload it.
    _jMSDistributedQueueMemberConfigBean =
        new JMSDistributedQueueMemberConfigBean();
    
    // set handle to cvo
    _jMSDistributedQueueMemberConfigBean.setHandle(handle);

    // populate general properties
    JMXMBeanUtils.fetchProperties(context, _jMSDistributedQueueMemberConfigBean, jMSDistributedQueueMemberMBean);
  }

  /**
   * Any failure, including a missing handle, is rethrown as an EMSystemException carrying the
   * cause's message as detail.
   */
  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      // Update the distributed queue member config
      updateJMSDistributedQueueMemberConfigBean();
    }
    catch (Exception e)
    {
      // throw EMSystemException
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error updating JMS Dist Queue Member config."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Repeats the handle check and MBean lookup of the load instead of reusing its result, then
   * hands the cached bean to updateProperties.
   */
  private void updateJMSDistributedQueueMemberConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle) this.getJMXHandle();
    WLSModelContext context = this.getWLSModelContext();
    
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSDistQueueMemberConfigRegionModelBean called for handle " + handle);
    }

    // fetch mbean ...
    WLSMBeanWrapper jMSDistributedQueueMemberMBean = JMXMBeanUtils.getMBean(context, handle);

    // populate values
    JMXMBeanUtils.updateProperties(context, jMSDistributedQueueMemberMBean, _jMSDistributedQueueMemberConfigBean);
  }

}
