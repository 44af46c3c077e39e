/*
 * Reads the general settings of a distributed queue from its JMX MBean into a
 * JMSDistributedQueueConfigGeneralBean and writes edits back. initializeData clears the cache, and
 * the getter rebuilds it lazily from the MBean. A forward delay of -1 becomes the
 * noMessageForwarded flag on load and is turned back into -1 just before the write. That way the
 * page works with a flag while the MBean keeps a single number. update relies on the getter having
 * filled the cached field.
 */
package oracle.sysman.as.wlsc.model.jms.resources.distqueue;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedQueueConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistQueueGeneralRegionModelBean extends JMSResourceBaseRegionModelBean
{
  // the logger
  private static final Logger   LOG       =
                                            Logger.getLogger(JMSDistQueueGeneralRegionModelBean.class,
                                                             "oracle.sysman.as.wlsc.model.rsc.jms");

  // bean name
  public static final String    BEAN_NAME =
                                              "pageFlowScope.as_wlsc_model_jms_resources_distqueue_JMSDistQueueGeneralRegionModelBean";

  /**
   * Cached view object; it is null until the getter loads it, and again after each successful
   * initializeData call.
   */
  private JMSDistributedQueueConfigGeneralBean _jMSDistributedQueueConfigGeneralBean;

  public JMSDistQueueGeneralRegionModelBean()
  {
  }
  
  /**
   * If super.initializeData throws, the reset is skipped and the error is only logged, so an older
   * cached bean can survive.
   */
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      
      // reset cvo, will be created on the fly
      _jMSDistributedQueueConfigGeneralBean = null;
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Loads only when the field is null; exceptions from the load propagate to the caller.
   */
  public JMSDistributedQueueConfigGeneralBean getJMSDistributedQueueConfigGeneralBean() throws Exception
  {
    if(_jMSDistributedQueueConfigGeneralBean == null){
      _fetchJMSDistributedQueueConfigGeneralBean();
    }
    return (_jMSDistributedQueueConfigGeneralBean);
  }

  private void _fetchJMSDistributedQueueConfigGeneralBean() throws Exception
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
    // The object is stored before it is filled, so if fetchProperties throws, the flag derivation
    // below never runs and the partly filled object stays cached.
    _jMSDistributedQueueConfigGeneralBean =
        new JMSDistributedQueueConfigGeneralBean();
    
    // set handle to cvo
    _jMSDistributedQueueConfigGeneralBean.setHandle(handle);

    // populate general properties
    JMXMBeanUtils.fetchProperties(context, _jMSDistributedQueueConfigGeneralBean, jMSQueueMBean);

    populateIncompleteWorkExpirationTimeAttrbs(_jMSDistributedQueueConfigGeneralBean);

  }

  // a forward delay of -1 means messages are not forwarded
  private void populateIncompleteWorkExpirationTimeAttrbs(JMSDistributedQueueConfigGeneralBean _jMSDistributedQueueConfigGeneralBean)
  {
    // Example: a forward delay of -1 sets noMessageForwarded, and a delay of 5 sets
    // forwardDelaySelected. Only one flag is set to true here and neither is set to false; the
    // method works on the object passed in, which is the cached field.
    if(_jMSDistributedQueueConfigGeneralBean.getForwardDelay()==-1) {
      _jMSDistributedQueueConfigGeneralBean.setNoMessageForwarded(true);
    }
    else { 
      _jMSDistributedQueueConfigGeneralBean.setForwardDelaySelected(true);
    } 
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
      // Update the distributed queue general config
      updateJMSDistributedQueueConfigGeneralBean();
    }
    catch (Exception e)
    {
      // throw EMSystemException
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error updating JMS Queue Adv Config."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }

  private void updateJMSDistributedQueueConfigGeneralBean() throws Exception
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

    // Must run before updateProperties so that a checked "no forwarding" choice reaches the MBean
    // as -1; when unchecked, the forward delay is written as entered.
    setIncompleteWorkExpirationTimeAttrbs(_jMSDistributedQueueConfigGeneralBean);
    // Populate properties
    JMXMBeanUtils.updateProperties(context, destinationBean, _jMSDistributedQueueConfigGeneralBean);
  }

  private void setIncompleteWorkExpirationTimeAttrbs(JMSDistributedQueueConfigGeneralBean _jMSDistributedQueueConfigGeneralBean)
  {
    // Only this flag being true changes anything; forwardDelaySelected is not read when writing
    // back.
    if(_jMSDistributedQueueConfigGeneralBean.isNoMessageForwarded()) {
      _jMSDistributedQueueConfigGeneralBean.setForwardDelay(-1);
    }
  }
}
