/*
 * Backs a form that creates a Coherence cluster system resource in the WebLogic domain. A lazily
 * built data bean holds the name, clustering mode, listen port and multicast address with
 * defaults. A choice list offers the two modes, and a file chooser for a custom cluster
 * configuration file is disabled while configureInWeblogic is true. update creates the resource
 * through the domain MBean, then either imports the custom file or sets the cluster parameters,
 * and finally links each selected target in both directions.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceClusterConfigTableBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.fmw.regions.filechooser.view.FileChooserValueObjectBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class CoherenceClusterCreateModelBean extends BaseTxModelBean {

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_env_coherence_CoherenceClusterCreateModelBean";
    private static final Logger LOG = Logger
            .getLogger(CoherenceClusterCreateModelBean.class);

    private CoherenceClusterConfigTableBean _dataBean;
    private FileChooserValueObjectBean _filechooserValueObject;

    /**
     * Cached select-choice data for the clustering mode list, built once by
     * getClusteringModeSelects.
     */
    private Object _clusteringModeSelects;

    private boolean _configureInWeblogic = true;
    private boolean _useCustomFile = false;
    private static final String  COHERENCE_CLUSTER_QUERY="com.bea:Type=CoherenceClusterSystemResource";
    
    /**
     * Object names of the targets to link to the new cluster, created lazily and read by update.
     */
    private ArrayList<ObjectName> _selcetedTargets;

    @Override
    protected boolean isUniqueName(String name) {
        try {
            String queryString = COHERENCE_CLUSTER_QUERY+",Name="+name+",*";
            ObjectName query = new ObjectName(queryString);
            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
            return (beans == null || beans.size() == 0);

        } catch (Exception e) {
            if (LOG.isFineEnabled()) {
            LOG.fine(e.getMessage(), e);
            }
        }

        // by default make it unique so that user has to input to check error.
        return true;
    }

    protected String getUniqueName() {
        return super.getUniqueName(
                "coherence.createcoherencecluster.name.seed",
                "oracle.sysman.as.wlsc.model.rsc.coherence");
    }

    @Override
    @PostConstruct
    public void initializeData() {
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    public ArrayList<ObjectName> getSelectedTargets() {
        if(_selcetedTargets==null) {
            _selcetedTargets = new ArrayList<ObjectName>();
        }
        return _selcetedTargets;
    }

    /**
     * Defaults are unicast mode, port 7574 and address 231.1.1.1. The address is kept even in
     * unicast mode, but update writes it only in multicast mode.
     */
    public CoherenceClusterConfigTableBean getDataBean() {

        // DO NOT create a new data bean each time we come back to this page.
        if (_dataBean == null) {
            _dataBean = new CoherenceClusterConfigTableBean();

            // default name
            _dataBean.setName(getUniqueName());

            _dataBean.setClusteringMode("unicast");
            _dataBean.setClusterListenPort(7574);
            _dataBean.setMulticastListenAddress("231.1.1.1");

        }
        return _dataBean;
    }

    /**
     * Labels and values are added in step so that index i pairs each label with its value:
     * multicast first, then unicast.
     */
    public Object getClusteringModeSelects() {

        if (_clusteringModeSelects == null) {
                List<String> labels = new ArrayList<String>();
                List<String> values = new ArrayList<String>();

                labels.add(getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.core",
                        "core.cluster.createcluster.clustermessagingmode.multicast"));
                values.add("multicast");

                labels.add(getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.core",
                        "core.cluster.createcluster.clustermessagingmode.unicast"));
                values.add("unicast");

                _clusteringModeSelects = GeneralUtil
                        .constuctSelectChoiceUIData(labels, values);
            }

        return _clusteringModeSelects;
    }

    public FileChooserValueObjectBean getFileChooserValueObject() {
        if (_filechooserValueObject == null) {
            _filechooserValueObject = new FileChooserValueObjectBean();
            
            final CoherenceClusterConfigTableBean dataBean = this.getDataBean();
            final String defaultPath = new File(System.getProperty("user.dir"))
                    .getAbsolutePath();
            _filechooserValueObject.setDefaultPath(defaultPath);
            _filechooserValueObject.setSelectedPath(dataBean.getCustomClusterConfigurationFileName());
            _filechooserValueObject.setFieldColumns(120);
            _filechooserValueObject.setFolderSelectable(false);

            _filechooserValueObject
                    .setInlineHelp(getLocalizedMessage(
                            "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                            "coherence.managedcluster.create.customclusterconfigurationfilename.inlineHelp"));
        }
        // Runs on every call, not just at creation, so the chooser's disabled state follows the
        // current configureInWeblogic value.
        _filechooserValueObject.setDisabled(this.isConfigureInWeblogic());
        return _filechooserValueObject;
    }

    @Override
    protected void update(Object context) throws Exception {

        try {
        	
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(getWLSModelContext());
            
            CoherenceClusterConfigTableBean dataBean = getDataBean();
            
            // create the coherence cluster system resource
            String command = "createCoherenceClusterSystemResource";
            WLSMBeanWrapper cohClusterMBean = domainMBean.invokeOperationMBean(command, dataBean.getName());
        	
            // The import uses the data bean's file name, not the chooser's selected path, and is
            // controlled by useCustomFile, not by configureInWeblogic.
            if (isUseCustomFile()){
            	cohClusterMBean.invokeOperation("importCustomClusterConfigurationFile",
                		dataBean.getCustomClusterConfigurationFileName());
            } else {
            	// Cluster parameters are reached through the nested Resource MBean and its
            	// CoherenceClusterParams child.
            	WLSMBeanWrapper cohClusterResourceMBean  = cohClusterMBean.getAttributeMBean("Resource");
            	WLSMBeanWrapper cohClusterParamsMBean= cohClusterResourceMBean.getAttributeMBean("CoherenceClusterParams");
            	cohClusterParamsMBean.setAttribute("ClusteringMode",
            			dataBean.getClusteringMode());
            	cohClusterParamsMBean.setAttribute("ClusterListenPort",
            			dataBean.getClusterListenPort());
            	
            	// the multicast address only applies in multicast mode
            	if("multicast".equals(dataBean.getClusteringMode())) {
            		cohClusterParamsMBean.setAttribute("MulticastListenAddress",
            			dataBean.getMulticastListenAddress());
            	}
            	
            }
            
            // set selected targets on the coherence cluster target
            if (getSelectedTargets() != null) {
                ArrayList<ObjectName> targets = this.getSelectedTargets();
                for (ObjectName target : targets) {
                	// Each target is wrapped over the edit connection and pointed at the new
                	// resource, and the target is then added to the resource's own target list, so
                	// the link is recorded on both sides.
                	WLSMBeanWrapper targetMBean = new WLSMBeanWrapper(getEditMBeanConnection(),target);
                	targetMBean.setAttribute("CoherenceClusterSystemResource",cohClusterMBean.getObjectName());
 
                    cohClusterMBean.invokeOperation("addTarget", targetMBean);
                }
            }
           
            
        } catch (Exception e) {
           // Rethrown unchanged without logging, unlike the cache config bean's update.
           throw e;
        }

    }

    public void setConfigureInWeblogic(boolean configureInWeblogic) {
        _configureInWeblogic = configureInWeblogic;
    }

    public boolean isConfigureInWeblogic() {
        return _configureInWeblogic;
    }

    public void setUseCustomFile(boolean useCustomFile) {
        _useCustomFile = useCustomFile;
    }

    public boolean isUseCustomFile() {
        return _useCustomFile;
    }

}
