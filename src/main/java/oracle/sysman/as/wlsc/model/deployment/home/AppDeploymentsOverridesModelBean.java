/*
 * Applies deployment plan overrides to an application by redeploying it through its
 * `AppDeploymentRuntime` MBean with a chosen plan file. `update` runs in several steps. It
 * resolves the deployment MBean from the JMX handle and builds the runtime MBean name,
 * partition-scoped when the handle carries a partition. It then collects the target names, obtains
 * the plan file, invokes "redeploy" and polls the returned task until it stops running. It raises
 * an `EMSystemException` with the task messages when the task fails. `getPlanFile` picks the plan
 * by `overrideType`. "add" uses either a server-side path from the file chooser or an uploaded
 * stream saved under an "overrides" upload directory. Any other value reads the plan path of the
 * same-named application in the resource group template. The partition, resource group and
 * template are all derived from key properties of the handle's `ObjectName`.
 */
package oracle.sysman.as.wlsc.model.deployment.home;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.FileUploadUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.fmw.regions.filechooser.view.FileChooserValueObjectBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployUtil;

public class AppDeploymentsOverridesModelBean extends BaseRegionTxModelBean {
    private static final Logger LOG  = Logger.getLogger(AppDeploymentsOverridesModelBean.class);

    public static final String  BEAN_NAME = "pageFlowScope.as_wlsc_appDeploymentsOverridesModelBean";
    /**
     * Set to the absolute path of an uploaded plan file after a successful upload in
     * `getPlanFile`; it can also be set directly through its setter.
     */
    private String              planServerPath = null;
    private String              applicationId = null;
    /** model property */
    private String              applicationType = null;
    
    private String 				menuContext = null;
    
    private boolean             autoCommit;
    private FileChooserValueObjectBean _filechooserValueObject;
    /**
     * Selects a plan file already on the server through the file chooser. Reading
     * `isConfigureInWeblogic` while this is true clears `_browserFile`.
     */
    private boolean _configureInWeblogic = false;
    /**
     * Selects an uploaded plan file read from `inputStream` and saved as `browseFileName`. Reading
     * `isBrowserFile` while this is true clears `_configureInWeblogic`.
     */
    private boolean _browserFile = false;
    private InputStream inputStream = null;
    private String browseFileName = null;
    /**
     * "add" makes `getPlanFile` use a chosen or uploaded file; any other value, including null,
     * takes the plan path from the resource group template's copy of the application.
     */
    private String overrideType = null;
    
    
    @Override
    public void initializeData() {
       // Failures are only logged here and then rethrown, so initialization errors still reach the
       // caller.
       try {
            super.initializeData();
        } catch (EMSystemException e) {
            LOG.warning("Exception received while configuting Tags", e);
            throw e;
        } catch (Exception e) {
            LOG.warning("Exception received while configuting Tags", e);
            throw e;
        }
    }
    
