/*
 * Parses the JSON bodies of OAuth 2.0 token endpoint replies for both handlers: a success body
 * becomes an AccessToken and an error body becomes an ErrorResponse. Each method reads the entity
 * as a string and wraps any parsing or casting failure in an AuthException.
 */
package oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2;

import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.core.Response;

import net.minidev.json.JSONObject;
import net.minidev.json.parser.JSONParser;

import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.ErrorResponse;

/**
 * OAuth2TokenUtil is utility class to support OAuth 2.0 authorization.
 * 
 */
public class OAuth2TokenUtil
{
  public static AccessToken getAccessToken(Response response) throws AuthException
  {
    try
    {
      JSONParser parser = new JSONParser(144);
      JSONObject tokenMap = (JSONObject) parser.parse(response.readEntity(String.class));
      Map<String, Object> parameters = new HashMap();
      for (Map.Entry<String,Object> entry : tokenMap.entrySet())
      {
        parameters.put(entry.getKey(), entry.getValue());
      }

      // The standard fields are removed as they are read, so the map passed on holds only the
      // extra fields. For example, a body with access_token, token_type, expires_in and one custom
      // field leaves just the custom field.
      String token = (String)parameters.remove("access_token");
      String type = (String)parameters.remove("token_type");
      // expires_in must be present as an Integer. A missing value or another type throws, and the
      // catch below turns that into an AuthException.
      int expire = (Integer)parameters.remove("expires_in");
      String refresh_token = (String)parameters.remove("refresh_token");
      String scope = (String)parameters.remove("scope");

      return new AccessToken("access_token", token, type, refresh_token, scope, expire,parameters);
    }
    catch(Exception e)
    {
      throw new AuthException(e);
    }
  }

  public static ErrorResponse getErrorResponse(Response response) throws AuthException
  {
    try
    {
      JSONParser parser = new JSONParser(144);
      JSONObject errorMap = (JSONObject) parser.parse(response.readEntity(String.class));
      ErrorResponse resp =  new ErrorResponse(response.getStatus(), 
                                              (String)errorMap.get("error"),
                                              (String)errorMap.get("error_description"),
                                              (String)errorMap.get("error_uri"));
      return resp;
    }
    catch(Exception e)
    {
      throw new AuthException(e);
    }
  }
}
