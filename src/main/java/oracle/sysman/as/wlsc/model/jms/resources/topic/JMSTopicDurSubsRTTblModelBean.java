/*
 * Builds the rows of a runtime table listing the durable subscribers of one JMS destination, plus
 * a flag telling whether that destination's runtime MBean was found. getCollection and
 * isDestRuntimeAvailable both start the same lazy build. The build wraps the runtime and edit
 * connections in bulk connections, stores them in the model context and prefetches domain and
 * subscriber attributes through them. It then resolves the destination descriptor, its
 * sub-deployment and the first targeted JMS server, and turns each durable subscriber runtime into
 * a JMSDurSubsRTTableBean. initializeData clears the cached list so that the next access rebuilds
 * it.
 */
package oracle.sysman.as.wlsc.model.jms.resources.topic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSDurSubsRTTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.j2ee.descriptor.wl.DestinationBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.SubDeploymentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.runtime.JMSDestinationRuntimeMBean;
import weblogic.management.runtime.JMSDurableSubscriberRuntimeMBean;

/**
 * Backing bean for the JMS topic durable subscribers runtime table.
 *
 */
public class JMSTopicDurSubsRTTblModelBean extends JMSResourceBaseRegionModelBean {
    private static final Logger LOG = 
      Logger.getLogger(JMSTopicDurSubsRTTblModelBean.class, 
                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String VIEW_KEY_TABLE_MODEL = 
        "view_key_JMSTopicDurSubsRTTblModelBean_table_model";

    // Unique name for this ModelBean to be used by EL expressions
    public static final String BEAN_NAME = 
        "viewScope.oracle_sysman_as_wlsc_model_jms_resources_topic_JMSTopicDurSubsRTTblModelBean";

    /**
     * Cached table rows; null means they have not been built yet or were cleared, and both public
     * accessors rebuild them on demand.
     */
    private List<ConsoleValueObject> _durSubsList      = null;
  
    /**
     * Set to true only when a build finds the destination runtime MBean.
     */
    private boolean _destRuntimeAvailable = false;
    /**
     * When true, the bulk connections record profiling data and the build logs their reports at
     * FINEST.
     */
    private boolean _bulkConnProfiling    = false;
  
    /**
     * If the build throws before the list is assigned, this returns null and the next call tries
     * again.
     */
    @Override
    public List<ConsoleValueObject> getCollection() {
        if (_durSubsList == null) {
            try {
                _initializeDurableSubscribersData();
            } catch (Exception e) {
                LOG.warning("Exception occurred while initiating JMS Module SubDeployment table.",
                            e);
            }
        }
    
        return _durSubsList;
    }

    /**
     * Runs after construction and on refresh. A failure in the superclass is logged and swallowed,
     * and the list clear below is then skipped.
     */
    @Override
    @PostConstruct
    public void initializeData() {
        try{
            super.initializeData();
            _durSubsList = null;
        }
        catch(Exception ex){
            if(LOG.isLoggable(Level.SEVERE)){
                LOG.severe(ex.getMessage(),ex);
            }
        }
    }

    private void _initializeDurableSubscribersData() throws Exception {
    
        long start = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST))
            LOG.finest("_initializeDurableSubscribersData start.");

        // Setup the bulk querying stuff.
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        BulkMBeanServerConnection bulkEditConn = 
            new BulkMBeanServerConnection(getEditMBeanConnection());

        // Cache the bulk connection objects in the context
        WLSModelContext cxt = getWLSModelContext();
        // The connections must be stored in the context before _prefetch runs, because _prefetch
        // reads the edit connection back from the context and only prefetches when it is a
        // BulkMBeanServerConnection.
        cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        cxt.setDomainEditMBeanServerConnection(bulkEditConn);

