/*
 * Backs a managed-server editing form. Server settings live as string entries in one property map,
 * whose dirty state is read and cleared through DirtyFlagMap casts. The machine and cluster
 * setters store blank for the sentinels no_machine and no_cluster, and the getters turn blank back
 * into those sentinels. initialize loads an existing server and records its old and previous
 * names. A listen-address picker is rebuilt from a session alias map on each getListOfValuesModel
 * call. Popup and selection events then resolve a chosen row to set the listen address.
 * updateMachineOptions narrows the machine choices to those on the server's instance host.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.ReturnPopupEvent;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.ListLovCollection;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.FMWProvCommonLOVModel;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans.FMWProvCommonLOVData;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
*  This class holds information for Managed Server Bean
*
*/
public class ServerBean implements FMWProvBean {
    /**
     * Package-visible and replaceable through initialize or setServerProps. The dirty-flag methods
     * cast it, so it must remain a DirtyFlagMap.
     */
    Map serverProps = new DirtyFlagMap();
    boolean oldBean;

    /**
     * Returned split on commas by getPropertiesForType. InstanceHost, WLSHome, DomainHome and
     * CreateDomain are stored in the map but are not in this list.
     */
    private static final String ATTRIBS =
        "OldName,Name,ListenAddress,ListenPortEnabled,ListenPort,SSL.Enabled,SSL.ListenPort,Machine,Cluster,AdministrationPort";

    // key and label for Listen Address LOV value
    private static final String TABLE_PROPERTY = "listenAddress";
    private static final String TABLE_LABEL = "Listen Address";


    /**
     * Holds the last machine passed to setMachine or produced by getMachine, including the
     * sentinel no_machine, while the map holds blank for it.
     */
    private String machineVal;
    private String clusterVal;
    /**
     * The name before the latest case-insensitive rename, or the name at initialize. It is read
     * through getPrevName.
     */
    private String prevName;
    private static int objectCount = 0;
    private String uniqueId;
    private List<SelectItem> machinesList;
    /**
     * List of FMWProvCommonLOVData rows built by refreshListenAddressList and shared with the LOV
     * model and listModel.
     */
    private List addressList;
    private FMWProvCommonLOVModel _listOfValuesModel;
    /**
     * Wraps addressList. _getRowData moves its current row temporarily and then restores it.
     */
    private CollectionModel listModel;

    private List _recentValues = new ArrayList();

    private Logger logger;

    public ServerBean() {
        logger = Logger.getLogger(ServerBean.class);

        uniqueId = String.valueOf(initializeUniqueId());
    }

    /**
     * setSSLEnabled also sets the MS-secured flag on the current DomainBean. The administration
     * port starts as 0.
     */
    public ServerBean(String serverName, String listenAddress, String listenPort,
                      String listenSSLPort, String SSLEnabled, String machine, String cluster) {
        setServerName(serverName);
        setListenAddress(listenAddress);
        setListenPort(listenPort);
        setListenSSLPort(listenSSLPort);
        // parseBoolean gives true only for "true" in any case. Any other text, or null, gives
        // false.
        setSSLEnabled(Boolean.parseBoolean(SSLEnabled));
        setLocalAdminPortOverride("0");
        setMachine(machine);
        setCluster(cluster);
        uniqueId = String.valueOf(initializeUniqueId());
    }

