/*
 * Controller for editing one password entry. It gives the page a cached localized header and the
 * model's password entry, and relies on BaseTxViewBean for the rest.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigPasswordsTableBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigEditPasswordModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The view bean for WTCServerConfigEditPassword.jsf
 */
public class WTCServerConfigEditPasswordViewBean extends BaseTxViewBean {

	private static final Logger LOG = Logger.getLogger(
			WTCServerConfigEditPasswordViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
	public static final String BEAN_NAME = "as_wlsc_wtc_WTCServerConfigEditPasswordViewBean";

	private Map<String, String> helpIdMap;

	private String _pageHeader;

	/**
	 * The header is resolved once and cached. When the JMX handle and its display name are
	 * present, the name (say "wtc1") is passed as the message argument; otherwise the static
	 * header text is used.
	 */
	@Override
	public String getPageHeader() {
		if (_pageHeader == null) {
			if ((getJMXHandle() != null) && (getJMXHandle().getDisplayName() != null)) {
				_pageHeader = getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
						"wtcserver.config.passwords.edit.pageHeader",
						new Object[] { getJMXHandle().getDisplayName() });
			} else {
				_pageHeader = getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
						"wtcserver.config.passwords.edit.staticpageHeader");
			}
		} 
		return _pageHeader;
	}

	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_wtc_WTCServerConfigEditPasswordModelBean";
	}

	/**
	 * Returns null both when no model exists and when getting the model or its entry throws. In
	 * the latter case the exception is logged at severe level first.
	 */
	public WTCServerConfigPasswordsTableBean getPasswordBean() {
		try {
			WTCServerConfigEditPasswordModelBean model = (WTCServerConfigEditPasswordModelBean) getModel();
			if (model == null) {
				return null;
			}
			return model.getPasswordBean();
		} catch (Exception e) {
			LOG.severe(
					getLocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
							"data.retrieve.error"), e);
		}
		return null;
	}

}
