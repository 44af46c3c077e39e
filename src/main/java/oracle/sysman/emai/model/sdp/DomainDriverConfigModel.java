/*
 * Backs the messaging driver configuration pages with a view-scoped model that reads and changes
 * driver configurations through MBeans on the connection from getMasConn. initializeData is the
 * entry point. It sets the partition flags, permissions, driver types, templates, server and
 * cluster lists and credential names, then branches on whether the target is a driver target and
 * on pageMode (null, LIST, CREATE or EDIT). The list page works on drivers through
 * driverSortableModel and the selection fields; the create and edit pages work on currentDriver
 * and its parameter tree in treeTableModel. Create, update, test and delete go through the domain
 * configuration MBean in driverConfigON and per-driver child MBeans found by ObjectName, and
 * passwords go through the credential store MBean in jpsCredStoreON. The ID/password group methods
 * edit currentIdPasswordGroup and copy its values into or out of currentDriver's parameters.
 */
package oracle.sysman.emai.model.sdp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.model.SelectItem;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.PageUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;
import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * getMasConn, getTargetName, getTargetType and getPartitionName are not defined here, so they come
 * from EMASObject; they supply the MBean connection and the target identity that every lookup
 * below depends on.
 */
public class DomainDriverConfigModel extends EMASObject
{
    public DomainDriverConfigModel()
    {}

    /**
     * Name of the view-scoped bean, with its scope prefix, under which this model is held.
     */
    public static final String BEAN_NAME = "viewScope.emai_sdp_msgdomaindriver_config_model";

    /**
     * Values returned by retrieveConfigLevel; UNCONFIGURED stays the result when no matching
     * driver MBean without a Location key is found or the query fails.
     */
    public static final String UNCONFIGURED = "unconfigured";
    public static final String SERVER_LEVEL = "server";
    public static final String CLUSTER_LEVEL = "cluster";
    public static final String VIRTUAL_TARGET_LEVEL = "virtualTarget";

    /**
     * Domain and type key used by setConfigObjectNames to build jpsCredStoreON, the credential
     * store MBean name.
     */
    public static final String WLS_JPS_URL = "com.oracle.jps";
    public static final String WLS_JPS_CREDENTIAL_CONFIGMBEAN = "JpsCredentialStore";
    
    private static final String HIDDEN_CREDENTIAL_KEY = "__hidden_credential_key__";

    /**
     * ObjectName domain of the domain configuration MBean, the child driver MBeans and the test
     * runtime MBeans built in this class.
     */
    public static final String DOMAIN_NAME = "oracle.ucs.messaging";

    /**
     * Prefix of credential keys: initializeData filters credential names by it, and
     * composeProperties builds keys as prefix plus driver name, a dot and parameter name.
     */
    public static final String DRIVER_PASSWORD_KEY_PREFIX = "UMSDriver.";

    /**
     * The first two are attributes of the domain configuration MBean read by
     * initializeDriverTypes; Type and Properties are read from a child driver MBean by
     * retrieveDriverInfo and updateOrTestDriver.
     */
    public static final String ALL_DELIV_TYPE_ATTR = "AllDeliveryTypes";
    public static final String ALL_DRIVER_TYPE_ATTR = "DriverTypes";
    public static final String DRIVER_TYPE_ATTR = "Type";
    public static final String DRIVER_CLUSTER_ATTR = "Cluster";
    public static final String DRIVER_COMMON_PROP_ATTR = "Properties";

    /**
     * Items of the template CompositeData returned by getConfigTemplate; label and properties are
     * read by initializeDriverTypes, reloadDrivers and populateTemplateInfo.
     */
    public static final String DRIVER_ENTRY_TYPE = "type";
    public static final String DRIVER_ENTRY_TYPE_LABEL = "label";
    public static final String DRIVER_ENTRY_COMMON_PROP = "properties";

    /**
     * Item names inside each driver property CompositeData; composeProperties reads name and value
     * and rebuilds each property from those two alone.
     */
    public static final String PROP_NAME_FIELD = "name";
    public static final String PROP_DESC_FIELD = "description";
    public static final String PROP_LABEL_FIELD = "label";
    public static final String PROP_MANDATORY_FIELD = "mandatory";
    public static final String PROP_TYPE_FIELD = "type";
    public static final String PROP_VALUE_FIELD = "value";
    public static final String PROP_ENCODEDCRED_FIELD = "encoded";
    public static final String PROP_ALLOWED_VALUE_FIELD = "allowedValues";

    public static final String ALLOWEDVALUE_LABEL_FIELD = "label";
    public static final String ALLOWEDVALUE_VALUE_FIELD = "value";

    /**
     * Items of the CompositeData returned by the validate operation, read in updateOrTestDriver.
     */
    public static final String RESULT_TEST_SUCCESS = "success";
    public static final String RESULT_TEST_DESC = "description";

    /**
     * Add, remove and template operations are invoked on driverConfigON, setConfiguration on a
     * child driver MBean and validate on a test runtime MBean.
     */
    public static final String ADD_SERVER_DRIVER_OP_NAME = "createDriverServerConfig";
    public static final String REMOVE_SERVER_DRIVER_OP_NAME = "removeDriverServerConfig";
    public static final String ADD_CLUSTER_DRIVER_OP_NAME = "createDriverClusterConfig";
    public static final String REMOVE_CLUSTER_DRIVER_OP_NAME = "removeDriverClusterConfig";
    public static final String GET_DRIVER_TEMPL_OP_NAME = "getConfigTemplate";
    public static final String SET_CONF_OP_NAME = "setConfiguration";
    public static final String  VALIDATE_CONF_OP_NAME = "validate";

    /**
     * A target type starting with this prefix marks a driver target, which initializeData and
     * initializeDriverPageTitle handle apart from the domain target.
     */
    private static final String DRIVER_TARGET_TYPE_PREFIX = "oracle_sdpmessagingdriver";

    private static Logger s_log =
        Logger.getLogger(DomainDriverConfigModel.class, "oracle.sysman.emai.rsc.sdp.SDPLogRB");

    /**
     * Values of driverDisplayType; resetDriverSelection puts it back to "first".
     */
    public static final String TABLE_DISPLAY_FIRST = "first";
    public static final String TABLE_DISPLAY_LAST = "last";

    /**
     * This list instance is wrapped by driverSortableModel; reloadDrivers, setDrivers and
     * deleteDriver clear, refill or shrink it in place rather than replacing it.
     */
    private List<DriverInfo>              drivers                            =
        new ArrayList<DriverInfo>();
    /**
     * Built by the reloadData overloads or from deploymentInfo; the CREATE path of a driver target
     * reads its server name to place the new driver.
     */
    private DriverDeploymentConfig        deploymentConfig                   = null;
    /**
     * Driver being created, edited or picked from the list; initTreeModel and most update and test
     * methods dereference it.
     */
    private DriverInfo                    currentDriver                      = null;
    /**
     * Templates keyed by driver type from getConfigTemplate; stays null until
     * initializeDriverTypes finds types, and populateTemplateInfo does nothing while it is null.
     */
    private HashMap<String, CompositeData> templates                         = null;

    private String                        driverDisplayType                  = "first";
    /**
     * Indexes into drivers chosen in the table; deleteDriver and selectCurrentDriver skip any
     * index not below the list size.
     */
    private List<Integer>                 selectedDriverIndexes              =
      new ArrayList<Integer>();
    private RowKeySet                     selectedRowKeys                    = new RowKeySetImpl();
    private SortableModel                 driverSortableModel                =
        new SortableModel();

    /**
     * True while at least one driver row is selected; setSelectedDriverIndexes sets it and
     * resetDriverSelection clears it.
     */
    private boolean                       driverSelected                     = false;

    /**
     *    The following contains the attributes of the current driver.
     *   The page mode is null if the model data are to be initialized
     * at the initializeData method.  Possible values are "LIST", "CREATE"
     * and "EDIT".
     */
    private String                        pageMode                           = null;
    private String                        driverName                         = null;
    private String                        driverType                         = null;
    private String                        serverName                         = null;
    private String                        driverClusterName                  = null;
    private String                        deploymentInfo                     = null;
    /**
     * The domain target CREATE and EDIT paths test whether this contains "MultiDriverConfigs" to
     * decide between a prefilled driver and a blank one.
     */
    private String                        returnDestination =
      "goto_ai/sdp/msgDomainDriverConfig";
    private String                        selectedDriverName                 = null;
    private String                        selectedDriverType                 = null;
    private String                        selectedServerName                 = null;
    private String                        selectedClusterName                = null;

    /**
     *    The following are data being populated for the driver creation
     * and display.
     */
    private List<SelectItem>          driverTypes             =
      new ArrayList<SelectItem>();
    private List<String>                  credentialNames =
      new ArrayList<String>();
    private String[]                      allDeliveryTypes   = new String[0];
    private List<String>                  availableTypes     =
        new ArrayList<String>();
    private List<String>                  serverNames                        =
      new ArrayList<String>();
    private List<String>                  clusterNames                       =
      new ArrayList<String>();
    /**
     * Row keys of the parameter tree rows shown expanded, filled by initInitialTreeState from each
     * parameter's expanded flag.
     */
    private RowKeySet                     treeDisclosureState                =
        new RowKeySetTreeImpl();
    private boolean                       isParamTree                        = false;
    private ChildPropertyTreeModel        treeTableModel                     = null;

    // Used for communication between driver config and ID/password group config
    private IdPasswordGroup               currentIdPasswordGroup             = null;
    private String                        currentIdPasswordGroupName         = "";
    private boolean                       idPasswordsConfirmation            =
        false;
    private IdPasswordInfo                currentIdPassword                  =
        new IdPasswordInfo();
    /**
     * Indexes into the current group's ID/password list; delete, select and update skip any index
     * not below the list size.
     */
    private List<Integer>                 selectedIdPasswordIndexes          =
      new ArrayList<Integer>();
    private RowKeySet                     selectedIdPRowKeys                 =
        new RowKeySetImpl();
    private SortableModel                 idPSortableModel                   = new SortableModel();

    private boolean                       idPasswordSelected                 = false;

    /**
     * Stays false until initializePermissions runs; gates reading stored passwords and ID/password
     * groups in retrieveDriverInfo.
     */
    private boolean                       hasWritePermission                 = false;
    private boolean                       hasReadPermission                  = true;
    private String                        driverPageTitle                    = "";
    private String                        driverPageHeader                   = "";

