package oracle.sysman.emSDK.core.sec.credstore;

import java.util.Vector;

/**
 * A credential: its authenticating target type, its credential type and
 * its attributes.
 */
public class EMCredential
{
  private final String m_authTargetType;
  private final String m_credType;
  private final Vector<EMCredentialAttribute> m_attributes;

  public EMCredential(String authTargetType, String credType,
                      Vector<EMCredentialAttribute> attributes)
  {
    m_authTargetType = authTargetType;
    m_credType = credType;
    m_attributes = (attributes == null) ? new Vector<EMCredentialAttribute>() : attributes;
  }

  public String getAuthTargetType()
  {
    return m_authTargetType;
  }

  public String getCredType()
  {
    return m_credType;
  }

  public Vector<EMCredentialAttribute> getAttributes()
  {
    return m_attributes;
  }

  /**
   * Value of the named attribute, or null when the credential has no such
   * attribute.
   */
  public char[] getAttributeValue(String name)
  {
    for (EMCredentialAttribute att : m_attributes)
    {
      if (att.getName().equals(name))
        return att.getValue();
    }
    return null;
  }
}
