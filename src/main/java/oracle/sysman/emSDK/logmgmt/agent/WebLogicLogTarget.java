package oracle.sysman.emSDK.logmgmt.agent;

import javax.management.ObjectName;

import oracle.sysman.emSDK.logmgmt.TargetInstance;

/**
 * A WebLogic target whose log files are read on its host: besides the host settings, the
 * home of its domain (or instance) and the MBean that names it in the domain.
 */
public class WebLogicLogTarget extends LogTarget
{
  private String m_domainHome;
  private ObjectName m_targetObjectName;

  public WebLogicLogTarget(TargetInstance targetInstance)
  {
    super(targetInstance);
  }

  public String getDomainHome() { return m_domainHome; }
  public void setDomainHome(String domainHome) { m_domainHome = domainHome; }
  public ObjectName getTargetObjectName() { return m_targetObjectName; }
  public void setTargetObjectName(ObjectName targetObjectName) { m_targetObjectName = targetObjectName; }
}