    /**
     * initializeClusters switches this to "websphere_cluster" when the associated server type is
     * "websphere_j2eeserver"; getTestRuntimeON reads it later to find cluster members.
     */
    private String                        clusterTargetType                  =
      "weblogic_cluster";
    /**
     * Name of the domain configuration MBean; left null when setConfigObjectNames fails, and most
     * MBean methods here then skip their work.
     */
    private ObjectName                    driverConfigON                     = null;
    /**
     * Credential store MBean name; setConfigObjectNames builds it only while it is still null, so
     * the first value is kept.
     */
    private ObjectName                    jpsCredStoreON                     = null;
    /**
     * Description of the driverName parameter of the create operation, read once from the MBean
     * metadata and then reused for every driver.
     */
    private String                        driverNameDesc                     = null;


    /**
     * Set to true by initializeMTMode when the target's app partition name is not empty;
     * initializeMTMode has no path that sets it back to false.
     */
    private boolean                 mtMode               =
        false;
    /**
     * True when getPartitionName gives an empty name; together with mtMode it decides whether a
     * Partition key is added to MBean names.
     */
    private boolean weblogicAdminLogin = true;

    /**
     * Order matters here: the mode flags must be set before initializeDriverTypes builds the MBean
     * names that use them, and jpsCredStoreON is built there, so the credential lookup must come
     * after it.
     */
    public void initializeData()
    {
      initializeMTMode();  
      
      initializePermissions();

      initializeDriverTypes();

      // Outside partition mode the server and cluster choices come from monitored targets; in
      // partition mode serverNames holds virtual target names and clusterNames is emptied.
      if(!mtMode)
        initializeClusters();
      else
        initializeVirtualTargets();
      
      
      // Search for credentials specifically for the UMS app
      credentialNames =
          SDPUtil.getCredentialsListForFolder(getMasConn(), this.jpsCredStoreON, 
                                              "UCS", DRIVER_PASSWORD_KEY_PREFIX);
      // Used only by the partition-mode CREATE paths below to resolve the current virtual target.
      String partitionName = SDPUtil.getAppPartitionName(getTargetName());
          
      String targetType = getTargetType();
      // Driver target branch: the page is tied to one driver type taken from the target, and the
      // list is limited to that type.
      if (targetType.startsWith(DRIVER_TARGET_TYPE_PREFIX))
      {
        initializeDriverPageTitle();
        String dType = null;
        try 
        {
          // The driver type comes from the target's UMSDriverType property; any failure here is
          // logged at fine level and the target type is used in its place.
          TargetManager targetManager = TargetManager.getInstance();
          TargetInstance driverTgt = targetManager.getTargetInstance(getTargetName(), targetType);
          dType = driverTgt.getProperty("UMSDriverType");
        } catch (Exception e) {
          if (s_log.isFineEnabled()) {
            s_log.fine("Error getting driver target instance", e);
          }
        }
        
        if (dType == null)
          dType = targetType;
        
        // SDPUtil.getDriverType maps either the property value or the target type to the driver
        // type used in MBean names.
        this.driverType = SDPUtil.getDriverType(dType);
        // Deployment name derived from the target name and partition mode; it is passed as the
        // driver name to reloadData and to populateCreateByType.
        String driverDeploymentName = SDPUtil.getAppName(getTargetName(),mtMode);
      
        // No page mode yet: show the list of drivers of this type on the target's own server or
        // cluster.
        if (pageMode == null)
        {
          this.driverClusterName = SDPUtil.getTargetClusterName(getTargetName(), getTargetType());
          this.serverName = SDPUtil.getTargetServerName(getTargetName());
  
          this.initDriverList();
          this.reloadData(driverDeploymentName, driverType, this.serverName,
                          this.driverClusterName);
        }
        else if ("CREATE".equals(pageMode))
        {
          // A new DriverInfo for each CREATE entry, so values from an earlier create do not carry
          // over.
          currentDriver = new DriverInfo();
          
          this.driverClusterName = SDPUtil.getTargetClusterName(getTargetName(), getTargetType());
          
            // Reload all drivers and the UMS domain deployment configuration
            drivers.clear();
            // With deploymentInfo, reloadData rebuilds deploymentConfig and the driver list;
            // without it, an existing deploymentConfig is kept, and a new one with an empty info
            // string is made only when none exists, since its server name is read below.
            if (deploymentInfo != null)
            {
                this.reloadData(deploymentInfo, driverType);
            }
            else if (deploymentConfig == null)
            {
                deploymentConfig =
                        new DriverDeploymentConfig(driverType, "");
            }
            
          // In partition mode the driver is placed on the current virtual target and no cluster is
          // passed.
          if(mtMode)
          {
            String vtName = 
                SDPUtil.getCurrentVirtualTargetName(getMasConn(), partitionName, driverClusterName, deploymentConfig.getServerName());

            currentDriver.populateCreateByType(driverType, vtName, null, driverDeploymentName);
          }
          else
          {
            currentDriver.populateCreateByType(driverType, deploymentConfig.getServerName(),
                                             driverClusterName, driverDeploymentName);
          }
          
          //need to populate the other template info
          this.populateTemplateInfo(currentDriver, currentDriver.getDriverType());
          
          //now display tree table has values
          this.initTreeModel();
        }
        else if ("EDIT".equals(pageMode))
        {
            // Enter the edit mode
            if (deploymentInfo != null)
            {
                // deploymentConfig is replaced only when deploymentInfo is supplied; otherwise the
                // earlier one stays.
                deploymentConfig =
                        new DriverDeploymentConfig(driverType, deploymentInfo);
            }
            this.currentDriver = new DriverInfo();
            // A cluster name whose deNull form is empty selects server level; any other, such as
            // "c1", selects cluster level.
            String confLevel = "".equals(SDPUtil.deNull(driverClusterName)) ? "server":"cluster";
            this.currentDriver.populateEdit(driverName, driverType, serverName, 
                                            driverClusterName, confLevel);
            
            // Reads the driver's type, property values and, with write permission, its passwords
            // from its child MBean before the tree is built from them.
            this.retrieveDriverInfo(currentDriver);
            
            this.initTreeModel();
        }
        
        
      }
      else
      {
          // Domain target branch: drivers of any type may be listed, and driverName and driverType
          // come from the page request rather than from the target.
          if (pageMode == null)
          {
            // Enter the list mode
            this.initDriverList();
            // Without both a type and a name, every driver in the domain is listed; with both, the
            // list is filtered by type and deployment location.
            if (driverType == null || driverName == null)
            {
                this.reloadData();
            }
            else
            {
                this.initializeDriverPageTitle();
                this.reloadData(driverName, driverType, serverName,
                                this.driverClusterName);
            }
          }
          else if ("LIST".equals(pageMode))
          {
            // Enter the list mode
            if (driverName == null || driverType == null)
            {
                // Nothing to reload without a driver name and type
            }
            else
            {
                // LIST reloads only when both name and type are known; otherwise the current list
                // and selection stay as they are.
                this.initDriverList();
                
                this.initializeDriverPageTitle();
                this.reloadData(driverName, driverType, serverName,
                                this.driverClusterName);
            }
          }
          else if ("CREATE".equals(pageMode))
          {
            // Enter the create mode
            if (this.currentDriver == null)
            {
                this.currentDriver = new DriverInfo();
            }
            else
            {
                this.currentDriver.reset();
            }
            // Coming from the multi-driver page, type and name are fixed in advance and the
            // location comes from the request fields or the virtual target.
            if(returnDestination != null && returnDestination.contains("MultiDriverConfigs"))
            {
              if(mtMode)
              {
                String vtName = SDPUtil.getCurrentVirtualTargetName(getMasConn(), partitionName, 
                                                                    driverClusterName, serverName); 
                currentDriver.populateCreateByType(driverType, vtName, null, driverName);
              }
              else
                currentDriver.populateCreateByType(driverType, serverName, driverClusterName, driverName);

              // Reload all drivers and the UMS domain deployment configuration
              this.drivers.clear();

              if (deploymentInfo != null)
              {
                this.reloadData(deploymentInfo, driverType);
              }
            }
            else
            {
              // For a blank create the user picks a server or cluster from these lists, and every
              // driver is reloaded.
              currentDriver.populateCreate(serverNames, clusterNames);
              this.drivers.clear();
              this.reloadData();
            }    
            
            //need to populate the other template info
            this.populateTemplateInfo(currentDriver, currentDriver.getDriverType());
            
            //now display tree table has values
            this.initTreeModel();
            
          }
          else if ("EDIT".equals(pageMode))
          {
            // Enter the edit mode
            String confLevel = "".equals(SDPUtil.deNull(driverClusterName))?"server":"cluster";
            // As in the driver target branch, edit starts from a fresh DriverInfo filled from the
            // request fields and then from its MBean.
            this.currentDriver = new DriverInfo();
            this.currentDriver.populateEdit(driverName, driverType, serverName, 
                                            driverClusterName, confLevel);
            //need to get deployment configuration
            this.retrieveDriverInfo(currentDriver);
            
            this.initTreeModel();
            
             // Only the multi-driver return path keeps a deployment configuration; the plain path
             // empties the driver list instead.
             if(returnDestination != null && returnDestination.contains("MultiDriverConfigs"))
             {
               if (deploymentInfo != null)
               {
                   deploymentConfig = new DriverDeploymentConfig(driverType, deploymentInfo);
               }
             }
             else
             {             
              // Reload all drivers and the UMS domain deployment configuration
              this.drivers.clear();
             }
          }
      }
        
    }
    
    

  /**
   * A non-empty app partition name turns on partition mode; an empty partition name from
   * getPartitionName marks a domain-wide login.
   */
  private void initializeMTMode()
  {
    String partitionName = SDPUtil.getAppPartitionName(getTargetName());
    weblogicAdminLogin = "".equals(SDPUtil.deNull(getPartitionName()));
    
    if(!"".equals(SDPUtil.deNull(partitionName)))
    {
      mtMode = true;
    }
  }
    
    /**
     * Only write permission is checked; hasReadPermission keeps its default of true.
     */
    private void initializePermissions()
    {
        this.hasWritePermission =
                SDPUtil.checkWriteConfigRole(getTargetName(),
                                             getTargetType(),
                                             s_log);

    }
    
    
    
