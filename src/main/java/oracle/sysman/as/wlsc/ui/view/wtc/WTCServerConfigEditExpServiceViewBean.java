/*
 * Controller for editing one exported service entry. It gives the page a header and the model's
 * exported-service entry, and takes the rest of its behavior from BaseTxViewBean.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigExportedServicesTableBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigEditExpServiceModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The view bean for WTCServerConfigEditExpService.jsf
 */
public class WTCServerConfigEditExpServiceViewBean extends BaseTxViewBean {

	private static final Logger LOG = Logger.getLogger(WTCServerConfigEditExpServiceViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME = "as_wlsc_wtc_WTCServerConfigEditExpServiceViewBean";

	private String _pageHeader;

	/**
	 * The header is built once and cached in _pageHeader. With a display name such as "wtc1", the
	 * localized pattern receives "wtc1" as its argument; otherwise a static text is used. Later
	 * changes to the JMX handle are not reflected.
	 */
	@Override
	public String getPageHeader() {
        if (_pageHeader == null) {
            if (getJMXHandle() != null && getJMXHandle().getDisplayName() != null) {
                _pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                        "wtcserver.config.exportedservices.edit.pageHeader", new Object[]{getJMXHandle().getDisplayName()});
            } else {
            	_pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                        "wtcserver.config.exportedservices.edit.staticpageHeader");
            }
        }
        return _pageHeader;
	}

	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_wtc_WTCServerConfigEditExpServiceModelBean";
	}

	/**
	 * Any exception while getting the model or its entry is logged at severe level and turned into
	 * null, so callers see the same result as when no model exists.
	 */
	public WTCServerConfigExportedServicesTableBean getExportedServiceBean() {
		try {
			WTCServerConfigEditExpServiceModelBean model = (WTCServerConfigEditExpServiceModelBean) getModel();
			if (model == null) {
				return null;
			}
			return model.getExpServiceBean();
		} catch (Exception e) {
			LOG.severe(
					getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
