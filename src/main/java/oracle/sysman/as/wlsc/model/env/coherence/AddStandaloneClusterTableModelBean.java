/*
 * Collects the inputs for a new standalone Coherence management cluster, checks them and writes
 * them to the domain over JMX. The table rows are name service address entries kept in
 * nameServiceAddressList, which initializeTableData seeds with one blank row and getNewRowEntry
 * extends, while the cluster name, port, credentials and notes are plain bean properties.
 * validateChanges gathers every failed check into one message and throws if there is any. update
 * creates the cluster MBean, one address provider per row, and the optional attributes, and wraps
 * any failure in a single localized EMSystemException.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This bean is used to power the UI to add new coherence cluster.
 */
public class AddStandaloneClusterTableModelBean extends BaseTableTxModelBean {
    private static final Logger LOG = Logger.getLogger(AddStandaloneClusterTableModelBean.class);

    public static final String VIEW_KEY_TABLE_MODEL =
            "view_key_AddStandaloneClusterTableModelBean_table_model";

    /**
     * The EL beanName
     */
    public static final String BEAN_NAME =
            "viewScope." + "oracle_sysman_as_wlsc_model_env_coherence_AddStandaloneClusterTableModelBean";

    /**
     * Object name pattern prefix; isUniqueName appends ",Name=<name>,*" so that any
     * CoherenceManagementCluster MBean with that name matches, whatever its other key properties
     * are.
     */
    private static final String COHERENCE_CLUSTER_QUERY =
            "com.bea:Type=CoherenceManagementCluster";

    private String clusterName;
    /**
     * Defaults to 7574; update writes this one value as the Port of every address provider it
     * creates, and validateChanges rejects zero or negative values.
     */
    private int port = 7574;
    private String username;
    private String password;
    private String notes;

    /**
     * Rows of the address table; update and validateChanges cast every entry to
     * NameServiceAddressesBean. Stays null until initializeTableData first builds it.
     */
    private List<ConsoleValueObject> nameServiceAddressList = null;

    @PostConstruct
    @Override
    public void initializeData() {
        try {
            super.initializeData();
            // Cleared after super.initializeData() returns, so a later initializeTableData call
            // starts over with one fresh row.
            nameServiceAddressList = null;
        } catch (Exception e) {
            // Initialisation failures are only logged, not rethrown, so the bean still comes up;
            // the level check skips the logging call when SEVERE is off.
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
    }

    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        // Lazily creates the list with one default row so a new form shows one address entry;
        // after that the same list instance is returned, so row edits stay in it.
        if (nameServiceAddressList == null) {
            nameServiceAddressList = new ArrayList<ConsoleValueObject>();
            NameServiceAddressesBean nameService = new NameServiceAddressesBean();
            nameServiceAddressList.add(nameService);
        }
        return nameServiceAddressList;
    }

    @Override
    protected ConsoleValueObject getNewRowEntry() {
        // New rows start with an empty host name and port 0; validateChanges reports the empty
        // host until it is filled in.
        NameServiceAddressesBean nameService = new NameServiceAddressesBean();
        nameService.setHostname("");
        nameService.setPort(0);
        return nameService;
    }

