/*
 * Each path is built with File.separator, so it uses the separator of the platform the code runs
 * on.
 */
package oracle.sysman.agent.upgrade;

import java.io.File;

/** Paths inside an agent home and state folder that the upgrade steps use. */
public class AgentUpgradeConstants
{
    /**
     * Ends with a separator so names can be appended directly: PATH_CONFIG + "server" gives
     * sysman/config/server on Unix.
     */
    public static final String PATH_CONFIG = "sysman" + File.separator + "config" + File.separator;
    public static final String PATH_CONFIG_SERVER = PATH_CONFIG + "server";
    public static final String PATH_SYSMAN_EMD = "sysman" + File.separator + "emd" + File.separator;
    public static final String PATH_EMD_PROPERTIES = PATH_CONFIG + "emd.properties";
    public static final String COMMAND_EMCTL = "bin" + File.separator + "emctl";
    public static final String MERGE_PL_LOCATION = "sysman" + File.separator + "install" + File.separator + "mergeEmdProp.pl";
    public static final String OH_UPG_PL_LOCATION = "sysman" + File.separator + "install" + File.separator + "targetsOHUpgrade.pl";
}
