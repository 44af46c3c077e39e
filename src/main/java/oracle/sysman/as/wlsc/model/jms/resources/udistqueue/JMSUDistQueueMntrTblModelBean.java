/*
 * Builds the rows of a monitoring table for a uniform distributed queue, with one row for each
 * member destination runtime found on each JMS server of each server runtime. getCollection builds
 * the list on its first call and caches it in _uDistQList until initializeData sets it back to
 * null. A build first puts bulk connections into the shared model context and prefetches the
 * attributes that the walk will read. It then works out the module, application, interop and
 * partition scope from the handle, and copies a fixed set of counters from each matching
 * destination runtime into a JMSDestRTTableBean.
 */
package oracle.sysman.as.wlsc.model.jms.resources.udistqueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSDestRTTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.jms.extensions.JMSModuleHelper;

/**
 * Managed bean representing the model logic for the Uniform Distributed Queue Monitoring table of a UniformDistributedQueue bean.
 *
 */
public class JMSUDistQueueMntrTblModelBean extends JMSResourceBaseRegionModelBean {

    private static final Logger LOG = Logger.getLogger(JMSUDistQueueMntrTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSUDistQueueMntrTblModelBean_table_model";

    /**
     * Name that JMSUDistQueueModelBean passes to getModel to obtain this bean.
     */
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_udistqueue_JMSUDistQueueMntrTblModelBean";

    /**
     * Cached table rows; null means not yet built, and the next getCollection call will rebuild
     * them.
     */
    private List<ConsoleValueObject> _uDistQList = null;

    /**
     * Passed to setDoProfiling on both bulk connections, and gates the profile report logging at
     * the end of a build.
     */
    private boolean _bulkConnProfiling = false;

    @Override
    public List<ConsoleValueObject> getCollection() {
        // If the build throws before the list is created, the field stays null, this call returns
        // null and the next call retries. If it throws after that point, the partial list is kept
        // and returned from then on.
        if (_uDistQList == null) {
            try {
                _initializeUDistQMntrData();
            } catch (Exception e) {
                LOG.warning("Exception occurred while initiating Uniform Distribued Queue Monitoring table.", e);
            }
        }
        return _uDistQList;
    }

    /**
     * To do the resouce initilization. should be guarenteed that no other methods of this object is called before its intilization is not called
     */
    @Override
    @PostConstruct
    public void initializeData() {
        try {
            super.initializeData();
            // Clearing the cache makes the next getCollection call read fresh runtime data.
            _uDistQList = null;
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
    }

    private void _initializeUDistQMntrData() throws Exception {
        long start = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("_initializeUDistQMntrData start...");
        }

        // Use bulk connection and prefetch for resource retrieval
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
        WLSModelContext cxt = getWLSModelContext();
        cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        cxt.setDomainEditMBeanServerConnection(bulkEditConn);
        _prefetch();

        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
        }
        Map<String, JMSDestRTTableBean> udqMap = new TreeMap<String, JMSDestRTTableBean>();

        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSMBeanWrapper scopeMBean = getScopeMBean();
        // The queue's own name, taken from the Name key of the handle's object name; each JMS
        // server's member name is built from it.
        String distDestName = handle.getObjectName().getKeyProperty("Name");
        String moduleName = null; //UDD may as well be uniquely addressed simply using name/resource only. Only use module for standalone module targetted items
        String appName = null; //UDD may as well be uniquely addressed simply using name/resource only. Only use app for application scoped items
        boolean interop = false; //UDD may as well be uniquely addressed simply using name/resource only. Only use interop for standalone interop modules
        String partitionName = null; //UDD may as well be uniquely addressed simply using name/resource only. Only use partition for partition modules (discriminate when otherwise in default domain)

        boolean isApplicationModule = false;
        // An ApplicationName key marks an application-scoped module, which sends the scope
        // resolution to the else branch below.
        if(handle.getObjectName().getKeyPropertyList().containsKey("ApplicationName")){
        	isApplicationModule = true;
        }

        String jmsSystemResourceName = MBeanUtils.getDescriptorBeanParentName(handle);
        // The system resource branch runs only when a parent name exists and the module is not
        // application-scoped; it fills moduleName, interop and partitionName for matching.
        if(jmsSystemResourceName != null && !isApplicationModule){
        WLSMBeanWrapper jmsSystemResourceTemp = JMXMBeanUtils.lookupJMSSystemResource(cxt, MBeanUtils.getDescriptorBeanParentName(handle), scopeMBean);
        WLSMBeanWrapper jmsSystemResource = JMXMBeanUtils.getMBean(cxt, jmsSystemResourceTemp.getObjectName());
        //Get scoping information. Default domain discrimination if non-default domain.
        partitionName = scopeMBean.getObjectName().getKeyProperty("Partition"); //If we're in a partition context, lookupPartitionRuntime() of runtime beans with by same name.
        if(jmsSystemResource != null){
        	moduleName = jmsSystemResource.getName();
        	if(jmsSystemResource.isInstanceOf("weblogic.management.configuration.JMSInteropModuleMBean")){
        		interop = true;
        	}
        }
        }else
        {
        	// Application scope: the application name and module URI are used for matching, while
        	// partitionName stays null and interop stays false.
        	appName = JMXMBeanUtils.getHandleValue(handle, "ApplicationName");
        	moduleName = JMXDeploymentUtils.getModuleUri(cxt, handle);
        }
        // The list exists only from here on, so any exception above leaves _uDistQList null.
        _uDistQList = new ArrayList<ConsoleValueObject>(udqMap.size());

        for (WLSMBeanWrapper srmw : JMXMBeanUtils.getServerRuntimeMBeans(cxt)) {
            WLSMBeanWrapper srm = JMXMBeanUtils.getRuntimeMBean(cxt, srmw.getObjectName());
            WLSMBeanWrapper jrm = null;
            if(!StringUtils.isEmptyString(partitionName)){
            	// A server that has no partition runtime with this name leaves jrm null and is
            	// skipped.
            	WLSMBeanWrapper partitionRT = srm.invokeOperationMBean("lookupPartitionRuntime", partitionName);
            	if(partitionRT != null){
            		jrm = partitionRT.getAttributeMBean("JMSRuntime");
            	}
            }else{
            	jrm = srm.getAttributeMBean("JMSRuntime");
            }
            if(jrm != null){
	            for (WLSMBeanWrapper jsr : jrm.getAttributeMBeanArray("JMSServers")) {
	            	if(jsr != null){
	            		// The member name is derived from this JMS server's name and the queue
	            		// name, so each server only matches its own member of the distributed
	            		// queue.
	            		String destName = JMSModuleHelper.uddMakeName(jsr.getName(), distDestName);
		                for (WLSMBeanWrapper destRuntime : jsr.getAttributeMBeanArray("Destinations")) {
		                	// A per-destination try means one failing runtime is logged and
		                	// skipped, while the other rows are still added.
		                	try{
		                		// Match the destination runtime against the member name on this JMS server
		                		if(JMXJMSUtils.matchName(destRuntime, interop, destName, appName, moduleName)){
		                			JMSDestRTTableBean tableBean = new JMSDestRTTableBean();
		                			tableBean.setName(destRuntime.getName());
		                			tableBean.setHandle(new JMXHandle(destRuntime.getObjectName()));
		                			// Fills the row with the listed runtime counters and
		                			// thresholds of the matched destination.
		                			MBeanUtils.fetchProperties(cxt, tableBean, destRuntime,
		            	                    new String[] { "ConsumersCurrentCount", "ConsumersHighCount", "ConsumersTotalCount", "MessagesCurrentCount", "MessagesPendingCount",
		            	                        "MessagesHighCount", "MessagesReceivedCount", "MessagesThresholdTime", "BytesCurrentCount", "BytesPendingCount",
		            	                        "BytesReceivedCount", "BytesThresholdTime", "DestinationType" });
		                			_uDistQList.add(tableBean);
		                		}
		                    } catch (Exception ex) {
		                        if (LOG.isLoggable(Level.SEVERE)) {
		                            LOG.severe(ex.getMessage(), ex);
		                        }
		                    }
		                }
	            	}
	            }
            }
        }
        // The elapsed time is measured from the start of the method, so it includes the bulk
        // prefetch.
        long end = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Fetching the Uniform Distribued Queue Monitoring table took: " + (end - start));
        }
        // The casts rely on the context still holding the bulk connections set at the start of
        // this method.
        if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
            String report = ((BulkMBeanServerConnection) cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport();
            LOG.finest(report);

            report = ((BulkMBeanServerConnection) cxt.getDomainEditMBeanServerConnection()).getProfileReport();
            LOG.finest(report);
        }
    }

    /**
     * Calls prefetch on all MBean attributes needed in order to construct the JMS module associated with this page
     * @throws Exception
     */
    private void _prefetch() throws Exception {
        // The connections come from the context rather than the local variables. If either is not
        // a BulkMBeanServerConnection, its prefetch block is skipped and reads fall back to that
        // connection.
        MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
        MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();
        if (conn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
            bulkConn.setDoProfiling(_bulkConnProfiling);
            // Runtime-tree attributes read during the server walk: JMSRuntime from ServerRuntime,
            // JMSServers from JMSRuntime, and Name and Destinations from JMSServerRuntime.
            String[] attrJMSRT = { "JMSServers" };
            bulkConn.prefetch(new ObjectName("com.bea:Type=JMSRuntime,*"), attrJMSRT);
            String[] attrJMSServerRT = { "Name", "Destinations"};
            bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServerRuntime,*"), attrJMSServerRT);
            String[] attrServerRT = { "Name", "JMSRuntime" };
            bulkConn.prefetch(new ObjectName("com.bea:Type=ServerRuntime,*"), attrServerRT);
        }
        if (editConn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
            bulkConn.setDoProfiling(_bulkConnProfiling);
            // Edit-tree attributes are batched by object name pattern, one attribute set per MBean
            // type, before the scope lookups on the edit connection run.
            String[] attrDomain = { "JMSInteropModules", "JMSSystemResources", "Servers" };
            bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);
            String[] attrJMSServer = { "Name", "Targets" };
            bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServer,Name=*"), attrJMSServer);
            String[] attrResource = { "Name", "JMSResource" };
            bulkConn.prefetch(new ObjectName("com.bea:Type=JMSSystemResource,Name=*"), attrResource);
            String[] attrServer = { "Name", "Cluster" };
            bulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"), attrServer);
            bulkConn.prefetch(new ObjectName("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean"), new String[] { "DomainConfiguration" });
        }
    }

    /**
     * The descriptor bean type that this table is scoped to.
     */
    public String getScopingObjectType() {
        return "weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean";
    }

}
