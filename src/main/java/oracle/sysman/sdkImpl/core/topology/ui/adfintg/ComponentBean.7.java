package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import javax.faces.component.UIComponent;
import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.layout.RichPanelTabbed;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.core.app.menu.XMLMenuManager;
import oracle.sysman.core.view.menu.MenuComponentsUtil;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.core.topology.ui.adfintg.ViewImpl;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.eml.tv.TVContextBean;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.AdfIntgConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;
import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class ComponentBean 
{
    private static Logger s_log = Logger.getLogger(ComponentBean.class);            // Trace logger    

    private ModelImpl   m_modelImpl = null;                     // This is the model instance for this ADF component
    TVContextBean       m_tvContextBean = null;                 // This is the Topology Viewer context bean object
    
    // Previously selected graph object
    private GraphObject m_graphObjectSelectedPrev = null;

    private List<AdfIntgConfigDataImpl> m_arrayAdfIntgConfigData = null;    // cached ADF Integration config type
    ArrayList<RichShowDetailItem> m_listPropertyDetailItems = null;         // List of property detail items
    String m_strTargetName = null;
    String m_strTargetType = null;
    
    String m_strSimpleFindNodeName = null;
    String m_strAdvancedFindNodeName = null;

    private enum FindContext
    {
        FIND_CONTEXT_SIMPLE,
        FIND_CONTEXT_ADVANCED
    };
    private FindContext m_FindContextCurrent = null;
    private FindContext m_LastFindInvokedByUser = null;     // Last find invoked by the user
    
    private long        m_timeStartInit = 0;                // Used for profiling
    private boolean     m_bProgressVisible = false;         // Progress popup visibility flag
    
    private RichPanelTabbed    m_richPanelTabbedProperty = null;               // Tabbed panel for properties inspector
    
    // Chart targets keyed by name
    SortedMap<String, TargetNode> m_mapChartTargets = new TreeMap<String, TargetNode>();
    List<GraphObject> m_listGraphObjectSelected = null;
    
    /**
     * processDoProgressWork()
     *  Starts the topology worker if needed and updates the progress popup
     */
    private void processDoProgressWork()
    {
        int nCurrentProgressStatus = 0;
        
        try
        {
            nCurrentProgressStatus = UIModelUtilEx.getInstance().getProgressStatus(m_modelImpl);
            
            if (nCurrentProgressStatus == 0)
            {
                // Not started, start the work
                if (s_log.isLoggable(Level.INFO))
                {
                    s_log.info("TopologyPerf: " + this.getTopologyId() + " Target: " + m_modelImpl.getTargetType() + " " + m_modelImpl.getTargetName() +
                               " Time to build model, fetch basic properties (ms): " +
                               String.valueOf((new Date()).getTime() - m_timeStartInit));
                }
                
                UIModelUtilEx.getInstance().setProgressStarted(m_modelImpl);
                ConfigDataImpl configDataTopologyType = ComponentBean.getTopologyConfigData(m_modelImpl.getTopologyId());

                startTopologyWorker(m_modelImpl, configDataTopologyType, m_arrayAdfIntgConfigData);
                
                // We will poll for up to 5 seconds, then popup progress
                while (!isProgressWorkComplete() && ((new Date()).getTime() - m_timeStartInit) < 5 * 1000)
                {
                    Thread.currentThread().sleep(250);
                }
            }
        }
        catch(Exception e)
        {
            s_log.severe("Error getting progress or starting topology worker: ", e);
        }
        finally
        {
            nCurrentProgressStatus = UIModelUtilEx.getInstance().getProgressStatus(m_modelImpl);
            if (nCurrentProgressStatus == 10)
            {
                try
                {
                    if (m_bProgressVisible)
                    {
                        RichPopup richPopupProgress = getRichPopupProgressBindingInternal();
                        String strClientId = richPopupProgress.getClientId(AdfUtil.facesContext());
                        AdfUtil.addScript("TopoSysman_hideProgress('"+strClientId+"');");
                    }
                    m_bProgressVisible = false;
                    
                    // Create the options menu if it does not already exist
                    if (!isSimpleComponent() && this.getOptionsMenuBindingInternal().getChildCount() == 0)
                        this.initOptionsMenuMain();

                    // Sync the properties menu
                    syncPropertiesMenu(m_modelImpl, this.getOptionsMenu(), "");

                    refreshAll();

                    if (!isSimpleComponent())
                        UIUtil.getInstance().addPartialTargetsChildren(this.getOptionsMenu());
                    
                    if (s_log.isLoggable(Level.INFO))
                    {
                        s_log.info("TopologyPerf: " + this.getTopologyId() + " Target: " + m_modelImpl.getTargetType() + " " + m_modelImpl.getTargetName() +
                                   " Total time to build/update model and fetch all target properties (ms): " +
                                   String.valueOf((new Date()).getTime() - m_timeStartInit));
                    }
                }
                catch(Exception e)
                {
                    s_log.severe("Error after topology worker complete: ", e);
                }
                finally
                {
                    if (isEMPageRefresh())
                    {
                        // Notify the model that EM page refresh processing is done
                        ((ModelBaseImpl)m_modelImpl).doneProcessingEMPageRefresh();
                    }
                    setComponentInitialized(true);
                }
            }
            else
            {
                if (m_bProgressVisible && 
                    ((new Date()).getTime() - m_timeStartInit) > 10 * 1000)
                {
                    try
                    {
                        // Pause briefly before updating the progress popup
                        Thread.currentThread().sleep(1000);
                    } catch (InterruptedException e)
                    {
                    }
                }

                // Update progress text
                RichOutputText richProgressText = getRichTextProgressBindingInternal();
                if (richProgressText != null)
                {
                    richProgressText.setValue(getProgressMsg(nCurrentProgressStatus));
                    AdfUtil.addPartialTarget(richProgressText);
                }
                
                // Show the progress popup
                RichPopup richPopupProgress = getRichPopupProgressBindingInternal();
                if (richPopupProgress != null)
                {
                    String strClientId = richPopupProgress.getClientId(AdfUtil.facesContext());
                    AdfUtil.addScript("TopoSysman_showProgress('" + this.getTopologyInstanceId() + "', '" + strClientId + "');");
                    m_bProgressVisible = true;
                }
            }
        }
    }
    
    public String getProgressTextValue()
    {
        return "";
    }
    
    void setMapChartTargets(SortedMap<String, TargetNode> mapChartTargets)
    {
        m_mapChartTargets = mapChartTargets;
    }
    
    SortedMap<String, TargetNode> getMapChartTargets()
    {
        return m_mapChartTargets;
    }    

    /**
     * processShowProgress
     * @param clientEvent
     */
    private void processShowProgress(ClientEvent clientEvent)
    {
        RichPopup richPopupProgress = getRichPopupProgressBindingInternal();
        String strClientId = richPopupProgress.getClientId(AdfUtil.facesContext());
        AdfUtil.addScript("TopoSysman_showProgress('" + this.getTopologyInstanceId() + "', '" + strClientId + "');");
    }

    /**************************** Find Code ****************************/
    private void processSimpleFindOnEnter
    (
        String strInputText
    )
    {
        if (strInputText == null || strInputText.length()==0)
            m_strSimpleFindNodeName = null;
        else
            m_strSimpleFindNodeName = strInputText;
        
        m_FindContextCurrent = FindContext.FIND_CONTEXT_SIMPLE;
        m_LastFindInvokedByUser = FindContext.FIND_CONTEXT_SIMPLE;
        reloadFindResults();
    }

    private void processAdvancedFindOnEnter
    (
        String strInputText
    )
    {
        if (strInputText == null || strInputText.length()==0)
            m_strAdvancedFindNodeName = null;
        else
            m_strAdvancedFindNodeName = strInputText;
        setAdvancedFindActive(true);
        
        m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
        m_LastFindInvokedByUser = FindContext.FIND_CONTEXT_ADVANCED;
        reloadFindResults();
    }

    /**
     * reloadFindResultsOnFilter
     */
    void reloadFindResultsOnFilter()
    {
        refreshAdvancedFind();
        refreshSimpleToolbarFind();
    }
    
    /**
     * processFindOnEnter
     */
    private void processFindOnEnter(ClientEvent clientEvent)
    {
        Map<String,Object> hashParameters = clientEvent.getParameters();
        String strInputText = (String)hashParameters.get("m_inputText");
        
        if (((String)hashParameters.get("m_context")).equals(FindContext.FIND_CONTEXT_SIMPLE))
        {
            processSimpleFindOnEnter(strInputText);
        }
        else
        {
            processAdvancedFindOnEnter(strInputText);
        }
    }
    
    /**
     * processNavToEMPage
     */
    private void processNavToEMPage(ClientEvent clientEvent)
    {
        doCommandNavigation();
    }
    
    /**
     * Disclosure event on a property tab
     * @param disclosureEvent
     */
    public void onPropertyTabDisclosed(DisclosureEvent disclosureEvent)
    {
        UIComponent uiComponent = disclosureEvent.getComponent();
        ((RichShowDetailItem)uiComponent).setDisclosed(disclosureEvent.isExpanded());
    }

    public RichShowDetailItem getPropertyDetailItem() 
    {
        RichShowDetailItem richShowDetailItem = new RichShowDetailItem();
        m_listPropertyDetailItems.add(richShowDetailItem);
        return richShowDetailItem;
    }

    public void setPropertyDetailItem(RichShowDetailItem richDetailItemProperty) 
    {
    }
    
    /**
     * Get Property panel tabbed instance to initialize it. If one instance is not present
     * then create it and return same
     * @return RichPanelTabbed
     */
    public RichPanelTabbed getPropertyPanelTabbed() 
    {
        if ( m_richPanelTabbedProperty == null )
            m_richPanelTabbedProperty = new RichPanelTabbed();
        
            m_listPropertyDetailItems = new ArrayList<RichShowDetailItem>();
        return m_richPanelTabbedProperty;
    }
    
    /**
     * Set panel tabbed component
     * @param richPanelTabbedProperty
     */
    public void setPropertyPanelTabbed(RichPanelTabbed richPanelTabbedProperty) 
    {
        m_richPanelTabbedProperty = richPanelTabbedProperty;
    }

    public String getRowSelectionScreenReaderMode()
    {
        if (!getModel().getRowSelectScreenReaderMode())
            return "none";

        for (Node node : getModel().getNodesInternal().values())
        {
            if (node.isMultipleSelectEnabled())
                return "multipleNoSelectAll";
        }

        return "single";
    }
    
    public void rowSelectedScreenReader(SelectionEvent selectionEvent) 
    {

        ArrayList<GraphObject> listSelected = new ArrayList<GraphObject>();
        ModelBaseImpl          model = getModel();
        ViewBaseImpl           view = getView();

        RichTreeTable richTreeTable = m_tvContextBean.getRichTreeTableBindingInternal();
        RowKeySet rowKeySet = richTreeTable.getSelectedRowKeys();
        HashMap<String, Object> mapRowAttributes;
        String                  strNodeId;

        for (Object objRow : rowKeySet)
        {
            richTreeTable.setRowKey(objRow);
            mapRowAttributes = (HashMap<String, Object>)richTreeTable.getRowData();
            
            if(mapRowAttributes != null)
            {
                strNodeId = (String)mapRowAttributes.get("id");
                if(strNodeId != null)
                    listSelected.add(model.getNodesInternal().get(strNodeId));
            }
        }
              
        view.selectionChange(listSelected);
    }
    
    /**
     * selectionChange()
     * This method gets called by the client when node/link selection change occurs in the topology viewer.
     * It sets the value of the ValueExpression, node or link. 
     */
    public void selectionChange(ClientEvent clientEvent)
    {
        Map<String,Object> hashParameters = clientEvent.getParameters();
        ViewImpl viewImpl = this.getView();
                
        if (viewImpl == null)
        {
            s_log.warning("node/link selectionChange not propagated to topology view. " +
                   "View class is not registered in topology configuration file.");            
        }
                    
        if (hashParameters == null || hashParameters.size() == 0)
        {
            s_log.severe("invalid node/link selection change event.  no event parameters.");            
            
            if (viewImpl != null)
                viewImpl.selectionChange(null, null);
        }
        else
        {
            GraphObject graphObjectSelected;
            // process node selection

            m_listGraphObjectSelected = null;
            Object obj = hashParameters.get("m_currentSelection");
            if (obj != null && (obj instanceof HashMap))
            {
                 if (hashParameters.get("m_prevSelection") instanceof HashMap)
                     m_graphObjectSelectedPrev = null;
                 else
                 {
                     String strPrevId = (String)hashParameters.get("m_prevSelection");
                     m_graphObjectSelectedPrev = getGraphObjectFromTVId(strPrevId);
                 }
                 
                this.setGraphObjectSelected(null);
 
                @SuppressWarnings("unchecked")
                HashMap<String, Object> hashSelected = (HashMap<String, Object>)obj;

                List<GraphObject> listSelected = new ArrayList<GraphObject>();
                
                for( String strTVObjectId:hashSelected.keySet())
                {
                     listSelected.add(getGraphObjectFromTVId(strTVObjectId));
                }

                this.setGraphObjectsSelected(listSelected);

                 if (viewImpl != null)
                     viewImpl.selectionChange(listSelected);
                 
                String strClientAction = (String) hashParameters.get("m_clientAction");
                if (strClientAction != null)
                {
                    RichMenu richMenuMultiNode = new RichMenu();
                    XMLMenuManager xmlMenuManager = XMLMenuManager.getInstance();
                    EMMenu emMenuMultiNode = xmlMenuManager.getEMMenu("emcore_topology_adfintg_multinode");

                    if(emMenuMultiNode != null)
                    {
                        MenuComponentsUtil.populateRichMenu(richMenuMultiNode, emMenuMultiNode, m_strTargetName, m_strTargetType);
                        
                        UIUtil.getInstance().setComponentIdSuffixChildren(richMenuMultiNode, "multinodeMenu");
                        
                        if (this.getRichPopupContextMenuBindingInternal().getChildren() != null)
                            this.getRichPopupContextMenuBindingInternal().getChildren().clear();
                        
                        this.getRichPopupContextMenuBindingInternal().getChildren().add(richMenuMultiNode);
                        richMenuMultiNode.setParent(this.getRichPopupContextMenuBindingInternal());
                        
                        String strClientActionFmt = String.format(strClientAction, this.getClientIdContextMenuPopup());
                        AdfUtil.addScript(strClientActionFmt);
                        return;
                    }
                }
            }
            else
            {
                if (hashParameters.get("m_prevSelection") instanceof HashMap)
                    m_graphObjectSelectedPrev = null;
                else
                {
                    String strPrevId = (String)hashParameters.get("m_prevSelection");
                    m_graphObjectSelectedPrev = getGraphObjectFromTVId(strPrevId);
                }
                    
                String strCurrentId = (String)obj;
                graphObjectSelected = getGraphObjectFromTVId(strCurrentId);
                this.setGraphObjectSelected(graphObjectSelected);
                
                List<GraphObject> listSelected = new ArrayList<GraphObject>();
                if (graphObjectSelected != null)
                    listSelected.add(graphObjectSelected);
                
                this.setGraphObjectsSelected(listSelected);
                
                if (viewImpl != null)
                {
                    viewImpl.selectionChange(m_graphObjectSelectedPrev, this.getGraphObjectSelected());
                    viewImpl.selectionChange(listSelected);
                }
            }        
            
            String strClientAction = (String) hashParameters.get("m_clientAction");
            if (strClientAction != null && createContextMenu(this.getRichPopupContextMenuBindingInternal()))
            {
                String strClientActionFmt = String.format(strClientAction, this.getClientIdContextMenuPopup());
                AdfUtil.addScript(strClientActionFmt);
            }
        }

        // Sidebar
        String strClientAction = (String) hashParameters.get("m_clientAction");
        setGraphObjectsForSidebar(strClientAction != null ? null : this.getGraphObjectsSelected());
        setTaskFlowForPropertyInspector("");
        SidebarUIBeanImpl sidebarUIBeanImpl = 
            (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");
        sidebarUIBeanImpl.initPropertyTabs(true, getGraphObjectForPropertyInspector());          

        // Charting
        this.showChartsForNodes(strClientAction != null ? new ArrayList<GraphObject>() : this.getGraphObjectsSelected());

        // Refresh metric history and properties for the new selection
        this.refreshMetricHistoryAndProperties();
        
        if (strClientAction == null)
        {
            // Set the property inspector tab disclosure on the client
            AdfUtil.addScript("TopoSysman_setPropertyInspectorTabDisclosure('" + this.getTopologyInstanceId()+"');");
        }
    } 
    
    /**
     * getGraphObjectForPropertyInspector
     * @return
     */
    public GraphObject getGraphObjectForPropertyInspector()
    {
        if (this.getGraphObjectsForSidebar() != null && this.getGraphObjectsForSidebar().size() == 1)
            return this.getGraphObjectsForSidebar().get(0);
        
        return null;
    }
    
    /**
     * getGraphObjectForPropertyInspectorIsEMTargetNode
     * @return
     */
    public boolean getGraphObjectForPropertyInspectorIsEMTargetNode()
    {
        GraphObject graphObject = this.getGraphObjectForPropertyInspector();
        if (graphObject != null)
            return graphObject.getIsEMTargetNode();
        
        return false;
    }
}