    @Override
    protected void update(Object context) throws Exception {
    	
    	File planFile = null;
    	String planPath = null;
    	
    	Handle handle = getJMXHandle();
    	WLSModelContext wlsContext = getWLSModelContext();
    	
    	JMXHandle jmxHandle =   (JMXHandle) handle;
    	WLSMBeanWrapper appDeploymentMBean = JMXMBeanUtils.getMBean(wlsContext, jmxHandle);
    	ObjectName appDeploymentObjectName = null;
    	ObjectName appDeploymentRuntimeObjectName = null;
    	
    	String[] targets = null;
        MBeanServerConnection  conn =  null;
        String[] deployMessage = null;
        Properties options = null;
        
 
    	// When the handle resolves to no MBean, `update` returns without redeploying and without
    	// reporting an error.
    	if(appDeploymentMBean != null){
    		conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();	
        	appDeploymentObjectName = appDeploymentMBean.getObjectName();
        	
        	//AppDeploymentRuntime
        	if (appDeploymentObjectName.getKeyProperty("Partition") != null)
            {
            	String paritionName = appDeploymentObjectName.getKeyProperty("Partition");
            	String appName = appDeploymentObjectName.getKeyProperty("Name");
  
            	appDeploymentRuntimeObjectName = new ObjectName("com.bea:Name="+appName+",Type=AppDeploymentRuntime,DeploymentManager="+paritionName+",DomainPartitionRuntime="+paritionName);
            }
            else
            {
            	appDeploymentRuntimeObjectName = new ObjectName("com.bea:Type=AppDeploymentRuntime,Name="+appDeploymentObjectName.getKeyProperty("Name"));
            }
        	
    		 WLSMBeanWrapper[] targetMBeans =
                 appDeploymentMBean.getAttributeMBeanArray("Targets");   
    		 
             // With no targets an empty array is passed to redeploy rather than null.
             if (targetMBeans != null && targetMBeans.length > 0)
             {
                 targets = new String[targetMBeans.length];
                 for (int index = 0; index < targetMBeans.length; index++)
                 {
                     ObjectName targetMBean = targetMBeans[index].getObjectName();
                     targets[index] = targetMBean.getKeyProperty("Name");
                 }
             }
             else
             {
                 targets = new String[0];
             } 
             
             // `getPlanFile` can return null, for example with "add" and neither source flag set;
             // a null `planPath` is then passed to redeploy.
             planFile = getPlanFile();           
             
             if(planFile != null){
            	 planPath = planFile.getCanonicalPath();
            	 
             } 
    
            // The options come from `getDeploymentOptions`, which returns an empty `Properties`.
            options = getDeploymentOptions(overrideType);
        
            
            // The signature array names the parameter types in the same order as the arguments so
            // the MBean server can match the "redeploy" operation. The result is the object name
            // of the deployment task that is polled below.
            ObjectName task =
            	(ObjectName)conn.invoke(appDeploymentRuntimeObjectName, "redeploy",
                                           new Object[] { targets, planPath, options },
                                           new String[] { String[].class.getName(),
                                                          String.class.getName(),
                                                          Properties.class.getName() });
            
            // The loop polls the task's "State" every 100 ms and blocks the calling thread for as
            // long as the state stays "STATE_RUNNING". Any other state ends the loop, and only
            // "STATE_FAILED" causes the task's "Messages" to be read.
            while (true)
            {
                String status = (String)conn.getAttribute(task, "State");
                if (LOG.isFineEnabled())
                    LOG.fine("Reploying State : " + status);
                if (!"STATE_RUNNING".equals(status))
                {
                    if ("STATE_FAILED".equals(status))
                    {
                        deployMessage =
                                (String[])conn.getAttribute(task, "Messages");
                    }
                    break;
                }
                Thread.currentThread().sleep(100);
             }

             // `deployMessage` is set only for a failed task, so a task that ends in any other
             // state returns normally.
             if (deployMessage != null)
             {
                 String message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
                        "deploymentplan.app.override.error");
                 
                 // The localized summary becomes the main message. The detail is the raw task
                 // messages joined by `Arrays.toString`, e.g. "[msg1, msg2]".
                 throw 
                     new EMSystemException(MessageType.ERROR,                                       
                                           new LocalizedMessage(message),                                       
                                           new LocalizedMessage(Arrays.toString(deployMessage)));
             }
             

    	}
    	

    }
    
    
    private Properties getDeploymentOptions(String overrideType )
    {
        Properties options = new Properties();       

        return options;
    }
 
    /**
     * Returns the "Partition" key of the handle's object name, or null when there is no handle, no
     * such key, or reading the handle throws.
     */
    @Override
    public String getPartitionName(){
    	
    	JMXHandle handle = (JMXHandle) getJMXHandle();
    	try{
            if(handle != null && handle.getObjectName().getKeyProperty("Partition") != null){
            	return handle.getObjectName().getKeyProperty("Partition");
            }else{
            	return null;
            }
    	} catch (Exception e) {

            LOG.warning("Exception received while reading Handle Information", e);
            return null;
        }
    }
    
    /**
     * A null handle raises a `NullPointerException` here, which the catch block logs before
     * returning null, the same result as a missing "ResourceGroup" key.
     */
    public String getResourceGroupName(){
    	
    	JMXHandle handle = (JMXHandle) getJMXHandle();
    	try{
    		            
            if(handle.getObjectName().getKeyProperty("ResourceGroup") != null){
            	return handle.getObjectName().getKeyProperty("ResourceGroup");
            }else{
            	return null;
            }
    	} catch (Exception e) {

            LOG.warning("Exception received while reading Handle Information", e);
            return null;
        }
    }
    
    /**
     * Returns the name of the resource group template found for the handle's partition
     * application, or null if none is found or any exception occurs.
     */
    public String getResourceGroupTemplateName(){
    	
    	JMXHandle handle = (JMXHandle) getJMXHandle();
    	try{
    		WLSMBeanWrapper rgtAppName = JMXMBeanUtils.getRGTFromPartitionApp(handle.getObjectName(),
                                                                            getWLSModelContext());
    		if(rgtAppName == null){
    			return null;
    		}else{
    			return rgtAppName.getName();
    		} 
    	} catch (Exception e) {

            LOG.warning("Exception received while reading Handle Information", e);
            return null;
        }
    }

    
    /**
     * Only the "add" path can upload a file, and it records `planServerPath` as a side effect. In
     * "add" mode, with neither `_configureInWeblogic` nor `_browserFile` set, no file is chosen
     * and null is returned.
     */
    private File  getPlanFile() throws Exception{
    	File planFile = null;
    	 String path = null;
    	
    	if("add".equals(overrideType)){
        	
    		if (_configureInWeblogic)	
    		{			
    			 // The chooser's selected path is used as given; whether the file exists is not
    			 // checked here.
    			 planFile =  new File(_filechooserValueObject.getSelectedPath());					 
    		}else if (_browserFile)
    		{    			
    			 String serverPath = getFileUploadServerPath();	    			 
    			 planFile = FileUploadUtils.uploadFile(getInputStream(), serverPath,
                                                       getBrowseFileName());    			
    			 if(planFile != null){
    		    	 planServerPath = planFile.getAbsolutePath();	
    		    }
    		}     	
        	
    	}else{
        	
    	    //Edit: get the plan path from the application in the resource group template
        	JMXHandle handle = (JMXHandle) getJMXHandle();
        	String appName = handle.getDisplayName();
        	
        	// Looks up the application with the handle's display name inside the template of the
        	// handle's resource group and partition, and uses its "AbsolutePlanPath" if present.
        	WLSMBeanWrapper  rgTemplateMBean = getRgtAppMBean(getResourceGroupName(), getPartitionName(), appName);
        	if(rgTemplateMBean != null){
        		 path = rgTemplateMBean.getAttributeString("AbsolutePlanPath");
        		 if(path != null){
        			 planFile = new File(path);
        		 }
        	}     
    		  		         	     
    	} 
    	
    	return planFile;
    }
    

    public String getAppName(){
    	JMXHandle handle = (JMXHandle) getJMXHandle();
    	
		String appName = handle.getDisplayName();
		return appName;
    }
    
    /**
     * Queries the ResourceGroup MBean by name and partition, e.g. "rg1" in "p1" gives
     * "com.bea:Name=rg1,Type=ResourceGroup,Partition=p1". It returns the name of its
     * "ResourceGroupTemplate" MBean, or null if either MBean is missing.
     */
    private String getResourceGroupTempalte(String rgName, String partionaName) throws Exception{
    	//Retrieve the resource group template of the given resource group
    	String resourceGroupTempalteName  = null;
    	
    	String rgtQueryName = "com.bea:Name="+ rgName + ",Type=ResourceGroup"+",Partition="+partionaName;    	    	
    	WLSModelContext context = getWLSModelContext();
    	WLSMBeanWrapper rsgGroup = JMXMBeanUtils.getMBean(context, new ObjectName(rgtQueryName));
    	
    	if(rsgGroup != null){
    		
    		WLSMBeanWrapper rgtMBean = rsgGroup.getAttributeMBean("ResourceGroupTemplate");
    		if(rgtMBean != null){
    			resourceGroupTempalteName = rgtMBean.getName();
    		}   		
    	}    		
		return resourceGroupTempalteName;   	 	
    }
     
    
    
    /**
     * Builds the template-scoped `AppDeployment` name, e.g. template "t1" and app "app" give
     * "com.bea:ResourceGroupTemplate=t1,Name=app,Type=AppDeployment". It returns whatever
     * `JMXMBeanUtils.getMBean` finds for it.
     */
    private WLSMBeanWrapper getRgtAppMBean(String rgName, String partionaName, String appName) throws Exception{
    	 
    	String planFile = null;
    	String resourceGroupTempalteName  = null;
    	resourceGroupTempalteName = getResourceGroupTempalte(rgName, partionaName);
    	
    	String rgtAppBeanName = "com.bea:ResourceGroupTemplate="+resourceGroupTempalteName+
		                        ",Name="+appName+ ",Type=AppDeployment";
    	
    	WLSModelContext context = getWLSModelContext();
    	WLSMBeanWrapper rgtAppDeploymentMBean = JMXMBeanUtils.getMBean(context,new ObjectName(rgtAppBeanName));
    	return rgtAppDeploymentMBean;
    	 
      }
    
    /**
     * Chooses the upload base directory, falling back to the system temp directory when
     * `DeployUtil` returns none. If creating the base directory fails it only logs a warning and
     * keeps that path. It then appends an "overrides" subdirectory and creates it if missing, e.g.
     * "/u/upload" becomes "/u/upload/overrides".
     */
    private String getFileUploadServerPath()
    {
        File uploadDir = DeployUtil.getEMDeployUploadDir();
        File overrideFileDir = null;
        
        String filePath = null;

        if (uploadDir == null)
        {
            LOG.warning("No able to get uploadDir. " +
                        "The _managedFileUploadDir will be default to default temp dir of the system.");
            uploadDir = new File(System.getProperty("java.io.tmpdir"));

        }
        else if (!uploadDir.exists() && !uploadDir.mkdirs())
        {
            LOG.warning("Failed in creating managed uploading dir. It will be default to default temp dir of the system.");

        }
        
        filePath = uploadDir.getAbsolutePath();
        if(filePath != null){
        	filePath = filePath +File.separator+"overrides";
        	overrideFileDir = new File(filePath);
        	if(!overrideFileDir.exists()){
        		overrideFileDir.mkdirs();
        		
        	}
        	
        }
        return overrideFileDir.getAbsolutePath();
    }
    
    private File _createNewPlan(MBeanServerConnection conn,
                                               String planPath,
                                               ObjectName appDeploymentMbeanName) throws Exception
   {
       String filePath = (String)conn.invoke(appDeploymentMbeanName, "createPlan",
                                          new Object[] { planPath },
                                          new String[] {  String.class.getName() });
       return new File(filePath);
   }

    /**
     * The chooser is created once with defaults: the JVM working directory, a 120-column field,
     * files only, and localized inline help. Its disabled flag is recomputed on every call so it
     * follows the current `_configureInWeblogic` value.
     */
    public FileChooserValueObjectBean getFileChooserValueObject(){
      
        if (_filechooserValueObject == null){
            
           
            _filechooserValueObject = new FileChooserValueObjectBean();          
                       
            //Current user directory
            String defaultPath  = new File(System.getProperty("user.dir")).getAbsolutePath();
            
            _filechooserValueObject.setDefaultPath(defaultPath);
            _filechooserValueObject.setFieldColumns(120);
            _filechooserValueObject.setFolderSelectable(false);            
            _filechooserValueObject.setInlineHelp(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
                                                                 "deploymentplan.serverplanfile.inlinehelp"));           
        }

        _filechooserValueObject.setDisabled(!_configureInWeblogic);
        
      return _filechooserValueObject;

    }
  
    
    /**
     * @param inputStream the inputStream to set
     */
    public void setInputStream(InputStream inputStream)
    {
        this.inputStream = inputStream;
    }
    
    public InputStream getInputStream()
    {
        return inputStream;
    }
    
    /**
     * @param applicationId the applicationId to set
     */
    public void setApplicationId(String applicationId)
    {
        this.applicationId = applicationId;
    }
    
    public String getApplicationId()
    {
        return applicationId;
    }
    
    /**
     * @param applicationType the applicationType to set
     */
    public void setApplicationType(String applicationType)
    {
        this.applicationType = applicationType;
    }
    
    public String getApplicationType()
    {
        return applicationType;
    }
    
    /**
     * @param menuContext context
     */
    public void setMenuContext(String menuContext)
    {
        this.menuContext = menuContext;
    }

    public String getMenuContext()
    {
        return menuContext;
    }
    
    
    /**
     * @param autoCommit
     *            the autoCommit to set
     */
    public void setAutoCommit(boolean autoCommit)
    {
        this.autoCommit = autoCommit;
    }
    
    /**
     * @return the autoCommit
     */
    public boolean isAutoCommit()
    {
        return autoCommit;
    }
    
    /**
     * @param planServerPath the planServerPath to set
     */
    public void setPlanServerPath(String planServerPath) {
        this.planServerPath = planServerPath;
    }

    /**
     * @return the planServerPath
     */
    public String getPlanServerPath() {        
        return planServerPath;
    }

    /**
     * The setter does not clear `_browserFile`; the two flags are made exclusive only when their
     * getters are read.
     */
    public void setConfigureInWeblogic(boolean _configureInWeblogic) {
        this._configureInWeblogic = _configureInWeblogic;
    }
    
    /**
     * Reading this getter has a side effect. When it returns true, `_browserFile` is cleared, so
     * the order in which the page reads the two flags decides which one survives if both were set.
     */
    public boolean isConfigureInWeblogic() {
        if(_configureInWeblogic) {
            _browserFile= false;
        }
        
        return _configureInWeblogic;
    }

    public void setBrowserFile(boolean _browserFile) {
        this._browserFile = _browserFile;
    }
    
    /**
     * Mirror of `isConfigureInWeblogic`: when it returns true, `_configureInWeblogic` is cleared.
     */
    public boolean isBrowserFile() {
        if(_browserFile) {
            _configureInWeblogic =false;
        }
        return _browserFile;
    }

    public void setBrowseFileName(String browseFileName)
    {
        this.browseFileName = browseFileName;
    }

    public String getBrowseFileName()
    {
        return browseFileName;
    }

    public void setOverrideType(String overrideType)
    {
        this.overrideType = overrideType;
    }

    public String getOverrideType()
    {
        return overrideType;
    }
}
