// Stand-in for weblogic.management.runtime: a web module's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface WebAppComponentRuntimeMBean extends ComponentRuntimeMBean
{
    String getContextRoot();
    String getModuleURI();
    String getSourceInfo();
    JaxRsApplicationRuntimeMBean[] getJaxRsApplications();
    WebsocketApplicationRuntimeMBean getWebsocketApplicationRuntimeMBean();
}
