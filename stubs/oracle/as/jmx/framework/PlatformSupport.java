// Stand-in for oracle.as.jmx.framework: what the MBean framework knows of its host; the platform is the one set here (system property oracle.as.jmx.platform, else WEBLOGIC).
package oracle.as.jmx.framework;

public class PlatformSupport
{
    private static volatile PlatformId s_platformId =
        PlatformId.valueOf(System.getProperty("oracle.as.jmx.platform", PlatformId.WEBLOGIC.name()));

    public PlatformId getPlatformId()
    {
        return s_platformId;
    }

    public static void setPlatformId(PlatformId id)
    {
        s_platformId = id;
    }
}
