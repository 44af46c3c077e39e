// Stand-in for weblogic.management.mbeanservers.edit: the edit server's refusal (EditTimedOutException) that the console catches.
package weblogic.management.mbeanservers.edit;

public class EditTimedOutException extends Exception
{
    private static final long serialVersionUID = 1L;

    public EditTimedOutException()
    {
        super();
    }

    public EditTimedOutException(String message)
    {
        super(message);
    }
}