    /**
     * Sets driverPageHeader from the message bundle for the client locale and then driverPageTitle
     * from it.
     */
    private void initializeDriverPageTitle()
    {
        Locale locale = NLSUtil.getClientLocale();
        ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
        String tgtType = getTargetType();
        if (tgtType.startsWith(DRIVER_TARGET_TYPE_PREFIX))
        {
            // A driver target uses the label key of its DriverContext, or the generic menu key
            // when no context is found for the type.
            DriverContext ctx = DriverContext.getDriverContext(tgtType);
            this.driverPageHeader = rb.getString(ctx != null ? ctx.getConfigPageLabelKey() : "ADMIN_DRIVER_CONFIG_MENU");
        }
        else
        {
            // Domain target key built from the driver type, for example type "email" gives
            // "ADMIN_EMAIL_DRIVER_CONFIG_MENU"; Locale.US keeps the upper-casing independent of
            // the default locale, and a missing key falls back to the generic one.
            String key = "ADMIN_" + this.driverType + "_DRIVER_CONFIG_MENU";
            try
            {
                this.driverPageHeader =
                        rb.getString(key.toUpperCase(Locale.US));
            }
            catch (Exception le)
            {
                this.driverPageHeader = rb.getString("ADMIN_DRIVER_CONFIG_MENU");
            }
        }

        this.driverPageTitle =
                PageUtil.getFormattedPageTitleWithContext(this.driverPageHeader);
    }

    /**
     * Empties the list, wraps it in the sortable model sorted ascending by driverName, and clears
     * selections; the row key set is bound to the same model so its keys match the table rows.
     */
    private void initDriverList()
    {
        this.drivers.clear();
        this.driverSortableModel.setWrappedData(this.drivers);
        // Sort by driver name by default
        List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
        sortCriteria.add(new SortCriterion("driverName", true));
        this.driverSortableModel.setSortCriteria(sortCriteria);

        // Clear the selected row
        this.selectedDriverIndexes.clear();
        this.selectedRowKeys.removeAll();
        this.selectedRowKeys.setCollectionModel(this.driverSortableModel);
    }
    
    /**
     * Each parameter row's children come from its "values" property; currentDriver must be set,
     * since its parameters are the top-level rows.
     */
    public void initTreeModel()
    {
      this.treeTableModel = new ChildPropertyTreeModel(this.getCurrentDriver().getParameters(), "values");
      initInitialTreeState(treeTableModel);
    }
    
    /**
     * Reuses the existing treeTableModel, so initTreeModel must have run first; clearing the
     * disclosure state first keeps rows from an earlier driver from staying expanded.
     */
    public void reinitTreeModel()
    {
      this.treeTableModel.setWrappedData(this.getCurrentDriver().getParameters());
      this.treeTableModel.setChildProperty("values");
      this.treeDisclosureState.removeAll();
      initInitialTreeState(treeTableModel);
    }
    
    /**
     * Marks the root and every top-level row as expanded, then expands nested rows whose parameter
     * info says so; the model's current row is saved first and restored at the end so the caller's
     * position is unchanged.
     */
    public void initInitialTreeState(ChildPropertyTreeModel paramTreeModel)
    {     
      this.treeDisclosureState.setCollectionModel(paramTreeModel);
      //set current row to be root
      Object oldRowKey = paramTreeModel.getRowKey();
      int oldIndex = paramTreeModel.getRowIndex();
      
      // A null row key positions the model at its top level, so this call marks the root itself as
      // disclosed.
      paramTreeModel.setRowKey(null);
      treeDisclosureState.setContained(true);
      
      //iterate all the rows 
      for(int i=0; i<paramTreeModel.getRowCount(); i++)
      {
        // Reset to the top level on each pass, because the recursive call below moves the model
        // into child containers.
        paramTreeModel.setRowKey(null);
        paramTreeModel.setRowIndex(i);
        treeDisclosureState.setContained(true);
        initializingTreeStatus(paramTreeModel);
      }
      
      paramTreeModel.setRowKey(oldRowKey);
      paramTreeModel.setRowIndex(oldIndex);
    }
    
    /**
     * Walks the children of the current row depth first, adding the key of each child flagged as
     * expanded and descending into it; rows that are not containers end the recursion.
     */
    private void initializingTreeStatus(ChildPropertyTreeModel paramTreeModel)
    {
      if (!paramTreeModel.isContainer()) 
      {
        return;
      }
      paramTreeModel.enterContainer();
      int childCount = paramTreeModel.getRowCount();
      for (int i = 0; i < childCount; i++)
      {
          paramTreeModel.setRowIndex(i);
          Object rowKey = paramTreeModel.getRowKey();

          DriverParameterInfo info = null;
          try
          {
            // A row whose data is not a DriverParameterInfo is logged at fine level and treated as
            // collapsed.
            info = (DriverParameterInfo)paramTreeModel.getRowData();
          }
          catch (Exception e)
          {
            if(s_log.isFineEnabled())
              s_log.fine("Error getting row data for tree model", e);
          }

          if(info!=null && info.getExpanded())
          {
            this.treeDisclosureState.add(rowKey);

            // Makes the expanded child the current row again so isContainer and enterContainer in
            // the recursive call act on it.
            paramTreeModel.setRowKey(rowKey);
            initializingTreeStatus(paramTreeModel);
          }    
      }
      paramTreeModel.exitContainer();  
    }    
    
    /**
     * Builds driverConfigON for the domain configuration MBean and, if not yet set,
     * jpsCredStoreON; both get a Partition key only in partition mode with a domain-wide login.
     */
    private void setConfigObjectNames(MBeanServerConnection masConn) throws MalformedObjectNameException, IOException
      {
      Map<String, String> driverProps = new HashMap<String, String>();
      driverProps.put("type", "UmsDomainConfig");
      driverProps.put("name", "UmsDomainConfiguration");
      
      String partitionName = SDPUtil.getAppPartitionName(getTargetName());
      
      if(mtMode && weblogicAdminLogin)
        driverProps.put("Partition", partitionName);
      
      driverConfigON = JMXUtil.createObjectName(DOMAIN_NAME, driverProps, false);
    
      if (jpsCredStoreON == null)
        {
          Map<String, String> jpsProps = new HashMap<String, String>();
          jpsProps.put("type", WLS_JPS_CREDENTIAL_CONFIGMBEAN);
          if(mtMode && weblogicAdminLogin)
            jpsProps.put("Partition", partitionName);
          
          jpsCredStoreON = JMXUtil.createObjectName(WLS_JPS_URL, jpsProps, false);
        }
      }
    
    /**
     * Loads the driver type choices, templates and delivery types from the domain configuration
     * MBean; a null connection is logged as severe, but the method carries on and any failure is
     * logged at fine level and swallowed.
     */
    private void initializeDriverTypes()
    {
      MBeanServerConnection m_myMasConn = getMasConn();
      if(m_myMasConn == null)
        s_log.severe("EM-02201", new Object[0]);


      try {  
        setConfigObjectNames(m_myMasConn);
      } catch (java.lang.Throwable t) {
        if (s_log.isFineEnabled()) {
          s_log.fine("Error getting the configuration for " + getTargetName(), t);
        } 
      }
      
      if (this.driverConfigON != null) {
        try
        {
          this.driverTypes.clear();
          String[] allDriverTypes =
                    (String[])JMXUtil.getAttributeValue(m_myMasConn,
                                                        this.driverConfigON,
                                                        ALL_DRIVER_TYPE_ATTR);
          // With no types reported, driverTypes stays empty and templates keeps its earlier value.
          if (allDriverTypes == null)
          {
            if (s_log.isFinerEnabled())
            {
                s_log.finer("The driver types are empty.");
            }
          }
          else
          {
            // Populate the templates
            this.templates = this.retrieveDriverTemplates(allDriverTypes);
            
            for (int i = 0; i < allDriverTypes.length; i++)
            {
                CompositeData templ = this.templates.get(allDriverTypes[i]);
                String typeLabel =
                    (String)templ.get(DomainDriverConfigModel.DRIVER_ENTRY_TYPE_LABEL);
                this.driverTypes.add(new SelectItem(allDriverTypes[i],
                                                    typeLabel));
            }
          }

          // Get the all delivery types
          this.allDeliveryTypes =
                    (String[])JMXUtil.getAttributeValue(m_myMasConn,
                                                        this.driverConfigON,
                                                        ALL_DELIV_TYPE_ATTR);
          this.availableTypes.clear();
          for (int i = 0; i < this.allDeliveryTypes.length; i++)
          {
            availableTypes.add(this.allDeliveryTypes[i]);
          }
        } catch (java.lang.Throwable t) {
          if (s_log.isFineEnabled()) {
            s_log.fine("Error getting the driver types for " + getTargetName(), t);
          } 
        } 
      }
    }
    
    /**
     * Fills clusterNames with every cluster target and serverNames with servers that belong to no
     * cluster, using the server type associated with this target; a TargetException is logged at
     * fine level and ends the search early.
     */
    private void initializeClusters()
    {
        try
        {
          TargetManager targetManager = TargetManager.getInstance();
          //Search for association of the UMS domain to find its cluster
          Collection<TargetInstance> assocTargets =
              targetManager.getComposites(getTargetName(),
                                          getTargetType());
          String j2eeServerName = "";
          String j2eeServerType = "weblogic_j2eeserver";
          // Each composite whose type contains "j2eeserver" overwrites the earlier one, so the
          // last one in the collection decides the server type.
          for (TargetInstance assocTarget : assocTargets)
          {

            // find the j2eeserver associated with the domain
            if (assocTarget != null)
            {
              if (assocTarget.getType().contains("j2eeserver"))
              {
                j2eeServerName = assocTarget.getName();
                j2eeServerType = assocTarget.getType();
              }
            }
          }
          if (j2eeServerType.equals("websphere_j2eeserver"))
            clusterTargetType = "websphere_cluster";

          // Search for all clusters
          Collection<TargetInstance> clusterTargets =
              targetManager.getTargetsByType(clusterTargetType);
          this.clusterNames.clear();

          for (TargetInstance tgt : clusterTargets)
          {
              if (tgt != null)
              {
                  this.clusterNames.add(SDPUtil.getClusterShortName(tgt.getName()));
              }
          }

          // Search for all servers
          this.serverNames.clear();
          Collection<TargetInstance> serverTargets =
              targetManager.getTargetsByType(j2eeServerType);

          for (TargetInstance tgt : serverTargets)
          {
              if (tgt != null)
              {
                  // A server is left out when any of its composite targets has a type containing
                  // "cluster", because cluster members are configured at cluster level.
                  Collection<TargetInstance> serverClusters =
                      targetManager.getComposites(tgt.getName(), j2eeServerType);
                  boolean serverInCluster = false;

                  // if the server belongs to an existing cluster, disregard it
                  for (TargetInstance assocTgt : serverClusters)
                  {
                      if (assocTgt != null)
                      {
                          if (assocTgt.getType().contains("cluster"))
                          {
                              serverInCluster = true;
                              break;
                          }
                      }
                  }

                  if (!serverInCluster)
                      this.serverNames.add(SDPUtil.getClusterShortName(tgt.getName()));
              }
          }
        } catch (TargetException te) {
            if (s_log.isFineEnabled())
            {
                s_log.fine("Error getting all cluster names or current cluster name",
                      te);
            }
        }
      }
    
