/*
 * Builds the rows of a monitoring table for JAX-RS applications, reading their statistics from
 * WebLogic runtime MBeans. getCollection fills a cached row list on demand through
 * _fetchJaxTsData, which registers bulk runtime and edit connections on the model context and then
 * calls the inherited processMonitoringData. The overridden hooks either add rows straight into
 * the list (populateAppRuntimes) or fill a keyed map (populateRuntimes) whose entries
 * aggregateStats merges into the inherited aggregated map. Aggregated rows are appended to the
 * list after processing finishes.
 */
package oracle.sysman.as.wlsc.model.deployment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webapp.MonitorJaxRsApplicationBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JaxRsUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class AppDeployMntrJaxRsTblModelBean extends BaseMonitoringRegionModelBean {
    private static final Logger LOG = Logger.getLogger(AppDeployMntrJaxRsTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
    public static final String BEAN_NAME = "pageFlowScope." + "oracle_sysman_as_wlsc_model_deployment_AppDeployMntrJaxRsTblModelBean";

    /**
     * Cached table rows; null means not fetched yet. initializeData clears it, and a failed fetch
     * resets it, so the next getCollection fetches again.
     */
    private List<ConsoleValueObject> _rows = null;

    public AppDeployMntrJaxRsTblModelBean() {
    }

    /**
     * Runs after construction and on reinitialisation; clearing the cache here makes the next
     * getCollection reread the MBeans. Exceptions from the base initialisation are logged and not
     * rethrown.
     */
    @PostConstruct
    @Override
    public void initializeData() {
        try {
            super.initializeData();
            _rows = null;
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * Returns a new list each time so callers cannot change the cached rows. If the fetch throws,
     * the exception reaches the caller and the cache stays null.
     */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {
        if (_rows == null) {
            _fetchJaxTsData();
        }

        return new ArrayList<ConsoleValueObject>(_rows);
    }

    /**
     * The MBean reads made while processing go through the connections registered on the context
     * here.
     */
    private void _fetchJaxTsData() throws Exception {

        Handle handle = this.getJMXHandle();

        // Setup the connections and context
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
        WLSModelContext context = this.getWLSModelContext();
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        context.setDomainEditMBeanServerConnection(bulkEditConn);

        // Must be non-null before processing starts because populateAppRuntimes adds rows to it
        // directly.
        _rows = new ArrayList<ConsoleValueObject>();

        // Processes monitoring data based on either AppRuntime or DomainRuntime
        try {
            processMonitoringData(context, handle, this.getTargetName(), this.getTargetType());
        } catch (Exception e) {
            // Drops the partly filled list so that a half-built table is never cached.
            _rows = null;
            throw e;
        }

        // Rows merged across entries by aggregateStats are added after any rows that
        // populateAppRuntimes added directly.
        if (this.getAggregated() != null && this.getAggregated().size() > 0) {
            _rows.addAll(this.getAggregated().values());
        }
    }

    /**
     * Merges one entry's statistics into the running aggregate row in place. For example, with to
     * at 4 invocations and a 200 total and from at 6 invocations and a 100 total, the result is 10
     * invocations, a total of 300 and an average of 30.
     */
    private void aggregateRow(MonitorJaxRsApplicationBean from, MonitorJaxRsApplicationBean to) {
        // Count the errors for any server
        if (from.getErrorCount() > 0) {
            to.setErrorCount(to.getErrorCount() + from.getErrorCount());
            if (from.getLastErrorTime() > to.getLastErrorTime()) {
                to.setLastErrorTime(from.getLastErrorTime());
                to.setLastErrorTimeAsDate(from.getLastErrorTimeAsDate());
                to.setLastErrorDetails(from.getLastErrorDetails());
                to.setLastErrorMapper(from.getLastErrorMapper());
            }
        }

        // When going cluster aggregate, don't count invocations from server that have none
        if (from.getInvocationCount() > 0) {
            // While the aggregate has no invocations, its low, high and last-invocation values are
            // not real measurements, so they are replaced outright instead of compared.
            if (to.getInvocationCount() == 0) {
                to.setExecutionTimeLow(from.getExecutionTimeLow());
                to.setExecutionTimeHigh(from.getExecutionTimeHigh());
                to.setLastInvocationTime(from.getLastInvocationTime());
                to.setLastInvocationTimeAsDate(from.getLastInvocationTimeAsDate());
            } else {
                if (from.getExecutionTimeLow() < to.getExecutionTimeLow()) {
                    to.setExecutionTimeLow(from.getExecutionTimeLow());
                }
                if (from.getExecutionTimeHigh() > to.getExecutionTimeHigh()) {
                    to.setExecutionTimeHigh(from.getExecutionTimeHigh());
                }
                if (from.getLastInvocationTime() > to.getLastInvocationTime()) {
                    to.setLastInvocationTime(from.getLastInvocationTime());
                    to.setLastInvocationTimeAsDate(from.getLastInvocationTimeAsDate());
                }
            }
            // The invocation count is always above zero by this point, so the division below
            // cannot divide by zero. The average comes from the summed totals, not from averaging
            // averages.
            to.setInvocationCount(to.getInvocationCount() + from.getInvocationCount());
            to.setExecutionTimeTotal(to.getExecutionTimeTotal() + from.getExecutionTimeTotal());
            to.setExecutionTimeAverage(Math.round(((double) to.getExecutionTimeTotal() / (double) to.getInvocationCount())));
        }
    }

    /**
     * Fills results with one row per JAX-RS application found in visible applications, keyed so
     * that aggregateStats can match rows for the same application.
     */
    @Override
    protected void populateRuntimes(WLSModelContext context,
                                    Map<String, Object> results,
                                    WLSMBeanWrapper[] applicationRuntimes,
                                    Handle handle) throws Exception {
        // The pattern stays fixed here, unlike populateAppRuntimes, which replaces it with a
        // module handle's context root.
        String contextRootPattern = "*";

        // add JAX-RS application content contained in Visible Applications (i.e. Top Level Applications and Standalone Applications)
        for (WLSMBeanWrapper appRuntimeWrapper : applicationRuntimes) {
            // only visible applications are processed
            if (JMXDeploymentUtils.isVisible(context, appRuntimeWrapper)) {
                WLSMBeanWrapper[] compRuntimeMBeans = appRuntimeWrapper.getAttributeMBeanArray("ComponentRuntimes");

                for (WLSMBeanWrapper compRuntime : compRuntimeMBeans) {
                    if (compRuntime.isTypeOf("WebAppComponentRuntime")) {
                        // The reported context root is shown in the row, while the configured one
                        // is what the pattern is matched against.
                        String contextRoot = compRuntime.getAttributeString("ContextRoot");
                        String configuredContextRoot = compRuntime.getAttributeString("ConfiguredContextRoot");

                        if (JMXDeploymentUtils.isEqualContextRoot(configuredContextRoot, contextRootPattern)) {
                            for (WLSMBeanWrapper jaxrsAppRt : compRuntime.getAttributeMBeanArray("JaxRsApplications")) {
                                MonitorJaxRsApplicationBean tableBean = new MonitorJaxRsApplicationBean();
                                tableBean.setContextRoot(contextRoot);
                                tableBean.setModuleUri(compRuntime.getAttributeString("ModuleURI"));
                                tableBean.setSourceInfo(compRuntime.getAttributeString("SourceInfo"));
                                populateCvo(context, tableBean, jaxrsAppRt);
                                getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapper);

                                // The key joins the application name, context root and servlet
                                // name with slashes, then appends the application context with no
                                // separator. For example, shop, /api, Jersey and /rest give
                                // "shop//api/Jersey/rest". A repeated key replaces the earlier row
                                // in results.
                                String key = appRuntimeWrapper.getAttributeString("ApplicationName")
                                    + "/" + contextRoot
                                    + "/" + tableBean.getServletName()
                                    + tableBean.getJaxRsApplicationContext();
                                results.put(key, tableBean);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one row per JAX-RS application directly to the cached rows, without keys or merging. A
     * module handle narrows the match to that module's context root.
     */
    @Override
    protected void populateAppRuntimes(WLSModelContext context,
                                       WLSMBeanWrapper[] appRuntimeMBeans,
                                       Handle handle) throws Exception {
        String contextRootPattern = "*";
        WLSMBeanWrapper[] compRuntimeMBeans = null;
        String applicationName = null;
        int index = 0;

        if (handle instanceof ModuleHandle) {
            ModuleHandle moduleHandle = (ModuleHandle) handle;
            contextRootPattern = moduleHandle.getContextRoot();
        }

        for (WLSMBeanWrapper appRuntime : appRuntimeMBeans) {
            compRuntimeMBeans = appRuntime.getAttributeMBeanArray("ComponentRuntimes");

            applicationName = appRuntime.getAttributeString("ApplicationName");
            for (WLSMBeanWrapper compRuntime : compRuntimeMBeans) {
                if (compRuntime.isTypeOf("WebAppComponentRuntime")) {
                    String contextRoot = compRuntime.getAttributeString("ContextRoot");
                    String configuredContextRoot = compRuntime.getAttributeString("ConfiguredContextRoot");

                    if (JMXDeploymentUtils.isEqualContextRoot(configuredContextRoot, contextRootPattern)) {
                        for (WLSMBeanWrapper jaxrsAppRt : compRuntime.getAttributeMBeanArray("JaxRsApplications")) {
                            MonitorJaxRsApplicationBean tableBean = new MonitorJaxRsApplicationBean();
                            tableBean.setContextRoot(contextRoot);
                            tableBean.setModuleUri(compRuntime.getAttributeString("ModuleURI"));
                            tableBean.setSourceInfo(compRuntime.getAttributeString("SourceInfo"));
                            populateCvo(context, tableBean, jaxrsAppRt);
                            getCrossLinks(context, getEmTargetManager(), tableBean, appRuntime);

                            // Each row is appended as found, so nothing here removes duplicates.
                            _rows.add(tableBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies attributes from the JAX-RS application MBean, then from its servlet and
     * resource-config MBeans when they exist. It then derives the display strings, which read
     * values those fetches set and so must come after them.
     */
    public void populateCvo(WLSModelContext context, MonitorJaxRsApplicationBean tableBean, WLSMBeanWrapper jaxrsAppRt) throws Exception {
        WLSMBeanWrapper servletRuntimeMBean = jaxrsAppRt.getAttributeMBean("Servlet");

        fetchProperties(tableBean, jaxrsAppRt);
        // Without a servlet MBean the application context is never set here, so it keeps whatever
        // default the bean has, and that value goes into the key built by populateRuntimes.
        if (servletRuntimeMBean != null) {
            fetchProperties(tableBean, servletRuntimeMBean);
            
            tableBean.setJaxRsApplicationContext(JaxRsUtils.computeRootResourceContext(
                      servletRuntimeMBean.getAttributeString("ContextPath")
                    , servletRuntimeMBean.getAttributeString("ServletPath")));
        }
        
        
        WLSMBeanWrapper resourceConfigMBean = jaxrsAppRt.getAttributeMBean("ResourceConfig");
        if (resourceConfigMBean != null) {
            fetchProperties(tableBean, resourceConfigMBean);
        }
        
        tableBean.setStartTimeAsDate(MBeanUtils.getDateString(tableBean.getStartTime()));
        tableBean.setLastInvocationTimeAsDate(MBeanUtils.getDateString(tableBean.getLastInvocationTime()));
        WLSMBeanWrapper[] rootResources = jaxrsAppRt.getAttributeMBeanArray("RootResources");
        // When the attribute is missing, the root resource count keeps the bean's default.
        if (rootResources != null) {
            tableBean.setRootResourceCount(rootResources.length);
        }

        tableBean.setLastErrorTimeAsDate(MBeanUtils.getDateString(tableBean.getLastErrorTime()));
        // A response code means something only after at least one invocation, so it is null until
        // then.
        tableBean.setLastResponseCodeAsString(tableBean.getInvocationCount() > 0 ? ("" + tableBean.getLastResponseCode()) : null);
        tableBean.setHttpMethodCountsAsString(JaxRsUtils.mapToString(tableBean.getHttpMethodCounts()));
        tableBean.setResponseCodeCountsAsString(JaxRsUtils.mapToString(tableBean.getResponseCodeCounts()));
    }

    /**
     * For each key, the first row seen becomes the aggregate itself, and later rows with the same
     * key are merged into that object by aggregateRow.
     */
    @Override
    protected void aggregateStats(WLSModelContext context, Map<String, Object> serverSpecific, Handle handle) throws Exception {
        Iterator<String> keys = serverSpecific.keySet().iterator();
        MonitorJaxRsApplicationBean jaxrsServerSpecific, ejbAggregated;
        String key;

        // Aggregate all of the per-fetch deployments into the aggregate
        while (keys.hasNext()) {
            key = keys.next();
            jaxrsServerSpecific = (MonitorJaxRsApplicationBean) serverSpecific.get(key);
            ejbAggregated = (MonitorJaxRsApplicationBean) this.getAggregated().get(key);
            if (ejbAggregated == null) {
                // The server name is cleared because this row now stands for all entries with this
                // key, not for one server.
                jaxrsServerSpecific.setServerName("");
                this.getAggregated().put(key, jaxrsServerSpecific);
            } else {
                aggregateRow(jaxrsServerSpecific, ejbAggregated);
            }
        }
    }
}
