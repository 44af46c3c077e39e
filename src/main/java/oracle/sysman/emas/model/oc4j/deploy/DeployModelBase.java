/*
 * Backs one application deployment session. It resolves the EM target and its parent WebLogic
 * domain, caches the runtime and edit MBean connections and a change-center manager, prepares
 * upload and temp directories, and creates a Deployer for the current deploy command. Most
 * accessors then delegate straight to that Deployer, so initializeData, which calls init, must run
 * before them. release must run at the end to free the deployer, delete recorded temp directories
 * and unregister the model from the manager bean under its session id. Beyond delegation, it works
 * out the deployment scope, whether a target is preselected, the deploy-target tree with deployed
 * apps attached, per-target application states, and whether an application name and version are
 * valid against apps already deployed.
 */
package oracle.sysman.emas.model.oc4j.deploy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.enterprise.deploy.spi.DConfigBeanRoot;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.DPConfigTreeManager;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployConstants;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployTargetInfo;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployedAppInfo;
import oracle.sysman.emas.sdk.picFramework.deploy.Deployer;
import oracle.sysman.emas.sdk.picFramework.deploy.DeploymentContext;
import oracle.sysman.emas.sdk.picFramework.deploy.DomainDeployedAppInfo;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.InstallDirInfo;
import oracle.sysman.emas.sdk.picFramework.deploy.JarUtils;
import oracle.sysman.emas.sdk.picFramework.deploy.WLSDeployer;
import oracle.sysman.emas.sdk.picFramework.deploy.WLSUtils;

import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * <p>Deployment model of application deployment</p>
 * <p>This class can be extended and made as a managed bean.</p>
 * <p>This class needs not to be initialized as a placeHolder.</p>
 * 
 * <br/>Initialized Parameters
 * <br><b>_targetType </b> - The EM target type of the target to which app is being deployed
 * <br><b>_targetName </b> - The EM target display name of the target to which app is being deployed
 *
 */
public class DeployModelBase extends EMASObject
{
	/**
	 * Shared logger created with a resource bundle name; several severe calls below log only a
	 * bare message id such as "EM-01251".
	 */
	private static final Logger s_log = Logger.getLogger(DeployModelBase.class, "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");
	/**
	 * Counter shared by every instance in the class loader; each constructor takes the next value
	 * as its session id.
	 */
	private static long _seriesNumber = 0;
	/**
	 * Synchronized so two concurrent constructions cannot read the same value; the post-increment
	 * hands out the value before incrementing, so the first model gets "0", the next "1".
	 */
	private static synchronized String _getSeriesNumber() {
		return Long.toString(_seriesNumber++);
	}
	
	/** The manager bean that provides supporting services for deploy model. */
	protected DeployModelManagerBean _managerBean = null;
	
	/**
	 * Key under which initializeData registers this model with the manager bean and under which
	 * release removes it again.
	 */
	protected String _deploySessionId;
	
	protected Map _cachedPageFlowScope;

	public String getDeploySessionId() {
		return _deploySessionId;
	}

	/**
	 * Looks up the shared manager bean only on first use; it stays null if the lookup gives null,
	 * a case initializeData also guards against.
	 */
	public DeployModelManagerBean getpDeployModelManagerBean() {
		if (_managerBean == null) {
			_managerBean = DeployModelManagerBean.getDeployModelManagerBean();
		}
		return _managerBean;
	}

	/**
	 * Every model gets a distinct id at construction, before any EM context is available.
	 */
	public DeployModelBase() {
		_deploySessionId = _getSeriesNumber();
	}

	public void postActivate() {
		super.postActivate();
	}

	/**
	 * Order matters: the model is registered under its session id before init runs, so the
	 * registration exists even if init throws. init builds the deployer before the superclass
	 * initialization runs.
	 */
	public void initializeData() {
		_managerBean = DeployModelManagerBean.getDeployModelManagerBean();
		if(_managerBean != null) {
			_managerBean.addDeployModel(_deploySessionId, this);
		}
		init();
		super.initializeData();
	}

	public void prePassivate() {
		super.prePassivate();
	}
	
	/** 
	 * Defines the loaction to upload managed files. THis may be configurable.
	 * Null value indicate default temp dir of the system.
	 */
	protected File _managedFileUploadDir = null;
	/** 
	 * Defines the location to store temp files. 
	 * This temp dir is within the managed dir.
	 * If it cannot be created, it stays null and the default temp dir of the system is used.
	 */
	protected File _tempFileUploadDir = null;
	/**
	 * Starts false, so getDeployedApps skips per-application detail loading unless this is set.
	 */
	protected boolean _isLoadAppDetailsEnabled = false;
	/**
	 * Created once by init through _initDeployer or injected through initDeployer; most accessors
	 * below dereference it without a null check, so they need init to have succeeded first.
	 */
	protected Deployer _deployer = null;
	
	/** The EM target type of the target to which app is being deployed*/
    protected String _targetType;
    /** The EM target name of the target to which app is being deployed*/
    protected String _targetName;

    /**
     * Name of the enclosing weblogic_domain target found by init; with isWebLogic true, init fails
     * if this or the ObjectName below cannot be resolved.
     */
    protected String _parentDomainTargetName;
    protected ObjectName _parentDomainOName;
	
	/**
	 * Used by getScopeDataBean when no application is selected, and parsed as an ObjectName by
	 * isScopeSelectorRequired.
	 */
	protected String _parentScopeMBeanName;
	/**
	 * Built lazily by getScopeDataBean and then kept for the life of the model.
	 */
	protected ScopeSelectorDataBean _scopeDataBean;
	
	/** The transient list of available deploy targets */
	protected List<AbstractTreeNode> _availableDeployTargets = null;
	/**
	 * Set only after loadAppDetailsForDisplay finishes without error, so the expensive query runs
	 * at most once successfully.
	 */
	protected boolean _appInfoforDisplayloaded = false;
	
	/**
	 * Connections captured in init; getMasConn and getEditMBeanConnection fall back to these when
	 * the superclass getters return null.
	 */
	protected MBeanServerConnection _cachedRuntimeMBeanConn;
	protected MBeanServerConnection _cachedConfigMBeanConn;
	protected ChangeCenterManager _cachedChangeCenterManager;
	
	/**
	 * Defaults to true, which selects WLSDeployer in _initDeployer and makes a resolvable parent
	 * domain mandatory in init.
	 */
	protected boolean _isWebLogic = true;
	
	/** 
	 * The list of temporary files. 
	 * Those files will be deleted when deployer is released.
	 */
	protected List<File> _temporaryFiles = new ArrayList<File>();
	
