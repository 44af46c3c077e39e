/*
 * A credential of type GenericUsernamePassword with no authenticating target type, built only by
 * the static factory, which always adds the user name attribute and then the password attribute.
 */
package oracle.sysman.emSDK.core.sec.credstore.types.generic;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;

/**
 * A portable user name and password credential, not bound to any target type.
 */
public class GenericUsernamePassword extends EMCredential
{
  public static final String CRED_TYPE_NAME = "GenericUsernamePassword";
  public static final String ATTR_USERNAME = "GenericUserName";
  public static final String ATTR_PASSWORD = "GenericPassword";

  private GenericUsernamePassword(List<EMCredentialAttribute> attributes)
  {
    // getAuthTargetType returns null for this type.
    super(null, CRED_TYPE_NAME, attributes);
  }

  public static GenericUsernamePassword createGenericUsernamePassword(String username, String password)
  {
    List<EMCredentialAttribute> attributes = new ArrayList<EMCredentialAttribute>();
    // A null user name or password is kept as an attribute with a null value, not left out, so
    // getAttributeNames always lists both. getTargetUsername matches GenericUserName, whose
    // lower-case form ends with "username".
    attributes.add(new EMCredentialAttribute(ATTR_USERNAME, username == null ? null : username.toCharArray()));
    attributes.add(new EMCredentialAttribute(ATTR_PASSWORD, password == null ? null : password.toCharArray()));
    return new GenericUsernamePassword(attributes);
  }
}
