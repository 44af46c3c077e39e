// Stand-in for oracle.ias.update: settings the upgrade framework shares between plug-ins; returns what was set.
package oracle.ias.update;

import java.util.List;
import java.util.Map;

import oracle.ias.update.plugin.SystemComponent;

public final class Globals {
    private static boolean standaloneInstall;
    private static Map<String, List<SystemComponent>> systemCompMap;

    private Globals() {
    }

    public static boolean isStandaloneInstall() { return standaloneInstall; }

    public static void setStandaloneInstall(boolean b) { standaloneInstall = b; }

    public static Map<String, List<SystemComponent>> getSystemCompMap() { return systemCompMap; }

    public static void setSystemCompMap(Map<String, List<SystemComponent>> map) { systemCompMap = map; }
}