	/**
	 * Initiates the model with EM contexts.
	 * This method should be called after super constructor of subclasses.
	 */
	public void init() {
		try {
			String emTargetType = getTargetType();
			String emTarget = getTargetName();
			
			// Values already held in the fields take precedence; the EM context fills a field only
			// when it is still null.
			if((_targetType == null) && (emTargetType != null)) {
				_targetType = emTargetType;
			}
			if((_targetName == null) && (emTarget != null)) {
				_targetName = emTarget;
			}
			MBeanServerConnection runtimeConn = super.getMasConn();
			MBeanServerConnection editConn =super.getEditMBeanConnection();
			ChangeCenterManager changeMgr = super.getChangeCenterManager();	// Make sure MBean connection has been set before initializing ChanceCenterManager 
			if(runtimeConn != null) {
				_cachedRuntimeMBeanConn = runtimeConn;
			}
			if(editConn != null) {
				_cachedConfigMBeanConn = editConn;
			}
			// Built from getEditMBeanConnection and getMasConn, which fall back to the connections
			// just cached, rather than from changeMgr fetched above.
			_cachedChangeCenterManager = ChangeCenterManager.getChangeCenterManagerNewInstance(getEditMBeanConnection(), getMasConn());
			// Reset on every init so a preselected application from an earlier context does not
			// survive.
			_preSelectedApp = null;
			if((emTargetType != null) && (emTarget != null)) {
				// When the EM context names a target, its ObjectName is derived; for a
				// j2ee_application target, that name's Name key becomes the preselected
				// application. _targetType is non-null here because it was filled from
				// emTargetType above.
				_preSelectedTargetOName = DeployUtil.getTargetObjectName(getTargetName(), getTargetType());
				if(_targetType.equals("j2ee_application")) {
					_preSelectedApp = _preSelectedTargetOName.getKeyProperty("Name");
				}
			}

			if(s_log.isLoggable(Level.INFO)) {
				s_log.info("===== _preSelectedTargetOName = " + _preSelectedTargetOName);
				s_log.info("===== _preSelectedApp = " + _preSelectedApp);
				s_log.info("===== initialized target type = " + _targetType);
				s_log.info("===== initialized target = " + _targetName);
				s_log.info("===== _cachedRuntimeMBeanConn = " + _cachedRuntimeMBeanConn);
				s_log.info("===== _cachedConfigMBeanConn = " + _cachedConfigMBeanConn);
			}
			
			// Each name is rewritten through WLSUtils.getLocationLessObjectName into a new array,
			// so the array passed to setSelectedAppMBeanNames is not changed in place.
			if(_preSelectedAppMBeanNames != null) {	//this is weblogic app.
				String[] selectedAppMBeans = new String[_preSelectedAppMBeanNames.length];
				for(int i = 0; i < _preSelectedAppMBeanNames.length; i++) {
					//make sure not value based.
					selectedAppMBeans[i] = WLSUtils.getLocationLessObjectName(_preSelectedAppMBeanNames[i]);
				}
				_preSelectedAppMBeanNames = selectedAppMBeans;
			}	
			
			_parentDomainTargetName = DeployUtil.lookupParentTarget(_targetName, _targetType, "weblogic_domain");
			_parentDomainOName = DeployUtil.getTargetObjectName(_parentDomainTargetName, "weblogic_domain");

			// Resolution is best-effort: the field is set only when the directory exists or mkdirs
			// succeeds, and any failure just logs a warning and leaves it null, which
			// getManagedFileUploadDir then reports as null.
			if(_managedFileUploadDir == null) {
	            try {
	            	File uploadDir = DeployUtil.getEMDeployUploadDir(); 
	                if(uploadDir == null) {
	                    s_log.warning("No able to get uploadDir. The _managedFileUploadDir will be default to default temp dir of the system.");
	                } else {
	                	if(!uploadDir.exists()) {
	                		boolean success = uploadDir.mkdirs();
	                		if(!success) {
	                			s_log.warning("Failed in creating managed uploading dir. It will be default to default temp dir of the system.");
	                		}
	                		else {
	                			_managedFileUploadDir = uploadDir;
	                		}
	                	}
	                	else {
	                		_managedFileUploadDir = uploadDir;
	                	}
	                    
	                    if(s_log.isLoggable(Level.INFO)) {
	                        s_log.info("Upload archive for deplotment is " + _managedFileUploadDir);
	                    }
	                }
	            } 
	            catch(Exception e) {   
	                s_log.warning("Exception occured when creating managed uploading dir. It will be default to default temp dir of the system." , e);
	            }
			}
            // The temp directory is derived only from a managed directory that was actually set,
            // with the same fallback to null on any failure.
            if((_tempFileUploadDir == null) && (_managedFileUploadDir != null)) {
	            try {
	            	File tempDir = DeployUtil.getEMUploadTempDir(_managedFileUploadDir); 
	                if(tempDir != null) {
	                	if(!tempDir.exists()) {
	                		boolean success = tempDir.mkdirs();
	                		if(!success) {
	                			s_log.warning("Failed in creating temp dir within managed uploading dir. It will be default to default temp dir of the system.");
	                		}
	                		else {
	                			_tempFileUploadDir = tempDir;
	                		}
	                	}
	                	else {
	                		_tempFileUploadDir = tempDir;
	                	}
	                }
                   
                	if(s_log.isLoggable(Level.INFO)) {
                		s_log.info("Temp dir for deplotment is " + _tempFileUploadDir);
                	}
	            } 
	            catch(Exception ex) {   
	                s_log.warning("Exception occured when creating temp dir within managed uploading dir. It will be default to default temp dir of the system." , ex);
	            }
            }

            // Checked after directory setup. The IllegalArgumentException is caught by the generic
            // handler below and wrapped into an EMSystemException, so callers never see it raw.
            if(isWebLogic() && ((_parentDomainTargetName == null) || (_parentDomainOName == null))) {
    			throw new IllegalArgumentException(getLocalizedMessage("ERROR_FAILED_IN_GETTING_WLS_DOMAIN"));
            }
            
            // _deployCommand must already hold the name of a DeployCommands constant, since
            // Enum.valueOf throws on null or on an unknown name. The deployer is skipped when one
            // was injected earlier.
            if(_deployer == null) {
            	_initDeployer(_deployCommand, _parentDomainOName);
            }
		} catch(EMSystemException e) {
	    	s_log.severe("Exception received in initializing DeployModel", e);
	    	throw e;
		} catch(Exception e) {
	    	s_log.severe("Exception received in initializing DeployModel", e);
			throw DeployModelUtil.createEMSystemException(e, "ERROR_INITIALIZING_DATA", "ERROR_INITIALIZING_DATA_TEMP");
		}
	}
	
	/**
	 * Does nothing in this class.
	 */
	public void initForNewArchive() {
		
	}
	
	public String getParentScopeMBeanName() {
		return _parentScopeMBeanName;
	}
	
	public void setParentScopeMBeanName(String data) {
		_parentScopeMBeanName = data; 
	}
	
