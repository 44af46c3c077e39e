/*
 * Holds the definition of one argument of a user action. It is tied to its action by action name
 * rather than by reference, and every field is final and set once.
 */
package oracle.sysman.emSDK.swb.drivers.core;

/**
 * One argument of a user action: its name, position, description, default value and status.
 */
public class CoreUserActionArgDef
{
  private final String m_actionName;
  private final String m_name;
  private final int m_position;
  private final String m_description;
  private final String m_defaultValue;
  private final int m_status;

  public CoreUserActionArgDef(String actionName, String name, int position, String description,
                              String defaultValue, int status)
  {
    m_actionName = actionName;
    m_name = name;
    // The position is stored as given, with no range check, so ordering an action's arguments is
    // left to callers of getPosition.
    m_position = position;
    m_description = description;
    m_defaultValue = defaultValue;
    m_status = status;
  }

  public String getActionName()
  {
    return m_actionName;
  }

  public String getName()
  {
    return m_name;
  }

  public int getPosition()
  {
    return m_position;
  }

  public String getDescription()
  {
    return m_description;
  }

  public String getDefaultValue()
  {
    return m_defaultValue;
  }

  public int getStatus()
  {
    return m_status;
  }
}
