package oracle.sysman.as.wlsc.model.env.cluster.config;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.cluster.ClusterMonitorServersTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * Model bean for the Servers table on the EM WLS cluster configuration page.
 */
public class ClusterConfigServersTableModelBean
   extends
      BaseTableTxModelBean
{
   /**
    * The logger.
    */
   private static final Logger LOG       = Logger.getLogger(ClusterConfigServersTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");

   /**
    * The managed bean name
    */
   public static final String  BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigServersTableModelBean";

   /**
    * The table data
    */
   private List<ConsoleValueObject> _serverTableRows = null;
   

   public ClusterConfigServersTableModelBean()
   {
      
   }
   
   /**
    * Flag for testing call bulk prefetch
    */
   private boolean _bulkConnProfiling = false;
   
   /**
    * Resets the cached rows and server choices so the next read rebuilds them. Failures are
    * logged, not thrown, so bean construction never fails here.
    */
   @Override
   @PostConstruct
   public void initializeData()
   {
      try {
         super.initializeData();
      _serverTableRows = null;
      _serverSelectes = null;
      }
      catch (Exception e) {
         LOG.severe(e.getMessage(),e);
      }
   }
   
   @Override
   protected List<ConsoleValueObject> initializeTableData()
      throws Exception
   {
      _initializeClusterConfigServers();
      return _serverTableRows;
   }
   
   /**
    * Prefetch the attributes for bulk mbean server connection
    * @throws Exception
    */
   private void _prefetch()
      throws Exception
   {
      // Prefetch only applies when the edit connection is a BulkMBeanServerConnection. Any other
      // connection is left alone, and attributes are then read one by one.
      MBeanServerConnection conn = this.getWLSModelContext().getDomainEditMBeanServerConnection();
      if (conn instanceof BulkMBeanServerConnection) {
         BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
         bulkConn.setDoProfiling(_bulkConnProfiling);          
        
         String [] srvrattrs = { 
            "Name" ,
            "Machine" ,
            "ListenPort" ,
            "ListenAddress"
         };

         // These attributes match the ones read for each table row. A new column read from
         // ServerMBean should be added here as well, or each row's read goes back over the
         // connection.
         bulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"), srvrattrs);
         
         String [] macattrs = { 
            "Name"
         };

         bulkConn.prefetch(new ObjectName("com.bea:Type=Machine,*"), macattrs);
      }

   }   

   /**
    * Initialize the server table data.
    * @throws Exception
    */
   private void _initializeClusterConfigServers()
      throws Exception
   {
      long start = System.currentTimeMillis();
      if (LOG.isLoggable(Level.FINEST)) {
         LOG.finest("_initializeWebAppPageflowsData start.");
      }
      
      // The connections must be installed on the context before _prefetch, because _prefetch reads
      // the edit connection back from the context.
      BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(this
         .getMasConn());
      WLSModelContext modelContext = this
         .getWLSModelContext();
      modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
      modelContext.setDomainEditMBeanServerConnection(this.getEditMBeanConnection());
      //prefetch the attributes for the domain edit connection
      this._prefetch();
      if (LOG.isLoggable(Level.FINEST)) {
         LOG.finest("Bulk prefetch took: "
            + (System.currentTimeMillis() - start));
      }

      // Get the appropriate MBean
      JMXHandle handle = (JMXHandle)this.getJMXHandle();
      if (handle == null) {
         throw new IllegalArgumentException("handle must be specified"); //$NON-NLS-1$
      }

      // The cluster name is the last '/'-separated token of the target name. For example,
      // "dom/cl1" gives "cl1", and a name with no '/' is used whole. An empty target name leaves
      // clusterName null.
      String clusterName = null;
      StringTokenizer st = new StringTokenizer(_targetName, "/");
      while (st.hasMoreTokens()) {
         clusterName = st.nextToken();
      }

      WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getDomainMBean(modelContext).invokeOperationMBean("lookupCluster", clusterName);

      // get bean tree row by object name
      Object clusterMBean1 = MBeanUtils.getMBean(modelContext, clusterMBean.getObjectName());
      ServerMBean[] serverMBeans = MBeanUtils.getClusterMembers(modelContext,
         (ClusterMBean)clusterMBean1);

      // construct table rows
      _serverTableRows = new ArrayList<ConsoleValueObject>(serverMBeans.length);
      for (int i = 0; i < serverMBeans.length; i++) {
         ServerMBean serverMBean = serverMBeans[i];
         ClusterMonitorServersTableBean tableBean = new ClusterMonitorServersTableBean();
         // Reflection failures while filling a row are wrapped in ManagementException. One bad
         // server aborts the whole table rather than skipping the row.
         try {
            // set handle for navigation
            tableBean.setHandle(new JMXHandle(serverMBean));

            // general table properties
            MBeanUtils.fetchProperties(modelContext, tableBean, serverMBean);
            tableBean.setName(MBeanUtils.getServerName(modelContext, serverMBean));

            tableBean.setListenPort(serverMBean.getListenPort());
            tableBean.setListenAddress(serverMBean.getListenAddress());

            MachineMBean machine = serverMBean.getMachine();
            if (machine != null) {
               tableBean.setMachineName(machine.getName());
            }

            // procedure to calculate localized server type
            if (serverMBean.isDynamicallyCreated()) {
               tableBean.setServerType(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.servertype.dynamic"));
            }
            else {
               tableBean.setServerType(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.servertype.configured"));
            }
            
            // Tells the row that "name" is not HTML-encoded, so encoding is left to the page.
            tableBean.setPropertyXSSEncoded("name", false); // By the time you get to this point the name
                                                            // has not been encoded for HTML.  Current
                                                            // solution is to let the front end encode.
         }
         catch (IllegalAccessException e) {
            throw new ManagementException(e);
         }
         catch (InvocationTargetException e) {
            throw new ManagementException(e);
         }
         
         // The link helpers run outside the try block, so their exceptions propagate unwrapped.
         ConsoleUtils.getServerLink(modelContext, new EMTargetManager(this.getDomainTargetName()), tableBean, serverMBean.getName());
         ConsoleUtils.getMachineLink(modelContext, tableBean, serverMBean);
         this._serverTableRows.add(tableBean);
      }
      
      long end = System.currentTimeMillis();
      LOG.finest("Fetching the WebApp PageFlows mntr table took: " + (end - start)); 
      // The cast relies on the runtime connection still being the bulk connection set at the start
      // of this method.
      if (this._bulkConnProfiling) {
         if (LOG.isLoggable(Level.FINEST)) {
            //report the profile report
            String report =  ((BulkMBeanServerConnection)modelContext.getDomainRuntimeMBeanServerConnection()).getProfileReport();
            LOG.finest(report);  
         }
      }

      // basic sort
      if (this.isVisibleColumn("Name")) {
         // Rows are sorted by name only when the Name column is visible. Otherwise they keep the
         // order returned for the cluster members.
         Collections.sort(this._serverTableRows, ConsoleBeanComparator
            .getInstance(1,
               "name"));
      }
   }
   
   private String m_wlsConsoleURL;
   
   /**
    * Builds the link to the WLS console page for this cluster. On any failure the last computed
    * URL is returned, which is null if none was ever built.
    */
   public String getWLSConsoleURL()
   {
      try {
         
         JMXHandle handle = (JMXHandle)this.getJMXHandle();
         if (handle == null) {
            throw new IllegalArgumentException(
               "handle must be specified"); //$NON-NLS-1$
         }
         if (LOG.isFineEnabled()) {
            LOG.fine("ClusterConfigServersAction called for handle "
               + handle);
         }
         
         String anchor = ConsoleUtils.getWLSConsoleAnchor(getMasConn(), new ObjectName(getJMXHandle().getObjectIdentifier()));
         m_wlsConsoleURL = MessageFormat.format(MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.config.servers.link.to.wls.console"), anchor);
         
      }
      catch (Exception e) {
         LOG.warning("Exception while getWLSConsoleURL() ", e);
      }
      
      return m_wlsConsoleURL;
   }
   
   /**
    * Variable for server selects for the drop down list to add server to the cluster
    */
   private Object _serverSelectes = null;
   
   /**
    * Variable for the server needs to be added to the cluster 
    */
   private ObjectName _selelectedServerToAdd = null;
   
   /**
    * Flag for also delete server from the domain not just removing from the cluster
    */
   private boolean _deleteRemovedServersFromDomain = false;
   
   /**
    * Get all the server selects
    * @return the selects of all the servers that can be added to the cluster
    */
   public Object getServerSelectes()
   {
      // The list is cached until commitCreate, doDeletion or initializeData clears it.
      if (_serverSelectes != null) {
         return _serverSelectes;
      }
      
      try {
         getCollection();
            List<ObjectName> existingMembers = new ArrayList<ObjectName>();
         // Current members come from the table rows. If the rows are still null, no server is
         // excluded as a member.
         if (_serverTableRows != null) {
            for (ConsoleValueObject serverBean : _serverTableRows) {
               try {
                  existingMembers.add(((JMXHandle)serverBean.getHandle()).getObjectName());
               }
               catch (Exception e1) {
                  LOG.warning(e1.getMessage(), e1);
               }
            }
         }
         WLSModelContext context = this.getWLSModelContext();
         context.setDomainRuntimeMBeanServerConnection(this.getMasConn());
         context.setDomainEditMBeanServerConnection(this.getEditMBeanConnection());

         WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
         WLSMBeanWrapper[] serverMBeans = domainMBean.getAttributeMBeanArray("Servers");
         String adminServerName = domainMBean.getAttributeString("AdminServerName");
         List<ObjectName> servers = new ArrayList<ObjectName>();
         for (WLSMBeanWrapper serverMBean: serverMBeans) {
            // The admin server is never offered for adding.
            if (adminServerName != null && adminServerName.equals(serverMBean.getName())) {
               continue;
            }
            
            // Only servers that are neither already members nor running are offered. ObjectName
            // equality decides membership.
            if (!existingMembers.contains(serverMBean.getObjectName()) && JMXMBeanUtils.isServerRunning(context, serverMBean) == false) {
               servers.add(serverMBean.getObjectName());
            }
         }
         
         this._serverSelectes = JMXMBeanUtils.constructMBeanSelects(servers.toArray(new ObjectName[0]), false);
         // set the default selection
         this._selelectedServerToAdd = (ObjectName)GeneralUtil.getDefaultSelection((List)_serverSelectes);
      }
      catch (Exception e) {
         if (LOG.isFineEnabled()) {
            LOG.fine(e.getMessage(), e);
         }
         // On failure an empty list is returned and nothing is cached, so the next call tries
         // again.
         return new ArrayList<>();
      }


      return _serverSelectes;
   }

   @Override
   protected void commitCreate()
      throws Exception
   {
      try {
         // With no server chosen, nothing is added.
         if (this._selelectedServerToAdd == null) {
            return;
         }
         
         MBeanServerConnection editConn = this.getEditMBeanConnection();
         ObjectName clusterMBean = this.getObjectNameFromHandle();
         
         WLSMBeanWrapper svrMBean = new WLSMBeanWrapper(editConn, this._selelectedServerToAdd);
         // Membership is made by pointing the server's Cluster attribute at this cluster through
         // the edit connection.
         svrMBean.setAttribute("Cluster", clusterMBean);

         // clear server selects
         this._serverSelectes = null;
      }
      catch (Exception e) {
         LOG.warning("Exception occurs while adding server to cluster", e);
         throw e;
      }
   }

   @Override
   protected void doDeletion(ObjectName componentMBean)
      throws Exception
   {
      try {
         // The object name is reduced to its location-less form before it is used on the edit
         // connection.
         componentMBean = JMXMBeanUtils.getLocationLessObjectName(componentMBean); 
         WLSModelContext context = this.getWLSModelContext();
         context.setDomainRuntimeMBeanServerConnection(this.getMasConn());
         context.setDomainEditMBeanServerConnection(this.getEditMBeanConnection());
         MBeanServerConnection editConn = context.getDomainEditMBeanServerConnection();
         
         WLSMBeanWrapper serverMBean = new WLSMBeanWrapper(editConn, componentMBean);
         WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);

         //remove migratable targets for the server for now.
         try {
            // The migratable target is looked up by the server name plus " (migratable)", for
            // example "ms1 (migratable)". Any failure here is logged at fine and the removal goes
            // on.
            String migratableTargetName = serverMBean.getName() + " (migratable)"; 
            WLSMBeanWrapper migratableTarget = domainMBean.invokeOperationMBean(
               "lookupMigratableTarget", migratableTargetName);
         
           if (migratableTarget != null ) {
              // References to the target are removed before it is destroyed.
              JMXMBeanUtils.removeReferences(context, migratableTarget.getObjectName());
              domainMBean.invokeOperation("destroyMigratableTarget", migratableTarget);
            }
         }
         catch (Throwable t) {
            if (LOG.isFineEnabled()) {
               LOG.fine(t.getMessage(), t);
            }
         }
         
         // unset the cluster for the server
         serverMBean.setAttribute("Cluster", null);
         if (_deleteRemovedServersFromDomain) {
            // clear the machine
            serverMBean.setAttribute("Machine", null);
            
            JMXMBeanUtils.removeReferences(context, serverMBean.getObjectName());
            domainMBean.invokeOperation("destroyServer", serverMBean);
         }
         // clear server selects
         this._serverSelectes = null;
      }
      catch (Exception e) {
         LOG.warning("Exception occurs while adding server to cluster", e);
         throw e;
      }
   }

   /**
    * Returning the server name marks it as not deletable, and null allows deletion. Dynamically
    * created servers are always refused, and so are running servers. Any error falls through and
    * also refuses.
    */
   @Override
   protected String doValidateForDeletion(ObjectName serverMBean)
      throws Exception
   {
      String serverName = serverMBean.getKeyProperty("Name");
      try {
         
         WLSModelContext context = this.getWLSModelContext();
         context.setDomainRuntimeMBeanServerConnection(this.getMasConn());
         context.setDomainEditMBeanServerConnection(this.getEditMBeanConnection());
         WLSMBeanWrapper serverMBeanWrapperRuntime = new WLSMBeanWrapper(context.getDomainRuntimeMBeanServerConnection(), serverMBean);
         
         // does not allow delete dynamically created servers from domain
         if (serverMBeanWrapperRuntime.getAttributeBoolean("DynamicallyCreated")) {
            return serverName;
         }
         
         if (JMXMBeanUtils.isServerRunning(context, serverMBeanWrapperRuntime) == false) {
            return null;
         }
      }
      catch (Throwable t) {
         LOG.warning(t.getMessage(),t);
      }

      return serverName;
   }

   /**
    * Set the selected server MBean ObjectName for adding to the cluster
    * @param selelectedServerToAdd to <ObjectName> of the server to add to the cluster
    */
   public void setSelelectedServerToAddMBean(ObjectName selelectedServerToAdd)
   {
      this._selelectedServerToAdd = selelectedServerToAdd;
   }

   /**
    * Get the selected server MBean ObjectName for adding to the cluster
    * @return the <ObjectName> of the server to add to the cluster
    */
   public ObjectName getSelelectedServerToAddMBean()
   {
      return this._selelectedServerToAdd;
   }
   
   /**
    * Get the selected server name to be added to the cluster
    * @return the server name
    */
   public String getSelelectedServerToAddName()
   {
      // Gives "" rather than null when no server is chosen.
      return this._selelectedServerToAdd == null ? "" : this._selelectedServerToAdd.getKeyProperty("Name");
   }

   /**
    * 
    * Meta call back used on the jsp header to pass flag value for also remove the server from domain not just removing from the cluster
    * @param deleteRemovedServersFromDomain true indicates that the server will be destroyed from domain when deleting the selected servers
    * otherwise, the server will be just removed from the cluster
    */
   public void setDeleteRemovedServersFromDomain(
      boolean deleteRemovedServersFromDomain)
   {
      this._deleteRemovedServersFromDomain = deleteRemovedServersFromDomain;
   }

   /**
    * Check whether the servers will be removed from the domain
    * @return true indicates that the server will be destroyed from domain when deleting the selected servers
    * otherwise, the server will be just removed from the cluster
    */
   public boolean isDeleteRemovedServersFromDomain()
   {
      return _deleteRemovedServersFromDomain;
   }

}
