/*
 * Backs a page region that reads and edits the federation settings of one Coherence cluster system
 * resource, found by the JMX handle's display name. initializeData builds the ordered topology
 * label map and then loads a CoherenceConfigFederationBean from three MBeans obtained through
 * CoherenceUtils; the getter loads it lazily if it is still null. The page edits that bean, and
 * update copies its topology, remote cluster name, remote port and remote hosts back onto the
 * federation params MBean, then posts a restart-required confirmation. Hosts are held as one
 * comma-joined string in the bean and as a string array on the MBeans, with getHostName and split
 * converting between the two.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigFederationBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class CohClstrConfigFedRegionModelBean extends BaseTxModelBean {

    private static final Logger LOG =
        Logger.getLogger(CohClstrConfigFedRegionModelBean.class);

    public static final String BEAN_NAME =
        "pageFlowScope.as_wlsc_CohClstrConfigFedRegionModelBean";

    /**
     * Values shown and edited on the page; null until initializeData or
     * getCoherenceConfigFederationBean fetches it, and update reads it without a null check, so
     * one of those must have run before a save.
     */
    private CoherenceConfigFederationBean coherenceConfigFederationBean = null;

    /**
     * Maps each topology value to its localized label; a LinkedHashMap keeps the choices in
     * insertion order: none, active-active, active-passive, passive-active. Null until
     * initializeData runs.
     */
    private Map<String, String> topologyMap = null;

    /**
     * Keys of topologyMap; update compares the bean's topology against NONE to decide whether the
     * remote settings are cleared or written.
     */
    public static final String NONE = "none";
    public static final String ACTIVE_ACTIVE = "active-active";
    public static final String ACTIVE_PASSIVE = "active-passive";
    public static final String PASSIVE_ACTIVE = "passive-active";
    /**
     * Written as the remote cluster name when the topology is none.
     */
    private static final String EMPTY = "";

    /**
     * Plain holders set and read from outside; nothing in this class uses them.
     */
    private String changeCenterLastRefreshedTime;
    private String refreshTime;
    
    public void setChangeCenterLastRefreshedTime(String changeCenterLastRefreshedTime) {
        this.changeCenterLastRefreshedTime = changeCenterLastRefreshedTime;
    }
    
    public String getChangeCenterLastRefreshedTime() {
        return changeCenterLastRefreshedTime;
    }
    
    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }
    
    public String getRefreshTime() {
        return refreshTime;
    }

    /**
     * Rebuilds the map from scratch on every call, looking each label up in the coherenceMsg
     * bundle, so repeated initialization does not duplicate entries.
     */
    private void initializeLabels() {

        topologyMap = new LinkedHashMap<String, String>();

        topologyMap.put(NONE,
          MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
            "coherence.configcoherenceclusterfederation.topology.none"));
        topologyMap.put(ACTIVE_ACTIVE,
           MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
             "coherence.configcoherenceclusterfederation.topology.activeactive"));
        topologyMap.put(ACTIVE_PASSIVE,
           MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
             "coherence.configcoherenceclusterfederation.topology.activepassive"));
        topologyMap.put(PASSIVE_ACTIVE,
           MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
              "coherence.configcoherenceclusterfederation.topology.passiveactive"));

    }

    /**
     * Initialize the data.
     */
    public void initializeData() {

        // Order matters: the base class initializes first so getJMXHandle and getWLSModelContext
        // have what they need. Any failure, including the IllegalArgumentException for a missing
        // handle, is logged and rethrown as an EMSystemException carrying the data-fetch error
        // texts.
        try {
            super.initializeData();
            initializeLabels();
            coherenceConfigFederationBean =
                    fetchCoherenceClusterConfigFederationBean();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);

            throw new EMSystemException(MessageType.ERROR,
                new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                    "coherence.addstandalone.errordatafetch"),
                new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                    "coherence.addstandalone.errordatafetchmsg"),
                 e);
        }
    }
    public Map<String, String> getTopologyMap() {
        return topologyMap;
    }


    /**
     * Fetches once on first use and then returns the cached bean, so later MBean changes are not
     * seen until initializeData runs again; fetch failures are wrapped as in initializeData.
     */
    public CoherenceConfigFederationBean getCoherenceConfigFederationBean() {
        if (coherenceConfigFederationBean == null) {
            try {
                coherenceConfigFederationBean =
                        fetchCoherenceClusterConfigFederationBean();
            } catch (Exception e) {
                LOG.severe(e.getMessage(), e);

                throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                        "coherence.addstandalone.errordatafetch"),
                    new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                        "coherence.addstandalone.errordatafetchmsg"),
                     e);
            }
        }

        return coherenceConfigFederationBean;
    }


    /**
     * Throws IllegalArgumentException with a localized text when there is no handle; otherwise it
     * always returns a new bean, which keeps its default field values when the federation params
     * MBean is not found.
     */
    private CoherenceConfigFederationBean fetchCoherenceClusterConfigFederationBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();

        if (handle == null) {
            throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
        }
        CoherenceConfigFederationBean coherenceConfigFederationBean = null;
        if (handle != null) {
            WLSModelContext wlsModelContext = getWLSModelContext();
            
            WLSMBeanWrapper systemResource = CoherenceUtils.getCoherenceClusterMBean (
                                 wlsModelContext, handle.getDisplayName());
            
            WLSMBeanWrapper coherenceFederationParamsBean = CoherenceUtils.getCoherenceFederationParamsBean (
                                 wlsModelContext, handle.getDisplayName());
            WLSMBeanWrapper coherenceClusterParamsBean = CoherenceUtils.getCoherenceClusterParamsMBean (
                                 wlsModelContext, handle.getDisplayName());
           
            coherenceConfigFederationBean = new CoherenceConfigFederationBean();
            // Fields are filled only when federation params exist, and this branch then expects
            // the cluster resource and cluster params MBeans to be present as well.
            if (coherenceFederationParamsBean != null) {
                
                String localClusterName = systemResource.getName();
                int localClusterListenPort = coherenceClusterParamsBean.getAttributeInt(
                                       "ClusterListenPort");
                
                String[] localClusterHosts = systemResource.getAttributeStringArray (
                                        "ClusterHosts");
                coherenceConfigFederationBean.setFederationTopology (coherenceFederationParamsBean.getAttributeString (
                                "FederationTopology"));
                coherenceConfigFederationBean.setLocalClusterName ( localClusterName);
                // ClusterHosts {"h1","h2"} becomes the single string "h1,h2".
                coherenceConfigFederationBean.setLocalHostName (getHostName(localClusterHosts));
                coherenceConfigFederationBean.setLocalClusterListenPort (localClusterListenPort);
                String [] remoteClusterHosts = coherenceFederationParamsBean.getAttributeStringArray (
                                                "RemoteParticipantHosts");
                // Remote hosts are joined the same way, so update can split this string back into
                // the array it came from.
                coherenceConfigFederationBean.setRemoteHostName (getHostName(remoteClusterHosts));
                coherenceConfigFederationBean.setRemoteClusterName (coherenceFederationParamsBean.getAttributeString (
                                "RemoteCoherenceClusterName"));
                coherenceConfigFederationBean.setRemoteClusterListenPort (coherenceFederationParamsBean.getAttributeInt (
                                "RemoteCoherenceClusterListenPort"));
            }
            
        }

        return coherenceConfigFederationBean;
    }


    /**
     * Two type names joined by a pipe: the cluster system resource and its WeblogicCoherenceBean
     * descriptor type.
     */
    public String getScopingObjectType() {
        return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
    }

    @SuppressWarnings("unckecked")
    @Override
    protected void update(Object context) {
        // Reads the edited values from the cached bean and writes them to a federation params
        // MBean looked up afresh. When that MBean is missing, nothing is written and no message is
        // posted. Any exception is logged and rethrown as an EMSystemException carrying the saving
        // error texts.
        try {
            JMXHandle handle = (JMXHandle)getJMXHandle();

            if (handle == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                       "handle.mustbe.specified"));
            }
            if (LOG.isFineEnabled()) {
                LOG.fine("Entered  cluster name" + handle.getDisplayName());
            }
            WLSModelContext modelContext = getWLSModelContext();
            WLSMBeanWrapper coherenceFederationParamsBean = CoherenceUtils.getCoherenceFederationParamsBean (modelContext, handle.getDisplayName());
            if (coherenceFederationParamsBean!= null) {
              

                String federationTopology = coherenceConfigFederationBean.getFederationTopology();
                String remoteClusterName = coherenceConfigFederationBean.getRemoteClusterName();
                String remoteHostName = coherenceConfigFederationBean.getRemoteHostName();
                int remoteClusterListenerPort = coherenceConfigFederationBean.getRemoteClusterListenPort();
                String [] remoteParticipantHosts;
                // A null topology makes equals throw, and that is reported as a save error. For
                // none, the edited remote values are ignored: port 0, empty name and a one-element
                // array holding an empty string are written.
                if (federationTopology.equals(NONE)) {
                    coherenceFederationParamsBean.setAttribute("RemoteCoherenceClusterListenPort", 0);
                    coherenceFederationParamsBean.setAttribute("RemoteCoherenceClusterName", EMPTY);
                    remoteParticipantHosts = new String []{""};
                    coherenceFederationParamsBean.setAttribute("RemoteParticipantHosts", remoteParticipantHosts);
                }else {
                    coherenceFederationParamsBean.setAttribute("RemoteCoherenceClusterListenPort", remoteClusterListenerPort);
                    coherenceFederationParamsBean.setAttribute("RemoteCoherenceClusterName", remoteClusterName);
                    // Splits on commas with no trimming, so "h1,h2" gives {"h1","h2"} but "h1, h2"
                    // gives {"h1"," h2"}; a null host string throws and is reported as a save
                    // error.
                    remoteParticipantHosts = remoteHostName.split(",");
                    coherenceFederationParamsBean.setAttribute("RemoteParticipantHosts", remoteParticipantHosts);
                }

                coherenceFederationParamsBean.setAttribute("FederationTopology", federationTopology);

                // Posted only after every attribute has been set, so a failure partway through
                // reports the save error instead.
                addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "console.serverrestartrequired"));
            }

        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);

            throw new EMSystemException(MessageType.ERROR,
                new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                            "coherence.addstandalone.errorsaving"),
                new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                            "coherence.addstandalone.errorsavingmsg"), e);
        }
    }
    
    /**
     * Joins the entries with commas and no trailing separator: {"a","b","c"} gives "a,b,c" and an
     * empty array gives "". The comma is chosen by the builder's length, not the index, so leading
     * empty entries add none: {"","b"} gives "b". A null array throws.
     */
    public String getHostName (String [] clusterHosts) {
         StringBuilder hostName = new StringBuilder();
         for (int i=0; i< clusterHosts.length; i++) {
             if (hostName.length() > 0) {
                 hostName.append (",");
                 hostName.append (clusterHosts[i]);
             } else {
                 hostName.append (clusterHosts[i]);
             }
         }
         
         return hostName.toString();
    }
}
