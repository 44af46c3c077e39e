// Stand-in for weblogic.descriptor: thrown when a descriptor bean is created under a name that its parent already holds.
package weblogic.descriptor;

public class BeanAlreadyExistsException extends IllegalArgumentException
{
    private static final long serialVersionUID = 1L;

    public BeanAlreadyExistsException(String message)
    {
        super(message);
    }
}
