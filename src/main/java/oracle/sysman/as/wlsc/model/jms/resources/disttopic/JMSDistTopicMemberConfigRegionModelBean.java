/*
 * Shows and saves the settings of a single distributed topic member. Unlike the general and
 * advanced region beans, initializeData reads the member MBean at once into a
 * JMSDistributedTopicMemberConfigBean instead of clearing the cache. The getter reads it only if
 * that cache is still empty, for example after the eager read failed and was logged. update
 * resolves the member MBean again and writes the cached values to it.
 */
package oracle.sysman.as.wlsc.model.jms.resources.disttopic;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedTopicMemberConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistTopicMemberConfigRegionModelBean extends JMSResourceBaseRegionModelBean {
    private static final Logger LOG = Logger.getLogger(JMSDistTopicMemberConfigRegionModelBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.jms");

    /**
     * The pageFlowScope prefix is the scope part of this key.
     */
    public static final String BEAN_NAME =
        "pageFlowScope.as_wlsc_JMSDistTopicMemberConfigRegionModelBean";	// Unique key for the backing bean

    /**
     * Cached member settings; filled during initializeData or on the first getter call.
     */
    private JMSDistributedTopicMemberConfigBean _jMSDistributedTopicMemberConfigBean;


    // Constructor
    public JMSDistTopicMemberConfigRegionModelBean() {
        super();
    }

    @Override
    public void initializeData() {
        try {
            super.initializeData();

            // Eager read: a failure here, such as a missing handle, is only logged and leaves the
            // cache null, so the getter tries again later.
            _fetchJMSDistributedTopicMemberConfigBean();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    public JMSDistributedTopicMemberConfigBean getJMSDistributedTopicMemberConfigBean() throws Exception {
        // Second chance to load when the eager read in initializeData did not succeed.
        if (_jMSDistributedTopicMemberConfigBean == null) {
            _fetchJMSDistributedTopicMemberConfigBean();
        }

        return _jMSDistributedTopicMemberConfigBean;
    }

    private void _fetchJMSDistributedTopicMemberConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        final WLSModelContext context = getWLSModelContext();

        // The member MBean cannot be found without a handle, so this fails before any remote call.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        
        
        if (LOG.isFineEnabled()) {
            LOG.fine("JMSDistTopicMemberConfigRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper jMSDistributedTopicMemberMBean = JMXMBeanUtils.getMBean(context, handle);
        
        _jMSDistributedTopicMemberConfigBean = new JMSDistributedTopicMemberConfigBean();
        // Keeps the member's handle on the value bean.
        _jMSDistributedTopicMemberConfigBean.setHandle(handle);
        
        // Copies the member MBean's attributes, such as its weight, into the value bean.
        JMXMBeanUtils.fetchProperties(context, _jMSDistributedTopicMemberConfigBean, jMSDistributedTopicMemberMBean);

    }
    
    @Override
    public void update(Object context) throws Exception {
        // Failures are wrapped in an EMSystemException that keeps the cause and its message.
        try {
            updateJMSDistributedTopicMemberConfigBean();
        } catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error updating JMS Dist Queue Member config."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateJMSDistributedTopicMemberConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        final WLSModelContext context = getWLSModelContext();

        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        
        
        if (LOG.isFineEnabled()) {
            LOG.fine("JMSDistTopicMemberConfigRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper jMSDistributedTopicMemberMBean = JMXMBeanUtils.getMBean(context, handle);
        
        // Applies the cached values, including page edits, to the member MBean resolved from the
        // same handle.
        JMXMBeanUtils.updateProperties(context, jMSDistributedTopicMemberMBean, _jMSDistributedTopicMemberConfigBean);
    }
}
