/*
 * Holds an OAuth 2.0 client ID and secret for the client-credentials grant and turns them into the
 * two pieces a token request needs. The first is a parameter map carrying grant_type and an
 * optional scope. The second is a BasicAuth alias credential whose alias is the client ID and
 * whose password is the secret, which the grant and refresh handlers send as an Authorization
 * header.
 */
package oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.sysman.emInternalSDK.muws.common.api.credential.AliasCredential;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthorizationGrantType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.SecurityAssertion;

public class ClientCredentials extends SecurityAssertion
{


  /**
   * Construct client credentials from a client ID and its secret.
   * 
   */
  public ClientCredentials(String clientID, String secret)
  {
    
    // The superclass receives the same grant type string and credentials, and the local fields are
    // set as well so the getters below return them.
    super(AuthorizationGrantType.OAUTH2_CLIENT_CREDENTIALS_GRANT.toString(), 
                                     clientID, secret);
    setClientID(clientID);
    setSecret(secret);

  }

  public void setClientID(String clientID)
  {
    this.clientID = clientID;
  }

  public String getClientID()
  {
    return clientID;
  }

  public void setSecret(String secret)
  {
    this.secret = secret;
  }

  public String getSecret()
  {
    return secret;
  }


  public String getGrantType()
  {
    return AuthorizationGrantType.OAUTH2_CLIENT_CREDENTIALS_GRANT.toString();
  }

  public Map<String,String> getParameterMap() throws AuthException
  {
    Map<String,String> map = new HashMap();
    
    map.put("grant_type", getGrantType());
    if (getScope() != null)
      map.put("scope", getScope());
    return map;
  }
  public AliasCredential getAuthCredentials()
  {


    AliasCredential creds = new AliasCredential("BasicAuth", new Properties());
    
    creds.setAlias(getClientID());
    creds.setPassword(getSecret());

    return creds;
    
  }
  
  private String clientID;
  private String secret;
}
