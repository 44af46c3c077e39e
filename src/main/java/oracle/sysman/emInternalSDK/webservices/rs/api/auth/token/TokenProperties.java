package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

/**
 * How to find the access token in a grant response: the token's name, where it is carried, and
 * for content, the expression that fetches it from the response data.
 */
public class TokenProperties
{
  private String m_name;
  private TokenCarrier m_tokenCarrier = TokenCarrier.CONTENT;
  private String m_tokenFetchExpr;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public TokenCarrier getTokenCarrier()
  {
    return m_tokenCarrier;
  }

  public void setTokenCarrier(TokenCarrier tokenCarrier)
  {
    m_tokenCarrier = tokenCarrier;
  }

  public String getTokenFetchExpr()
  {
    return m_tokenFetchExpr;
  }

  public void setTokenFetchExpr(String tokenFetchExpr)
  {
    m_tokenFetchExpr = tokenFetchExpr;
  }
}
