package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.sysman.core.common.activity.ActivityManager;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.MaxNodesException;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Sidebar;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilter;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterItem;
import oracle.sysman.emSDK.core.topology.model.adfintg.SimpleNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.core.uifwk.view.util.AccessibilityUtil;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.AdfIntgConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.HostUtilEx;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarFilterPanelImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;
import org.apache.myfaces.trinidad.event.DisclosureEvent;

/**
 * Backing bean for the topology component. It covers find toolbar state, the cached sidebar filter
 * UI, property inspector lookups and the background worker that reloads node and link data.
 */
public class ComponentBean
{
    private static Logger s_log = Logger.getLogger(ComponentBean.class);

    private ModelImpl m_modelImpl = null;
    private List<AdfIntgConfigDataImpl> m_arrayAdfIntgConfigData = null;
    
    private static enum FindContext {FIND_CONTEXT_SIMPLE, FIND_CONTEXT_ADVANCED};
    private FindContext m_FindContextCurrent = null;
    private FindContext m_LastFindInvokedByUser = null;
    
    /**
     * Sidebar filter UIs keyed by filter label, in insertion order. The previous map supplies
     * selections to carry over when the cache is rebuilt with m_bPreserveFilterState set.
     */
    LinkedHashMap<String, SidebarFilterUIImpl> m_mapSidebarFilterUIImpl = null;
    Map<String, SidebarFilterUIImpl> m_mapSidebarFilterUIImplPrev = null;
    private boolean m_bResetFindButtonVisible = false;
    private SimpleNode m_simpleNodeNoGraph = null;
    
    private boolean m_bPreserveFilterState = false;
    /**
     * Returns null whenever the message class, its field or the bundle cannot be loaded. The
     * failure is logged rather than thrown, so callers must handle a null menu text.
     */
    private String getPortsUsageMenuText()
    {
        String strMenuItemText = null;
        try
        {
            // The class is loaded by name at run time, so this code needs no compile-time
            // dependency on it.
            final Class classOHSMsgId = Class.forName("oracle.sysman.emas.rsc.ohs.OHSMsgID", true, this.getClass().getClassLoader());
            final Field field = classOHSMsgId.getDeclaredField("PORTS_USAGE");
            // PORTS_USAGE is read as a static field, hence the null instance.
            final String strMsgId = (String)field.get(null);
            final ResourceBundle resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.ohs.OHSMsg", NLSUtil.getClientLocale());
            strMenuItemText = resourceBundle.getString(strMsgId);
        }
        catch (Exception e)
        {
            s_log.severe("error fetching ports usage menu item text." + e, new Object[0]);
        }
        return strMenuItemText;
    }
    
    /**
     * The toolbar input is hidden only when the sidebar's Find item is disclosed and the splitter
     * is open. A missing sidebar bean or binding leaves the toolbar input visible.
     */
    public boolean getDisplayFindToolbarInput()
    {
        final SidebarUIBeanImpl sidebarUIBeanImpl = 
                (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");
        if ((sidebarUIBeanImpl != null) &&
               (sidebarUIBeanImpl.getShowDetailItemFindBindingInternal() != null) && 
               (!getGraphSidebarSplitterCollapsed()) && 
               (sidebarUIBeanImpl.getShowDetailItemFindBindingInternal().isDisclosed()) )
        {
            return false;
        }
        return true;
    }
    
    public boolean getDisplayFindToolbarNavButtons()
    {
        // Nav buttons stay hidden after an advanced find, whenever the toolbar input is hidden, or
        // when there is nowhere to move in either direction.
        if ( ( (m_LastFindInvokedByUser != null) && (m_LastFindInvokedByUser == FindContext.FIND_CONTEXT_ADVANCED) ) ||
                (!getDisplayFindToolbarInput()) ||
                (getNextFindNodeDisabled() && getPrevFindNodeDisabled()) )
        {
            
            return false;
        }
        
        return true;
    }
    
    /**
     * Expanding runs an advanced find straight away and clears the dirty flag. Collapsing, or a
     * missing header binding, hands control back to simple find. The toolbar is refreshed in both
     * cases because its visibility depends on the disclosure state.
     */
    public void onAdvancedFindDisclosed(DisclosureEvent disclosureEvent)
    {
        if (disclosureEvent.isExpanded() && (getFindPanelHeaderBindingInternal() != null) )
        {
            setAdvancedFindActive(true);
            m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
            findNodes(null);
            setFindResultsDirty(false);
        }
        else
        {
            setAdvancedFindActive(false);
            setSimpleFindActive(true);
        }

        refreshSimpleToolbarFind();
    }
    
    private void refreshSimpleFindNav()
    {
        if (getRichCommandButtonPrevBindingInternal() != null)
            AdfUtil.addPartialTarget(getRichCommandButtonPrevBindingInternal());
        if (getRichCommandButtonNextBindingInternal() != null)
            AdfUtil.addPartialTarget(getRichCommandButtonNextBindingInternal());
        if (getRichOutputFindNavBindingInternal() != null)
            AdfUtil.addPartialTarget(getRichOutputFindNavBindingInternal());
    }
    
    private void refreshSimpleToolbarFind()
    {
        // Each binding is null-checked because it is set only once its component has been
        // rendered.
        refreshSimpleFindNav();
        
        if (getRichCommandButtonSimpleFindResetBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getRichCommandButtonSimpleFindResetBindingInternal());
        }
        
        if (getRichFindToolbarInputNameBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getRichFindToolbarInputNameBindingInternal());
        }

