package oracle.sysman.as.wlsc.ui.view.jms.resources.udisttopic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.jms.resources.udisttopic.JMSUDistTopicModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * This view bean class is associated with the facesPage for JMS Uniform Distributed Topic entity
 * <br> It manages the user interaction/interface with the underlined jsf page 
 */

public class JMSUDistTopicViewBean extends BaseTabsViewBean
{

	private static final Logger LOG = Logger
			.getLogger(JMSUDistTopicViewBean.class,
					"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
	private String _pageHeader; 
	/**
	 * This is the bean name derived from the view bean class name with package      
	 */
	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_resources_udisttopic_JMSUDistTopicViewBean";

	
	@Override
	public String getPageHeader()
	{
		try {
			// Any failure, including from the JMX handle lookup, leaves an empty header instead of
			// breaking page rendering. The field is overwritten on every call.
			_pageHeader = getLocalizedMessage("jms.resource.uniformdistributedtopic.page.header", new Object[]{getJMXHandle().getDisplayName()});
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
		return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_udisttopic_JMSUDistTopicModelBean";
	}

	private TableUIBean _statsMntrTableUIBean = null;

	/**
	 * This method returns the tablesUIData bean which provides the information to render the UI table.
	 * 
	 * @return TableUIBean - The bean that has attributes with required information to render the UI table.
	 */
	public TableUIBean getJMSUDistTopicStatsMntrTable()
	{
		try
		{
			JMSUDistTopicModelBean model = (JMSUDistTopicModelBean)getModel();
			if (model == null)
			{
				return null;
			}
			// The table bean is built once and reused, but a null model still returns null even
			// after it has been cached.
			if (_statsMntrTableUIBean == null)
			{
				_statsMntrTableUIBean = new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_resources_udisttopic_JMSUDistTopicStatsMntrTblModelBean");
			}
			return _statsMntrTableUIBean;
		}
		catch (Exception e)
		{
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"),  e);
		}
		return null;
	}

	private TableUIBean _durSubsRTTableUIBean = null;

	/**
	 * This method returns the tablesUIData bean which provides the information to render the UI table.
	 * 
	 * @return TableUIBean - The bean that has attributes with required information to render the UI table.
	 */
	public TableUIBean getJMSUDistTopicDurSubsRTTable()
	{
		try
		{
			JMSUDistTopicModelBean model = (JMSUDistTopicModelBean)getModel();
			if (model == null)
			{
				return null;
			}
			// Cached separately from the statistics table, with the same null-model rule.
			if (_durSubsRTTableUIBean == null)
			{
				_durSubsRTTableUIBean = new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_resources_udisttopic_JMSUDistTopicDurSubsRTTblModelBean");
			}
			return _durSubsRTTableUIBean;
		}
		catch (Exception e)
		{
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"),  e);
		}
		return null;
	}

	public boolean isDurSubsDestRTAvailable()
	{
		boolean result = false;
		// Unlike the table getters, this has no try/catch, so any failure from the model reaches
		// the caller.
		JMSUDistTopicModelBean model = (JMSUDistTopicModelBean)getModel();
		if (model != null)
		{
			result = model.getJMSUDistTopicDurSubsRTTblModelBean().isDestRuntimeAvailable();
		}
		return result;
	}

	public List<SelectItem> getAvailableMemberTopics()
	{
		// Returns an empty list rather than null when there is no model.
		List<SelectItem> result = new ArrayList<SelectItem>();
		JMSUDistTopicModelBean model = (JMSUDistTopicModelBean)getModel();
		if (model != null)
		{
			result = GeneralUtil.getSelectChoiceUIData(model.getJMSUDistTopicDurSubsRTTblModelBean().getMemberTopicNames());
		}
		return result;
	}
	
	/**
	 * With no model the selection is dropped without any error.
	 */
	public void setSelectedMemberTopicNames(List<String> selectedMemberTopicNames)
	{
		JMSUDistTopicModelBean model = (JMSUDistTopicModelBean)getModel();
		if (model != null)
		{
			model.getJMSUDistTopicDurSubsRTTblModelBean().setSelectedMemberTopicNames(selectedMemberTopicNames);
		}
	}

	public List<String> getSelectedMemberTopicNames()
	{
		// An empty list stands in for the selection when there is no model.
		List<String> result = new ArrayList<String>();
		JMSUDistTopicModelBean model = (JMSUDistTopicModelBean)getModel();
		if (model != null)
		{
			result = model.getJMSUDistTopicDurSubsRTTblModelBean().getSelectedMemberTopicNames();
		}
		return result;
	}

	
	public void updateDurSubsRTTable()
	{
		JMSUDistTopicModelBean model = (JMSUDistTopicModelBean)getModel();
		if (model != null)
		{
			// Does nothing when there is no model.
			model.getJMSUDistTopicDurSubsRTTblModelBean().reinitializeUDistTDurSubsRTTable();
		}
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
			result = ((JMSUDistTopicModelBean)getModel()).getWLSCHoppingLinkText();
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

			_helpIdMap.put("", "JMSjmsuniformdestinationsjmstopicconfiggeneraltitle");
			// JR_sdi01, JRUTg and the empty key all resolve to the general configuration help
			// topic.
			_helpIdMap.put("JR_sdi01", "JMSjmsuniformdestinationsjmstopicconfiggeneraltitle");
			_helpIdMap.put("JRUTg", "JMSjmsuniformdestinationsjmstopicconfiggeneraltitle");
			_helpIdMap.put("JRUTac", "JMSjmsdestinationsudtadvancedconfigtitle");
			_helpIdMap.put("JRUTdf", "JMSjmsuniformdestinationsjmstopicconfigredeliverytitle");
			_helpIdMap.put("JRUTdo", "JMSjmsuniformdestinationsjmstopicconfigoverridestitle");
			_helpIdMap.put("JRUTlg", "JMSjmsuniformdtloggingconfigtitle");
			_helpIdMap.put("JRUTmt", "JMSjmsuniformdestinationsjmstopicmulticasttitle");
			_helpIdMap.put("JRUTtq", "JMSjmsuniformdestinationsjmstopicconfigthresholdstitle");
			_helpIdMap.put("JR_sdi03", "JMSjmsuniformdestinationsjmstopicmonitortitle");
			// Child tab JR_sdi31 shares the monitor help topic of its parent JR_sdi03.
			_helpIdMap.put("JR_sdi31", "JMSjmsuniformdestinationsjmstopicmonitortitle");
			_helpIdMap.put("JR_sdi32", "JMSjmssubscribersjmsudddurablesubscriberruntimetitle");
			_helpIdMap.put("JR_sdi05", "JMSjmsuniformdestinationsjmstopicnotestitle");
			_helpIdMap.put("JT_SEC_R", "JMSjmsdestinationsjmstopicrolestitle");
			_helpIdMap.put("JT_SEC_P", "JMSjmsdestinationsjmstopicpoliciestitle");
		}
		return _helpIdMap;
	}

	private Map<String, List<String>> _tabsMap;
	
	/**
	 * This method returns the map from each parent tab ID to its child tab IDs.
	 */
	@Override
	public Map<String, List<String>> getTabsMap()
	{
		// Built once on first call. Only JR_sdi03 has children, JR_sdi31 and JR_sdi32, and each
		// child ID also needs its own key in the help map so it resolves a help topic.
		if (_tabsMap == null)
		{
			_tabsMap = new HashMap<String, List<String>>();
			
			List<String> childTabs = new ArrayList<String>();
			childTabs.add("JR_sdi31");
			childTabs.add("JR_sdi32");
			_tabsMap.put("JR_sdi03", childTabs);
		}
		return _tabsMap;
	}
	
	public String getNotesPageMessage()
	{		
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.uniform.destinations.jmstopicnotes.introduction");
	}

	public String getNotesPageHelpId()
	{		
		return "JMSjmsuniformdestinationsjmstopicnotestitle-jms.uniform.destinations.jmstopicnotes.notes";
	}
}
