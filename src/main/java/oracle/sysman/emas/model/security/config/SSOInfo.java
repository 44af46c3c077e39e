package oracle.sysman.emas.model.security.config;

/**
 * The single sign-on service configured in a context: its provider type (OAM, OSSO or a custom
 * one).
 */
public class SSOInfo
{
  private String providerType;

  public String getProviderType()
  {
    return providerType;
  }

  public void setProviderType(String providerType)
  {
    this.providerType = providerType;
  }
}
