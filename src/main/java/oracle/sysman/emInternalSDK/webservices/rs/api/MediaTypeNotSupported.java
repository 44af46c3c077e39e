package oracle.sysman.emInternalSDK.webservices.rs.api;

/**
 * A request or response media type the REST client cannot handle.
 */
public class MediaTypeNotSupported extends Exception
{
  private static final long serialVersionUID = 1L;

  public MediaTypeNotSupported(String mediaType)
  {
    super("Media type not supported: " + mediaType);
  }
}
