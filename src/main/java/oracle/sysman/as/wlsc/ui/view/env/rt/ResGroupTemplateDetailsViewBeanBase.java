/*
 * Keeps, for each view, the set of tab IDs that are expanded on a tabbed details page, and hands
 * that set to the page as a comma-separated string. The set lives in the ADF view scope under
 * "selectedTabSet". It is built on first read from the "selectedTab" page parameter or, when that
 * is absent, from getDefaultSelectedTabs. Disclosure events from tabs add or remove IDs, and
 * expanding a parent tab also walks getTabsMap to pick one child at each level. Rendering reads
 * the set back through isTabSelected and isUpdateTabDisclosed, and the joined string also keys the
 * help topic lookup.
 */
package oracle.sysman.as.wlsc.ui.view.env.rt;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;

import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

public abstract class ResGroupTemplateDetailsViewBeanBase extends
        BaseTabsViewBean {
    private final static Logger LOG = Logger
            .getLogger(ResGroupTemplateDetailsViewBeanBase.class);

    /**
     * Joins the set with commas and no spaces, so {"a","b"} gives "a,b" and an empty set gives "".
     * The order follows HashSet iteration, so it is not the order the tabs were chosen.
     */
    protected String constructSelectedTabString() {
        Set<String> selectedTabSet = _getSelectedTabSet();
        String result = "";
        int i = 0;
        for (String entry : selectedTabSet) {
            if (i > 0) {
                result += ",";
            }
            result += entry;
            i++;
        }
        return result;
    }

    /**
     * Reads the set from view scope and stores a freshly built one the first time, so later
     * callers change that same instance in place. With no view scope, a new empty set is returned
     * and not stored, so any change made to it is lost.
     */
    private Set<String> _getSelectedTabSet() {
        AdfFacesContext context = AdfFacesContext.getCurrentInstance();
        Map vScope = context.getViewScope();
        if (vScope != null) {
            Set<String> selectedTabSet = (Set<String>) vScope.get("selectedTabSet");
            if (selectedTabSet == null) {
                selectedTabSet = _initSelectedTabs();
                vScope.put("selectedTabSet", selectedTabSet);
            }
            return selectedTabSet;
        }
        return new HashSet<String>();
    }

    /**
     * Replaces the whole stored set. It does nothing when there is no view scope.
     */
    private void _setSelectedTabSet(Set<String> data) {
        
        AdfFacesContext context = AdfFacesContext.getCurrentInstance();
        Map vScope = context.getViewScope();
        if (vScope != null) {
            vScope.put("selectedTabSet", data);
        }
    }
    
    /**
     * The base class returns a new empty map, so expanding a tab selects no children unless a
     * subclass maps a parent tab ID to its ordered child IDs.
     */
    public Map<String, List<String>> getTabsMap() {
        return new HashMap<String, List<String>>();
    }    

    /**
     * Must not return null when the page has no "selectedTab" parameter, because the result is
     * split on commas without a null check.
     */
    public abstract String getDefaultSelectedTabs();

    private Set<String> _initSelectedTabs() {
            String selectedTab = null;
            ContextObject pageCtx = EMContext.getCurrentEMContext().getPageContext();
            if (pageCtx != null) {
                Map params = pageCtx.getParamMap();
                selectedTab = params == null ? null : (String) params.get("selectedTab");
            }
            // The page parameter wins over the default, e.g. selectedTab=ports ignores the default
            // completely.
            selectedTab = selectedTab == null ? getDefaultSelectedTabs() : selectedTab;
            Set<String> selectedTabSet = new HashSet<String>();
            String[] tabs = selectedTab.split(",");
            if (tabs != null) {
                for (int i = 0; i < tabs.length; i++) {
                    // Blank pieces are skipped, so "a,,b" gives {"a","b"}. Pieces are stored
                    // untrimmed, so "a, b" gives {"a"," b"}, and " b" will not match a tab whose
                    // ID is "b".
                    if (tabs[i] != null && tabs[i].trim().length() > 0) {
                        selectedTabSet.add(tabs[i]);                        
                    }
                }
            }

            return selectedTabSet;
    }

    public String getSelectedTabString() {
        return constructSelectedTabString();
    }

    /**
     * Parses the same way as the initial load, with null falling back to the default, and replaces
     * the stored set rather than merging into it.
     */
    public void setSelectedTabString(String data) {
        if (data == null) {
            data = getDefaultSelectedTabs();
        }
        Set<String> selectedTabSet = new HashSet<String>();
        String[] tabs = data.split(",");
        if (tabs != null) {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] != null && tabs[i].trim().length() > 0) {
                    selectedTabSet.add(tabs[i]);                        
                }
            }
        }     
        _setSelectedTabSet(selectedTabSet);
    }
    
    

    /**
     * @return whether the current tab component is expaned or not
     */
    public boolean isTabSelected() {
        UIViewRoot viewRoot = AdfUtil.viewRoot();

        // The current component is the one whose expression is being evaluated, so this answers
        // for the tab that binds to it.
        UIComponent currentComponent =
            UIViewRoot.getCurrentComponent(AdfUtil.facesContext());
        if (currentComponent != null) {
            String id = currentComponent.getId();
            Set<String> selectedTabSet = _getSelectedTabSet();
            if (selectedTabSet != null) {
                final boolean selected = selectedTabSet.contains(id);
                return selected;
            }
        }

        return false;
    }

    public void goTabSelected(DisclosureEvent event) {
        super.goTabSelected(event);

        UIComponent component = event.getComponent();
        String id = component.getId();
        // The set is changed in place, so the view-scope copy sees the change without a call to
        // _setSelectedTabSet.
        Set<String> selectedTabSet = _getSelectedTabSet();        

        if (selectedTabSet != null) {
            if (!event.isExpanded()){
                // Collapsing removes only this ID; child IDs chosen earlier stay in the set and
                // are chosen again when the parent is re-expanded.
                selectedTabSet.remove(id);
            } else {
                _setSelectedLeafTab(selectedTabSet, id);
                GeneralViewUtils.refreshInLineMessage();
            }            
        }
    }
    
    /**
     * Adds the tab, then goes down one level: it takes the first child in list order that is
     * already selected, else the first child, and repeats on that child. For example, with
     * {"config":["general","ports"]} and "ports" already selected, expanding config keeps ports
     * and does not add general. The map must have no cycles, or the recursion does not end.
     */
    private void _setSelectedLeafTab(Set<String> selectedTabSet, String selectedTab){
        selectedTabSet.add(selectedTab);            
        Map<String, List<String>> tabMap = getTabsMap();
        List<String> subTabs = tabMap.get(selectedTab);
        if (subTabs == null || subTabs.size() == 0){
            return;
        }
        else{
            //select the first child node. If there are any previously 
            //selected child nodes then select those
            String selectedChildNode = null;
            for(int i = 0; i < subTabs.size(); i++){
                if (selectedTabSet.contains(subTabs.get(i))){
                    selectedChildNode = subTabs.get(i);
                    break;
                }
            }
            if (selectedChildNode == null){
                selectedChildNode = subTabs.get(0);
            }            
            _setSelectedLeafTab(selectedTabSet, selectedChildNode);
        }
    }

    /**
     * @return the helpTopicId
     */
    public String getHelpTopicId() {
        // The key is the whole joined string, so a match happens only when the selection equals a
        // map key exactly, e.g. a single tab "general". With the base empty map the result is
        // null.
        return getHelpIdMap().get(getSelectedTabString());
    }

    protected Map<String, String> getHelpIdMap() {
        getPageHeader();
        return new HashMap<String, String>();
    }

    /**
     * Casts every tab component to RichShowDetailItem and sets its disclosed flag to whether its
     * ID is in the set. The constant true lets a page binding run this step as a side effect.
     */
    public boolean isUpdateTabDisclosed() {
       Map<String, UIComponent> tabUIComponents = getTabUIComponent();
        if(tabUIComponents != null){
                Collection<UIComponent> tabComps = tabUIComponents.values();
                for(UIComponent uiComp : tabComps){
                    RichShowDetailItem comp = (RichShowDetailItem)uiComp;
                    if(_getSelectedTabSet().contains(comp.getId())){
                         comp.setDisclosed(true);
                    }
                    else{
                        comp.setDisclosed(false);
                    }
                }
            
        }
        return true;
        
    }   
   
}
