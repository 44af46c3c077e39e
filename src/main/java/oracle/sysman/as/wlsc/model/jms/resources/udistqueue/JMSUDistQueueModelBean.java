/*
 * Backs the uniform distributed queue page. It fetches the monitoring table bean by its view-scope
 * name and caches it until cleanupState clears it, and builds the localized text of a link to this
 * queue in the WebLogic console. It also builds a ResourceInfo for the queue from the handle's
 * object name on first use; update does nothing.
 */
package oracle.sysman.as.wlsc.model.jms.resources.udistqueue;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public class JMSUDistQueueModelBean extends JMSResourceBaseRegionModelBean {

    private static final Logger LOG = Logger.getLogger(JMSUDistQueueModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_udistqueue_JMSUDistQueueModelBean";

    /**
     * Cached monitoring table bean; it is null until the getter runs and is reset by cleanupState.
     */
    private JMSUDistQueueMntrTblModelBean _jMSUDQMntrTblModelBean;

    /**
     * Not cleared by cleanupState, so once built it is kept for the life of this bean.
     */
    private ResourceInfo _resourceInfo;

    @Override
    @PostConstruct
    public void initializeData() {
        try {
            super.initializeData();
            // Dropping the cached table bean makes the next getter call fetch the current instance
            // through getModel.
            cleanupState();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    @Override
    public void cleanupState() {
        _jMSUDQMntrTblModelBean = null;
    }

    /**
     * @return The monitoring table model bean
     */
    public JMSUDistQueueMntrTblModelBean getJMSUDistQueueMntrTblModelBean() {
        if (_jMSUDQMntrTblModelBean == null) {
            // The cast relies on the bean registered under BEAN_NAME being a
            // JMSUDistQueueMntrTblModelBean.
            _jMSUDQMntrTblModelBean = (JMSUDistQueueMntrTblModelBean) getModel(JMSUDistQueueMntrTblModelBean.BEAN_NAME);
        }
        return _jMSUDQMntrTblModelBean;
    }

    /**
     * @return The text to be displayed in the model bean's hopping link
     * @throws Exception
     */
    public String getWLSCHoppingLinkText() throws Exception {
        String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.uniformdistributedqueue");
        // The console anchor is derived from the domain runtime connection and the handle's object
        // identifier, then placed with the entity label into the link message.
        String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), new ObjectName(getJMXHandle().getObjectIdentifier()));

        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console.this", entity, anchor);
    }

    @Override
    public void update(Object context) {

    }

    public ResourceInfo getResourceInfo() {
        if (_resourceInfo == null) {
            ObjectName jmsDestinationMBean = this.getObjectNameFromHandle();
            String partitionName = ScopeUtil.getPartitionNameOfResource(jmsDestinationMBean);
            // A null object name leaves _resourceInfo null, so every call retries and returns
            // null.
            if (jmsDestinationMBean != null) {
                _resourceInfo = ResourceInfo.getJMSDistributedQueueResourceInfo(jmsDestinationMBean);
                _resourceInfo.setPartitionName(partitionName);
                _resourceInfo.setComponentName(jmsDestinationMBean.getKeyProperty("Name"));
                // For application-scoped queues the module URI comes from the handle, which is
                // cast to ModuleHandle in that case.
                if (jmsDestinationMBean.getKeyPropertyList().containsKey("ApplicationName")) {
                    ModuleHandle handle = (ModuleHandle) this.getJMXHandle();
                    String moduleUri = handle.getModuleUri();
                    _resourceInfo.setModuleNameOrUri(moduleUri);
                }

            }

        }
        return _resourceInfo;
    }
}
