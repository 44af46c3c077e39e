/*
 * Builds the content shown beside the login form: a window of key-feature entries and a window of
 * upgrade entries, plus one randomly picked "did you know" entry. Each entry is a map holding a
 * localized title, a description and, for the two windows, a disclosed flag. The constructor reads
 * definition maps and ID lists from ApplicationManager, picks a random start offset for each
 * window and fills both lists. The disclosure handlers rebuild the matching list so that only
 * entries whose title matches the clicked item are open. Disclaimer values come from the login
 * model in view scope, and a one-shot message and its type are read from the HTTP session and then
 * removed from it.
 */
package oracle.sysman.core.uifwk.view.login;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.adf.view.rich.component.rich.layout.RichShowDetail;
import oracle.sysman.core.app.conf.LoginInfoDef;
import oracle.sysman.core.pagemodel.help.PageHelpUtils;
import oracle.sysman.core.uifwk.model.login.LoginModel;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.util.logging.log4j.Log4jLogger;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

public class LoginViewBean
{
    /**
     * -1 means no entry has been chosen yet; the first getDidYouKnow call sets it, and it stays
     * fixed for the bean's lifetime, so repeated reads show the same entry.
     */
    private int didYouKnowId = -1;
    private String globalMsg;
    private String globalMsgType;
    private List<HashMap> newBieInfo; //Key Features
    private List<HashMap> listOfUpgradeInfo; //Upgrade Info
    protected static Log4jLogger s_log = Log4jLogger.getInstance("em.sec.auth");

    private static final int MAX_NEW_ITEM_COUNT_UPGRATE    = 4;
    private static final int MAX_NEW_ITEM_COUNT_KEYFEATURE = 5;
    /**
     * Start offsets into the ID lists. They are chosen once in the constructor, so rebuilding a
     * list after a disclosure shows the same window of entries.
     */
    private int new_in_rel_start_idx = 0;
    private int new_to_em_start_idx  = 0;
    
    private static final String NEWBIE_INFO_HELP_ID = "NewbieInfo";
    private static final String UPGRADE_INFO_HELP_ID = "UpgradeInfo";
    
    private static final String TITLE = "title";
    private static final String DESC = "desc";
    
    private Map<String, LoginInfoDef> upgradeInfoDefMap;
    private Map<String, LoginInfoDef> emKeyFeaturesInfoDefMap;
    private Map<String, LoginInfoDef> didYouKnowInfoDefMap;

    private List<String> upgradeIdList;
    private List<String> keyFeatureIdList;
    private List<String> didYouKnowIdList;
    

    public LoginViewBean()
    {
        ApplicationManager am = ApplicationManager.getInstance();
        upgradeInfoDefMap = am.getUpgradeInfoDefsMap();
        upgradeIdList = am.getUpgradeInfoIDs();
        
        emKeyFeaturesInfoDefMap = am.getEMKeyFeaturesInfoDefsMap();
        keyFeatureIdList = am.getEMKeyFeatureIDs();

        didYouKnowInfoDefMap = am.getDidYouKnowInfoDefsMap();
        didYouKnowIdList = am.getDidYouKnowIDs();
        
        // Only a list longer than its window gets a random offset. For example, 7 upgrade IDs give
        // nextInt(7 - 4 + 1) = 0..3, so the four-item window ends at index 6 at the latest.
        // Otherwise the offset stays 0.
        if(upgradeIdList.size() > MAX_NEW_ITEM_COUNT_UPGRATE)
        {
			 Random random = new Random();
			 new_in_rel_start_idx = random.nextInt(upgradeIdList.size() - MAX_NEW_ITEM_COUNT_UPGRATE + 1);
		}
		if(keyFeatureIdList.size() > MAX_NEW_ITEM_COUNT_KEYFEATURE)
        {
			 Random random = new Random();
			 new_to_em_start_idx = random.nextInt(keyFeatureIdList.size() - MAX_NEW_ITEM_COUNT_KEYFEATURE + 1);
		}
		
		newBieInfo = new ArrayList<HashMap>();
		prepareKeyFeaturesSectionList(newBieInfo, null, new_to_em_start_idx);
		
		listOfUpgradeInfo = new ArrayList<HashMap>();
        prepareUpgradeSectionList(listOfUpgradeInfo, null, new_in_rel_start_idx);
    }