    @Override
    protected void update(Object ctx) {
        try {
            // createCoherenceManagementCluster
            WLSModelContext context = this.getWLSModelContext();
            // Both connections are wrapped and set on the shared model context before
            // getDomainMBean, so lookups made through this context use them.
            BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection (this.getMasConn());
            BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection (this.getEditMBeanConnection());
            context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
            context.setDomainEditMBeanServerConnection(bulkEditConn);

            WLSMBeanWrapper domainMBean =
                JMXMBeanUtils.getDomainMBean(context);
            // The returned wrapper is the new cluster MBean; the address providers and optional
            // attributes below are attached to it.
            WLSMBeanWrapper coherenceManagementClusterMBean =
                    domainMBean.invokeOperationMBean("createCoherenceManagementCluster",
                                                     this.clusterName);

            // need to add CoherenceManagementAddressProviders
            if(this.nameServiceAddressList != null) {
                // Provider names are numbered from 1 in list order, so three rows give addr1,
                // addr2 and addr3. Each gets its row's host name as Address and the bean-level
                // port as Port.
                int counter = 1;
                for(ConsoleValueObject cvo : nameServiceAddressList) {
                    NameServiceAddressesBean bean = (NameServiceAddressesBean)cvo;
                    WLSMBeanWrapper coherenceManagementAddressProviderMBean =
                    coherenceManagementClusterMBean.invokeOperationMBean("createCoherenceManagementAddressProvider",
                                                                     "addr" + (counter++));

                    coherenceManagementAddressProviderMBean.setAttribute("Address",
                                                                  bean.getHostname());


                    coherenceManagementAddressProviderMBean.setAttribute("Port",
                                                                  this.getPort());
                }
            }

            // propogate optional parameters - user/password/notes

            if(this.username != null && this.password != null) {
                // Credentials are written only as a pair; validateChanges rejects having just one
                // of them, and with neither set nothing is written.
                coherenceManagementClusterMBean.setAttribute("Username",
                                                      this.username);
                coherenceManagementClusterMBean.setAttribute("Password",
                                                      this.password);
            }

            if(this.notes != null) {
                coherenceManagementClusterMBean.setAttribute("Notes",
                                                      this.notes);
            }
        } catch (Exception e) {
            // Any failure in the JMX calls or in the cast in the loop is rethrown as one localized
            // error with the original exception as cause; steps already done before it are not
            // rolled back in this method.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errorsaving"),
                                        new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errorsavingmsg"),
                                        e);
        }

    }

    /**
     * Returns true when all checks pass; otherwise throws an EMSystemException whose detail holds
     * every failed check's message, each starting with a newline and a space except the
     * cluster-name message, which has no prefix.
     */
    public boolean validateChanges() {

        StringBuilder sb = new StringBuilder();
        Map hostMap = new HashMap();
        boolean uniqueHost = true;

        // A blank or whitespace-only name is reported as empty and skips the uniqueness query, so
        // only a non-blank name is looked up.
        if(clusterName == null || clusterName.trim().equals("")) {
            sb.append(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                               "coherence.addstandalone.clusternotempty"));

        } else if(!isUniqueName(clusterName)) {
            sb.append(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                               "coherence.addstandalone.clusternotunique"));
        }

        // Flags the case where exactly one of username and password is set; both null or both set
        // passes. For example username "admin" with a null password fails here.
        if((this.username != null || this.password != null) &&
           ((this.username == null && this.password != null) ||
            (this.username != null && this.password == null))) {
            sb.append("\n "+ this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                               "coherence.addstandalone.usernamepasswordrequired"));
        }

        if(this.getPort() <= 0) {
            sb.append("\n "+ this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                               "coherence.addstandalone.portpositivenumber"));
        }

        // With no rows at all, a single "at least one address" message is added and the per-row
        // checks are skipped.
        if(this.nameServiceAddressList == null ||
           this.nameServiceAddressList.size() == 0) {
            sb.append("\n " + this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                               "coherence.addstandalone.minoneserviceaddr"));
        } else {
            for(ConsoleValueObject cvo : nameServiceAddressList) {
                NameServiceAddressesBean bean = (NameServiceAddressesBean)cvo;
                // Each blank host adds its own message, so two blank rows add it twice.
                String host =bean.getHostname();
                if(bean != null &&
                   (host == null || host.trim().equals(""))) {
                    sb.append("\n " +this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                       "coherence.addstandalone.hostnamenoempty"));

                }

                // Duplicates are found by exact string equality on the map keys, so "Host1" and
                // "host1" count as different, and two empty hosts count as a repeat. Only one
                // duplicate message is added after the loop, however many repeats there are.
                if (bean != null && host != null) {
                    if (hostMap.containsKey(host)) {
                        uniqueHost = false;

                    } else
                        // populate the map
                    {
                        hostMap.put(host, host);
                    }
                }
            }

        }

        if(!uniqueHost) {
            sb.append("\n " + this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                 "coherence.addstandalone.hostnamenounique"));
        }


        if(sb  != null && sb.length() > 0) {
            // raise exception
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                             "coherence.addstandalone.errorvalidating"),
                                        new LocalizedMessage(sb.toString()));
        }

        return true;
    }
    /**
     * Check if the provided name is already used as a coherence management cluster name
     *
     * @param name the name to check
     * @return true if the specified name is a unique name, false if not
     */
    @Override
    protected boolean isUniqueName(final String name) {
        try {
            // For name c1 the pattern is com.bea:Type=CoherenceManagementCluster,Name=c1,*. The
            // name is inserted as is, so one containing characters reserved in ObjectName syntax
            // can make the constructor throw, which lands in the catch.
            final String queryString = COHERENCE_CLUSTER_QUERY + ",Name=" + name +
                                       ",*";


            ObjectName query = new ObjectName(queryString);

            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);

            // The name counts as unique when the query returns null or an empty set.
            return beans == null || beans.size() == 0;
        } catch (Exception e) {
            if(LOG.isFineEnabled()) {
                LOG.fine(e.getMessage(), e);
            }
            // a failed lookup is treated as a unique name
        }

        return true;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }
}
