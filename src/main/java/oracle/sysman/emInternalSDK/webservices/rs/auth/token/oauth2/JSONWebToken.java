package oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import net.minidev.json.parser.JSONParser;

import oracle.sysman.emInternalSDK.muws.common.api.credential.AliasCredential;
import oracle.sysman.emInternalSDK.muws.common.util.CryptoUtil;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthorizationGrantType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.CryptographicAlgorithm;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.SecurityAssertion;

/**
 * JSONWebToken is a JWT assertion for the OAuth 2.0 JWT bearer grant.
 * 
 */
public class JSONWebToken extends SecurityAssertion
{

  /**
   * Construct a JWT.
   * 
   * @param algm The cryptography algorithm to be used on the JWT assertion
   * @param random Random number generator to be used to generate any random
   * key or seed.
   * 
   * @param claimSet JWT ClaimSet
   */
  public JSONWebToken(String provider, CryptographicAlgorithm algm, SecureRandom random,  String claimSet)
  {
    super("");

    this.provider = provider;
    this.algm = algm;
    this.random = random;
    this.claimSet = claimSet;
  }

  /**
   * Get JWT(JSON Web Token) header.
   * 
   * @return JWT(JSON Web Token) header.
   */
  public String getJWTHeader()
  {
    // algm must be non-null. Its name is inserted into the header text without escaping.
    String header = "{\"alg\":\"" + algm.getName() + "\",\"typ\":\"JWT\"}";

    return header;
  }


  /**
   * Get JWT(JSON Web Token) claim set.
   * 
   * @return JWT(JSON Web Token) claim set.
   */
  public String getClaimSet()
  {
    return claimSet;
  }


  /**
   * Build the JWT in compact serialization form: the Base64 encoded header,
   * the Base64 encoded claim set and the signature, separated by dots.
   * 
   * @return the serialized JWT
   * @throws AuthException
   */
  public String getToken() throws AuthException
  {
    try
    {
      // This must run before the payload is encoded. It replaces claimSet with the re-serialized
      // parsed JSON, so the token carries that form rather than the caller's original text.
      validateClaimSetJSONFormat(); 
      String header = getJWTHeader();
      String payload =  getClaimSet();
      StringBuffer token = new StringBuffer();
      String signedPayload = "";
      token.append(CryptoUtil.encodeBase64(header));
      token.append(".");
      token.append(CryptoUtil.encodeBase64(payload));
      // The signature covers only the encoded header, a dot and the encoded payload. The second
      // dot is appended after signing.
      signedPayload = signData(token.toString());
      token.append(".");
      token.append(signedPayload);
  

      
      return token.toString();
    }
    catch (AuthException ex)
    {
      // AuthException is rethrown as is so it is not wrapped twice. Every other failure is
      // wrapped.
      throw ex;
    }
    catch (Exception ex)
    {
      throw new AuthException(ex);
    }
  }


  public String getGrantType()
  {
    return AuthorizationGrantType.OAUTH2_JWT_BEARER_GRANT.toString();
  }

  public Map<String, String> getParameterMap() throws AuthException
  {
    Map<String, String> map = new HashMap();

    map.put("grant_type", getGrantType());
    // The token is rebuilt and re-signed on every call. With ECDSA the signature can differ
    // between calls.
    map.put(PARAM_ASSERTION, getToken());
    return map;
  }

  public void setPrivateKey(PrivateKey privateKey)
  {
    this.privateKey = privateKey;
  }

  public PrivateKey getPrivateKey()
  {
    return privateKey;
  }

  public void setSecretKey(String secretKey)
  {
    this.secretKey = secretKey;

  }

  public String getSecretKey()
  {
    return secretKey;
  }


  /**
   * HmacSHA256 signs with the secret key, while RSA and ECDSA sign with the private key. The
   * matching setter must be called before getToken. NONE, or any algorithm not listed here,
   * returns an empty signature, so the token ends with a bare dot.
   */
  public String signData(String data) throws GeneralSecurityException
  {
    String signedData = "";
    CryptographicAlgorithm algorithm = getSigningAlgorithm();
    if (algorithm != CryptographicAlgorithm.NONE)
    {
      if (algorithm == CryptographicAlgorithm.HmacSHA256)
        return CryptoUtil.computeHmacSHA256Signature(provider, data, getSecretKey());
      else if (algorithm == CryptographicAlgorithm.SHA256withRSA)
        return CryptoUtil.computeRSASHA256Signature(data, getPrivateKey(), getRandom());
      else if( algorithm == CryptographicAlgorithm.SHA256withECDSA)
        return CryptoUtil.generateECDSASHA256Signature(provider, data, getPrivateKey(), getRandom());
    }
    return signedData;
  }


  public CryptographicAlgorithm getSigningAlgorithm()
  {
    return algm;
  }

  public SecureRandom getRandom()
  {
    return random;
  }

  public void validateClaimSetJSONFormat() throws AuthException
  {
    try
    {
      //Validate that the claim set is valid JSON
      JSONParser parser = new JSONParser(144);
      // Any parse failure becomes an AuthException, so getToken never encodes a claim set that is
      // not JSON.
      Object jsonObj = parser.parse(getClaimSet());
      //Reset the claimSet with String JSON object
      claimSet = jsonObj.toString();
    }
    catch (Exception e)
    {
      throw new AuthException(e);
    }
  }



  private String provider;
  private CryptographicAlgorithm algm;
  private SecureRandom random;

  private String claimSet;
  private String secretKey;
  private PrivateKey privateKey;

  private final String PARAM_ASSERTION = "assertion";

  public AliasCredential getAuthCredentials()
  {
    // no credentials are sent with a JWT assertion
    return null;
  }


}
