/*
 * Loads and saves the migration settings of one server through JMX edit MBeans: its candidate
 * machines, its automatic migration flag, and the candidate servers and scripts of its JMS and JTA
 * migratable targets. _fetchServerConfigMigrationBean does the reading. It fills a
 * ServerConfigMigrationBean held in _valueBean and, when a JTA target exists, builds the localized
 * migration policy options; initializeData and the lazy getters call it. update writes _valueBean
 * back, so a fetch for the same handle must come first. Names chosen on the page are turned back
 * into MBeans by lookups on the domain MBean, and the edited server is appended to a candidate
 * list that leaves it out.
 */
package oracle.sysman.as.wlsc.model.env.server.config;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.server.config.ServerConfigMigrationBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ServerConfigMigrationModelBean.java
 *
 * Server Configuration Migration
 */
public class ServerConfigMigrationModelBean extends BaseTxModelBean {

    /**
     * Messages logged here resolve against the server message bundle, which is also the bundle for
     * the migration policy labels.
     */
    private final static Logger LOG = Logger.getLogger(ServerConfigMigrationModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    /**
     * Defines the name of this ModelBean in the configured FacesContext.
     */
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_server_config_ServerConfigMigrationModelBean";

    public ServerConfigMigrationModelBean() {
        super();
    }

    /**
     * Holds the values fetched for the current handle; the page edits it and update writes it
     * back, so it is null until a fetch gets as far as creating it.
     */
    private ServerConfigMigrationBean _valueBean;

    /**
     *
     * @see BaseTxModelBean#initializeData
     */
    @Override
    @PostConstruct
    public void initializeData() {
        // Failures are logged rather than rethrown, so bean construction does not fail; if the
        // error comes before the value bean is created, it stays null and
        // getServerConfigMigrationBean retries the fetch.
        try {
            super.initializeData();
            _fetchServerConfigMigrationBean();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    public ServerConfigMigrationBean getServerConfigMigrationBean()
            throws Exception {
        if (_valueBean == null) {
            _fetchServerConfigMigrationBean();
        }

        return _valueBean;
    }

    /**
     * Fetch the ServerConfigMigrationBean
     */
    public void _fetchServerConfigMigrationBean() throws Exception {
        // Wraps the edit connection in a bulk connection and installs it on the shared model
        // context, so the reads made through context below use it.
        BulkMBeanServerConnection bulkEditConn
                = new BulkMBeanServerConnection(getEditMBeanConnection());

        WLSModelContext context = getWLSModelContext();
        context.setDomainEditMBeanServerConnection(bulkEditConn);
        JMXHandle handle = (JMXHandle) getJMXHandle();
        // A missing handle raises IllegalArgumentException to the caller; from initializeData it
        // is only logged.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);

        WLSMBeanWrapper serverMBean = JMXMBeanUtils.getMBean(context, handle);

        // A null Cluster reference marks a standalone server; the cluster MBean is also where the
        // full server lists for the JMS and JTA choices come from.
        WLSMBeanWrapper clusterMBean = serverMBean.getAttributeMBean("Cluster");

        _valueBean = new ServerConfigMigrationBean();
        if (clusterMBean != null) {
            _valueBean.setIsClusterMember(true);
        } else {
            _valueBean.setIsClusterMember(false);
        }

        // Stores a new handle built from the object name of the server MBean just read, so the
        // value bean points at that same MBean.
        _valueBean.setHandle(new JMXHandle(serverMBean.getObjectName()));

        _valueBean.setAutoMigrationEnabled(serverMBean.getAttributeBoolean("AutoMigrationEnabled"));

        // First attribute is "Candidate Machine Names" - CandidateMachines - list of Machines
        WLSMBeanWrapper[] candidateMachineMBeans = serverMBean.getAttributeMBeanArray("CandidateMachines");
        // Chosen machines are kept as names only, in the order CandidateMachines returns them;
        // update turns these names back into MBeans with lookupMachine.
        ArrayList<String> candidateMachineNames = new ArrayList<String>(candidateMachineMBeans.length);
        for (int i = 0; i < candidateMachineMBeans.length; i++) {
            String machineName = candidateMachineMBeans[i].getName();
            candidateMachineNames.add(machineName);
        }
        _valueBean.setCandidateMachineNamesChosen(candidateMachineNames);

        //Initialize All Machine Names List
        WLSMBeanWrapper[] allMachineMBeans = domainMBean.getAttributeMBeanArray("Machines");
        // All domain machines form the page's choices; e.g. a domain with m1, m2 and m3 and a
        // server whose candidate is m2 gives all = [m1, m2, m3] and chosen = [m2].
        ArrayList<String> allMachineNames = new ArrayList<String>(allMachineMBeans.length);
        for (int i = 0; i < allMachineMBeans.length; i++) {
            String machineName = allMachineMBeans[i].getName();
            allMachineNames.add(machineName);
        }
        _valueBean.setAllMachineNames(allMachineNames);

        //JMS Attributes
        WLSMBeanWrapper migratableTargetMBean = JMXMBeanUtils.getJMSMigratableTarget(context, serverMBean);

        // The JMS lists are filled only when the server has a JMS migratable target; otherwise
        // both are set to empty lists, so the page never gets null for them.
        if (migratableTargetMBean != null) {

            // First attribute is "Candidate Server Names" - ConstrainedCandidateServers - list of Servers
            // Jms migratable targets are based upon servers.
            WLSMBeanWrapper[] candidateServerMBeans = migratableTargetMBean.getAttributeMBeanArray("ConstrainedCandidateServers");
            ArrayList<String> candidateServerNames = new ArrayList<String>(candidateServerMBeans.length);
            for (int i = 0; i < candidateServerMBeans.length; i++) {
                String serverName = candidateServerMBeans[i].getName();
                candidateServerNames.add(serverName);
            }
            _valueBean.setJmsServerNamesChosen(candidateServerNames);

            // copy the server names of the current cluster to the AllJmsServer list
            candidateServerMBeans = clusterMBean.getAttributeMBeanArray("Servers");

            // The full JMS choice list is the member servers of this server's cluster, not every
            // server in the domain.
            ArrayList allServerNames = new ArrayList<String>(candidateServerMBeans.length);

            for (int i = 0; i < candidateServerMBeans.length; i++) {
                String serverName = candidateServerMBeans[i].getName();
                allServerNames.add(serverName);
            }
            _valueBean.setJmsServerNames(allServerNames);

        } else {
            _valueBean.setJmsServerNamesChosen(new ArrayList<String>());
            _valueBean.setJmsServerNames(new ArrayList<String>());
        }

        //JTA Attributes
        WLSMBeanWrapper jtaMigratableTargetMBean = serverMBean.getAttributeMBean("JTAMigratableTarget");

        // The JTA lists, the migration policy options and the script settings are loaded only when
        // the server has a JTA migratable target.
        if (jtaMigratableTargetMBean != null) {

            // First attribute is "Candidate Server Names" - ConstrainedCandidateServers - list of Servers
            // JTA migratable targets are based upon servers.
            WLSMBeanWrapper[] candidateServerMBeans
                    = jtaMigratableTargetMBean.getAttributeMBeanArray("ConstrainedCandidateServers");
            ArrayList<String> candidateServerNames = new ArrayList<String>(candidateServerMBeans.length);
            for (int i = 0; i < candidateServerMBeans.length; i++) {
                String serverName = candidateServerMBeans[i].getName();
                candidateServerNames.add(serverName);
            }
            _valueBean.setJtaServerNamesChosen(candidateServerNames);

            // copy the server names of the current cluster to the AllJtaServer list
            candidateServerMBeans = clusterMBean.getAttributeMBeanArray("Servers");

            ArrayList<String> allServerNames = new ArrayList<String>(candidateServerMBeans.length);

            for (int i = 0; i < candidateServerMBeans.length; i++) {
                String serverName = candidateServerMBeans[i].getName();
                allServerNames.add(serverName);
            }

            _valueBean.setJtaServerNames(allServerNames);

            // "Migration Policy" - MigrationPolicy
            _migrationPolicies = new ArrayList<LabelValueBean>();
            // Each option pairs a localized label with the value written to MigrationPolicy
            // (manual, failure-recovery, shutdown-recovery); the list is rebuilt on each fetch
            // that finds a JTA target.
            _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage(
                                                        "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                                        "serverconfigmigration.migrationpolicy.manual"),
                                                        NONE));
            _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                                            "serverconfigmigration.migrationpolicy.failurerecovery"),
                                                            FAILURE_RECOVERY));
            _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                                                            "serverconfigmigration.migrationpolicy.shutdownrecovery"),
                                                            SHUTDOWN_RECOVERY));

            // The policy is stored as the raw attribute string, the same form as the option values
            // above.
            _valueBean.setMigrationPolicy(jtaMigratableTargetMBean.getAttributeString("MigrationPolicy"));

            // Last attributes are JTA script related: (Pre|Post)Script, PostScriptFailureFatal,
            // NonLocalPostAllowed and StrictOwnershipCheck
            JMXMBeanUtils.fetchProperty(context, _valueBean, "jtaPreScript",
                                        jtaMigratableTargetMBean, "preScript");

            JMXMBeanUtils.fetchProperty(context, _valueBean, "jtaPostScript",
                                        jtaMigratableTargetMBean, "postScript");

            JMXMBeanUtils.fetchProperty(context, _valueBean, "jtaPostScriptFailureFatal",
                                        jtaMigratableTargetMBean, "postScriptFailureFatal");

            JMXMBeanUtils.fetchProperty(context, _valueBean, "jtaNonLocalPostAllowed",
                                        jtaMigratableTargetMBean, "nonLocalPostAllowed");

            JMXMBeanUtils.fetchProperty(context, _valueBean, "jtaStrictOwnershipCheck",
                                        jtaMigratableTargetMBean, "strictOwnershipCheck");

        } else {
            // Without a JTA target, the script fields and the policy stay unset and
            // _migrationPolicies is not rebuilt.
            _valueBean.setJtaServerNamesChosen(new ArrayList<String>());
            _valueBean.setJtaServerNames(new ArrayList<String>());
        }

    }

    /**
     * Set only by a fetch that finds a JTA target; it stays null for servers without one.
     */
    private List<LabelValueBean> _migrationPolicies = null;

    /**
     * Values exchanged with the JTA target's MigrationPolicy attribute; NONE stands for the manual
     * policy.
     */
    public static final String NONE = "manual";
    public static final String EXACTLY_ONCE = "exactly-once";
    public static final String FAILURE_RECOVERY = "failure-recovery";
    public static final String SHUTDOWN_RECOVERY = "shutdown-recovery";

    /**
     * Gets the migrationPolicies attribute for the ServerConfigMigrationModelBean. 
     * @return List<LabelValueBean>
     * @throws Exception any exception while retrieving the configured migrationPolicies 
     */
    public List<LabelValueBean> getMigrationPolicies() throws Exception {
        // A null list triggers a full refetch, which also replaces _valueBean and drops unsaved
        // edits; for a server without a JTA target the list stays null, so each call refetches and
        // returns null.
        if (_migrationPolicies == null) {
            _fetchServerConfigMigrationBean();
        }
        return _migrationPolicies;
    }

    /**
     * Writes _valueBean back to the server and its migratable targets through the edit MBeans; it
     * expects a prior fetch for the same handle.
     */
    @Override
    public void update(Object obj) {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle) getJMXHandle();
        // This check sits outside the try, so a missing handle is thrown to the caller instead of
        // becoming a console message.
        if (handle == null) {
            throw new IllegalArgumentException(
                    MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                    "handle.null.error")); //NOI18N
        }
        try {

            WLSMBeanWrapper domainMBean = null;
            WLSMBeanWrapper serverMBean = null;

            domainMBean = JMXMBeanUtils.getDomainMBean(context);
            serverMBean = JMXMBeanUtils.getMBean(context, handle);

            // The bean's plain properties are copied onto the server MBean first, before the
            // reference attributes below are rebuilt.
            JMXMBeanUtils.updateProperties(context, serverMBean, _valueBean);

            //candidate machines
            ArrayList candidateMachineMBeanList = new ArrayList();
            WLSMBeanWrapper machineMBean;
            List<String> candidateMachineNameList;
            //machine names
            candidateMachineNameList = _valueBean.getCandidateMachineNamesChosen();
            //Get the mbeans for the new machines
            if (candidateMachineNameList != null && !"".equals(candidateMachineNameList)) {
                // Each chosen name is looked up on the domain MBean, and names with no matching
                // machine are dropped; e.g. [m1, gone] with only m1 present writes [m1].
                for (int i = 0; i < candidateMachineNameList.size(); i++) {
                    machineMBean = domainMBean.invokeOperationMBean("lookupMachine", candidateMachineNameList.get(i));
                    if (machineMBean != null) {
                        candidateMachineMBeanList.add(machineMBean);
                    }
                }
            }

            // The array is sized from the resolved MBeans, so an empty or null chosen list writes
            // an empty CandidateMachines array and clears every candidate.
            WLSMBeanWrapper[] candidateMachineMBeans = new WLSMBeanWrapper[candidateMachineMBeanList.size()];
            candidateMachineMBeanList.toArray(candidateMachineMBeans);

            // First attribute is "Candidate Machine Names" - CandidateMachines - list of Machines
            serverMBean.setAttribute("CandidateMachines", candidateMachineMBeans);

            // if the page was not invoked through Domain/Cluster Templates (ServerTemplate Scope)
            if (!isServerTemplateScope()) {
                WLSMBeanWrapper migratableTargetMBean = JMXMBeanUtils.getJMSMigratableTarget(context, serverMBean);

                if (migratableTargetMBean != null) {
                    List<String> candidateServerNameList;
                    candidateServerNameList = _valueBean.getJmsServerNamesChosen();

                    // Starts empty, so a null chosen list writes an empty
                    // ConstrainedCandidateServers array.
                    WLSMBeanWrapper[] candidateServerMBeans = new WLSMBeanWrapper[0];
                    if (candidateServerNameList != null && !"".equals(candidateServerNameList)) {
                        // One extra slot is added when the edited server is missing from the
                        // chosen names; e.g. chosen [ms1, ms2] for server ms3 gives a length of 3
                        // with ms3 last, and a warning tells the user it was added.
                        boolean addServer = shouldAddServer(candidateServerNameList, serverMBean);
                        //Create a list of server wrappers that should include this server
                        candidateServerMBeans = new WLSMBeanWrapper[candidateServerNameList.size() + (addServer ? 1 : 0)];
                        for (int i = 0; i
                                < candidateServerNameList.size(); i++) {
                            // Names are resolved with lookupServer one for one by index, so the
                            // chosen order is kept.
                            candidateServerMBeans[i] = domainMBean.invokeOperationMBean("lookupServer",
                                                            candidateServerNameList.get(i).toString());
                        }
                        if (addServer) {
                            //Add the server being modifed to the end of the list of servers
                            candidateServerMBeans[candidateServerNameList.size()] = serverMBean;
                            String updateMsg = MessageUtils.getLocalizedMessage(
                                                    "oracle.sysman.as.wlsc.model.rsc.core",
                                                    "core.server.serverconfigmigration.jmsserveradded");
                            addMessage(ConsoleMessage.WARNING, updateMsg, updateMsg);
                        }
                    }
                    // Replaces the whole constraint list rather than merging it with the existing
                    // one.
                    migratableTargetMBean.setAttribute("ConstrainedCandidateServers", candidateServerMBeans);
                }
            }

            //JTA Attributes
            WLSMBeanWrapper jtaMigratableTargetMBean = serverMBean.getAttributeMBean("JTAMigratableTarget");

            if (jtaMigratableTargetMBean != null) {
                // if the page was not invoked through Domain/Cluster Templates
                // (ServerTemplate Scope)
                if (!isServerTemplateScope()) {
                    List<String> candidateJTAServerNameList;
                    candidateJTAServerNameList = _valueBean.getJtaServerNamesChosen();

                    WLSMBeanWrapper[] candidateJTAServerMBeans = new WLSMBeanWrapper[0];
                    if (candidateJTAServerNameList != null && !"".equals(candidateJTAServerNameList)) {
                        // Same rule as for JMS: the edited server is appended with a warning when
                        // it is not among the chosen names.
                        boolean addServer = shouldAddServer(candidateJTAServerNameList, serverMBean);
                        //Create a list of server wrappers that should include this server
                        candidateJTAServerMBeans = new WLSMBeanWrapper[candidateJTAServerNameList.size() + (addServer ? 1 : 0)];
                        for (int i = 0; i
                                < candidateJTAServerNameList.size(); i++) {
                            candidateJTAServerMBeans[i] = domainMBean.invokeOperationMBean("lookupServer",
                                                                       candidateJTAServerNameList.get(i).toString());
                        }
                        if (addServer) {
                            //Add the server being modifed to the end of the list of servers
                            candidateJTAServerMBeans[candidateJTAServerNameList.size()] = serverMBean;
                            String updateMsg = MessageUtils.getLocalizedMessage(
                                                    "oracle.sysman.as.wlsc.model.rsc.core",
                                                    "core.server.serverconfigmigration.jtaserveradded");
                            addMessage(ConsoleMessage.WARNING, updateMsg,
                                       updateMsg);
                        }
                    }
                    jtaMigratableTargetMBean.setAttribute("ConstrainedCandidateServers",
                                                          candidateJTAServerMBeans);

                    JMXMBeanUtils.updatePropertyValue(context, jtaMigratableTargetMBean,
                                                      _valueBean.getJtaPreScript(), "preScript");

                    JMXMBeanUtils.updatePropertyValue(context, jtaMigratableTargetMBean,
                                                      _valueBean.getJtaPostScript(), "postScript");

                    Boolean postScriptFailureFatal = _valueBean.isJtaPostScriptFailureFatal();
                    JMXMBeanUtils.updatePropertyValue(context, jtaMigratableTargetMBean,
                                                      postScriptFailureFatal, "postScriptFailureFatal");

                    Boolean nonLocalPostAllowed = _valueBean.isJtaNonLocalPostAllowed();
                    JMXMBeanUtils.updatePropertyValue(context, jtaMigratableTargetMBean,
                                                      nonLocalPostAllowed, "nonLocalPostAllowed");
                }

                // "Migration Policy" - MigrationPolicy
                jtaMigratableTargetMBean.setAttribute("MigrationPolicy", _valueBean.getMigrationPolicy());

                Boolean strictOwnershipCheck = _valueBean.isJtaStrictOwnershipCheck();
                JMXMBeanUtils.updatePropertyValue(context, jtaMigratableTargetMBean,
                                                  strictOwnershipCheck,
                                                  "strictOwnershipCheck");
            }

        } catch (Exception e) {
            // Any failure after the handle check is logged and becomes two error messages: the
            // exception text with its nested cause, then a generic update-errors notice; writes
            // already made before the failure are not undone here.
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
            addMessage(ConsoleMessage.ERROR, e.getMessage(),
                       ExceptionUtils.getNestedCauseMessage(e));

            String updateMsg
                    = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                      "updateaction.errors");
            addMessage(ConsoleMessage.ERROR, updateMsg,
                       updateMsg);
        }
    }
    
    /**
     * Returns true if the given server is not yet on the given list of
     * server names and therefore should be added to it.
     * @param names the server names chosen
     * @param server the server being modified
     * @return true if the server name is not on the list
     */
    private boolean shouldAddServer(List<String> names, WLSMBeanWrapper server){
        // Compares exact, case-sensitive names and stops at the first match; an empty list returns
        // true, so the edited server becomes the only candidate.
        String name = server.getName();
        
        for(int i=0;i < names.size(); i++){
            if(names.get(i).toString().equals(name)){
                return false;
            }
        }
        return true;
    }
    
}
