/*
 * Redeploys an application or library to WebLogic over JMX and reports progress as localized
 * status messages. doPreTask must run first: it picks the archive, moves a local install into the
 * managed deploy directory, saves and validates the plan, and targets MDS repositories, then
 * stores the resulting files in _archive and _plan. _doTask reads those fields and calls one of
 * three MBean operations, chosen by whether the version changes and whether a resource group
 * template is set. addDeployStatusMessage rewrites the first WLS 149007 message, and doPostTask
 * reports the final status.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.deploy.api.spi.DeploymentOptions;

/**
 * This class represents a redeploy task. It encapsulates the parameters from
 * the deployer and provides implementation of <code>doTask</code>.
 * 
 */
public class JMXWLSRedeployTaskHandler extends JMXTaskHandlerBase
{
	private static final Logger s_log = Logger.getLogger(JMXWLSRedeployTaskHandler.class, "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");
	/**
	 * Keys the JMX runtime redeploy operation accepts; _getDeploymentProperties(true) drops any
	 * other key, so stageMode, securityModel, library, appVersion and resourceGroup never reach
	 * that call.
	 */
	private static HashSet redeployRecognizedOptions = new HashSet();
	static
	{
		redeployRecognizedOptions.add("adminMode");
		redeployRecognizedOptions.add("clusterDeploymentTimeout");
		redeployRecognizedOptions.add("defaultSubmoduleTargets");
		redeployRecognizedOptions.add("deploymentOrder");
		redeployRecognizedOptions.add("forceUndeployTimeout");
		redeployRecognizedOptions.add("planVersion");
		redeployRecognizedOptions.add("retireGracefully");
		redeployRecognizedOptions.add("retireTimeout");
		redeployRecognizedOptions.add("gracefulProductionToAdmin");
		redeployRecognizedOptions.add("gracefulIgnoreSessions");
		redeployRecognizedOptions.add("rmiGracePeriod");
		redeployRecognizedOptions.add("subModuleTargets");
		redeployRecognizedOptions.add("timeout");
		redeployRecognizedOptions.add("noVersion");
		redeployRecognizedOptions.add("useNonExclusiveLock");
		redeployRecognizedOptions.add("partition");
		redeployRecognizedOptions.add("editSession");
		redeployRecognizedOptions.add("resourceGroupTemplate");
		redeployRecognizedOptions.add("removePlanOverride");		
		redeployRecognizedOptions.add("specifiedTargetsOnly");		
	}

    private DeploymentOptions _options;
    /**
     * Set only by doPreTask; until then null, which _doTask passes on as a null archive path.
     */
    private File _archive;
    /**
     * Plan chosen by doPreTask; stays null when no plan exists or the modified plan failed
     * validation.
     */
    private File _plan;
    private List<DeployTargetInfo> _deploymentTargetInfo;
    private String _deployMode;
    private WLSDeployer _deployer;
    /**
     * Picks the library or application runtime MBean in _doTask and the library or application
     * source lookup in addDeployStatusMessage.
     */
    private boolean _isLibrary = false;
    private DeployedAppInfo _appInfo;
    /**
     * Source path of the installed module, looked up lazily the first time a local 149007 message
     * is handled and reused afterwards.
     */
    private String _source;
    /**
     * Set once a 149007 message has been rewritten; later messages with that code are dropped
     * without reaching the base class.
     */
    private boolean _noChangeErrorMsgReported = false;

    /**
     * Constructs a redeploy task for application.
     *
     * @param appName The application name.
     * @param appInfo The information of the deployed application to be re-deployed.
     * @param deploymentTargetInfo The deployment targets.
     * @param deployer The deployer.
	 * @param deployMode The deploy mode.
     * @param options The deployment options.
     *
     */
    public JMXWLSRedeployTaskHandler(String appName, DeployedAppInfo appInfo, List<DeployTargetInfo> deploymentTargetInfo, WLSDeployer deployer, String deployMode, DeploymentOptions options) throws Exception
    {
        super("redeploy", appName, deploymentTargetInfo, deployer.getMBeanConnection(), deployer.getLoginPartitionName());
        _deployMode = deployMode;
        _options = options;
        _deploymentTargetInfo = deploymentTargetInfo;
        _deployer = deployer;
        _isLibrary = appInfo.isLibrary();
        _appInfo = appInfo;
    }
	
