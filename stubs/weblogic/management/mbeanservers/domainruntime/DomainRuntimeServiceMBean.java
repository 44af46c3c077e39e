// Stand-in for weblogic.management.mbeanservers.domainruntime: root service bean of the domain runtime MBean server.
package weblogic.management.mbeanservers.domainruntime;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.runtime.DomainRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public interface DomainRuntimeServiceMBean
{
    DomainMBean getDomainConfiguration();
    DomainRuntimeMBean getDomainRuntime();
    ServerRuntimeMBean[] getServerRuntimes();
    ServerRuntimeMBean lookupServerRuntime(String name);
}
