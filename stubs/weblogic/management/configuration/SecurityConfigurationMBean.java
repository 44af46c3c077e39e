// Stand-in for weblogic.management.configuration: the domain's security configuration bean.
package weblogic.management.configuration;

import weblogic.management.security.RealmMBean;

public interface SecurityConfigurationMBean extends ConfigurationMBean
{
    RealmMBean getDefaultRealm();
}
