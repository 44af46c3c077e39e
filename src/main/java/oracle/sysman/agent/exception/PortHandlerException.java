package oracle.sysman.agent.exception;

/** No free port could be found, or the port settings could not be read. */
public class PortHandlerException extends Exception
{
    public PortHandlerException(String message)
    {
        super(message);
    }
}
