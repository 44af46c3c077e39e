package oracle.sysman.as.wlsc.model.targets.utils;

/**
 * Helpers about the EM targets that console pages are opened on.
 */
public class TargetUtils
{
    /** EM target type of an application server cluster. */
    public static final String CLUSTER_TARGET_TYPE = "weblogic_cluster";

    private TargetUtils()
    {
    }

    /** @return whether the EM target type is that of a cluster */
    public static boolean isClusterTargetType(String targetType)
    {
        return CLUSTER_TARGET_TYPE.equals(targetType);
    }
}
