package oracle.sysman.emas.view.fmwprov;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichColumn;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emInternalSDK.core.patch.util.ProvisionContextImpl;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emSDK.core.swlib.pojo.AdvanceSearchContext;
import oracle.sysman.emSDK.core.swlib.pojo.EntitySelParam;
import oracle.sysman.emSDK.core.swlib.pojo.UIFilter;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.UrnException;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentState;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.StateType;
import oracle.sysman.emSDK.swlib.component.properties.PropertyException;
import oracle.sysman.emSDK.swlib.component.properties.PropertyGetter;
import oracle.sysman.emSDK.swlib.component.search.ANDFilter;
import oracle.sysman.emSDK.swlib.component.search.BasicPropertiesEnum;
import oracle.sysman.emSDK.swlib.component.search.Filter;
import oracle.sysman.emSDK.swlib.component.search.ORFilter;
import oracle.sysman.emSDK.swlib.component.search.SearchManager;
import oracle.sysman.emSDK.swlib.component.search.SearchProperty;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.FileEntry;
import oracle.sysman.emSDK.swlib.storage.StorageException;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.JDBCBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.dpdef.SoftwareLibraryComponent;
import oracle.sysman.emas.pagemodel.fmwprov.ClusterModel;
import oracle.sysman.emas.pagemodel.fmwprov.JDBCModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;

import org.apache.myfaces.trinidad.event.LaunchEvent;
import org.apache.myfaces.trinidad.event.ReturnEvent;

/**
 * View handler for the JDBC data source table. selectedString holds a comma-separated list of
 * cluster or server names, and type records which kind it is ("cluster" or "server").
 */
public class JDBCView extends TableViewHandler {
    private String selectedString;
    private String entityName;
    private String type;
    private TargetSelectorUIBean m_databaseSelectorUIBean = new TargetSelectorUIBean();
    private RichInputText connectionString;
    private RichColumn passwordCol = null;
    private RichColumn urlCol = null;
    private RichInputText dbTgtField = null;
    private RichPanelGroupLayout gridLinkLayout = null;
    private EntitySelParam entitySelParam;
    private RichInputText selectComponent;
    private ProvisionContext provContext;
    private SearchManager sm = null;
    private JDBCBean jb ;
    
    /**
     * Default constructor
     */
    public JDBCView() {
        super();
        // The data source list is refreshed before being bound to the table.
        setCollectionReference(getUpdatedDataSourceList());
        setPartialRefresh(true);
        setSkipRemoveProperty("isOld");
        
        DomainBean db  = DomainBean.getCurrentInstance();
        // The software library search filter is only built for the swlib profile home or MW home
        // flows; otherwise, or with no DomainBean, entitySelParam stays null.
        if(db != null && (db.isSwlibProfileHomeFlow() || db.isUseMWHome())){
            initSearchFilter();
        }
    }

    /** get the updated data source list
     * @return the updated data source list
     */
    private List getUpdatedDataSourceList() {
        JDBCModel jm = JDBCModel.getCurrentInstance();
        if (jm != null) {
            // The model list is refreshed before it is returned; with no current JDBCModel the
            // table gets null.
            jm.updateDataSourceList();
            return jm.getDataSourceList();
        } else
            return null;
    }

    /**
     * Create new entry 
     * @return JDBCBean object
     */
    @Override
    public Object createRow() {
        // Rows added from the table are marked as not old.
        return createNewSource(false);
    }

    /** Create new JDBCBean object
     * @param old to set old property of  JDBCBean object
     * @return newly created JDBCBean object
     */
    public JDBCBean createNewSource(boolean old) {
        // This local jb is a new bean and does not touch the jb field.
        JDBCBean jb = new JDBCBean();
        jb.setOld(old);
        return jb;
    }

    /** Get the server names list
     * @return list of server names
     */
    public List getServersList() {
        return ServerModel.getServerNamesList();
    }

    /** Get list of cluster names
     * 
     * @return list cluster names
     */
    public List getClustersList() {
        return ClusterModel.getClusterNamesList();
    }