    /**
     * In partition mode the choices are the partition's virtual targets, held in serverNames; the
     * list object is replaced, not refilled.
     */
    private void initializeVirtualTargets()
    {
      String partitionName = SDPUtil.getAppPartitionName(getTargetName());
      this.serverNames.clear();
      this.clusterNames.clear();
      this.serverNames = SDPUtil.getPartitionVirtualTargetNames(getMasConn(), partitionName);
    }

    /**
     *   The method is to refresh the data for mBean configurations.
     */
    private void reloadData()
    {
        this.reloadDrivers(getMasConn(), null, null, null);
    }

    /**
     * Parses deploymentInfo into deploymentConfig and lists drivers of this type at its server or
     * cluster.
     */
    private void reloadData(String deploymentInfo, String driverType)
    {
        this.deploymentConfig =
                new DriverDeploymentConfig(driverType, deploymentInfo);
        this.reloadDrivers(getMasConn(), driverType,
                           this.deploymentConfig.getServerName(),
                           this.deploymentConfig.getClusterName());
    }

    /**
     * Builds deploymentConfig from explicit fields and lists drivers of this type at the given
     * server or cluster.
     */
    private void reloadData(String driverName, String driverType,
                            String serverName, String clusterName)
    {
        this.deploymentConfig =
                new DriverDeploymentConfig(driverType, serverName, clusterName,
                                           driverName);
        this.reloadDrivers(getMasConn(), driverType, serverName, clusterName);
    }

    /**
     * Queries child driver MBeans and rebuilds drivers from their key properties; nothing happens
     * when driverConfigON is null, and any failure is logged at fine level and leaves the list as
     * far as it was filled.
     */
    private void reloadDrivers(MBeanServerConnection m_myMasConn, 
                               String driverType, String deploymentServerName,
                               String deploymentClusterName)
    {
        if (driverConfigON != null)
        {
          String partitionName = SDPUtil.getAppPartitionName(getTargetName());
          
          try {
              this.drivers.clear();

              Map<String, String> dProps = new HashMap<String, String>();
              dProps.put("type", "UmsDomainConfig.DriverConfig");
              dProps.put("UmsDomainConfig", "UmsDomainConfiguration");
              // With a type, a name of "*" matches any driver of that type; without one, the name
              // is left out and the query becomes a property list pattern below.
              if (!"".equals(SDPUtil.deNull(driverType)))
              {
                  dProps.put("driverType", driverType);
                  dProps.put("name", "*");
              }
              if(mtMode && weblogicAdminLogin)
                dProps.put("Partition", partitionName);
              
              // Outside partition mode a cluster name takes priority over a server name, so a
              // driver is looked up at one level only.
              if(!mtMode)
              {
                if (!"".equals(SDPUtil.deNull(deploymentClusterName)))
                    dProps.put("cluster", deploymentClusterName);
                else if (!"".equals(SDPUtil.deNull(deploymentServerName)))
                    dProps.put("server", deploymentServerName);
              }
              else
              {
                  String vtName = SDPUtil.getCurrentVirtualTargetName(m_myMasConn, partitionName, 
                                                                      deploymentClusterName, deploymentServerName);
                  if (!"".equals(SDPUtil.deNull(vtName)))
                      dProps.put("server", vtName);
              }
              ObjectName queryName =
                  JMXUtil.createObjectName(DOMAIN_NAME, dProps, false);
              // Appending ",*" lets the query match MBeans with extra key properties, such as
              // every driver type when none was given.
              if ("".equals(SDPUtil.deNull(driverType)))
                  queryName = new ObjectName(queryName.toString() + ",*");
              Set driverONs = m_myMasConn.queryNames(queryName, null);
                  if (driverONs != null && driverONs.size() > 0)
                  {
                      Iterator it = driverONs.iterator();
  
                      while (it.hasNext())
                      {
                          ObjectName on = (ObjectName)it.next();
                          String location = on.getKeyProperty("Location");
                          // Names carrying a Location key are skipped, so one configuration is
                          // listed once rather than once for each location key it is exposed
                          // under.
                          if (!"".equals(SDPUtil.deNull(location)))
                              continue;
                          String dName = on.getKeyProperty("name");
                          String dType = on.getKeyProperty("driverType");
                          String serverName = on.getKeyProperty("server");
                          String clusterName = on.getKeyProperty("cluster");
                          DriverInfo newDriv = new DriverInfo();

                          newDriv.setDriverName(dName);
                          newDriv.setDriverType(dType);
                          // The label is filled only when a template for the driver's type was
                          // loaded; otherwise the row shows no label.
                          if (this.templates != null)
                          {
                              CompositeData templ =
                                  this.templates.get(dType);
                              if (templ != null)
                                  newDriv.setDriverTypeLabel((String)templ.get(DomainDriverConfigModel.DRIVER_ENTRY_TYPE_LABEL));
                          }
                          newDriv.setServerName(SDPUtil.deNull(serverName));
                          newDriv.setClusterName(SDPUtil.deNull(clusterName));
                          newDriv.populateExistingConfigLevelInfo(SDPUtil.deNull(serverName), 
                                                                  SDPUtil.deNull(clusterName),
                                                                  mtMode);                              
                          this.drivers.add(newDriv);
                      }
                  }
              // The list changed, so earlier selection indexes and row keys would point to the
              // wrong rows.
              this.resetDriverSelection();
          } catch (java.lang.Throwable t) {
              if (s_log.isFineEnabled()) {
                  s_log.fine("Error getting the driver configuration for " + getTargetName(), 
                        t);
              }
          }
        }  
    }

    /**
     * Calls getConfigTemplate once per type; a type whose call fails or returns null is left out
     * of the map, so callers must allow a missing template.
     */
    private HashMap<String, CompositeData> retrieveDriverTemplates(String[] types)
    {
        HashMap<String, CompositeData> templates =
            new HashMap<String, CompositeData>();

        for (int i = 0; i < types.length; i++)
        {
            try
            {
                CompositeData templInfo =
                    (CompositeData)JMXUtil.invokeOperation(getMasConn(),
                              this.driverConfigON, GET_DRIVER_TEMPL_OP_NAME,
                              new Object[] { types[i] },
                              new String[] { String.class.getName() });
                if (templInfo != null)
                {
                    templates.put(types[i], templInfo);
                }
            }
            catch (java.lang.Throwable t)
            {
                if (s_log.isFineEnabled())
                {
                    s_log.fine("Error getting the driver template for " +
                               types[i], t);
                }
            }
        }

        return templates;
    }

    /**
     * Fills a driver's type, label, name description and parameter list from the cached template
     * for the type; the method returns early when templates were not loaded or the type has no
     * template.
     */
    public void populateTemplateInfo(DriverInfo driver, String type)
    {
        if (this.templates == null)
        {
            return;
        }

        CompositeData templ = templates.get(type);
        if (templ == null)
        {
            return;
        }

        driver.setDriverType(type);
        // The description is looked up once and cached; the loop stops at the first create-server
        // operation and its driverName parameter.
        if (this.driverNameDesc == null && this.driverConfigON != null)
        {
            try
            {
                MBeanInfo info =
                        getMasConn().getMBeanInfo(this.driverConfigON);
                MBeanOperationInfo[] ops = info.getOperations();
                for (MBeanOperationInfo op : ops)
                {
                    if (op.getName().equals(ADD_SERVER_DRIVER_OP_NAME))
                    {
                      MBeanParameterInfo[] opParams = op.getSignature();
                      for(MBeanParameterInfo param : opParams)
                      {
                        if("driverName".equals(param.getName()))
                        {
                          this.driverNameDesc = param.getDescription();
                          break;
                        }
                      }
                      break;
                    }
                }
            }
            catch (Exception e)
            {
                if (s_log.isFineEnabled())
                    s_log.fine("Error retrieving driver name description", e);
            }
        }
        if (this.driverNameDesc != null)
            driver.setDriverNameDesc(this.driverNameDesc);
        driver.setDriverTypeLabel((String)templ.get(DomainDriverConfigModel.DRIVER_ENTRY_TYPE_LABEL));
        // Each template property is added as a parameter; values are set afterwards by
        // retrieveDriverInfo for an existing driver.
        CompositeData[] props =
            (CompositeData[])templ.get(DomainDriverConfigModel.DRIVER_ENTRY_COMMON_PROP);
        for (int i = 0; i < props.length; i++)
        {
            driver.addParameter(props[i]);
        }
    }

    /**
     * Loads an existing driver's settings from its child MBean into the given DriverInfo; failures
     * are logged at fine level and leave the driver partly filled.
     */
    private void retrieveDriverInfo(DriverInfo driver)
    {
        String dName = driver.getDriverName();
        String dType = driver.getDriverType();
        String sName = driver.getServerName();
        String cName = driver.getClusterName();
        // Only the name matching the driver's level is used, so a server-level driver is never
        // looked up under a cluster and the reverse.
        if (driver.getServerLevel())
            cName = null;
        if (driver.getClusterLevel())
            sName = null;
        if (this.driverConfigON != null && getMasConn() != null)
        {
            try
            {
                ObjectName childDriverConfigON =
                    this.getChildDriverConfigON(dName, dType, sName, cName);
                if (childDriverConfigON != null)
                {
                    // Get the driver type
                    String type =
                        (String)JMXUtil.getAttributeValue(getMasConn(),
                                                          childDriverConfigON,
                                                          DRIVER_TYPE_ATTR);
                    // Get driver properties
                    CompositeData[] props =
                        (CompositeData[])JMXUtil.getAttributeValue(getMasConn(),
                                                                   childDriverConfigON,
                                                                   DRIVER_COMMON_PROP_ATTR);
                    driver.setOldDriverName(dName);
                    driver.setDriverType(type);
                    // The type read from the MBean, not the caller's, picks the template, so
                    // parameters match the stored driver.
                    this.populateTemplateInfo(driver, type);
                    driver.setAllDeliveryTypes(this.allDeliveryTypes);
                    for (int i = 0; i < props.length; i++)
                    {
                        DriverParameterInfo param =
                            driver.setParameterValue(props[i]);
                        // Stored passwords are read only for encoded credentials and only with
                        // write permission.
                        if (param != null && param.getEncodedCredential() && this.hasWritePermission)
                        {
                          driver.setParameterPassword(getMasConn(), jpsCredStoreON, param, credentialNames);
                        }
                    }
                    driver.populateUseSenderAddr();
                    if (this.hasWritePermission)
                      driver.populateIdPasswordGroups(getMasConn(), jpsCredStoreON);
                }
            }
            catch (Exception e)
            {
                if (s_log.isFineEnabled())
                    s_log.fine("Error retrieving current driver configuration for " +
                               dName, e);
            }
        }
    }

