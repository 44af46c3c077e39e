// Stand-in for weblogic.deploy.api.spi.deploy: a deployment target of a domain, named by its name and its kind (server, cluster, jms server, saf agent, virtual host).
package weblogic.deploy.api.spi.deploy;

import java.io.Serializable;

import weblogic.deploy.api.spi.WebLogicTarget;

/**
 * Keeps a target as a name and a kind; the is-checks compare the kind with the constants, and
 * equals and hashCode use both.
 */
public class TargetImpl implements WebLogicTarget, Serializable
{
  public static final String SERVER = "Server";
  public static final String CLUSTER = "Cluster";
  public static final String JMS_SERVER = "JMSServer";
  public static final String SAF_AGENT = "SAFAgent";
  public static final String VIRTUAL_TARGET = "VirtualTarget";

  private final String name;
  private final String kind;

  public TargetImpl(String name, String kind)
  {
    this.name = name;
    this.kind = kind;
  }

  public String getName() { return name; }
  public String getDescription() { return kind; }
  public boolean isServer() { return SERVER.equals(kind); }
  public boolean isCluster() { return CLUSTER.equals(kind); }
  public boolean isJMSServer() { return JMS_SERVER.equals(kind); }
  public boolean isSAFAgent() { return SAF_AGENT.equals(kind); }
  public boolean isVirtualTarget() { return VIRTUAL_TARGET.equals(kind); }

  public boolean equals(Object o)
  {
    return o instanceof TargetImpl && ((TargetImpl) o).name.equals(name) && ((TargetImpl) o).kind.equals(kind);
  }

  public int hashCode() { return name.hashCode() * 31 + kind.hashCode(); }

  public String toString() { return name; }
}
