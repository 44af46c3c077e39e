/*
 * Holds one work manager context case as a console form edits it: a user name, a group name and a
 * request class name, each a string stored and returned unchanged. Nothing here requires either
 * the user or the group to be set, so all three fields may be null.
 */
package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class ContextCaseConfigBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _userName;
  private String _groupName;
  private String _requestClassName;

  public String getUserName()
  {
    return _userName;
  }

  public void setUserName(String userName)
  {
    _userName = userName;
  }

  public String getGroupName()
  {
    return _groupName;
  }

  public void setGroupName(String groupName)
  {
    _groupName = groupName;
  }

  public String getRequestClassName()
  {
    return _requestClassName;
  }

  public void setRequestClassName(String requestClassName)
  {
    _requestClassName = requestClassName;
  }
}
