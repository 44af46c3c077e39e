/*
 * Backs a table of the domain's server templates and the create and delete actions on it, through
 * the hooks of BaseTableTxModelBean. initializeTableData builds one ServerTableBean per template
 * from the domain MBean's ServerTemplates array, adding its cluster, machine and SSL details.
 * Creation goes through the shared _newRowEntry: beginCreate or getNewRowEntry seed it with a
 * generated name, and commitCreate turns it into a template by calling createServerTemplate over
 * the edit connection. For deletion, getDeleteOperationName names destroyServerTemplate,
 * doValidateForDeletion reports whether any server or dynamic cluster still uses the template, and
 * doPredeletion clears its Cluster and Machine references.
 */
package oracle.sysman.as.wlsc.model.env.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ServerTemplateTableModelBean extends BaseTableTxModelBean {

    private static final Logger LOG = Logger.getLogger(ServerTemplateTableModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    public static final String VIEW_KEY_TABLE_MODEL = "view_key_ServerTemplateTableModelBean_table_model";
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerTemplateTableModelBean";

    /**
     * Rows from the latest initializeTableData call, set to null at the start of each rebuild.
     */
    private List<ConsoleValueObject> _serverTemplateList = null;
    /**
     * Pending new-row values shared by beginCreate, getNewRowEntry and commitCreate; commitCreate
     * does nothing while it is null.
     */
    private ConsoleValueObject _newRowEntry;


    @PostConstruct
    @Override
    public void initializeData()  {
        // Exceptions from the parent's initialization are logged and swallowed, so construction of
        // the bean still completes.
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.warning("Exception while initializeData ",e);
        }
    }
    
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        // Cleared first, so if _initializeServerTemplateData throws, the exception propagates and
        // the field stays null instead of holding the old rows.
        _serverTemplateList = null;
        _initializeServerTemplateData();
        return _serverTemplateList;
    }
    
    /**
     * Installs bulk wrappers of both connections in the model context, then builds the rows from
     * the domain MBean's ServerTemplates array read through that context.
     */
    public void _initializeServerTemplateData() throws Exception {
        /* Initialize the Bulk MBean Server connections */
        final BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        final BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());

        final WLSModelContext modelContext = getWLSModelContext();
        modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
        modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

        _serverTemplateList = populateServerTemplateTable(modelContext, 
                JMXMBeanUtils.getDomainMBean(modelContext).getAttributeMBeanArray("ServerTemplates"));

    }


    public List<ConsoleValueObject> populateServerTemplateTable(
            final WLSModelContext modelContext, 
            final WLSMBeanWrapper[] serverMBeans) {

        // Rows are keyed by template name, so a repeated name keeps only the last row, and the
        // returned list follows HashMap order, not the order of the input array.
        final Map<String, ConsoleValueObject> serverTable = new HashMap<String, ConsoleValueObject>();
        for (final WLSMBeanWrapper serverTemplateMBean : serverMBeans) {
            // A template whose row cannot be built is logged and left out, while the others still
            // appear.
            try {
                final ServerTableBean row = 
                    this.getServerTemplateTableBean(modelContext, serverTemplateMBean);
                serverTable.put(serverTemplateMBean.getName(), row);
            } catch (Exception e) {
                LOG.warning("Exception while populating Server Template Table : ", e);
            }
        }
        return new ArrayList<ConsoleValueObject>(serverTable.values());
    }


    protected ServerTableBean getServerTemplateTableBean
    (
        final WLSModelContext modelContext,
        final WLSMBeanWrapper serverTemplateMBean
    )
        throws InstanceNotFoundException, ManagementException {

            final ServerTableBean tableBean = new ServerTableBean();

            // Any Throwable while filling the row, errors included, is logged as severe and
            // rethrown wrapped in ManagementException, which makes populateServerTemplateTable
            // drop this template.
            try {
                    tableBean.setHandle(new JMXHandle(serverTemplateMBean.getObjectName()));
                    // Fetch all the required monitoring attributes for Server Template Table
                    JMXMBeanUtils.fetchProperties(modelContext, tableBean, serverTemplateMBean);

                    // Get the cluster name, for a link to the management tab
                    final WLSMBeanWrapper clusterMBean = serverTemplateMBean.getAttributeMBean("Cluster");
                    // A template without a cluster gets a null cluster name and no cluster link.
                    final String clusterName = clusterMBean == null ? null : clusterMBean.getName();
                    tableBean.setClusterName(clusterName);

                    // use the configure clusters href
                    if (clusterName != null) {
                        // The link value is a cluster target name built from this page's target
                        // name and the cluster name.
                        String clusterTargetName = WLSUtils.buildClusterTargetName(getTargetName(), clusterName);
                        tableBean.setClusterLink(clusterTargetName);
                    }

                    // get the machine details, including links and names.
                    final WLSMBeanWrapper machineMBean = serverTemplateMBean.getAttributeMBean("Machine");
                    tableBean.setMachineName(JMXMBeanUtils.getMachineName(machineMBean));

                    if (machineMBean != null) {
                        final WLSMBeanWrapper nodeManagerMBean = machineMBean.getAttributeMBean("NodeManager");
                        final String NMType = nodeManagerMBean == null ? null : nodeManagerMBean.getAttributeString("NMType");
                        // The order of tests matters: a NodeManager with NMType VMM or VMMS wins
                        // over the Unix machine check, and any other machine gets the generic
                        // machine link. A missing NodeManager leaves NMType null and falls through
                        // to the later tests.
                        if (nodeManagerMBean != null && ("VMM".equals(NMType) || "VMMS".equals(NMType))) {
                            tableBean.setMachineLink("goto_as_edit_VirtualMachine");
                        }  else if (machineMBean.isInstanceOf("UnixMachineMBean")) {
                            tableBean.setMachineLink("goto_as_edit_UnixMachine");
                        }  else {
                            tableBean.setMachineLink("goto_as_edit_Machine");
                        }
                        tableBean.setMachineHandle(new JMXHandle(machineMBean.getObjectName()));
                    }

                    // get SslEnabled and SslListenPort.
                    final WLSMBeanWrapper sslMBean = serverTemplateMBean.getAttributeMBean("SSL");
                    // Without an SSL MBean the SSL columns keep the bean's defaults.
                    if (sslMBean != null) {
                        tableBean.setSslEnabled(sslMBean.getAttributeBoolean("Enabled"));
                        tableBean.setSslListenPort(sslMBean.getAttributeInt("ListenPort"));

                    }

                    return tableBean;
            } catch(Throwable e){
                LOG.severe("Exception while getting Server Template Table : ",e);
                throw new ManagementException(e);
            }
    }


    /**
     * Text of the link to the console's server template page: a localized entity label and a
     * console anchor are inserted into the shared link message.
     */
    public String getWLSCHoppingLinkText() throws Exception {
        String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "home.link.servertemplates");

        String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),"ServerTemplateTablePage");
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console",entity, anchor);
    }

    /**
     * The default name for a new row comes from the parent's getUniqueName with this seed message
     * key and bundle.
     */
    protected String getUniqueName() {
        return super.getUniqueName("core.server.createservertemplate.name.seed","oracle.sysman.as.wlsc.model.rsc.core");
    }

    private String SERVER_TEMPLATE_QUERY = "com.bea:Type=ServerTemplate";
    @Override
    protected boolean isUniqueName(String name) {
        try {
            // Matches templates with this exact Name and any other keys; for the name T1 the query
            // is com.bea:Type=ServerTemplate,Name=T1,*.
            final ObjectName query = new ObjectName(SERVER_TEMPLATE_QUERY + ",Name=" + name + ",*");
            final Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
            // Unique when the edit server returns no match; any exception is logged at fine level
            // and the name is still treated as unique.
            return (beans == null || beans.size() == 0);
        } catch (Exception e) {
            if (LOG.isFineEnabled()) {
                LOG.fine(e.getMessage(), e);
            }
        }
        return true;
    }

    /**
     * Always replaces the pending entry with a fresh one and a new name, discarding earlier input,
     * whereas getNewRowEntry reuses an existing entry.
     */
    public ConsoleValueObject beginCreate() {
        _newRowEntry = new ConsoleValueObject();
        _newRowEntry.setName(this.getUniqueName());
        return _newRowEntry;
    }

    @Override
    public ConsoleValueObject getNewRowEntry() {
        if (_newRowEntry == null) {
            _newRowEntry = new ConsoleValueObject();
            _newRowEntry.setName(this.getUniqueName());
        }
        return _newRowEntry;
    }

    /**
     * The edit connection is set into the context first, so getDomainMBean reaches the domain
     * MBean used for createServerTemplate. Notes are written only for a non-empty description, and
     * failures are logged and rethrown to the caller.
     */
    @Override
    protected void commitCreate() throws Exception {
        try {
            final ConsoleValueObject newEntry = _newRowEntry;
            if (newEntry == null) {
                return;
            }
            final MBeanServerConnection editConn = getEditMBeanConnection();
            final WLSModelContext context = getWLSModelContext();
            context.setDomainEditMBeanServerConnection(editConn);
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
            WLSMBeanWrapper svrTempMBean = domainMBean.invokeOperationMBean("createServerTemplate",newEntry.getName() );
            if (!GeneralUtil.isEmpty(newEntry.getDescription()))
            {
                svrTempMBean.setAttribute("Notes", newEntry.getDescription());
            }
        } catch (Exception e) {
            LOG.warning("Exception occurs while creating the resource group template", e);
            throw e;
        }
    }

    /**
     * Operation name given to the parent class for removing a template.
     */
    @Override
    protected String getDeleteOperationName() {
        return "destroyServerTemplate";
    }


    /**
     * Clears the template's Cluster and Machine references
     * before destroying the template
     */
    @Override
    protected void doPredeletion(ObjectName serverTemplateMBean) throws Exception {
        // The wrapper uses the context's edit connection and the name from
        // getLocationLessObjectName, so both attribute writes go through that edit connection.
        final WLSModelContext context = getWLSModelContext();
        WLSMBeanWrapper serverTemplateMBeanWrapper = new 
            WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), JMXMBeanUtils.getLocationLessObjectName(serverTemplateMBean));

        serverTemplateMBeanWrapper.setAttribute("Cluster", null);
        serverTemplateMBeanWrapper.setAttribute("Machine", null);

    }

    /**
     * Returns the template's name while it is in use and null when it is free. A template is in
     * use when any server's ServerTemplate, or any cluster's DynamicServers ServerTemplate, has
     * the same name as the Name key; for example, a cluster whose dynamic servers use T1 makes
     * this return T1. The first match ends the search.
     */
    @Override
    protected String doValidateForDeletion(ObjectName serverTemplateMBeanName) throws Exception {
        String serverTemplateName = serverTemplateMBeanName.getKeyProperty("Name");
        final WLSModelContext context = getWLSModelContext();
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
        for(final WLSMBeanWrapper serverMBean : domainMBean.getAttributeMBeanArray("Servers")) {
            final WLSMBeanWrapper templateUsed = serverMBean.getAttributeMBean("ServerTemplate");
            if(templateUsed != null && templateUsed.getName().equals(serverTemplateName)){
                return serverTemplateName;
            }
        }
        
        for(final WLSMBeanWrapper clusterMBean : domainMBean.getAttributeMBeanArray("Clusters")) {
            final WLSMBeanWrapper dynamicServersMBean = clusterMBean.getAttributeMBean("DynamicServers");
            if (dynamicServersMBean != null){
                final WLSMBeanWrapper templateUsed = dynamicServersMBean.getAttributeMBean("ServerTemplate");
                if(templateUsed != null && templateUsed.getName().equals(serverTemplateName)){
                    return serverTemplateName;
                }
            }
        }
    
        return null;
    }
}