	/**
	 * Built once. If an application is already selected, the scope comes from the first selected
	 * application's MBean; otherwise it comes from the parent scope MBean name, or else from the
	 * parent domain's canonical key list (keys sorted, domain part omitted). Reading the selection
	 * dereferences the deployer.
	 */
	public ScopeSelectorDataBean getScopeDataBean() {
		if(_scopeDataBean == null) {
			List<DeployedAppInfo> selected = getSelectedApps();
			if((selected != null) && (selected.size() > 0)) {
				//existing app
				_scopeDataBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(getEditMBeanConnection(), 
						selected.get(0).getObjectName());
			}
			else {
				String parentScopeMBean = getParentScopeMBeanName();
				if(GeneralUtil.isEmpty(parentScopeMBean)) {
					parentScopeMBean = _parentDomainOName != null ? _parentDomainOName.getCanonicalKeyPropertyListString() : null;					
				}
				_scopeDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean(parentScopeMBean);
			}			
		}
		return _scopeDataBean;
	}
	
	/**
	 * Triggers the lazy build of the scope bean on first call.
	 */
	public boolean isGlobalScope() {
		return ScopeUtil.isGlobalScopeSelected(getScopeDataBean());
	}
	
	/**
	 * A null or malformed parent scope name leaves parentScopeMBean null, which counts as
	 * required; new ObjectName(null) throws NullPointerException, and that is caught like a
	 * malformed name.
	 */
	public boolean isScopeSelectorRequired() {
		ObjectName parentScopeMBean = null;
		try {
			parentScopeMBean = new ObjectName(_parentScopeMBeanName);
		} catch (Exception e) {
			//ignore
			if(s_log.isFineEnabled()) s_log.fine(e.getMessage(), e);
		}
		return (parentScopeMBean == null) || ScopeUtil.isGlobalType(parentScopeMBean) || 
			ScopeUtil.isGlobalType(parentScopeMBean);			
	}
	
    /**
     * Prefers the EM context value and falls back to the field, which init may have filled or
     * which may have been preset.
     */
    public String getTargetName() {
		String emTarget = super.getTargetName();
		if(emTarget == null) {
			emTarget = _targetName;
		}
    	return emTarget;
    }
    
    public String getTargetType() {
		String emTargetType = super.getTargetType();
		if(emTargetType == null) {
			emTargetType = _targetType;
		}
    	return emTargetType;
    }
	
	/**
	 * WebLogic deployers are bound to the parent domain ObjectName. A failure is logged as a bare
	 * id and rethrown so init can wrap it.
	 */
	private void _initDeployer(String deployCommand, ObjectName domainOName) throws Exception {
    	if(_deployer == null) {
	    	try {
		    	if(isWebLogic()) {
		    		_deployer = WLSDeployer.getInstance(DeployConstants.DeployCommands.valueOf(deployCommand), domainOName);
		    	}
		    	else {
		    		_deployer = Deployer.getInstance(DeployConstants.DeployCommands.valueOf(deployCommand));
		    	}
	    	} catch(Exception e) {
		    	s_log.severe("EM-01251");
				throw e;
	    	}
    	}
	}
	
	/**
	 * Uses the live superclass connection when there is one, otherwise the copy cached by init,
	 * which may itself be null before init.
	 */
	public MBeanServerConnection getMasConn() {
		MBeanServerConnection conn = super.getMasConn();
		if(conn == null) {
			conn = _cachedRuntimeMBeanConn;
		}
		return conn;
	}
	
	public MBeanServerConnection getEditMBeanConnection() {
		MBeanServerConnection conn = super.getEditMBeanConnection();
		if(conn == null) {
			conn = _cachedConfigMBeanConn;
		}
		return conn;
	}
	
	/**
	 * Unlike the connection getters, this has no superclass fallback, so it is null until init has
	 * run.
	 */
	public ChangeCenterManager getChangeCenterManager() {
		return _cachedChangeCenterManager;
	}
	
	/**
	 * An injected deployer stops init from creating one, because init only calls _initDeployer
	 * when the field is null.
	 */
	public void initDeployer(Deployer deployer) {
		_deployer = deployer;
	}

	public boolean isWebLogic() {
		return _isWebLogic;
	}
	
	/**
	 * Returns true if application server is Weblogic in production mode.
	 * Returns false if application server is Weblogic or OC4J in development mode.
	 */
	public boolean isProductionMode() throws Exception {
		return _deployer.isProductionMode(getMasConn());
	}
	
	/**
	 * Absolute path of the managed directory, or null when init could not set one up.
	 */
	public String getManagedFileUploadDir() {
		return _managedFileUploadDir == null ? null : _managedFileUploadDir.getAbsolutePath();
	}
	
	/**
	 * The managed upload directory is passed along with the paths so the deployer can resolve
	 * uploaded files.
	 */
	public void resetDeployerForNewArchive(String archive, boolean isArchiveUploaded, String plan, 
				boolean isPlanUploaded) throws IOException {
		_deployer.resetDeployerForNewArchive(archive, isArchiveUploaded, plan, isPlanUploaded, _managedFileUploadDir);
	}
	
	/**
	 * Each cleanup step has its own catch, so a failure releasing the deployer does not stop
	 * temp-file deletion or unregistering from the manager bean. Target fields are cleared, so a
	 * later init fills them again from the EM context.
	 */
	public void release() {
    	try {
    		if(_deployer != null) {
    			_deployer.release();
    			_deployer = null;
    		}
	    } catch(Exception e) {
	    	s_log.severe("Error occurred when cleaning up Tree Manager", e);
	    }
	    
    	/** clear managed files. */
    	try {
    		// Uses the same lock as _addTempFile; each recorded entry is deleted recursively, but
    		// the list itself keeps its entries.
    		synchronized(_temporaryFiles) {
    			for(int i = 0; i < _temporaryFiles.size(); i++) {
    				JarUtils.clearDirRecusive(_temporaryFiles.get(i));
    			}
    		}
	    } catch(Exception e) {
	    	s_log.severe("Error occurred when cleaning up temporary files. Ignored.", e);
	    }
	    
		_preSelectedApp = null;
		_preSelectedTargetOName = null;
		_targetType = null;
		_targetName = null;
		if(_managerBean != null) {
			_managerBean.releaseDeployModel(_deploySessionId);
		}
	}

	private void _addTempFile(File f) {
		synchronized(_temporaryFiles) {
			_temporaryFiles.add(f);
		}
	}

	public Deployer getDeployer() {
		return _deployer;
	}
	
	public DeploymentContext getDeploymentContext() {
		return _deployer.getDeploymentContext();
	}
	
