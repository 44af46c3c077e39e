/*
 * Page model bean for the cluster elasticity view; it holds a caller-set launchedFrom string and
 * tags the inherited region context with its own menu context.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.emSDK.util.logging.Logger;

public class ElasticityModelBean extends BaseModelBean {
    private static final Logger LOG = Logger.getLogger(ElasticityModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    public static final String BEAN_NAME = "as_wlsc_ElasticityModelBean";
    public static final String MENU_CONTEXT = "CLUSTER-ELASTICITY";
    private String launchedFrom;

    public String getLaunchedFrom() {
        return launchedFrom;
    }

    public void setLaunchedFrom(String launchedFrom) {
        this.launchedFrom = launchedFrom;
    }

    /**
     * Sets the menu context on the object the parent returns, on every call, before handing it
     * back.
     */
    @Override
    public WLSRegionContext getRegionContext() {
        WLSRegionContext context = super.getRegionContext();
        context.setMenuContext(MENU_CONTEXT);
        return context;
    }

}