    /** set list of clusters
     * @param clusters
     */
    public void setClusters(List clusters) {
        // Ignored unless the current type is "cluster", so a cluster list set while a server is
        // selected leaves selectedString unchanged.
        if (!isIsCluster())
            return;

        String finalValue = null;
        // Joins names with commas: ["c1","c2"] gives "c1,c2". A null or empty list sets
        // selectedString to null.
        for (int i = 0; clusters != null && i < clusters.size(); i++) {

            if (finalValue != null) {
                finalValue = finalValue + "," + clusters.get(i);
            } else {
                finalValue = "" + clusters.get(i);
            }

        }
        selectedString = finalValue;
    }

    /** Get list of cluster names
     * @return the selected clusters, or null if the selection is not a cluster
     */
    public List getClusters() {
        if (selectedString == null)
            return null;

        String tgt = selectedString;
        String[] targets = tgt.split(",");

        // Classification checks the first name only; the whole list is returned when it is a
        // cluster.
        if (isCluster(targets[0]))
            return Arrays.asList(targets);
        else
            return null;
    }

    /** Set list of admin servers
     * @param adminServers the list of admin servers
     */
    public void setAdminServers(List adminServers) {
        // Ignored unless the current type is "server".
        if (!isIsServer())
            return;

        String finalValue = null;
        for (int i = 0; adminServers != null && i < adminServers.size(); i++) {

            if (finalValue != null) {
                finalValue = finalValue + "," + adminServers.get(i);
            } else {
                finalValue = "" + adminServers.get(i);
            }

        }
        selectedString = finalValue;
    }

    /**
     * Get list of admin servers
     * @return the list of admin servers
     */
    public List getAdminServers() {
        if (selectedString == null)
            return null;

        String tgt = selectedString;
        String[] targets = tgt.split(",");

        // Classification checks the first name only; the whole list is returned when it is a
        // server.
        if (isServer(targets[0]))
            return Arrays.asList(targets);
        else
            return null;
    }

    /** Check whether the specified value is admin server or not
     * @param value - the admin server name
     * @return true, if it is admin server otherwise false
     */
    public boolean isServer(String value) {
        return ServerModel.getServerNamesList().contains(value);
    }

    /** Check whether the specified value is cluster name or not
     * @param value - the cluster name
     * @return true, if it is cluster otherwise false
     */
    public boolean isCluster(String value) {
        return ClusterModel.getClusterNamesList().contains(value);
    }

    /**
     * Get the selected string 
     * @return the selected string
     */
    public String getSelectedString() {
        return selectedString;
    }

    /**
     * Set the value for selected string
     * @param selectedString the value to be set
     */
    public void setSelectedString(String selectedString) {
        this.selectedString = selectedString;
        if (selectedString == null) {
            type = null;
            return;
        }
        // Type is decided by the first name only. The server check runs after the cluster check,
        // so a name found in both lists ends as "server". If the first name is in neither list,
        // type keeps its previous value.
        String[] targets = selectedString.split(",");

        if (isCluster(targets[0]))
            type = "cluster";
        if (isServer(targets[0]))
            type = "server";

    }
    
    /**
     * Check whether the selected target is cluster or not
     * @return true, if the selected target is cluster otherwise false
     */
    public boolean isIsCluster() {

        return "cluster".equals(type);
    }
    
    /**
     * Check whether the selected target is admin server or not
     * @return true, if the selected target is admin server otherwise false
     */
    public boolean isIsServer() {

        return "server".equals(type);
    }

    /**
     * Set the type of selected target
     * @param type - the type to be set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Get the type of selected target
     * @return the type of selected targets
     */
    public String getType() {
        return type;
    }

    /** set the entity name
     * @param entityName to be set
     */
    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /**
     * Get entity name
     * @return the entity name
     */
    public String getEntityName() {
        return entityName;
    }

