package oracle.sysman.as.wlsc.ui.view;

import java.util.ArrayList;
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
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

public abstract class BaseMultiLevelTabViewBean extends BaseViewBean
{
    private static final Logger LOG = Logger
            .getLogger(BaseMultiLevelTabViewBean.class);

    /**
     * Every value must be a RichShowDetailItem, because isUpdateTabDisclosed and goTabSelected
     * cast to it.
     */
    private     Map<String, UIComponent> _tabUIComponents       = new HashMap<String, UIComponent>();
  
    public  Map<String, UIComponent> getTabUIComponent()
    {
        return _tabUIComponents;
    }
    
    /**
     * Joins the selected set with commas. HashSet order is unspecified, so {"A","B"} may give
     * "A,B" or "B,A".
     */
    protected String constructSelectedTabString()
    {
        Set<String> selectedTabSet = getSelectedTabSet();
        
        String result = "";
        int i = 0;
        for ( String entry: selectedTabSet)
        {
            if ( i> 0 )
            {
                result +=",";
            }
            result += entry;
            i++;
        }
        return result;
    }
    
    /**
     * Construct a valid tab path from the set of all known selected tabs.
     * Store the path in the adf view scope
     * 
     * @param data
     */
    private void _setSelectedTabSet( Set<String> data )
    {      
        // The set and the path derived from it are always stored together, so the path never lags
        // behind the set. When there is no view scope, nothing is stored.
        AdfFacesContext context = AdfFacesContext.getCurrentInstance();
        Map vScope = context.getViewScope();
        if ( vScope != null )
        {
            vScope.put("selectedTabSet", data);
            /**
             * construct the path from the set of selected tabs
             */
            List<String> path = _constructSelectedTabPath( data);
            vScope.put("selectedTabPath", path);
            
            if ( LOG.isFineEnabled())            
            {
                LOG.fine(">>>>>>>>>>>>>>>>>>>>>>> path  = " + path);
            }     
        }        
    }
    /**
     * Give a set of tabs, compute the valid tab-path
     * @param selectedTabSet
     * @return the longest path
     */
    private List<String> _constructSelectedTabPath( Set<String> selectedTabSet)
    {
       // This makes a single pass in set iteration order. Each tab is appended to the first path
       // whose last node lists it as a child, or prepended to the first path whose head is its
       // child; otherwise it starts a new path. A path that then joins the grown path is merged
       // into it. Example: with map {A:[B], B:[C]}, the order A,B,C gives [A,B,C]. The order
       // A,C,B gives [A,B] and [C], which merge into [A,B,C].
       if ( selectedTabSet == null )
       {
           return new ArrayList<String>();
       }
    
       List<String> longestPath = new ArrayList<String>();
       List<List<String>> paths = new ArrayList<List<String>>();
    
       /**
        * compute all possible paths
        */
       for ( String tabId : selectedTabSet) 
       {
            boolean isNewPath = true;
            
            // With the default empty tabs map, every tab starts its own path, and the result is
            // the first tab visited.
            List<String> childrenOfThisTab = getTabsMap().get( tabId);
            for ( List<String> path : paths )
            {
                if ( path.size() == 0 )
                {
                    continue;
                }
                
                List<String> childrenLastNodeInPath = getTabsMap().get( path.get( path.size()-1));
                if ( childrenLastNodeInPath != null && childrenLastNodeInPath.contains( tabId))
                {
                    path.add( tabId);
                    isNewPath = false;
                    _mergeJoiningPath( paths, path);
                    
                    // A strictly longer path is needed to replace the result, so among equal
                    // lengths the first one reached is kept.
                    if ( path.size() > longestPath.size() )
                    {
                        longestPath.clear();
                        longestPath.addAll( path);
                    }
                    break;
                }
                else if ( childrenOfThisTab != null && childrenOfThisTab.contains( path.get( 0)))
                {
                    path.add( 0, tabId);
                    isNewPath = false;
                    _mergeJoiningPath( paths, path);
                   
                    if ( path.size() > longestPath.size() )
                    {
                        longestPath.clear();
                        longestPath.addAll( path);
                    }
                    break;
                }
            }
            
            if ( isNewPath)
            {
                List<String>newPath = new ArrayList<String>();
                newPath.add( tabId);
                
                paths.add(newPath);
                
                if ( newPath.size() > longestPath.size() )
                {
                    longestPath.clear();
                    longestPath.addAll( newPath);
                }
            }
       }
       
       return longestPath;
    }
    /**
     * Merge into the given path one other path that continues it at either end
     */
    private void _mergeJoiningPath( List<List<String>> paths, List<String> path)
    {
        for ( int i = 0; i < paths.size(); i++)
        {
            List<String> other = paths.get( i);
            if ( other == path || other.size() == 0 )
            {
                continue;
            }
            List<String> childrenOfLast = getTabsMap().get( path.get( path.size()-1));
            if ( childrenOfLast != null && childrenOfLast.contains( other.get( 0)))
            {
                path.addAll( other);
                paths.remove( i);
                return;
            }
            List<String> childrenOfOtherLast = getTabsMap().get( other.get( other.size()-1));
            if ( childrenOfOtherLast != null && childrenOfOtherLast.contains( path.get( 0)))
            {
                path.addAll( 0, other);
                paths.remove( i);
                return;
            }
        }
    }
    /**
     * Convenient method to retrieve the current selection path
     * @return the selected tab path
     */
    protected List<String> getSelectedTabPath()
    {
        AdfFacesContext context = AdfFacesContext.getCurrentInstance();
        Map vScope = context.getViewScope();
        if ( vScope != null )
        {
            return (List<String>)vScope.get("selectedTabPath");
        }

        return null;
    }
    /**
     * 
     * @return selectedPath string
     */
    protected String getSelectedPathString()
    {
        // This string is the key into getHelpIdMap, for example ["A","B"] gives "A,B".
        List<String> selectedPath = getSelectedTabPath();
        if ( selectedPath == null )
        {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for ( String tabId: selectedPath)
        {
            if ( result.length() > 0 )
            {
                result.append(",");
            }
            result.append( tabId);
        }
        
        return result.toString();
    }
    
    /**
     * On first use in a view scope, the set is built from the "selectedTab" key property or from
     * the defaults, then stored. Later calls return that same stored instance, so goTabSelected
     * changes it in place. When there is no view scope, a fresh empty set is returned and never
     * stored.
     */
    private Set<String> getSelectedTabSet()
    {
        AdfFacesContext context = AdfFacesContext.getCurrentInstance();
        Map vScope = context.getViewScope();
        
        if ( vScope != null )
        {
            Set<String> selectedTabSet= (Set<String>)vScope.get("selectedTabSet");
            if ( selectedTabSet == null )
            {
                selectedTabSet =  _initSelectedTabs();
                _setSelectedTabSet( selectedTabSet);
            }
           
            return selectedTabSet;
        }
        
        return new HashSet<String>();
    }

    /**
     * new PageHelpId from selected path
     */
    protected void setPageHelpID()
    {
        String helpId = getHelpIdMap().get(this.getSelectedPathString());
           
        if ( LOG.isFineEnabled())
        {
            LOG.fine(">>>>>>>>>>>>>>>>>>>>>>> setPageHelpID  = " + helpId);
        }
        if (helpId != null)
        {
           // The page help id is left unchanged when the path has no entry.
           ConsoleUtils.setPageReferenceHelpId(helpId);
        }
    }
    
    /**
     * Map from a tab id to its child tab ids
     */
    protected Map<String, List<String>> getTabsMap()
    {
        return new HashMap<String, List<String>>();
    } 
    /**
     * Default the selected tabs
     * @return comma separated ids of the default selected tabs
     */
    public abstract String getDefaultSelectedTabs();

    /**
     * Initialize the default selected tabs
     *
     */
    private Set<String> _initSelectedTabs()
    {
        String selectedTab = null;
        Map<String, Object> keyProps = GeneralViewUtils
                .getViewScopeKeyProperties();
        if (keyProps != null)
        {
            selectedTab = (String) keyProps.get("selectedTab");
        }

        // getDefaultSelectedTabs must not return null here, or split throws.
        selectedTab = (selectedTab == null) ? getDefaultSelectedTabs()
                : selectedTab;

        Set<String> selectedTabSet = new HashSet<String>();

        String tabs[] = selectedTab.split(",");
        if (tabs != null)
        {
            for (int i = 0; i < tabs.length; i++)
            {
                // Blank entries are dropped but the others are not trimmed, so "A,,B" gives {A,B}
                // while " B" keeps its leading space.
                if (tabs[i] != null && tabs[i].trim().length() > 0)
                {
                    selectedTabSet.add(tabs[i]);
                }
            }
        }

        return selectedTabSet;
    }

    public String getSelectedTabString()
    {
        return constructSelectedTabString();
    }

    public void setSelectedTabString(String data)
    {
        if ( data == null )
        {
            // Any previous selection is replaced, not merged with the new one.
            data = getDefaultSelectedTabs();
        }
        
        Set<String> selectedTabSet = new HashSet<String>();
        
        String tabs[] = data.split(",");
        if ( tabs != null )
        {
            for (int i=0; i<tabs.length; i++)
            {
                if ( tabs[i] != null && tabs[i].trim().length() >0)
                {
                    selectedTabSet.add( tabs[i]);
                }
            }
        }
        
        _setSelectedTabSet( selectedTabSet);        
    }
 
    public boolean isTabSelected()
    {
        AdfUtil.viewRoot();
        UIComponent currentComponent = UIViewRoot
                .getCurrentComponent(AdfUtil.facesContext());
        if (currentComponent != null)
        {
            String id = currentComponent.getId();
            // Only tabs on the longest path count as selected, not every tab in the set.
            List<String>selectedTabSet = getSelectedTabPath();
            if (selectedTabSet != null)
            {
                boolean selected =  selectedTabSet.contains(id);

                return selected;
            }
        }
        return false;
    }
    @Override
    public void goTabSelected(DisclosureEvent event)
    {
        super.goTabSelected(event);
        UIComponent component = event.getComponent();
        String id = component.getId();
        Set<String> selectedTabSet = getSelectedTabSet();
        if ( selectedTabSet != null )
        {

            if (!event.isExpanded())
            {
                // Collapsing removes only this tab, and its descendants stay in the set.
                selectedTabSet.remove( id);
            }
            else
            {
                _setSelectedLeafTab( selectedTabSet, id);
    
                // To refresh the current tab help
                GeneralViewUtils.refreshInLineMessage();
            }
    
            // update UI
            ((RichShowDetailItem) component).setDisclosed(event.isExpanded());
            
            // The set is stored again, even though it was changed in place, so the path is
            // recomputed from it.
            _setSelectedTabSet( selectedTabSet);
            
            // And change the pageReferenceHelpId for this page
            setPageHelpID();
        }
    }

    /*
     * Assume on entry, the input tab is an immediate child of the selected node
     */
    private void _setSelectedLeafTab(Set<String> selectedTabSet, String selectedTab)
    {
        // The tabs map must be acyclic, or this recursion never ends. Example: with map {A:[B,C],
        // C:[D]} and set {C}, selecting A adds A, keeps C, then adds D.
        selectedTabSet.add(selectedTab);
        
        Map<String, List<String>> tabMap = getTabsMap();
  
        List<String> subTabs = tabMap.get(selectedTab);
        if ( subTabs == null || subTabs.size() == 0 )
        {
            return;
        }
        
        // a valid subTab must be chosen
        String selectedChildNode = null;
        
        // We prefer a child node that is part of the in-coming set, else we pick the 1st in the list
        for ( int i=0; i< subTabs.size(); i++)
        {
            if ( selectedTabSet.contains( subTabs.get(i)))
            {
                selectedChildNode = subTabs.get(i);
                break;
            }
        }
        
        if ( selectedChildNode == null )
        {
            // none of the children is chosen previously. we pick the 1st child in the list
           selectedChildNode = subTabs.get(0);
        }

        // now get into the child
        _setSelectedLeafTab( selectedTabSet,  selectedChildNode);
    }
    /**
     * return the helpID from the map
     */
    @Override
    public String getHelpTopicId()
    {
        String helpId = getHelpIdMap().get(getSelectedPathString());
        
        return helpId;
    }
    
    /**
     * 
     * @return map from a selected path string to its help id
     */
    protected Map<String, String> getHelpIdMap()
    {
        return new HashMap<String, String>();
    }
    /**
     * Disclose the tab components that are selected and collapse the others
     * 
     * @return always true
     */
    public boolean isUpdateTabDisclosed() {

        // The disclosure state is synchronized with the selected set each time this getter is
        // evaluated. The constant return value exists only so it can be evaluated as an
        // expression.
        Map<String, UIComponent> tabUIComponents = getTabUIComponent();
        if (tabUIComponents != null)
        {
            Collection<UIComponent> tabComps = tabUIComponents.values();

            Set<String> selectedTabSet = getSelectedTabSet();
            
            for (UIComponent uiComp : tabComps)
            {
                RichShowDetailItem comp = (RichShowDetailItem) uiComp;
                if (selectedTabSet.contains( comp.getId()))
                {
                    comp.setDisclosed(true);
                }
                else
                {
                    comp.setDisclosed(false);
                }
            }
        }

        return true;
    }
}
