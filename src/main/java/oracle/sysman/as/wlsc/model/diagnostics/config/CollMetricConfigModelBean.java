/*
 * View-scoped model bean for the collected metric configuration pages. It holds a diagnostics
 * module handle string for the pages and sets this bean's handle on the region context it passes
 * on.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Configuration Model bean for the CollMetricConfig pages
 */

public class CollMetricConfigModelBean extends BaseModelBean {
    private static final Logger LOG = Logger.getLogger(
            CollMetricConfigModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.diagnostics");
    public static final String BEAN_NAME = "viewScope.as_wlsc_CollMetricConfigModelBean";
    /**
     * Plain string holder, set and read by the pages, with no processing in this class.
     */
    private String _diagModuleHandle;

    public void setDiagModuleHandle(String _diagModuleHandle) {
        this._diagModuleHandle = _diagModuleHandle;
    }

    public String getDiagModuleHandle() {
        return _diagModuleHandle;
    }

    @Override
    public WLSRegionContext getRegionContext() {
        WLSRegionContext context = super.getRegionContext();
        // Sets this bean's handle on the base context so the regions receive it.
        context.setHandle(this.getHandle());
        return context;
    }
}
