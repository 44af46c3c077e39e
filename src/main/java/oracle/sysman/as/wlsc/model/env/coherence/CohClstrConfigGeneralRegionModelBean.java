/*
 * Backs a page region that edits the general settings of one Coherence cluster system resource:
 * custom configuration file, clustering mode, multicast address, listen port, time to live and
 * transport. initializeData builds ordered label maps for modes and transports and loads a
 * CoherenceConfigGeneralBean through CoherenceUtils, keyed by the JMX handle's display name. The
 * page binds to that bean and to a file chooser, built lazily, whose selected path supplies the
 * custom file. validateChanges rejects blank required values, and update writes the values to the
 * cluster system resource MBean and its nested CoherenceClusterParams MBean, importing the custom
 * file when one is in use, then posts a restart-required confirmation.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.fmw.regions.filechooser.view.FileChooserValueObjectBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class CohClstrConfigGeneralRegionModelBean extends BaseTxModelBean {

    private static final Logger LOG =
        Logger.getLogger(CohClstrConfigGeneralRegionModelBean.class);

    public static final String BEAN_NAME =
        "pageFlowScope.as_wlsc_CohClstrConfigGeneralRegionModelBean";

    /**
     * Values shown and edited on the page; null until initializeData or the getter loads it. While
     * it is null, getUnicastSelected and getCustomConfigurationSelected return false and
     * validateChanges checks nothing, but update dereferences it directly.
     */
    private CoherenceConfigGeneralBean coherenceConfigGeneralBean = null;

    /**
     * Mode value to localized label, insertion-ordered: unicast, then multicast.
     */
    private Map<String, String> clusteringModes = null;

    /**
     * Transport value to localized label, insertion-ordered: tcp, udp, ssl, imb.
     */
    private Map<String, String> transports = null;

    /**
     * Built once on the first getFileChooserValueObject call. update reads its selected path
     * whenever the custom file is in use, so the chooser must exist by then.
     */
    private FileChooserValueObjectBean fileChooserValueObject;

    /**
     * UNICAST and MULTICAST are keys of clusteringModes and are compared against the bean's mode;
     * MULTICAST makes the multicast address mandatory in validateChanges.
     */
    public static final String UNICAST = "unicast";
    public static final String MULTICAST = "multicast";
    /**
     * Keys of transports; IMB also makes update post an extra warning.
     */
    public static final String TCP = "tcp";
    public static final String UDP = "udp";
    public static final String SSL = "ssl";
    public static final String IMB = "imb";
    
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
     * Recreates both maps on every call, so repeated initialization does not duplicate entries;
     * labels come from the coherenceMsg bundle.
     */
    private void initializeLabels() {

        clusteringModes = new LinkedHashMap<String, String>();

        clusteringModes.put(UNICAST,
           MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
             "coherence.mode.unicast"));
        clusteringModes.put(MULTICAST,
          MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
            "coherence.mode.multicast"));

        transports = new LinkedHashMap<String, String>();

        transports.put(TCP,
             MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
               "coherence.transport.tcp"));
        transports.put(UDP,
             MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
               "coherence.transport.udp"));
        transports.put(SSL,
             MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
               "coherence.transport.ssl"));
        transports.put(IMB,
             MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                  "coherence.transport.imb"));

    }

    /**
     * Initialize the data.
     */
    public void initializeData() {

        // The base class initializes first so that getJMXHandle and getWLSModelContext work. Any
        // failure is logged and rethrown as an EMSystemException carrying the data-fetch error
        // texts.
        try {
            super.initializeData();
            initializeLabels();
            coherenceConfigGeneralBean =
                    fetchCoherenceClusterConfigGeneralBean();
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

    public Map<String, String> getClusteringModes() {
        return clusteringModes;
    }

    public Map<String, String> getTransports() {
        return transports;
    }

    /**
     * Returns true only when the bean is loaded and its mode is exactly "unicast"; calling equals
     * on the constant makes a null mode give false.
     */
    public boolean getUnicastSelected() {
        if (coherenceConfigGeneralBean != null) {
            return UNICAST.equals(coherenceConfigGeneralBean.getClusteringMode());
        }

        return false;
    }

    /**
     * Configures the chooser once and then returns the same object, so its disabled state and
     * initial path reflect the bean as it was on the first call. The default path is the absolute
     * form of the JVM's working directory.
     */
    public FileChooserValueObjectBean getFileChooserValueObject() {

        if (fileChooserValueObject == null) {
            fileChooserValueObject = new FileChooserValueObjectBean();

            // Going through the getter makes sure the field is loaded, so
            // getCustomConfigurationSelected below sees real data instead of returning false for a
            // null bean.
            CoherenceConfigGeneralBean coherenceConfigGeneralBean =
                getCoherenceConfigGeneralBean();
            String defaultPath = new File(System.getProperty("user.dir")).getAbsolutePath();

            fileChooserValueObject.setDefaultPath(defaultPath);
            fileChooserValueObject.setSelectedPath(coherenceConfigGeneralBean.getCustomClusterConfigurationFileName());
            fileChooserValueObject.setFieldColumns(120);
            fileChooserValueObject.setFolderSelectable(false);
            fileChooserValueObject.setInlineHelp(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                                     "button.update.inlinehelp"));

            // The chooser is disabled only when the custom file is off; nothing here enables it
            // again later.
            if (!getCustomConfigurationSelected()) {
                fileChooserValueObject.setDisabled(true);
            }

        }

        return fileChooserValueObject;
    }

    /**
     * False while the bean is not loaded.
     */
    public boolean getCustomConfigurationSelected() {
        if (coherenceConfigGeneralBean != null) {
            return coherenceConfigGeneralBean.getUsingCustomClusterConfigurationFile();
        }

        return false;
    }

    /**
     * Fetches on first use and caches the result; failures are wrapped as in initializeData.
     */
    public CoherenceConfigGeneralBean getCoherenceConfigGeneralBean() {
        if (coherenceConfigGeneralBean == null) {
            try {
                coherenceConfigGeneralBean =
                        fetchCoherenceClusterConfigGeneralBean();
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

        return coherenceConfigGeneralBean;
    }


    /**
     * Throws IllegalArgumentException with a localized text when there is no handle; otherwise the
     * result comes straight from CoherenceUtils.getCoherenceConfigGeneralBean.
     */
    private CoherenceConfigGeneralBean fetchCoherenceClusterConfigGeneralBean() throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();

        if (handle == null) {
            throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
        }
        CoherenceConfigGeneralBean coherenceConfigGeneralBean = null;
        if (handle != null) {
            WLSModelContext wlsModelContext = getWLSModelContext();

            coherenceConfigGeneralBean =
                    CoherenceUtils.getCoherenceConfigGeneralBean(wlsModelContext,
                                                                 handle.getDisplayName());
        }

        return coherenceConfigGeneralBean;
    }


    public String getScopingObjectType() {
        return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
    }

    /**
     * Collects a message for each failed check and throws one EMSystemException listing them all;
     * otherwise it returns true, which includes the case where the bean was never loaded, so false
     * is never returned.
     */
    @SuppressWarnings("unckecked")
    public boolean validateChanges() {
        if (coherenceConfigGeneralBean != null) {
            StringBuilder sb = null;

            if (coherenceConfigGeneralBean.getUsingCustomClusterConfigurationFile()) {
                // The file check runs only if the chooser was built; a null or empty selected path
                // fails.
                if (fileChooserValueObject != null) {
                    String customConfigFile = fileChooserValueObject.getSelectedPath();

                    if ((customConfigFile == null) || (customConfigFile.length() <= 0)) {
                        // A newline goes only before the second and later messages, so two
                        // failures give "fileMsg\nmulticastMsg".
                        if (sb == null) {
                            sb = new StringBuilder();
                        } else {
                            sb.append("\n");
                        }

                        sb.append(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                      "coherence.cluster.error.configfile.blank"));
                    }
                }
            }

            // The multicast address is required only in multicast mode; in unicast mode a blank
            // address passes.
            if (MULTICAST.equals(coherenceConfigGeneralBean.getClusteringMode())) {
                String multicastListenAddress =
                    coherenceConfigGeneralBean.getMulticastListenAddress();

                if ((multicastListenAddress == null) ||
                    (multicastListenAddress.length() <= 0)) {
                    if (sb == null) {
                        sb = new StringBuilder();
                    } else {
                        sb.append("\n");
                    }

                    sb.append(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                  "coherence.cluster.error.multicast.blank"));
                }
            }
            
            if ((sb != null) && (sb.length() > 0)) {
                throw new EMSystemException(MessageType.ERROR,
                     new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                     "coherence.addstandalone.errorvalidating"),
                     new LocalizedMessage(sb.toString()));

            }

        }

        return true;
    }

    @SuppressWarnings("unckecked")
    @Override
    protected void update(Object context) {
        try {
            JMXHandle handle = (JMXHandle) getJMXHandle();

            if (handle == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                       "handle.mustbe.specified"));
            }

            if (LOG.isFineEnabled()) {
                LOG.fine("CohClstrConfigGeneralRegionModelBean: Entered cluster name is " +
                         handle.getDisplayName());
            }

            WLSModelContext modelContext = getWLSModelContext();
            WLSMBeanWrapper systemResourceMbean = CoherenceUtils.getCoherenceClusterMBean (
                                 modelContext, handle.getDisplayName());
            // When the cluster system resource MBean is not found, nothing is written and no
            // message is posted.
            if (systemResourceMbean != null) {
                boolean useCustomConfig = coherenceConfigGeneralBean.getUsingCustomClusterConfigurationFile();
                // The flag is written before the import, and the import runs only when the flag is
                // on, passing the chooser's selected path.
                systemResourceMbean.setAttribute("UsingCustomClusterConfigurationFile", useCustomConfig);
                if (useCustomConfig) {
                    systemResourceMbean.invokeOperation("importCustomClusterConfigurationFile", 
                                                         fileChooserValueObject.getSelectedPath());
                }
                
                // The params are written only when both nested MBeans exist, but the restart
                // confirmation below is still posted whenever the system resource was found.
                WLSMBeanWrapper weblogicCoherenceBean = systemResourceMbean.getAttributeMBean("CoherenceClusterResource");
                if (weblogicCoherenceBean != null) {
                    WLSMBeanWrapper coherenceClusterParams = weblogicCoherenceBean.getAttributeMBean("CoherenceClusterParams");
                    if (coherenceClusterParams != null) {
                        // All five attributes are written whatever the mode, so the multicast
                        // address is saved even in unicast mode.
                        coherenceClusterParams.setAttribute("ClusterListenPort", 
                                                            coherenceConfigGeneralBean.getClusterListenPort());
                        coherenceClusterParams.setAttribute("ClusteringMode", 
                                                            coherenceConfigGeneralBean.getClusteringMode());
                        coherenceClusterParams.setAttribute("MulticastListenAddress", 
                                                            coherenceConfigGeneralBean.getMulticastListenAddress());
                        coherenceClusterParams.setAttribute("TimeToLive", 
                                                            coherenceConfigGeneralBean.getTimeToLive());
                        coherenceClusterParams.setAttribute("Transport",
                                                            coherenceConfigGeneralBean.getTransport()); 
                        // The IMB warning is added before the confirmation, so both messages
                        // appear.
                        if (IMB.equals(coherenceConfigGeneralBean.getTransport())) {
                             addMessage(ConsoleMessage.WARNING, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                              "coherence.configcoherenceclustergeneral.transport.selectedexalogic"));
                        }
                          
                     }
                }
                addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "console.serverrestartrequired"));
            }

        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);

            throw new EMSystemException(MessageType.ERROR,
                new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                     "coherence.addstandalone.errorsaving"),
                new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                     "coherence.addstandalone.errorsavingmsg"),
                e);
        }
    }

}
