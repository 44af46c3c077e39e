package oracle.sysman.oii.oiit;

/** The inventory is locked by another installer session. */
public class OiitTargetLockNotAvailableException extends Exception
{
    public OiitTargetLockNotAvailableException(String message)
    {
        super(message);
    }
}
