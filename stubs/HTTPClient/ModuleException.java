// Stand-in for HTTPClient: failure of a request-handling module.
package HTTPClient;

public class ModuleException extends Exception
{
    public ModuleException(String message)
    {
        super(message);
    }
}
