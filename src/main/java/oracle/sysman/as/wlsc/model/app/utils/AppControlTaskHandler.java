/*
 * Runs start, admin-mode, stop or force-stop on a batch of selected WebLogic applications in two
 * phases that share instance state. begin must run first: it resolves each bean to its
 * AppDeploymentMBean, splits the apps into included and excluded lists, giving each excluded app a
 * localized reason, and prepares the confirmation text, title and button labels. doTask then makes
 * one deployment-manager call per included app, using options built by _createDeploymentOptions,
 * waits for all progress objects together, and sorts the results into succeeded and failed lists.
 * The getters expose these lists and messages, and keys holding ".op." become command-specific
 * through _getMessageID.
 */
package oracle.sysman.as.wlsc.model.app.utils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.LibraryMBean;
import weblogic.utils.StringUtils;

/**
 * Holds one command for its whole life; begin and doTask read _command to choose both the
 * eligibility check and the deployment call, so the same instance must be used for both phases.
 */
public class AppControlTaskHandler
{
  /*
   * Application control commands
   */
  public enum ControlCommands {
    start,
    admin,
    stop,
    forcestop
  };

  private static final Logger s_log;
      
  static  
  {
    s_log = Logger.getLogger(AppControlTaskHandler.class, "oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg");
  }

  /**
   * Placeholder inside message keys that _getMessageID swaps for the command name.
   */
  private static final String OPER_MACRO = ".op."; 
  private static final String app_op_excludedlist = "app.op.excludedlist";  
  private static final String app_op_excludedpending = "app.op.excludedpending";  
  private static final String app_op_excludeduntargeted = "app.op.excludeduntargeted";  
  private static final String app_op_excludedlibrary = "app.op.excludedlibrary";  
  private static final String app_op_excludedstate = "app.op.excludedstate";
  private static final String app_op_allexcluded = "app.op.allexcluded";
  private static final String app_op_none = "app.op.none";
  private static final String app_op_cancelled = "app.op.cancelled";
  private static final String app_op_errors = "app.op.errors";
  private static final String app_op_successpending = "app.op.successpending";
  
  private static final String app_op_errors_partial = "app.op.errors.partial";
  private static final String app_op_successpending_partial = "app.op.successpending.partial";
  
  private static final String app_op_step1_introduction = "app.op.step1.introduction"; 
  private static final String app_op_errors_title = "app.op.errors.title";
  private static final String app_op_errors_title_partial = "app.op.errors.title.partial";
       
  private ControlCommands _command = ControlCommands.start;

  /**
   * Maps each command to the resource key of its OK-button label; stop and forcestop deliberately
   * share the stop label, and every command appears exactly once.
   */
  private Object[][] _commandLabelMap = {
    {ControlCommands.start, "BUTTON_START_LABEL"},
    {ControlCommands.stop, "BUTTON_STOP_LABEL"},
    {ControlCommands.forcestop, "BUTTON_STOP_LABEL"},
    {ControlCommands.admin, "BUTTON_ADMIN_LABEL"}
  }; 
   
  /**
   * The array of selected application handles.
   */
  private ApplicationTableBean[] _appBeans;

  /**
   * Name/name pairs of the apps that passed begin's checks; null until begin reaches its main
   * loop.
   */
  private List<LabelValueBean> _includedNames;

  /**
   * Pairs of app name and localized reason, each excluded app listed once with the first check it
   * failed.
   */
  private List<LabelValueBean> _excludedNames;
  
  /**
   * Pairs of app name and the deployment status message, filled only by doTask.
   */
  private List<LabelValueBean> _succeedNames;
  
  /**
   * Pairs of app name and either the nested exception message or the failed status message.
   */
  private List<LabelValueBean> _failedNames;
  
  /**
   * The beans doTask acts on; doTask refuses to run when this is null or empty, which is the case
   * if begin was never called.
   */
  private List<ApplicationTableBean> _includedHandles;

  /**
   * The confirmation message shown to the user.
   */
  private String _confirmationMessage;
  
  /**
   * The severity of confirmation message
   */
  private MessageType _confirmationMessageType = MessageType.ERROR;
  
