// Stand-in for weblogic.management.mbeanservers.runtime: root service bean of one server's runtime MBean server.
package weblogic.management.mbeanservers.runtime;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public interface RuntimeServiceMBean
{
    DomainMBean getDomainConfiguration();
    ServerRuntimeMBean getServerRuntime();
}
