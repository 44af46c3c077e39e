/*
 * Controller for editing one resource entry. It exposes a cached localized header and the model's
 * resource entry, with everything else inherited from BaseTxViewBean.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigResourcesTableBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigEditResourceModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The view bean for WTCServerConfigEditResource.jsf
 */
public class WTCServerConfigEditResourceViewBean extends BaseTxViewBean {

	private static final Logger LOG = Logger.getLogger(
			WTCServerConfigEditResourceViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
	public static final String BEAN_NAME = "as_wlsc_wtc_WTCServerConfigEditResourceViewBean";

	private String _pageHeader;

	/**
	 * The header is set once. The JMX handle's display name, if present, fills the message
	 * argument (for example "wtc1"); otherwise the static header text applies for the rest of the
	 * bean's life.
	 */
	@Override
	public String getPageHeader() {
		if (_pageHeader == null) {
			if ((getJMXHandle() != null) && (getJMXHandle().getDisplayName() != null)) {
				_pageHeader = getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
						"wtcserver.config.resources.edit.pageHeader",
						new Object[] { getJMXHandle().getDisplayName() });
			} else {
				_pageHeader = getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
						"wtcserver.config.resources.edit.staticpageHeader");
			}
		}
		return _pageHeader;
	}

	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_wtc_WTCServerConfigEditResourceModelBean";
	}

	/**
	 * Both a missing model and any exception during retrieval give null. The exception case is
	 * also logged at severe level with a localized retrieval-error message.
	 */
	public WTCServerConfigResourcesTableBean getResourceBean() {
		try {
			WTCServerConfigEditResourceModelBean model = (WTCServerConfigEditResourceModelBean) getModel();
			if (model == null) {
				return null;
			}
			return model.getResourceBean();
		} catch (Exception e) {
			LOG.severe(
					getLocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
							"data.retrieve.error"), e);
		}
		return null;
	}
}
