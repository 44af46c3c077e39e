package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

/**
 * Algorithms a JSON web token is signed with, by the name its header carries.
 */
public enum CryptographicAlgorithm
{
  NONE("none"),
  HmacSHA256("HS256"),
  SHA256withRSA("RS256"),
  SHA256withECDSA("ES256");

  private final String name;

  private CryptographicAlgorithm(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }
}
