/*
 * Backs a wizard page where the user edits a tree of a domain's clusters and managed servers, with
 * a detail panel for the selected server. Add, clone and delete actions change DomainTreeNode
 * children and keep the ServerInfo list in domainInfo in step, matching entries by server name.
 * After an add or clone, updateSelection and refreshRegions select the new row, make its
 * ServerInfo the selected server and set the toolbar buttons. The host, machine and certificate
 * listeners write the user's choices into that selected server, and populateMachineOptionsList
 * rebuilds the machine radio choices from the other servers and the existing node managers. The
 * domainInfo used throughout comes from pageFlowScope, so changes here are seen by the rest of the
 * flow.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.input.RichSelectOneRadio;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.layout.RichPanelHeader;
import oracle.adf.view.rich.component.rich.layout.RichPanelStretchLayout;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.component.rich.output.RichPanelCollection;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.NodeManagerBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.DomainInfo;
import oracle.sysman.emas.pagemodel.fmwprov.DomainTreeNode;
import oracle.sysman.emas.pagemodel.fmwprov.ServerInfo;
import oracle.sysman.emas.rsc.fmwprov.ScaleUpMsg;
import oracle.sysman.emas.view.browser.PageUtil;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Keeps the component bindings set by the page, together with the view state that the action and
 * value-change listeners share; the listeners work on the bound components, so the page must bind
 * them before it raises any event.
 */
public class ExtendTreeView {
    // Wizard page related beans
    private RichSelectOneRadio certificateOption;

    private RichTreeTable m_treeTable;

    private RichPanelHeader swInstallPB;

    private RichPanelHeader serverConfPB;

    private RichPanelHeader nmConfPB;

    private RichPanelHeader adminCredPanelBox;

    private RichCommandToolbarButton addButton;

    private RichCommandToolbarButton deleteButton;

    private RichCommandToolbarButton cloneButton;

    private RichPanelGroupLayout rightPGL1;

    private RichPanelGroupLayout hostCredPGL;

    private RichPanelGroupLayout confAdminPort;

    private RichPanelStretchLayout rightPanelSL;

    private RichPanelCollection leftPC;

    private RichInputText listenAddress;

    private DomainInfo domainInfo;

    private RichSelectOneRadio sorCredOption;

    private RichSelectOneChoice existingMachine;

    /**
     * Tree node shown in the right panel. It stays null until a row is selected or
     * checkAndSetSelectedNode takes row 0; cloneNode and deleteNode read it directly, so a row
     * must already be selected when they run.
     */
    private DomainTreeNode selectedNode = null;

    private boolean addDisabled = false;

    private boolean deleteDisabled = true;


    private boolean cloneDisabled = true;
    private boolean isServerInfoVisible = false;



    private boolean isRadioMachineVisible = false;




    private boolean msHostSelected;



    /**
     * Copy of the last selection that passed validation. refreshRegions puts it back when
     * validation fails, so the user stays on the server that is not yet valid.
     */
    private RowKeySet previousSelectedRowKeySet = null;

    /**
     * Numeric suffix of the server most recently added or cloned; updateSelection finds the new
     * row by matching the label MANAGED_SERVER_PREFIX + serverCount.
     */
    private int serverCount = 1;

    /**
     * Machine choice for the selected server: NO_MACHINE, EXISTING_MACHINE, NEW_MACHINE, or
     * SWITCH_OPTION_4, which refreshRegions sets for servers that are not new.
     */
    private String switcherOption;


    private List  <NameValueUIBean> machineOptionsList;
    private RichSelectOneRadio machineOption;
    private List       machineNameList;
    private List<NameValueUIBean> credSelectOptionList;
    private static final String MANAGED_SERVER_PREFIX = "Managed_Server";
    private static final String SWITCH_OPTION_4 = "4";
    private static final String PREFERRED_CREDENTIALS = "Preferred Credentials";
    private static final String OVERRIDE_CREDENTIALS = "Override Preferred Credentials";

    private static final String HOST_NAME = "Host Name";
    private static final String STATUS = "Status";

    private static String WINDOWS_PLATFORM = "Windows";
    private static String WORK_DIR_FOR_WINDOWS = "C:\\Temp\\scaleUpDest";
    private static String WORK_DIR_FOR_LINUX = "/tmp/scaleUpDest";
    public static final String PAGEFLOW_MAP_SCALE_UP_RSC = "scale_up_res_bundle";
    private RichInputText workingDir;

    /**
     * The first server added through this bean gets the coherence flag, and its list position is
     * stored in firstServerIndex; isEnableCredForMS compares against that position.
     */
    private boolean firstAdded = true;
    private int firstServerIndex;


    /**
     * switcherOption must be set before populateMachineOptionsList runs, because that method calls
     * equalsIgnoreCase on it. That method also reads domainInfo's selected server, so one must
     * already be present in page flow scope.
     */
    public ExtendTreeView() {
        switcherOption = "NO_MACHINE"; //default value
        domainInfo = (DomainInfo)CommonUtil.getManagedBeanValue("domainInfo", "pageFlowScope");

        populateMachineOptionsList();
    }

    public void setTreeTable(RichTreeTable m_treeTable) {
        this.m_treeTable = m_treeTable;
    }

    public RichTreeTable getTreeTable() {
        return m_treeTable;
    }

    public void setSelectedNode(DomainTreeNode selectedNode) {
        this.selectedNode = selectedNode;
    }

    public DomainTreeNode getSelectedNode() {
        return selectedNode;
    }