    /**
     * Rewraps drivers while keeping the table's current sort, or driverName ascending when there
     * is none, and clears every selection field.
     */
    private void resetDriverSelection()
    {
        // Save the sorting sequence
        List<SortCriterion> sortCriteria =
            this.driverSortableModel.getSortCriteria();
        if (sortCriteria == null || sortCriteria.isEmpty())
        {
            sortCriteria = new ArrayList<SortCriterion>();
            sortCriteria.add(new SortCriterion("driverName", true));
        }

        this.driverSortableModel.setWrappedData(this.drivers);
        this.driverSortableModel.setSortCriteria(sortCriteria);

        // Reset the display type
        this.driverDisplayType = "first";

        // Clear the selected row
        this.selectedDriverIndexes.clear();
        if (this.selectedRowKeys != null)
            this.selectedRowKeys.removeAll();

        // reset the selections
        this.driverSelected = false;
    }

    /**
     * Builds the exact child driver MBean name, for example name "d1", type "email" and cluster
     * "c1"; a cluster name wins over a server name. It returns null when driverConfigON is null or
     * building the name fails.
     */
    private ObjectName getChildDriverConfigON(String dName, String dType,
                                              String sName, String cName) throws Exception
    {
        ObjectName childDriverConfigON = null;
        if (this.driverConfigON != null)
        {
            String partitionName = SDPUtil.getAppPartitionName(getTargetName());
            // Computed again here instead of using the field, so the Partition key follows the
            // current login.
            boolean weblogicAdminLogin = "".equals(SDPUtil.deNull(getPartitionName()));

            try
            {
                Map<String, String> dProps = new HashMap<String, String>();
                dProps.put("name", dName);
                dProps.put("type", "UmsDomainConfig.DriverConfig");
                dProps.put("UmsDomainConfig", "UmsDomainConfiguration");
                if (!"".equals(SDPUtil.deNull(dType)))
                    dProps.put("driverType", dType);
                
                if(!"".equals(SDPUtil.deNull(partitionName)) && weblogicAdminLogin)
                    dProps.put("Partition", partitionName);
                
                if (!"".equals(SDPUtil.deNull(cName)))
                    dProps.put("cluster", cName);
                else if (!"".equals(SDPUtil.deNull(sName)))
                    dProps.put("server", sName);

                childDriverConfigON =
                        JMXUtil.createObjectName(DOMAIN_NAME, dProps, false);

            }
            catch (java.lang.Throwable t)
            {
                if (s_log.isFineEnabled())
                {
                    s_log.fine("Error getting the driver configuration for " +
                               dName, t);
                }
            }
        }
        return childDriverConfigON;
    }

    /**
     * Finds a runtime MBean that can validate a driver of the given type, on the named server or
     * else on the servers listed in the cluster target's ServerNames property; it returns the
     * first match or null.
     */
    private ObjectName getTestRuntimeON(String dtype, String sname,
                                        String cname) throws Exception
    {
        ObjectName testON = null;
        String[] snames = null;
        if (sname != null && !sname.equals(""))
        {
            snames = new String[1];
            snames[0] = sname;
        }
        else if (cname != null)
        {
            // Search for all clusters
            TargetManager targetManager = TargetManager.getInstance();
            Collection<TargetInstance> clusterTargets =
                targetManager.getTargetsByType(this.clusterTargetType);

            for (TargetInstance tgt : clusterTargets)
            {
                String cShortName =
                    SDPUtil.getClusterShortName(tgt.getName());
                // Clusters are compared by short name; a comma-separated ServerNames value such as
                // "s1,s2" yields two servers to search in order.
                if (cname.equals(cShortName))
                {
                    String serverNames = tgt.getProperty("ServerNames");

                    if (serverNames != null)
                    {
                        snames = serverNames.split(",");
                    }
                    break;
                }
            }
        }
        if (snames != null && snames.length > 0)
        {
          String partitionName = SDPUtil.getAppPartitionName(getTargetName());
          boolean partitionAdminLogin = !"".equals(SDPUtil.deNull(getPartitionName()));
          
          for (int i=0; i<snames.length; i++)
          {
            Map<String, String> dProps = new HashMap<String, String>();
            dProps.put("type", "SDPMessagingRuntime");
            dProps.put("name", "*");
            // Outside partition mode the server goes in the Location key, in partition mode in the
            // Server key.
            if(!mtMode)
                dProps.put("Location", snames[i]);
            else
                dProps.put("Server", snames[i]);
            // The Application value ends with "*" so any application name for this driver type
            // matches.
            dProps.put("Application", "usermessagingdriver-"+dtype+"*");
            ObjectName queryName =
                      JMXUtil.createObjectName(DOMAIN_NAME, dProps, false);
            ObjectName qName =
                      new ObjectName(queryName.toString() + ",*");
            Set testONs = getMasConn().queryNames(qName, null);
              if (testONs != null && testONs.size() > 0)
              {
                                    
                  Iterator it = testONs.iterator();
  
                  while (it.hasNext())
                  {
                      ObjectName on = (ObjectName)it.next();
                      String oname = on.getKeyProperty("name");
                      //for possible name collision
                      if(oname != null && oname.toLowerCase().startsWith(dtype))
                      {
                        // With a partition and no domain-wide login, the runtime must also carry
                        // that partition in its Partition key.
                        if ("".equals(SDPUtil.deNull(partitionName)) || partitionAdminLogin)
                        {
                          testON = on;
                          break;
                        }
                        else
                        {
                          String pname = on.getKeyProperty("Partition");
                          if (pname != null && pname.equals(partitionName))
                          {
                            testON = on;
                            break;
                          }
                        }
                      }
                  }
              }
              if(testON != null)
                return testON;
          }
        }
      return testON;
    }

    /**
     * Tells whether a driver of the type is configured at cluster, server or virtual target level
     * for the given location, by counting matching driver MBeans that have no Location key.
     */
    public static String retrieveConfigLevel(MBeanServerConnection masConn, String dtype,
                                             String serverName, String cname,
                                             String partitionName,
                                             boolean weblogicAdminLogin)
    {
        String configLevel = UNCONFIGURED;
        try
        {
            Map<String, String> dProps = new HashMap<String, String>();
            dProps.put("type", "UmsDomainConfig.DriverConfig");
            dProps.put("UmsDomainConfig", "UmsDomainConfiguration");
            dProps.put("driverType", dtype);
            if(!"".equals(SDPUtil.deNull(partitionName)) && weblogicAdminLogin)
                dProps.put("Partition", partitionName);
            
            
            // Any non-empty partition name sends the lookup to the virtual target in the server
            // key, whatever cluster was given.
            if(!"".equals(SDPUtil.deNull(partitionName)))
            {
              //in mtmode, partition-level wls MBeans: weblogic server target is always the virtual target
              String vtName = SDPUtil.getCurrentVirtualTargetName(masConn, partitionName, cname, serverName);
              dProps.put("server", vtName);
            }
            else
            {
              if (cname != null && !cname.equals("") )
                    dProps.put("cluster", cname);
                else
                    dProps.put("server", serverName);
            }

            
            dProps.put("name", "*");
            ObjectName queryName =
                JMXUtil.createObjectName(DOMAIN_NAME, dProps, false);
            Set driverONs = masConn.queryNames(queryName, null);
            // For example three matches, one with a Location key, leave a count of two, which
            // reports the configured level; a count of zero keeps UNCONFIGURED.
            int count = driverONs == null?0:driverONs.size();
            if (driverONs != null && driverONs.size() > 0)
            {

                Iterator it = driverONs.iterator();

                while (it.hasNext())
                {
                    ObjectName on = (ObjectName)it.next();
                    String location = on.getKeyProperty("Location");
                    if (!"".equals(SDPUtil.deNull(location)))
                    {
                        count--;
                    }
                }
            }

            // Without a partition, a non-empty cluster name gives cluster level and otherwise
            // server level; with a partition the level is virtual target.
            if (count > 0)
                configLevel =
                        "".equals(SDPUtil.deNull(partitionName)) && cname != null && !cname.equals("") ? CLUSTER_LEVEL : ("".equals(SDPUtil.deNull(partitionName)) ? SERVER_LEVEL : VIRTUAL_TARGET_LEVEL);
        }
        catch (Exception e)
        {
          if (s_log.isFineEnabled())
            s_log.fine("Error getting the configuration level", e);
        }

        return configLevel;
    }

    /**
     * True when drivers holds one with the same name and type at the same level and location,
     * comparing server names for server level and cluster names otherwise.
     */
    public boolean containsDriver(DriverInfo curDriver)
    {
      boolean match = false;
      String driverName = curDriver.getDriverName();
      String driverType = curDriver.getDriverType();
      String serverName = curDriver.getServerName();
      String clusterName = curDriver.getClusterName();
      boolean serverLevel = curDriver.getServerLevel();
      for(DriverInfo driv : this.drivers)
      {
        if(driverName.equals(driv.getDriverName()) && driverType.equals(driv.getDriverType()) &&
           ((serverLevel && driv.getServerLevel() && serverName.equals(driv.getServerName())) ||
            (!serverLevel && !driv.getServerLevel() && clusterName.equals(driv.getClusterName()))))
        {
          match = true;
          break;
        }
      }
      return match;
    }
    /**
     * In CREATE mode the driver does not exist yet, so it is created, tested and removed again;
     * otherwise the existing one is tested.
     */
    public boolean testDriver() throws EMApplicationException, EMSystemException
    {
        if (this.pageMode.equals("CREATE"))
            return this.testNewDriver();
        else
            return this.updateOrTestDriver(false);
    }

    /**
     * In CREATE mode the driver is created and then configured; otherwise the existing one is
     * updated.
     */
    public void applyCreateOrEditDriver() throws EMSystemException
    {
        if (this.pageMode.equals("CREATE"))
            this.createDriver(true);
        else
            this.updateOrTestDriver(true);
    }

