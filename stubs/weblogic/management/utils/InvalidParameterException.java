// Stand-in for weblogic.management.utils: thrown by a security provider MBean operation given a value it rejects (a password that breaks the rules, ...).
package weblogic.management.utils;

public class InvalidParameterException extends Exception
{
    private static final long serialVersionUID = 1L;

    public InvalidParameterException(String message)
    {
        super(message);
    }
}
