/*
 * Holds the definition of one user action with its argument definitions; CoreUserAction refers to
 * it for a given incident. All fields are final and set once by the constructor.
 */
package oracle.sysman.emSDK.swb.drivers.core;

import java.util.List;

/**
 * A user action a target offers for its incidents (such as a diagnostic dump): name, the
 * component that offers it, display name, description and arguments.
 */
public class CoreUserActionDef
{
  private final String m_actionName;
  private final String m_componentName;
  private final String m_displayName;
  private final String m_description;
  private final List<CoreUserActionArgDef> m_arguments;
  private final int m_invocationId;
  private final int m_actionType;
  private final int m_source;

  public CoreUserActionDef(String actionName, String componentName, String displayName,
                           String description, List<CoreUserActionArgDef> arguments,
                           int invocationId, int actionType, int source)
  {
    m_actionName = actionName;
    m_componentName = componentName;
    m_displayName = displayName;
    m_description = description;
    // The list is kept as the same reference and getArguments returns it without a copy, so later
    // changes made to it by either side show through. A null list is stored as given.
    m_arguments = arguments;
    // The invocation id, action type and source are plain ints stored without checks.
    m_invocationId = invocationId;
    m_actionType = actionType;
    m_source = source;
  }

  public String getActionName()
  {
    return m_actionName;
  }

  public String getComponentName()
  {
    return m_componentName;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public String getDescription()
  {
    return m_description;
  }

  public List<CoreUserActionArgDef> getArguments()
  {
    return m_arguments;
  }

  public int getInvocationId()
  {
    return m_invocationId;
  }

  public int getActionType()
  {
    return m_actionType;
  }

  public int getSource()
  {
    return m_source;
  }
}
