package oracle.sysman.emas.model.policymgr;

/**
 * The secure conversation settings of an assertion: whether it inherits the application's message security ("true"/"false") and its own message security otherwise.
 */
public class SecureConversationInfo
{
  private boolean m_isEnabled;

  private String m_inheritFromApp;
  private Wss10MsgSecurityInfo m_messageSecurityInfo;

  public String getInheritFromApp()
  {
    return m_inheritFromApp;
  }

  public void setInheritFromApp(String inheritFromApp)
  {
    m_inheritFromApp = inheritFromApp;
  }

  public Wss10MsgSecurityInfo getMessageSecurityInfo()
  {
    return m_messageSecurityInfo;
  }

  public void setMessageSecurityInfo(Wss10MsgSecurityInfo messageSecurityInfo)
  {
    m_messageSecurityInfo = messageSecurityInfo;
  }

  public boolean getIsEnabled()
  {
    return m_isEnabled;
  }

  public void setIsEnabled(boolean isEnabled)
  {
    m_isEnabled = isEnabled;
  }
}
