/*
 * Supplies the labels, help topic ids and tab layout for a persistent store settings page, using
 * the PSStoreModelBean returned by getModel() and the JMX handle of the store being shown. Most
 * getters read the store type string from the model ("FileStore", "JDBCStore", "DefaultFileStore"
 * or "ReplicatedStore") and pick a resource key or help id from it; an unmatched type yields an
 * empty string. The help id map and the tabs map are each built on first use and cached in fields.
 * getPageHeader also sets the page reference help id as a side effect, and getPageTitle calls it,
 * so rendering the title updates that help id too.
 */
package oracle.sysman.as.wlsc.ui.view.ps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.ps.PSStoreModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.pagemodel.PageUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class PSStoreViewBean extends BaseTabsViewBean
{
	/**
	 * Logger bound to the JMS resource bundle; used only to log exceptions that are caught and
	 * otherwise ignored.
	 */
	private static final Logger   LOG       = Logger.getLogger(PSStoreViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");
    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_ps_PSStoreViewBean";
    /**
     * Held only so the base class can store and read back the panel header component through the
     * overridden setter and getter.
     */
    private UIComponent panelHeaderUIComponent;
    
    private String regionCtx;
    
    /**
     * Maps a tab id to a help topic id, including an entry under the empty-string key; its
     * contents depend on the JMX object type and the model's dynamic-server flag at the time it is
     * first built.
     */
    private Map<String, String>         helpIdMap;
    /**
     * Maps a parent tab id to the ids of its child tabs.
     */
    private Map<String, List<String>> _tabsMap;

    @Override
    // The header depends on the store type: a default file store is shown with the "_WLS_" prefix.
    // Also sets the page reference help id for the current tab.
    public String getPageHeader()
    {
    	// Base label from the core bundle followed by ": "; returned alone when there is no JMX
    	// handle.
    	String m_pageHeader = 	MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.serverservicesjms.servers.table.label.store") + ": " ;
    	// Returning here also skips getHelpIdMap, which dereferences the JMX handle when it first
    	// builds the map.
    	if (getJMXHandle() == null) {
    		return m_pageHeader;
    	}
    	// May be null when the current tab id has no entry, or when the entry was stored as null
    	// for a dynamic server.
    	String helpId = getHelpIdMap().get(getCurrentTabId());
    	if (getJMXHandle() != null) {
			String storeType = ((PSStoreModelBean) getModel()).getStoreType();
			// The model must return a non-null store type here. With display name "S", a
			// DefaultFileStore header becomes "<label>: _WLS_S" and any other type gives "<label>:
			// S".
			if (storeType.equals("DefaultFileStore")) {
				m_pageHeader = m_pageHeader + "_WLS_" + getJMXHandle().getDisplayName();
			}
			else {
				m_pageHeader = m_pageHeader + getJMXHandle().getDisplayName();
			}
		}
    	// For file stores the help id is set only when the server is not dynamic, and null is
    	// passed otherwise. If isDynamicServer throws, the exception is logged and no help id is
    	// set on this call.
    	if(getJMXHandle().getObjectType().equalsIgnoreCase("FileStore") || getJMXHandle().getObjectType().equalsIgnoreCase("DefaultFileStore"))
    	{   
    		try {
				if(!((PSStoreModelBean) getModel()).isDynamicServer())
				{
					ConsoleUtils.setPageReferenceHelpId(helpId);
				}
				else
				{
					ConsoleUtils.setPageReferenceHelpId(null);
				}
			} catch (Exception e)
			{
				LOG.warning("Exception in PSStoreViewBean.getPageHeader(): " + e);
			}
    		 
    	}
    	else if(getJMXHandle().getObjectType().equalsIgnoreCase("ReplicatedStore"))
    	{
    		ConsoleUtils.setPageReferenceHelpId(helpId);
    	}
    	else
    	{
    		// JDBC stores and any other object type get the same treatment as replicated stores.
    		ConsoleUtils.setPageReferenceHelpId(helpId);
    	}
    	return m_pageHeader;
    }

    @Override
    // The page title is built from the page header.
    public String getPageTitle()
    {
        // Wraps the header in the "settings.for" message, so every title request also repeats
        // getPageHeader's help id side effect.
        return PageUtil.getFormattedPageTitleWithContext(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "settings.for", getPageHeader()));
    }
    
    public String getRegionCtx() 
    {
    	// The field is overwritten with a fixed value on every call, so the getter returns
    	// "PS-ENVIRONMENT" whatever was passed to setRegionCtx.
    	regionCtx = "PS-ENVIRONMENT";
        return regionCtx;
    }

    public void setRegionCtx(String regionCtx) 
    {
    	this.regionCtx = regionCtx;
    }
    
    @Override
    public String getModelBeanName()
    {
        // The model bean is looked up in view scope under this name; the casts to PSStoreModelBean
        // throughout this class depend on that bean's type.
        return "viewScope.oracle_sysman_as_wlsc_model_ps_PSStoreModelBean"; 
    }

    @Override
    public Map<String, String> getHelpIdMap()
   	{
    	// Built only once, so a later change of JMX handle or dynamic-server state does not change
    	// the cached entries. The first call needs a non-null JMX handle.
    	if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
               	// Three branches: replicated stores, then every other non-file type (given JDBC
               	// topics), then FileStore and DefaultFileStore.
               	if (!(getJMXHandle().getObjectType().equalsIgnoreCase("FileStore")) 
               			&& !(getJMXHandle().getObjectType().equalsIgnoreCase("DefaultFileStore"))) 
               	{
               	    if (getJMXHandle().getObjectType().equalsIgnoreCase("ReplicatedStore")) 
               	    {
               	    	helpIdMap.put("", "jmsstoresjmsreplicatedstorehaconfigtitle");
               	    	helpIdMap.put("jmsst_sdiha1", "jmsstoresjmsreplicatedstorehaconfigtitle");
               	        helpIdMap.put("jmsst_sdi1632", "JMSjmsstoresreplicatedstoretargettitle");
               	        helpIdMap.put("jmsst_sdi165", "JMSjmsstoresreplicatedstoremonitoringtitle");
               	        helpIdMap.put("jmsst_sdi161", "JMSjmsstoresreplicatedstoremonitoringtitle");
               	        helpIdMap.put("jmsst_sdi162", "JMSjmsstoresreplicatedstoreconnectionstitle");
               	        helpIdMap.put("jmsst_sdi166", "JMSjmsstoresreplicatedstorenotestitle");
               	    } else {
               	        // The empty key and the JDBC config tab point to the same topic.
               	        helpIdMap.put("", "JMSjmsstoresjmsjdbcstoreconfigtitle");
               	        helpIdMap.put("jmsst_sdi1631", "JMSjmsstoresjmsjdbcstoreconfigtitle");
               	        helpIdMap.put("jmsst_sdiha1", "jmsstoresjmsjdbcstorehaconfigtitle");
               	        helpIdMap.put("jmsst_sdi164", "JMSjmsstoresjmsjdbcstoretargettitle ");
               	        helpIdMap.put("jmsst_sdi165", "JMSjmsstoresjdbcstoremonitoringtitle");
               	        helpIdMap.put("jmsst_sdi161", "JMSjmsstoresjdbcstoremonitoringtitle");
               	        helpIdMap.put("jmsst_sdi162", "JMSjmsstoresjdbcstoreconnectionstitle");
               	        helpIdMap.put("jmsst_sdi166", "JMSjmsstoresjmsjdbcstorenotestitle");
               	    }
               	} else {
               		try {
               			// If isDynamicServer throws, neither the default entry nor a config-tab
               			// entry is added, so lookups for them return null. The entries after the
               			// catch are still added.
               			if(!((PSStoreModelBean) getModel()).isDynamicServer()) {
               				helpIdMap.put("", "JMSjmsstoresjmsfilestoreconfigtitle");
               				helpIdMap.put("jmsst_sdi163", "JMSjmsstoresjmsfilestoreconfigtitle");
               			} else {
               				// Dynamic servers use the jmsst_sdids163 config tab instead of
               				// jmsst_sdi163, and map it and the default key to null so
               				// getPageHeader clears the help id.
               				helpIdMap.put("", null);
               				helpIdMap.put("jmsst_sdids163", null);
               			}
               		} catch (Exception e)
               		{
               			LOG.warning("Exception in PSStoreModelBean.isDynamicServer() : " + e);
               		}
               		helpIdMap.put("jmsst_sdi164", "JMSjmsstoresjmsfilestoretargettitle");
               		helpIdMap.put("jmsst_sdiha1", "jmsstoresjmsfilestorehaconfigtitle");
               		helpIdMap.put("jmsst_sdi165", "JMSjmsstoresfilestoremonitoringtitle");
               		helpIdMap.put("jmsst_sdi161", "JMSjmsstoresfilestoremonitoringtitle");
               		helpIdMap.put("jmsst_sdi162", "JMSjmsstoresfilestoreconnectionstitle");
               		helpIdMap.put("jmsst_sdi166", "JMSjmsstoresjmsfilestorenotestitle");
               	}
            }
    	return helpIdMap;
   	}
    
    @Override
    public Map<String, List<String>> getTabsMap() {
        // Built once with two parent groups; tab ids not listed here have no children.
        if (_tabsMap == null) {
            _tabsMap = new HashMap<String, List<String>>();
            List<String> childTabs;

            // Children of jmsst_sdi1: both file store config tab ids (static and dynamic),
            // jmsst_sdi1631, jmsst_sdi1632 and jmsst_sdiha1, which are config and HA tab ids used
            // by the help id map's branches.
            childTabs = new ArrayList<String>();
            childTabs.add("jmsst_sdi163");
            childTabs.add("jmsst_sdids163");
            childTabs.add("jmsst_sdi1631");
            childTabs.add("jmsst_sdi1632");
            childTabs.add("jmsst_sdiha1");
            
            _tabsMap.put("jmsst_sdi1", childTabs);

            // Children of jmsst_sdi165; in the help id map, jmsst_sdi165 and jmsst_sdi161 share
            // the same monitoring topic.
            childTabs = new ArrayList<String>();
            childTabs.add("jmsst_sdi161");
            childTabs.add("jmsst_sdi162");
            
            _tabsMap.put("jmsst_sdi165", childTabs);
        }

        return _tabsMap;
    }
    @Override
    public void setPanelHeaderUIComponent(UIComponent panelHeaderUIComponent)
    {
        this.panelHeaderUIComponent = panelHeaderUIComponent;
    }

    @Override
    public UIComponent getPanelHeaderUIComponent()
    {
        return this.panelHeaderUIComponent;
    }
    
    // Returns the WLSC hopping link text from the model
    public String getWLSCHoppingLinkText()
    {
        // Stays empty when the model call throws, so the page gets a blank link text instead of an
        // error.
        String result = "";
        try {
            result = ((PSStoreModelBean) getModel()).getWLSCHoppingLinkText();
        } catch (Exception e) {
            LOG.warning("Error in getWLSCHoppingLinkText : " + e);

        }
        return result;
    }
    
    
    /**
     * DefaultFileStore and ReplicatedStore read from the JMSMsg bundle, while FileStore and
     * JDBCStore use the JMS bundle; any other type returns an empty message.
     */
    public String getNotesPageMessage() {
        String notesPageMessage = "";
        String storeType = (((PSStoreModelBean) getModel()).getStoreType());
        if (storeType.equals("FileStore")) {
            notesPageMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                   "weblogic.management.configuration.FileStore.notes.introduction");
        } else if (storeType.equals("JDBCStore")) {
            notesPageMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                   "weblogic.management.configuration.JDBCStore.notes.introduction");
        } else if (storeType.equals("DefaultFileStore")) {
            notesPageMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                   "defaultstore.notes.introduction");
        } else if (storeType.equals("ReplicatedStore")) {
            notesPageMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                   "replicate.notes.introduction");
        }
        return notesPageMessage;
    }
    public String getNotesPageHelpId() {
        // Each id is a help map topic followed by a hyphen and a suffix. DefaultFileStore has no
        // branch, so it returns an empty id.
        String notesPageHelpId = "";
        String storeType = (((PSStoreModelBean) getModel()).getStoreType());
        if (storeType.equals("FileStore")) {
            notesPageHelpId = "JMSjmsstoresjmsfilestorenotestitle-jms.stores.jmsfilestorenotes.notes";
        } else if (storeType.equals("JDBCStore")) {
            notesPageHelpId = "JMSjmsstoresjmsjdbcstorenotestitle-jms.stores.jmsjdbcstorenotes.notes";
        } else if (storeType.equals("ReplicatedStore")) {
            notesPageHelpId = "JMSjmsstoresreplicatedstorenotestitle-jms.stores.jmsreplicatedstorenotes.notes";

        }
        return notesPageHelpId;
    }

    public String getTargetsIntroductionText() {
        // DefaultFileStore has no branch here and gets an empty string.
        String introductionText = "";
        String storeType = (((PSStoreModelBean) getModel()).getStoreType());
        if (storeType.equals("FileStore")) {
            introductionText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                   "persistentstore.targetdeploy.introduction");
        } else if (storeType.equals("JDBCStore")) {
            introductionText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                   "jdbcstore.targetdeploy.introduction");
        } else if (storeType.equals("ReplicatedStore")) {
            introductionText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                   "replicatedstore.targetdeploy.introduction");

        }
        return introductionText;
    }
    public String getTargetsHelpText() {
        // The bundle differs by type: the JMS bundle for FileStore and JDBCStore, and the JMSMsg
        // bundle for ReplicatedStore.
        String helpText = "";
        String storeType = (((PSStoreModelBean) getModel()).getStoreType());
        if (storeType.equals("FileStore")) {
            helpText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                           "jms.stores.jmsfilestoreconfig.target.label.inlinehelp");
        } else if (storeType.equals("JDBCStore")) {
            helpText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                           "jms.stores.jmsjdbcstoreconfig.target.label.inlinehelp");
        } else if (storeType.equals("ReplicatedStore")) {
            helpText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                           "jms.stores.jmsreplicatedstoreconfig.target.inlinehelp");

        }
        return helpText;
    }
    public String getTargetsHelpId() {
        // Same topic-plus-suffix form as getNotesPageHelpId; DefaultFileStore returns an empty id.
        String helpId = "";
        String storeType = (((PSStoreModelBean) getModel()).getStoreType());
        if (storeType.equals("FileStore")) {
            helpId = "JMSjmsstoresjmsfilestoretargettitle-jms.stores.jmsfilestoretarget.target";
        } else if (storeType.equals("JDBCStore")) {
            helpId = "JMSjmsstoresjmsjdbcstoretargettitle-jms.stores.jmsjdbcstoretarget.target";
        } else if (storeType.equals("ReplicatedStore")) {
            helpId = "JMSjmsstoresreplicatedstoretargettitle-jms.stores.jmsfilestoretarget.target";

        }
        return helpId;
    }
    
    public boolean isShowTargetTab() {
        boolean isShowTargetTab = false;
        String storeType = (((PSStoreModelBean) getModel()).getStoreType());
        // Only FileStore and JDBCStore show the tab, so DefaultFileStore and ReplicatedStore hide
        // it. The match is case-sensitive, unlike the equalsIgnoreCase checks on the JMX object
        // type.
        if (storeType.equals("FileStore") || storeType.equals("JDBCStore")) {
            isShowTargetTab = true;
        }
        return isShowTargetTab;
    }

}
