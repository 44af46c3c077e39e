package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

/**
 * The error a server answered a token request with: the HTTP status, the error code, its
 * description and the URI of a page about it.
 */
public class ErrorResponse
{
  private final int m_status;
  private final String m_error;
  private final String m_errorDescription;
  private final String m_errorUri;

  public ErrorResponse(int status, String error, String errorDescription, String errorUri)
  {
    m_status = status;
    m_error = error;
    m_errorDescription = errorDescription;
    m_errorUri = errorUri;
  }

  @Override
  public String toString()
  {
    return m_status + " " + m_error + (m_errorDescription == null ? "" : ": " + m_errorDescription);
  }
}
