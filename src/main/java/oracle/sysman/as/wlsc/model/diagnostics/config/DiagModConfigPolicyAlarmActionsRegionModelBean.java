/*
 * Backs the alarm and actions region of a single policy (a WLDF watch). getModuleConfigPolicyBean
 * lazily builds a ModuleConfigPolicyBean from the watch MBean named by the page handle: it reads
 * the alarm settings, splits the watch's notifications into one scaling action and a list of other
 * actions, and lets DiagnosticsUtils fill in the actions the user can choose from. update writes
 * the edited alarm settings back to the watch and saves the chosen actions through the owning
 * module's WatchNotification bean. update works on the cached bean, so getModuleConfigPolicyBean
 * must have been called first, and initializeData drops that cache.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.WLDFHandle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.DiagnosticsUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigPolicyAlarmActionsRegionModelBean extends 
     DiagModBaseRegionTxModelBean
{
  private static final Logger LOG = 
     Logger.getLogger(DiagModConfigPolicyAlarmActionsRegionModelBean.class, 
     "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

  /**
   * The name of the bean
   */
  public static final String BEAN_NAME = 
        "pageFlowScope.as_wlsc_" + DiagModConfigPolicyAlarmActionsRegionModelBean.class.getSimpleName();
  
  private String _notificationType;
  
  private ModuleConfigPolicyBean _modConfigPolicyBean;
  
  public void setNotificationType(String param)
  {
    this._notificationType = param;      
  }
  
  public String getNotificationType()
  {
    return _notificationType;
  }
  
  /**
   * Initializes the bean.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
  	try
  	{
  		super.initializeData();

  		// Clearing the cache makes the next getModuleConfigPolicyBean call read the watch again.
  		_modConfigPolicyBean = null;  // the policy is fetched again on next access
  	}
  	catch (Exception e)
  	{
  		// Initialization failures are only logged, so the page still renders and the failure shows
  		// up later when data is fetched.
  		LOG.severe(e.getMessage(), e);
  	}
  }
  
  public ModuleConfigPolicyBean getModuleConfigPolicyBean()
    throws Exception
  {
    if (_modConfigPolicyBean == null)
    {
      _fetchData();
    }

    return _modConfigPolicyBean;
  }
  
  private void _fetchData()
    throws Exception
  {
    WLSModelContext context = getWLSModelContext();
    JMXHandle handle = (JMXHandle) getJMXHandle();
   
    if (handle == null)
      throw new IllegalArgumentException("handle must be specified");

    String targetType = getTargetType(); 
    ModuleConfigPolicyBean bean = new ModuleConfigPolicyBean();
    bean.setHandle(handle);
    
    WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(context, 
                                                           handle);
    bean.setAlarmType(watchBean.getAttributeString("AlarmType"));
    int alarmResetPeriod = watchBean.getAttributeInt("AlarmResetPeriod");
    // The MBean holds the period in milliseconds and the form shows seconds. A value of 0 or less
    // falls back to 60000 ms, which is shown as 60. Integer division drops any remainder, so 1500
    // ms is shown as 1.
    if(alarmResetPeriod <= 0)
      alarmResetPeriod = 60000;
    bean.setAlarmResetPeriod(alarmResetPeriod/1000);
    
    // The policy starts as scale up. A scaling notification whose Type is anything other than
    // "ScaleUp" marks it as scale down instead.
    bean.setScaleUpChosen(true); // Default Scale up selection.
    // Get Action beans
    List<String> chosenActions = new ArrayList<String>();
    WLSMBeanWrapper[] chosenNotifBeans = watchBean.getAttributeMBeanArray("Notifications");
    // If a watch has more than one scaling notification, the last one seen becomes the chosen
    // scale action.
    for(WLSMBeanWrapper chosenNotifBean : chosenNotifBeans)
    {
      String chosenName = chosenNotifBean.getAttributeString("Name");
      // Notifications that are not scaling actions are kept by name in the general chosen-actions
      // list.
      if (DiagnosticsUtils.isScalingAction(chosenNotifBean))
      {
        bean.setChosenScaleAction(chosenName);
        //Determine if Scale Up or Scale Down action
        String scaleType = chosenNotifBean.getAttributeString("Type");
        if ("ScaleUp".equals(scaleType))
          bean.setScaleUpChosen(true);
        else
          bean.setScaleDownChosen(true);
      }
      else
        chosenActions.add(chosenName);
    }
    bean.setChosenActions(chosenActions);
    
    JMXHandle diagModHandle = getDiagModuleJMXHandle();      
    // The available action lists come from the diagnostic module that owns the watch, not from the
    // watch itself.
    DiagnosticsUtils.setAvailableActions(context, targetType, diagModHandle, bean);
    _modConfigPolicyBean = bean;
  }
  
  private WLSMBeanWrapper _getWatchNotificationBean(WLSModelContext context, 
                                    WLDFHandle handle)
  throws Exception
  {
      // The WLDFHandle carries the system resource's object name. The WatchNotification bean is
      // reached through that resource's WLDFResource.
      WLSMBeanWrapper systemResource = JMXMBeanUtils.getMBean(context, 
                                       handle.getWLDFSystemResourceObjectName());
      WLSMBeanWrapper resourceBean = systemResource.getAttributeMBean("WLDFResource");
      WLSMBeanWrapper notifBean = resourceBean.getAttributeMBean("WatchNotification");
      return notifBean;
  }

  @Override
  public void update(Object obj)
  {
    String modName = null;
    try
    {
      // A failed validation is reported as a page message and returns without an exception, so
      // nothing is written.
      String validMsg = validateScaleActions();
      if(validMsg != null) //Validation failed
      {
        String summary = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", "validation.exception");  
        addMessage(ConsoleMessage.ERROR, summary, validMsg);
        return;    
      }
      
      WLSModelContext context = getWLSModelContext();
      modName = _modConfigPolicyBean.getName();
      String alarmType = _modConfigPolicyBean.getAlarmType();
      int alarmResetPeriod = _modConfigPolicyBean.getAlarmResetPeriod();

      // The handle must be a WLDFHandle, as built for each table row, because it also supplies the
      // system resource used when the actions are saved.
      WLDFHandle handle = (WLDFHandle) getJMXHandle();
      WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(context, handle);
      
      // The form period is in seconds. An automatic reset below 1 second is rejected before any
      // attribute is set, so the watch is never partly updated.
      if("AutomaticReset".equals(alarmType) && alarmResetPeriod < 1)
      {
        addMessage(ConsoleMessage.ERROR, "diagnostics.createwatch.failed");
        addMessage(ConsoleMessage.ERROR, "diagnostics.createwatch.configalarm.invalidalarmresetperiod");
        return;
      }
      
      watchBean.setAttribute("AlarmType", alarmType);
      // The period is converted back to milliseconds, so 60 becomes 60000. For the other alarm
      // types the stored period is left as it is.
      if("AutomaticReset".equals(alarmType))
        watchBean.setAttribute("AlarmResetPeriod", 
                                                               alarmResetPeriod*1000);
      
      WLSMBeanWrapper notifBean = _getWatchNotificationBean(context, handle);
      DiagnosticsUtils.saveActions(_modConfigPolicyBean, notifBean, watchBean);     
      addMessage(ConsoleMessage.INFORMATION, 
                 getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", 
                     "updateaction.success", new Object[] {modName}));
    }
    catch (Exception e)
    {
      // The error message is added before the exception is wrapped, so the user sees a summary
      // even though the exception is rethrown.
      addMessage(ConsoleMessage.ERROR,
                 getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                     "updateaction.errors", new Object[] {modName}));
      
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error updating Diagnostic Module General Configuration."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }
  
  /**
   * Checks that a scaling action has been chosen when the target is a cluster.
   * @return the validation message, or null if the scaling actions are valid
   */
  public String validateScaleActions()
  {
    String validMsg = null;
    
    String targetType = getTargetType();
    // Only cluster targets require a scaling action. A name made only of whitespace counts as
    // missing.
    if (TargetUtils.isClusterTargetType(targetType))
    {
      String scaleAction = _modConfigPolicyBean.getChosenScaleAction();
      if(scaleAction == null || scaleAction.trim().isEmpty() )
      {
          validMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", 
                          "diagnostics.createpolicy.scaleactions.mandatory");
          return validMsg;
      }
    }
    return validMsg;
  }

  /**
   * Builds three selection lists from the given notifications: scale-up actions, scale-down
   * actions and all other actions. Both scale lists begin with an empty ("", "") entry so that no
   * action can be selected. Other actions are labelled as the name followed by the display type in
   * parentheses, so a notification "n1" with display type "T" appears as "n1(T)".
   */
  private void setAvailableActionsToBeDeleted(String targetType, 
                                             WLSMBeanWrapper[] notificationBeans, 
                                             ModuleConfigPolicyBean modConfigPolicyBean)
          throws Exception
  {
    List<SelectItem> availActions = new ArrayList<SelectItem>();
    List<SelectItem> availScaleUpActions = new ArrayList<SelectItem>();
    availScaleUpActions.add(new SelectItem("", ""));
    List<SelectItem> availScaleDownActions = new ArrayList<SelectItem>();
    availScaleDownActions.add(new SelectItem("", ""));
    
    for (WLSMBeanWrapper notBean : notificationBeans)
    {
      String notificationName = notBean.getName();
      String actionTypeDisp = DiagnosticsUtils.getActionTypeDisplay(notBean);
      String actionType = DiagnosticsUtils.getScaleType(notBean);
      String notifyDisplay = notificationName + "(" + actionTypeDisp + ")";
      if ("ScaleUp".equals(actionType))
        availScaleUpActions.add(new SelectItem(notificationName, notificationName));
      else if ("ScaleDown".equals(actionType))
        availScaleDownActions.add(new SelectItem(notificationName, notificationName));
      else
        availActions.add(new SelectItem(notificationName, notifyDisplay));
    }
    
    modConfigPolicyBean.setAvailableActions(availActions);
    modConfigPolicyBean.setAvailableScaleUpActions(availScaleUpActions);
    modConfigPolicyBean.setAvailableScaleDownActions(availScaleDownActions);
    modConfigPolicyBean.setScaleUpChosen(true); //Default to Scale Up action.
  }

}
