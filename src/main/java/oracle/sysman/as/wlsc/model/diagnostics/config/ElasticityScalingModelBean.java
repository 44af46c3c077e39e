/*
 * Backs a dynamic cluster scaling page. It reads the cluster's settings over JMX into a
 * ScaleNotificationBean, then asks the elastic service manager to scale by the gap between desired
 * and current server counts. getScaleNotificationBean fetches lazily and caches the bean and
 * cluster name, while initializeData drops the cache. doScale reads both, so it needs a successful
 * fetch first.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ScaleNotificationBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class ElasticityScalingModelBean extends BaseTxModelBean {
    private static final Logger LOG = Logger.getLogger(ElasticityScalingModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    public static final String BEAN_NAME = "as_wlsc_ElasticityScalingModelBean";

    private ScaleNotificationBean _scaleBean;
    /**
     * Cluster name read during the fetch; doScale passes it to scaleUp and scaleDown.
     */
    private String _clusterName;

    public ElasticityScalingModelBean() {
        super();
    }

    @Override
    @PostConstruct
    public void initializeData() {
        try {
            // The cache is cleared only if the parent's initialisation succeeds; its exceptions
            // are logged, not rethrown.
            super.initializeData();
            _scaleBean = null;
        } catch (Exception e) {
            LOG.severe("Exception while create action initializeData ", e);
        }
    }

    public ScaleNotificationBean getScaleNotificationBean() {
        // _fetchData logs its own failures and does not throw; a failed fetch leaves the bean null,
        // so this returns null and the next call fetches again.
        if (_scaleBean == null) {
            try {
                this._fetchData();
            } catch (Exception e) {
                return null;
            }
        }
        return _scaleBean;
    }

    private void _fetchData() {

        try {
            WLSModelContext context = getWLSModelContext();
            // Created before the handle check; a failed fetch clears it again so later calls
            // fetch again.
            _scaleBean = new ScaleNotificationBean();
            Handle handle = getJMXHandle();
            if (handle == null) {
                throw new IllegalArgumentException(getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                        "handle.mustbe.specified"));
            }
            // The handle names the cluster MBean. Its dynamic cluster details are copied into the
            // new bean, and its Name attribute is kept for the scaling operations.
            WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getMBean(context, (JMXHandle) handle);
            JMXMBeanUtils.setDynamicClusterInfo(_scaleBean,clusterMBean);
            _clusterName = clusterMBean.getAttributeString("Name");
            }
        catch (Exception e) {
            LOG.severe("Exception occured while getting Diagnostic module create action. ", e);
            _scaleBean = null;
        }

    }

    @Override
    public void update(Object option) {
        final WLSModelContext context = getWLSModelContext();
        final Handle handle = getJMXHandle();
    }

    /**
     * Throws if called before a successful fetch, since _scaleBean would be null.
     */
    public void doScale() throws Exception {
        final WLSModelContext context = getWLSModelContext();
        try {
            WLSMBeanWrapper esm = JMXMBeanUtils.getElasticServiceManagerRuntimeMBean(context);
            int desiredServerCount = _scaleBean.getDesiredServerCount();
            int currentServerCount = _scaleBean.getCurrentServerCount();
            WLSMBeanWrapper scalingTaskRuntime = null;
            // Desired 5 and current 3 calls scaleUp with factor 2, and desired 2 and current 4
            // calls scaleDown with factor 2. Equal counts only set the scale type to NoScaling and
            // invoke nothing.
            if(desiredServerCount > currentServerCount) {
                int factor = desiredServerCount-currentServerCount;
                _scaleBean.setScaleType("ScaleUp");
                scalingTaskRuntime = esm.invokeOperationMBean("scaleUp",_clusterName,factor);
            }
            else if(desiredServerCount < currentServerCount)
            {
                int factor = currentServerCount-desiredServerCount;
                _scaleBean.setScaleType("ScaleDown");
                scalingTaskRuntime = esm.invokeOperationMBean("scaleDown",_clusterName,factor);

            }
            else {
                _scaleBean.setScaleType("NoScaling");
            }
        } catch (Exception e) {
            throw e;
        }

    }


}
