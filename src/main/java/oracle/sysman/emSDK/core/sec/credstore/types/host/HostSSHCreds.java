/*
 * Builds a host credential that logs in by SSH key. The factory turns the user name and the two
 * keys into three named attributes, in that order, and hands them to the EMCredential base with
 * the HostCreds authenticating target type and this credential type name.
 */
package oracle.sysman.emSDK.core.sec.credstore.types.host;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;

/**
 * A host login by SSH key: the operating-system user name and the user's private and public key.
 */
public class HostSSHCreds extends EMCredential
{
  /**
   * Type name passed to the base class; the three ATTR_ names below key the attributes.
   */
  public static final String CRED_TYPE_NAME = "HostSSHCreds";
  public static final String ATTR_USERNAME = "HostUserName";
  public static final String ATTR_PRIVATE_KEY = "SSHPvtKey";
  public static final String ATTR_PUBLIC_KEY = "SSHPubKey";

  /**
   * Private, so instances come only from createHostSSHCreds.
   */
  private HostSSHCreds(List<EMCredentialAttribute> attributes)
  {
    super(HostCreds.AUTH_TARGET_TYPE, CRED_TYPE_NAME, attributes);
  }

  public static HostSSHCreds createHostSSHCreds(String username, String privateKey, String publicKey)
  {
    List<EMCredentialAttribute> attributes = new ArrayList<EMCredentialAttribute>();
    // A null argument is stored as a null value rather than left out, so the list always holds
    // three attributes; other values are passed as char arrays.
    attributes.add(new EMCredentialAttribute(ATTR_USERNAME, username == null ? null : username.toCharArray()));
    attributes.add(new EMCredentialAttribute(ATTR_PRIVATE_KEY, privateKey == null ? null : privateKey.toCharArray()));
    attributes.add(new EMCredentialAttribute(ATTR_PUBLIC_KEY, publicKey == null ? null : publicKey.toCharArray()));
    return new HostSSHCreds(attributes);
  }
}
