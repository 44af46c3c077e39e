package oracle.sysman.as.wlsc.ui.view.jms.resources.distqueue;

import java.util.List;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.resources.distqueue.JMSDistQueueMembersTblModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * Viewer backing bean for Administer JMS Distributed Queue Members Table Page.
 * The bean SHOULD NOT be referenced directly,but be "injected" into
 * ViewController page via DTF declarative binding mechanism.
 * 
 */

public class JMSDistQueueMembersTblViewBean
	extends BaseTableViewBean
{
	/**
	 * logger
	 */
	private static final Logger LOG = Logger.getLogger(JMSDistQueueMembersTblViewBean.class,
													   "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	/**
	 * Bean Name
	 */
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_distqueue_JMSDistQueueMembersTblViewBean";
	/**
	 * PROPERTY file name of WLSCommon Msg
	 */
	public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

	public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";

	/**
	 * Page Root UIComponent
	 */
	private UIComponent _pageRootUIComponent = null;

	/**
	 * Constructor
	 */
	public JMSDistQueueMembersTblViewBean()
	{
		super();
	}

	/**
	 * Return Page Root UIComponent object
	 */
	@Override
	public UIComponent getPageRootUIComponent()
	{
		return _pageRootUIComponent;
	}

	/**
	 * Set Page Root UIComponent object
	 */
	@Override
	public void setPageRootUIComponent(UIComponent data)
	{
		_pageRootUIComponent = data;
	}

	/**
	 * Render Page Root UIComponent
	 */
	protected void _renderPageRootUIComponent()
	{
		renderUIComponent(_pageRootUIComponent);
	}

	/**
	 * Initialize the Page
	 */
	public void initPage()
	{
		PageUtil.resetAllInputComponents(_pageRootUIComponent);
	}

	/**
	 * Return ID of Model Bean in EL format that associated to this page, override
	 * super's abstract method, must be implemented by subclass
	 */
	@Override
	public String getModelBeanName()
	{
		return "pageFlowScope.as_wlsc_model_jms_resources_distqueue_JMSDistQueueMembersTblModelBean";
	}

	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
	}

	/**
	 * Dialog handler that deletes the selected members unless the user
	 * declined the confirmation.
	 */
	public void doDelete(DialogEvent event)
	{
		// Any outcome other than "no" goes ahead with the delete.
		if (!event.getOutcome().equals(DialogEvent.Outcome.no))
		{
			JMSDistQueueMembersTblModelBean model = null;
			try
			{
				model = (JMSDistQueueMembersTblModelBean) getModel();
				if (null == model)
					throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
																		   "init.error.no.model.bean"));
				// The selection is read when the dialog closes. An empty selection passes an empty
				// list to delete.
				List<ConsoleValueObject> rows = getTable().getSelectedRows();
				//get destination members from table
				model.delete(rows);
				String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
															"jms.distributeddestinations.deletedistributeddestinationmember.success");

				GeneralViewUtils.showConfirmationMessage(confirmMessage,
														 ChangeCenterViewUtil.getPageTempleteID());

				// The model is reloaded after the delete so the re-rendered table no longer lists
				// removed members. initPage then resets the page inputs.
				JMSDistQueueMembersTblModelBean tableModel = (JMSDistQueueMembersTblModelBean) getModel();
				tableModel.initializeData();
				_renderPageRootUIComponent();
				initPage();
			}
			catch (Exception e)
			{
				// On failure the confirmation, reload and re-render are all skipped. The user only
				// sees the error popup.
				LOG.warning("Exception ocurred when committing change to MBean.", e);
				String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
													 "updateaction.errors");
				String details = GeneralUtil.getMessage(e);
				GeneralViewUtils.launchErrorPopup(concise, details, e);
			}
		}
	}

	/**
	 * Getter method for the user message info regarding confirmation of delete.
	 * 
	 * @return the confirmation text listing the selected member names
	 */
	public String getDeleteConfirmation()
	{
		// This reads the same table selection that doDelete later deletes. With no selection the
		// text ends after the line break.
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		StringBuffer memberListToDelete = new StringBuffer();
		// Names are joined with ", " and no trailing separator. For example, rows m1 and m2 give
		// "m1, m2".
		for (int i = 0; i < rows.size(); i++)
		{
			ConsoleValueObject cvo = rows.get(i);
			if (i > 0)
				memberListToDelete.append(", ");
			memberListToDelete.append(cvo.getName());
		}

		// The <html> wrapper makes the dialog render <br> as a line break between the prompt and
		// the names.
		return "<html> "
			   + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
												  "jms.deletedestinationmember.dialog.delete.confirmation.text")
			   + "<br>"
			   + memberListToDelete
			   +" </html>";

	}

}