        // A prefetch step to prefetch and cache data
        _prefetch();

        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
        }

        // A TreeMap keyed by subscriber name keeps the rows sorted by name; a repeated name
        // replaces the earlier row.
        Map<String, JMSDurSubsRTTableBean> durSubsMap = new TreeMap<String, JMSDurSubsRTTableBean>();

        JMXHandle handle = (JMXHandle) getJMXHandle();

        WLSMBeanWrapper scopeMBean = getScopeMBean();
        
        DestinationBean destBean = 
        (DestinationBean) JMSUtils.getJMSResource(cxt, handle, scopeMBean);

        // A destination without an explicit sub-deployment name is looked up under its own name.
        String subDeploymentName = destBean.getSubDeploymentName();
        if(subDeploymentName == null){
            subDeploymentName = destBean.getName();
        }
        // Locate the MBean
        SubDeploymentMBean subDeployment = 
            JMSUtils.lookupSubDeploymentMBean(cxt, handle, subDeploymentName, scopeMBean);

        // Now locate all the runtime MBean instances

        if (subDeployment != null) {
        TargetMBean[] targets = subDeployment.getTargets();
        // Only the first target is used, and only if it is a JMS server. Otherwise, or when no
        // sub-deployment is found, the result is an empty list and the availability flag is not
        // set.
        if ((targets != null) && (targets.length > 0) && 
            (targets[0] instanceof JMSServerMBean)) {
            JMSServerMBean jmsServer = (JMSServerMBean) targets[0];

            // Fetch the destination runtime MBean off the JMS Server
            String name = destBean.getName();
            JMSDestinationRuntimeMBean destRuntime = 
            JMSUtils.getDestinationRuntime(cxt, handle, jmsServer, name, 
                                           _getQueryScopeMBeanName(), scopeMBean);
            if (destRuntime != null) {

                if (LOG.isLoggable(Level.FINEST)) {
                    LOG.finest("Runtime destination selected = " + destRuntime.getName());
                }
                //Set to true - when destruntime is available
                this.setDestRuntimeAvailable(true);
            
                // Prefetch all the Dur Subs Runtimes
                _prefetch(destRuntime);
            
                // Each subscriber is read inside its own catch of Throwable, so a failing runtime
                // MBean is logged and skipped without losing the rest of the table.
                for(JMSDurableSubscriberRuntimeMBean subscriber: destRuntime.getDurableSubscribers()){

                    try{
                        // Create the table row bean
                        JMSDurSubsRTTableBean tableBean = new JMSDurSubsRTTableBean();
            
                        // Set the name
                        tableBean.setName(subscriber.getName());
            
                        // Reach the server to find out all the properties and then
                        // set them onto the Table Bean
                        // First set the handle
                        tableBean.setHandle(new JMXHandle(subscriber));
            
                        // Now fetch all the properties
                        fetchProperties(tableBean, subscriber);
            
                        // Get the formatted data from Long data
                        if (isVisibleColumn("LastMessagesReceivedDateString")) {
                            // The date string is derived from the fetched millisecond time only
                            // when its column is shown, which matches the prefetch keeping
                            // LastMessagesReceivedTime for that column.
                            tableBean.setLastMessagesReceivedDateString(MBeanUtils.getDateString(tableBean.getLastMessagesReceivedTime()));
                        }
                
                        durSubsMap.put(tableBean.getName(), tableBean);
                    }catch(Throwable ex){
                        if(LOG.isLoggable(Level.SEVERE)){
                            LOG.severe(ex.getMessage(),ex);
                        }
                    }
                }
            }
            }
        }
        // Sized to the map and filled in the map's name order.
        _durSubsList = new ArrayList<ConsoleValueObject>(durSubsMap.size());
        _durSubsList.addAll(durSubsMap.values());

        long end = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Fetching the JMS Modules table took: " + (end - start));
        }

        if (_bulkConnProfiling) {
            if (LOG.isLoggable(Level.FINEST)) {
                String report = 
                    ((BulkMBeanServerConnection) cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport();
                LOG.finest(report);

                report = 
                        ((BulkMBeanServerConnection) cxt.getDomainEditMBeanServerConnection()).getProfileReport();
                LOG.finest(report);
            
            }
        }
    }

    /**
     * Preloads, in two pattern queries, the Domain MBean's JMS interop modules, system resources
     * and servers, and the Name and JMSResource of every JMSSystemResource. With a connection that
     * is not a bulk connection it does nothing.
     */
    private void _prefetch() throws Exception {
        // Do a bulk fetch of Domain objects
        MBeanServerConnection editConn = 
            getWLSModelContext().getDomainEditMBeanServerConnection();
    
        if (editConn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
            bulkConn.setDoProfiling(_bulkConnProfiling);
            
            String[] attrDomain = { "JMSInteropModules", "JMSSystemResources", "Servers" };
            bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);
            
            String[] attrResource = { "Name", "JMSResource" };
            bulkConn.prefetch(new ObjectName("com.bea:Type=JMSSystemResource,Name=*"), 
                              attrResource);
        }
    }

    /**
     * Prefetches, in one pattern query, the attributes of all durable subscriber runtimes under
     * the given destination, limited to the attributes behind visible columns. A failed query is
     * logged rather than thrown, so the build continues.
     */
    private void _prefetch(JMSDestinationRuntimeMBean destRuntime) {
        MBeanServerConnection conn = 
        getWLSModelContext().getDomainRuntimeMBeanServerConnection();

        if (conn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
            bulkConn.setDoProfiling(_bulkConnProfiling);
            WebLogicObjectName objName = destRuntime.getObjectName();
            Hashtable<String, String> objTable = objName.getKeyPropertyList();

            // Turn the destination's name into the parent key of its subscriber runtimes
            String key = objTable.put("Type", "JMSDurableSubscriberRuntime");
            String value = objTable.put("Name", "*");

            objTable.put(key, value);

            String[] attrs = 
            { "Active", "BytesCurrentCount", "BytesPendingCount", "ClientID", "ClientIDPolicy", "LastMessagesReceivedTime", 
              "MessagesCurrentCount", "MessagesPendingCount", "Name", "NoLocal",
              "Selector", "SubscribersCurrentCount", "SubscribersHighCount",
              "SubscribersTotalCount", "SubscriptionName", 
              "SubscriptionSharingPolicy" };
            Map<String, String> colAttrMap = new HashMap<String, String>();
            // Links the derived date column to the raw time attribute it is built from, so that
            // showing the column keeps LastMessagesReceivedTime in the filtered attribute list.
            colAttrMap.put("LastMessagesReceivedDateString", 
                           "LastMessagesReceivedTime");
            attrs = getVisibleAttributesArray(attrs, colAttrMap);
            try{
              bulkConn.prefetch(new ObjectName(objName.getDomain(), objTable), attrs);
            }
            catch(Exception ex){
              if(LOG.isLoggable(Level.SEVERE)){
                LOG.severe(ex.getMessage(),ex);
              }
            }
        }
    }

    /**
     * Returns the queue and topic descriptor bean class names joined by a vertical bar.
     */
    protected String getScopingObjectType() {
        return "weblogic.j2ee.descriptor.wl.QueueBean|weblogic.j2ee.descriptor.wl.TopicBean";
    }

    private void setDestRuntimeAvailable(boolean destRuntimeAvailable) {
        this._destRuntimeAvailable = destRuntimeAvailable;
    }
  
  /**
   * Runs the same lazy build as getCollection so that the flag reflects a finished lookup even
   * before the table is read; a failed build leaves the flag as it was.
   */
  public boolean isDestRuntimeAvailable() {
    if (_durSubsList == null) {
      try {
        _initializeDurableSubscribersData();
      } catch (Exception e) {
        LOG.warning("Exception occurred while initiating JMS Module SubDeployment table.",
                    e);
      }
    }
    return _destRuntimeAvailable;
  }
}
