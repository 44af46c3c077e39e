/*
 * Holds one user action bound to one incident: the driver, the action name, the incident and
 * invocation ids, the action's definition, and its action and result types. All of these are fixed
 * at construction and read back unchanged through the getters.
 */
package oracle.sysman.emSDK.swb.drivers.core;

/**
 * A user action offered for one incident: the action's definition and the incident it runs for.
 */
public class CoreUserAction
{
  private final CoreDriver m_driver;
  private final String m_actionName;
  private final long m_incidentId;
  private final int m_invocationId;
  private final CoreUserActionDef m_definition;
  private final int m_actionType;
  private final int m_resultType;

  public CoreUserAction(CoreDriver driver, String actionName, long incidentId, int invocationId,
                        CoreUserActionDef definition, int actionType, int resultType)
  {
    m_driver = driver;
    m_actionName = actionName;
    m_incidentId = incidentId;
    m_invocationId = invocationId;
    // The definition is kept as the reference passed in. The invocation id and action type stored
    // alongside it are not checked against those of the definition.
    m_definition = definition;
    m_actionType = actionType;
    m_resultType = resultType;
  }

  public CoreDriver getDriver()
  {
    return m_driver;
  }

  public String getActionName()
  {
    return m_actionName;
  }

  public long getIncidentId()
  {
    return m_incidentId;
  }

  public int getInvocationId()
  {
    return m_invocationId;
  }

  public CoreUserActionDef getDefinition()
  {
    return m_definition;
  }

  public int getActionType()
  {
    return m_actionType;
  }

  public int getResultType()
  {
    return m_resultType;
  }
}
