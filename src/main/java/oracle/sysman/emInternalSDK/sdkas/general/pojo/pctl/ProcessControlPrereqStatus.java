package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.app.EMExecutionContext;

/**
 * Whether one prerequisite of process control holds for a target. The prerequisites are those
 * that ProcessControlHelper.validateProcessControlInput weighs: a node manager that can start the
 * server, a management agent on the target's own host (for the start scripts), and whether the
 * server is the domain's admin server.
 */
public class ProcessControlPrereqStatus {

    public static final String NODE_MANAGER_CONFIGURED = "NODE_MANAGER_CONFIGURED";
    public static final String LOCAL_AGENT_CONFIGURED = "LOCAL_AGENT_CONFIGURED";
    public static final String ADMIN_SERVER = "ADMIN_SERVER";

    private final String targetName;
    private final String prerequisite;
    private final boolean satisfied;

    public ProcessControlPrereqStatus(String targetName, String prerequisite, boolean satisfied) {
        this.targetName = targetName;
        this.prerequisite = prerequisite;
        this.satisfied = satisfied;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getPrerequisite() {
        return prerequisite;
    }

    public boolean isSatisfied() {
        return satisfied;
    }

    /**
     * The prerequisites of the target read from the repository of the current request, keyed
     * "target:PREREQUISITE" so that the maps of several targets can be merged.
     */
    public static Map<String, ProcessControlPrereqStatus> getStatusMap(LifeCycleOperation operation,
            String targetName, String targetType) throws ProcessControlException {
        Map<String, ProcessControlPrereqStatus> map = new LinkedHashMap<String, ProcessControlPrereqStatus>();
        try {
            Connection conn = EMExecutionContext.getExecutionContext().getConnection();
            put(map, targetName, NODE_MANAGER_CONFIGURED,
                ProcessControlHelper.isNodeManagerConfigured(targetName, targetType, conn));
            put(map, targetName, LOCAL_AGENT_CONFIGURED,
                ProcessControlHelper.isMonitoringAgentLocalToTarget(targetName, targetType, conn));
            put(map, targetName, ADMIN_SERVER,
                ProcessControlHelper.isAdminServer(targetName, targetType, conn));
        } catch (Exception e) {
            throw new ProcessControlException(e);
        }
        return map;
    }

    private static void put(Map<String, ProcessControlPrereqStatus> map, String targetName,
            String prerequisite, boolean satisfied) {
        map.put(targetName + ":" + prerequisite, new ProcessControlPrereqStatus(targetName, prerequisite, satisfied));
    }
}
