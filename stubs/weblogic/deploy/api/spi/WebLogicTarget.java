// Stand-in for weblogic.deploy.api.spi: a server, cluster or other deployment target of a domain.
package weblogic.deploy.api.spi;

import javax.enterprise.deploy.spi.Target;

public interface WebLogicTarget extends Target
{
  boolean isServer();

  boolean isCluster();

  boolean isJMSServer();

  boolean isSAFAgent();

  boolean isVirtualTarget();
}
