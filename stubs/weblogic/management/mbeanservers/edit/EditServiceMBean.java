// Stand-in for weblogic.management.mbeanservers.edit: root service bean of the edit MBean server.
package weblogic.management.mbeanservers.edit;

import weblogic.management.configuration.DomainMBean;

public interface EditServiceMBean
{
    /** Object name of the edit server's root service. */
    String OBJECT_NAME = "com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean";

    DomainMBean getDomainConfiguration();
}
