package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Table counterpart of DiagModBaseRegionTxModelBean, which falls back to the elasticity diagnostic
 * module when the bean has no handle.
 */
public abstract class DiagModBaseTableTxModelBean extends BaseTableTxModelBean {

    private static final Logger LOG = Logger.getLogger(DiagModBaseTableTxModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    /**
     * The handle of the containing Diagnostic Module
     */
    private String _diagModuleHandle;

    public DiagModBaseTableTxModelBean() {

    }

    /**
     * @param diagModuleHandle the String form of the handle of the WLDFSystemResource.
     */
    public void setDiagModuleHandle(String diagModuleHandle) {
        _diagModuleHandle = diagModuleHandle;
    }

    /**
     * @return String form of the handle of the WLDFSystemResource.
     */
    public String getDiagModuleHandle() {
        return _diagModuleHandle;
    }

    /**
     * @return handle of the containing Diagnostics Module
     */
    public JMXHandle getDiagModuleJMXHandle() {
        String diagMod = getDiagModuleHandle();
        JMXHandle handle = new JMXHandle(diagMod);
        return handle;
    }

    /**
     * @return the handle of the diagnostic module system resource.
     */
    public JMXHandle getSystemResourceHandle() {
        JMXHandle handle = (JMXHandle) this.getJMXHandle();
        // Without a handle, the elasticity diagnostic module is looked up. A failure there is only
        // logged, leaving the handle null.
        if (null == handle) {
            try {
                WLSModelContext context = super.getWLSModelContext();
                WLSMBeanWrapper systemResource = JMXWLDFUtils.getElasticityDiagnosticModule(context, true);
                handle = new JMXHandle(systemResource.getObjectName());
            } catch (Exception e) {
                LOG.severe(e.getMessage(), e);
            }
        }

        // A null handle is returned as is rather than dereferenced, so callers such as
        // getHarvester must handle a null result.
        if ((null != handle) && (!handle.isObjectType("WLDFSystemResource"))) {
            handle = getDiagModuleJMXHandle(); // OUR TABLES CAN HAVE AN ENCAPSULATED HANDLE
        }

        return handle;

    }
}