	/**
	 * Creates the destination from the prefix "upload" and the client file name inside the temp
	 * directory. Only when the created file's parent differs from that directory is the parent
	 * recorded for deletion on release; with a null temp directory nothing is recorded.
	 */
	public File uploadArchive(UploadedFile file) throws IOException {
		File destFile = JarUtils.createTempFile("upload", file.getFilename(), _tempFileUploadDir);
		if((_tempFileUploadDir != null) && (destFile.getParentFile() != null) && !destFile.getParentFile().equals(_tempFileUploadDir)) {  //SoftLink may cause path different
			_addTempFile(destFile.getParentFile());
		}
		return _saveUploadedFile(file, destFile);
	}


	/**
	 * Same steps as uploadArchive, for a deployment plan file.
	 */
	public File uploadPlan(UploadedFile file) throws IOException {
		File destFile = JarUtils.createTempFile("upload", file.getFilename(), _tempFileUploadDir);
		if((_tempFileUploadDir != null) && (destFile.getParentFile() != null) && !destFile.getParentFile().equals(_tempFileUploadDir)) {  //SoftLink may cause path different
			_addTempFile(destFile.getParentFile());
		}
		return _saveUploadedFile(file, destFile);
	}

	/**
	 * The stream is closed in finally even when saving fails, and close errors are swallowed so
	 * they cannot replace the save exception.
	 */
	protected File _saveUploadedFile(UploadedFile file, File path) throws IOException {
		InputStream in = null;
		try {
			in = file.getInputStream();
			GeneralUtil.saveToFile(in, path);
		} finally {
			if(in != null) {
				try {in.close();} catch (IOException e) {/* quiet close.*/}
			}
		}

		return path;
	}
	
	public InstallDirInfo getInstallDirInfo() {
		return _deployer.getInstallDirInfo();
	}
	
	public String getManifestMainAttribute(String attrName) {
		return _deployer.getManifestMainAttribute(attrName);
	}
	
	public String getDeploymenySessionType() {
		return _deployer.getDeployCommand();
	}
	
	/**
	 * Keeps the model's command and the deployer's in step; the isDeploy-style checks read the
	 * model's copy.
	 */
	public void setDeploymentSessionType(String data) {
		setDeployCommand(data);
		_deployer.setDeployCommand(data);
	}
	
	public String getApplicationArchiveName() {
		return _deployer.getArchiveName();
	}
	
	public String getArchivePath() {
		return _deployer.getArchivePath();
	}
	public void setArchivePath(String data) {
		_deployer.setArchivePath(data);
	}
	
	public boolean isExplodedFolder() {
		return _deployer.isExplodedFolder();
	}
	
	public String getPlanPath() {
		return _deployer.getPlanPath();
	}
	public void setPlanPath(String data) {
		_deployer.setPlanPath(data);
	}
	
	public String getDeployedArchivePath() {
		return _deployer.getDeployedArchivePath();
	}
	
	public String getDeployedPlanPath() {
		return _deployer.getDeployedPlanPath();
	}

	public String getModuleType() {
		return _deployer.getModuleType();
	}
	
	public void setModuleType(String data) {
		_deployer.setModuleType(data);
	}
	
	/**
	 * True only for a non-null module type equal to the RAR constant.
	 */
	public boolean isRar() {
		return (getModuleType() != null) && (getModuleType().equals(DeployConstants.MODULE_TYPE_RAR));
	}

	public String getPlanUploadOption() {
		return _deployer.getPlanOption();
	}
	
	public void setPlanUploadOption(String data) {
		_deployer.setPlanOption(data);
	}

	public String getApplicationId() {
		return _deployer.getApplicationName();
	}
	
	public void setApplicationId(String data) {
		_deployer.setApplicationName(data);
	}
	
	public String getArchiveVersion() {
		return _deployer.getArchiveVersion();
	}
	public void setArchiveVersion(String data) {
		_deployer.setArchiveVersion(data);
	}
	
	public String getPlanVersion() {
		return _deployer.getPlanVersion();
	}
	public void setPlanVersion(String data) {
		_deployer.setPlanVersion(data);
	}
	
	/**
	 * An application counts as versioned when its archive version is non-empty; the plan version
	 * is not considered.
	 */
	public boolean isVersionApp() {
		return !GeneralUtil.isEmpty(getArchiveVersion());
	}

	public String[] getParsedAppVersion(String version) {
		return WLSUtils.parseApplicationVersion(version);
	}
	
	public boolean isSameVersionRedeployment() {
		return _deployer.isSameVersionRedeployment();
	}

	public List<DeployTargetInfo> getDeploymentTargets() {
		return _deployer.getSelectedDeploymentTargets();
	}
	
	public void setDeploymentTargets(List<DeployTargetInfo> data) {
		_deployer.setSelectedDeploymentTargets(data);
	}

	/**
	 * Uses only the first selected target, so it expects a non-null, non-empty target list.
	 */
	public String getDeploymentTarget() {
		List<DeployTargetInfo> target = getDeploymentTargets();
		return target.get(0).getTargetName();
	}

	/**
	 * String form of the first selected target's type; same precondition as getDeploymentTarget.
	 */
	public String getScope() {
		List<DeployTargetInfo> target = getDeploymentTargets();
		return target.get(0).getTargetType().toString();
	}
	
	public Object getDeploymentOptions(String optionName) {
		return _deployer.getDeploymentOptions(optionName);
	}
	
	public void setDeploymentOptions(String optionName, Object optionVal) {
		_deployer.setDeploymentOptions(optionName, optionVal);
	}

	public List<DeployedAppInfo> getSelectedApps() {
		return _deployer.getSelectedApplicationInfo();
	}
	
	/**
	 * A null list is ignored and the current selection kept.
	 */
	public void setSelectedApps(List<DeployedAppInfo> nodes) {
		if(nodes != null) {
			_deployer.setSelectedApplicationInfo(nodes);
		}
	}
	
	/**
	 * Wraps one node into a one-element selection; null is ignored.
	 */
	public void setSelectedApp(DeployedAppInfo node) {
		if(node != null) {
			ArrayList<DeployedAppInfo> list = new ArrayList<DeployedAppInfo>();
			list.add(node);	
			_deployer.setSelectedApplicationInfo(list);
		}
	}
	

	/**
	 * Build up the dependent tree after the settable editbale variables are set.
	 * e.g. one of the jar option is selected.
	 */
	public void buildup()  throws Exception {
    	// No-op without a deployer; a failure is logged twice, as an id and with the cause, then
    	// rethrown.
    	try {
    		if(_deployer != null) {
    			_deployer.buildup();
    		}
	    } catch(Exception e) {
	    	s_log.severe("EM-01252");
	    	s_log.severe("Error occurred while bunidng up Tree Manager", e);
	    	throw e;
	    }

	}

	/**
	 * Walks tree manager, root node and root bean; with no deployer, getTreeManager returns null
	 * and this throws NullPointerException.
	 */
	public DConfigBeanRoot getDConfigBeanRoot() {
			return (DConfigBeanRoot)
				getTreeManager().getRootNode().getRootBean().getBean();
	}
	
