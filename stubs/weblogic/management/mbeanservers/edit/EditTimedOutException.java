// Stand-in for weblogic.management.mbeanservers.edit: thrown by the edit MBean server when the edit lock cannot be had in time.
package weblogic.management.mbeanservers.edit;

public class EditTimedOutException extends Exception
{
  public EditTimedOutException(String message)
  {
    super(message);
  }
}