    /**
     * Synchronized on the class so concurrent constructions never share an id. Numbering starts at
     * 1.
     */
    private static synchronized int initializeUniqueId() {
        objectCount++;
        return objectCount;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String[] getAllPropertyNames() {
        // Snapshot of the keys at this moment, including keys stored with null values by the typed
        // setters.
        String[] sv =
            (String []) serverProps.keySet().toArray(new String[serverProps.size()]);
        return sv;
    }

    public Object getProperty(String propertyName) {
        Object value = null;
        // Gives null when the name is null, the key is absent or the stored value is null.
        if (propertyName != null && serverProps.containsKey(propertyName)) {
            value = serverProps.get(propertyName);
        }
        return value;
    }

    public void setProperty(String propertyName, Object property) {
        // Null names and values are ignored, whereas the typed setters store nulls as given.
        if (propertyName != null && property != null) {
            serverProps.put(propertyName, property);
        }

    }

    public void setProperty(String[] propertyNames, Object[] properties) {
        // Arrays are paired by index. properties must be at least as long as propertyNames.
        for (int i = 0; i < propertyNames.length; i++) {
            if (propertyNames[i] != null && properties[i] != null) {
                serverProps.put(propertyNames[i], properties[i]);
            }
        }
    }

    public void initialize(Map propertyMap) {
        serverProps = propertyMap;
        // Read before the null check on the line below, so a null map fails here.
        String on = (String) serverProps.get("OldName");
        // An existing OldName is written back unchanged. Otherwise OldName is seeded from Name.
        // Either write happens only when setOldServerName allows it.
        if (serverProps != null && on != null) {
            setOldServerName(getOldName());
        } else {
            setOldServerName(getServerName());
        }
        // Starts prevName at the loaded name, so no earlier rename is carried over.
        prevName = getServerName();
        // Runs after the seeding writes above, so it comes after every put made in this method.
        clearDirtyFlag();
    }

    public void setServerProps(Map serverProps) {
        this.serverProps = serverProps;
    }

    public Map getServerProps() {
        return serverProps;
    }

    public void setOldServerName(String serverName) {
        DomainBean db = DomainBean.getCurrentInstance();
        // Writes only when there is no current DomainBean or when that DomainBean reports lock
        // support. Otherwise OldName is left as is.
        if(db == null || (db != null && db.getIsLockSupported())) {
            serverProps.put("OldName", serverName);
        }
    }

    public String getOldName() {
        return (String)serverProps.get("OldName");
    }

    public void setServerName(String serverName) {
        String currentName = (String)serverProps.get("Name");
        if (serverName != null) {
            // The comparison ignores case. Renaming ms1 to MS1 keeps prevName, while ms1 to ms2
            // sets prevName to ms1. A null name is ignored entirely.
            if (currentName != null && !serverName.equalsIgnoreCase(currentName)) {
                prevName = currentName;
            }
            serverProps.put("Name", serverName);
        }
    }

    public String getServerName() {
        return (String)serverProps.get("Name");
    }

    public void setListenAddress(String listenAddress) {
        serverProps.put("ListenAddress", listenAddress);
    }

    public String getListenAddress() {
        String listenAddr = (String)serverProps.get("ListenAddress");
        // Falls back to InstanceHost when the address is null or empty, and stores it. With
        // ListenAddress "" and InstanceHost hostA, this returns hostA and hostA is written to the
        // map.
        if (listenAddr == null || listenAddr.length() == 0) {
            listenAddr = (String)serverProps.get("InstanceHost");
            setListenAddress(listenAddr);
        }
        return listenAddr;
    }

    public void setListenPort(String listenPort) {
        serverProps.put("ListenPort", listenPort);
    }

    public String getListenPort() {
        return (String)serverProps.get("ListenPort");
    }

    public void setLocalAdminPortOverride(String localAdminPortOverride) {
        serverProps.put("AdministrationPort", localAdminPortOverride);
    }

    public String getLocalAdminPortOverride() {
        return (String)serverProps.get("AdministrationPort");
    }

    public void setListenSSLPort(String listenSSLPort) {
        serverProps.put("SSL.ListenPort", listenSSLPort);
    }

    public String getListenSSLPort() {
        return (String)serverProps.get("SSL.ListenPort");
    }

    public Boolean getAdminServerEnableListenPort() {
        // A missing value means enabled. Only "1" gives true after that, so "0" and any other text
        // give false.
        String value = (String)serverProps.get("ListenPortEnabled");
        if(value == null) return true;
        return value.equals("1");
    }

    public void setAdminServerEnableListenPort(Boolean ListenPortEnabled) {
        // Unboxing means a null argument throws instead of storing anything.
        String val = ListenPortEnabled ? "1" : "0";
        serverProps.put("ListenPortEnabled", val);
    }

    public void setSSLEnabled(Boolean adminServerEnableSSL) {
        String val = adminServerEnableSSL ? "1" : "0";
        serverProps.put("SSL.Enabled", val);
        // Also sets the current DomainBean's MS-secured flag to the same value.
        DomainBean db = DomainBean.getCurrentInstance();
        db.setIsMSSecured(adminServerEnableSSL);
    }

    public Boolean getSSLEnabled() {
        try {
            // A missing SSL.Enabled makes value null. The resulting exception is caught below and
            // read as false.
            String value = (String)serverProps.get("SSL.Enabled");
            return (value.equals("1"));
        } catch (NullPointerException ex) {
            return false;
        }
    }

    public void setMachine(String machine) {
        machineVal = machine;
        // machineVal keeps the raw argument. The map gets blank for null or no_machine, so the
        // sentinel is never stored.
        if (machine == null || machine.equals("no_machine")) {
            machine = "";
        }
        serverProps.put("Machine", machine);
    }

    public String getMachine() {
        String machineName = (String)serverProps.get("Machine");
        // Whitespace-only or missing values become no_machine. As a side effect, machineVal is
        // refreshed to match what is returned.
        if (machineName != null && machineName.trim().length() != 0) {
            machineVal = machineName;
        } else {
            machineVal = "no_machine";
        }
        return machineVal;
    }

    public String getMachineVal() {
        return machineVal;
    }

    public void setCluster(String cluster) {
        clusterVal = cluster;
        // Same rule as setMachine: null or no_cluster is stored as blank, and clusterVal keeps the
        // raw argument.
        if (cluster == null || cluster.equals("no_cluster")) {
            cluster = "";
        }
        serverProps.put("Cluster", cluster);
    }

    public String getCluster() {
        String clusterName = (String)serverProps.get("Cluster");
        // Blank or missing values map back to no_cluster, and clusterVal is updated to the
        // returned value.
        if (clusterName != null && clusterName.trim().length() != 0) {
            clusterVal = clusterName;
        } else {
            clusterVal = "no_cluster";
        }
        return clusterVal;
    }

    public String getClusterVal() {
        return clusterVal;
    }

    public void setInstanceHost(String instanceHost) {
        String listenAddr = (String)serverProps.get("ListenAddress");
        // Fills ListenAddress only when it is still empty, so an address the user already chose is
        // kept.
        if (listenAddr == null || listenAddr.length() == 0) {
            setListenAddress(instanceHost);
        }
        serverProps.put("InstanceHost", instanceHost);
    }

    public String getInstanceHost() {
        return (String)serverProps.get("InstanceHost");
    }

    public void setWLSHome(String adminServerWLSHome) {
        // If the bean was clean before this put, the flag is cleared again afterward, so setting
        // WLSHome alone keeps the earlier clean state.
        boolean dirty = isDirty();
        serverProps.put("WLSHome", adminServerWLSHome);
        if (!dirty) {
            clearDirtyFlag();
        }
    }

    public String getWLSHome() {
        return (String)serverProps.get("WLSHome");
    }

    public void setDomainDir(String adminServerDomainDir) {
        serverProps.put("DomainHome", adminServerDomainDir);
    }

    public String getDomainDir() {
        return (String)serverProps.get("DomainHome");
    }

    public void setCreateDomain(boolean adminServerCreateDomain) {
        serverProps.put("CreateDomain", adminServerCreateDomain);
    }

    public boolean isCreateDomain() {
        // Stored as a Boolean object. A missing entry reads as false.
        Boolean b = (Boolean)serverProps.get("CreateDomain");
        return b == null ? false : b.booleanValue();
    }

    public void setOld(boolean oldBean) {
        this.oldBean = oldBean;
    }

    public boolean isOld() {
        return oldBean;
    }

    public boolean equals(Object obj) {
        // A String argument compares against the server name, which lets a name match this bean.
        // Any other argument falls back to identity comparison.
        if (obj instanceof String) {
            return getServerName().equals(obj);
        }
        return super.equals(obj);
    }


    public String[] getPropertiesForType(String type) {
        return ATTRIBS.split(",");
    }

    @Override
    public boolean isDirty() {
        return ((DirtyFlagMap)serverProps).isDirty();
    }

    @Override
    public void clearDirtyFlag() {
        ((DirtyFlagMap)serverProps).clearDirtyFlag();
    }

    public List<SelectItem> getMachinesList() {
        return machinesList;
    }

    public void populateMachinesList(List<String> machineNameList) {
        // Rebuilt from scratch on each call. Each name is used as both value and label.
        machinesList = new ArrayList<SelectItem>();
       for (String machineName: machineNameList) {
            SelectItem item = new SelectItem(machineName, machineName);
            machinesList.add(item);
        }
    }

    /**
     * Binding for Listen Address LOV component
     */
    public FMWProvCommonLOVModel getListOfValuesModel() {
        /**
         * reload the list whenever the list address is being retrived based on the
         * Server instance host.
         */
        HttpServletRequest req =
            (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
        // Expects the session attribute CURR_HOST_ALIAS_LIST to hold a Map from instance host to
        // alias list. A host with no entry gives null aliases, so only the two fixed rows are
        // listed.
        refreshListenAddressList((List<String>)(((Map)req.getSession().getAttribute("CURR_HOST_ALIAS_LIST")).get(getInstanceHost())));

        // A new model is built after the refresh, so it receives the freshly built addressList and
        // listModel.
        _listOfValuesModel = new ListOfValuesModelImp(this);
        return _listOfValuesModel;
    }

    /**
     * definition of LOV model
     */
    private class ListOfValuesModelImp extends FMWProvCommonLOVModel {
        private ServerBean _bean;

        public ListOfValuesModelImp(ServerBean bean) {
            // Captures the bean's current addressList and listModel. Building this before
            // refreshListenAddressList has run would pass nulls.
            super.initialize(bean.addressList, bean.listModel, TABLE_PROPERTY, TABLE_LABEL);
            this._bean = bean;
        }

        public void valueSelected(Object value) {
            /**
             * When value is selected in the "Search..." popupdialog, this
             * implementation is called.
             * Note: The value returned can be of type List or Row.
             */
            FMWProvCommonLOVData rowData = _getRowData(value);
            if (rowData != null) {
                _bean.setListenAddress(rowData.getListenAddress());
            }
        }
    }

    public List getValues() {
        return addressList;
    }

    public CollectionModel getListModel() {
        return listModel;
    }

    public void setReturnPopupDataValue(Object returnPopupDataValue) {
        this.returnPopupDataValue = returnPopupDataValue;
    }

    public Object getReturnPopupDataValue() {
        return returnPopupDataValue;
    }

    public void selected(SelectionEvent event) {
        // Keeps the RowKeySet of newly added rows, which _getRowData can resolve later.
        setReturnPopupDataValue(event.getAddedSet());
    }

    private Object returnPopupDataValue;

    public void returnPopupListener(ReturnPopupEvent returnPopupEvent) {
        Object value = returnPopupEvent.getReturnValue();

        // Null returns are ignored. A value that does not resolve to a row, such as typed text, is
        // stored through its toString.
        if (value != null) {
            FMWProvCommonLOVData rowData = _getRowData(value);
            if (rowData != null) {
                setListenAddress(rowData.getListenAddress());
            } else {
                setListenAddress(value.toString());
            }
        }
    }
    
    public void inputReturnPopupListener(ReturnPopupEvent returnPopupEvent) {
        Object value = returnPopupEvent.getReturnValue();
                // Unlike returnPopupListener, this never resolves a row. It stores the return
                // value's text directly.
                setListenAddress(value.toString());
    }

    /**
     * helper method to get the FMWProvCommonLOVData object for the selection value
     * @param selectedRow - value returned from popup
     * @return FMWProvCommonLOVData - information of a row in the table
     */
    private FMWProvCommonLOVData _getRowData(Object selectedRow) {
        // For a List, the first element that is an FMWProvCommonLOVData wins. Other elements are
        // skipped.
        if ((selectedRow != null) && (selectedRow instanceof List)) {
            List listvalue = (List)selectedRow;

            for (int i = 0; i < listvalue.size(); i++) {
                Object rowData = listvalue.get(i);
                if ((rowData instanceof FMWProvCommonLOVData))
                    return (FMWProvCommonLOVData)rowData;
            }
        } else if ((selectedRow != null) && (selectedRow instanceof RowKeySet)) {
            RowKeySet rks = (RowKeySet)selectedRow;
            Iterator selection = rks.iterator();
            // Only the first selected key is used. An empty key set falls through and gives null.
            if (selection.hasNext()) {
                Object rowKey = selection.next();
                Object oldRowKey = listModel.getRowKey();
                listModel.setRowKey(rowKey);
                FMWProvCommonLOVData rowData =
                    (FMWProvCommonLOVData)listModel.getRowData();
                // Restoring the row key keeps the model's current row as it was for other readers
                // of listModel.
                listModel.setRowKey(oldRowKey); //Restore the previous rowkey of the list model
                return rowData;
            }
        }
        return null;
    }

    private RichTable _table;

    public void setTable(RichTable _table) {
        this._table = _table;
    }

    public RichTable getTable() {
        return _table;
    }
    /**
     * This method loads the Listen Address List with the Aliases for the selected instance host
     * @param aliases List<String> - list holding the Aliases mapped to the current instance Host
     */
    public void refreshListenAddressList(List<String> aliases){
        addressList = new ArrayList();
        // Two fixed rows come first with third arguments 2 and 3. Aliases follow, numbered from 4.
        FMWProvCommonLOVData data = new FMWProvCommonLOVData("localhost",
                                                             "",
                                                             "2");
        addressList.add(data);
        data = new FMWProvCommonLOVData("All Local Addresses",
                                        "",
                                        "3");
        addressList.add(data);
        if (aliases != null) {
            // With aliases [a, b], a gets 4 and b gets 5.
            int i = 4;
            for(String alias : aliases){
                data = new FMWProvCommonLOVData(alias,
                                                "",
                                                "" + i++);
                addressList.add(data);
            }
        }
        // listModel is replaced together with addressList so both always describe the same rows.
        listModel = new ListLovCollection(addressList);
    }

    public List getRecentValues() {
        // Works on a copy so the trailing entry is never added to _recentValues itself. An empty
        // history returns an empty list.
        List recentValues = new ArrayList();
        recentValues.addAll(_recentValues);
        if (recentValues.size() > 0) {
            recentValues.add(new FMWProvCommonLOVData(null, null, null)); //separator line.
        }
        return recentValues;
    }

    public String getPrevName(){
        return this.prevName;
}

    public void updateMachineOptions(List machines){
        List machineOptions = new ArrayList();

        // With an instance host, only machines on that host are offered. Without one, every
        // machine is offered.
        if(getInstanceHost() != null){
            if(machines == null || machines.size() == 0){
                //Do Nothing
            }else {
                for (int j = 0; j < machines.size(); j++){
                    MachinesBean machine = (MachinesBean)machines.get(j);
        // For example, with host h1 and machines m1 on h1 and m2 on h2, only m1 is listed.
        if(machine.getMachineInstanceHost() != null && machine.getMachineInstanceHost().equals(getInstanceHost())){
            machineOptions.add(machine.getName());
        }
        }
        }

            populateMachinesList(machineOptions);

            // getMachine here also refreshes machineVal. A current selection of no_machine, or one
            // still on the host, is kept.
            if(getMachine().equals("no_machine") || machineOptions.contains(getMachine())){
                //Do Nothing
            }else{
                //update selected machine
                if(machineOptions.size() > 0){
                    // If the host has no machines, the selection falls back to no_machine.
                    // Otherwise it moves to the first option. In the example above, a current m2
                    // becomes m1.
                    setMachine((String)machineOptions.get(0));
                }else {
                    setMachine("no_machine");
                }
    }
        }else {
            //Intially the instance host will not be set. Add all the machines.
            List machineNames = new ArrayList();

            // machines must be non-null in this branch.
            for (int i = 0; i < machines.size(); i++){
                MachinesBean mb = (MachinesBean)machines.get(i);
                machineNames.add(mb.getName());
            }

            populateMachinesList(machineNames);
        }
    }

}
