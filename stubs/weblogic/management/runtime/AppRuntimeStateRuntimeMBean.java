// Stand-in for weblogic.management.runtime: the domain's record of the state of each deployed application and module on each target, read over JMX.
package weblogic.management.runtime;

public interface AppRuntimeStateRuntimeMBean extends RuntimeMBean
{
    String getCurrentState(String appId, String target);
    String getCurrentState(String appId, String moduleId, String target);
    String[] getModuleIds(String appId);
}
