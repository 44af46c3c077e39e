/*
 * Drives start, shutdown and restart of a component through its lifecycle MBean over JMX.
 * preValidate resolves the MBean name from the target's LifeCycleMBeanName property, checks it is
 * registered, and rejects requests that conflict with its State. handleProcessControl invokes the
 * operation, and postValidate polls the task MBean it returned until Running turns false. Object
 * names pass between these steps in two maps keyed by target name, so the steps must run in that
 * order for a given target.
 */
package oracle.sysman.as.fmwpctl.handlers;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;
import oracle.sysman.as.fmwpctl.util.PCTLUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class CAMComponentLifeCycleHandler extends AbstractLifeCycleHandler
{
  private static final Logger s_log    = Logger.getLogger(CAMComponentLifeCycleHandler.class);

  /**
   * Task MBean returned by the invoked operation, per target, polled by postValidate.
   */
  protected Map<String, ObjectName>   lifeCycleStatusObjectMap = new HashMap<String, ObjectName>();
  /**
   * Lifecycle MBean name per target, filled by preValidate and read by handleProcessControl.
   */
  protected Map<String, ObjectName>   lifeCycleObjectNameMap = new HashMap<String, ObjectName>();

  public ProcessControlStatus preValidate(Map<String, Object> map)
  {
    // Initialize data through the base class
    super.preValidate(map);
    try
    {
      // Throws when the target lacks the LifeCycleMBeanName property or its value is not a valid
      // object name; the catch below turns either into an error message.
      ObjectName lifeCycleObjectName = getLifeCycleMbeanNameForTarget(targetName, targetType);
      lifeCycleObjectNameMap.put(targetName,lifeCycleObjectName);
      // verify if lifecycle mbeanName exists       
      Set<ObjectName> mBeanInstance = JMXUtil.queryObjectNames(mBeanServerConn, lifeCycleObjectName);
      
      // An empty result means the name is configured but no matching MBean is registered on this
      // connection.
      if(mBeanInstance.isEmpty())
      {
        displayStatusFailed("COMPONENT_CREATION_NOT_COMMITTED",null);
        return pctlStatus;        
      }
      String state = (String)JMXUtil.getAttributeValue(mBeanServerConn, lifeCycleObjectName, "State");      
      s_log.fine("Operation Requested: "+actionId+", current target state :"+ state);
      String errorMsgId = null;
      Object[] args = null; 
      
      // Action names match case-insensitively, but State values are compared exactly. For example,
      // actionId "Restart" with State "SHUTDOWN" selects COMPONENT_DOWN_NO_RESTART. A start on a
      // running oracle_otd_instance target uses the instance message with the target name as
      // argument; the other state messages pass no arguments.
      if(!"start".equalsIgnoreCase(actionId) && !"shutdown".equalsIgnoreCase(actionId) && !"restart".equalsIgnoreCase(actionId)){
        errorMsgId = "UNKNOWN_OPERATION_REQUEST";
        args = new Object[]{actionId, targetName};
      }else if("start".equalsIgnoreCase(actionId) && state.equals("RUNNING")){
          if(targetType.equals("oracle_otd_instance")){
            errorMsgId = "INSTANCE_ALREADY_UP";
            args = new Object[]{targetName};
          }else{
            errorMsgId = "COMPONENT_ALREADY_UP";
          }
      }else if("shutdown".equalsIgnoreCase(actionId) && state.equals("SHUTDOWN")){
          errorMsgId = "COMPONENT_ALREADY_DOWN";
      }else if("restart".equalsIgnoreCase(actionId) && state.equals("SHUTDOWN")){
          errorMsgId = "COMPONENT_DOWN_NO_RESTART";
      }      
     
      if(errorMsgId != null){
        displayStatusFailed(errorMsgId, args);
        return pctlStatus;
      }
      
    }catch(Exception ee)
    {
        // The exception is logged and converted to a display message, and the method still returns
        // the status normally.
        s_log.severe("Error performing operation " + actionId + " on target "
                      + targetName, ee);
        String msg = PCTLUtil.handleException(ee);
        displayErrorMessage(msg);
    }
    return pctlStatus;
  }
  
  public void handleProcessControl(Map<String, Object> map)
  {
    try
    {
      // call initializeDataFromMap(map) in case this method is accessed from the child class
      // directly without calling super.handleLifeCycleOperation
      initializeDataFromMap(map);
      // Depends on preValidate having stored the name for this target; otherwise this is null.
      ObjectName lifeCycleObjectName = lifeCycleObjectNameMap.get(targetName);
      // The operation always receives an empty Properties object as its single argument.
      Properties props = new Properties();
      
      executeOperation(lifeCycleObjectName, props, actionId);
    }catch(Exception ee)
    {
      s_log.severe("Error performing operation " + actionId + " on target "
                      + targetName, ee);
      String msg = PCTLUtil.handleException(ee);
      displayErrorMessage(msg);
    }
  }    
    
  protected void executeOperation(ObjectName lifeCycleObjectName, Properties props, String actionId)
  {
    // Reinitializes from the stored map; the existing pctlStatus is kept while the other fields
    // are refreshed.
    initializeDataFromMap(map);
    // restart maps to the MBean's softRestart operation; any other action is used as the operation
    // name itself, so "start" invokes start.
    String mbeanOperationName = ("restart".equalsIgnoreCase(actionId)) ? "softRestart": actionId;
    ObjectName lifeCycleStatusObject = (ObjectName) JMXUtil.invokeOperation(mBeanServerConn,
                    lifeCycleObjectName, mbeanOperationName, new Object[]
                    { props }, new String[]
                    { Properties.class.getName() });
    
    // Replaces any earlier task name for this target.
    lifeCycleStatusObjectMap.put(targetName,lifeCycleStatusObject);
  }

  public ProcessControlStatus postValidate(Map<String, Object> map)
  {
    try
    {
      // Poll the Running attribute until the operation completes.
      // Once it is complete:
      // - if the status is FAILED, display the error message
      // - else display the operation succeeded message
      ObjectName lifeCycleStatusObject = lifeCycleStatusObjectMap.get(targetName);

      // Checks every 3 seconds with no attempt limit; the loop ends only when Running is false or
      // a call throws.
      while (true)
      {
        boolean isRunning = (Boolean) mBeanServerConn.getAttribute(lifeCycleStatusObject,
                        "Running");
        if (!isRunning)
        {
          s_log.info("Operation " + actionId + " on target " + targetName
                          + " completed.", new Object[]
          {});

          String status = (String) mBeanServerConn.getAttribute(lifeCycleStatusObject, "Status");
          s_log.info("Operation status=" + status, new Object[]
          {});
          // A failed task with Error data shows that data's Message and logs the message and stack
          // trace; without Error data the generic failure message is shown.
          if ("FAILED".equals(status))
          {
            CompositeData cdata = (CompositeData) mBeanServerConn.getAttribute(
                            lifeCycleStatusObject, "Error");
            String msg = null;
            String stackTrace = null;
            if (cdata != null)
            {
              msg = (cdata.get("Message")).toString();
              s_log.severe(msg, new Object[]
              {});

              stackTrace = (cdata.get("StackTrace")).toString();
              s_log.severe(stackTrace, new Object[]
              {});
              displayErrorMessage(msg);
              return pctlStatus;
            }
            showOperationStatus(false);
            return pctlStatus;
          }
          displayStatusSucceeded("PCS_OPERATION_SUCCESS_STATUS", new Object[]
          { displayNameForAction(), targetName });

          break;
        }
        else
        {
          s_log.info("Operation " + actionId + " on target " + targetName
                          + " still running.", new Object[]
          {});
          // An interrupt here surfaces as InterruptedException and is reported by the catch below
          // like any other error.
          Thread.sleep(3000);
        }
      }
    }catch(Exception e)
    {
      s_log.severe("Error getting status after operation " + actionId + " on target "+ targetName, e);
      String msg = PCTLUtil.handleException(e);
      displayErrorMessage(msg);  
    }
    return pctlStatus;    
  }
  
  /**
   * A missing property raises an Exception carrying the LIFECYCLEMBEAN_MISSING message; a
   * malformed value makes the ObjectName constructor throw MalformedObjectNameException.
   */
  protected ObjectName getLifeCycleMbeanNameForTarget(String targetName, String targetType) throws Exception, MalformedObjectNameException {
      String objectName = TargetUtil.getTargetProperty("LifeCycleMBeanName", targetName, targetType);
      if (objectName == null) {
        throw new Exception (PCTLUtil.getMessage("LIFECYCLEMBEAN_MISSING"));
      }
      return new ObjectName(objectName);
  }
}
