/*
 * Backs a domain EJB configuration page. It holds the page header and the root UI component the
 * page binds through setPageRootUIComponent. It also exposes the model's DomainConfigEJBBean,
 * taken from the viewScope bean named by getModelBeanName. doRevert asks the model to revert and
 * reload its data, resets input components under the stored root, and re-renders that root. Any
 * failure in these steps is logged and shown in an error popup with a localized summary and the
 * exception's details.
 */
package oracle.sysman.as.wlsc.ui.view.domain.config;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.domain.config.DomainConfigEJBBean;
import oracle.sysman.as.wlsc.model.domain.config.DomainConfigEJBModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * Page View Bean for Domain Config
 */
public class DomainConfigEJBViewBean extends BaseViewBean {
	
	private static final Logger LOG = Logger.getLogger(DomainConfigEJBViewBean.class, 
			"oracle.sysman.as.wlsc.model.rsc.domain.DomainMsg");
	
	/** View Bean Name */
	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_domain_config_DomainConfigEJBViewBean";
	
	/**
	 * This bundle supplies the summary text for the revert error popup.
	 */
	public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
	public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

	
	/** The page header. **/
	private String _pageHeader = "";
	/**
	 * The field stays null until the page binds its root, so reset and render act on whatever was
	 * last set here.
	 */
	private UIComponent _pageRootUIComponent = null;
	
	/** Create an instance of this class. */
	public DomainConfigEJBViewBean() {
	}

	/**
	 * to return page header
	 * @return String - page header.
	 */
	@Override
	public String getPageHeader() {
		return _pageHeader;
	}

	/**
	 * to set page header
	 * @param param - page header.
	 */
	public void setPageHeader(String param) {
		_pageHeader = param;
	}
	
	@Override
	public UIComponent getPageRootUIComponent() {
		return _pageRootUIComponent;
	}

	@Override
	public void setPageRootUIComponent(UIComponent data) {
		_pageRootUIComponent = data;
	}
	
	protected void _renderPageRootUIComponent() {
		renderUIComponent(_pageRootUIComponent);
	}


	/********************************************
	 *  Init
	 ********************************************/

	/**
	 *  Resets all input components of the page.
	 */

	public void initPage() {
		PageUtil.resetAllInputComponents(_pageRootUIComponent);
	}
	
	public DomainConfigEJBBean getDomainConfigEJBBean() {
		try {
			DomainConfigEJBModelBean model = (DomainConfigEJBModelBean) this.getModel();
			if (model == null) {
				return null;
			}
			return model.getDomainConfigEJBBean();
		} catch (Exception e) {
			// A retrieval failure is logged at warning and the method returns null, the same
			// result as when there is no model.
			LOG.warning(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}

	@Override
	public String getModelBeanName() {
		return "viewScope.oracle_sysman_as_wlsc_model_domain_config_DomainConfigEJBModelBean";
	}


	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.domain.DomainMsg";
	}

	@Override
	public void doRevert(ActionEvent event) {
		DomainConfigEJBModelBean model = null;
		try {
			model = (DomainConfigEJBModelBean) this.getModel();
			if (model == null) {
				// A missing model is thrown here so it takes the same catch path and produces the
				// same error popup as any other failure.
				throw new IllegalArgumentException(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
						"init.error.no.model.bean"));
			}

			// Revert has to run before initializeData so the reloaded data reflects the reverted
			// state.
			model.revert();
			// call init again.
			model.initializeData();
			// Inputs are reset before rendering so the redrawn fields show the reloaded model
			// values.
			initPage();
			_renderPageRootUIComponent();

		} catch (Exception e) {
			this.LOG.warning("Exception ocurred when committing change to MBean.", e);
			String concise = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
			// The popup's details come from GeneralUtil.getMessage on the caught exception, and
			// the exception itself is passed along too.
			String details = GeneralUtil.getMessage(e);
			GeneralViewUtils.launchErrorPopup(concise, details, e);
		}
	}

}
