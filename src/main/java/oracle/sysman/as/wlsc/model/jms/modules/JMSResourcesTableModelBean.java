/*
 * Builds and caches the table of resources held in JMS system modules, and can narrow it to one
 * resource type. On first access through getCollection or isInherited, it puts a bulk edit
 * connection into the model context and prefetches domain, module and resource attributes into it.
 * It then reads one module (drill context), or schedules one work item per module on a work
 * manager and merges the results of the items that completed. The cached list and module-name set
 * stay until initializeData or resetTableData clears the list. commitDelete removes selected
 * resources through per-type helpers and records inherited and deleted names in separate lists.
 */
package oracle.sysman.as.wlsc.model.jms.modules;

import commonj.work.WorkEvent;
import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSResourceTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMSUtils;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateHelper;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateHelperUtils;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleWork;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JMSInteropModuleMBean;
import weblogic.management.configuration.JMSSystemResourceMBean;

/**
 * Table model of the resources in the JMS system modules.
 */
public class JMSResourcesTableModelBean extends BaseResourceTableTxModelBean
{

    /** Logger instance */
    private static final Logger LOG = Logger.getLogger(JMSResourcesTableModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSResourcesTableModelBean_table_model";

    public final static String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_jms_modules_JMSResourcesTableModelBean";

    /**
     * Set by the page; the value "drill", in any case, makes loading read only the module named by
     * the current JMX handle instead of all modules.
     */
    private String _context;
    
    /**
     * Case-insensitive type key such as "queue" or "topic". When it is non-empty, getCollection
     * returns only the matching rows and then clears it, so the filter applies to a single call.
     */
    private String _resourceType;

    /**
     * Localized label of the last type filter applied, kept after _resourceType is cleared. It is
     * empty until a filter runs, and it is set back to empty when a key matches no known type.
     */
    private String _savedResourceType = "";

    /**
     * Cached, name-sorted table rows; null means not loaded yet. Both getCollection and
     * isInherited start a load when it is null.
     */
    private List<ConsoleValueObject> _resourceList = null;
    
    /**
     * Names of the modules whose work was scheduled, kept sorted by the TreeSet. It is null until
     * the first load and is replaced by a new set on each load.
     */
    private Set<String> _moduleSet = null;
    
    // true if you want the model bean to profile the BulkMBeanServerConnection
    private boolean _bulkConnProfiling = false;
 
    /**
     * Override to filter based on the resource type, if one is set.
     */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception
    {
        // Load failures are logged, not thrown, so the caller can get null or a partly filled
        // list.
        if (_resourceList == null)
        {
            try
            {
                _initializeJMSResourcesData();
            }
            catch (Exception e)
            {
                LOG.warning("Exception occurred while initiating JMS Resources table.", e);
            }
        }
        // Filtering works on the cached list and does not reload it. For example, with
        // _resourceType "queue", only rows whose type equals the localized queue label, ignoring
        // case, are returned.
        if (_resourceList != null && _resourceType != null && !"".equals(_resourceType) )
        {
            List<ConsoleValueObject> resourceList = getFilteredCollection();
       
            // Clearing the key makes the next call return the full list unless a new type is set
            // first.
            _resourceType = "";
            return resourceList;
        }
        return  _resourceList;
    }

    @Override
    public void initializeData()
    {
        try
        {
            super.initializeData();
            // The cache is cleared only after the base initialization succeeds; if
            // super.initializeData throws, the error is logged and the old list stays.
            _resourceList = null;
        }
        catch (Exception e)
        {
            if (LOG.isLoggable(Level.SEVERE))
                LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * Clears the cached resources so that they are loaded again on next access.
     */
    @Override
    public void resetTableData()
    {
        _resourceList = null;
    }

    /**
     * Rows are built by _initializeJMSResourcesData instead, so this base-class hook yields
     * nothing.
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception
    {
        return null;
    }

    /**
     * Rebuilds _resourceList and _moduleSet, and on the drill path also sets _inherited. The bulk
     * connection must be stored in the context before _prefetch, because _prefetch reads it from
     * there, and later calls that take the context get that same connection. Only the non-drill
     * path applies target filtering.
     */
    private void _initializeJMSResourcesData() throws Exception
    {
        long start = System.currentTimeMillis();

        if (LOG.isLoggable(Level.FINEST))
        {
            LOG.finest("_initializeJMSResourcesData start.");
        }

        // create new edit bulk connection and assign to new model context
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
                getEditMBeanConnection());
        // One context object is shared by this thread and every worker scheduled below.
        WLSModelContext cxt = getWLSModelContext();
        cxt.setDomainEditMBeanServerConnection(bulkEditConn);

        // do a prefetch of commonly needed data (beans and their properties that
        // we use a lot throughout the code
        _prefetch();

        // The time measured covers creating the bulk connection and the prefetch.
        if (LOG.isLoggable(Level.FINEST))
        {
            LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
        }

        String targetName = getTargetName();
        String targetType = getTargetType();

        // Only these two target type strings turn on target filtering. For them, targetInstance is
        // looked up once and reused for every isTargetedTo check; all other types list every
        // module.
        boolean isServerTargetType = "weblogic_j2eeserver".equalsIgnoreCase(targetType) ? true
                : false;
        boolean isClusterTargetType = "weblogic_cluster".equalsIgnoreCase(targetType) ? true
                : false;
        boolean doFilter = isServerTargetType || isClusterTargetType;
        TargetInstance targetInstance = null;

        if (doFilter)
        {
            targetInstance = MBeanUtils.getTargetInstance(targetName, targetType);
        }
        
        // New containers are created on each load, so a reload never mixes old and new rows.
        _resourceList = new ArrayList<ConsoleValueObject>();
        _moduleSet = new TreeSet<String>();

        // check if the page was accessed from the Drilld down page, if yes, get
        // the resources under this particular module.
        if ("drill".equalsIgnoreCase(getContext()))
        {
            // The current JMX handle names a single module, and its resources are read here on
            // this thread without a target check. This call passes true where the workers pass
            // false, and passes a wrapper for the entity scope's parent MBean where the workers
            // pass null.
            JMSSystemResourceMBean jmsSysBean = (JMSSystemResourceMBean) MBeanUtils.getMBean(cxt,
                    (JMXHandle) getJMXHandle());
           JMSUtils.getJMSSystemResources(jmsSysBean, cxt, true, _resourceList, new WLSMBeanWrapper(cxt.getDomainEditMBeanServerConnection(), getEntityScopeBean().getParentMBean()));

            // _inherited is set only on this path, from the module's own object name; the other
            // path leaves its previous value.
            _inherited = WLSMTUtils.isInherited(jmsSysBean.getObjectName(),
                    getEditMBeanConnection());
        }
        else
        {
            // Each module becomes one work item so that modules are read in parallel; results are
            // gathered only after waitForAll.
            Collection<WorkItem> workItems = new ArrayList<WorkItem>();
            WorkManager wm = ConsoleWorkManagerUtils.getWorkManager();

            // Module names are turned into MBeans one at a time so that each can be target-checked
            // before it is scheduled.
            Set<ObjectName> jmsSysMBeans = JMXJMSUtils.getJMSModules(this);

            for (ObjectName jmsSysMBean : jmsSysMBeans)
            {
                JMSSystemResourceMBean jmsSysBean = (JMSSystemResourceMBean) MBeanUtils.getMBean(
                        getWLSModelContext(), jmsSysMBean);

                if (doFilter
                        && !DeploymentUtils.isTargetedTo(jmsSysBean, targetInstance))
                {
                    continue;
                }

                // Every call site passes false for fetchRuntimeInfo and shares cxt, and with it
                // the bulk connection.
                JMSSystemResourceTableWork work = new JMSSystemResourceTableWork(jmsSysBean,
                        false, cxt);
                WorkItem workItem = wm.schedule(work);
                workItems.add(workItem);
                // The name is recorded when the work is scheduled, before any result is known.
                _moduleSet.add(jmsSysBean.getName());
            }

            // Interop modules come from the domain MBean and are added only for a global entity.
            // They are cast to JMSSystemResourceMBean and go through the same target check as the
            // modules above.
            if (isGlobalEntity())
            {                
                DomainMBean domainMBean = MBeanUtils.getDomainMBean(cxt);
                JMSInteropModuleMBean[] jmsInteropModules = domainMBean.getJMSInteropModules();

                for (int i = 0, length = jmsInteropModules.length; i < length; i++)
                {
                    JMSSystemResourceMBean jmsSysBean = (JMSSystemResourceMBean) jmsInteropModules[i];

                    if(!doFilter || DeploymentUtils.isTargetedTo(jmsSysBean, targetInstance))
                    {
                        JMSSystemResourceTableWork work = new JMSSystemResourceTableWork(jmsSysBean, false, cxt);
                        WorkItem workItem = wm.schedule(work);

                        workItems.add(workItem);
                        _moduleSet.add(jmsSysBean.getName());
                    }
                }
            }

            // This waits at most the configured time, then collects the results of the works that completed.
            wm.waitForAll(workItems, ConsoleWorkManagerUtils.getThreadWaitTime());

            // Only items whose status is WORK_COMPLETED contribute rows; an item with any other
            // status after the wait is skipped without a log entry.
            for (WorkItem workItem : workItems)
            {
                if (workItem.getStatus() != WorkEvent.WORK_COMPLETED)
                {
                    continue;
                }
                try
                {
                    // In commonj, getResult returns the scheduled Work itself, which is why it is
                    // cast back to the work type to read its list.
                    JMSSystemResourceTableWork work = (JMSSystemResourceTableWork)workItem.getResult();
                    List<ConsoleValueObject> resList = work.getResourceList();

                    // The list is null when the worker failed before creating it.
                    if (resList != null)
                    {
                        // Populate scope data
                        for (ConsoleValueObject entry: resList)
                        {
							// Scope data is filled in only for JMSResourceTableBean rows, using
							// each row's module object name on the edit connection; other rows are
							// merged without it.
							if (entry instanceof JMSResourceTableBean) {
								WLSMTUtils.populateScopeData(getEditMBeanConnection(), 
										((JMSResourceTableBean)entry).getModuleHandle().getObjectName(), (ScopedConsoleValueObject) entry);

							}
                        }
                        _resourceList.addAll(resList);
                    }
                }
                catch (Exception e)
                {
                    // A failure on one item is logged and the loop continues, so the rows of other
                    // modules are still shown.
                    LOG.warning("Exception occurs while processing the JMSSystemResource.", e);
                }
            }          
        }
             
        // Rows are merged in scheduling order and then sorted by their name property, so the table
        // order does not depend on module order.
        Collections.sort(_resourceList, ConsoleBeanComparator.getInstance(1, "name"));

        // log bulk connect info if in FINEST mode
        if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
        {
            String report = ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport();
            LOG.finest(report);
        }
    }

    /**
     * Populates the bulk connection in order to decrease round trip calls to
     * the WLS server.
     * 
     * @throws Exception
     */
    private void _prefetch() throws Exception
    {
        // Reading the connection from the context relies on _initializeJMSResourcesData having
        // stored the bulk connection first; with any other connection type this method does
        // nothing.
        MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();

        // first make sure that editConn is a Bulk connect
        if (editConn instanceof BulkMBeanServerConnection)
        {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
            
            // set bulk profiler based on what the model bean has set
            bulkConn.setDoProfiling(_bulkConnProfiling);
            
            // step 1) Domain MBean
            String[] attrDomain = new String[] { "JMSInteropModules",
                    "JMSSystemResources", "Servers"};
            // Each prefetch takes an ObjectName pattern and the attribute names to load for every
            // matching MBean. The wildcard patterns match all such beans in the domain, not only
            // those of one module.
            bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);

            // step 2) JMSSystemResourceMBean
            String[] attrResource = new String[] { "Name", "JMSResource",
                    "Targets"};
            bulkConn.prefetch(new ObjectName(
                    "com.bea:Type=JMSSystemResource,Name=*"), attrResource);
            
            // step 3) grab JNDIName and Name of DistributedQueue and DistributedTopic Beans
            String[] attrNameJNDIName = new String[] { "Name", "JNDIName" };
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.DistributedQueueBean,*"), attrNameJNDIName);
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.DistributedTopicBean,*"), attrNameJNDIName);
  

            // step 4) grab DefaultTargetingEnabled, Name, SubDeploymentName of ForeignServerBean
            String[] attrFSBean = new String [] { "DefaultTargetingEnabled", "Name", "SubDeploymentName"};
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.ForeignServerBean,*"), attrFSBean);
                                            
            // step 5) JMS Bean
            String[] attrJMSBean = new String[] {
                    "ConnectionFactories", "DestinationKeys",
                    "DistributedQueues", "DistributedTopics", "ForeignServers",
                    "Queues", "Quotas", "SAFErrorHandlings",
                    "SAFImportedDestinations", "SAFRemoteContexts", "Templates",
                    "Topics", "UniformDistributedQueues", "UniformDistributedTopics"};
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.JMSBean,*"), attrJMSBean);

            // step 6) grab JNDIName, Name, DefaultTargetingEnabled of JMSConnectionFactoryBean
            String[] attrCFBean = new String[] { "DefaultTargetingEnabled", "JNDIName", "Name"};
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.JMSConnectionFactoryBean,*"), attrCFBean);
    
            // step 7) grab DefaultTargetingEnabled, JNDIName, Name, SubDeploymentName of UniformDistributedQueueBean and Topic Beans
            String[] attrUDQTBean = new String[] { "DefaultTargetingEnabled", "JNDIName", "Name", "SubDeploymentName"};
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean,*"), attrUDQTBean);
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean,*"), attrUDQTBean);    

            // step 8) grab Name, JNDIName, SubDeploymentName of QueueBean and TopicBean
            String[] attrQTBean = new String[] { "Name", "JNDIName", "SubDeploymentName"};
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.QueueBean,*"), attrQTBean);
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.TopicBean,*"), attrQTBean);

            // step 9) grab Name, SubDeploymentName, DefaultTargetingEnabled of SAFImportedDestinationsBean.
            String[] attrSAFIDTBean = new String[] { "DefaultTargetingEnabled", "Name", "SubDeploymentName"};
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.SAFImportedDestinationsBean,*"), attrSAFIDTBean);        
        }
    }

    /**
     * Returns the field itself, not a copy. It is null before the first load and empty after a
     * drill-context load.
     */
    public Set<String> getModuleNameSet()
    {
        return _moduleSet;
    }    

    public void setContext(String context)
    {
        _context = context;
    }

    public String getContext()
    {
        return _context;
    }

    /**
     * Marks only the type column for exact matching; a new set is built on every call.
     */
    @Override
    public Set<String> getExactSearchColumns()
    {
        Set<String> columns = new HashSet<String>();
        columns.add("type");
        return columns;
    }
    
    public void setResourceType(String resourceType)
    {
        _resourceType = resourceType;
    }
    
    public String getResourceType()
    {
        return _resourceType;
    }
    
    /**
     * Expects _resourceList to be non-null, which the caller checks. Each row is treated as a
     * JMSResourceTableBean and compared, ignoring case, with the label for _resourceType, and the
     * label is computed again for every row.
     */
    private List<ConsoleValueObject> getFilteredCollection()
    {
        List<ConsoleValueObject> resourceList = new ArrayList<ConsoleValueObject>();
        
        for (ConsoleValueObject resource:_resourceList)
        {
            JMSResourceTableBean tableBean = (JMSResourceTableBean)resource;
            if (tableBean.getType().equalsIgnoreCase(_getFormattedResourceType()))
                resourceList.add(tableBean);
        }
        
        return resourceList;    
    }
    
    public String getSavedResourceType()
    {
        return _savedResourceType;
    }
    
    /**
     * Maps the type key to its label in the global resource bundle and stores the label in
     * _savedResourceType as a side effect. An unknown key such as "abc" yields "", so
     * getFilteredCollection then keeps only rows whose type is empty.
     */
    private String _getFormattedResourceType()
    {
        String result = "";
        if ("queue".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.queue");
        else if ("topic".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.topic");
        else if ("connectionfactory".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.connectionfactory");
        else if ("distributedqueue".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.distributedqueue");
        else if ("distributedtopic".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.distributedtopic");
        else if ("foreignserver".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.foreignserver");
        else if ("quota".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.quota");
        else if ("saferrorhandler".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.saferrorhandler");
        else if ("safimporteddestination".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.safimporteddestination");
        else if ("safremotecontext".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.safremotecontext");
        else if ("template".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.template");
        else if ("uniformdistributedqueue".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.uniformdistributedqueue");
        else if ("uniformdistributedtopic".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.uniformdistributedtopic");
        else if ("destinationkey".equalsIgnoreCase(_resourceType))
            result = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.destinationkey");
        
        _savedResourceType = result;
        return result;
    }
    
    /**
     * Must implement the base class method.
     */
    @Override
    protected void commitDelete() throws Exception {
        try
        {
    	    // A null selection ends the method before any state changes; an empty list still
    	    // clears both name lists below.
    	    List<ConsoleValueObject> selected = this.getCurrentSelectedRows();

    	    if (selected == null) return; // nothing selected, just return

    	    // Deletes use the plain edit connection, which is also stored in the context below in
    	    // place of the bulk connection that a table load installs.
    	    MBeanServerConnection editConn = getEditMBeanConnection();

            WLSModelContext context = getWLSModelContext();
            // Both name lists are reset so that each call reports only its own selection; a list
            // stays null when no row of that kind is selected.
            setInheritedResourceItemsSelected(null);
            setDeletionIncludedItems(null);
    	    
    		// set the edit connection to the context
    	    context.setDomainEditMBeanServerConnection(editConn);

    	    // Rows are handled in selection order. A row with no handle, or whose MBean Type key
    	    // has no helper, is skipped and recorded in neither list.
    	    for (int i=0; i<selected.size();i++)
    	    {
                JMSResourceTableBean dataBean  = (JMSResourceTableBean) selected.get(i);
                
                JMXHandle handle = (JMXHandle) dataBean.getHandle();
                
                if (handle != null)
                {  
                    JMSResourceCreateHelper helper = JMSResourceCreateHelperUtils.getHelper(handle.getObjectName().getKeyProperty("Type"), this);
         
                    if (helper != null)
                    {
                        // Inherited rows are only recorded by name and are not deleted. Other rows
                        // are recorded and then deleted through the helper, with a wrapper around
                        // the row's module object name.
                        if(((JMSResourceTableBean)selected.get(i)).isInherited())
                        {
                            if(getInheritedResourceItemsSelected() == null)
                            {
                                List<String> inheritedResourceItemsSelected = new ArrayList<String>();
                                setInheritedResourceItemsSelected(inheritedResourceItemsSelected);
                            }
                            getInheritedResourceItemsSelected().add(selected.get(i).getName());
                        }
                        else
                        {
                            if(getDeletionIncludedItems() == null)
                            {
                                List<String> deletionIncludedItems = new ArrayList<String>();
                                setDeletionIncludedItems(deletionIncludedItems);
                            }
                            getDeletionIncludedItems().add(selected.get(i).getName());
                        
                            // remove the resource
                            helper.delete(new WLSMBeanWrapper(editConn, dataBean.getModuleHandle().getObjectName()),
                                    handle.getObjectName());
                        }
                    }
                }
    	    }
        }
        catch(Exception e)
        {
            //We need to throw the exception here so that this can be handled higher in the call stack
            throw e;
        }
    }
    
    /**
     * Class used to parallelize the processing of JMSSystemResourceMBean's 
     * Spawned off inside of JMSResourcesTableModelBean.
     */
    class JMSSystemResourceTableWork extends ConsoleWork
    {
        private WLSModelContext _modelContext;
        private JMSSystemResourceMBean _jmsSysBean;
        private List<ConsoleValueObject> _resourceList;
        private boolean _fetchRuntimeInfo;

        /**
         * The list is created in run, not here, so getResourceList returns null until run has
         * started.
         */
        public JMSSystemResourceTableWork(JMSSystemResourceMBean jmsSysBean, boolean fetchRuntimeInfo, WLSModelContext context)
        {
            _modelContext = context;
            _jmsSysBean = jmsSysBean;
            _fetchRuntimeInfo = fetchRuntimeInfo;
        }

        @Override
        public void run() {
            try
            {
                // setThreadContext runs before the list is created, so a failure there leaves the
                // list null.
                setThreadContext();
                _resourceList = new ArrayList<ConsoleValueObject>();
               // Unlike the drill path, no parent-MBean wrapper is passed here.
               JMSUtils.getJMSSystemResources(_jmsSysBean, _modelContext, _fetchRuntimeInfo, _resourceList, null);
            }
            catch (Exception e)
            {
                LOG.warning("Exception occurs while loading JMX system info", e);
            }
            finally
            {
                // Only the inputs are cleared; the result list stays so that getResourceList can
                // still read it after the wait.
                _jmsSysBean = null;
                _modelContext = null;
            }
        }

        public List<ConsoleValueObject> getResourceList() {
            return _resourceList;
        }

    }

    
    /**
     * Having no query-scope MBean name counts as global; otherwise the name is classified by
     * isGlobalType.
     */
    @Override
    public boolean isGlobalScopeQuery()
    {
        if (_getQueryScopeMBeanName() == null)
        {
            return true;
        }
        return isGlobalType(_getQueryScopeMBeanName());
    }
    
    public boolean isGlobalType(ObjectName parentMBeanObjName)
    {
        // A JMSSystemResource name is replaced by the object name read from its "parent"
        // attribute, so a module is global when its parent's Type is Domain, Server or Cluster.
        // For example, a module whose parent is com.bea:Type=Domain,Name=D gives true. If the
        // lookup throws, the module's own name is kept and the result is false.
        if (parentMBeanObjName.getKeyProperty("Type").equals("JMSSystemResource"))
        {
            WLSModelContext cxt = getWLSModelContext();

            try
            {   
                WLSMBeanWrapper parentMBean = JMXMBeanUtils.getMBean(cxt, parentMBeanObjName);
                parentMBeanObjName = parentMBean.getAttributeMBean("parent").getObjectName();
            }
            catch (Exception e)
            {
                LOG.warning("Exception occurs while getting parent object from JMSResourcesTableModelBean.isGlobalType().", e);
            }                
        }
        
        return (parentMBeanObjName != null && ("Domain".equals(parentMBeanObjName.getKeyProperty("Type")) || "Server".equals(parentMBeanObjName.getKeyProperty("Type")) || "Cluster".equals(parentMBeanObjName.getKeyProperty("Type"))));
    }
    
    public void setInherited(boolean inherited)
    {
        _inherited = inherited;
    }       
    
    /**
     * Loads the table first when it is not cached, because a drill-path load is what sets
     * _inherited. A load failure is logged and the current value is returned.
     */
    public boolean isInherited()
    {
        if (_resourceList == null)
        {
            try
            {
                _initializeJMSResourcesData();
            }
            catch (Exception e)
            {
                LOG.warning("Exception occurred while initiating JMS Resources table.", e);
            }
        }
        return _inherited;
    }      
    /**
     * False unless a drill-context load or setInherited changes it.
     */
    private boolean _inherited = false;
}
