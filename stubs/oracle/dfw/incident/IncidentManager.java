// Stand-in for oracle.dfw.incident: the ADR home incidents go to, from the oracle.adr.product.* system properties.
package oracle.dfw.incident;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.dfw.common.DFWUtils;

public class IncidentManager
{
    private static final Map<String, String> applicationHomes = new ConcurrentHashMap<String, String>();

    /**
     * Gives the incidents of applicationName their own ADR home.
     */
    public static void setApplicationADRHome(String applicationName, String adrHome)
    {
        applicationHomes.put(applicationName, adrHome);
    }

    /**
     * The ADR home of applicationName's incidents: its own one when set, else the process's.
     */
    public String getADRHome(String applicationName)
    {
        String home = applicationName == null ? null : applicationHomes.get(applicationName);
        return home != null ? home : getADRHome();
    }

    public String getADRHome()
    {
        return adrHome(System.getProperty("oracle.adr.product.type", "ofm"),
                       System.getProperty("oracle.adr.product.id", "default"),
                       System.getProperty("oracle.adr.instance.id", "default"));
    }

    public static String adrHome(String productType, String productId, String instanceId)
    {
        return "diag" + File.separatorChar + productType + File.separatorChar + DFWUtils.getADRProductId(productId)
            + File.separatorChar + DFWUtils.getADRInstanceId(instanceId);
    }

    public static String adrBase()
    {
        return System.getProperty("oracle.adr.base", System.getProperty("java.io.tmpdir") + File.separator + "adr");
    }
}