	public DPConfigTreeManager getTreeManager() {
		if(_deployer != null) {
			return _deployer.getTreeManager();
		}
		else {
			return null;
		}
	}
	
	public DPConfigTreeManager beginPlanEditingSession() throws Exception {
		if(_deployer != null) {
			return _deployer.beginPlanEditingSession();
		}
		else {
			return null;
		}
	}
	
	/**
	 * Ends the plan editing session.
	 * @param commit whether the changes are committed
	 */
	public void endPlanEditingSession(boolean commit) throws Exception {
		if(_deployer != null) {
			_deployer.endPlanEditingSession(commit);
		}
	}
	
	/**
	 * Returns whether the deployer supports deployment plans.
	 * Returns true if there is no deployer.
	 */
	public boolean isDeploymentPlanSupported() {
		// With no deployer, plans are reported as supported.
		if(_deployer != null) {
			return _deployer.isDeploymentPlanSupported();
		}
		else {
			return true;
		}
	}
	
	public boolean isJarLibDeployment() {
		// False when there is no deployer.
		return (_deployer != null) && _deployer.isJarLibDeployment();
	}

	/**
	 * return true if current plan is modified by user.
	 */
	public boolean isPlanModified() {
		return _deployer.isPlanModified();
	}
	
	public void setPlanModified(boolean data) {
		_deployer.setPlanModified(data);
	}

	public void execute() throws Exception {
		_deployer.execute();
	}
	
	/* Deployment Task related */
	public String createTask(boolean start) throws Exception {
		// The task is created against the runtime connection, and the start flag is forwarded as
		// given.
		return _deployer.createTask(start, getMasConn());
	}
	
	public String getCurrentTaskID() {
		return _deployer.getCurrentTaskID();
	}

	public List getDeployProgressMessage(String target) {
		return _deployer.getDeployProgressMessage(target);
	}
	
	public List getDeployProgressMessage() {
		return _deployer.getDeployProgressMessage();
	}
	
	public boolean getDeployTaskPendingActivation() {
		return _deployer.getDeployTaskPendingActivation();
	}
	
	public int getDeployTaskState() {
		return _deployer.getDeployTaskState();
	}

	public int getDeployTaskCompletedPercentage() {
		return  _deployer.getDeployTaskCompletedPercentage();
	}

	public String[] getSubTargetsByStatus(int status) {
		return _deployer.getSubTargetsByStatus(status);
	}
	
	public boolean isTaskSubmitted() {
		return _deployer.isTaskSubmitted();
	}
	
	public boolean isAppDeployed(String name, String version) {
		// Builds the application id from name and version, then checks it on the runtime
		// connection.
		String appID = WLSUtils.getApplicationID(name, version);
        boolean isAppDeployed = WLSUtils.isApplicationDeployed(getMasConn(), appID);
        return isAppDeployed;
        
     }
	
	/** 
	 * Get the newly deployed application's overall states on each target. 
	 */
	public Map<String, String> getAppState(String name, String version) {
		// Maps each selected deployment target's name to the application's state there. The
		// TreeMap keeps names sorted, and a later target with the same name overwrites an earlier
		// one. No targets gives an empty map.
		String appID = WLSUtils.getApplicationID(name, version);
        List<DeployTargetInfo> deployTargets = getDeploymentTargets();
        Map<String, String> result = new TreeMap<String, String>();
        
        if(deployTargets != null) {
	        for(int i = 0; i < deployTargets.size(); i++) {
	        	String targets =  deployTargets.get(i).getTarget().getName();
	        	String state = WLSUtils.getApplicationStatus(getMasConn(), appID, targets);
	        	result.put(targets, state);
	        }
        }
        return result;
        
     }
	
	public List<ObjectName> getMTTargetDisplayString() {
		ScopeSelectorDataBean scopeBean = getScopeDataBean();
		// Only partition or domain resource group scopes have their own target list; any other
		// scope, or no scope bean, gives a new empty list.
		if((scopeBean != null) && 
			(ScopeUtil.isPartitionResourceGroupScopeSelected(scopeBean) || 
				ScopeUtil.isDomainResourceGroupScopeSelected(scopeBean))) {
			return MTUtil.getTargets(getEditMBeanConnection(), scopeBean.getSelectedScopeMBean());
		}
		else {
			return new ArrayList<ObjectName>();
		}
	}
	
	public boolean isAppUpOnAllTargets(String name, String version) {
		long start = System.currentTimeMillis();
		Map<String, String> result = getAppState(name, version);
		Iterator iter = result.values().iterator();
		while (iter.hasNext()) {
			String state = (String)iter.next();
			//when returning state ="STATE_UNKNOWN" , we go forward and complete the next step as if "Unknown" state
			//indicates that all deployments' states seems to be in "good" state
			if(state != null && state.equals("STATE_UNKNOWN")) {
				continue;
			}
			
			if (!WLSUtils.isAppUp(state))
				return false;
		}
		return true;
	}
	
	public boolean hasActiveConfigLock() {
		// A found lock is logged; if the check itself fails, that is treated as no lock so the
		// wizard can proceed.
		try {
			boolean re =  WLSUtils.hasActiveConfigLock(getEditMBeanConnection());
			if(re) s_log.severe("EM-01254");
			return re;
		} catch(Exception e) {
			s_log.severe("Failed in checking if there is activew lock, continue without checking.", e);
			return false;
		}
	}
	
	/** wizard states related properties */
	protected String _deployCommand;
	public String getDeployCommand() {
		return _deployCommand;
	}
	public void setDeployCommand(String data) {
		_deployCommand = data;
	}
	
	public boolean isLocal() {
		return _deployer.isLocal();
	}
	
	/**
	 * Each of these command checks compares the stored command with the enum constant's string
	 * form, and throws NullPointerException when no command has been set.
	 */
	public boolean isDeploy() {
		String com = getDeployCommand();
		return com.equals(DeployConstants.DeployCommands.deploy.toString());
	}
	
	public boolean isRedeploy() {
		String com = getDeployCommand();
		return com.equals(DeployConstants.DeployCommands.redeploy.toString());
	}
	
	public boolean isUndeploy() {
		String com = getDeployCommand();
		return com.equals(DeployConstants.DeployCommands.undeploy.toString());
	}

	public boolean isUpdate() {
		String com = getDeployCommand();
		return com.equals(DeployConstants.DeployCommands.update.toString());
	}
	
	public boolean isRegister() {
		String com = getDeployCommand();
		return com.equals(DeployConstants.DeployCommands.register.toString());
	}

	public boolean isUnregister() {
		String com = getDeployCommand();
		return com.equals(DeployConstants.DeployCommands.unregister.toString());
	}