    public List getListOfNewBieInfo()
    {
        return newBieInfo;
    }

    public List getListOfUpgradeInfo()
    {
        return listOfUpgradeInfo;
    }
    
    /**
     * Appends MAX_NEW_ITEM_COUNT_KEYFEATURE maps built from consecutive key-feature IDs starting
     * at startIndex. A null curSelection opens the first entry; otherwise every entry whose
     * localized title equals curSelection is opened.
     */
    private void prepareKeyFeaturesSectionList(List<HashMap> sectionInfo, String curSelection, int startIndex)
    {
        for (int i = 0; i < MAX_NEW_ITEM_COUNT_KEYFEATURE; i++)
        {
        	int resIndex = startIndex + i;
        	String id = keyFeatureIdList.get(resIndex);
        	LoginInfoDef e = emKeyFeaturesInfoDefMap.get(id);
        	
            // The bundle is resolved per entry with the client locale, because each definition
            // names its own bundle class.
            ResourceBundle rb = ResourceBundle.getBundle(e.getResourceBundleClass(), AdfUtil.getClientLocale());
            String title = getLocaleMsg(rb, e.getTopicKey());
            String desc  = getLocaleMsg(rb, e.getDescKey());
            
            boolean isDisclosed = false;
            if (curSelection == null)
            {
                if(i == 0)
                    isDisclosed = true;
            }
            else if (curSelection.equals(title))
            {
                isDisclosed = true;
            }

            // Uses the same TITLE and DESC keys as getDidYouKnow, plus a "disclosed" flag.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put(TITLE, title);
            map.put(DESC, desc);
            map.put("disclosed", isDisclosed);
            
            sectionInfo.add(map);
        }
    }

    /**
     * Same construction as the key-features list, but reads MAX_NEW_ITEM_COUNT_UPGRATE consecutive
     * upgrade IDs.
     */
    private void prepareUpgradeSectionList(List<HashMap> sectionInfo, String curSelection, int startIndex)
    {
    	for (int i = 0; i < MAX_NEW_ITEM_COUNT_UPGRATE; i++)
    	{
            int resIndex = startIndex + i;
        	String id = upgradeIdList.get(resIndex);
        	LoginInfoDef u = upgradeInfoDefMap.get(id);
        	
            ResourceBundle rb = ResourceBundle.getBundle(u.getResourceBundleClass(), AdfUtil.getClientLocale());
            String title = getLocaleMsg(rb, u.getTopicKey());
            String desc  = getLocaleMsg(rb, u.getDescKey());
            
            boolean isDisclosed = false;
            if (curSelection == null)
            {
                if(i == 0)
                    isDisclosed = true;
            }
            else if (curSelection.equals(title))
            {
                isDisclosed = true;
            }
            
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put(TITLE, title);
            map.put(DESC, desc);
            map.put("disclosed", isDisclosed);
	        
            sectionInfo.add(map);
        }
    }
    
    /**
     * Any lookup failure, such as a missing key, returns the key itself, so an untranslated entry
     * shows its raw key instead of failing.
     */
    private String getLocaleMsg(ResourceBundle bundle, String key) {
        String value = null;
        try {
          value = bundle.getString(key);
        }
        catch (Exception exception) {
          value = key;
        }
        return value;
    }
    
    // handle disclose for a new feature.
    public void handleDiscloseForNewbieInfo(DisclosureEvent event)
    {
    	// showOnlyOne gives the clicked text on expand, "" on collapse, or null when the source is
    	// not a RichShowDetail. Null rebuilds the list with the first entry open.
    	String curSel = showOnlyOne(event);
        
        newBieInfo = new ArrayList<HashMap>();
        prepareKeyFeaturesSectionList(newBieInfo, curSel, new_to_em_start_idx);
    }

    // handle disclose for an upgrade topic.
    public void handleDiscloseForUpgradeInfo(DisclosureEvent event)
    {
    	String curSel = showOnlyOne(event);
    	
        listOfUpgradeInfo = new ArrayList<HashMap>();
        prepareUpgradeSectionList(listOfUpgradeInfo, curSel, new_in_rel_start_idx);
    }
    