    /**
     * Creates a driver with no settings through the add operation for its level; it returns false
     * only when driverConfigON is null, and operation errors are passed to the caller.
     */
    private boolean createEmptyDriver() throws Exception
    {
        boolean created = false;
        if (this.driverConfigON != null)
        {
            String dName = this.currentDriver.getDriverName();
            String dType = this.currentDriver.getDriverType();
            String dServer = null;
            String dCluster = null;

            if (currentDriver.getServerLevel())
                dServer = this.currentDriver.getServerName();
            else
                dCluster = this.currentDriver.getClusterName();

            if (dServer != null)
            {
              JMXUtil.invokeOperation(getMasConn(), this.driverConfigON,
                                      ADD_SERVER_DRIVER_OP_NAME,
                                      new Object[] { dName, dType, dServer },
                                      new String[] { String.class.getName(),
                                                     String.class.getName(),
                                                     String.class.getName() });
            }
            else
            {
              JMXUtil.invokeOperation(getMasConn(), this.driverConfigON,
                                      ADD_CLUSTER_DRIVER_OP_NAME,
                                      new Object[] { dName, dType, dCluster },
                                      new String[] { String.class.getName(),
                                                     String.class.getName(),
                                                     String.class.getName() });
            }

            created = true;

        }
        return created;
    }

    /**
     * Removes the current driver through the remove operation for its level; failures are logged
     * at fine level and not passed on, so it can be called during error handling.
     */
    private void deleteCurrentDriver()
    {
        try
        {
            if (this.driverConfigON != null)
            {
                String dName = this.currentDriver.getDriverName();
                String dType = this.currentDriver.getDriverType();
                String dServer = null;
                String dCluster = null;

                if (currentDriver.getServerLevel())
                    dServer = this.currentDriver.getServerName();
                else
                    dCluster = this.currentDriver.getClusterName();

                if (dServer != null)
                {
                    JMXUtil.invokeOperation(getMasConn(), this.driverConfigON,
                                          REMOVE_SERVER_DRIVER_OP_NAME,
                                          new Object[] { dName, dType, dServer },
                                          new String[] { String.class.getName(),
                                                         String.class.getName(),
                                                         String.class.getName() });
                }
                else
                {
                    JMXUtil.invokeOperation(getMasConn(), this.driverConfigON,
                                          REMOVE_CLUSTER_DRIVER_OP_NAME,
                                          new Object[] { dName, dType, dCluster },
                                          new String[] { String.class.getName(),
                                                         String.class.getName(),
                                                         String.class.getName() });
                }
            }
        }
        catch (Exception e1)
        {
            if (s_log.isFineEnabled())
                s_log.fine("Error removing the driver", e1);
        }
    }

    /**
     * Creates the empty driver and then writes its properties; if writing fails, the new driver is
     * removed so no half-made one is left, and other errors are wrapped with the create-failed
     * message.
     */
    private void createDriver(boolean resetDriver) throws EMSystemException
    {
        String dName = this.currentDriver.getDriverName();

        boolean created = false;
        try
        {
            created = this.createEmptyDriver();

            if (created)
            {
              // The old name is recorded as the current name before the first update of a driver
              // just created.
              this.currentDriver.setOldDriverName(dName);
              // Call update operation
              this.updateOrTestDriver(true);
              if (resetDriver)
                this.currentDriver.reset();
            }
        }
        catch (EMSystemException e1)
        {
            if (s_log.isFineEnabled())
                s_log.fine("Error adding the driver configuration for " + dName,
                           e1);
            if (created)
              deleteCurrentDriver();
            throw e1;
        } catch (java.lang.Exception ee) {
            if (s_log.isFineEnabled())
                s_log.fine("Error adding the driver configuration for " + dName,
                           ee);
            if (created)
              deleteCurrentDriver();
            
            Locale locale = oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale();
            ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
            LocalizedMessage lmsg = new LocalizedMessage(rb.getString("DOMAIN_DRIVER_CREATE_FAILED"));
            
            throw new EMSystemException(MessageType.ERROR, lmsg, null, ee);
        }
    }

    /**
     * Writes currentDriver's values to its child MBean when updateDriver is true, or validates
     * them on a runtime MBean when false; it returns false when driverConfigON is null or no MBean
     * is found.
     */
    private boolean updateOrTestDriver(boolean updateDriver) throws EMApplicationException, EMSystemException
    {
        if (this.driverConfigON != null)
        {
          String dName = this.currentDriver.getDriverName();
          String oldDName = this.currentDriver.getOldDriverName();
          String dType = this.currentDriver.getDriverType();
          String cName = "";
          String sName = "";

          // Server and cluster are taken by level; a driver with neither flag is looked up with
          // both names empty.
          if (this.currentDriver.getServerLevel())
            sName = this.currentDriver.getServerName();
          if (this.currentDriver.getClusterLevel())
            cName = this.currentDriver.getClusterName();

          try
          {
              ObjectName childDriverConfigON =
                  this.getChildDriverConfigON(dName, dType, sName, cName);

              if (childDriverConfigON == null)
              {
                  if (s_log.isFineEnabled())
                      s_log.fine("Failed to get the child driver MBean");
                  return false;
              }

              // Get driver properties
              CompositeData[] props =
                  (CompositeData[])JMXUtil.getAttributeValue(getMasConn(),
                                                    childDriverConfigON,
                                                    DRIVER_COMMON_PROP_ATTR);

              // The composite type of the first stored property is reused for every rebuilt
              // property, so an empty property array ends in the generic failure branch.
              CompositeType cPropType =
                  props[0].getCompositeType();
              CompositeData[] newProps = composeProperties(cPropType, props, updateDriver);
              if (updateDriver)
              {
                  // The operation is invoked with true and the rebuilt properties; the array's
                  // runtime class name forms the signature.
                  JMXUtil.invokeOperation(getMasConn(), childDriverConfigON,
                                          SET_CONF_OP_NAME,
                                          new Object[] { true, newProps},
                                          new String[] { boolean.class.getName(),
                                                         newProps.getClass().getName() });
                  this.currentDriver.reset();
                  return true;
              }
              else
              {
                  ObjectName testON =
                      this.getTestRuntimeON(dType, sName, cName);
                  if (testON != null)
                  {
                      CompositeData result =
                          (CompositeData)JMXUtil.invokeOperation(getMasConn(), testON,
                                                              VALIDATE_CONF_OP_NAME,
                                                              new Object[] { newProps },
                                                              new String[] { newProps.getClass().getName() });
                      // A missing success item counts as failure, and the returned description
                      // becomes the user-facing error.
                      Boolean succ =
                          (Boolean)result.get(RESULT_TEST_SUCCESS);
                      String desc =
                          (String)result.get(RESULT_TEST_DESC);
                      boolean succBool = false;
                      if (succ != null)
                          succBool = succ.booleanValue();
                      if (!succBool)
                      {
                        LocalizedMessage lmsg = new LocalizedMessage(desc);
                        throw new EMApplicationException(MessageType.ERROR, lmsg, null);
                      }
                      return succBool;
                  }
                  else
                  {
                      if (s_log.isFineEnabled())
                          s_log.fine("Failed to get the test driver MBean");
                      return false;
                  }
              }
          }
          catch (EMApplicationException ae)
          {
            if (s_log.isFineEnabled())
                s_log.fine("Error updating/testing the driver configuration for " +
                           dName, ae);
            throw ae;
          }
          catch (EMSystemException e1)
          {
            if (s_log.isFineEnabled())
                s_log.fine("Error updating/testing the driver configuration for " +
                           dName, e1);
            throw e1;
          }
          catch(java.lang.Exception ee)
          {
              // The message key follows the action: test, create (an update inside CREATE mode) or
              // update.
              String key = "DOMAIN_DRIVER_UPDATE_FAILED"; 
              String msg = "Error updating the driver configuration for " + dName;
              if (!updateDriver)
              {
                  key = "DOMAIN_DRIVER_TEST_FAILED";
                  msg = "Error testing the configuration for driver " + dName;
              }
              else if (this.pageMode.equals("CREATE"))
              {
                  key = "DOMAIN_DRIVER_CREATE_FAILED";
                  msg = "Error creating the configuration for driver " + dName;
              }
              if (s_log.isFineEnabled())
                  s_log.fine(msg, ee);
              Locale locale = oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale();
              ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
              LocalizedMessage lmsg = new LocalizedMessage(rb.getString(key));
              LocalizedMessage lmsg2 = new LocalizedMessage(ee.getMessage());
              throw new EMSystemException(MessageType.ERROR, lmsg, lmsg2, ee);
          }
        }
        return false;
    }

    /**
     * Creates a temporary driver, validates its values and removes it again in every path once
     * created; it returns false without testing when nothing was created.
     */
    private boolean testNewDriver() throws EMSystemException
    {
        String dName = this.currentDriver.getDriverName();

        boolean created = false;
        boolean result = false;
        try 
        {
            created = this.createEmptyDriver();

            if (!created)
            {
              return result;
            }
            
            this.currentDriver.setOldDriverName(dName);

            result = this.updateOrTestDriver(false);
            
            // Delete the driver if testing is done
            this.deleteCurrentDriver();
        }
        catch (EMApplicationException ae){
          if (created)
            deleteCurrentDriver();
          throw ae;
        }
        catch (EMSystemException e1)
        {
            if (s_log.isFineEnabled())
                s_log.fine("Error testing the driver configuration for " + dName,
                           e1);
           if (created)
             deleteCurrentDriver();
           throw e1;
        }
        catch (java.lang.Exception ee)
        {
            String msg = "Error testing the configuration for driver " + dName;
            if (s_log.isFineEnabled())
                s_log.fine(msg, ee);
            if (created)
              deleteCurrentDriver();
            
            Locale locale = oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale();
            ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
            LocalizedMessage lmsg = new LocalizedMessage(rb.getString("DOMAIN_DRIVER_TEST_FAILED"));
            throw new EMSystemException(MessageType.ERROR, lmsg, null, ee);
         }
        return result;
     }

