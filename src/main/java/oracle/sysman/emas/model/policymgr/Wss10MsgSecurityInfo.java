/*
 * Holds four settings through plain getters and setters. The three flags are Boolean objects
 * rather than primitives, so each reads null until set. Unboxing an unset one into a boolean
 * throws NullPointerException.
 */
package oracle.sysman.emas.model.policymgr;

/**
 * The message security settings of a secure conversation's bootstrap as the page edits them.
 */
public class Wss10MsgSecurityInfo
{
  private Boolean m_includeTimestamp;
  private Boolean m_encryptSignature;
  private Boolean m_signThenEncrypt;
  /**
   * The suite name is stored exactly as given, with no check against any list of known suites.
   */
  private String m_algorithmSuiteName;

  public Boolean getIncludeTimestamp()
  {
    return m_includeTimestamp;
  }

  public void setIncludeTimestamp(Boolean includeTimestamp)
  {
    m_includeTimestamp = includeTimestamp;
  }

  public Boolean getEncryptSignature()
  {
    return m_encryptSignature;
  }

  public void setEncryptSignature(Boolean encryptSignature)
  {
    m_encryptSignature = encryptSignature;
  }

  public Boolean getSignThenEncrypt()
  {
    return m_signThenEncrypt;
  }

  public void setSignThenEncrypt(Boolean signThenEncrypt)
  {
    m_signThenEncrypt = signThenEncrypt;
  }

  public String getAlgorithmSuiteName()
  {
    return m_algorithmSuiteName;
  }

  public void setAlgorithmSuiteName(String algorithmSuiteName)
  {
    m_algorithmSuiteName = algorithmSuiteName;
  }
}
