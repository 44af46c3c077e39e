// Stand-in for oracle.wsm.common.platformsupport.services: what the server platform tells about itself.
package oracle.wsm.common.platformsupport.services;

public interface IPlatformSupport {
    String getPlatformName();
    String getDomainName();
    String getDomainConfigDirectory();
}
