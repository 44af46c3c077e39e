package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Base for region beans editing an object inside a WLDF diagnostic module. The module handle is
 * stored as a string and turned into a JMXHandle on demand.
 */
public class DiagModBaseRegionTxModelBean extends BaseRegionTxModelBean {

    private static final Logger LOG = Logger.getLogger(DiagModBaseRegionTxModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    /**
     * The handle of the containing Diagnostic Module
     */
    private String _diagModuleHandle;

    public DiagModBaseRegionTxModelBean() {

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
        // A new JMXHandle is built from the stored string on every call.
        JMXHandle handle = new JMXHandle(diagMod);
        return handle;
    }

    /**
     * @return the handle of the diagnostic module system resource.
     */
    public JMXHandle getSystemResourceHandle() {
        JMXHandle handle = (JMXHandle) this.getJMXHandle();

        // The current handle is used when it already names a WLDFSystemResource. Otherwise it
        // belongs to a child object, and the stored module handle is used. getJMXHandle must not
        // return null here.
        if (!handle.isObjectType("WLDFSystemResource")) {
            handle = getDiagModuleJMXHandle(); // OUR TABLES CAN HAVE AN ENCAPSULATED HANDLE
        }

        return handle;

    }

}