	/**
	 * A deploy is always a new application; a redeploy is new only when it is not a same-version
	 * redeployment; every other command gives false.
	 */
	public boolean isNewAppDeployment() {
		if(isDeploy()) {
			return true;
		}
		if(isRedeploy()) {
			return !isSameVersionRedeployment();
		}
		
		return false;
	}

	
	/** 
	 * parameters about the pre selected OBJ.
	 * These variables will be computed based on passed in EM variables.
	 */
    protected String _preSelectedApp;
    /**
     * Without both target type and name, nothing is preselected. For undeploy, redeploy and
     * update, the answer is whether init found a preselected app. For other commands, a Domain
     * target gives false and a Cluster or Server target gives true only for deploy;
     * j2ee_application and other types give false. Example: type "Server" with command deploy
     * yields true.
     */
    public boolean isTargetPreselected() {
    	if((_targetType == null) || (_targetName == null)) {
    		return false;
    	}
		if(isUndeploy() || isRedeploy() || isUpdate()) {
			if(_preSelectedApp == null) {
				return false;
			}
			else {
				return true;
			}
		}
		else {
	    	if(_targetType.equals("Domain")) {
	    		return false;
	    	}
	    	else if(_targetType.equals("Cluster") || _targetType.equals("Server")) {
				if(isDeploy()) {
					return true;
				}
				else if(isUndeploy() || isRedeploy() || isUpdate()) {
					return (_preSelectedApp != null);
				}
	    		return false;
	    	}
	    	else if(_targetType.equals("j2ee_application")) {
				if(isDeploy()) {
					return false;
				}
				else if(isUndeploy() || isRedeploy() || isUpdate()) {
					return (_preSelectedApp != null);
				}
	    		return false;
	    	}
			else {
				return false;
			}
		}
    }
    
	public String getPreselectedAppName() {
		return _preSelectedApp;
	}
	public void setPreselectedAppName(String data) {
		_preSelectedApp = data;
	}
	
	/**
	 * Application MBean names handed in before init; init rewrites each entry, and target
	 * discovery receives the result.
	 */
	protected String[] _preSelectedAppMBeanNames;
	/**
	 * ObjectName of the EM target, computed in init from the target name and type and cleared by
	 * release.
	 */
	protected ObjectName _preSelectedTargetOName;

	public String[] getSelectedAppMBeanNames() {
		return _preSelectedAppMBeanNames;
	}
	
	public void setSelectedAppMBeanNames(String[] data) {
		_preSelectedAppMBeanNames = data;
	}
	
	public List<AbstractTreeNode> getAvailableDeployTargets() {
		// Computed once from the current target fields. An empty list from a failed discovery is
		// cached as well, so discovery is not retried.
		if(_availableDeployTargets == null) {
			_availableDeployTargets = _getAvailableDeployTargets(_targetType, _targetName, _preSelectedAppMBeanNames);
		}
		return _availableDeployTargets;
	}

	/**
	 * Load the deployed application information.
	 * These information includes the deployed applications and libraries on targets.
	 * 
	 */
	public void loadAppDetailsForDisplay() {
		// One query fetches apps and libraries keyed by target ObjectName. Each top-level target
		// node and its whole subtree then receive their matching entries. The loaded flag is set
		// only on success, so a failed attempt runs again on the next call.
		if(_appInfoforDisplayloaded) {
			return;
		}
		
		long start = System.currentTimeMillis();
		try {
			Map<ObjectName, Map<String, Map<String, Object>>> appInfoTargetMap = WLSUtils.getDeployedAppsAndLibsByTarget(getEditMBeanConnection());
            List<AbstractTreeNode> targetNodes =  getAvailableDeployTargets();
            for(AbstractTreeNode targetNode : targetNodes) {
            	_loadAppDetailsForDisplay((DeployTargetInfo)targetNode, appInfoTargetMap);
            }
            _appInfoforDisplayloaded = true;
		} 
		catch(Exception e)
		{
			s_log.warning("Exception occurs while loading application details for display.", e);
		}
		if(s_log.isFineEnabled()) s_log.fine("DEPLOYMENT_WIZARD_PERF: Loading deployed apps  took : " + (System.currentTimeMillis() - start));
	}
	
	/**
	 * Get the url for WLS console application deployment home page 
	 */
	public String getWLSConsoleUrl(){
		// The archive and plan versions are combined into one application version, and from that
		// an id, before the console URL is requested.
		MBeanServerConnection conn = getMasConn();
		String appVer = WLSUtils.getApplicationVersion(getArchiveVersion(), getPlanVersion());
		String applicationID = WLSUtils.getApplicationID(getApplicationId(), appVer);
		return WLSConsoleIntegration.getDeploymentHomeURL(conn, applicationID);
	}
	
	/**
	 * Get the available deployment targets under the parent target.
	 */
	private List<AbstractTreeNode> _getAvailableDeployTargets(String selectedTargetType, String selectedTargetName, String[] selectedApp) {
        List<AbstractTreeNode> result = new ArrayList<AbstractTreeNode>();
        
        try {
    		// The deployer is pointed at the current connections before discovery; a WLSDeployer
    		// also needs the edit connection.
    		_deployer.setMBeanConnection(getMasConn());
    		if(_deployer instanceof WLSDeployer) {
    			((WLSDeployer)_deployer).setWLSEditConnection(getEditMBeanConnection());
    		}

            List targets = _deployer.getDiscoveredDeploymentTargets(selectedTargetType, selectedTargetName, selectedApp);
            if(targets != null) {
	            for(int i = 0 ; i < targets.size(); i++) {
	                result.add((AbstractTreeNode)targets.get(i));
	            }
            }
        }
        catch(Exception e){
        	s_log.severe("Error in getting deployment target info.", e);
        }

        return result;
	}
	
	/**
	 * Get the deployed applications on the parent target.
	 * If loading of app details is enabled, the details of the applications and their children are loaded too.
	 */
	public List<DomainDeployedAppInfo> getDeployedApps() throws Exception {
		try {
			// On its first call, getAvailableDeployTargets also sets the deployer's connections,
			// which discovery relies on. The preselected app name is passed to discovery, and any
			// error gives an empty list.
			getAvailableDeployTargets();
            List<DomainDeployedAppInfo> apps = _deployer.getDiscoveredDomainApps(_preSelectedApp);
            if((apps != null) && _isLoadAppDetailsEnabled) {
	            for(int i = 0; i < apps.size(); i++) {
	            	_loadAppDetails(getMasConn(), apps.get(i));
	            }
            }
            return apps;
		}
		catch(Exception e){
        	s_log.severe("Error in getting deployed app info.", e);
        	return new ArrayList<DomainDeployedAppInfo>(); 
		}
	}
	
