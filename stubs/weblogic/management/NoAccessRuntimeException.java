// Stand-in for weblogic.management: thrown when the current subject may not access a management bean.
package weblogic.management;

public class NoAccessRuntimeException extends RuntimeException
{
    public NoAccessRuntimeException(String message)
    {
        super(message);
    }
}
