package oracle.sysman.emas.model.wsmmt.node;

import javax.management.MBeanServerConnection;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * Server node at the top of a server's web-service tree.
 */
public class WLS extends MetricDataNode implements IContainer
{
  private MBeanServerConnection m_connection = null;
  private String m_partitionName = null;

  public WLS(String name)
  {
    super(name);
  }

  /** A server node read through this connection, in the given partition (null outside one). */
  public WLS(String name, MBeanServerConnection connection, String partitionName)
  {
    super(name);
    m_connection = connection;
    m_partitionName = partitionName;
  }

  public MBeanServerConnection getConnection()
  {
    return m_connection;
  }

  public String getPartitionName()
  {
    return m_partitionName;
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitWLS(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "weblogic_j2eeserver";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }
}