    /**
     * This method iterates among existing server names and finds the first available index
     * To be appended to MANAGED_SERVER_PREFIX
     * @param serverName
     * @return int (first valid sequential integer which can be appended to serverName)
     */
    private int getValidServerNameCount(String serverName) {
        // Tries the suffixes 1, 2, 3 and so on, and returns the first one for which no existing
        // server name matches prefix+suffix, ignoring case. Example: with Managed_Server1 and
        // managed_server2 listed, 1 and 2 are taken and 3 is returned; with only Managed_Server2
        // listed, 1 is returned. The loop ends because the list is finite, and the list is fetched
        // again on each pass.
        int res = 1;    //Start from 1
        for (;;) {      //Start infinite loop here, until you find valid count of serverName
            boolean found = true;

            String candidateName = serverName + res;
            List<ServerInfo> servers = domainInfo.getServerInfoList();
            for (ServerInfo server: servers) {
                if (server.getServerName().equalsIgnoreCase(candidateName)) {
                    found = false;
                    break;
                }
            }
            if (found) {
                return res;
            }
            res++;
        }
    }

    /**
     * Adds a new server as a child of the selected node. A null event is ignored.
     */
    public void addNode(ActionEvent actionEvent) {
        if (actionEvent == null) {
            return;
        }
        // Make sure some row is selected before adding a server under it
        checkAndSetSelectedNode();

        // serverCount must be set before the node is built, because addServerToList and
        // updateSelection both read it to name and find the new server.
        serverCount =  getValidServerNameCount(MANAGED_SERVER_PREFIX);

        new DomainTreeNode(MANAGED_SERVER_PREFIX + serverCount, "", "SERVER", "",
                           selectedNode, false, true, false);

        addServerToList(false);
        updateSelection();
        refreshUI();
    }

    /**
     *
     * This method checks if selectedNode is null and sets it with first row if selectedNode is null.
     *
     **/
    private void checkAndSetSelectedNode() {
        // Falls back to row 0 of the table's current level and puts its key into the selected set.
        // This matters because updateSelection takes iterator().next() from that set and needs at
        // least one key.
        if (selectedNode == null) {
            RowKeySet selectedSet = m_treeTable.getSelectedRowKeys();
            m_treeTable.setRowIndex(0);
            Object currentSelectedRowKey = m_treeTable.getRowKey();
            m_treeTable.setRowKey(currentSelectedRowKey);
            selectedNode = (DomainTreeNode)m_treeTable.getRowData();
            selectedSet.add(currentSelectedRowKey);
        }

    }

    /**
     * The clone is created under the selected node's parent, so it becomes a sibling of the source
     * server. addServerToList(true) then records clonedFrom and copies the source's
     * listen-port-enabled setting.
     */
    public void cloneNode(ActionEvent actionEvent) {
        if (actionEvent == null) {
            return;
        }
        serverCount =  getValidServerNameCount(MANAGED_SERVER_PREFIX);

        new DomainTreeNode(MANAGED_SERVER_PREFIX + serverCount, "", "SERVER", "",
                           selectedNode.getParentNode(), false, true, false);
        addServerToList(true);
        updateSelection();
        refreshUI();
    }

    /**
     * Removes the node from its parent's children and removes every ServerInfo with the same name.
     * Nothing is selected afterwards, so the detail panel is hidden and all three buttons are
     * disabled until the next selection calls refreshRegions.
     */
    public void deleteNode(ActionEvent actionEvent) {
        if (actionEvent == null) {
            return;
        }
        String serverName = selectedNode.getLabel();
        selectedNode.getParentNode().getChildren().remove(selectedNode);
        removeServerFromList(serverName);
        rightPGL1.setRendered(false);
        addButton.setDisabled(true);
        deleteButton.setDisabled(true);
        cloneButton.setDisabled(true);
        CommonUtil.addPartialTarget(leftPC);
        CommonUtil.addPartialTarget(rightPanelSL);
    }

    /**
     * Makes the currently selected key (the parent after an add, the source server after a clone)
     * the current row and clears the selection. It then enters that row if it is a container and
     * scans the rows at that level. After an add this walks the parent's children; after a clone
     * the source is a leaf, so the scan covers its siblings, where the clone was placed. The row
     * labelled MANAGED_SERVER_PREFIX + serverCount becomes the only selected key.
     */
    private void updateSelection() {
        RowKeySet selectedSet = m_treeTable.getSelectedRowKeys();
        Object currentSelectedRowKey = selectedSet.iterator().next();
        m_treeTable.setRowKey(currentSelectedRowKey);
        selectedSet.removeAll();
        if (m_treeTable.isContainer()) {
            m_treeTable.enterContainer();
        }
        for (int i = 0; i < m_treeTable.getRowCount(); i++) {
            m_treeTable.setRowIndex(i);
            DomainTreeNode rowTreeNode = (DomainTreeNode)m_treeTable.getRowData();
            Object nodeRowKey = m_treeTable.getRowKey();
            if (rowTreeNode.getLabel().equals(MANAGED_SERVER_PREFIX + serverCount)) {
                selectedSet.add(nodeRowKey);
                break;
            }
        }
        refreshRegions(selectedSet);
    }

    /**
     * Queues partial refreshes for the tree, the panels and the buttons, so that the changes made
     * by an action appear without a full page reload.
     */
    private void refreshUI() {
        CommonUtil.addPartialTarget(m_treeTable);
        CommonUtil.addPartialTarget(leftPC);
        CommonUtil.addPartialTarget(rightPanelSL);
        CommonUtil.addPartialTarget(rightPGL1);
        CommonUtil.addPartialTarget(serverConfPB);
        CommonUtil.addPartialTarget(addButton);
        CommonUtil.addPartialTarget(deleteButton);
        CommonUtil.addPartialTarget(cloneButton);
    }

