package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import javax.management.ObjectName;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.JeeClientConfig;

/**
 * A Java EE web service client of an application module; its client ports hang below it. Built
 * from the client's runtime MBean, or from a repository row by name and client id.
 */
public class JeeClient extends WSMMTNode implements IContainer
{
  private String m_clientID = null;
  private Hashtable<String, Object> m_attributeMap = new Hashtable<String, Object>();

  public JeeClient(String name, String clientID)
  {
    super(name);
    m_clientID = clientID;
  }

  public JeeClient(String name, JeeClientConfig config)
  {
    super(name);
    if (config != null)
    {
      m_attributeMap = config.getReadAttributeMap();
      Object id = m_attributeMap.get(JeeClientConfig.CLIENT_ID);
      m_clientID = id == null ? null : id.toString();
    }
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitJeeClient(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "jee_client";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }

  public String getClientID()
  {
    return m_clientID;
  }

  /** The client port runtime MBean named by the client's runtime, or null. */
  public ObjectName getJeeClientPort()
  {
    Object port = m_attributeMap.get(JeeClientConfig.PORT);
    return port instanceof ObjectName ? (ObjectName) port : null;
  }
}
