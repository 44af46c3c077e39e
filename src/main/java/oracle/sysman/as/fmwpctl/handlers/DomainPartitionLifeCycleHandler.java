/*
 * Starts or shuts down a domain partition through its PartitionLifeCycleRuntime MBean and tracks
 * the task that operation returns. init locates that MBean by a partition name taken from the map
 * or derived from the target name. handleProcessControl invokes the action, optionally limited to
 * named servers, and leaves the returned task MBean in the map. postValidate is a polling step:
 * each call reports progress and returns, retiring at most one finished sub-task per call, and
 * only after the sub-tasks are gone does it check the parent task and report the partition's final
 * state. Task and sub-task names travel between calls both in fields and in the shared map.
 */
package oracle.sysman.as.fmwpctl.handlers;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;
import oracle.sysman.as.fmwpctl.util.PCTLUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainPartitionLifeCycleHandler extends  AbstractLifeCycleHandler
{
  private static final Logger s_log = Logger.getLogger(DomainPartitionLifeCycleHandler.class);
  
  /**
   * Map key under which handleProcessControl leaves the task MBean name for postValidate.
   */
  private static final  String  PARTITION_LIFECYCLE_RUNTIME_TASK_MBEAN = "PartitionLifeCycleRuntimeTaskMbean";
  /**
   * Serves both as the task MBean attribute listing sub-tasks and as the map key holding the
   * sub-tasks still being tracked.
   */
  private static final String SUB_TASKS = "SubTasks";
  
  private ObjectName partitionLifeCycleRuntimeMBean = null;
  /**
   * Sub-tasks not yet seen to finish; null until loaded from the map or the parent task, then
   * shrunk by one entry per finished sub-task.
   */
  private Set<ObjectName> subTasks = null;
  private ObjectName parentTaskMbean = null;
  
  private String partitionName = null;
  private String  targetServer = null;

  public ProcessControlStatus preValidate(Map<String, Object> map)
  {
    // Extract values contained in the map
    try
    {
      // Unlike the base class, this step does not set the status to IN_PROGRESS; it only runs init
      // and reports any exception as an error message.
      init(map);
    }catch(Exception e)
    {
      s_log.severe("Exception in DomainPartitionLifeCycleHandler::preValidate :"+e.getMessage(), e);
      String msg = PCTLUtil.handleException(e);
      displayErrorMessage(msg);
    }
    return pctlStatus;
  }  
  
  public void handleProcessControl(Map<String, Object> map)
  {
    try
    {
      // init may already have run in preValidate; it is repeated only when no lifecycle MBean was
      // found then.
      if(partitionLifeCycleRuntimeMBean == null)
      {
        init(map); 
      }

      // Fail when the partition lifecycle runtime MBean could not be found
      if(partitionLifeCycleRuntimeMBean == null)
      {
        displayStatusFailed("FAILED_TO_FIND_PARTITION_LCM_MBEAN", new Object[]{partitionName});
        return;
      }

      // TargetServers is a comma-separated list whose entries may carry a suffix after a colon;
      // only the text before the first colon is passed on, so "ms1:a,ms2" becomes {"ms1", "ms2"}.
      if(targetServer != null && !targetServer.trim().isEmpty())
      {
        String[] targetServers = targetServer.split(",");
        String[] tgtServerNames = new String[targetServers.length];
        for(int i = 0; i < targetServers.length; i++)
        {
          String targetServerString = targetServers[i];
          String[] nameType = targetServerString.split(":");
          tgtServerNames[i] = nameType[0];
        }
        // actionId is invoked directly as the MBean operation name, with a String[] signature here
        // and no arguments in the branch below.
        parentTaskMbean = (ObjectName)JMXUtil.invokeOperation(mBeanServerConn, partitionLifeCycleRuntimeMBean, actionId, 
                                                              new Object[]{tgtServerNames}, new String[]{String[].class.getName()});
      }
      else
      {
        parentTaskMbean = (ObjectName)JMXUtil.invokeOperation(mBeanServerConn, partitionLifeCycleRuntimeMBean, actionId, 
                                                              new Object[]{}, new String[]{});
      }      
      // put the task MBean in the map for access by postValidate handler
      map.put(PARTITION_LIFECYCLE_RUNTIME_TASK_MBEAN, parentTaskMbean);
    }catch(Exception e)
    {
      s_log.severe("Exception in DomainPartitionLifeCycleHandler::handleProcessControl :"+e.getMessage(), e);
      String msg = PCTLUtil.handleException(e);
      // Failures here use a message that names the action and the partition and includes the
      // exception text.
      displayStatusFailed("FAILED_TO_PERFORM_OPERATION", new Object[]{displayNameForAction(), partitionName, msg});
    }
    
  }
  
  public ProcessControlStatus postValidate(Map<String, Object> map)
  {          
    // Uses the status carried in the map, if any, so messages land in the caller's status object.
    ProcessControlStatus pcsStatus = (ProcessControlStatus)map.get("ProcessControlStatus");
    pcsStatus = postValidate(map,pcsStatus);     
    return pcsStatus;

  }
  
  public ProcessControlStatus postValidate(Map<String, Object> map, ProcessControlStatus pcsStatus)
  {    
    // Check if operation is running
    // - get status
    // If the operation is complete display appropriate message and return 
    // else 
    // return the current status 
    if(pcsStatus != null)
    {
      pctlStatus = pcsStatus; 
    } 

    try
    {
      
      // normally handleProcessControl would have got called before this postValidate gets called.
      // But in case if it is called independently, we will still handle and initialize the values from map
      if(subTasks == null)
      {
          init(map);
          // Task name and remaining sub-tasks come from the map, where earlier calls stored them.
          parentTaskMbean = (ObjectName)map.get(PARTITION_LIFECYCLE_RUNTIME_TASK_MBEAN);
          subTasks = (Set)map.get(SUB_TASKS);
      }
      // Read from the parent task only when the map held no set; an empty set from the map skips
      // this and goes straight to checking the parent.
      if(subTasks == null)
      {
        // get parent Task Mbean's SubTasks attribute 
        ObjectName[] subTasksArr = (ObjectName[])mBeanServerConn.getAttribute(parentTaskMbean, SUB_TASKS);
        subTasks = new HashSet<ObjectName>();
        if (subTasksArr != null) 
        {
          for(ObjectName obj : subTasksArr)
          {
            subTasks.add(obj);
          }
        }
      } 
      boolean isRunning = false;

      // A finished sub-task is removed (a failed one fails the operation), the remaining set is
      // stored in the map, and the method returns at once. While a sub-task still runs, the loop
      // waits 10 seconds and moves on to the next one.
      if(subTasks != null && !subTasks.isEmpty())
      {
        Iterator<ObjectName> itr = subTasks.iterator();
        isRunning = true;
        while(itr.hasNext())
        {
          isRunning = true;
          ObjectName subTaskMbean = itr.next();
          
          // Each visited sub-task appends two timestamped lines, its description and its status,
          // so a call that waits on several running sub-tasks adds two lines for each.
          String description = (String)JMXUtil.getAttributeValue(mBeanServerConn, subTaskMbean, "Description");
          addMessageAndSetStatus("["+ new Date()+"]: " + description, ProcessControlStatus.IN_PROGRESS);
          String status = (String)JMXUtil.getAttributeValue(mBeanServerConn, subTaskMbean, "Status");
          addMessageAndSetStatus("["+ new Date()+"]: " + PCTLUtil.getMessage("CURRENT_PARTITION_STATUS", new Object[]{displayNameForAction(), partitionName, status}),ProcessControlStatus.IN_PROGRESS);
          isRunning = (Boolean)JMXUtil.getAttributeValue(mBeanServerConn, subTaskMbean,"Running");
          if(!isRunning)
          {
            // status is failed 
            if("FAILED".equalsIgnoreCase(status))
            {
              // Stack trace and message come from the Error composite data when present; the
              // generic failure message is shown either way.
              CompositeData cdata = (CompositeData)JMXUtil.getAttributeValue(mBeanServerConn, subTaskMbean, "Error");
              if(cdata != null)
              {
                s_log.severe(((cdata.get("StackTrace"))).toString(),new Object[]{});
                String progressMsg = (String)cdata.get("Message");
                addMessageAndSetStatus("["+ new Date()+"]: " + progressMsg,ProcessControlStatus.IN_PROGRESS);
              }
              displayErrorMessage(PCTLUtil.getMessage("PCS_OPERATION_FAIL_STATUS", new Object[]{displayNameForAction(), partitionName}));
            }
            // this particular task has completed - so remove this from subtask list
            itr.remove();
            // Writing the smaller set back lets a later call that starts with empty fields resume
            // from the map.
            map.put(SUB_TASKS, subTasks);
            return pctlStatus;
          }
          try
          {
            // Interrupts during the 10-second wait are ignored, and the loop moves on to the next
            // sub-task.
            Thread.sleep(10000);
          }
          catch (InterruptedException e){};
        }
        // Reached only when every remaining sub-task was still running; nothing was removed, so
        // completion needs another call.
        return pctlStatus;
      }
      else
      {
        // check if parent task is running
        isRunning = (Boolean)JMXUtil.getAttributeValue(mBeanServerConn, parentTaskMbean, "Running");
        if(!isRunning)
        {
          String status = (String)JMXUtil.getAttributeValue(mBeanServerConn, parentTaskMbean, "Status");
          System.out.println("[" +new Date()+"]:  Status -->" + status);
          if(status.equals("FAILED"))
          {
              String errorMsg = PCTLUtil.getMessage("PCS_OPERATION_FAIL_STATUS", new Object[]{displayNameForAction(), partitionName});
              displayErrorMessage(errorMsg);
              return pctlStatus;
          }
        }
        else
        {
          // While the parent task runs, its status is reported and the next poll comes in 10 s.
          String status = (String)JMXUtil.getAttributeValue(mBeanServerConn, parentTaskMbean, "Status");
          addMessageAndSetStatus("["+ new Date()+"]: " + PCTLUtil.getMessage("CURRENT_PARTITION_STATUS", new Object[]{displayNameForAction(), partitionName, status}),ProcessControlStatus.IN_PROGRESS);
          try
          {
            Thread.sleep(10000);
          }
          catch (InterruptedException e){};
          return pctlStatus;
        }
      }

      // State of the partition lifecycle MBean itself, reported once the operation has finished.
      String state = (String)JMXUtil.getAttributeValue(mBeanServerConn, partitionLifeCycleRuntimeMBean, "State");
      displayProgressMessage("PARTITION_STATE_AFTER_OPERATION", new Object[] {state});
      
      // Only an exact lowercase "start" gets the startup message; every other action gets the
      // shutdown message.
      if("start".equals(actionId)){
        displayStatusSucceeded("STARTUP_CONF_MSG_ID", new Object[]{partitionName});
      }else{
        displayStatusSucceeded("SHUTDOWN_CONF_MSG_ID", new Object[]{partitionName});
      }
      
    }catch(Exception e)
    {
      s_log.severe("Exception in DomainPartitionLifeCycleHandler::postValidate :"+e.getMessage(), e);
      String msg = PCTLUtil.handleException(e);
      displayErrorMessage(msg);
    }
    return pctlStatus;
  }

  public ProcessControlStatus getProcessControlStatus()
  {
    return pctlStatus;
  }

  private void init(Map<String, Object> map) throws Exception
  {
    initializeDataFromMap(map);
    
    partitionName = (String)map.get("PartitionName");
    if(partitionName == null)
    {
      // Without a PartitionName entry, the text after the last '/' of the target name is used, so
      // "/dom/p1" gives "p1"; a name with no '/' is used whole.
      partitionName = targetName.substring(targetName.lastIndexOf("/") + 1);      
    }
    targetServer = (String)map.get("TargetServers");
    // The trailing wildcard matches any com.bea MBean of this type and name regardless of its
    // other key properties. With several matches, whichever the set's iterator yields first is
    // used. With none, the field keeps its previous value.
    ObjectName queryName = new ObjectName ("com.bea:Name="+partitionName+",Type=PartitionLifeCycleRuntime,*");
    
    Set mbeans = mBeanServerConn.queryMBeans (queryName, null);
    if(!mbeans.isEmpty())
    {
      ObjectInstance mbeanInstance = (ObjectInstance)mbeans.iterator().next();
      partitionLifeCycleRuntimeMBean = mbeanInstance.getObjectName();
    }

  }
}
