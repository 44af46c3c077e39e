package oracle.sysman.emctl.secure.agent;

/** Securing the agent failed for a reason the user is told about. */
public class SecureAgentException extends Exception
{
    public SecureAgentException(String message)
    {
        super(message);
    }
}
