// Stand-in for weblogic.management.provider: access to the running server's configuration (its domain bean).
package weblogic.management.provider;

import weblogic.management.configuration.DomainMBean;

public interface RuntimeAccess
{
  DomainMBean getDomain();
}
