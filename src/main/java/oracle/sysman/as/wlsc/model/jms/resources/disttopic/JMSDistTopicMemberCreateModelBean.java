/*
 * Backs a view-scoped form that adds a member to a distributed topic. The getter works out which
 * topics of the owning JMS module can still be added and stores them as choices on a
 * JMSDistributedTopicMemberConfigBean. update creates the member from the chosen destination and
 * then sets its weight. There is no initializeData override, so the choice list is computed once
 * per bean instance.
 */
package oracle.sysman.as.wlsc.model.jms.resources.disttopic;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedTopicMemberConfigBean;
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

public class JMSDistTopicMemberCreateModelBean extends JMSResourceBaseRegionModelBean {
    private static final Logger LOG = Logger.getLogger(JMSDistTopicMemberCreateModelBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME =
        "viewScope.as_wlsc_JMSDistTopicMemberCreateModelBean";	// Unique key for the backing bean

    private JMSDistributedTopicMemberConfigBean _jMSDistributedTopicMemberConfigBean;

    /**
     * Computed only on the first call; later calls return the same bean, with the list as it was
     * then.
     */
    public JMSDistributedTopicMemberConfigBean getCreateJMSDistributedTopicMemberConfigBean() throws Exception {
        if (_jMSDistributedTopicMemberConfigBean == null) {
            final WLSModelContext context = getWLSModelContext();
            JMXHandle handle = (JMXHandle) getJMXHandle();

            if (handle == null) {
                throw new IllegalArgumentException("handle must be specified");
            }
            // Finds the JMS system resource whose name comes from the handle's descriptor parent
            // name, within the current scope MBean.
            WLSMBeanWrapper jmsMBean =
                JMXMBeanUtils.lookupJMSSystemResource(context, JMXMBeanUtils.getDescriptorBeanParentName(handle), getScopeMBean());
            _jMSDistributedTopicMemberConfigBean = new JMSDistributedTopicMemberConfigBean();
            WLSMBeanWrapper distDestBean = JMXMBeanUtils.getMBean(context, handle);

            // Offer only the topics that are not yet members of the distributed topic
            final WLSMBeanWrapper[] topics = jmsMBean.getAttributeMBean("JMSResource").getAttributeMBeanArray("Topics");
            // Sized to the topic count, because at most every topic in the module can be offered;
            // each entry uses the topic name as both label and value.
            ArrayList<LabelValueBean> allQueues = new ArrayList<LabelValueBean>(topics.length);
            for (int i = 0; i < topics.length; i++) {
                final String name = topics[i].getName();
                // A topic is offered only when the lookup operation returns null; for example,
                // with topics T1 and T2 where T1 is already a member, only T2 is listed.
                if (distDestBean.invokeOperation("lookupDistributedTopicMember", name) == null)
                    allQueues.add(new LabelValueBean(name, name));
            }

            _jMSDistributedTopicMemberConfigBean.setDestinations(allQueues);
        }

        return _jMSDistributedTopicMemberConfigBean;
    }

    @Override
    public void update(Object context) throws Exception {
        try {
        	// Uses the fields set by the form, so the getter must have created the config bean
        	// first.
        	Handle handle = getJMXHandle();
        	WLSMBeanWrapper destBean = null;
        	WLSModelContext wlsContext = getWLSModelContext();
        	WLSMBeanWrapper distDest = JMXMBeanUtils.getMBean(wlsContext, (JMXHandle)handle);
        	// The create operation takes only the selected destination name and returns a wrapper
        	// for the new member MBean.
        	destBean = distDest.invokeOperationMBean("createDistributedTopicMember", _jMSDistributedTopicMemberConfigBean.getDestination());
        	// Weight is set on the newly created member after creation, because the create call
        	// does not take it.
        	destBean.setAttribute("Weight", _jMSDistributedTopicMemberConfigBean.getWeight());
        } catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error creating topic member configuration."),
                                        new LocalizedMessage(e.getMessage()), e);
        }

    }
}
