// Stand-in for weblogic.descriptor: thrown when a descriptor bean of the same name already exists.
package weblogic.descriptor;

public class BeanAlreadyExistsException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public BeanAlreadyExistsException(String message)
    {
        super(message);
    }
}
