/*
 * Backing bean for the page that creates a member of a distributed queue; it works through the
 * model bean that getModel returns, bound in view scope under the name getModelBeanName gives. The
 * getters expose that model's member configuration and its destinations as a sorted choice list.
 * doCreate asks the model to save, shows a confirmation, re-renders the page root and returns the
 * queue edit outcome. Both doCreate and doCancel store the tab id "JRDQdf" under the request key
 * "disclosetab", which JMSDistQueueViewBean.isTabDisclosed compares with the current component id
 * to open the members tab. Failures are logged; in doCreate they also raise an error dialog and
 * leave an empty outcome.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.distqueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedQueueMemberConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.distqueue.JMSDistQueueMemberCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * Viewer backing bean for Create a new JMS destination member page .The bean
 * SHOULD NOT be referenced directly,but be "injected" into ViewController page
 * via DTF declarative binding mechanism.
 * 
 */

public class JMSDistQueueMemberCreateViewBean
	extends BaseViewBean
{
	private static final Logger LOG = Logger.getLogger(JMSDistQueueMemberCreateViewBean.class,
													   "oracle.sysman.as.wlsc.model.rsc.jms");

	/**
	 * Bean Name
	 */
	public static final String BEAN_NAME = "as_wlsc_JMSDistQueueMemberCreateViewBean";

	/**
	 * PROPERTY file name of global Msg
	 */
	public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";

	/**
	 * PROPERTY file name of WLSCommon Msg
	 */
	public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

	/**
	 * PROPERTY file name of WLSC core Msg
	 */
	public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";

	/**
	 * Page Root UIComponent
	 */
	private UIComponent _pageRootUIComponent = null;

	/**
	 * Starts as an empty string, so the header shows blank until a caller sets it.
	 */
	private String _pageHeader = "";


	@Override
	public String getPageHeader()
	{
		return _pageHeader;
	}

	public void setPageHeader(String data)
	{
		this._pageHeader = data;
	}


	
	/**
	 * Constructor
	 */
	public JMSDistQueueMemberCreateViewBean()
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
		return "viewScope.as_wlsc_JMSDistQueueMemberCreateModelBean";
	}

	/**
	 * Return class name of the message resource
	 */
	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.jms";
	}

	public JMSDistributedQueueMemberConfigBean getCreateJMSDistributedQueueMemberConfigBean()
	{
		try
		{
			JMSDistQueueMemberCreateModelBean model = (JMSDistQueueMemberCreateModelBean) getModel();
			// A missing model and any exception both yield null, so page bindings get an empty
			// value instead of an error.
			if (model == null)
				return null;
			return model.getCreateJMSDistributedQueueMemberConfigBean();
		}

		catch (Exception e)
		{
			LOG.warning("data.retrieve.error", e);
			return null;
		}
	}

	public List<SelectItem> getDestinations()
	{
		// Keyed by label, so choices come out in label order (labels "B","A" give "A","B"). A
		// repeated label keeps only the value put last.
		Map<String, String> entry = new TreeMap();
		try
		{
			JMSDistQueueMemberCreateModelBean model = (JMSDistQueueMemberCreateModelBean) getModel();
			// No model gives an empty list rather than null, so the choice component can still
			// render.
			if (model == null)
				return new ArrayList();

			List<LabelValueBean> names = model.getCreateJMSDistributedQueueMemberConfigBean()
				.getDestinations();
			for (LabelValueBean bean : names)
			{
				entry.put(bean.getLabel(), bean.getValue());
			}
		}
		catch (Exception e)
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
										   "data.retrieve.error"),
					   e);
			return new ArrayList();
		}
		// A TreeMap's keySet and values iterate in the same key order, so index i of both arrays
		// belongs to the same destination.
		String[] labelarray = entry.keySet().toArray(new String[0]);
		Object[] valuearray = entry.values().toArray();

		return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
	}

	public String doCreate()
	{
		// Kept only if saving succeeds; the catch block replaces it with an empty string.
		String outcome = "goto_as_wlsc_edit_jms_distributedqueue";
		JMSDistQueueMemberCreateModelBean model = null;
		try
		{
			model = (JMSDistQueueMemberCreateModelBean) getModel();
			// A missing model is thrown so it takes the same log-and-dialog path as a failed save.
			if (null == model)
				throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
																	   "init.error.no.model.bean"));
			model.saveChanges();
			String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
														"jms.destination.queue.createdestinationmember.success");

			GeneralViewUtils.showConfirmationMessage(confirmMessage,
													 ChangeCenterViewUtil.getPageTempleteID());

			_renderPageRootUIComponent();
			// disclose the members tab on the queue page
			ADFContext adfCtx = ADFContext.getCurrent();
			// Set after a successful save so the queue page opens with its members tab disclosed.
			adfCtx.getRequestScope().put("disclosetab", "JRDQdf");
		}
		catch (Exception e)
		{
			// Keeps no navigation target, so the method returns an empty outcome while the error
			// dialog is shown.
			outcome = "";
			LOG.warning("Exception ocurred when committing change to MBean.", e);
			String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
												 "updateaction.errors");
			// Details come from the exception itself, while the concise text is a fixed localized
			// summary.
			String details = GeneralUtil.getMessage(e);
			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
									  concise,
									  details,
									  true,
									  "emT:inlineMsgParentLayout");
		}

		return outcome;
	}

	public String doCancel()
	{
		ADFContext adfCtx = ADFContext.getCurrent();
		// Sets the same flag as doCreate, so the members tab opens after cancelling too, with
		// nothing saved.
		adfCtx.getRequestScope().put("disclosetab", "JRDQdf");
		return "goto_as_wlsc_edit_jms_distributedqueue";
	}
}
