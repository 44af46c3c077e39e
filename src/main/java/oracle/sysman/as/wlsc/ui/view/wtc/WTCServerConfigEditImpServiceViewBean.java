/*
 * Controller for editing one imported service entry. It supplies a localized page header and the
 * model's imported-service entry for the page's bindings, and inherits everything else from
 * BaseTxViewBean.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigImportedServicesTableBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigEditImpServiceModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The view bean for WTCServerConfigEditImpService.jsf
 */
public class WTCServerConfigEditImpServiceViewBean extends BaseTxViewBean {

	private static final Logger LOG = Logger.getLogger(WTCServerConfigEditImpServiceViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME = "as_wlsc_wtc_WTCServerConfigEditImpServiceViewBean";

	private String _pageHeader;

	/**
	 * Computed only on the first call and cached. It uses the parameterized header when the JMX
	 * handle has a display name (for example "wtc1" fills the pattern's argument) and the static
	 * header otherwise.
	 */
	@Override
	public String getPageHeader() {
        if (_pageHeader == null) {
            if (getJMXHandle() != null && getJMXHandle().getDisplayName() != null) {
                _pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                        "wtcserver.config.importedservices.edit.pageHeader", new Object[]{getJMXHandle().getDisplayName()});
            } else {
            	_pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                        "wtcserver.config.importedservices.edit.staticpageHeader");
            }
        }
        return _pageHeader;
    }

	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_wtc_WTCServerConfigEditImpServiceModelBean";
	}

	/**
	 * A missing model and any exception both produce null. The exception is also logged at severe
	 * level with a localized retrieval-error message.
	 */
	public WTCServerConfigImportedServicesTableBean getImportedServiceBean() {
		try {
			WTCServerConfigEditImpServiceModelBean model = (WTCServerConfigEditImpServiceModelBean) getModel();
			if (model == null) {
				return null;
			}
			return model.getImpServiceBean();
		} catch (Exception e) {
			LOG.severe(
					getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
