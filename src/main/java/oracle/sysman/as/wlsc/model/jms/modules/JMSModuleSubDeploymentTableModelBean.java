/*
 * Builds and caches the rows of a table listing the subdeployments of the single JMS system module
 * that the bean's JMX handle points at. getCollection builds the list lazily on its first call
 * after initializeData has cleared it. The build installs a bulk edit connection on the shared
 * model context and prefetches the attributes it will read in a few pattern queries. It then turns
 * each subdeployment into a row with its name, its resources and targets when those columns are
 * visible, and a map naming its parent module. Rows are ordered by subdeployment name, and a build
 * that throws before the list is assigned leaves it null, so getCollection returns null and
 * retries on its next call.
 */
package oracle.sysman.as.wlsc.model.jms.modules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSModuleSubDeploymentTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMSUtils;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.j2ee.descriptor.wl.JMSBean;
import weblogic.j2ee.descriptor.wl.NamedEntityBean;
import weblogic.j2ee.descriptor.wl.TargetableBean;
import weblogic.management.configuration.JMSSystemResourceMBean;
import weblogic.management.configuration.SubDeploymentMBean;
import weblogic.management.configuration.TargetMBean;

/**
 * TableModelBean for the JMS Module SubDeployments table.
 *
 */

public class JMSModuleSubDeploymentTableModelBean extends
        BaseTableModelBean
{

    private static final Logger LOG =
            Logger.getLogger(JMSModuleSubDeploymentTableModelBean.class,
                "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    /**
     * The session key for the TableModelBean.
     */
    public static final String VIEW_KEY_TABLE_MODEL =
        "view_key_JMSModuleSubDeploymentTableModelBean_table_model";

    /**
     * This is the name with which the ManagedBean will be registered to the 
     * ADF view scope context.
     */
    public static final String BEAN_NAME =
        "viewScope.oracle_sysman_as_wlsc_model_jms_modules_JMSModuleSubDeploymentTableModelBean";
    
    /**
     * Cached table rows; null means not yet built, which makes the next getCollection call run
     * _initializeSubDeploymentData.
     */
    private List<ConsoleValueObject> _subDeploymentList = null;

    /**
     * Passed to the bulk connection as its profiling switch and also gates the profile report
     * logged at the end of a build; it starts false and is only read here.
     */
    private boolean _bulkConnProfiling = false;
    
    /**
     * Default Constructor
     */
    public JMSModuleSubDeploymentTableModelBean()
    {
        super();
    }

    @Override
    public List<ConsoleValueObject> getCollection()
    {
        // Builds at most once per reset: an exception is logged at WARNING and swallowed, so
        // callers may get null and the next call tries again.
        if (_subDeploymentList == null) {
            try {
                _initializeSubDeploymentData();
            }
            catch (Exception e) {
                LOG.warning("Exception occurred while initiating JMS Module SubDeployment table.",
                                  e);
            }
        }
        return _subDeploymentList;
    }

    public String getScopingObjectType()
    {
        return "JMSSystemResource|JMSInteropModule";
    }

    @Override
    @PostConstruct
    public void initializeData()
    {
        try {
            // The cache is cleared only after base initialization succeeds; if
            // super.initializeData throws, the old rows stay cached and the error is logged at
            // SEVERE.
            super.initializeData();
            //reset other attr.
            _subDeploymentList = null;
        } catch(Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }

    }

    /**
     * Fills _subDeploymentList from the edit MBean tree; any exception propagates to
     * getCollection.
     */
    private void _initializeSubDeploymentData() throws Exception
    {
        long start = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("_initializeSubDeploymentData start.");
        }

        // The bulk connection must be installed on the context before _prefetch runs, because
        // _prefetch only prefetches when the context's edit connection is a
        // BulkMBeanServerConnection.
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
        WLSModelContext cxt = getWLSModelContext();
        cxt.setDomainEditMBeanServerConnection(bulkEditConn);

        // Assumes the handle names a JMSSystemResourceMBean; its name scopes the prefetch queries
        // that follow.
        JMSSystemResourceMBean jmsSystemModuleMBean =
            (JMSSystemResourceMBean) MBeanUtils.getMBean(cxt,
                                                       (JMXHandle) getJMXHandle());

        //prefetch data

        this._prefetch(jmsSystemModuleMBean.getName());
       
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
        }

        SubDeploymentMBean[] subDeploymentMBeans =
            jmsSystemModuleMBean.getSubDeployments();

        // Keyed by subdeployment name so values come out in name order, for example beta then
        // alpha become alpha, beta; a repeated name would replace the earlier row.
        Map<String, JMSModuleSubDeploymentTableBean> jmsMap =
            new TreeMap<String, JMSModuleSubDeploymentTableBean>();


        for (SubDeploymentMBean subDeploymentMBean : subDeploymentMBeans) {

            //create entry
            JMSModuleSubDeploymentTableBean tableBean =
                new JMSModuleSubDeploymentTableBean();
            tableBean.setHandle(new JMXHandle(subDeploymentMBean));
            
            String subDeploymentName = subDeploymentMBean.getName();
            tableBean.setName(subDeploymentName);
            
            // Resource names are looked up in the module's JMSBean only when that column is shown,
            // so hidden columns cost no descriptor reads.
            if (isVisibleColumn("Resources")) {
                JMSBean jmsBean = jmsSystemModuleMBean.getJMSResource();
                TargetableBean[] resources =
                    JMSUtils.getJMSResourcesForSubDeployment(jmsBean,
                                                               subDeploymentName);
                tableBean.setResources(DeploymentUtils.getNamedEntityBeansAsString((NamedEntityBean[])resources));
            }
            
            // Targets are joined into one display string, again only for a visible column.
            if (isVisibleColumn("Targets")) {
                TargetMBean[] targetMBeans = subDeploymentMBean.getTargets();
                tableBean.setTargets(MBeanUtils.getMBeanArrayString(targetMBeans));
            }

            // Every row carries the same parent data: the module's handle as a string plus the
            // page's target name and type.
            Map parentKeyAttrMap = new HashMap();
            parentKeyAttrMap.put("handle",
                                 new JMXHandle(jmsSystemModuleMBean).toString());
            parentKeyAttrMap.put("target", getTargetName());
            parentKeyAttrMap.put("type", getTargetType());
            
            tableBean.setParentKeyAttr(parentKeyAttrMap);
            
            jmsMap.put(tableBean.getName(), tableBean);
        }

        _subDeploymentList = new ArrayList(jmsMap.size());
        _subDeploymentList.addAll(jmsMap.values());

        long end = System.currentTimeMillis();

        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Fetching the JMS Modules table took: " +
                        (end - start));
        }

        // The cast holds because this method installed a BulkMBeanServerConnection on the context
        // above.
        if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
            String report = ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport();
            LOG.finest(report);
        }

    }

    /**
     * Issues batched prefetch queries on the bulk edit connection for the attributes the build
     * reads: every JMSServer's name, this module's JMSResource and SubDeployments, the visible
     * attributes of its subdeployments, and, when the Resources column is shown, the resource
     * lists of its JMSBean descriptor. Does nothing when the context's edit connection is not
     * bulk.
     */
    private void _prefetch(String jmsSystemModuleName) throws Exception
    {
        MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();

        if (editConn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn =
                (BulkMBeanServerConnection)editConn;

            bulkConn.setDoProfiling(_bulkConnProfiling);
            
            String[] attrName =
                new String[] { "Name" };

            
            bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServer,Name=*"),
                              attrName);

            //for the current jmsSystemResource     
            String[] attrResource =
                new String[] { "JMSResource", 
                               "SubDeployments"};

            // The module name is concatenated into the ObjectName unquoted, so it must be a valid
            // key value or the ObjectName constructor throws MalformedObjectNameException.
            bulkConn.prefetch(new ObjectName("com.bea:Type=JMSSystemResource,Name=" +
                              jmsSystemModuleName), attrResource);
            
            String[] attrSubD =
                new String[] { "Name", "Targets" };

            //remove the Name attribute to be added to a different query with wildcard name.
            attrSubD = getVisibleAttributesArray(attrSubD, attrName);

            
            bulkConn.prefetch(new ObjectName("com.bea:Type=SubDeployment,Name=*,JMSSystemResource=" + 
                                jmsSystemModuleName),
                              attrSubD);
            
            if (isVisibleColumn("Resources")) {
                String[] attrJMSBean =
                    new String[] {"ConnectionFactories",
                                  "Queues",
                                  "SAFImportedDestinations",
                                  "Topics",
                                  "UniformDistributedQueues",
                                  "UniformDistributedTopics"
                                 };
             
                // The ,* makes this a property pattern: it matches JMSBean descriptors named after
                // the module whatever other keys they carry.
                bulkConn.prefetch(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.JMSBean,*,Name=" +
                                  jmsSystemModuleName),
                                  attrJMSBean);
            }
             
        }


       
    }



}
