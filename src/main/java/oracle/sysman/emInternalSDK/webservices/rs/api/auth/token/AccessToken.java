package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import java.util.Map;

/**
 * An access token a server granted: its name and value, its type (which decides how it is
 * bound to requests), the refresh token and scope, its lifetime in seconds (-1: unknown) and
 * any further parameters of the grant response.
 */
public class AccessToken
{
  private final String m_name;
  private final String m_token;
  private String m_type;
  private final String m_refreshToken;
  private final String m_scope;
  private final int m_expiresIn;
  private final Map<String, Object> m_parameters;

  public AccessToken(String name, String token, String type, String refreshToken, String scope, int expiresIn)
  {
    this(name, token, type, refreshToken, scope, expiresIn, null);
  }

  public AccessToken(String name, String token, String type, String refreshToken, String scope, int expiresIn,
                     Map<String, Object> parameters)
  {
    m_name = name;
    m_token = token;
    m_type = type;
    m_refreshToken = refreshToken;
    m_scope = scope;
    m_expiresIn = expiresIn;
    m_parameters = parameters;
  }

  public String getName()
  {
    return m_name;
  }

  public String getToken()
  {
    return m_token;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getRefreshToken()
  {
    return m_refreshToken;
  }
}
