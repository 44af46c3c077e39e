package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import oracle.adf.view.rich.component.rich.layout.RichPanelHeader;
import oracle.adf.view.rich.component.rich.layout.RichPanelSplitter;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.adf.view.rich.model.AutoSuggestUIHints;
import oracle.sysman.emSDK.core.topology.model.adfintg.FolderNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeDetailItem;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;
import org.apache.myfaces.trinidad.event.SelectionEvent;

public class ComponentBean {

    private List<String>           m_listFindTargetTypes = null;
    private List<String>           m_listFindStatusTypes = null;
    private List<String>           m_listFindIncidentTypes = null;
    private ModelImpl              m_modelImpl = null;
    ArrayList<PropertyTab>         m_listPropertyTabs = null;
    UIComponent                    m_uiComponentPopupPanel = null;
    ArrayList<String>              m_listHosts = null;
    ArrayList<String>              m_listVMGuests = null;

    String                         m_strAdvancedFindNodeName = null;
    String                         m_strSimpleFindNodeName = null;
    /**
     * The constant names double as the values of the "context" attribute read in findNodes.
     */
    private static enum FindContext {
        FIND_CONTEXT_SIMPLE, FIND_CONTEXT_ADVANCED
    };

    /**
     * This stays null until a user find, a name setter or a reset sets it.
     */
    private FindContext            m_FindContextCurrent = null;
    private FindContext            m_LastFindInvokedByUser = null;

    boolean                        m_bFindTargetsOnly = false;
    List<NodeDetailItem>           m_listFindResultsLast = null;

    RichPanelHeader         m_richPanelHeaderFind = null;
    Locale                         m_localeClient = null;
    RichPanelSplitter        m_panelSplitter = null;

    /**
     * This is a 0-based index into m_listFindResultsLast. A value of -1 means no current hit.
     */
    private int                    m_nCurrentFindNodeIndex = -1;
    RichCommandToolbarButton       m_richCommandButtonSimpleFindReset = null;

    private boolean                m_bSimpleFindActive = false;

    RichCommandButton              m_richCommandButtonAdvancedFindReset = null;

    /**
     * All fields start as "" rather than null.
     */
    public class PropertyTab {
        String m_strText = "";
        String m_strTaskFlowId = "";
        String m_strId = "";
        String m_strLayout = "";

        public void setId(String strId) {
            this.m_strId = strId;
        }

        public String getId() {
            return m_strId;
        }

        public void setText(String strText) {
            this.m_strText = strText;
        }

        public String getText() {
            return m_strText;
        }

        public void setTaskFlowId(String strTaskFlowId) {
            this.m_strTaskFlowId = strTaskFlowId;
        }

        public String getTaskFlowId() {
            return m_strTaskFlowId;
        }

        public String getLayout() {
            return m_strLayout;
        }

        public void setLayout(String strLayout) {
            this.m_strLayout = strLayout;
        }
    }

    /**
     * This repaints the popup panel through a partial target when it is bound.
     */
    public void selectTab(ActionEvent event) {
        if (m_uiComponentPopupPanel != null)
            AdfUtil.addPartialTarget(m_uiComponentPopupPanel);
    }

    public ArrayList<PropertyTab> getPropertyTabs() {
        return m_listPropertyTabs;
    }

    public boolean getPropertyTabsVisible() {
        return true;
    }

    /**
     * When dirty, the advanced find is rerun without an event, so the graph is not highlighted.
     * The dirty flag is then cleared on both paths.
     */
    public List<NodeDetailItem> getFindResults() {
        if (getIsFindResultsDirty()) {
            m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
            findNodes(null);
        }
        setFindResultsDirty(false);
        return UIModelUtilEx.getInstance().getFindResults(getModel());
    }

    public void onFindRowSelect(SelectionEvent selectionEvent) {
        getRichTableFindBindingInternal().getSelectedRowKeys();
        NodeDetailItem nodeDetailItem = (NodeDetailItem)getRichTableFindBindingInternal().getSelectedRowData();
    }

    /**
     * The context menu is shown only for EM targets. With no row selected it defaults to shown.
     */
    public boolean getFindResultsContextMenuRendered() {
        NodeDetailItem nodeDetailItem = (NodeDetailItem)getRichTableFindBindingInternal().getSelectedRowData();
        if (nodeDetailItem != null)
            return nodeDetailItem.getIsEMTarget();
        return true;
    }