    /**
     * A new-version redeploy is identified by the task's application name plus the requested
     * version identifier; a same-version redeploy uses the deployed application's own name and
     * version.
     */
    @Override
	protected String _getApplicationFullName()
	{
	    if(!_isSameVersion())
            return WLSUtils.getApplicationID(this.getApplicationName(), _options == null ? null : _options.getVersionIdentifier());
	    else
	        return WLSUtils.getApplicationID(_appInfo.getName(), _appInfo.getVersion());
	}
	
	/**
	 * Collects non-empty options as properties; "library" is set as "true" or "false" whatever its
	 * value, and library and application version keys are mutually exclusive. With jmxRedeploy
	 * false the full set goes to the deployment manager calls; with true the retire settings are
	 * added and the set is filtered. For example, stageMode=stage, partition=p1 and
	 * retireGracefully=true leave only partition, retireGracefully and retireTimeout.
	 */
	protected Properties _getDeploymentProperties(boolean jmxRedeploy) 
	{
		Properties result = new Properties();
		String stageMode = _options.getStageMode();
		String planStageMode  = _options.getPlanStageMode();
		String securityModel  = _options.getSecurityModel();		
		if(!GeneralUtil.isEmpty(stageMode))
			result.setProperty("stageMode", stageMode);
		if(!GeneralUtil.isEmpty(planStageMode))
			result.setProperty("planStageMode", planStageMode);
		if(!GeneralUtil.isEmpty(securityModel))
			result.setProperty("securityModel", securityModel);

		result.setProperty("library", Boolean.toString(_options.isLibrary()));
		if(_options.isLibrary())
		{
			String libImplVersion = _options.getLibImplVersion();
			String libSepcVersion = _options.getLibSpecVersion();
			if(!GeneralUtil.isEmpty(libImplVersion))
				result.setProperty("libImplVer", libImplVersion);
			if(!GeneralUtil.isEmpty(libSepcVersion))
				result.setProperty("libSpecVer", libSepcVersion);
		}
		else
		{
			String appVersion = _options.getArchiveVersion();
			String planVersion = _options.getPlanVersion();			
			if(!GeneralUtil.isEmpty(appVersion))
				result.setProperty("appVersion", appVersion);
			if(!GeneralUtil.isEmpty(planVersion))
				result.setProperty("planVersion", planVersion);
		}

		String partition = _options.getPartition();
		String rg = _options.getResourceGroup();
		String rt = _options.getResourceGroupTemplate();
		if(!GeneralUtil.isEmpty(partition))
			result.setProperty("partition", partition); 
		if(!GeneralUtil.isEmpty(rt))
			result.setProperty("resourceGroupTemplate", rt);
		
		if(!GeneralUtil.isEmpty(rg))
			result.setProperty("resourceGroup", rg);
		String editSessionName = _options.getEditSessionName();
		if(!GeneralUtil.isEmpty(editSessionName))
			result.setProperty("editSession", editSessionName);
        // Deployment manager operations (distribute, deploy, template redeploy) get the unfiltered
        // set without retire settings.
        if (jmxRedeploy == false)
        {
            return result;
        }

		// Added on every JMX redeploy, so false and the option's default retire time are sent
		// explicitly.
		result.setProperty("retireGracefully", Boolean.toString(_options.isRetireGracefully()));
		result.setProperty("retireTimeout", Integer.toString(_options.getRetireTime()));		
        Properties optionForExecution = new Properties();

        // Only pass the options recognized by the JMX redeploy operation
        for (String key : result.stringPropertyNames())
        {
            if (!redeployRecognizedOptions.contains(key))
            {
                continue;
            }
            optionForExecution.setProperty(key, result.getProperty(key));
        }

		return optionForExecution;
	}
	
