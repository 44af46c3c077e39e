package oracle.sysman.emas.sdk.pcs;

import java.util.Map;

import oracle.sysman.as.fmwpctl.util.PCTLProgressDialogUtil;

/**
 * Start, stop or restart of a target by the process-control service, as a task with a progress
 * dialog: the map names the target and type, the action (actionId), the handler class
 * (implClass) and, where the page chooses them, the handler's three phase methods.
 */
public class PCSTask
{
    private PCSTask()
    {
    }

    /**
     * Opens the progress dialog of the page and runs the task in the background; the process
     * control driver (TargetLifeCycleHandler) calls the handler's phases and posts their
     * messages to the dialog.
     */
    public static void invokeProgressTask(Map<String, String> map)
    {
        PCTLProgressDialogUtil.launchPCTLProcess(map);
    }
}
