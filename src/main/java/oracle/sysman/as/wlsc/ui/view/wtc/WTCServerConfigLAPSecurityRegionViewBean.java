/*
 * Backs the LAP security region: it fetches the security configuration bean from its region model
 * and, before changes are accepted, checks that each of three pass phrases matches its
 * confirmation copy. The three UIComponent fields hold the input components the page hands in
 * through the setters, so validateChanges can attach an error to the field that failed. Validation
 * stops at the first mismatch, so one call reports at most one error.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigLAPSecurityBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigLAPSecurityRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

public class WTCServerConfigLAPSecurityRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigLAPSecurityRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	/**
	 * Component that receives the error message when the private key pass phrase and its
	 * confirmation differ; it is null until the setter is called.
	 */
	private UIComponent pkPassPhraseUIComponent;
	/**
	 * Component that receives the error message when the identity keystore pass phrase pair
	 * differs.
	 */
	private UIComponent cikPassPhraseUIComponent;
	/**
	 * Component that receives the error message when the trust keystore pass phrase pair differs.
	 */
	private UIComponent ctkPassPhraseUIComponent;

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigLAPSecurityRegionModelBean";
	}

	public WTCServerConfigLAPSecurityBean getWtcServerConfigLAPSecurityBean() {
		try {
			// Same lookup as the other region view beans: any exception, including a failed cast,
			// is logged as severe and null is returned.
			WTCServerConfigLAPSecurityRegionModelBean model = (WTCServerConfigLAPSecurityRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			WTCServerConfigLAPSecurityBean configBean = model.getWtcServerConfigLAPSecurityBean();
			return configBean;
		}
		catch (Exception e) {
			WTCServerConfigLAPSecurityRegionViewBean.LOG.severe(
			        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}

	public void setPkPassPhraseUIComponent(UIComponent pkPassPhraseUIComponent) {
		this.pkPassPhraseUIComponent = pkPassPhraseUIComponent;
	}

	public UIComponent getPkPassPhraseUIComponent() {
		return pkPassPhraseUIComponent;
	}

	public void setCikPassPhraseUIComponent(UIComponent cikPassPhraseUIComponent) {
		this.cikPassPhraseUIComponent = cikPassPhraseUIComponent;
	}

	public UIComponent getCikPassPhraseUIComponent() {
		return cikPassPhraseUIComponent;
	}

	public void setCtkPassPhraseUIComponent(UIComponent ctkPassPhraseUIComponent) {
		this.ctkPassPhraseUIComponent = ctkPassPhraseUIComponent;
	}

	public UIComponent getCtkPassPhraseUIComponent() {
		return ctkPassPhraseUIComponent;
	}

	@Override
	public boolean validateChanges() {
		String msg = null;
		// validate passPhrases
		WTCServerConfigLAPSecurityBean bean = getWtcServerConfigLAPSecurityBean();
		if (bean == null) {
			// With no bean there is nothing to compare, so the changes are reported as valid.
			return true;
		}
		// The strings are compared exactly, with case and whitespace kept; for example, "secret"
		// against "Secret" fails here and the later pairs are not checked.
		if (!bean.getPrivateKeyPassPhrase().equals(bean.getConfirmPrivateKeyPassPhrase())) {
			msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
			        "wtcserver.config.localaps.security.privatekeypassphrase.error.notmatching");
			// The error is attached to the private key field, and returning false tells the base
			// class the changes are not valid.
			EmasViewUtil.addFaceMessage(pkPassPhraseUIComponent, msg, null, FacesMessage.SEVERITY_ERROR);
			return false;
		}
		// This pair is only reached once the private key pair matched.
		if (!bean.getIdentityKeyStorePassPhrase().equals(bean.getConfirmIdentityKeyStorePassPhrase())) {
			msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
			        "wtcserver.config.localaps.security.customidentitykeystorepassphrase.error.notmatching");
			EmasViewUtil.addFaceMessage(cikPassPhraseUIComponent, msg, null, FacesMessage.SEVERITY_ERROR);
			return false;
		}
		// This is the last pair; when it also matches, all three confirmations agree and the
		// method returns true.
		if (!bean.getTrustKeyStorePassPhrase().equals(bean.getConfirmTrustKeyStorePassPhrase())) {
			msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
			        "wtcserver.config.localaps.security.customtrustkeystorepassphrase.error.notmatching");
			EmasViewUtil.addFaceMessage(ctkPassPhraseUIComponent, msg, null, FacesMessage.SEVERITY_ERROR);
			return false;
		}
		return true;
	}
}
