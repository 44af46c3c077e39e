package oracle.sysman.as.wlsc.model.utils;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.mbeanservers.edit.ActivationTaskMBean;
import weblogic.management.runtime.JDBCDataSourceRuntimeMBean;
import weblogic.management.runtime.TaskRuntimeMBean;

/**
 * An utility class for obtaining information about jmx tasks.
 */
public class TaskActionUtils
{
  private static final Logger s_log =Logger.getLogger(TaskActionUtils.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");

	/**
	 * Returns a TaskRuntimeMBean, a data source's last task, a server's last life cycle task or an
	 * application's last deployment task, depending on the MBean the handle resolves to. Returns
	 * null when that lookup fails.
	 */
	public static Object getTaskObject(WLSModelContext modelContext, JMXHandle handle)
	{
    // Task and runtime handles are resolved as runtime MBeans first,
    // otherwise the handle is looked up as a configuration MBean
		WebLogicMBean mBean = null;
    // A null runtime MBean, or a ManagementException from the runtime lookup, falls through to the
    // configuration lookup below.
    if ((handle.getObjectType().indexOf("Task") > 0) || (handle.getObjectType().indexOf("Runtime") > 0))
    {
      try
      {
        mBean = (WebLogicMBean) MBeanUtils.getRuntimeMBean(modelContext, handle);
        if (mBean != null)
        {
          if (mBean instanceof TaskRuntimeMBean)
            return mBean;
          else if (mBean instanceof JDBCDataSourceRuntimeMBean)
          {
             JDBCDataSourceRuntimeMBean dataSourceRuntime = (JDBCDataSourceRuntimeMBean)mBean;
             // For a data source, the task is its most recent one rather than the MBean itself.
             return dataSourceRuntime.getLastTask();
          }
          else
            throw new IllegalArgumentException("Unexpected runtime handle passed to getTaskObject - " + handle);
        }
      } catch (ManagementException e)
      {
        // The failure is logged at SEVERE, but the method still goes on to try the handle as a
        // configuration MBean.
        if (s_log.isLoggable(Level.SEVERE))
          s_log.severe(e.getMessage(), e);
      }
    }

		try
    {
      mBean = (WebLogicMBean) MBeanUtils.getMBean(modelContext, handle);

      if (mBean == null)
        return null;      // This task won't display rather than crash

      if (mBean instanceof ServerMBean)
      {
        return MBeanUtils.getLastServerLifeCycleTask(modelContext, mBean.getName());
      }
      else if (mBean instanceof AppDeploymentMBean)
      {
        return DeploymentUtils.getLastDeploymentTaskRuntimeMBean(modelContext, handle);
      }
      else
      {
        throw new IllegalArgumentException("Unexpected handle passed to getTaskObject - " + handle);
      }
    } catch (ManagementException e)
    {
      // Configuration lookup failures are logged only at FINE, because the caller gets null and
      // simply omits the task.
      if (s_log.isFineEnabled())
        s_log.fine(e.getMessage(), e);
      return null; // This task won't display rather than crash
    }
  }

  /**
   * Gets the Exception Message of this TaskRuntimeMBean.
   * Returns an empty string if there is no exception set.
   * @param  taskRuntimeMBean The TaskRuntimeMBean whose Exception Message needs to be retrieved
   * @return Exception Message String of this TaskRuntimeMBean, empty if none.
   */
  public static String getExceptionMessage(TaskRuntimeMBean taskRuntimeMBean)
  {
    try
    {
      // Any exception from reading the error is reported as the message instead of being thrown.
      if (taskRuntimeMBean.getError() == null)
      {
        return "";
      }
      return taskRuntimeMBean.getError().getMessage();
    }
    catch (Exception e)
    {
      return e.getMessage();
    }
  }

  public static String getTaskStatus(TaskRuntimeMBean task)
  {
    // This is string concatenation, so a null status shows as "null". While the duration is "",
    // the result equals the status.
    return task.getStatus() + getTaskDuration(task);
  }

  /**
   * Gets the duration of the task; currently always empty.
   * @param task TaskRuntimeMBean
   * @return  String representation of the duration of the task
   */
  public static String getTaskDuration(TaskRuntimeMBean task)
  {
    return "";
  }

  /**
   * Constructs a readable and localized ActivationTaskState from the task's state
   * @param activationTaskMBean the activation task
   * @return its readable counterpart
   */
  public static String getReadableStatus(ActivationTaskMBean activationTaskMBean)
  {
    int state = activationTaskMBean.getState();
    // States 0 to 6 have their own labels. Every other value maps to the "unknown" label rather
    // than null.
    if (state == 0)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.taskruntime.status.new");
    }
    else if (state == 1)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.taskruntime.status.distributing");
    }
    else if (state == 2)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.taskruntime.status.distributed");
    }
    else if (state == 3)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.taskruntime.status.pending");
    }
    else if (state == 4)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.taskruntime.status.committed");
    }
    else if (state == 5)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.taskruntime.status.failed");
    }
    else if (state == 6)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.taskruntime.status.canceling");
    }
    else
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.taskruntime.status.unknown");
    }
  }

  /**
   * Constructs a localized DeploymentTaskRuntimeMBean String State from a TargetType int.
   * @param type the int representation of the target type of the deployment task
   * @return returns null if given a wrong type
   */
  public static String getReadableTargetType(int type)
  {
    // Unlike getReadableStatus, an unmatched type returns null, so callers must handle that.
    if (type == 1)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.type.server");
    }
    else if (type == 2)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.type.cluster");
    }
    else if (type == 3)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.type.jmsserver");
    }
    else if (type == 5)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.type.safagent");
    }
    else if (type == 4)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.type.virtualhost");
    }
    else if (type == 6)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.tasks.deploymenttasktargets.type.virtualtarget");
    }
    else
    {
      return null;
    }
  }

  /**
   * Constructs a localized DeploymentTaskRuntimeMBean State from an int.

   * @param state the int representation of the state of a task target
   * @return returns null if given an incorrect state
   */
  public static String getReadableTargetStatus(int state)
  {
    // Only states 0 to 4 are mapped; any other value returns null.
    if (state == 0)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.status.init");
    }
    else if (state == 1)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.status.inprogress");
    }
    else if (state == 2)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.status.failed");
    }
    else if (state == 3)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.status.success");
    }
    else if (state == 4)
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.tasks.deploymenttasktargets.status.unavailable");
    }
    else
    {
      return null;
    }
  }

  /**
   * Get a localized task type string.
   * @param taskType  String representation of ServerLifecycleTaskRuntimeMBean inner task type
   * @return a localized task type string or null if not localized
   */
  public static String getReadableTaskTypes(String taskType)
  {
    // Matches are exact and case-sensitive against the literal labels, including spaces.
    if (taskType.equals("Other"))
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.task.EnvTaskMsg", "tasks.tasktype.defaulttask");
    }
    else if (taskType.equals("Activation"))
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.task.EnvTaskMsg", "tasks.tasktype.activationtask");
    }
    else if (taskType.equals("Server Life Cycle"))
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.task.EnvTaskMsg", "tasks.tasktype.serverlifecycletask");
    }
    else if (taskType.equals("Service Migration"))
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.task.EnvTaskMsg", "tasks.tasktype.servicemigrationtask");
    }
    else if (taskType.equals("Deployment"))
    {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.task.EnvTaskMsg", "tasks.tasktype.deploymenttask");
    }
    else
    {
      return null;
    }
  }

}