	/**
	 * No version identifier means the same version is redeployed; otherwise the deployer decides.
	 */
	private boolean _isSameVersion()
	{
		String appVersion = _options.getVersionIdentifier();
		if(GeneralUtil.isEmpty(appVersion))
		{
			//Version was not specified, so it is treated as a same version redeployment
            return true;
		}	
		//need to find if it is a same version redployment
		boolean sameVer = _deployer.isSameVersionRedeployment();
		return sameVer;
	}
	
    @Override
    public ObjectName _doTask() throws Exception
    {
        if(s_log.isLoggable(Level.INFO))
        {
            s_log.info("WLSRedeployTaskHandler ## : start deploying to " + getTargetString(), new Object[0]);
            s_log.info("WLSRedeployTaskHandler ## : Application Name = " + this.getApplicationName(), new Object[0]);            
            s_log.info("WLSRedeployTaskHandler ## : _plan= " + _plan, new Object[0]);
            s_log.info("WLSRedeployTaskHandler ## : _archive = " + _archive, new Object[0]);            
            s_log.info("WLSRedeployTaskHandler ## : DeploymentOptions : " + _options, new Object[0]);            
        }

        ObjectName progressObjMBean = null;
        // Canonical paths resolve relative or linked paths before being sent to the server; a
        // missing file becomes a null argument.
        String archivePath = _archive!=null?_archive.getCanonicalPath():null;
        String planPath = _plan!=null?_plan.getCanonicalPath():null;
        MBeanServerConnection  domainRuntimeConn = _getDomainRuntimeConnection();
		
		// Falls back to the partition the deployer logged in with when the options name none.
		String partition = _options.getPartition();
		if(GeneralUtil.isEmpty(partition))
			partition = this.getLoginPartitionName();
		
		// A new version is distributed when a deploy mode is given and it is neither DistStart
		// mode; a null mode or either DistStart mode uses "deploy" instead. For example, mode
		// "deployModeDistStart" gives opName "deploy".
		if(!_isSameVersion())
		{
		    boolean distribute = true;
		    String opName;
		    if(_deployMode != null && ! _deployMode.equals("deployModeDistStart") && ! _deployMode.equals("deployModeDistStartInAdminMode"))
			{
		        distribute = true;
		        opName = "distribute";
			}
		    else
			{
		        distribute = false;
				opName = "deploy";
			}
		   
			// The operation signature is name, archive path, target names, plan path and
			// properties, in that order.
			Properties optionForExecution = _getDeploymentProperties(false);
			ObjectName depMgrMBean = this.getDeploymentManagerMBean(partition);
	        progressObjMBean = (ObjectName)domainRuntimeConn.invoke(depMgrMBean, opName,
	                new Object[]{this.getApplicationName(), archivePath, this.getTargets(), planPath, optionForExecution},
	                new String[]{
	                    String.class.getName(), 
	                    String.class.getName(), 
	                    String[].class.getName(), 
	                    String.class.getName(),
						Properties.class.getName()
	                });
		}
		else 
		{
			// Without a resource group template, the application's runtime MBean in the partition
			// is told to redeploy; the null first argument is its target array.
			String rgt = _options.getResourceGroupTemplate();
			if(GeneralUtil.isEmpty(rgt))
			{
				Properties optionForExecution = _getDeploymentProperties(true);
				ObjectName appDeploymentRuntimeMBean = 
					this.getDeploymentRuntimeMBean(partition, this.getAppFullName(), _isLibrary);
				progressObjMBean = (ObjectName)domainRuntimeConn.invoke(appDeploymentRuntimeMBean, "redeploy",
						new Object[]{null, archivePath, planPath, optionForExecution},
						new String[]{
							String[].class.getName(), 
							String.class.getName(), 
							String.class.getName(),
							Properties.class.getName()
						});
			}
			else
			{
				//For resource group template targeting, redeploy through the deployment manager
				Properties optionForExecution = _getDeploymentProperties(false);
				// Template redeploys go through the deployment manager without a partition and
				// send only the name, plan path and properties, not the archive.
				ObjectName depMgrMBean = this.getDeploymentManagerMBean(null);
				progressObjMBean = (ObjectName)domainRuntimeConn.invoke(depMgrMBean, "redeploy",
						new Object[]{this.getApplicationName(), planPath, optionForExecution},
						new String[]{
							String.class.getName(), 
							String.class.getName(),
							Properties.class.getName()
						});
			}
		}

        if(s_log.isLoggable(Level.INFO))
        {
        	s_log.info("WLSRedeployTaskHandler ## : progressObjMBean = " + progressObjMBean, new Object[0]);
        }
        // The returned progress object name is what the caller tracks; it is whatever the invoked
        // operation returned.
        return progressObjMBean;
    }

