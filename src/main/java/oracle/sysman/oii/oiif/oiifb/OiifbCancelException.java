package oracle.sysman.oii.oiif.oiifb;

/** Raised when a file operation of the installer is cancelled. */
public class OiifbCancelException extends Exception
{
    public OiifbCancelException(String message)
    {
        super(message);
    }
}
