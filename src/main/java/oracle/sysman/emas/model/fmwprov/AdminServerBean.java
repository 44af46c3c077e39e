/*
 * Holds the admin server settings of a domain being provisioned as entries in a property map, so
 * the provisioning flow can read and write them by key while the page binds to typed getters and
 * setters. initialize swaps in a loaded map, records the starting name and clears the dirty flag;
 * after that, isDirty reports edits. validate checks the port, the listen address, the SSL port
 * and clashes with the managed servers passed in through setManagedServers, and leaves the reason
 * in getMessage. The listen-address picker is built from a session map of host aliases, and the
 * machine choices are filtered by instance host.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.ReturnPopupEvent;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.ListLovCollection;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.FMWProvCommonLOVModel;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans.FMWProvCommonLOVData;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class AdminServerBean extends EMObject implements FMWProvBean, Validable {
    private List managedServers = new ArrayList();
    /**
     * Every bean property lives here under the ATTRIBS keys plus InstanceHost, WLSHome, DomainHome
     * and CreateDomain. isDirty and clearDirtyFlag cast it to DirtyFlagMap, so any map passed to
     * initialize must be one.
     */
    private Map propsMap = new DirtyFlagMap();;
    /**
     * Replaced at each validate call and appended to in order, so getMessage reports only the last
     * run: a header line, then at most one error.
     */
    StringBuffer msg = new StringBuffer();

    private String name = "";
    private boolean autoPorts = false;
    /**
     * Machine as last set or read, keeping the "no_machine" placeholder that the map stores as an
     * empty string.
     */
    private String machineVal;
    
    public static final String BEAN_NAME = "pageFlowScope.AdminServerModel";
    
    /**
     * These nine keys are returned by getPropertiesForType whatever type is asked for.
     */
    private static final String ATTRIBS =
        "OldName,Name,ListenAddress,ListenPortEnabled,ListenPort,SSL.Enabled,SSL.ListenPort,Machine," + 
        "AdministrationPort";
 
    private static final String DEFAULT_ADMIN_SERVER_NAME = "AdminServer";
    
    private static final String TABLE_PROPERTY = "listenAddress";

    private static final String TABLE_LABEL = "Listen Address";
    
    /**
     * Shared by all instances; the synchronized increment in initializeUniqueId gives each bean a
     * distinct id in creation order, so the first bean gets "1" and the next "2".
     */
    private static int objectCount = 0;
    
    private String uniqueId;

    private List<SelectItem> machinesList;
    
    /**
     * Name held before the last rename that differed other than by case; see setAdminServerName.
     */
    private String prevName;
    
    private List addressList;
    
    private FMWProvCommonLOVModel _listOfValuesModel;
    
    private CollectionModel listModel;
    
    private List _recentValues = new ArrayList();
    
    private Object returnPopupDataValue;
    
    private RichTable _table;
    
    private boolean isSecuredProtocolUsed = false;
    
    public static AdminServerBean getCurrentInstance() {
        return (AdminServerBean) CommonCode.getManagedBeanValue(BEAN_NAME); 
    }
    
    private ResourceBundle getBundle(){
        String bundleName = FMWProvMsg.class.getName();
        return ResourceBundle.getBundle(bundleName, getLocale());
    }
    
    /**
     * Storing an empty name here means the first getAdminServerName call replaces it with
     * "AdminServer".
     */
    public AdminServerBean() {
        uniqueId = String.valueOf(initializeUniqueId());
        setAdminServerName("");   
		
    }
    
    private static synchronized int initializeUniqueId() {
        objectCount++;
        return objectCount;
    }
    
    public String getUniqueId() {
        return uniqueId;
    }
    
    public String[] getAllPropertyNames(){
        // Builds a new array from the current keys, so later map changes do not alter the returned
        // array.
        String[] sv = (String[])(propsMap.keySet().toArray(new String[propsMap.size()]));
        return sv;
    }

    public Object getProperty(String propertyName){
        if( propertyName != null && propsMap.containsKey(propertyName) ) {
            return propsMap.get(propertyName);   
        }else {
            return null;
        }
    }
    
    /**
     * Null names or values are skipped, so this call never stores a null.
     */
    public void setProperty(String propertyName, Object property) {
        if( propertyName != null && property != null ) {
            propsMap.put(propertyName, property);
        }
    }

    /**
     * Pairs names and values by index, so properties must be at least as long as propertyNames; a
     * pair with a null on either side is skipped.
     */
    public void setProperty(String[] propertyNames, Object[] properties){
        for( int i = 0; i < propertyNames.length; i++ ) {
            if( propertyNames[i] != null && properties[i] != null ) {
                propsMap.put(propertyNames[i], properties[i]);
            }
        }
    }

    /**
     * Call this once stored properties are loaded. The given map becomes the bean's state. OldName
     * is kept if present, or else set to the current name, which falls back to "AdminServer".
     * prevName starts at that name, and the dirty flag is cleared so loaded values do not count as
     * edits.
     */
    public void initialize(Map propertyMap){
        this.propsMap = propertyMap;
        String on = (String) this.propsMap.get("OldName");
        if( this.propsMap != null && on != null ) {
            setOldAdminServerName(getOldAdminServerName());
        }
        else {
            setOldAdminServerName(getAdminServerName());
        }
	this.prevName = getAdminServerName();
        clearDirtyFlag();
    }

    /**
     * Writes OldName only when no DomainBean is in the current scope or that bean reports lock
     * support; otherwise the call does nothing.
     */
    public void setOldAdminServerName( String adminServerName ) {
        DomainBean db = DomainBean.getCurrentInstance();
        if( db == null || (db != null && db.getIsLockSupported()) )  {
            propsMap.put( "OldName", adminServerName );
        }
    }

    public String getOldAdminServerName() {
        return (String)propsMap.get("OldName");
    }
    
    public void setOld( boolean test ) {        
    }

    /**
     * Case-sensitive, and true when OldName is missing. Old "AdminServer" against current
     * "adminserver" counts as a change, even though setAdminServerName would not update prevName
     * for that rename.
     */
    public boolean isNameChanged() {
        String oldName = getOldAdminServerName();
        if( oldName != null && oldName.equals( getAdminServerName() ) ) {
            return false;
        }
        return true;
    }

    /**
     * A null name is ignored. prevName moves to the current name only when the new one differs
     * ignoring case: "AdminServer" to "Admin1" sets prevName to "AdminServer", while "AdminServer"
     * to "adminserver" leaves it alone.
     */
    public void setAdminServerName(String adminServerName) {
        String currentName = (String) propsMap.get("Name");
        if( adminServerName != null ) {
            if (currentName != null)  {
               if ( !(adminServerName.equalsIgnoreCase(currentName)) ) {
                 prevName = currentName;
               }
            }
            propsMap.put("Name", adminServerName);
        }
    }

    /**
     * Reading an empty or missing name writes the default "AdminServer" into the map before
     * returning it, so this getter can change the stored properties.
     */
    public String getAdminServerName() {
        String adminServerName = (String)propsMap.get("Name");
        if ((adminServerName == null) ||
            (adminServerName.length() == 0)) {
          propsMap.put("Name", AdminServerBean.DEFAULT_ADMIN_SERVER_NAME);
        }
        return (String)propsMap.get("Name");
    }

    public void setAdminServerListenAddress(String adminServerListenAddress) {
        propsMap.put("ListenAddress", adminServerListenAddress);
    }

    public String getAdminServerListenAddress() {
        return (String)propsMap.get("ListenAddress");
    }

    public void setAdminServerPort(String adminServerPort) {
        propsMap.put("ListenPort", adminServerPort);
    }

    public String getAdminServerPort() {
        return (String)propsMap.get("ListenPort");
    }

    public void setAdminServerSSLPort(String adminServerSSLPort) {
        propsMap.put("SSL.ListenPort", adminServerSSLPort);
    }

    public String getAdminServerSSLPort() {
        return (String)propsMap.get("SSL.ListenPort");
    }

    public void setLocalAdminPortOverride(String administrationLocalPort) {
        propsMap.put("AdministrationPort", administrationLocalPort);
    }

    public String getLocalAdminPortOverride() {
        return (String)propsMap.get("AdministrationPort");
    }

    public void setAdminServerInstanceHost(String adminServerInstanceHost) {
        propsMap.put("InstanceHost", adminServerInstanceHost);
    }

    public String getAdminServerInstanceHost() {
        return (String)propsMap.get("InstanceHost");
    }

    public void setAdminServerWLSHome(String adminServerWLSHome) {
        propsMap.put("WLSHome", adminServerWLSHome);
    }

    public String getAdminServerWLSHome() {
        return (String)propsMap.get("WLSHome");
    }
    
    public void setAdminServerDomainDir(String adminServerDomainDir) {
        propsMap.put("DomainHome", adminServerDomainDir);
    }

    public String getAdminServerDomainDir() {
        return (String)propsMap.get("DomainHome");
    }

    /**
     * Stores "1" or "0" and copies the flag to the current DomainBean, which must exist; a null
     * argument fails on unboxing.
     */
    public void setAdminServerEnableSSL(Boolean adminServerEnableSSL) {
        String val = adminServerEnableSSL.booleanValue() ? "1" : "0";
        propsMap.put("SSL.Enabled",val);
        DomainBean db = DomainBean.getCurrentInstance();
        db.setIsSecuredProtocolUsed(adminServerEnableSSL);
    }
    
    public void setMachine(String machine) {
       // machineVal keeps the value as passed, placeholder included, while the map gets "" for
       // null or "no_machine".
       machineVal = machine;
       // "no_machine" is the UI placeholder; it is stored as an empty machine name
       if ((machine == null) || (machine.equals("no_machine") )) {
          machine = "";
       }
       propsMap.put("Machine", machine);      
    }
 
    /**
     * Reverses setMachine: a blank or missing stored name is shown as "no_machine". So
     * setMachine("no_machine") followed by getMachine returns "no_machine" while the map holds "".
     * Each call also refreshes machineVal.
     */
    public String getMachine() {
       String machineName =  (String)propsMap.get("Machine");
       if (machineName == null || machineName.trim().length() == 0) {
          machineVal = "no_machine";
       } 
       else {
           this.machineVal = machineName;
       }
       return this.machineVal;
    }

    public String getMachineVal() {
        return this.machineVal;
    }

    /**
     * A missing SSL.Enabled reads as false; only the exact string "1" reads as true.
     */
    public Boolean getAdminServerEnableSSL() {
      try {
        String value = (String)propsMap.get("SSL.Enabled");
        return value.equals("1") ;
      }
      catch ( NullPointerException ex ) {
        // SSL flag not set yet
        return false;
      }
    }

    public void setAdminServerCreateDomain( boolean adminServerCreateDomain ){
        propsMap.put("CreateDomain",adminServerCreateDomain);
    }

    /**
     * A missing CreateDomain entry reads as false.
     */
    public boolean isAdminServerCreateDomain(){
        Boolean b = (Boolean)propsMap.get("CreateDomain");
        return b == null? false : b.booleanValue();
    }

    /**
     * Separate from the map's "Name" entry used by getAdminServerName; this value is never written
     * to propsMap.
     */
    public void setName(String name) {
        this.name = name ;
    }
    
    public String getName() {
        return this.name;
    }

    /**
     * Unlike the SSL flag, a missing ListenPortEnabled reads as true.
     */
    public Boolean getAdminServerEnableListenPort() { 
        String value = (String) propsMap.get("ListenPortEnabled");
        if (value == null) return true;
        return value.equals("1");
      
    }

    public void setAdminServerEnableListenPort(Boolean ListenPortEnabled) {
        String val = ListenPortEnabled.booleanValue() ? "1" : "0";
        propsMap.put("ListenPortEnabled",val);
        
    }

    public String getPageModelName() {
        return "Admin Server";
    }

    public String getPageModelDescription() {
        return "Admin Server";
    }
    
    public boolean isOld() {
        return true;
    }

    /**
     * The type argument is ignored; each call returns a new array of the nine ATTRIBS keys.
     */
    public String[] getPropertiesForType(String type)
    {
      return ATTRIBS.split(",");
    }
    
    public boolean isDirty() {
        return ((DirtyFlagMap)propsMap).isDirty();
    }
    
    public void clearDirtyFlag() {
        ((DirtyFlagMap) propsMap).clearDirtyFlag();
    }
    
    public String getMessage() {
        return msg.toString();
    }
 
    /**
     * Checks stop at the first failure, and each failure appends one bundle message after the
     * header. The order is: port present and valid; listen address present; its length; host-name
     * or IP form; with SSL on, a valid SSL port that differs from the listen port; and finally no
     * managed server sharing the address (ignoring case) with the same plain or SSL port. An empty
     * address yields ENTER_LISTEN_ADDRESS only after the port has passed.
     */
    public boolean validate() {
        msg = new StringBuffer();
        msg.append(getBundle().getString("ADMIN_SERVER") + ": \n");
        if ((getAdminServerPort() != null) && (ValidationUtil.isValidPortNumber(getAdminServerPort()))) { 
          if (((getAdminServerListenAddress()) != null) && !(ValidationUtil.isNullorEmpty(getAdminServerListenAddress()))) {
              if (!ValidationUtil.isValidHostNameLength(getAdminServerListenAddress())) {
                  msg.append(getBundle().getString("ENTER_VALID_LISTEN_ADDRESS_LENGTH")+"\n");
                  return false;
              }
              if ( (!ValidationUtil.isValidHostName(getAdminServerListenAddress())) && (!ValidationUtil.isValidIP(getAdminServerListenAddress()))) { 
               msg.append(getBundle().getString("ENTER_VALID_LISTEN_ADDRESS")+"\n");
               return false;
             }           

             if (getAdminServerEnableSSL()) {
              if ((getAdminServerSSLPort() == null)||(!ValidationUtil.isValidPortNumber(getAdminServerSSLPort()))) {
                msg.append(getBundle().getString("ENTER_VALID_ADMIN_SSL_PORT"));
                return false;
              }
            }
          
            // Ports are compared as strings, so "7001" and "07001" are not seen as equal.
            if (getAdminServerEnableSSL() && (getAdminServerPort() != null) && (getAdminServerSSLPort() != null)) {
                 if (getAdminServerPort().equals(getAdminServerSSLPort())) {
                   msg.append(getBundle().getString("USE_DIFFERENT_PORT_FOR_SSL"));
                  return false;
                 }
            }

           // For example, an admin server at host1:7001 and a managed server at HOST1:7001 fail
           // with USE_DIFFERENT_PORT_FROM_MGMT. The SSL clash is checked only when both sides have
           // SSL enabled.
           for (int i = 0; i < managedServers.size(); i++) {
                 ServerBean sb = (ServerBean)managedServers.get(i);
                 if (getAdminServerListenAddress().equalsIgnoreCase(sb.getListenAddress()) &&
                      getAdminServerPort().equalsIgnoreCase(sb.getListenPort())) {
                   msg.append(getBundle().getString("USE_DIFFERENT_PORT_FROM_MGMT"));
                   return false;
                 }
                 if (getAdminServerEnableSSL() && sb.getSSLEnabled() &&
                      getAdminServerListenAddress().equalsIgnoreCase(sb.getListenAddress()) &&
                      getAdminServerSSLPort().equalsIgnoreCase(sb.getListenSSLPort())) {
                    msg.append(getBundle().getString("USE_DIFFERENT_SSLPORT_FROM_MGMT"));
                   return false;
                 }
           }

           return true;
         }
         msg.append(getBundle().getString("ENTER_LISTEN_ADDRESS"));
         return false;
        }
        else {
              msg.append(getBundle().getString("ENTER_VALID_ADMIN_SERVER_PORT"));
             return false;    
        }  
          
    }

      /**
       * Read by validate for the port clash checks; the list is stored as given.
       */
      public void setManagedServers(List managedServers) {
             this.managedServers = managedServers;
      }


      public List getManagedServers() {
             return this.managedServers;
      }


      public void setAutoPorts( boolean autoPorts ) {
        this.autoPorts = autoPorts;
      }

      public boolean isAutoPorts() {
        return this.autoPorts;
     }
     
    public String getPrevName() {
      return prevName;
    }
    
    public List<SelectItem> getMachinesList() {
        return machinesList;
    }
    
    /**
     * Builds items that use the machine name as both value and label, replacing any earlier list.
     */
    public void populateMachinesList(List<String> machineNameList) {
        machinesList = new ArrayList<SelectItem>();
        
        for(String machineName : machineNameList) {
            SelectItem item = new SelectItem(machineName, machineName);
            machinesList.add(item);
        }
    }
    
    /**
     * Needs a session attribute CURR_HOST_ALIAS_LIST holding a map from instance host to alias
     * list. Every call rebuilds the address list for this bean's instance host and wraps it in a
     * new model.
     */
    public FMWProvCommonLOVModel getListOfValuesModel(){
        HttpServletRequest req =(HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
            refreshListenAddressList((List)((Map)req.getSession().getAttribute("CURR_HOST_ALIAS_LIST")).get(getAdminServerInstanceHost()));
            this._listOfValuesModel = new ListOfValuesModelImp(this);
            return _listOfValuesModel;
    }

    public void setIsSecuredProtocolUsed(boolean isSecuredProtocolUsed) {
        this.isSecuredProtocolUsed = isSecuredProtocolUsed;
    }

    public boolean isIsSecuredProtocolUsed() {
        return isSecuredProtocolUsed;
    }

    
    /**
     * A row picked in the list-of-values popup copies that row's listen address into the bean.
     */
    private class ListOfValuesModelImp extends FMWProvCommonLOVModel {
        
        private AdminServerBean _bean;
        
        public ListOfValuesModelImp(AdminServerBean bean) {
            // Takes addressList and listModel as they are now, so refreshListenAddressList must
            // run first, as getListOfValuesModel does.
            super.initialize(bean.addressList, bean.listModel , AdminServerBean.TABLE_PROPERTY , AdminServerBean.TABLE_LABEL);
            _bean = bean;
        }
        
        public void valueSelected(Object value) {
            FMWProvCommonLOVData rowData = _bean._getRowData(value);      
            if( rowData != null ) {
                _bean.setAdminServerListenAddress( rowData.getListenAddress() );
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
    
    /**
     * Keeps the table's newly selected row keys as the popup return value.
     */
    public void selected(SelectionEvent event) {
        setReturnPopupDataValue(event.getAddedSet());
    }
    
    /**
     * A value that resolves to a row sets that row's listen address. Any other value, such as
     * typed text, is used through toString. A null value leaves the address unchanged.
     */
    public void returnPopupListener(ReturnPopupEvent returnPopupEvent) {
        Object value = returnPopupEvent.getReturnValue();     
        if( value != null ) {
            FMWProvCommonLOVData rowData = _getRowData(value);      
            if( rowData != null ) {
                setAdminServerListenAddress( rowData.getListenAddress() );
            } else {
                setAdminServerListenAddress( value.toString() );
            }
        }
    }
    
    public void inputReturnPopupListener(ReturnPopupEvent returnPopupEvent) {
        Object value = returnPopupEvent.getReturnValue();     
        setAdminServerListenAddress( value.toString() );
    }
    
    /**
     * Accepts a list of row objects, returning the first FMWProvCommonLOVData in it, or a row key
     * set, looking up its first key in listModel. Any other input, or an empty selection, yields
     * null.
     */
    private FMWProvCommonLOVData _getRowData( Object selectedRow ) {
              
        if( (selectedRow != null) && (selectedRow instanceof List) ) {
            List listvalue = (List)selectedRow;

            for( int i = 0; i < listvalue.size(); i++ ) {
                Object rowData = listvalue.get(i);
                if( rowData instanceof FMWProvCommonLOVData ) {
                    return (FMWProvCommonLOVData)rowData;
                }
            }
            
        }
        else if( ( selectedRow != null ) && ( selectedRow instanceof RowKeySet ) ) {
                    
            Iterator selection = ((RowKeySet)selectedRow).iterator();
            if( selection.hasNext() ) {
                Object rowKey = selection.next();
                
                // Saves and restores the model's current row so that reading the selected row does
                // not move the table's position.
                Object oldRowKey = listModel.getRowKey();
                listModel.setRowKey(rowKey);
                FMWProvCommonLOVData rowData = (FMWProvCommonLOVData)listModel.getRowData();
                listModel.setRowKey(oldRowKey);
                
                return rowData;
            }
        }
        
        return null;
    }

    public void setTable(RichTable _table) {
        this._table = _table;
    }

    public RichTable getTable() {
        return _table;
    }

    /**
     * Two fixed entries come first with ids "2" and "3", and aliases follow numbered from 4, so
     * ["hostA","hostB"] get ids "4" and "5". A null alias list leaves only the two fixed entries.
     */
    public void refreshListenAddressList(List<String> aliases) {
       addressList = new ArrayList();
        FMWProvCommonLOVData data = new FMWProvCommonLOVData("localhost", "","2");
        addressList.add(data);
        data = new FMWProvCommonLOVData("All Local Addresses", "","3");
        addressList.add(data);
        if(aliases!=null)
        {
            int i=4;
        for(String alias: aliases){
                data = new FMWProvCommonLOVData(alias, "",""+(i++));
                addressList.add(data);
            }
        }
        listModel = new ListLovCollection(addressList);
    
    }
    /**
     * Returns a copy; when it holds any entries, an entry with all fields null is appended after
     * them.
     */
    public List getRecentValues() {
        List recentValues = new ArrayList();
        recentValues.addAll(_recentValues);
        
        if( recentValues.size() > 0 ) {
            recentValues.add(new FMWProvCommonLOVData(null, null,null));
        }
        
        return recentValues;
    }
    
    /**
     * With an instance host set, only machines on that host are offered, and a chosen machine not
     * among them is replaced by the first offered one, or by "no_machine" if there are none. For
     * example, machine "m2" with options ["m1"] becomes "m1". Without an instance host, every
     * machine is offered and the current choice is kept.
     */
    public void updateMachineOptions(List machines) {
      List machineOptions = new ArrayList();
      if (getAdminServerInstanceHost() != null) {
         if ((machines != null) && (machines.size() != 0)) {
           for (int j = 0; j < machines.size(); j++) {
             MachinesBean machine = (MachinesBean)machines.get(j);
             if ((machine.getMachineInstanceHost() != null) && 
                 (machine.getMachineInstanceHost().equals(getAdminServerInstanceHost()))) {
                machineOptions.add(machine.getName());
             }
           }
         }
         populateMachinesList(machineOptions);
         if (!(getMachine().equals("no_machine")) && (!(machineOptions.contains(getMachine())))) {
             if (machineOptions.size() > 0) {
                 setMachine((String)machineOptions.get(0));
             }
             else {
                 setMachine("no_machine");
             }                 
         }
      }
      else {
          List machineNames = new ArrayList();
          for (int i = 0; i < machines.size(); i++) {
              MachinesBean mb = (MachinesBean)machines.get(i);
              machineNames.add(mb.getName());
          }
          populateMachinesList(machineNames);
      }
    }


}
