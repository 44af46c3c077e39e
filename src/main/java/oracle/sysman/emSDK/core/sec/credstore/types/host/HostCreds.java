/*
 * A credential of type HostCreds for target type "host", built only by the static factory with
 * user name then password attributes. Its attribute names are the ones RemoteCtrl and
 * TestHostCredential read when they log in on a host, and the getters turn the stored characters
 * back into strings.
 */
package oracle.sysman.emSDK.core.sec.credstore.types.host;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;

/**
 * An operating-system user name and password of a host.
 */
public class HostCreds extends EMCredential
{
  public static final String AUTH_TARGET_TYPE = "host";
  public static final String CRED_TYPE_NAME = "HostCreds";
  public static final String ATTR_USERNAME = "HostUserName";
  public static final String ATTR_PASSWORD = "HostPassword";

  private HostCreds(List<EMCredentialAttribute> attributes)
  {
    // getAuthTargetType returns "host".
    super(AUTH_TARGET_TYPE, CRED_TYPE_NAME, attributes);
  }

  public String getUsername()
  {
    return attribute(ATTR_USERNAME);
  }

  public String getPassword()
  {
    return attribute(ATTR_PASSWORD);
  }

  private String attribute(String name)
  {
    // Returns the first attribute with that name. setAttributeValue replaces an attribute in
    // place, so the getters see the new value; a null value gives null.
    for (EMCredentialAttribute att : getAttributes())
      if (att.getAttributeName().equals(name))
        return att.getAttributeValue() == null ? null : new String(att.getAttributeValue());
    return null;
  }

  public static HostCreds createHostCreds(String username, String password)
  {
    List<EMCredentialAttribute> attributes = new ArrayList<EMCredentialAttribute>();
    // Null values stay as attributes with null values, so a getter then returns null rather than
    // failing.
    attributes.add(new EMCredentialAttribute(ATTR_USERNAME, username == null ? null : username.toCharArray()));
    attributes.add(new EMCredentialAttribute(ATTR_PASSWORD, password == null ? null : password.toCharArray()));
    return new HostCreds(attributes);
  }
}
