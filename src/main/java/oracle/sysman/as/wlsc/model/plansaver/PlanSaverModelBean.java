/*
 * Finds an application's deployment MBean and a matching runtime MBean, lets the user pick a file
 * for a deployment plan, and saves by creating the plan and redeploying the application with it.
 * initializeData runs after construction and fills the MBean names, archive path, plan path and
 * targets that later calls read. getFileChooserValueObject builds the chooser; its selected path
 * feeds the existence check, both messages and doSavePlan. doSavePlan creates the plan, starts a
 * redeploy, polls the task until it leaves the running state, then reloads domain configuration.
 */
package oracle.sysman.as.wlsc.model.plansaver;

import java.io.File;
import java.text.MessageFormat;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.deployment.DeploymentConfigHelper;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.fmw.regions.filechooser.view.FileChooserValueObjectBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

public class PlanSaverModelBean extends BaseTxModelBean
{
  private static final Logger s_log = Logger.getLogger(PlanSaverModelBean.class);
  
  public static final String BEAN_NAME = 
    "viewScope.oracle_sysman_as_wlsc_model_plansaver_PlanSaverModelBean";
  
  /**
   * Used both as the chooser's file name when a folder is selected and as the default plan placed
   * next to the archive.
   */
  private static final String DEFAULT_PLAN_FILE = "plan.xml";
  
  /**
   * Created lazily by getFileChooserValueObject; the methods that read this field directly expect
   * that getter to have run first.
   */
  private FileChooserValueObjectBean _filechooserValueObject;
  
  /**
   * Names the application's deployment MBean; redeploy branching, createPlan and the template
   * lookup all key off its properties.
   */
  private ObjectName _appDeploymentMbeanName;
  /**
   * Target of the redeploy call; which MBean it names depends on partition and template scope, as
   * chosen in initializeData.
   */
  private ObjectName _appDeploymentRuntimeMbeanName;
  private String _archivePath;
  private String _planPath;
  /**
   * Filled from the Targets attribute; only each entry's Name key is used, when redeploying.
   */
  private ObjectName[] _targets;
  
  private String _callBackMethodEL;
  private String _callBackOnComponentClientId;
  private String _rgtName;
  
