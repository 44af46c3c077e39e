// Stand-in for weblogic.diagnostics.image: the server refuses to capture a diagnostic image while an earlier capture is still running.
package weblogic.diagnostics.image;

public class ImageAlreadyCapturedException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ImageAlreadyCapturedException(String message)
    {
        super(message);
    }
}