  private String _confirmationTitle;
  
  /**
   * Stays empty unless begin finds the command in _commandLabelMap.
   */
  private String _okBtnLabel = "";
  
  private String _cancelBtnLabel;

  public AppControlTaskHandler(ControlCommands command, ApplicationTableBean[] appBeans)
  {
    this._command      = command;
    // A null selection becomes an empty array, so begin's length check and getSelectedAppCount
    // never see null.
    this._appBeans     = appBeans == null ? new ApplicationTableBean[0] : appBeans;
   
  }
  
  /**
   * Looks up the pattern and fills placeholder {0} with the app name, e.g. an exclusion text
   * naming the app.
   */
  private String _getLocalizedMessageForApp(String msgId, String appName) 
  {
    String temp = DeploymentModelUtil.getLocalizedString(msgId);
    return MessageFormat.format(temp, appName);
  }

  private String _getLocalizedMessage(String msgId) 
  {
    return DeploymentModelUtil.getLocalizedString(msgId);
  }
  
  /**
   * The macro is passed to replaceAll as a regular expression; for example "app.op.none" with stop
   * yields "app.stop.none". Keys used without this call are looked up literally.
   */
  private String _getMessageID(String msgIdWitcMacro) 
  {
    return msgIdWitcMacro.replaceAll(OPER_MACRO, "." + _command.toString() + ".");
  }


/**
 * Builds one options object per application; the scope checks below run in order and only the
 * first match (partition, resource group, then template) is applied.
 */
private DeploymentOptions _createDeploymentOptions(AppDeploymentMBean appDeploymentMBean)
 {
   DeploymentOptions deploymentOptions = DeploymentUtils.createDeploymentOptions();

   // Keeps the operation at whole-application level rather than per module.
   deploymentOptions.setDisableModuleLevelStartStop(true);

   String version = appDeploymentMBean.getVersionIdentifier();
   // Only a non-empty version identifier is passed on, so unversioned apps use the default.
   if (!StringUtils.isEmptyString(version)) {
    deploymentOptions.setVersionIdentifier(version);
   } 
   
   // Start adds no extra flags. Stop waits for sessions, while forcestop ignores sessions.
   if (this._command != ControlCommands.start) {
     if (this._command == ControlCommands.admin) {
       // For admin, doTask either starts the app with this flag or, when it is already active,
       // stops it with production-to-admin added.
       deploymentOptions.setAdminMode(true);
     }
     else if (this._command == ControlCommands.stop) {
       deploymentOptions.setGracefulIgnoreSessions(false);
       deploymentOptions.setGracefulProductionToAdmin(false);
     }
     else if (this._command == ControlCommands.forcestop) {
       deploymentOptions.setGracefulIgnoreSessions(true);
     }
   }
   
   ObjectName appMBeanOName = appDeploymentMBean.getObjectName();
   if (ScopeUtil.isPartitionResource(appMBeanOName)) {
     String partition = ScopeUtil.getPartitionNameOfResource(appMBeanOName);
     deploymentOptions.setPartition(partition);
   }
   else if (ScopeUtil.isResourceGroupResource(appMBeanOName)) {
     String rg = appMBeanOName.getKeyProperty("ResourceGroup");
     deploymentOptions.setResourceGroup(rg);
   }
   else if (ScopeUtil.isResourceGroupTemplateResource(appMBeanOName)) {
     String rt = appMBeanOName.getKeyProperty("ResourceGroupTemplate");
     deploymentOptions.setResourceGroupTemplate(rt);
   }
   
   // Requests the non-exclusive lock so the operation does not take the exclusive edit lock.
   deploymentOptions.setUseNonexclusiveLock(true);
   
   return deploymentOptions;
 }

/**
   * @param ctx
   * @throws Exception
   */
  public void begin(WLSModelContext ctx)
    throws Exception
  {
    // With no selection the command-specific "none" key is shown as a warning and the name lists
    // stay null, so every isShow method returns false.
    if(_appBeans == null || _appBeans.length == 0) {
      _confirmationMessage = _getLocalizedMessage(_getMessageID(app_op_none));
      _confirmationMessageType = MessageType.WARNING;
      return;
    }
    try {
      List<LabelValueBean> includedNames = new ArrayList<LabelValueBean>();
      List<LabelValueBean> excludedNames = new ArrayList<LabelValueBean>();
      List<ApplicationTableBean> includedHandles = new ArrayList<ApplicationTableBean>();
      String domainName = JMXMBeanUtils.getDomainName(ctx);
      
      // Checks run in a fixed order, pending creation, then library, then the command's state
      // check, and each continue keeps an app from being listed twice.
      for (int i = 0; i < this._appBeans.length; i++) {
        AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean(ctx, _appBeans[i].getHandle());
        
        ObjectName appMBeanName = appDeploymentMBean.getObjectName();
        if (JMXMBeanUtils.isCreationUnactivated(appMBeanName, domainName, ctx.getDomainRuntimeMBeanServerConnection())) 
        {
          String excludedMsg = _getLocalizedMessageForApp(app_op_excludedpending, _appBeans[i].getName());
          excludedNames.add(new LabelValueBean(_appBeans[i].getName(), excludedMsg));
          continue; 
        }
  
        // Libraries cannot be started or stopped on their own, so they are always excluded
        // whatever the command.
        if (appDeploymentMBean instanceof LibraryMBean) {
          String excludedMsg = _getLocalizedMessageForApp(app_op_excludedlibrary, _appBeans[i].getName());
          excludedNames.add(new LabelValueBean(_appBeans[i].getName(), excludedMsg));
          continue; 
        }
        
        
        // Start and admin only need the app to have targets; stop and forcestop only need it to be
        // active.
        if (this._command == ControlCommands.start) {
          if (!JMXDeploymentUtils.isTargeted(ctx, appDeploymentMBean.getObjectName())) {
            String excludedMsg = _getLocalizedMessageForApp(app_op_excludeduntargeted, _appBeans[i].getName());
            excludedNames.add(new LabelValueBean(_appBeans[i].getName(), excludedMsg));
            continue; 
          }
        }
        else if (this._command == ControlCommands.admin) {
          if (!JMXDeploymentUtils.isTargeted(ctx, appDeploymentMBean.getObjectName())) {
            String excludedMsg = _getLocalizedMessageForApp(app_op_excludeduntargeted, _appBeans[i].getName());
            excludedNames.add(new LabelValueBean(_appBeans[i].getName(), excludedMsg));
            continue; 
          }
        }
        else if (this._command == ControlCommands.stop) {
          if (!DeploymentUtils.isDeploymentActive(appDeploymentMBean, ctx)) {
            String excludedMsg = _getLocalizedMessageForApp(app_op_excludedstate, _appBeans[i].getName());
            excludedNames.add(new LabelValueBean(_appBeans[i].getName(), excludedMsg));
            continue; 
          }
        }
        else if (this._command == ControlCommands.forcestop) {
          if (!DeploymentUtils.isDeploymentActive(appDeploymentMBean, ctx)) {
            String excludedMsg = _getLocalizedMessageForApp(app_op_excludedstate, _appBeans[i].getName());
            excludedNames.add(new LabelValueBean(_appBeans[i].getName(), excludedMsg));
            continue; 
          }
        }
  
        includedHandles.add(_appBeans[i]);
        includedNames.add(new LabelValueBean(_appBeans[i].getName(), _appBeans[i].getName()));
      }
      
      _includedNames = includedNames;
      _excludedNames = excludedNames;
      
      _includedHandles = includedHandles;
      // When every app is excluded the dialog becomes a warning with a Close button; otherwise
      // cancel is blanked and the command's introduction text is shown.
      if (_includedHandles == null || _includedHandles.size() == 0) {
        _confirmationMessage = _getLocalizedMessage(app_op_allexcluded);
        _confirmationMessageType = MessageType.WARNING;
        _cancelBtnLabel = _getLocalizedMessage("BUTTON_CLOSE_LABEL");
        _confirmationTitle = _getLocalizedMessage("WARNING_DIALOG");
      }
      else {
        _confirmationMessage = _getLocalizedMessage(_getMessageID(app_op_step1_introduction));
        _confirmationMessageType = MessageType.INFO;
        _cancelBtnLabel = "";
        _confirmationTitle = _getLocalizedMessage("CONFIRMATION_DIALOG");
      }


      // No break is needed because each command occurs once in the map.
      for(int i=0; i < _commandLabelMap.length; i++) {
        if((ControlCommands)_commandLabelMap[i][0] == this._command) {
          this._okBtnLabel = _getLocalizedMessage((String)_commandLabelMap[i][1]);
        }
      }
    } catch (Exception e) {
      // Logs and rethrows, so the caller still sees the original exception and state set before
      // the failure may be partial.
      s_log.warning("Exception occurs while validating the status of application.",e);
      throw e;
    }
  }