	/**
	 * Load the details of the application and its children recursively.
	 */
	private void _loadAppDetails(MBeanServerConnection masConn, DomainDeployedAppInfo appInfo) {
		// Depth first: a node's details load before those of its children.
		appInfo.loadAppDetails(masConn);
        List children = appInfo.getChildren();
        if(children != null) {
        	for(int j = 0; j < children.size(); j++) {
        		DomainDeployedAppInfo child = (DomainDeployedAppInfo)children.get(j);
        		_loadAppDetails(masConn, child);
        	}
        }
	}
	
	/**
	 * Load target's deployed applications information under the treeNode.
	 * 
	 * @param treeNode the node to start from
	 * @param targetAppMap the deployed applications by target
	 */
	private void _loadAppDetailsForDisplay(AbstractTreeNode treeNode, Map<ObjectName, Map<String, Map<String, Object>>> targetAppMap) {
		if(treeNode == null) {
			return;
		}

		// Nodes that are DeployTargetInfo and have a non-empty entry for their ObjectName get a
		// "deployedApps" property listing the per-app maps; other nodes are only traversed.
		if(DeployTargetInfo.class.isAssignableFrom(treeNode.getClass())) {
			DeployTargetInfo targetInfo = (DeployTargetInfo)treeNode;
        	ObjectName targetOName = targetInfo.getTargetObjectName();
        	if(targetOName != null) {
	        	Map<String, Map<String, Object>> appsOnTarget = targetAppMap.get(targetOName);
	        	if((appsOnTarget != null) && (appsOnTarget.size() > 0)) {
	        		List apps = new ArrayList();
	        		apps.addAll(appsOnTarget.values());
	        		targetInfo.setProperty("deployedApps", apps);
	        	}
        	}
	    }

		List children = treeNode.getChildren();
        if(children != null) {
        	for(int j = 0; j < children.size(); j++) {
        		AbstractTreeNode child = (AbstractTreeNode)children.get(j);
        		_loadAppDetailsForDisplay(child, targetAppMap);
        	}
        }
	}

	public int find(String pattern, AbstractTreeNode currentSelectedNode, List<AbstractTreeNode> result) {
		// Appends the tree manager's matches to result and returns 0, or returns -1 when the
		// search yields null or nothing.
		List<AbstractTreeNode> re = _deployer.getTreeManager().search(pattern);
		if(re == null || re.size() == 0)
			return -1;
		result.addAll(re);
		return 0;
	}
  
    public void savePlan(OutputStream out) throws Exception {
    	_deployer.saveDeployPlan(out);
    }

  //OC4J wrapper functions
    public String[] getRootNodePropertyTags(String name) throws Exception {
    	return _deployer.getRootNodePropertyTags(name);
    }
    
    public String getRootNodePropertyValue(String name) throws Exception {
    	return _deployer.getRootNodePropertyValue(name);
    }
    
    public void setRootNodePropertyValue(String name, String val) throws Exception {
    	_deployer.setRootNodePropertyValue(name, val);
    }
    
    public String getDefaultApplicationName() {
    	// The default name is derived from the current archive path.
    	return _deployer.getDefaultApplicationName(getArchivePath());
    }
    
    public List<Map<String, Object>> getWsEjbModuleInfo() throws Exception {
    	// Always a new empty list in this class.
    	List<Map<String, Object>> result;
    	result = new ArrayList<Map<String,Object>>();
    	
    	return result;
    }
    
    public void setWsEjbModuleContextRoot(List<Map<String, Object>> data) throws Exception {
    }
    
    /* for WLS*/
    
    public List getWebModelInfo() throws Exception {
    	// Null without a deployer; otherwise the runtime connection is set again before reading,
    	// so the deployer uses the current connection.
    	if(getDeployer() == null) {
    		return null;
    	}
    	getDeployer().setMBeanConnection(getMasConn());
    	return getDeployer().getWebModelInfo();
    }
    
    public void setWebModelContextRoot(List<Object> data) throws Exception {
    	if(getDeployer() == null) {
    		return;
    	}
    	getDeployer().setWebModelContextRoot(data);
    }
    
    private boolean _isUsedAppName(String appName, String version, ScopeSelectorDataBean scope) {
    	// A trailing "*" turns the name into a prefix match, so names with version suffixes are
    	// found too.
    	String name = appName + "*";
		String appID = WLSUtils.getApplicationID(appName, version);
    	// Example: appName "shop" in a partition scope named "p1" gives
    	// "com.bea:Name=shop*,Type=AppDeployment,Partition=p1,*". With a null scope, no key is
    	// appended and no trailing ",*" is added.
    	String searchPattern = "com.bea:Name=" + name + ",Type=AppDeployment";
    	boolean global = false;
    	if(scope != null) {
			if(ScopeUtil.isPartitionResourceGroupScopeSelected(scope)) {
				String partitionName = scope.getSelectedScopePartitionName();
				searchPattern += "," + "Partition" + "=" + partitionName;
			}
			else if (ScopeUtil.isResourceGroupTemplateScopeSelected(scope)) {
				String rtName = scope.getSelectedScopeName();
				searchPattern += "," + "ResourceGroupTemplate" + "=" + rtName;
			}
			else {
				//shall be global resource.
				global = true;
			}
			
			// The ",*" lets MBeans with further keys also match the pattern.
			searchPattern += ",*";
    	}
    	
		Set<ObjectName> appMBeans = null;
		try {
			appMBeans = getEditMBeanConnection().queryNames(new ObjectName(searchPattern), null);
			if(appMBeans == null) {
				return false;
			}
			// The prefix also matches other names such as "shopping", so each hit is compared by
			// its base name after WLSUtils.parseApplicationName splits off any version.
			for(ObjectName appMBean : appMBeans) {
				String existingAppName = appMBean.getKeyProperty("Name");	//may be with versions.
				String[] appNameArray = WLSUtils.parseApplicationName(existingAppName);
				String existingAppSimpleName = appNameArray[0];
				if(existingAppSimpleName != null && !existingAppSimpleName.equals(appName)) {
					continue;	//different name
				}
				else {
					// Under global scope, partition and template resources with the same name do
					// not count as a conflict.
					if(global && (ScopeUtil.isPartitionResource(appMBean) || ScopeUtil.isResourceGroupTemplateResource(appMBean))) {
						continue;
					}
					else {
						//must be the same version
						if(version == null) {
							//cannot deploy without version string
							return true;								
						}
						else {
							// A match on either the bare name or the full application id built
							// from name and version counts as used.
							if(appName.equals(existingAppName) || appID.equals(existingAppName)) {
								return true;
							}
							else {
								continue;
							}
						}
					}
				}
			}
			return false;
		} catch(Exception e) {
			// Query errors count as the name being free.
			s_log.warning("Failed in discoveryAppDeployment." , e);
			return false;
		}
    }
    