    /** Target dialog Listener
     * @param dialogEvent dialog event
     */
    public void targetDialogListener(oracle.adf.view.rich.event.DialogEvent dialogEvent) {

        // Only the OK outcome writes the selected targets into the selected row; any other outcome
        // leaves the row unchanged.
        if (dialogEvent.getOutcome() == DialogEvent.Outcome.ok) {
            JDBCBean jb = (JDBCBean)getSelectedRowData();
            jb.setTarget(selectedString);
            CommonCode.partiallyTrigger(getTableBackingBean());
        }

    }
    
    /**
     * Get the drivers list
     * @return the list of drivers
     */
    public List getDriversList() {

        String drivers =
            "ca.ingres.jdbc.IngresDriver,ca.ingres.jdbc.IngresXADataSource,COM.cloudscape.core.JDBCDriver,com.ddtek.jdbc.db2.DB2Driver,com.ddtek.jdbc.informix.InformixDriver,com.ddtek.jdbc.oracle.OracleDriver,com.ddtek.jdbc.sqlserver.SQLServerDriver,com.ddtek.jdbc.sybase.SybaseDriver,com.ddtek.jdbcx.db2.DB2DataSource,com.ddtek.jdbcx.informix.InformixDataSource,com.ddtek.jdbcx.oracle.OracleDataSource,com.ddtek.jdbcx.sqlserver.SQLServerDataSource,com.ddtek.jdbcx.sybase.SybaseDataSource,com.edb.Driver,COM.FirstSQL.Dbcp.DbcpDriver,COM.FirstSQL.Dbcp.DbcpXADataSource,com.ibm.db2.jcc.DB2Driver,COM.ibm.db2.jdbc.app.DB2Driver,COM.ibm.db2.jdbc.DB2XADataSource,com.inet.tds.TdsDriver,com.informix.jdbc.IfxDriver,com.informix.jdbcx.IfxXADataSource,com.intersys.jdbc.CacheDriver,com.jnetdirect.jsql.JSQLDriver,com.jnetdirect.jsql.JSQLXADataSource,com.microsoft.jdbc.sqlserver.SQLServerDriver,com.microsoft.jdbcx.sqlserver.SQLServerDataSource,com.microsoft.sqlserver.jdbc.SQLServerDriver,com.microsoft.sqlserver.jdbc.SQLServerXADataSource,com.neon.jdbc.Driver,com.mysql.jdbc.Driver,com.pointbase.xa.xaDataSource,com.pointbase.jdbc.jdbcUniversalDriver,com.progress.sql.jdbc.JdbcProgressDriver,com.sap.dbtech.jdbc.DriverSapDB,com.sybase.jdbc.SybDriver,com.sybase.jdbc2.jdbc.SybDriver,com.sybase.jdbc2.jdbc.SybXADataSource,com.sybase.jdbc3.jdbc.SybDriver,com.sybase.jdbc3.jdbc.SybXADataSource,oracle.jdbc.OracleDriver,oracle.jdbc.xa.client.OracleXADataSource,org.apache.derby.jdbc.ClientDriver,org.apache.derby.jdbc.ClientXADataSource,org.gjt.mm.mysql.Driver,org.postgresql.Driver,weblogic.jdbc.db2.DB2Driver,weblogic.jdbc.informix.InformixDriver,weblogic.jdbc.mssqlserver4.Driver,weblogic.jdbc.sqlserver.SQLServerDriver,weblogic.jdbc.sybase.SybaseDriver,weblogic.jdbcx.db2.DB2DataSource,weblogic.jdbcx.informix.InformixDataSource,weblogic.jdbcx.sqlserver.SQLServerDataSource,weblogic.jdbcx.sybase.SybaseDataSource";

        // Arrays.asList returns a fixed-size list backed by the array, so add or remove on it
        // throws UnsupportedOperationException. A new list is built on each call.
        String[] driversArray = drivers.split(",");
        List driversList = Arrays.asList(driversArray);

        return driversList;
    }