  @SuppressWarnings("null")
  public boolean doTask(WLSModelContext ctx) throws Exception 
  {
    boolean errorsEncountered = false;
    
    try {
      // Guards against doTask running without a successful begin, or with nothing to do; the
      // message is set before throwing so the getter reports it.
      if (_includedHandles == null || _includedHandles.size() == 0) {
        _confirmationMessage = _getLocalizedMessage(app_op_allexcluded);
        _confirmationMessageType = MessageType.WARNING;
        throw new IllegalArgumentException(_confirmationMessage);
      }

    List succeedNames = new ArrayList();
    List failedNames = new ArrayList();
    
    WebLogicDeploymentManager deploymentManager = DeploymentUtils.getDeploymentManager();
    Map<ProgressObject, ApplicationTableBean> progressObjectAppBeanMap = new HashMap<ProgressObject, ApplicationTableBean> ();
  
    // A slot stays null when its app throws before a call is issued; later steps skip null slots.
    ProgressObject[] progressObjects = new ProgressObject[_includedHandles.size()]; 
    for (int i = 0; i < _includedHandles.size(); i++) 
    {
 
      ApplicationTableBean appBean = _includedHandles.get(i);

      try {       
        AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean(ctx, appBean.getHandle());
        TargetModuleID[] modules = deploymentManager.getModules(appDeploymentMBean);
        DeploymentOptions deploymentOptions = _createDeploymentOptions(appDeploymentMBean);

        if (this._command == ControlCommands.start) {
          progressObjects[i] = deploymentManager.start(modules, deploymentOptions);
        }
        else if (this._command == ControlCommands.admin) {
            // An active app is moved to admin mode by a graceful stop; an inactive one is started
            // with the admin flag set by _createDeploymentOptions.
            if (DeploymentUtils.isDeploymentActive(appDeploymentMBean, ctx)){
             deploymentOptions.setGracefulProductionToAdmin(true);
             progressObjects[i] = deploymentManager.stop(modules, deploymentOptions);
           } else{
             progressObjects[i] = deploymentManager.start(modules, deploymentOptions);
           }
        }
        else if (this._command == ControlCommands.stop || this._command == ControlCommands.forcestop) {
          progressObjects[i] = deploymentManager.stop(modules, deploymentOptions);
        }
        
        progressObjectAppBeanMap.put(progressObjects[i], appBean);  
        
      } 
      catch (Exception e) {
        errorsEncountered = true;
        s_log.warning("Exceptioon occurs while start/stop application.",e);
        failedNames.add(new LabelValueBean(appBean.getName(), ExceptionUtils.getNestedCauseMessage(e)));
      } 
      
    }//for-loop
    
    // All operations are launched first and awaited together, so the apps run in parallel rather
    // than one after another.
    DeploymentUtils.waitForComplete(progressObjects);
    
    for(int p=0; p<progressObjects.length; p++){
      if(progressObjects[p] == null){
        continue;
      }

      // Maps the progress object back to its bean; entries with no mapping are ignored.
      ApplicationTableBean appBean = progressObjectAppBeanMap.get(progressObjects[p]);
      if(appBean == null) {
        continue;
      }
        
      DeploymentStatus deploymentStatus = progressObjects[p].getDeploymentStatus();
      // A status that is neither completed nor failed lands in neither list and does not set
      // errorsEncountered.
      if (deploymentStatus.isCompleted()) {
        succeedNames.add(new LabelValueBean(appBean.getName(), deploymentStatus.getMessage()));
      }
      else if (deploymentStatus.isFailed()) {
        errorsEncountered = true;
        failedNames.add(new LabelValueBean(appBean.getName(), deploymentStatus.getMessage()));
      }
    } 
    
    this._succeedNames = succeedNames;
    this._failedNames = failedNames;
    
      // On success the title keeps the confirmation title set by begin.
      if (!errorsEncountered)
      {
        this._confirmationMessage = _getLocalizedMessage(_getMessageID(app_op_successpending));
        this._confirmationMessageType = MessageType.INFO;      
      }
      else 
      {         
        this._confirmationMessage = "";
      
        // Failure counts are compared with the included count; with 3 included, 3 failures give
        // the error dialog and 1 failure gives the partial warning.
        if (_failedNames.size() == _includedHandles.size()) 
        {
          this._confirmationMessageType = MessageType.ERROR;
          this._confirmationTitle = _getLocalizedMessage("ERROR_DIALOG");
          this._confirmationMessage = _getLocalizedMessage(app_op_errors_title);
        }
        else 
        {
          this._confirmationTitle = _getLocalizedMessage("WARNING_DIALOG");
          this._confirmationMessageType = MessageType.WARNING;
          this._confirmationMessage = _getLocalizedMessage(app_op_errors_title_partial);
        }
      }
    } 
    catch (Exception e) {
      s_log.warning("Exceptioon occurs while start/stop application.",e);
      throw e;
    }
    
    // True only when no exception and no failed status occurred.
    return !errorsEncountered;

  }

