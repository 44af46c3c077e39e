/*
 * Builds the form for adding a member to a distributed queue and then creates that member. The
 * getter collects, once per bean instance, the queues of the enclosing JMS system resource that
 * the distributed queue does not yet contain. update asks the distributed queue MBean to create a
 * member for the chosen destination, then sets the member's weight. update reads the cached bean,
 * so the getter must have run first.
 */
package oracle.sysman.as.wlsc.model.jms.resources.distqueue;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedQueueMemberConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistQueueMemberCreateModelBean extends JMSResourceBaseRegionModelBean
{
  // the logger
  private static final Logger   LOG       =
                                            Logger.getLogger(JMSDistQueueMemberCreateModelBean.class,
                                                             "oracle.sysman.as.wlsc.model.rsc.jms");

  // bean name
  public static final String    BEAN_NAME =
                                              "viewScope.as_wlsc_JMSDistQueueMemberCreateModelBean";

  /**
   * Built on the first getter call and kept for the life of this bean; update reads the chosen
   * destination and weight from it.
   */
  private JMSDistributedQueueMemberConfigBean _jMSDistributedQueueMemberConfigBean;
  private String _jmsMBeanString  = null;      

  public JMSDistQueueMemberCreateModelBean()
  {
  }
 
  public JMSDistributedQueueMemberConfigBean getCreateJMSDistributedQueueMemberConfigBean() throws Exception
  {
    if (_jMSDistributedQueueMemberConfigBean == null)
    {
      WLSModelContext context = this.getWLSModelContext();
      JMXHandle handle = (JMXHandle) this.getJMXHandle();
      if (handle == null)
      {
        throw new IllegalArgumentException("handle must be specified");
      }

      // The JMS system resource is looked up by the handle's descriptor parent name within the
      // scope MBean; its JMSResource child supplies the candidate queues.
      WLSMBeanWrapper jmsMBean = JMXMBeanUtils.lookupJMSSystemResource(context, JMXMBeanUtils.getDescriptorBeanParentName(handle),
                                                                          this.getScopeMBean());

      _jMSDistributedQueueMemberConfigBean = new JMSDistributedQueueMemberConfigBean();
      WLSMBeanWrapper distDestBean = JMXMBeanUtils.getMBean(context, handle);
      WLSMBeanWrapper queues[] = jmsMBean.getAttributeMBean("JMSResource").
        getAttributeMBeanArray("Queues");
      // Capacity is the total queue count, which is an upper bound because queues already in the
      // distributed queue are skipped.
      ArrayList<LabelValueBean> allQueues = new ArrayList<LabelValueBean>(queues.length);
  
      // Example: with queues A, B and C where B is already a member, lookupDistributedQueueMember
      // returns non-null only for B, so the list holds A and C, each using its name as both label
      // and value.
      for (int i = 0; i < queues.length; i++)
      {
        String name = queues[i].getName();
        //adds only those destinations which are not already part of
        //distributed queue
        if(distDestBean.invokeOperation("lookupDistributedQueueMember", name) ==  null)
        allQueues.add(new LabelValueBean(name, name));
      }
      _jMSDistributedQueueMemberConfigBean.setDestinations(allQueues);
    }
  

    return _jMSDistributedQueueMemberConfigBean;
  }

  /**
   * Any failure in creating the member or setting its weight is rethrown as an EMSystemException
   * with the cause's message as detail.
   */
  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      Handle handle = this.getJMXHandle();
      WLSMBeanWrapper destBean =  null;
      WLSModelContext wlsContext = this.getWLSModelContext();
      WLSMBeanWrapper distDest = JMXMBeanUtils.getMBean(wlsContext,(JMXHandle) handle);
      // The returned MBean is the new member, and its weight is set after creation, so a failure
      // in setAttribute leaves the member created but without the chosen weight.
      destBean = distDest.invokeOperationMBean("createDistributedQueueMember", _jMSDistributedQueueMemberConfigBean.getDestination());
      destBean.setAttribute("Weight", (_jMSDistributedQueueMemberConfigBean.getWeight()));

    }
    catch (Exception e)
    {
      // throw EMSystemException
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error creating queue member configuration."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }
}
