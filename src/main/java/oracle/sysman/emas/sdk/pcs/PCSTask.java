package oracle.sysman.emas.sdk.pcs;

import java.util.Map;

import oracle.sysman.as.fmwpctl.util.PCTLProgressDialogUtil;

/**
 * Runs a process-control operation (start, shutdown, restart) from the console as a task with a
 * progress dialog: the map names the target, the action and the handler (implClass with its
 * preExecMethod, execMethod and postExecMethod) that does the work.
 */
public class PCSTask
{
  private PCSTask()
  {
  }

  /**
   * Queues the operation the map describes and opens the progress dialog that follows it.
   */
  public static void invokeProgressTask(Map<String, String> map)
  {
    PCTLProgressDialogUtil.launchPCTLProcess(map);
  }
}
