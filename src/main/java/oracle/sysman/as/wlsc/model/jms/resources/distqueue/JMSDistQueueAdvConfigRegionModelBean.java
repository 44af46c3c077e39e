/*
 * Reads the advanced settings of a distributed queue from its JMX MBean into a
 * JMSDistributedQueueAdvConfigBean and writes edits back. Loading is lazy: initializeData only
 * clears the cached bean, and the first getter call after that rebuilds it from the MBean, so each
 * initializeData call forces a fresh read. update copies the cached bean's values onto the MBean
 * found through the same handle, so it relies on the getter having filled the field.
 */
package oracle.sysman.as.wlsc.model.jms.resources.distqueue;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedQueueAdvConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistQueueAdvConfigRegionModelBean extends JMSResourceBaseRegionModelBean
{
  // the logger
  private static final Logger   LOG       =
                                            Logger.getLogger(JMSDistQueueAdvConfigRegionModelBean.class,
                                                             "oracle.sysman.as.wlsc.model.rsc.jms");

  // bean name
  public static final String    BEAN_NAME =
                                              "pageFlowScope.as_wlsc_model_jms_resources_distqueue_JMSDistQueueAdvConfigRegionModelBean";

  /**
   * Cached view object; it is null until the getter loads it, and again after each successful
   * initializeData call.
   */
  private JMSDistributedQueueAdvConfigBean _jMSDistributedQueueAdvConfigBean;

  public JMSDistQueueAdvConfigRegionModelBean()
  {
  }
  
  /**
   * If super.initializeData throws, the reset below is skipped and the error is only logged, so an
   * older cached bean can survive.
   */
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();

      // reset cvo, will be created on the fly
      _jMSDistributedQueueAdvConfigBean = null;
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Loads only when the field is null; exceptions from the load propagate to the caller.
   */
  public JMSDistributedQueueAdvConfigBean getJMSDistributedQueueAdvConfigBean() throws Exception
  {
    if(_jMSDistributedQueueAdvConfigBean == null){
      _fetchJMSDistributedQueueAdvConfigBean();
    }
    return _jMSDistributedQueueAdvConfigBean;
  }

  private void _fetchJMSDistributedQueueAdvConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle) this.getJMXHandle();
    WLSModelContext context = this.getWLSModelContext();
    
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSDistQueueGeneralRegionModelBean called for handle " + handle);
    }

    // fetch mbean ...
    WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(this.getWLSModelContext(), handle);
    // The object is stored before fetchProperties fills it, so if that call throws, the field
    // keeps a partly filled object and later getter calls return it without reloading.
    _jMSDistributedQueueAdvConfigBean =
        new JMSDistributedQueueAdvConfigBean();

    // set handle to cvo
    _jMSDistributedQueueAdvConfigBean.setHandle(handle);

    // populate advanced properties
    JMXMBeanUtils.fetchProperties(context, _jMSDistributedQueueAdvConfigBean, jMSQueueMBean);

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
      // Update the distributed queue advanced config
      updateJMSDistributedQueueAdvConfigBean();
    }
    catch (Exception e)
    {
      // throw EMSystemException
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error updating JMS Queue Adv Config."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Looks the MBean up again by handle instead of reusing the one from the load, then hands the
   * cached bean to updateProperties.
   */
  private void updateJMSDistributedQueueAdvConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle) this.getJMXHandle();
    WLSModelContext context = this.getWLSModelContext();
    
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSDistQueueGeneralRegionModelBean called for handle " + handle);
    }

    // fetch mbean ...
    WLSMBeanWrapper destinationBean = JMXMBeanUtils.getMBean(this.getWLSModelContext(), handle);

    // Populate properties
    JMXMBeanUtils.updateProperties(context, destinationBean, _jMSDistributedQueueAdvConfigBean);
  }
}
