/*
 * Provides the shared lifecycle flow for process-control handlers: a caller passes one parameter
 * map to preValidate, handleLifeCycleOperation and postValidate in turn, and each step returns the
 * ProcessControlStatus held in pctlStatus. Whichever of preValidate or handleLifeCycleOperation
 * runs first copies the connection, target, type and action out of the map into protected fields.
 * handleLifeCycleOperation then hands control to the subclass's handleProcessControl. Subclasses
 * report outcomes through the display helpers at the end, which write messages and status codes
 * into pctlStatus.
 */
package oracle.sysman.as.fmwpctl.handlers;

import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;
import oracle.sysman.as.fmwpctl.TargetLifeCycleHandler;
import oracle.sysman.as.fmwpctl.util.PCTLProgressDialogUtil;
import oracle.sysman.as.fmwpctl.util.PCTLUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public abstract class AbstractLifeCycleHandler implements LifeCycleHandler
{
  private static final Logger s_log = Logger.getLogger(TargetLifeCycleHandler.class);

  protected Map<String, Object>   map          = null;
  protected MBeanServerConnection mBeanServerConn = null;
  protected String             targetType   = null;
  protected String             targetName   = null;
  protected String             actionId     = null;
  protected String             displayNameForAction = null;

  /**
   * Returned by every public step and written by every display helper; set once by
   * initializeDataFromMap, or replaced when postValidate is handed a non-null status.
   */
  protected ProcessControlStatus  pctlStatus   = null;
 
  /**
   * Lets preValidate and handleLifeCycleOperation read the map only on first use; subclasses that
   * call initializeDataFromMap directly bypass this check.
   */
  private boolean   initializeDataCalled  = false;  

  public ProcessControlStatus preValidate(Map<String, Object> map)
  {
    if (!initializeDataCalled)
    {
      initializeDataFromMap(map);
    }    
    // Handle any default status and messages in preValidate
    pctlStatus.setStatus(ProcessControlStatus.IN_PROGRESS);
    return pctlStatus;
  }
  
  public ProcessControlStatus handleLifeCycleOperation(
                  Map<String, Object> map)
  {
    if (!initializeDataCalled)
    {
      initializeDataFromMap(map);
    } 
    // Delegate to child class
    handleProcessControl(map);
    return pctlStatus;
  }

  public ProcessControlStatus postValidate(Map<String, Object> map, ProcessControlStatus pcsStatus)
  {
    if(pcsStatus != null)
    {
      // The caller's status object replaces the current one, so later helper calls write into it.
      pctlStatus = pcsStatus; 
    } 
    //Do nothing - nothing to be done in the postValidate hook by default
    return pctlStatus;
  }

  public ProcessControlStatus postValidate(Map<String, Object> map)
  {
    return pctlStatus;
  }

  public ProcessControlStatus getProcessControlStatus()
  {
    return pctlStatus;
  }

  protected void initializeDataFromMap(Map<String, Object> map)
  {
    this.map = map;
    // The status is chosen only once, from the map's "ProcessControlStatus" entry or else a new
    // object, so repeated initialization keeps messages already recorded.
    if (pctlStatus == null)
    {
      pctlStatus = (ProcessControlStatus) map.get("ProcessControlStatus");
      if (pctlStatus == null)
      {
        pctlStatus = new ProcessControlStatus();
      }
    }
    mBeanServerConn = (MBeanServerConnection) map.get("mbeanConn");
    targetName = (String) map.get("target");
    targetType = (String) map.get("type");
    actionId  = (String) map.get("actionId");

    displayNameForAction = PCTLUtil.getDisplayNameForAction(actionId);

    // The flag is set before the connection check, so a missing connection does not cause later
    // preValidate or handleLifeCycleOperation calls to read the map again.
    initializeDataCalled = true;
    if (s_log.isFineEnabled())
      s_log.fine("Executing action=" + actionId + " on target "
      + targetName);

    // A missing connection is only recorded as a failure in pctlStatus; no exception is thrown, so
    // callers learn of it through the status.
    if(mBeanServerConn == null)
    { 
      s_log.severe("Operation '" + actionId + "' on target '" + targetName
                      + "' failed. Reason: MBeanServer Conenction is NUll. Returning the control.",new Object[] {});
      {
        displayStatusFailed("PCS_OPERATION_FAIL_STATUS",new Object[] {
                        displayNameForAction, targetName});
        return;
      }  

    }
  }

  protected String displayNameForAction()
  {
    // Looked up from the current actionId when initializeDataFromMap has not filled the field.
    if (displayNameForAction == null)
    {
      displayNameForAction = PCTLUtil.getDisplayNameForAction(actionId);
    }
    return displayNameForAction;
  }

  /**
   * Called by handleLifeCycleOperation after initialization; results are reported through the
   * display helpers, not a return value.
   */
  public abstract void handleProcessControl(Map<String, Object> map);

  // Utility Methods
  protected void showOperationStatus(boolean result)
  {
    // Both resource strings receive the same two arguments in this order: the action's display
    // name, then the target name.
    if (result)
    {
      displayStatusSucceeded("PCS_OPERATION_SUCCESS_STATUS", new Object[]
      { displayNameForAction(), targetName });
    }
    else
    {
      displayStatusFailed("PCS_OPERATION_FAIL_STATUS", new Object[]
      { displayNameForAction(), targetName });
    }
  }

  /**
   * These helpers act on whatever pctlStatus currently holds, so they belong after
   * initializeDataFromMap; the one-argument forms pass null parameters.
   */
  protected void displayStatusFailed(String resBndleId)
  {
    PCTLProgressDialogUtil.displayStatusFailed(pctlStatus, resBndleId, null);
  }

  protected void displayStatusFailed(String resBndleId, Object... resBundleParams)
  {
    PCTLProgressDialogUtil.displayStatusFailed(pctlStatus, resBndleId, resBundleParams);
  }
  
  protected void displayErrorMessage(String errorMsg)
  {
    PCTLProgressDialogUtil.displayErrorMessage(pctlStatus,errorMsg);
  }

  protected void displayStatusSucceeded(String resBndleId)
  {
    PCTLProgressDialogUtil.displayStatusSucceeded(pctlStatus, resBndleId, null);
  }

  protected void displayStatusSucceeded(String resBndleId, Object... resBundleParams)
  {
    PCTLProgressDialogUtil.displayStatusSucceeded(pctlStatus, resBndleId, resBundleParams);
  }
  
  protected void displayProgressMessage(String resBndleId)
  {
    PCTLProgressDialogUtil.displayProgressMessage(pctlStatus, resBndleId, null);
  }
  
  protected void displayProgressMessage(String resBndleId, Object... resBundleParams)
  {
    PCTLProgressDialogUtil.displayProgressMessage(pctlStatus, resBndleId, resBundleParams);
  } 

  protected void addMessageAndSetStatus(String message, int status)
  {      
    PCTLProgressDialogUtil.addMessageAndSetStatus(pctlStatus,message,status); 
  }

  protected void addMessageToStatusObject(String message, int status)
  {        
    PCTLProgressDialogUtil.addMessageToStatusObject(pctlStatus,message,status);
  }

}