  /*
   * Ensures that related mbeans are initialized.
   */
  @PostConstruct
  public void initializeData()
  {
    // Base-class setup runs first; the handle, target and connection lookups below go through its
    // accessors.
    super.initializeData();
    
    try
    {
      // 1: Initialize the appDeploymentMbeanName
      JMXHandle handle = (JMXHandle)getJMXHandle();
      // The handle may name a different MBean type; when its Type key is not AppDeployment, the
      // target instance's ObjectName property replaces it, and if that property is null the
      // handle's name is kept.
      this._appDeploymentMbeanName = handle.getObjectName();
      String type = this._appDeploymentMbeanName.getKeyProperty("Type");
      if (!"AppDeployment".equals(type))
      {
        TargetInstance ti = MBeanUtils.getTargetInstance(getTargetName(), 
                                                         getTargetType());
        String appDeployObjName = ti.getProperty("ObjectName");
        if (appDeployObjName != null)
        {
          this._appDeploymentMbeanName = new ObjectName(appDeployObjName);
        }
      }
      
      // 2: Construct the appDeploymentRuntimeMbeanName
      if (this._appDeploymentMbeanName != null)
      {
        // Partition comes from the login when the user is a partition user, otherwise from the
        // MBean's Partition key; e.g. Name=app1 with partition p1 gives
        // com.bea:Name=app1,Type=AppDeploymentRuntime,DeploymentManager=p1,DomainPartitionRuntime=p1.
        if (MTUtil.isPartitionUserLogin())
        {
          String paritionName = getPartitionName();
          String appName =  this._appDeploymentMbeanName.getKeyProperty("Name");
          this._appDeploymentRuntimeMbeanName = 
            new ObjectName("com.bea:Name=" + appName + 
                           ",Type=AppDeploymentRuntime,DeploymentManager=" + paritionName +
                           ",DomainPartitionRuntime=" + paritionName);
          
        }
        else
        {
          if (this._appDeploymentMbeanName.getKeyProperty("Partition") != null)
          {
            String paritionName = this._appDeploymentMbeanName.getKeyProperty("Partition");
            String appName =  this._appDeploymentMbeanName.getKeyProperty("Name");
            this._appDeploymentRuntimeMbeanName = 
              new ObjectName("com.bea:Name=" + appName + 
                             ",Type=AppDeploymentRuntime,DeploymentManager=" + paritionName +
                             ",DomainPartitionRuntime=" + paritionName);
          }
          else
          {
            if (this._appDeploymentMbeanName.getKeyProperty("ResourceGroupTemplate") != null)
            {
              // Template-scoped applications redeploy through the DeploymentManager, which
              // doSavePlan calls with the application name and a resourceGroupTemplate option
              // instead of a target list.
              this._appDeploymentRuntimeMbeanName = 
                new ObjectName("com.bea:Name=DeploymentManager,Type=DeploymentManager");
            }
            else
            {
              // No partition and no template: e.g. Name=app1 gives
              // com.bea:Type=AppDeploymentRuntime,Name=app1.
              this._appDeploymentRuntimeMbeanName = 
                new ObjectName("com.bea:Type=AppDeploymentRuntime,Name=" +
                               this._appDeploymentMbeanName.getKeyProperty("Name"));
            }
          }
        }
      }
      
      // 3: Initialize the absolute plan path, source path and targets
      MBeanServerConnection editConn = getEditMBeanConnection();
      // One batched read on the edit connection; the loop matches by attribute name, so order does
      // not matter, and any attribute absent from the returned list leaves its field null.
      AttributeList aList = editConn.getAttributes(this._appDeploymentMbeanName, 
                                                   new String[]{"AbsolutePlanPath", 
                                                                "AbsoluteSourcePath", 
                                                                "Targets"});
      for (int i = 0; i < aList.size(); i++)
      {
        Attribute attr = (Attribute)aList.get(i);
        if (attr.getName().equals("AbsolutePlanPath"))
        {
          _planPath = (String)attr.getValue();
        }
        else if (attr.getName().equals("AbsoluteSourcePath"))
        {
          this._archivePath = (String)attr.getValue();
        }
        else if (attr.getName().equals("Targets"))
        {
          this._targets = (ObjectName[])attr.getValue();
        }
      }      
    }
    catch (Exception e)
    {
      // Failures are only logged, so any field not reached before the exception stays null.
      s_log.warning("Exception occurs while initializing the related mbeans.", e);  
    }
  }
  
  
  /*
   * On Entry:
   *   _appDeploymentMbeanName && _appDeploymentRuntimeMbeanName is initialized.
   */
  private File _createNewPlan(MBeanServerConnection conn, 
                              String planPath)
                       throws Exception
  {
    // createPlan on the deployment MBean takes the chosen path and returns the written file's
    // path; doSavePlan passes that file's canonical path to redeploy.
    String filePath = (String)conn.invoke(_appDeploymentMbeanName, 
                                          "createPlan", new Object[]{planPath}, 
                                          new String[]{String.class.getName()});
    return new File(filePath);
  }
  
  /*
   * On Entry:
   *   User has made the selection of one file by using file chooser, 
   *   _filechooserValueObject has been updated.
   */
  public boolean isSelectedFileExisting()
  {
    String fileName = this._filechooserValueObject.getSelectedPath();
    File f = new File(fileName);
    // True only for an existing non-directory; a folder path or a missing file gives false.
    return (!f.isDirectory() && f.exists());
  }
  
