/*
 * Drives a form that either creates a Coherence cache configuration or edits an existing one,
 * under the cluster named by the JMX handle's display name, and writes it back through WebLogic
 * MBeans. The form's data bean is built lazily: a non-empty cacheConfigHandle fills it from the
 * matching existing cache config and its targets, otherwise it only gets a generated unique name.
 * The file chooser bean is seeded from that data bean. validateStep1 checks the JNDI name and the
 * chosen file, and update then creates or looks up the cache config and sets its JNDI name, file,
 * optional import and targets. update reads the file chooser field directly, so
 * getFileChooserValueObject must have run before it.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigCacheBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.fmw.regions.filechooser.view.FileChooserValueObjectBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class CoherenceCacheConfigCreateModelBean extends BaseTxModelBean {

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_CoherenceCacheConfigCreateModelBean";
    private static final Logger LOG = Logger.getLogger(CoherenceCacheConfigCreateModelBean.class);

    /**
     * isUniqueName appends the cluster name and ",Name=<name>,*", e.g. cluster "C1" and name
     * "cache1" give
     * "com.bea:Type=CoherenceCacheConfig,CoherenceClusterSystemResource=C1,Name=cache1,*", and the
     * trailing wildcard lets other key properties match.
     */
    private static final String COHERENCE_CLUSTER_CACHE_QUERY = "com.bea:Type=CoherenceCacheConfig,CoherenceClusterSystemResource=";
    private static final String CREATE_OPERATION_NAME = "createCoherenceCacheConfig";
    private static final String IMPORT_OPERATION_NAME = "importCacheConfigurationFile";

    private CoherenceConfigCacheBean coherenceConfigCacheBean;

    private FileChooserValueObjectBean _filechooserValueObject;
    
    /**
     * Object names of the chosen targets, created lazily by getSelectedTargets, filled from an
     * existing config's targets in edit mode, and written whole as the Targets attribute in
     * update.
     */
    private ArrayList<ObjectName> _selcetedTargets;
    
	
	//keep the cache handle
	private String cacheConfigHandle;
	
	public void setCacheConfigHandle(String cacheConfigHandle) {
		this.cacheConfigHandle = cacheConfigHandle;
	}
	
	public String getCacheConfigHandle() {
		return cacheConfigHandle;
	}
	
    @Override
    protected boolean isUniqueName(String name) {
        try {

            // query name
            JMXHandle handle = (JMXHandle) this.getJMXHandle();
            String queryString = COHERENCE_CLUSTER_CACHE_QUERY + handle.getDisplayName() + ",Name=" + name + ",*";
            ObjectName query = new ObjectName(queryString);
            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
            return (beans == null || beans.size() == 0);
        }
        catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }

        // by default make it unique so that user has to input to check error.
        return true;
    }

    protected String getUniqueName() {
        return super.getUniqueName("coherence.createcoherencecache.name.seed",
                "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg");
    }

    /**
     * Failures in the superclass initialization are logged and swallowed, so bean construction
     * still completes.
     */
    @Override
    @PostConstruct
    public void initializeData() {
        try {
            super.initializeData();
        }
        catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    public ArrayList<ObjectName> getSelectedTargets() {
        if(_selcetedTargets==null) {
            _selcetedTargets = new ArrayList<ObjectName>();
        }
        return _selcetedTargets;
    }

    public CoherenceConfigCacheBean getCoherenceConfigCacheBean() {
        if (coherenceConfigCacheBean == null) {
        	//If the bean is for updating an existing cache, load the information
        	//from the cache specified in cacheConfigHandle
        	if(cacheConfigHandle!=null && cacheConfigHandle.length()>0) {
        		try {
        			JMXHandle handle = (JMXHandle) this.getJMXHandle();
                    WLSMBeanWrapper cacheConfig = getCacheConfig(cacheConfigHandle,
                            handle.getDisplayName());
            		coherenceConfigCacheBean = new CoherenceConfigCacheBean();
                    // Setting a handle here is what makes update modify this MBean instead of
                    // creating a new one.
                    coherenceConfigCacheBean.setHandle(new JMXHandle(cacheConfig.getObjectName()));
                    coherenceConfigCacheBean.setCacheConfigurationFile(cacheConfig
                            .getAttributeString("CacheConfigurationFile"));
                    coherenceConfigCacheBean.setJndiName(cacheConfig
                            .getAttributeString("JNDIName"));
                    coherenceConfigCacheBean.setName(cacheConfig.getName());

                    WLSMBeanWrapper[] targetMbeans = cacheConfig
                            .getTargets();
                    coherenceConfigCacheBean.setTargets(JMXMBeanUtils.getMBeanArrayString(targetMbeans));

                    // Targets are appended to the shared selection list, so any entries already in
                    // it are kept alongside the loaded ones.
                    ArrayList<ObjectName> selectedTargets=getSelectedTargets();
                    for (WLSMBeanWrapper targetMbean : targetMbeans) {
                        selectedTargets
                        .add(targetMbean.getObjectName());
                    }
        		} catch (Exception e) {
        			LOG.severe(e.getMessage(), e);
        			coherenceConfigCacheBean = null;
        			throw new RuntimeException(e);
        		}
        	}
        	else {
        		coherenceConfigCacheBean = new CoherenceConfigCacheBean();
                coherenceConfigCacheBean.setName(getUniqueName());
        	}
        }
        return coherenceConfigCacheBean;
    }
    
    /**
     * Scans the cluster resource's CoherenceCacheConfigs array for an exact, case-sensitive name
     * match. It returns null when the array is null or nothing matches.
     */
    private WLSMBeanWrapper getCacheConfig(
			String cacheConfigName,
			String clusterName
            ) throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, IOException, ManagementException, Exception {
		
        WLSModelContext wlsModelContext = getWLSModelContext();
        WLSMBeanWrapper systemResourceMbean =
            CoherenceUtils.getCoherenceClusterMBean(
                                               wlsModelContext,
                                               clusterName);

        // look up the cache config by name
        WLSMBeanWrapper[] cacheConfigs =
            systemResourceMbean.getAttributeMBeanArray(
                                                             "CoherenceCacheConfigs");
        if (cacheConfigs != null) {
            for (WLSMBeanWrapper cacheConfig : cacheConfigs) {
                if (cacheConfigName.equals(cacheConfig.getName()))
                    return cacheConfig;
            }
        }
        
        return null;
    }
    /**
     * Built once. The default path is the JVM working directory, and the selected path starts from
     * the data bean's file, so edit mode shows the current file. Only files can be chosen, not
     * folders.
     */
    public FileChooserValueObjectBean getFileChooserValueObject() {
        if (this._filechooserValueObject == null) {
            this._filechooserValueObject = new FileChooserValueObjectBean();
            final CoherenceConfigCacheBean dataBean = this.getCoherenceConfigCacheBean();
            final String defaultPath = new File(System.getProperty("user.dir")).getAbsolutePath();
            this._filechooserValueObject.setDefaultPath(defaultPath);
            this._filechooserValueObject.setSelectedPath(dataBean.getCacheConfigurationFile());
            this._filechooserValueObject.setFieldColumns(120);
            this._filechooserValueObject.setFolderSelectable(false);
            this._filechooserValueObject
                    .setInlineHelp(this
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.coherence",
                                    "coherence.createcacheconfig.cacheconfigurationfile.introduction"));
        }

        return this._filechooserValueObject;
    }

    @Override
    protected void update(Object context) throws Exception {
        final JMXHandle handle = (JMXHandle) this.getJMXHandle();
        // Fails with a localized message before any MBean is touched.
        if (handle == null) {
            throw new IllegalArgumentException(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                    "handle.mustbe.specified"));
        }

        try {
            final WLSModelContext wlsModelContext = this.getWLSModelContext();
            final CoherenceConfigCacheBean dataBean = this.getCoherenceConfigCacheBean();

            WLSMBeanWrapper cacheConfigMBean = null;
            // No handle means a new cache config, created by name through an operation on the
            // cluster resource. Otherwise the existing MBean is fetched by its handle.
            if (dataBean.getHandle() == null) {
                WLSMBeanWrapper systemResourceMbean =
                    CoherenceUtils.getCoherenceClusterMBean(
                            wlsModelContext,
                            handle.getDisplayName());
                
                cacheConfigMBean = systemResourceMbean.invokeOperationMBean(CREATE_OPERATION_NAME,
                        dataBean.getName());
            }
            else {
                final JMXHandle jmxHanlde = (JMXHandle) dataBean.getHandle();
                cacheConfigMBean = JMXMBeanUtils.getMBean(wlsModelContext, jmxHanlde);
            }

            cacheConfigMBean.setAttribute("JNDIName",
                    dataBean.getJndiName());

            // The path comes from the chooser, not from the data bean. A null path leaves
            // CacheConfigurationFile unchanged and skips the import.
            final String cacheConfigurationFile = this._filechooserValueObject.getSelectedPath();
            if (cacheConfigurationFile != null) {
                cacheConfigMBean.setAttribute("CacheConfigurationFile",
                        cacheConfigurationFile);
                
                // The import runs only when requested, and only after the attribute points at the
                // same file.
                if(dataBean.isImportCacheConfiguration()) {
                	cacheConfigMBean.invokeOperation(IMPORT_OPERATION_NAME, cacheConfigurationFile);
                }
                
            }
            
            // Each object name is resolved to a wrapper and Targets is replaced as a whole, so an
            // empty selection writes an empty array and clears every target.
            final ArrayList<ObjectName> targets = getSelectedTargets();
            final int size = targets.size();
            final WLSMBeanWrapper[] targetMBeans = new WLSMBeanWrapper[size];
            for (int i = 0; i < size; i++) {
                final WLSMBeanWrapper targetMbean = JMXMBeanUtils.getMBean(wlsModelContext,
                        targets.get(i));
                targetMBeans[i] = targetMbean;
            }

            cacheConfigMBean.setAttribute("Targets", targetMBeans);
        }
        catch (Exception e) {
            // Logged and rethrown unchanged so the transaction caller sees the original failure.
            LOG.severe(e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Collects every failed check into one newline-joined message and throws EMSystemException if
     * any check failed. It therefore returns only true and reports invalid input solely by
     * exception.
     */
    public boolean validateStep1() {
        boolean result = true;
        final StringBuilder errorMsg = new StringBuilder();

        final CoherenceConfigCacheBean coherenceConfigCacheBean = this.getCoherenceConfigCacheBean();
        if (coherenceConfigCacheBean != null) {
            final String jndiName = coherenceConfigCacheBean.getJndiName();
            if (jndiName == null || jndiName.length() <= 0) {
                final String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coherence",
                        "coherence.cacheconfigconfiguration.jndiname.required");
                // A separator is added only when an earlier message exists, so two failures give
                // "msgA\nmsgB".
                if (errorMsg.length() > 0) {
                    errorMsg.append("\n");
                }
                errorMsg.append(msg);
                result = false;
            }
            
        }

        // This call also creates the chooser when it is missing, which update later depends on. A
        // blank or whitespace-only path fails here.
        final String cacheConfigurationFileName = this.getFileChooserValueObject().getSelectedPath();
        if (cacheConfigurationFileName == null || cacheConfigurationFileName.trim().length() < 1) {
            final String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coherence",
                    "coherence.cacheconfigconfiguration.cacheconfigurationfile.required");
            if (errorMsg.length() > 0) {
                errorMsg.append("\n");
            }
            errorMsg.append(msg);
            result = false;
        }
        else {
            final File customClusterConfigurationFile = new File(cacheConfigurationFileName);
            // The path needs a parent part, must not be a directory and must exist. For example,
            // "cache.xml" has a null parent and is rejected, while an existing "/tmp/cache.xml"
            // passes.
            if (customClusterConfigurationFile.getParent() == null || customClusterConfigurationFile.isDirectory()
                    || !customClusterConfigurationFile.exists()) {
                final String msg = MessageUtils
                        .getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                "coherence.cacheconfigconfiguration.cacheconfigurationfile.invalid");
                if (errorMsg.length() > 0) {
                    errorMsg.append("\n");
                }
                errorMsg.append(msg);
                result = false;
            }
        }

        if (!result) {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                    "coherence.addstandalone.errorvalidating"), new LocalizedMessage(errorMsg.toString()));
        }

        return true;
    }

}