    /** Launch the database target selector
     * @param ae the action event
     */
    public void launchDatabaseTargetSelector(ActionEvent ae) {
        TargetSelectorUIBean targetSelectorUIBean = null;
        List<String> targetTypes = new ArrayList<String>();
        
        // Both single instance and RAC databases can be picked.
        targetTypes.add("oracle_database");
        targetTypes.add("rac_database");
        String pageHeader = "Target Selector";
        // The version filter applies only when RCU is available and schemas are to be created.
        boolean versionFilterNeeded = (DomainBean.getCurrentInstance().isRcuAvailable() && JDBCModel.getCurrentInstance().isCreateSchemas());
        targetSelectorUIBean =
                TargetSelectorUtil.setTargetSrchCriteriaForDb(targetTypes, pageHeader, true, getDatabaseCols(), true,
                                                                                versionFilterNeeded);

        TargetSelectorUtil.launchTargetSelector(targetSelectorUIBean, ae);
    }
    
    /**
     * handle the return event
     * @param re return event
     */
    public void returnFromDatabaseTargetSelector(ReturnEvent re) {
        m_databaseSelectorUIBean = (TargetSelectorUIBean)re.getReturnValue();

        if (m_databaseSelectorUIBean != null && m_databaseSelectorUIBean.getSelectedTargets() != null &&
            m_databaseSelectorUIBean.getSelectedTargets().size() != 0) {

            // Only the first selected target is used.
            TargetSelectorTarget tst = m_databaseSelectorUIBean.getSelectedTargets().get(0);
            String databaseName = tst.getTargetName();
            String dbType = tst.getTargetType();
            String host = tst.getHostName();

            // URL may be null if target properties are incomplete, and it then replaces the
            // existing URL on the affected rows.
            String URL = constructConnectionString(databaseName, dbType);
            // A return from the component whose id contains "cil1" applies the database to the
            // whole model: every data source row gets the same URL, and the model stores target
            // name, host and type. Any other source updates only the selected row.
            if (re.getComponent().getId().contains("cil1")) {
                JDBCModel jm = JDBCModel.getCurrentInstance();
                jm.setDbTgtName(databaseName);
                jm.setDbHost(host);
                jm.setDbType(dbType);
                for (Object obj : jm.getDataSourceList()) {
                    JDBCBean bean = (JDBCBean)obj;
                    bean.setURL(URL);
                }
                AdfUtil.addPartialTarget(dbTgtField);
                AdfUtil.addPartialTarget(urlCol);
                AdfUtil.addPartialTarget(getTableBackingBean());
            } else {
                JDBCBean jb = (JDBCBean)getSelectedRowData();
                jb.setURL(URL);
                CommonCode.partiallyTrigger(connectionString);
            }
            AdfUtil.addPartialTarget(gridLinkLayout);
        }
    }


