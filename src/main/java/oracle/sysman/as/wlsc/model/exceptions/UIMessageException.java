package oracle.sysman.as.wlsc.model.exceptions;

/**
 * Raised by a model bean to have the page show its message as a notice instead of an error.
 */
public class UIMessageException extends Exception
{
    private static final long serialVersionUID = 1L;

    public UIMessageException(String message)
    {
        super(message);
    }
}