    /**
     * Matches ":149007" case-insensitively, so the code is found anywhere in the text. Locally it
     * substitutes a message naming the installed source path, wrapped for display; remotely it
     * uses a fixed message. Null and other messages pass through unchanged.
     */
    @Override
    public void addDeployStatusMessage(String message)
    {
    	String msg = message;
    	if(msg != null && GeneralUtil.containsIgnoreCase(msg, ":149007"))
    	{
    		//WLS-149007, the archive change is not considered because they are from different locations.
    		//It is a common error when the redeployed archive is fetched from different location than
    		//the location of the current installed archive.
    		//If it is a local deployment, add the source location to the message
    		
    		if(_noChangeErrorMsgReported)
    		{
    			return;
    		}
    		if(_isLocal())
    		{
        		String noRedeployPattern = DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC");
        		// The path is fetched once through the deployer's MBean connection, using the
        		// library or application lookup that matches the module.
        		if(_source == null)
        		{
        			if(_isLibrary)
        			{
        				_source = WLSUtils.getLibrarySourcePath(_deployer.getMBeanConnection(), _appInfo.getModuleID());
        			}
        			else
        			{
        				_source = WLSUtils.getApplicationSourcePath(_deployer.getMBeanConnection(), _appInfo.getModuleID());
        			}
        		}
        	    String path = _source;
        	    // The path is broken at file separators into pieces of about 110 characters joined
        	    // by blanks, so the message can wrap.
        	    if(_source != null)//add blank for line wrap
        	    	path  = GeneralUtil.breakLongString(_source, File.separatorChar, 110, " ");

        	    // An unknown source path fills the pattern with an empty string.
        	    msg = MessageFormat.format(noRedeployPattern, new Object[]{(path == null?"":path )});    			
        		s_log.severe("EM-01258", new Object[0]);
    		}
    		else
    		{
        	    msg = DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC_REMOTE");    			
        		s_log.severe("EM-01258", new Object[0]);
    		}
    		_noChangeErrorMsgReported = true;
    	}
    	super.addDeployStatusMessage(msg);
    }
    