    /**
     * Rebuilds each stored property from the current driver's values and returns the same array,
     * changed in place.
     */
    private CompositeData[] composeProperties(CompositeType cPropType,
                                              CompositeData[] props,
                                              boolean updateDriver) throws OpenDataException
    {
        for (int i = 0; i < props.length; i++)
        {
            String name = (String)props[i].get(PROP_NAME_FIELD);
            String oldValue = (String)props[i].get(PROP_VALUE_FIELD);
            String newValue = null;
            HashMap<String, DriverParameterInfo> paramMap =
                this.currentDriver.composeParameterMap();
            
            DriverParameterInfo param = paramMap.get(name);
            if(param != null && param.getEncodedCredential())
            {
              PasswordInfo passwd = param.getPassword();
              // For driver "d1" and parameter "Password" the key is "UMSDriver.d1.Password".
              String keyPrefix = DRIVER_PASSWORD_KEY_PREFIX + 
                                 this.currentDriver.getDriverName() + "." + param.getParamName();
              newValue = passwd.composePassword(keyPrefix);
              // On update the credential is stored; in a test a new-user password is sent as
              // entered, since nothing has been stored yet.
              if (updateDriver)
                  SDPUtil.handlePasswordCreation(getMasConn(), jpsCredStoreON,
                                                 keyPrefix, passwd, param.getGroupEdit());
              else if (passwd.getTypeOfPassword().equals("indirectPwdNewUser"))
                // Testing uses the new password directly
                newValue = passwd.getPassword();
            }
            else
              newValue = this.currentDriver.getParameterValue(name, oldValue);

            // Only name and value are set, and CompositeDataSupport throws OpenDataException
            // unless the composite type has exactly these items.
            props[i] =
                    new CompositeDataSupport(cPropType, new String[] { "name",
                                                                       "value" },
                                             new Object[] { name,
                                                            SDPUtil.deNull(newValue)
                                                          });
        }
        return props;
    }

    /**
     * Removes each selected driver through its level's remove operation; walking the selection
     * from the end keeps lower indexes valid when they are in ascending order.
     */
    public void deleteDriver()
    {
        // Delete the current or Selected list
        for (int i = this.selectedDriverIndexes.size() - 1; i >= 0; i--)
        {
            int index = this.selectedDriverIndexes.get(i);
            if (index < this.drivers.size())
            {
                String name = this.drivers.get(index).getDriverName();
                String dType = this.drivers.get(index).getDriverType();
                String server = this.drivers.get(index).getServerLevel() ? this.drivers.get(index).getServerName() : null;
                String cluster = this.drivers.get(index).getServerLevel() ? null : this.drivers.get(index).getClusterName();
                try
                {
                    if (server != null)
                    {
                      JMXUtil.invokeOperation(getMasConn(), this.driverConfigON,
                                              REMOVE_SERVER_DRIVER_OP_NAME,
                                              new Object[] { name, 
                                                             dType, 
                                                             server },
                                              new String[] { String.class.getName(),
                                                             String.class.getName(),
                                                             String.class.getName() });
                    }
                    else
                    {
                      JMXUtil.invokeOperation(getMasConn(), this.driverConfigON,
                                              REMOVE_CLUSTER_DRIVER_OP_NAME,
                                              new Object[] { name, 
                                                             dType, 
                                                             cluster },
                                              new String[] { String.class.getName(),
                                                             String.class.getName(),
                                                             String.class.getName() });
                    }
                    this.drivers.remove(index);
                }
                catch (EMSystemException e1)
                {
                    if (s_log.isFineEnabled())
                        s_log.fine("Error removing the driver configuration for " +
                                   name, e1);
                    // Rethrowing ends the loop, so drivers removed before the failure stay removed
                    // from the list and resetDriverSelection is not reached.
                    throw e1;
                }
            }

        }

        // reset the selections
        this.resetDriverSelection();
    }

    /**
     * Only the first selected row is used; currentDriver becomes that same list element, so
     * retrieveDriverInfo fills the row object itself.
     */
    public void selectCurrentDriver()
    {
        if (this.selectedDriverIndexes.size() > 0)
        {
            int index = this.selectedDriverIndexes.get(0);

            if (index < this.drivers.size())
            {
                this.currentDriver = this.drivers.get(index);
                this.retrieveDriverInfo(currentDriver);
            }
        }

    }

