// Stand-in for weblogic.management.mbeanservers.edit: root service bean of the edit MBean server.
package weblogic.management.mbeanservers.edit;

import weblogic.management.configuration.DomainMBean;

public interface EditServiceMBean
{
    DomainMBean getDomainConfiguration();
}