    /**
     * The order matters: the archive is chosen, plan existence is checked before the install
     * directory moves, the move and the reset of the tree follow, then the plan is saved. Save
     * failures and MDS targeting failures are reported and rethrown, while a failed plan
     * validation only drops the plan.
     */
    @Override
    public void doPreTask() throws Exception
    {
    	super.doPreTask();
    	File archive = null;
        boolean isManagedArchive = _deployer.getInstallDirInfo().isManagedArchive();
        File plan = null;
        this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_INITIATE"));
  
        /*save the Oracle archive again if the Oracle configuration is modified, or present for a local deployment
        */
        File f = _deployer._getArchive();
        // The Oracle archive is re-saved when its configuration changed, or for any local redeploy
        // that has an Oracle configuration; otherwise the deployer's archive is used as is.
        if(_deployer.isOracleConfigModified() || (_isLocal() && _deployer.hasOracleConfig()))
        {
        	try
        	{
        		String msg = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_NO_PATH");
        		this.addDeployStatusMessage(msg);

                archive = _deployer.saveOracleArchive();
                isManagedArchive = true;
        	}
        	catch(Exception e)
        	{
        		this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_FAILED"));
        		s_log.severe("EM-01255", new Object[0]);
        		throw e;
        	}
        }
        else
        	archive = f;
        
        // The active plan is checked before moving, and the deployed application's recorded plan
        // path is the fallback, so an existing plan is saved again even when unchanged.
        File planPreMoving = _deployer.getInstallDirInfo().getActivePlanFile();
        boolean planPreMovingExists = (planPreMoving!=null && planPreMoving.exists());        
        if(!planPreMovingExists)
        {
        	planPreMovingExists = !GeneralUtil.isEmpty(_appInfo.getDeployedAppExistingAbsolutePlanPath());
        }
        
        // A local redeploy moves the install into the managed deploy directory named from the
        // application name and options, then resets the install directory and config root. The
        // archive is then taken from the new location, replacing any archive saved above.
        if(_isLocal())
        {
	        String deployedDirName = WLSUtils.getAppDeployDirName(this.getApplicationName(), _options, null);
	        if(s_log.isLoggable(Level.INFO))
	        {
	            s_log.info("WLSRedeployTaskHandler ## : deployedDirName = " + deployedDirName, new Object[0]);
	        }
	        
	        // release the deployable module from the tree for non-EAR modules before moving
	        if(s_log.isFineEnabled())
	        	s_log.fine("WLSRedeployTaskHandler ## : isEAr = "+ JSR88Util.isEar(_deployer.getModuleType()));	        
            if (!JSR88Util.isEar(_deployer.getModuleType()))
            {
    	        ((WLSDPConfigTreeManager)_deployer.getTreeManager())._releaseDeployableObject();
            }
	        _deployer.getInstallDirInfo().moveToManagedDeployDir(deployedDirName);
            _deployer.resetInstallDir();

            ((WLSDPConfigTreeManager)_deployer.getTreeManager())._resetConfigRootFromInstallDir();
            /*to ensure archive is under the installation directory*/
	        archive = _deployer.getInstallDirInfo().getActiveArchiveFile();
        }
        
        // The plan is saved when one existed or was edited, but reloaded for validation only when
        // edited.
        boolean planModified = _deployer.isPlanModified();
        if(planPreMovingExists || planModified)
        {
        	try
        	{
        		
        		plan = _deployer.saveDeployPlan();
        	}
        	catch(Exception e)
        	{
        		this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_PLAN_FAILED"));
        		s_log.severe("EM-01256", new Object[0]);
        		throw e;
        	}
        	if(planModified)
        	{        	
	            try
	            {
	    			this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING"));
	                // Load the plan for validation
	                _deployer.getTreeManager().reInitializeWithSavedPlan();
	    			this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_PASSED"));
	            }
	            catch(Exception e)
	            {
	        	    s_log.severe("The deployment plan validation failed.", e);
	        	    plan = null; //not use saved plan
	    			this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_FAILED"));
	            }
        	}
        }

        if(s_log.isLoggable(Level.INFO))
        {
	        s_log.info("The archive to be redeployed is " + archive, new Object[0]);
	        s_log.info("The deployment plan to be used for redeployment is " + plan, new Object[0]);
        }
        
        
        // _doTask reads these fields, so this assignment must precede it.
        _archive = archive;
        _plan = plan;
        
        if(_archive != null)
        {
        	// The absolute paths are recorded on the deployer and shown wrapped at separators.
        	_deployer.setDeployedArchivePath(archive.getAbsolutePath());
    	    String path = GeneralUtil.breakLongString(_archive.getAbsolutePath(), File.separatorChar, 110, " ");
    	    String archivePattern = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_ARCHIVE");
    	    this.addDeployStatusMessage(MessageFormat.format(archivePattern, path));        	
        }
        if(_plan != null)
        {
        	_deployer.setDeployedPlanPath(plan.getAbsolutePath());
    	    String path = GeneralUtil.breakLongString(_plan.getAbsolutePath(), File.separatorChar, 110, " ");
    	    String planPattern = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN");
        	this.addDeployStatusMessage(MessageFormat.format(planPattern, path));
        }

        List<MDSReposInfo> selectedMDSRespoes = _deployer.getSelectedMDSRepos(); 
        // Every target name goes into the display string, but only targets with an ObjectName go
        // into the list. For example, targets A (with ObjectName) and B (without) give "A, B" and
        // a one-element list.
        List<ObjectName> targets = new ArrayList<ObjectName>();
        StringBuffer targetString = new StringBuffer();
        if(_deploymentTargetInfo != null)
        {
            for(int i=0; i<_deploymentTargetInfo.size(); i++)
            {
            	if(i>0)
            	{
            		targetString.append(", ");
            	}
            	targetString.append(_deploymentTargetInfo.get(i).getTargetName());
                ObjectName targetOName = _deploymentTargetInfo.get(i).getTargetObjectName();
            	if(targetOName != null)
            	{
            	    targets.add(targetOName);
            	}
            }
        }
        if(s_log.isFineEnabled())
        {
        	s_log.fine("selectedMDSRespoes =" + selectedMDSRespoes);
          	s_log.fine("targets =" + targets);        	
        }

        //target the selected MDS repositories to the deployment targets
        if(selectedMDSRespoes != null && targets.size() > 0)
        {
        	// Repositories are targeted only when at least one target has an ObjectName; null
        	// names and repositories scoped to a resource group or template are skipped.
        	for(int i = 0; i < selectedMDSRespoes.size(); i++)
            {
        		ObjectName reposOName = selectedMDSRespoes.get(i).getReposOName();
        		if(reposOName != null && !ScopeUtil.isResourceGroupResource(reposOName) && !ScopeUtil.isResourceGroupTemplateResource(reposOName))
        		{	        		
	            	String targetingPattern = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS");
	            	this.addDeployStatusMessage(MessageFormat.format(targetingPattern, selectedMDSRespoes.get(i).getReposOName(), targetString.toString()));            	
	                try
	                {
	                	MDSUtil.targetMDSRepos(selectedMDSRespoes.get(i).getReposOName(), targets, _deployer.getWLSEditConnection(), _deployer.getChangeCenterManager());
	                	String targetedPattern = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_COMPLETE");
		            	this.addDeployStatusMessage(MessageFormat.format(targetedPattern, selectedMDSRespoes.get(i).getReposOName(), targetString.toString()));            	
	                }
	                catch(Exception e)
	                {
	                	String targetingFailedPattern = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_FAIED");
	                	this.addDeployStatusMessage(MessageFormat.format(targetingFailedPattern, selectedMDSRespoes.get(i).getReposOName(), targetString.toString()));            	
		        		s_log.severe("EM-01257", new Object[0]);
	                	// Rethrowing stops the pre-task at the first repository that cannot be
	                	// targeted.
	                	throw e;
	                }
        		}
    		}
        }      
    }    

    @Override
    public void doPostTask(boolean failed) throws Exception
    {
        // Status 1 reports completion, -1 failure and -9 an unknown result; any other status adds
        // no message.
        super.doPostTask(failed);
        if(this.getDeployStatus() == 1)
        {
        	this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_COMPLETED"));
        }
        else if(this.getDeployStatus() == -1)
        {
        	this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_FAILED"));
	    }
	    else if(this.getDeployStatus() == -9)
        {
        	this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_UNKNOWN"));
        }
    }
}