    public String getFindResultsLabel() {
        //run the advanced find once if no results have been collected yet
        if (m_listFindResultsLast == null) {
            m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
            findNodes(null);
            setFindResultsDirty(false);
        }
        if (m_listFindResultsLast != null) {
            // String.valueOf passes the count as text, so MessageFormat applies no number
            // grouping. For example, 1234 stays "1234" and does not become "1,234".
            return MessageFormat.format(getTopologyBundle().getString("FIND_RESULTS_HEADER"),
                                        String.valueOf(m_listFindResultsLast.size()));
        }
        return "";
    }

    /**
     * Returning null lets JSF create the component and hand it to the setter. Code reads the
     * stored instance through the Internal getter.
     */
    public RichCommandToolbarButton getRichCommandButtonSimpleFindResetBinding() {
        return null;
    }

    public RichCommandToolbarButton getRichCommandButtonSimpleFindResetBindingInternal() {
        return m_richCommandButtonSimpleFindReset;
    }

    public void setRichCommandButtonSimpleFindResetBinding(RichCommandToolbarButton richCommandButtonSimpleFindReset) {
        this.m_richCommandButtonSimpleFindReset =
                richCommandButtonSimpleFindReset;
    }

    public RichCommandButton getRichCommandButtonAdvancedFindResetBinding() {
        return null;
    }

    public RichCommandButton getRichCommandButtonAdvancedFindResetBindingInternal() {
        return m_richCommandButtonAdvancedFindReset;
    }

    public void setRichCommandButtonAdvancedFindResetBinding(RichCommandButton richCommandButtonAdvancedFindReset) {
        this.m_richCommandButtonAdvancedFindReset =
                richCommandButtonAdvancedFindReset;
    }

    public String getAdvancedFindResetIcon() {
        if (getResetFindButtonVisible())
            return "/images/findWithX_dis.png";
        else
            return "/images/findWithX_ena.png";
    }

    /**
     * If there is no binding, the label is still returned.
     */
    public String getFindResetText() {
        if (getRichCommandButtonSimpleFindResetBindingInternal() !=
                null && getRichCommandButtonSimpleFindResetBindingInternal().isDisabled())
            return "";
        return getTopologyBundle().getString("RESET");
    }

    /**
     * The order matters: the index is dropped, highlights are cleared, and the UI is reinitialised
     * before the rerun. The rerun uses the current context and a null event, so it neither
     * highlights nor centers.
     */
    public void resetSimpleFind(ActionEvent event) {
        m_nCurrentFindNodeIndex = -1;
        showCritical(null);
        initFindUIEx(true);
        findNodes(null);
        // The results are cleared after the rerun so that the nav text is empty. The next
        // getFindResultsLabel call then runs the advanced find again.
        m_listFindResultsLast = null;
        setAdvancedFindActive(false);
    }

    /**
     * The context is forced to advanced before findNodes(null), because the null-event path
     * dispatches on the stored context.
     */
    public void resetAdvancedFind(ActionEvent event) {
        m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
        setAdvancedFindActive(false);
        showCritical(null);
        initFindUIEx(true);
        findNodes(null);
        m_listFindResultsLast = null;
    }

    public RichPanelHeader getFindPanelHeaderBinding() {
        return null;
    }

    public RichPanelHeader getFindPanelHeaderBindingInternal() {
        return m_richPanelHeaderFind;
    }

    public void setFindPanelHeaderBinding(RichPanelHeader findPanelHeader) {
        this.m_richPanelHeaderFind = findPanelHeader;
    }

    public RichPanelSplitter getPanelSplitter() {
        return m_panelSplitter;
    }

    public void setPanelSplitter(RichPanelSplitter panelSplitter) {
        this.m_panelSplitter = panelSplitter;
    }

    private RichPanelSplitter m_richPanelSplitterSidebar;
    public RichPanelSplitter getPanelSplitterSidebarBinding() {
        return null;
    }

    public RichPanelSplitter getPanelSplitterSidebarBindingInternal() {
        return m_richPanelSplitterSidebar;
    }

    /**
     * This returns an empty string until the splitter binding has been set.
     */
    public String getPanelSplitterSidebarClientId() {
        if (getPanelSplitterSidebarBindingInternal() != null) {
            return getPanelSplitterSidebarBindingInternal().getClientId(FacesContext.getCurrentInstance());
        } else {
            return "";
        }
    }

    public void setPanelSplitterSidebarBinding(RichPanelSplitter panelSplitterSidebar) {
        this.m_richPanelSplitterSidebar = panelSplitterSidebar;
    }

