/*
 * Pairs an operation name with two separate setting objects, one for signing and one for
 * encryption; all three fields start null, so each getter returns null until its setter runs.
 */
package oracle.sysman.emas.model.policymgr;

/**
 * What one operation (or "*" for all) signs and encrypts in a message.
 */
public class SignedEncryptedPartsInfo
{
  private String m_operationName;
  /**
   * Changing the signing object leaves the encryption object alone, unless both setters were given
   * the same object.
   */
  private SignEncryptionSettingInfo m_signSettingInfo;
  private SignEncryptionSettingInfo m_encryptionSettingInfo;

  public String getOperationName()
  {
    return m_operationName;
  }

  public void setOperationName(String operationName)
  {
    m_operationName = operationName;
  }

  public SignEncryptionSettingInfo getSignSettingInfo()
  {
    return m_signSettingInfo;
  }

  public void setSignSettingInfo(SignEncryptionSettingInfo signSettingInfo)
  {
    m_signSettingInfo = signSettingInfo;
  }

  public SignEncryptionSettingInfo getEncryptionSettingInfo()
  {
    return m_encryptionSettingInfo;
  }

  public void setEncryptionSettingInfo(SignEncryptionSettingInfo encryptionSettingInfo)
  {
    m_encryptionSettingInfo = encryptionSettingInfo;
  }
}
