package oracle.sysman.oii.oiii;

/** No inventory exists at the location the pointer file names. */
public class OiiiInventoryDoesNotExistException extends Exception
{
    public OiiiInventoryDoesNotExistException(String message)
    {
        super(message);
    }
}
