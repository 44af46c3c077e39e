/*
 * Controller for the general configuration region of a WTC server. It hands the page the model's
 * general settings entry, drawn from a page-flow-scoped model bean rather than the view scope used
 * by the edit pages.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigGeneralBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Controller for WTCServerConfigGeneralRegion.jsf
 */

public class WTCServerConfigGeneralRegionViewBean extends BaseConfigRegionViewBean {
    private static final Logger LOG = Logger.getLogger(WTCServerConfigGeneralRegionViewBean.class,
        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

    /**
     * The pageFlowScope prefix ties this model to the page flow instead of a single view. The cast
     * below requires the bean to be a WTCServerConfigGeneralRegionModelBean.
     */
    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_wtc_WTCServerConfigGeneralRegionModelBean";
    }

    /**
     * Returns null when there is no model or when getting the entry throws. Exceptions are logged
     * at severe level with a localized data-retrieval error.
     */
    public WTCServerConfigGeneralBean getWtcServerConfigGeneralBean() {
        try {
            WTCServerConfigGeneralRegionModelBean model = (WTCServerConfigGeneralRegionModelBean) getModel();
            if (model == null) {
                return null;
            }
            WTCServerConfigGeneralBean configBean = model.getWtcServerConfigGeneralBean();
            return configBean;
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
        }
        return null;
    }
}
