// Stand-in for weblogic.management.mbeanservers.edit: thrown by the edit MBean server when the caller does not hold the edit lock.
package weblogic.management.mbeanservers.edit;

public class NotEditorException extends Exception
{
  public NotEditorException(String message)
  {
    super(message);
  }
}
