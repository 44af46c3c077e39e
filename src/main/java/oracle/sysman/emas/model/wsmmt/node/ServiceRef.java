/*
 * Models a service reference node in the web-service tree. The module type and name are fixed when
 * the node is built and have no setters. The client name, client port name and component name are
 * filled in afterwards. The node reports itself as a container of type service_ref.
 */
package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;

/**
 * Web service reference declared by a module of an application; its port infos hang below it.
 */
public class ServiceRef extends WSMMTNode implements IContainer
{
  private String m_moduleType = null;
  private String m_moduleName = null;
  private String m_clientName = null;
  private String m_clientPortName = null;
  private String m_componentName = null;

  /**
   * Leaves module type and name null for good, since only the other constructor sets them.
   */
  public ServiceRef(String name)
  {
    super(name);
  }

  public ServiceRef(String name, String moduleType, String moduleName)
  {
    super(name);
    m_moduleType = moduleType;
    m_moduleName = moduleName;
  }

  /**
   * Calls the visitor on this node before its children, so a visitor sees the reference ahead of
   * anything below it.
   */
  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitServiceRef(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "service_ref";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }

  public String getModuleType() { return m_moduleType; }
  public String getModuleName() { return m_moduleName; }
  public String getClientName() { return m_clientName; }
  public void setClientName(String name) { m_clientName = name; }
  public String getClientPortName() { return m_clientPortName; }
  public void setClientPortName(String name) { m_clientPortName = name; }
  public String getComponentName() { return m_componentName; }
  public void setComponentName(String name) { m_componentName = name; }
}
