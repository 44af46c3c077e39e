package oracle.sysman.emas.sdk.pcs;

import java.util.Map;

import oracle.sysman.as.fmwpctl.util.PCTLProgressDialogUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Start, stop or restart of a target by the process-control service, as a task with a progress
 * dialog: the map names the target and type, the action (actionId), the handler class
 * (implClass) and, where the page chooses them, the handler's three phase methods.
 */
public class PCSTask
{
    static final String RESOURCE_GROUP_HANDLER = "oracle.sysman.as.fmwpctl.handlers.ResourceGroupLifeCycleHandler";
    static final String[] RESOURCE_GROUP_KEYS = { "ResourceGroupName", "PartitionName" };

    private PCSTask()
    {
    }

    /**
     * Opens the progress dialog of the page and runs the task in the background; the process
     * control driver (TargetLifeCycleHandler) calls the handler's phases and posts their
     * messages to the dialog. A resource group's task names the group and its partition
     * (ResourceGroupName, PartitionName): where the map does not, those of the page are taken, from
     * its page flow.
     */
    public static void invokeProgressTask(Map<String, String> map)
    {
        if (RESOURCE_GROUP_HANDLER.equals(map.get("implClass")))
        {
            Map<String, Object> pageFlow = AdfUtil.pageFlowScope();
            for (String key : RESOURCE_GROUP_KEYS)
                if (map.get(key) == null && pageFlow.get(key) instanceof String)
                    map.put(key, (String) pageFlow.get(key));
        }
        PCTLProgressDialogUtil.launchPCTLProcess(map);
    }
}