    /**
     * On expand, the clicked component's parent is marked for partial refresh, so the sibling
     * items redraw with their new disclosed flags.
     */
    private String showOnlyOne(DisclosureEvent event)
    {
        if (!event.isExpanded()) 
            return ""; //nothing clicked! Allow nothing to display!! 
        
        UIComponent comp = event.getComponent();
        if (comp instanceof RichShowDetail)
        {
        	String curSelection = ((RichShowDetail)comp).getDisclosedText();
            AdfUtil.addPartialTarget(comp.getParent());
            return curSelection;
        }
        return null;
    }

    public void handleHelpNewbie(ActionEvent ae)
    {
        showHelpTopic(NEWBIE_INFO_HELP_ID);
    }
    
    public void handleHelpUpgradeInfo(ActionEvent ae)
    {
        showHelpTopic(UPGRADE_INFO_HELP_ID);
    }
    
    /**
     * Help failures are logged, not rethrown, so the action event completes.
     */
    private void showHelpTopic(String topicId)
    {
        try
        {
            PageHelpUtils.showHelpTopic(topicId);
        }
        catch (Exception e)
        {
            s_log.error("Error showing help id " + topicId, e);
        }
    }
    
    public boolean getShowDisclaimer()
    {
        // Returns false when the login model bean is absent from view scope.
        LoginModel modelBean = (LoginModel) AdfUtil.resolveVariable("viewScope.core_uifwk_login_model");
        if (modelBean == null)
        {
        	return false;
        }
        else
        {
        	return modelBean.isDisplayISRA();
        }
    }  
    
    public String getDisclaimerText()
    {
        // Returns empty text when the login model bean is absent.
        LoginModel modelBean = (LoginModel) AdfUtil.resolveVariable("viewScope.core_uifwk_login_model");
        if (modelBean == null)
        {
        	return "";
        }
        else
        {
        	return modelBean.getISRAText();
        }
    }  
    
    //return one resource bundle to generate Did You Know section
    public HashMap<String, String> getDidYouKnow() 
    {
    	HashMap<String, String> didYouKnow = new HashMap<String, String>();
    	// Must run before the lookup below, because -1 is not a valid list index.
    	selectRandomDidYouKnowResource();
    	
    	LoginInfoDef d = didYouKnowInfoDefMap.get(didYouKnowIdList.get(didYouKnowId));
        ResourceBundle rb = ResourceBundle.getBundle(d.getResourceBundleClass(), AdfUtil.getClientLocale());
        String title = getLocaleMsg(rb, d.getTopicKey());
        String desc  = getLocaleMsg(rb, d.getDescKey());
        
        didYouKnow.put(TITLE, title);
        didYouKnow.put(DESC, desc); 
    	return didYouKnow; 
    }
    
    /**
     * Picks only once. nextInt(size) yields 0..size-1; for example, 3 IDs give 0, 1 or 2.
     */
    private void selectRandomDidYouKnowResource(){
    	if(didYouKnowId == -1){
    		 Random random = new Random();
			 int index = random.nextInt(didYouKnowIdList.size());
			 didYouKnowId = index;
    	}
    }

    public String getGlobalMsg()
    {
        HttpServletRequest request = (HttpServletRequest)AdfUtil.servletRequest();
        HttpSession session = request.getSession(false);
        // getSession(false) avoids creating a session. The attribute is removed after the first
        // read, and the value is kept in globalMsg so later calls on this bean still return it.
        if(session != null && session.getAttribute("LOGINVIEWBEAN_MSG") != null)
        {
            globalMsg = (String)session.getAttribute("LOGINVIEWBEAN_MSG");
            session.removeAttribute("LOGINVIEWBEAN_MSG");
        }
        return globalMsg;
    }

    public String getGlobalMsgType()
    {
        HttpServletRequest request = (HttpServletRequest)AdfUtil.servletRequest();
        HttpSession session = request.getSession(false);
        if(session != null && session.getAttribute("LOGINVIEWBEAN_MSG_TYPE") != null)
        {
            globalMsgType = (String)session.getAttribute("LOGINVIEWBEAN_MSG_TYPE");
            session.removeAttribute("LOGINVIEWBEAN_MSG_TYPE");
        }
        return globalMsgType;
        
    }
    
    public boolean isShowGlobalMsg()
    {
    	// The second getGlobalMsg call returns the cached field because the session attribute was
    	// already removed. A message made only of whitespace is not shown.
    	if(getGlobalMsg() != null && getGlobalMsg().trim().length() > 0)
    		return true;
    	return false;
	}
}
