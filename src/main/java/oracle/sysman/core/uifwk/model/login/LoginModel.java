package oracle.sysman.core.uifwk.model.login;

/**
 * The login page's model (view scope core_uifwk_login_model): whether the page shows its
 * disclaimer, and the disclaimer's text.
 */
public class LoginModel
{
  private boolean m_displayISRA;
  private String m_israText;

  public boolean isDisplayISRA()
  {
    return m_displayISRA;
  }

  public void setDisplayISRA(boolean displayISRA)
  {
    m_displayISRA = displayISRA;
  }

  public String getISRAText()
  {
    return m_israText;
  }

  public void setISRAText(String israText)
  {
    m_israText = israText;
  }
}
