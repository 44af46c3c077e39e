/*
 * Builds the rows of the JMS modules table for a domain, server or cluster page and restarts
 * modules the user selected. initializeData records which of the three page types is active and
 * picks the intro text. initializeTableData installs a bulk edit connection, prefetches in
 * batches, lists the in-scope JMSSystemResource MBeans, drops those not targeted to the page's
 * server or cluster, and turns each module into a row of per-kind resource counts for the visible
 * columns. Interop modules from the domain are added only for a global entity. doRestartModules
 * restarts the modules behind given rows through the domain runtime MBean, and
 * getDeleteOperationName names the destroy operation.
 */
package oracle.sysman.as.wlsc.model.jms.modules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSModuleTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.j2ee.descriptor.wl.JMSBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JMSInteropModuleMBean;
import weblogic.management.configuration.JMSSystemResourceMBean;
import weblogic.management.configuration.SystemResourceMBean;
import weblogic.management.runtime.DomainRuntimeMBean;

/**
 * TableModelBean for the JMS Modules table.
 *
 */
public class JMSModulesTableModelBean
        extends BaseResourceTableTxModelBean 
{
    private static final Logger LOG =
            Logger.getLogger(JMSModulesTableModelBean.class,
                             "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    /**
     * The session key for the TableModelBean.
     */
    public static final String VIEW_KEY_TABLE_MODEL =
        "view_key_JMSModulesTableModelBean_table_model";

    /**
     * This is the name with which the ManagedBean will be registered to the 
     * ADF page flow scope context.
     */
    public static final String BEAN_NAME =
        "pageFlowScope.oracle_sysman_as_wlsc_model_jms_modules_JMSModulesTableModelBean";
    /**
     * Page type flags set by initializeData from the target type; at most one is true, and all
     * stay false for any other type, which turns off target filtering.
     */
    private boolean isServerTargetType;
    private boolean isClusterTargetType;
    private boolean isDomainTargetType;
    /**
     * Stays empty unless the target type is one of the three recognised ones.
     */
    private String _tableIntroText = "";
    private boolean _bulkConnProfiling = false;


    /**
     * Base query that _getJMSModules narrows through getInScopeJMXQuery.
     */
    public static final String JMS_MODULE_QUERY = "com.bea:Type=JMSSystemResource";

    public static final String JMS_MODULE_DESTROY_OPERATION_NAME = "destroyJMSSystemResource";

    /**
     * Default Constructor
     */
    public JMSModulesTableModelBean() {
        super();
    }


   

    @Override
    public void initializeData() {
        try {
            super.initializeData();

            // Matching ignores case, so weblogic_Cluster also sets the cluster flag; if the base
            // initialization throws, none of the flags or the text are updated.
            String targetType = this.getTargetType();
            this.isServerTargetType =
                    "weblogic_j2eeserver".equalsIgnoreCase(targetType);
            this.isClusterTargetType =
                    "weblogic_cluster".equalsIgnoreCase(targetType);
            this.isDomainTargetType =
                    "weblogic_domain".equalsIgnoreCase(targetType);
            if (this.isDomainTargetType) {
                _tableIntroText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                      "jms.msg.modules.introduction");
            } else if (this.isServerTargetType) {
                _tableIntroText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                      "core.server.serverservicesjms.introduction");
            } else if (this.isClusterTargetType) {
                _tableIntroText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                      "core.cluster.clusterservicesjms.introduction");
            }
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
    }


    /**
     * Returns the table rows sorted by map key; exceptions from MBean access propagate to the
     * caller.
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception
    {
        long start = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("_initializeJMSData start.");
        }

        // Installed before _prefetch, which only prefetches when the context's edit connection is
        // a BulkMBeanServerConnection.
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
        WLSModelContext cxt = getWLSModelContext();
        cxt.setDomainEditMBeanServerConnection(bulkEditConn);


        //prefetch data

        this._prefetch();
       
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
        }

        // Only server and cluster pages filter by targeting; a domain page lists every module the
        // scoped query returns.
        boolean doFilter =
            (this.isServerTargetType || this.isClusterTargetType);

        // Stays null on a domain page, where it is never read because doFilter is false.
        TargetInstance targetInstance = null;
        if (doFilter) {
            targetInstance =
                    MBeanUtils.getTargetInstance(getTargetName(), getTargetType());
        }

        // System module rows are keyed by fully qualified name and interop rows by plain name; the
        // TreeMap sorts rows by these keys and a repeated key keeps the last row.
        Map<String, JMSModuleTableBean> jmsMap = 
            new TreeMap<String, JMSModuleTableBean>();
        

        DomainMBean domainMBean = MBeanUtils.getDomainMBean(cxt);
        
        Set<ObjectName> jmsSysMBeans = _getJMSModules();

        for (ObjectName jmsSysMbean : jmsSysMBeans) {
            JMSSystemResourceMBean jmsSysBean =
                (JMSSystemResourceMBean)MBeanUtils.getMBean(getWLSModelContext(),
                                                       jmsSysMbean);

            // On server and cluster pages a module not targeted to the page's target instance gets
            // no row.
            if (doFilter &&
                !DeploymentUtils.isTargetedTo(jmsSysBean, targetInstance)) {
                continue;
            }

            JMSModuleTableBean tableBean = new JMSModuleTableBean();
            tableBean.setHandle(new JMXHandle(jmsSysMbean));

            tableBean.setName(jmsSysBean.getName());
            // Both system and interop rows use the same localized type label.
            tableBean.setType(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                  "JMSSystemResource.label"));
            JMSBean jmsResource = jmsSysBean.getJMSResource();
            _populateTableBean(tableBean, jmsResource);
           
            // Scope data is filled in for system module rows only; interop rows below skip this
            // step.
            WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(), jmsSysMbean, tableBean);
            
            jmsMap.put(tableBean.getFQName(), tableBean);
        }


        // Interop modules come from the DomainMBean and are added only for a global entity, with
        // the same targeting filter.
        if (isGlobalEntity()) {
            JMSInteropModuleMBean[] jmsInteropModules =
                domainMBean.getJMSInteropModules();

            int length = jmsInteropModules.length;
            for (int i = 0; i < length; i++) {
                JMSSystemResourceMBean jmsSysBean =
                    (JMSSystemResourceMBean)jmsInteropModules[i];

                // Same as !doFilter || targeted: the doFilter inside the second operand is always
                // true there.
                if (!doFilter ||
                    (doFilter && DeploymentUtils.isTargetedTo(jmsSysBean,
                                                              targetInstance))) {
                    JMSModuleTableBean tableBean = new JMSModuleTableBean();
                    tableBean.setHandle(new JMXHandle(jmsSysBean));

                    tableBean.setName(jmsSysBean.getName());
                    tableBean.setType(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                          "JMSSystemResource.label"));
                    JMSBean jmsResource = jmsSysBean.getJMSResource();
                    _populateTableBean(tableBean, jmsResource);
                    jmsMap.put(tableBean.getName(), tableBean);
                }
            }
        }


        List<ConsoleValueObject> moduleList =
            new ArrayList<ConsoleValueObject>(jmsMap.size());
        moduleList.addAll(jmsMap.values());


        long end = System.currentTimeMillis();

        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Fetching the JMS Modules table took: " +
                        (end - start));
        }

        // The cast holds because initializeTableData installed a BulkMBeanServerConnection on the
        // context earlier.
        if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
            String report = ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport();
            LOG.finest(report);
        }

        return moduleList;
    }

    /**
     * Issues three batched prefetches on the bulk edit connection: the domain's module lists, the
     * Name and JMSResource of every JMSSystemResource, and the resource lists of every JMSBean
     * descriptor, limited to visible columns. Does nothing when the context's edit connection is
     * not bulk.
     */
    private void _prefetch() throws Exception
    {
        MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();

        if (editConn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn =
                (BulkMBeanServerConnection)editConn;

            bulkConn.setDoProfiling(_bulkConnProfiling);

            String[] attrDomain =
                new String[] { "JMSInteropModules", "JMSSystemResources" };

            bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"),
                              attrDomain);

            String[] attrResource =
                new String[] { "Name", "JMSResource" };

            bulkConn.prefetch(new ObjectName("com.bea:Type=JMSSystemResource,*"),
                              attrResource);

            String[] attrJMSBean =
                new String[] { "ConnectionFactories", "DestinationKeys",
                               "DistributedQueues", "DistributedTopics",
                               "ForeignServers", "Queues",
                               "Quotas", "SAFErrorHandlings",
                               "SAFImportedDestinations", "SAFRemoteContexts",
                               "Templates", "Topics",
                               "UniformDistributedQueues","UniformDistributedTopics" };
                               
            // The SAFErrorHandlers column reads the SAFErrorHandlings attribute, so this map tells
            // getVisibleAttributesArray which column stands for that attribute; every other column
            // shares its attribute's name.
            Map<String, String> colAttrMap = new HashMap<String, String>();
            colAttrMap.put("SAFErrorHandlers", "SAFErrorHandlings");

            attrJMSBean = getVisibleAttributesArray(attrJMSBean, colAttrMap);

            
            bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.JMSBean,*"),
                              attrJMSBean);
            
             
        }


       
    }

    
    /**
     * Sets each visible count column to the length of the matching array in the JMSBean, so a
     * module with three queues and a visible Queues column gets setQueues(3); hidden columns are
     * left unset. When either argument is null nothing is set and an INFO message is logged.
     */
    private void _populateTableBean(JMSModuleTableBean tableBean,
                                    JMSBean jmsResource) {

        if ((jmsResource != null) && (tableBean != null)) {
            if (isVisibleColumn("Queues")){
                tableBean.setQueues(jmsResource.getQueues().length);
            }
            
            if (isVisibleColumn("Topics")) {
                tableBean.setTopics(jmsResource.getTopics().length);
            }
            
            if (isVisibleColumn("ConnectionFactories")) {
                tableBean.setConnectionFactories(jmsResource.getConnectionFactories().length);
            }
            
            if (isVisibleColumn("DistributedQueues")) {
                tableBean.setDistributedQueues(jmsResource.getDistributedQueues().length);
            }
            
            if (isVisibleColumn("DistributedTopics")) {
                tableBean.setDistributedTopics(jmsResource.getDistributedTopics().length);
            }
            
            if (isVisibleColumn("ForeignServers")) {
                tableBean.setForeignServers(jmsResource.getForeignServers().length);
            }
            
            if (isVisibleColumn("Quotas")) {
                tableBean.setQuotas(jmsResource.getQuotas().length);
            }
            
            // Column and attribute names differ here, matching the mapping used in _prefetch.
            if (isVisibleColumn("SAFErrorHandlers")) {
                tableBean.setSAFErrorHandlers(jmsResource.getSAFErrorHandlings().length);
            }
            
            if (isVisibleColumn("SAFImportedDestinations")) {
                tableBean.setSAFImportedDestinations(jmsResource.getSAFImportedDestinations().length);
            }
            
            if (isVisibleColumn("SAFRemoteContexts")) {
                tableBean.setSAFRemoteContexts(jmsResource.getSAFRemoteContexts().length);
            }
            
            if (isVisibleColumn("Templates")) {
                tableBean.setTemplates(jmsResource.getTemplates().length);
            }
            
            if (isVisibleColumn("UniformDistributedQueues")) {
                tableBean.setUniformDistributedQueues(jmsResource.getUniformDistributedQueues().length);
            }
            
            if (isVisibleColumn("UniformDistributedTopics")) {
                tableBean.setUniformDistributedTopics(jmsResource.getUniformDistributedTopics().length);
            }
            
            if (isVisibleColumn("DestinationKeys")) {
                tableBean.setDestinationKeys(jmsResource.getDestinationKeys().length);
            }
        } else {
            if (LOG.isLoggable(Level.INFO)) {
                LOG.info("Error in _populateTableBean, null parameters(JMSModuleTableBean or JMSBean) encounterd.",
                         new Object[] { });
            }
        }
    }
    
    /**
     * Text chosen by initializeData for the page type; empty for any other type.
     */
    public String getTableIntroText() {
        return _tableIntroText;
    }

    /**
     * Restarts each row's system resource via the domain runtime MBean and collects the names of
     * rows that did and did not resolve. A row whose handle resolves to null is counted as failed;
     * an exception from a restart propagates, stopping the loop with earlier modules already
     * restarted. For rows A resolving and B not, the map holds 0 to [A] and 1 to [B].
     */
    public Map<String, List<String>> doRestartModules(List<ConsoleValueObject> rows) throws Exception
    {
        Map<String, List<String>> result = new HashMap<String,List<String>>();

        List<String> success = new ArrayList<String>();
        List<String> failed = new ArrayList<String>();

        WLSModelContext cxt = getWLSModelContext();

        DomainRuntimeMBean domainRuntime = MBeanUtils.getDomainRuntimeMBean(cxt);

        for (ConsoleValueObject row : rows) {
            SystemResourceMBean systemResourceMBean =
                (SystemResourceMBean)MBeanUtils.getMBean(cxt, (JMXHandle)row.getHandle());

            if (systemResourceMBean != null) {
                domainRuntime.restartSystemResource(systemResourceMBean);
                success.add(row.getName());
            } else {
                failed.add(row.getName());
            }
        }

        if (LOG.isLoggable(Level.INFO)) {
            LOG.info("doRestartModules(...) Success:" + success, new Object[] { });
            LOG.info("doRestartModules(...) Failed :" + failed, new Object[] { });
        }

        // "0" holds the succeeded rows, "1" the failed ones
        result.put("0", success);
        result.put("1", failed);

        return result;
    }
    
    /**
     * Names of JMSSystemResource MBeans that match the in-scope query on the edit connection; the
     * null query expression adds no filtering beyond the ObjectName pattern.
     */
    Set<ObjectName> _getJMSModules() throws Exception 
    {
        
        ObjectName query = getInScopeJMXQuery(JMS_MODULE_QUERY);
        
        MBeanServerConnection conn = getEditMBeanConnection();
        
        return conn.queryNames(query, null);
   

    }
    
    /**
     * Names destroyJMSSystemResource as the delete operation.
     */
    @Override
    protected String getDeleteOperationName() {
        return JMS_MODULE_DESTROY_OPERATION_NAME;
    }

    



}
