package oracle.sysman.emSDK.core.sec.credstore;

import java.util.ArrayList;
import java.util.List;

/**
 * A credential: its authenticating target type, its credential type and
 * its attributes.
 */
public class EMCredential
{
  private final String m_authTargetType;
  private final String m_credTypeName;
  private final List<EMCredentialAttribute> m_attributes = new ArrayList<EMCredentialAttribute>();

  public EMCredential(String authTargetType, String credTypeName,
                      List<EMCredentialAttribute> attributes)
  {
    m_authTargetType = authTargetType;
    m_credTypeName = credTypeName;
    if (attributes != null)
      m_attributes.addAll(attributes);
  }

  public String getAuthTargetType()
  {
    return m_authTargetType;
  }

  public String getCredTypeName()
  {
    return m_credTypeName;
  }

  /** The credential's attributes, in order. */
  public List<EMCredentialAttribute> getAttributes()
  {
    return m_attributes;
  }

  /** Names of the credential's attributes, in order. */
  public List<String> getAttributeNames()
  {
    List<String> names = new ArrayList<String>();
    for (EMCredentialAttribute att : m_attributes)
      names.add(att.getAttributeName());
    return names;
  }

  /**
   * Value of the named attribute, or null when the credential has no such
   * attribute.
   */
  public char[] getAttributeValue(String name) throws EMCredentialException
  {
    if (name == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput, "attribute name is null");
    for (EMCredentialAttribute att : m_attributes)
    {
      if (att.getAttributeName().equals(name))
        return att.getAttributeValue();
    }
    return null;
  }

  /** Sets the named attribute, adding it when the credential has none of that name. */
  public void setAttributeValue(String name, char[] value) throws EMCredentialException
  {
    if (name == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput, "attribute name is null");
    for (int i = 0; i < m_attributes.size(); i++)
    {
      if (m_attributes.get(i).getAttributeName().equals(name))
      {
        m_attributes.set(i, new EMCredentialAttribute(name, value));
        return;
      }
    }
    m_attributes.add(new EMCredentialAttribute(name, value));
  }

  /**
   * The user name the credential logs in with on its target: the value of
   * its user name attribute (HostUserName, typeUsername, ...), or "" when it
   * has none.
   */
  public String getTargetUsername()
  {
    for (EMCredentialAttribute att : m_attributes)
    {
      if (att.getAttributeName().toLowerCase().endsWith("username") && att.getAttributeValue() != null)
        return new String(att.getAttributeValue());
    }
    return "";
  }
}