    /**
     * Runs domainInfo validation before switching rows. On success, it moves to the selected row
     * and, for SERVER nodes, makes the ServerInfo whose name matches the label (ignoring case) the
     * selected server. It then sets the machine option and enables each button from the node's own
     * flags. On failure, validateMachines has already queued an error, and the previous selection
     * is restored.
     */
    private void refreshRegions(RowKeySet currentSelectedRowKeySet) {
        //Validate domainInfo setup before setting UI for next Managed server
        if (validateMachines()) {
            rightPGL1.setRendered(false);

            m_treeTable.setRowKey(currentSelectedRowKeySet.iterator().next());
            selectedNode = (DomainTreeNode)m_treeTable.getRowData();

            // The detail panel is rendered again only when a matching ServerInfo is found;
            // otherwise it stays hidden from the earlier step.
            if (selectedNode.getType().equals("SERVER")) {
                String serverName = selectedNode.getLabel();
                List<ServerInfo> serverList = new ArrayList();
                serverList = domainInfo.getServerInfoList();
                for (ServerInfo server: serverList) {
                    if (server.getServerName().equalsIgnoreCase(serverName))  {
                        domainInfo.setSelectedServer(server);
                        // New servers show the machine radio with the option last saved in
                        // machineInfo. Servers that already exist use SWITCH_OPTION_4 with the
                        // radio hidden.
                        if (server.isIsNew()) {

                            // If machine info has been explicitly set for this MS
                            // then this newly added MS should display the same option
                            // for machine selection
                            if (CommonUtil.isNullorEmpty(domainInfo.getSelectedServer().getMachineInfo())) {
                                switcherOption = "NO_MACHINE";
                            }
                            else {
                                switcherOption = domainInfo.getSelectedServer().getMachineInfo();
                            }

                            isRadioMachineVisible = true;

                        }
                        else {
                        switcherOption = SWITCH_OPTION_4;
                        isRadioMachineVisible = false;
                        }
                        rightPGL1.setRendered(true);
                        break;
                    }
                }
                // Runs after setSelectedServer, because the option list depends on the selected
                // server's host and machine.
                populateMachineOptionsList();
                CommonCode.partiallyTrigger(getMachineOption());
            }
            if (selectedNode.isAddChild()) {
                addButton.setDisabled(false);

            } else {
                addButton.setDisabled(true);
            }
            if (selectedNode.isDeleteNode()) {
                deleteButton.setDisabled(false);

            } else {
                deleteButton.setDisabled(true);
            }
            if (selectedNode.isCloneNode()) {
                cloneButton.setDisabled(false);

            } else {
                cloneButton.setDisabled(true);
            }

            // Saves a copy because the table's own set is changed in place (for example by
            // updateSelection), which would otherwise change the saved selection too.
            previousSelectedRowKeySet = currentSelectedRowKeySet.clone();
        }
        // Current MS is invalid, stay on the same MS which was selected before
        else {
            // If some MS has been selected just before this call
            if (previousSelectedRowKeySet != null) {
                Object currentSelectedRowKey = previousSelectedRowKeySet.iterator().next();
                m_treeTable.setSelectedRowKeys(previousSelectedRowKeySet.clone());
                m_treeTable.setRowKey(currentSelectedRowKey);
                CommonUtil.addPartialTarget(m_treeTable);
            }
        }
    }

    /**
     * Selection listener for the tree table; it sends every row change through refreshRegions.
     */
    public void setSelectedRow(SelectionEvent selectionEvent) {
        if (selectionEvent == null) {
            return;
        }
        refreshRegions(m_treeTable.getSelectedRowKeys());
    }


    public void setAddButton(RichCommandToolbarButton addButton) {
        this.addButton = addButton;
    }

    public RichCommandToolbarButton getAddButton() {
        return addButton;
    }

    public void setAddDisabled(boolean addDisabled) {
        this.addDisabled = addDisabled;
    }

    public boolean isAddDisabled() {
        return addDisabled;
    }

    public void setDeleteDisabled(boolean deleteDisabled) {
        this.deleteDisabled = deleteDisabled;
    }

    public boolean isDeleteDisabled() {
        return deleteDisabled;
    }

    public void setCloneDisabled(boolean cloneDisabled) {
        this.cloneDisabled = cloneDisabled;
    }

    public boolean isCloneDisabled() {
        return cloneDisabled;
    }



    public void setSwitcherOption(String switcherOption) {
        this.switcherOption = switcherOption;
    }

    public String getSwitcherOption() {
        return switcherOption;
    }



    public void setMachineOptionsList(ArrayList<NameValueUIBean> machineOptionsList) {
        this.machineOptionsList = machineOptionsList;
    }


    public List getMachineOptionsList() {
        return machineOptionsList;
    }


