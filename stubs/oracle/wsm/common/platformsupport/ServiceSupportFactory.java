// Stand-in for oracle.wsm.common.platformsupport: gives the platform support of this process; set by the host.
package oracle.wsm.common.platformsupport;

import oracle.wsm.common.platformsupport.services.IPlatformSupport;

public class ServiceSupportFactory {
    private static volatile IPlatformSupport support;

    public static void setServerPlatformSupport(IPlatformSupport s) {
        support = s;
    }

    public static IPlatformSupport getServerPlatformSupportFactory() throws PlatformSupportException {
        if (support == null) {
            throw new PlatformSupportException("no platform support is registered");
        }
        return support;
    }
}
