// Stand-in for oracle.j2ee.ws.common.addressing.api: failure of an addressed SOAP exchange.
package oracle.j2ee.ws.common.addressing.api;

public class AddressingException extends Exception
{
    public AddressingException(String message)
    {
        super(message);
    }

    public AddressingException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
