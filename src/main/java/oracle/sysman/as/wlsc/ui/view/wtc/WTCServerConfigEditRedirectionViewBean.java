/*
 * Controller for editing one redirection entry. It supplies a cached header and the model's
 * redirection entry, and reacts to a change of direction by blanking the entry's fields that the
 * new direction leaves unused. The listener gets the entry through the same getter the page binds
 * to.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import javax.faces.event.ValueChangeEvent;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRedirectionsTableBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigEditRedirectionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The view bean for WTCServerConfigEditRedirection.jsf
 */
public class WTCServerConfigEditRedirectionViewBean extends BaseTxViewBean {

	private static final Logger LOG = Logger.getLogger(
			WTCServerConfigEditRedirectionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
	public static final String BEAN_NAME = "as_wlsc_wtc_WTCServerConfigEditRedirectionViewBean";

	private String _pageHeader;

	/**
	 * Cached after the first call. The parameterized header is used when the JMX handle has a
	 * display name, and the static header is used otherwise.
	 */
	@Override
	public String getPageHeader() {
		if (_pageHeader == null) {
			if ((getJMXHandle() != null) && (getJMXHandle().getDisplayName() != null)) {
				_pageHeader = getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
						"wtcserver.config.redirections.edit.pageHeader",
						new Object[] { getJMXHandle().getDisplayName() });
			} else {
				_pageHeader = getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
						"wtcserver.config.redirections.edit.staticpageHeader");
			}
		}
		return _pageHeader;
	}

	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_wtc_WTCServerConfigEditRedirectionModelBean";
	}

	/**
	 * Null is returned when there is no model or when getting it throws. A thrown exception is
	 * logged at severe level first.
	 */
	public WTCServerConfigRedirectionsTableBean getRedirectionBean() {
		try {
			WTCServerConfigEditRedirectionModelBean model = (WTCServerConfigEditRedirectionModelBean) getModel();
			if (model == null) {
				return null;
			}
			return model.getRedirectionBean();
		} catch (Exception e) {
			LOG.severe(
					getLocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
							"data.retrieve.error"), e);
		}
		return null;
	}
	
	/**
	 * Value-change listener for the direction choice. TuxQ2JmsQ clears the reply queue, the target
	 * access point and the target qspace. JmsQ2TuxQ clears the source access point and source
	 * qspace, and JmsQ2TuxS clears the target qspace as well. JmsQ2JmsQ clears both access points,
	 * both qspaces and the target name. Any other value changes nothing, and cleared fields become
	 * empty strings rather than null.
	 */
	public void directionChanged(ValueChangeEvent event) throws Exception {
		Object newVal = event.getNewValue();
		WTCServerConfigRedirectionsTableBean redirectionBean = this
				.getRedirectionBean();
		// Putting the constant first in each equals call means a null new value matches no branch
		// instead of throwing.
		if ("TuxQ2JmsQ".equals(newVal)) {
			redirectionBean.setReplyQ("");
			redirectionBean.setTargetAccessPoint("");
			redirectionBean.setTargetQspace("");

		} else if ("JmsQ2TuxQ".equals(newVal)) {
			redirectionBean
					.setSourceAccessPoint("");
			redirectionBean.setSourceQspace("");

		} else if ("JmsQ2TuxS".equals(newVal)) {
			redirectionBean
					.setSourceAccessPoint("");
			redirectionBean.setSourceQspace("");
			redirectionBean.setTargetQspace("");

		} else if ("JmsQ2JmsQ".equals(newVal)) {
			redirectionBean
					.setSourceAccessPoint("");
			redirectionBean.setSourceQspace("");
			redirectionBean
					.setTargetAccessPoint("");
			redirectionBean.setTargetQspace("");
			redirectionBean.setTargetName("");
		}
	}
}
