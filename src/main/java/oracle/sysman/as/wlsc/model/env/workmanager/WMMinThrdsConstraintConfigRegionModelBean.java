/*
 * Backs an edit region for one min-threads-constraint MBean by caching a config bean and writing
 * it back on update. getMinThreadsConstraintConfigBean resolves the MBean from the region's JMX
 * handle, climbs two Parent levels to find the scope and partition, and copies the MBean's
 * properties into a new bean. update sends that cached bean's values back to the MBean, so it
 * depends on the getter having filled the field first.
 */
package oracle.sysman.as.wlsc.model.env.workmanager;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.MinThreadsConstraintConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

public class WMMinThrdsConstraintConfigRegionModelBean extends BaseRegionTxModelBean {

    private static final Logger LOG = Logger.getLogger(WMMinThrdsConstraintConfigRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_WMMinThrdsConstraintConfigRegionModelBean";
    /**
     * Stays null until a fetch completes; it is the shared object between page edits and the
     * update call.
     */
    private MinThreadsConstraintConfigBean _minThreadsConstraintConfigBean;

    @Override
    public void initializeData() {
        // Errors from the base initialization are logged and not propagated, so a failure here
        // does not stop the region from rendering.
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    public MinThreadsConstraintConfigBean getMinThreadsConstraintConfigBean() throws Exception {
        // Lazy load: only the first call, or a call after a failed fetch, reaches the MBean.
        if (_minThreadsConstraintConfigBean == null) {
            _fetchMinThreadsConstraintConfigBean();
        }
        return _minThreadsConstraintConfigBean;
    }

    private void _fetchMinThreadsConstraintConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        WLSMBeanWrapper minThreadsConstraintMBean = JMXMBeanUtils.getMBean(context, handle);
        WLSMBeanWrapper selfTuningMBean = minThreadsConstraintMBean.getAttributeMBean("Parent");
        // Two Parent lookups go from the constraint to the MBean above its parent, whose
        // ObjectName drives the scope selector and the partition name.
        WLSMBeanWrapper configMBean = selfTuningMBean.getAttributeMBean("Parent");
        
        MinThreadsConstraintConfigBean minThreadsConstraintConfigBean = new MinThreadsConstraintConfigBean();
        minThreadsConstraintConfigBean.setHandle(handle);
        ScopeSelectorDataBean entityScopeBean =  ScopeSelectorDataBean
            .getNewInstanceByResourceMBean(getEditMBeanConnection(),
                    getObjectNameFromHandle(), configMBean.getObjectName(),
                    null);

        if (this.isMTScope()){        
            // Only in MT scope does the bean get a partition, taken from the Name key of that
            // grandparent ObjectName, e.g. Name=p2 gives p2.
            minThreadsConstraintConfigBean.setPartition(configMBean.getObjectName().getKeyProperty("Name"));
        }
            
        minThreadsConstraintConfigBean.setScopeDisplayName(entityScopeBean.getSelectedScopeDisplayName());
        
        // The MBean's properties fill the bean last, after the handle, partition and scope name
        // are set.
        JMXMBeanUtils.fetchProperties(context, minThreadsConstraintConfigBean, minThreadsConstraintMBean);
        // Publishing the bean only at the end means a thrown exception keeps the field null, and
        // the next getter call retries the whole fetch.
        _minThreadsConstraintConfigBean = minThreadsConstraintConfigBean;
    }

    @Override
    public void update(Object context) throws Exception {
        try {
            updateMinThreadsConstraintConfigBean();
        } catch (Exception e) {
            // Every exception from the update path becomes an EMSystemException that keeps the
            // underlying message and cause.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating WMMinThrdsConstraintConfigRegionModelBean."), new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateMinThreadsConstraintConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        // A null handle is rejected before any lookup; update wraps this exception like any other.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled()) {
            LOG.fine("WMMinThrdsConstraintConfigRegionModelBean.updateMinThreadsConstraintConfigBean() called for handle " + handle);
        }
        WLSMBeanWrapper minThreadsConstraintMBean = JMXMBeanUtils.getMBean(context, handle);
        // The MBean is looked up again from the handle rather than reused from the fetch, and the
        // cached bean's values are pushed onto it.
        JMXMBeanUtils.updateProperties(context, minThreadsConstraintMBean, _minThreadsConstraintConfigBean);
    }
}