    /**
     * Loads ID/password lines into the current group; the first line is skipped as a header and
     * blank lines are ignored, so lines "h", "", "a,b" load only "a,b".
     */
    public void uploadIdPasswordsFile(UploadedFile file) throws IOException
    {
        if (file == null)
            return;
        InputStream is = null;

        try
        {
            is = file.getInputStream();
            // The reader uses the platform default charset; closing the stream in the finally
            // block releases it even when a line fails to load.
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader ir = new BufferedReader(isr);
            String line = null;
            int i = 0;

            // Skip the header line and blank lines
            while ((line = ir.readLine()) != null)
            {
                if (line.trim().equals("") || i == 0)
                {
                    i++;
                    continue;
                }
                currentIdPasswordGroup.loadFileLine(line);
                i++;
            }
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException ie)
                {
                    if (s_log.isFineEnabled())
                        s_log.fine("Error closing the uploaded ID/password file", ie);
                }
            }
        }
    }

    /**
     * Returns the name of another encoded credential parameter that already uses the same existing
     * indirect folder and key as the group's password, or null; the check runs only when the
     * group's concatenated passwords differ from its password and the type is
     * "indirectPwdExistingUser".
     */
    public String checkDupCredentialProperty()
    {
        String property = null;
        PasswordInfo currentPswd = currentIdPasswordGroup.getPassword();
        if (!currentIdPasswordGroup.concatenatePasswords().equals(currentPswd.getPassword()) &&
            currentPswd.getTypeOfPassword().equals("indirectPwdExistingUser"))
        {
            String folder = currentPswd.getIndirectPasswdFolder();
            String key = currentPswd.getIndirectPasswdKey();
            
            for (DriverParameterInfo p : currentDriver.getParameters())
            {
                if (!p.getEncodedCredential() || p.getParamName().equals(currentIdPasswordGroup.getPasswordName()))
                  continue;
                PasswordInfo pswd = p.getPassword();
                if (pswd.getTypeOfPassword().equals("indirectPwdExistingUser"))
                {
                    if (folder.equals(pswd.getIndirectPasswdFolder()) &&
                        key.equals(pswd.getIndirectPasswdKey()))
                    {
                        property = p.getParamName();
                        break;
                    }
                }
            }
        }
        return property;
    }
    /**
     * Concatenates the group's list and copies its ID, optional additional ID and password into
     * the matching parameters of currentDriver; each named parameter must exist in the driver.
     */
    public void updateIdPasswordGroup()
    {
        // Concatenate the ID/password list
        this.currentIdPasswordGroup.concatenateIdPasswords();
        // Update other credential fields
        HashMap<String, DriverParameterInfo> paramMap =
            this.currentDriver.composeParameterMap();

        DriverParameterInfo idParam =
            paramMap.get(this.currentIdPasswordGroup.getIdName());
        idParam.setValue(this.currentIdPasswordGroup.getIdValue());
        
        if(this.currentIdPasswordGroup.getHasAdditionalId())
        {
          DriverParameterInfo aidParam =
            paramMap.get(this.currentIdPasswordGroup.getAdditionalIdName());
          aidParam.setValue(this.currentIdPasswordGroup.getAdditionalIdValue());
        }

        DriverParameterInfo pwdParam =
            paramMap.get(this.currentIdPasswordGroup.getPasswordName());
        // The parameter gets a clone of the group's password object rather than the object itself.
        pwdParam.setPassword(this.currentIdPasswordGroup.getPassword().clone());
    }
    /**
     * Copies the password's type, folder and keys from the driver parameter back to the group,
     * then rebuilds the group's list, so a cancelled edit shows the stored values again.
     */
    public void restoreIdPasswordGroup()
    {
        HashMap<String, DriverParameterInfo> paramMap =
            this.currentDriver.composeParameterMap();
        DriverParameterInfo pwdParam =
                paramMap.get(this.currentIdPasswordGroup.getPasswordName());
        PasswordInfo pswd = this.currentIdPasswordGroup.getPassword();
        pswd.setTypeOfPassword(pwdParam.getPassword().getTypeOfPassword());
        pswd.setIndirectPasswdKey(pwdParam.getPassword().getIndirectPasswdKey());
        pswd.setIndirectPasswdFolder(pwdParam.getPassword().getIndirectPasswdFolder());
        pswd.setIndirectPasswdKeyNew(pwdParam.getPassword().getIndirectPasswdKeyNew());
        // Re-populate ID, additional ID and password
        this.currentIdPasswordGroup.populateIdPasswords();
    }
    
    /**
     * Adds a new entry copied from the form, then resets the form so the next entry starts empty.
     */
    public void addIdPassword()
    {
      IdPasswordInfo idP = new IdPasswordInfo();
      idP.setId(this.currentIdPassword.getId());
      idP.setAdditionalId(this.currentIdPassword.getAdditionalId());
      idP.setPassword(this.currentIdPassword.getPassword());
      this.currentIdPasswordGroup.getIdPasswords().add(idP);
      this.currentIdPassword.reset();
    }
    
    /**
     * Removes selected entries from the end so earlier indexes stay valid, then clears every
     * selection field.
     */
    public void deleteIdPassword()
    {
      for (int i=this.selectedIdPasswordIndexes.size()-1; i>=0; i--)
      {
        int index = this.selectedIdPasswordIndexes.get(i);
        if(index < this.currentIdPasswordGroup.getIdPasswords().size())
          this.currentIdPasswordGroup.getIdPasswords().remove(index);
      }
      this.selectedIdPasswordIndexes.clear();
      this.selectedIdPRowKeys.removeAll();
      setIdPasswordSelected(false);
    }
    
    /**
     * The form gets a clone of the entry, so edits reach the list only through updateIdPassword.
     */
    public void selectCurrentIdPassword()
    {
      if (this.selectedIdPasswordIndexes.size() > 0)
      {
        int index = this.selectedIdPasswordIndexes.get(0);
        if(index < this.currentIdPasswordGroup.getIdPasswords().size())
          this.currentIdPassword = this.currentIdPasswordGroup.getIdPasswords().get(index).clone();
      }
    }
    
    /**
     * Copies the form back into the first selected entry, then resets the form whether or not an
     * entry was updated.
     */
    public void updateIdPassword()
    {
      if (this.selectedIdPasswordIndexes.size() > 0)
      {
        int index = this.selectedIdPasswordIndexes.get(0);
        if(index < this.currentIdPasswordGroup.getIdPasswords().size())
        {
          IdPasswordInfo idP = this.currentIdPasswordGroup.getIdPasswords().get(index);
          idP.setId(this.currentIdPassword.getId());
          idP.setAdditionalId(this.currentIdPassword.getAdditionalId());
          idP.setPassword(this.currentIdPassword.getPassword());
        }
      }
      this.currentIdPassword.reset();
    }


    /**
     * Refills the existing list with new DriverInfo objects copied field by field; the parameter
     * list is passed as the same reference.
     */
    public void setDrivers(List<DriverInfo> drivers)
    {
      this.drivers.clear();
      for(int i=0; i < drivers.size(); i++)
      {
        DriverInfo t = drivers.get(i);
        DriverInfo prov = new DriverInfo();
        prov.setDriverName(t.getDriverName());
        prov.setDriverNameDesc(t.getDriverNameDesc());
        prov.setDriverNameReadonly(t.getDriverNameReadonly());
        prov.setDriverType(t.getDriverType());
        prov.setDriverTypeLabel(t.getDriverTypeLabel());
        prov.setDriverTypeReadonly(t.getDriverTypeReadonly());
        prov.setServerName(t.getServerName());
        prov.setServerNameReadonly(t.getServerNameReadonly());
        prov.setClusterName(t.getClusterName());
        prov.setClusterNameReadonly(t.getClusterNameReadonly());
        prov.setServerLevel(t.getServerLevel());
        prov.setClusterLevel(t.getClusterLevel());
        prov.setConfigLevelReadonly(t.getConfigLevelReadonly());
        prov.setParameters(t.getParameters());
        this.drivers.add(prov);
      }
    }

    public List<DriverInfo> getDrivers()
    {
        return this.drivers;
    }

    public void setCurrentDriver(DriverInfo currentDriver)
    {
        this.currentDriver = currentDriver;
    }

    public DriverInfo getCurrentDriver()
    {
        return this.currentDriver;
    }

    public void setPageMode(String pageMode)
    {
        this.pageMode = pageMode;
    }

    public String getPageMode()
    {
        return pageMode;
    }

    public void setDriverName(String driverName)
    {
        this.driverName = driverName;
    }

    public String getDriverName()
    {
        return driverName;
    }

    public void setDriverType(String driverType)
    {
        this.driverType = driverType;
    }

    public String getDriverType()
    {
        return driverType;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public String getServerName()
    {
        return serverName;
    }

    public void setDriverClusterName(String driverClusterName)
    {
        this.driverClusterName = driverClusterName;
    }

    public String getDriverClusterName()
    {
        return driverClusterName;
    }

    public void setReturnDestination(String returnDestination)
    {
        this.returnDestination = returnDestination;
    }

    public String getReturnDestination()
    {
        return returnDestination;
    }

    public void setSelectedDriverName(String selectedDriverName)
    {
        this.selectedDriverName = selectedDriverName;
    }

    public String getSelectedDriverName()
    {
        return selectedDriverName;
    }

    public void setSelectedDriverType(String selectedDriverType)
    {
        this.selectedDriverType = selectedDriverType;
    }

    public String getSelectedDriverType()
    {
        return selectedDriverType;
    }

    public void setSelectedServerName(String selectedServerName)
    {
        this.selectedServerName = selectedServerName;
    }

    public String getSelectedServerName()
    {
        return selectedServerName;
    }

    public void setSelectedClusterName(String selectedClusterName)
    {
        this.selectedClusterName = selectedClusterName;
    }

    public String getSelectedClusterName()
    {
        return selectedClusterName;
    }

    public void setDriverDisplayType(String driverDisplayType)
    {
        this.driverDisplayType = driverDisplayType;
    }

    public String getDriverDisplayType()
    {
        return this.driverDisplayType;
    }

    /**
     * An empty list only clears the selection flag. Otherwise the first index must lie within
     * drivers, and the first selected driver's name, type, server and cluster are remembered.
     */
    public void setSelectedDriverIndexes(List<Integer> selectedDriverIndexes)
    {
        this.selectedDriverIndexes = selectedDriverIndexes;
        this.driverSelected = (selectedDriverIndexes.size() > 0);
        if (!this.driverSelected)
            return;

        // Remember the attributes of the first selected driver
        int index = selectedDriverIndexes.get(0);
        this.selectedDriverName = this.drivers.get(index).getDriverName();
        this.selectedDriverType = this.drivers.get(index).getDriverType();
        this.selectedServerName = this.drivers.get(index).getServerName();
        this.selectedClusterName = this.drivers.get(index).getClusterName();
    }

    public List<Integer> getSelectedDriverIndexes()
    {
        return selectedDriverIndexes;
    }

    public void setSelectedRowKeys(RowKeySet selectedRowKeys)
    {
        this.selectedRowKeys = selectedRowKeys;
    }

    public RowKeySet getSelectedRowKeys()
    {
        return this.selectedRowKeys;
    }

    public void setDriverSortableModel(SortableModel driverSortableModel)
    {
        this.driverSortableModel = driverSortableModel;
    }

    public SortableModel getDriverSortableModel()
    {
        return this.driverSortableModel;
    }

    public void setDriverSelected(boolean driverSelected)
    {
        this.driverSelected = driverSelected;
    }

    public boolean getDriverSelected()
    {
        return this.driverSelected;
    }

    public void setDriverTypes(List<SelectItem> driverTypes)
    {
        this.driverTypes = driverTypes;
    }

    public List<SelectItem> getDriverTypes()
    {
        return driverTypes;
    }

    public void setTreeDisclosureState(RowKeySet treeDisclosureState)
    {
        this.treeDisclosureState = treeDisclosureState;
    }

    public RowKeySet getTreeDisclosureState()
    {
        return this.treeDisclosureState;
    }

    public void setCredentialNames(List<String> credNames)
    {
        this.credentialNames = credNames;
    }

    public List getCredentialNames()
    {
        return credentialNames;
    }

    public void setAvailableTypes(List<String> availableTypes)
    {
        this.availableTypes = availableTypes;
    }

    public List<String> getAvailableTypes()
    {
        return availableTypes;
    }

    public void setTreeTableModel(ChildPropertyTreeModel treeTableModel)
    {
        this.treeTableModel = treeTableModel;
    }

    public ChildPropertyTreeModel getTreeTableModel()
    {
        return this.treeTableModel;
    }

    public void setIsParamTree(boolean isParamTree)
    {
        this.isParamTree = isParamTree;
    }

    public boolean getIsParamTree()
    {
        return isParamTree;
    }

    public void setServerNames(List<String> serverNames)
    {
        this.serverNames = serverNames;
    }

    public List<String> getServerNames()
    {
        return this.serverNames;
    }

    public void setClusterNames(List<String> clusterNames)
    {
        this.clusterNames = clusterNames;
    }

    public List<String> getClusterNames()
    {
        return clusterNames;
    }

    public void setDeploymentInfo(String deploymentInfo)
    {
        this.deploymentInfo = deploymentInfo;
    }

    public String getDeploymentInfo()
    {
        return deploymentInfo;
    }

    public void setDeploymentConfig(DriverDeploymentConfig deploymentConfig)
    {
        this.deploymentConfig = deploymentConfig;
    }

    public DriverDeploymentConfig getDeploymentConfig()
    {
        return deploymentConfig;
    }

    /**
     * The selection is cleared before the null check, so passing null still leaves nothing
     * selected; otherwise the table model wraps the group's own list.
     */
    public void setCurrentIdPasswordGroup(IdPasswordGroup currentIdPasswordGroup)
    {
        this.currentIdPasswordGroup = currentIdPasswordGroup;
        // Clear the selection of the current ID and password
        this.selectedIdPRowKeys.removeAll();
        this.setIdPasswordSelected(false);
        if (currentIdPasswordGroup == null)
            return;
        this.idPSortableModel.setWrappedData(currentIdPasswordGroup.getIdPasswords());
        this.selectedIdPRowKeys.setCollectionModel(this.idPSortableModel);
    }

    public IdPasswordGroup getCurrentIdPasswordGroup()
    {
        return this.currentIdPasswordGroup;
    }

    public void setCurrentIdPasswordGroupName(String groupName)
    {
        this.currentIdPasswordGroupName = groupName;
    }

    public String getCurrentIdPasswordGroupName()
    {
        return this.currentIdPasswordGroupName;
    }

    public void setIdPasswordsConfirmation(boolean confirmed)
    {
        this.idPasswordsConfirmation = confirmed;
    }

    public boolean getIdPasswordsConfirmation()
    {
        return this.idPasswordsConfirmation;
    }
    
    public void setCurrentIdPassword(IdPasswordInfo currentIdPassword)
    {
      this.currentIdPassword = currentIdPassword;
    }
    
    public IdPasswordInfo getCurrentIdPassword()
    {
      return this.currentIdPassword;
    }
    /**
     * The selected flag is true when at least one index is given.
     */
    public void setSelectedIdPasswordIndexes(List<Integer> selectedIdPasswordIndexes)
    {
      this.selectedIdPasswordIndexes = selectedIdPasswordIndexes;
      this.idPasswordSelected = (selectedIdPasswordIndexes.size() > 0);
      if (this.idPasswordSelected)
        selectedIdPasswordIndexes.get(0).intValue();
    }

    public List<Integer> getSelectedIdPasswordIndexes()
    {
      return selectedIdPasswordIndexes;
    }

    public void setSelectedIdPRowKeys(RowKeySet selectedIdPRowKeys)
    {
      this.selectedIdPRowKeys = selectedIdPRowKeys;
    }

    public RowKeySet getSelectedIdPRowKeys()
    {
      return this.selectedIdPRowKeys;
    }

    public void setIdPSortableModel(SortableModel idPSortableModel)
    {
      this.idPSortableModel = idPSortableModel;
    }

    public SortableModel getIdPSortableModel()
    {
      return this.idPSortableModel;
    }

    public void setIdPasswordSelected(boolean idPasswordSelected)
    {
      this.idPasswordSelected = idPasswordSelected;
    }

    public boolean getIdPasswordSelected()
    {
      return this.idPasswordSelected;
    }

    public void setHasReadPermission(boolean hasReadPermission)
    {
        this.hasReadPermission = hasReadPermission;
    }

    public boolean getHasReadPermission()
    {
        return this.hasReadPermission;
    }

    public void setHasWritePermission(boolean hasWritePermission)
    {
        this.hasWritePermission = hasWritePermission;
    }

    public boolean getHasWritePermission()
    {
        return this.hasWritePermission;
    }

    public String getDriverPageTitle()
    {
        return this.driverPageTitle;
    }

    public void setDriverPageTitle(String driverPageTitle)
    {
        this.driverPageTitle = driverPageTitle;
    }

    public String getDriverPageHeader()
    {
        return this.driverPageHeader;
    }

    public void setDriverPageHeader(String driverPageHeader)
    {
        this.driverPageHeader = driverPageHeader;
    }


  public void setMtMode(boolean mtMode) {
    this.mtMode = mtMode;
  }

  public boolean isMtMode() {
    return mtMode;
  }

  public void setWeblogicAdminLogin(boolean weblogicAdminLogin) {
    this.weblogicAdminLogin = weblogicAdminLogin;
  }

  public boolean isWeblogicAdminLogin() {
    return weblogicAdminLogin;
  }
}
