/*
 * Describes one credential, or a map that groups credentials: the map and key names, credential
 * kind, URL, port, user, a value with a confirmation copy, and a description. The type field
 * (TYPE_KEY or TYPE_MAP) and the bMap flag go together, and setType keeps them in step. A map
 * entry collects children through addNewCredential or setCredentials, and clone gives a shallow
 * copy.
 */
package oracle.sysman.emas.model.security.cred;

import java.util.ArrayList;
import java.util.List;

public class CredentialInfo implements Cloneable
{
  public static final String TYPE_MAP = "map";

  public static final String TYPE_KEY = "key";

  public static final String CREDENTIAL_TYPE_PASSWORD = "password";

  public static final String CREDENTIAL_TYPE_GENERIC = "generic";

  public static final String CREDENTIAL_TYPE_DATASRC = "datasource";

  public static final String CREDENTIAL_TYPE_ADF = "adf";

  private String credentialMap;

  private String name;

  private String credentialType;

  private String credentialTypeDesc;

  private String credentialUrl;

  private String credentialPort;

  private String credentialUserName;

  private String credentialValue;

  private String credentialConfirmValue;

  private String description;

  /**
   * Child entries for a map; this stays null until addNewCredential or setCredentials is called,
   * so getCredentials can return null.
   */
  private List<CredentialInfo> credentials;

  private String type;

  private Object adfMap;

  private boolean bMap;

  public CredentialInfo()
  {
    // Every string starts empty except credentialTypeDesc, which stays null, and the entry
    // defaults to a password-type key rather than a map.
    credentialMap = "";
    name = "";
    credentialType = CREDENTIAL_TYPE_PASSWORD;
    credentialUrl = "";
    credentialPort = "";
    credentialUserName = "";
    credentialValue = "";
    credentialConfirmValue = "";
    description = "";
    type = TYPE_KEY;
    bMap = false;
    credentials = null;
  }

  /**
   * Builds a key entry in the given map. Unlike the no-argument constructor, it leaves
   * credentialConfirmValue, credentialTypeDesc and adfMap null.
   */
  public CredentialInfo(String _map, String _key, String _type, String _value)
  {
    this.credentialMap = _map;
    this.name = _key;
    this.credentialType = _type;
    credentialUrl = "";
    credentialPort = "";
    credentialUserName = "";
    this.credentialValue = _value;
    type = TYPE_KEY;
    bMap = false;
    description = "";
    credentials = null;
  }

  /**
   * Object.clone copies fields one to one, so once the credentials list exists, the clone and the
   * original share it and share adfMap; adding through either one changes both.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  /**
   * Creates the list on first use even when cred is null, so after any call getCredentials is
   * non-null. Null entries are dropped; duplicates are kept.
   */
  public void addNewCredential(CredentialInfo cred)
  {
    if (credentials == null)
    {
      credentials = new ArrayList<CredentialInfo>();
    }
    if (cred != null)
    {
      credentials.add(cred);
    }
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setCredentialMap(String credentialMap)
  {
    this.credentialMap = credentialMap;
  }

  public String getCredentialMap()
  {
    return credentialMap;
  }

  public void setCredentialType(String credentialType)
  {
    this.credentialType = credentialType;
  }

  public String getCredentialType()
  {
    return credentialType;
  }

  public void setCredentialValue(String credentialValue)
  {
    this.credentialValue = credentialValue;
  }

  public String getCredentialValue()
  {
    return credentialValue;
  }

  public void setCredentials(List<CredentialInfo> credentials)
  {
    this.credentials = credentials;
  }

  public List<CredentialInfo> getCredentials()
  {
    return credentials;
  }

  public void setType(String type)
  {
    this.type = type;
    // Derives bMap from the type: "map" sets it true and any other value sets it false. A null
    // type throws NullPointerException, because equals is called on it.
    bMap = type.equals(TYPE_MAP);
  }

  public String getType()
  {
    return type;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return description;
  }

  /**
   * Sets the flag alone without touching type, so the two can disagree until setType is called
   * again.
   */
  public void setBMap(boolean param)
  {
    bMap = param;
  }

  public boolean isBMap()
  {
    return bMap;
  }

  public void setCredentialTypeDesc(String newcredentialTypeDesc)
  {
    credentialTypeDesc = newcredentialTypeDesc;
  }

  public String getCredentialTypeDesc()
  {
    return credentialTypeDesc;
  }

  public void setCredentialUserName(String credentialUserName)
  {
    this.credentialUserName = credentialUserName;
  }

  public String getCredentialUserName()
  {
    return credentialUserName;
  }

  public void setCredentialUrl(String credentialUrl)
  {
    this.credentialUrl = credentialUrl;
  }

  public String getCredentialUrl()
  {
    return credentialUrl;
  }

  public void setCredentialPort(String credentialPort)
  {
    this.credentialPort = credentialPort;
  }

  public String getCredentialPort()
  {
    return credentialPort;
  }

  public void setCredentialConfirmValue(String credentialConfirmValue)
  {
    this.credentialConfirmValue = credentialConfirmValue;
  }

  public String getCredentialConfirmValue()
  {
    return credentialConfirmValue;
  }

  public void setAdfMap(Object adfMap)
  {
    this.adfMap = adfMap;
  }

  public Object getAdfMap()
  {
    return adfMap;
  }

}
