package oracle.sysman.as.wlsc.ui.view.jms.resources.distqueue;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.jms.resources.distqueue.JMSDistQueueModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Viewer backing bean for the JMS Distributed Queue page.The bean SHOULD NOT be
 * referenced directly,but be "injected" into ViewController page via DTF
 * declarative binding mechanism.
 * 
 */

public class JMSDistQueueViewBean
	extends BaseTabsViewBean
{

	/**
	 * LOG
	 */
	private static final Logger LOG = Logger.getLogger(JMSDistQueueViewBean.class,
													   "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	/**
	 * Bean Name
	 */
	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_resources_distqueue_JMSDistQueueViewBean";

	private String _pageHeader;

	/**
	 * Constructor
	 */
	public JMSDistQueueViewBean()
	{
		super();
	}

	/**
	 * Get Page Header
	 */
	@Override
	public String getPageHeader()
	{
		try
		{
			// The header is rebuilt on every call from the JMX handle's display name. Any failure
			// gives an empty header instead of an exception.
			_pageHeader = getLocalizedMessage("jms.resource.distributedqueue.page.header",
											  new Object[] { getJMXHandle().getDisplayName() });
		}
		catch (Exception e)
		{
			_pageHeader = "";
		}

		return _pageHeader;
	}

	/**
	 * Return ID of Model Bean in EL format that associated to this page, override
	 * super's abstract method, must be implemented by subclass
	 */
	@Override
	public String getModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_distqueue_JMSDistQueueModelBean";
	}


	private TableUIBean _distQMTableUIBean = null;

	public TableUIBean getJMSDistQMTable()
	{
		try
		{
			JMSDistQueueModelBean model = (JMSDistQueueModelBean) getModel();
			if (model == null)
				return null;
			// The table bean is created once per view bean instance. It is created only after a
			// model is found, and it points at the monitor table model, not at this page's model.
			if (_distQMTableUIBean == null)
				_distQMTableUIBean = new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_resources_distqueue_JMSDistQueueMntrTblModelBean");
			return _distQMTableUIBean;
		}
		catch (Exception e)
		{
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
											"data.retrieve.error"),
						e);
			return null;
		}
	}

	/**
	 * Return class name of the message resource
	 */
	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
	}

	public String getWLSCHoppingLinkText()
	{
		String result = "";
		try
		{
			// A null model throws here and is caught. The link text then stays "", and the error
			// is logged only at fine level.
			result = ((JMSDistQueueModelBean) getModel()).getWLSCHoppingLinkText();
		}
		catch (Exception e)
		{
			LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
		}
		return result;

	}

	private Map<String, String> _helpIdMap;

	@Override
	protected Map<String, String> getHelpIdMap()
	{
		// The map is built once and reused. The empty key is the default entry, and both entries
		// map to the same monitor help id.
		if (_helpIdMap == null)
		{
			_helpIdMap = new HashMap<String, String>();
			//default disclose
			_helpIdMap.put("",
						   "JMSjmsdistributeddestinationsjmsdistributedqueuemonitortitle");
			//tab disclose id
			_helpIdMap.put("JR_sdi02",
						   "JMSjmsdistributeddestinationsjmsdistributedqueuemonitortitle");
		}
		return _helpIdMap;
	}

	public String getNotesPageMessage()
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
								   "jms.distributeddestinations.jmsdistributedqueuenotes.introduction");
	}

	public String getNotesPageHelpId()
	{
		return "JMSjmsdistributeddestinationsjmsdistributedqueuenotestitle-jms.distributeddestinations.jmsdistributedqueuenotes.notes";
	}

	/*
	 * required to display or not display a tab at runtime
	 */
	public boolean isTabDisclosed()
	{
		AdfUtil.viewRoot();
		UIComponent currentComponent = UIViewRoot.getCurrentComponent(AdfUtil.facesContext());
		if (currentComponent != null)
		{
			ADFContext adfCtx = ADFContext.getCurrent();
			String value = (String) adfCtx.getRequestScope().get("disclosetab");
			// This returns true only when the "disclosetab" value set by the member create or
			// cancel actions equals the id of the component being processed.
			if (value != null && value.equals(currentComponent.getId()))
			{
				return true;
			}
		}
		return false;
	}


}