  /*
   * On Entry:
   *   User fails the validation.
   */
  public String getOverwriteWarningMsg()
  {
    try
    {
      String msgPattern = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
                                              "plansaver.overwrite.warning1");
      return MessageFormat.format(msgPattern, 
                                  this._filechooserValueObject.getSelectedPath());
    }
    catch (Exception e)
    {
      // If the message cannot be loaded or formatted, the resource key itself is shown.
      return "plansaver.overwrite.warning1";
    }
  }
  
  /*
   * On entry:
   *   User has clicked OK button.
   */
  public String getConfirmationMsg()
  {
    try
    {
      String filePath = EmasViewUtil.hyphenate(this._filechooserValueObject.getSelectedPath());
      String msgPattern = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
                                              "plansaver.confirm.suc.all");
      return MessageFormat.format(msgPattern, filePath);
    }
    catch (Exception e)
    {
      // Same fallback as the overwrite warning: the key text replaces the message.
      return "plansaver.confirm.suc.all";
    }
  }
  
  /*
   * On Entry:
   *   User has clicked OK button and validation for plan has passed
   */
  public String getSelectedPath()
  {
    return this._filechooserValueObject.getSelectedPath();
  }
  
  /*
   * On Entry:
   *   User has clicked the ok button and confirmed
   */
  public void doSavePlan()
               throws Exception
  {
    try
    {
      // Uses the domain runtime connection, unlike initializeData, which reads attributes through
      // the edit connection.
      MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
      String planFilePath = this._filechooserValueObject.getSelectedPath();
      //
      //  1: Create the new plan
      //
      File planFile = _createNewPlan(conn, planFilePath);
      //
      //  2: Redeploy
      //
      ObjectName task = null;
      // Template scope redeploys by application name plus a resourceGroupTemplate option; every
      // other case redeploys by a String array of target names.
      if (this._appDeploymentMbeanName.getKeyProperty("ResourceGroupTemplate") != null)
      {
        Properties options = new Properties();
        options.put("resourceGroupTemplate", 
                    this._appDeploymentMbeanName.getKeyProperty("ResourceGroupTemplate"));
        task = (ObjectName)conn.invoke(_appDeploymentRuntimeMbeanName, 
                                       "redeploy", 
                                       new Object[]{this._appDeploymentMbeanName.getKeyProperty("Name"),
                                                    planFile.getCanonicalPath(),
                                                    options}, 
                                       new String[]{String.class.getName(),
                                                    String.class.getName(),
                                                    Properties.class.getName()});
      }
      else
      {
        String[] targets = null;
        // E.g. targets with Name=ms1 and Name=ms2 become {"ms1","ms2"}; a null target list becomes
        // an empty array.
        if (this._targets != null)
        {
          targets = new String[this._targets.length];
          for (int i = 0; i < this._targets.length; i++)
          {
            targets[i] = this._targets[i].getKeyProperty("Name");
          }
        }
        else
        {
          targets = new String[0];
        }
        Properties options = new Properties();
        task = (ObjectName)conn.invoke(_appDeploymentRuntimeMbeanName, 
                                       "redeploy", 
                                       new Object[]{targets,
                                                    planFile.getCanonicalPath(),
                                                    options}, 
                                       new String[]{String[].class.getName(),
                                                    String.class.getName(),
                                                    Properties.class.getName()});
      }
      
      //
      //  3: Wait to complete
      //
      while (true)
      {
        // check state
        String status = (String)conn.getAttribute(task, "State");
        // STATE_FAILED throws; any state other than STATE_RUNNING, including a null status, ends
        // the loop as success; checks repeat every 100 ms.
        if (s_log.isFineEnabled())
        {
          s_log.fine("Reploying State : " + status);
        }
        
        if ("STATE_FAILED".equals(status))
        {
          throw new Exception("Redeploying ended in state " + status);
        }
        if (!"STATE_RUNNING".equals(status))
        {
          break;
        }
        
        // sleep
        Thread.currentThread();
        Thread.sleep(100);
      }
      
      //
      //  4: Force refresh
      //
      DeploymentConfigHelper helper = new DeploymentConfigHelper(getWLSModelContext(), 
                                                                 getTargetName(), 
                                                                 getTargetType());
      // Runs only after the task has left the running state without failing.
      helper.loadDomainConfiguration();
    }
    finally
    {
    }
  }
  
  public FileChooserValueObjectBean getFileChooserValueObject()
  {
    if (this._filechooserValueObject == null)
    {
      // Default is plan.xml beside the archive, e.g. /apps/app.ear gives /apps/plan.xml; with no
      // archive path or no parent folder, plan.xml under the user.dir directory is used.
      this._filechooserValueObject = new FileChooserValueObjectBean();
      this._filechooserValueObject.setDefaultFileNameIfFolderSelected(DEFAULT_PLAN_FILE);
      String defaultPath = null;
      if (this._archivePath != null)
      {
        File parentFolder = (new File(this._archivePath)).getParentFile();
        if (parentFolder != null)
        {
          // set the default plan = archive's parent folder + plan.xml
          defaultPath = (new File(parentFolder, DEFAULT_PLAN_FILE)).getAbsolutePath();
        }
      }
      if (defaultPath == null)
      {
        defaultPath = (new File(System.getProperty("user.dir"), DEFAULT_PLAN_FILE)).getAbsolutePath();
      }
      this._filechooserValueObject.setSelectedPath(defaultPath);
      this._filechooserValueObject.setFieldColumns(120);
    }
    
    return this._filechooserValueObject;
  }
  
  public boolean isPlanSaverRequired()
  {
    try
    {
      // Any exception from the check is logged and answered as false, so the plan saver is not
      // offered.
      return PlanSaverModelUtils.isPlanSaverNeeded(this._appDeploymentMbeanName, 
                                                   getWLSModelContext());
    }
    catch (Exception e)
    {
      s_log.warning("Exception occurs while calling isPlanSaverRequired. " +
                    "Default ot false.", e);
      
      return false;
    }
  }


  public String getCallBackMethodEL()
  {
    return this._callBackMethodEL;
  }
  
  public void setCallBackMethodEL(String data)
  {
    this._callBackMethodEL = data;
  }

  public String getCallBackOnComponentClientId()
  {
    return this._callBackOnComponentClientId;
  }
  
  /**
   * Stores the given id into the field that getCallBackOnComponentClientId returns.
   */
  public void getCallBackOnComponentClientId(String data)
  {
    this._callBackOnComponentClientId = data;
  }
  
  public boolean isPlanSaverRequired(String callBackMethodEL, String callBackOnComponentClientId)
  {
    // Callback values are recorded only when saving is needed; otherwise the previous values stay
    // as they were.
    if (!isPlanSaverRequired()) return false;
    this._callBackMethodEL = callBackMethodEL;
    this._callBackOnComponentClientId = callBackOnComponentClientId;
    return true;
  }
  
  /*
   * Lazily resolves the name of the resource group template the application
   * is inherited from.
   */
  public String getRgtName()
  {
    try
    {
      // Cached once resolved; while it stays null, because the application is not
      // template-inherited or the lookup found nothing, each call repeats the lookup.
      if (this._rgtName == null)
      {
        if (this.isInheritedFromRGT())
        {
          WLSMBeanWrapper rgtNameWrapper = JMXMBeanUtils.getRGTFromPartitionApp(this._appDeploymentMbeanName, 
                                                                                getWLSModelContext());
          if (rgtNameWrapper != null)
          {
            this._rgtName = rgtNameWrapper.getName();
          }
        }
      }
    }
    catch (Exception e)
    {
      // Errors are logged and the current value is returned, which may be null.
      s_log.warning("Exception occurs while getting Resource Group Tempalte Name.", e);
    }
    return this._rgtName;
  }


}
