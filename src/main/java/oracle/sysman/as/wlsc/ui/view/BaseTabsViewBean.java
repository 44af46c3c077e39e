/*
 * Works out which tab is current from the disclosure state of registered tab components and maps
 * that tab to a help topic. getCurrentTabId combines getHelpId, the parent-to-children map from
 * getTabsMap and the ids of disclosed components in _tabUIComponents. getHelpTopicId and
 * goTabSelected both look the result up in getHelpIdMap, and goTabSelected also sets the page help
 * id, re-renders the panel header and refreshes the inline message. Tab components must be put
 * into the map that getTabUIComponent returns before a current tab can be found.
 */
package oracle.sysman.as.wlsc.ui.view;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;

import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

public abstract class BaseTabsViewBean extends BaseViewBean
{    
    protected abstract Map<String, String> getHelpIdMap(); 

    /**
     * Subclasses override this. The default empty map makes getCurrentTabId return getHelpId
     * unchanged.
     */
    protected Map<String, List<String>> getTabsMap()
    {
        return new HashMap<String, List<String>>();
    }    

    /*
     * Return a set of disclosed tab id
     */
    private Set<String> getDisclosedTabIds()
    {
        Set<String> result = new HashSet<String>();
        if (_tabUIComponents != null)
        {
            Collection<UIComponent> tabComps = _tabUIComponents.values();
            for (UIComponent uiComp : tabComps)
            {
                // Each registered component is cast, so any value that is not a RichShowDetailItem
                // throws ClassCastException.
                RichShowDetailItem comp = (RichShowDetailItem) uiComp;
                if ( comp.isDisclosed())
                {
                    result.add( comp.getId());
                }
            }
        }

        return result;
    }

    /*
     * we need an algorithm to automatically determine the current tab id
     */
    public String getCurrentTabId()
    {
        String id = this.getHelpId();

        // The help id is the result whenever the tabs map is empty or the disclosed tabs cannot be
        // narrowed to one child.
        String result = id;
        
        Map<String, List<String>> tabsMap = getTabsMap();
        if ( tabsMap != null && tabsMap.size() > 0 )
        {
            Set<String> disclosedTabIds = getDisclosedTabIds();
            if ( disclosedTabIds.isEmpty() )
            {
                // No disclosed tab means no current tab, which gives an empty id rather than null.
                result = "";
            }
            else if ( disclosedTabIds.size() == 1 )
            {
                result = disclosedTabIds.iterator().next();
            }
            else
            {
                // more than 1 disclosed tab. shoud be 1 parent and 1 child
                Set<String> parentTabIds = tabsMap.keySet();
                
                // Narrowing happens only when the help id names a parent. Example: map
                // {P:[C1,C2]}, help id P, disclosed {P,C1} gives intersection {C1}, so the result
                // is C1. With {P,C1,C2} disclosed, the result stays P.
                if ( parentTabIds.contains( id))
                {
                    // the current helpID matches a parent
                    List<String> childTabs = getTabsMap().get( id);
                       
                    if ( childTabs != null && !childTabs.isEmpty() )
                    {
                        Set<String> intersection = new HashSet<String>( childTabs);
                        intersection.retainAll( disclosedTabIds);
                        
                        if ( !intersection.isEmpty() && intersection.size() == 1 )
                        {
                            result = intersection.iterator().next();
                        }
                    }
                }
             }
             
        }
        
        return result;
    }
    
    @Override
    public String getHelpTopicId()
    {            
        // This is null when the current tab id has no entry in the help map.
        return getHelpIdMap().get( getCurrentTabId());
    }

    /*
     * When user select a new tab, we need to update the help topic
     */
    @Override
    public void goTabSelected(DisclosureEvent event)
    {
        super.goTabSelected(event);
        
        // This runs after super.goTabSelected, so it reads the disclosure state that the
        // superclass leaves. A null help id is passed on unchanged.
        String helpId = getHelpIdMap().get( getCurrentTabId());
        ConsoleUtils.setPageReferenceHelpId(helpId);
        
        renderUIComponent( this.getPanelHeaderUIComponent());
        
        EmasViewUtil.refreshInLineMessage();    
    }
    

    /**
     * Maps keys to tab components. getTabUIComponent returns this live map so that pages can fill
     * it.
     */
    private     Map<String, UIComponent> _tabUIComponents       = new HashMap<String, UIComponent>();
    private     UIComponent              _panelHeaderUIComponent;
  
    public  Map<String, UIComponent> getTabUIComponent()
    {
        return _tabUIComponents;
    }
    
    public UIComponent getPanelHeaderUIComponent()
    {
        return _panelHeaderUIComponent;
    }
    
    public void setPanelHeaderUIComponent(UIComponent comp)
    {
        _panelHeaderUIComponent = comp;
    }
    /**
     * Method for child implementation to detect the current tab and do
     * specific action
     * 
     * @return true if the current component is the current tab
     */
    public boolean isTabSelected()
    {
        AdfUtil.viewRoot();
        UIComponent currentComponent = UIViewRoot
                .getCurrentComponent(AdfUtil.facesContext());
        if (currentComponent != null)
        {
            BaseModelBean model = this.getModel();
            if (model != null)
            {
                String id = currentComponent.getId();
                String selectedTab = this.getCurrentTabId();
               
                // This is true only when the component being processed has the same id as the
                // current tab. It is false if no model is set.
                return ((id != null) && (selectedTab != null) && (id
                        .equals(selectedTab)));
            }
        }
        return false;
    }
}
