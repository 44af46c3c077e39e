/*
 * Loads and saves the general settings of a distributed topic for a page region. On first request,
 * the getter resolves the MBean named by the region's JMX handle, copies its attributes into a new
 * JMSDistributedTopicConfigGeneralBean and keeps it in a field. initializeData empties that field.
 * update pushes the cached values back to the same MBean, so a getter call must come before
 * update.
 */
package oracle.sysman.as.wlsc.model.jms.resources.disttopic;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedTopicConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistTopicGeneralRegionModelBean extends JMSResourceBaseRegionModelBean {
    private static final Logger LOG = Logger.getLogger(JMSDistTopicGeneralRegionModelBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.jms");

    /**
     * The key starts with pageFlowScope, which is the scope part of the key.
     */
    public static final String BEAN_NAME =
        "pageFlowScope.as_wlsc_model_jms_resources_disttopic_JMSDistTopicGeneralRegionModelBean";	// Unique key for the backing bean


    /**
     * Holds the form values between the getter and update; null until the first fetch or after
     * initializeData.
     */
    private JMSDistributedTopicConfigGeneralBean _jMSDistributedTopicConfigGeneralBean;

    // Constructor
    public JMSDistTopicGeneralRegionModelBean() {
        super();
    }

    @Override
    public void initializeData() {
        try {
            // Errors from the base reset are only logged at severe level, so initialization does
            // not throw.
            super.initializeData();

            // Forces a fresh read on the next getter call so values changed elsewhere are picked
            // up.
            _jMSDistributedTopicConfigGeneralBean = null;
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }
    
    public JMSDistributedTopicConfigGeneralBean getJMSDistributedTopicConfigGeneralBean() throws Exception {
        // The server is read only when nothing is cached; repeated calls return the same instance.
        if (_jMSDistributedTopicConfigGeneralBean == null) {
            _fetchJMSDistributedTopicConfigGeneralBean();
        }

        return _jMSDistributedTopicConfigGeneralBean;
    }

    private void _fetchJMSDistributedTopicConfigGeneralBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        final WLSModelContext context = getWLSModelContext();

        // A missing handle is rejected before any JMX lookup is attempted.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        
        
        if (LOG.isFineEnabled()) {
            LOG.fine("JMSDistTopicGeneralRegionModelBean called for handle " + handle);
        }

        // The MBean is resolved with a second getWLSModelContext call rather than the local
        // context; both come from the same getter.
        WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(getWLSModelContext(), handle);
        
        _jMSDistributedTopicConfigGeneralBean = new JMSDistributedTopicConfigGeneralBean();
        // Stores the source handle on the value bean.
        _jMSDistributedTopicConfigGeneralBean.setHandle(handle);
        
        // Fills the value bean from the MBean's current attribute values.
        JMXMBeanUtils.fetchProperties(context, _jMSDistributedTopicConfigGeneralBean, jMSQueueMBean);

    }

    @Override
    public void update(Object context) throws Exception {
        // Every failure becomes an EMSystemException whose detail message is the underlying
        // exception's message.
        try {
            updateJMSDistributedTopicConfigGeneralBean();
        } catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error updating JMS Queue Adv Config."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateJMSDistributedTopicConfigGeneralBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        final WLSModelContext context = getWLSModelContext();

        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        
        
        if (LOG.isFineEnabled()) {
            LOG.fine("JMSDistTopicGeneralRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper destinationBean = JMXMBeanUtils.getMBean(context, handle);
        
        // The MBean is looked up again here, and the cached bean's values, including any edits the
        // page made, are applied to it.
        JMXMBeanUtils.updateProperties(context, destinationBean, _jMSDistributedTopicConfigGeneralBean);
    }
}