  public String getConfirmationMessage() { 
    return _confirmationMessage; 
  }
  
  public MessageType getConfirmationMessageType(){
    return _confirmationMessageType;
  }

  public String getConfirmationTitle()
  {
    return _confirmationTitle;
  }
  
  // Error message display
  public List<LabelValueBean> getExcludedNames() {   
      return _excludedNames;
  }
  
  public List<LabelValueBean> getIncludedNames() {   
      return _includedNames;
  }
  
  public boolean isShowIncludedNames()
  {
    // Both list checks return false before begin has filled the lists.
    return (_includedNames != null) && (_includedNames.size() > 0);
  }

  public boolean isShowExcludedNames()
  {
    return (_excludedNames != null) && (_excludedNames.size() > 0);
  }
  
  
  public boolean isNotEmptyIncludedHandles()
  {
    return (_includedHandles != null) && (_includedHandles.size() > 0);
  }

  /**
   * This key has no ".op." step, so it is shared by all commands.
   */
  public String getExcludedMessage() { 
    return _getLocalizedMessage(app_op_excludedlist); 
  }
  
  public boolean isShowFailedNames() 
  {
    return ((_failedNames != null) && _failedNames.size() > 0) ? true : false;
  }
  
  public boolean isShowSucceedNames() 
  {
    return ((_succeedNames != null) && _succeedNames.size() > 0) ? true : false;
  }
  
  public List<LabelValueBean> getSucceedNames() 
  {   
      return _succeedNames;
  }
  
  public List<LabelValueBean> getFailedNames() 
  {   
      return _failedNames;
  }
  /**
   * Heading for the succeeded list, specific to the command.
   */
  public String getSucceedMessage() 
  { 
    return _getLocalizedMessage(_getMessageID(app_op_successpending_partial)); 
  }
  
  public String getFailedMessage() 
  { 
    return _getLocalizedMessage(_getMessageID(app_op_errors_partial)); 
  }
  
  public String getOkBtnLabel() {
    return this._okBtnLabel;
  }
  
  public String getCancelBtnLabel() {
    return this._cancelBtnLabel;
  }
  
  /**
   * Counts the whole selection, including excluded apps.
   */
  public int getSelectedAppCount() {
    return this._appBeans == null ? 0 : this._appBeans.length; 
  }
  
}