    /**
     * Returns null when the name and version are acceptable, otherwise a localized error. For
     * deploy, only the used-name check applies; for other commands, the apps already deployed
     * under the name in the current scope are examined, and none found means valid.
     */
    public String isValidAppName(String name, String archiveVersion, String planVersion) {
    	String version = WLSUtils.getApplicationVersion(archiveVersion, planVersion);
    	if(isDeploy()) {
    		boolean nameNsed = _isUsedAppName(name, version, getScopeDataBean());
    		return !nameNsed ? null : MessageFormat.format(getLocalizedMessage("DEPLY_ERROR_USED_APP_NAME"), name);
    	}
    	List<DeployedAppInfo> appInfos = _deployer.getDeployedAppsByName(name, null, getScopeDataBean());
    	if(appInfos.size() == 0) {
    		return null;
    	}

    	int numberVersions = appInfos.size();
    	
    	String msgTemp = null;
    	String verStr = "[";
    	
    	// A new unversioned deployment is valid only if the first deployed copy is unversioned as
    	// well; otherwise the message names the version it must carry.
    	if(GeneralUtil.isEmpty(version)) {	//target unversioned app
    		if(numberVersions > 0) {
    			DeployedAppInfo appInfo = appInfos.get(0);
    			String vers = appInfo.getVersion();
    			if(GeneralUtil.isEmpty(vers)) {	// when the deployed app is not versioned either.
    				return null;
    			}
        		msgTemp = getLocalizedMessage("REDEPLY_ERROR_HASTOBE_VERSIONED");
        		return MessageFormat.format(msgTemp, new String[] {name, vers});
    		}
    		else {
    			return null;
    		}
    	}
    	
    	// The version of the first selected application tells a redeploy of that very application
    	// apart from a clash with another version.
    	List<DeployedAppInfo> apps = getSelectedApps();
    	String currentVersion = null;
    	if((apps != null) && (apps.size() > 0)) {
    		currentVersion = apps.get(0).getVersion();
    	}
    	boolean sameVersionRedeployment = false;
    	boolean exactMatchWithOtherApp = false;
    	    	
    	for(int i = 0; i < appInfos.size(); i++) {
    		DeployedAppInfo appInfo = appInfos.get(i);
    		String vers = appInfo.getVersion();
    		// Any unversioned deployed copy rules out deploying a versioned one under the same
    		// name.
    		if(GeneralUtil.isEmpty(vers)) {
        		msgTemp = getLocalizedMessage("REDEPLY_ERROR_CANNOT_VERSIONED");
        		return MessageFormat.format(msgTemp, new String[] {getApplicationArchiveName(), version, name});
    		}
    		
			// For an exact version match, a non-local deployment is rejected at once. A local one
			// is a same-version redeploy when it is the selected app's version, and otherwise is
			// marked as a clash with another app.
			if(vers.equals(version)) {
				if(!isLocal()) {
					msgTemp = getLocalizedMessage("REDEPLY_ERROR_USED_APP_NAME_VERSION");
					return MessageFormat.format(msgTemp, new String[] {name, vers});
				}
				else {
					if((currentVersion != null) && (currentVersion.equals(vers))) {
						sameVersionRedeployment = true; //candidate for deployment.
					}
					else {
						exactMatchWithOtherApp = true;
					}
				}
			}

			// Without a plan version, a deployed version whose archive part equals archiveVersion
			// is treated like an exact match, but it never marks a clash with another app.
			if(GeneralUtil.isEmpty(planVersion)) {
	    		String[] verDetails = WLSUtils.parseApplicationVersion(vers);
	    		if(!GeneralUtil.isEmpty(verDetails[0]) && verDetails[0].equals(archiveVersion)) {
					if(!isLocal()) {
						msgTemp = getLocalizedMessage("REDEPLY_ERROR_USED_APP_NAME_VERSION");
						return MessageFormat.format(msgTemp, new String[] {name, vers});
					}
					else {
						if((currentVersion != null) && (currentVersion.equals(vers))) {
							sameVersionRedeployment = true; //candidate for deployment.
						}
					}	
	    		}
				
			}
    		
    		// Collects the deployed versions for the message; for versions "1.0" and "2.0" the
    		// string becomes "[1.0, 2.0]".
    		if(i == 1) {
    			verStr += ", ";
    		}
    		verStr += vers;
    	}
		verStr += "]";

    	// Valid for a same-version redeploy without another exact match, or when fewer than two
    	// versions exist. Example: with 1.0 and 2.0 deployed and 3.0 requested locally, neither
    	// holds, so the two-version limit message is returned with "[1.0, 2.0]".
    	if((sameVersionRedeployment && !exactMatchWithOtherApp) || (numberVersions < 2)) {
    		return null;	
    	}

		msgTemp = getLocalizedMessage("REDEPLY_ERROR_MAX_VER_EXCEED");
		return MessageFormat.format(msgTemp, new String[] {Integer.toString(2), name, verStr});

    }
    
    public boolean isValidContextRoot(String selectedWebSite, String root) {
    	return true;
    }

	public Object doPostDeployConfig() throws Exception {
		return "";
	}
	
	public String getEMTargetParentDomain() {
		return _parentDomainTargetName;
	}
    /**
     * Returns the text between the first character and the next "/": "/f1/d1/a1" gives "f1" and
     * "/f1" gives "f1". A null name or a name of one character gives null.
     */
    public String getEMTargetFarm() {
    	if((_targetName != null) && (_targetName.length() > 1)) {
	    	int ind = _targetName.indexOf("/", 1); 

			if(ind != -1) {
				return _targetName.substring(1, ind);
			}
			else {
				return _targetName.substring(1);
			}
    	}
    	else {
    		return null;
    	}
    }
    
    public String getEMTargetForAppDeployed()
    {
    	return _deployer.getEMTargetForAppDeployed();
    }

	public String getLocalizedMessage(String msgId) {
		return DeployModelUtil.getLocalizedMessage(msgId);
	}
	
	public String getDeploymentTaskLocalizedMessage(String msgId)
	{
		return DeployModelUtil.getDeploymentTaskLocalizedMessage(msgId);
	}
    
    /**
     * Flag that callers set and read to record that the task status has been refreshed.
     */
    protected boolean _taskStatusUpdated = false;
    public boolean isTaskStatusUpdated() {
    	return _taskStatusUpdated;
    }

    public void setTaskStatusUpdated(boolean data) {
    	_taskStatusUpdated = data;
    }

    
    /**
     * The polling interval in milli seconds.
     */
    private int s_pollInterval = 2000;
    
    /**
     * Per-model interval in milliseconds, 2000 by default; the value is stored without any range
     * check.
     */
    public void setPollInterval(int pollInterval) {
    	s_pollInterval  = pollInterval;
    }
    
    public int getPollInterval() {
    	return s_pollInterval;
    }
}
