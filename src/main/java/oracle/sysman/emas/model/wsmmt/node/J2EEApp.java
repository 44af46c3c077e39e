package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * Root node of a Java EE application: its web services, clients, JAX-RS applications and
 * components hang below it. The display name is the application name shown on the pages; the
 * runtime name is the name the server deploys it under.
 */
public class J2EEApp extends MetricDataNode implements IContainer
{
  private String m_displayName = null;
  private String m_appRuntimeName = null;
  private String m_serverName = null;
  private boolean m_isJrfWS = false;
  private boolean m_isRestWS = false;
  private boolean m_isWebLogicWS = false;

  public J2EEApp(String name)
  {
    super(name);
    m_displayName = name;
    m_appRuntimeName = name;
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitJ2EEApp(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "j2ee_application";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }

  public String getDisplayName() { return m_displayName; }
  public void setDisplayName(String name) { m_displayName = name; }
  public String getAppRuntimeName() { return m_appRuntimeName; }
  public void setAppRuntimeName(String name) { m_appRuntimeName = name; }
  public String getServerName() { return m_serverName; }
  public void setServerName(String name) { m_serverName = name; }
  public boolean getIsJrfWS() { return m_isJrfWS; }
  public void setIsJrfWS(boolean b) { m_isJrfWS = b; }
  public boolean getIsRestWS() { return m_isRestWS; }
  public void setIsRestWS(boolean b) { m_isRestWS = b; }
  public boolean getIsWebLogicWS() { return m_isWebLogicWS; }
  public void setIsWebLogicWS(boolean b) { m_isWebLogicWS = b; }
}