    /**
     * Builds the radio choices in the order NO_MACHINE, EXISTING_MACHINE (only when allowed),
     * NEW_MACHINE, with labels from the resource bundle. Calling getMachineNameList can itself
     * assign a machine to the selected server.
     */
    public void populateMachineOptionsList() {
        machineOptionsList = new ArrayList<NameValueUIBean>();
        NameValueUIBean noMachineOption = new NameValueUIBean(getLocalizedString("NO_MACHINE"), "NO_MACHINE");
        NameValueUIBean existingMachineOption =  new NameValueUIBean(getLocalizedString("EXISTING_MACHINE"), "EXISTING_MACHINE");
        NameValueUIBean newMachineOption =  new NameValueUIBean(getLocalizedString("NEW_MACHINE"), "NEW_MACHINE");
        machineOptionsList.add(noMachineOption);

        // Show the EXISTING option only for a custom application domain that has
        // some existing Machine; otherwise reset the MACHINE option in case the
        // user has chosen EXISTING.
        List machineNameList = getMachineNameList();
        // EXISTING_MACHINE is offered only when getCustomAppDir is true and at least one candidate
        // machine exists. If the user had chosen it and it is no longer offered, the choice and
        // the selected server's machine and node manager fields are reset, and an error message is
        // queued.
        if (domainInfo.getCustomAppDir() && machineNameList != null && machineNameList.size() > 0) {
            machineOptionsList.add(existingMachineOption);
        }
        else
        {
            if (getSwitcherOption().equalsIgnoreCase("EXISTING_MACHINE"))
            {
                setSwitcherOption("NO_MACHINE");
                ServerInfo si = domainInfo.getSelectedServer();
                si.setMachineInfo("NO_MACHINE");
                si.setMachineName(null);
                si.setNodeManagerAddress(null);
                si.setNodeManagerPort(null);

                FacesMessage fm = new FacesMessage();
                fm.setSummary( getLocalizedString("DOMAIN_SCALE_UP"));
                fm.setSeverity(FacesMessage.SEVERITY_ERROR);
                fm.setDetail (getLocalizedString("MACHINE_NOT_FOUND"));
                FacesContext.getCurrentInstance().addMessage(null, fm);
            }
        }

        machineOptionsList.add(newMachineOption);
    }

    /**
     * Processes updates first so the model holds the submitted value, then switches on the old
     * value: leaving DEMO_CERTIFICATE selects NEW_CERTIFICATE and sets customCertSet; leaving
     * NEW_CERTIFICATE does the reverse. A null or any other old value changes nothing.
     */
    public void processCertificateOptionChange(final ValueChangeEvent valueChangeEvent)
    {
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());

        String oldOption = (String) valueChangeEvent.getOldValue();
        if (oldOption != null && oldOption.equalsIgnoreCase("DEMO_CERTIFICATE"))
        {
            domainInfo.setSwitcherOptionCert("NEW_CERTIFICATE");
            domainInfo.setCustomCertSet(true);
        }

