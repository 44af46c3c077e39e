package oracle.sysman.as.wlsc.ui.view.jms.resources.udistqueue;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.resources.udistqueue.JMSUDistQueueModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This view bean class is associated with the facesPage for JMS Uniform Distributed Queue entity   
 * <br> It manages the user interaction/interface with the underlined jsf page 
 */

public class JMSUDistQueueViewBean extends BaseTabsViewBean
{

	private static final Logger LOG = Logger
			.getLogger(JMSUDistQueueViewBean.class,
					"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
	private String _pageHeader;
	/**
	 * This is the bean name derived from the view bean class name with package      
	 */
	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_resources_udistqueue_JMSUDistQueueViewBean";

	@Override
	public String getPageHeader()
	{
		try {
			// Any failure, including from the JMX handle lookup, leaves an empty header instead of
			// breaking page rendering. The field is overwritten on every call.
			_pageHeader =  getLocalizedMessage("jms.resource.uniformdistributedqueue.page.header", new Object[]{getJMXHandle().getDisplayName()});
		} catch(Exception e) {
			_pageHeader = "";
		}
		return _pageHeader;
	}
	
	/**
	 * @see oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean#getModelBeanName()
	 */
	@Override
	public String getModelBeanName()
	{

		return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_udistqueue_JMSUDistQueueModelBean";
	}


	private TableUIBean _uDistQMTableUIBean = null;

	/**
	 * This method returns the tablesUIData bean which provides the information to render the UI table.
	 * 
	 * @return TableUIBean - The bean that has attributes with required information to render the UI table.
	 */
	public TableUIBean getJMSUDistQMTable()
	{
		try
		{
			JMSUDistQueueModelBean model = (JMSUDistQueueModelBean)getModel();
			if (model == null)
			{
				return null;
			}
			// The table bean is built once and reused, but a null model still returns null even
			// after it has been cached.
			if (_uDistQMTableUIBean == null)
			{
				_uDistQMTableUIBean = new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_resources_udistqueue_JMSUDistQueueMntrTblModelBean");
			}
			return _uDistQMTableUIBean;
		}
		catch (Exception e)
		{
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"),  e);
		}
		return null;
	}

	
	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
	}



	/**
	 * This method returns the message text for WLS Console Command Hopping link.
	 * 
	 * @return String - The WLS Console Command Hopping link message
	 */
	public String getWLSCHoppingLinkText()
	{
		String result = "";
		try
		{
			// A null or differently typed model throws here and is caught, so the link text falls
			// back to the empty string.
			result = ((JMSUDistQueueModelBean)getModel()).getWLSCHoppingLinkText();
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
		// Built on first call and kept afterwards, so callers get the same mutable map each time.
		if (_helpIdMap == null)
		{
			_helpIdMap = new HashMap<String, String>();

			// The empty key resolves to the same help topic as the general tab.
			_helpIdMap.put("", "JMSjmsuniformdestinationsjmsqueueconfiggeneraltitle");
			_helpIdMap.put("JRDQg", "JMSjmsuniformdestinationsjmsqueueconfiggeneraltitle");
			_helpIdMap.put("JRDQac", "JMSjmsdestinationsudqadvancedconfigtitle");
			_helpIdMap.put("JRDQdf", "JMSjmsuniformdestinationsjmsqueueredeliverytitle");
			_helpIdMap.put("JRDQdo", "JMSjmsuniformdestinationsjmsqueueconfigoverridestitle");
			_helpIdMap.put("JRDQlg", "JMSjmsuniformdqloggingconfigtitle");
			_helpIdMap.put("JRDQtq", "JMSjmsuniformdestinationsjmsqueueconfigthresholdstitle");
			_helpIdMap.put("JR_sdi03", "JMSjmsuniformdistdestinationjmsuniformdistributedqueuemonitortitle");
			_helpIdMap.put("JR_sdi05", "JMSjmsuniformdestinationsjmsqueuenotestitle");
			_helpIdMap.put("JDQ_SEC_R", "JMSjmsdestinationsjmsqueuerolestitle");
			_helpIdMap.put("JDQ_SEC_P", "JMSjmsdestinationsjmsqueuepoliciestitle");
		}
		return _helpIdMap;
	}

	
	public String getNotesPageMessage()
	{		
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.uniform.destinations.jmsqueuenotes.introduction");
	}

	public String getNotesPageHelpId()
	{		
		// The help ID is the notes title topic, a hyphen, then the notes message key.
		return "JMSjmsuniformdestinationsjmsqueuenotestitle-jms.uniform.destinations.jmsqueuenotes.notes";
	}
	
}
