/*
 * Undeploys a deployed application or library from WebLogic by calling "undeploy" on its
 * deployment runtime MBean over JMX. The constructor fills the deployment options from the
 * deployed application's name and version before any task runs. _doTask reports the start and
 * returns the progress MBean name. After a successful local undeploy that is not pending
 * activation, doPostTask cleans up the application's directories, then reports the outcome.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.text.MessageFormat;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

import weblogic.deploy.api.spi.DeploymentOptions;

/**
 * This class represents an undeploy task. It encapsulates the parameters from
 * the deployer and provides implementation of <code>doTask</code>.
 * 
 */
public class JMXWLSUndeployTaskHandler extends JMXTaskHandlerBase
{
	private static final LoggerWrapper s_log = LoggerWrapper.getLogger(JMXWLSUndeployTaskHandler.class);

    private DeploymentOptions _options;
    private DomainDeployedAppInfo _appInfo;
    private WLSDeployer _deployer;
    private boolean _isLibrary;

    /**
     * Constructs an undeploy task for application.
     *
     * @param appInfo The deployed application.
     * @param options The deployment options.
     * @param deployer The deployer.
     */
    public JMXWLSUndeployTaskHandler(DomainDeployedAppInfo appInfo, DeploymentOptions options,  WLSDeployer deployer) throws Exception
    {
        // No target list is passed; the undeploy call names no targets either.
        super("undeploy", appInfo.getName(), null, deployer.getMBeanConnection(), deployer.getLoginPartitionName());
        _options = options;
        _appInfo = appInfo;
        _deployer = deployer;
        _isLibrary = _appInfo.isLibrary();
        _populateDeploymentOptions();
    }
	
    @Override
	protected String _getApplicationFullName()
	{
		 return WLSUtils.getApplicationID(_appInfo.getName(), _appInfo.getVersion());
	}
    
    /**
     * Creates options when none were given and overwrites the name and version with the deployed
     * application's values. For libraries, the first parsed version part becomes the spec version,
     * and the second becomes the impl version only when exactly two parts are parsed.
     */
    private void _populateDeploymentOptions()
	{
		if(_options == null)
		{
			_options = new DeploymentOptions();
		}
		_options.setName(_appInfo.getName());
		_options.setVersionIdentifier(_appInfo.getVersion());
		if(_appInfo.isLibrary())
		{
			_options.setLibrary(true);
			String[] versions = WLSUtils.parseLibraryVersion(_appInfo.getVersion());
			if(versions.length > 0 && !GeneralUtil.isEmpty(versions[0]))
				_options.setLibSpecVersion(versions[0]); 
			if(versions.length == 2 && !GeneralUtil.isEmpty(versions[1]))
				_options.setLibImplVersion(versions[1]); 				
		}
	}

    @Override
    public ObjectName _doTask() throws Exception
    {
        String temp = DeployUtil.getLocalizedMessage("UNDEPLOY_PROGRESS_MSG_STARTED");
        String msg = MessageFormat.format(temp, new Object[]{_appInfo.getDisplayName(), _appInfo.getTargetsString()});
        this.addDeployStatusMessage(msg);        
        if(s_log.isDebugEnabled())
        {
             s_log.debug("## Undeploy : undeploying application " + this.getAppFullName());	
             s_log.debug("## Undeploy : deployment options " + _options);            
        }

		// The partition from the options wins; otherwise the login partition is used.
		String partition = _options.getPartition();
		if(GeneralUtil.isEmpty(partition))
			partition = this.getLoginPartitionName();

        // An empty property set is sent, so none of the populated options reach the undeploy
        // operation.
        Properties optionForExecution = new Properties();
        
        ObjectName progressObjMBean = null;
        MBeanServerConnection  domainRuntimeConn = _getDomainRuntimeConnection();		

		ObjectName appDeploymentRuntimeMBean = 
							this.getDeploymentRuntimeMBean(partition, this.getAppFullName(), _isLibrary);
		// The null target array is the first argument of the runtime MBean's undeploy operation.
		progressObjMBean = (ObjectName)domainRuntimeConn.invoke(appDeploymentRuntimeMBean, "undeploy",
				new Object[]{null, optionForExecution},
				new String[]{
					String[].class.getName(), 
					Properties.class.getName()
				});
       
        if(s_log.isDebugEnabled())
        	s_log.debug("## Undeploy : progressObjMBean " + progressObjMBean);
        return progressObjMBean;
    }    
    
    /**
     * Performs pre-deploy tasks.
     */
    @Override
    public void doPreTask() throws Exception
    {
    	super.doPreTask();
    }    

    @Override
    public void doPostTask(final boolean failed) throws Exception
    {
        if(this.getDeployStatus() == 1)
    	{
    		// Directory cleanup runs only for local undeploys that are already active, and its
    		// message appears only when cleanup reports that something was removed.
    		if(_isLocal() && !this.isPendingActivation())
    		{
    		    //Cleanup unused directories
    			boolean cleaned = WLSUtils.cleanupUndeployedApplication(_deployer.getMBeanConnection(), this.getApplicationName(), _options);
    			if(cleaned)
    			{
		    		String msg = DeployUtil.getLocalizedMessage("UNDEPLOY_PROGRESS_MSG_CLEANUP");
		    		this.addDeployStatusMessage(msg);
    			}
    		}
    		String temp = DeployUtil.getLocalizedMessage("UNDEPLOY_PROGRESS_MSG_COMPLETED");
    		String msg = MessageFormat.format(temp, new Object[]{_appInfo.getDisplayName(), _appInfo.getTargetsString()});
    		this.addDeployStatusMessage(msg);
    	}
	    else if(this.getDeployStatus() == -1)
	    {
    		String temp = DeployUtil.getLocalizedMessage("UNDEPLOY_PROGRESS_MSG_FAILED");
    		String msg = MessageFormat.format(temp, new Object[]{_appInfo.getDisplayName(), _appInfo.getTargetsString()});
    		this.addDeployStatusMessage(msg);            	
	    }
	    else if(this.getDeployStatus() == -9)
        {
        	this.addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_UNKNOWN"));
        }
    }
}
