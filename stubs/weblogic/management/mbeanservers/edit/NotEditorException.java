// Stand-in for weblogic.management.mbeanservers.edit: the edit server's refusal (NotEditorException) that the console catches.
package weblogic.management.mbeanservers.edit;

public class NotEditorException extends Exception
{
    private static final long serialVersionUID = 1L;

    public NotEditorException()
    {
        super();
    }

    public NotEditorException(String message)
    {
        super(message);
    }
}