    /**
     * This resolves the sidebar bean from backingBeanScope, whose accordion and find item bindings
     * must already be set. The find item is disclosed first, and then the sidebar is shown.
     */
    public void showAdvancedFind(ActionEvent event) {
        FacesContext context = FacesContext.getCurrentInstance();
        SidebarUIBeanImpl beanSidebar =
            (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");

        AdfUtil.addScript(
            "TopoSysman_discloseOneSidebarItem('" + getTopologyInstanceId() + "','" +
            beanSidebar.getSidebarAccordionBindingInternal().getClientId(context) +
            "','" + beanSidebar.getShowDetailItemFindBindingInternal().getClientId(context) + "');");
        AdfUtil.addScript("TopoSysman_showSidebar('" +
                          getPanelSplitterSidebarBindingInternal().getClientId(context) + "');");
    }

    private void findNodesSimple(ActionEvent event) {
        HashSet<String> hashTargetTypes = null;
        HashSet<String> hashStatusTypes = null;
        HashSet<String> hashIncidentTypes = null;
        HashSet<String> hashHosts = null;
        HashSet<String> hashVMGuests = null;

        String strNodeName = null;

        setSimpleFindActive(true);
        initAdvancedFindUI();

        // The simple name is copied into the advanced name so that the advanced panel shows the
        // same text. Simple find passes only this name; all five filter sets are left null.
        m_strAdvancedFindNodeName = m_strSimpleFindNodeName;
        m_listFindResultsLast = null;
        m_nCurrentFindNodeIndex = -1;
        strNodeName = m_strSimpleFindNodeName;

        m_bFindTargetsOnly = false;

        UIModelUtilEx.getInstance().updateFindResults(getModel(), m_strSimpleFindNodeName, hashTargetTypes, hashStatusTypes,
                      hashIncidentTypes, hashHosts, hashVMGuests, m_bFindTargetsOnly);

        HashSet<String> hashCriticalNodes = new HashSet<String>();
        m_listFindResultsLast = UIModelUtilEx.getInstance().getFindResults(getModel());
        // This branch is entered when there are hits, or when a non-empty name matched nothing.
        // The second case still shows the nav text and sets the index to 0, and getFindNavText
        // then returns "" for the empty list.
        if ((m_listFindResultsLast != null && m_listFindResultsLast.size() > 0) ||
            (m_strSimpleFindNodeName != null && m_strSimpleFindNodeName.length() > 0 &&
                                               m_listFindResultsLast.size() == 0)) {
            // Nodes are collected for highlighting only on a user-triggered find. A programmatic
            // run leaves the current highlight untouched.
            if (event != null) {
                for ( NodeDetailItem nodedetailItem : m_listFindResultsLast) {
                    hashCriticalNodes.add(nodedetailItem.getNodeId());
                }
            }
            setSimpleFindNavTextVisible(true);
            m_nCurrentFindNodeIndex = 0;
            if (m_listFindResultsLast != null && m_listFindResultsLast.size() > 0) {
                AdfUtil.addScript("TopoSysman_setNextLoadCenterSelectId('" + getTopologyInstanceId() + "','" +
                                  m_listFindResultsLast.get(m_nCurrentFindNodeIndex).getNodeId() + "');");
            }
            refreshSimpleToolbarFind();
        }

        if (event != null) {
            //make the reset button visible
            setResetFindButtonVisible(true);
            showCritical(hashCriticalNodes);
            refreshGraph();
        }

        //update the count text
        if (getFindPanelHeaderBindingInternal() != null && m_listFindResultsLast != null) {
            String strPanelText = MessageFormat.format(getTopologyBundle().getString("FIND_RESULTS_HEADER"),
                                                       String.valueOf(m_listFindResultsLast.size()));
            getFindPanelHeaderBindingInternal().setText(strPanelText);
        }
    }

    private void setAdvancedFindActive(boolean bActive) {
        this.m_bAdvancedFindActive = bActive;
    }

    public boolean getIsAdvancedFindActive() {
        return m_bAdvancedFindActive;
    }

    private void findNodesAdvanced(ActionEvent event) {
        HashSet<String> hashTargetTypes = null;
        HashSet<String> hashStatusTypes = null;
        HashSet<String> hashIncidentTypes = null;
        HashSet<String> hashHosts = null;
        HashSet<String> hashVMGuests = null;

        String strNodeName = null;

        setSimpleFindActive(false);

        // The simple find UI is reset only when the user started this find.
        if (event != null) {
            initSimpleFindUI();
        }

        if (m_strAdvancedFindNodeName != null && m_strAdvancedFindNodeName.length() > 0)
            strNodeName = m_strAdvancedFindNodeName;

        //all target types
        SelectItem arraySelectItemTargetTypes[] = getUsedEMTargetTypes(m_modelImpl);
        // Each filter set is built only when both the available options and the user's selection
        // are non-empty. Otherwise it stays null and is passed as null.
        if (arraySelectItemTargetTypes != null && arraySelectItemTargetTypes.length > 0) {
            if (m_listFindTargetTypes != null && m_listFindTargetTypes.size() > 0)
                hashTargetTypes = new HashSet<String>(m_listFindTargetTypes);
        }
        //all status types
        SelectItem arraySelectItemStatus[] = getStatusTypes();
        if (arraySelectItemStatus != null && arraySelectItemStatus.length > 0) {
            if (m_listFindStatusTypes != null && m_listFindStatusTypes.size() > 0)
                hashStatusTypes = new HashSet<String>(m_listFindStatusTypes);
        }
        //all incident types
        SelectItem arraySelectItemIncidents[] = getIncidentTypes();
        if (arraySelectItemIncidents != null && arraySelectItemIncidents.length > 0) {
            if (m_listFindIncidentTypes != null && m_listFindIncidentTypes.size() > 0)
                hashIncidentTypes = new HashSet<String>(m_listFindIncidentTypes);
        }
        //all used hosts
        SelectItem arraySelectItemHosts[] = getUsedHosts(m_modelImpl);
        if (arraySelectItemHosts != null && arraySelectItemHosts.length > 0) {
            if (m_listHosts != null && m_listHosts.size() > 0)
                hashHosts = new HashSet<String>(m_listHosts);
        }
        //all used VM guests
        SelectItem arraySelectItemVMGuests[] = getUsedVMGuests(m_modelImpl);
        if (arraySelectItemVMGuests != null && arraySelectItemVMGuests.length > 0) {
            if (m_listVMGuests != null && m_listVMGuests.size() > 0)
                hashVMGuests = new HashSet<String>(m_listVMGuests);
        }

        // Targets-only is set when a type filter is given that lacks "TARGET_TYPE_OTHER". No type
        // filter, or one that includes it, clears the flag.
        if (hashTargetTypes != null &&
            !hashTargetTypes.contains("TARGET_TYPE_OTHER"))
            m_bFindTargetsOnly = true;
        else
            m_bFindTargetsOnly = false;

        UIModelUtilEx.getInstance().updateFindResults(getModel(), m_strAdvancedFindNodeName, hashTargetTypes, hashStatusTypes,
                      hashIncidentTypes, hashHosts, hashVMGuests, m_bFindTargetsOnly);

        HashSet<String> hashCriticalNodes = new HashSet<String>();
        m_listFindResultsLast = UIModelUtilEx.getInstance().getFindResults(getModel());
        if (m_listFindResultsLast != null && m_listFindResultsLast.size() > 0) {
            for (NodeDetailItem nodedetailItem : m_listFindResultsLast) {
                hashCriticalNodes.add(nodedetailItem.getNodeId());
            }
        }

        //update the count text
        if (getFindPanelHeaderBindingInternal() != null) {
            String str = getFindResultsLabel();
            getFindPanelHeaderBindingInternal().setText(str);
            AdfUtil.addPartialTarget(getFindPanelHeaderBindingInternal());
        }

        if (event != null) {
            showCritical(hashCriticalNodes);
            refreshGraph();

            // Only a user-triggered find centers on the first hit at the next load.
            if (m_listFindResultsLast != null && m_listFindResultsLast.size() > 0) {
                m_nCurrentFindNodeIndex = 0;
                AdfUtil.addScript("TopoSysman_setNextLoadCenterSelectId('" + getTopologyInstanceId() + "','" +
                                  m_listFindResultsLast.get(m_nCurrentFindNodeIndex).getNodeId() + "');");
            }
        }

        //hide the reset find button
        if (hashCriticalNodes.size() != 0 &&
            ((m_strAdvancedFindNodeName == null ||
              m_strAdvancedFindNodeName.length() <= 0) &&
             (hashTargetTypes == null || hashTargetTypes.size() <= 0) &&
             (hashStatusTypes == null || hashStatusTypes.size() <= 0) &&
             (hashIncidentTypes == null || hashIncidentTypes.size() <= 0) &&
             (hashHosts == null || hashHosts.size() <= 0) &&
             (hashVMGuests == null || hashVMGuests.size() <= 0))) {
            setResetFindButtonVisible(false);
        } else {
            setResetFindButtonVisible(true);
        }

        //make this panel visible
        if (getFindPanelHeaderBindingInternal() != null) {
            getFindPanelHeaderBindingInternal().setRendered(true);
            AdfUtil.addPartialTarget(getFindPanelHeaderBindingInternal());
        }

        if (getRichTableFindBindingInternal() != null) {
            AdfUtil.addPartialTarget(getRichTableFindBindingInternal());
        }
    }

    /**
     * The context comes from the component's "context" attribute, and the value must exactly match
     * an enum constant name or valueOf throws. With a null event the current context is reused, so
     * it must already be set, or the equals call fails. Only user events update
     * m_LastFindInvokedByUser.
     */
    public void findNodes(ActionEvent event) {
        if (event != null) {
            m_FindContextCurrent = FindContext.valueOf((String)event.getComponent().getAttributes().get("context"));
            m_LastFindInvokedByUser = m_FindContextCurrent;
        }

        if (m_FindContextCurrent.equals(FindContext.FIND_CONTEXT_SIMPLE)) {
            findNodesSimple(event);
        } else {
            findNodesAdvanced(event);
        }
        // The client-side reset button state is synced only for user-triggered finds.
        if (event != null)
            showResetFindButton(getResetFindButtonVisible());
    }

    public RichOutputText getRichOutputFindNavBinding() {
        return null;
    }

    public RichOutputText getRichOutputFindNavBindingInternal() {
        return m_richOutputTextFindNav;
    }

    public void setRichOutputFindNavBinding(RichOutputText richOutputTextFindNav) {
        this.m_richOutputTextFindNav = richOutputTextFindNav;
    }

    /**
     * The display is 1-based: index 2 of 5 results formats as "3" and "5". As a side effect, an
     * index of -1 is moved to 0 whenever results exist.
     */
    public String getFindNavText() {
        if (m_listFindResultsLast == null || m_listFindResultsLast.size() == 0) {
            return "";
        }

        if (m_nCurrentFindNodeIndex == -1) {
            m_nCurrentFindNodeIndex = 0;
        }

        return MessageFormat.format(getTopologyBundle().getString("FIND_LABEL_WITH_COUNT_FORMAT"),
                                    String.valueOf(m_nCurrentFindNodeIndex + 1), getFindResultsSize());
    }

    public RichCommandToolbarButton getRichCommandButtonNextBinding() {
        return null;
    }

    public RichCommandToolbarButton getRichCommandButtonNextBindingInternal() {
        return m_richCommandButtonNext;
    }

    public void setRichCommandButtonNextBinding(RichCommandToolbarButton richCommandButtonNext) {
        this.m_richCommandButtonNext = richCommandButtonNext;
    }

    public RichCommandToolbarButton getRichCommandButtonPrevBinding() {
        return null;
    }

    public RichCommandToolbarButton getRichCommandButtonPrevBindingInternal() {
        return m_richCommandButtonPrev;
    }

    public void setRichCommandButtonPrevBinding(RichCommandToolbarButton richCommandButtonPrev) {
        this.m_richCommandButtonPrev = richCommandButtonPrev;
    }

    public int getFindResultsSize() {
        if (m_listFindResultsLast == null) {
            return 0;
        }
        return m_listFindResultsLast.size();
    }

    public int getCurrentFindNodeIndex() {
        return m_nCurrentFindNodeIndex;
    }

    private RichCommandToolbarButton m_richCommandButtonNext;
    private RichCommandToolbarButton m_richCommandButtonPrev;
    private RichOutputText m_richOutputTextFindNav;
    private boolean                m_bAdvancedFindActive;


    private boolean getIsSimpleFindActive() {
        return m_bSimpleFindActive;
    }

    private void setSimpleFindActive(boolean bActive) {
        this.m_bSimpleFindActive = bActive;
    }

    /**
     * Next is disabled outside simple find, or at the last hit. For example, with 4 results and
     * index 3, 3 >= 3 disables it. An empty list gives 0 >= -1, so it is disabled too.
     */
    public boolean getNextFindNodeDisabled() {
        if (!getIsSimpleFindActive()) {
            return true;
        }
        return getCurrentFindNodeIndex() < 0 || getCurrentFindNodeIndex() >= getFindResultsSize() - 1;
    }

    public boolean getPrevFindNodeDisabled() {
        if (!getIsSimpleFindActive()) {
            return true;
        }
        return getCurrentFindNodeIndex() <= 0;
    }

    public void selectCenterNextFindNode(ActionEvent event) {
        // The index advances only when it is not already at the last hit, but the nav is refreshed
        // either way. m_listFindResultsLast must be non-null here.
        if (m_nCurrentFindNodeIndex < m_listFindResultsLast.size() - 1) {
            m_nCurrentFindNodeIndex++;
            AdfUtil.addScript("TopoSysman_centerSelectNode('" + getTopologyInstanceId() + "','" +
                              m_listFindResultsLast.get(m_nCurrentFindNodeIndex).getNodeId() + "');");
        }
        refreshSimpleFindNav();
    }

    public void selectCenterPrevFindNode(ActionEvent event) {
        if (m_nCurrentFindNodeIndex > 0) {
            m_nCurrentFindNodeIndex--;
            AdfUtil.addScript("TopoSysman_centerSelectNode('" + getTopologyInstanceId() + "','" +
                              m_listFindResultsLast.get(m_nCurrentFindNodeIndex).getNodeId() + "');");
        }
        refreshSimpleFindNav();
    }

    public boolean getFindTargetsOnly() {
        return m_bFindTargetsOnly;
    }

    public void setFindTargetsOnly(boolean bFindTargetsOnly) {
        this.m_bFindTargetsOnly = bFindTargetsOnly;
    }

    /**
     * Only nodes that are not filtered and are not folders are considered. The match is a
     * case-insensitive substring test using the client locale. Collection stops at nMax matches,
     * before sorting, so the result is the first nMax hits in map iteration order, then sorted by
     * label.
     */
    public List<SelectItem> suggestItems(FacesContext facesContext,
                                         AutoSuggestUIHints autoSuggestUIHints) {
        List<SelectItem> listSelectItem = new ArrayList<SelectItem>();
        String strFindValue = (String)autoSuggestUIHints.getSubmittedValue();
        int nMax = autoSuggestUIHints.getMaxSuggestedItems();
        for ( Node node :  m_modelImpl.getNodesInternal().values()) {
            if (node.isFiltered()) {
                continue;
            }
            if (node instanceof FolderNode) {
                continue;
            }
            String strNodeLabel = node.getLabel().getValue();
            if (strNodeLabel != null && strNodeLabel.length() > 0) {
                if (strNodeLabel.toLowerCase(m_localeClient).contains(strFindValue.toLowerCase(m_localeClient)))
                    listSelectItem.add(new SelectItem(strNodeLabel, strNodeLabel));
                if (listSelectItem.size() == nMax)
                    break;
            }
        }

        // Uses the SelectItemComparable Class to compare select_items Labels
        Collections.sort(listSelectItem, new SelectItemComparable());
        return listSelectItem;
    }

    /**
     * This normalises String.compareTo to -1, 0 or 1. The ordering is case-sensitive.
     */
    public class SelectItemComparable implements Comparator<SelectItem> {
        @Override
        public int compare(SelectItem o1, SelectItem o2) {
            return o1.getLabel().compareTo(o2.getLabel()) < 0 ? -1 :
                   (o1.getLabel().compareTo(o2.getLabel()) == 0 ? 0 : 1);
        }
    }

    public String getAdvancedFindNodeName() {
        return m_strAdvancedFindNodeName;
    }

    /**
     * Setting the advanced name switches the context, so the next null-event find runs the
     * advanced variant.
     */
    public void setAdvancedFindNodeName(String strFindNodeName) {
        m_strAdvancedFindNodeName = strFindNodeName;
        m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
    }

    public String getSimpleFindNodeName() {
        return m_strSimpleFindNodeName;
    }

    public void setSimpleFindNodeName(String strFindNodeName) {
        // Empty or unchanged values are ignored: nothing is stored and no reload is triggered, so
        // clearing the field leaves the previous name in place. The argument must not be null.
        if (strFindNodeName.length() > 0 && !strFindNodeName.equals(m_strSimpleFindNodeName)) {
            m_strSimpleFindNodeName = strFindNodeName;
            m_FindContextCurrent = FindContext.FIND_CONTEXT_SIMPLE;
            reloadFindResults();
        }
    }
}