        // Refresh the entire panel
        if ((getRichFindToolbarInputNameBindingInternal() != null) &&
                (getRichFindToolbarInputNameBindingInternal().getParent() != null))
        {
            // Refreshing the parent redraws the whole toolbar panel, so components that change
            // visibility are re-rendered too.
            AdfUtil.addPartialTarget(getRichFindToolbarInputNameBindingInternal().getParent());
        }
    }
    
    private void refreshAdvancedFind()
    {
        if (getRichAdvancedFindInputNameBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getRichAdvancedFindInputNameBindingInternal());
        }
        
        if (getTargetTypesChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getTargetTypesChoiceBindingInternal());
        }
       
        if (getTargetStatusChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getTargetStatusChoiceBindingInternal());
        }

        if (getHostChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getHostChoiceBindingInternal());
        }

        if (getVMGuestsChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getVMGuestsChoiceBindingInternal());
        }

        if (getTargetIncidentsChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getTargetIncidentsChoiceBindingInternal());
        }
    }
    
    /**
     * Simple components have no advanced find, so only full components mark results dirty and
     * refresh the target type choice and results table.
     */
    void updateFindUIOnFilter()
    {
        if (!isSimpleComponent() )
        {
            setFindResultsDirty(true);
            UIModelUtilEx.getInstance().updateUsedTargetTypes(getModel());
            AdfUtil.addPartialTarget(getTargetTypesChoiceBindingInternal());
            AdfUtil.addPartialTarget(getRichTableFindBindingInternal());
        }
    }

    /**
     * Items are matched to the previous tree by label, and an item takes the previous selection
     * only when its selection differs and both parents have the same label (or both are top
     * level). The result reports only this item. Children are visited for their side effect, and
     * their results are not returned.
     */
    private boolean syncFilterStateEx(SidebarFilterItemUIImpl sidebarFilterItemUIImpl, SidebarFilterItemUIImpl sidebarFilterItemUIImplParent, Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev)
    {
        // Visit the children first, then the parent 
        for (SidebarFilterItemUIImpl SidebarFilterItemUIImplChild : sidebarFilterItemUIImpl.getChildren())
        {
            syncFilterStateEx(SidebarFilterItemUIImplChild, sidebarFilterItemUIImpl, mapFilterItemByLabelPrev);
        }

        // Compare against the previous item with the same label
        SidebarFilterItemUIImpl sidebarFilterItemUIImplPrev = mapFilterItemByLabelPrev.get(sidebarFilterItemUIImpl.getSidebarFilterItem().getLabel());
        if (sidebarFilterItemUIImplPrev != null)
        {
            if (sidebarFilterItemUIImpl.getSidebarFilterItem().getSelected() == sidebarFilterItemUIImplPrev.getSidebarFilterItem().getSelected()) 
                return false;            
        }
        else
        {
            return false;
        }
        
        // Only sync when both items have matching parents
        final SidebarFilterItemUIImpl SidebarFilterItemUIImplPrevParent = (SidebarFilterItemUIImpl)sidebarFilterItemUIImplPrev.getSidebarFilterItem().getProperty("parent");
        if ( ((sidebarFilterItemUIImplParent == null) && (SidebarFilterItemUIImplPrevParent == null)) ||
                ( (sidebarFilterItemUIImplParent != null) && (SidebarFilterItemUIImplPrevParent != null) && 
                    (sidebarFilterItemUIImplParent.getSidebarFilterItem().getLabel().equals(SidebarFilterItemUIImplPrevParent.getSidebarFilterItem().getLabel())) ) )
        {
            // Sync the previous selected state
            final SidebarFilterItem sidebarFilterItemPrev = sidebarFilterItemUIImplPrev.getSidebarFilterItem();            
            sidebarFilterItemUIImpl.getSidebarFilterItem().setSelected(sidebarFilterItemPrev.getSelected());    
            sidebarFilterItemUIImpl.setSelected(sidebarFilterItemPrev.getSelected());
            
            return true;
        }
        
        return false;
    }

    /**
     * Returns true if any top-level item took a different selection from the previous state. In
     * that case the graph must be filtered again.
     */
    private boolean syncFilterState(SidebarFilterUIImpl sidebarFilterUIImpl, Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev)
    {
        boolean bFilterGraph = false;
        // Since this Sidebar now has previous state, we must sync the new UI items with previous state
        for (SidebarFilterItemUIImpl sidebarFilterItemUIImpl : sidebarFilterUIImpl.getFilterItems())             
        {
            if (syncFilterStateEx(sidebarFilterItemUIImpl, null, mapFilterItemByLabelPrev) )
            {
                bFilterGraph = true;
            }
        }
        
        return bFilterGraph;        
    }    
    
    /**
     * Flattens the previous tree into a label map, children first. If labels repeat, the last item
     * put wins. Each child records its parent under "parent" so syncFilterStateEx can compare
     * parents.
     */
    private void createFilterItemByLabelWorkEx(SidebarFilterItemUIImpl sidebarFilterItemUIImplPrev, SidebarFilterItemUIImpl sidebarFilterItemUIImplPrevParent, Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev)
    {
        for (SidebarFilterItemUIImpl SidebarFilterItemUIChild : sidebarFilterItemUIImplPrev.getChildren())
        {
            createFilterItemByLabelWorkEx(SidebarFilterItemUIChild, sidebarFilterItemUIImplPrev, mapFilterItemByLabelPrev);
        }
        
        if (sidebarFilterItemUIImplPrevParent != null)
            sidebarFilterItemUIImplPrev.getSidebarFilterItem().setProperty("parent", sidebarFilterItemUIImplPrevParent);
        
        mapFilterItemByLabelPrev.put(sidebarFilterItemUIImplPrev.getSidebarFilterItem().getLabel(), sidebarFilterItemUIImplPrev);
    }
    
    private void createFilterItemByLabelWork(SidebarFilterUIImpl sidebarFilterUIImplPrev, Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev)
    {
        final List<SidebarFilterItemUIImpl> sidebarFilterItemsPrev = sidebarFilterUIImplPrev.getFilterItems();
        for (SidebarFilterItemUIImpl sidebarFilterItemUIImplPrev : sidebarFilterItemsPrev)
        {
            createFilterItemByLabelWorkEx(sidebarFilterItemUIImplPrev, null, mapFilterItemByLabelPrev);            
        }
    }

    /**
     * Builds the filter UI list once and serves it from the cache until
     * resetSidebarFiltersUICache. Simple components always get a new empty list and never touch
     * the cache.
     */
    List<SidebarFilterUIImpl> getSidebarFiltersUICache()
    {
        if (isSimpleComponent())
        {
            return new ArrayList<SidebarFilterUIImpl>();
        }
        
        if (m_mapSidebarFilterUIImpl == null)
        {
            // The map is assigned before the checks below. If the model is not initialized or has
            // no sidebar, later calls return an empty list until the cache is reset.
            m_mapSidebarFilterUIImpl = new LinkedHashMap<String, SidebarFilterUIImpl>();
            if (!m_modelImpl.isInitialized())
            {
                return new ArrayList<SidebarFilterUIImpl>();
            }
            final Sidebar sideBar = UIModelUtilEx.getInstance().getSidebar(getModel());
            if (sideBar == null)
            {
                return new ArrayList<SidebarFilterUIImpl>();
            }

            final SidebarFilterPanelImpl sidebarFilterPanelImpl = (SidebarFilterPanelImpl)sideBar.getSidebarPanelById("oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarFilterPanel");
            // On the first build for this panel the graph is filtered and defaults are applied
            // before any UI is created.
            if (!sidebarFilterPanelImpl.isInitialized())
            {
                // First initialization: filter the graph and set the sidebar defaults
                m_modelImpl.filterGraph();

                m_modelImpl.initSidebarDefaults();
            }
            
            final SidebarUIBeanImpl sidebarUIBeanImpl = 
                    (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");
            if ( (sidebarUIBeanImpl != null) &&
                    (sidebarUIBeanImpl.getShowDetailItemFiltersBindingInternal() != null) )
            {
                final RichShowDetailItem richDetailItemFilters = sidebarUIBeanImpl.getShowDetailItemFiltersBindingInternal();
                
                // Detach the existing children before clearing them
                for (int i = 0; i < richDetailItemFilters.getChildCount(); i++)
                {
                    final UIComponent uiComponent = (UIComponent)richDetailItemFilters.getChildren().get(i);
                    uiComponent.setParent(null); 
                }
                sidebarUIBeanImpl.getShowDetailItemFiltersBindingInternal().getChildren().clear();
            }

            // No null check here, so the node type filter must exist. It is added first and host
            // second. The LinkedHashMap keeps that order ahead of the other filters.
            SidebarFilter sidebarFilter = sidebarFilterPanelImpl.getSidebarFilterById("oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeTypeSidebarFilterImpl");
            SidebarFilterUIImpl SidebarFilterUIImplNew = new SidebarFilterUIImpl(sidebarFilter);
            // The map is keyed by label, so a later filter with the same label replaces this entry
            // but keeps its position.
            m_mapSidebarFilterUIImpl.put(sidebarFilter.getLabel(), SidebarFilterUIImplNew);            
            
            
            sidebarFilter = sidebarFilterPanelImpl.getSidebarFilterById("oracle.sysman.sdkImpl.core.topology.model.adfintg.HostSidebarFilterImpl");
            if (sidebarFilter != null)
            {
                SidebarFilterUIImplNew = new SidebarFilterUIImpl(sidebarFilter);
                m_mapSidebarFilterUIImpl.put(sidebarFilter.getLabel(), new SidebarFilterUIImpl(sidebarFilter));
            }
            
            final Map<String, SidebarFilter> mapSidebarFilters = ((SidebarImpl)sideBar).getSidebarFilters();            
            for (SidebarFilter sidebarFilterIntg : mapSidebarFilters.values())
            {
                // The node type and host filters have already been added
                if ( (sidebarFilterIntg.getId().equals("oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeTypeSidebarFilterImpl")) ||
                        (sidebarFilterIntg.getId().equals("oracle.sysman.sdkImpl.core.topology.model.adfintg.HostSidebarFilterImpl")) )
                {
                    continue;
                }
                SidebarFilterUIImplNew = new SidebarFilterUIImpl(sidebarFilterIntg);
                m_mapSidebarFilterUIImpl.put(sidebarFilterIntg.getLabel(), SidebarFilterUIImplNew );       
            }
            
            // There is previous filter state and we need to preserve it 
            if (m_bPreserveFilterState && (m_mapSidebarFilterUIImplPrev != null) )
            {
                boolean bFilterGraph = false;
                for (SidebarFilterUIImpl sidebarFilterUIImpl : m_mapSidebarFilterUIImpl.values())
                {
                    final SidebarFilterUIImpl sidebarFilterUIImplPrev = m_mapSidebarFilterUIImplPrev.get(sidebarFilterUIImpl.getLabel());
                    if (sidebarFilterUIImplPrev != null)
                    {
                        // Create empty map of, for example, previous target types in use
                        Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev = new HashMap<String, SidebarFilterItemUIImpl>(); 
                        createFilterItemByLabelWork(sidebarFilterUIImplPrev, mapFilterItemByLabelPrev);
                        if ( syncFilterState(sidebarFilterUIImpl, mapFilterItemByLabelPrev) )
                        {
                            bFilterGraph = true;
                        }
                    }
                    m_bPreserveFilterState = false;
                }
                
                // The graph is filtered again only when a restored selection differs, and then the
                // item labels are rebuilt to match.
                if (bFilterGraph)
                {
                    m_modelImpl.filterGraph();
                    refreshFilterItemLabels(m_mapSidebarFilterUIImpl);
                }
            }
            
            // This is false on the very first build, so invalid items are disabled only on
            // rebuilds after the panel was initialized.
            if (sidebarFilterPanelImpl.isInitialized())
            {                
                for (SidebarFilter sidebarFilterProcessFilterItems : sidebarFilterPanelImpl.getSidebarFilterInitialEvalOrder())
                {
                    ((SidebarFilterImpl)sidebarFilterProcessFilterItems).disableInvalidFilterItems(null);
                }
            }
            
            refreshSidebarVisibleFilter();
            
            sidebarFilterPanelImpl.setInitialized(true);            
        }
        
        // A copy is returned, so callers cannot change the cached map's contents or order.
        return new ArrayList<SidebarFilterUIImpl>(m_mapSidebarFilterUIImpl.values());
    }
    
    private void refreshFilterItemLabelsEx(SidebarFilterItemUIImpl sidebarFilterItemUIImpl)
    {
        sidebarFilterItemUIImpl.refreshItemLabel();
        for (SidebarFilterItemUIImpl sidebarFilterItemUIImplChild : sidebarFilterItemUIImpl.getChildren())
        {
            refreshFilterItemLabelsEx(sidebarFilterItemUIImplChild);
        }
    }    
    
    private void refreshFilterItemLabels(LinkedHashMap<String, SidebarFilterUIImpl> mapSidebarFilterUIImpl)
    {        
        for (SidebarFilterUIImpl sidebarFilterUIImpl : mapSidebarFilterUIImpl.values())
        {
            for (SidebarFilterItemUIImpl sidebarFilterItemUIImpl : sidebarFilterUIImpl.getFilterItems())
            {
                refreshFilterItemLabelsEx(sidebarFilterItemUIImpl);
            }
        }        
    }
    
    /**
     * Forces the next getSidebarFiltersUICache call to rebuild every filter UI.
     */
    void resetSidebarFiltersUICache()
    {
        m_mapSidebarFilterUIImpl = null;
    }
    
    public boolean getResetFindButtonVisible()
    {
        return m_bResetFindButtonVisible;
    }
    
    public void setResetFindButtonVisible(boolean bVisible)
    {
        m_bResetFindButtonVisible = bVisible;
    }
    
    private void setSimpleFindNavTextVisible(boolean bVisible)
    {
        if (getRichOutputFindNavBindingInternal() != null)
            getRichOutputFindNavBindingInternal().setVisible(bVisible);
    }    
    
    /**
     * Returns an empty string, not null, unless the inspector shows the host config task flow.
     */
    public String getGuestVMPropertyInspector()
    {
        if ( (getTaskFlowForPropertyInspector() != null) &&
                getTaskFlowForPropertyInspector().equals("/WEB-INF/core/host/host-config-task-flow-definition.xml#host-config-task-flow-definition") )
        {
            return HostUtilEx.getInstance().getGuestVMName(getTargetNameForPropertyInspector());
        }
        return "";
    }
    
    public String getHostForPropertyInspector()
    {
        final GraphObject graphObjectSidebar = getGraphObjectForPropertyInspector();
        if ( (graphObjectSidebar != null) && (graphObjectSidebar instanceof TargetNode) )
        {
            return ((TargetNode)graphObjectSidebar).getHost();
        }
        return null;
    }
    
    public boolean getEmptyGraph()
    {
        return m_simpleNodeNoGraph != null;
    }
    
    public boolean getHasEMTargetNodes()
    {
        return getModel().hasEMTargetNodes();
    }
    
    private boolean isInAccessibleMode()
    {
        return AccessibilityUtil.getScreenReaderEnabled();
    }
      
    /**
     * Tab description for the property inspector. Every field defaults to an empty string, not
     * null.
     */
    public class PropertyTab
    {
        String m_strText = "";
        String m_strTaskFlowId = "";
        String m_strId = "";
        String m_strLayout = "";
        
        public void setId(String strId)
        {
            m_strId = strId;
        }
        
        public String getId()
        {
            return m_strId;
        }
        
        public void setText(String strText)
        {
            m_strText = strText;
        }
        
        public String getText()
        {
            return m_strText;
        }
        
        public void setTaskFlowId(String strTaskFlowId)
        {
            m_strTaskFlowId = strTaskFlowId;
        }
        
        public String getTaskFlowId()
        {
            return m_strTaskFlowId;
        }
        
        public String getLayout()
        {
            return m_strLayout;
        }
        
        public void setLayout(String strLayout)
        {
            m_strLayout = strLayout;
        }
    }
    
    
    /**
     * Reloads node and link data off the request thread. It must be constructed on a request
     * thread, because the constructor reads the current FacesContext and captures the session's
     * security context for run() to install.
     */
    public class TopologyWorker implements Runnable
    {
        private final Logger m_log2 = Logger.getLogger(TopologyWorker.class);
        private boolean m_bStop = false;
        private boolean m_bDone = false;
        private ConfigDataImpl m_configDataTopologyType = null;
        private ModelImpl m_modelImpl = null;
        private List<AdfIntgConfigDataImpl> m_arrayAdfIntgConfigData = null;
        private EMSecurityContext m_emSecurityContext = null;
        
        public TopologyWorker(ModelImpl modelImpl, ConfigDataImpl configDataTopologyType, List<AdfIntgConfigDataImpl> arrayAdfIntgConfigData)
        {
            m_modelImpl = modelImpl;
            m_configDataTopologyType = configDataTopologyType;
            m_arrayAdfIntgConfigData = arrayAdfIntgConfigData;
            
            AdfUtil.facesContext();
            // getSession(false) does not create a session when none exists.
            m_emSecurityContext = EMServletUtil.getEMSecurityContext((HttpSession)FacesContext.getCurrentInstance().getExternalContext().getSession(false));             
        }

        public boolean isDone()
        {
            return m_bDone;
        }
        
        /**
         * Stop is checked only once, after node and link data are updated. A stop after that point
         * does not cancel postUpdateNodeLinkData.
         */
        public void stop()
        {
            m_bStop = true;
        }
        
        /**
         * Clears only the stop request. m_bDone stays true after a finished run.
         */
        public void init()
        {
            m_bStop = false;
        }
        
        @Override
        public void run()
        {
            final String modelViewBean = m_configDataTopologyType.getViewBeanName();
            
            String strActivityHierarchy = modelViewBean;    
            // The activity is registered before onActivityStart and ended in the outer finally.
            ActivityManager.setActivity("TopologyWorker", new String[] { strActivityHierarchy });
            
            try
            {
                ActivityManager.onActivityStart();                
                try
                {
                    EMSecurityContext.setSecurityContext(m_emSecurityContext);    
                    
                    // Set the metric config data from the custom metrics MDS
                    m_modelImpl.setMetricConfigData(new HashMap<>(), getCustomMetricsMDS(m_modelImpl) );
                    UIModelUtilEx.getInstance().clearMetricData(m_modelImpl);
                    m_modelImpl.updateNodeLinkData();
                    
                    // A cancelled run still reaches the outer finally, so progress is marked
                    // complete after being marked cancelled.
                    if (m_bStop)
                    {
                        UIModelUtilEx.getInstance().setProgressCancelled(m_modelImpl);
                        return;
                    }
                    
                    UIModelUtilEx.getInstance().postUpdateNodeLinkData(m_modelImpl, m_configDataTopologyType, m_arrayAdfIntgConfigData);
                }
                catch (MaxNodesException eMaxNodes)
                {
                    throw eMaxNodes;
                }
                catch (Exception e)
                {
                    m_log2.severe("Error updating node/link data: ", e);
                }
                finally
                {
                    EMSecurityContext.clearSecurityContext();
                }
            }
            catch (Throwable t)
            {
                m_log2.severe("ClientListenerThreadTopology has failed with a fatal error: ", t);
            }
            finally
            {
                m_bDone = true;                
                UIModelUtilEx.getInstance().setProgressComplete(m_modelImpl);    
                
                ActivityManager.onActivityEnd();
            }
        } 
    }
    
      
}
