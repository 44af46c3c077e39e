package oracle.sysman.as.wlsc.ui.view.jms.server;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.jms.server.JMSServerTableRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.jms.server.utils.JMSServerTableUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Managed bean of the JMS servers table region.
 */
public class JMSServerTableRegionViewBean extends BaseResourceTableViewBean
{
	private static final Logger LOG = Logger.getLogger(JMSServerTableRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"); //$NON-NLS-1$

	/**
	 * The name of this bean
	 */
	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_server_JMSServerTableRegionViewBean"; //$NON-NLS-1$

	private UIComponent _mainTablePanelUIComponent;


	/**
	 * Key under which the table model is scoped for this region.
	 */
	public String getTableModelScopeParameter() {
		return "view_key_table_model"; //$NON-NLS-1$
	}

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerTableRegionModelBean"; //$NON-NLS-1$
	}

	@Override
	public String getDeleteModelBeanName() {
		// Deletion uses the same model bean as the table itself.
		return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerTableRegionModelBean"; //$NON-NLS-1$
	}

	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"; //$NON-NLS-1$
	}

	/**
	 * Obtains the intro text of the table from the model.
	 *
	 * @return the intro text, or an empty string on error
	 */
	public String getTableIntroText() {

		// Errors are logged at fine level and swallowed, so the page shows empty text instead of
		// failing. A null from the model is passed through.
		String result = "";
		try
		{
			final JMSServerTableRegionModelBean model = (JMSServerTableRegionModelBean)this.getModel();
			result = model.getTableIntroText();
		}
		catch(Exception e)
		{
			LOG.fine("Error in getTableIntroText : " + e.getMessage());
		}

		return result;
	}

	/**
	 * Obtains the hopping link text from the model.
	 *
	 * @return WLSCHoppingLinkText, or an empty string on error
	 */
	public String getWLSCHoppingLinkText()
	{
		// Same handling as getTableIntroText: a failure yields an empty string.
		String result = "";
		try
		{
			final JMSServerTableRegionModelBean model = (JMSServerTableRegionModelBean)this.getModel();
			result = model.getWLSCHoppingLinkText();
		}
		catch(Exception e)
		{
			LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
		}
		return result;
	}


	/**
	 * Get health type.
	 *
	 * @return the health type options.
	 */
	public List<SelectItem> getHealthTypes()
	{
		// Options come from the shared JMS server table utilities, so every table using them shows
		// the same choices.
		return JMSServerTableUtils.getHealthTypes();
	}

	/**
	 * Get boolean values
	 *
	 * @return the boolean options.
	 */
	public List<SelectItem> getBooleanTypes()
	{
		return JMSServerTableUtils.getBooleanTypes();
	}


	/**
	 *
	 * @return _mainTablePanelUIComponent
	 */

	public UIComponent getMainTablePanelUIComponent()
	{
		return this._mainTablePanelUIComponent;
	}

	/**
	 *
	 * @param data
	 */

	public void setMainTablePanelUIComponent( UIComponent data)
	{
		this._mainTablePanelUIComponent = data;
	}

	
	/**
	 * Stores the wizard return URL and returns the outcome that opens the create wizard.
	 * 
	 * @return the navigation outcome
	 */
	public String getCreateAction()
	{
		// The return URL must be stored before the outcome is returned, so the wizard has a page
		// to come back to.
		GeneralViewUtils.storeWizardReturnUrl();
		return "goto_emas-create-jmsserver-taskflow";
	}
	
}