    private List<AbstractTargetSelectorColumn> getDatabaseCols() {
        List<AbstractTargetSelectorColumn> colList = new ArrayList<AbstractTargetSelectorColumn>();
        TargetSelectorColumn tgtColumn = null;
        tgtColumn =
                new TargetSelectorColumn("Name", TargetSelectorUIBean.TABLE_COLUMN.DISPLAY_NAME);
        colList.add(tgtColumn);
        tgtColumn =
                new TargetSelectorColumn("Target Name", TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME);
        colList.add(tgtColumn);
        tgtColumn =
                new TargetSelectorColumn("Host Name", TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
        colList.add(tgtColumn);
        tgtColumn =
                new TargetSelectorColumn("Type", TargetSelectorUIBean.TABLE_COLUMN.TARGET_TYPE);
        colList.add(tgtColumn);
        tgtColumn =
                new TargetSelectorColumn("Status", TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
        colList.add(tgtColumn);
        return colList;
    }


    /**
     * Builds a thin JDBC URL for the chosen database from its target properties. Returns null when
     * host, port or SID/service name is missing, when dbType is neither oracle_database nor
     * rac_database, or when the query fails.
     */
    private String constructConnectionString(String databaseName, String dbType) {
        JDBCModel jm = JDBCModel.getCurrentInstance();
        String dbQuery =
            "select property_name, property_value from mgmt$target_properties where target_type=? and " +
            "property_name in ('MachineName','Port','SID','ServiceName','ClusterName') and target_name=?";

        Connection conn = getConnection();
        PreparedStatement ps = null;
        ResultSet rs = null;
        String host = null;
        String port = null;
        String sid = null;
        String retString = null;

        try {
            ps = conn.prepareStatement(dbQuery);
            ps.setString(1, dbType);
            ps.setString(2, databaseName);
            rs = ps.executeQuery();
            while (rs.next()) {
                String pname = rs.getString(1);

                // Rows may come in any order; if a property appears more than once, the last row
                // wins.
                if (pname.equalsIgnoreCase("MachineName") && dbType.equals("oracle_database")) {
                    host = rs.getString(2);
                }
                // For rac_database the cluster name takes the host slot and the service name takes
                // the sid slot, so the same three variables serve both types.
                if (pname.equalsIgnoreCase("ClusterName") && dbType.equals("rac_database")) {
                    host = rs.getString(2);
                }
                if (pname.equalsIgnoreCase("Port")) {
                    port = rs.getString(2);
                }
                if (pname.equalsIgnoreCase("SID") && dbType.equals("oracle_database")) {
                    sid = rs.getString(2);
                }
                if (pname.equalsIgnoreCase("ServiceName") && dbType.equals("rac_database")) {
                    sid = rs.getString(2);
                }
             }
            // The model gets the values found even when some are null and no URL is built.
            jm.setMachName(host);
            jm.setDbPort(port);
            jm.setDbSid(sid);
            if (host != null && port != null && sid != null) {
               // Example: host "dbhost", port "1521", sid "orcl" gives
               // "jdbc:oracle:thin:@dbhost:1521:orcl". For RAC with cluster "c1" and service "svc"
               // the address becomes (HOST=c1)(PORT=1521) and CONNECT_DATA holds SERVICE_NAME=svc.
               if(dbType.equals("oracle_database"))
               retString =
                 "jdbc:oracle:thin:@" + host + ":" + port + ":" + sid; 
               else if(dbType.equals("rac_database"))
               retString = "jdbc:oracle:thin:@(DESCRIPTION=(ENABLE=BROKEN)(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="
            +host+")(PORT="+port+")))(CONNECT_DATA=(SERVICE_NAME="+sid+")))";
            } else
                retString = null;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // Only the statement and result set are closed here; the connection from getConnection
            // is left as is.
            JDBCUtil.close(ps, rs);
        }
        return retString;
    }

    /**
     * Set the JDBC bean object
     * @param jb the JDBCBean object to be set
     */
    public void setJb(JDBCBean jb) {
        this.jb = jb;
    }

    /**
     * Get the JDBC bean 
     * @return JDBCBean object
     */
    public JDBCBean getJb() {
        return jb;
    }

    /**
     * Set connection string object
     * @param connectionString connection string object
     */
    public void setConnectionString(RichInputText connectionString) {
        this.connectionString = connectionString;
    }

    /** Get the connection string object for database
     * @return connection string object
     */
    public RichInputText getConnectionString() {
        return connectionString;
    }

    /** Handle the value change of schema prefix
     * @param vce event
     */
    public void handleSchemaPrefixChange(ValueChangeEvent vce) {
        JDBCModel.getCurrentInstance().updateUsernames((String)vce.getNewValue());
    }

    /** Handle password change
     * @param vce value change event
     */
    public void handlePasswordChange(ValueChangeEvent vce) {
        // The table and password column are refreshed so the propagated passwords show.
        JDBCModel.getCurrentInstance().updatePasswords((String)vce.getNewValue());
        AdfUtil.addPartialTarget(getTableBackingBean());
        AdfUtil.addPartialTarget(passwordCol);
    }

    /**
     * Set gonext to false when the db connection string changes
     * @param vce value change event
     */
    public void DBConnectionChangelistener(ValueChangeEvent vce) {
            // Any change to the connection string clears gonext.
            JDBCModel.getCurrentInstance().setGonext(false);
       }
    
    /**
     * Set the password column object
     * @param passwordCol password column object
     */
    public void setPasswordCol(RichColumn passwordCol) {
        this.passwordCol = passwordCol;
    }

    /**
     * Get the password column object
     * @return the password column object
     */
    public RichColumn getPasswordCol() {
        return passwordCol;
    }

    /**
     * Set the URL column object
     * @param urlCol the URL column object to be set
     */
    public void setUrlCol(RichColumn urlCol) {
        this.urlCol = urlCol;
    }

    /**
     * Get the URL column object
     * @return the URL column object
     */
    public RichColumn getUrlCol() {
        return urlCol;
    }
    /**
     * @param dbTgtField the db target text object to be set
     */
    public void setDbTgtField(RichInputText dbTgtField) {
        this.dbTgtField = dbTgtField;
    }

    /**
     * get the db target text object
     * @return the db target text object
     */
    public RichInputText getDbTgtField() {
        return dbTgtField;
    }

    /**
     * Set grid link layout
     * @param gridLinkLayout grid link layout object to be set
     */
    public void setGridLinkLayout(RichPanelGroupLayout gridLinkLayout) {
        this.gridLinkLayout = gridLinkLayout;
    }

    /**
     * Get grid link layout object
     * @return grid link layout object
     */
    public RichPanelGroupLayout getGridLinkLayout() {
        return gridLinkLayout;
    }
    
    /** Launch RCU component selector
     * @param launchEvent launch event
     */
       public void launchRCUComponentSelector(LaunchEvent launchEvent) {
       }

    /**
     * Initialize entity selector
     */
    public void initEntitySelector(){
        // Relies on sm and entitySelParam having been set by initSearchFilter.
        ORFilter hiddenFilter = sm.createORFilter();
        hiddenFilter.addFilter(getInstallMediaFilter(sm)); //restricts to ready FMW RCU installation media
        entitySelParam.setHiddenFilters(hiddenFilter, true);
    }

    /**
     * Component filter
     * @param sm search manager object
     * @return filter on installation media components
     */
    private UIFilter getComponentFilter(SearchManager sm) {
        List<ComponentType> types = new ArrayList<ComponentType>();
        types.add(ComponentType.COMPONENT);
        Filter f = sm.createTypeFilter(types);
        UIFilter uf = new UIFilter(f);
        List<ComponentSubtype> subTypeList =
                 new ArrayList<ComponentSubtype>(); 
        ComponentSubtype subType = null;
        // If the subtype lookup throws, the subtype list stays empty and the filter keeps only the
        // component type restriction.
        try {
            subType =
                  ComponentType.COMPONENT.getSubtypeFromInternalName("SUB_InstallationMedia");
            subTypeList.add(subType);
        } catch (ComponentException e) {
            e.printStackTrace();
        }
        uf.addSubtypes(subTypeList);
         return uf;
    }

    /**
     * Status type filter
     * @param sm search manager object
     * @return filter on ready and active states
     */
    private UIFilter getStatusFilter(SearchManager sm){
        List<StateType> stateTypeList = new ArrayList<StateType>();
        stateTypeList.add(StateType.READY);
        stateTypeList.add(StateType.ACTIVE);
        // Components in READY or ACTIVE state both pass.
        Filter statusFilter = sm.createStatusFilter(stateTypeList);
        return new UIFilter(statusFilter);
    }

    /**
     * Name filter
     * @param sm search manager object
     * @return filter on the component name
     */
    private UIFilter createNameMatchesFilter(SearchManager sm) {
        SearchProperty sp = sm.createSearchProperty(BasicPropertiesEnum.NAME);
        Filter f = sm.createMatchesFilter(sp, null, false);
        UIFilter uf = new UIFilter(f);
        return uf;
    }

    /**
     * Get list of mappings
     * @param cs component state
     * @param propName property name
     * @param mapProps list of properties
     * @return the list of mappings
     * @throws PropertyException in case of property exceptions
     * @throws ComponentException in case of component exceptions
     */
    private List<Map<String, String>> getListMapData(ComponentState cs, String propName,
                                                     List<String> mapProps) throws PropertyException,
                                                                                   ComponentException {
        PropertyGetter propGetter = cs.getConfigurationProperties();
        List<Map<String, String>> listMapData = null;
        Map<String, String> mapData = null;
        PropertyGetter listMapGetter = propGetter.getPropertyGetter(propName);
        PropertyGetter mapGetter = null;
        // List entries are addressed as "[[0]]", "[[1]]" and so on up to size minus one; indexes
        // with no getter are skipped.
        int noOfDataVars = listMapGetter.size();
        // Returns null, not an empty list, when the property list has no entries.
        if (noOfDataVars > 0) {
            listMapData = new ArrayList<Map<String, String>>();
            for (int i = 0; i < noOfDataVars; i++) {
                mapGetter = listMapGetter.getPropertyGetter("[[" + i + "]]");
                if (mapGetter != null) {
                    // Each map holds exactly the keys in mapProps, with values read as strings.
                    mapData = new HashMap<String, String>(mapProps.size());
                    for (String prop : mapProps) {
                        mapData.put(prop, mapGetter.getPropertyGetter(prop).getAsString());
                    }
                    listMapData.add(mapData);
                }
            }
        }
        return listMapData;
    }
    
    /** Handle the return event from RCU component selector
     * @param re return event
     * @throws StorageException in case of storage exceptions
     * @throws SQLException in case of SQL exceptions
     * @throws PropertyException in case of property exceptions
     * @throws ComponentException in case of component exceptions
     * @throws UrnException in case of URN exceptions
     */
    public void returnFromRCUComponentSelector(ReturnEvent re) throws StorageException,
                                                                      SQLException,
                                                                      PropertyException,
                                                                      ComponentException,
                                                                      UrnException {
        JDBCModel jm = JDBCModel.getCurrentInstance();
        EntitySelParam param = (EntitySelParam)re.getReturnValue();
        if (param != null) {
            List<ComponentSummary> comps = param.getSelectedComponents();
            if (comps != null) {
                // Only the first component is read; the entity selector is set to single select in
                // initSearchFilter.
                ComponentSummary comp = comps.get(0);

                ProvisionContext provContext;
                try {
                    // The provisioning context is registered before the component manager is
                    // fetched and used.
                    provContext =
                            new ProvisionContextImpl(getConnection(), getConnection().getMetaData().getUserName());
                    ProvisioningRequest.setContext(provContext);
                    ComponentManager compMgr = ComponentManagerFactory.getInstance().getComponentManager();
                    if (compMgr != null && comp != null) {
                        String prodPath = compMgr.getComponentInternalPath(comp.getUrn());
                        // This software component is replaced further down by one built from the
                        // last install media URN, so it only holds if no install media URN is found
                        // or an exception stops the method before that point.
                        jm.setSwComponent(SoftwareLibraryComponent.createSoftwareLibraryComponent(prodPath));

                        ComponentState cs = compMgr.getComponentState(comp.getUrn());
                        List<Map<String, String>> listMapProp =
                            getListMapData(cs, "variablesList", Arrays.asList("installMediaVariableName",
                                                                              "installMediaVariableValue"));

                        List<String> files = new ArrayList<String>(1);
                        URN urn = null;

                        // Each variable value is parsed as a URN of an install media component,
                        // and all file names of all referenced media go into one list.
                        for (Map<String, String> mapProp : listMapProp != null ? listMapProp : new ArrayList<Map<String, String>>()) {
                            String prodUrn = mapProp.get("installMediaVariableValue");
                            urn = URN.fromString(prodUrn);
                            ComponentState prodCS = new ComponentState(compMgr.getComponent(urn));
                            for (Object obj : prodCS.getFileSet().getFileEntries()) {
                                   FileEntry fe = (FileEntry)obj;
                                   files.add(fe.getFileName());
                               }
                        }
                        // urn holds the URN from the last loop pass, so with several media the
                        // component path comes from the last one while the file list covers all of
                        // them. Example: media A with a.zip and media B with b.zip give filename
                        // "a.zip,b.zip" and B's path.
                        if (urn != null) {
                        SoftwareLibraryComponent swComp =
                            SoftwareLibraryComponent.createSoftwareLibraryComponent(compMgr.getComponentInternalPath(urn));
                        swComp.setFilename(FmwProvCommonPojoUtil.implodeList(files, ","));
                        jm.setSwComponent(swComp);
                        }
                        jm.setRcuComponent(comp.getDisplayName());
                        CommonCode.partiallyTrigger(selectComponent);
                    }

                } catch (ComponentException e) {
                    e.printStackTrace();
                } finally {
                    ProvisioningRequest.clearContext();
                }
            }
        }
    }

    /**
     * Initialize the search filter and entity selector parameters
     */
    public void initSearchFilter(){
        List<UIFilter> filters = new ArrayList<UIFilter>();

        // If an exception occurs, filters holds only those added before it, and entitySelParam is
        // still built from them below.
        try {
            provContext =
                    new ProvisionContextImpl(getConnection(), getConnection().getMetaData().getUserName());
            ProvisioningRequest.setContext(provContext);
            sm = ComponentManagerFactory.getInstance().getSearchManager();
            filters.add(getComponentFilter(sm));
            filters.add(getStatusFilter(sm));
            filters.add(createNameMatchesFilter(sm));
            
        } catch (ComponentException e) {
            e.printStackTrace();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
       
        AdvanceSearchContext advCtx = new AdvanceSearchContext(filters);
        entitySelParam = new EntitySelParam(null, advCtx);
        // Runs the search on load, allows one selection and shows only latest revisions.
        entitySelParam.setExecuteOnLoad(true);
        entitySelParam.setMultiSelect(false);
        entitySelParam.setLatestRevisions(true);
        // Must come last: it uses sm and entitySelParam, both assigned above in this method.
        // It is skipped when no search manager was obtained.
        if (sm != null)
            initEntitySelector();
    }
   
     /** Get the installation media filter
      * @param smgr Searchmanager object
      * @return Filter object
      */
     private Filter getInstallMediaFilter(SearchManager smgr){
         // All four conditions must hold: installation media subtype, READY state, PRODUCT
         // matching "FMW" and SubProduct equal to "RCU" ignoring case. If the subtype lookup
         // throws, the AND filter is returned with only the conditions added before it.
         ANDFilter instMediaFilter = smgr.createANDFilter();
         try {
             List<ComponentSubtype> instMediaSubtypesList =
               new ArrayList<ComponentSubtype>(1); 
             ComponentSubtype instMediaSubType =
                 ComponentType.COMPONENT.getSubtypeFromInternalName("SUB_InstallationMedia");
             instMediaSubtypesList.add(instMediaSubType);
             Filter instMediaTypeFilter =
                 smgr.createSubTypeFilter(instMediaSubtypesList);
             List<StateType> statusTypes = new ArrayList<StateType>(1);
             statusTypes.add(StateType.READY);
             Filter readyFilter = smgr.createStatusFilter(statusTypes);
             SearchProperty sp =
                 smgr.createEntityPropertySearchProperty("PRODUCT");
             SearchProperty spSub =
                 smgr.createEntityPropertySearchProperty("SubProduct");
             Filter rcuShipHomeFilter = smgr.createEqualsFilterIgnoreCase(spSub, "RCU");
         
             Filter fmwShiphomeFilter =
                 smgr.createMatchesFilter(sp, "FMW", false);
             instMediaFilter.addFilter(instMediaTypeFilter);
             instMediaFilter.addFilter(readyFilter);
             instMediaFilter.addFilter(fmwShiphomeFilter);
             instMediaFilter.addFilter(rcuShipHomeFilter);
         } catch (ComponentException e) {
             e.printStackTrace();
         }
         return instMediaFilter;
     }


    /**
     * @param selectComponent the selectComponent to set
     */
    public void setSelectComponent(RichInputText selectComponent) {
        this.selectComponent = selectComponent;
    }

    /**
     * @return the selectComponent
     */
    public RichInputText getSelectComponent() {
        return selectComponent;
    }

    /**
     * @param entitySelParam the entitySelParam to set
     */
    public void setEntitySelParam(EntitySelParam entitySelParam) {
        this.entitySelParam = entitySelParam;
    }

    /**
     * @return the entitySelParam
     */
    public EntitySelParam getEntitySelParam() {
        return entitySelParam;
    }
}
