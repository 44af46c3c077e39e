package oracle.sysman.emas.model.sslconfig;

/**
 * One wallet (or keystore) of a component: its name and its type, "true" for an auto-login
 * wallet and "false" for one opened with a password.
 */
public class WalletMetaDataInfo
{
  private String walletName;
  private String walletType;

  public String getWalletName()
  {
    return walletName;
  }

  public void setWalletName(String walletName)
  {
    this.walletName = walletName;
  }

  public String getWalletType()
  {
    return walletType;
  }

  public void setWalletType(String walletType)
  {
    this.walletType = walletType;
  }
}
