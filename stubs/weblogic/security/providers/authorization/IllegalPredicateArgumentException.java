// Stand-in for weblogic.security.providers.authorization: thrown when a predicate argument value is not valid.
package weblogic.security.providers.authorization;

public class IllegalPredicateArgumentException extends Exception
{
    private static final long serialVersionUID = 1L;

    public IllegalPredicateArgumentException(String message)
    {
        super(message);
    }
}