        if (oldOption != null && oldOption.equalsIgnoreCase("NEW_CERTIFICATE"))
        {
            domainInfo.setSwitcherOptionCert("DEMO_CERTIFICATE");
            domainInfo.setCustomCertSet(false);
        }

    }

    public void processMachineOptionChange(final ValueChangeEvent valueChangeEvent)
    {
        // Pushes the submitted value into the binding so that machineOption.getValue() returns the
        // new choice.
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());

        ServerInfo si = domainInfo.getSelectedServer();

        //First save user's choice into machineInfo field
        String value = (String) machineOption.getValue();

        // Only new servers keep the choice in machineInfo; refreshRegions reads it back to restore
        // the radio when the user returns to this server.
        if (si.isIsNew()) {
        // This is new MS, so save user's selected value in ServerInfo bean
        // This value will be used as User's LAST MACHINE option
        si.setMachineInfo(value);
        }

        switcherOption = value;

        //If we already had stored information for a NEW machine, then save it before we start
        String oldOption = (String) valueChangeEvent.getOldValue();

        // When leaving NEW_MACHINE, the typed machine name, node manager address and port are
        // stored in the previous* fields, skipping empty values. Example: the user enters
        // m1/hostA/5556, switches to NO_MACHINE, which clears them, then switches back to
        // NEW_MACHINE, which restores m1/hostA/5556.
        if (oldOption != null && oldOption.equalsIgnoreCase("NEW_MACHINE"))
        {
            String machineName = si.getMachineName();
            String nodeManagerAddress = si.getNodeManagerAddress();
            String nodeManagerPort = si.getNodeManagerPort();

            if (machineName != null && machineName.length() > 0)
                si.setPreviousMachineName(machineName);

            if (nodeManagerAddress != null && nodeManagerAddress.length() > 0)
                si.setPreviousNodeManagerAddress(nodeManagerAddress);

            if (nodeManagerPort != null && nodeManagerPort.length() > 0)
                si.setPreviousNodeManagerPort(nodeManagerPort);
        }

        // Neither of these options uses typed machine details, so the current fields are cleared.
        // For EXISTING_MACHINE the option rebuild that follows may then fill them from the first
        // machine found on the same host.
        if (switcherOption.equalsIgnoreCase("NO_MACHINE") || switcherOption.equalsIgnoreCase("EXISTING_MACHINE")) {
            si.setMachineName(null);
            si.setNodeManagerAddress(null);
            si.setNodeManagerPort(null);
        }

        if (switcherOption.equalsIgnoreCase("EXISTING_MACHINE")) {
            populateMachineOptionsList();
            CommonCode.partiallyTrigger(getMachineOption());
        }

        // Restores the stored values. If no node manager address was stored, it defaults to the
        // server's managed server host.
        if (switcherOption.equalsIgnoreCase("NEW_MACHINE")) {
            String machineName = si.getPreviousMachineName();
            String nodeManagerAddress = si.getPreviousNodeManagerAddress();
            String nodeManagerPort = si.getPreviousNodeManagerPort();

            si.setMachineName(machineName);

            //If previously stored values exists, then populate from there, else set default
            if (nodeManagerAddress != null && nodeManagerAddress.length() > 0)
                si.setNodeManagerAddress(nodeManagerAddress);
            else
                si.setNodeManagerAddress(si.getManagedServerHost());

            si.setNodeManagerPort(nodeManagerPort);
        }

    }

    /**
     * Finds the first existing node manager whose machine name matches the new value, ignoring
     * case, and copies its name, listen address and port into the selected server. If none
     * matches, the server is left unchanged.
     */
    public void processSwitchExistMachine(final ValueChangeEvent valueChangeEvent)
    {

        // If underlying machine is changed by user, for new MS; then update fields
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());

        String machineName = (String) valueChangeEvent.getNewValue();
        List<NodeManagerBean> existNMList = domainInfo.getExistNMList();

        if (existNMList != null && existNMList.size() > 0)
        {
            for (NodeManagerBean nmb : existNMList)
            {
                if (nmb.getMachineName().equalsIgnoreCase(machineName))
                {
                    domainInfo.getSelectedServer().setMachineName(nmb.getMachineName());
                    domainInfo.getSelectedServer().setNodeManagerAddress(nmb.getListenAddr());
                    domainInfo.getSelectedServer().setNodeManagerPort(nmb.getPort());
                    CommonCode.partiallyTrigger(getExistingMachine());
                    return;
                }
            }
        }
    }

    /**
     * Pushes the edited value into the model and runs validation so that any error is shown at
     * once; the result is not used here.
     */
    public void processAddNewMachine(final ValueChangeEvent valueChangeEvent)
    {
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
        validateMachines();
    }


    /**
     * Delegates to domainInfo.validate(). On failure it queues a global error whose detail is
     * domainInfo's message; the summary is fixed text, not taken from the bundle.
     */
    private boolean validateMachines()
    {
        boolean status = domainInfo.validate();
        if (!status)
        {
          String message = domainInfo.getMessage();
          FacesMessage fm = new FacesMessage();
          fm.setSummary( "Domain Scale Up");
          fm.setSeverity(FacesMessage.SEVERITY_ERROR);
          fm.setDetail ( message);
          FacesContext.getCurrentInstance().addMessage(null, fm);
        }
        return status;
    }


    public void setMachineOption(RichSelectOneRadio machineOption) {
        this.machineOption = machineOption;
    }

    public RichSelectOneRadio getMachineOption() {
        return machineOption;
    }

    public void setMachineNameList(List machineNameList) {
        this.machineNameList = machineNameList;
    }

    /**
     * Builds the list on each call and does not return the machineNameList field. It returns
     * SelectItems from two sources for the selected server's host: first, machines of other
     * servers on that host (compared through getHostName) that have machineInfo set, without
     * duplicates; then, existing node managers whose listen address equals the host. Example: host
     * hostA, with S1 and S2 on hostA using m1, S3 on hostB using m2, and a node manager for m3 at
     * hostA, gives m1 and m3, with m1 as firstMachine.
     */
    public List getMachineNameList() {
        List machineSelectItems = new ArrayList();
        String firstMachine = null;
        String firstNMAddress = null;
        String firstNMPort = null;

        String msHost = domainInfo.getSelectedServer().getManagedServerHost();

        // Populate with all different machines in current domainInfo.
        List <ServerInfo> serverInfoList = domainInfo.getServerInfoList();
        List<NodeManagerBean> existNMList = domainInfo.getExistNMList();

        List <String> machineNames = new ArrayList<String>();
        for (ServerInfo si : serverInfoList)
        {
            if (si.getMachineName() != null && si.equals(domainInfo.getSelectedServer()) == false)
            {
                if (si.getMachineInfo() != null && msHost != null && si.getHostName() != null
                    && msHost.equalsIgnoreCase(si.getHostName()))
                {
                    if (si.getMachineName() != null && si.getMachineName().length() > 0)
                    {
                        // firstMachine comes only from the first source. Its node manager address
                        // and port are looked up in existNMList, and the last matching entry is
                        // the one kept.
                        if ((firstMachine == null) || (firstMachine.length() == 0))
                        {
                            firstMachine = si.getMachineName();
                            if (existNMList != null && existNMList.size() > 0)
                            {
                                for (NodeManagerBean nmb : existNMList)
                                {
                                    if (nmb.getMachineName().equalsIgnoreCase(firstMachine))
                                    {
                                        firstNMAddress = nmb.getListenAddr();
                                        firstNMPort = nmb.getPort();
                                    }
                                }
                            }
                        }

                        // Add this Machine to list only if it has not been added before
                        String machineName = si.getMachineName();
                        if (!machineNames.contains(machineName))
                        {
                            machineNames.add(machineName);
                            machineSelectItems.add(new SelectItem(machineName, machineName));
                        }
                    }
                }
            }
        }
        // Also add machines contained in Existing NodeManagerList matching msHost
        if (existNMList != null && existNMList.size() > 0) {
            for (NodeManagerBean nmb : existNMList) {
                if (!machineNames.contains(nmb.getMachineName())) {
                    if (nmb.getListenAddr().equalsIgnoreCase(msHost)) {

                        String machineName = nmb.getMachineName();
                        machineSelectItems.add(new SelectItem(machineName,
                                                              machineName));
                    }
                }
            }
        }


        // If no machine was chosen for selected new MS; then Select a machine if possible
        // And we are showing machine option here to be to EXISTING
        if (((domainInfo.getSelectedServer().getMachineName() == null) ||
            (domainInfo.getSelectedServer().getMachineName().length() == 0)) && (machineSelectItems.size() > 0) &&
            (firstMachine != null) && (firstMachine.length() > 0) &&
            (getSwitcherOption().equalsIgnoreCase("EXISTING_MACHINE")))
        {
            domainInfo.getSelectedServer().setMachineName(firstMachine);
            domainInfo.getSelectedServer().setNodeManagerAddress(firstNMAddress);
            domainInfo.getSelectedServer().setNodeManagerPort(firstNMPort);

            CommonCode.partiallyTrigger(getExistingMachine());
        }

        return machineSelectItems;
    }


    public void setDeleteButton(RichCommandToolbarButton deleteButton) {
        this.deleteButton = deleteButton;
    }

    public RichCommandToolbarButton getDeleteButton() {
        return deleteButton;
    }


    public void setCloneButton(RichCommandToolbarButton cloneButton) {
        this.cloneButton = cloneButton;
    }

    public RichCommandToolbarButton getCloneButton() {
        return cloneButton;
    }



    public void setServerCount(int serverCount) {
        this.serverCount = serverCount;
    }

    public int getServerCount() {
        return serverCount;

    }

    public void setIsServerInfoVisible(boolean isServerInfoVisible) {
        this.isServerInfoVisible = isServerInfoVisible;
    }

    public boolean isIsServerInfoVisible() {
        return isServerInfoVisible;
    }


    public void setRightPGL1(RichPanelGroupLayout rightPGL1) {
        this.rightPGL1 = rightPGL1;
    }

    public RichPanelGroupLayout getRightPGL1() {
        return rightPGL1;
    }

    /**
     * Creates a new ServerInfo named from serverCount and marked as new. If a secured protocol is
     * used, its listen port defaults to "0". Outside clone mode it takes the domain-wide
     * listen-port-enabled setting; in clone mode it copies the setting from the source further
     * down.
     */
    public void addServerToList(boolean cloneMode) {

        /** add the newly created server into the list */

        List<ServerInfo> serverList = domainInfo.getServerInfoList();

        ServerInfo newServer = new ServerInfo();
        newServer.setServerName(MANAGED_SERVER_PREFIX + serverCount);
        if (firstAdded) {
            newServer.setConfigureCoherence(true);
        }
        newServer.setIsNew(true);

        // if a secured protocol is used, default MS port to 0
        if (domainInfo.isSecuredProtocolUsed())
            newServer.setListenPort("0");

        // if we are creating MS as part of clone operation, the setting is taken
        // from the server being cloned
        if (!cloneMode)
            newServer.setListenPortEnabled(domainInfo.isListenPortEnabled());

        // The new server is made the selected server before updatePanels runs, because
        // updatePanels writes all of its results into the selected server.
        domainInfo.setSelectedServer(newServer);

       //Automatically select first value, if there is only one Host specified
        if (domainInfo.getMsHostList().size() == 1) {
            newServer.setManagedServerHost(domainInfo.getMsHostList().get(0));
            newServer.setListenAddress(domainInfo.getMsHostList().get(0));
            newServer.refreshListenAddressList((List) domainInfo.getAlternateHostNames().get(newServer.getHostName()));
            updatePanels(newServer.getManagedServerHost());
        }
        else {
            newServer.refreshListenAddressList(null);
        }


        // The cluster name comes from the selected node when it is a cluster, or from its parent
        // when that is a cluster; the parent check runs second, so it wins if both match.
        if (selectedNode != null)
        {
            if (selectedNode.getType().equalsIgnoreCase("CLUSTER"))
            {
                newServer.setClusterName(selectedNode.getLabel());
            }

            if (selectedNode.getParentNode() != null)
            {
                if (selectedNode.getParentNode().getType().equalsIgnoreCase("CLUSTER"))
                {
                    newServer.setClusterName(selectedNode.getParentNode().getLabel());
                }
            }

            if (!CommonUtil.isNullorEmpty(selectedNode.getLabel()) && cloneMode)
            {
                newServer.setClonedFrom(selectedNode.getLabel());
            }

            //Now get the right listenportEnabled value, if current node is Server and now being cloned
            if (selectedNode.getType().equalsIgnoreCase("SERVER") && !CommonUtil.isNullorEmpty(selectedNode.getLabel()) && cloneMode) {
                Iterator i = serverList.iterator();
                while (i.hasNext()) {
                    ServerInfo serverInfo = (ServerInfo) i.next();
                    // If this is cloned from current Node; then follow the same Listen Port enabled
                    if  (serverInfo.getServerName().equalsIgnoreCase(selectedNode.getLabel())) {
                        newServer.setListenPortEnabled(serverInfo.isListenPortEnabled());
                    }
                }
            }

        }
        // Save the index of first added server; whether credentials are required
        // for a new server is based on this index.
        if (firstAdded) {
            firstServerIndex = domainInfo.getServerInfoList().size();
            firstAdded = false;
        }
        serverList.add(newServer);
        // updatePanels ran before this server was listed, so work out again whether it needs credentials
        if (domainInfo.getMsHostList().size() == 1 && !domainInfo.getProvisioningMode().equalsIgnoreCase("offline")) {
            newServer.setCredRequired(isEnableCredForMS(serverList, newServer.getServerName()));
        }

    }

    /**
     * Resets the selected server first, then removes every entry whose name matches, ignoring
     * case. It removes through the iterator so the loop can keep going over the same list.
     */
    public void removeServerFromList(String serverName) {
        domainInfo.resetSelectedServer();
        List<ServerInfo> serverList = domainInfo.getServerInfoList();
        Iterator i = serverList.iterator();
        while (i.hasNext()) {
            ServerInfo serverInfo = (ServerInfo) i.next();
            if (serverInfo.getServerName().equalsIgnoreCase(serverName)) {
                i.remove();
            }
        }
    }


    public void setRightPanelSL(RichPanelStretchLayout rightPanelSL) {
        this.rightPanelSL = rightPanelSL;
    }

    public RichPanelStretchLayout getRightPanelSL() {
        return rightPanelSL;
    }

    public void setLeftPC(RichPanelCollection leftPC) {
        this.leftPC = leftPC;
    }

    public RichPanelCollection getLeftPC() {
        return leftPC;
    }

    public void setSwInstallPB(RichPanelHeader swInstallPB) {
        this.swInstallPB = swInstallPB;
    }

    public RichPanelHeader getSwInstallPB() {
        return swInstallPB;
    }


    public void setIsRadioMachineVisible(boolean isRadioMachineVisible) {
        this.isRadioMachineVisible = isRadioMachineVisible;
    }

    public boolean isIsRadioMachineVisible() {
        return isRadioMachineVisible;
    }

    /**
     * Keeps the tree label in step with the typed server name. refreshRegions and updateSelection
     * find ServerInfo entries and rows by comparing labels with names, so the two must match.
     */
    public void serverNameChanged(ValueChangeEvent valueChangeEvent)
    {
        if (selectedNode != null) {
            String serverName = (String) valueChangeEvent.getNewValue();
            selectedNode.setLabel(serverName);
            CommonUtil.addPartialTarget(m_treeTable);
        }

    }

    /**
     * A null host, for example a cleared choice, is ignored and the panels stay as they are.
     */
    public void hostChangeListener(ValueChangeEvent vce) {
        String msHost = (String) vce.getNewValue();
        if (msHost != null) {
           updatePanels(msHost);
        }
    }

    /**
     * Starts by assuming software must be installed. It clears that flag if any listed server with
     * a listen address already uses this host, matched by host name, by listen address, or by the
     * host's IP from getHostIpMap. In online mode, it reuses the credential holder of a server on
     * the same host; the last one found wins.
     */
    private void updatePanels(String msHost) {
        String ip = domainInfo.getHostIpMap().get(msHost);
        domainInfo.getSelectedServer().setSwInstallRequired(true);
        List<ServerInfo> serverInfoList = domainInfo.getServerInfoList();
       for (ServerInfo s : serverInfoList) {
           if (!CommonUtil.isNullorEmpty(s.getListenAddress())) {
               if (msHost.equalsIgnoreCase(s.getHostName()) ||
                   msHost.equalsIgnoreCase(s.getListenAddress()) ||
                   ip.equalsIgnoreCase(s.getListenAddress())) {
                   domainInfo.getSelectedServer().setSwInstallRequired(false);
               }
               // In online mode, if the same host is already used by another server,
               // reuse that server's credentials
               if (domainInfo.getProvisioningMode().equalsIgnoreCase("online") && msHost.equalsIgnoreCase(s.getManagedServerHost())) {
                 domainInfo.getSelectedServer().setCredHolder(s.getCredHolder());
               }
           }
       }
        // Credentials are required only for the first server added in this session. In offline
        // mode this is replaced by the install flag, so a host that needs software also needs
        // credentials.
        domainInfo.getSelectedServer().setCredRequired(isEnableCredForMS(serverInfoList,domainInfo.getSelectedServer().getServerName()));
        // For offline scaleup credentials are required whenever software install is required
        if (domainInfo.getProvisioningMode().equalsIgnoreCase("offline"))
        domainInfo.getSelectedServer().setCredRequired(domainInfo.getSelectedServer().isSwInstallRequired());
        // For NEW machine, NM host gets same as MS host by default; but
        // that can be changed by user later
        if (switcherOption.equalsIgnoreCase("NEW_MACHINE"))
        {
            domainInfo.getSelectedServer().setNodeManagerAddress(msHost);
        }

        domainInfo.getSelectedServer().setManagedServerHost(msHost);
        domainInfo.getSelectedServer().setListenAddress(msHost);
        domainInfo.getSelectedServer().setFmwHome(domainInfo.getFmwHome());
        domainInfo.getSelectedServer().setDomainDir(domainInfo.getDomainHome());
        domainInfo.getSelectedServer().refreshListenAddressList((List) domainInfo.getAlternateHostNames().get(msHost));
        // A working directory already entered is kept; otherwise a default is chosen by the
        // server's OS.
        if (domainInfo.getSelectedServer().getWorkingDir() == null || domainInfo.getSelectedServer().getWorkingDir().length() == 0) { //If we already have value for working directory, then do not prepopulate it.
            if (domainInfo.getSelectedServer().getServerOs().equalsIgnoreCase(WINDOWS_PLATFORM)) {
                domainInfo.getSelectedServer().setWorkingDir(WORK_DIR_FOR_WINDOWS);
            } else {
                domainInfo.getSelectedServer().setWorkingDir(WORK_DIR_FOR_LINUX);
            }
        }
        //Since hostname has changed, refresh machine list too
        populateMachineOptionsList();
        CommonCode.partiallyTrigger(getMachineOption());


        CommonUtil.addPartialTarget(swInstallPB);
        CommonUtil.addPartialTarget(nmConfPB);
        CommonUtil.addPartialTarget(serverConfPB);
        CommonUtil.addPartialTarget(confAdminPort);
    }

    /**
     * Returns true only when the list has an entry at firstServerIndex whose name equals
     * serverName exactly, including case. Example: with firstServerIndex 4, a list of four gives
     * false; a list of five whose entry 4 is Managed_Server3 gives true for Managed_Server3.
     * Before any add the index is 0, so the first listed server matches.
     */
    private boolean isEnableCredForMS(List<ServerInfo> serverList,
                                       String serverName){
        if (serverList.size() > firstServerIndex &&
            serverList.get(firstServerIndex).getServerName().equals(serverName)){
            return true;
        }
        return false;
    }

    /**
     * Builds a new two-column list (host name and current status) for the target selector on each
     * call.
     */
    public List<AbstractTargetSelectorColumn> getDestTgtCols() {
        List<AbstractTargetSelectorColumn> colList = new ArrayList();
        TargetSelectorColumn tgtColumn = null;
        tgtColumn = new TargetSelectorColumn(HOST_NAME, TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME);
        colList.add(tgtColumn);
        tgtColumn = new TargetSelectorColumn(STATUS, TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
        colList.add(tgtColumn);
        return colList;
    }

    public void setServerConfPB(RichPanelHeader serverConfPB) {
        this.serverConfPB = serverConfPB;
    }

    public RichPanelHeader getServerConfPB() {
        return serverConfPB;
    }


    public void setMsHostSelected(boolean msHostSelected) {
        this.msHostSelected = msHostSelected;
    }

    /**
     * Ignores the stored field and derives the answer from whether the selected server has a
     * non-empty managed server host.
     */
    public boolean isMsHostSelected() {
        return !CommonUtil.isNullorEmpty(domainInfo.getSelectedServer().getManagedServerHost());
    }

    public void setNmConfPB(RichPanelHeader nmConfPB) {
        this.nmConfPB = nmConfPB;
    }

    public RichPanelHeader getNmConfPB() {
        return nmConfPB;
    }

    public void setAdminCredPanelBox(RichPanelHeader adminCredPanelBox) {
        this.adminCredPanelBox = adminCredPanelBox;
    }

    public RichPanelHeader getAdminCredPanelBox() {
        return adminCredPanelBox;
    }

    public void setHostCredPGL(RichPanelGroupLayout hostCredPGL) {
        this.hostCredPGL = hostCredPGL;
    }

    public RichPanelGroupLayout getHostCredPGL() {
        return hostCredPGL;
    }

    public void setConfAdminPort(RichPanelGroupLayout confAdminPort) {
        this.confAdminPort = confAdminPort;
    }

    public RichPanelGroupLayout getConfAdminPort() {
        return confAdminPort;
    }

    public void setSorCredOption(RichSelectOneRadio sorCredOption) {
        this.sorCredOption = sorCredOption;
    }

    public RichSelectOneRadio getSorCredOption() {
        return sorCredOption;
    }

    public void setExistingMachine(RichSelectOneChoice existingMachine) {
        this.existingMachine = existingMachine;
    }

    public RichSelectOneChoice getExistingMachine() {
        return existingMachine;
    }

    public void setCredSelectOptionList(List<NameValueUIBean> credSelectOptionList) {
        this.credSelectOptionList = credSelectOptionList;
    }

    /**
     * The two options are created once with fixed English labels. The disabled state of the
     * preferred option is refreshed from the current selected server on every call, so it follows
     * server changes, and it is passed as the string "true" or "false".
     */
    public List<NameValueUIBean> getCredSelectOptionList() {
        if (credSelectOptionList == null) {
            credSelectOptionList = new ArrayList<NameValueUIBean>();
             NameValueUIBean preferredOption = new NameValueUIBean(PREFERRED_CREDENTIALS, "preferred");
             NameValueUIBean overrideOption = new NameValueUIBean(OVERRIDE_CREDENTIALS, "override");
             credSelectOptionList.add(preferredOption);
             credSelectOptionList.add(overrideOption);
         }
        credSelectOptionList.get(0).setDisabled(String.valueOf(domainInfo.getSelectedServer().isDisablePreCred()));
         return credSelectOptionList;
    }


    public void setListenAddress(RichInputText listenAddress) {
        this.listenAddress = listenAddress;
    }

    public RichInputText getListenAddress() {
        return listenAddress;
    }


    /**
     * This method returns the localized string for the given resource key.
     *
     * @param msgKey
     * @return String
     */
    public static String getLocalizedString(String msgKey) {
        // The bundle is cached in page flow scope under PAGEFLOW_MAP_SCALE_UP_RSC and loaded with
        // the client locale the first time. ResourceBundle.getString throws
        // MissingResourceException for an unknown key.
        ResourceBundle rscBundle = (ResourceBundle)PageUtil.getPageFlowScopeParam(PAGEFLOW_MAP_SCALE_UP_RSC);

        if (rscBundle == null) {
            rscBundle = ResourceBundle.getBundle(ScaleUpMsg.class.getName(), NLSUtil.getClientLocale());
            PageUtil.setPageFlowScopeParam(PAGEFLOW_MAP_SCALE_UP_RSC, rscBundle);
        }

        return rscBundle.getString(msgKey);

    }

    public void setWorkingDir(RichInputText workingDir) {
        this.workingDir = workingDir;
    }

    public RichInputText getWorkingDir() {
        return workingDir;
    }

    /**
     * Copies the selected server's managed server host into domainInfo as the rfb host. A null
     * event is ignored.
     */
    public void launchRfbSelector(ActionEvent ae) {
        if (null == ae)
            return;

        domainInfo.setRfbHost(domainInfo.getSelectedServer().getManagedServerHost());
    }
    /**
     * Each returned row joins "path" and "name" with no separator added, for example "/u01/app/" +
     * "work" gives "/u01/app/work". With several rows, each one overwrites the working directory,
     * so the last row wins. A null return value changes nothing.
     */
    public void returnFromRfbListener(ReturnEvent event) {
        ArrayList selFiles = (ArrayList)event.getReturnValue();
        if (selFiles != null) {
            for (int i = 0; i<selFiles.size(); i++) {
                Map oneRow = (Map)selFiles.get(i);
                String parentPath = (String)oneRow.get("path");
                String filename = (String)oneRow.get("name");
                String absolutePath = parentPath+filename;
                domainInfo.getSelectedServer().setWorkingDir(absolutePath);
                CommonCode.partiallyTrigger(workingDir);
            }

        }
    }

    public void setCertificateOption(RichSelectOneRadio certificateOption) {
        this.certificateOption = certificateOption;
    }

    public RichSelectOneRadio getCertificateOption() {
        return certificateOption;
    }
}
