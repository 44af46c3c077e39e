package oracle.sysman.emas.model.policymgr;

/**
 * Which parts of a message an assertion signs or encrypts: the body, the WS-Addressing headers,
 * both or none.
 */
public class SignEncryptionSettingInfo
{
  private boolean m_includeBody;
  private boolean m_includeHeader;

  public boolean isIncludeBody()
  {
    return m_includeBody;
  }

  public void setIncludeBody(boolean includeBody)
  {
    m_includeBody = includeBody;
  }

  public boolean isIncludeHeader()
  {
    return m_includeHeader;
  }

  public void setIncludeHeader(boolean includeHeader)
  {
    m_includeHeader = includeHeader;
  }
}
