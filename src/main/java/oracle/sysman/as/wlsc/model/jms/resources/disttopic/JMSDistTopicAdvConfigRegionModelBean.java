/*
 * Loads and saves the advanced settings of a distributed topic for a page region. The getter
 * builds a JMSDistributedTopicAdvConfigBean on first use from the MBean that the region's JMX
 * handle points to, and caches it in a field. initializeData clears that field. update writes the
 * cached bean's values back to the same MBean, so the getter must have filled the cache earlier in
 * the bean's life.
 */
package oracle.sysman.as.wlsc.model.jms.resources.disttopic;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedTopicAdvConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistTopicAdvConfigRegionModelBean extends JMSResourceBaseRegionModelBean {
    private static final Logger LOG = Logger.getLogger(JMSDistTopicAdvConfigRegionModelBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.jms");

    /**
     * The pageFlowScope prefix is the scope part of the key.
     */
    public static final String BEAN_NAME =
        "pageFlowScope.as_wlsc_model_jms_resources_disttopic_JMSDistTopicAdvConfigRegionModelBean";	// Unique key for the backing bean
    

    /**
     * Cached form values; null means they have not been read yet, so the next getter call reads
     * them from the server.
     */
    private JMSDistributedTopicAdvConfigBean _jMSDistributedTopicAdvConfigBean;
    
    // Constructor
    public JMSDistTopicAdvConfigRegionModelBean() {
        super();
    }

    @Override
    public void initializeData() {
        try {
            // Any failure in the base reset or below is logged at severe level and not rethrown,
            // so page initialization carries on.
            super.initializeData();

            // Clearing the cache makes the next getter call read current server values instead of
            // showing data from an earlier visit.
            _jMSDistributedTopicAdvConfigBean = null;
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }
    
    public JMSDistributedTopicAdvConfigBean getJMSDistributedTopicAdvConfigBean() throws Exception {
        // Lazy load: only the first call after initializeData goes to the server; later calls
        // return the same object.
        if (_jMSDistributedTopicAdvConfigBean == null) {
            _fetchJMSDistributedTopicAdvConfigBean();
        }

        return _jMSDistributedTopicAdvConfigBean;
    }

    private void _fetchJMSDistributedTopicAdvConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        final WLSModelContext context = getWLSModelContext();

        // Without a handle there is no MBean to read, so the fetch stops before any remote call.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        
        
        if (LOG.isFineEnabled()) {
            LOG.fine("JMSDistTopicGeneralRegionModelBean called for handle " + handle);
        }

        // Resolves the MBean named by the handle through the model context's connection.
        WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(context, handle);
        
        _jMSDistributedTopicAdvConfigBean = new JMSDistributedTopicAdvConfigBean();
        // The handle is stored on the value bean so it carries a reference to the MBean it came
        // from.
        _jMSDistributedTopicAdvConfigBean.setHandle(handle);
        
        // Copies the MBean's attribute values into the new value bean.
        JMXMBeanUtils.fetchProperties(context, _jMSDistributedTopicAdvConfigBean, jMSQueueMBean);

    }

    @Override
    public void update(Object context) throws Exception {
        // Any failure, including the missing-handle IllegalArgumentException, is wrapped in an
        // EMSystemException that keeps the original message as its detail.
        try {
            updateJMSDistributedTopicAdvConfigBean();
        } catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error updating JMS Queue Adv Config."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateJMSDistributedTopicAdvConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        final WLSModelContext context = getWLSModelContext();

        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        
        
        if (LOG.isFineEnabled()) {
            LOG.fine("JMSDistTopicGeneralRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper destinationBean = JMXMBeanUtils.getMBean(context, handle);
        
        // Writes the cached object as it stands, including UI edits made to the instance returned
        // by the getter, onto a freshly resolved MBean.
        JMXMBeanUtils.updateProperties(context, destinationBean, _jMSDistributedTopicAdvConfigBean);
    }
}
