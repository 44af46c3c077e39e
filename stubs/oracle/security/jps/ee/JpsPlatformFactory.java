// Stand-in for oracle.security.jps.ee: tells which platform this process runs on; a plain Java process unless set.
package oracle.security.jps.ee;

import oracle.security.opss.internal.runtime.PlatformInfo;

public class JpsPlatformFactory {
    private static PlatformInfo.JpsPlatformType platform = PlatformInfo.JpsPlatformType.JAVASE;

    public static PlatformInfo.JpsPlatformType getCurrentPlatform() {
        return platform;
    }

    public static void setCurrentPlatform(PlatformInfo.JpsPlatformType p) {
        platform = p;
    }
}
