package oracle.sysman.emas.model.security.keystore;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the keystore tree: a stripe (type "stripe", named after itself, holding its
 * keystores) or a keystore of a stripe (type "keystore"), with how the keystore is protected
 * ("password" or "policy") and the text shown for it.
 */
public class KeystoreInfo
{
  private String stripeName;
  private String name;
  private String type;
  private String protection;
  private String protectionDesc;
  private List<KeystoreInfo> keystores;

  public KeystoreInfo()
  {
  }

  public KeystoreInfo(String stripeName, String name, String type)
  {
    this.stripeName = stripeName;
    this.name = name;
    this.type = type;
  }

  public String getStripeName()
  {
    return stripeName;
  }

  public void setStripeName(String stripeName)
  {
    this.stripeName = stripeName;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  /** True for a stripe row, false for a keystore row. */
  public boolean isBStripe()
  {
    return "stripe".equals(type);
  }

  public String getProtection()
  {
    return protection;
  }

  public void setProtection(String protection)
  {
    this.protection = protection;
  }

  public String getProtectionDesc()
  {
    return protectionDesc;
  }

  public void setProtectionDesc(String protectionDesc)
  {
    this.protectionDesc = protectionDesc;
  }

  /** The keystores of a stripe row; null until one is added. */
  public List<KeystoreInfo> getKeystores()
  {
    return keystores;
  }

  public void addNewKeyStore(KeystoreInfo keystore)
  {
    if (keystores == null)
      keystores = new ArrayList<KeystoreInfo>();
    keystores.add(keystore);
  }
}
